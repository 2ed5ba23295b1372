/*
 * Stores the latest cloud configuration response and its pull time in an encrypted
 * SharedPreferences file, using the encryption key held by GathererCompContext. onInit must run
 * before any read or write, because it opens the preferences file.
 */
package com.tencent.gatherer.core.internal.component.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.gatherer.core.internal.component.GathererCompContext;
import com.tencent.gatherer.core.internal.component.db.AbsSecureStorage;

public class CouldConfigDBImpl extends AbsSecureStorage implements CloudConfigDB {
    private static final String KEY = "C";
    private static final String TIME = "T";
    private SharedPreferences mSp;

    @Override
    public SharedPreferences getSp() {
        return mSp;
    }

    @Override
    public String getEncryptKey() {
        return GathererCompContext.sInstance.getEncryptKey();
    }

    @Override
    public void onInit(Context context) {
        mSp = context.getSharedPreferences("gatherer_cloud_conf", Context.MODE_PRIVATE);
    }

    @Override
    public String getGathererCloudResp() {
        return getString(KEY);
    }

    @Override
    public void saveGathererCloudResp(String val) {
        saveString(KEY, val);
    }

    @Override
    public long getLastPullTime() {
        // A time that was never saved reads back as null, and Long.valueOf(null) throws
        // NumberFormatException, so it comes out as 0.
        try {
            return Long.valueOf(getString(TIME));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void saveLastPullTime(long value) {
        // Kept as decimal text before encryption; for example, 1500 is saved as "1500".
        saveString(TIME, value + "");
    }
}

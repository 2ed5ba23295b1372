/*
 * Content provider whose only real operation is query. query hands the RemoteCursor singleton to
 * callers running under this app's own uid and returns null to any other caller. insert, update,
 * delete and getType do nothing and return null or 0.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;
import com.tencent.qqlive.modules.vbrouter.utils.DefaultLogger;

public class RemoteProvider extends ContentProvider {

    private static final String TAG = "RemoteProvider";

    private ILogger logger = new DefaultLogger();

    @Override
    public boolean onCreate() {
        logger.info(TAG, "RemoteProvider onCreate");
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Binder.getCallingUid gives the uid of the process making this call, and comparing it
        // with Process.myUid limits the cursor to processes of the same app.
        int callingUid = Binder.getCallingUid();
        // 仅给内部使用
        if (callingUid == Process.myUid()) {
            return RemoteCursor.getInstance();
        }
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}

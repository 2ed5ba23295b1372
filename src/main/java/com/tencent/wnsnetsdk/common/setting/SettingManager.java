/*
 * Lazily creates one shared manager that owns a ParamContent and fills it from the stored text on
 * a background thread during construction. After that it forwards updates, queries and clears to
 * the ParamContent. A rejected update, whether at load or later, overwrites the stored text with
 * an empty string.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SettingManager {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built manager
     * to other threads.
     */
    private static volatile SettingManager instance = null;

    private ParamContent content;

    public static SettingManager getInstance() {
        if (null == instance) {
            synchronized (SettingManager.class) {
                if (null == instance) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    private SettingManager() {
        WnsLogUtils.d("SettingManager", "load setting from DB, START");
        content = new ParamContent();
        loadLocalSetting();
    }

    private void loadLocalSetting() {
        final long sysTime = SystemClock.elapsedRealtime();
        final CountDownLatch latch = new CountDownLatch(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String setting = SettingDB.loadSetting();
                    WnsLogUtils.d("SettingManager", "load setting from DB, finished");
                    // Empty stored text makes update return false, so a blank store is written
                    // blank again. Unparsable text is likewise replaced by an empty string.
                    if (!content.update(setting)) {
                        WnsLogUtils.e("SettingManager", "update fail, just clear db setting");
                        SettingDB.saveSetting("");
                    }
                } catch (Exception e) {
                } finally {
                    latch.countDown();
                }
            }
        }, "WNSThread#Setting#Load").start();
        try {
            // Blocks construction for at most 500 ms. If the load runs longer, getInstance returns
            // anyway and queries see empty results until the thread's update completes; the
            // ParamContent lock orders that update against any reads.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long sysTime1 = SystemClock.elapsedRealtime();
        WnsLogUtils.d("SettingManager", "load setting from DB, cost:" + (sysTime1 - sysTime));
    }

    public void update(String json) {
        if (!content.update(json)) {
            WnsLogUtils.e("SettingManager", "update fail, just clear db setting");
            SettingDB.saveSetting("");
        }
    }

    public String querySetting(String key) {
        return content.queryParam(key);
    }

    public String getVersion() {
        return content.getVersion();
    }

    public String getCreateTime() {
        return content.getCreateTime();
    }

    public void clear() {
        content.clear();
    }
}

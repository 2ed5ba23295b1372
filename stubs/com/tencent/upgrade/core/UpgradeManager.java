/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * there is no upgrade server here, so a check delivers no strategy (onUpgradeNoStrategy) and no
 * strategy is held.
 */
package com.tencent.upgrade.core;

import android.content.Context;

import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.callback.UpgradeCallback;

public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private volatile boolean mInit;
    private UpgradeConfig mConfig;
    private UpgradeStrategy mStrategy;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, UpgradeConfig config) {
        mConfig = config;
        mInit = true;
    }

    public boolean isInit() {
        return mInit;
    }

    public void checkUpgrade(boolean isManual, boolean ignoreCache, UpgradeCallback callback) {
        if (callback == null) {
            return;
        }
        if (!mInit) {
            callback.onUpgradeFailed(isManual);
            return;
        }
        callback.onUpgradeNoStrategy(isManual);
    }

    public UpgradeStrategy getStrategy() {
        return mStrategy;
    }
}

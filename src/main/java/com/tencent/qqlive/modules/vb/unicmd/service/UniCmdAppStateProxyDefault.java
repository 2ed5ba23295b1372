/*
 * Answers isBackground from a flag that a front/background listener flips. The listener is
 * registered with the network service lazily, on the first query rather than at construction.
 * Until a background callback arrives, the flag reads false, so the app counts as foreground.
 */
package com.tencent.qqlive.modules.vb.unicmd.service;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;
import com.tencent.qqlive.modules.vb.networkservice.service.IVBNetworkService;
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdAppStateProxy;
import com.tencent.raft.raftframework.RAFT;

/**
 * 前后台状态取自网络服务的前后台监听
 */
public class UniCmdAppStateProxyDefault implements IUniCmdAppStateProxy {
    /**
     * Volatile, because the listener writes the flag on the network service's callback thread
     * while isBackground reads it from the caller's thread.
     */
    private volatile boolean mIsBackground;
    private volatile boolean mRegistered;

    private final IVBNetworkFrontBackgroundListener mListener = new IVBNetworkFrontBackgroundListener() {
        @Override
        public void onForeground() {
            mIsBackground = false;
        }

        @Override
        public void onBackground() {
            mIsBackground = true;
        }
    };

    @Override
    public boolean isBackground() {
        // Double-checked locking. Once registered, callers skip the lock because mRegistered is
        // volatile. The second check inside the lock stops two racing first callers from
        // registering the same listener twice.
        if (!mRegistered) {
            synchronized (this) {
                if (!mRegistered) {
                    RAFT.get(IVBNetworkService.class).registerFrontBackgroundListener(mListener);
                    mRegistered = true;
                }
            }
        }
        return mIsBackground;
    }
}

/*
 * Hands out a play device without asking any server. startAllocate checks the login and the game
 * id, then builds a device whose id joins the game id with eight random UUID characters and whose
 * lease ends the configured timeout from now. It reports the device on the main looper. Results
 * and errors both travel through mMainHandler, so stopAllocate, which clears every pending post,
 * drops an allocation or error not yet delivered. The listener is read when the post runs, not
 * when startAllocate is called.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gamematrix.gmcg.api.GmCgAuthRefreshListener;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocator;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocatorListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayDetectorListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocateDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.sdk.GmCgSdk;

import java.util.UUID;

/**
 * Allocates a device of the mobile cloud play. The device pool is the plain stand-in of the
 * streaming service: a device is free at once, so no queue forms. The device lease lasts the
 * configured allocation timeout.
 */
public class CGPlayAllocatorImpl implements GmCgPlayAllocator {

    private final GmCgAllocatorCfg mCfg;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GmCgPlayAllocatorListener mListener;
    /**
     * True until the first result is delivered; it is passed to both update callbacks, cleared on
     * the main thread after each delivery, and set again by restartAllocate.
     */
    private boolean mFirstUpdate = true;

    public CGPlayAllocatorImpl(GmCgAllocatorCfg cfg) {
        mCfg = cfg;
    }

    @Override
    public void setPlayAllocatorListener(GmCgPlayAllocatorListener listener) {
        mListener = listener;
    }

    @Override
    public void setPlayDetectorListener(GmCgPlayDetectorListener listener) {
        // no net detection here
    }

    @Override
    public void setAuthRefreshListener(GmCgAuthRefreshListener listener) {
        // no play authorization here
    }

    @Override
    public void startAllocate() {
        CGLog.i("CGPlayAllocatorImpl startAllocate: " + mCfg.pCgGameId);
        if (!GmCgSdk.isLoggedIn()) {
            notifyError(GmCgError.ErrorNotLogin);
            return;
        }
        if (mCfg.pCgGameId == null || mCfg.pCgGameId.isEmpty()) {
            notifyError(GmCgError.ErrorFailOrInvalidGameConfig);
            return;
        }
        // Example: game id g1 gives an id such as cg-g1-3f9a0c12; the first eight characters of a
        // UUID string are always hex digits, never a dash.
        String deviceId = "cg-" + mCfg.pCgGameId + "-" + UUID.randomUUID().toString().substring(0, 8);
        GmCgDeviceInfo device = new GmCgDeviceInfo(deviceId, mCfg.pCgGameId,
                System.currentTimeMillis() + mCfg.pAllocateTimeoutMs);
        device.pAllocType = 1;
        // Both update callbacks carry the same device, once bare and once wrapped in a
        // GmCgAllocateDeviceInfo; the flag is cleared even when no listener is set, so a listener
        // set later never sees a first update.
        mMainHandler.post(() -> {
            GmCgPlayAllocatorListener listener = mListener;
            if (listener != null) {
                GmCgAllocateDeviceInfo info = new GmCgAllocateDeviceInfo();
                info.mCgDeviceInfo = device;
                listener.onGmCgAllocatorUpdate(true, mFirstUpdate, device, null);
                listener.onGmCgAllocatorUpdate(3, mFirstUpdate, info);
            }
            mFirstUpdate = false;
        });
    }

    @Override
    public void stopAllocate(boolean cancelQueue) {
        CGLog.i("CGPlayAllocatorImpl stopAllocate");
        mMainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void cancelQueue() {
        stopAllocate(true);
    }

    @Override
    public void pauseQueue() {
    }

    @Override
    public void resumeQueue() {
    }

    @Override
    public void restartAllocate(int restartType, String restartJsonParams) {
        stopAllocate(true);
        mFirstUpdate = true;
        // The stop drops any delivery of the earlier run still queued, and setting the flag before
        // startAllocate makes the next delivery count as a first update again.
        startAllocate();
    }

    private void notifyError(GmCgError error) {
        CGLog.w("CGPlayAllocatorImpl error: " + error);
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onGmCgAllocatorError(error);
            }
        });
    }
}

/*
 * Pairs a queued task with the remote callback that should hear its push registration result.
 * resetCallback builds a result holding only the given WNS code and delivers it unless
 * ignoreCallback was called or no callback was supplied. A RemoteException from delivery is
 * printed and swallowed.
 */
package com.tencent.wnsnetsdk.push;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.ipc.IRemoteCallback;
import com.tencent.wnsnetsdk.ipc.RemoteData;

public class PushReqRunnable {
    private IRemoteCallback callback;
    /**
     * Volatile so that a cancel made on another thread is seen before delivery.
     */
    private volatile boolean ignoreCallback = false;
    private Runnable runnable;

    public PushReqRunnable(IRemoteCallback callback, Runnable runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }

    public Runnable getRunnable() {
        return this.runnable;
    }

    public void ignoreCallback() {
        this.ignoreCallback = true;
    }

    public void resetCallback(int wnsCode) {
        RemoteData.PushRegResult pushRegResult = new RemoteData.PushRegResult();
        pushRegResult.setWNSCode(wnsCode);
        if (!this.ignoreCallback && this.callback != null) {
            try {
                this.callback.onRemoteCallback(pushRegResult.toBundle());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Asks Android for a network with internet capability and cellular transport and reports the
 * outcome at most once through CellularNetworkSwitchCallback. switchCellularNetwork registers
 * mSwitchSuccCallback and posts mSwitchFailRunnable with mTimeOut as its delay. Whichever of
 * onAvailable or the timeout runs first on the shared handler thread calls onNetworkSwitch, which
 * notifies the callback, unregisters the network request and clears mNetSwitchCallback so the
 * other path returns early. Because the callback is cleared, an instance handles one switch, and a
 * later switchCellularNetwork returns false.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 数据网络切换策略
 */
public class VBTransportCellularNetworkStrategy {

    public interface CellularNetworkSwitchCallback {
        void onSwitch(boolean success, Network network);
    }

    private CellularNetworkSwitchCallback mNetSwitchCallback;
    /**
     * Delay in milliseconds before the switch counts as failed, as passed to postDelayed.
     */
    private long mTimeOut;

    /**
     * One handler thread shared by every instance; it is started in the static block before
     * sHandler is created, since getLooper needs a started thread and would otherwise give no
     * looper.
     */
    private static HandlerThread sHandlerThread = new HandlerThread("VBTransportCellularNetworkManager");
    static {
        sHandlerThread.start();
    }
    private static Handler sHandler = new Handler(sHandlerThread.getLooper());

    public VBTransportCellularNetworkStrategy(CellularNetworkSwitchCallback callback, long timeOut) {
        mNetSwitchCallback = callback;
        mTimeOut = timeOut;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean switchCellularNetwork() {
        logi("switchCellularNetwork()");
        // A missing callback means there is nowhere to report, which is also the state after a
        // previous switch finished.
        if (mNetSwitchCallback == null) {
            logi("switchCellularNetwork(), net switch callback is null");
            return false;
        }
        // 创建网络连接封装对象
        ConnectivityManager connMgr = getConnectivityManager();
        if (connMgr == null) {
            logi("switchCellularNetwork(), connectivity manager is null");
            // Failure is reported through the callback before returning false, so the caller hears
            // of it on this path too.
            onNetworkSwitch(false, null);
            return false;
        }

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);////表示此网络使用的是蜂窝通信，比如手机移动数据或者WAP上网方式等
        NetworkRequest mRequest = builder.build();

        // 请求数据网络，超时未回调则视为切换失败
        try {
            connMgr.requestNetwork(mRequest, mSwitchSuccCallback);
            // The timeout is posted only after registration succeeds; if requestNetwork throws,
            // the failure is reported right away instead.
            sHandler.postDelayed(mSwitchFailRunnable, mTimeOut);
        } catch (RuntimeException e) {
            loge("switchCellularNetwork() exception,", e);
            onNetworkSwitch(false, null);
            return false;
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean releaseNetworkCallback() {
        logi("releaseNetworkCallback()");
        // 创建网络连接封装对象
        ConnectivityManager connMgr = getConnectivityManager();
        if (connMgr == null) {
            logi("switchCellularNetwork(), connectivity manager is null");
            return false;
        }

        try {
            // Unregistering a callback that was never registered, as on the early failure paths,
            // throws; the exception is logged and the callback reference is still cleared below.
            connMgr.unregisterNetworkCallback(mSwitchSuccCallback);
        } catch (Exception e) {
            loge("releaseNetworkCallback()", e);
        }

        // 切网结束后, 就不需要NetSwitchCallback
        mNetSwitchCallback = null;

        return true;
    }

    public ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) VBTransportInitTask.sContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onNetworkSwitch(boolean success, Network network) {
        // Requires mNetSwitchCallback to be set; the callers check it first.
        mNetSwitchCallback.onSwitch(success, network);
        releaseNetworkCallback();
    }

    private void logi(String text) {
        VBTransportLog.i("NXNetwork_Transport_CellularNetStrategy", text);
    }

    private void loge(String text, Throwable tr) {
        VBTransportLog.e("NXNetwork_Transport_CellularNetStrategy", text, tr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final ConnectivityManager.NetworkCallback mSwitchSuccCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull final Network network) {
            logi("onAvailable");
            // onAvailable arrives on a system callback thread, and posting to sHandler queues it
            // with the timeout runnable so the two never run at once.
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    logi("onSwitchSuccess");
                    if (mNetSwitchCallback == null) {
                        logi("onSwitchSuccess, net switch callback is null");
                        return;
                    }
                    onNetworkSwitch(true, network);
                    // The pending timeout is removed after a successful report; had the timeout
                    // run first, the null check above would already have returned.
                    sHandler.removeCallbacks(mSwitchFailRunnable);
                }
            });
        }
    };

    public final Runnable mSwitchFailRunnable = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void run() {
            logi("onSwitchFail");
            // After a success or an earlier failure the callback is null, so a late timeout does
            // nothing.
            if (mNetSwitchCallback == null) {
                logi("onSwitchFail, net switch callback is null");
                return;
            }
            onNetworkSwitch(false, null);
        }
    };
}

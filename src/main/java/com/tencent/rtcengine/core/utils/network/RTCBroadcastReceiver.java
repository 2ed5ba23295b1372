/*
 * Process-wide singleton that listens for connectivity broadcasts on the application context. It
 * forwards each broadcast to a single registered callback and to RTCDeviceUtils. initReceivers
 * registers the Android receiver and queues one immediate RTCDeviceUtils.onNetworkChange on the
 * shared thread pool, so device state is updated without waiting for a broadcast. unRegister drops
 * the callback and unregisters. The static mInited flag links the two: it is set after registering
 * and cleared by compareAndSet in unRegister.
 */
package com.tencent.rtcengine.core.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.utils.RTCDeviceUtils;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCThreadPool;

import java.util.concurrent.atomic.AtomicBoolean;

public class RTCBroadcastReceiver {

    private static final String TAG = "RTCBroadcastReceiver";
    private Context mContext;
    private IRTCNetWorkReceiverCallBack mCallback;
    /**
     * Static but assigned in the constructor, which runs once through InstanceHolder.
     */
    private static AtomicBoolean mInited;

    private RTCBroadcastReceiver() {
        mInited = new AtomicBoolean(false);
    }

    public static RTCBroadcastReceiver getInstance() {
        return InstanceHolder.instance;
    }

    public void initReceivers(@NonNull Context context) {
        // Calls while registered return at once; after unRegister a call registers again.
        if (mInited.get()) {
            return;
        }
        if (context == null) {
            return;
        }
        // The application context is kept rather than the caller's, so the singleton holds no
        // activity or service, and the same context is used later to unregister.
        mContext = context.getApplicationContext();
        registerReceiver();
        mInited.set(true);
        RTCThreadPool.shareInstance().obtainThreadExcutor().execute(new Runnable() {
            @Override
            public void run() {
                RTCDeviceUtils.onNetworkChange(mContext);
            }
        });
    }

    public void register(@NonNull IRTCNetWorkReceiverCallBack callBack) {
        // Only one callback is held; a second register replaces the first.
        this.mCallback = callBack;
    }

    public void unRegister() {
        // Cleared first, even if the receiver was never registered.
        this.mCallback = null;
        Context context = this.mContext;
        // compareAndSet makes a second unRegister return here instead of calling
        // unregisterReceiver again, which Android rejects for a receiver that is not registered.
        if (context == null || !mInited.compareAndSet(true, false)) {
            return;
        }

        context.unregisterReceiver(mReceiver);

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNetWorkAction(intent)) {
                onNetworkChangeAction(context, intent);
            }
        }
    };

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        try {
            mContext.registerReceiver(mReceiver, intentFilter);
        } catch (Throwable t) {
            // Registration failures are logged and not rethrown.
            RTCLog.e(TAG, t.getMessage());
        }

        RTCLog.i(TAG, "receiver : register broadcast receivers");
    }

    private void onNetworkChangeAction(Context context, Intent intent) {
        RTCLog.i(TAG, "receiver : network changes");
        // Read once into a local so a concurrent unRegister cannot null it between the check and
        // the call.
        IRTCNetWorkReceiverCallBack callBack = this.mCallback;
        if (callBack != null) {
            callBack.onNetWorkChanged(context);
        }

        // The callback runs before RTCDeviceUtils is updated, and only exceptions from the
        // RTCDeviceUtils call are caught here.
        try {
            RTCDeviceUtils.onNetworkChange(context);
        } catch (Throwable t) {
            RTCLog.e(TAG, "receiver : update network changes , exception :" + t);
        }
    }

    private boolean isNetWorkAction(Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            return true;
        }
        return false;
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, which JVM class initialization performs once
         * across threads.
         */
        private static RTCBroadcastReceiver instance = new RTCBroadcastReceiver();

        private InstanceHolder() {
        }
    }
}

/*
 * Forwards raw push packets to a bound service in the same app package over a Messenger. The first
 * handlePush binds through init, which blocks for up to 20 seconds until mConnection reports the
 * connection and wakes it with notifyAll. Each packet is then sent as a Message whose bundle
 * carries the buffer, the uin and the service command. A send error unbinds the service, so the
 * next packet binds again. One lazily created instance is held by Container.
 */
package com.tencent.wnsnetsdk.data.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

public class GroupPushHandler implements IPush {

    private static final String TAG = "GroupPushHandler";

    /**
     * Volatile because it is set on the connection callback thread and read from pool threads, in
     * release outside any lock.
     */
    public volatile boolean mBound;

    public Context mContext;

    public Messenger mServiceMessenger;

    public final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            WnsLogUtils.d(TAG, "onServiceConnected");
            // Connection callbacks arrive on the main thread, so calling init from the main thread
            // would leave this waiting until the 20-second timeout ends.
            mServiceMessenger = new Messenger(iBinder);
            mBound = true;
            synchronized (GroupPushHandler.this) {
                GroupPushHandler.this.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            WnsLogUtils.d(TAG, "onServiceDisconnected");
            // Clearing the flag makes the next handlePush bind again through init.
            mBound = false;
            mServiceMessenger = null;
        }
    };

    private GroupPushHandler() {
        mContext = Global.getContext();
        mServiceMessenger = null;
    }

    public static GroupPushHandler getInstance() {
        return GroupPushHandler.Container.instance;
    }

    @Override
    public void handlePushAsync(final QmfDownstream stream, final IPush.HandlePushCallback callback) {
        // The callback fires only on success; a failure is only logged.
        WnsThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                if (handlePush(stream)) {
                    if (callback != null) {
                        callback.handledSucc();
                    }
                }
            }
        });
    }

    @Override
    public boolean handlePush(QmfDownstream stream) {
        // init synchronizes on the same monitor, and its wait releases that monitor so
        // onServiceConnected can enter notifyAll.
        synchronized (this) {
            if (stream == null) {
                WnsLogUtils.i(TAG, "stream == null");
                return false;
            }
            if (stream.BusiBuff == null) {
                WnsLogUtils.i(TAG, "stream.BusiBuff == null");
                return false;
            }

            if (!init()) {
                WnsLogUtils.e(TAG, "!init()");
                return false;
            }

            // The keys "data", "uid" and "cmd" are what the receiving service reads; the uin is
            // sent as a decimal string.
            Message msg = Message.obtain();
            msg.getData().putByteArray("data", stream.BusiBuff);
            msg.getData().putString("uid", String.valueOf(stream.Uin));
            msg.getData().putString("cmd", stream.ServiceCmd);

            try {
                mServiceMessenger.send(msg);
                return true;
            } catch (Exception e) {
                WnsLogUtils.e(TAG, "handlePush() send error. " + e.getMessage());
                // Unbinding here forces a fresh bind on the next push.
                release();
                WnsLogUtils.i(TAG, "handlePush() ipc cmd=" + stream.ServiceCmd);
                return false;
            }
        }
    }

    /**
     * Returns true at once when already bound. Otherwise it binds and waits up to 20000 ms, then
     * returns whatever mBound holds after a notify, a timeout or an interrupt.
     */
    public synchronized boolean init() {
        if (mBound) {
            return true;
        }

        WnsLogUtils.d(TAG, "start bindService");
        Intent intent = new Intent("com.tencent.group.service.GroupPushService");
        intent.setPackage(Global.getPackageName());
        mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        try {
            wait(20 * 1000);
        } catch (InterruptedException e) {
            WnsLogUtils.e(TAG, "group handler bind failed", e);
        }

        WnsLogUtils.d(TAG, "end bindService mBound = " + mBound);
        return mBound;
    }

    public void release() {
        if (!mBound) {
            return;
        }

        // Binding uses mConnection, so the same object is passed here.
        mContext.unbindService(mConnection);
        mBound = false;
    }

    /**
     * Holder class; the instance and its context lookup are created on the first getInstance call.
     */
    public static final class Container {

        private static final GroupPushHandler instance = new GroupPushHandler();

        private Container() {
        }
    }
}

/*
 * Queues download requests in the client process and forwards them over Binder to a download
 * service. If no service is connected it binds to one, or in lite mode constructs a
 * LiteDownloadService with the same connection callback. send2Service enqueues a request and then
 * either posts mSendTask or starts the service; onServiceConnected stores the request interface
 * and drains the queue. mRep, guarded by this instance's lock, serves as the connected flag, and
 * mLaunching keeps start attempts from overlapping. Replies come back through mRsp and are handed
 * to the listener on the main thread.
 */
package com.tencent.falco.base.downloader.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.tencent.falco.base.downloader.service.DownLoadService;
import com.tencent.falco.base.downloader.service.LiteDownloadService;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.service.aidl.IDownLoadReq;
import com.tencent.falco.base.downloader.service.aidl.IDownLoadRsp;
import com.tencent.falco.base.downloader.utils.LogUtil;
import com.tencent.falco.base.downloader.utils.Utils;
import com.tencent.falco.utils.ThreadCenter;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownLoadClientCenter implements ThreadCenter.HandlerKeyable {
    private static final String TAG = "txDownLoader";
    private Context mContext = null;
    /**
     * Requests wait here until a connection exists; a failed send puts its item back at the tail.
     */
    private ConcurrentLinkedQueue<DownLoadInfo> mWaitToSend = new ConcurrentLinkedQueue<>();
    /**
     * Remote request interface, where non-null means connected; it is read and written only under
     * this instance's lock.
     */
    private IDownLoadReq mRep = null;
    private boolean mIsLite;
    /**
     * True from the start of a launch until the connection callback fires or the 5-second check
     * gives up, so repeated send2Service calls while unbound trigger only one start.
     */
    private AtomicBoolean mLaunching = new AtomicBoolean(false);
    private IService2ClientListener mService2ClientListener;

    /**
     * Sends one queued item per run and reposts itself while items remain, so a burst of requests
     * is drained as a chain of background tasks rather than in one loop.
     */
    private Runnable mSendTask = new Runnable() {
        @Override
        public void run() {
            if (isServiceConnected()){
                final DownLoadInfo info = mWaitToSend.poll();
                if (info != null) {
                    doSend2Service(info);
                }
                LogUtil.i(TAG, "send "+" waiting task...info=" + info);
                //还有待发送
                if(!mWaitToSend.isEmpty()){
                    // An item re-queued by a failed doSend2Service also keeps the queue non-empty,
                    // so the next run retries it for as long as mRep stays set.
                    ThreadCenter.postBackgroundThread(this);
                }
            }
        }
    };

    /**
     * 初始化入口
     *
     * @param context
     */
    public void init(Context context,boolean is_lite) {
        // Must be called before startService or send2Service, since doStartService and
        // doSend2Service both use mContext.
        mContext = context;
        this.mIsLite=is_lite;
    }

    public boolean isServiceConnected() {
        synchronized (this) {
            return mRep != null;
        }
    }

    public void setService2ClientListener(IService2ClientListener l) {
        this.mService2ClientListener = l;
    }

    /**
     * Binder callback the service calls for each state or progress update; doSend2Service attaches
     * its binder to every outgoing request so the service knows where to reply.
     */
    private IDownLoadRsp mRsp = new IDownLoadRsp.Stub() {
        @Override
        public void rsp2Client(final DownLoadInfo info) throws RemoteException {
            // Replies may arrive off the main thread, so the listener runs directly only when
            // already on the main looper and is otherwise posted to the UI thread, keeping every
            // onResponse call on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()){
                if (mService2ClientListener != null) {
                    mService2ClientListener.onResponse(info);
                }
            }else{
                ThreadCenter.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (mService2ClientListener != null) {
                            mService2ClientListener.onResponse(info);
                        }
                    }
                });
            }
        }
    };

    private ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.i(TAG, "download service connected");
            synchronized (DownLoadClientCenter.this) {
                mRep = IDownLoadReq.Stub.asInterface(service);
            }
            // Drains anything queued while unbound; clearing mLaunching afterwards makes the
            // pending 5-second check do nothing.
            ThreadCenter.postBackgroundThread(mSendTask);
            mLaunching.set(false);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.e(TAG, "download service disconnected");
            synchronized (DownLoadClientCenter.this) {
                // With mRep cleared, the next send2Service starts the service again instead of
                // posting the send task.
                mRep = null;
            }
            mLaunching.set(false);
        }

        @Override
        public void onBindingDied(ComponentName name) {

        }
    };

    public void startService() {
        if (!mLaunching.get()){
            mLaunching.set(true);
            LogUtil.w(TAG, "start service...");
            doStartService();

            // If five seconds pass with mLaunching still true and no connection, the flag is
            // cleared and startService runs again, so a failed launch is retried every 5 s until a
            // connection arrives.
            ThreadCenter.postUITask(this, new Runnable() {
                @Override
                public void run() {
                    if (mLaunching.get()){
                        mLaunching.set(false);
                        if (!isServiceConnected()){
                            LogUtil.e(TAG, "start service fail");
                            startService();
                        }
                    }
                }
            },5000);
        }else{
            LogUtil.w(TAG, "service  in launching, please wait...");
        }
    }

    private void doStartService() {
        try {
            // Stays true in lite mode, where no bind call is made, so only a false return from
            // bindService is logged as a failure.
            boolean result = true;
            if(this.mIsLite){
                 new LiteDownloadService(mContext,mConn);

            }else{
                result = mContext.bindService(new Intent(mContext,
                        DownLoadService.class), mConn, Context.BIND_AUTO_CREATE);
            }


            LogUtil.i(TAG, "bind service result " + result);

            if (!result) {
                LogUtil.e(TAG, "启动download Service失败 bind service false");

            }
        } catch (Exception e) {
            LogUtil.e(TAG, "启动download Service失败 " + e.getMessage());

        }
    }

    /**
     * The item is queued before the connection check, so a request made while unbound is kept and
     * sent once onServiceConnected posts mSendTask.
     */
    public void send2Service(DownLoadInfo downLoadInfo) {
        mWaitToSend.offer(downLoadInfo);
        if (isServiceConnected()){
            ThreadCenter.postBackgroundThread(mSendTask);
        }else{
            LogUtil.e(TAG, "download service not ready, start it again!");
            startService();
        }
    }

    private void doSend2Service(final DownLoadInfo downLoadInfo) {
        // Holding the lock keeps onServiceDisconnected from clearing mRep mid-call; if mRep is
        // already null, the NullPointerException is caught like a RemoteException and the item is
        // re-queued.
        synchronized (this) {
            try {
                // Stamps the reply binder and the value from Utils.getProcesses as pid, which the
                // service uses to route state and progress back to this client.
                downLoadInfo.rsp = mRsp.asBinder();
                downLoadInfo.pid = Utils.getProcesses(mContext);
                mRep.req2Service(downLoadInfo);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                LogUtil.e(TAG, "download service disconnected");
                mWaitToSend.offer(downLoadInfo);
            }
        }
    }
}

/*
 * An Android service that exposes the download engine through an IDownLoadReq binder. onCreate
 * initialises NetworkUtil and a DownLoadServiceCenter, and onBind hands out the stub. Each
 * req2Service call is forwarded to the center's handle, and onDestroy shuts the center down with
 * uninit.
 */
package com.tencent.falco.base.downloader.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.tencent.falco.base.downloader.core.DownLoadServiceCenter;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.service.aidl.IDownLoadReq;
import com.tencent.falco.base.downloader.utils.LogUtil;
import com.tencent.falco.base.downloader.utils.NetworkUtil;

public class DownLoadService extends Service {
    private static final String TAG = "txDownLoader";

    private DownLoadServiceCenter mDownLoadCenter;

    /**
     * The stub is created during field initialisation, before onCreate assigns mDownLoadCenter, so
     * the null check drops any request that arrives before that assignment.
     */
    public Binder mBinder = new IDownLoadReq.Stub() {
        @Override
        public void req2Service(DownLoadInfo info) throws RemoteException {
            if (mDownLoadCenter != null) {
                mDownLoadCenter.handle(info);
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        LogUtil.e(TAG, "download service onRebind ok");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e(TAG, "download service onUnbind ok");
        // Returning false tells Android not to call onRebind when clients bind again later.
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "download service create");

        NetworkUtil.init(this);

        mDownLoadCenter = new DownLoadServiceCenter();
        mDownLoadCenter.init(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "download service destroy");
        mDownLoadCenter.uninit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Work arrives only through the binder, so start intents are ignored. START_NOT_STICKY
        // keeps Android from recreating the service after it is killed while no start is pending.
        return START_NOT_STICKY;
    }

}

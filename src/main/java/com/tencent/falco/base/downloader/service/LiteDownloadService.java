package com.tencent.falco.base.downloader.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.RemoteException;

import com.tencent.falco.base.downloader.core.DownLoadServiceCenter;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.service.aidl.IDownLoadReq;
import com.tencent.falco.base.downloader.utils.NetworkUtil;

public class LiteDownloadService {

    private final DownLoadServiceCenter mDownLoadCenter;

    public Binder mBinder = new IDownLoadReq.Stub() {
        @Override
        public void req2Service(DownLoadInfo info) throws RemoteException {
            if (mDownLoadCenter != null) {
                mDownLoadCenter.handle(info);
            }
        }
    };


    public LiteDownloadService(Context context, ServiceConnection mConn) {

        NetworkUtil.init(context);
        mDownLoadCenter = new DownLoadServiceCenter();
        mDownLoadCenter.init(context.getApplicationContext());
        if (mConn != null) {
            // The callback runs synchronously inside the constructor, with a null ComponentName.
            // mBinder and mDownLoadCenter are already set at this point, because field
            // initialisers and the lines above run first. If the receiver wraps this binder with
            // asInterface, it gets the stub itself, so requests run on the caller's thread.
            mConn.onServiceConnected(null, mBinder);
        }
    }

}

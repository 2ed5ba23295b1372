/*
 * Android bound Service that exposes the login daemon over Binder. Each remote call on the stub is
 * passed to the LoginDaemonImpl singleton. The singleton also gets the application context on
 * create and a refresh check on each bind and rebind.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class LoginDaemon extends Service {
    /**
     * Calls from other processes arrive on Binder pool threads, so LoginDaemonImpl can be entered
     * concurrently.
     */
    private final ILoginDaemon.Stub mServiceStub = new ILoginDaemon.Stub() {

        @Override
        public void registerListener(ILoginDaemonListener listener) throws RemoteException {
            LoginDaemonImpl.getInstance().registerListener(listener);
        }

        @Override
        public void unregisterListener(ILoginDaemonListener listener) throws RemoteException {
            LoginDaemonImpl.getInstance().unregisterListener(listener);
        }

        @Override
        public Bundle invoke(int type, Bundle bundle) {
            return LoginDaemonImpl.getInstance().invoke(type, bundle);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LoginDaemonImpl.getInstance().checkRefresh();
        return mServiceStub;
    }

    @Override
    public void onRebind(Intent intent) {
        LoginDaemonImpl.getInstance().checkRefresh();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the application context rather than the Service, so the singleton does not hold
        // on to this Service instance.
        LoginDaemonImpl.getInstance().onCreate(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginDaemonImpl.getInstance().onDestroy();
    }
}

/*
 * Binds a system identifier service by explicit component and hands the resulting interface to an
 * IOpenIdCallback. bind must come first, because it stores the callback that onServiceConnected
 * reports to. A failed bind reports onServiceError at once, and unbind acts only while the
 * connection is recorded as bound.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 绑定华硕补充设备标识服务，连上后把接口交给回调。
 */
public class DidServiceConnection implements ServiceConnection {
    private static final String SERVICE_PACKAGE = "com.asus.msa.SupplementaryDID";
    private static final String SERVICE_CLASS = "com.asus.msa.SupplementaryDID.SupplementaryDIDService";
    private static final String SERVICE_ACTION = "com.asus.msa.action.ACCESS_DID";

    private final Context context;
    private IOpenIdCallback callback;
    private boolean bound;

    public DidServiceConnection(Context context) {
        this.context = context;
    }

    public void bind(IOpenIdCallback callback) {
        this.callback = callback;
        try {
            Intent intent = new Intent(SERVICE_ACTION);
            intent.setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
            // bindService returning false leaves bound false, and the error callback below then
            // fires. A thrown exception takes the same route.
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Logger.error("bind did service failed:" + e);
            bound = false;
        }
        if (!bound && callback != null) {
            callback.onServiceError();
        }
    }

    public void unbind() {
        if (!bound) {
            return;
        }
        try {
            context.unbindService(this);
        } catch (Exception e) {
            Logger.error("unbind did service failed:" + e);
        }
        bound = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is converted before the callback check. A null interface is reported as an
        // error instead of being passed on.
        IDidInterface didInterface = IDidInterface.IDidStub.asInterface(service);
        if (callback == null) {
            return;
        }
        if (didInterface == null) {
            callback.onServiceError();
        } else {
            callback.onServiceConnected(didInterface);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After a disconnect, a later unbind returns early because this flag is cleared.
        bound = false;
    }
}

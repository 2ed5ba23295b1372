package com.tencent.qmsp.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds the supplementary device-id service (ASUS MSA) and hands its supplier to the listener.
 */
public class ServiceConnector implements ServiceConnection {
    private static final String ACTION = "com.asus.msa.action.ACCESS_DID";
    private static final String PACKAGE = "com.asus.msa.SupplementaryDID";
    private static final String SERVICE = "com.asus.msa.SupplementaryDID.SupplementaryDIDService";

    private final Context context;
    private IdSupplierListener listener;
    private boolean bound;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public void connect(IdSupplierListener listener) {
        this.listener = listener;
        if (bound) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.setComponent(new ComponentName(PACKAGE, SERVICE));
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            OaidLogger.logError("bind failed: " + t);
            bound = false;
        }
        if (!bound && listener != null) {
            listener.onFailed();
        }
    }

    public void disconnect() {
        if (!bound) {
            return;
        }
        bound = false;
        try {
            context.unbindService(this);
        } catch (Throwable t) {
            OaidLogger.logError("unbind failed: " + t);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IdSupplierInterface supplier = IdSupplierInterface.Stub.asInterface(service);
        if (listener == null) {
            return;
        }
        if (supplier == null) {
            listener.onFailed();
        } else {
            listener.onSupplierReady(supplier);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        bound = false;
    }
}

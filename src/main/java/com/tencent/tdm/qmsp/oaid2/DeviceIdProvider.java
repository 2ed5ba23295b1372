/*
 * Obtains ids from a bound service. init creates a DidServiceConnection and binds with this object
 * as the IOpenIdCallback, and onServiceConnected fills the oaid, aaid and supported fields before
 * reporting them to the vendor callback. The getters only return those fields, so they hold ""
 * until a connection completes.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;
import android.os.IBinder;

public class DeviceIdProvider implements VendorProvider, IOpenIdCallback {
    public String oaid = "";
    public String aaid = "";
    public boolean connected = false;
    public boolean supported = false;
    public DidServiceConnection service = null;
    public IVendorCallback callback = null;

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getVaid() {
        return this.aaid;
    }

    @Override
    public String getOaid() {
        return this.oaid;
    }

    @Override
    public boolean isTrackingLimited() {
        return this.supported;
    }

    @Override
    public void requestOaid() {
        // Rebinds through the connection made in init, so it requires init first; service is null
        // until then.
        this.service.bind(this);
    }

    @Override
    public void release() {
        // Unbinds only after a successful connection has been reported.
        if (this.connected) {
            DidServiceConnection connection = this.service;
            if (connection != null) {
                connection.unbind();
            }
        }
    }

    @Override
    public void init(Context context, IVendorCallback iVendorCallback) {
        this.callback = iVendorCallback;
        this.service = new DidServiceConnection(context);
        this.service.bind(this);
    }

    @Override // com.tencent.tdm.qmsp.oaid2.IOpenIdCallback
    public void onServiceConnected(IDidInterface iDidInterface) {
        // Each read is guarded separately, so one failing call keeps that field's previous value
        // and does not stop the others. Null ids become "".
        try {
            this.oaid = iDidInterface.getOaid();
            if (this.oaid == null) {
                this.oaid = "";
            }
        } catch (Exception e) {
        }
        try {
            this.aaid = iDidInterface.getAaid();
            if (this.aaid == null) {
                this.aaid = "";
            }
        } catch (Exception e) {
        }
        try {
            this.supported = iDidInterface.isSupported();
        } catch (Exception e) {
        }
        this.connected = true;
        IVendorCallback iVendorCallback = this.callback;
        if (iVendorCallback != null) {
            iVendorCallback.onResult(this.supported, this.aaid, this.oaid);
        }
    }

    @Override
    public void onServiceError() {
        IVendorCallback iVendorCallback = this.callback;
        if (iVendorCallback != null) {
            // Unlike a connected result, the ids here are null references.
            iVendorCallback.onResult(false, null, null);
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

}

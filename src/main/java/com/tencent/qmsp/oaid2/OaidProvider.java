/*
 * Gets ids from a remote service through ServiceConnector, with this object as the listener.
 * onSupplierReady caches the OAID, VAID and support flag and then calls back; onFailed reports
 * failure. The getters return the cached values, "" and false until a supplier has answered.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;
import android.os.IBinder;

public class OaidProvider implements IdProvider, IdSupplierListener {
	
	public IVendorCallback callback;
	public ServiceConnector service;
	public String oaid = "";
	public String vaid = "";
	public boolean ready = false;
	public boolean supported = false;

	@Override
	public void init(Context context, IVendorCallback callback) {
		this.callback = callback;
		service = new ServiceConnector(context);
		service.connect(this);
	}

	@Override
	public void start() {
		// Calls connect again on the connector created by init; calling start before init throws
		// NullPointerException because service is still null.
		service.connect(this);
	}


	@Override
	public String getOaid() {
		return oaid;
	}

	@Override
	public String getVaid() {
		return vaid;
	}


	@Override
	public boolean isSupported() {
		return supported;
	}

	@Override
	public boolean isSynchronous() {
		return false;
	}
	
	@Override
    public void release() {
        // Disconnects only after a supplier has answered, so a connection that failed or is still
        // pending is not disconnected here.
        if (ready && null != service) {
            service.disconnect();
        }
    }

	@Override
	public void onSupplierReady(IdSupplierInterface supplier) {
		//cache id.
		try {
			oaid = supplier.getOaid();
			if (oaid == null) {
				oaid = "";
			}
		}catch (Exception ignored){
		}
		try {
			vaid = supplier.getVaid();
			if (vaid == null) {
				vaid = "";
			}
		}catch (Exception ignored){
		}
		try {
			supported = supplier.isSupported();
		}catch (Exception ignored){
		}


		ready = true;
	    if (callback != null) {
			// The callback gets the support flag, then the VAID, then the OAID.
			callback.onResult(supported, vaid, oaid);
        }
	}

	@Override
	public void onFailed() {
        if (callback != null) {
            // On failure both ids are null references rather than "".
            callback.onResult(false,null,null);
        }
	}

	@Override
	public IBinder asBinder() {
		return null;
	}

}

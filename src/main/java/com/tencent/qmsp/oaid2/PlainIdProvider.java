/*
 * Answers synchronously by delegating to VendorUtils with the context stored by init; the callback
 * is ignored, and start and release do nothing. isSupported does not use the context, while the id
 * getters pass null if init never ran.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;

public class PlainIdProvider implements IdProvider {

    public Context appContext;

    @Override
    public void init(Context context, IVendorCallback callback) {
        appContext = context;
    }

    @Override
    public void start() {
    }


    @Override
    public String getOaid() {
        return VendorUtils.getOaid(appContext);
    }

    @Override
    public String getVaid() {
        return VendorUtils.getVaid(appContext);
    }


    @Override
    public boolean isSupported() {
        return VendorUtils.isSupported();
    }

    @Override
    public boolean isSynchronous() {
        return true;
    }

    @Override
    public void release() {

    }
}

/*
 * Supplies ids synchronously by passing the context stored in init to CommonIdReader. requestOaid
 * and release do nothing, and each getter passes null until init has run.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class CommonVendorProvider implements VendorProvider {
    public Context appContext;

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void init(Context context, IVendorCallback iVendorCallback) {
        this.appContext = context;
    }

    @Override
    public String getVaid() {
        Context context = this.appContext;
        return CommonIdReader.getVaid(context);
    }

    @Override
    public String getOaid() {
        Context context = this.appContext;
        // The package name comes from AppUtils.getPackageName3, which yields "" for a null
        // context.
        return CommonIdReader.getOaid(context, AppUtils.getPackageName3(context));
    }

    @Override
    public boolean isTrackingLimited() {
        return CommonIdReader.isTrackingLimited(this.appContext);
    }

    @Override
    public void requestOaid() {
    }

    @Override
    public void release() {
    }
}

/*
 * Answers id queries synchronously by delegating to FallbackIdReader with the context saved in
 * init, and always reports itself supported. requestOaid and release are empty, and
 * isTrackingLimited does not use the context.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class FallbackVendorProvider implements VendorProvider {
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
        return FallbackIdReader.getVaid(this.appContext);
    }

    @Override
    public String getOaid() {
        return FallbackIdReader.getOaid(this.appContext);
    }

    @Override
    public boolean isTrackingLimited() {
        return FallbackIdReader.isTrackingLimited();
    }

    @Override
    public void requestOaid() {
    }

    @Override
    public void release() {
    }
}

/*
 * Reports ids asynchronously: init stores the context and callback and initializes OpenIdHelper,
 * and requestOaid later reads the tracking state and two ids on a background thread. The id
 * getters return empty strings, so results arrive only through the callback.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public class CallbackVendorProvider implements VendorProvider {
    public Context appContext = null;
    public IVendorCallback callback = null;

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getVaid() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public void release() {
    }

    @Override
    public void requestOaid() {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    // Delays the read by 1000 ms on a new thread, so the callback never runs on
                    // the caller's thread.
                    Thread.sleep(1000L);
                    if (CallbackVendorProvider.this.callback != null) {
                        IVendorCallback iVendorCallback = CallbackVendorProvider.this.callback;
                        boolean isLimitTracking = OpenIdHelper.isLimitTracking();
                        String auid = OpenIdHelper.getAuid(CallbackVendorProvider.this.appContext);
                        String ouid = OpenIdHelper.getOuid(CallbackVendorProvider.this.appContext);
                        iVendorCallback.onResult(isLimitTracking, auid, ouid);
                    }
                } catch (Exception e) {
                    // Reached, for example, when init was not called, since OpenIdHelper then
                    // throws. The callback then gets the literal string "null" for both ids, not a
                    // null reference.
                    if (CallbackVendorProvider.this.callback != null) {
                        CallbackVendorProvider.this.callback.onResult(false, "null", "null");
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void init(Context context, IVendorCallback iVendorCallback) {
        this.appContext = context;
        this.callback = iVendorCallback;
        OpenIdHelper.init(context);
    }

    @Override
    public boolean isTrackingLimited() {
        return OpenIdHelper.isLimitTracking();
    }

}

/*
 * Contract that every id provider implements: init receives the context and callback, and the
 * other methods query ids or release resources.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;

public interface VendorProvider {
    String getOaid();

    String getVaid();

    void init(Context context, IVendorCallback iVendorCallback);

    boolean isSupported();

    boolean isTrackingLimited();

    void release();

    void requestOaid();
}

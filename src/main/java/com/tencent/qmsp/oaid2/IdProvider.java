package com.tencent.qmsp.oaid2;

import android.content.Context;

/**
 * One vendor's way to the device identifiers. A synchronous provider answers the getters at once;
 * the others report through the callback given to init once start has run.
 */
public interface IdProvider {
    void init(Context context, IVendorCallback callback);

    void start();

    String getOaid();

    String getVaid();

    boolean isSupported();

    boolean isSynchronous();

    void release();
}

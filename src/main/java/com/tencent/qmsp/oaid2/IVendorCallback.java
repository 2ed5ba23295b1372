package com.tencent.qmsp.oaid2;

/**
 * Result of an asynchronous provider: whether the device supports the identifiers, and the two ids.
 */
public interface IVendorCallback {
    void onResult(boolean supported, String vaid, String oaid);
}

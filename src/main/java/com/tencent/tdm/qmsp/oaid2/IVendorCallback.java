/*
 * Receives one result: a flag and two id strings, which some callers pass as null.
 */
package com.tencent.tdm.qmsp.oaid2;

public interface IVendorCallback {
    void onResult(boolean supported, String aaid, String oaid);
}

/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: a request of
 * its HTTP client, written from its callers (which use only the error type).
 */
package com.tencent.cloud.huiyansdkface.wehttp2;

public interface WeReq {

    /** Why a request failed. */
    enum ErrType {
        NETWORK, SERVER, LOCAL
    }
}

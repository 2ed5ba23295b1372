/*
 * The two HTTP methods a transport request can use: GET or POST.
 */
package com.tencent.qqlive.modules.vb.transportservice.export;

public enum VBTransportMethod {
    GET,
    POST
}

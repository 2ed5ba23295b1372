/*
 * HTTP methods a network request can use: GET or POST.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

public enum VBNetworkMethod {
    GET,
    POST
}

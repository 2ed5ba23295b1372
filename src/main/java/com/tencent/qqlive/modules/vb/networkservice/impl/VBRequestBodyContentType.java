/*
 * How a request body is encoded: raw binary bytes or JSON.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public enum VBRequestBodyContentType {
    BINARY,
    JSON
}

/*
 * Request whose body is a byte array, the same type the bytes request uses.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

public class VBTransportProtoRequest extends VBTransportBaseRequest<byte[]> {
}

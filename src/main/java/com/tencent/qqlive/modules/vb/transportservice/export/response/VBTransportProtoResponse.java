/*
 * Response whose data is a raw byte array.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.response;

public class VBTransportProtoResponse extends VBTransportBaseResponse<byte[]> {
}

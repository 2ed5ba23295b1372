package com.tencent.qqlive.modules.vb.transportservice.export.response;

/**
 * Response whose data is a String.
 */
public class VBTransportTextResponse extends VBTransportBaseResponse<String> {
}

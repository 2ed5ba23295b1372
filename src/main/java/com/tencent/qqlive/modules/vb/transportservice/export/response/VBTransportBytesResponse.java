/*
 * Response whose payload is the raw byte array, keeping the underlying OkHttp Response alongside
 * it.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.response;

import okhttp3.Response;

public class VBTransportBytesResponse extends VBTransportBaseResponse<byte[]> {

    private Response mOriginalResponse;

    public void setOriginalResponse(Response originalResponse) {
        this.mOriginalResponse = originalResponse;
    }

    public Response getOriginalResponse() {
        return mOriginalResponse;
    }
}

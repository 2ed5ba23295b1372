/*
 * Request whose body is a ready-built okhttp MultipartBody.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

import okhttp3.MultipartBody;

public class VBTransportMultipartRequest extends VBTransportBaseRequest<MultipartBody> {
}

/*
 * Response whose data is an org.json JSONObject.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.response;

import org.json.JSONObject;

public class VBTransportJsonResponse extends VBTransportBaseResponse<JSONObject> {
}

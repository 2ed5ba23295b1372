/*
 * Request whose body is an org.json JSONObject.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

import org.json.JSONObject;

public class VBTransportJsonRequest extends VBTransportBaseRequest<JSONObject> {
}

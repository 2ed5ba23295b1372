/*
 * Receives an int and a JSONObject when an HttpInterface request answers.
 */
package com.tencent.falco.base.libapi.http;

import org.json.JSONObject;

public interface HttpResponse {
    void onResponse(int i, JSONObject jsonObject);
}

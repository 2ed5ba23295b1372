/*
 * HTTP service: post sends a JSON body to a URL, get fetches one, and both answer through an
 * HttpResponse.
 */
package com.tencent.falco.base.libapi.http;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import org.json.JSONObject;

public interface HttpInterface extends ServiceBaseInterface {
    void post(String url, JSONObject params, HttpResponse response);
    void get(String url, HttpResponse response);
}

/*
 * Collects key/value pairs from several handlers and serializes them as one flat JSON object for
 * the request body.
 */
package com.tencent.wnsnetsdk.common.handles;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class HttpCommonReq {
    public Map<String, Object> jsonMap = new HashMap<>();

    public HttpCommonReq() {
    }

    public byte[] toRequestData() {
        byte[] requestData;
        JSONObject json = new JSONObject();
        Iterator iterator = this.jsonMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = (Map.Entry) iterator.next();

            try {
                // A pair that org.json rejects, such as a null key or a non-finite number, is
                // dropped silently instead of failing the whole body.
                json.put((String) entry.getKey(), entry.getValue());
            } catch (Exception e) {
                ;
            }
        }

        String retData = json.toString();
        requestData = retData.getBytes();
        return requestData;
    }

    public void addReqObject(String key, Object value) {
        this.jsonMap.put(key, value);
    }
}

package com.tencent.falco.base.libapi.http;

import org.json.JSONObject;

public abstract class HttpResponse {
    public abstract void onResponse(int i, JSONObject jsonObject);
}

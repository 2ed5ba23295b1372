package com.tencent.falco.base.libapi.http;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import org.json.JSONObject;

public interface HttpInterface extends ServiceBaseInterface {
    Object post(String p0, JSONObject p1, HttpResponse p2);
    String get(String p0, HttpResponse p1);
}

package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import java.util.Map;
import org.json.JSONObject;

public class AccompanyPushExtInfoHelper {
    public static JSONObject buildPushExtraData(Map<String,String> p0) { return null; }
}

package com.tencent.falco.base.datareport;

import org.json.JSONObject;

public class MonitorReportService {
    public static Object setReportConfig(JSONObject p0) { return null; }
}

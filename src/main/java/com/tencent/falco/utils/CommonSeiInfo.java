/*
 * Holds one parsed SEI message, filled by SeiUtil.parseSei: its type text and its data object.
 */
package com.tencent.falco.utils;

import org.json.JSONObject;

public class CommonSeiInfo {
    public String seiType;
    public JSONObject dataObject;
}

/*
 * Holds QoS detection settings with defaults and loads them from the qos block of the control
 * JSON. parseJson overwrites each present key, requires qosType, then range-checks the timing
 * values. ControlConfig uses the boolean result as its QoS flag, and QosStrategyReq reads the
 * duration, frequency and type.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QosConfig {

    private String securityTokenUrl = "http://qos.189.cn/qos-api/getToken?appid=TencentCloud";
    private String qosType = "";
    private boolean detect = false;
    private int detectFreq = 1000;
    private int detectDuration = 5000;
    private int detectTimeout = 200;
    private int detectSync = 0;

    /**
     * Fields are assigned before the range check, so a rejected block still leaves its values in
     * this object.
     */
    public boolean parseJson(JSONObject data){

        try{
            if(data.has("securityTokenUrl"))
                this.securityTokenUrl = data.getString("securityTokenUrl");
            if(data.has("detect"))
                this.detect = data.getBoolean("detect");
            if (data.has("detectFreq"))
                this.detectFreq = data.getInt("detectFreq");
            if (data.has("detectDuration"))
                this.detectDuration = data.getInt("detectDuration");
            if (data.has("detectTimeout"))
                this.detectTimeout = data.getInt("detectTimeout");
            if (data.has("detectSync"))
                this.detectSync = data.getInt("detectSync");
            this.qosType = data.getString("qosType");
            // Accepted ranges are detectFreq 5 to 2000, detectTimeout 100 to 1000 and
            // detectDuration 5 to 60000; detect and detectSync are not checked. The defaults 1000,
            // 200 and 5000 pass, while a detectDuration of 70000 fails and returns false.
            if (this.detectFreq > 2000 || this.detectFreq < 5 ||
                    this.detectTimeout < 100 || this.detectTimeout > 1000 ||
                    this.detectDuration < 5 || this.detectDuration > 60 * 1000) {
                LogUtil.e("ENQSDK", "云控参数错误");
                return false;
            }

        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return false;
        }
        return true;
    }

    public String getSecurityTokenUrl(){
        return this.securityTokenUrl;
    }

    public int getDetectFreq(){
        return this.detectFreq;
    }

    public int getDetectDuration(){
        return this.detectDuration;
    }

    public String getQosType(){
        return this.qosType;
    }

    public boolean isDetect(){
        return this.detect;
    }

    public int getDetectTimeout() { return this.detectTimeout; }

    public int getDetecetSync() { return this.detectSync; }

}

/*
 * Holds ICMP probe settings, starting from built-in defaults that parseJson overrides key by key.
 * It returns true on success and false on a JSONException, and ControlConfig stores that result as
 * its ICMP-params flag.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IcmpConfig {

    private int soTimeout = 500;
    private int sendCount = 1;
    private int sendInterval = 50;
    private int freq = 1000;

    public boolean parseJson(JSONObject data) {
        try {
            if (data.has("soTimeout"))
                this.soTimeout = Integer.parseInt(data.getString("soTimeout"));
            if (data.has("sendCount"))
                this.sendCount = Integer.parseInt(data.getString("sendCount"));
            if (data.has("sendInterval"))
                this.sendInterval = Integer.parseInt(data.getString("sendInterval"));
            if (data.has("freq"))
                this.freq = Integer.parseInt(data.getString("freq"));
            return true;
        }catch (JSONException e){
            LogUtil.e("ENQSDK", "[IcmpConfig.parseJson]\n" + e.toString());
            return false;
        }
    }

    public int getSoTimeout(){
        return this.soTimeout;
    }
    public int getSendCount(){
        return this.sendCount;
    }
    public int getSendInterval(){
        return this.sendInterval;
    }
    public int getFreq(){
        return this.freq;
    }
}

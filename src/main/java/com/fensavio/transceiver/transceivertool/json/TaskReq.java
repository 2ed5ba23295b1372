/*
 * Builds the JSON body for a task request. The constructor captures identity and network values
 * from the TransceiverManager singleton plus device details, and generatePostParam serializes them
 * under fixed keys. Values are read once at construction, so later changes to the manager do not
 * show up in an existing instance.
 */
package com.fensavio.transceiver.transceivertool.json;

import android.os.Build;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskReq {
    private String version;
    private String openid;
    private String xid;
    private String appid;
    private String netprottype;
    private String netaccesstype;
    private String accesstoken;
    private String gameid;
    private String scene;
    private String manufacturer;
    private String model;
    private String osversion;

    public TaskReq(String scene) {
        openid = TransceiverManager.getInstance().openid;
        xid = TransceiverManager.getInstance().xid;
        version = TransceiverManager.getInstance().version;
        appid = TransceiverManager.getInstance().appid;
        // gameid is always "0" and accesstoken always empty; only scene comes from the caller.
        gameid = "0";
        this.scene = scene;
        netprottype = TransceiverManager.getInstance().netprottype;
        netaccesstype = TransceiverManager.getInstance().netaccesstype;
        accesstoken = "";
        manufacturer = Build.MANUFACTURER;
        model = DeviceInfoMonitor.getModel();
        osversion = Build.VERSION.RELEASE;
    }

    /**
     * Returns the twelve fields as a JSON string, or null if any put throws JSONException; a field
     * that is null is left out, since org.json's put removes the key for a null value.
     */
    public String generatePostParam() {
        JSONObject data = new JSONObject();
        try {
            data.put("version", version);
            data.put("openid", openid);
            data.put("xid", xid);
            data.put("appid", appid);
            data.put("netprottype", netprottype);
            data.put("netaccesstype", netaccesstype);
            data.put("accesstoken", accesstoken);
            data.put("gameid", gameid);
            data.put("scene", scene);
            data.put("manufacturer", manufacturer);
            data.put("model", model);
            data.put("osversion", osversion);
        }
        catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return null;
        }
        return data.toString();
    }
}

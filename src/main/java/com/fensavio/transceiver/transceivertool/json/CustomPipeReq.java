/*
 * Builds the JSON body of a custom pipe request by merging caller-supplied key/value pairs with
 * device and user details. Device facts, the app package name, openid and xid are read once, when
 * the object is constructed. The network protocol and access types are read from
 * TransceiverManager each time generatePostParam runs. generatePostParam returns the JSON text, or
 * null if building it throws JSONException.
 */
package com.fensavio.transceiver.transceivertool.json;

import android.os.Build;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.util.DeviceInfoUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPipeReq {

    /**
     * Field initializers run before the constructor body, so all of these are captured when the
     * object is constructed.
     */
    private String brand =  Build.BRAND;
    private String model = DeviceInfoMonitor.getModel();
    private String osVersion = Build.VERSION.RELEASE;
    private String osType = "android";
    private String mobileType  = String.valueOf(DeviceInfoUtil.isRunningOnEmulator());
    private String isRoot = String.valueOf(DeviceInfoUtil.isRooted());
    private String appid = TransceiverManager.getInstance().getAppContext().getPackageName();
    private String openid;
    private String xid;
    private HashMap<String, String> customData;


    public CustomPipeReq(HashMap<String, String> customData) {

        this.customData = customData;
        this.openid = TransceiverManager.getInstance().openid;
        this.xid = TransceiverManager.getInstance().xid;
    }

    /**
     * The write order decides collisions. Caller keys are written after ostype and replace it. The
     * fixed fields are written after the custom keys and replace any caller key of the same name,
     * such as model or openid.
     */
    public  String generatePostParam()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ostype", osType);

            // JSON nulls are skipped here. The loop below writes each entry again, and org.json's
            // put with a null value removes the key, so a null entry ends up absent.
            JSONObject extral = new JSONObject(customData);
            Iterator<String> i = extral.keys();
            while (i.hasNext()) {
                String key = i.next();
                if (!extral.isNull(key)) {
                    jsonObject.put(key, extral.getString(key));
                }
            }
            for(String key : customData.keySet())
            {
                jsonObject.put(key, customData.get(key));
            }

            jsonObject.put("osversion", osVersion);
            jsonObject.put("brand", brand);
            jsonObject.put("model",model);
            jsonObject.put("mobiletype", mobileType);
            jsonObject.put("isroot", isRoot);
            jsonObject.put("openid", openid);
            jsonObject.put("xid", xid);
            jsonObject.put("appid", appid);
            jsonObject.put("netprottype", TransceiverManager.getInstance().netprottype);
            jsonObject.put("netaccesstype", TransceiverManager.getInstance().netaccesstype);
        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return  null;
        }

        return jsonObject.toString();
    }
}

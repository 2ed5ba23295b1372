/*
 * Settings module: it sends the current settings version and applies the settingRsp section of the
 * reply according to its code.
 */
package com.tencent.wnsnetsdk.common.handles;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.common.setting.SettingDB;
import com.tencent.wnsnetsdk.common.setting.SettingManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsNotify;

import org.json.JSONObject;

public class SettingHandler implements IModuleHandler {
    private static final String TAG = "SettingHandler";
    private static final int CODE_SETTING_CLEARCLIENT = -1;
    private static final int CODE_SETTING_USE_ORIGIN_CONFIG = 1;
    private static final int CODE_SETTING_SUCC = 0;

    public String serviceId() {
        return "settings";
    }

    public void buildHttpReq(HttpCommonReq reqData) {
        reqData.addReqObject("confVersion", SettingManager.getInstance().getVersion());
    }

    public void onHttpRsp(JSONObject jsonRsp) {
        try {
            String settingRspStr = jsonRsp.optString("settingRsp");
            // An absent or JSON-null section leaves settings untouched; a missing code reads as 1
            // and is ignored.
            if (!TextUtils.isEmpty(settingRspStr) && !settingRspStr.equals("null")) {
                WnsLogUtils.d("SettingHandler", "onHttpRsp jsonStr:" + settingRspStr);
                JSONObject settingRspObj = jsonRsp.optJSONObject("settingRsp");
                int retCode = settingRspObj.optInt("code", 1);
                // Code 0 replaces settings in memory, persists the same text and sends event 16
                // with it; -1 clears both and sends event 16 with -1 and empty text; other codes
                // change nothing.
                if (retCode == 0) {
                    WnsLogUtils.d("SettingHandler", "update setting..");
                    SettingManager.getInstance().update(settingRspStr);
                    SettingDB.saveSetting(settingRspStr);
                    WnsNotify.sendEvent(16, 0, settingRspStr);
                } else if (retCode == -1) {
                    WnsLogUtils.d("SettingHandler", "clear client setting..");
                    SettingManager.getInstance().clear();
                    SettingDB.saveSetting("");
                    WnsNotify.sendEvent(16, -1, "");
                } else {
                    WnsLogUtils.d("SettingHandler", "retCode:" + retCode + " just abandon setting..");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}

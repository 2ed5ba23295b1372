/*
 * Scheduler module of the platform request. It sends the app's related domains and the current
 * schedule codes for this APN. On a successful reply it stores the schedule section in both
 * ScheInfoDB and ScheManager under an APN key.
 */
package com.tencent.wnsnetsdk.common.handles;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.account.ScheInfoDB;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.sche.ScheManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheHandler implements IModuleHandler {
    private static final String TAG = "ScheHandler";
    private List<String> scheDomain = null;
    private int appId = 0;
    private static final int CODE_SCHE_USE_ORIGIN_CONFIG = 1;
    private static final int CODE_SCHE_SUCC = 0;

    public String serviceId() {
        return "scheduler";
    }

    public ScheHandler(int appId, List<String> scheDomainList) {
        this.appId = appId;
        this.scheDomain = scheDomainList;
    }

    /**
     * Both fields are optional: an empty or null domain list adds no domains, and an empty result
     * or a JSONException from ScheManager adds no codes.
     */
    public void buildHttpReq(HttpCommonReq reqData) {
        if (this.scheDomain != null && !this.scheDomain.isEmpty()) {
            JSONArray scheDomainArr = new JSONArray();

            for (int i = 0; i < this.scheDomain.size(); ++i) {
                scheDomainArr.put(this.scheDomain.get(i));
            }

            if (scheDomainArr.length() > 0) {
                reqData.addReqObject("appRelaDomains", scheDomainArr);
            }
        }

        String accScheCodes = "";

        try {
            accScheCodes = ScheManager.getInstance().obtainCurrentSchUnits(ApnInfo.getDbApnName());
        } catch (JSONException e) {
            ;
        }

        if (!TextUtils.isEmpty(accScheCodes)) {
            reqData.addReqObject("accScheduleCodes", accScheCodes);
        }

    }

    public void onHttpRsp(JSONObject jsonRsp) {
        try {
            String scheRspStr = jsonRsp.optString("scheduleRsp");
            // optString turns an absent section into an empty string and a JSON null into the text
            // null, so both cases leave stored schedule info untouched.
            if (!TextUtils.isEmpty(scheRspStr) && !scheRspStr.equals("null")) {
                JSONObject scheRspObj = jsonRsp.optJSONObject("scheduleRsp");
                // A missing result reads as 1, so only an explicit 0 is saved.
                int retCode = scheRspObj.optInt("result", 1);
                if (retCode == 0) {
                    String clientIp = scheRspObj.optString("clientIp", "");
                    String currentApn = ApnInfo.getDbApnName();
                    // When the APN is unknown or already IP-keyed and the reply carries a client
                    // IP X, the key becomes ip_prefix_X, so schedule info is filed under the
                    // reported IP.
                    if (!TextUtils.isEmpty(clientIp) && (currentApn.startsWith("ip_prefix_") || currentApn.equals("ssid_unknown"))) {
                        currentApn = "ip_prefix_" + clientIp;
                    }

                    WnsLogUtils.d("ScheHandler", "update sche info..when clientIp:" + clientIp + " currentApn:" + currentApn + " appId:" + this.appId);
                    // The raw section text is stored first, then loaded into the manager under the
                    // same key.
                    ScheInfoDB.saveScheInfo(currentApn, this.appId, scheRspStr.getBytes());
                    ScheManager.getInstance().updateScheInfo(currentApn, scheRspStr);
                } else {
                    WnsLogUtils.d("ScheHandler", "retCode:" + retCode + " just abandon scheInfo..");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}

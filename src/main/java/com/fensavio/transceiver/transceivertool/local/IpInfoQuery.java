/*
 * Looks up operator and location information for an IP or host name through a CustomPipe local
 * task and passes a cleaned-up JSON answer to the caller's callback. A non-empty input is resolved
 * to an address string first, and an empty one is forwarded as an empty cip. The pipe's callback
 * unwraps the nested response, marks success with code 0, strips the ip field and forwards the
 * result.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.net.InetAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class IpInfoQuery {
    public void queryIpOperatorAndAttribution(String ip, VmpCallback queryIpInfoCallBack) {
        try {
            String cip = "";
            // Any name InetAddress can resolve is accepted, so host names become an address before
            // being sent. Resolution failures go straight to the caller with code -1.
            if (!ip.equals("")) {
                try {
                    cip = InetAddress.getByName(ip).getHostAddress();
                } catch (Exception e) {
                    LogUtil.i("ENQSDK",String.format("[IpInfoQuery.queryIpOperatorAndAttribution] parse ip error:%s", e.toString()));
                    // Report the parse failure to the caller directly
                    JSONObject response = new JSONObject();
                    response.put("message", "parse ip error");
                    response.put("code", -1);
                    queryIpInfoCallBack.notifySystemInfo(response.toString());
                    return;
                }
            }

            String taskUuid = CosSigUtil.getUUID();
            CustomPipe pipe = new CustomPipe();

            JSONObject taskJson = new JSONObject();
            JSONObject extraJson = new JSONObject();
            extraJson.put("cmdId", "0x01");
            extraJson.put("cip", cip);
            taskJson.put("type", "queryIpOperatorAndAttribution");
            taskJson.put("cmd", "queryIpOperatorAndAttribution");
            taskJson.put("name", "queryIpOperatorAndAttribution");
            taskJson.put("param", extraJson);

            LocalTaskParam taskParams = new LocalTaskParam();
            // If the built JSON cannot be parsed into a task parameter, the method returns without
            // notifying the caller.
            if (!taskParams.parseJson(taskJson)) {
                return;
            }
            int errcode = pipe.exceuteLocalTask(taskParams, taskUuid, new VmpCallback() {
                @Override
                public int notifySystemInfo(String s) {
                    try {
                        JSONObject response = new JSONObject(s);
                        // The data field holds JSON as a string, and so does its result field, so
                        // each level is parsed again. A missing key or message throws
                        // JSONException and ends in the parse-error reply.
                        JSONObject rawInfo = new JSONObject(response.getJSONObject("localTaskApi").getString("data"));
                        JSONObject data = new JSONObject(rawInfo.getString("result"));
                        // Only a message of exactly "success" gets code 0. Any other message is
                        // forwarded without a code added here.
                        if (data.getString("message").equals("success")) {
                            data.put("code", 0);
                        }

                        if (data.has("ip")) {
                            data.remove("ip");
                        }
                        queryIpInfoCallBack.notifySystemInfo(data.toString());
                    } catch (JSONException ex) {
                        // Parse failures in the response are logged and reported to the caller
                        // with code -1.
                        LogUtil.e("ENQSDK", String.format("[IpInfoQuery.queryIpOperatorAndAttribution] callback error:%s", ex.toString()));
                        queryIpInfoCallBack.notifySystemInfo("{\"message\":\"parse response error\",\"code\":-1}");
                    }
                    return 0;
                }
            });

            LogUtil.i("ENQSDK", String.format("[IpInfoQuery.queryIpOperatorAndAttribution] ip:%s, errorCode:%s, params:%s", cip, errcode, taskJson.toString()));
        } catch(JSONException ex) {
            ex.printStackTrace();
            LogUtil.e("ENQSDK", String.format("[IpInfoQuery.queryIpOperatorAndAttribution] ip:%s, error:%s", ip, ex.toString()));
        }
    }
}

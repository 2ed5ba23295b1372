/*
 * Builds the JSON body of a QoS strategy request from user and device details, the QoS token and
 * nonce data, ping event IDs, and measured results for a list of IPs. The constructor snapshots
 * identity fields from TransceiverManager and the time and nonce from QosService.
 * generatePostParam adds the token and event IDs at call time. When netData is given, it turns
 * each IP's semicolon-separated RTT samples into a loss value and a mean RTT. The QoS config must
 * be enabled before construction, since both steps read it without a null check.
 */
package com.fensavio.transceiver.transceivertool.json;

import android.os.Build;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.local.PingMonitor;
import com.fensavio.transceiver.transceivertool.local.QosService;
import com.fensavio.transceiver.transceivertool.util.DeviceInfoUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QosStrategyReq {

    private JSONObject qosParam = new JSONObject();
    /**
     * Field initializers run before the constructor, so these values are fixed when the object is
     * created.
     */
    private String openid = TransceiverManager.getInstance().openid;
    private String xid = TransceiverManager.getInstance().xid;
    private String version = TransceiverManager.getInstance().version;
    private String appid = TransceiverManager.getInstance().appid;
    private String netprottype = TransceiverManager.getInstance().netprottype;
    private String netaccesstype =TransceiverManager.getInstance().netaccesstype;
    private String model = DeviceInfoMonitor.getModel();
    private String brand = Build.BRAND;
    private String osversion = Build.VERSION.RELEASE;
    private String mobiletype;
    private String isroot;
    private String ostype;
    private String qosType;

    private ArrayList<String> ips;
    private ArrayList<String> netData;
    private ArrayList<String> exterData;


    public QosStrategyReq(ArrayList<String> ips, ArrayList<String>netData, ArrayList<String>exterData){
        // Replaces the value copied from TransceiverManager in the field initializer, so this
        // fixed string is what gets sent.
        version = "1.1.0.2.2";
        mobiletype = String.valueOf(DeviceInfoUtil.isRunningOnEmulator());
        isroot = String.valueOf(DeviceInfoUtil.isRooted());
        ostype = "android";

        this.ips = ips;
        this.netData = netData;
        this.exterData = exterData;
        // Precondition: ControlConfig.getQosConfig returns null unless both the transceiver and
        // QoS switches are on, and in that case this call throws NullPointerException out of the
        // constructor.
        this.qosType = TransceiverManager.getInstance().getControlConfig().getQosConfig().getQosType();

        // A failure here is printed and ignored, so qosParam may lack mdatetime or nonce.
        try {
            qosParam.put("mdatetime", QosService.getInstance().getMdatetime());
            qosParam.put("nonce",QosService.getInstance().getNonce());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String generatePostParam()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version",version);
            jsonObject.put("openid",openid);
            jsonObject.put("xid",xid);
            jsonObject.put("appid",appid);
            jsonObject.put("netprottype",netprottype);
            jsonObject.put("netaccesstype",netaccesstype);
            jsonObject.put("model",model);
            jsonObject.put("brand",brand);
            jsonObject.put("mobiletype", mobiletype);
            jsonObject.put("isroot",isroot);
            jsonObject.put("osversion",osversion);
            jsonObject.put("ostype",ostype);
            jsonObject.put("dbm","");
            jsonObject.put("cid","");
            jsonObject.put("srcIp", NetUtil.getInnerIPAddress());
            jsonObject.put("srcPublicIp", TransceiverManager.getInstance().localIp4);
            jsonObject.put("srcIpv6","");
            jsonObject.put("deviceId","");
            jsonObject.put("phoneNum","");
            jsonObject.put("ctccToken", QosService.getInstance().getSecurityToken());
            jsonObject.put("qosType",qosType);
            jsonObject.put("qosParam",qosParam);
            jsonObject.put("rttEventId", PingMonitor.getInstance().getRttEventId());
            jsonObject.put("monitorEventId", PingMonitor.getInstance().getMonitorEventId());
            JSONArray jsonlist = new JSONArray();
            // ips must not be null: the NullPointerException is not a JSONException, so it escapes
            // the method.
            for (String value : ips) {
                jsonlist.put(value);
            }
            jsonObject.put("ip", jsonlist);

            // 按照顺序对应传入ip和丢包率值
            if(netData != null) {
                JSONArray ja = new JSONArray();
                // Pairs netData and ips by index and stops at the shorter list, so extra entries
                // in either list are dropped.
                for (int i = 0; i < netData.size() && i < ips.size(); i++) {
                    JSONObject netObject = new JSONObject();
                    JSONArray rawDataJa = new JSONArray();
                    String rawData = netData.get(i);
                    float rtt = 0;
                    String[] items = rawData.split(";");
                    int cnt = 0;
                    for (String item:items){
                        // Empty pieces from doubled or trailing separators are skipped. A piece
                        // that is not a number throws NumberFormatException, which escapes the
                        // method.
                        if (item.length() >= 1){
                            rtt += Float.parseFloat(item);
                            rawDataJa.put(Float.parseFloat(item));
                            cnt++;
                        }
                    }
                    // Integer division of the QoS config values: duration 5000 and freq 1000 give
                    // 5 expected samples, while duration 500 with freq 1000 gives 0, and then no
                    // loss is reported.
                    int sendNum = TransceiverManager.getInstance().getControlConfig().getQosConfig().getDetectDuration() / TransceiverManager.getInstance().getControlConfig().getQosConfig().getDetectFreq();
                    if(sendNum > 0) {
                        // Example: rawData "20;30;40" with 5 expected samples gives cnt 3, loss 1
                        // − 3/5, about 0.4, and rtt 90 / 3 = 30.0. More samples than expected
                        // would make loss negative.
                        float loss = 1.0f - cnt / (float)(sendNum);
                        netObject.put("loss", String.valueOf(loss));
                    }

                    // Guards the division, so an IP with no samples gets no rtt key.
                    if(cnt > 0) {
                        netObject.put("rtt", String.valueOf(rtt / cnt));
                    }
                    netObject.put("rawData", rawDataJa);
                    netObject.put("duration", String.valueOf(TransceiverManager.getInstance().getControlConfig().getQosConfig().getDetectDuration()));
                    netObject.put("freq", String.valueOf(TransceiverManager.getInstance().getControlConfig().getQosConfig().getDetectFreq()));
                    netObject.put("ip", ips.get(i));
                    ja.put(netObject);
                }
                jsonObject.put("netData", ja);
            }
            if(exterData != null){
                jsonObject.put("exterData", new JSONArray());
            }
        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return null;
        }
        return jsonObject.toString();
    }

}

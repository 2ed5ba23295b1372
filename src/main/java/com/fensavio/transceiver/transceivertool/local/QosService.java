/*
 * Tracks QoS sessions per IP in memory, keeps a JSON copy of them in the app's external files
 * directory, and cancels them through HTTP posts to the stopQos endpoint. addQosInfo records
 * sessions with an expiry time, and isQosByIp and isQosByDevice compare that expiry with the
 * clock. clearQosByIp and cancelQosAll cancel sessions on the server, and clearHistoryQos cancels
 * sessions read back from the file left by an earlier run. Each change to the map ends with
 * rsyncQosRecord rewriting that file. refreshSecurityToken fetches a token and, on success, a new
 * nonce and timestamp together; these are read through getters.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.constant.ConfigConsts;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.DateUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QosService {
    /**
     * The event id and tag change only through their setters, and clearHistoryQos and cancelQosAll
     * reset both to empty.
     */
    private String qosEventId = "";

    public String getQosEventId() {
        return qosEventId;
    }

    public String getQosEventTag() {
        return qosEventTag;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setQosEventId(String qosEventId) {
        this.qosEventId = qosEventId;
    }

    public void setQosEventTag(String qosEventTag) {
        this.qosEventTag = qosEventTag;
    }

    private String qosEventTag = "";
    /**
     * securityToken, nonce and mdatetime stay null until refreshSecurityToken succeeds, and then
     * all three are replaced together.
     */
    private String securityToken;
    private String nonce;
    private String mdatetime;
    /**
     * Maps an IP to an object with correlationId, qosType and endTimeStamp in epoch seconds. It is
     * a plain HashMap with no locking.
     */
    private final HashMap<String,JSONObject> IpQoSInfoMap = new HashMap<>();

    /**
     * The holder class creates INSTANCE once, when getInstance first loads QosServiceInstance.
     */
    public static QosService getInstance(){return QosServiceInstance.INSTANCE;}

    public static class QosServiceInstance{
        private static final QosService INSTANCE = new QosService();

        private QosServiceInstance() {}
    }

    /**
     * Cancels the unexpired sessions listed in the file without touching the in-memory map, and
     * then resets the file to "{}" in the finally block, whether or not parsing worked.
     */
    public void clearHistoryQos(){
        // 如若本地存在QOS信息， 优先进行清理
        String histroyFile = String.format("%s/%s",FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()), ConfigConsts.QOSLOCALFILE);
        if(FileUtil.checkFileExsits(histroyFile)){
            LogUtil.i("ENQSDK","try to init qos record by file");
            try{
                JSONObject localQoSJsonObject = new JSONObject(FileUtil.getStringFromFile(histroyFile));
                JSONArray ipRecordJsonArray = localQoSJsonObject.getJSONObject("qos").getJSONArray("record");
                // Seconds, matching the unit addQosInfo stores in endTimeStamp.
                long now = System.currentTimeMillis() / 1000;
                for(int index = 0; index < ipRecordJsonArray.length(); ++index){
                    // This is read outside the inner try, so a record with no endTimeStamp goes to
                    // the outer catch and ends the loop for all later records. The file is still
                    // reset.
                    long endTime = ipRecordJsonArray.getJSONObject(index).getLong("endTimeStamp");
                    try{
                        JSONObject jsonObj = ipRecordJsonArray.getJSONObject(index);
                        String correlationId = jsonObj.getString("correlationId");
                        String qosType = ipRecordJsonArray.getJSONObject(index).getString("qosType");
                        // 如若在有效期内、 correlationid不为空， qostype不为空， 则需要进行删除
                        if(endTime > now && ! correlationId.equals("") && ! qosType.equals(""))
                            try {
                                // The logged result is the server's code as a string, or "-2" when
                                // the request failed.
                                LogUtil.i("ENQSDK", String.format("[qos delete]%s %s %s", "ip:" + ipRecordJsonArray.getJSONObject(index).getString("ip"), correlationId, this.cancelQosByCorrelationId(correlationId, qosType)));} catch (Exception e) {
                                LogUtil.e("ENQSDK", "ip:" + ipRecordJsonArray.getJSONObject(index).getString("ip") + ",error:" + e.toString());
                            }
                    }catch (Exception ex) {
                        // This handler reads "ip" itself. If that key is missing too, the
                        // exception goes to the outer catch.
                        LogUtil.e("ENQSDK","ip:" + ipRecordJsonArray.getJSONObject(index).getString("ip") + ",error:" + ex.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("ENQSDK",e.toString());
            } finally {
                try{
                    // After this write the file holds "{}", so a later call fails at
                    // getJSONObject("qos"), goes to the outer catch and writes "{}" again.
                    FileUtil.saveFile(histroyFile, "{}");
                    qosEventId = "";
                    qosEventTag = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("ENQSDK",e.toString());
                }
            }
        }
    }

    /**
     * Cancels only when the server query reports the session as "success". The entry is removed
     * and the file rewritten whatever the query returns or if reading the entry throws. An unknown
     * IP does nothing and writes no file.
     */
    public void clearQosByIp(String ip){
        if(IpQoSInfoMap.containsKey(ip)){
            try{
                if(queryQosByCorrelationId(IpQoSInfoMap.get(ip).getString("correlationId"),IpQoSInfoMap.get(ip).getString("qosType")))
                    cancelQosByCorrelationId(IpQoSInfoMap.get(ip).getString("correlationId"),IpQoSInfoMap.get(ip).getString("qosType"));
            }catch (JSONException e){
                e.printStackTrace();
                LogUtil.e("ENQSDK", String.format("clear ip history error:%s", e.toString()));
            }
            IpQoSInfoMap.remove(ip);
            rsyncQosRecord();
        }
    }

    /**
     *@desc     查询当前QOS是否在qos有效期内
     *
     *@param  ip
     *
     *@return boolean
     *
     */
    public boolean isQosByIp(String ip){
        boolean isQos = false;
        if(IpQoSInfoMap.containsKey(ip)){
            try{
                // Seconds are turned into milliseconds for the clock. For example, a stored value
                // of 1000 becomes 1,000,000 ms.
                long endTimeStamp = (IpQoSInfoMap.get(ip).getLong("endTimeStamp"))*1000;
                if(System.currentTimeMillis() < endTimeStamp)
                    isQos = true;
            }catch (Exception e){
                LogUtil.e("ENQSDK", e.toString());
                return false;
            }
        }
        return isQos;
    }

    /**
     * Returns true as soon as one entry has not expired. The first entry that cannot be read is
     * logged and ends the loop with false. HashMap order decides which entries are checked before
     * that.
     */
    public boolean isQosByDevice(){
        for(String ip : IpQoSInfoMap.keySet()){
            try{
                long endTimeStamp = (IpQoSInfoMap.get(ip).getLong("endTimeStamp"))*1000;
                if(System.currentTimeMillis() < endTimeStamp)
                    return true;
            }catch (Exception e){
                LogUtil.e("ENQSDK", e.toString());
                break;
            }
        }
        return false;
    }

    /**
     *@desc     刷新securityToken
     *
     */
    public boolean refreshSecurityToken() {
        // These fields form a "qosApiMonitor" report. It is sent whether the request returns a
        // body or null.
        HashMap<String, String> data = new HashMap<>();
        data.put("function", "qos189gettoken");
        data.put("method", "GET");
        long startTimestamp = System.currentTimeMillis();
        String url = TransceiverManager.getInstance().getControlConfig().getQosConfig().getSecurityTokenUrl();
        HttpUtil httpTool = new HttpUtil();
        httpTool.setmConnectTimeout(3000);
        httpTool.setmReadTimeout(3000);
        String resJsonStr = httpTool.get(url);
        // costTime covers only the GET call, including any wait up to the 3-second timeouts.
        data.put("costTime", String.valueOf(System.currentTimeMillis() - startTimestamp));
        data.put("rttEventId", PingMonitor.getInstance().getRttEventId());
        data.put("monitorUuid", PingMonitor.getInstance().getMonitorEventId());
        // With no response, the report carries empty code and message, and the token fields keep
        // their old values.
        if (resJsonStr == null) {
            LogUtil.e("ENQSDK","response is null");
            data.put("respMsg", "");
            data.put("respCode", "");
            ReportBase.getInstance().report2Tdm("qosApiMonitor",data);
            return false;
        }
        LogUtil.i("ENQSDK","response received");
        // Any non-null body is reported as code "200" before it is parsed.
        data.put("respCode", "200");
        data.put("respMsg", resJsonStr);
        ReportBase.getInstance().report2Tdm("qosApiMonitor",data);
        try {
            JSONObject responseJsonObject = new JSONObject(resJsonStr);
            // Only a "result" field updates the token. The nonce is the UUID with hyphens removed
            // and upper-cased, so 32 hex characters.
            if (responseJsonObject.has("result")) {
                securityToken = responseJsonObject.getString("result");
                nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                mdatetime = DateUtil.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss'Z'");
                return true;
            } else {
                return false;
            }
        } catch (Exception e){
            LogUtil.e("ENQSDK",e.toString());
            return false;
        }
    }

    /**
     * Clears the event id and tag first. With an empty map it only rewrites the file with an empty
     * record list.
     */
    public void cancelQosAll(){
        qosEventTag = "";
        qosEventId = "";
        String correlationId;
        String qosType;
        if(IpQoSInfoMap.size() <= 0) {
            rsyncQosRecord();
            return;
        }
        JSONObject cancelQosResultJsonObject = new JSONObject();
        // Builds an IP-to-code object for the log. "-3" marks an entry whose fields could not be
        // read, and "-2" comes from a failed request.
        for (Map.Entry<String, JSONObject> stringJSONObjectEntry : IpQoSInfoMap.entrySet()) {
            JSONObject ipQoSInfoObject = stringJSONObjectEntry.getValue();
            try {
                correlationId = ipQoSInfoObject.getString("correlationId");
                qosType = ipQoSInfoObject.getString("qosType");
                String cancelQosResult = cancelQosByCorrelationId(correlationId, qosType);
                cancelQosResultJsonObject.put(stringJSONObjectEntry.getKey(), cancelQosResult);
            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    cancelQosResultJsonObject.put(stringJSONObjectEntry.getKey(), "-3");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    LogUtil.e("ENQSDK",e.toString());
                }
            }
        }
        LogUtil.i("ENQSDK","cancelQoSResult:" + cancelQosResultJsonObject.toString());
        // The map is emptied whatever each cancel returned.
        IpQoSInfoMap.clear();
        rsyncQosRecord();
    }

    /**
     * Rejects a null or empty map, or a delay outside 1 to 3600 seconds, by returning null.
     * Otherwise it returns the IPs that were stored.
     */
    public ArrayList<String> addQosInfo(HashMap<String,String> ipEnidMap,int requestDelaySeconds){
        if (ipEnidMap == null || ipEnidMap.size() < 1 || requestDelaySeconds < 1 || requestDelaySeconds > 3600) {
            LogUtil.e("ENQSDK", "check param failed");
            return null;
        }
        ArrayList<String> cancelQoSInstanceIdList = new ArrayList<>();
        for(String ip : ipEnidMap.keySet()){
            // The expiry is set 30 seconds before the requested end. With now at 1,000,000 and a
            // delay of 600, this gives 1,000,570. A delay under 30 gives a time already past, so
            // isQosByIp is false at once. It is computed per IP, so entries can differ by a
            // second.
            long endTimeStamp = System.currentTimeMillis() / 1000 + requestDelaySeconds - 30;
            JSONObject ipInfomJsonObject = new JSONObject();
            try {
                ipInfomJsonObject.put("correlationId", ipEnidMap.get(ip));
                // qosType comes from the control config when the entry is added, not from the
                // caller.
                ipInfomJsonObject.put("qosType", TransceiverManager.getInstance().getControlConfig().getQosConfig().getQosType());
                ipInfomJsonObject.put("endTimeStamp", endTimeStamp);
                // An existing entry for the same IP is replaced.
                IpQoSInfoMap.put(ip, ipInfomJsonObject);
                cancelQoSInstanceIdList.add(ip);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The file is rewritten once, after all entries have been added.
        rsyncQosRecord();
        return cancelQoSInstanceIdList;
    }

    /**
     * 根据correlationId 查询QoS信息
     *
     * @param correlationId qosSession Id
     * @param qosType qos类型
     * @return 查询结果
     */
    private boolean queryQosByCorrelationId(String correlationId,String qosType) {
        // Sends a one-element instanceId array. It returns true only when code is 0 and
        // data[correlationId] is "success". A null response, a missing field or a parse error
        // gives false.
        ArrayList<String> correlationIdList = new ArrayList<>();
        correlationIdList.add(correlationId);
        String url = String.format("https://%s/%s", TransceiverManager.getInstance().baseUrl, "enq/queryQos");
        HttpUtil httpUtil = new HttpUtil();
        // Both the query and the cancel calls wait up to 10 seconds each way, longer than the 3
        // seconds used for the token request.
        httpUtil.setmConnectTimeout(10000);
        httpUtil.setmReadTimeout(10000);
        JSONObject requestJsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String id : correlationIdList) {
                jsonArray.put(id);
            }
            requestJsonObject.put("instanceId", jsonArray);
            requestJsonObject.put("qosType",qosType);
            String httpResponse = httpUtil.post(url, requestJsonObject.toString());
            if (httpResponse == null) {
                return false;
            }
            JSONObject responseJsonObject = new JSONObject(httpResponse);
            if (responseJsonObject.getInt("code") == 0) {
                JSONObject details = responseJsonObject.getJSONObject("data");
                if (details.getString(correlationId).equals("success")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtil.e("ENQSDK", String.format("correlationId=[%s]查询异常, message=[%s]",correlationIdList.toString(),e.toString()));
            return false;
        }
    }

    /**
     *@desc     拆除qos
     *
     *@param    correlationId qosSession Id
     *@param    qosType qos类型
     *
     *@return String
     *              服务端返回的code
     *              -2 请求失败
     */
    private String cancelQosByCorrelationId(String correlationId,String qosType) {
        // Wraps a single id in a list for the list overload.
        ArrayList<String> correlationIdList = new ArrayList<>();
        correlationIdList.add(correlationId);
        return cancelQosByCorrelationId(correlationIdList,qosType);
    }

    /**
     *@desc     拆除qos
     * @param correlationIdList qosSession Id 列表
     * @param qosType qos类型
     *
     * @return String
     *              服务端返回的code
     *              -2 请求失败
     */
    private String cancelQosByCorrelationId(ArrayList<String> correlationIdList,String qosType) {
        // Returns the server's numeric "code" as text. A null response or any exception, including
        // a missing "code", gives "-2".
        String url = String.format("https://%s/%s", TransceiverManager.getInstance().baseUrl, "enq/stopQos");
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setmConnectTimeout(10000);
        httpUtil.setmReadTimeout(10000);
        JSONObject requestJsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String id : correlationIdList) {
                jsonArray.put(id);
            }
            requestJsonObject.put("instanceId", jsonArray);
            requestJsonObject.put("qosType",qosType);
            String httpResponse = httpUtil.post(url, requestJsonObject.toString());
            if (httpResponse == null) {
                // The string concatenation yields "-2".
                return "-" + 2;
            }
            JSONObject resJsonObj = new JSONObject(httpResponse);
            return String.valueOf(resJsonObj.getInt("code"));
        } catch (Exception e) {
            LogUtil.e("ENQSDK", String.format("[QosService.cancelQosByCorrelationId]correlationId=[%s]拆除异常, message=[%s]",correlationIdList.toString(),e.toString()));
            return "-" + 2;
        }
    }

    public String getNonce() {
        return nonce;
    }

    public String getMdatetime() {
        return mdatetime;
    }

    /**
     * Rebuilds the whole file from the map as
     * {"qos":{"record":[{ip,correlationId,qosType,endTimeStamp},...]}}, the shape clearHistoryQos
     * reads. If any entry throws, nothing is saved and the earlier content stays.
     */
    private void rsyncQosRecord(){
        String localQosInfoFile = String.format("%s/%s",FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()),ConfigConsts.QOSLOCALFILE);
        // The file is created before the existence check as well as inside it.
        FileUtil.createFile(localQosInfoFile);
        if(!FileUtil.checkFileExsits(localQosInfoFile))
            FileUtil.createFile(localQosInfoFile);
        try{
            LogUtil.i("ENQSDK","try to init qos record by file");
            JSONObject qosJsonObject = new JSONObject();
            JSONObject recordJsonObject = new JSONObject();
            JSONArray recordJsonArray = new JSONArray();
            for(String ip : IpQoSInfoMap.keySet()){
                JSONObject detail = new JSONObject();
                detail.put("ip",ip);
                detail.put("correlationId",IpQoSInfoMap.get(ip).getString("correlationId"));
                detail.put("qosType",IpQoSInfoMap.get(ip).getString("qosType"));
                detail.put("endTimeStamp",IpQoSInfoMap.get(ip).getString("endTimeStamp"));
                recordJsonArray.put(detail);
            }
            recordJsonObject.put("record",recordJsonArray);
            qosJsonObject.put("qos",recordJsonObject);
            FileUtil.saveFile(localQosInfoFile,qosJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("ENQSDK",e.toString());
        }
    }
}

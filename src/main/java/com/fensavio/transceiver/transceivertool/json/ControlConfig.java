/*
 * Parses the cloud control-switch JSON into feature flags and into the QoS, ICMP and task-cache
 * settings, then answers feature queries. parseJson accepts either a {ret, data:{switch, config}}
 * envelope or a bare {switch, config} object. It updates only the keys it finds, so values persist
 * across repeated calls. Every availability getter and both sub-config getters require the master
 * transceiver switch as well as their own flag; getTaskStorageTime alone is not gated. The
 * QosConfig and IcmpConfig instances are owned here and refilled in place by each parse.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

//tgpacloud控制开关解析
public class ControlConfig {
    /**
     * Master switch: while false, every get...Available method returns false and both config
     * getters return null, whatever the other flags hold.
     */
    private boolean transceiver = false;
    private boolean transceiverTask = false;
    private boolean transceiverSignalpipe = false;
    private boolean transceiverLocalTask = false;
    private boolean transceiverLocalMonitor = false;
    private boolean transceiverNetChange = false;
    private boolean transceiverLocation = false;
    private boolean transceiverStation = false;
    private boolean transceiverDbm = false;
    private boolean transceiverWifi = false;
    private boolean transceiverTaskCache = false;
    private boolean transceiverQos = false;
    private boolean transceiverIcmpRtt = false;
    private boolean transceiverIcmpParams = false;
    private boolean transceiverLossDetect = false;
    private boolean transceiverOpenLogCat = false;
    private long taskStorageTime = 0;

    /**
     * Created once and refilled by each parse, so settings from an earlier parse remain unless the
     * new JSON overrides them.
     */
    private final QosConfig qosCfg = new QosConfig();
    private final IcmpConfig icmpConfig = new IcmpConfig();

    /**
     * Returns false on a non-zero ret, on an unrecognised shape, or on any JSONException, such as
     * a missing data, switch or config object or a non-boolean switch value. Fields assigned
     * before the exception keep their new values, so a failed parse can leave this object partly
     * updated.
     */
    public boolean parseJson(JSONObject data) {

        try {
            JSONObject jsonSwitch;
            JSONObject configParams;
            if(data.has("ret")){
                int ret = data.getInt("ret");
                // A non-zero ret rejects the response before any field is touched.
                if(ret != 0)
                    return false;
                JSONObject jsonData = data.getJSONObject("data");

                jsonSwitch = jsonData.getJSONObject("switch");
                configParams = jsonData.getJSONObject("config");
            }
            else if(data.has("switch") && data.has("config")) {
                jsonSwitch = data.getJSONObject("switch");
                configParams = data.getJSONObject("config");
            }
            else{
                LogUtil.e("ENQSDK", "tgpacloud has no ret or switch,parse error");
                return false;
            }

            // A switch absent from the JSON keeps its previous value, which is false on a fresh
            // object.
            if (jsonSwitch.has("transceiver"))
                transceiver = jsonSwitch.getBoolean("transceiver");
            if (jsonSwitch.has("transceiverTask"))
                transceiverTask = jsonSwitch.getBoolean("transceiverTask");
            if (jsonSwitch.has("transceiverSignalpipe"))
                transceiverSignalpipe = jsonSwitch.getBoolean("transceiverSignalpipe");
            if (jsonSwitch.has("transceiverLocalTask"))
                transceiverLocalTask = jsonSwitch.getBoolean("transceiverLocalTask");
            if (jsonSwitch.has("transceiverLocalMonitor"))
                transceiverLocalMonitor = jsonSwitch.getBoolean("transceiverLocalMonitor");
            if (jsonSwitch.has("transceiverNetChange"))
                transceiverNetChange = jsonSwitch.getBoolean("transceiverNetChange");
            if (jsonSwitch.has("transceiverLocation"))
                transceiverLocation = jsonSwitch.getBoolean("transceiverLocation");
            if (jsonSwitch.has("transceiverStation"))
                transceiverStation = jsonSwitch.getBoolean("transceiverStation");
            if (jsonSwitch.has("transceiverDbm"))
                transceiverDbm = jsonSwitch.getBoolean("transceiverDbm");
            if (jsonSwitch.has("transceiverWifi"))
                transceiverWifi = jsonSwitch.getBoolean("transceiverWifi");
            // The switch's own value is not read here. When the key and the qos block are both
            // present, the flag becomes the result of QosConfig.parseJson, which is false when the
            // block fails its range checks. For example, "transceiverQos": false with a valid qos
            // block sets the flag true.
            if (jsonSwitch.has("transceiverQos") && configParams.has("qos")){
                JSONObject qosConfigParams = configParams.getJSONObject("qos");
                transceiverQos = qosCfg.parseJson(qosConfigParams);
            }
            if (jsonSwitch.has("transceiverIcmpRtt"))
                transceiverIcmpRtt = jsonSwitch.getBoolean("transceiverIcmpRtt");

            if (jsonSwitch.has("transceiverLossDetect"))
                transceiverLossDetect = jsonSwitch.getBoolean("transceiverLossDetect");

            if(jsonSwitch.has("transceiverOpenLogCat"))
                transceiverOpenLogCat = jsonSwitch.getBoolean("transceiverOpenLogCat");

            //解析task缓存参数
            if (jsonSwitch.has("transceiverTaskCache") && configParams.has("taskCacheConfig")){
                // Both the switch and taskCacheConfig must be present. A taskCacheConfig without
                // taskStorageTime throws after the flag is already set, and parseJson then returns
                // false.
                this.transceiverTaskCache = jsonSwitch.getBoolean("transceiverTaskCache");

                JSONObject jsonConfigParams = configParams.getJSONObject("taskCacheConfig");
                this.taskStorageTime = jsonConfigParams.getLong("taskStorageTime");
            }

            // Follows the same pattern as the qos block: the flag reflects whether
            // IcmpConfig.parseJson succeeded, not the switch value.
            if (jsonSwitch.has("transceiverIcmpParams") && configParams.has("icmpConfig")){
                JSONObject icmpConfigParams = configParams.getJSONObject("icmpConfig");
                transceiverIcmpParams = icmpConfig.parseJson(icmpConfigParams);
            }

            return true;
        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return false;
        }
    }

    public boolean getTaskAvailable() {
        return transceiver && transceiverTask;
    }

    public boolean getSignalpipeAvailable() {
        return transceiver && transceiverSignalpipe;
    }

    public boolean getLocalTaskAvailable() {
        return transceiver && transceiverLocalTask;
    }

    public boolean getLocalMonitorAvailable() {
            return transceiver && transceiverLocalMonitor;
    }

    public boolean getNetChangeAvailable() {
        return transceiver && transceiverNetChange;
    }

    public boolean getLocationAvailable() {
        return transceiver && transceiverLocation;
    }

    public boolean getStationAvailable() {
        return transceiver && transceiverStation;
    }

    public boolean getDbmAvailable() {
        return transceiver && transceiverDbm;
    }

    public boolean getWifiAvailable() {
        return transceiver && transceiverWifi;
    }

    public boolean getTaskCacheAvailable(){
        return transceiver && transceiverTaskCache;
    }

    /**
     * Returned regardless of any switch; it stays 0 until a parse sees both transceiverTaskCache
     * and taskCacheConfig.
     */
    public long getTaskStorageTime(){
        return taskStorageTime;
    }
    public boolean getQosAvailable(){
        return  transceiver && transceiverQos;
    }

    /**
     * Null unless both switches are on, so callers must check before use; the object itself is
     * returned, not a copy.
     */
    public QosConfig getQosConfig(){
        return transceiverQos && transceiver ? qosCfg : null;
    }
    public IcmpConfig getIcmpConfig(){
        return transceiverIcmpParams && transceiver? icmpConfig : null;
    }
    public boolean getIcmpRttAvailable(){
        return transceiver && transceiverIcmpRtt;
    }
    public boolean getLossDetectAvailable(){
        return transceiver && transceiverLossDetect;
    }
    public boolean getOpenLogCatAvailable(){
        return transceiver && transceiverOpenLogCat;
    }

}

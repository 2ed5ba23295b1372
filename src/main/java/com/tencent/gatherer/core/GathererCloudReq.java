/*
 * Collects one request's timestamp, client path map, optional local config, uuid and ticket, and
 * serializes them into a JSONObject. The timestamp is captured when the object is constructed, not
 * when toJson runs.
 */
package com.tencent.gatherer.core;

import com.tencent.gatherer.core.internal.util.JsonUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * @property timestamp 时间戳
 * @property local_config 本地记录的一些配置
 */

public class GathererCloudReq {


    private long timestamp = System.currentTimeMillis();

    private String uuid;

    private GathererCloudConfigItem local_config;
    private Map<String, String> client_paths;
    private String ticket;


    public GathererCloudReq(Map<String, String> client_paths,
                            GathererCloudConfigItem config, String ticket) {
        this.client_paths = client_paths;
        this.local_config = config;
        this.ticket = ticket;
    }


    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("timestamp", timestamp);
            jsonObject.putOpt("client_paths", JsonUtil.fromMapToJsonByStr(client_paths));
            // The local config is nested through its own toJson and left out when null. For the
            // other keys, putOpt adds nothing when the value is null, and if any put throws, the
            // keys added so far are still returned.
            if (local_config != null) {
                jsonObject.putOpt("local_config", local_config.toJson());
            }
            jsonObject.putOpt("uuid", uuid);
            jsonObject.putOpt("ticket", ticket);
        } catch (Exception e) {
        }
        return jsonObject;
    }
}

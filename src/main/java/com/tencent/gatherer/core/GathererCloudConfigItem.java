/*
 * Holds a version and a per-id on/off map, and toJson turns them into the shape the config is
 * stored or sent in.
 */
package com.tencent.gatherer.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The locally held cloud config: which info ids are switched on, and its version.
 */
public class GathererCloudConfigItem {

    private final String version;
    private final Map<Integer, Boolean> idConf;

    public GathererCloudConfigItem(String version, Map<Integer, Boolean> idConf) {
        this.version = version;
        this.idConf = idConf;
    }

    /**
     * The integer ids become string keys, e.g. version "3" with {101=true} gives
     * {"version":"3","id_conf":{"101":true}}; putOpt leaves out a null version, and a null map
     * leaves out id_conf.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("version", version);
        if (idConf != null) {
            JSONObject ids = new JSONObject();
            for (Map.Entry<Integer, Boolean> entry : idConf.entrySet()) {
                ids.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.put("id_conf", ids);
        }
        return json;
    }
}

/*
 * Parses one task configuration JSON object into public fields and keeps that object, so
 * generateJsonString can write it back out with a release time filled in. parseJson must succeed
 * before generateJsonString returns anything but null.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskConfigSub {
    public long taskID;
    public String name;
    public long releaseTime;
    public HashMap<String, String> msg = new HashMap<>();
    public JSONObject rawObj;
    public String taskType = "";

    public boolean parseJson(JSONObject json) {
        try {
            taskID = json.getLong("taskID");
            name = json.getString("name");
            // A missing releaseTime is set to the current epoch milliseconds and also written into
            // the input object, so the string produced later from rawObj carries it.
            if (!json.has("releaseTime")) {
                releaseTime = System.currentTimeMillis();
                json.put("releaseTime", releaseTime);
            }
            else {
                releaseTime = json.getLong("releaseTime");
            }
            JSONObject msgObj = json.getJSONObject("msg");
            Iterator<String> it = msgObj.keys();
            while(it.hasNext()){
                String key = it.next();
                // Null-valued msg entries are skipped, and the taskType key matches in any case,
                // e.g. "TASKTYPE".
                if (!msgObj.isNull(key)) {
                    msg.put(key, msgObj.getString(key));
                    if (key.compareToIgnoreCase("taskType") == 0) {
                        taskType = msgObj.getString(key);
                    }
                }
            }
            rawObj = json;
        }
        catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return false;
        }
        return true;
    }

    public String generateJsonString() {
        if (rawObj != null) {
            return rawObj.toString();
        }
        return null;
    }
}

/*
 * Parses the control service's response body into a code, a message, an ip and a list of
 * TaskConfigSub entries, each built from one element of the task array. parseJson returns nothing;
 * a JSONException is only logged.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// tgpacloud响应http整体的包体
public class TaskConfig {

    public int code = -1;
    public String message = "";
    public String ip = "";
    public List<TaskConfigSub> task = new ArrayList<>();

    /**
     * On a JSONException, fields already set keep their values and tasks added so far stay in the
     * list. The list is never cleared, so repeated calls append. An element that is not a JSON
     * object throws ClassCastException, which is not caught here.
     */
    public void parseJson(JSONObject data){
        try{
            this.code = data.getInt("code");
            this.message = data.getString("message");
            this.ip = data.getString("ip");

            JSONArray extral = data.getJSONArray("task");

            TaskConfigSub configSub;
            for (int i = 0;i<extral.length();i++) {
                configSub = new TaskConfigSub();
                configSub.parseJson((JSONObject) extral.get(i));
                this.task.add(configSub);
            }

        }catch (JSONException e){
            LogUtil.e("ENQSDK", e.toString());
        }

    }

}

/*
 * Holds one local task from the control service: type, cmd, name, an action and a string map of
 * parameters. parseJson fills it from JSON, and the static generateJsonStr turns a task back into
 * JSON text.
 */
package com.fensavio.transceiver.transceivertool.json;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// tgpacloud下发的本地任务解析
public class LocalTaskParam {

    public String type = "";
    public String cmd = "";
    public String name = "";
    public String action = "start";     // start开始任务，stop结束任务
    public HashMap<String, String> param = new HashMap<>();

    /**
     * type, cmd, name and param are required; a missing one returns false, and fields set before
     * the failure keep their values. Entries are added to the existing map without clearing it, so
     * a second parse merges with the first.
     */
    public boolean parseJson(JSONObject data) {
        try {

            this.type = data.getString("type");
            this.cmd = data.getString("cmd");
            this.name = data.getString("name");
            if (data.has("action"))
                this.action = data.getString("action");

            JSONObject extral = data.getJSONObject("param");


            Iterator<String> i = extral.keys();

            while (i.hasNext()) {
                String key = i.next();
                // JSON nulls are dropped, and non-string values are stored as their text; for
                // example, 3 becomes "3".
                if (!extral.isNull(key)) {
                    param.put(key, extral.getString(key));
                }
            }

        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return false;
        }
        return true;
    }

    /**
     * Writes cmd, type, name and param but not action; returns null if JSONException is thrown.
     */
    public  static String generateJsonStr(LocalTaskParam taskParam){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("cmd", taskParam.cmd);
            jsonObject.put("type", taskParam.type);
            jsonObject.put("name", taskParam.name);
            JSONObject extral = new JSONObject(taskParam.param);
            jsonObject.put("param", extral);
        }catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
            return  null;
        }
        return jsonObject.toString();
    }

}

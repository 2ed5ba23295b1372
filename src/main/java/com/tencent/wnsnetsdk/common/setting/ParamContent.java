/*
 * Holds the current settings as one JSON object, guarded by the instance lock so that loads,
 * queries and clears from different threads do not interleave. The first successful update stores
 * the whole parsed object. Later updates replace only its data object, confVersion and createTime.
 * Readers always get a string, never null: empty text stands for no settings, no key or no value.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.TextUtil;

import org.json.JSONObject;

public class ParamContent {

    private final static String TAG = "ParamContent";

    private static final String Key_Data = "data";
    private static final String Key_Version = "confVersion";
    private static final String Key_CreateTime = "createTime";

    /**
     * Null until the first successful update and again after clear, so every reader checks for
     * null first.
     */
    private JSONObject paramObj;

    public synchronized String getJsonString() {
        if (paramObj == null) {
            return "";
        } else {
            return paramObj.toString();
        }
    }

    public synchronized void clear() {
        paramObj = null;
    }

    public synchronized boolean update(String json) {
        WnsLogUtils.i(TAG, "received new json data:" + json);

        WnsLogUtils.i(TAG, "old json data:" + paramObj);
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jsonObj = new JSONObject(json);

            // A null current object takes the new one as-is, even without data or confVersion.
            // Otherwise the three fields are copied only when data is an object and confVersion is
            // non-empty, so a partial payload leaves the old settings in place and still returns
            // true.
            if (null == paramObj) {
                paramObj = jsonObj;
            } else {
                JSONObject confArray = jsonObj.optJSONObject(Key_Data);
                String confVersion = jsonObj.optString(Key_Version);
                String createTime = jsonObj.optString(Key_CreateTime);
                if (null != confArray && !TextUtils.isEmpty(confVersion)) {
                    paramObj.putOpt(Key_Data, confArray);
                    paramObj.putOpt(Key_Version, confVersion);
                    paramObj.putOpt(Key_CreateTime, createTime);
                    WnsLogUtils.i(TAG, "updated json data:" + paramObj);
                }

            }
            return true;
        } catch (Throwable e) {
            WnsLogUtils.w(TAG, "", e);
        }
        return false;
    }

    public synchronized String getVersion() {
        if (paramObj != null) {
            return paramObj.optString(Key_Version);
        }
        return "";
    }

    public synchronized String getCreateTime() {
        if (paramObj != null) {
            return paramObj.optString(Key_CreateTime);
        }
        return "";
    }

    public synchronized String queryParam(final String key) {
        if (paramObj == null || TextUtils.isEmpty(key)) {
            return "";
        }

        JSONObject confArray = paramObj.optJSONObject(Key_Data);
        if (null == confArray) {
            return "";
        }

        String value = confArray.optString(key);
        if (TextUtil.isEmpty(value)) {
            return "";
        }

        return value;
    }

}

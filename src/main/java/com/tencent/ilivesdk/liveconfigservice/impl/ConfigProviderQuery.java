/*
 * Requests config values from the server by key and forwards the parsed result to
 * Constant.configCenter. fetchAllServiceConfigs takes every key of the built-in default map and
 * passes them to fetchServerConfigs, which builds a JSON body and posts it to the test or
 * production URL chosen by Utils.isTestEnv. httpRequest keeps only replies with code 0 and retcode
 * 0 and runs the callback on the UI thread, keyed to this instance through
 * ThreadCenter.HandlerKeyable. The callback reads datas.items and delivers the parsed model.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.http.HttpResponse;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取配置
 */
public class ConfigProviderQuery implements ThreadCenter.HandlerKeyable{
    private static final String TAG = "ConfigProviderQuery";

    /**
     * 拉取所有的默认的配置下来，参与更新
     */
    public void fetchAllServiceConfigs() {
        //要把默认里面的配置都拉下来
        ConcurrentHashMap<String, String> commonConfigData = CommonConfigDefaultData.
                getData(Constant.context, Constant.getClientType(), Utils.isTestEnv());

        // Only the key names of the default map are sent; its values are not part of the request.
        Enumeration<String> enumeration = commonConfigData.keys();
        List<String> keys = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            keys.add(enumeration.nextElement());
        }

        fetchServerConfigs(keys);
    }

    /**
     * 从后台下拉最新配置文件
     */
    public void fetchServerConfigs(List<String> keys) {
        // No keys means no request, which also covers an empty default map.
        if (keys == null || keys.isEmpty()) {
            return;
        }
        httpRequest(getUrl(), buildBodyJsonObject(keys), new OnCgiResponse() {
            @Override
            public void onRecv(JSONObject ret) {
                try {
                    if (ret.getInt("retcode") != 0) {
                        Utils.logD(TAG, "fetchServerConfigs-> ret = " + ret.toString());
                        return;
                    }

                    // A reply without datas or datas.items throws JSONException, which the catch
                    // below turns into a log entry, so nothing is delivered.
                    JSONObject datas = ret.getJSONObject("datas");
                    JSONArray items = datas.getJSONArray("items");
                    //解析数据
                    ConfigModel dataModel = Utils.parseConfigItems(items, true);
                    //抛给ConfigCenter处理
                    if (dataModel != null) {
                        Constant.configCenter.onDataComing(dataModel, true);

                        Utils.logI(TAG, "fetchServerConfigs-> success ");
                    } else {
                        Utils.logI(TAG, "fetchServerConfigs-> success, but data is null");
                    }
                } catch (Exception e) {
                    Utils.logE(TAG, "fetchServerConfigs-> exception = " + e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 配置的url
     */
    private String getUrl() {
        boolean isTestEnv = Utils.isTestEnv();
        return isTestEnv? Constant.URL_QUERY_TEST : Constant.URL_QUERY_CONFIG;
    }

    /**
     * 构造query的body
     */
    private JSONObject buildBodyJsonObject(List<String> keys) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has four fields: client_infos, client_type from Constant.getClientType (0
            // when no app info is available), config_key as a JSON array, and a fixed flag of 0. A
            // JSONException is only printed, so the partly built object is still returned and
            // sent.
            jsonObject.put("client_infos", getClientInfosParam());
            jsonObject.put("client_type", Constant.getClientType());
            jsonObject.put("config_key", getKeyParam(keys));
            jsonObject.put("flag", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 获取所有的key
     */
    private JSONArray getKeyParam(List<String> keys) {
        JSONArray jsonArray = new JSONArray();
        for (String key : keys) {
            jsonArray.put(key);
        }
        return jsonArray;
    }

    /**
     * set client info param
     */
    private JSONArray getClientInfosParam() {
        // Each entry is a name/value pair whose value is always a string; e.g. uid 12345 and
        // version code 7 give {"client_identified_name":"uid","client_identified_value":"12345"}
        // and {"client_identified_name":"sdkVerCode","client_identified_value":"7"}.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("client_identified_name", "uid");
            object.put("client_identified_value", String.valueOf(Utils.getCurUid()));
            jsonArray.put(object);


            String versionName = "";
            int versionCode = 0;
            // Without app info the version fields stay "" and 0, so the sdkVer and sdkVerCode
            // entries are still sent with those values rather than left out.
            AppGeneralInfoService generalInfoService = Constant.adapter.getAppInfo();
            if (generalInfoService != null) {
                versionName = generalInfoService.getVersionName();
                versionCode = generalInfoService.getVersionCode();
            }

            object = new JSONObject();
            object.put("client_identified_name", "sdkVer");
            object.put("client_identified_value", versionName);
            jsonArray.put(object);

            object = new JSONObject();
            object.put("client_identified_name", "sdkVerCode");
            object.put("client_identified_value", String.valueOf(versionCode));
            jsonArray.put(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    private void httpRequest(final String urlPath, final JSONObject jsonObject,final ConfigProviderQuery.OnCgiResponse cb) {
        try {
            LiveConfigServiceAdapter adapter = Constant.adapter;
            // A missing adapter or HTTP service ends the request silently: no post is made and the
            // callback never runs.
            if (adapter == null) {
                return;
            }

            HttpInterface httpService = adapter.getHttp();
            if (httpService == null) {
                return;
            }

            //设置回调
            Utils.logI(TAG, "request url = " + urlPath + "," + "post json:" + jsonObject);
            httpService.post(urlPath, jsonObject, new HttpResponse() {
                @Override
                public void onResponse(int code, final JSONObject obj) {
                    // Only a transport code of 0 with a non-null body whose retcode is 0 reaches
                    // the callback; any other reply is dropped without a log entry.
                    if (code == 0 && obj != null && obj.optInt("retcode") == 0) {
                        // Posting with this instance as key runs the callback, and so the
                        // configCenter update, on the UI thread.
                        ThreadCenter.postUITask(ConfigProviderQuery.this, new Runnable() {
                            @Override
                            public void run() {
                                cb.onRecv(obj);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCgiResponse {
        void onRecv(JSONObject obj);
    }
}

/*
 * Fetches live configuration from the server for the keys listed in the bundled default
 * configuration, and passes the parsed result to an MMKVConfigCenter. fetchAllServiceConfigs
 * collects the default key names and calls fetchServerConfigs. That method posts a JSON body to
 * the test or production endpoint through the adapter's HTTP interface. The body holds the keys,
 * the client type and uid/version identifiers. Only replies with HTTP code 0 and retcode 0 reach
 * the callback. The callback runs through ThreadCenter.execute, and it turns the "datas.items"
 * array into a map for onDataComing. A null adapter, a null HTTP interface or an empty key list
 * makes the call do nothing, and errors are only logged.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.base.libapi.http.HttpResponse;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceAdapter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MMKVConfigProviderQuery implements ThreadCenter.HandlerKeyable {

    private static final String TAG = "ConfigProviderQuery";
    private Context mContext;
    /**
     * Supplies the HTTP interface, app info and login info. If it is null, httpRequest returns
     * before sending anything.
     */
    private LiveConfigServiceAdapter mAdapter;

    public MMKVConfigProviderQuery(Context context, LiveConfigServiceAdapter adapter){
        this.mContext = context;
        this.mAdapter = adapter;
    }

    /**
     * Only the key names of the default data are used, never its values. The same test-environment
     * flag picks both the default table here and the URL in getUrl, so the requested keys and the
     * endpoint match.
     */
    public void fetchAllServiceConfigs(final MMKVConfigCenter mmkvConfigCenter){
        Enumeration<?> keys = CommonConfigDefaultData.getData(mContext, Utils.getClientType(mAdapter), ILiveSDKEnv.isSvrTestEnv()).keys();
        List<String> allKeys = new ArrayList<>();
        while (keys.hasMoreElements()){
            String key = (String) keys.nextElement();
            allKeys.add(key);
        }
        fetchServerConfigs(allKeys, mmkvConfigCenter);
    }


    //向服务器请求相应的配置
    public void fetchServerConfigs(List<String> keys, final MMKVConfigCenter mmkvConfigCenter) {
        // With no keys there is no request, and mmkvConfigCenter is never called.
        if (keys == null || keys.isEmpty()){
            return;
        }
        httpRequest(getUrl(), buildBodyJsonObject(keys), new OnCgiResponse() {
            @Override
            public void onRecv(JSONObject ret) {
                // If "datas" or "items" is missing, a JSONException is thrown, caught below and
                // logged, and the config center keeps its current data.
                try {
                    int retcode = ret.getInt("retcode");
                    if (retcode == 0) {
                        JSONObject data = ret.getJSONObject("datas");
                        // This returns null only for an empty or missing items array. Otherwise it
                        // returns a map of the non-empty key/value pairs, which may itself be
                        // empty and is still passed on.
                        ConcurrentHashMap<String, String> map = Utils.parseConfigItemsNew(data.getJSONArray("items"), true);
                        if (map != null) {
                            mmkvConfigCenter.onDataComing(map);
                            LiveLogger.i(TAG, "fetchServerConfigs-> success ");
                        } else {
                            LiveLogger.i(TAG, "fetchServerConfigs-> success, but data is null");
                        }
                    } else {
                        LiveLogger.d(TAG, "fetchServerConfigs-> ret = " + ret.toString());
                    }
                } catch (Exception e) {
                    LiveLogger.e(TAG, "fetchServerConfigs-> exception = " + e.toString());
                }
            }
        });
    }


    // 构建传给服务器的json串
    private JSONObject buildBodyJsonObject(List<String> keys) {
        // If a put fails, the partly filled body is still returned and sent.
        JSONObject body = new JSONObject();
        try {
            body.put("client_infos", getClientInfosParam());
            body.put("client_type", Utils.getClientType(mAdapter));
            body.put("config_key", getKeyParam(keys));
            body.put("flag", 0);
        } catch (JSONException e) {
            LiveLogger.e(TAG, "buildBodyJsonObject-> exception = " + e.toString());
        }
        return body;
    }

    /**
     * The environment flag is read on every call, so switching environments at runtime takes
     * effect on the next request.
     */
    private String getUrl() {
        // 这句代码切换测试和正式环境
        boolean isTestReq = ILiveSDKEnv.isSvrTestEnv();
        String urlReal = "https://config.example/cgi-bin/general/platform_config/pull_config";
        String urlTest = "https://test.config.example/cgi-bin/general/platform_config/pull_config";
        // 测试环境
        if (isTestReq) {
            return urlTest;
        }
        // 生产环境
        return urlReal;
    }

    // 获取请求的key，数组
    private JSONArray getKeyParam(List<String> keys) {
        JSONArray keyArray = new JSONArray();
        for (String key : keys) {
            keyArray.put(key);
        }
        return keyArray;
    }

    // 获取客户端信息，uid、版本、版本号
    private JSONArray getClientInfosParam() {
        // Builds three name/value objects, with each value sent as a string. For example, with no
        // app info the entries are uid, sdkVer "" and sdkVerCode "0".
        JSONArray array = new JSONArray();
        try {
            // 上报uin
            JSONObject uinJson = new JSONObject();
            uinJson.put("client_identified_name", "uid");
            // This is 0 when the adapter has no login info.
            uinJson.put("client_identified_value", String.valueOf(Utils.getCurUid(mAdapter)));
            array.put(uinJson);

            // 上报版本配置
            String sdkVer = "";
            // 上报版本号配置
            int sdkVerCode = 0;
            AppGeneralInfoService appInfo = mAdapter.getAppInfo();
            if (appInfo != null){
                sdkVer = appInfo.getVersionName();
                sdkVerCode = appInfo.getVersionCode();
            }

            JSONObject sdkVerJson = new JSONObject();
            sdkVerJson.put("client_identified_name", "sdkVer");
            sdkVerJson.put("client_identified_value", sdkVer);
            array.put(sdkVerJson);

            JSONObject sdkVerCodeJson = new JSONObject();
            sdkVerCodeJson.put("client_identified_name", "sdkVerCode");
            sdkVerCodeJson.put("client_identified_value", String.valueOf(sdkVerCode));
            array.put(sdkVerCodeJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }

    // 请求服务器
    private void httpRequest(final String url, JSONObject bodyJson, final OnCgiResponse cb) {
        // Every failure path here, including an exception from post, ends without invoking cb.
        try {
            if (mAdapter == null) {
                return;
            }
            HttpInterface httpInterface = mAdapter.getHttp();
            if (httpInterface == null) {
                return;
            }

            LiveLogger.i(TAG, "request url = " + url + ",post json:" + bodyJson);
            httpInterface.post(url, bodyJson, new HttpResponse() {
                @Override
                public void onResponse(int i, final JSONObject jsonObject) {
                    // A reply with no retcode field passes, because optInt returns 0 for a missing
                    // key. Non-zero codes and null bodies are dropped without a log line.
                    if (i == 0 && jsonObject != null && jsonObject.optInt("retcode") == 0) {
                        // The callback is queued through ThreadCenter.execute rather than called
                        // inline from the HTTP response.
                        ThreadCenter.execute(new Runnable() {
                            @Override
                            public void run() {
                                cb.onRecv(jsonObject);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            LiveLogger.e(TAG, "httpRequest-> exception = " + e.toString());
        }

    }

    /**
     * This callback receives the full reply object, and fetchServerConfigs reads "retcode" and
     * "datas" from it.
     */
    public interface OnCgiResponse {
        void onRecv(JSONObject ret);
    }

}

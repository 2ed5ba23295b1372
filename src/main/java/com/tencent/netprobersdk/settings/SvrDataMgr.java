/*
 * Holds the probe settings fetched from a server and serves them through the IProbeSettings
 * getters. The singleton is built when the class loads. Construction parses the settings JSON
 * cached in SharedPreferences into a SettingsData, then queues one background refresh on the main
 * probe pool. That refresh runs only if the stored update stamp is older than the interval or lies
 * in the future. It posts a getSettings request, swaps curSettingsData and re-caches the "rsp"
 * object when it parses, then notifies registered listeners. The node setting also sends
 * checkDc/checkOc queries to the same server, each wrapped in a shared base block.
 */
package com.tencent.netprobersdk.settings;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.netprobersdk.NetProberApi;
import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.IApProbeSetting;
import com.tencent.netprobersdk.common.IIcmpPingSetting;
import com.tencent.netprobersdk.common.INodeSetting;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.ProbeThreadPool;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.netprobersdk.utils.NetProbeHttpJson;
import com.tencent.netprobersdk.utils.NetProbeHttpJson.HttpJsonRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理去svr拉到的配置、数据
 */
public class SvrDataMgr implements IProbeSettings {
    private static final String TAG = "NetProbe/SvrDataMgr";
    /**
     * API paths appended to the server root in requestProbeSvr.
     */
    private static final String PROBE_API_GETSETTINGS = "/netpro/getSettings";
    private static final String PROBE_API_CHECKDC = "/netpro/checkDc";
    private static final String PROBE_API_CHECKOC = "/netpro/checkOc";
    //正式用这个
    private static final String PROBE_SVR = "https://settings-svr.example";
    //测试用这个
    private static final String PROBE_SVR_TEST = "https://settings-svr-test.example";

    /**
     * One SharedPreferences file holds both the cached settings JSON and the time of the last
     * refresh attempt.
     */
    private static final String SP_NAME = "net_probe_settings";
    private static final String SP_KEY_UPDATE_TIME = "update_time";
    private static final String SP_KEY_PROBE_SETTINGS_JSON = "probeSettingsJson";


    /**
     * 72 hours in milliseconds: 72*60*60*1000 = 259,200,000, which still fits in int before the
     * cast to long.
     */
    private static final Long UPDATE_INTERVAL = (long) (72 * 60 * 60 * 1000);//更新配置到本地有效期

    /**
     * Eager singleton, so init() and its read of NetProberApi.getAppContext() run when the class
     * is first loaded; the disk helpers catch any failure and fall back to "" or 0.
     */
    private static SvrDataMgr sInstance = new SvrDataMgr();

    /**
     * Replaced as a whole by the background refresh rather than changed in place, so getters see
     * either the disk-loaded copy or a fully parsed new one.
     */
    private SettingsData curSettingsData;

    /**
     * Called on the pool thread after a server reply whose code is 0.
     */
    private List<ISvrDataUpdateListener> svrDataUpdateListeners = new ArrayList<>();

    private SvrDataMgr() {
        init();
    }

    public static SvrDataMgr getInstance() {
        return sInstance;
    }

    private void init() {
        // Disk data is loaded first so getters have something before the network returns; an empty
        // string (nothing cached or a read error) is still handed to SettingsData.
        curSettingsData = new SettingsData(loadFromDisk());
        updateOnce();
    }

    private String loadFromDisk() {
        // Stays "" when nothing is stored or the preferences cannot be read.
        String settingJsonStr = "";
        try {
            settingJsonStr = NetProberApi.getAppContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getString(SP_KEY_PROBE_SETTINGS_JSON, "");
            NetProberLogger.i(TAG, "loadFromDisk:" + settingJsonStr);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "loadFromDisk err", e);
        }
        return settingJsonStr;
    }

    private void saveToDisk(String settingJsonStr) {
        try {
            NetProberLogger.i(TAG, "saveToDisk:" + settingJsonStr);
            // commit() writes synchronously; this runs on the pool thread from updateOnceSubRun.
            NetProberApi.getAppContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(SP_KEY_PROBE_SETTINGS_JSON, settingJsonStr)
                    .commit();
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "saveToDisk err", e);
        }
    }

    private long getLastUpdateTime() {
        // 0 when nothing is stored, which makes needUpdate treat the data as stale on first run.
        long lastUpdateTime = 0;
        try {
            lastUpdateTime = NetProberApi.getAppContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getLong(SP_KEY_UPDATE_TIME, 0);
            NetProberLogger.i(TAG, "lastUpdateTime:" + lastUpdateTime);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "lastUpdateTime err", e);
        }
        return lastUpdateTime;
    }

    private void writeUpdateTime() {
        try {
            NetProberLogger.i(TAG, "writeUpdateTime");
            // Stores wall-clock time, so needUpdate also has to handle a clock that was set
            // backwards.
            NetProberApi.getAppContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putLong(SP_KEY_UPDATE_TIME, System.currentTimeMillis())
                    .commit();
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "writeUpdateTime err", e);
        }
    }

    private void updateOnce() {
        try {
            // The fetch runs off the calling thread; if the pool throws on execute, the error is
            // only logged and no refresh is attempted.
            ProbeThreadPool.getMainPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (needUpdate()) {
                        NetProberLogger.w(TAG, "updateOnceSubRun");
                        updateOnceSubRun();
                    }
                }
            });
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "updateOnce err", e);
        }
    }

    private boolean needUpdate() {
        long lastUpdateTime = getLastUpdateTime();
        long curTime = System.currentTimeMillis();
        // Stale when more than 72h have passed, or when now is before the stored stamp. E.g. stamp
        // 1,000,000,000 and now 1,259,200,001 give a difference of 259,200,001 > 259,200,000, so
        // it refreshes.
        if (curTime - lastUpdateTime > UPDATE_INTERVAL || curTime < lastUpdateTime) {
            // The stamp is written as the attempt starts, before the result is known, so a failed
            // fetch also waits a full interval before the next try.
            writeUpdateTime();
            return true;
        }
        return false;
    }

    private void updateOnceSubRun() {
        try {
            // false, false: real request, production host.
            HttpJsonRsp httpJsonRsp = requestSettings(false, false);
            // The transport must succeed with a non-empty body, and the server's own "code" field
            // must then be 0.
            if (httpJsonRsp.errCode == NetProbeHttpJson.CODE_SUCC && !BaseUtil.isEmpty(httpJsonRsp.rspJsonStr)) {
                JSONObject jsonObject = new JSONObject(httpJsonRsp.rspJsonStr);
                if (jsonObject.getInt("code") == 0) {
                    JSONObject settingJsonObj = jsonObject.getJSONObject("rsp");
                    SettingsData newSettings = new SettingsData(settingJsonObj);
                    // Only a settings object that parses replaces the current one and is cached; a
                    // failed parse keeps the old data.
                    if (newSettings.isParseOK()) {
                        curSettingsData = newSettings;
                        saveToDisk(settingJsonObj.toString());
                    } else {
                        NetProberLogger.i(TAG, "updateOnceSubRun parse fail:" + settingJsonObj);
                    }
                    NetProberLogger.i(TAG, "updateOnceSubRun succ:" + settingJsonObj);
                    // Reached for every reply with code 0, including one whose settings did not
                    // parse.
                    onSvrSettingUpdate();
                    return;
                }
            }
            // Reached for transport errors, empty bodies and non-zero server codes; JSON errors go
            // to the catch instead.
            NetProberLogger.w(TAG, "updateOnceSubRun fail:" + httpJsonRsp);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "updateOnceSubRun inner err", e);
        }
    }

    /**
     * Each add appends, so a listener added twice is called twice per update.
     */
    public void addSvrDataUpdateListener(ISvrDataUpdateListener listener) {
        svrDataUpdateListeners.add(listener);
    }

    private void onSvrSettingUpdate() {
        for (ISvrDataUpdateListener listener : svrDataUpdateListeners) {
            listener.onSvrSettingUpdate();
        }
    }

    @Override
    public String getSettingVersion() {
        return curSettingsData.getSettingVersion();
    }

    @Override
    public IApProbeSetting getApProbeSetting() {
        return curSettingsData.getApProbeSetting();
    }

    @Override
    public IIcmpPingSetting getIcmpPingSetting() {
        return curSettingsData.getIcmpPingSetting();
    }

    @Override
    public INodeSetting getNodeSetting() {
        // Returns a fixed adapter instead of the SettingsData node setting, so checkDc/checkOc go
        // through this manager's HTTP helpers while isSupportIpv6 follows the current settings.
        return nodeSetting;
    }

    private INodeSetting nodeSetting = new INodeSetting() {
        @Override
        public boolean isSupportIpv6() {
            // Reads curSettingsData on each call, so the answer reflects a later refresh.
            return curSettingsData.getNodeSetting().isSupportIpv6();
        }

        @Override
        public NetProbeHttpJson.HttpJsonRsp checkDc(String destIp) {
            // Blocking network call on the caller's thread against the production server.
            return requestCheckDc(false, false, destIp);
        }

        @Override
        public NetProbeHttpJson.HttpJsonRsp checkOc(String destIp) {
            return requestCheckOc(false, false, destIp);
        }
    };

    /**
     * 请求配置或远端数据
     */
    private HttpJsonRsp requestProbeSvr(boolean useTestSvr, String api, JSONObject reqProbeJsonObj) throws JSONException {
        // The request body is {"base":{busiId,osType,uid},"req":...}; osType is always 1 and uid
        // is sent as a string.
        JSONObject baseJsonObj = new JSONObject();
        baseJsonObj.put("busiId", NetProberApi.getAppBusiId());
        baseJsonObj.put("osType", 1);
        baseJsonObj.put("uid", "" + NetProberApi.getAppUid());
        JSONObject allReqObj = new JSONObject();
        allReqObj.put("base", baseJsonObj);
        allReqObj.put("req", reqProbeJsonObj);
        Map<String, String> header = new HashMap<>();
        // Tells the server which SDK version is calling.
        header.put("User-Agent", "NetProAnd/" + NetProberApi.getSdkVerion());
        // The body is never empty, so NetProbeHttpJson sends it as a POST.
        return NetProbeHttpJson.requestJson((useTestSvr ? PROBE_SVR_TEST : PROBE_SVR) + api, allReqObj.toString(), header);
    }

    /**
     * 请求配置
     */
    private HttpJsonRsp requestSettings(boolean fakeData, boolean useTestSvr) {
        // fakeData path: waits 2 s and returns canned JSON with errCode 0 to imitate a slow
        // successful call.
        if (fakeData) {
            SystemClock.sleep(2 * 1000);
            return new HttpJsonRsp(0, "", testSettings);
        }
        HttpJsonRsp httpJsonRsp;
        try {
            JSONObject reqProbeJsonObj = new JSONObject();
            reqProbeJsonObj.put("cmd", "getSettings");
            httpJsonRsp = requestProbeSvr(useTestSvr, PROBE_API_GETSETTINGS, reqProbeJsonObj);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "requestSettings err", e);
            // Errors while building or sending become errCode -1, so callers always get a response
            // object.
            httpJsonRsp = new HttpJsonRsp(-1, "requestSettings err", "");
        }
        return httpJsonRsp;
    }

    /**
     * 请求后台checkDc接口查询目标ip
     */
    private HttpJsonRsp requestCheckDc(boolean fakeData, boolean useTestSvr, String destIp) {
        if (fakeData) {
            SystemClock.sleep(2 * 1000);
            return new HttpJsonRsp(0, "", testDc);
        }
        HttpJsonRsp httpJsonRsp;
        try {
            JSONObject reqProbeJsonObj = new JSONObject();
            reqProbeJsonObj.put("cmd", "checkDc");
            reqProbeJsonObj.put("ip", destIp);
            httpJsonRsp = requestProbeSvr(useTestSvr, PROBE_API_CHECKDC, reqProbeJsonObj);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "requestCheckDc err", e);
            httpJsonRsp = new HttpJsonRsp(-1, "requestCheckDc err", "");
        }
        return httpJsonRsp;
    }

    /**
     * 请求后台checkOc接口查询目标ip
     */
    private HttpJsonRsp requestCheckOc(boolean fakeData, boolean useTestSvr, String destIp) {
        if (fakeData) {
            SystemClock.sleep(2 * 1000);
            return new HttpJsonRsp(0, "", testOc);
        }
        HttpJsonRsp httpJsonRsp;
        try {
            JSONObject reqProbeJsonObj = new JSONObject();
            reqProbeJsonObj.put("cmd", "checkOc");
            reqProbeJsonObj.put("ip", destIp);
            httpJsonRsp = requestProbeSvr(useTestSvr, PROBE_API_CHECKOC, reqProbeJsonObj);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "requestCheckOc err", e);
            httpJsonRsp = new HttpJsonRsp(-1, "requestCheckOc err", "");
        }
        return httpJsonRsp;
    }

    /**
     * Canned replies read only by the fakeData branches, shaped like a server envelope with code,
     * msg and rsp.
     */
    private String testSettings = "{\n" +
            "    \"code\":0,\n" +
            "    \"msg\":\"OK\",\n" +
            "    \"rsp\":{\n" +
            "        \"version\":\"1.0\",\n" +
            "        \"apProbeSetting\":{\n" +
            "            \"weakSwitchTime\":5000,\n" +
            "            \"weakSignalWaveTime\":8000,\n" +
            "            \"weakSignalLevel\":2,\n" +
            "            \"weakWaveSignalLevel\":1\n" +
            "        },\n" +
            "        \"icmpSetting\":{\n" +
            "            \"validPeriod\":10,\n" +
            "            \"count\":10,\n" +
            "            \"interval\":400,\n" +
            "            \"deadline\":5,\n" +
            "            \"dnsTimeout\":3000,\n" +
            "            \"targets\":[\n" +
            "                \"119.29.29.29\",\n" +
            "                \"223.6.6.6\"\n" +
            "             ],\n" +
            "            \"weakLines\":{\n" +
            "            \"weakLineWifi\":{\n" +
            "                \"highPackLoss\":15,\n" +
            "                \"highRtt\":200,\n" +
            "                \"packLossDiff\":1,\n" +
            "                 \"rttDiff\":50\n" +
            "            }, \n" +
            "            \"weakLine4g\":{\n" +
            "                \"highPackLoss\":15,\n" +
            "                \"highRtt\":300,\n" +
            "                \"packLossDiff\":5,\n" +
            "                \"rttDiff\":100\n" +
            "            },\n" +
            "            \"weakLine5g\":{\n" +
            "                \"highPackLoss\":15,\n" +
            "                \"highRtt\":200,\n" +
            "                \"packLossDiff\":1,\n" +
            "                \"rttDiff\":50\n" +
            "            }\n" +
            "            }\n" +
            "        },\n" +
            "        \"nodeSetting\":{\n" +
            "            \"supportIpv6\":\"0\"\n" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * Canned checkDc reply returned when fakeData is true.
     */
    private String testDc = "{\n" +
            "    \"code\":0,\n" +
            "    \"msg\":\"OK\",\n" +
            "    \"rsp\":{\n" +
            "        \"currUsability\":1,\n" +
            "        \"currIdc\":{\n" +
            "            \"name\":\"sz_cm\"\n" +
            "        },\n" +
            "        \"contrastIdc\":{\n" +
            "            \"name\":\"sh_cm\",\n" +
            "            \"ip\":\"203.0.113.125\"\n" +
            "        }\n" +
            "    }\n" +
            "}\n";

    /**
     * Canned checkOc reply returned when fakeData is true.
     */
    private String testOc = "{\n" +
            "    \"code\":0,\n" +
            "    \"msg\":\"OK\",\n" +
            "    \"rsp\":{\n" +
            "        \"currUsability\":0,\n" +
            "        \"currIdc\":{\n" +
            "            \"name\":\"中国移动\"\n" +
            "        }\n" +
            "    }\n" +
            "}\n";
}

/*
 * Periodically gathers request fields from registered module handlers into one JSON body, posts it
 * to a dispatch endpoint, and hands a successful reply to each handler. startPlatform must run
 * first, registering the handlers and possibly scheduling the first check. A check runs on the
 * background handler thread, decides from the per-APN record whether a request is due, and runs
 * the request on the thread pool. The request stamps that record with its time and result code,
 * which sets the next interval.
 */
package com.tencent.wnsnetsdk.common.handles;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.account.ScheInfoDB;
import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.base.ApnRecord;
import com.tencent.wnsnetsdk.common.base.ApnRecordDB;
import com.tencent.wnsnetsdk.common.http.DirectHttpTask;
import com.tencent.wnsnetsdk.common.http.HttpResponseData;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.TextUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformHandler {
    private static final String TAG = "PlatformHandler";
    private static final int DELAY_CHECK_TIME = 10;
    private static final String HttpTestPlatformDomain = "staging-route-query.example";
    private static final String HttpPlatformDomain = "route-query.example";
    private static final String HttpTestPlatformUrl = "https://staging-route-query.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch";
    private static final String HttpPlatformUrl = "https://route-query.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch";
    private static final boolean isTestPlatform = false;
    private static PlatformHandler sInstance = new PlatformHandler();
    private static volatile boolean isStart = false;
    /**
     * Guards against overlapping requests; set and cleared only inside requestTask, while
     * checkTask reads it to skip posting.
     */
    private boolean isRequesting = false;
    /**
     * Starts true so the first check after start posts a request whatever the stored record says;
     * cleared once a request is posted.
     */
    private boolean mForceReq = true;
    /**
     * Keyed by serviceId, so a handler with the same id replaces the earlier one; iteration order
     * of this map is unspecified, so handlers build and receive in no fixed order.
     */
    private Map<String, IModuleHandler> handlerMap = new ConcurrentHashMap();
    private Runnable checkTask = new Runnable() {
        public void run() {
            WnsLogUtils.v("PlatformHandler", "checkTask start");
            ApnInfo.updateApn();
            ApnRecord apnRecord = ApnRecordDB.getApnRecord(ApnInfo.getDbApnName());
            long now = SystemClock.elapsedRealtime();
            int updateInterval = PlatformHandler.this.getUpdateInterval(apnRecord.lastCode);
            // Due when forced, when more than the interval has passed, or when the stored time is
            // later than now, which happens after a reboot because elapsedRealtime restarts at
            // boot. Example: after a success the default interval is 1800000 ms, so a check 20
            // minutes later posts nothing.
            if (PlatformHandler.this.mForceReq || !(now - apnRecord.lastReqTime <= (long) updateInterval) || !(now >= apnRecord.lastReqTime)) {
                if (!PlatformHandler.this.isRequesting) {
                    WnsLogUtils.v("PlatformHandler", "post requestTask, forceReq:" + PlatformHandler.this.mForceReq);
                    WnsThreadPool.getInstance().execute(PlatformHandler.this.requestTask);
                    // Cleared only when a request is actually posted, so a forced check that finds
                    // a request running keeps the force for the next check.
                    PlatformHandler.this.mForceReq = false;
                }

            }
        }
    };
    private Runnable requestTask = new Runnable() {
        public void run() {
            if (PlatformHandler.this.isRequesting) {
                WnsLogUtils.v("PlatformHandler", "isRequesting, just ignore..");
            } else {
                PlatformHandler.this.isRequesting = true;
                // -287 stays the recorded code if executeHttpReq throws before returning.
                int errorCode = -287;

                try {
                    WnsLogUtils.v("PlatformHandler", "requestTask start");
                    errorCode = PlatformHandler.this.executeHttpReq();
                    // Hours from settings converted to milliseconds: the default 12 gives 43200000
                    // ms; zero instead wipes all schedule info.
                    int expireTime = SettingQuerier.queryInt("sche_info_expire_time", 0, 72, 12) * 60 * 60 * 1000;
                    if (expireTime == 0) {
                        ScheInfoDB.clearAllScheInfo();
                    } else {
                        ScheInfoDB.clearScheInfo(expireTime, 0);
                    }
                } catch (Throwable e) {
                    errorCode = -287;
                    e.printStackTrace();
                } finally {
                    ApnRecord apnRecord = ApnRecordDB.getApnRecord(ApnInfo.getDbApnName());
                    apnRecord.lastReqTime = SystemClock.elapsedRealtime();
                    apnRecord.lastCode = errorCode;
                    ApnRecordDB.saveApnRecord();
                    PlatformHandler.this.isRequesting = false;
                }

            }
        }
    };

    public static PlatformHandler getInstance() {
        return sInstance;
    }

    private PlatformHandler() {
    }

    private void addHandler(IModuleHandler moduleHandler) {
        this.handlerMap.put(moduleHandler.serviceId(), moduleHandler);
    }

    /**
     * Returns true only for the first call; handlers are registered before the background post, so
     * the first check sees all three.
     */
    public boolean startPlatform(int appId, String sdkVersion, String appVersion, List<String> schedulerDomainList) {
        if (isStart) {
            return false;
        } else {
            isStart = true;
            this.addHandler(new SettingHandler());
            this.addHandler(new StateHandler(appId, sdkVersion, appVersion));
            this.addHandler(new ScheHandler(appId, schedulerDomainList));
            HandlerThreadEx.getBackgroundHandler().post(new Runnable() {
                public void run() {
                    // When setting http_platform_start_update_on is 1, its default, the first
                    // check runs 10 ms later; otherwise nothing runs until triggerPlatform.
                    if (SettingQuerier.queryInt("http_platform_start_update_on", 0, 1, 1) == 1) {
                        PlatformHandler.this.onDelayCheckPoint(10L);
                    }

                }
            });
            return true;
        }
    }

    /**
     * Returns true when the platform has not been started and nothing is scheduled, false after
     * scheduling a check. Passing false never clears a force flag set by an earlier call.
     */
    public boolean triggerPlatform(boolean forceRequest) {
        if (!isStart) {
            WnsLogUtils.w("PlatformHandler", "can't triggerPlatform as startPlatform not call");
            return true;
        } else {
            if (forceRequest) {
                this.mForceReq = forceRequest;
            }

            this.onDelayCheckPoint(10L);
            return false;
        }
    }

    /**
     * Removing the pending checkTask before reposting collapses a burst of triggers into one check
     * run delayTime ms after the last.
     */
    private void onDelayCheckPoint(long delayTime) {
        HandlerThreadEx.getBackgroundHandler().removeCallbacks(this.checkTask);
        HandlerThreadEx.getBackgroundHandler().postDelayed(this.checkTask, delayTime);
    }

    /**
     * Returns -320 for an empty body and -1001 when the reply's result field is non-zero; a
     * missing result reads as 0 and counts as success. Malformed JSON throws up to requestTask's
     * catch, which records -287.
     */
    private int decodeResponse(byte[] rspData) throws JSONException {
        if (TextUtil.isEmpty(rspData)) {
            return -320;
        } else {
            int errorCode = 0;
            String retString = new String(rspData);
            JSONObject retObj = new JSONObject(retString);
            WnsLogUtils.v("PlatformHandler", "HttpPlatform rspData:" + retString);
            int errorResult = retObj.optInt("result");
            if (errorResult == 0) {
                ApnInfo.updateApn();
                Iterator iterator = this.handlerMap.values().iterator();

                while (iterator.hasNext()) {
                    IModuleHandler handler = (IModuleHandler) iterator.next();
                    handler.onHttpRsp(retObj);
                }
            } else {
                WnsLogUtils.e("PlatformHandler", "platform rsp retCode is not 0: errorResult:" + errorResult);
                errorCode = -1001;
            }

            return errorCode;
        }
    }

    private int executeHttpReq() throws JSONException {
        long startTime = System.currentTimeMillis();
        ApnInfo.updateApn();
        HttpCommonReq reqData = new HttpCommonReq();
        // Each handler adds its own keys to the shared request; a key written by two handlers
        // keeps whichever value was added last.
        Iterator iterator = this.handlerMap.values().iterator();

        while (iterator.hasNext()) {
            IModuleHandler handler = (IModuleHandler) iterator.next();
            handler.buildHttpReq(reqData);
        }

        byte[] requestData = reqData.toRequestData();
        int errorCode = -287;
        long httpEndTime = -1L;
        long reqSize = 0L;
        long rspSize = 0L;
        if (requestData != null && requestData.length > 0) {
            reqSize = (long) requestData.length;
            WnsLogUtils.v("PlatformHandler", "PlatformHandler request:" + new String(requestData));
            HashMap<String, String> headers = new HashMap();
            headers.put("Content-Type", "application/json");
            String url = !isTestPlatform ? "https://route-query.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch" : "https://staging-route-query.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch";
            DirectHttpTask httpTask = new DirectHttpTask(url, false, headers, requestData, 20000);
            httpTask.setReportServiceid("platform");
            WnsLogUtils.v("PlatformHandler", "HttpPlatform req url:" + url);
            HttpResponseData rspData = httpTask.execute();
            WnsLogUtils.v("PlatformHandler", "HttpPlatform rspCode:" + rspData.errorCode + ",httpStatus:" + rspData.httpStatus + ",errorInfo:" + rspData.errorInfo);
            httpEndTime = System.currentTimeMillis();
            errorCode = rspData.errorCode;
            // A transport error code from the task is kept; a clean transport with status 200 is
            // decoded; a clean transport with another status, such as 503, records 503 as the
            // code.
            if (errorCode == 0 && rspData.httpStatus == 200) {
                rspSize = rspData.body == null ? 0L : (long) rspData.body.length;
                errorCode = this.decodeResponse(rspData.body);
            } else if (errorCode == 0) {
                errorCode = rspData.httpStatus;
            }
        }

        // Every call, sent or not, reports one statistic carrying the sizes, HTTP duration, total
        // duration and final code.
        Statistic statistic = AccessCollector.getInstance().create();
        statistic.setValue(10, "wns.internal.schereq");
        statistic.setValue(15, "route-query.example");
        statistic.setValue(13, reqSize);
        statistic.setValue(14, rspSize);
        statistic.setValue(16, 443);
        statistic.setValue(9, 0);
        statistic.setValue(12, httpEndTime - startTime);
        statistic.setValue(11, errorCode);
        statistic.putExtraValue("B71", String.valueOf(System.currentTimeMillis() - startTime));
        AccessCollector.getInstance().collect(statistic);
        return errorCode;
    }

    /**
     * Picks the settings key and default from the last result: 0 uses the success key with 1800000
     * ms, -3 or -4 the no-network key with 30000 ms, anything else the failure key with 60000 ms;
     * the query also passes 60000 and 43200000 as bounds.
     */
    private int getUpdateInterval(int code) {
        String updateIntervalKey;
        int updateIntervalDefault;
        if (code == 0) {
            updateIntervalKey = "http_platform_update_interval_succ";
            updateIntervalDefault = 1800000;
        } else if (code == -4 || code == -3) {
            updateIntervalKey = "http_platform_update_interval_nonet";
            updateIntervalDefault = 30000;
        } else {
            updateIntervalKey = "http_platform_update_interval_fail";
            updateIntervalDefault = 60000;
        }

        return SettingQuerier.queryInt(updateIntervalKey, 60000, 43200000, updateIntervalDefault);
    }
}

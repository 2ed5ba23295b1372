/*
 * Collects one JS API report record and flattens it into a map for JsApiReport. A set*Msg method
 * fills a fresh instance for one outcome, then reportDataToDT builds the map through getDataMap
 * and forwards it. Activity names, URL and user id are static, so the last values set are shared
 * by every instance and appear in every later report.
 */
package com.tencent.qqlive.module.jsapi.export;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportData {
    /**
     * Values written to mErrorCode: 0 for success and 1 for invoke or callback failures; no method
     * here sets 2.
     */
    private static final long ERRORCODE_INVOKE_ERROR = 1;
    private static final long ERRORCODE_NORMAL = 0;
    private static final long ERRORCODE_USER_ERROR = 2;
    /**
     * Cached version-and-model part of the default mobile info, built on the first
     * getDefaultMobileInfo call.
     */
    private static String sDefaultMobileInfo = null;
    private long mCostTime;

    private long mErrorCode;

    private String mErrorMsg;

    /**
     * Static like mTopActivity, mUrl and mUserId: one value per process, overwritten by each
     * setter call and read by every instance.
     */
    private static String mFirstBindActivity;

    private String mResult;
    private String mJsonMessage;
    private String mMethod;
    private static String mTopActivity;
    private static String mUrl;
    private static String mUserId;

    private String mMobileInfo;
    private String mMoment;
    private int mInjectProgress;

    public long getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(long errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public static String getFirstBindActivity() {
        return mFirstBindActivity;
    }

    public static void setFirstBindActivity(String mFirstBindActivity) {
        ReportData.mFirstBindActivity = mFirstBindActivity;
    }

    public static String getTopActivity() {
        return mTopActivity;
    }

    public static void setTopActivity(String topActivity) {
        ReportData.mTopActivity = topActivity;
    }

    public static String getUserId() {
        return mUserId;
    }

    public static void setUserId(String sUserId) {
        mUserId = sUserId;
    }

    public String getMoment() {
        return mMoment;
    }

    public void setMoment(String moment) {
        mMoment = moment;
    }

    public long getCostTime() {
        return mCostTime;
    }

    public void setCostTime(long costTime) {
        mCostTime = costTime;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public String getJsonMessage() {
        return mJsonMessage;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getMethod() {
        return mMethod;
    }

    public static void setUrl(String url) {
        mUrl = url;
    }

    public static String getUrl() {
        return mUrl;
    }

    public void setJsonMessage(String jsonMessage) {
        mJsonMessage = jsonMessage;
    }


    public void setInjectProgress(int injectProgress) {
        mInjectProgress = injectProgress;
    }

    public int getInjectProgress() {
        return mInjectProgress;
    }

    /**
     * Falls back to the generated device description when no value or an empty string was set.
     */
    public String getMobileInfo() {
        if (TextUtils.isEmpty(mMobileInfo)) {
            return getDefaultMobileInfo();
        }
        return mMobileInfo;
    }

    public void setMobileInfo(String mobileInfo) {
        mMobileInfo = mobileInfo;
    }

    public void reportDataToDT() {
        HashMap<String, Object> dtReportMap = new HashMap<>();
        getDataMap(dtReportMap);

        JsApiReport.reportData(dtReportMap);
    }

    /**
     * Puts thirteen keys into the caller's map; unset fields go in as null and numeric fields are
     * boxed, so a report without timing carries 0 for jsapi_costTime.
     */
    public void getDataMap(HashMap<String, Object> dataMap) {
        dataMap.put("jsapi_errorCode", getErrorCode());
        dataMap.put("jsapi_moment", getMoment());
        dataMap.put("jsapi_result", getResult());
        dataMap.put("jsapi_injectProgress", getInjectProgress());
        dataMap.put("jsapi_errorMsg", getErrorMsg());
        dataMap.put("jsapi_inputJsonMsg", getJsonMessage());
        dataMap.put("jsapi_costTime", getCostTime());
        dataMap.put("jsapi_mobile_information", getMobileInfo());
        dataMap.put("jsapi_userId", getUserId());
        dataMap.put("jsapi_method", getMethod());
        dataMap.put("jsapi_url", getUrl());
        dataMap.put("jsapi_firstBindActivity", getFirstBindActivity());
        dataMap.put("jsapi_topActivity", getTopActivity());
    }


    /**
     * Marks success for an injection step; cost time, request JSON and method keep their prior
     * values, which on a fresh instance are 0 and null.
     */
    public void setInjectSuccessMsg(String moment, String result, int injectProgress) {
        mErrorCode = ERRORCODE_NORMAL;
        this.mMoment = moment;
        this.mResult = result;
        this.mInjectProgress = injectProgress;
    }

    public void setJsCallJavaSuccessMsg(String moment, String result, long costTime,
            String jsonMessage) {

        mErrorCode = ERRORCODE_NORMAL;
        mCostTime = costTime;
        this.mMoment = moment;
        this.mResult = result;
        this.mJsonMessage = jsonMessage;

        try {

            // Takes the method name from the request JSON, e.g. {"method":"share"} gives share; if
            // parsing fails or the key is missing, the exception is printed and mMethod keeps its
            // prior value.
            JSONObject json = new JSONObject(jsonMessage);
            mMethod = json.getString("method");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setJsCallJavaFailMsg(String moment, String errorMsg, long costTime,
            String jsonMessage) {

        // Same as the success path, except the error code is 1 and errorMsg is stored instead of a
        // result.
        mErrorCode = ERRORCODE_INVOKE_ERROR;
        mCostTime = costTime;
        this.mErrorMsg = errorMsg;
        this.mMoment = moment;
        this.mJsonMessage = jsonMessage;

        try {
            JSONObject json = new JSONObject(jsonMessage);
            mMethod = json.getString("method");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback failures carry only moment and message; cost, request JSON and method stay unset.
     */
    public void setJsCallBackFailMsg(String moment, String errorMsg) {
        mErrorCode = ERRORCODE_INVOKE_ERROR;
        this.mErrorMsg = errorMsg;
        this.mMoment = moment;
    }

    /**
     * Only the version-and-model prefix is cached; the language is read from the default Locale on
     * each call, so a locale change shows in the next report.
     */
    private static String getDefaultMobileInfo() {
        if (TextUtils.isEmpty(sDefaultMobileInfo)) {
            StringBuilder buffer = new StringBuilder()
                    .append("SystemVersion:").append(Build.VERSION.RELEASE)
                    .append("  ")
                    .append("MobileModel:").append(DeviceInfoMonitor.getModel())
                    .append(Build.BRAND);
            sDefaultMobileInfo = buffer.toString();
        }
        return sDefaultMobileInfo + "  " + "language:" + Locale.getDefault().getLanguage();
    }
}

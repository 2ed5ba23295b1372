/*
 * Base bridge between native code and an H5 page in a web view. It holds the web view feature, a
 * JavaScript evaluator and the host Activity only through weak references, so the bridge never
 * keeps them alive. The shown @JsApiMethod methods take a JSONObject and a JsCallback and answer
 * through the callbackToH5 family, which wraps results in an errCode/errMsg/result envelope and
 * reports any JsCallbackException through ReportHelper. Traffic from native code to the page goes
 * through publishMessageToH5 and callJSFunction, which do nothing once the web view reference is
 * empty. onDestroy only sets a flag that isAttachedActivityAlive then reports.
 */
package com.tencent.qqlive.module.jsapi.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.export.ReportData;
import com.tencent.qqlive.module.jsapi.export.ReportHelper;
import com.tencent.qqlive.module.jsapi.export.TimeRecorder;
import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsApi implements JsApiInterface {
    public static final String RESULT_ERROR_PARAM = "{\"errCode\":1, \"errMsg\":\"param error\", \"result\":{}}";
    public static final String RESULT_ERROR_APP = "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}";
    public static final String RESULT_NORMAL = "{\"errCode\":0, \"errMsg\":\"\", \"result\":{}}";
    /**
     * Placeholders are errCode, errMsg and result. errMsg goes between double quotes as is, and
     * result is inserted raw, so it must already be JSON text; format(1, "x", "{}") gives
     * {"errCode":1, "errMsg":"x", "result":{}}.
     */
    public static final String RESULT_FORMAT = "{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}";

    private static final String TAG = "BaseJsApi";

    /**
     * Values 1 and 2; notifyActivityState and notifyPageState compare with ==, so any other value,
     * including 3, sends no event.
     */
    public static final int ACTIVITY_STATE_FOREGROUND_TO_BACKGROUND = 1;
    public static final int ACTIVITY_STATE_BACKGROUND_TO_FOREGROUND = 1 << 1;

    /**
     * Holds the event names the page registered through registListener; being a set, a name
     * registered twice is stored once.
     */
    private HashSet<String> listeners = new HashSet<String>();
    private WeakReference<IWebViewFeature> mWebViewFeatureRef;
    public WeakReference<JavascriptEvaluator> mJavascriptEvaluatorRef;
    private WeakReference<Activity> activityRef;
    /**
     * Set by onDestroy and not reset anywhere in this class.
     */
    private boolean isDestroy = false;
    private String mFirstBindActivity;
    /**
     * Cleared on the first non-null rebindAttachedContext call, so only that Activity is recorded
     * as the first bind.
     */
    private boolean isFirstBind = true;

    @JsApiMethod
    public void setVersion(JSONObject params, JsCallback callback) {
        if (null != params) {
            int version = params.optInt("version");
            String versionName = params.optString("versionName");
            // These are static fields, so the last page to call this sets the value for every
            // bridge instance.
            Version.Version = version;
            Version.VersionName = versionName;
            try {
                // 返回jsapi实际的版本号
                JSONObject Result = new JSONObject();
                Result.put("versionName", "1.1.1");
                Result.put("version", 11);
                callbackToH5(callback, 0, "", Result.toString());
            } catch (Exception e) {
                ReportHelper.reportInvokeFail("setVersion",
                        "setVersion error :" + e.toString(), params.toString());
                e.printStackTrace();
            }
        }
    }

    public void attachWebView(IWebViewFeature webFeature) {
        // Re-attaching the same instance keeps the existing reference; attaching null when nothing
        // is attached is skipped, because the getter also returns null.
        if (webFeature == getWebViewFeature()) {
            return;
        }
        mWebViewFeatureRef = new WeakReference<IWebViewFeature>(webFeature);
    }

    public IWebViewFeature getWebViewFeature() {
        if (mWebViewFeatureRef != null) {
            return mWebViewFeatureRef.get();
        } else {
            return null;
        }
    }

    public JavascriptEvaluator getJavascriptEvaluator(){
        // Returns null when nothing was attached or the referent has been collected.
        if (mJavascriptEvaluatorRef != null) {
            return mJavascriptEvaluatorRef.get();
        }

        return null;
    }

    public void attachJavascriptEvaluator(JavascriptEvaluator evaluator){
        if (evaluator != getJavascriptEvaluator()){
            mJavascriptEvaluatorRef = new WeakReference<JavascriptEvaluator>(evaluator);
        }
    }

    @JsApiMethod
    public void registListener(JSONObject data, JsCallback callback) {
        if (data != null && data.has("eventName")) {
            String eventName = data.optString("eventName");
            if (!TextUtils.isEmpty(eventName)) {
                listeners.add(eventName);
            }
        }
        callbackSuccessToH5(callback);
    }

    @JsApiMethod
    public void onDestoryWebView(JSONObject data, JsCallback callback) {
        TimeRecorder.clear();
        JSAPILog.d(TAG, "onDestoryWebView " + this + " , message  = " + data.toString());
    }

    /**
     * Exact string match against the names registered through registListener.
     */
    public boolean isExistListener(String eventName) {
        return listeners.contains(eventName);
    }

    public void clearListener() {
        listeners.clear();
    }

    public void publishMessageToH5(H5Message message) {
        // Serializes through H5Message.toString and hands the result to publishEventToH5; a null
        // message or a collected web view drops it silently.
        if (message == null) {
            return;
        }
        IWebViewFeature webFeature = getWebViewFeature();
        if (webFeature != null) {
            webFeature.publishEventToH5(message.toString());
        }
    }

    public void callJSFunction(String funcName) {
        // An empty or null name is ignored; this form passes a null param to the web view feature.
        if (TextUtils.isEmpty(funcName)) {
            return;
        }
        IWebViewFeature webFeature = getWebViewFeature();
        if (webFeature != null) {
            webFeature.callJSFunction(funcName, null);
        }
    }

    public void callJSFunction(String funcName, String param) {
        if (TextUtils.isEmpty(funcName)) {
            return;
        }
        IWebViewFeature webFeature = getWebViewFeature();
        if (webFeature != null) {
            webFeature.callJSFunction(funcName, param);
        }
    }

    public void reload() {
        IWebViewFeature webFeature = getWebViewFeature();
        if (webFeature != null) {
            webFeature.reload();
        }
    }

    /**
     * Returns null when no web view feature is reachable.
     */
    public String getUrl() {
        IWebViewFeature webFeature = getWebViewFeature();
        if (webFeature != null) {
            return webFeature.getUrl();
        }
        return null;
    }

    /**
     * 回调H5:参数错误,按此格式回调，会回调一个{"errCode":1, "errMsg":"param error", "result":{}}
     */
    public static void doCallbackParamError(JsCallback callback) {
        // Sends the fixed RESULT_ERROR_PARAM envelope; a failing callback is reported and logged,
        // not rethrown.
        if (callback == null) {
            return;
        }
        try {
            callback.apply(RESULT_ERROR_PARAM);
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Param_Error:" + e.toString());
            e.printStackTrace();
        }
    }

    public void callbackParamError(JsCallback callback) {
        doCallbackParamError(callback);
    }

    /**
     * 回调H5:APP错误,按此格式回调，会回调一个{"errCode":1, "errMsg":"app error", "result":{}}
     */
    public static void doCallbackAppErro(JsCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.apply(RESULT_ERROR_APP);
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack App_Error:" + e.toString());
        }
    }

    public void callbackAppErro(JsCallback callback) {
        doCallbackAppErro(callback);
    }

    public static void doCallbackToH5(JsCallback callback, int errCode, String errMsg, String json) {
        // A null or empty json becomes "{}" so the envelope stays valid, e.g. (0, "", null) gives
        // {"errCode":0, "errMsg":"", "result":{}}.
        if (callback == null) {
            return;
        }
        try {
            callback.apply(String.format(RESULT_FORMAT, errCode, errMsg, TextUtils.isEmpty(json) ? "{}" : json));
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Error:" + e.toString());
            e.printStackTrace();
        }
    }

    public  void callbackToH5(JsCallback callback, int errCode, String errMsg, String json) {
        doCallbackToH5(callback, errCode, errMsg, json);
    }

    public void callbackToH5(JsCallback callback, String jsonStr) {
        // Sends jsonStr unwrapped, so the caller must build the envelope itself.
        if (callback == null) {
            return;
        }
        try {
            callback.apply(jsonStr);
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Error:" + e.toString());
            e.printStackTrace();
        }
    }

    public void callbackToH5(JsCallback callback, int dataInt) {
        // Hands the int to the callback's int overload of apply, with no envelope.
        if (callback == null) {
            return;
        }
        try {
            callback.apply(dataInt);
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Error:" + e.toString());
            e.printStackTrace();
        }
    }

    public void callbackToH5WithOutEncode(JsCallback callback, String jsonStr) {
        // Otherwise the same as callbackToH5(callback, String).
        if (callback == null) {
            return;
        }
        try {
            // jsonStr is passed to the callback without encoding
            callback.applyIfNeedEncode(false, jsonStr);
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Error:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     *  返回值既放在 result 中，其字段也平铺到最外层
     * @param callback 回调
     * @param result 返回值
     */
    public void callbackToH5InCompatible(JsCallback callback, String result) {
        // Builds the normal envelope, then copies each top-level key of result onto it. For
        // example, {"a":1} yields an object holding errCode 0, errMsg "", result {"a":1} and a:1.
        // A key named errCode or errMsg in result overwrites the envelope's own value.
        int errCode = 0;
        String errMsg = "";
        String tempResult = String.format(RESULT_FORMAT, errCode, errMsg, TextUtils.isEmpty(result) ? "{}" : result);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject baseObj = new JSONObject(tempResult);
                JSONObject resultObj = new JSONObject(result);
                Iterator iterator = resultObj.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object nextObj = resultObj.opt(key);
                    baseObj.put(key, nextObj);
                }
                tempResult = baseObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Uses the unwrapped sender because tempResult already holds the full envelope.
        this.callbackToH5(callback, tempResult);
    }

    public static void doCallbackSuccessToH5(JsCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.apply(RESULT_NORMAL);
        } catch (JsCallback.JsCallbackException e) {
            ReportHelper.reportJsCallBackFail("JsCallBack_call",
                    "JsCallBack Normal_Error:" + e.toString());
            e.printStackTrace();
        }
    }

    public void callbackSuccessToH5(JsCallback callback) {
        doCallbackSuccessToH5(callback);
    }

    /**
     * Activity的前后台状态变化，通知H5
     */
    public void notifyActivityState(int currentState) {
        // Publishes the app-level event and then always calls notifyPageState, so state 1 sends
        // onAppEnterBackground followed by onPageDisappear.
        String message = null;
        if (ACTIVITY_STATE_FOREGROUND_TO_BACKGROUND == currentState) {
            message = "onAppEnterBackground";
        } else if (ACTIVITY_STATE_BACKGROUND_TO_FOREGROUND == currentState) {
            message = "onAppEnterForeground";
        }
        if (message != null) {
            publishMessageToH5(new H5Message(H5Message.TYPE_EVENT, message));
        }

        notifyPageState(currentState);
    }

    public void notifyPageState(int currentState) {
        // Sends only the page-level event, so it can be called alone when the page changes without
        // the app changing.
        String message = null;
        if (ACTIVITY_STATE_FOREGROUND_TO_BACKGROUND == currentState) {
            message = "onPageDisappear";
        } else if (ACTIVITY_STATE_BACKGROUND_TO_FOREGROUND == currentState) {
            message = "onPageAppear";
        }

        if (message != null) {
            publishMessageToH5(new H5Message(H5Message.TYPE_EVENT, message));
        }
    }

    public void onDestroy() {
        // Sets only the flag; the listeners and weak references are left as they are.
        isDestroy = true;
    }

    public void destoryWebview() {
        // Tells the page through the event channel; it depends on a reachable web view like
        // publishMessageToH5 does.
        publishMessageToH5(new H5Message(H5Message.TYPE_EVENT, "destoryWebView"));
    }

    @Override
    public boolean isAttachedActivityAlive() {
        // False after onDestroy, when no Activity was bound or it has been collected, or when it
        // is finishing.
        if (isDestroy) {
            return false;
        }
        Activity activity = getActivity();
        return (activity != null && !activity.isFinishing());
    }

    public boolean isWebViewDestroy() {
        return isDestroy;
    }

    @Override
    public void rebindAttachedContext(Activity activity) {
        // A null Activity is ignored and the old reference kept. Each non-null call replaces the
        // reference, but only the first records the Activity string in ReportData and
        // mFirstBindActivity.
        if (activity != null) {
            activityRef = new WeakReference<Activity>(activity);
            if (isFirstBind) {
                ReportData.setFirstBindActivity(activity.toString());
                mFirstBindActivity = activity.toString();
                JSAPILog.d(TAG, "first_bind_activity" + activity.toString());
                isFirstBind = false;
            }
        }
    }

    /**
     * Null until the first non-null rebindAttachedContext call.
     */
    public String getFirstBindActivity() {
        return mFirstBindActivity;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

}

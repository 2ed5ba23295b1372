/*
 * Builds a JSON reply for a page callback and runs it in the web view as a javascript: URL.
 * Callers chain the setters, then call call() or callOld(). Both wrap the code, the collected
 * result object and an optional timestamp through getJson, then hand the script to runScript.
 * Below API 19, runScript first tries a reflective message to the web view core.
 */
package com.tencent.okweb.webview.js;

import android.os.Build;
import android.os.Message;

import com.tencent.okweb.utils.OkWebLog;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS回调功能。
 */
public class JsCallBackTask {

    private static final String TAG = "JsCallBackTask";
    private WebView mWebView;
    private String mCallBack;
    private int mErrorCode;
    private boolean mIsDetailLog = false;
    /**
     * 回传给JS的结果数据的总存储。
     */
    private JSONObject result = new JSONObject();
    /**
     * Only added to the reply when greater than zero, so the default 0 leaves it out.
     */
    private long mRemoteCallTimestamp = 0;

    public JsCallBackTask(WebView webView) {
        mWebView = webView;
    }

    public JsCallBackTask callback(String jsCallBack) {
        mCallBack = jsCallBack;
        return this;
    }

    public JsCallBackTask errCode(int errCode) {
        mErrorCode = errCode;
        return this;
    }

    public JsCallBackTask remoteCallTimestamp(long new_caller_timestamp) {
        mRemoteCallTimestamp = new_caller_timestamp;
        return this;
    }

    public JsCallBackTask detailLog(boolean isDetailLog) {
        mIsDetailLog = isDetailLog;
        return this;
    }

    public JsCallBackTask keyValue(String key, Object value) {
        try {
            // JSONObject.put replaces an earlier value under the same key; a failing put is logged
            // and that key is left out of the reply.
            result.put(key, value);
        } catch (JSONException e) {
            OkWebLog.i(TAG, "keyValue exception， key is " + key + ", e is " + e.toString());
        }
        return this;
    }


    /**
     * javascriptMSG返回执行结果回调。
     * JSON直接作为参数传入，不加单引号。
     */
    public void call() {
        final JSONObject o = getJson();
        if (o == null) {
            return;
        }
        // The JSON goes in as a literal: callback "onDone", code 0 and keyValue("a", 1) give
        // javascript:onDone({"code":0,"result":{"a":1}}).
        String javaScript = "javascript:" + mCallBack + "(" + o.toString() + ")";
        runScript(javaScript);
    }

    /**
     * javascriptMSG返回执行结果回调。
     * JSON以单引号包裹的字符串形式传入。
     */
    @Deprecated
    public final void callOld() {
        final JSONObject o = getJson();
        if (o == null) {
            return;
        }
        // Same JSON as call(), but passed as a single-quoted string with each ' escaped to \', so
        // the page receives text it must parse itself.
        String javaScript = "javascript:" + mCallBack + "('" + o.toString().replace("'", "\\'") + "')";
        runScript(javaScript);
    }

    /**
     * Returns {"code": ..., "result": {...}} plus remoteCallTimestamp when set, or null if a put
     * fails, in which case both callers run nothing.
     */
    private JSONObject getJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", mErrorCode);
            o.put("result", result);
            // 仅在设置了调用时间时添加
            if (mRemoteCallTimestamp > 0) {
                o.put("remoteCallTimestamp", mRemoteCallTimestamp);
            }

            return o;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 规范执行逻辑,在低版本里有兼容性的处理逻辑
     *
     * @param javaScript 要执行的脚本
     */
    private void runScript(String javaScript) {
        // With no web view, nothing runs and nothing is logged.
        if (mWebView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // loadUrl is only the fallback when the reflective send reports failure, so the
                // script never runs twice.
                if (!LoadUrlLowLevel19.loadUrl(mWebView, javaScript)) {
                    mWebView.loadUrl(javaScript);
                }
            } else {
                mWebView.loadUrl(javaScript);
            }

            // Detail logging prints the whole script, result data included; otherwise only the
            // callback name and code are logged.
            if (mIsDetailLog) {
                OkWebLog.i("JS_CALL", "end, url is " + javaScript);
            } else {
                OkWebLog.i("JS_CALL", "end, javascript: " + mCallBack + " mErrorCode: " + mErrorCode);
            }

        }
    }

    /**
     * 可以看成是一个工具类, 帮助实现低版本的JS调用。
     */
    public static class LoadUrlLowLevel19 {
        private static final int EXECUTE_JS = 194;

        private LoadUrlLowLevel19() {
        }

        /**
         * Reads the mProvider field of WebView, or keeps the web view itself if that lookup fails.
         * It then reads mWebViewCore from the chosen object and invokes its sendMessage with a
         * Message whose what is EXECUTE_JS and whose obj is the script. Returns true only when
         * that invoke completes; a missing field, a null core or any throw gives false.
         */
        public static boolean loadUrl(WebView webView, String url) {
            Object obj = webView;
            Class<?> clazz = WebView.class;
            try {
                Field providerField = WebView.class.getDeclaredField("mProvider");
                providerField.setAccessible(true);
                obj = providerField.get(webView);
                clazz = obj.getClass();
            } catch (Throwable throwable) {
                OkWebLog.printStackTrace(throwable);
            }
            try {
                Field webViewCoreField = clazz.getDeclaredField("mWebViewCore");
                webViewCoreField.setAccessible(true);
                Object mWebViewCore = webViewCoreField.get(obj);
                if (mWebViewCore != null) {
                    Method sendMessageMethod = mWebViewCore.getClass().getDeclaredMethod("sendMessage", Message.class);
                    sendMessageMethod.setAccessible(true);
                    Message message = Message.obtain(null, EXECUTE_JS, url);
                    try {
                        sendMessageMethod.invoke(mWebViewCore, message);
                        return true;
                    } catch (Throwable throwable) {
                        OkWebLog.printStackTrace(throwable);
                    }
                }
            } catch (Throwable t) {
                OkWebLog.printStackTrace(t);
            }
            return false;
        }

    }
}

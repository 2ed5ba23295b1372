/*
 * Helpers for the bridge between Java and H5 pages in a WebView. They build JavaScript that calls
 * the page's bridge object or fires DOM events, run it on either the platform WebView or the
 * com.tencent.smtt.sdk WebView, and format call results as JSON text. They also hold process-wide
 * settings: the bridge root name, the top-activity provider and the default JsCallJava factory.
 * Event publishing goes through getJsEventHandleString and loadJavaScript, which picks
 * evaluateJavascript or loadUrl by SDK level.
 */
package com.tencent.qqlive.module.jsapi.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJava;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.api.JsCallJava;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * JSApi 方法
 */

public class JSApiUtils {
    public static final String TAG = "JSApiUtils";

    private static final String DEFAULT_JSAPI_ROOT_NAME = "TenvideoJSBridge";
    /**
     * Name of the global JavaScript object that events are sent to; it starts at the default and
     * changes only through setJsApiRootName with a non-empty value.
     */
    private static String sJsApiRootName = DEFAULT_JSAPI_ROOT_NAME;

    /**
     * Result envelope filled by getReturn: the integer code and an already-serialized JSON value.
     */
    public static final String RETURN_RESULT_FORMAT = "{\"code\": %d, \"result\": %s}";

    public static final String JSAPI_JS_EVENT_HANDLER = "_handleMessageFromQQLive"; // special for h5 code use

    /**
     * Every $eventName is replaced with the event name and $element with the target expression;
     * the script uses createEvent where available and otherwise falls back to createEventObject
     * and fireEvent.
     */
    public static final String JS_PULISH_EVENT_TEMPLATE =
              "var event;if (document.createEvent) {event = document.createEvent(\"HTMLEvents\");event.initEvent(\"$eventName\", true, true);} else {event = document.createEventObject();event.eventType = \"$eventName\";}event.eventName = \"$eventName\";if (document.createEvent) {$element.dispatchEvent(event);} else {$element.fireEvent(event.eventType, event);}";

    public static final String JAVASCRIPT_PREFIX = "javascript:";

    public static boolean isDebug = false;
    public static IGetTopActivity mGetTopActivity;

    //默认的JsCallJava实现工厂，以便用指定的实现替换
    public static IJsCallJavaFactory sDefaultJsCallJavaFactory = new IJsCallJavaFactory() {
        // Returns null instead of a bridge when the context or jsApi is null or the inject name is
        // empty, so callers must handle null.
        @Override
        public IJsCallJava createJsCallJava(Context context, String injectName,
                                            BaseJsApi jsApi) {
            if (null != context && !TextUtils.isEmpty(injectName) && null != jsApi) {
                return new JsCallJava(context, injectName, jsApi);
            }
            return null;
        }
    };

    /**
     * 直接使用 document.dispatchEvent(event); 发消息给 h5 ，不通过 JSApi 的
     *
     * @param injectWebView 注入的 WebView
     * @param eventName     JSApi 命令
     */
    public static void publishDocumentEventToH5(final WebView injectWebView,
                                                final String eventName) {
        if (injectWebView != null) {
            StringBuilder event = new StringBuilder();
            event.append("if (document.createEvent) { event = document.createEvent(\"HTMLEvents\");");
            event.append("event.initEvent(\"").append(eventName).append("\", true, true);");
            event.append("  } else {");
            event.append("    event = document.createEventObject();");
            event.append("    event.eventType = \"").append(eventName).append("\";");
            event.append("  }");
            event.append("").append("");
            event.append("  event.eventName = \"").append(eventName).append("\";");
            event.append("").append("");
            event.append("  if (document.createEvent) {");
            event.append("    document.dispatchEvent(event);");
            event.append("} else {");
            event.append("document.fireEvent(event.eventType, event);");
            event.append("  }");

            // The template is filled with the event name and document as the target, then prefixed
            // with javascript: for loadJavaScript.
            String jsCode = JS_PULISH_EVENT_TEMPLATE;
            jsCode = jsCode.replace("$eventName", eventName);
            jsCode = jsCode.replace("$element", "document");
            loadJavaScript(injectWebView, JAVASCRIPT_PREFIX + jsCode);

        }
    }

    /**
     * 给 H5 发送一个消息，以便H5做相应的逻辑处理
     *
     * @param injectWebView 注入的 WebView
     * @param eventString   eventString
     */
    public static void publishEventToH5(final WebView injectWebView, final String eventString) {
        if (injectWebView != null) {
            String eventHandleString = getJsEventHandleString(eventString);
            JSAPILog.d(TAG, eventHandleString);
            // Exceptions thrown while scheduling the script are logged, not propagated.
            try {
                loadJavaScript(injectWebView, eventHandleString);
            } catch (Exception e) {
                JSAPILog.e(TAG, e);
            }

        }
    }

    /**
     * Same flow as the overload above, for the com.tencent.smtt.sdk WebView.
     */
    public static void publishEventToH5(final com.tencent.smtt.sdk.WebView injectWebView, final String eventString) {
        if (injectWebView != null) {
            String eventHandleString = getJsEventHandleString(eventString);
            JSAPILog.d(TAG, eventHandleString);
            try {
                loadJavaScript(injectWebView, eventHandleString);
            } catch (Exception e) {
                JSAPILog.e(TAG, e);
            }

        }
    }

    /**
     * With the default root name, eventString {"type":1} yields
     * javascript:TenvideoJSBridge._handleMessageFromQQLive({"type":1}); eventString is inserted as
     * a raw argument, so it must already be valid JavaScript.
     */
    public static String getJsEventHandleString(String eventString) {
        return JAVASCRIPT_PREFIX + getJsApiRootName() + "." + JSAPI_JS_EVENT_HANDLER + "(" + eventString + ")";
    }

    /**
     * Reads a whole asset as UTF-8 text, sizing the buffer from available(); any failure is
     * printed and the empty string is returned.
     */
    public static String getFromAssets(Context context, String fileName) {
        InputStream in = null;
        String result = "";
        try {
            in = context.getResources().getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 适应android 4.4
     *
     * @param injectWebView 执行JS的WebView
     * @param jsCode        JS代码
     */
    public static void loadJavaScript(final WebView injectWebView, final String jsCode) {
        // Null views and empty code are ignored. On KitKat and later, the script is posted to the
        // view's thread and run with evaluateJavascript, and its result is ignored; earlier
        // versions load it as a javascript: URL, so jsCode is expected to carry that prefix.
        if (injectWebView != null) {
            if (!TextUtils.isEmpty(jsCode)) {
                if (JSApiUtils.hasKitKat()) {
                    injectWebView.post(new Runnable() {

                        @Override
                        public void run() {
                            if (JSApiUtils.hasKitKat()) {
                                injectWebView.evaluateJavascript(jsCode, null);
                            }
                        }
                    });
                } else {
                    injectWebView.loadUrl(jsCode);
                }
            }
        }
    }

    /**
     * 适用与 X5 Web Core 类型的 WebView
     *
     * @param injectWebView 执行JS的WebView
     * @param jsCode        JS代码
     */
    public static void loadJavaScript(final com.tencent.smtt.sdk.WebView injectWebView, final String jsCode) {
        // Same version split as the platform overload, applied to the com.tencent.smtt.sdk
        // WebView.
        if (injectWebView != null) {
            if (!TextUtils.isEmpty(jsCode)) {
                if (JSApiUtils.hasKitKat()) {
                    injectWebView.post(new Runnable() {

                        @Override
                        public void run() {
                            if (JSApiUtils.hasKitKat()) {
                                injectWebView.evaluateJavascript(jsCode, null);
                            }
                        }
                    });
                } else {
                    injectWebView.loadUrl(jsCode);
                }
            }
        }
    }

    /**
     * 输入参数
     *
     * @param jsbName 调用名称
     * @param request 请求json
     * @param code    返回错误码
     * @param result  调用结果
     * @return 最终的返回结果字符串
     */
    public static String getReturn(String jsbName, String request, int code, Object result) {
        // Serializes result by type: null gives null, a string is quoted with inner double quotes
        // escaped, boxed numbers, booleans and JSONObject use their string form, and anything else
        // goes through Gson. Example: code 0 with the string ok gives {"code": 0, "result": "ok"},
        // and with 5 gives {"code": 0, "result": 5}.
        String res_result = "null";

        if (result == null) {
            res_result = "null";
        } else if (result instanceof String) {
            res_result = "\"" + ((String) result).replace("\"", "\\\"") + "\"";
        } else if (result instanceof Integer || result instanceof Long
                           || result instanceof Boolean || result instanceof Float
                           || result instanceof Double) {
            res_result = String.valueOf(result);
        } else if (result instanceof JSONObject) {
            res_result = String.valueOf(result);
        } else {
            res_result = new Gson().toJson(result);
        }

        String ret = String.format(RETURN_RESULT_FORMAT, code, res_result);
        // Each result is logged with the call name and request before it is returned.
        JSAPILog.i(TAG, jsbName + " call json: " + request + " result:" + ret);
        return ret;
    }

    /**
     * True from API 17 (JELLY_BEAN_MR1) upward.
     */
    public static boolean shouldUseJavaInterface() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static void setGetTopActivity(IGetTopActivity getTopActivity) {
        mGetTopActivity = getTopActivity;
    }

    /**
     * Delegates to the provider given to setGetTopActivity; calling it before a provider is set
     * throws NullPointerException.
     */
    public static Activity getTopActivity() {
        return mGetTopActivity.getTopActivity();
    }

    public static String getJsApiRootName() {
        return sJsApiRootName;
    }

    /**
     * Null or empty names are logged and ignored, so the previous root name stays.
     */
    public static void setJsApiRootName(String jsApiRootName) {
        if(TextUtils.isEmpty(jsApiRootName)){
            JSAPILog.e(TAG,"setJsApiRootName error: input is empty!!");
            return;
        }

        sJsApiRootName = jsApiRootName;
        JSAPILog.d(TAG,"setJsApiRootName: " + JSApiUtils.sJsApiRootName);
    }
}

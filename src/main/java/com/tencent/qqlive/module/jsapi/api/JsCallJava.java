/*
 * Bridges JavaScript calls from a web page to annotated public methods of BaseJsApi objects. The
 * constructor registers the main api and builds the preload script from an asset, and
 * injectExtraJsApi can splice more apis into that script. Each call receives a JSON string, turns
 * its "types" array into a signature and finds the first registered method with that exact
 * signature. It then converts the arguments, invokes the method and returns a "code"/"result" JSON
 * string. Methods that return void are posted to the main thread; the others run on the calling
 * thread.
 */
package com.tencent.qqlive.module.jsapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.export.ReportData;
import com.tencent.qqlive.module.jsapi.export.ReportHelper;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsCallJava implements IJsCallJava {
    public static final String JAVA_SCRIPT_INTERFACE_NAME = "QQLiveJavaInterface";
    private static final String TAG = "JSAPI-CALL";
    /**
     * Envelope of every reply: 200 means success, 204 means the user left the page, 100 means the
     * caller is not the bridge, and 500 means an error.
     */
    private static final String RETURN_RESULT_FORMAT = "{\"code\": %d, \"result\": %s}";
    /**
     * Ends every generated name list, so a later injectExtraJsApi can replace it with the next
     * api's names, which end with a fresh stub.
     */
    private static final String EXTRA_METHOD_STUB = "a.extraMethodStub=";
    private Gson mGson; ///< 用于序列化返回对象
    /**
     * Asset script cached per instance by getNativeJs.
     */
    private String nativeJs;
    private String mPreloadInterfaceJS; ///< 存储JS文件内容
    private Context mContext;
    private Handler mUiHandler; ///< 主线程Looper的Handler
    private String mInjectedName; ///< JS的注入名称
    /**
     * 记录所加入的ijsapi，以及所有被public修饰的方法名。
     */
    private final HashMap<BaseJsApi, HashMap<String, Method>> mJsApiMethodMap = new LinkedHashMap<BaseJsApi, HashMap<String, Method>>();
    /** key:class name, value: method和jsapi method str */
    private static HashMap<String, Pair<HashMap<String, Method>, String>> sMethodCache = new HashMap<>();
    /// 主Hybrid
    private BaseJsApi mMainJsApi;

    /**
     * JsCallJava构造函数<p>
     * 用于初始化Handler
     */
    public JsCallJava(Context context, String injectedName, BaseJsApi jsApi) {
        // Void-returning api methods are posted through this handler, so they always run on the
        // main thread.
        mUiHandler = new Handler(Looper.getMainLooper());
        mMainJsApi = jsApi;
        mContext = context;
        mInjectedName = injectedName;
        // If this fails, mPreloadInterfaceJS stays null and injectExtraJsApi then refuses every
        // extra api.
        genInjectJS(context, jsApi);
    }

    /**
     * 为所有已注入的 JsApi 绑定 JavascriptEvaluator
     * @param evaluator
     */
    public void attachJavascriptEvaluator(JavascriptEvaluator evaluator) {
        // Reaches the main api and every extra api added so far; apis injected later are not
        // covered by an earlier attach.
        for (BaseJsApi jsApi : mJsApiMethodMap.keySet()) {
            jsApi.attachJavascriptEvaluator(evaluator);
        }
    }

    /**
     * 用于初始化JS文件
     * @param context
     * @param baseJsApi
     */
    private void genInjectJS(Context context, BaseJsApi baseJsApi) {
        try {
            // An empty name is thrown, then caught and logged below, so no preload script is
            // built.
            if (TextUtils.isEmpty(mInjectedName)) {
                throw new Exception("injected name can not be null");
            }

            String clsName = baseJsApi.getClass().getName();
            /// 记录所有被public修饰并且是标准接口的方法
            StringBuilder allFuncName = initMethodMapAndGetNames(baseJsApi, clsName);

            String jsStr = getNativeJs(context);
            if (!TextUtils.isEmpty(jsStr)) {
                // Fills the template with the bridge name and the generated "prefix.name=" list.
                jsStr = jsStr.replace("${injectedName}", mInjectedName);
                jsStr = jsStr.replace("${allFuncName}", allFuncName.toString());
            }

            if (!JSApiUtils.shouldUseJavaInterface()) {
                // Without the Java interface, the script's invoke calls are routed through prompt
                // instead.
                jsStr = jsStr.replace("QQLiveJavaInterface.invoke", "prompt");
            }
            mPreloadInterfaceJS = jsStr;

        } catch (Exception e) {
            printLog("init js error:" + e.getMessage());
        }
    }

    /**
     * Stores the api's signature-to-method map in mJsApiMethodMap; because that map is a
     * LinkedHashMap, the main api registered in the constructor is searched first.
     */
    private StringBuilder initMethodMapAndGetNames(BaseJsApi baseJsApi, String cls) {
        HashMap<String, Method> curMethodObj = new HashMap<>();
        StringBuilder allFuncName = new StringBuilder(10240);
        // A class already in sMethodCache reuses its stored method map and name list instead of
        // scanning by reflection.
        if (sMethodCache.containsKey(cls)) {
            Pair<HashMap<String, Method>, String> curClsInfo = sMethodCache.get(cls);
            curMethodObj = curClsInfo.first;
            allFuncName = new StringBuilder(curClsInfo.second);
        } else {
            Method[] methods = baseJsApi.getClass().getMethods();
            for (Method m : methods) {
                int modifiers = m.getModifiers();
                if ((modifiers & Modifier.PUBLIC) != 0) {
                    // Methods with the same name but different parameter kinds get different keys,
                    // so overloads can coexist.
                    String methodSign = genJavaMethodSign(m);
                    if (methodSign != null) {
                        // The annotation picks the JS namespace: JsApiMethod becomes "a.foo=",
                        // OldVersionJsApiMethod becomes "Android.foo=" and UnicomJsApiMethod
                        // becomes "Unicom.foo="; unannotated public methods are never callable.
                        if (m.getAnnotation(JsApiMethod.class) != null) {
                            curMethodObj.put(methodSign, m);
                            allFuncName.append("a.").append(m.getName()).append("=");
                        } else if (m.getAnnotation(OldVersionJsApiMethod.class) != null) {
                            curMethodObj.put(methodSign, m);
                            allFuncName.append("Android.").append(m.getName()).append("=");
                        } else if (m.getAnnotation(UnicomJsApiMethod.class) != null) {
                            curMethodObj.put(methodSign, m);
                            allFuncName.append("Unicom.").append(m.getName()).append("=");
                        }
                    }
                }
            }
            allFuncName.append(EXTRA_METHOD_STUB);
        }
        /// LinkedHashMap 保持顺序
        mJsApiMethodMap.put(baseJsApi, curMethodObj);
        return allFuncName;
    }

    private Pair<BaseJsApi, Method> findJsApiMethodPair(String method) {
        // Returns the first api whose map has the signature, so an earlier api hides a later one
        // with an identical signature.
        for (Map.Entry<BaseJsApi, HashMap<String, Method>> entry : mJsApiMethodMap.entrySet()) {
            HashMap<String, Method> curMethodObj = entry.getValue();
            if (curMethodObj != null && curMethodObj.get(method) != null) {
                return new Pair<>(entry.getKey(), curMethodObj.get(method));
            }
        }
        // Returns a pair of nulls rather than null, so callers can read first and second without a
        // check.
        return new Pair<>(null, null);
    }


    /**
     * 根据javaMethod和参数获取对应的签名
     * @param method 需要签名的javaMethod
     * @return Java方法对应的签名
     */
    private String genJavaMethodSign(Method method) {
        // Builds the key from the name plus one code per parameter; for example, foo(String, int,
        // JsCallback) becomes "foo_S_N_F", the same key jsonMatch builds from types
        // ["string","number","function"].
        StringBuilder sb = new StringBuilder(method.getName());
        Class[] types = method.getParameterTypes();
        for (Class c : types) {
            if (c == String.class) {
                sb.append("_S");
            } else if (c == int.class || c == long.class || c == float.class || c == double.class) {
                sb.append("_N");
            } else if (c == boolean.class) {
                sb.append("_B");
            } else if (c == JSONObject.class) {
                sb.append("_O");
            } else if (c == JsCallback.class) {
                sb.append("_F");
            } else {
                // Any other parameter type is "_P"; it matches a JS type outside the named ones,
                // but jsonMatch then leaves that argument null.
                sb.append("_P");
            }
        }
        return sb.toString();
    }

    /**
     * 注入其他jsApi
     */
    @Override
    public void injectExtraJsApi(BaseJsApi baseJsApi) {
        // The stub replacement below needs a built script, so extras are ignored when the
        // constructor failed.
        if (TextUtils.isEmpty(mPreloadInterfaceJS)) {
            JSAPILog.i(TAG, "injectExtraJsApi fail , because mPreloadInterfaceJS is null");
            return;
        }
        if (baseJsApi != null) {
            // Duplicates are judged by class name, so a second instance of an already registered
            // class adds nothing.
            if (!isExistSameJsApi(baseJsApi)) {
                String clsName = baseJsApi.getClass().getName();
                /// 记录所有被public修饰并且是标准接口的方法
                StringBuilder allFuncName = initMethodMapAndGetNames(baseJsApi, clsName);
                // Replaces the trailing stub with the new names, which end in their own stub for
                // the next injection.
                mPreloadInterfaceJS = mPreloadInterfaceJS.replace(EXTRA_METHOD_STUB, allFuncName.toString());
            }
        }
    }

    private boolean isExistSameJsApi(BaseJsApi baseJsApi) {
        for (BaseJsApi jsApi : mJsApiMethodMap.keySet()) {
            if (jsApi == null) {
                continue;
            }
            if (TextUtils.equals(jsApi.getClass().getName(),baseJsApi.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取Js文件
     * @return js文件内容
     */
    @Override
    public String getPreloadInterfaceJS() {
        return mPreloadInterfaceJS;
    }

    /**
     * 真正调用Java原生方法的接口
     * 设置JS回调时所联系的WebView
     * @param webView
     * @param url
     * @return
     */
    @Override
    public String call(IWebViewFeature webView, String url) {
        return call(webView, null, url);
    }

    /**
     * 真正调用Java原生方法的接口
     * 设置JS回调时所联系的JavascriptEvaluator
     * @param javascriptEvaluator
     * @param url
     * @return
     */
    public String call(JavascriptEvaluator javascriptEvaluator, String url) {
        return call(null, javascriptEvaluator, url);
    }

    private String call(IWebViewFeature webView, JavascriptEvaluator javascriptEvaluator, String url) {
        printLog(url);

        // A dead attached activity is either expected, because the user navigated away, or
        // recoverable by rebinding to the activity behind mContext.
        if (mMainJsApi != null && !mMainJsApi.isAttachedActivityAlive()) {
            /// WebView已销毁或页面已不在栈顶时，按正常情况返回
            if (mMainJsApi.isWebViewDestroy() || !isTopActivity()) {
                JSAPILog.d(TAG, "normal case： user turns to another page");
                // Code 204 marks the expected case, and it is not reported as a failure.
                return getReturn(url, 204, "normal case： user turns to another page");
            }

            JSAPILog.i(TAG, "rebindActivity" + scanForActivity(mContext) + "");
            // After rebinding, the liveness check below is repeated to see whether the rebind
            // worked.
            mMainJsApi.rebindAttachedContext(scanForActivity(mContext));
        }

        if (mMainJsApi != null &&!mMainJsApi.isAttachedActivityAlive()) {
            // The destroy notification is let through even when the activity is gone, so the page
            // can still report its teardown.
            if (!url.contains("onDestoryWebView")) {
                /// 当前activity已经被销毁, 不再处理函数调用
                JSAPILog.i(TAG, "isAttachedActivityAlive false");
                String reason = "method execute error: activity not longer exist";
                ReportHelper.reportInvokeFail("JsCallJava_call" , reason, url);
                return getReturn(url, 500, reason);
            }
        }

        if (webView != null) {
            return callJava(webView, null, url);
        } else {
            return callJava(null, javascriptEvaluator, url);
        }
    }

    /**
     * 递归找到Activity
     * @param cont
     * @return 当前Activity
     */
    public Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());
        // Used when the chain ends in a context that is neither an Activity nor a wrapper; the top
        // activity is returned and recorded in ReportData.
        if (JSApiUtils.getTopActivity() == null) {
            return null;
        } else {
            ReportData.setTopActivity(JSApiUtils.getTopActivity().toString());
            return JSApiUtils.getTopActivity();
        }
    }

    /**
     * 判断当前Activty是不是TopActivty
     * @return boolean
     */
    public boolean isTopActivity() {
        try {
            if (JSApiUtils.getTopActivity() == null) {
                return false;
            } else {
                // Compares activity identities by their toString text against the one recorded at
                // first bind.
                return JSApiUtils.getTopActivity().toString().equals(mMainJsApi.getFirstBindActivity());
            }
        } catch (Exception e) {
            // Any failure counts as top, so call() goes on to rebind rather than returning 204.
            return true;
        }
    }

    private String callJava(IWebViewFeature webView, JavascriptEvaluator javascriptEvaluator, String url) {
        JSONObject jsonObj = null;
        try {
            if (TextUtils.isEmpty(url)) {
                return getReturn(url, 500, "call data empty");
            }

            // Despite its name, url holds the JSON call payload with from, method, types, args and
            // optional pageSize.
            jsonObj = new JSONObject(url);
            String from = jsonObj.optString("from");

            return jsonInvoke(webView, javascriptEvaluator, url, jsonObj, from);

        } catch (Exception e) {
            JSAPILog.e(TAG, e);
            return exceptionReturn(url, e);
        }
    }

    private String jsonInvoke(IWebViewFeature webView, JavascriptEvaluator javascriptEvaluator, String url, JSONObject jsonObj, String from) throws JSONException, IllegalAccessException, InvocationTargetException {
        // Only payloads marked "qqlive" are dispatched; anything else gets code 100 and a failure
        // report.
        if ("qqlive".equals(from)) {
            /// JS调用
            return jsonMatch(webView, javascriptEvaluator, url, jsonObj);
        } else {
            /// 来源不是腾讯视频 JsBridge，拒绝调用
            String reason  = "not from TencentVideo JsBridge";
            ReportHelper.reportInvokeFail("JsCallJava_call" , reason, url);
            return getReturn(url, 100, reason);
        }
    }

    private String jsonMatch(IWebViewFeature webView, JavascriptEvaluator javascriptEvaluator, String url, JSONObject jsonObj) throws JSONException, IllegalAccessException, InvocationTargetException {
        String methodName = jsonObj.getString("method");
        JSONArray types = jsonObj.getJSONArray("types");
        JSONArray args = jsonObj.getJSONArray("args");
        // pageSize is 0 when absent, and JsCallback treats 0 as sending the whole result in one
        // message.
        int pageSize = jsonObj.optInt("pageSize");//默认是none paged
        Object[] values = new Object[types.length()];
        int len = types.length();
        String methodSign = methodName;
        int integerFlag = -1;
        for (int k = 0; k < len; k++) {
            String curType = types.optString(k);

            if ("string".equals(curType)) {
                methodSign += "_S";
                // JS null becomes a Java null for strings and objects; booleans must be present,
                // or getBoolean throws.
                values[k] = args.isNull(k) ? null : args.getString(k);
            } else if ("number".equals(curType)) {
                methodSign += "_N";
                /// 按十进制逐位记录Number类型参数的索引，-1表示没有Number参数
                if (integerFlag <= -1) {
                    /// 注意是负数才加，否则为零的情况下，下面的逻辑会不符合预期
                    integerFlag = 0;
                }
                // Number arguments are left empty here and their indexes are packed as decimal
                // digits; for example, numbers at indexes 1 and 2 give 1 and then 12, and numIndex
                // converts them after the target method is known.
                integerFlag = integerFlag * 10 + k;
            } else if ("boolean".equals(curType)) {
                methodSign += "_B";
                values[k] = args.getBoolean(k);
            } else if ("object".equals(curType)) {
                methodSign += "_O";
                values[k] = args.isNull(k) ? null : args.getJSONObject(k);
            } else if ("function".equals(curType)) {
                methodSign += "_F";
                /// 初始化JsCallback对象
                jsCallBackInit(webView, javascriptEvaluator, args, pageSize, values, k);
            } else {
                methodSign += "_P";
            }
        }
        // The JS types must map to exactly the codes of the Java parameters, or no method is
        // found.
        Pair<BaseJsApi, Method> ret = findJsApiMethodPair(methodSign);
        return methodMatchFail(url, args, methodSign, values, integerFlag, ret.first, ret.second);
    }

    private String methodMatchFail(String url, JSONArray args, String methodSign, Object[] values, int integerFlag, BaseJsApi curJsApi, Method currMethod) throws JSONException, IllegalAccessException, InvocationTargetException {
        if (currMethod == null) {
            /// 在没有找到与JS调用匹配的Java方法时，返回报错
            String methodReport = "not found method(" + methodSign + ") with valid parameters";
            ReportHelper.reportInvokeFail("JsCallJava_call" , methodReport, url);
            return getReturn(url, 500, methodReport);
        } else {
            /// 处理数据的兼容性
            numIndex(args, values, integerFlag, currMethod);
            /// 执行Java方法对应的功能逻辑，获取返回值并拼接至字符串然后返回
            return getReturnResult(url, values, curJsApi, currMethod, currMethod.getReturnType());
        }
    }

    private String exceptionReturn(String url, Exception e) {
        // Errors thrown inside the api method arrive wrapped in InvocationTargetException, so the
        // cause's message is the useful one.
        if (e.getCause() != null) {
            String reason = "method execute error:" + e.getCause().getMessage();
            ReportHelper.reportInvokeFail("JsCallJava_call" , reason, url);
            return getReturn(url, 500, reason);
        } else {
            String reason = "method execute error:" + e.toString();
            ReportHelper.reportInvokeFail("JsCallJava_call" , reason, url);
            return getReturn(url, 500, "method execute error:" + e.getMessage());
        }
    }

    private void numIndex(JSONArray args, Object[] values, int integerFlag, Method currMethod) throws JSONException {
        if (integerFlag > -1) {
            Class[] classes = currMethod.getParameterTypes();
            while (integerFlag > -1) {
                int index = integerFlag / 10;
                // Takes the lowest digit, so 12 yields index 2 first and then, after dividing by
                // ten, index 1.
                index = integerFlag - index * 10;
                // Converts according to the Java parameter type, so the same JS number can become
                // a long, an int, a float or a double.
                if (classes[index] == long.class) {
                    values[index] = Long.parseLong(args.getString(index));
                } else if (classes[index] == int.class) {
                    values[index] = args.getInt(index);
                } else if (classes[index] == float.class) {
                    values[index] = (float) args.getDouble(index);
                } else if (classes[index] == double.class || classes[index] == short.class) {
                    values[index] = args.getDouble(index);
                }
                if (integerFlag == 0) {
                    /// 解析到一位数据的时候直接终止循环
                    integerFlag = -1;
                } else {
                    /// 数据从低位开始解析
                    integerFlag = integerFlag / 10;
                }
            }
        }
    }

    private String getReturnResult(String url, Object[] values, BaseJsApi curJsApi, Method currMethod, Class retType) throws IllegalAccessException, InvocationTargetException {
        // The reply does not wait for the method, so a void method's outcome or exception never
        // reaches the JS result.
        if (void.class == retType) {
            postInvoke(values, curJsApi, currMethod);
            String ret = String.format(RETURN_RESULT_FORMAT, 200, "null");
            printLog(mInjectedName + " call json: " + url + " result:" + ret);
            return ret;
        } else {
            // Non-void methods block the calling thread, and their return value becomes the
            // result.
            return getReturn(url, 200, currMethod.invoke(curJsApi, values));
        }
    }

    private void postInvoke(final Object[] values, final BaseJsApi curJsApi, final Method currMethod) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The values array is the one built for this call, so it is read when the
                    // posted task runs.
                    currMethod.invoke(curJsApi, values);
                } catch (Exception e) {
                    JSAPILog.e(TAG, e);
                    String detailInfo = "currMethod invoke error ";
                    ReportHelper.reportInvokeFail("JsCallJava_call" , detailInfo, curJsApi.toString() + values.toString());
                }
            }
        });
    }

    private void jsCallBackInit(IWebViewFeature webView, JavascriptEvaluator javascriptEvaluator, JSONArray args, int pageSize, Object[] values, int k) throws JSONException {
        if (webView != null) {
            // For a function argument, args[k] holds the JS callback id; a web view is preferred
            // over an evaluator when both are given.
            values[k] = new JsCallback(webView, mInjectedName, args.getInt(k), pageSize);
        } else if (javascriptEvaluator != null) {
            values[k] = new JsCallback(javascriptEvaluator, mInjectedName, args.getInt(k), pageSize);
        }
    }

    /**
     * 完成Java方法的调用逻辑之后对返回值进行处理
     * @param url JS传递的数据
     * @param code 返回码
     * @param obj Java方法执行后的返回值
     * @return String, JSON格式的数据，"{\"code\": " + code + ", \"result\": " + obj + "}
     */
    public String getReturn(String url, int code, Object obj) {
        String ret;
        /// 处理返回值
        if (obj == null) {
            ret = "null";
        } else if (obj instanceof String) {
            // Strings are quoted and escaped as JSON literals, while numbers, booleans and
            // JSONObjects are inserted as written.
            ret = JSONObject.quote((String) obj);
        } else if (obj instanceof Integer || obj instanceof Long || obj instanceof Boolean || obj instanceof Float || obj instanceof Double || obj instanceof JSONObject) {
            ret = String.valueOf(obj);
        } else {
            if (mGson == null) {
                mGson = new Gson();
            }
            // Any other object is serialized by Gson, which is created lazily on first need.
            ret = mGson.toJson(obj);
        }

        String retStr = String.format(RETURN_RESULT_FORMAT, code, ret);
        printLog(mInjectedName + " call json: " + url + " result:" + retStr);
        return retStr;
    }
    /**
     * 获取JS文件内容
     * @param context
     * @return 返回js文件内容，String
     */
    private String getNativeJs(Context context) {
        if (!TextUtils.isEmpty(nativeJs)) {
            return nativeJs;
        }

        // Loaded once per instance; an empty result is read again on the next request.
        nativeJs = JSApiUtils.getFromAssets(context, "jsapi/qqlivejs.js");
        return nativeJs;
    }
    /**
     * Log工具函数
     * @param msg
     */
    private void printLog(String msg) {
        try {
            JSAPILog.i(TAG, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Routes calls from page JavaScript in the SDK WebView to a JsCallJava handler, which the factory
 * builds from the context, inject name and BaseJsApi. Calls reach the handler through JS prompts
 * (onJsPrompt) or through a Java object added to the page (JavaScriptInterface.invoke). The
 * handler is built only once all four inputs are present, so the constructors, attachWebView and
 * attachJSAPI each retry the build. onProgressChanged injects the handler's preload script once
 * per load or URL change. Both entry points share one static permission flag.
 */
package com.tencent.qqlive.module.jsapi.webclient.mtt;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJava;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.api.JsCallJava;
import com.tencent.qqlive.module.jsapi.api.SaveImageJSUtils;
import com.tencent.qqlive.module.jsapi.export.ReportData;
import com.tencent.qqlive.module.jsapi.export.ReportHelper;
import com.tencent.qqlive.module.jsapi.export.TimeRecorder;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webclient.ICustomChromeClient;
import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class MttInjectedChromeClient extends WebChromeClient implements ICustomChromeClient<WebView, JsPromptResult> {

    private Context mContext;
    /**
     * Static, so setJsapiGetPermission switches every instance at once. When false, both entry
     * points answer with a code 500 "Permission Denied" result and never call mJsCallJava.
     */
    private static boolean mJsapiGetPermission = true;

    private static final String TAG = "InjectedChromeClient";

    /**
     * Set after the preload scripts are injected for the current page. It is cleared at progress
     * 25 or below, on a URL change and at progress 100, so the next load injects again.
     */
    private boolean mIsInjectedJS;
    /**
     * Guards against adding the Java interface twice. hasJSInjected returns this flag, not
     * mIsInjectedJS.
     */
    private boolean mHasAddJavaInterface = false;
    /**
     * 是否需要添加JavaInterface
     */
    private boolean mIsNeedAddJavaInterface = true;
    /**
     * URL seen at the last injection check. It stays null until the first progress above 25, which
     * therefore always counts as a URL change.
     */
    private String latestUrl;




    private IWebViewFeature mWebView;

    private String mInjectName;
    private BaseJsApi mJsApi;
    private IJsCallJava mJsCallJava;
    /**
     * After the four-argument constructor this is never null, since it falls back to the default
     * factory. It is null after the no-argument and JsCallJava constructors, so checkAndLoadJs
     * never replaces the handler there.
     */
    private IJsCallJavaFactory mIJsCallJavaFactory;

    public MttInjectedChromeClient() {
        super();
    }

    public static void setJsapiGetPermission(boolean permission) {
        mJsapiGetPermission = permission;
    }

    public MttInjectedChromeClient(Context context, String injectName, BaseJsApi jsApi, IJsCallJavaFactory IJsCallJavaFactory) {
        this.mContext = context;
        mInjectName = injectName;
        mJsApi = jsApi;
        mIJsCallJavaFactory = IJsCallJavaFactory != null ? IJsCallJavaFactory : JSApiUtils.sDefaultJsCallJavaFactory;
        checkAndLoadJs();
    }

    /**
     * Takes the context from the WebView, so a client built without a context can still create its
     * handler here. A null webView is still passed on to mJsApi.
     */
    public void attachWebView(final IWebViewFeature webView) {
        if (webView != null) {
            mWebView = webView;
            mContext = mWebView.getContext();
            checkAddJavascriptInterface();
        }

        if (mJsApi != null) {
            mJsApi.attachWebView(webView);
        }

        checkAndLoadJs();

    }

    public IWebViewFeature getWebView() {
        return mWebView;
    }

    public boolean hasJSInjected() {
        return mHasAddJavaInterface;
    }

    /**
     * 判断是否需要添加JavaInterface，如果需要，添加
     */
    private void checkAddJavascriptInterface() {
        if (!mIsNeedAddJavaInterface) {
            return;
        }
        // Runs from attachWebView and on every progress event, so the interface is still added if
        // the flag is turned on later. invoke reads mJsCallJava on each call, so it also uses a
        // handler created after the interface was added.
        if (JSApiUtils.shouldUseJavaInterface() && !mHasAddJavaInterface && null != mWebView) {
            mWebView.addJavascriptInterface(new JavaScriptInterface(), "QQLiveJavaInterface");
            mHasAddJavaInterface = true;
        }
    }

    /**
     * Ignored when either argument is missing, which keeps the current API and handler. Otherwise
     * mJsApi is attached to mWebView, which is still null if no WebView has been attached yet.
     */
    public void attachJSAPI(BaseJsApi baseJsApi, String injectName) {
        if (baseJsApi == null || TextUtils.isEmpty(injectName)) {
            return;
        }
        mJsApi = baseJsApi;
        mInjectName = injectName;
        mJsApi.attachWebView(mWebView);
        checkAndLoadJs();
    }


    public MttInjectedChromeClient(Context context, String injectName, BaseJsApi jsApi) {
        this(context, injectName, jsApi, null);
    }

    /**
     * Uses the given handler as is; with no factory set, later checkAndLoadJs calls never replace
     * it.
     */
    public MttInjectedChromeClient(JsCallJava jsCallJava) {
        mJsCallJava = jsCallJava;
    }

    /**
     * Replaces the handler only when all four inputs are set and keeps the existing one otherwise.
     * The getNativeJs result is discarded here; onProgressChanged fetches the script again when it
     * injects.
     */
    private void checkAndLoadJs() {
        if (mContext != null && null != mJsApi && !TextUtils.isEmpty(mInjectName) && mIJsCallJavaFactory != null) {
            mJsCallJava = mIJsCallJavaFactory.createJsCallJava(mContext, mInjectName, mJsApi);
            SaveImageJSUtils.getNativeJs(mContext);
        }
    }


    /**
     * 通过WebView的onProgressChanged事件来获取加载进度，以此来判断网页是否完成
     * 如果完成，则判断是否发生了跳转，如果跳转，则需要重新注入JS
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        JsInjector.getInstance().onProgressChanged(webView, i);
        // 如果jscalljava为空则直接交给父类处理
        checkAddJavascriptInterface();
        if (mJsCallJava == null) {
            super.onProgressChanged(webView, i);
            return;
        }

        // Example: progress events 10, 40, 70, 100 reset at 10, inject once at 40 and clear again
        // at 100. A redirect that changes the URL at 70 injects a second time.
        if (i <= 25) {
            // 加载初期重置注入状态，之后需要重新注入
            mIsInjectedJS = false;
        } else { // 此时页面已经加载到一定程度

            if (latestUrl == null || !latestUrl.equals(webView.getUrl())) { // url发生改变
                // 重新注入
                mIsInjectedJS = false;
                latestUrl = webView.getUrl();
                ReportData.setUrl(latestUrl);
            }
            if (!mIsInjectedJS) {
                // KitKat及以上用evaluateJavascript注入，否则用loadUrl
                if (JSApiUtils.hasKitKat()) {
                    webView.evaluateJavascript(mJsCallJava.getPreloadInterfaceJS(), null);
                    webView.evaluateJavascript(SaveImageJSUtils.getNativeJs(webView.getContext()), null);
                } else {
                    webView.loadUrl(mJsCallJava.getPreloadInterfaceJS());
                    webView.loadUrl(SaveImageJSUtils.getNativeJs(webView.getContext()));
                }

                mIsInjectedJS = true;
                String message = " inject js interface completely on progress " + i;
                // 上报js注入耗时信息
                ReportHelper.reportInjectTime("Js Injecting Report", "js inject success", i);
            }

            // Clearing here means the next navigation injects again, even if it reuses the same
            // URL and sends no event at 25 or below.
            if (i == 100) {
                mIsInjectedJS = false;
            }
        }

        super.onProgressChanged(webView, i);
    }




    /**
     * webview调用java的回调响应方法
     */
    @Override
    public final boolean onJsPrompt(WebView webView, String s, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // The message goes to mJsCallJava. Any result whose code is not 100 is confirmed to the
        // page and reported. Code 100, a missing handler or WebView, or an exception that is not a
        // JSONException falls through to onCustomJsPrompt. The method is final, so subclasses can
        // change only that fallback.
        TimeRecorder.start("JsPrompt Report" + message);
        try {
            // The WebView is required too, because call receives mWebView. Without it the prompt
            // goes to the fallback.
            if (mJsCallJava != null && mWebView != null) { // 防止mJsCallJava 为null，导致后面调用空指针
                if (!mJsapiGetPermission) {
                    jsPromptResult.confirm(JSApiUtils.getReturn(mInjectName, message, 500, "Permission Denied"));
                    return true;
                }
                String result = mJsCallJava.call(mWebView, message);
                JSONObject jsonObject = new JSONObject(result);
                if (!(jsonObject.optInt("code") == 100)) {
                    jsPromptResult.confirm(result);
                    invokeReport(message, result, jsonObject, "JsPrompt Report");
                    return true;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable result is answered with an empty string and consumed here instead of
            // going to the fallback.
            jsPromptResult.confirm("");
            ReportHelper.reportInvokeFail("JsPrompt Report", "onJsPrompt result fail :" + e.toString(), message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ReportHelper.reportInvokeFail("JsPrompt Report", "onJsPrompt result fail :" + e.toString(), message);
        }

        // Also reached after any other exception. That exception is reported but the prompt is not
        // confirmed, so confirming is left to the fallback.
        return onCustomJsPrompt(webView, s, message, defaultValue, jsPromptResult);
    }

    /**
     * Codes 200 and 204 count as success. Every other code, including a missing one that optInt
     * reads as 0, is reported as a failure.
     */
    private void invokeReport(String s, String result, JSONObject jsonObject, String reportName) {
        if (jsonObject.optInt("code") == 200 || jsonObject.optInt("code") == 204) {
            ReportHelper.reportSuccess(reportName, result, s);
        } else {
            ReportHelper.reportInvokeFail(reportName, result, s);
        }
    }

    @Override
    public boolean onCustomJsPrompt(WebView webView, String s, String message, String s2, JsPromptResult jsPromptResult) {
        jsPromptResult.confirm("");
        return true;
    }


    /**
     * Inner class, so each call reads the client's current handler, WebView and permission flag.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public String invoke(String msg) {
            TimeRecorder.start("JavaScriptInterface invoke: Report" + msg);
            JSAPILog.d(TAG, "JavaScriptInterface invoke:" + msg);
            if (mJsCallJava != null) {
                try {
                    if (!mJsapiGetPermission) {
                        String no_permission = JSApiUtils.getReturn(mInjectName, msg, 500, "Permission Denied");
                        return no_permission;
                    }

                    // Same flow as onJsPrompt, but the value is returned directly. Results with a
                    // code other than 100 come back re-serialized by JSONObject. Code 100, any
                    // exception or a missing handler returns an empty string.
                    String result = mJsCallJava.call(mWebView, msg);
                    JSONObject jsonObject = new JSONObject(result);
                    if (!(jsonObject.optInt("code") == 100)) {
                        invokeReport(msg, result, jsonObject, "JavaScriptInterface invoke: Report");
                        return jsonObject.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ReportHelper.reportInvokeFail("JavaScriptInterface invoke: Report", "JavaScriptInterface invoke result fail :" + e.toString(), msg);
                }

            } else {
                ReportHelper.reportInvokeFail("JavaScriptInterface invoke: Report", "jscalljava is null", msg);
            }
            return "";
        }
    }

    // 业务自己预留的方法，专门留给业务实现他们的JSAPI
    public void injectExtraJsApi(BaseJsApi mJsApi) {
        // Ignored while no handler exists.
        if (mJsCallJava != null) {
            mJsCallJava.injectExtraJsApi(mJsApi);
        }
    }

    /**
     * 设置是否需要添加JavaInterface
     */
    public void setIsNeedAddJavaInterface(boolean isNeedAddJavaInterface) {
        this.mIsNeedAddJavaInterface = isNeedAddJavaInterface;
    }

}

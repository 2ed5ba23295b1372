/*
 * Turns a JsCallBean into a JsCallBackTask and runs it on the UI thread against the held web view.
 * The bean's isUseOldFunc flag chooses between the quoted and the unquoted reply form.
 */
package com.tencent.okweb.webview.js;

import android.os.Looper;

import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.calljs.JsCallBean;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.webview.BaseWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * webView的JS消息发送者。
 */
public class WebJsSender implements IJsSender {

    /**
     * webView。
     */
    private BaseWebView mWebView;

    public WebJsSender(BaseWebView webView) {
        mWebView = webView;
    }

    @Override
    public void notifyJs(final JsCallBean jsCallBean) {
        if (jsCallBean == null) {
            return;
        }
        callJs(jsCallBean);
    }

    /**
     * 回调给JS端。
     */
    private void callJs(final JsCallBean jsCallBean) {
        // Beans without a callback name are dropped silently, as are calls made after destroy()
        // cleared the view.
        if (jsCallBean.mCallback != null && mWebView != null) {
            JsCallBackTask jsCallBackTask = new JsCallBackTask(mWebView);
            jsCallBackTask.callback(jsCallBean.mCallback);
            jsCallBackTask.errCode(jsCallBean.mErrorCode);
            jsCallBackTask.remoteCallTimestamp(jsCallBean.mRemoteCallTimestamp);
            HashMap<String, Object> map = jsCallBean.mResultMap;
            // Each map entry becomes a key of the reply's result object; an empty or null map
            // gives an empty result {}.
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    jsCallBackTask.keyValue(entry.getKey(), entry.getValue());
                }
            }

            // WebView calls belong on the UI thread, so calls from other threads are posted there.
            // The posted task keeps its own JsCallBackTask, which still holds the view even if
            // destroy() runs meanwhile.
            if (!isMainThread()) {
                OkWebThread.postUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (jsCallBean.isUseOldFunc) {
                            jsCallBackTask.callOld();
                        } else {
                            jsCallBackTask.call();
                        }
                    }
                }, true);
            } else {
                if (jsCallBean.isUseOldFunc) {
                    jsCallBackTask.callOld();
                } else {
                    jsCallBackTask.call();
                }
            }

        }
    }

    @Override
    public void destroy() {
        mWebView = null;
    }

    /**
     * 是否为主线程。
     */
    private boolean isMainThread() {
        // A thread without a Looper gets null here and so counts as not main.
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        return mainLooper == myLooper;
    }
}

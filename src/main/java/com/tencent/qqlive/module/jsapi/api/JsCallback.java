/*
 * Sends a Java api's result back to a page-side JS callback identified by an index. It reaches the
 * page either by loading a callback script into a web view, or, when only an evaluator is held
 * (the "Vn" path), by calling the evaluator's call method with the same arguments. Both targets
 * are held weakly, and apply throws once neither is reachable. Large results can be cut into
 * pages, each sent in turn with a hasNext flag and a page index. Unless setPermanent(true) is
 * called before apply, only the first apply succeeds.
 */
package com.tencent.qqlive.module.jsapi.api;

import android.net.Uri;

import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.export.ReportHelper;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class JsCallback {
    /**
     * The arguments are: injected name, callback index, permanent flag, whether the data is
     * URL-encoded, the data, hasNext and the page index.
     */
    private final static String CALLBACK_JS_FORMAT = "javascript:try {%s.callback(%d, %d ,%b ,%s, %b, %d);}catch(e){}";
    public static final String TAG = "JSAPI-CALLBACK";

    /**
     * 128K characters per page, used when the caller gives a negative page size.
     */
    private static final int DEFAULT_SIZE = 1024 * 128;
    private int mPageSize = DEFAULT_SIZE;
    private ArrayList<Page> mPages = new ArrayList<Page>();
    /**
     * Cleared after the first apply unless the callback is permanent, so later applies throw.
     */
    private boolean mCouldGoOn = true;
    /**
     * Held weakly, so a pending callback does not keep the web view or evaluator alive.
     */
    private WeakReference<JavascriptEvaluator> mJavascriptEvaluatorRef;
    private WeakReference<IWebViewFeature> mWebViewRef;
    private int mIsPermanent;
    private String mInjectedName;
    private int mIndex;

    public JsCallback(JavascriptEvaluator javascriptEvaluator, String injectedName, int index, int pageSize) {
        mJavascriptEvaluatorRef = new WeakReference<JavascriptEvaluator>(javascriptEvaluator);
        mInjectedName = injectedName;
        mIndex = index;
        mPageSize = pageSize;
        // A negative size falls back to the default, while zero stays zero and selects the unpaged
        // path in apply.
        if (mPageSize < 0) {
            mPageSize = DEFAULT_SIZE;
        }
    }

    public JsCallback(IWebViewFeature webView, String injectedName, int index, int pageSize) {
        mWebViewRef = new WeakReference<IWebViewFeature>(webView);
        mInjectedName = injectedName;
        mIndex = index;
        mPageSize = pageSize;
        if (mPageSize < 0) {
            mPageSize = DEFAULT_SIZE;
        }
    }

    /// 开放给JsApi, 调用方法回传数据
    public void apply(Object obj) throws JsCallbackException {
        applyIfNeedEncode(true, obj);
    }

    public void applyIfNeedEncode(boolean needEncode, Object obj) throws JsCallbackException {
        // Throws only when neither the web view nor the evaluator is still reachable.
        if (mWebViewRef == null || mWebViewRef.get() == null) {
            if (mWebViewRef == null || mWebViewRef.get() == null) {
                if (mJavascriptEvaluatorRef == null || mJavascriptEvaluatorRef.get() == null) {
                    throw new JsCallbackException("the WebView related to the JsCallback has been recycled");
                }
            }
        }
        if (!mCouldGoOn) {
            throw new JsCallbackException("the JsCallback isn't permanent,cannot be called more than once");
        }

        // The Vn path passes data as a call argument, so it is never URL-encoded or quoted.
        boolean vnSwitch = isVn();
        /// 需要 encode 且非 Vn 方式时内容做 URL encode
        boolean fastEncode = needEncode && !vnSwitch;
        boolean fixUCEncode = false;

        // Before KitKat, a TBS-core web view in the listed version ranges needs the data encoded
        // twice.
        if (!JSApiUtils.hasKitKat()) {
            // 特定版本的 TBS 内核需要对内容做两次 encode
            fixUCEncode = (mWebViewRef != null && mWebViewRef != null && mWebViewRef.get() != null && mWebViewRef.get().isTbsCore())
                    && (mWebViewRef.get().getTbsCoreVersion() >= 36200 && mWebViewRef.get().getTbsCoreVersion() < 36500
                            || mWebViewRef.get().getTbsCoreVersion() >= 36541);
        }

        StringBuilder content = new StringBuilder();
        boolean isString = (obj instanceof String) ? true : false;
        // Applied before sending, so even a failed delivery uses up a one-shot callback.
        mCouldGoOn = mIsPermanent > 0 ? true : false;

        if (mPageSize <= 0) {
            if (fastEncode) {
                String str = String.valueOf(obj);
                if (fixUCEncode) {
                    str = Uri.encode(Uri.encode(str));
                } else {
                    str = Uri.encode(str);
                }
                content.append(str);
            } else {
                content.append(String.valueOf(obj));
            }
            String cmd = "";
            // Strings are wrapped so they become JS string literals: double quotes after encoding,
            // single quotes otherwise; other values are inserted as written.
            if (isString && !vnSwitch) {
                if (fastEncode) {
                    cmd = "\"" + content.toString() + "\"";
                } else {
                    cmd = "'" + content.toString() + "'";
                }
            } else {
                cmd = content.toString();
            }
            if (!vnSwitch) {
                cmd = String.format(CALLBACK_JS_FORMAT
                        ,mInjectedName, mIndex, mIsPermanent, fastEncode, cmd
                        ,Boolean.FALSE, 0);
                try {
                    JSAPILog.i(TAG, cmd);
                } catch (Exception e) {
                }
                execJs(cmd);
            } else {
                loadVnJs(mInjectedName, mIndex, mIsPermanent, fastEncode, cmd, false, 0);
            }
        } else {
            String dataStr = String.valueOf(obj);
            // Counts pages from integer division plus 0.5, rounded; for example, 300000 characters
            // at 131072 per page gives round(2.5) = 3 pages, and empty data still sends one empty
            // page.
            int pageCount = Math.round(dataStr.length() / mPageSize + 0.5f);
            int dataSize = dataStr.length();
            mPages.clear();
            for (int i = 0; i < pageCount; i++) {
                int start = i * mPageSize;
                int end = start + mPageSize < dataSize ? start + mPageSize : dataSize;
                String pageData = dataStr.substring(start, end);
                if (fastEncode) {
                    if (fixUCEncode) {
                        pageData = Uri.encode(Uri.encode(pageData));
                    } else {
                        pageData = Uri.encode(pageData);
                    }
                }
                if (isString && !vnSwitch) {
                    if (fastEncode) {
                        pageData = "\"" + pageData + "\"";
                    } else {
                        pageData = "'" + pageData + "'";
                    }
                }
                // All pages except the last are marked hasNext, so the page side knows when to
                // join them.
                Page page = new Page(i < pageCount - 1, pageData, i);
                mPages.add(page);
            }
            for (Page page : mPages) {
                if (vnSwitch) {
                    loadVnJs(mInjectedName, mIndex, mIsPermanent, fastEncode, page.content.toString(), page.hasNext, page.pageIndex);
                } else {
                    //正常版本流程
                    String pageCmd = String.format(CALLBACK_JS_FORMAT
                            ,mInjectedName, mIndex, mIsPermanent, fastEncode, page.content.toString()
                            ,page.hasNext, page.pageIndex);
                    try {
                        JSAPILog.i(TAG, pageCmd);
                    } catch (Exception e) {
                    }
                    execJs(pageCmd);
                }
            }
        }
    }

    private boolean isVn() {
        boolean res;
        // Vn mode means no web view was given and the evaluator is still alive.
        if (mWebViewRef != null) {
            res = false;
        } else {
            if (mJavascriptEvaluatorRef != null) {
                res = mJavascriptEvaluatorRef.get() != null ? true : false;
            } else {
                res = false;
            }
        }
        return res;
    }

    private void execJs(String res) {
        // Web-view failures are reported with whether the core was TBS, and evaluator failures
        // with their own tag; neither is rethrown.
        if (mWebViewRef != null) {
            IWebViewFeature wv = mWebViewRef.get();
            if (wv != null) {
                boolean isTbs = wv.isTbsCore();
                try {
                    wv.loadJavaScript(res);
                } catch (Exception e) {
                    ReportHelper.reportJsCallBackFail("JsCallBack_call", isTbs ? "JsCallBack js_mttWebView_load_error:" + e.toString() : "JsCallBack js_webView_load_error:" + e.toString());
                    e.printStackTrace();
                }
            }
        } else {
            if (mJavascriptEvaluatorRef != null) {
                JavascriptEvaluator wv = mJavascriptEvaluatorRef.get();
                if (wv != null) {

                    try {
                        wv.evaluateJavascript(res);
                    } catch (Exception e) {
                        ReportHelper.reportJsCallBackFail("JsCallBack_call","JsCallBack js_eval_load_error:" + e.toString());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void loadVnJs(String injectedName, int index, int permanent, boolean needEnCode, String dataStr, boolean hasNext, int pageIndex) {
        // Only reached in Vn mode, which requires the evaluator reference, so it is non-null here.
        JavascriptEvaluator evaluator = mJavascriptEvaluatorRef.get();
        if (evaluator != null) {
            try {
                evaluator.call(injectedName, "callback", index, permanent, needEnCode, dataStr, hasNext, pageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPermanent(boolean isPermanent) {
        // Must be set before the first apply to allow repeated calls, and the flag is also sent to
        // the page.
        mIsPermanent = isPermanent ? 1 : 0;
    }

    public static class Page {
        public Page(boolean hasNext, String data, int index) {
            this.hasNext = hasNext;
            this.content = data;
            this.pageIndex = index;
        }

        public boolean hasNext;
        public String content;
        public int pageIndex;
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String s) {
            super(s);
        }
    }

}

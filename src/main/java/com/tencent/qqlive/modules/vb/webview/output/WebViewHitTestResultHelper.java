/*
 * Listens for long presses on the WebView taken from a WebViewManager. When the engine's hit test
 * reports an image, it calls a checkSaveImage function in the page with the touch point and the
 * image extra. CustomHitTestResult puts the platform and com.tencent.smtt.sdk hit-test results
 * behind one getType/getExtra pair. attachWebView registers the listener and keeps the view only
 * through a weak reference, and detachWebView unregisters it. Only image hits consume the press.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;

import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webview.CustomMttWebView;
import com.tencent.qqlive.module.jsapi.webview.CustomSysWebView;

import java.lang.ref.WeakReference;

/**
 * webView HitTest工具类
 */
public class WebViewHitTestResultHelper implements View.OnLongClickListener {

    private static final String TAG = "WebViewHitTestResultHelper";

    /**
     * Weak, so this helper does not keep a detached WebView alive; a cleared reference makes
     * onLongClick return false.
     */
    private WeakReference<View> mViewWeakReference;

    /**
     * HitTestResult 包装类
     */
    public static class CustomHitTestResult {
        /**
         * 未知
         */
        public static final int UNKNOWN_TYPE = 0;

        /**
         * 超链接
         */
        public static final int ANCHOR_TYPE = 1;

        /**
         * 电话
         */
        public static final int PHONE_TYPE = 2;

        /**
         * 地址位置
         */
        public static final int GEO_TYPE = 3;

        /**
         * 邮件
         */
        public static final int EMAIL_TYPE = 4;

        /**
         * 图片
         */
        public static final int IMAGE_TYPE = 5;

        /**
         * 图片加超链接
         */
        public static final int IMAGE_ANCHOR_TYPE = 6;

        /**
         * src超链接
         */
        public static final int SRC_ANCHOR_TYPE = 7;

        /**
         * 超链接图片
         */
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;

        /**
         * 输入框
         */
        public static final int EDIT_TEXT_TYPE = 9;

        /**
         * Each constructor fills exactly one of these, possibly with null; when it is null the
         * wrapper falls back to mType and mExtra.
         */
        private WebView.HitTestResult mSysHitTestResult;
        private com.tencent.smtt.sdk.WebView.HitTestResult mMttHitTestResult;

        private int mType = UNKNOWN_TYPE;
        private String mExtra = "";

        public CustomHitTestResult(WebView.HitTestResult sysHitTestResult) {
            mSysHitTestResult = sysHitTestResult;
        }

        public CustomHitTestResult(com.tencent.smtt.sdk.WebView.HitTestResult mttHitTestResult) {
            mMttHitTestResult = mttHitTestResult;
        }

        /**
         * Engine types are returned raw, and the constants above use the same numbers as
         * android.webkit.WebView.HitTestResult, so platform results match the cases directly.
         * setType only matters when the wrapped result is null; a null result then reports
         * UNKNOWN_TYPE (0) by default.
         */
        public int getType() {
            if (mSysHitTestResult != null) {
                return mSysHitTestResult.getType();
            } else if (mMttHitTestResult != null) {
                return mMttHitTestResult.getType();
            } else {
                return mType;
            }

        }

        public void setType(int type) {
            this.mType = type;
        }

        /**
         * Same precedence as getType; the fallback starts as an empty string, while a wrapped
         * result may return null.
         */
        public String getExtra() {
            if (mSysHitTestResult != null) {
                return mSysHitTestResult.getExtra();
            } else if (mMttHitTestResult != null) {
                return mMttHitTestResult.getExtra();
            } else {
                return mExtra;
            }
        }

        public void setExtra(String extra) {
            this.mExtra = extra;
        }
    }

    public void attachWebView(WebViewManager webViewManager) {
        // Nothing happens when the manager has no custom web view, which leaves any earlier
        // attachment in place.
        if (webViewManager.getCustomWebView() != null) {
            View webView = webViewManager.getCustomWebView().getWebView();
            webView.setOnLongClickListener(this);
            mViewWeakReference = new WeakReference<>(webView);
        }
    }

    public void detachWebView() {
        // The listener is removed before the reference is cleared, because after clear() the view
        // can no longer be reached to unregister it.
        if (mViewWeakReference != null && mViewWeakReference.get() != null) {
            mViewWeakReference.get().setOnLongClickListener(null);
            mViewWeakReference.clear();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onLongClick(View v) {
        if (mViewWeakReference == null || mViewWeakReference.get() == null) {
            return false;
        }
        CustomHitTestResult hitTestResult = null;
        Point touchPoint = null;
        View webView = mViewWeakReference.get();
        // Dispatches on the concrete view class; any other view type declines the press.
        if (webView instanceof CustomSysWebView) {
            CustomSysWebView customWebView = (CustomSysWebView) webView;
            WebView.HitTestResult sysHitTestResult = customWebView.getHitTestResult();
            hitTestResult = new CustomHitTestResult(sysHitTestResult);
            touchPoint = customWebView.getTouchPoint();
        } else if (webView instanceof CustomMttWebView) {
            CustomMttWebView customMttWebView = (CustomMttWebView) webView;
            com.tencent.smtt.sdk.WebView.HitTestResult mttHitTestResult = customMttWebView.getHitTestResult();
            touchPoint = customMttWebView.getTouchPoint();
            hitTestResult = new CustomHitTestResult(mttHitTestResult);
        }else {
            return false;
        }
        // The touch point is converted from pixels with UiUtils.px2dip before it is handed to the
        // page script.
        int pointX = UiUtils.px2dip(v.getContext(), touchPoint.x);
        int pointY = UiUtils.px2dip(v.getContext(), touchPoint.y);
        int type = hitTestResult.getType();
        final String typeGroup = "type=" + type;
        //相应HitTestResult回调
        switch (type) {
            case CustomHitTestResult.UNKNOWN_TYPE:
                return false;
            case CustomHitTestResult.ANCHOR_TYPE:
                return false;
            case CustomHitTestResult.PHONE_TYPE:
                return false;
            case CustomHitTestResult.GEO_TYPE:
                return false;
            case CustomHitTestResult.EMAIL_TYPE:
                return false;
            case CustomHitTestResult.IMAGE_TYPE:
                // This is the one case that consumes the long press; every other type returns
                // false and leaves the press to the view's default handling.
                onHitImage(pointX, pointY, hitTestResult, webView);
                return true;
            case CustomHitTestResult.IMAGE_ANCHOR_TYPE:
                return false;
            case CustomHitTestResult.SRC_ANCHOR_TYPE:
                return false;
            case CustomHitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                return false;
            case CustomHitTestResult.EDIT_TEXT_TYPE:
                return false;
            default:
        }
        return false;
    }

    /**
     * 通知页面长按了图片
     */
    private void onHitImage(int pointX, int pointY, CustomHitTestResult hitTestResult, View webView) {
        String extra = hitTestResult.getExtra();
        if (extra != null) {
            // 转义后再放入单引号字符串，避免破坏脚本
            extra = extra.replace("\\", "\\\\").replace("'", "\\'");
        }
        // The try/catch stops a page that lacks checkSaveImage from throwing; the error's name and
        // message go to the page console instead.
        String javaScript = "javascript: "
                + "try{ "
                + " checkSaveImage(" + pointX + "," + pointY + ",'" + extra + "');"
                + "}catch(e){"
                + "  console.log(e.name + ' : ' + e.message); "
                + "}";
        // Any view that is not a CustomMttWebView is cast to CustomSysWebView, matching the two
        // classes onLongClick accepts.
        if (webView instanceof CustomMttWebView) {
            JSApiUtils.loadJavaScript(((CustomMttWebView) webView), javaScript);
        } else {
            JSApiUtils.loadJavaScript(((CustomSysWebView) webView), javaScript);
        }
    }
}

/*
 * Holds one shared instance that applies the settings face verification pages need to either kind
 * of web view. It answers every file-chooser request with false, so none is taken over.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

/**
 * The web side of the H5 face verification: the web view settings its pages need, and the hook
 * that lets it record the verification video when a page asks for a file. No face-verify SDK is
 * linked here, so no file request is taken over: the recordVideo methods answer false and the
 * chrome client shows its normal file chooser.
 */
public class WBH5FaceVerifySDK {

    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    public void setWebViewSettings(android.webkit.WebView webView, Context context) {
        // A null web view is ignored, so callers need not check before calling.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
    }

    public void setWebViewSettingsMtt(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        // Applies the same three settings through the com.tencent.smtt settings type, which is
        // separate from the android.webkit one.
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        return false;
    }


    /**
     * This form receives the Uri[] callback and the chooser params; it returns false without
     * touching the callback, which leaves the request to the caller.
     */
    public boolean recordVideoForApi21(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback,
            Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public boolean recordVideoForApi21Mtt(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
            Activity activity, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }
}

/*
 * Wraps an optional delegate WebChromeClient. Almost every callback is forwarded to the delegate
 * when one is set and otherwise falls through to the X5 base implementation. Three callbacks add
 * behavior of their own: title changes are first broadcast to registered ChromeClientListeners,
 * progress changes are first reported to JsInjector, and file-chooser requests use the FileChooser
 * when no delegate is set. A set delegate always takes precedence over both the FileChooser and
 * the base defaults, and the setters may change either at any time.
 */
package com.tencent.okweb.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.tencent.okweb.filechoose.FileChooser;
import com.tencent.okweb.webview.listeners.ChromeClientListener;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public class WebChromeClientProxy extends WebChromeClient {
    /**
     * Listeners are only ever added, never removed. Nulls are skipped but duplicates are kept, so
     * a listener added twice receives each title twice.
     */
    private ArrayList<ChromeClientListener> mChromeClientListeners = new ArrayList<>();

    /**
     * When non-null, this delegate receives every forwarded callback, and its return values are
     * passed back to the WebView unchanged.
     */
    private WebChromeClient mWebChromeClient;
    /**
     * Consulted only while mWebChromeClient is null.
     */
    private FileChooser mFileChooser;

    public void addChromeClientListener(ChromeClientListener listener){
        if (listener != null) {
            mChromeClientListeners.add(listener);
        }
    }

    public void setWebChromeClient(WebChromeClient webChromeClient){
        // Passing null restores the base behavior for all callbacks.
        mWebChromeClient = webChromeClient;
    }

    public void setFileChooser(FileChooser fileChooser) {
        mFileChooser = fileChooser;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Boolean callbacks return the delegate's answer directly, so true from the delegate tells
        // the WebView the event was handled.
        if (mWebChromeClient != null) {
            return mWebChromeClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsAlert(webView, url, message, result);
        }
        return super.onJsAlert(webView, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsBeforeUnload(webView, url, message, result);
        }
        return super.onJsBeforeUnload(webView, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsConfirm(webView, url, message, result);
        }
        return super.onJsConfirm(webView, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsPrompt(webView, url, message, defaultValue, result);
        }
        return super.onJsPrompt(webView, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        if (mWebChromeClient != null) {
            return mWebChromeClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The order is delegate first, then FileChooser, then base. With a FileChooser and
        // MODE_OPEN_MULTIPLE, the chooser gets the accept types and allowMultiple true; any other
        // mode passes false.
        if (mWebChromeClient != null) {
            return mWebChromeClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }

        if (mFileChooser != null) {
            mFileChooser.onShowFileChooser(valueCallback, fileChooserParams.getAcceptTypes(), fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            // Returning true tells the WebView the chooser now owns valueCallback and will answer
            // it.
            return true;
        }


        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Void callbacks call either the delegate or super, never both, so a delegate fully
        // replaces the base behavior.
        if (mWebChromeClient != null) {
            mWebChromeClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public void onExceededDatabaseQuota(String s, String s1, long l, long l1, long l2, WebStorage.QuotaUpdater quotaUpdater) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onExceededDatabaseQuota(s, s1, l, l1, l2, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(s, s1, l, l1, l2, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (mWebChromeClient != null) {
            mWebChromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
        } else {
            super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mWebChromeClient != null) {
            mWebChromeClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // JsInjector sees every progress change before the delegate or base handling, whether or
        // not a delegate is set.
        JsInjector.getInstance().onProgressChanged(webView, newProgress);
        if (mWebChromeClient != null) {
            mWebChromeClient.onProgressChanged(webView, newProgress);
        } else {
            super.onProgressChanged(webView, newProgress);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onReceivedIcon(webView, icon);
        } else {
            super.onReceivedIcon(webView, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Listeners are notified in insertion order before the delegate, so they get the title
        // even when a delegate is set.
        for (ChromeClientListener chromeClientListener : mChromeClientListeners) {
            chromeClientListener.onReceivedTitle(title);
        }

        if (mWebChromeClient != null) {
            mWebChromeClient.onReceivedTitle(webView, title);
        } else {
            super.onReceivedTitle(webView, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onReceivedTouchIconUrl(webView, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(webView, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView webView) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onRequestFocus(webView);
        } else {
            super.onRequestFocus(webView);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (mWebChromeClient != null) {
            mWebChromeClient.onShowCustomView(view, customViewCallback);
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    @Override
    public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Routed the same way as the two-argument overload, with the extra int passed through
        // unchanged.
        if (mWebChromeClient != null) {
            mWebChromeClient.onShowCustomView(view, i, customViewCallback);
        } else {
            super.onShowCustomView(view, i, customViewCallback);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // Unlike onShowFileChooser, the FileChooser path here calls openPicChooser with only the
        // accept type. The capture argument reaches only the delegate or the base.
        if (mWebChromeClient != null) {
            mWebChromeClient.openFileChooser(valueCallback, acceptType, capture);
        } else {
            if (mFileChooser != null) {
                mFileChooser.openPicChooser(valueCallback, acceptType);
            } else {
                super.openFileChooser(valueCallback, acceptType, capture);
            }
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Returns whatever the delegate supplies, including null.
        if (mWebChromeClient != null)
            return mWebChromeClient.getDefaultVideoPoster();
        else
            return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (mWebChromeClient != null)
            return mWebChromeClient.getVideoLoadingProgressView();
        else
            return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        // The callback is handed over as is, and the delegate or base is responsible for invoking
        // it.
        if (mWebChromeClient != null) {
            mWebChromeClient.getVisitedHistory(valueCallback);
        } else {
            super.getVisitedHistory(valueCallback);
        }
    }
}

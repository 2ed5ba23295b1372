/*
 * Routes file-chooser requests from a system WebView to a replaceable upload handler, while the
 * InjectedChromeClient base keeps its JS-bridge behavior. The three openFileChooser overloads each
 * pass a single-Uri callback to openPicChooser. onShowFileChooser passes the multi-Uri callback,
 * the accept types and a multiple-selection flag to onShowFileChooser. Progress updates reach
 * JsInjector before the base class sees them.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.webclient.sys.InjectedChromeClient;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FileUploadInjectedChromeClient extends InjectedChromeClient {

    /**
     * Public and replaceable through setWebFileUploadInterface. While it is null, every chooser
     * request is dropped and the page's callback is never called.
     */
    public IVBWebFileUploadInterface uploadInterface;

    public FileUploadInjectedChromeClient(Activity activity, String module, BaseJsApi jsApi,
                                          IVBWebFileUploadInterface uploadInterface, IJsCallJavaFactory jsCallJavaFactory) {
        super(activity, module, jsApi, jsCallJavaFactory);
        this.uploadInterface = uploadInterface;
    }


    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        if (uploadInterface != null) {
            // This overload has no accept type, so null is passed in its place.
            uploadInterface.openPicChooser(valueCallback, null);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        if (uploadInterface != null) {
            uploadInterface.openPicChooser(valueCallback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // The capture hint is dropped; only the accept type is passed on.
        if (uploadInterface != null) {
            uploadInterface.openPicChooser(valueCallback, acceptType);
        }
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadInterface != null) {
            // The multiple flag is true only for MODE_OPEN_MULTIPLE; MODE_OPEN, for example,
            // yields false.
            uploadInterface.onShowFileChooser(valueCallback, fileChooserParams.getAcceptTypes(), fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        }
        // Returns true in every case, including when uploadInterface is null.
        return true;
    }

    public void setWebFileUploadInterface(IVBWebFileUploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        // JsInjector receives the progress first, then the base class handles it.
        JsInjector.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }
}

/*
 * Does the same file-chooser routing as the system-WebView client, but for the
 * com.tencent.smtt.sdk WebView and ValueCallback types on top of MttInjectedChromeClient. All
 * three openFileChooser overloads end in openPicChooser with a single-Uri callback.
 * onShowFileChooser hands the multi-Uri callback to the upload handler, with the accept types and
 * a flag for multiple selection. Progress goes to JsInjector before the base class.
 * MttWebChromeClient builds on this class and overrides the chooser entry points.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.webclient.mtt.MttInjectedChromeClient;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MttFileUploadInjectedChromeClient extends MttInjectedChromeClient {

    /**
     * Public and settable through setWebFileUploadInterface. When it is null, chooser calls do
     * nothing and the page's callback is left unanswered.
     */
    public IVBWebFileUploadInterface fileUploadInterface;

    public MttFileUploadInjectedChromeClient(Activity activity, String module, BaseJsApi jsApi,
                                             IVBWebFileUploadInterface webFileUploadClientInterface, IJsCallJavaFactory jsCallJavaFactory) {
        super(activity, module, jsApi, jsCallJavaFactory);
        this.fileUploadInterface = webFileUploadClientInterface;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        if (fileUploadInterface != null) {
            // With no accept type known, null is passed.
            fileUploadInterface.openPicChooser(valueCallback, null);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        if (fileUploadInterface != null) {
            fileUploadInterface.openPicChooser(valueCallback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // The capture argument is not passed on.
        if (fileUploadInterface != null) {
            fileUploadInterface.openPicChooser(valueCallback, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> accept, WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileUploadInterface != null) {
            // The flag is true only when the params mode equals MODE_OPEN_MULTIPLE.
            fileUploadInterface.onShowFileChooser(accept, fileChooserParams.getAcceptTypes(), fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        }
        // Reports the request as handled even when no handler is set.
        return true;
    }

    public void setWebFileUploadInterface(IVBWebFileUploadInterface webFileUploadInterface) {
        this.fileUploadInterface = webFileUploadInterface;
    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
        // Progress goes to JsInjector before the base class.
        JsInjector.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }
}

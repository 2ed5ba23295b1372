/*
 * Adds page-event forwarding, fullscreen video, dialogs and permission prompts to the smtt upload
 * client. Progress and title changes are posted to the supplied Handler as messages 5 and 11. JS
 * alerts, prompts and console messages go to an optional IVBWebChromeClientCallback first.
 * Fullscreen video works only once setVideoviewFullContainer and setWebview have been called:
 * onShowCustomView moves the video view into that container, hides the web view and forces
 * landscape, and onHideCustomView undoes each step. The Activity is held weakly, so each path
 * checks it for null and otherwise falls back to the base behavior.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.webview.CustomMttWebView;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.R;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewEnvWrapper;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewGeolocationPermissionsConfig;
import com.tencent.qqlive.modules.vb.webview.output.WBH5FaceVerifySDK;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebChromeClientCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MttWebChromeClient extends MttFileUploadInjectedChromeClient {

    /**
     * Records the window state last applied by setFullScreenMode, so a repeated request for the
     * same state changes nothing.
     */
    private boolean isFullScreen = false;
    @NonNull
    private VBWebViewGeolocationPermissionsConfig geolocationPermissionsConfig = new VBWebViewGeolocationPermissionsConfig(true);
    /**
     * Static, so it is shared by all instances. Every hasX5Extension call sets it to true, and
     * nothing here resets it.
     */
    public static boolean initX5Core = false;
    private IVBWebChromeClientCallback mWebChromeClientCallback;
    private Handler handler;
    /**
     * Weak, so this client does not keep the Activity alive. rebindAttachedContext can point it at
     * a new Activity.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Non-null only while a custom video view sits in videoviewFullContainer; inCustomView reports
     * exactly this.
     */
    private View xCustomView;
    private IX5WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * Inflated on first need and then reused.
     */
    private View xprogressvideo;
    /**
     * Decoded once. It stays null if decoding fails, and the next call tries again.
     */
    private Bitmap xdefaltvideo;
    private FrameLayout videoviewFullContainer;
    private CustomMttWebView webview;

    public MttWebChromeClient(Activity activity, String module, BaseJsApi jsApi, Handler handler
                              , IVBWebFileUploadInterface fileUploadInterface, IJsCallJavaFactory jsCallJavaFactory) {
        super(activity, module, jsApi, fileUploadInterface, jsCallJavaFactory);
        this.handler = handler;
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, final JsResult jsResult) {
        // When the callback returns true, the alert is cancelled. Otherwise the message is shown
        // as a toast and confirmed. Returning true marks the alert as handled here in both cases.
        if (mWebChromeClientCallback != null && mWebChromeClientCallback.onMttJsAlert(webView, s, s1, jsResult)) {
            jsResult.cancel();
        } else {
            VBWebViewEnvWrapper.showToast(s1);
            jsResult.confirm();
        }
        return true;

    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int arg1) {
        JsInjector.getInstance().onProgressChanged(view, arg1);
        super.onProgressChanged(view, arg1);
        // 5: progress event
        Message msg = handler.obtainMessage(5);
        msg.arg1 = arg1;
        msg.sendToTarget();
    }

    @Override
    public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String s) {
        super.onReceivedTitle(view, s);
        // 11: received title event
        Message msg = handler.obtainMessage(11);
        // The title travels in obj.
        msg.obj = s;
        msg.sendToTarget();
    }

    @Override
    public View getVideoLoadingProgressView() {
        Activity activity = activityRef.get();
        // With an extension present, an empty match-parent FrameLayout is returned, or the base
        // view if the Activity is gone. Without an extension and with a live Activity, the loading
        // layout is returned when fullscreen is enabled, otherwise the base view.
        if (hasX5Extension() || activity == null) {
            if (activity != null) {
                FrameLayout frameLayout = new FrameLayout(activity);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            } else {
                return super.getVideoLoadingProgressView();
            }
        } else {
            if (VBWebViewEnvWrapper.isFullScreenEnable()) {
                // Inflated once; later calls return the same view.
                if (xprogressvideo == null) {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    xprogressvideo = inflater.inflate(R.layout.video_loading_progress, null);
                }
                return xprogressvideo;
            } else {
                return super.getVideoLoadingProgressView();
            }
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Activity activity = activityRef.get();
        // The custom poster is used only when there is no extension, fullscreen is enabled and the
        // Activity is still alive.
        if (hasX5Extension() || !VBWebViewEnvWrapper.isFullScreenEnable() || activity == null) {
            return super.getDefaultVideoPoster();
        } else {
            if (xdefaltvideo == null) {
                try {
                    // A decode failure is only printed. The null result is returned and decoding
                    // is tried again next time.
                    xdefaltvideo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h5_player_bg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return xdefaltvideo;
        }
    }

    @Override
    public void onHideCustomView() {
        Activity activity = activityRef.get();
        // Uses the base behavior unless the container, the web view, the fullscreen setting and
        // the Activity are all available.
        if (videoviewFullContainer == null || webview == null || !VBWebViewEnvWrapper.isFullScreenEnable() || activity == null) {
            super.onHideCustomView();
        } else {
            try {
                // Nothing is shown, so a repeat hide returns without touching orientation or
                // window flags.
                if (xCustomView == null)// 不是全屏播放状态
                    return;
                // These steps undo onShowCustomView in order. xCustomView is cleared before the
                // callback is told the view is gone. An exception stops the remaining steps and is
                // only printed.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setFullScreenMode(false);
                xCustomView.setVisibility(View.GONE);
                videoviewFullContainer.removeView(xCustomView);
                xCustomView = null;
                videoviewFullContainer.setVisibility(View.INVISIBLE);
                xCustomViewCallback.onCustomViewHidden();
                webview.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        Activity activity = activityRef.get();
        if (videoviewFullContainer == null || webview == null || !VBWebViewEnvWrapper.isFullScreenEnable() || activity == null) {
            // Without the fullscreen setup, the request is reported as hidden at once and then
            // passed to the base class.
            customViewCallback.onCustomViewHidden();
            super.onShowCustomView(view, customViewCallback);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreenMode(true);
            webview.setVisibility(View.GONE);
            // A second show while a view is already displayed is refused through
            // onCustomViewHidden. Orientation, window flags and web view visibility have already
            // changed by this point.
            if (xCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            videoviewFullContainer.addView(view);
            xCustomView = view;
            // Kept so onHideCustomView can tell the engine the view was removed.
            xCustomViewCallback = customViewCallback;
            videoviewFullContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideSystemBars() {
        int uiOptions;
        if (Build.VERSION.SDK_INT >= 11) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // Hides the status and navigation bars and lays content out behind them. With
                // IMMERSIVE_STICKY, a swipe shows the bars only for a moment.
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    private void showSystemUI() {
        int uiOptions;
        if (Build.VERSION.SDK_INT >= 11) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // Only LAYOUT_STABLE is kept, so both bars come back.
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    private void setFullScreenMode(boolean fullScreen) {
        int sdkInt = Build.VERSION.SDK_INT;
        Activity activity = activityRef.get();
        // Does nothing when the state is unchanged or the Activity is gone. isFullScreen is
        // updated only after flags are actually applied.
        if (isFullScreen != fullScreen && activity != null) {
            if (fullScreen) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (sdkInt >= 11) {
                    // Hides the bars again whenever system UI visibility changes, keeping them
                    // hidden during fullscreen. The exit path removes this listener.
                    activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            hideSystemBars();
                        }
                    });
                }
                hideSystemBars();
            } else {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                // Clears only the FLAG_FULLSCREEN bit and leaves every other attribute flag as it
                // was.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().setAttributes(attrs);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (sdkInt >= 11) {
                    activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
                    showSystemUI();
                }
            }
            isFullScreen = fullScreen;
        }
    }

    public void setVideoviewFullContainer(FrameLayout container) {
        this.videoviewFullContainer = container;
    }

    public void setWebview(View view) {
        // Other view types are ignored. webview keeps its old value, and fullscreen handling stays
        // off while that value is null.
        if (view instanceof CustomMttWebView) {
            webview = (CustomMttWebView) view;
        }
    }

    public boolean inCustomView() {
        return xCustomView != null;
    }

    public void hideCustomView() {
        // Follows the same path as an engine-started hide, including its early return when nothing
        // is shown.
        onHideCustomView();
    }

    public boolean hasX5Extension() {
        // Every call sets the static flag and reports the result to VBWebViewEnvWrapper. The
        // loading-view and poster getters call it each time.
        initX5Core = true;
        boolean hasX5Extension = (webview != null && webview.getX5WebViewExtension() != null);
        VBWebViewEnvWrapper.setX5ExtensionFlag(hasX5Extension);
        return hasX5Extension;
    }

    public void setWebChromeClientCallback(IVBWebChromeClientCallback callback) {
        this.mWebChromeClientCallback = callback;
    }

    //页面是否需要销毁上下文 需要的话 重新绑定下
    public void rebindAttachedContext(Activity context) {
        // A null Activity is ignored and the previous reference is kept.
        if (context != null) {
            activityRef = new WeakReference<>(context);
        }
    }

    @Override
    public boolean onCustomJsPrompt(com.tencent.smtt.sdk.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Prompts that the callback does not handle are confirmed with an empty string. True is
        // always returned.
        if (mWebChromeClientCallback == null || !mWebChromeClientCallback.onMttJsPrompt(view, url, message, defaultValue, result)) {
            result.confirm("");
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        Activity activity = activityRef.get();
        // The face-verify SDK gets the request first. When it takes it, the upload interface is
        // not called.
        if (activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity)) {
            return;
        }
        super.openFileChooser(valueCallback, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        Activity activity = activityRef.get();
        // Same check as the two-argument overload. Only the super call passes capture on.
        if (activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity)) {
            return;
        }
        super.openFileChooser(valueCallback, acceptType, capture);
    }

    @Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams params) {
        Activity activity = activityRef.get();
        // When the face-verify SDK handles the request, the upload-interface path is skipped
        // entirely.
        if (activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApi21Mtt(view, valueCallback, activity, params)) {
            return true;
        }
        super.onShowFileChooser(view, valueCallback, params);
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // Runs only when SDK_INT is above 21. On 21 and below, the request is neither granted nor
        // denied here.
        if (Build.VERSION.SDK_INT > 21) {
            final PermissionRequest request = permissionRequest;
            Activity activity = activityRef.get();
            // A gone or finishing Activity cannot show a dialog, so the request is denied at once.
            if (activity == null || activity.isFinishing()) {
                request.deny();
                return;
            }
            // The dialog cannot be cancelled, so the user must pick a button and exactly one of
            // grant or deny runs. Grant passes on every resource that was requested.
            new AlertDialog.Builder(activity)
                    .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                    .setCancelable(false)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.grant(request.getResources());
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.deny();
                        }
                    })
                    .show();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (mWebChromeClientCallback != null) {
            // The callback's answer replaces the base handling completely.
            return mWebChromeClientCallback.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * 处理Geolocation地理定位权限的回调
     * <p>
     * 非默认处理时按 {@link VBWebViewGeolocationPermissionsConfig} 的配置响应
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        VBWebViewGeolocationPermissionsConfig config = geolocationPermissionsConfig;
        // In default mode the base class decides. Otherwise the origin is answered with the
        // config's allow and retain values.
        if (config.isUseDefault()) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            callback.invoke(origin, config.isAllowPermission(), config.isRetainPermission());
        }
    }

    /**
     * 设置Geolocation地理定位权限响应配置
     */
    public void setGeolocationPermissionsConfig(VBWebViewGeolocationPermissionsConfig config) {
        // A null config is ignored, keeping the current one.
        if (config == null) {
            return;
        }
        this.geolocationPermissionsConfig = config;
    }
}

/*
 * Handles system android.webkit chrome events for the page. Progress and title go to the Handler
 * as what 5 and 11. JS alerts, prompts and console messages go to an optional
 * IVBWebChromeClientCallback, with fallbacks. File chooser requests go to WBH5FaceVerifySDK before
 * the base FileUploadInjectedChromeClient. HTML5 video full screen swaps the web view for the
 * page's custom view inside a host-supplied container, forcing landscape and hiding system bars,
 * and reverses this on hide. It needs setVideoviewFullContainer and setWebview called, full screen
 * enabled in VBWebViewEnvWrapper and a live Activity; otherwise base behaviour applies. The
 * Activity is held weakly and can be replaced through rebindAttachedContext.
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
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.R;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewEnvWrapper;
import com.tencent.qqlive.modules.vb.webview.output.WBH5FaceVerifySDK;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebChromeClientCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebFileUploadInterface;

import java.lang.ref.WeakReference;

/**
 * {@link WebChromeClient}的系统内核实现类，兼容全屏播放功能
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SysWebChromeClient extends FileUploadInjectedChromeClient {

    /**
     * Weak, so the client does not keep a finished Activity alive; every use checks for null.
     */
    private WeakReference<Activity> activityRef;

    // 视频全屏参数
    private View xCustomView;
    /**
     * Saved in onShowCustomView and told when the custom view is dismissed in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * Poster bitmap, decoded lazily and cached for later calls.
     */
    private Bitmap xdefaltvideo;
    private View xprogressvideo;
    private FrameLayout videoviewFullContainer;
    private View webview;
    /**
     * Tracks the window state set by setFullScreenMode, so repeated calls with the same value do
     * nothing.
     */
    private boolean isFullScreen = false;
    private IVBWebChromeClientCallback mWebChromeClientCallback;
    /**
     * Receives progress and title messages. Both callbacks use it without a null check, so it must
     * be non-null.
     */
    private Handler handler;

    public SysWebChromeClient(Activity context, String curLoadUrl,
                              BaseJsApi jsApi,
                              Handler handler,
                              IVBWebFileUploadInterface fileUpload,
                              IJsCallJavaFactory iJsCallJavaFactory) {
        super(context, curLoadUrl, jsApi, fileUpload, iJsCallJavaFactory);
        this.handler = handler;
        this.activityRef = new WeakReference<>(context);
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {

        // With no callback, or a callback that declines, the message is shown as a toast and
        // confirmed. Returning true in both branches keeps the WebView from showing its own
        // dialog.
        if (mWebChromeClientCallback == null
                || !mWebChromeClientCallback.onSysJsAlert(view, url, message, result)) {
            VBWebViewEnvWrapper.showToast(message);
            result.confirm();
        } else {
            // 拦截url的场景，给一个cancel，表示没有执行操作，避免被阻塞
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        /**
         * 注入上报js脚本
         */
        JsInjector.getInstance().onProgressChanged(view, newProgress);

        // The report script injector runs before base progress handling. Then what 5 carries the
        // percentage in arg1.
        super.onProgressChanged(view, newProgress);
        Message msg = handler.obtainMessage(5);
        msg.arg1 = newProgress;
        msg.sendToTarget();
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Posted with what 11 and the page title in obj.
        Message msg = handler.obtainMessage(11);
        msg.obj = title;
        msg.sendToTarget();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Activity activity = activityRef.get();
        if (VBWebViewEnvWrapper.isFullScreenEnable() && activity != null) {
            // Decoded once. If decoding throws, the field stays null, null is returned, and
            // decoding is tried again on the next call.
            if (xdefaltvideo == null) {
                try {
                    xdefaltvideo = BitmapFactory.decodeResource(
                            activity.getResources(), R.drawable.h5_player_bg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return xdefaltvideo;
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        Activity activity = activityRef.get();
        if (VBWebViewEnvWrapper.isFullScreenEnable() && activity != null) {
            if (xprogressvideo == null) {
                // Inflated once without a parent and reused for every later video load.
                LayoutInflater inflater = LayoutInflater.from(activity);
                xprogressvideo = inflater.inflate(R.layout.video_loading_progress,
                        null);
            }
            return xprogressvideo;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void onHideCustomView() {

        Activity activity = activityRef.get();
        // Any missing prerequisite hands the event to the base class, matching the same check in
        // onShowCustomView.
        if (videoviewFullContainer == null || webview == null
                || !VBWebViewEnvWrapper.isFullScreenEnable() || activity == null) {
            super.onHideCustomView();
            return;
        }
        try {
            if (xCustomView == null) {// 不是全屏播放状态
                return;
            }

            // The steps run in order: orientation and window flags are restored, then the custom
            // view is removed and cleared so inCustomView turns false. Next the page's callback is
            // told, and only then is the web view shown again. An exception at any step is
            // printed, and the remaining steps are skipped.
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

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Activity activity = activityRef.get();
        if (videoviewFullContainer == null || webview == null
                || !VBWebViewEnvWrapper.isFullScreenEnable() || activity == null) {
            super.onShowCustomView(view, callback);
            return;
        }
        // Landscape, full-screen window and the hidden web view are applied before the duplicate
        // check, so they also take effect when a second view is rejected.
        activity
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横屏
        setFullScreenMode(true);
        webview.setVisibility(View.GONE);

        // if a view already exists then immediately terminate the
        // new one
        if (xCustomView != null) {
            // The new view is dismissed through its own callback, and the current one stays shown.
            callback.onCustomViewHidden();
            return;
        }

        videoviewFullContainer.addView(view);
        xCustomView = view;
        xCustomViewCallback = callback;
        videoviewFullContainer.setVisibility(View.VISIBLE); // 显示全屏播放
    }

    private void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 11) {
            Activity activity = activityRef.get();
            if(activity != null) {
                // Immersive sticky lets a swipe show the bars briefly before they hide again. The
                // layout flags keep content laid out as if the bars were absent.
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    private void showSystemUI() {
        if (Build.VERSION.SDK_INT >= 11) {
            Activity activity = activityRef.get();
            if(activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private void setFullScreenMode(final boolean enable) {
        // Prevents reapplying flags or re-registering the listener on repeated calls.
        if (isFullScreen == enable)
            return;

        final Activity activity = activityRef.get();
        if (enable) {
            if(activity != null) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= 11) {
                    View decor = activity.getWindow().getDecorView();
                    // Re-hides the bars whenever the system shows them again during full screen.
                    // The listener is removed when full screen ends.
                    decor.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // 全屏时系统栏状态变化后再次隐藏
                            if (enable) {
                                hideSystemBars();
                            }
                        }
                    });
                }
            }

            // Runs even if the Activity is gone, because hideSystemBars checks for it again
            // itself.
            hideSystemBars();
        } else {
            if(activity != null) {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                // FLAG_FULLSCREEN is cleared through the window attributes, FLAG_LAYOUT_NO_LIMITS
                // is cleared as well, and then the decor flags are reset to layout-stable only.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attrs);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                if (Build.VERSION.SDK_INT >= 11) {
                    View decor = activity.getWindow().getDecorView();
                    decor.setOnSystemUiVisibilityChangeListener(null);
                    showSystemUI();
                }
            }
        }
        // Recorded even when the Activity was null and nothing changed on screen.
        isFullScreen = enable;
    }

    public void setVideoviewFullContainer(FrameLayout videoviewFullContainer) {
        this.videoviewFullContainer = videoviewFullContainer;
    }

    public void setWebview(View webview) {
        this.webview = webview;
    }

    /**
     * True between a successful onShowCustomView and the matching onHideCustomView.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    /**
     * Lets the host leave full-screen video through the same path the WebView uses.
     */
    public void hideCustomView() {
        onHideCustomView();
    }

    public void setWebChromeClientCallback(IVBWebChromeClientCallback callback) {
        this.mWebChromeClientCallback = callback;
    }

    /**
     * 绑定Activity引用
     */
    public void rebindAttachedContext(Activity activity) {
        // Replaces the weak reference; the previous Activity is not touched.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean onCustomJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {

        // When no callback handles the prompt, it is answered with an empty string. Returning true
        // keeps the WebView's own prompt dialog from appearing.
        if (mWebChromeClientCallback == null
                || !mWebChromeClientCallback.onSysJsPrompt(view, url, message, defaultValue, result)) {
            result.confirm("");
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        Activity activity = activityRef.get();
        // The face-verify SDK gets the request first. When it reports true, the base chooser is
        // skipped.
        if (activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity)) {
            return;
        }
        super.openFileChooser(valueCallback, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        Activity activity = activityRef.get();
        if (activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, activity)) {
            return;
        }
        super.openFileChooser(valueCallback, acceptType, capture);
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Activity activity = activityRef.get();
        // Returns true even after the base chooser path, so the WebView expects filePathCallback
        // to be answered by the chooser code.
        if(activity != null && WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams)){
            return true;
        }
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return true;
    }

    /**
     * 经用户确认后授予页面申请的权限
     *
     * @param request
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Runs only above LOLLIPOP, that is API 22 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            final String[] resources = request.getResources();
            Activity activity = activityRef.get();
            // A missing or finishing Activity cannot show a dialog, so the request is denied at
            // once.
            if (activity == null || activity.isFinishing()) {
                request.deny();
                return;
            }
            // The dialog is non-cancelable, so the user must pick OK, which grants every resource
            // the page asked for, or Cancel, which denies.
            new AlertDialog.Builder(activity)
                    .setMessage(request.getOrigin() + " 申请使用设备权限，是否允许？")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.grant(resources);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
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
        // When a callback is set, its answer is returned as is and the base class is not asked.
        if (mWebChromeClientCallback != null) {
            return mWebChromeClientCallback.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }
}

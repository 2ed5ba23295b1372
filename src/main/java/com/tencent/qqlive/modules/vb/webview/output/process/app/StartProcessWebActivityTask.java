/*
 * One-shot task that starts an activity of a given class through a context and tracks that launch
 * with a token taken from its hash code. Construction hands the optional
 * ProcessBaseActivityListener this task as life listener, plus the token and binding. run
 * registers that listener with the service under the token and then sends the intent; the
 * activity's onCreate reports success, while a null context or an exception during the launch
 * reports failure. The callback fires at most once because both paths clear it. Between onCreate
 * and onDestroy the task also subscribes to binding events and re-registers the listener on each
 * bind.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qqlive.modules.vb.webview.IVBWebViewService;
import com.tencent.qqlive.modules.vb.webview.output.ServiceBinding;
import com.tencent.qqlive.modules.vb.webview.output.ServiceBindingListener;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;
import com.tencent.qqlive.modules.vb.webview.output.WebViewCommonConstants;
import com.tencent.qqlive.modules.vb.webview.output.process.webview.VBProcessBaseActivity;

/**
 * @Description 跨进程启动activity任务，负责在Webview独立进程中启动activity
 */
public class StartProcessWebActivityTask<T extends VBProcessBaseActivity> implements Runnable, IProcessActivityLifeListener,
        ServiceBindingListener {

    private static final String TAG = "StartProcessWebActivityTask";

    private final Context mContext;
    private final String mToken;
    private final String mTitle;
    private final ServiceBinding<IVBWebViewService> mBinding;
    private StartWebViewCallback mStartCallBack;
    private final ProcessBaseActivityListener mActivityProxy;
    private final Class<T> mClass;
    private final Bundle mBundle;

    public StartProcessWebActivityTask(Builder<T> builder) {
        mStartCallBack = builder.mStartWebViewCallback;
        mClass = builder.mActivityClass;
        mContext = builder.mContext;
        // The same string goes into the intent and is the key for registListener and
        // unregistListener, and the listener uses it for its own lookups.
        mToken = String.valueOf(hashCode());
        mBinding = builder.mBinding;
        mTitle = builder.mTitle;
        mBundle = builder.mBundle;
        mActivityProxy = builder.mActivityProxy;
        // Without a listener the activity is still started, but no lifecycle events reach this
        // task, so the callback never hears of success.
        if (mActivityProxy != null){
            mActivityProxy.registerLifeListener(this);
            mActivityProxy.setToken(mToken);
            mActivityProxy.setBinding(mBinding);
        }
    }

    /**
     * Reports error code -1 and clears the callback so no later success or failure is delivered.
     */
    private void callBackError() {
        if (mStartCallBack != null) {
            mStartCallBack.startWewViewFail(-1);
            mStartCallBack = null;
        }
    }

    private void registLifeCircleListener() {
        if (mActivityProxy == null){
            return;
        }

        try {
            // Failures are only logged and the launch goes on; onBind repeats this registration
            // once the task has subscribed to binding events.
            mBinding.getInterface().registListener(mToken, mActivityProxy);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "registLifeCircleListener error", e);
        }
    }

    private void unregistLifeCircleListener() {
        if (mActivityProxy == null){
            return;
        }
        try {
            mBinding.getInterface().unregistListener(mToken);
        } catch (Throwable e) {
            VBWebViewLog.e(TAG, "unregistLifeCircleListener error", e);
        }
    }

    @Override
    public void onCreate() {
        // Success is reported on the activity's onCreate rather than when startActivity returns.
        if (mStartCallBack != null) {
            mStartCallBack.startWebViewSuccess();
            mStartCallBack = null;
        }
        // Bind notifications are subscribed only from here, so re-registration in onBind happens
        // only while the activity is alive.
        if (mBinding != null) {
            mBinding.registerBindingListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the token's listener from the service and stops bind notifications, so the
        // listener is not registered again after the activity is gone.
        unregistLifeCircleListener();
        if (mBinding != null) {
            mBinding.unRegisterBindingListener(this);
        }
    }

    @Override
    public void run() {
        if (mContext == null) {
            callBackError();
            return;
        }

        // The listener is registered under the token before the intent is sent.
        registLifeCircleListener();
        try {
            Intent intent = new Intent(mContext, mClass);
            intent.putExtra(WebViewCommonConstants.WEB_PROCESS_TOKEN_KEY, mToken);
            intent.putExtra(WebViewCommonConstants.WEB_PROCESS_VIEW_TITLE_KEY, mTitle);
            // Caller extras are added after the token and title, so a bundle key equal to either
            // of those keys overrides it.
            if (mBundle != null){
                intent.putExtras(mBundle);
            }
            // Starting an activity from a non-Activity context such as the application needs
            // FLAG_ACTIVITY_NEW_TASK on Android.
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);

        } catch (Throwable e) {
            // Any exception while starting, for example an activity class not declared in the
            // manifest, ends in the failure callback.
            VBWebViewLog.e(TAG, "start webView Activity error", e);
            callBackError();
        }
    }


    @Override
    public void onBind() {

        registLifeCircleListener();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }


    /**
     * Collects the launch arguments; the title defaults to an empty string and every other field
     * to null, and build applies no checks, so a missing context only shows up as a failure when
     * run is called.
     */
    public static final class Builder<T extends VBProcessBaseActivity> {
        private StartWebViewCallback mStartWebViewCallback;
        private Context mContext;
        private ServiceBinding<IVBWebViewService> mBinding;
        private String mTitle = "";
        private ProcessBaseActivityListener mActivityProxy;
        private Class<T> mActivityClass;
        private Bundle mBundle;

        public Builder() {

        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setCallBack(StartWebViewCallback startWebViewCallback) {
            mStartWebViewCallback = startWebViewCallback;
            return this;
        }

        public Builder setClass(Class<T> activityClass) {
            mActivityClass = activityClass;
            return this;
        }

        public Builder setBinding(ServiceBinding<IVBWebViewService> binding) {
            mBinding = binding;
            return this;
        }

        public Builder setJsTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setProcessActivityProxy(ProcessBaseActivityListener activityProxy) {
            mActivityProxy = activityProxy;
            return this;
        }

        public Builder setBundle(Bundle bundle) {
            mBundle = bundle;
            return this;
        }

        public StartProcessWebActivityTask build() {
            StartProcessWebActivityTask startProcessWebActivityTask = new StartProcessWebActivityTask(this);
            return startProcessWebActivityTask;
        }

    }
}

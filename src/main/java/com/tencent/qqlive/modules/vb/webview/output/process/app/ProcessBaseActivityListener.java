/*
 * Binder-side listener that the web view service calls as the hosted activity moves through its
 * lifecycle, relaying each event to an optional local IProcessActivityLifeListener. setToken and
 * setBinding must be called before onCreate, which uses the token to fetch the remote web view and
 * activity proxies through the binding. When both a JS API and a web view proxy exist, onCreate
 * wraps the proxy in a RemoteWebViewFeature, attaches it to the JS API and registers it for H5
 * messages. onDestroy unregisters that feature and drops the JS API, after which createJsToJava
 * returns null. Subclasses supply the reporter.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.WorkerThread;

import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJava;
import com.tencent.qqlive.module.jsapi.api.JsCallJava;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.modules.vb.webview.IJsCallJavaProxy;
import com.tencent.qqlive.modules.vb.webview.IProcessActivityListener;
import com.tencent.qqlive.modules.vb.webview.IProcessActivityProxy;
import com.tencent.qqlive.modules.vb.webview.IProcessWebViewReporter;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy;
import com.tencent.qqlive.modules.vb.webview.IVBWebViewService;
import com.tencent.qqlive.modules.vb.webview.output.ServiceBinding;
import com.tencent.qqlive.modules.vb.webview.output.VBH5MessageHelper;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;

/**
 * @Description 进程中和Activity生命周期相关的监听和相应处理
 */
public abstract class ProcessBaseActivityListener extends IProcessActivityListener.Stub {
    private static final String TAG = "ProcessBaseActivityListener";

    private IProcessWebViewReporter mIProcessWebViewReporter = null;
    private Context mContext;
    private IProcessActivityLifeListener mLifeListener;
    private IProcessActivityProxy mProcessActivity = null;
    private IVBWebViewProxy mWebViewProxy = null;
    public ServiceBinding<IVBWebViewService> mBinding;
    public String mToken;
    public BaseJsApi mBaseJsApi;
    public RemoteWebViewFeature mRemoteWebViewFeature = null;

    public ProcessBaseActivityListener(Context context, BaseJsApi baseJsApi) {
        mContext = context;
        mBaseJsApi = baseJsApi;
    }

    public void registerLifeListener(IProcessActivityLifeListener listener) {
        mLifeListener = listener;
    }

    public void setToken(String token) {
        mToken = token;
    }


    public void setBinding(ServiceBinding<IVBWebViewService> binding) {
        mBinding = binding;
    }


    @Override
    @WorkerThread
    public void onCreate() throws RemoteException {
        // Each lookup has its own try, so a failure in one, including a missing binding, is logged
        // and leaves only that proxy null.
        try {
            mWebViewProxy = mBinding.getInterface().getWebViewName(mToken);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "get Process WebView error", e);
        }
        try {
            mProcessActivity = mBinding.getInterface().getActivity(mToken);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "get ProcessActivity error", e);
        }

        // Without a web view proxy no feature is created, so the JS API stays detached and nothing
        // is registered for H5 messages.
        if (mBaseJsApi != null && mWebViewProxy != null) {
            mRemoteWebViewFeature = new RemoteWebViewFeature(mWebViewProxy);
            mBaseJsApi.attachWebView(mRemoteWebViewFeature);
            VBH5MessageHelper.register(mRemoteWebViewFeature);
        }

        if (mLifeListener != null) {
            mLifeListener.onCreate();
        }
    }

    @Override
    @WorkerThread
    public void onResume() throws RemoteException {
        if (mLifeListener != null) {
            mLifeListener.onResume();
        }
    }

    @Override
    @WorkerThread
    public void onStart() throws RemoteException {
        if (mLifeListener != null) {
            mLifeListener.onStart();
        }
    }

    @Override
    @WorkerThread
    public void onPause() throws RemoteException {
        if (mLifeListener != null) {
            mLifeListener.onPause();
        }
    }

    @Override
    @WorkerThread
    public void onStop() throws RemoteException {
        if (mLifeListener != null) {
            mLifeListener.onStop();
        }
    }

    @Override
    @WorkerThread
    public void onDestroy() throws RemoteException {
        // Unregisters the instance that onCreate registered and clears the field, so a second
        // onDestroy skips this step.
        if (mRemoteWebViewFeature != null) {
            VBH5MessageHelper.unRegister(mRemoteWebViewFeature);
            mRemoteWebViewFeature = null;
        }

        // Clearing the JS API makes every later createJsToJava call return null.
        mBaseJsApi = null;
        if (mLifeListener != null) {
            mLifeListener.onDestroy();
        }
    }

    @Override
    @WorkerThread
    public void onRestart() throws RemoteException {
        if (mLifeListener != null) {
            mLifeListener.onRestart();
        }
    }

    @Override
    public IJsCallJavaProxy createJsToJava() throws RemoteException {
        if (mBaseJsApi == null) {
            return null;
        }

        // Each call builds a new JsCallJava around the current JS API and root name and returns a
        // new proxy; nothing is cached here.
        IJsCallJava IJsCallJava = new JsCallJava(mContext, JSApiUtils.getJsApiRootName(), mBaseJsApi);
        return new JsCallJavaProxyImpl(IJsCallJava, mToken);
    }

    @WorkerThread
    @Override
    public IProcessWebViewReporter getReporter() throws RemoteException {
        // The subclass creates the reporter on first request and the same instance is returned
        // afterwards.
        if (mIProcessWebViewReporter == null) {
            mIProcessWebViewReporter = createProcessWebViewReporter();
        }
        return mIProcessWebViewReporter;
    }

    /**
     * Called from getReporter while no reporter is cached; a null result means it is asked again
     * on the next request.
     */
    public abstract IProcessWebViewReporter createProcessWebViewReporter();

    /**
     * Null until onCreate has fetched it, and stays null if that lookup failed.
     */
    public IVBWebViewProxy getWebView() {
        return mWebViewProxy;
    }

    public IProcessActivityProxy getProcessActivity() {
        return mProcessActivity;
    }
}

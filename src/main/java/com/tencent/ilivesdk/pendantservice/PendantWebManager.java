/*
 * Hosts a pendant web page inside a given container view, and sizes, shows and hides that
 * container. The constructor builds a web client with a load-state observer and custom JS modules,
 * then hands the client to a PendantDataManager, which calls back into this object. showPendantWeb
 * scales the requested size, loads the URL and marks the load as started by the pendant. The load
 * observer then syncs pendant data on success, or hides the container when that marked load fails.
 * onResume, onPause, onStop and onDestroy forward the host lifecycle to the web adapter, and
 * onDestroy tears everything down.
 */
package com.tencent.ilivesdk.pendantservice;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceAdapter;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.client.WebBuilder;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.adapter.WebViewAdapter;
import com.tencent.okweb.webview.binding.IWebViewBindingProxy;

import java.util.Map;
import java.util.Observable;

/**
 * 挂件web处理逻辑
 */
public class PendantWebManager implements IPendantWebJsInvoke, PendantDataManager.PendantWebShowNotify {

    private static final String TAG = "PendantWebManager";
    private final PendantViewServiceInterface.IPendantAction mIPendantAction;
    private BaseWebClient mWebManager;
    private final ViewGroup mWebContainer;
    private final Activity mActivity;
    private final PendantViewServiceAdapter mPendantViewServiceAdapter;
    /**
     * Created last in init, after the web client exists; the load-end branch of the load observer
     * calls into it.
     */
    private PendantDataManager mPendantDataManager;
    /**
     * Used only to build the PendantDataManager.
     */
    private final int mViewId;

    //是否挂件Load url
    private volatile boolean isPendantLoadUrl = false;
    /**
     * Null until the binding proxy's initWebViewExtra hands over the view; while it is null,
     * showPendantWeb neither resizes nor loads.
     */
    private BaseWebView mWebView;
    private BaseWebAdapter mWebAdapter;
    /**
     * Size caps in dp, taken in init from the screen's horizontal and vertical dots-per-inch; a
     * request with a zero side falls back to both caps.
     */
    private int mWebPendantMaxWidth = 0;
    private int mWebPendantMaxHeight = 0;

    public PendantWebManager(ViewGroup webContainer, Activity activity,
                             PendantViewServiceAdapter pendantViewServiceAdapter, int viewId,
                             PendantViewServiceInterface.IPendantAction iPendantAction) {
        this.mWebContainer = webContainer;
        this.mActivity = activity;
        this.mPendantViewServiceAdapter = pendantViewServiceAdapter;
        this.mViewId = viewId;
        this.mIPendantAction = iPendantAction;
        init();
    }

    /**
     * Order matters: the web client must exist before JS modules are registered, the adapter is
     * read, onCreate is called with the container as both views, and the data manager is given the
     * client.
     */
    private void init() {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        mWebPendantMaxWidth = (int) metrics.xdpi;
        mWebPendantMaxHeight = (int) metrics.ydpi;
        //初始化
        initWebManager();
        //注册js module
        registerJSModuleExtra();
        //记录adapter
        mWebAdapter = mWebManager.getWebAdapter();
        //webclient的生命周期
        mWebManager.onCreate(mWebContainer, mWebContainer);
        // 新建web列表管理类
        mPendantDataManager = new PendantDataManager(mViewId, mPendantViewServiceAdapter, mWebManager, this);
    }

    /**
     * Builds the client with an empty initial URL, a parent proxy that supplies the activity and a
     * default WebConfig, and a binding proxy that applies only to a WebViewAdapter; any other
     * adapter gets null.
     */
    private void initWebManager() {
        (mWebManager = WebBuilder.with("", new IWebParentProxy() {
            @Override
            public Activity getParentActivity() {
                return mActivity;
            }

            @Override
            public WebConfig createWebConfig() {
                return new WebConfig.Builder().build();
            }

            @Override
            public void closeCurrentPage() { }

            @Override
            public FragmentManager getNormalFragmentManager() {
                return null;
            }
        }).setJSModuleRegistry(new BaseJSModuleRegistry())
                .setBindingProxyCreator(baseWebAdapter -> {
                    // 创建BindingProxy，通过proxy来修改webview的行为等等
                    if (baseWebAdapter instanceof WebViewAdapter) {
                        return new IWebViewBindingProxy() {
                            @Override
                            public void initWebViewExtra(BaseWebView webView) {
                                // Keeps the view so later sizing and loading can reach it; the
                                // transparent background lets whatever is behind the pendant show
                                // through.
                                mWebView = webView;
                                mWebView.setBackgroundColor(Color.TRANSPARENT);
                            }

                            @Override
                            public IWebRefreshParent createRefreshLayout() {
                                return null;
                            }
                        };
                    }
                    return null;
                }).build()).registerLoadStateObserver((observable, o) -> {
            // Load states arrive as Integer codes; any other argument is only logged.
            LiveLogger.i(TAG, "registerLoadStateObserver update " + observable.toString()
                    + " arg " + o.toString());
            if (o instanceof Integer) {
                int loadResult = (int) o;
                // 0: LOAD_START, 1: LOAD_END, 2: LOAD_FAIL
                if (loadResult == 0) {
                    LiveLogger.i(TAG, "update WebLoadingState.LOAD_START");
                } else if (loadResult == 1) {
                    // Clearing the flag on load end means a later failure code is not taken as a
                    // failed pendant load.
                    isPendantLoadUrl = false;
                    LiveLogger.i(TAG, "update WebLoadingState.LOAD_END");
                    //load end 处理web挂件容器可见
                    mPendantDataManager.synUpdateWebPendantData();
                    LiveLogger.i(TAG, "update WebLoadingState.LOAD_END done");
                } else if (loadResult == 2) {
                    LiveLogger.e(TAG, "update WebLoadingState.LOAD_FAIL");
                    // A failure hides the container only while the flag set in showPendantWeb is
                    // still true; other failures are just logged.
                    if (isPendantLoadUrl) {
                        LiveLogger.e(TAG, "update WebLoadingState.LOAD_FAIL isPendantLoadUrl close web");
                        hideWebContainerView(true);
                        isPendantLoadUrl = false;
                    }
                }
            }
        });
        // Resumes the shared WebComponentManager for this client; onDestroy pauses it again.
        WebComponentManager.getInstance().onResume(mWebManager);
    }

    /**
     * 注册JSModule，及对应处理事件
     * 不同类型的webview,需要对应的modle比如ExternalJavascriptInterface 等等
     *
     * @param baseJSModule 要注册的js module，同名的已有module会先被清除
     */
    private void registerJSModuleExtra(final BaseJSModule baseJSModule) {
        // If modules are already registered under this name, that collection is emptied before the
        // lazy supplier is registered. The supplier returns the same instance on every call rather
        // than building a new one.
        if (mWebManager.getJsModuleProvider().getJSModules(baseJSModule.getName()) != null) {
            mWebManager.getJsModuleProvider().getJSModules(baseJSModule.getName()).clear();
        }
        mWebManager.getJsModuleProvider().registerJsModuleLazy(baseJSModule.getName(),
                () -> baseJSModule);
    }

    /**
     * Registers four modules. The pendant module gets this object as its IPendantWebJsInvoke
     * target, so it can call the show, hide and layout methods below.
     */
    public void registerJSModuleExtra() {
        registerJSModuleExtra(new ReportJavascriptInterface(mWebManager));
        registerJSModuleExtra(new PendantUIJavascriptInterface(mWebManager,mIPendantAction));
        registerJSModuleExtra(new PendantJavascriptInterface.Builder()
                .baseWebClient(mWebManager)
                .loginService(mPendantViewServiceAdapter.getLoginServiceInterface())
                .webInterface(mPendantViewServiceAdapter.getWebInterface())
                .pendantWebJsInvoke(this).build());
        registerJSModuleExtra(new ExternalJavascriptInterface(mWebManager));
    }

    @Override
    public void hideWebContainerView(boolean closeWeb) {
        LiveLogger.i(TAG, "hideWebContainerView");
        // Only sets the container to GONE; the loaded page is left in place.
        if (mWebContainer != null) {
            mWebContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateWebContainerLayout(int width, int height) {
        if (mWebContainer != null) {
            // Edits the container's existing layout params in place, so the container must already
            // have params from its parent; width and height here are pixels.
            ViewGroup.LayoutParams layoutParams = mWebContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mWebContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showWebContainerView(int viewid) {
        LiveLogger.i(TAG, "showWebContainerView viewId " + viewid);
        // The view id is only logged.
        showWebContainerView();
    }

    private void showWebContainerView() {
        LiveLogger.i(TAG, "showWebContainerView");
        if (mWebContainer != null) {
            mWebContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isCustomShowPendantWebView() {
        // Without an action callback, custom display is reported as off, and the open and close
        // calls below do nothing.
        if (mIPendantAction != null) {
            return mIPendantAction.isCustomShowPendantWebView();
        }
        return false;
    }

    @Override
    public void openCustomShowPendantWebView(Map<String, String> map) {
        if (null != mIPendantAction) {
            mIPendantAction.openCustomShowPendantWebView(map);
        }
    }

    @Override
    public void closeCustomShowPendantWebView() {
        if (null != mIPendantAction) {
            mIPendantAction.closeCustomShowPendantWebView();
        }
    }

    @Override
    public void showPendantWeb(int width, int height, int visible, String url) {
        // 0 表示挂件不可见
        if (visible == 0) {
            LiveLogger.i(TAG,"innerShowWebPendant pendantBean.pendantVisible == PendantBean.UNVISIBLE hide close web");
            hideWebContainerView(true);
            if (null != mIPendantAction) {
                mIPendantAction.onPendantStatus(true);
            }
            return;
        }

        // Resizing runs before the URL check, so a null url still resizes the view when it exists.
        updateWebContainerLayoutWH(width, height);
        if (mWebView == null || url == null) {
            // 未更新actInfo，或者无url不处理
        } else {
            LiveLogger.i(TAG, "updateActInfo: will call loadUrl, url is " + url);
            if (mWebManager == null) {
                LiveLogger.e(TAG, "updateActInfo mWebManager = null");
                return;
            }
            // 设置状态，调用load函数
            isPendantLoadUrl = true;
            // The flag set just above lets the observer's failure branch hide the container for
            // this load; afterwards onPendantStatus(false) is reported.
            mWebManager.loadUrl(url);

            if (null != mIPendantAction) {
                mIPendantAction.onPendantStatus(false);
            }
        }
        LiveLogger.i(TAG,"show with web load result");

    }

    /**
     * @param width  dp
     * @param height dp
     */
    private void updateWebContainerLayoutWH(int width, int height) {
        // Without the web view, neither the view nor the container is resized.
        if (mWebView == null) {
            return;
        }
        int w = width;
        int h = height;
        // A zero in either side makes both sides use the caps. Otherwise, when either side exceeds
        // its cap, both are divided by the larger overflow ratio, which keeps the aspect ratio.
        // With caps of 400x400 and a request of 800x200, the scale is max(2.0, 0.5) = 2.0, giving
        // 400x100. Sizes within the caps are kept as they are.
        if (w == 0 || h == 0) {
            w = mWebPendantMaxWidth;
            h = mWebPendantMaxHeight;
        } else {
            if (w > mWebPendantMaxWidth || h > mWebPendantMaxHeight) {
                float scale = Math.max(w * 1.0f / (mWebPendantMaxWidth * 1.0f),
                        h * 1.0f / (mWebPendantMaxHeight * 1.0f));
                w = (int) (w / scale);
                h = (int) (h / scale);
            } else {
                LiveLogger.i(TAG, "updateWebContainerLayout  mWidth " + w + " mHeight " + h);
            }
        }

        // The dp size is converted to pixels once and applied to both the container and the web
        // view, so the two match.
        int dpWidth = UIUtil.dp2px(mActivity, w);
        int dpHeight = UIUtil.dp2px(mActivity, h);
        updateWebContainerLayout(dpWidth, dpHeight);
        // The view's own params are also edited in place, so the view must already have params.
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.width = dpWidth;
        layoutParams.height = dpHeight;
        LiveLogger.i(TAG, "updateWebContainerLayout  layoutParams.width " + layoutParams.width + " layoutParams.height " + layoutParams.height);
        mWebView.setLayoutParams(layoutParams);
    }

    public void onResume() {
        if (mWebAdapter != null) {
            // Resume reports the page as visible (1) before resuming; onStop reports 0 before
            // stopping, while onPause only pauses and leaves visibility unchanged.
            mWebAdapter.notifyVisibleChange(1);
            mWebAdapter.onActivityResume();
        }
    }

    public void onPause() {
        if (mWebAdapter != null) {
            mWebAdapter.onActivityPause();
        }
    }

    public void onStop() {
        if (mWebAdapter != null) {
            mWebAdapter.notifyVisibleChange(0);
            mWebAdapter.onActivityStop();
        }
    }

    /**
     * Teardown order: the data manager goes first, then the adapter is destroyed and stopped, then
     * the shared WebComponentManager is paused to match the resume in initWebManager, and the web
     * client is destroyed last.
     */
    public void onDestroy() {
        // 数据销毁
        mPendantDataManager.onDestroy();
        // web销毁
        if (mWebAdapter != null) {
            mWebAdapter.onActivityDestroy();
            mWebAdapter.onActivityStop();
        }
        WebComponentManager.getInstance().onPause();
        if (null != mWebContainer) {
            mWebContainer.clearAnimation();
        }
        unInitWeb();
    }

    private void unInitWeb() {
        // The client is destroyed only if it was built.
        if (mWebManager != null) {
            mWebManager.destroy();
        }
    }
}

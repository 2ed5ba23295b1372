/*
 * Dialog fragment that shows a web page and leaves its layout, containers, view setup, dialog
 * setup and extra JS modules to subclasses. onCreate reads the "url" and "mPreload" arguments.
 * onCreateView inflates the layout, finds the web and loading containers, then builds the web
 * client, registers JS modules and loads the URL through initWebPage. The start, resume, pause,
 * stop and destroy-view callbacks are forwarded to the web adapter. Resume and stop also send a
 * "visibilitychange" callback to the page. Background colour and resource choices are stored until
 * the WebView exists, and onDestroyView tears the client down so that a recreated view builds a
 * new one.
 */
package com.tencent.ilivesdk.webcomponent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.binding.BindingProxyCreator;
import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.client.WebBuilder;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.utils.Provider;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.adapter.WebViewAdapter;
import com.tencent.okweb.webview.binding.IWebViewBindingProxy;
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public abstract class BaseWebDialogFragment extends DialogFragment implements IWebParentProxy {
  public final String TAG = getClass().getSimpleName();

  public FrameLayout mLoadingContainer;
  public FrameLayout mWebContainer;

  public String mUrl;
  public boolean mPreload = false;
  public Dialog mDialog;
  public BaseWebClient mWebClient;
  public BaseWebAdapter mWebAdapter;
  public boolean mPlantCookieWhenResume;
  public BaseWebView mWebView;
  /**
   * For the resource, -1 means "not set" and only non-negative values are applied. A colour is
   * applied whenever one has been set.
   */
  private int mWebViewBackgroundColor = -1;
  /**
   * Kept separately because every int, including -1, is a valid ARGB colour, so the colour field
   * alone cannot mark "unset".
   */
  private boolean mWebViewBackgroundColorSet = false;
  private int mWebViewBackgroundResource = -1;
  public boolean cancelOnTouchOutSide = true;
  /**
   * Modules added through addCustomJsModule. They are registered only inside initWebPage, so a
   * module added after the page is built is not registered.
   */
  private ArrayList<BaseJSModule> cusAddJsModules = new ArrayList<>();
  private DialogInterface.OnDismissListener mOnDismissListener;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    LogUtil.i(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      mUrl = bundle.getString("url");
      mPreload = bundle.getBoolean("mPreload");
    }
    setStyle(STYLE_NO_TITLE, R.style.AppDialog);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = null;
    int layout = getLayout();
    // A zero layout id skips all web setup and returns a null view.
    if (layout == 0) {
      LogUtil.e(TAG, "layout id is cannot 0");
    } else {
      // Inflated with no parent, so layout params on the root are not resolved against a
      // container.
      view = inflater.inflate(layout, null);
      mWebContainer = getWebContainer(view);
      mLoadingContainer = getLoadingContainer(view);

      initView(view);

      // Checked after initView so that a subclass can still create or assign the container there.
      if (mWebContainer == null) {
        throw new IllegalArgumentException("web container is cannot null");
      }
      // mDialog is assigned only when the page was built. Until then, setCancelOnTouchOutside just
      // stores its flag, and that flag is applied here.
      if (initWebPage(mPreload, mUrl)) {
        mDialog = getDialog();
        mDialog.setCanceledOnTouchOutside(cancelOnTouchOutSide);
        LogUtil.i("InfoWebViewDialog", "onCreateView end");
      }
    }
    AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view);
    return view;
  }

  public abstract int getLayout();

  public abstract FrameLayout getWebContainer(View view);

  public abstract FrameLayout getLoadingContainer(View view);

  public abstract void initView(View view);

  public abstract void initDialog(Dialog dialog);

  public abstract void registerJSModuleExtra();

  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      super.show(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public int show(FragmentTransaction transaction, String tag) {
    try {
      // If the framework throws, the exception is printed and 0 is returned in place of a
      // back-stack id.
      return super.show(transaction, tag);
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }


  @Override
  public void dismiss() {
    try {
      super.dismiss();
    } catch (Exception e) {
      LogUtil.printException(e);
    }
  }

  @Override
  public void dismissAllowingStateLoss() {
    try {
      super.dismissAllowingStateLoss();
    } catch (Exception e) {
      LogUtil.printException(e);
    }
  }

  public boolean initWebPage(boolean mPreload, String mUrl) {
    // Once an adapter exists the page is already built, so this returns early. Because
    // onDestroyView clears the adapter, a recreated view builds a new page.
    if (mWebAdapter != null) {
      return true;
    }
    LogUtil.e(TAG, "[deeplink] initWebPage called");
    // A URL from the arguments takes priority. The parameter fills the field only when no URL was
    // set.
    if (TextUtils.isEmpty(this.mUrl)) {
      this.mUrl = mUrl;
    }
    // The client has to exist before any module registration because each registration goes
    // through it. Modules are registered in this order: the report module, the subclass's modules,
    // then custom ones.
    initWebManager();
    registerJSModuleExtra(new ReportJavascriptInterface(mWebClient));
    registerJSModuleExtra();
    registerCustomJsModule();
    mWebAdapter = mWebClient.getWebAdapter();
    if (mWebAdapter == null) {
      LogUtil.e(TAG, "create wrapper failed");
      return false;
    } else {
      // Passes both containers to the client before loading the URL, which is why a null web
      // container is rejected earlier.
      mWebClient.onCreate(mLoadingContainer, mWebContainer);
      mWebClient.loadUrl(this.mUrl);
      return true;
    }
  }

  /**
   * 初始化webclient管理器
   */
  private void initWebManager() {
    mWebClient = WebBuilder.with(this.mUrl, this)
        .setJSModuleRegistry(new BaseJSModuleRegistry())
        .setBindingProxyCreator(new BindingProxyCreator() {
          @Override
          public IBindingProxy getBindingProxy(final BaseWebAdapter wrapper) {
            // Only a WebViewAdapter gets a binding proxy. For any other adapter, null is returned
            // and no WebView reference is captured.
            if (wrapper instanceof WebViewAdapter) {
              return new IWebViewBindingProxy() {
                @Override
                public void initWebViewExtra(BaseWebView webView) {
                  // At this point the WebView exists, so the stored settings are applied. The
                  // resource is applied first and then the colour, so a colour set before creation
                  // ends up on top.
                  BaseWebDialogFragment.this.mWebView = webView;
                  setWebViewBackgroundResource(mWebViewBackgroundResource);
                  if (mWebViewBackgroundColorSet) {
                    setWebViewBackgroundColor(mWebViewBackgroundColor);
                  }
                }

                @Override
                public IWebRefreshParent createRefreshLayout() {
                  // No refresh layout is supplied for dialog pages.
                  return null;
                }
              };
            }
            return null;
          }
        })
        .build();
  }

  public void registerJSModuleExtra(final BaseJSModule baseJSModule) {
    // Clears any modules already listed under the same name before adding this one lazily. The
    // provider hands back the same instance on every request.
    if (mWebClient.getJsModuleProvider().getJSModules(baseJSModule.getName()) != null) {
      mWebClient.getJsModuleProvider().getJSModules(
          baseJSModule.getName()).clear();
    }
    mWebClient.getJsModuleProvider()
        .registerJsModuleLazy(baseJSModule.getName(), new Provider<BaseJSModule>() {
          @Override
          public BaseJSModule get() {
            return baseJSModule;
          }
        });
  }

  public void setWebViewBackgroundColor(int color) {
    // Stored even when there is no WebView yet, so initWebViewExtra can apply it later.
    mWebViewBackgroundColor = color;
    mWebViewBackgroundColorSet = true;
    // Any colour is applied, including those whose alpha byte is 0x80 or more.
    if (mWebView != null) {
      mWebView.setBackgroundColor(color);
    }
  }

  public void setWebViewBackgroundResource(int resId) {
    mWebViewBackgroundResource = resId;
    if (mWebViewBackgroundResource >= 0 && mWebView != null) {
      // A positive id first clears the colour to 0 so the drawable is not tinted by an earlier
      // colour. An id of 0 is still passed to setBackgroundResource, which removes the background.
      // The default of -1 is never applied.
      if (mWebViewBackgroundResource > 0) {
        mWebView.setBackgroundColor(0);
      }
      mWebView.setBackgroundResource(mWebViewBackgroundResource);
    }
  }


  @Override
  public void onResume() {
    LogUtil.i(TAG, "into onResume");
    super.onResume();
    // Runs on every resume and may receive a null dialog when the page failed to build.
    initDialog(mDialog);
    if (mPlantCookieWhenResume) {
      // The cookie is planted only when the subclass turned the flag on and a URL is known.
      if (!TextUtils.isEmpty(mUrl)) {
        OkWebManager.getInstance().getOkWebCookie().plant(mUrl);
      }
    }
    if (mWebAdapter != null) {
      mWebAdapter.onActivityResume();
    }

    WebComponentManager.getInstance().onResume(mWebClient);

    // Looks up the callback the page registered for "visibilitychange" and sends state 1 on
    // resume. onStop sends 0.
    String callbackName = mWebClient.getCallback("visibilitychange");
    JSCallDispatcher.with(mWebClient.getJsSender())
        .addResultKV("state", 1) // 1代表可见，0代表不可见
        .callback(callbackName)
        .errCode(0)
        .useOldFunc(false)
        .dispatcher();
  }

  @Override
  public void onStart() {
    LogUtil.i(TAG, "into onStart");
    super.onStart();
    if (mWebAdapter != null) {
      mWebAdapter.onActivityStart();
    }
  }

  @Override
  public void onPause() {
    LogUtil.i(TAG, "into onPause");
    super.onPause();
    if (mWebAdapter != null) {
      mWebAdapter.onActivityPause();
    }
    WebComponentManager.getInstance().onPause();
  }

  @Override
  public void onStop() {
    LogUtil.i(TAG, "into onStop");
    super.onStop();
    if (mWebAdapter != null) {
      mWebAdapter.onActivityStop();
    }

    String callbackName = mWebClient.getCallback("visibilitychange");
    JSCallDispatcher.with(mWebClient.getJsSender())
        .addResultKV("state", 0) // 1代表可见，0代表不可见
        .callback(callbackName)
        .errCode(0)
        .useOldFunc(false)
        .dispatcher();
  }

  @Override
  public void onDestroyView() {
    LogUtil.i(TAG, "into onDestroyView");
    super.onDestroyView();
    if (mWebAdapter != null) {
      mWebAdapter.onActivityDestroy();
    }
    if (mWebClient != null) {
      mWebClient.destroy();
    }
    // Clearing both references makes initWebPage rebuild the page if the view is created again.
    mWebClient = null;
    mWebAdapter = null;
    if (mOnDismissListener != null) {
      // The listener is called here, after teardown, rather than from the dialog itself, and it
      // receives the dialog captured at creation, which may be null.
      mOnDismissListener.onDismiss(mDialog);
    }
  }

  @Override
  public void onDestroy() {
    LogUtil.i(TAG, "into onDestroy");
    super.onDestroy();
  }

  public FragmentManager getV4FragmentManager() {
    return null;
  }

  @Override
  public void closeCurrentPage() {
    dismissAllowingStateLoss();
  }

  @Override
  public Activity getParentActivity() {
    return getActivity();
  }

  @Override
  public FragmentManager getNormalFragmentManager() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      return activity.getSupportFragmentManager();
    } else {
      return null;
    }
  }

  @Override
  public WebConfig createWebConfig() {
    // Enables hardware acceleration, a loading view and an error view. Subclasses may override
    // this to change any of them.
    WebConfig config = new WebConfig.Builder()
        .setNeedHardwareAcceleration(true)
        .setNeedLoading(true)
        .setNeedErrorView(true)
        .build();
    return config;
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    mOnDismissListener = onDismissListener;
  }

  /**
   * 对弹框添加extra jsmodule
   *
   * @param jsModule
   */
  public void addCustomJsModule(final BaseJSModule jsModule) {
    // Must be called before the view is created, because the list is read only during initWebPage.
    cusAddJsModules.add(jsModule);
  }

  public void registerCustomJsModule() {
    // 弹框dialog自定义JSModule注册
    if (cusAddJsModules.size() > 0) {
      for (BaseJSModule jsModule : cusAddJsModules) {
        // Each custom module gets the current client before it is registered, because the client
        // is created only in initWebManager.
        jsModule.setBaseWebClient(mWebClient);
        registerJSModuleExtra(jsModule);
      }
    }
  }

  /**
   * 是否点击外部可以关闭
   *
   * @param touchOutSide
   */
  public void setCancelOnTouchOutSide(boolean touchOutSide) {
    cancelOnTouchOutSide = touchOutSide;
    // Before the dialog has been captured, only the flag is stored, and onCreateView applies it
    // later.
    if (mDialog != null) {
      mDialog.setCanceledOnTouchOutside(touchOutSide);
    }
  }
}

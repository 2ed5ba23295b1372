/*
 * Hosts a web page inside a fragment activity. onCreate reads launch extras, builds the action
 * bar, builds a web client with a normal load strategy and a binding proxy that captures the web
 * view, registers a fixed set of JS modules, and then attaches the adapter to the container and
 * loads the URL. Lifecycle callbacks are forwarded to the adapter and sent to the page as
 * visibilitychange events, and a connectivity receiver turns network changes into networkchange
 * events. Results from other activities are routed by request code, and an optional class found by
 * reflection shares selection state that finish copies into the result.
 */
package com.tencent.ilivesdk.webcomponent.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.utils.KeyboardUtil;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ComodityJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.DeviceJavacriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.ReportJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.ilivesdk.webcomponent.utils.PerformanceUtil;
import com.tencent.ilivesdk.webcomponent.widget.CommonActionBar;
import com.tencent.okweb.filechoose.FileChooser;
import com.tencent.okweb.framework.binding.BindingProxyCreator;
import com.tencent.okweb.framework.binding.IBindingProxy;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.component.ITitle;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.client.WebBuilder;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.jsmodule.EventJavascriptInterface;
import com.tencent.okweb.framework.loadstrategy.BaseStrategy;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.framework.widget.IWebRefreshParent;
import com.tencent.okweb.utils.Provider;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.adapter.WebViewAdapter;
import com.tencent.okweb.webview.binding.IWebViewBindingProxy;
import com.tencent.okweb.webview.strategy.NormalStrategy;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Web容器基类，在此基础上可以根据不同的业务需求进行扩展，基本步骤：
 *
 * 1、注册自定义的JSModule
 * 2、创建IBindingProxy并实现其中的方法进行自定义功能
 * 3、可以继承此类对信息进行处理
 *
 */

public abstract class BaseWebActivity extends FragmentActivity implements IWebParentProxy
{
	//URL
	public String mUrl;   // 页面的URL

	//Web资源
	public static final int  CODE_MODIFY_GROUP_NAME  = 895; // 编辑群名片时返回的requestcode


	/**
	 * Read from the extras with a default of true and passed on through createWebConfig; it stays
	 * false only when no extras arrive.
	 */
	public boolean isHardwareAcceleration;// 是否打开硬件加速
	/**
	 * Taken from webClient once it is built. If it is null, onCreate finishes early; onDestroy
	 * sets it back to null, and every lifecycle forward checks it first.
	 */
	public BaseWebAdapter mWebAdapter;    // 实际上是根据不同的网页选择合适的Wrapper
	public String     mCoverUrl;//封面url
	//外部参数
	public Bundle    mBundle;     // 传入的参数
	/**
	 * Defaults to true when the safe_url extra is missing, and is passed to WebConfig as
	 * setUrlIsSafe.
	 */
	public boolean   mIsSafeUrl; // 判断url是否安全
	public ITitle    mTitle;
	public BaseWebClient webClient;

	public FrameLayout mContainer; // 容器

	/**
	 * Uses the runtime subclass's simple name, so log lines from subclasses carry their own name.
	 */
	public final String TAG = this.getClass().getSimpleName();
	/**
	 * Resolved once in the constructor. Every reflective read and write below is skipped while it
	 * is null.
	 */
	public Class<?> mQQNotifyUtil = null;
	/**
	 * Becomes setNeedLoading in createWebConfig; mHideLoadingByWeb on the next line becomes
	 * setHideLoadingByWeb.
	 */
	public boolean isProgressVisible = true; // 加载时是否显示Progress
	public boolean mHideLoadingByWeb = false; // 是否由网页控制进度条的显示

	//不能返回退出
	public boolean isForbidGoBack = false;

	/**
	 * Request code matched in onActivityResult; a resultCode of 2 sends the medal fields to the
	 * page.
	 */
	public static final int WEAR_MEDAL_REQUEST_CODE = 112;  // 佩戴勋章代码，勋章JS用

	public static final int PAY_REQUEST_CODE = 100; //付款请求码

	/**
	 * Assigned only by the binding proxy's initWebViewExtra, which exists only for a
	 * WebViewAdapter. While it is null, the left title button always finishes.
	 */
	public BaseWebView mWebView; // 当前的webview，为了兼容已经发生的flag

	public BaseWebActivity()
	{
		// 将使用反射的相关代码统一在base中解决
		try
		{
			// A ClassNotFoundException leaves the field null, so the activity still works when the
			// class is absent.
			mQQNotifyUtil = Class.forName("com.tencent.now.app.start.QQNotifyUtil");
		}
		catch (ClassNotFoundException e)
		{
			this.mQQNotifyUtil = null;
		}

	}

	/**
	 * Built at field initialisation with this activity, handed to the web view in
	 * initWebViewExtra, and fed results for request code 60001.
	 */
	public FileChooser fileChooser = new FileChooser(this);

	/**
	 * Sends only when the code differs from type_last. For example, with type_last 2 and then loss
	 * of connectivity, a call with 0 sends state 0, with oldType set to the previously stored name
	 * and currentType set to the freshly queried name. The stored name is then refreshed, so it
	 * becomes the next event's oldType.
	 */
	private void notifyNetChangeToJS(int network){
		if(mWebAdapter==null){
			return;
		}
		if(mWebAdapter!=null && type_last!=network){
			type_last = network;
			JSCallDispatcher.with(webClient.getJsSender())
					.callback(webClient.getCallback("networkchange"))
					.errCode(0).useOldFunc(true)
					.addResultKV("state", type_last)
					.addResultKV("oldType", mCurrentNetworkName)
					.addResultKV("currentType", DeviceJavacriptInterface.getNetworkName())
					.dispatcher();

			mCurrentNetworkName = DeviceJavacriptInterface.getNetworkName();
		}
	}
	/**
	 * A subclass may return another layout, but it must contain a FrameLayout with id container
	 * that has a ViewGroup parent, because onCreate casts both.
	 */
	public int getLayout(){
		return  R.layout.activity_pullfresh_webview;
	}

	/**
	 * Returns null when there is no intent or the layout has no action_bar view. Otherwise the
	 * extras choose one of three mutually exclusive button modes: right_close takes precedence
	 * over hide_title_left, and by default the left button navigates back.
	 */
	public ITitle initActionBar()
	{
		ITitle title = null;
		View actionBar = findViewById(R.id.action_bar);
		final Intent intent = getIntent();

		if (intent == null)
		{
			return null;
		}

		if (actionBar != null)
		{
			title = new CommonActionBar(this, actionBar);
			title.setWebClient(webClient);
		}
		else
		{
			return title;
		}

		// When true, the left button finishes even if the web view has history.
		final boolean leftClickClose = intent.getBooleanExtra("leftClickClose", false);

		if (intent.getBooleanExtra("right_close", false))
		{
			// show close button on top right
			title.hideLeftButton();
			title.setRightImage(R.drawable.pm_close);
			title.setRightListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finish();
					EventCollector.getInstance().onViewClicked(v);
				}
			});
		}
		else if (intent.getBooleanExtra("hide_title_left", false))
		{
			title.hideLeftButton();
		}
		else
		{
			title.setLeftListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Goes back through the page history only when it exists; otherwise it closes
					// the activity.
					if (!leftClickClose && mWebView != null && mWebView.canGoBack())
					{
						mWebView.goBack();
					}
					else
					{
						finish();
					}
					EventCollector.getInstance().onViewClicked(v);
				}
			});
		}
		// hide title divider
		if (intent.getBooleanExtra("hide_title_divider", false))
		{
			// hide_title_divider only whitens the background; the divider line is disabled for
			// every page on the next step.
			title.setActionBarBackground(Color.WHITE);
		}

		title.disableDividerLine();

		return title;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Order matters here: initData sets mUrl and the flags before the title and the web client
		// use them, and the web client must exist before any JS module is registered or the
		// adapter is read.
		super.onCreate(savedInstanceState);
		LogUtil.i("LOAD_TAG", "Web click");
		PerformanceUtil.init("web_performance");
		final Intent intent = getIntent();
		// The keyboard starts hidden, and the window resizes when the keyboard later opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		try
		{
			// If inflation fails, the activity finishes before the receiver is registered, so
			// onDestroy skips the unregister call.
			setContentView(getLayout());
		}
		catch (Exception e)
		{
			LogUtil.printException(TAG, e);
			finish();
			return;
		}

		getWindow().setBackgroundDrawable(null);

		// 初始化成员变量
		initData(intent);
		// 初始化title
		mTitle = initActionBar();

		initWebManager(mUrl);
		registerJSModuleExtra();

		mContainer = (FrameLayout) findViewById(R.id.container);

		// A null adapter finishes the activity before webClient.onCreate and before the receiver
		// is registered.
		mWebAdapter = webClient.getWebAdapter();
		if (mWebAdapter == null)
		{
			LogUtil.e(TAG, "Web Wrapper init failed");
			finish();
			return;
		}

		// Passes the container's parent as the outer group alongside the container itself.
		webClient.onCreate((ViewGroup) mContainer.getParent(), mContainer);
		webClient.loadUrl(mUrl);

		// Seeds the stored name so that the first networkchange event already has an oldType.
		mCurrentNetworkName = DeviceJavacriptInterface.getNetworkName();
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(networkReceiver, mFilter);
		// Set only when this point is reached, so onDestroy never unregisters a receiver that was
		// never registered.
		mReceiverRegistered = true;

		PerformanceUtil.log("web_performance", "onCreate finish");
	}

	/**
	 * Scans the running processes for an exact name match. It returns -1 when there is no match or
	 * when the manager or the list is null.
	 */
	public static int getPid(Context context, String processName)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		int pid = -1;
		List<ActivityManager.RunningAppProcessInfo> processInfoList = null;
		if (activityManager != null)
		{
			processInfoList = activityManager.getRunningAppProcesses();
		}
		if (processInfoList != null)
		{
			for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList)
			{
				if (processInfo.processName.equals(processName))
				{
					return processInfo.pid;
				}
			}
		}

		return pid;
	}

	public void initData(Intent intent)
	{
		// A null intent or missing extras leave every field at its default value.
		if (intent != null)
		{
			mBundle = intent.getExtras();

			if (mBundle != null)
			{
				mUrl = mBundle.getString("url"); // 网页的url
				mIsSafeUrl = mBundle.getBoolean("safe_url", true); // 是否是安全域名
				mCoverUrl = mBundle.getString("cover_url");    // 封面url
				isProgressVisible = mBundle.getBoolean("progress_visible", true); // progress loading是否显示
				isHardwareAcceleration = mBundle.getBoolean("is_hardware_acceleration", true);
				mHideLoadingByWeb = mBundle.getBoolean("remove_loading_byweb", false);

				if (mQQNotifyUtil != null)
				{
					try
					{
						// Writes the selected_uins_json_array extra into the shared field; finish
						// later reads it back into the result. Reflection failures are only
						// logged.
						Field e = mQQNotifyUtil.getDeclaredField("sSelectedUinJsonArray");
						if (e != null)
						{
							e.set(mQQNotifyUtil, mBundle.getString("selected_uins_json_array"));
						}
					}
					catch (Exception e)
					{
						LogUtil.printException(TAG, e);
					}
				}
			}
		}
	}


	// 刷新事件
	public boolean isNeedRefresh = false;
	
	private void initWebManager(String url)
	{
		// The strategy always loads mUrl, which here equals url because initData has already run.
		// The binding proxy is created only for a WebViewAdapter, and any other adapter receives
		// null.
		webClient = WebBuilder.with(url, this)
							.setJSModuleRegistry(new BaseJSModuleRegistry())
							.setStrategyCreator(new StrategyCreator()
							{
								@Override
								public BaseStrategy
								getStrategy(BaseWebAdapter baseWebAdapter)
								{
									return new NormalStrategy(null,mUrl);

								}
							})
							// 设置代理，根据当前的Wrapper
							.setBindingProxyCreator(new BindingProxyCreator()
							{
								@Override
								public IBindingProxy
								getBindingProxy(BaseWebAdapter baseWebAdapter)
								{
									if (baseWebAdapter instanceof WebViewAdapter)
									{
										return new IWebViewBindingProxy()
										{
											@Override
											public void initWebViewExtra(
													BaseWebView webView)
											{
												// Keeps the view so that the left title button can
												// call canGoBack and goBack on it.
												mWebView = webView;
												webView.setFileChooser(fileChooser);
											}

											@Override
											public IWebRefreshParent
											createRefreshLayout()
											{
												// Returning null means this proxy supplies no
												// refresh layout.
												return null;
											}
										};
									}
									return null;
								}
							}).build();
	}

	/**
	 * 注册Js扩展模块
	 */
	public void registerJSModuleExtra()
	{
		// Registers the modules in a fixed order. A later module with the same name replaces an
		// earlier one, because the single-module overload clears the existing entry first.
		registerJSModuleExtra(new UIJavascriptInterface(webClient));
		registerJSModuleExtra(new AppJavascriptInterface(webClient));
		registerJSModuleExtra(new DeviceJavacriptInterface(webClient));
		registerJSModuleExtra(new MediaJavascriptInterface(webClient));
		registerJSModuleExtra(new EventJavascriptInterface(webClient));
		registerJSModuleExtra(new ComodityJavascriptInterface(webClient));
		registerJSModuleExtra(new ReportJavascriptInterface(webClient));
		ExternalJavascriptInterface eji = new ExternalJavascriptInterface(webClient);
		// With no host proxy, the external module is registered without an SDK event interface.
		LiveProxyInterface liveProxyInterface = WebComponentManager.getInstance().getHostProxy();
		if(liveProxyInterface != null){
			eji.setSdkEventInterface(liveProxyInterface.getLiveEventInterface());
		}
		registerJSModuleExtra(eji);
		registerJSModuleExtra(new LoginJsModule(webClient));
	}

	public void registerJSModuleExtra(final BaseJSModule jsModule)
	{
		// Clears any modules already listed under this name, so the new module replaces them
		// instead of joining them.
		if (webClient.getJsModuleProvider().getJSModules(jsModule.getName())!=null)
		{
			webClient.getJsModuleProvider().getJSModules(jsModule.getName()).clear();
		}

		// Registration is lazy, but the provider always hands back this same instance rather than
		// building a new one.
		webClient.getJsModuleProvider().registerJsModuleLazy(jsModule.getName(),new Provider<BaseJSModule>()
		{
			@Override
			public BaseJSModule get()
			{
				return jsModule;
			}
		});
	}

	@Override
	public void onStart()
	{
		super.onStart();
		if (this.mWebAdapter != null)
		{
			this.mWebAdapter.onActivityStart();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (this.mWebAdapter != null)
		{
			// Resume is forwarded only when the adapter was created successfully.
			this.mWebAdapter.onActivityResume();
		}

		PerformanceUtil.log("web_performance", "onResume finish");
		inFont = true;

		WebComponentManager.getInstance().onResume(webClient);

		// Sends state 1 on resume and state 0 in onStop, not in onPause. The callback name is
		// passed on without the emptiness check used for titleEdit.
		String callback = webClient.getCallback("visibilitychange");
		JSCallDispatcher.with(webClient.getJsSender())
		                .addResultKV("state", 1)
		                .callback(callback).errCode(0)
		                .useOldFunc(false)
		                .dispatcher();
	}

	@Override
	public void onPause()
	{
		LogUtil.i(TAG, "onPause");
		super.onPause();
		inFont = false;
		WebComponentManager.getInstance().onPause();
	}

	@Override
	public void onStop()
	{
		LogUtil.i(TAG, "onStop");
		super.onStop();
		if (this.mWebAdapter != null)
		{
			// The adapter's pause is tied to onStop rather than onPause.
			this.mWebAdapter.onActivityPause();
		}

		String callback = webClient.getCallback("visibilitychange");
		JSCallDispatcher.with(webClient.getJsSender())
		                .addResultKV("state", 0)
		                .callback(callback).errCode(0)
		                .useOldFunc(false)
		                .dispatcher();
	}

	@Override
	public void onDestroy()
	{
		LogUtil.i(TAG, "onDestroy");
		// Teardown order: unregister the receiver, destroy the adapter, then destroy the client,
		// drop both references so later callbacks skip them, and finally release views and input
		// method references before super.
		if (mReceiverRegistered)
		{
			unregisterReceiver(networkReceiver);
			mReceiverRegistered = false;
		}
		if (this.mWebAdapter != null)
		{
			this.mWebAdapter.onActivityDestroy();
		}

		if (webClient != null)
		{
			webClient.destroy();
		}

		this.webClient = null;
		this.mWebAdapter = null;

		releaseMemory();

		super.onDestroy();
	}

	@Override
	public void finish()
	{

		LogUtil.i(TAG, "finish");

		// Hides the keyboard using the focused view's window token before the window goes away.
		if(getCurrentFocus() != null){
			KeyboardUtil.hideKeyboard(this,getCurrentFocus().getWindowToken());
		}

		if (this.mWebAdapter != null)
		{
			this.mWebAdapter.onActivityFinish();
		}

		try
		{
			// Sets RESULT_OK only when both the selected uin and the wording text are non-empty.
			// The result reuses the launch intent with the four extras added. A missing field or a
			// null count fails the unboxing cast, and the exception is only logged, so the
			// activity still finishes.
			if (mQQNotifyUtil != null)
			{
				Field e = mQQNotifyUtil.getField("sSelectedUin");
				Field selectedWordingTextField = mQQNotifyUtil.getField(
						"sSelectedWordingText");
				String selectedUin = (String) e.get(mQQNotifyUtil);
				String selectedWordingText = (String) selectedWordingTextField.get(
						mQQNotifyUtil);
				if (!TextUtils.isEmpty(selectedUin) && !TextUtils.isEmpty(selectedWordingText))
				{
					Intent aIntent = getIntent();
					Field selectCountField = mQQNotifyUtil.getField(
							"sSelectedCount");
					Field field3 = mQQNotifyUtil.getField(
							"sSelectedUinJsonArray");
					int selectedCount = (Integer) selectCountField.get(
							mQQNotifyUtil);
					String selectedUinJsonArray = (String) field3.get(
							mQQNotifyUtil);
					aIntent.putExtra("selected_uins", selectedUin);
					aIntent.putExtra("selected_wording", selectedWordingText);
					aIntent.putExtra("selected_count", selectedCount);
					aIntent.putExtra("selected_uins_json_array", selectedUinJsonArray);
					setResult(RESULT_OK, aIntent);
				}
			}
		}
		catch (Exception e)
		{
			LogUtil.printException(TAG, e);
		}

		super.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Routes by request code: 1 goes to the media module, the medal code and the group-name
		// code go to JS callbacks, and 60001 goes to the file chooser.
		if (requestCode == 1)
		{
			Bundle b = new Bundle();
			b.putInt("requestCode", requestCode);
			b.putInt("resultCode", resultCode);
			if(webClient!=null){
				// Looks up the module registered under the name media; nothing happens when it is
				// absent.
				BaseJSModule moduleJS = webClient.getJsModuleProvider().getJSModule("media",MediaJavascriptInterface.class);
				if(null!=moduleJS){
					((MediaJavascriptInterface)moduleJS).finishOpenCamera(b);
				}
			}
		}
		else if (requestCode == WEAR_MEDAL_REQUEST_CODE)
		{
			if (resultCode == 2)
			{
				// Each medal value defaults to 0 when its extra is missing.
				int medalId = data.getIntExtra("medal_id", 0);
				int medalType = data.getIntExtra("medal_type", 0);
				int medalIndex = data.getIntExtra("medal_index", 0);
				LogUtil.i(TAG, "medalId is " + medalId + ", medalType is " + medalType + ", medalIndex is " + medalIndex);
				// Uses the fixed callback name medalCallback rather than a callback name
				// registered by the page.
				JSCallDispatcher.with(webClient.getJsSender())
						.callback("medalCallback")
						.errCode(0)
						.useOldFunc(false)
						.addResultKV("medal_id", medalId)
						.addResultKV("medal_type", medalType)
						.addResultKV("medal_index", medalIndex)
						.dispatcher();
			}
		}
		else if (requestCode == CODE_MODIFY_GROUP_NAME)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				String newName = data.getStringExtra("newName");
				LogUtil.i(TAG, "new name=" + newName);
				String callback = webClient.getCallback("titleEdit");

				// The new name reaches the page only if it registered a titleEdit callback.
				if (!TextUtils.isEmpty(callback))
				{
					JSCallDispatcher.with(webClient.getJsSender())
							.callback(callback).errCode(0)
							.useOldFunc(false)
							.addResultKV("name", newName)
							.dispatcher();
				}
			}
		}else if(requestCode == 60001){
			fileChooser.onResult(resultCode,data);
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		if (this.mWebAdapter == null)
		{
			super.onNewIntent(intent);
		}
		else
		{
			// The adapter may consume the intent; super handles it only when there is no adapter
			// or the adapter declines.
			if (!mWebAdapter.onNewIntent(intent))
			{
				super.onNewIntent(intent);
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// The web client gets the first chance to consume the back press. If super throws, the
		// activity finishes instead.
		if (webClient != null && webClient.onBackPress())
		{
			LogUtil.i(TAG, "Activity onBackPressed: consume it, just return");
			return;
		}
		try
		{
			LogUtil.i(TAG, "Activity super.onBackPressed");
			super.onBackPressed();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 清理Web的相关内存
	 */
	private void releaseMemory()
	{
		// Empties the container, then calls InputMethodManager.windowDismissed through reflection
		// with the decor view's window token. If the public method is missing or the call fails,
		// the failure is only logged.
		View root = findViewById(R.id.container);
		if (root instanceof ViewGroup)
		{
			((ViewGroup) root).removeAllViews();
		}
		InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		Method windowDismissedMethod = null;
		try
		{
			windowDismissedMethod = InputMethodManager.class.getMethod("windowDismissed", IBinder.class);
			if (windowDismissedMethod != null)
			{
				windowDismissedMethod.setAccessible(true);
				windowDismissedMethod.invoke(inputMethodManager, this.getWindow().getDecorView().getWindowToken());
			}
		}
		catch (Exception e)
		{
			LogUtil.printException(TAG, e);
		}

		UIUtil.fixInputMethodManagerLeak(this);
		UIUtil.fixAudioManagerLeak(this);
	}

	@Override
	public void closeCurrentPage()
	{
		// Closing from the page runs the same finish path, including the reflective result.
		finish();
	}

	@Override
	public FragmentManager getNormalFragmentManager()
	{
		return this.getSupportFragmentManager();
	}

	// 网络情况改变
	private String mCurrentNetworkName;
	/**
	 * Created with the activity but registered only in onCreate, after the adapter check has
	 * passed.
	 */
	private NetworkReceiver networkReceiver = new NetworkReceiver();
	private boolean mReceiverRegistered = false;

	@Override
	public WebConfig createWebConfig()
	{
		// Built from the current field values, so it reflects initData and initActionBar only if
		// it is called after them. The error view is always enabled.
		return new WebConfig.Builder()
				.setNeedPullToRefresh(isNeedRefresh)
				.setNeedHardwareAcceleration(isHardwareAcceleration)
				.setHideLoadingByWeb(mHideLoadingByWeb)
				.setForbidGoBack(isForbidGoBack)
				.setNeedLoading(isProgressVisible)
				.setNeedErrorView(true)
				.setUrlIsSafe(mIsSafeUrl)
				.setTitle(mTitle).build();
	}

	/**
	 * Private constructor, so only this activity creates instances. It reads the network type on
	 * each connectivity broadcast and ignores repeats of the same type.
	 */
	public class NetworkReceiver extends BroadcastReceiver
	{
		public final String TAG = "network_log";

		private NetworkReceiver()
		{
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent == null)
			{
				return;
			}
			if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))
			{
				ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
				// A type of -1 means no active network: it shows a toast and sends code 0. Wi-Fi
				// sends code 2, and any other type sends code 1.
				int currType = -1;
				if(null == activeNetworkInfo)
				{
					currType = -1;
				}
				else {
					currType = NetworkTypeManager.getNetworkInfoType(activeNetworkInfo);
				}
				LogUtil.e(TAG, "cur type: " + currType + " last type: " + lastType + " cur hash code" + this.hashCode());
				if(lastType == currType)
				{
					LogUtil.e(TAG, "same type, ignore!");
				}
				else
				{
					if (currType == -1)
					{
						// 无网络
						WebComponentManager.getInstance().getToast().showToast(getString(R.string.web_network_error));
						notifyNetChangeToJS(0);
					}
					else if (currType == ConnectivityManager.TYPE_WIFI)
					{
						//wifi连接
						notifyNetChangeToJS(2);
					}
					else
					{
						// 其他连接
						notifyNetChangeToJS(1);
					}
				}
				// Updated even when the broadcast is ignored, so the next comparison always uses
				// the latest type.
				lastType = currType;
			}
		}

		/**
		 * Per receiver, and distinct from type_last, which deduplicates the 0, 1 and 2 codes sent
		 * to the page.
		 */
		public int lastType = 0xFFFF;  // 缓存上次网络
	}

	/**
	 * Set to true in onResume and false in onPause.
	 */
	private boolean inFont = false;
	/**
	 * Starts at -1, so the first real code of 0, 1 or 2 is always sent.
	 */
	public int type_last = -1;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports the touch before dispatch, then reports it again with whether it was handled.
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
		boolean isHandle = super.dispatchTouchEvent(event);
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, isHandle, false);
		return isHandle;
	}

	@Override
	public Activity getParentActivity() {
		return this;
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}

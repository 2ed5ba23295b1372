/*
 * Wraps either a com.tencent.smtt.sdk WebView or a platform android.webkit.WebView in a
 * FrameLayout and exposes one browsing API over whichever engine is active. initWebView picks
 * mCoreType from the constructor argument, the XML coretype attribute or default_core_type, adds
 * the matching child filling the container, and installs an injected chrome client when a subclass
 * returns a JS API from loadJsApiInterface. Almost every public method branches on getCoreType()
 * and delegates to mMttWebView or mSysWebView, returning false, 0 or null when the target view is
 * null. Stored chrome and web-view clients let attachMttWebView and attachSysWebView reapply
 * callbacks after a child swap, and destroy clears them.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Picture;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.tencent.qqlive.module.jsapi.R;
import com.tencent.qqlive.module.jsapi.api.BaseJsApi;
import com.tencent.qqlive.module.jsapi.api.IJsCallJavaFactory;
import com.tencent.qqlive.module.jsapi.export.ReportData;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webclient.mtt.MttInjectedChromeClient;
import com.tencent.qqlive.module.jsapi.webclient.sys.InjectedChromeClient;
import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;
import com.tencent.qqlive.module.jsapi.websetting.MttWebSetting;
import com.tencent.qqlive.module.jsapi.websetting.SysWebSetting;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;
import java.util.UUID;

public class CustomWebView extends FrameLayout {

    private static final String Tag = "CustomWebView";
    /**
     * When true, the class logs Log.e warnings about core switches and chrome-client replacement;
     * it has no other effect.
     */
    public static boolean isDebug = false;

    /**
     * Value 0 makes initWebView create a CustomSysWebView; the delegating methods send every
     * non-MTT type to the system view.
     */
    public static final int CORE_TYPE_SYSTEM = 0;
    /**
     * default type， which is used when coreType not explaine in XML layout resource,  also when create CustomWebView by
     * new操作，without coreType parameter.
     */
    public static int default_core_type = CORE_TYPE_SYSTEM;
    /**
     * Value 1 selects the smtt engine; it is the only type that routes calls to mMttWebView.
     */
    public static final int CORE_TYPE_MTT = 1;
    /**
     * Marks "not specified": constructors pass it to defer to XML or default_core_type, and
     * initWebView tests the same value as the literal -1.
     */
    public static final int CORE_TYPE_NULL = -1;

    //------------------------------------------------------------------------------------------
    private int mCoreType = CORE_TYPE_NULL;
    // Mtt Mode
    private WebView mMttWebView;
    /**
     * Kept so attachMttWebView can reinstall it on a newly attached view; destroy nulls it.
     */
    private WebChromeClient mMttChromeClient;
    /**
     * Stored by setWebViewClient(WebViewClient) and reapplied by attachMttWebView.
     */
    private WebViewClient mMttWebViewClient;

    // System Mode
    private android.webkit.WebView mSysWebView;
    /**
     * Holds the system chrome client; only an InjectedChromeClient here enables hasJSInjected and
     * setJSRunInvisible.
     */
    private android.webkit.WebChromeClient mSysChromeClient;
    /**
     * Stored by setWebViewClient(android.webkit.WebViewClient) and reapplied by attachSysWebView.
     */
    private android.webkit.WebViewClient mSysWebViewClient;

    /**
     * JS API object, first from loadJsApiInterface and later replaceable by setJsApiInterface; it
     * is attached to the chrome client only when non-null.
     */
    private BaseJsApi mWebAppInterface;

    /**
     * With no coreType and no attributes, the engine comes from default_core_type.
     */
    public CustomWebView(Context context){
        super(context);
        initWebView(context, null,CORE_TYPE_NULL);
    }
    /**
     * An explicit 0 or 1 wins; any other value falls back to default_core_type.
     */
    public CustomWebView(Context context, int coreType) {
        super(context);
        initWebView(context, null, coreType);
    }
    /**
     * Layout inflation path: the XML coretype attribute decides, since CORE_TYPE_NULL cannot
     * override it.
     */
    public CustomWebView(Context context, AttributeSet attrs){
        super(context, attrs);
        initWebView(context, attrs,CORE_TYPE_NULL);
    }
    public CustomWebView(Context context,AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initWebView(context, attrs,CORE_TYPE_NULL);
    }


    /**
     * Runs once per constructor. It resolves the core type, creates the child view and, when a JS
     * API exists, wires the injected chrome client to a WebViewFeatureImpl bound to this
     * container.
     */
    private void initWebView(Context ctx, AttributeSet attrs, int coreType){
        // Each construction stores a fresh user id: the 36-character UUID string minus its four
        // hyphens, giving 32 hex characters.
        ReportData.setUserId(UUID.randomUUID().toString().replaceAll("-", ""));
        setOverScrollMode(View.OVER_SCROLL_NEVER);


        // A missing attribute yields -1, so mCoreType stays unresolved and is resolved by the
        // steps below.
        if(attrs!=null){
            TypedArray a=ctx.obtainStyledAttributes(attrs, R.styleable.CustomWebView);
            if(a!=null){
                mCoreType=a.getInt(R.styleable.CustomWebView_coretype,-1);
            }
            a.recycle();
        }

        // Explicit argument overrides XML only for 0 or 1. Example: XML says 1 and the constructor
        // passes -1, so mCoreType stays 1; the attrs constructors always pass -1, so XML decides
        // there.
        if(coreType==CustomWebView.CORE_TYPE_MTT||coreType==CustomWebView.CORE_TYPE_SYSTEM){
            mCoreType = coreType;
        }

        // Neither source gave a type, so the static default applies (0 unless changed before
        // construction). An XML value other than -1, 0 or 1 is kept and takes the system branch
        // below.
        if(-1 == mCoreType){
        	mCoreType = default_core_type;
        }

        // Unqualified LayoutParams resolves to FrameLayout.LayoutParams here; MATCH_PARENT both
        // ways makes the engine view cover the whole container.
        ViewGroup.LayoutParams lp =  new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both hooks are called from the constructor, so subclass overrides run before the
        // subclass's own field initializers; the base versions return null, leaving no chrome
        // client installed.
        mWebAppInterface = loadJsApiInterface();
        IJsCallJavaFactory callJavaFactory = loadJsCallJavaFactory();


        // Any mCoreType other than CORE_TYPE_MTT creates the system view in the else branch.
        if(mCoreType == CORE_TYPE_MTT)
        {
            mMttWebView = new CustomMttWebView(ctx);
            // Clears any children so the engine view is the only child, which every delegating
            // method assumes.
            removeAllViews();
            addView(mMttWebView ,lp );

            // Without a JS API no chrome client is created, and mMttChromeClient stays null until
            // setJsApiInterface or setWebChromeClient sets one.
            if(null != mWebAppInterface ){
                // The chrome client receives the API root name from JSApiUtils, the API object and
                // the call factory; attachWebView then gives it a WebViewFeatureImpl wrapping this
                // container.
                mMttChromeClient = new MttInjectedChromeClient(ctx, JSApiUtils.getJsApiRootName(), mWebAppInterface, callJavaFactory);
                mMttWebView.setWebChromeClient(mMttChromeClient);
                ((MttInjectedChromeClient)mMttChromeClient).attachWebView((IWebViewFeature)(new WebViewFeatureImpl(this)));


            }
        }
        else
        {
            // System counterpart of the MTT setup above, using InjectedChromeClient and the
            // platform view.
            mSysWebView = new CustomSysWebView(ctx);
            removeAllViews();
            addView(mSysWebView ,lp);
            if(null != mWebAppInterface ){
                mSysChromeClient =  new InjectedChromeClient(ctx, JSApiUtils.getJsApiRootName(), mWebAppInterface, callJavaFactory);
                mSysWebView.setWebChromeClient(mSysChromeClient);
                ((InjectedChromeClient)mSysChromeClient).attachWebView((IWebViewFeature)(new WebViewFeatureImpl(this)));
            }
        }

    }

    /**
     * True only when the active core's chrome client is the injected kind and reports injection;
     * an external plain client, no JS API, or a destroyed view yields false.
     */
    public boolean hasJSInjected() {
        if(mCoreType == CORE_TYPE_MTT && mMttChromeClient instanceof MttInjectedChromeClient) {
            return ((MttInjectedChromeClient) mMttChromeClient).hasJSInjected();
        }

        if(mCoreType == CORE_TYPE_SYSTEM && mSysChromeClient instanceof InjectedChromeClient) {
            return ((InjectedChromeClient) mSysChromeClient).hasJSInjected();
        }

        return false;
    }

    /**
     *
     * 设置传入的webview显示到屏幕并作为CustomWebview使用
     * 且设置当前使用核为CORE_TYPE_MTT.
     * 
     */
    public void attachMttWebView(WebView mttWebView){
    	// A null view is ignored and nothing changes. Otherwise the given view replaces the
    	// current child with default layout params, the type switches to MTT, and stored clients
    	// are reinstalled; the previous child is removed but not destroyed.
    	if(null != mttWebView){
            if (isDebug
    				&& CustomWebView.CORE_TYPE_SYSTEM == this.getCoreType()) {
    			Log.e(Tag, " attachMttWebView() " + "will switch coreType to X5 ");
    		}
    		mMttWebView = mttWebView;
	        removeAllViews();
	        addView(mMttWebView );
	        mCoreType = CustomWebView.CORE_TYPE_MTT;

            // Reapplying the stored clients keeps callbacks and JS injection working after the
            // swap; skipped when none was ever set.
            if (mMttChromeClient != null) {
        	    mMttWebView.setWebChromeClient(mMttChromeClient);
            }

            if (mMttWebViewClient != null) {
           	    mMttWebView.setWebViewClient(mMttWebViewClient);
            }
    	}
    }
    
    /**
     *
     * 设置传入的webview显示到屏幕并作为CustomWebview使用
     * 且设置当前使用核为CORE_TYPE_SYSTEM.
     * 
     */
    public void attachSysWebView(android.webkit.WebView sysWebView){
    	// Mirror of attachMttWebView for the platform view: replaces the child, switches to
    	// CORE_TYPE_SYSTEM and reapplies stored clients.
    	if(null != sysWebView){
            if (isDebug
    				&& CustomWebView.CORE_TYPE_MTT == this.getCoreType()) {
    			Log.e(Tag, " attachSysWebView() " + "will switch coreType to system webview ");
    		}
    		mSysWebView = sysWebView;
    		removeAllViews();
    		addView(mSysWebView );
    		
            mCoreType = CustomWebView.CORE_TYPE_SYSTEM;

            if (mSysChromeClient != null) {
        	    mSysWebView.setWebChromeClient(mSysChromeClient);
            }

            if (mSysWebViewClient != null) {
           	    mSysWebView.setWebViewClient(mSysWebViewClient);
            }
    	}
    }
    
    /**
     * 设置JS_API
     * @param api
     */
    public void setJsApiInterface(BaseJsApi api){
    	// Stored first so setWebChromeClient below can attach it. If the active engine view is
    	// null, only the field changes.
    	this.mWebAppInterface = api;
    	
        if(getCoreType() == CORE_TYPE_MTT){
        	if(mMttWebView != null){
        		if(isDebug && null != mMttChromeClient){
        			if(!(mMttChromeClient instanceof MttInjectedChromeClient)){
        				Log.e(Tag, "The WebChromClient will be replace by " + 
        				"InjectedChromeClient when setJsApiInterface");
        			}
        		}
                // Factory is only used when a new injected client has to be built.
                IJsCallJavaFactory callJavaFactory = loadJsCallJavaFactory();

            	// An existing injected client is reused and just receives the new API; any other
            	// client, or none, is replaced by a fresh injected client.
            	if(null != mMttChromeClient && mMttChromeClient instanceof MttInjectedChromeClient){
                	((MttInjectedChromeClient)mMttChromeClient).attachJSAPI(mWebAppInterface ,JSApiUtils.getJsApiRootName());
                }else{
                	mMttChromeClient =new MttInjectedChromeClient(getContext(), JSApiUtils.getJsApiRootName(), 
                			mWebAppInterface, callJavaFactory);
                }
            	
            	// The static type WebChromeClient selects the smtt overload, which installs the
            	// client, attaches a new WebViewFeatureImpl and attaches the API again.
            	setWebChromeClient(mMttChromeClient);
           }
        }else {
        	if(mSysWebView != null){
        		if(isDebug && null != mSysChromeClient){
        			if(!(mSysChromeClient instanceof InjectedChromeClient)){
        				Log.e(Tag, "The WebChromClient will be replace by" + 
        				"InjectedChromeClient when setJsApiInterface ");
        			}
        		}
                // Same flow as the MTT branch, using InjectedChromeClient for the platform view.
                IJsCallJavaFactory callJavaFactory = loadJsCallJavaFactory();

            	if(null != mSysChromeClient && mSysChromeClient instanceof InjectedChromeClient){
                	((InjectedChromeClient)mSysChromeClient).attachJSAPI(mWebAppInterface ,JSApiUtils.getJsApiRootName());
                }else{
                	mSysChromeClient = new InjectedChromeClient(getContext(), JSApiUtils.getJsApiRootName(), 
                			mWebAppInterface, callJavaFactory);
                }
            	
            	// mSysChromeClient's static type selects the android.webkit overload of
            	// setWebChromeClient.
            	setWebChromeClient(mSysChromeClient);
        	}
    	}
    }
    
    /**
     * 获取JS_API
     */
    public BaseJsApi getJsApi(){
    	// May be null when no subclass or caller supplied an API.
    	return mWebAppInterface;
    }
    
    /**
     * 此方法用作外部设置WebChromeClient时,一定要设置若需jsapi调用,需要InJECTChromeClient
     * 否则WebFeature功能不能调用.这个方法适用于内外部jsapi共存的情况.
     * @param chrome
     */
    public void setWebChromeClient(android.webkit.WebChromeClient chrome) {
        // Acts only when the system core is active and its view exists; otherwise the call is
        // ignored and the client is not stored.
        if (getCoreType() == CORE_TYPE_SYSTEM && mSysWebView != null) {
        	if(isDebug && null != mSysChromeClient){
    			if(mSysChromeClient instanceof InjectedChromeClient){
    				Log.e(Tag, "InjectedChromeClient will be replaced and ");
    			}
    		}
            // Stored before installing so attachSysWebView can reapply it and hasJSInjected can
            // inspect it.
            mSysChromeClient = chrome;
            mSysWebView.setWebChromeClient(mSysChromeClient);
            // instanceof already excludes null. A plain client gets no feature wrapper and no API,
            // so JS calls go unhandled.
            if(mSysChromeClient instanceof InjectedChromeClient && null != mSysChromeClient ){
            	((InjectedChromeClient)mSysChromeClient).attachWebView((IWebViewFeature)(new WebViewFeatureImpl(this)));
            	// The API is attached only if one exists; a later setJsApiInterface attaches it
            	// then.
            	if(null != mWebAppInterface){
            		((InjectedChromeClient) mSysChromeClient).attachJSAPI(
            				mWebAppInterface, JSApiUtils.getJsApiRootName());
            	}
            }
        }
    }
    
    /*
    * 设置离开webview显示，JS执行与否
    */
    public void setJSRunInvisible(boolean jsRunInvisible){
        // Reaches the WebViewFeatureImpl through the active injected chrome client; without one,
        // or if its view is another IWebViewFeature type, the call does nothing.
        IWebViewFeature feature = null;
        if (getCoreType() == CORE_TYPE_SYSTEM && mSysChromeClient instanceof InjectedChromeClient) {
            feature = ((InjectedChromeClient)mSysChromeClient).getWebView();
        } else if (getCoreType() == CORE_TYPE_MTT && mMttChromeClient instanceof MttInjectedChromeClient) {
            feature = ((MttInjectedChromeClient)mMttChromeClient).getWebView();
        }
        if (feature instanceof WebViewFeatureImpl) {
            ((WebViewFeatureImpl)feature).setJSRunInvisible(jsRunInvisible);
        }
    }
    
	/**
	 * 
	 * 此方法用作外部设置WebChromeClient时,一定要设置若需jsapi调用,需要InJECTChromeClient
	 * 否则WebFeature功能不能调用.这个方法适用于内外部jsapi共存的情况.
	 * 
	 */
    public void setWebChromeClient(WebChromeClient chromeClient) {
        // MTT counterpart of the system overload; it is ignored unless the MTT core is active and
        // its view exists.
        if (getCoreType() == CORE_TYPE_MTT && mMttWebView != null) {
        	if(isDebug && null != mMttChromeClient){
    			if(mMttChromeClient instanceof MttInjectedChromeClient){
    				Log.e(Tag, "MttInjectedChromeClient will be replaced and ");
    			}
    		}
            mMttChromeClient = chromeClient;
            mMttWebView.setWebChromeClient(mMttChromeClient);
            // Only an MttInjectedChromeClient gets the feature wrapper and, if present, the JS
            // API.
            if(mMttChromeClient instanceof MttInjectedChromeClient && null != mMttChromeClient ){
            	((MttInjectedChromeClient)mMttChromeClient).attachWebView((IWebViewFeature)(new WebViewFeatureImpl(this)));
            	if(null != mWebAppInterface){
            		((MttInjectedChromeClient)mMttChromeClient).attachJSAPI(mWebAppInterface,JSApiUtils.getJsApiRootName());
            	}
            }
        }
    }
    
    /**
     * 
     * 此方法用作外部设置WebViewClient
     * 
     */
    public void setWebViewClient(android.webkit.WebViewClient webViewClient) {
        // Ignored unless the system core is active; the stored client is reapplied by
        // attachSysWebView.
        if (getCoreType() == CORE_TYPE_SYSTEM && mSysWebView != null) {
            mSysWebViewClient = webViewClient;
            mSysWebView.setWebViewClient(mSysWebViewClient);
        }
    }
    
	/**
	 * 
	 * 此方法用作外部设置WebViewClient
	 * 
	 */
    public void setWebViewClient(WebViewClient webViewClient) {
        // Ignored unless the MTT core is active; the stored client is reapplied by
        // attachMttWebView.
        if (getCoreType() == CORE_TYPE_MTT && mMttWebView != null) {
            mMttWebViewClient = webViewClient;
            mMttWebView.setWebViewClient(mMttWebViewClient);
        }
    }
    

    /**
     * 
     * 此方法用来load一个url
     *
     */
    public void loadUrl(String url, Map<String, String> extraHeads) {
        // Headers go to the active engine unchanged. A null active view makes this, like the
        // delegating methods below, a silent no-op.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.loadUrl(url, extraHeads);
            }
        } else if (mSysWebView != null){
            mSysWebView.loadUrl(url, extraHeads);
        }
    }
    
    /**
     * 
     *  此方法用来load一个url
     *
     */
    public void loadUrl(String url) {
        // Any non-MTT core type loads into the system view.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.loadUrl(url);
            }
        } else if(mSysWebView != null){
            mSysWebView.loadUrl(url);
        }
    }

    /**
     *
     * 此方法用来stop一个url
     *
     */
    public void stopLoading() {
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.stopLoading();
            }
        } else if(mSysWebView != null){
            mSysWebView.stopLoading();
        }
    }

    /**
     *
     * 此方法用来调用一个js
     *
     */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback, com.tencent.smtt.sdk.ValueCallback mttResultCallback) {
        // Both callback types are accepted because the engines use different ValueCallback
        // classes; only the one for the active core is used.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.evaluateJavascript(script, mttResultCallback);
            }
        } else if (mSysWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            mSysWebView.evaluateJavascript(script, resultCallback);
        }
    }
    /**
     * 
     *  此方法用来重新载入
     *
     */
    public void reload() {
    	if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.reload();
            }
        } else if (mSysWebView != null){
            mSysWebView.reload();
        }
    }
    
    /**
     * 
     *  此方法检查回退按钮之后有没有历史记录
     *
     */
    public boolean canGoBack() {
        // Returns false when the active view is null.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.canGoBack();
            }
        } else if (mSysWebView != null){
            return mSysWebView.canGoBack();
        }
        
        // Reached only when the active engine view is null.
        return false;
    }
    
    /**
     * 
     * 此方法用来往后退一个页面
     *
     */
    public void goBack() {
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.goBack();
            }
        } else if (mSysWebView != null){
            mSysWebView.goBack();
        }
    }
    
    /**
     * 
     *  此方法检查前进按钮之后有没有历史记录
     *
     */
    public boolean canGoForward() {
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.canGoForward();
            }
        } else if (mSysWebView != null){
            return mSysWebView.canGoForward();
        }
        
        return false;
    }
    
    /**
     * 
     * 此方法用来往前进一个步骤
     *
     */
    public void goForward() {
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.goForward();
            }
        } else if (mSysWebView != null){
            mSysWebView.goForward();
        }
    }
    
    /**
     * 
     *  此方法检查有无一定步骤前后的页面
     *
     */
    public boolean canGoBackOrForward(int steps) {
        // steps is negative to go back and positive to go forward, as in the underlying WebView
        // API.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.canGoBackOrForward(steps);
            }
        } else if (mSysWebView != null){
            return mSysWebView.canGoBackOrForward(steps);
        }
        
        return false;
    }
    
    /**
     * 
     * 此方法用来往一定步骤前后步骤
     *
     */
    public void goBackOrForward(int steps) {
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.goBackOrForward(steps);
            }
        } else if (mSysWebView != null){
            mSysWebView.goBackOrForward(steps);
        }
    }
    
    /**
     * 
     *  获取当前URL
     *
     */
    public String getUrl() {
        // Null when there is no active view.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getUrl();
            }
        } else if(mSysWebView != null){
            return mSysWebView.getUrl();
        }
        
        return null;
    }

    /**
     * 
     * 获取当前页面对应的原始URL
     *
     */
    public String getOriginalUrl() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getOriginalUrl();
            }
        } else if(mSysWebView != null){
            return mSysWebView.getOriginalUrl();
        }
        
        return null;
    }
    
    /**
     * 
     * 获取当前页面标题
     *
     */
    public String getTitle() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getTitle();
            }
        } else if(mSysWebView != null){
            return mSysWebView.getTitle();
        }
        
        return null;
    }
    
    /**
     * 
     * 获取当前载入页面进度比率
     *
     */
    public int getProgress() {
        // 0 when no view is present, the same as a load that has not started.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getProgress();
            }
        } else if(mSysWebView != null){
            return mSysWebView.getProgress();
        }
        
        return 0;
    }
    
    /**
     * 
     *  获取当前内容宽度
     *
     */
    public int getContentWidth() {
        // The system core always returns 0 here.
        if(getCoreType() == CORE_TYPE_MTT && mMttWebView != null) {
            return mMttWebView.getContentWidth();
        }
        
        return 0;
    }
    
    /**
     * On the platform WebView this pauses timers for all WebViews in the process, not just this
     * one.
     */
    public void pauseTimers() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.pauseTimers();
            }
        } else if(mSysWebView != null){
            mSysWebView.pauseTimers();
        }
    }
    
    public void resumeTimers() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.resumeTimers();
            }
        } else if(mSysWebView != null) {
        	mSysWebView.resumeTimers();
        }
    }
    
    public void onPause() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.onPause();
            }
        } else if(mSysWebView != null && android.os.Build.VERSION.SDK_INT >= 11){
            mSysWebView.onPause();
        }
    }
    
    public void onResume() {
    	// Any exception from either engine is caught and only printed, so callers never see a
    	// failure.
    	try {
            if(getCoreType() == CORE_TYPE_MTT) {
                if (mMttWebView != null) {
                    mMttWebView.onResume();
                }
            } else if(mSysWebView != null && android.os.Build.VERSION.SDK_INT >= 11){
                mSysWebView.onResume();
            }
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    /*
     * 释放内存
     */
    @Deprecated
    public void freeMemory() {
        // Platform freeMemory is deprecated, and this wrapper is marked the same way.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.freeMemory();
            }
        } else if(mSysWebView != null){
        	mSysWebView.freeMemory();
        }
    }
    
    /*
     * 清除缓存
     */
    public void clearCache(boolean includeDisk) {
        // includeDisk true also clears on-disk cache files in the platform WebView.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.clearCache(includeDisk);
            }
        } else if(mSysWebView != null){
        	mSysWebView.clearCache(includeDisk);
        }
    }
    
    public void clearFormData() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.clearFormData();
            }
        } else if(mSysWebView != null){
        	mSysWebView.clearFormData();
        }
    }
    /*
     * 清除历史
     */
    public void clearHistory() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.clearHistory();
            }
        } else if(mSysWebView != null){
        	mSysWebView.clearHistory();
        }
    }
    
    public void clearSslPreferences() {
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.clearSslPreferences();
            }
        } else if(mSysWebView != null){
        	mSysWebView.clearSslPreferences();
        }
    }
    
    /*
     * 获取核类型
     */
    public int getCoreType() {
        // After construction this is 0, 1, or a raw XML value; attach*WebView switch it to 0 or 1.
        return mCoreType;
    }
    
    /*
     * 获取当前使用的webview
     */
    public View getWebView() {
        // Returns the field for the current type; the caller casts to the engine-specific class.
        if(getCoreType() == CORE_TYPE_MTT) {
            return mMttWebView;
        }
        
        return mSysWebView;
    }
    
    /*
     * 获取设置接口
     */
    public IWebSetting getSettings() {
        if(getCoreType() == CORE_TYPE_MTT) {
            // Unlike the delegating methods there is no null check, and each call creates a new
            // wrapper over the engine settings.
            return new MttWebSetting(mMttWebView.getSettings());
        }

        return new SysWebSetting(mSysWebView.getSettings());
    }
    
   /*
    * 设置scroll监听器
    */
    public void setOnScrollChangedCallback(
            OnScrollChangedCallback mOnScrollChangedCallback) {
        if (getCoreType() == CORE_TYPE_MTT) {
            // instanceof also rules out null; externally attached views that are not
            // CustomMttWebView or CustomSysWebView ignore the callback.
            if (mMttWebView != null && mMttWebView instanceof CustomMttWebView) {
                ((CustomMttWebView) mMttWebView)
                        .setOnScrollChangedCallback(mOnScrollChangedCallback);
            }
        } else if (mSysWebView != null && mSysWebView instanceof CustomSysWebView) {
            ((CustomSysWebView) mSysWebView)
                    .setOnScrollChangedCallback(mOnScrollChangedCallback);
        }

    }

    /*
     * 设置触摸监听器
     */
    public void addOnTouchListener(OnTouchListener listener) {
        // The listener is added only to CustomMttWebView or CustomSysWebView children.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null && mMttWebView instanceof CustomMttWebView) {
                ((CustomMttWebView) mMttWebView).addOnTouchListener(listener);
            }
        } else if (mSysWebView != null && mSysWebView instanceof CustomSysWebView) {
            ((CustomSysWebView) mSysWebView).addOnTouchListener(listener);
        }
    }

	/*
	  在overflow状态scrollto，会触发此回调
	 */
    public void setScrollByCallBack(OverScrollByCallBack scrollByCallBack){
        // Same type restriction: only Custom*WebView children accept the callback.
        if (getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null && mMttWebView instanceof CustomMttWebView) {
                ((CustomMttWebView) mMttWebView).setScrollByCallBack(scrollByCallBack);
            }
        } else if (mSysWebView != null && mSysWebView instanceof CustomSysWebView) {
            ((CustomSysWebView) mSysWebView).setScrollByCallBack(scrollByCallBack);
        }
    }
    
    /**
     * Removes a named JS interface from the active engine only.
     */
    public void removeJavascriptInterface(String name){
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.removeJavascriptInterface(name);
            }
        } else if(mSysWebView != null){
        	mSysWebView.removeJavascriptInterface(name);
        }
    }

    public void setScrollBarStyle(int style) {
        // Applied to both the container and the active child so they render the same style.
        super.setScrollBarStyle(style);
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.setScrollBarStyle(style);
            }
        } else if(mSysWebView != null){
            mSysWebView.setScrollBarStyle(style);
        }
    }
    
    /*
     * 销毁
     */
    public void destroy() {
    	// Clients are nulled first so a later attach*WebView cannot reinstall them; after this
    	// hasJSInjected returns false and setJSRunInvisible does nothing.
    	mMttWebViewClient = null;
    	mSysWebViewClient = null;
    	mMttChromeClient = null;
    	mSysChromeClient = null;
    	
        // Only the active engine view is destroyed; a view swapped out by an attach call is not.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.destroy();
            }
        } else if(mSysWebView != null){
        	mSysWebView.destroy();
        }
    }
    
    /*
     * 载入带基础URL的数据
     */
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {
        // failUrl maps to the engines' history URL parameter.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
            }
        } else if(mSysWebView != null){
        	mSysWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
        }
    }
    
    public android.webkit.WebView.HitTestResult getSysHitTestResult() {
        // Null unless the system core is active.
        if(getCoreType() == CORE_TYPE_SYSTEM && mSysWebView != null) {
            return mSysWebView.getHitTestResult();
        }

        return null;
    }

    /*
     * 获取点击测试结果
     */
    public WebView.HitTestResult getMttHitTestResult() {
        // Null unless the MTT core is active.
        if(getCoreType() == CORE_TYPE_MTT && mMttWebView != null) {
            return mMttWebView.getHitTestResult();
        }

        return null;
    }
    /**
     * 获取点击测试结果
     *
     */
    public WebView.HitTestResult getHitTestResult() {
        // Returns one result type for both cores: the MTT result directly, or the platform result
        // wrapped via the smtt HitTestResult constructor.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getHitTestResult();
            }
        } else if (mSysWebView != null){
            return new WebView.HitTestResult(mSysWebView.getHitTestResult());
        }
        
        return null;
    }
    
    /*
     * 设置下载监听器
     */
    public void setDownLoadListener(final DownloadListener downloadListener)
    {
        if (getCoreType() == CORE_TYPE_MTT ) {
            if (mMttWebView != null) {
                mMttWebView.setDownloadListener(downloadListener);
            }
        }
        else if(mSysWebView != null)
        {
            // The platform listener type differs, so an adapter forwards all five arguments (url,
            // user agent, content disposition, MIME type, length) to the smtt listener.
            mSysWebView.setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    downloadListener.onDownloadStart(s,s1,s2,s3,l);
                }
            });
        }
    }
    
    public boolean canZoomIn(){
    	// False when there is no active view.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.canZoomIn();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.canZoomIn();
        }
        
        return false;
    }
    
    public boolean canZoomOut(){
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.canZoomOut();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.canZoomOut();
        }
        
        return false;
    }
    
    /*
     * 截取页面图像
     */
    public Picture capturePicture() {
        // Null when there is no active view.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.capturePicture();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.capturePicture();
        }
        
        return null;
    }
    
    /*
     * 计算滚动
     */
    public void computeScroll() {
        // Forwards to the child engine instead of the container's own scroll computation.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.computeScroll();
            }
        } else if(mSysWebView != null){
        	mSysWebView.computeScroll();
        }
    }
    
    /*
     * 滚到一个点
     */
    public void scrollTo(int x, int y) {
        // Scrolls the child content rather than the FrameLayout.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.scrollTo(x, y);
            }
        } else if(mSysWebView != null){
        	mSysWebView.scrollTo(x, y);
        }
    }
    
    /*
     * 清除屏幕
     */
    public void clearView() {
        // Delegates to the active engine's clearView.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.clearView();
            }
        } else if(mSysWebView != null){
        	mSysWebView.clearView();
        }
    }
    
    /**
     * Returns the match count from the engine, or 0 without a view.
     */
    public int findAll(String find){
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.findAll(find);
            }
        } else if(mSysWebView != null){
        	return mSysWebView.findAll(find);
        }
        
        return 0;
    }
    
    public void findAllAsync(String find) {
		// Both branches require API 16; below that the search does nothing.
		int sysCoreVersion = android.os.Build.VERSION.SDK_INT;
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null && sysCoreVersion >= 16) {
                mMttWebView.findAllAsync(find);
            }
        } else if(mSysWebView != null && sysCoreVersion >= 16){
        	mSysWebView.findAllAsync(find);
        }
    }

    public View findFocus() {
    	// Returns the focused view within the active engine view, or null.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.findFocus();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.findFocus();
        }
        
        return null;
    }
    
    public void findNext(boolean forward) {
    	// Moves to the next or previous match of the last find.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.findNext(forward);
            }
        } else if(mSysWebView != null){
        	mSysWebView.findNext(forward);
        }
    }
    
    public int getContentHeight() {
    	// 0 when there is no active view.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getContentHeight();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.getContentHeight();
        }
        
        return 0;
    }
    
    public Handler getHandler() {
    	// Returns the engine view's handler, or null without a view.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getHandler();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.getHandler();
        }
        
        return null;
    }
    
    /**
     * 0 signals that no view is present.
     */
    public float getScale() {
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.getScale();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.getScale();
        }
        
        return 0;
    }
    
    /**
     * Delegates to the active engine; nothing happens without a view.
     */
    public void loadData(String data, String mimeType,String encoding) {
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.loadData(data, mimeType, encoding);
            }
        } else if(mSysWebView != null){
        	mSysWebView.loadData(data, mimeType, encoding);
        }
    }

    public boolean pageDown(boolean bottom){
    	// False without a view; bottom true jumps to the end of the page.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.pageDown(bottom);
            }
        } else if(mSysWebView != null){
        	return mSysWebView.pageDown(bottom);
        }
        
        return false;
    }
    
    public boolean pageUp(boolean top){
    	// False without a view; top true jumps to the start of the page.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.pageUp(top);
            }
        } else if(mSysWebView != null){
        	return mSysWebView.pageUp(top);
        }
        
        return false;
    }


    // Only the system core supports zoomBy.
    public void zoomBy(float zoomFactor) {
        // The MTT branch is empty, so the call is a no-op there; the system zoomBy needs API 21.
        if (getCoreType() == CORE_TYPE_MTT) {
        } else if(mSysWebView != null && android.os.Build.VERSION.SDK_INT >= 21){
            mSysWebView.zoomBy(zoomFactor);
        }
    }

    public boolean zoomIn(){
    	// False without a view, otherwise the engine's result.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.zoomIn();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.zoomIn();
        }
        
        return false;
    }
    
    public boolean zoomOut(){ 
    	// False without a view, otherwise the engine's result.
    	if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                return mMttWebView.zoomOut();
            }
        } else if(mSysWebView != null){
        	return mSysWebView.zoomOut();
        }
        
        return false;
    }

    public int getVisibility() {
        // Reports the container's visibility; setVisibility keeps the child in step.
        return super.getVisibility();
    }

    public void setVisibility(int visibility) {
        // The child is set first and then the container, so both report the same value.
        if(getCoreType() == CORE_TYPE_MTT) {
            if (mMttWebView != null) {
                mMttWebView.setVisibility(visibility);
            }
        } else if(mSysWebView != null){
        	mSysWebView.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }

    // Subclasses override to supply the JS API.
    public BaseJsApi loadJsApiInterface() {
        return null;
    }

    /**
     * Passed to every new injected chrome client; null is passed on unchanged.
     */
    public IJsCallJavaFactory loadJsCallJavaFactory() {
        return null;
    }
}

/*
 * Holds the settings the web framework starts with: the application, cookie and web-view plug-ins,
 * offline and CGI loaders, adapter factory, JS module creator, SDK version and extra instance
 * managers keyed by type. The nested Builder collects these values through chained setters, and
 * build() copies them into a new immutable-by-convention configuration through the private
 * constructor. OkWebManager.init later reads the public fields directly. Debug switches on the
 * Builder do not go into the configuration at all; they write process-wide statics in DebugSetting
 * the moment they are called.
 */
package com.tencent.okweb.framework.core.manager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.okweb.cookie.ICookie;
import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.framework.core.adapter.IFactory;
import com.tencent.okweb.framework.jsmodule.IJsModuleProviderCreator;
import com.tencent.okweb.offline.IOffline;
import com.tencent.okweb.webview.IWebViewCreator;
import com.tencent.okweb.webview.preloadcgi.ICGILoader;

import java.util.HashMap;

public class OkWebConfiguration {
    public Application getApplication() {
        return mApplication;
    }

    public Application mApplication;
    public ICookie mCookie;

    public ICookie getCookie() {
        return mCookie;
    }

    public IWebViewCreator mWebViewCreator;

    public IWebViewCreator getWebViewCreator() {
        return mWebViewCreator;
    }

    /**
     * WebFrame的地址
     */
    public  String           mWebFrameUrl;
    public  ICGILoader       mCgiLoader;
    public  IOffline         mOffline;
    public  IFactory         mFactory;
    public  IJsModuleProviderCreator mJsModuleProviderCreator;
    /**
     * SDK Version name
     */
    public  String           mSdkVersionName;
    /**
     * SDK Version code
     */
    public  int              mSdkVersionCode;
    /**
     * Never null once constructed, because the constructor substitutes an empty map;
     * OkWebManager.init iterates it without a null check and copies each entry over its own
     * managers, so a key equal to OkWebManager.TYPE_WEBVIEW replaces the default manager.
     */
    public  HashMap<String, IWebInstanceManager> mManagerMap;

    /**
     * Every setter stores its value and returns this for chaining; nothing is validated, so unset
     * values reach the configuration as null or 0.
     */
    public static class Builder {
        public  String           mWebFrameUrl;
        public  ICGILoader       mCgiLoader;
        public  IOffline         mOffline;
        public  IFactory         mFactory;
        public  Application      mApplication;
        public  ICookie          mCookie;
        public  IWebViewCreator  mWebViewCreator;
        public  IJsModuleProviderCreator mJsModuleProviderCreator;
        public  String           mSdkVersionName;
        public  int              mSdkVersionCode;
        public  HashMap<String, IWebInstanceManager> mManagerMap;

        /**
         * The application is the one value the constructor demands; every other field may be left
         * unset.
         */
        public Builder(@NonNull Application application) {
            mApplication = application;
        }

        public Builder setCookie(@NonNull ICookie cookie) {
            this.mCookie = cookie;
            return this;
        }

        public Builder setWebViewCreator(@NonNull IWebViewCreator creator) {
            this.mWebViewCreator = creator;
            return this;
        }

        /**
         * 启用调试模式
         *
         * @param debugMode 是否启用
         */
        public Builder enableDebugMode(boolean debugMode) {
            // Takes effect immediately and for the whole process, whether or not build() is ever
            // called, and a later Builder can overwrite it.
            DebugSetting.sDebugMode = debugMode;
            return this;
        }

        /**
         * Like enableDebugMode, this only writes a static flag and is not carried in the built
         * configuration.
         */
        public Builder disableOffline(boolean disableOffline) {
            DebugSetting.sDisableOffline = disableOffline;
            return this;
        }

        public Builder disableX5(boolean disableX5) {
            DebugSetting.sDisableX5 = disableX5;
            return this;
        }

        public Builder setTestAuthority(String testAuthority) {
            DebugSetting.sDevAuthority = testAuthority;
            return this;
        }

        public Builder setWebFrameUrl(@NonNull String webFrameUrl) {
            mWebFrameUrl = webFrameUrl;
            return this;
        }

        public Builder setCGILoader(@NonNull ICGILoader loader) {
            mCgiLoader = loader;
            return this;
        }

        public Builder setOfflineImpl(@NonNull IOffline offlineImpl) {
            mOffline = offlineImpl;
            return this;
        }

        public Builder setAdapterFactory(@NonNull IFactory factory) {
            mFactory = factory;
            return this;
        }

        public Builder setJsModuleProviderCreator(@NonNull IJsModuleProviderCreator jsModuleProviderCreator) {
            this.mJsModuleProviderCreator = jsModuleProviderCreator;
            return this;
        }

        /**
         * The map is created on first use; registering the same type twice keeps only the later
         * manager.
         */
        public Builder setWebInstanceManager(@NonNull String type, @NonNull IWebInstanceManager manager) {
            if (mManagerMap == null) {
                mManagerMap = new HashMap<>();
            }
            mManagerMap.put(type, manager);
            return this;
        }

        public Builder setSdkVersion(String versionName, int versionCode) {
            this.mSdkVersionName = versionName;
            this.mSdkVersionCode = versionCode;
            return this;
        }

        /**
         * The configuration receives the builder's map reference, not a copy, so calling
         * setWebInstanceManager after build() also changes the built configuration's map.
         */
        public OkWebConfiguration build() {
            return new OkWebConfiguration(this);
        }

    }

    public String getWebFrameUrl() {
        return mWebFrameUrl;
    }

    public ICGILoader getCgiLoader() {
        return mCgiLoader;
    }

    public IOffline getOffline() {
        return mOffline;
    }

    public IFactory getFactory() {
        return mFactory;
    }

    public IJsModuleProviderCreator getJsModuleProviderCreator() {
        return mJsModuleProviderCreator;
    }

    /**
     * Field-by-field copy from the builder; adding a new setting needs a field here, on the
     * Builder and a line in this constructor.
     */
    private OkWebConfiguration(Builder builder) {
        this.mCookie = builder.mCookie;
        this.mApplication = builder.mApplication;
        this.mWebViewCreator = builder.mWebViewCreator;
        this.mWebFrameUrl = builder.mWebFrameUrl;
        this.mCgiLoader = builder.mCgiLoader;
        this.mOffline = builder.mOffline;
        this.mFactory = builder.mFactory;
        this.mJsModuleProviderCreator = builder.mJsModuleProviderCreator;
        this.mSdkVersionName = builder.mSdkVersionName;
        this.mSdkVersionCode = builder.mSdkVersionCode;
        this.mManagerMap = builder.mManagerMap;
        // Ensures callers can iterate the managers even when setWebInstanceManager was never
        // called.
        if (this.mManagerMap == null) {
            this.mManagerMap = new HashMap<>();
        }
    }
}

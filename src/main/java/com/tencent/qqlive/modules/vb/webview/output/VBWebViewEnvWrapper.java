/*
 * Static bridge from library code to the host app's IVBWebViewEnv. setWebEnvImp stores the
 * environment behind a WeakReference and also hands its log implementation to VBWebViewLog. Every
 * other method reads the reference and forwards the call, or returns a fixed fallback when no
 * environment was ever set or it has been collected. The caller must therefore keep its own strong
 * reference to the environment for these calls to reach it. Fallbacks are empty strings, false,
 * null or a fresh empty set. The exceptions are full screen, ptag switch and URL filtering, which
 * default to true, and network state, which falls back to WebUtils.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;

import java.lang.ref.WeakReference;
import java.util.HashSet;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VBWebViewEnvWrapper {
    private static WeakReference<IVBWebViewEnv> sWebViewEnv;

    public static void setWebEnvImp(IVBWebViewEnv impl) {
        // Passing null still replaces the reference, so later calls get fallbacks; the logger set
        // earlier is left in place.
        sWebViewEnv = new WeakReference<>(impl);
        // Only a non-null environment supplies a logger, so logging is wired up as part of
        // installing the environment.
        if (impl != null) {
            VBWebViewLog.setLogImpl(impl.getWebViewLog());
        }
    }

    public static String webAppRootPath() {
        if (sWebViewEnv == null) {
            return "";
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return "";
        }

        return impl.getWebAppRootPath();
    }

    public static String decorateUrl(String url){
        if (sWebViewEnv == null) {
            return url;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return url;
        }

        return impl.decorateUrl(url);
    }

    public static void setX5ExtensionFlag(boolean flag) {
        if (sWebViewEnv == null) {
            return;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return;
        }

        impl.setX5ExtensionFlag(flag);
    }

    public static boolean isAllowFileAccessFromFileURLs(){
        if (sWebViewEnv == null) {
            return false;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return false;
        }

        return impl.isAllowFileAccessFromFileURLs();
    }


    /**
     * 用于App的versionName 版本号
     * @return 返回值不可以为空
     */
    public static String appVersionName(){
        if (sWebViewEnv == null) {
            return "";
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return "";
        }

        // The environment's value is passed through unchecked; the empty string is produced only
        // when no environment is reachable.
        return impl.getAppVersionName();
    }

    /**
     *
     * @return 是否Login
     */
    public static boolean isLogined(){
        if (sWebViewEnv == null) {
            return false;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return false;
        }

        return impl.isLogined();
    }


    public static String getCookieString(){
        if (sWebViewEnv == null) {
            return "";
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return "";
        }

        return impl.getCookieString();
    }

    /**
     * Falls back to true, unlike most flags here, so full screen stays allowed without an
     * environment.
     */
    public static boolean isFullScreenEnable(){
        if (sWebViewEnv == null) {
            return true;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return true;
        }

        return impl.isFullScreenEnable();
    }

    /**
     * The message is dropped silently when there is no environment or when it supplies no toast
     * implementation.
     */
    public static void showToast(String message){
        if (sWebViewEnv == null) {
            return;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return;
        }

        IWebViewToast webViewToast = impl.getWebViewToast();
        if (webViewToast != null) {
            webViewToast.showToast(message);
        }
    }

    /**
     * @return 应用的 sharedPreferences，未设置环境时为 null
     */
    public static SharedPreferences getAppSharedPreferences(){
        if (sWebViewEnv == null) {
            return null;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return null;
        }

        return impl.getAppSharedPreferences();
    }


    public static boolean isDebugServer(){
        if (sWebViewEnv == null) {
            return false;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return false;
        }

        return impl.isDebugServer();
    }

    /**
     * 用户获取上次的启动ptag
     * @return 返回值可以为空
     */
    public static String getLastPtag() {
        if (sWebViewEnv == null) {
            return "";
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return "";
        }

        return impl.getLastPtag();
    }

    /**
     * 判断是否给url拼接tag的开关，默认开启
     */
    public static boolean getPtagSwitch() {
        if (sWebViewEnv == null) {
            return true;
        }

        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return true;
        }

        return impl.getPtagSwitch();
    }

    /**
     * 处理失败黑名单，如果在这里的页面需要重新生成新的url(添加一个时间戳),防止从缓存进行读取
     * @return 初始化为空的Set返回值不可以为null。
     */
    public static HashSet<String> getPtagBlackList() {
        // Each call without an environment makes a new empty set, so a caller that adds to it
        // affects no one else; the environment's set is passed through without a null check.
        if (sWebViewEnv == null) {
            return new HashSet<>();
        }

        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return new HashSet<>();
        }

        return impl.getPtagBlackList();
    }

    /**
     * 系统内核使用的 Host 转换映射
     *
     * @return Host 的转换映射 JSON
     */
    public static String getSystemWebHostMapJson() {
        if (sWebViewEnv == null) {
            return "";
        }

        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return "";
        }

        return impl.getSystemWebHostMapJson();
    }

    public static void setSwitchUtilWebCore(VBWebViewType type) {
        if (sWebViewEnv == null) {
            return;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return;
        }

        impl.setSwitchUtilWebCore(type);
    }

    /**
     * Defaults to true without an environment, so URL filtering stays on.
     */
    public static boolean needUrlFilter() {
        if (sWebViewEnv == null) {
            return true;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return true;
        }

        return impl.needUrlFilter();
    }

    public static boolean needTryCatchKernelCrash() {
        if (sWebViewEnv == null) {
            return false;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return false;
        }

        return impl.needTryCatchKernelCrash();
    }

    public static boolean forbidClearCache(){
        if (sWebViewEnv == null) {
            return false;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return false;
        }

        return impl.forbidClearCache();
    }

    public static void appendUserAgent(String userAgentString, String productIdentifier, IWebSetting webSetting){
        if (sWebViewEnv == null) {
            return;
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return;
        }

        impl.appendUserAgent(userAgentString, productIdentifier, webSetting);
    }

    /**
     * Without an environment, network state is still computed through WebUtils rather than
     * returned as a constant.
     */
    public static boolean isNetworkActive(Context context){
        if (sWebViewEnv == null) {
            return WebUtils.isNetworkActive(context);
        }
        IVBWebViewEnv impl = sWebViewEnv.get();
        if (impl == null) {
            return WebUtils.isNetworkActive(context);
        }

        return impl.isNetworkActive(context);
    }
}

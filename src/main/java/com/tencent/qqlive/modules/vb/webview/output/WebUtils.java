package com.tencent.qqlive.modules.vb.webview.output;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.jsapi.webview.CustomMttWebView;
import com.tencent.qqlive.module.jsapi.webview.CustomSysWebView;
import com.tencent.qqlive.module.jsapi.webview.CustomWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Webview 相关的Util
 */
public class WebUtils {
    public static final String TAG = "WebUtils";

    private static final String XIAOMI_MANUFACTURERSTR_STRING = "Xiaomi";
    /**
     * Cookie domains that every cookie is written under; the first entry is also the domain the
     * sync logs check.
     */
    private static final String[] PLANT_COOKIE_URLS = new String[]{".qq.com", "qq.com"};
    /**
     * Each scheme is joined to each PLANT_COOKIE_URLS domain to form the four origin keys used by
     * the bulk X5 sync.
     */
    private static final String[] PLANT_COOKIE_URLS_SCHEME = new String[]{"https://", "http://"};
    /**
     * Prefixes that make isRealResourcePath return false; they are matched case-sensitively.
     */
    private final static String[] REOURCES_BLACK_URL_PREFIXES = new String[]{"javascript:", "about:"};
    public static final String JAVASCRIPT_PREFIX = "javascript:";

    public WebUtils() {
    }

    /**
     * Wraps pubParam in a JS event-handler string built by JSApiUtils and loads it through the
     * view's web manager. It does nothing when no manager is attached and logs, rather than
     * throws, if loading fails.
     */
    public static void publishEventToH5(VBH5BaseView hippyWebView, String pubParam) {
        IVBWebManagerFeature webManagerFeature = hippyWebView.getWebViewManager();
        if (null == webManagerFeature) {
            return;
        }
        final String handlerStr = JSApiUtils.getJsEventHandleString(pubParam);
        VBWebViewLog.d(TAG, handlerStr);
        try {
            webManagerFeature.loadUrl(handlerStr, true);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }
    }

    public static void disableAccessibility(Context ctx) {
        if (null == ctx) {
            return;
        }
        // Any failure, such as a null service or a missing setState method, is printed and
        // swallowed, so this call is best-effort.
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager)ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Nothing to do when accessibility is already off.
            if (!accessibilityManager.isEnabled()) {
                return;
            }
            // 通过反射调用 setState 关闭无障碍服务
            Method method = accessibilityManager.getClass().getDeclaredMethod("setState", int.class);
            // Needed because setState is not public; getDeclaredMethod finds it whatever its
            // access level.
            method.setAccessible(true);
            method.invoke(accessibilityManager, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a null view or an empty url. A string that isJavascipt accepts is evaluated in the
     * page; anything else is loaded with the current page as Referer.
     */
    public static void loadUrl(final CustomWebView webView, String url) {
        if (null != webView && !TextUtils.isEmpty(url)) {
            if (isJavascipt(url)) {
                loadJavaScript(webView, url);
            } else {
                loadUrlByReferer(webView, url);
            }
        }
    }

    public static void loadJavaScript(final CustomWebView webView, final String jsContent) {
        if (null != webView && !TextUtils.isEmpty(jsContent)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(jsContent, null, null);
                }
            });
        }
    }

    /**
     * View.post runs the evaluation on the UI thread after work already queued there, so any
     * thread can call this; the null callback means the result is not returned.
     */
    public static void loadJavaScript(final WebView webView, final String js) {
        if (null != webView && !TextUtils.isEmpty(js)) {
            webView.post(new Runnable() {
                public void run() {
                    webView.evaluateJavascript(js, null);
                }
            });
        }

    }

    /**
     * Same posting pattern, for the X5 WebView class.
     */
    public static void loadJavaScript(final com.tencent.smtt.sdk.WebView webView, final String js) {
        if (null != webView && !TextUtils.isEmpty(js)) {
            webView.post(new Runnable() {
                public void run() {
                    webView.evaluateJavascript(js, null);
                }
            });
        }

    }

    /**
     * A null Uri is invalid; otherwise its string form goes through the same check.
     */
    public static boolean checkUrlValid(Uri uri) {
        return null == uri ? false : checkUrlValid(uri.toString());
    }

    public static boolean checkUrlValid(String url) {
        boolean checkResult = !TextUtils.isEmpty(url);
        if (checkResult) {
            String loweFilePath = url.toLowerCase().trim();
            if (loweFilePath.startsWith("file://") && (!loweFilePath.startsWith("file:///android_asset")
                    || Uri.decode(loweFilePath).contains(".."))) {
                // The path is resolved from the original url, not the lower-cased copy; the result
                // is empty when the file is missing or parsing fails.
                String realPath = getCanonicalPath(url);
                VBWebViewLog.i(TAG, "realPath  : " + realPath);
                checkResult = realPath.startsWith(VBWebViewEnvWrapper.webAppRootPath());
            }
        }
        VBWebViewLog.i(TAG, "checkUrlValid : checkResult: " + checkResult + " url: " + url);
        return checkResult;
    }

    /**
     * Returns the canonical path of the URL's path part when that file exists, and an empty string
     * otherwise. For example, a file URL with path /a/b/../c.html gives /a/c.html if the file is
     * there.
     */
    public static String getCanonicalPath(String url) {
        String realPath = "";

        try {
            Uri uri = Uri.parse(url);
            String filePath = uri.getPath();
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    realPath = file.getCanonicalPath();
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }

        return realPath;
    }

    /**
     * Picks the concrete class by core type: 1 means the X5 view, any other value the system view.
     * A null argument or an unexpected class ends up in the catch and is only logged.
     */
    public static void destroyWebView(CustomWebView customWebView) {
        try {
            if (customWebView.getCoreType() == 1) {
                CustomMttWebView mttWebView = (CustomMttWebView) customWebView.getWebView();
                if (null != mttWebView) {
                    mttWebView.destroy();
                    mttWebView.removeAllViews();
                }
            } else {
                CustomSysWebView sysWebView = (CustomSysWebView) customWebView.getWebView();
                if (null != sysWebView) {
                    // destroy() on the system view is skipped when Build.MANUFACTURER equals
                    // XIAOMI_MANUFACTURERSTR_STRING; its children are removed in both cases.
                    if (!XIAOMI_MANUFACTURERSTR_STRING.equals(Build.MANUFACTURER)) {
                        sysWebView.destroy();
                    }
                    sysWebView.removeAllViews();
                }
            }
        } catch (Exception e) {
            VBWebViewLog.e(TAG, "", e);
        }

    }

    /**
     * Does nothing for a null context or view. Core type 1 goes to an X5 routine, the bulk one
     * when syncCookies2ViewDirectly is true. Any other core type uses the system routine and
     * ignores the flag.
     */
    public static void synCookies(final Context context, final CustomWebView webView, boolean syncCookies2ViewDirectly) {
        if (null != context && null != webView) {
            if (webView.getCoreType() == 1) {
                if (syncCookies2ViewDirectly) {
                    innerSynMttWebCookiesOPT(context, (com.tencent.smtt.sdk.WebView) webView.getWebView());
                } else {
                    innerSynMttWebCookies(context, (com.tencent.smtt.sdk.WebView) webView.getWebView());
                }
            } else {
                innerSynWebCookiesInner(context, (WebView) webView.getWebView());
            }
        }
    }

    public static void synCookies(Context context, CustomWebView webView) {
        synCookies(context, webView, false);
    }

    public static boolean isNotExistLocalFile(String url) {
        return !isLocalUrl(url) ? false : !isFileExists(url);
    }

    public static boolean isFileExists(String filePath) {
        // The URL is resolved to a canonical path first, so segments such as .. are collapsed
        // before the existence test.
        String realPath = getCanonicalPath(filePath);
        File file = new File(realPath);
        return file.exists();
    }

    public static boolean isLocalUrl(String url) {
        return null != url && url.trim().toLowerCase().startsWith("file://");
    }

    /**
     * On API 23 and later this asks whether the active network has the INTERNET capability. Older
     * releases need an active NetworkInfo that is connected. A null context gives false.
     */
    public static boolean isNetworkActive(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                Network activeNetwork = manager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info == null) {
                    return false;
                } else {
                    return info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when invokeMiscMethod ran without throwing. A null bundle, view or X5
     * extension, or an exception, gives false.
     */
    public static boolean setX5VideoParams(final com.tencent.smtt.sdk.WebView webView, Bundle nativeParams) {
        if (null != nativeParams && null != webView && null != webView.getX5WebViewExtension()) {
            try {
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", nativeParams);
                VBWebViewLog.i("X5Test", "app call X5 invokeMiscMethod");
                return true;
            } catch (Exception e) {
                VBWebViewLog.e(TAG, "", e);
            }
        }

        return false;
    }

    /**
     * 将登录态 Cookie 逐条写入 X5 内核的 CookieManager
     */
    private static void innerSynMttWebCookies(final Context context, final com.tencent.smtt.sdk.WebView webView) {
        // Locking on the class keeps this routine and the other two sync routines from
        // interleaving on the shared cookie managers.
        synchronized(WebUtils.class) {
            try {
                // This must come before CookieSyncManager.getInstance() at the end of the method,
                // which needs an existing instance.
                com.tencent.smtt.sdk.CookieSyncManager.createInstance(context.getApplicationContext());
                com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                if (webView != null) {
                    // A failure here is caught locally, so the cookie copy still runs.
                    try {
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // When the user is logged out, all cookies are cleared before the stored string is
                // applied.
                if (!VBWebViewEnvWrapper.isLogined()) {
                    cookieManager.removeAllCookie();
                }

                String cookieStringPreserved = VBWebViewEnvWrapper.getCookieString();
                VBWebViewLog.i(TAG, "-->synMttWebCookies() cookie empty:" + TextUtils.isEmpty(cookieStringPreserved));
                if (!TextUtils.isEmpty(cookieStringPreserved)) {
                    String[] splitCookies = cookieStringPreserved.split(";");

                    // Each ';'-separated piece that is non-blank and contains '=' is set,
                    // untrimmed, on every PLANT_COOKIE_URLS domain. For example, "a=1; b=2; x"
                    // sets "a=1" and " b=2" on both domains and skips "x".
                    for (String splitCookie : splitCookies) {
                        if (!TextUtils.isEmpty(splitCookie.trim()) && splitCookie.contains("=")) {
                            for (String s : PLANT_COOKIE_URLS) {
                                cookieManager.setCookie(s, splitCookie);
                            }
                        }
                    }
                }

                // Flushes the written cookies; the log below reports whether the first domain now
                // has any.
                com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
                VBWebViewLog.i(TAG, "-->synMttWebCookies hasSetCookie:"
                        + !TextUtils.isEmpty(cookieManager.getCookie(PLANT_COOKIE_URLS[0])));
            } catch (Throwable e) {
                VBWebViewLog.e(TAG, "", e);
            }

        }
    }

    /**
     * 将登录态 Cookie 逐条写入系统内核的 CookieManager
     */
    private static void innerSynWebCookiesInner(final Context context, final WebView webView) {
        // Same flow as the X5 routine, using the android.webkit cookie managers.
        synchronized(WebUtils.class) {
            try {
                android.webkit.CookieSyncManager.createInstance(context.getApplicationContext());
                android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // This call has no inner catch, unlike the X5 routines, so a failure here goes to
                // the outer catch and skips the rest of the sync.
                if (webView != null) {
                    android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                }

                if (!VBWebViewEnvWrapper.isLogined()) {
                    cookieManager.removeAllCookie();
                }

                String cookieStringPreserved = VBWebViewEnvWrapper.getCookieString();
                VBWebViewLog.i(TAG, "-->synSysWebCookies cookie empty:" + TextUtils.isEmpty(cookieStringPreserved));
                if (!TextUtils.isEmpty(cookieStringPreserved)) {
                    String[] splitCookies = cookieStringPreserved.split(";");

                    for (String splitCookie : splitCookies) {
                        if (!TextUtils.isEmpty(splitCookie.trim()) && splitCookie.contains("=")) {
                            for (String s : PLANT_COOKIE_URLS) {
                                cookieManager.setCookie(s, splitCookie);
                            }
                        }
                    }
                }

                android.webkit.CookieSyncManager.getInstance().sync();
                VBWebViewLog.i(TAG, "-->synSysWebCookies hasSetCookie:"
                        + !TextUtils.isEmpty(cookieManager.getCookie(PLANT_COOKIE_URLS[0])));
            } catch (Throwable e) {
                VBWebViewLog.e(TAG, "", e);
            }

        }
    }

    /**
     * Bulk variant of the X5 sync. It maps every scheme+domain origin to the whole split array and
     * applies them all in one setCookies call, instead of setting pieces one at a time.
     */
    private static void innerSynMttWebCookiesOPT(final Context context, final com.tencent.smtt.sdk.WebView webView) {
        synchronized(WebUtils.class) {
            try {
                com.tencent.smtt.sdk.CookieSyncManager.createInstance(context.getApplicationContext());
                com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                if (webView != null) {
                    try {
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!VBWebViewEnvWrapper.isLogined()) {
                    cookieManager.removeAllCookie();
                }

                String cookieStringPreserved = VBWebViewEnvWrapper.getCookieString();
                VBWebViewLog.i(TAG, "-->innerSynMttWebCookiesOPT() cookie empty:" + TextUtils.isEmpty(cookieStringPreserved));
                if (!TextUtils.isEmpty(cookieStringPreserved)) {
                    String[] splitCookies = cookieStringPreserved.split(";");
                    Map<String, String[]> values = new HashMap();

                    // Builds four keys, one for each scheme and domain pair. All four share the
                    // same array, and its pieces are not filtered for blanks or a missing '='.
                    for (String s : PLANT_COOKIE_URLS_SCHEME) {
                        for (String s2 : PLANT_COOKIE_URLS) {
                            values.put(s + s2, splitCookies);
                        }
                    }

                    cookieManager.setCookies(values);
                }

                com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
                VBWebViewLog.i(TAG, "-->innerSynMttWebCookiesOPT hasSetCookie:"
                        + !TextUtils.isEmpty(cookieManager.getCookie(PLANT_COOKIE_URLS[0])));
            } catch (Throwable e) {
                VBWebViewLog.e(TAG, "", e);
            }

        }
    }

    /**
     * True only when the string is longer than "javascript:" (11 chars) and its trimmed start
     * matches that prefix in any case. For example, "JavaScript:go()" gives true, while a bare
     * "javascript:" gives false and is loaded as a URL.
     */
    private static boolean isJavascipt(String str) {
        return str.length() > "javascript:".length() ? str.trim().substring(0, "javascript:".length()).toLowerCase().equals("javascript:") : false;
    }


    /**
     * Sends the view's current URL as the Referer header of the new load.
     */
    private static void loadUrlByReferer(CustomWebView webView, String url) {
        Map<String, String> headers = new HashMap();
        headers.put("Referer", webView.getUrl());
        webView.loadUrl(url, headers);
    }

    /**
     * The overloads for the system and X5 WebView classes build the header the same way.
     */
    private static void loadUrlByReferer(WebView webView, String url) {
        Map<String, String> headers = new HashMap();
        headers.put("Referer", webView.getUrl());
        webView.loadUrl(url, headers);
    }

    private static void loadUrlByReferer(com.tencent.smtt.sdk.WebView webView, String url) {
        Map<String, String> headers = new HashMap();
        headers.put("Referer", webView.getUrl());
        webView.loadUrl(url, headers);
    }

    /**
     * False for empty input or a URL that starts with javascript: or about:; any other URL counts
     * as a real resource.
     */
    public static boolean isRealResourcePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        final String[] prefix = REOURCES_BLACK_URL_PREFIXES;
        for (String item : prefix) {
            if (url.startsWith(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cuts the URL at the first '?'; for example, page.html?x=1 gives page.html. A '?' at index 0
     * leaves the string unchanged, and empty input gives an empty string.
     */
    public static String getUrlWithoutParms(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int indexOfQuestionmark = url.indexOf("?");
        return indexOfQuestionmark > 0 ? url.substring(0, indexOfQuestionmark) : url;
    }

    /**
     * 校验 JsApi 根名称是否合法：字母开头，可跟数字结尾
     */
    public static boolean isJsApiRootNameValid(String rootName) {
        // Requires one or more ASCII letters followed only by digits; for example, app2 passes,
        // while a1b and 1app fail.
        if (TextUtils.isEmpty(rootName)) {
            return false;
        }
        return rootName.matches("^[a-zA-Z]+[0-9]*$");
    }
}

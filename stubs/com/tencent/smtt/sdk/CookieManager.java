// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.sdk;

/** Keeps the cookies in the system CookieManager. */
public class CookieManager {
    private static final CookieManager sInstance = new CookieManager();

    public static CookieManager getInstance() {
        return sInstance;
    }

    private android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public boolean acceptCookie() {
        return sys().acceptCookie();
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        sys().setAcceptThirdPartyCookies(webView.getSysWebView(), accept);
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public boolean hasCookies() {
        return sys().hasCookies();
    }

    public void removeAllCookie() {
        sys().removeAllCookies(null);
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        sys().removeAllCookies(callback);
    }

    public void removeSessionCookie() {
        sys().removeSessionCookies(null);
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        sys().removeSessionCookies(callback);
    }

    public void removeExpiredCookie() {
        sys().removeExpiredCookie();
    }

    public void flush() {
        sys().flush();
    }

    /** Sets each url's cookies, one setCookie per value. */
    public void setCookies(java.util.Map<String, String[]> cookies) {
        if (cookies == null) {
            return;
        }
        for (java.util.Map.Entry<String, String[]> entry : cookies.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                setCookie(entry.getKey(), value);
            }
        }
    }
}

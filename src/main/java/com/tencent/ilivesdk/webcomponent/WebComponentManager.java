/*
 * Process-wide singleton that holds the host adapter and context for the web component, configures
 * the OkWeb framework on create, and supplies login cookies to pages. `init` must come before
 * `onCreate`, which reads the adapter's logger and app info. `onResume` and `onPause` track the
 * web client in front, and that client receives share results and `rePlantCookie`. The cookie
 * callback given to OkWeb builds cookie strings from login and app info. It writes them into the
 * web kit's cookie store only for hosts matching the suffix checked in `plant`.
 */
package com.tencent.ilivesdk.webcomponent;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.falco.base.libapi.web.WebCookieInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.falco.utils.UriUtil;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.cookie.ICookie;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.manager.OkWebConfiguration;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.jsmodule.DefaultJsModuleProvider;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.jsmodule.IJsModuleProviderCreator;
import com.tencent.okweb.webview.DefaultWebViewCreator;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;

public class WebComponentManager implements WebInterface {
    private static final String TAG = "WebComponentManager";
    /**
     * Set in `onCreate`; `StartWebViewHelper` reads it through `getContext`, so it is null until
     * then.
     */
    private Context context;

    /**
     * Supplied through `init`; most getters forward to it, so calling them before `init` throws
     * `NullPointerException`.
     */
    private WebComponentAdapter webComponentAdapter;

    /**
     * Created eagerly, so `getInstance` never returns null and all callers share this one object's
     * state.
     */
    private static WebComponentManager webComponentManager = new WebComponentManager();

    private WebComponentManager() {
    }

    public static WebComponentManager getInstance() {
        return webComponentManager;
    }

    @Override
    public void init(WebComponentAdapter webComponentAdapter) {
        this.webComponentAdapter = webComponentAdapter;
    }

    /**
     * Current foreground web client, or null when none is resumed.
     */
    private BaseWebClient webClient;

    /**
     * 将分享结果回调给当前页面
     */
    public void onShareResult(Bundle bundle) {
        // Share results are dropped, not queued, while no page is resumed.
        if (webClient == null) {
            LogUtil.e(TAG, "web ShareEvent webClient is null");
            return;
        }
        if (bundle == null) {
            LogUtil.e(TAG, "web ShareEvent data is null");
            return;
        }
        String callback = bundle.getString("callback");
        if (TextUtils.isEmpty(callback)) {
            LogUtil.e(TAG, "web ShareEvent callback is null");
            return;
        }

        // `-1` marks a missing key.
        int shareSuccess = bundle.getInt("share_success", -1);
        int shareSource = bundle.getInt("share_source", -1);
        LogUtil.e("multiview", "web ShareEvent，" +
                "callback = " + callback +
                " shareSuccess = " + shareSuccess +
                " shareSource = " + shareSource);
        // Only `share_success` 0 counts as success; any other value, including the `-1` default,
        // reports `shareResult` 1. `errCode` is 0 in both cases, so the page tells them apart by
        // `shareResult`.
        if (shareSuccess == 0) {
            // 用户分享成功
            JSCallDispatcher.with(webClient.getJsSender())
                    .callback(callback)
                    .errCode(0)
                    .useOldFunc(false)
                    .addResultKV("shareResult", 0)
                    .addResultKV("shareSource", shareSource)
                    .dispatcher();
        } else {
            // 用户分享失败
            JSCallDispatcher.with(webClient.getJsSender())
                    .callback(callback)
                    .errCode(0)
                    .useOldFunc(false)
                    .addResultKV("shareResult", 1)
                    .addResultKV("shareSource", shareSource)
                    .dispatcher();
        }

    }



    public void onResume(BaseWebClient baseWebClient) {
        this.webClient = baseWebClient;
    }

    public void onPause() {
        // Clears the client without checking which one paused, so the last resumed client wins
        // until any pause.
        webClient = null;
    }


    public Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(Context context) {
        // The context is cast to `Application` below, so it must be the application context or the
        // cast throws `ClassCastException`.
        this.context = context;
        // Requires `init` first, because the adapter supplies the logger.
        LogUtil.init(webComponentAdapter.getLog());
        OkWebConfiguration.Builder configBuilder = new OkWebConfiguration.Builder((Application) context)
                .setCookie(new com.tencent.okweb.cookie.ICookie() {
                    @Override
                    public void plant(String s) {
                        // OkWeb passes cookie planting back to `plant`, while `getCookie` always
                        // returns an empty string.
                        WebComponentManager.this.plant(s);
                    }

                    @Override
                    public String getCookie() {
                        return WebComponentManager.this.getCookie();
                    }
                })
                .setWebViewCreator(new DefaultWebViewCreator())
                .setJsModuleProviderCreator(new IJsModuleProviderCreator() {
                    @Override
                    public IJsModuleProvider getJsModuleProvider() {
                        // A new provider is created for each request.
                        return new DefaultJsModuleProvider();
                    }
                })
                .setSdkVersion(webComponentAdapter.getAppInfo().getVersionName(), webComponentAdapter.getAppInfo().getVersionCode())
                ;

        OkWebManager.getInstance().init(configBuilder.build());
    }

    private String getCookie() {
        return "";
    }

    @Override
    public void rePlantCookie() {
        // Needs a resumed client with a non-empty url; otherwise only a log line is written.
        if (webClient != null && !TextUtils.isEmpty(webClient.getURL())) {
            LogUtil.i(TAG, "rePlantCookie");
            plant(webClient.getURL());
        } else {
            LogUtil.i(TAG, "unable condition");
        }
    }

    private void plant(String url) {
        Uri uri = Uri.parse(url);
        // The suffix includes its leading dot, so a url on the bare domain without a subdomain is
        // not matched and gets no cookies.
        if (uri.getHost() != null && uri.getHost().endsWith(".qq.com")) {
            // The sync manager must exist before `getInstance` and `sync` below are used.
            CookieSyncManager.createInstance(context);
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            List<String> cookieList = new ArrayList<>();
            //全局cookies
            writeCookie(url, cookieList);

            // Host-supplied cookies are appended after the global ones; for the same name, domain
            // and path, the later `setCookie` call wins.
            WebCookieInterface cookieInterface = webComponentAdapter.getWebCookie();
            if (cookieInterface != null) {
                cookieInterface.writeCookie(url, cookieList);
                webComponentAdapter.getLog().d(TAG, "cookie count=" + cookieList.size());
            }

            for (String cookie : cookieList) {
                instance.setCookie(url, cookie);
            }

            // Expired entries are purged and the store is flushed so the web view reads the new
            // cookies.
            instance.removeExpiredCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Forwards to the adapter, like the getters below; each returns whatever the adapter gives.
     */
    public ImageLoaderInterface getImageLoader() {
        return this.webComponentAdapter.getImageLoader();
    }

    public ToastInterface getToast() {
        return this.webComponentAdapter.getToast();
    }

    public ActivityLifeService getActivityLifeService() {
        return this.webComponentAdapter.getActivityLifeService();
    }

    public WebComponentAdapter getWebComponentAdapter() {
        return webComponentAdapter;
    }

    public long getUid() {
        LoginInfo loginInfo = webComponentAdapter.getLoginInfo();
        // Returns 0 when no one is logged in.
        return loginInfo == null ? 0 : loginInfo.uid;
    }

    public LiveProxyInterface getHostProxy() {
        return webComponentAdapter.getHostProxy();
    }

    public JavascriptInterfaceAdapter getJSAdapter() {
        return webComponentAdapter.getJSAdapter();
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void onDestroy() {

    }

    private void writeCookie(String url, List<String> cookieList) {
        LoginInfo loginInfo = webComponentAdapter.getLoginInfo();
        if (loginInfo != null) {
            long uid = loginInfo.uid;
            long tinyId = loginInfo.tinyid;
            // A zero tiny id falls back to the uid.
            if (tinyId == 0) {
                tinyId = uid;
            }
            // Login types other than the two cases leave `ilive_uid_type` at `-1`.
            int loginType = -1;
            switch (loginInfo.loginType) {
                case QQ: {
                    loginType = 1;
                    break;
                }
                case WX: {
                    loginType = 0;
                    break;
                }
            }

            String appId = "";

            // App info is read again on each `plant`, so version or channel changes show up on the
            // next planting.
            int versionCode = webComponentAdapter.getAppInfo().getVersionCode();

            String versionName  =  webComponentAdapter.getAppInfo().getVersionName();

            int clientType = webComponentAdapter.getAppInfo().getClientType();

            String channel_id = webComponentAdapter.getAppInfo().getChannelID();

            String deviceID = webComponentAdapter.getAppInfo().getDeviceID();

            String faceVerifyId = webComponentAdapter.getAppInfo().getTcloudId();

            String originalId = loginInfo.openId;
            String originalKey = loginInfo.accessToken;


            // Example: if `UriUtil` returns `example.com`, `suffix` is
            // `;Domain=example.com;Path=/;` and uid 123 gives
            // `ilive_uin=123;Domain=example.com;Path=/;`.
            String domainName = "Domain=" + UriUtil.getTopLevelDomainInLowerCase(url) + ";";

            String pathName = "Path=/;";

            String suffix = ";" + domainName + pathName;

            // Each entry is a full cookie string with the shared domain and path. The `%d` fields
            // print numbers as they are, so an unmatched login type shows `-1`.
            cookieList.add(String.format("%s=%s%s", "__client_exchange_appid",  appId, suffix));
            cookieList.add(String.format("%s=%d%s", "ilive_uin", uid, suffix));
            cookieList.add(String.format("%s=%d%s", "ilive_tinyid", tinyId, suffix));
            cookieList.add(String.format("%s=%d%s", "versioncode", versionCode, suffix));
            cookieList.add(String.format("%s=%s%s", "versionname", versionName, suffix));
            cookieList.add(String.format("%s=%d%s", "__client_type", clientType, suffix));
            cookieList.add(String.format("%s=%s%s", "ilive_a2", loginInfo.getA2String(), suffix));
            cookieList.add(String.format("%s=%s%s", "channel_id", channel_id, suffix));
            cookieList.add(String.format("%s=%d%s", "ilive_uid_type", loginType, suffix));
            cookieList.add(String.format("%s=%s%s", "ilive_deviceID", deviceID, suffix));
            cookieList.add(String.format("%s=%s%s", "ilive_face_verify_appid", faceVerifyId, suffix));
            cookieList.add(String.format("%s=%s%s", "originalId", originalId, suffix));
            cookieList.add(String.format("%s=%s%s", "originalKey", originalKey, suffix));
        } else {
            // With no login info nothing is added, so `plant` writes only the host's cookies.
            webComponentAdapter.getLog().i(TAG, "write cookie to qq.com, but loginInfo is null");
        }
    }

}

/*
 * Lets a web page start the host's connect login through the host proxy's login interface and
 * receive the resulting open ID, access token and app ID. The reply uses the old-style callback
 * format with errCode 0. It is sent only from the success callback, so the page's callback runs
 * only after a successful login.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.falco.base.libapi.hostproxy.LoginResultCallback;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class LoginJsModule extends BaseJSModule {

    public LoginJsModule(BaseWebClient webClient) {
        super(webClient);
    }

    @Override
    public void onJsCreate() {
        // do nothing
    }

    @NewJavascriptInterface
    public void loginConnectQQ(Map<String, String> params){
        // Local tag, used only for the log line below.
        String TAG = "LoginJsModule";
        LogUtil.i(TAG, "loginConnectQQ");
        final String callback = params.get("callback"); // 获得回调

        // Without a host proxy the call ends silently and the page gets no reply.
        if (WebComponentManager.getInstance().getHostProxy() != null) {
            WebComponentManager.getInstance().getHostProxy().getLoginInterface().onQQConnectLogin(new LoginResultCallback() {
                // Only this success method dispatches a reply here.
                @Override
                public void onLoginSuc(String qqOpenID, String qqAccessToken, String qqAppId) {
                    // The keys originalId, originalKey and originalAppid carry the open ID, access
                    // token and app ID, in that order.
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(true)
                            .addResultKV("originalId", qqOpenID)
                            .addResultKV("originalKey", qqAccessToken)
                            .addResultKV("originalAppid", qqAppId)
                            .dispatcher();
                }
            });
        }
    }
    
    @Override
    public void onJsDestroy() {
        // do nothing
    }

    /**
     * Fixed module name reported to the framework; page calls addressed to this module must use
     * it.
     */
    @Override
    public String getName() {
        return "login";
    }
}

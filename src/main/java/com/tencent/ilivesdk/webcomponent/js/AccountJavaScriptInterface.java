/*
 * Exposes account deletion to web pages. sendSmsCode asks the host's unregister-account service to
 * send an SMS code and gives the page a token. unregister passes a token, SMS code and callback
 * name to the same service. Both methods fetch the service through the WebComponentManager
 * singleton's adapter on each call, and do nothing at all when the adapter or service is missing.
 * Replies go back through JSCallDispatcher on the web client's JS sender with errCode 0 every
 * time, so the page must read the result's "code" and "msg" to tell success from failure.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.CommonUnregisterCallback;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.RequestSendSmsCodeCallback;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class AccountJavaScriptInterface extends BaseJSModule {

    public AccountJavaScriptInterface(BaseWebClient webClient) {
        super(webClient);
    }

    @NewJavascriptInterface
    public void unregister(Map<String, String> params) {
        // Looked up on every call rather than kept in a field, so each page call sees whatever
        // adapter the manager holds at that moment.
        WebInterface.WebComponentAdapter webComponentAdapter = WebComponentManager.getInstance().getWebComponentAdapter();
        if (webComponentAdapter != null && webComponentAdapter.getUnregisterAccountService() != null) {
            // 获取参数
            String token = params.get("token");
            String smsCode = params.get("smsCode");
            // The callback name is captured by the anonymous callback below; if the page omits it,
            // null is handed to the dispatcher.
            String callback = params.get("callback");

            // The outcome arrives asynchronously, and each branch replies to the same captured
            // callback name.
            webComponentAdapter.getUnregisterAccountService().unregisterAccount(token, smsCode, new CommonUnregisterCallback() {
                @Override
                public void onSuccess() {
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(false)
                            .addResultKV("code", 0)
                            .addResultKV("msg", "")
                            .dispatcher()
                    ;
                }

                @Override
                public void onFailure(int code, String msg) {
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(false)
                            .addResultKV("code", code)
                            .addResultKV("msg", msg)
                            .dispatcher()
                    ;
                }
            });
        }
    }

    @NewJavascriptInterface
    public void sendSmsCode(Map<String, String> params) {
        WebInterface.WebComponentAdapter webComponentAdapter = WebComponentManager.getInstance().getWebComponentAdapter();
        if (webComponentAdapter != null && webComponentAdapter.getUnregisterAccountService() != null) {
            // 获取参数
            String callback = params.get("callback");

            // Only the callback parameter is read; the token in the reply comes from the service,
            // and unregister reads a parameter under the same key name.
            webComponentAdapter.getUnregisterAccountService().requestSendSmsCode(new RequestSendSmsCodeCallback() {
                @Override
                public void onSuccess(String token) {
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(false)
                            .addResultKV("code", 0)
                            .addResultKV("msg", "")
                            .addResultKV("token", token)
                            .dispatcher();
                }

                @Override
                public void onFailure(int code, String msg) {
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(false)
                            .addResultKV("code", code)
                            .addResultKV("msg", msg)
                            .addResultKV("token", "")
                            .dispatcher()
                    ;
                }
            });
        }
    }

    @Override
    public void onJsCreate() {
        // do nothing
    }

    @Override
    public void onJsDestroy() {
        // do nothing
    }

    /**
     * Fixed module name reported to the framework; page code that calls this module by name must
     * match it.
     */
    @Override
    public String getName() {
        return "account";
    }
}

/*
 * Web page module registered under the name "verify". It lets a page start face verification and
 * report when verification has finished. faceVerify takes the face id, nonce, sign and order
 * number from the page's parameters. It adds the logged-in uid and the cloud app id and licence
 * from the adapter, then starts face verification. The page's callback gets code 0 on success, or
 * 1 with the error details on failure. onJsDestroy drops the adapter, so any later faceVerify call
 * only logs and returns.
 */
package com.tencent.ilivesdk.authservice;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.authserviceinterface.AuthServiceAdapter;
import com.tencent.ilivesdk.faceverifyservice_interface.IFaceVerifyListener;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

public class AuthJavascriptInterface extends BaseJSModule {
    private final static String TAG = "AuthJavascriptInterface";
    /**
     * Cleared in onJsDestroy; faceVerify checks it before use.
     */
    private AuthServiceAdapter adapter;
    public AuthJavascriptInterface(AuthServiceAdapter adapter, BaseWebClient manager) {
        super(manager);
        this.adapter = adapter;
    }

    @Override
    public String getName() {
        return "verify";
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
        adapter = null;
    }

    @NewJavascriptInterface
    public void onVerifyFinish(Map<String, String> params){
        if (params!= null){
            LiveLogger.onlineLogImmediately().i("实名认证jsb结果", TAG, "finish " + params.toString());
        }
    }

    @NewJavascriptInterface
    public void faceVerify(Map<String, String> params) {
        if (params == null) {
            LiveLogger.onlineLogImmediately().e("人脸识别失败", TAG, "faceVerify -> params is null");
            return;
        }
        if (adapter == null) {
            LiveLogger.onlineLogImmediately().e("人脸识别失败", TAG, "faceVerify -> service adapter is null");
            return;
        }
        // Kept final because the verification listener uses it after this method has returned. A
        // missing key yields null, and that null is passed on unchanged.
        final String callback = params.get("callback");
        String faceId = params.get("face_id");
        String nonce = params.get("nonce");
        String sign = params.get("sign");
        String order= params.get("order_no");
        long uin = adapter.getLoginService().getLoginInfo().uid;
        String wbAppId = adapter.getAppInfoService().getTcloudId();
        String licence = adapter.getAppInfoService().getTcloudLice();

        // licence and sign are credentials and stay out of the log
        LiveLogger.onlineLog().i("开始人脸识别", TAG,
                "userId:" + uin
                        + ",wbAppId:" + wbAppId
                        + ",faceId:" + faceId
                        + ",orderNo:" + order
                        + ",nonce:" + nonce
        );

        // The return value of startFaceVerify is only logged; the page learns the outcome only
        // through the listener's callbacks.
        LiveLogger.i(TAG, "success start face verify = " + adapter.getFaceVerifyService().startFaceVerify(mActivity,
                faceId, order, wbAppId, nonce, String.valueOf(uin), sign, licence, new IFaceVerifyListener() {
            @Override
            public void onSucceed() {
                // Success reply to the page: errCode 0 and result code 0, sent through the
                // inherited web client's JS sender.
                JSCallDispatcher.with(mWebClient.getJsSender())
                        .callback(callback)
                        .errCode(0)
                        .useOldFunc(true)
                        .addResultKV("code", 0)
                        .dispatcher();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                LiveLogger.onlineLogImmediately().e("人脸识别失败", TAG,"code:" + errCode + ",msg:" + errMsg);
                // Failure reply: errCode 1 and result code 1, plus the verification service's own
                // errCode and errMsg strings.
                JSCallDispatcher.with(mWebClient.getJsSender())
                        .callback(callback)
                        .errCode(1)
                        .useOldFunc(true)
                        .addResultKV("code", 1)
                        .addResultKV("errCode", errCode)
                        .addResultKV("errMsg", errMsg)
                        .dispatcher();
            }
        }));

    }

}

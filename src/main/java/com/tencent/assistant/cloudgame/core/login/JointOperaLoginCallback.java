/*
 * Handles the OkHttp result of the joint-operation login request and turns it into exactly one
 * listener call per path: onError with a numeric error, or onSuccess with a parsed
 * GetJointOperaLoginInfo. A network failure or an unreadable body reports -2029. A JSON body with
 * a non-zero "code" reports -4015 carrying the server code, subcode and message. A missing or
 * incomplete "data" object reports -2031, and malformed JSON reports -2032. The listener must be
 * assigned before the call is enqueued, because both callbacks use it without a null check.
 */
package com.tencent.assistant.cloudgame.core.login;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联运登录信息请求的回调，解析返回结果并通知监听器
 */
public final class JointOperaLoginCallback implements Callback {

    /**
     * Public and not checked for null, so it must be set before OkHttp invokes either callback.
     */
    public ResultListener listener;

    public interface ResultListener {

        void onSuccess(GetJointOperaLoginInfo info);

        void onError(CGCommonError error);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(CGCommonError.create(-2029, "get openId token error"));
        LogUtils.d("CloudGame.GetJointOperaLoginModel", e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        //token请求成功
        String responseBody;
        try {
            responseBody = response.body().string();
        } catch (IOException e) {
            // A failure while reading the body is routed through onFailure, so the listener sees
            // the same -2029 error as a network failure.
            onFailure(call, e);
            return;
        }
        // 返回内容包含accessToken，日志中只记录长度
        LogUtils.d("CloudGame.GetJointOperaLoginModel", "getJointOperaLogin responseBody length = " + responseBody.length());
        try {
            LogUtils.d("CloudGame.GetJointOperaLoginModel", "getJointOperaLogin parse response");
            JSONObject rspObj = new JSONObject(responseBody);
            // optInt returns 0 when "code" is absent, so a body with no "code" key is treated as
            // success and continues to the data checks.
            int code = rspObj.optInt("code");
            if (0 != code) {
                int subCode = rspObj.optInt("subcode");
                String errorMessage = rspObj.optString("errmsg");
                listener.onError(CGCommonError.create(-4015, code, subCode, errorMessage));
                LogUtils.e("CloudGame.GetJointOperaLoginModel", "get game token error." + responseBody);
                return;
            }
            JSONObject data = rspObj.optJSONObject("data");
            // "openID" only has to be present and may be empty, while "accessToken" must be
            // non-empty. For example, {"openID":"","accessToken":"t"} passes, but
            // {"openID":"x","accessToken":""} reports -2031.
            if (data == null
                    || !data.has("openID")
                    || TextUtils.isEmpty(data.optString("accessToken"))) {
                listener.onError(CGCommonError.create(-2031, "get game token empty"));
                return;
            }
            GetJointOperaLoginInfo getJointOperaLoginInfo = GetJointOperaLoginInfo
                    .parseGetJointOperaLoginInfo(data);
            listener.onSuccess(getJointOperaLoginInfo);
        } catch (JSONException e) {
            listener.onError(CGCommonError.create(-2032, e.getLocalizedMessage()));
            return;
        }
    }
}

/*
 * Sends one CheckLogin request describing the host app and the current platform user, then turns
 * the HTTP reply into either a CheckLoginInfo or a CGCommonError. checkLogin stores the caller's
 * callback in a field and registers this object as the OkHttp callback. One instance therefore
 * serves one check at a time, and the callback field is set before the request goes out.
 */
package com.tencent.assistant.cloudgame.core.login.checklogin;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;
import com.tencent.assistant.cloudgame.api.utils.DeviceUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckLoginModel implements Callback {
    private CheckLoginCallback callback;

    public interface CheckLoginCallback {
        void onError(CGCommonError error);

        void onLoginChecked(CheckLoginInfo checkLoginInfo);
    }

    // Maps the host login type to the userType expected by the CheckLogin request
    private static int mapUserType(int loginType) {
        // Example: types 1 and 3 both map to 3, 5 maps to 1, 2 and 4 keep their value, and any
        // other value, such as 7, passes through unchanged.
        if (loginType == 1) {
            return 3;
        }
        if (loginType == 2) {
            return 2;
        }
        if (loginType == 3) {
            return 3;
        }
        if (loginType != 4) {
            return loginType != 5 ? loginType : 1;
        }
        return 4;
    }

    public final void checkLogin(SimpleLoginInfo simpleLoginInfo, CheckLoginCallback checkLoginCallback) {
        this.callback = checkLoginCallback;
        JSONObject requestBody = new JSONObject();
        // The host signature is always sent; user fields are added only when login info exists,
        // with booleans sent as 1 or 0. A JSON error is printed and the request is still sent with
        // whatever fields were added before it.
        try {
            requestBody.put("hostSign", DeviceUtils.getApkPackageSign(CGGlobalConfig.getApplication()));
            if (simpleLoginInfo != null) {
                requestBody.put("hostAppid", simpleLoginInfo.getAppid());
                requestBody.put("userType", mapUserType(simpleLoginInfo.getLoginType()));
                requestBody.put("userID", simpleLoginInfo.getUserId());
                requestBody.put("userToken", simpleLoginInfo.getAccessionToken());
                requestBody.put("isIgnoreSign", simpleLoginInfo.isIgnoreSign() ? 1 : 0);
                requestBody.put("isEncrypted", simpleLoginInfo.isEncrypted() ? 1 : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CGHttpClientManager.getInstace().sendRequest(requestBody, "CheckLogin", this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Network failures map to -2025; onResponse also routes body read failures here.
        LogUtils.e("CloudGame.CheckLoginModel", e.getLocalizedMessage());
        this.callback.onError(CGCommonError.create(-2025, e.getLocalizedMessage()));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String string;
        try {
            string = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        try {
            LogUtils.d("CloudGame.CheckLoginModel", "checkLogin response received");
            JSONObject responseJson = new JSONObject(string);
            int code = responseJson.optInt("code");
            // Checks run in order: a non-zero top-level code gives -4011 with code, subcode and
            // errmsg. Missing data gives -2024. A non-zero data.ret gives -4011 with ret, subcode
            // -1 and the top-level msg. Only a reply passing all three reaches onLoginChecked.
            if (code != 0) {
                this.callback.onError(CGCommonError.create(-4011, code, responseJson.optInt("subcode"), responseJson.optString("errmsg")));
                return;
            }
            JSONObject data = responseJson.optJSONObject("data");
            if (data == null) {
                this.callback.onError(CGCommonError.create(-2024, "checkLogin empty"));
                return;
            }
            int ret = data.optInt("ret");
            if (ret != 0) {
                this.callback.onError(CGCommonError.create(-4011, ret, -1, responseJson.optString("msg")));
                return;
            }
            this.callback.onLoginChecked(CheckLoginInfo.parseCheckLoginInfo(data));
        } catch (JSONException e) {
            // Unparseable JSON maps to -2023.
            LogUtils.e("CloudGame.CheckLoginModel", e.getLocalizedMessage());
            this.callback.onError(CGCommonError.create(-2023, e.getLocalizedMessage()));
        }
    }
}

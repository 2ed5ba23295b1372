/*
 * Sends a LoginDevice request whose JSON body describes the allocated device, the app, the play
 * entrance and the player's logins, then relays the server's answer to a ReportListener. report
 * stores the listener in a field and passes this object as the OkHttp callback, so the response
 * methods answer through that field. A transport failure, an unreadable body, a non-zero server
 * code and a reply that is not JSON each map to their own CGCommonError.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.device;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reports an allocated device with the player's login to the server (command LoginDevice).
 */
public final class DeviceIdReporter implements Callback {
    private static final String TAG = "CloudGame.DeviceIdReporter";

    /**
     * Replaced on every report call, so replies always go to the listener of the most recent call.
     */
    private ReportListener listener;

    public void report(LoginDeviceParams params, String extraData, ReportListener listener) {
        this.listener = listener;
        JSONObject object = new JSONObject();
        // A failure while filling the body is only logged. The request is still sent with whatever
        // fields were put before the failure.
        try {
            object.put("deviceId", params.deviceId);
            object.put("openAppid", params.openAppid);
            object.put("screenWidth", params.screenWidth);
            object.put("screenHeight", params.screenHeight);
            object.put("packageSign", params.packageSign);
            object.put("loginType", params.loginType);
            object.put("extraData", extraData);
            // commonService is added only when play info is present, and its provider is the
            // platform's string form.
            if (params.playInfo != null) {
                JSONObject commonService = new JSONObject();
                commonService.put("provider", params.playInfo.getCGPlatform().getPlatFormString());
                commonService.put("pkgname", params.playInfo.getPkgName());
                commonService.put("entranceid", params.playInfo.getEntranceId());
                object.put("commonService", commonService);
            }
            // Logins that are null are left out of the body rather than sent as null.
            putLogin(object, "platformLoginInfo", params.platformSimpleLoginInfo);
            putLogin(object, "gameLoginInfo", params.gameSimpleLoginInfo);
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
        CGHttpClientManager.getInstace().sendRequest(object, "LoginDevice", this);
    }

    private static void putLogin(JSONObject object, String key, SimpleLoginInfo info) throws Exception {
        if (info != null) {
            // The login is wrapped in a JSONObject, so it nests in the body as an object.
            object.put(key, new JSONObject(SimpleLoginInfo.generateLoginInfo(info)));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(TAG, e);
        // Network errors are reported as -2030 with the exception's message.
        listener.onError(CGCommonError.create(-2030, e.getLocalizedMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result;
        try {
            // A failure while reading the body is handled like a network failure, through
            // onFailure.
            result = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        try {
            JSONObject resultObj = new JSONObject(result);
            // optInt gives 0 when code is absent, so a reply without a code counts as success.
            int code = resultObj.optInt("code");
            if (code != 0) {
                // A non-zero code is passed on under -4014 together with the server's code,
                // subcode and errmsg. For example, code 5 with no subcode yields -4014 carrying 5
                // and subcode 0.
                listener.onError(CGCommonError.create(-4014, code, resultObj.optInt("subcode"),
                        resultObj.optString("errmsg")));
                return;
            }
            listener.onSuccess();
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            // A body that is not valid JSON ends here as -2031.
            listener.onError(CGCommonError.create(-2031, e.getLocalizedMessage()));
        }
    }

    public interface ReportListener {
        void onSuccess();

        void onError(CGCommonError error);
    }
}

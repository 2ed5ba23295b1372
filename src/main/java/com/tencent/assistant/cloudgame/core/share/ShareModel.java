/*
 * Requests share info for a game from the backend and hands the decoded result to a callback.
 * getShareInfoV2 keeps the callback in a field and posts a commonService object holding provider,
 * package name and entrance id under the GetShareInfo command. It uses this object as the OkHttp
 * callback. The response handler checks the code, takes the data object and decodes its shareInfo
 * string; each path ends in one success or failure call.
 */
package com.tencent.assistant.cloudgame.core.share;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.ability.IShareAbility;
import com.tencent.assistant.cloudgame.api.ability.OnGetShareInfoCallback;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.share.ShareInfoV2;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class ShareModel implements IShareAbility, Callback {
    private final Gson gson;

    public OnGetShareInfoCallback callback;

    public ShareModel() {
        gson = new Gson();
    }

    @Override
    public final void getShareInfoV2(CGPlayInfo playInfo, OnGetShareInfoCallback onGetShareInfoCallback) {
        callback = onGetShareInfoCallback;
        JSONObject jsonObject = new JSONObject();
        JSONObject commonService = new JSONObject();
        // Any exception while building the body is only printed, and the request is still sent,
        // possibly without commonService.
        try {
            commonService.put("provider", playInfo.getCGPlatform().getPlatFormString());//需要设置为业务所接入的SDK的provider
            commonService.put("pkgname", playInfo.getPkgName());
            commonService.put("entranceid", playInfo.getEntranceId());
            jsonObject.put("commonService", commonService);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CGHttpClientManager.getInstace().sendRequest(jsonObject, "GetShareInfo", this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        LogUtils.e("CloudGame.GetShareInfoV2Model", e.getLocalizedMessage());
        // Transport failures map to -2013 with the exception message.
        callback.onFail(CGCommonError.create(-2013, e.getLocalizedMessage()));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            String result = response.body().string();
            LogUtils.d("CloudGame.GetShareInfoV2Model", "getShareInfoV2 " + result);
            JSONObject rsp = new JSONObject(result);
            int code = rsp.optInt("code");
            // A non-zero code fails with -4006, which carries the server code, subcode and
            // message.
            if (code != 0) {
                int subCode = rsp.optInt("subcode");
                String errmsg = rsp.optString("errmsg");
                callback.onFail(CGCommonError.create(-4006, code, subCode, errmsg));
                return;
            }
            JSONObject jsonObject = rsp.optJSONObject("data");
            // A missing data object fails with -2015.
            if (jsonObject == null) {
                LogUtils.e("CloudGame.GetShareInfoV2Model", "getShareInfoV2 data is empty");
                callback.onFail(CGCommonError.create(-2015, "shareInfo is empty"));
                return;
            }
            // The shareInfo field holds JSON text, so it is read as a string and decoded a second
            // time with Gson.
            String shareInfo = jsonObject.optString("shareInfo");
            ShareInfoV2 shareInfoV2Bean = gson.fromJson(shareInfo, ShareInfoV2.class);
            callback.onGetShareInfo(shareInfoV2Bean);
        } catch (Exception e) {
            // Body read or parse errors reuse -2013, the same code as transport failures.
            LogUtils.e("CloudGame.GetShareInfoV2Model", "getShareInfoV2 " + e.getLocalizedMessage());
            callback.onFail(CGCommonError.create(-2013, e.getLocalizedMessage()));
        }
    }
}

/*
 * Parses the GetGameTrainInfo HTTP reply and reports to a GameTrainCallback: the train and login
 * info on success, or a CGCommonError whose code marks the failing step. Network and body-read
 * failures give -2000, a missing body or a nonzero server code gives -4005, a reply without
 * gameTrainInfo gives -2011, and any parse error gives -2012.
 */
package com.tencent.assistant.cloudgame.core.gameinfo;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.core.antiaddiction.AntiAddictionInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class GameTrainInfoCallback implements Callback {
    /**
     * Must be set before the request is sent; every path below calls it and none checks it for
     * null.
     */
    public GameTrainCallback callback;
    private final Gson gson = new Gson();

    @Override
    public final void onFailure(Call call, IOException e) {
        callback.onFailure(CGCommonError.create(-2000, e.getLocalizedMessage()));
        LogUtils
            .e("CloudGame.GetGameTrainInfoModel", "getGameTrainInfoModel error." + e.getLocalizedMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.body() == null) {
            callback.onFailure(CGCommonError.create(-4005, "response is null"));
            return;
        }
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            // Routes the read failure through onFailure, so it is reported as -2000 like a network
            // error.
            onFailure(call, e);
            return;
        }
        LogUtils.d("CloudGame.GetGameTrainInfoModel", "GetGameTrainInfoModel body " + body);
        try {
            JSONObject bodyJSONObject = new JSONObject(body);
            int code = bodyJSONObject.optInt("code");
            int subcode = bodyJSONObject.optInt("subcode");
            if (code != 0) {
                String msg = bodyJSONObject.optString("errmsg");
                // Carries the server's code, subcode and errmsg; a missing code reads as 0 and
                // counts as success.
                callback.onFailure(CGCommonError.create(-4005, code, subcode, msg));
                return;
            }
            JSONObject data = bodyJSONObject.optJSONObject("data");
            GameTrainDetailInfo trainDetailInfo = null;
            GameLoginInfo loginInfo = null;
            if (data != null && data.has("gameTrainInfo")) {
                String trainDetailInfoStr = data.optString("gameTrainInfo");
                String loginInfoStr = data.optString("gameLoginInfo");

                trainDetailInfo = gson.fromJson(trainDetailInfoStr, GameTrainDetailInfo.class);
                // Overrides the default anti-addiction info; an empty object gives isOpen true and
                // isPopToast false.
                if (data.has("antiAddictionInfo")) {
                    JSONObject object = data.optJSONObject("antiAddictionInfo");
                    if (object != null) {
                        boolean isOpen = object.optBoolean("isOpen", true);
                        boolean isPopToast = object.optBoolean("isPopToast");
                        trainDetailInfo.setAntiAddictionInfo(new AntiAddictionInfo(isOpen, isPopToast));
                    }
                }
                loginInfo = gson.fromJson(loginInfoStr, GameLoginInfo.class);
                LogUtils.d("CloudGame.GetGameTrainInfoModel", "GameTrainDetailInfo = " + trainDetailInfo.toString()
                        + ", GameLoginInfo = " + loginInfo);
                // onSuccess runs inside this try, so an exception thrown while handling success,
                // including from the proceeding chain, comes back through onFailure with -2012.
                callback.onSuccess(trainDetailInfo, loginInfo);
            } else {
                callback.onFailure(CGCommonError.create(-2011, "get game train info empty"));
            }
        } catch (Exception e) {
            callback.onFailure(CGCommonError.create(-2012, e.getLocalizedMessage()));
        }
    }
}

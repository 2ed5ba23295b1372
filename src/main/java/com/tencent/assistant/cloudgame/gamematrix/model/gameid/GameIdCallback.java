/*
 * Turns the HTTP reply of a game id request into one listener call: the gameID from the data
 * object on success, or a CGCommonError for a transport failure, a non-zero code, a missing id or
 * a parse error. The caller sets the public listener before the request completes.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.gameid;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class GameIdCallback implements Callback {

    private static final String TAG = "CloudGame.GetGameIdModel";

    public GameIdListener listener;

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(TAG, e.getLocalizedMessage());
        // With no listener set, the failure is only logged.
        if (listener == null) {
            LogUtils.e(TAG, "get game id callback null");
            return;
        }
        CGCommonError error = CGCommonError.create(-4003, e.getLocalizedMessage());

        listener.onError(error);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result;
        try {
            // Reading the body can fail after the headers arrive, so that case goes through
            // onFailure and the listener sees it as -4003.
            result = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        try {
            LogUtils.d(TAG, "getGameIdMode " + result);
            JSONObject resultObj = new JSONObject(result);
            // optInt yields 0 when the key is absent, so a reply with no code counts as success.
            int code = resultObj.optInt("code");
            int subcode = resultObj.optInt("subcode");
            if (code != 0) {
                String errMsg = resultObj.optString("errmsg");
                CGCommonError error = CGCommonError.create(-4003, code, subcode, errMsg);

                listener.onError(error);
                return;
            }

            JSONObject data = resultObj.optJSONObject("data");
            // A data object without gameID, or no data object at all, falls through to the -2007
            // empty-id error.
            if (data != null && data.has("gameID")) {
                String gameId = data.optString("gameID");
                listener.onGameId(gameId);
                return;
            }

            CGCommonError error = CGCommonError.create(-2007, "ddy gameId empty");
            listener.onError(error);

        } catch (Exception e) {
            CGCommonError error = CGCommonError.create(-2007, e.getLocalizedMessage());
            listener.onError(error);
        }
    }
}

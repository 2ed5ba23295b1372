/*
 * Parses the reply of a token request and passes either the non-empty token from data or a
 * CGCommonError to the listener, which must be set before the call completes. Transport and
 * body-read failures share code -2001. A non-zero server code maps to -4001 with the server code
 * and subcode. An absent or empty token maps to -2002, and malformed JSON to -2003.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.token;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameTokenCallback implements Callback {

    private static final String TAG = "CloudGame.DeviceInfoReportModel";

    public GameTokenListener listener;

    /**
     * Callback target for the token result; each path through onFailure or onResponse calls one of
     * its methods once.
     */
    public interface GameTokenListener {
        void onToken(String token);

        void onError(CGCommonError error);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        CGCommonError error = CGCommonError.create(-2001, "get wetest token error");
        listener.onError(error);

        // The exception text is logged at debug level only after the listener has been told.
        LogUtils.d(TAG, e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result;
        try {
            result = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        try {
            LogUtils.d(TAG, ("getGame token " + result));
            JSONObject resultObj = new JSONObject(result);
            int code = resultObj.optInt("code");
            if (code != 0) {
                int subcode = resultObj.optInt("subcode");
                String errMsg = resultObj.optString("errmsg");

                CGCommonError error = CGCommonError.create(-4001, code, subcode, errMsg);
                listener.onError(error);

                LogUtils.e(TAG, ("get game token error." + result));
                return;
            }

            JSONObject data = resultObj.optJSONObject("data");
            // TextUtils.isEmpty also rejects a token that is present but empty, so onToken never
            // receives an empty string.
            if (data == null || !data.has("token") || TextUtils.isEmpty(data.optString("token"))) {
                CGCommonError error = CGCommonError.create(-2002, "get game token empty");
                listener.onError(error);
                return;
            }
            String token = data.optString("token");
            listener.onToken(token);
        } catch (JSONException e) {
            CGCommonError error = CGCommonError.create(-2003, e.getLocalizedMessage());
            listener.onError(error);
        }
    }
}

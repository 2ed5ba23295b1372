/*
 * Reads the reply of a transfer request in two layers and notifies TransferModListener. The outer
 * code field reports request-level errors as -4012. The ret field in the data object reports the
 * operation result, and a non-zero ret becomes -4013 with ret as the code and -1 as the subcode.
 * onSuccess is reached only when optInt gives 0 for both code and ret.
 */
package com.tencent.assistant.cloudgame.gamematrix.model.transfer;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class TransferModCallback implements Callback {
    private static final String TAG = "CloudGame.TransferModModel";

    public TransferModListener listener;

    public static JSONObject getEmptyJson() {
        return null;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures and body-read failures both arrive here and become -2026.
        LogUtils.e(TAG, e);
        listener.onError(CGCommonError.create(-2026, e.getLocalizedMessage()));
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
            LogUtils.d(TAG, result);
            JSONObject resultObj = new JSONObject(result);
            int code = resultObj.optInt("code");
            if (code != 0) {
                int subcode = resultObj.optInt("subcode");
                String errMsg = resultObj.optString("errmsg");
                CGCommonError error = CGCommonError.create(-4012, code, subcode, errMsg);
                listener.onError(error);
                return;
            }
            JSONObject data = resultObj.optJSONObject("data");
            // isNull is true both for a missing ret key and for a JSON null, so either case is
            // reported as -2028 instead of being read as 0 by optInt below.
            if(data == null || data.isNull("ret")) {
                CGCommonError error = CGCommonError.create(-2028, "data is empty");
                listener.onError(error);
                return;
            }

            int ret = data.optInt("ret");
            if(ret != 0) {
                // Inside data the message key is errMsg, unlike the top-level errmsg.
                String errMsg = data.optString("errMsg");
                LogUtils.d(TAG, "errMsg = " + errMsg);
                CGCommonError error = CGCommonError.create(-4013, ret, -1, errMsg);
                listener.onError(error);
                return;
            }
            listener.onSuccess();

        } catch (Exception e) {
            // Any exception from the try block, whether a parse error or one thrown by the
            // listener, is reported as -2027.
            LogUtils.e(TAG, e);
            CGCommonError error = CGCommonError.create(-2027, e.getLocalizedMessage());
            listener.onError(error);
        }
    }

    public interface TransferModListener {
        public void onSuccess();

        public void onError(CGCommonError error);
    }
}

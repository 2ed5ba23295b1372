/*
 * Receives the OkHttp result of a host login check, parses it with Gson into HostCheckLoginRsp and
 * reports success or a CGCommonError to a HostLoginListener. The listener is a public field that
 * must be set before the call completes; when it is null, both callbacks log and drop the result.
 */
package com.tencent.assistant.cloudgame.core.login.convert;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HostLoginDispatcher implements Callback {
    public HostLoginListener listener;

    public interface HostLoginListener {
        void onSuccess();

        void onError(CGCommonError error);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        LogUtils.e("CloudGame.GameInfoInterceptor", "hostCheckLogin error." + e.getLocalizedMessage());
        HostLoginListener hostLoginListener = this.listener;
        if (hostLoginListener == null) {
            LogUtils.e("CloudGame.GameInfoInterceptor", "dispatchLoginInfo callback null");
            return;
        }
        // Transport failures map to -2004.
        hostLoginListener.onError(CGCommonError.create(-2004, e.getLocalizedMessage()));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        LogUtils.d("CloudGame.GameInfoInterceptor", "dispatchLoginInfo onResponse");
        if (this.listener == null) {
            LogUtils.e("CloudGame.GameInfoInterceptor", "dispatchLoginInfo callback null");
            return;
        }
        try {
            String string = response.body().string();
            LogUtils.d("CloudGame.GameInfoInterceptor", "requestHostLogin response = " + String.valueOf(string));
            HostCheckLoginRsp hostCheckLoginRsp = new Gson().fromJson(string, HostCheckLoginRsp.class);
            // Success needs code 0, a data body and data.ret 0. For example, code 0 with ret 3
            // reports -4002 carrying code 0, the top-level subcode and errmsg, not ret.
            if (hostCheckLoginRsp.getCode() == 0 && hostCheckLoginRsp.getData() != null && hostCheckLoginRsp.getData().getRet() == 0) {
                this.listener.onSuccess();
            } else {
                this.listener.onError(CGCommonError.create(-4002, hostCheckLoginRsp.getCode(), hostCheckLoginRsp.getSubcode(), hostCheckLoginRsp.getErrmsg()));
            }
        } catch (Exception e) {
            // Any exception while reading or parsing maps to -2005, including the null Gson
            // returns for an empty body.
            this.listener.onError(CGCommonError.create(-2005, e.getLocalizedMessage()));
        }
    }
}

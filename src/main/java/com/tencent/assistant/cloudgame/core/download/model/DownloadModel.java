/*
 * Fetches a game's download info from the backend and reports it through a callback.
 * getDownloadInfo stores the callback in a field and sends a request holding the package name
 * under a fixed command. It registers this object as the OkHttp callback, so onFailure or
 * onResponse later delivers the result through that stored callback.
 */
package com.tencent.assistant.cloudgame.core.download.model;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.ability.IDownloadAbility;
import com.tencent.assistant.cloudgame.api.ability.OnGetDownloadInfoCallback;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.download.DownloadInfoRsp;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class DownloadModel  implements IDownloadAbility, Callback {
    private final static String TAG = "CloudGame.TrialModel";
    private CGHttpClientManager httpClientManager;

    public OnGetDownloadInfoCallback callback;

    private final static String CMD_GET_DOWNLOAD_INFO = "CGBGetGameAppInfo";

    public DownloadModel() {
        httpClientManager = CGHttpClientManager.getInstace();
    }

    @Override
    public void getDownloadInfo(CGPlayInfo playInfo, OnGetDownloadInfoCallback onGetDownloadInfoCallback) {
        // The callback is stored before sending so the asynchronous reply handlers can reach it.
        callback = onGetDownloadInfoCallback;
        JSONObject jsonObject = new JSONObject();
        JSONObject commonService = new JSONObject();
        // A failure to add the package name is only printed; the request is still sent without
        // that key.
        try {
            jsonObject.put("pkgname", playInfo.getPkgName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClientManager.sendRequest(jsonObject, CMD_GET_DOWNLOAD_INFO, this);
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // Network failures report code 2033 with the exception message and no data.
        LogUtils.e(TAG, "getDownloadInfo failed,reason:" + Log.getStackTraceString(e));
        if (callback != null) {
            callback.onGetDownloadInfo(2033, e.getMessage(),null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        LogUtils.d(TAG, "getDownloadInfo response :" + response);
        try {
            DownloadInfoRsp rsp;
            Gson gson = new Gson();
            String result = response.body().string();
            LogUtils.d(TAG, "queue response info:" + result);
            rsp = gson.fromJson(result, DownloadInfoRsp.class);
            // Success needs both code 0 and a non-null data block. Otherwise code 2034 is reported
            // with code, subcode and message joined by commas, for example "5,1,busy".
            if (rsp.getCode() == 0 && rsp.getData() != null) {
                if (callback != null) {
                    callback.onGetDownloadInfo(0, "", rsp.getData().getDownloadInfo());
                }
            } else {
                LogUtils.e(TAG, "onResponse,wrong,reason:，res:" + rsp.getErrmsg() + ",errCode:" + rsp.getCode() + ",subCode:" + rsp.getSubcode());
                if (callback != null) {
                    callback.onGetDownloadInfo(2034, rsp.getCode()+","+rsp.getSubcode()+","+rsp.getErrmsg(), null);
                }
            }
        } catch (Exception e) {
            // Any exception while reading or parsing the body, including a null body or a null
            // parsed bean, lands here and reports code 2035.
            LogUtils.i(TAG, "parse downloadinfo failed:" + Log.getStackTraceString(e));
            if (callback != null) {
                callback.onGetDownloadInfo(2035, e.getMessage(), null);
            }
        }
    }
}

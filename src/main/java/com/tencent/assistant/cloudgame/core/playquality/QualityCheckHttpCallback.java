/*
 * An OkHttp callback that turns the reply of a qualification request into one yes-or-no answer.
 * The answer goes to whatever callback is set on the shared QualityChecker. Every path through
 * onFailure and onResponse ends in exactly one notifyResult call. Only a parsed reply with a
 * present, qualified chance manager yields true.
 */
package com.tencent.assistant.cloudgame.core.playquality;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.core.playquality.model.ChanceManagerRsp;
import com.tencent.assistant.cloudgame.core.playquality.model.CheckQualificationRsp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the getChance reply: the player qualifies only while chances are left. Any failure, of
 * the call or of the reply, counts as not qualified.
 */
public final class QualityCheckHttpCallback implements Callback {
    private static final String TAG = "PlayQualificationsManager";

    /**
     * Only its callback field is read, and only at notification time, so the callback set when the
     * reply arrives is the one that receives the result.
     */
    private final QualityChecker checker;
    private final Gson gson = new Gson();

    public QualityCheckHttpCallback(QualityChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(TAG, e);
        notifyResult(false);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing body is read as an empty string and handed to the parser like any other text.
        String body = response.body() == null ? "" : response.body().string();
        LogUtils.i(TAG, "check qualification rsp: " + body);
        try {
            CheckQualificationRsp rsp = CheckQualificationRsp.getCheckQualificationRspFromString(gson, body);
            if (rsp == null || rsp.isResultFailed() || rsp.isDataInvalid()) {
                notifyResult(false);
                return;
            }
            ChanceManagerRsp chance = rsp.getChanceManagerRsp(gson);
            // True needs all three: a parsed chance manager, its inner manager not null, and
            // isQualified. A null or false at any step gives false.
            notifyResult(chance != null && chance.isChanceManagerNotNull() && chance.isQualified());
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            notifyResult(false);
        }
    }

    private void notifyResult(boolean qualify) {
        // The callback is read once into a local, so the null check and the call use the same
        // value. With no callback, the result is dropped.
        QualityChecker.QualityCallback callback = checker.callback;
        if (callback != null) {
            callback.onQualifyResult(qualify);
        }
    }
}

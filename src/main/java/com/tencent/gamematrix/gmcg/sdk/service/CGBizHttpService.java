/*
 * Sends each command as a JSON POST through one shared OkHttpClient and turns its outcome into a
 * ResultListener call on the main looper. That call carries either the parsed answer with an error
 * built from its code, or ErrorOther when the request fails or the body is not JSON. Each request
 * records mGeneration when it starts, and each answer is posted with mToken. cancel bumps the
 * generation and removes the posted answers, which drops both queued answers and answers whose
 * requests are still on the wire. A listener never hears of a request made before the last cancel.
 */
package com.tencent.gamematrix.gmcg.sdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.base.utils.CGStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests of the PC cloud-play business server: each command is a JSON POST to /pc/<command>, its
 * answer a JSON object with code (0 is success, else the SDK's error code) and msg. Answers arrive on
 * the main looper; cancel() drops the answers still pending for this service, those of requests
 * still on the way included.
 */
public class CGBizHttpService {

    public interface ResultListener<T> {
        void onResult(GmCgError error, T resp);
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    private static final String BASE_URL = "https://pc.gmcg.example/%s/pc/";
    /** Setting that points the requests at another host ("host:port", plain HTTP), e.g. a stand-in on loopback. */
    public static final String PC_ADDRESS_PROPERTY = "bbg.cloudgame.pc.address";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by every service instance, so they share its connection pool and dispatcher threads;
     * the network callbacks run on those threads, not on the main one.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tag of every answer this service posts, so cancel removes only this service's messages from
     * the main handler.
     */
    private final Object mToken = new Object();
    /** Bumped by cancel(): an answer is given only while it matches the value its request began with. */
    private volatile int mGeneration;

    public void requestPcTryLockDevice(String gameId, String bizInfo, ResultListener<CGPcTryLockResp> listener) {
        if (CGStringUtil.isEmpty(gameId)) {
            // An empty game id is answered with the config error without any request; the answer
            // is still posted to the main looper, so the listener is never called inside this
            // method.
            answer(mGeneration, listener, GmCgError.ErrorFailOrInvalidGameConfig, null);
            return;
        }
        post("TryLockDevice", params("game_id", gameId, "biz_info", bizInfo), CGBizHttpService::parseTryLock, listener);
    }

    public void requestPcQueryWaitQueue(String waitId, ResultListener<CGPcTryLockResp> listener) {
        post("QueryWaitQueue", params("wait_id", waitId), CGBizHttpService::parseTryLock, listener);
    }

    public void requestPcCancelWaitQueue(String waitId, ResultListener<CGCommonResp> listener) {
        post("CancelWaitQueue", params("wait_id", waitId), json -> common(new CGCommonResp(), json), listener);
    }

    /**
     * The client session is what the streaming SDK reported at init; the server session answers it
     * for the locked device.
     */
    public void requestPcCreateSession(String deviceId, String clientSession,
                                       ResultListener<CGPcCreateSessionResp> listener) {
        post("CreateSession", params("device_id", deviceId, "client_session", clientSession), json -> {
            CGPcCreateSessionResp resp = common(new CGPcCreateSessionResp(), json);
            // A missing server_session leaves the field null.
            resp.serverSession = json.optString("server_session", null);
            return resp;
        }, listener);
    }

    public void requestPcKeepAliveSession(String deviceId, ResultListener<CGCommonResp> listener) {
        post("KeepAliveSession", params("device_id", deviceId), json -> common(new CGCommonResp(), json), listener);
    }

    public void requestPcReleaseSession(String deviceId, ResultListener<CGCommonResp> listener) {
        post("ReleaseSession", params("device_id", deviceId), json -> common(new CGCommonResp(), json), listener);
    }

    public void cancel() {
        mGeneration++;
        mMainHandler.removeCallbacksAndMessages(mToken);
    }

    private <T> void post(String cmd, JSONObject params, Parser<T> parser, ResultListener<T> listener) {
        Request request = new Request.Builder().url(baseUrl() + cmd)
                .post(RequestBody.create(JSON, params.toString())).build();
        // Read once here and carried to answer; a cancel after this point makes the answer's
        // generation stale.
        final int generation = mGeneration;
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(generation, listener, GmCgError.ErrorOther.withDetail(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // A missing code counts as ErrorOther's code; 0 is success, and any other code
                    // becomes a GmCgError with the server's msg.
                    int code = json.optInt("code", GmCgError.ErrorOther.getErrorCode());
                    GmCgError error = code == 0 ? GmCgError.ErrorNone : new GmCgError(code, json.optString("msg"));
                    // The body is parsed even when the code reports an error, so resp also carries
                    // the server's code and msg.
                    answer(generation, listener, error, parser.parse(json));
                } catch (JSONException | IOException e) {
                    answer(generation, listener, GmCgError.ErrorOther.withDetail(e.getMessage()), null);
                } finally {
                    // Closing in finally frees the connection whether parsing succeeded or threw.
                    response.close();
                }
            }
        });
    }

    private static String baseUrl() {
        String address = System.getProperty(PC_ADDRESS_PROPERTY);
        // A non-empty property wins and switches to plain HTTP; otherwise the path segment is the
        // server name, release or test.
        if (CGStringUtil.notEmpty(address)) {
            return "http://" + address + "/pc/";
        }
        return String.format(BASE_URL, CGServerProvider.getServerName());
    }

    private static JSONObject params(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            // Reads key-value pairs; with an odd count the last key has no value and is skipped,
            // e.g. three arguments give one entry.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            CGLog.e("CGBizHttpService params: " + e.getMessage());
        }
        return json;
    }

    private static <R extends CGCommonResp> R common(R resp, JSONObject json) {
        // Here a missing code reads as 0 and a missing msg as an empty string, unlike post, which
        // maps a missing code to ErrorOther's code.
        resp.code = json.optInt("code");
        resp.msg = json.optString("msg");
        return resp;
    }

    private static CGPcTryLockResp parseTryLock(JSONObject json) {
        CGPcTryLockResp resp = common(new CGPcTryLockResp(), json);
        resp.deviceId = json.optString("device_id", null);
        resp.gameId = json.optString("game_id", null);
        resp.expireTime = json.optLong("expire_time");
        JSONObject queue = json.optJSONObject("queue");
        if (queue != null) {
            resp.queue.waitid = queue.optString("waitid", null);
            resp.queue.querygap = queue.optInt("querygap");
            resp.queue.waitnum = queue.optInt("waitnum");
            resp.queue.waitpos = queue.optInt("waitpos");
            resp.queue.waitsec = queue.optInt("waitsec");
            resp.queue.bizInfo = queue.optString("bizInfo", null);
            resp.queue.tag = queue.optString("tag", null);
        }
        return resp;
    }

    private <T> void answer(int generation, ResultListener<T> listener, GmCgError error, T resp) {
        CGLog.d("CGBizHttpService answer: " + error);
        // Posted with the token at the current uptime, so it runs as soon as the main looper is
        // free and cancel can remove it; the generation check also drops answers posted after a
        // cancel.
        mMainHandler.postAtTime(() -> {
            if (generation == mGeneration) {
                listener.onResult(error, resp);
            }
        }, mToken, SystemClock.uptimeMillis());
    }
}

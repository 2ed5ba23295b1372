/*
 * Sends command requests as asynchronous HTTP POSTs through one shared instance. A caller can turn
 * a parameter map into a JSONObject with fillTransferData and pass it to sendRequest. That
 * overload serialises the object and hands the text on, where it is wrapped in a body.
 * generateCommonRequest then adds device and config headers and a URL from genReqUrl. That URL is
 * stamped with the current time and a token derived from it.
 */
package com.tencent.assistant.cloudgame.api.network;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CGHttpClientManager {
    private static final String TAG = "CloudGame.HttpClientManager_Log";

    private static final String BASE_URL = "https://api.example/cmd/%s?timestamp=%d&g_token=%d";
    private static final String TEST_BASE_URL = "http://api-test.example/cmd/%s?timestamp=%d&g_token=%d";
    /** Setting that points the requests at another host ("host:port", plain HTTP), e.g. a stand-in on loopback. */
    public static final String API_ADDRESS_PROPERTY = "bbg.cloudgame.api.address";
    private static final int LOGIN_DEVICE_TIMEOUT_SECONDS = 20;

    /**
     * Reused buffer: setPlaySession clears it before appending, so it holds only the latest value,
     * and a null argument is stored by StringBuffer as the text "null".
     */
    private final StringBuffer playSession = new StringBuffer();

    public void setPlaySession(String playSession) {
        this.playSession.setLength(0);
        this.playSession.append(playSession);
    }

    private static CGHttpClientManager gInstance;
    private final OkHttpClient okHttpClient;
    private final OkHttpClient deviceOkHttpClient;

    private CGHttpClientManager() {
        okHttpClient = new OkHttpClient();
        // Second client with 20-second read and connect timeouts; okHttpClient, the one
        // sendRequest uses, keeps OkHttp's default timeouts.
        deviceOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(LOGIN_DEVICE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(LOGIN_DEVICE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CGHttpClientManager getInstace() {
        if (gInstance == null)
            gInstance = new CGHttpClientManager();
        return gInstance;
    }

    /**
     * Returns null for a null or empty map; otherwise copies each entry into a new JSONObject, and
     * if a put throws, logs it and returns the object holding the entries added before the
     * failure.
     */
    public JSONObject fillTransferData(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
        return jsonObject;
    }

    public void sendRequest(final String requestParams, String cmd, Callback callback) {
        // A null or empty body is dropped here without touching the callback, so the caller gets
        // neither onResponse nor onFailure.
        if (TextUtils.isEmpty(requestParams)) {
            LogUtils.e(TAG, "requestParams is null");
            return;
        }
        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, requestParams);
        LogUtils.i(TAG, "requestBodyStr :" + requestParams);

        Request request = generateCommonRequest(cmd, requestBody);
        LogUtils.d(TAG, "Request Info:" + request.toString());
        okHttpClient.newCall(request).enqueue(callback);
    }

    public void sendRequest(final JSONObject requestParams, String cmd, Callback callback) {
        if (requestParams == null) {
            LogUtils.e(TAG, "requestParams is null");
            return;
        }
        sendRequest(requestParams.toString(), cmd, callback);
    }

    private String genReqUrl(String cmd) {
        long timeStamp = System.currentTimeMillis();
        int tokenhash = getHashTokenValue(timeStamp);

        String baseUrl;
        if (CGGlobalConfig.isIsDebug()) {
            baseUrl = TEST_BASE_URL;
        } else {
            baseUrl = BASE_URL;
        }
        String address = System.getProperty(API_ADDRESS_PROPERTY);
        if (!TextUtils.isEmpty(address)) {
            baseUrl = "http://" + address + baseUrl.substring(baseUrl.indexOf("/cmd/"));
        }

        return String.format(baseUrl, cmd, timeStamp, tokenhash);
    }

    private int getHashTokenValue(long timeStamp) {
        List<Short> l = new ArrayList<>();
        // Splits the timestamp into decimal digits, most significant first, because each low digit
        // is inserted at index 0; 123 gives [1, 2, 3], and zero or a negative value gives an empty
        // list and a token of 5381.
        while (timeStamp > 0) {
            l.add(0, (short) (timeStamp % 10));  // 求低位数字
            timeStamp /= 10;
        }
        int seed = 5381;
        for (int i = 0; i < l.size(); i++) {
            int v = l.get(i);
            // Each step computes seed = 33 * seed + (digit - 0x30) with int wrap-around; for
            // digits [1, 2]: 33*5381 - 47 = 177526, then 33*177526 - 46 = 5858312.
            seed += (seed << 5) + (v - 0x30);
        }
        // Clearing the sign bit keeps the token non-negative after overflow.
        return seed & 0x7fffffff;
    }


    private Request generateCommonRequest(String cmd, RequestBody requestBody) {
        // OkHttp rejects null header values, so each config getter here must return non-null; the
        // URL is generated at this point, so its timestamp is the moment of sending.
        return new Request.Builder()
                .addHeader("Cookie", DeviceUtils.getCookieString())
                .addHeader("Guid", CGGlobalConfig.getGuid())
                .addHeader("Imei", CGGlobalConfig.getImei())
                .addHeader("Cg-Plugin-Version", CGGlobalConfig.getCgPluginVersion())
                .url(genReqUrl(cmd))
                .post(requestBody)
                .build();
    }

}

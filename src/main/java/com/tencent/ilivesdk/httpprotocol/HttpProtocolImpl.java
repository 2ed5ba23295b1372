/*
 * Sends command buffers to a gateway over HTTPS with OkHttp, implementing WnsInterface. setAdapter
 * picks the app id and either the test or the production URL, and init builds the client. send
 * then posts each buffer with the app id and command name as headers. HttpCallback turns each
 * OkHttp result into one onRecv call, maps HTTP 200 to return code 0, and updates a
 * consecutive-server-failure counter in the StatInfo shared by all requests. clearEventOutput
 * cancels outstanding calls.
 */
package com.tencent.ilivesdk.httpprotocol;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.libapi.wns.WnsSendCallback;
import com.tencent.falco.utils.NumUtil;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpProtocolImpl implements WnsInterface {

    /**
     * Only getUrl reads this, at every send, to choose the debug URL over the normal one;
     * setAdapter overwrites it from the SDK environment.
     */
    public boolean isTest = false;
    private OkHttpClient okHttpClient;
    private MediaType defaultMediaType;
    /**
     * These defaults stay in place until setAdapter finds a non-empty override from the app info
     * service.
     */
    private static final String DEFAULT_REQUEST_URL = "https://api.gateway.example/gateway_svr_http/wns";
    private static final String DEFAULT_TEST_REQUEST_URL = "https://test.gateway.example/gateway_svr_http/wns";
    private static final int CONNECT_TIMEOUT_SEC = 30;
    private static final int READ_TIMEOUT_SEC = 30;
    private static final int WRITE_TIMEOUT_SEC = 30;
    private static final int CODE_HTTP_SUCC = 200;
    /**
     * Codes handed to onRecv: on an OkHttp failure, 5000 is the return code and 10000 the business
     * code; 5001 marks a 200 whose body could not be read.
     */
    private static final int BIZ_CODE_ERROR_PROTOCOL_OKHTTP_ERROR = 10000;
    private static final int SYS_CODE_RET_SUCC = 0;
    private static final int SYS_CODE_ERROR_PROTOCOL_DEFAULT = 5000;
    private static final int SYS_CODE_ERROR_PROTOCOL_BODY_DATA_ERROR = 5001;

    public static final String KEY_ILIVE_CMD_NAME = "Ilive-Cmd-Name";
    public static final String KEY_ILIVE_APP_ID = "Ilive-AppId";
    public static final String KEY_RESP_ILIVE_PROXY_CODE = "Ilive-Proxy-Code";

    private String debugUrl = DEFAULT_TEST_REQUEST_URL;
    private String normalUrl = DEFAULT_REQUEST_URL;
    private String appid;
    /**
     * Volatile so that a thread calling isGlobalInitialized sees the write made in init.
     */
    private volatile boolean isInit = false;

    /**
     * The same instance goes to every HttpCallback, so the consecutive failure count spans all
     * requests made through this object.
     */
    private StatInfo statInfo;

    public HttpProtocolImpl() {
        statInfo = new StatInfo(0);
    }

    @Override
    public void setAdapter(@NonNull WnsInterface.Adapter adapter) {
        AppGeneralInfoService appGeneralInfoService = adapter.getAppGeneralInfoService();
        this.appid = appGeneralInfoService.getAppId();
        this.isTest = ILiveSDKEnv.isSvrTestEnv();
        // A null or empty override leaves the default URL; a non-empty one replaces it.
        if (!TextUtils.isEmpty(appGeneralInfoService.getHttpDebugUrl())) {
            debugUrl = appGeneralInfoService.getHttpDebugUrl();
        }
        if (!TextUtils.isEmpty(appGeneralInfoService.getHttpProtocolUrl())) {
            normalUrl = appGeneralInfoService.getHttpProtocolUrl();
        }
    }

    @Override
    public void init(Context context, int httpAppId, boolean isDebug, String cgiUrl) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.retryOnConnectionFailure(true);
        okHttpClientBuilder.connectTimeout(getConnectTimeoutSec(), TimeUnit.SECONDS)
                .readTimeout(getReadTimeoutSec(), TimeUnit.SECONDS)
                .writeTimeout(getWriteTimeoutSec(), TimeUnit.SECONDS);
        okHttpClient = okHttpClientBuilder.build();
        defaultMediaType = MediaType.parse("application/octet-stream");
        isInit = true;
    }

    @Override
    public void send(String cmd, byte[] buffer, int timeout, WnsSendCallback callback) {
        RequestBody requestBody = RequestBody.create(defaultMediaType, buffer);
        Request request = new Request.Builder()
                .url(getUrl())
                .post(requestBody)
                .addHeader(KEY_ILIVE_APP_ID, String.valueOf(appid))
                .addHeader(KEY_ILIVE_CMD_NAME, cmd)
                .build();
        okHttpClient.newCall(request).enqueue(new HttpCallback(callback, statInfo));
    }

    /**
     * Turns one OkHttp call into exactly one onRecv call, or into none when the WnsSendCallback is
     * null.
     */
    public static class HttpCallback implements Callback {
        private final WnsInterface.StatInfo accessStatInfo;
        private final WnsSendCallback wnsSendCallback;

        public HttpCallback(WnsSendCallback statCallback, WnsInterface.StatInfo accessStatInfo) {
            this.wnsSendCallback = statCallback;
            this.accessStatInfo = accessStatInfo;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (wnsSendCallback == null) {
                return;
            }
            // Network-level failures pass no data and leave the fail counter unchanged.
            wnsSendCallback.onRecv(WnsSendCallback.CallbackEngineType.HTTPS, SYS_CODE_ERROR_PROTOCOL_DEFAULT, BIZ_CODE_ERROR_PROTOCOL_OKHTTP_ERROR, getIOExceptionErrorMsg(e), null);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (wnsSendCallback == null) {
                return;
            }
            // A non-200 status such as 404 becomes the return code itself and increments the
            // failure count. A 200 becomes 0 and resets the count.
            int retcode = response.code();
            if (retcode == CODE_HTTP_SUCC) {
                retcode = SYS_CODE_RET_SUCC;
                accessStatInfo.resetLastContinuousSvrFailCount();
            } else {
                accessStatInfo.increaseLastContinuousSvrFailCount();
            }
            String iliveProxyCodeStr = response.headers().get(KEY_RESP_ILIVE_PROXY_CODE);
            // The header text is parsed with 0 given as the fallback value.
            int iliveProxyCode = NumUtil.getInt(iliveProxyCodeStr, 0);
            // This checks response.code() again because retcode has already been rewritten to 0
            // for a 200.
            if (response.code() == CODE_HTTP_SUCC && response.body() != null) {
                byte[] responseData = null;
                try {
                    responseData = response.body().bytes();
                } catch (Exception ex) {
                    // The call still reports once, with null data and code 5001 instead of 0.
                    retcode = SYS_CODE_ERROR_PROTOCOL_BODY_DATA_ERROR;
                }
                wnsSendCallback.onRecv(WnsSendCallback.CallbackEngineType.HTTPS, retcode, iliveProxyCode, getErrorMsgBySysCode(retcode), responseData);
            } else {
                if (response.body() != null) {
                    // Closing the unread body releases the connection to OkHttp; a non-200
                    // response never passes data on.
                    response.body().close();
                }
                wnsSendCallback.onRecv(WnsSendCallback.CallbackEngineType.HTTPS, retcode, iliveProxyCode, getErrorMsgBySysCode(retcode), null);
            }
        }

        /**
         * Returns null for success, a fixed text for 404 and for 5001, and otherwise a generic
         * text with the code appended. For example, 500 yields the unknown-error text ending in
         * 500.
         */
        private String getErrorMsgBySysCode(int retCode) {
            switch (retCode) {
                case SYS_CODE_RET_SUCC:
                    return null;
                case 404:
                    return "请求的http地址不存在";
                case SYS_CODE_ERROR_PROTOCOL_BODY_DATA_ERROR:
                    return "回包数据内容无法获取";
                default:
                    return "http请求返回未知异常：" + retCode;
            }
        }

        private String getIOExceptionErrorMsg(IOException e) {
            e.printStackTrace();
            return "HTTP网络请求出现错误";
        }
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {
    }

    public long getConnectTimeoutSec() {
        return CONNECT_TIMEOUT_SEC;
    }

    public long getReadTimeoutSec() {
        return READ_TIMEOUT_SEC;
    }

    public long getWriteTimeoutSec() {
        return WRITE_TIMEOUT_SEC;
    }

    public String getUrl() {
        if (isTest) {
            return debugUrl;
        } else {
            return normalUrl;
        }
    }

    @Override
    public boolean isGlobalInitialized() {
        return isInit;
    }

    @Override
    public StatInfo getStatInfo() {
        return statInfo;
    }

    @Override
    public void resetStatInfo() {

    }

    @Override
    public void clearEventOutput() {
        if (okHttpClient != null) {
            // Cancelled calls report through onFailure, so pending callbacks still get an error.
            // Before init there is no client, and nothing happens.
            okHttpClient.dispatcher().cancelAll();
        }
    }
}

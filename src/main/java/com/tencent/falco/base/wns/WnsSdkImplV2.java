/*
 * Adapts the WNS client SDK to WnsInterface. onCreate runs the SDK's process-wide setup and sends
 * SDK logging through WnsSdkLogImlV2, and init then builds the per-app client, on a ThreadCenter
 * task when the adapter asks for that. send wraps a command and payload in TransferArgs, tags it
 * with a user id or device id taken from the adapter, and passes the transfer result to the
 * caller's callback with readable error text. Each result with a callback also updates a shared
 * StatInfo streak of server-side failures, which getStatInfo exposes and resetStatInfo clears.
 */
package com.tencent.falco.base.wns;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.wns.WnsInterface;
import com.tencent.falco.base.libapi.wns.WnsSendCallback;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.wns.api.ITransferCallback;
import com.tencent.wns.api.IWnsClient;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wns.api.data.GlobalInitArgs;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;
import com.tencent.wns.api.data.WnsClientConfig;
import com.tencent.wnsnetsdk.base.Global;

public class WnsSdkImplV2 implements WnsInterface {

    private static final String TAG = "WnsSdkImplV2";
    private static final String LIVE_WNS_URL = "gateway.example";
    private static final String CONSTANT_UNKNOWN = "unknown";
    private static final String CONSTANT_DEVICE_PREFIX = "device_";
    public static final String WNS_VERSION = "3.9.5.955";
    public static final String WNS_BUILD_NUMBER = "3.9.5.955";
    public static final String WNS_QUA = "V1_AND_MINISDK_" + WNS_BUILD_NUMBER;
    public static final int WNS_RELEASE_VERSION = 30905;
    /**
     * Reported as both the WNS code and the business code when send runs before a client exists;
     * getWnsErrMsg has its own message for it.
     */
    public static final int WNS_CODE_NULL_WNS_CLIENT = -1;

    /**
     * Stays null until initWNSInstance runs in the main process, and send fails fast while it is
     * null.
     */
    private IWnsClient mWnsClient;
    private WnsInterface.Adapter mAdapter;
    /**
     * Shared streak counter that starts at 0. It is raised or reset by each finished transfer that
     * has a callback, and reset by resetStatInfo.
     */
    private WnsInterface.StatInfo statInfo = new WnsInterface.StatInfo(0);

    @Override
    public void setAdapter(@NonNull WnsInterface.Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        initWNSConfig(context);
    }

    @Override
    public void init(final Context context, final int appId, final boolean isTestEnv, final String debugIp) {
        // mAdapter is read here without a null check, so setAdapter must come before init. With
        // subthread init, init returns before the client exists, and sends made in that gap get
        // the null-client error.
        if (mAdapter.wnsSubthreadEnable()) {
            ThreadCenter.execute(new Runnable() {
                @Override
                public void run() {
                    initWNSInstance(appId, isTestEnv, debugIp);
                }
            });
        } else {
            initWNSInstance(appId, isTestEnv, debugIp);
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void send(String cmd, byte[] buffer, int timeout, final WnsSendCallback wnsSendCallback) {
        // The caller still gets exactly one onRecv, with -1 for both codes and a null buffer, so
        // it needs no separate path for a missing client.
        if (mWnsClient == null) {
            if (wnsSendCallback != null) {
                wnsSendCallback.onRecv(WnsSendCallback.CallbackEngineType.WNS, WNS_CODE_NULL_WNS_CLIENT, WNS_CODE_NULL_WNS_CLIENT, getWnsErrMsg(WNS_CODE_NULL_WNS_CLIENT), null);
            }
            LiveLogger.e(TAG, "wns send fail: mWnsClient == null");
            return;
        }
        TransferArgs args = new TransferArgs();
        args.setBusiData(buffer);
        args.setCommand(cmd);
        args.setTimeout(timeout);
        // Requests go out anonymous, and identity travels only in the uid string, which is a
        // positive user id or a device_-prefixed id (see getUID).
        args.setAnony(true);
        args.setUidString(getUID());
        mWnsClient.transfer(args, new ITransferCallback() {
            @Override
            public void onTransferFinished(@NonNull TransferArgs transferArgs, @NonNull TransferResult transferResult) {
                // With no callback the result is dropped and the failure streak is not touched.
                if (wnsSendCallback != null) {
                    // The three codes checked below extend the streak, and any other code, success
                    // included, resets it. For example, 0x0202 then 0x0214 then 0 leaves the
                    // streak reset.
                    if (isSysSvrFailCode(transferResult)) {
                        statInfo.increaseLastContinuousSvrFailCount();
                    } else {
                        statInfo.resetLastContinuousSvrFailCount();
                    }
                    wnsSendCallback.onRecv(WnsSendCallback.CallbackEngineType.WNS,
                            transferResult.getWnsCode(), transferResult.getBizCode(), getWnsErrMsg(transferResult.getWnsCode()), transferResult.getBizBuffer());
                }
            }

            private boolean isSysSvrFailCode(@NonNull TransferResult transferResult) {
                return transferResult.getWnsCode() == 0x0203// 请求超时
                        || transferResult.getWnsCode() == 0x0202
                        || transferResult.getWnsCode() == 0x0214;
            }
        });
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public boolean isGlobalInitialized() {
        return Global.isInit();
    }

    @Override
    public StatInfo getStatInfo() {
        return statInfo;
    }

    @Override
    public void resetStatInfo() {
        statInfo.resetLastContinuousSvrFailCount();
    }

    public void initWNSConfig(Context context) {
        // Process-wide SDK setup against the gateway host, after which SDK log output is routed to
        // LiveLogger.
        WNSSDKHelper.globalInit(context, new GlobalInitArgs(LIVE_WNS_URL));
        Global.setWnsLog(new WnsSdkLogImlV2());
    }

    public void initWNSInstance(int appId, boolean isTestEnv, String testIP) {
        // In any other process mWnsClient stays null, so every send there ends with the
        // null-client error.
        if (!WNSSDKHelper.isMainProcess()) {//只能在主进程中使用
            LiveLogger.e(TAG, "initWNSInstance fail: can only be used in the main process");
            return;
        }
        WnsClientConfig config = new WnsClientConfig(
                appId,
                WNS_VERSION,
                WNS_QUA,
                WNS_BUILD_NUMBER,
                WNS_RELEASE_VERSION
        );

        mWnsClient = WNSSDKHelper.createWnsClient(config);
        mWnsClient.setBackgroundMode(false);
        // The debug IP is applied only in the test environment; otherwise null is passed even when
        // testIP was given.
        if (isTestEnv) {
            mWnsClient.setDebugIp(testIP);
        } else {
            mWnsClient.setDebugIp(null);
        }
    }

    /**
     * Picks the identity sent with each request: the adapter's user id when it is positive, else
     * the device id, and unknown when there is no adapter or info service. For example, uid 12345
     * gives 12345, and uid 0 with device id abc gives device_abc.
     */
    public String getUID() {
        String uid = CONSTANT_UNKNOWN;
        if (mAdapter == null) {
            return uid;
        }
        AppGeneralInfoService appGeneralInfoService = mAdapter.getAppGeneralInfoService();
        if (appGeneralInfoService == null) {
            return uid;
        }
        long userId = appGeneralInfoService.getUid();
        if (userId > 0) {
            return String.valueOf(userId);
        } else {
            return getWNSDeviceId();
        }
    }

    /**
     * Every return carries the device_ prefix, falling back to device_unknown when the adapter or
     * its info service is missing.
     */
    public String getWNSDeviceId() {
        if (mAdapter == null) {
            return CONSTANT_DEVICE_PREFIX + CONSTANT_UNKNOWN;
        }
        AppGeneralInfoService appGeneralInfoService = mAdapter.getAppGeneralInfoService();
        if (appGeneralInfoService == null) {
            return CONSTANT_DEVICE_PREFIX + CONSTANT_UNKNOWN;
        }
        return CONSTANT_DEVICE_PREFIX + appGeneralInfoService.getDeviceID();
    }

    /**
     * Turns a WNS code into a message for the user. The four local constants and -1 get fixed
     * texts, and any other code gets a generic prefix followed by the number, so 42 gives the
     * prefix then 42.
     */
    private String getWnsErrMsg(int ret) {
        final int UI_ERROR_TICKET_EXPIRE = 1903;
        final int UI_ERROR_SOCKET_CONNECT_BROKEN = 519;
        final int UI_ERROR_SOCKET_TIMEOUT = 515;
        final int UI_ERROR_NOT_FIND_WNS_WEBSERVER = 2103;

        String errMsg = "wns服务出错：" + ret;
        switch (ret) {
            case WNS_CODE_NULL_WNS_CLIENT:
                errMsg = "wns实例不存在";
                break;
            case UI_ERROR_TICKET_EXPIRE:
                errMsg = "票据失效";
                break;
            case UI_ERROR_SOCKET_CONNECT_BROKEN:
                errMsg = "网络不可用";
                break;
            case UI_ERROR_SOCKET_TIMEOUT:
                errMsg = "请求超时";
                break;
            case UI_ERROR_NOT_FIND_WNS_WEBSERVER:
                errMsg = "找不到wns转发";
                break;

        }
        return errMsg;
    }

}

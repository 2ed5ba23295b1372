/*
 * Decides, per request host, whether a request may go over QUIC and keeps that decision current
 * through probes and failure counts. A ConcurrentHashMap keyed by host holds one usability item
 * per host, with a reachable flag, a validity flag and a consecutive-failure counter. Items come
 * from registered probers, from alt-svc headers on non-QUIC responses, or, in non-main processes,
 * from a "host|||reachable|||valid" string synced through KV under DOMAIN_ROUTE_STATE.
 * isSelectQuicProtocol needs the config switch, a QUIC protocol type, SDK init success, and, for
 * untagged requests, a reachable host below its failure threshold. A network-change broadcast
 * clears alt-svc items on disconnect, or, in the main process, resets and re-probes every item.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;
import com.tencent.qqlive.modules.vb.tquic.impl.TnetStats;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportError;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportMethod;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.listener.IVBTransportBytesListener;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBytesRequest;
import com.tencent.qqlive.modules.vb.transportservice.export.response.VBTransportBytesResponse;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 本类根据quic在NativeApi和业务层的探测结果、错误统计等信息。对
 * 某个请求的域名计算出当前是否可用, 返回是否适合选择quic协议、
 * kv key上报标记等相关信息
 */
public class VBTransportQuicUsabilityManager {
    /**
     * Requests tagged with this or TEST_QUIC_PROBE_TAG make checkQuicUsabilityDegradationType
     * return QUIC_DEGRADATION_TYPE_NONE before any host lookup, reachability check or
     * failure-count check.
     */
    private static final String TEST_QUIC_TAG = "TESTQUICTAG";
    /**
     * Set on every native probe request so that the probe is not reported as degraded while its
     * host's item is still marked unreachable.
     */
    public static final String TEST_QUIC_PROBE_TAG = "TESTQUICProbeTAG";
    /**
     * Event name and parameter keys for reportEvent; native probe results fill the nativeapi keys,
     * business probes fill the business keys.
     */
    private static final String EVENT_QUIC_PROBE = "nx_quic_probe_result";
    private static final String KEY_PROBE_URL = "probe_url";
    private static final String KEY_BUSINESS_PROBE_RET_CODE = "business_probe_retcode";
    private static final String KEY_BUSINESS_PROBE_RET_MSG = "business_probe_error_msg";
    private static final String KEY_NATIVE_PROBE_RET_CODE = "nativeapi_probe_retcode";
    private static final String KEY_NATIVE_PROBE_RET_MSG = "nativeapi_probe_error_msg";
    // 降级类型
    private static final int QUIC_DEGRADATION_TYPE_NONE = 0;  // 正常状态
    /**
     * Besides being a result of checkQuicUsabilityDegradationType, this value is stored as the
     * probe option of items registered from alt-svc headers; such items are probed through
     * sendQUICNativeApiProbe and removed on disconnect.
     */
    private static final int QUIC_DEGRADATION_TYPE_LIB_LOADFAIL = 1;  // 加载失败
    /**
     * Also the probe option given to items from registerQUICReachabilityProber and from KV sync;
     * detectReachbilityIfNeeded probes these through their own prober.
     */
    private static final int QUIC_DEGRADATION_TYPE_NOT_REACHABLE = 2;  // 某个域名不可达
    private static final int QUIC_DEGRADATION_TYPE_CONTINUOUS_FAIL = 3;  // 连续失败超过阈值

    /**
     * Used both as the KV key written by syncQuicReachableStateAndNotify and as the key the KV
     * listener subscribes to.
     */
    private static final String DOMAIN_ROUTE_STATE = "DOMAIN_QUIC_PROBE_STATE";
    private static final String ALT_SVC_HEADER_NAME = "alt-svc";  // 支持QUIC协议的http header
    /**
     * Matched with contains, so it may sit anywhere in the alt-svc value, not only at its start.
     */
    private static final String ALT_SVC_HEADER_VALUE_BEGIN_SYMBOL = "quic=\":443\"";  // http header value开头标记
    /**
     * Split with Pattern.quote because '|' is a regex metacharacter and an unquoted split would
     * break the string at every position.
     */
    private static final String SEPARATOR = "|||";
    private static final int SYNC_PROBE_RESULT_HOST_INDEX = 0;
    private static final int SYNC_PROBE_RESULT_REACHABLE_INDEX = 1;
    private static final int SYNC_PROBE_RESULT_STATE_INDEX = 2;
    /**
     * A synced value must split into exactly this many fields or it is ignored.
     */
    private static final int SYNC_PROBE_RESULT_LENGTH = 3;

    /**
     * Volatile because it is set once init finishes and read on request threads; while false every
     * request is reported as QUIC_DEGRADATION_TYPE_LIB_LOADFAIL.
     */
    private volatile boolean mIsSdkInitSucceed = false;  // sdk初始化是否成功

    /**
     * Shared by request threads, broadcast-driven executor tasks and probe callbacks, hence the
     * concurrent map.
     */
    private volatile Map<String, VBTransportQuicUsabilityItem> mUsabilityItems =
            new ConcurrentHashMap<>();

    /**
     * Result handler for native probes: error code 0 marks the host reachable; other codes may
     * mark it unreachable; the outcome is then reported with the native probe keys whenever report
     * info is present.
     */
    private IVBTransportBytesListener mQUICNativeApiProbeListener = new IVBTransportBytesListener() {
        @Override
        public void onRequestFinish(VBTransportError error, VBTransportBytesResponse tResponse) {
            if (error.getErrorCode() == 0) {
                onNativeProbeSuccess(tResponse);
            } else {
                onNativeProbeFail(error, tResponse);
            }
            if (tResponse != null && tResponse.getReportInfo() != null) {
                // 上报探测结果
                reportEvent(tResponse.getReportInfo().getRequestDomain(), false, tResponse.getReportInfo().getErrorCode(), tResponse.getReportInfo().getErrorMessage());
            }
        }
    };

    /**
     * Runs in non-main processes when the main process writes DOMAIN_ROUTE_STATE; a String value
     * is parsed and applied to the local map.
     */
    private OnValueChangeListener mDomainDetectResultValueChangeListener = new OnValueChangeListener(DOMAIN_ROUTE_STATE) {
        @Override
        public void onValueUpdateSuccess() {
            if (updateValue != null && updateValue instanceof String) {
                String probeResult = (String) updateValue;
                parseProbeResultAndUpdateState(probeResult);
            }
        }
    };
    /**
     * Run on an executor for each connectivity broadcast; on disconnect only alt-svc items are
     * dropped, and on connect only the main process re-probes, since other processes receive
     * results through KV.
     */
    private Runnable mDetectReachabilityRunnable = new Runnable() {
        @Override
        public void run() {
            if (!VBTransportConfig.isQUICProtocolEnabled()) {
                // 直接返回
                return;
            }

            // 网络断开，清理通过alt-svc注册的探测项
            if (VBTransportNetwokTypeAssistant.getNetworkState() == VBTransportNetworkState.NETWORK_STATE_DISCONNECT) {
                clearProbeItemsWhenHasAltSvcOption();
            } else {
                // 网络连接，就去探测可达性
                if (VBTransportConfig.isMainProcess()) {
                    detectReachbilityIfNeeded();
                }
            }
        }
    };

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, under the JVM's
     * class-initialization lock.
     */
    public static class VBTransportQuicUsabilityManagerHolder {
        private static final VBTransportQuicUsabilityManager INSTANCE =
                new VBTransportQuicUsabilityManager();

        private VBTransportQuicUsabilityManagerHolder() {
        }
    }

    public static VBTransportQuicUsabilityManager getInstance() {
        return VBTransportQuicUsabilityManagerHolder.INSTANCE;
    }

    private VBTransportQuicUsabilityManager() {
    }

    /**
     * Only updates an existing item; this path does not write the result to KV, so other processes
     * do not learn it here.
     */
    private void onNativeProbeSuccess(VBTransportBytesResponse tResponse) {
        if (tResponse != null && tResponse.getReportInfo() != null) {
            setQuicUsabilityItemReachable(tResponse.getReportInfo().getRequestDomain(), true);
            VBTransportLog.i("NXNetwork_Transport_QUICHelper", "native probe request ok");
        }
    }

    private void onNativeProbeFail(VBTransportError error, VBTransportBytesResponse tResponse) {
        int errorCode = error.getErrorCode();
        // Error codes -30000 and -800 leave the host's state as it was; any other failure marks it
        // unreachable while still flagging the result as valid.
        if (errorCode != -30000
                && errorCode != -800
                && tResponse != null && tResponse.getReportInfo() != null) {
            setQuicUsabilityItemReachable(tResponse.getReportInfo().getRequestDomain(), false);
            VBTransportLog.i("NXNetwork_Transport_QUICHelper", "native probe request notok");
        }
    }

    private void setQuicUsabilityItemReachable(String host, boolean isReachable) {
        // Hosts with no item are ignored; no item is created here.
        if (TextUtils.isEmpty(host)) {
            return;
        }
        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(host);
        if (quicUsabilityItem != null) {
            quicUsabilityItem.setIsQUICReachable(isReachable);
            quicUsabilityItem.setIsValidQuicReachable(true);
        }
    }

    /**
     * Example: "a.com|||true|||false" creates or updates a.com with reachable true and valid
     * false; Boolean.valueOf gives false for anything but "true" in any case.
     */
    private void parseProbeResultAndUpdateState(String probeResult) {
        try {
            // 例子：hostName|||isReachable|||isValidReachable
            if (TextUtils.isEmpty(probeResult)) {
                return;
            }
            // String.split drops trailing empty fields, so "a.com|||true|||" yields two fields and
            // fails the length check.
            String[] valueList = probeResult.split(Pattern.quote(SEPARATOR));
            if (valueList == null || valueList.length != SYNC_PROBE_RESULT_LENGTH) {
                return;
            }
            String hostName = valueList[SYNC_PROBE_RESULT_HOST_INDEX];
            String isReachableStr = valueList[SYNC_PROBE_RESULT_REACHABLE_INDEX];
            String isValidReachableStr = valueList[SYNC_PROBE_RESULT_STATE_INDEX];
            if (TextUtils.isEmpty(hostName) || TextUtils.isEmpty(isReachableStr) || TextUtils.isEmpty(isValidReachableStr)) {
                return;
            }
            VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(hostName);
            boolean isReachable = Boolean.valueOf(isReachableStr).booleanValue();
            boolean isValideReachable = Boolean.valueOf(isValidReachableStr).booleanValue();
            if (quicUsabilityItem == null) {
                // An item first seen through KV gets the configured failure limit and the
                // NOT_REACHABLE probe option, the same as a prober-registered item.
                quicUsabilityItem = new VBTransportQuicUsabilityItem(
                        hostName, isReachable, isValideReachable,
                        VBTransportConfig.getQUICRequestAllowMaxFailCount(),
                        QUIC_DEGRADATION_TYPE_NOT_REACHABLE);
                mUsabilityItems.put(hostName, quicUsabilityItem);
            } else {
                quicUsabilityItem.setIsQUICReachable(isReachable);
                quicUsabilityItem.setIsValidQuicReachable(isValideReachable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            VBTransportLog.i("NXNetwork_Transport_QUICHelper", "sync probe result error");
        }
    }

    private void syncQuicReachableStateAndNotify(String hostName, boolean isReachable, boolean isValidReachable) {
        if (TextUtils.isEmpty(hostName)) {
            return;
        }
        // Builds the same host|||reachable|||valid format that parseProbeResultAndUpdateState
        // reads in other processes.
        StringBuilder sb = new StringBuilder(hostName);
        sb.append(SEPARATOR);
        sb.append(isReachable);
        sb.append(SEPARATOR);
        sb.append(isValidReachable);
        VBTransportKV.put(DOMAIN_ROUTE_STATE, sb.toString(), true);
        VBTransportLog.i("NXNetwork_Transport_QUICHelper", "host:" + hostName + " quic_request_notok");
    }

    /**
     * sdk是否初始化成功
     *
     * @param isInitSucceed 是否初始化成功
     */
    public void setSdkInitSucceed(boolean isInitSucceed) {
        mIsSdkInitSucceed = isInitSucceed;
    }

    /**
     * 获取sdk是否初始化成功
     *
     * @return true 代表sdk初始化成功 false 代表SDK初始化未成功
     */
    public boolean isSdkInitSucceed() {
        return mIsSdkInitSucceed;
    }

    /**
     * 判断这个请求是否使用quic协议
     *
     * @param baseRequest 网络请求参数
     * @return true 请求域名成功,并可以使用该域名 flase 域名不可用
     */
    public boolean isSelectQuicProtocol(VBTransportBaseRequest baseRequest) {
        // 如果quic协议开关关闭,则不使用quic请求
        if (!VBTransportConfig.isQUICProtocolEnabled()) {
            return false;
        }
        // 如果指定协议类型不为quic,则不使用quic选路
        if (baseRequest.getProtocolType() != VBTransportProtocolType.QUIC) {
            return false;
        }
        // 如果quic协议当前处于不可用状态,则不使用quic请求
        if (checkQuicUsabilityDegradationType(baseRequest) != QUIC_DEGRADATION_TYPE_NONE) {
            return false;
        }

        // Reached only when the switch is on, QUIC was asked for and no degradation type applies.
        return true;
    }

    /**
     * Checks run in a fixed order and the first hit wins: SDK load, test tags, address parse, host
     * reachability, then the failure count.
     */
    private int checkQuicUsabilityDegradationType(VBTransportBaseRequest baseRequest) {
        // sdk加载是否成功
        if (!mIsSdkInitSucceed) {
            return QUIC_DEGRADATION_TYPE_LIB_LOADFAIL;
        }

        // 如果是测试请求,则直接返回可用
        if (baseRequest != null &&
                (TEST_QUIC_TAG.equals(baseRequest.getTag())
                        || TEST_QUIC_PROBE_TAG.equals(baseRequest.getTag()))) {
            return QUIC_DEGRADATION_TYPE_NONE;
        }

        // A scheme is added before parsing so that URI can fill getHost(); without one the host
        // would be null and the route check would fail.
        String address = VBTransportAddressAssistant.addScheme(baseRequest.getAddress());
        URI uri = null;
        try {
            uri = new URI(address);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            VBTransportLog.e("NXNetwork_Transport_QUICHelper", "error uri:" + address, e);
            // An address that cannot be parsed is treated like an unreachable host.
            return QUIC_DEGRADATION_TYPE_NOT_REACHABLE;
        }

        // 首先判断domain route 是否支持
        // 调用NativeApi探测的域名可达性 业务请求探测的域名可达性
        if (!checkRequestDomainQUICRouteOk(uri.getHost())) {
            // Unknown hosts and hosts with reachable false land here, so QUIC is used only for
            // hosts that already have an item marked reachable; the validity flag is not read.
            return QUIC_DEGRADATION_TYPE_NOT_REACHABLE;
        }

        // 判断域名连续失败次数是否已经超过设定的最大值
        if (checkForbidUseQUICWhenReachMaxFailCount(uri.getHost())) {
            // Returned only after the host passed the reachability check.
            return QUIC_DEGRADATION_TYPE_CONTINUOUS_FAIL;
        }
        return QUIC_DEGRADATION_TYPE_NONE;
    }

    /**
     * A limit of 0 turns the threshold off; otherwise, e.g. with limit 3, a count of 3 or more
     * forbids QUIC for the host.
     */
    private boolean checkForbidUseQUICWhenReachMaxFailCount(String hostName) {
        if (TextUtils.isEmpty(hostName)) {
            return false;
        }

        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(hostName);
        // 当前域名不存在，返回false
        if (quicUsabilityItem == null) {
            return false;
        }
        int maxFailCount = quicUsabilityItem.getAllowContinuousFailureMaxCount();
        boolean forbid = false;

        if (maxFailCount == 0) {
            forbid = false;
        } else {
            // 如果当前域名连续失败次数超过设定的阈值,则判定为quic协议不可用
            if (quicUsabilityItem.getContinueFailCount().get() >= maxFailCount) {
                forbid = true;
            }
        }

        return forbid;
    }

    private boolean checkRequestDomainQUICRouteOk(String hostName) {
        if (TextUtils.isEmpty(hostName)) {
            return false;
        }

        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(hostName);
        if (quicUsabilityItem == null) {
            return false;
        }

        return quicUsabilityItem.isQUICReachable();
    }

    /**
     * 将此对象作为kv的监听器,当domain的route状态改变时,进行kv订阅回调处理
     */
    public void registerKVQUICRouteEnableChangeListener() {
        // Only non-main processes subscribe, because the main process is the one that probes and
        // writes the KV value.
        if (!VBTransportConfig.isMainProcess()) {
            VBTransportKV.registerListener(mDomainDetectResultValueChangeListener);
        }
    }

    /**
     * 初始化成功后注册网络状态变更订阅
     */
    public void registerNetworkChangeReceiverAfterInitSuccess() {
        IntentFilter networkChangerFilter = new IntentFilter();
        networkChangerFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each CONNECTIVITY_ACTION broadcast queues mDetectReachabilityRunnable on
        // VBTransportExecutors, off the receiver's thread.
        VBTransportInitTask.sContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VBTransportExecutors.execute(mDetectReachabilityRunnable);
            }
        }, networkChangerFilter);
    }

    /**
     * 注册quic可达性探测器和对应的探测回调 供定时探测使用
     *
     * @param hostName                     探测的域名
     * @param reachabilityProber           具体探测方法
     * @return 注册是否成功
     */
    public boolean registerQUICReachabilityProber(String hostName, VBTransportQuicReachabilityProber reachabilityProber) {
        // A new host gets an unreachable item; a known host gets the new prober and both flags
        // reset to false. Either way a probe is sent at once, and its result is stored and synced
        // to KV.
        if (TextUtils.isEmpty(hostName)) {
            return false;
        }
        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(hostName);
        if (quicUsabilityItem == null) {
            quicUsabilityItem = new VBTransportQuicUsabilityItem(hostName,
                    VBTransportConfig.getQUICRequestAllowMaxFailCount(), QUIC_DEGRADATION_TYPE_NOT_REACHABLE, reachabilityProber);
            mUsabilityItems.put(hostName, quicUsabilityItem);
        } else {
            // 防止重复注册
            quicUsabilityItem.setReachabilityProber(reachabilityProber);
            quicUsabilityItem.setIsQUICReachable(false);
            quicUsabilityItem.setIsValidQuicReachable(false);
        }

        // Final copy so the anonymous callback can capture the item.
        VBTransportQuicUsabilityItem finalQuicUsabilityItem = quicUsabilityItem;
        if (quicUsabilityItem.getReachabilityProber() != null) {
            quicUsabilityItem.getReachabilityProber().sendProbeRequest(new VBTransportQuicReachbilityProberListener() {
                @Override
                public void onReachbilityProbeFinished(boolean isReachable) {
                    updateUsabilityItemValueAndSyncState(finalQuicUsabilityItem, isReachable, true);
                }
            });
        }
        // Returns true once the item exists, whether or not a probe could be sent.
        return true;
    }

    /**
     * 注销quic可达性探测器 不再进行定时的探测
     *
     * @param hostName 注销的域名
     * @return 注销是否成功
     */
    public boolean unregisterQUICReachabilityProber(String hostName) {
        if (TextUtils.isEmpty(hostName)) {
            return false;
        }
        // Removal also stops later re-probes, since detectReachbilityIfNeeded iterates the map;
        // returns false when the host was not registered.
        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.remove(hostName);
        return quicUsabilityItem != null;
    }

    /**
     * Removes every item whose probe option is QUIC_DEGRADATION_TYPE_LIB_LOADFAIL, which is the
     * type registerQuicServiceFromParseHTTPResponseHeader uses, so alt-svc hosts must be seen
     * again after reconnect.
     */
    private void clearProbeItemsWhenHasAltSvcOption() {
        Iterator<Map.Entry<String, VBTransportQuicUsabilityItem>> iterator = mUsabilityItems.entrySet().iterator();
        while (iterator.hasNext()) {
            VBTransportQuicUsabilityItem usabilityItem = iterator.next().getValue();
            if (usabilityItem == null) {
                continue;
            }
            if (usabilityItem.checkHasProbeOption(QUIC_DEGRADATION_TYPE_LIB_LOADFAIL)) {
                iterator.remove();
            }
        }
    }

    /**
     * 如果需要，则进行一次可达性的探测
     */
    public void detectReachbilityIfNeeded() {
        // Every item is first reset to unreachable and invalid and synced, so no host uses QUIC on
        // the new network until a probe succeeds.
        Collection<VBTransportQuicUsabilityItem> usabilityItems = mUsabilityItems.values();
        for (VBTransportQuicUsabilityItem quicUsabilityItem : usabilityItems) {
            // 重置掉ip可用性状态位，当网络切换时需要
            updateUsabilityItemValueAndSyncState(quicUsabilityItem, false, false);
            if (quicUsabilityItem.checkHasProbeOption(QUIC_DEGRADATION_TYPE_NOT_REACHABLE)
                    && quicUsabilityItem.getReachabilityProber() != null) {
                quicUsabilityItem.getReachabilityProber().sendProbeRequest(new VBTransportQuicReachbilityProberListener() {
                    @Override
                    public void onReachbilityProbeFinished(boolean isReachable) {
                        updateUsabilityItemValueAndSyncState(quicUsabilityItem, isReachable, true);
                    }
                });
            } else if (quicUsabilityItem.checkHasProbeOption(QUIC_DEGRADATION_TYPE_LIB_LOADFAIL)) {
                // The item's host is sent as the probe address; its result arrives in
                // mQUICNativeApiProbeListener.
                sendQUICNativeApiProbe(quicUsabilityItem.getHost());
            }
        }
    }

    /**
     * Sets the local flags before writing KV, so this process changes first and other processes
     * follow when their listener fires.
     */
    private void updateUsabilityItemValueAndSyncState(VBTransportQuicUsabilityItem quicUsabilityItem, boolean isReachable, boolean isValidReachable) {
        if (quicUsabilityItem == null) {
            return;
        }
        quicUsabilityItem.setIsQUICReachable(isReachable);  // 可达性状态更新
        quicUsabilityItem.setIsValidQuicReachable(isValidReachable);  // 可达性状态有效位更新
        syncQuicReachableStateAndNotify(quicUsabilityItem.getHost(), isReachable, isValidReachable);  // 同步状态到其他进程，并通知进程内监听者
    }

    // 发送NativeApi探测请求
    private boolean sendQUICNativeApiProbe(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // Asynchronous QUIC GET whose probe tag lets it bypass the usability checks; the result is
        // handled by mQUICNativeApiProbeListener.
        VBTransportBytesRequest request = new VBTransportBytesRequest();
        request.setMethod(VBTransportMethod.GET)
                .setAddress(address)
                .setProtocolType(VBTransportProtocolType.QUIC)
                .setAsyncRequest(true)
                .setTag(TEST_QUIC_PROBE_TAG);
        VBTransportManager.getInstance().sendRequestWithBytes(request, mQUICNativeApiProbeListener);
        return true;
    }

    /**
     * Only responses whose OkHttp request carries a VBQUICRequestWrapper tag have TnetStats; false
     * when the tag or stats are absent or when callId has no report info.
     */
    public boolean statQUICRequestInfo(long callId, Response response) {

        if (response == null) {
            return false;
        }
        Request okRequest = response.request();
        if (okRequest == null) {
            return false;
        }

        VBQUICRequestWrapper requestExtra = okRequest.tag(VBQUICRequestWrapper.class);
        if (requestExtra == null) {
            return false;
        }

        // 获取请求统计信息
        TnetStats statInfo = requestExtra.getRequestStats();
        if (statInfo == null) {
            return false;
        }
        return VBTransportReportManager.getInstance().setQUICStatInfo(callId, statInfo.buildReportMap());
    }

    /**
     * Registers a host for QUIC probing when a non-QUIC response advertises QUIC in alt-svc and
     * the alt-svc switch is on; returns true only when the header matched.
     */
    public boolean registerQuicServiceFromParseHTTPResponseHeader(Response response) {
        if (response == null || response.request() == null) {
            return false;
        }

        if (!VBTransportConfig.isEnableQUICAltSvcDetect()) {
            return false;
        }
        VBQUICRequestWrapper quicRequestWarpper = response.request().tag(VBQUICRequestWrapper.class);
        // A request tagged with the wrapper already went over QUIC, so its header is not used to
        // register the host.
        if (quicRequestWarpper != null) {
            // 当前请求是quic请求 不支持打开探测
            return false;
        }

        // The default "" turns a missing header into an empty value, which the isEmpty check
        // rejects.
        String quicSupportHeaderVal = response.header(ALT_SVC_HEADER_NAME, "");
        if (!TextUtils.isEmpty(quicSupportHeaderVal) && response.request().url() != null && !TextUtils.isEmpty(response.request().url().host())) {
            if (quicSupportHeaderVal.contains(ALT_SVC_HEADER_VALUE_BEGIN_SYMBOL)) {
                String host = response.request().url().host();
                registerQuicUsabilityItem(host, QUIC_DEGRADATION_TYPE_LIB_LOADFAIL);
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first registration of a host succeeds and sends a native probe; later calls return
     * false and leave the item as it is.
     */
    public boolean registerQuicUsabilityItem(String host, int degradationType) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(host);
        // 已经添加过探测,返回false
        if (quicUsabilityItem != null) {
            return false;
        }
        // Starts unreachable and invalid, so requests to this host avoid QUIC until the probe
        // reports success.
        quicUsabilityItem = new VBTransportQuicUsabilityItem(host, false, false, VBTransportConfig.getQUICRequestAllowMaxFailCount(), degradationType);
        mUsabilityItems.put(host, quicUsabilityItem);
        // 发送探测请求
        sendQUICNativeApiProbe(host);
        return true;
    }

    /**
     * 请求结束时,统计某次quic请求是否满足进一步探测的前提条件
     *
     * @param reportInfo 请求的统计信息
     * @return 是否成功
     */
    public boolean handleOnRequestFinished(VBTransportReportInfo reportInfo) {

        // Only reports whose HTTP version equals the name of okhttp's Protocol.QUIC constant
        // affect failure counts.
        if (reportInfo == null || !Protocol.QUIC.name().equals(reportInfo.getHttpVersion())) {
            return false;
        }
        if (TextUtils.isEmpty(reportInfo.getRequestDomain())) {
            return false;
        }
        VBTransportQuicUsabilityItem quicUsabilityItem = mUsabilityItems.get(reportInfo.getRequestDomain());
        if (quicUsabilityItem == null) {
            // 该请求的域名无需探测
            return false;
        }

        // Error code 0 clears the streak; any other code may extend it.
        if (reportInfo.getErrorCode() == 0) {
            return resetCurrentRequestFailCount(quicUsabilityItem);
        } else {
            return increaseRequestFailCountIfNeed(quicUsabilityItem, reportInfo, quicUsabilityItem.getAllowContinuousFailureMaxCount());
        }
    }

    // 重置当前请求失败次数
    private boolean resetCurrentRequestFailCount(VBTransportQuicUsabilityItem quicUsabilityItem) {
        // A limit of 0 resets nothing and returns false. Otherwise the count is zeroed only while
        // it is at most the limit: with limit 3, a fourth failure raises the count to 4, and after
        // that neither this method nor increaseRequestFailCountIfNeed changes it.
        int maxFailCount = quicUsabilityItem.getAllowContinuousFailureMaxCount();
        boolean ok = false;

        if (maxFailCount == 0) {
            ok = false;
        } else if (maxFailCount == 0 || quicUsabilityItem.getContinueFailCount().get() <= maxFailCount) {
            quicUsabilityItem.getContinueFailCount().set(0);
            ok = true;
        }

        return ok;
    }

    // 如有机会则增加请求失败次数
    private boolean increaseRequestFailCountIfNeed(VBTransportQuicUsabilityItem quicUsabilityItem, VBTransportReportInfo reportInfo, int maxFailCount) {
        // Error codes -30001 and -800 do not count as failures; counting also stops once the count
        // is above the limit or when the limit is 0.
        boolean ok = false;
        if (maxFailCount != 0 && quicUsabilityItem.getContinueFailCount().get() <= maxFailCount) {
            if (reportInfo.getErrorCode() != -30001
                    && reportInfo.getErrorCode() != -800) {
                quicUsabilityItem.getContinueFailCount().incrementAndGet();
                ok = true;
            }
        }

        return ok;
    }

    /**
     * Always returns true; content goes in under KEY_PROBE_URL, and isBusinessDetect chooses the
     * business or native key pair for the code and message.
     */
    public boolean reportEvent(
            String content,
            boolean isBusinessDetect,
            int errorCode,
            String errorCodeMessage) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_PROBE_URL, content);
        if (isBusinessDetect) {
            params.put(KEY_BUSINESS_PROBE_RET_CODE, String.valueOf(errorCode));
            params.put(KEY_BUSINESS_PROBE_RET_MSG, errorCodeMessage);
        } else {
            params.put(KEY_NATIVE_PROBE_RET_CODE, String.valueOf(errorCode));
            params.put(KEY_NATIVE_PROBE_RET_MSG, errorCodeMessage);
        }
        VBTransportReporter.reportEvent(EVENT_QUIC_PROBE, params);
        return true;
    }
}

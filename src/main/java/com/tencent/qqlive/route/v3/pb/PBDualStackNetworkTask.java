/*
 * Extends PBNetworkTask so that, when DualStackIPDecider asks for a check, the host is resolved.
 * If it has both an IPv4 and an IPv6 address, the same request is sent twice in parallel, once to
 * each address with forced direct connection. Each finish is matched to its address by searching
 * the url for the IP string. checkFinish lets the decider choose whether that finish reaches the
 * base onFinish. checkDecideResult records time and error per family and reports the pair through
 * PBConfig. When no check is needed, or only one family or none resolves, a single request is
 * sent; in the resolved cases it also sets a DNS IP state and marks the check failed.
 * mDecideResultInfo is non-null only on tasks that started the parallel check, and onFinish uses
 * it to pick the path.
 */
package com.tencent.qqlive.route.v3.pb;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.DNSLookupManager;
import com.tencent.qqlive.route.DualStackIPDecider;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.dual.DualConnectInfo;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public class PBDualStackNetworkTask extends PBNetworkTask {
    private static final String TAG                   = "PBDualStackNetworkTask";

    private String                mIpv4;
    private String                mIpv6;

    private DualConnectInfo       mIpv4ConnectInfo;
    private DualConnectInfo       mIpv6ConnectInfo;
    /**
     * mIpv4, mIpv6, both connect infos and this result object are set together in
     * startDualStackCheck, before either request is submitted.
     */
    private DualDecideResultInfo  mDecideResultInfo;

    public PBDualStackNetworkTask(@NonNull NetContext netContext) {
        super(netContext);
    }

    @Override
    public void onFinish(int errCode, Exception exception, String url) {
        Log.d(TAG, "onFinish, url = " + url + ", mResultInfo = " + (mDecideResultInfo != null) + ", resultCode = " + errCode);
        // A finish with an empty url takes the plain path even during a dual check, because it
        // cannot be matched to either address.
        if (mDecideResultInfo != null && !TextUtils.isEmpty(url)) {
            checkFinish(errCode, exception, url);
            checkDecideResult(url, errCode);
        } else {
            super.onFinish(errCode, exception, url);
        }
    }

    /***
     * 双栈需求/用户决策，当前是否开启检测
     */
    private boolean dualStackCheck() {
        boolean needCheck = false;
        // Locking on the class makes the needCheck test and the startCheck call one atomic step
        // across every instance of this task.
        synchronized (PBDualStackNetworkTask.class) {
            needCheck = DualStackIPDecider.getInstance().needCheck();
            if (needCheck) {
                DualStackIPDecider.getInstance().startCheck();
            }
        }
        Log.d(TAG, "[dualStackCheck]: needCheck: " + needCheck);
        return needCheck;
    }

    @Override
    public void startConnect(byte[] buffer) {
        if (!dualStackCheck()) {
            super.startConnect(buffer);
            return;
        }

        // The value from netContext.getIp() is resolved; an empty result falls back to
        // getNextNacTaskAddress.
        ArrayList<String> ipAddress = DNSLookupManager.getAllIPByName(this.netContext.getIp());
        if (Utils.isEmpty(ipAddress)) {
            Log.d(TAG, "[startConnect]: ipAddress empty, read nac");
            // 域名解析不到 ip，读取 nac
            this.taskAddress = getNextNacTaskAddress();
        } else {
            // 域名存在 ip，区分 ipv4/ipv6 检测
            String ipv4 = null;
            String ipv6 = null;
            // Only the first address of each family is kept: [v4a, v6a, v4b] gives ipv4 = v4a and
            // ipv6 = v6a. Strings that are neither literal form are skipped.
            for (String ip : ipAddress) {
                Log.d(TAG, "[startConnect]: ipAddress = " + ip);
                if (IPAddressUtil.isIPv4LiteralAddress(ip) && TextUtils.isEmpty(ipv4)) {
                    ipv4 = ip;
                } else if (IPAddressUtil.isIPv6LiteralAddress(ip) && TextUtils.isEmpty(ipv6)) {
                    ipv6 = ip;
                }
            }
            if (!TextUtils.isEmpty(ipv6) && !TextUtils.isEmpty(ipv4)) {
                Log.d(TAG, "[startConnect]: \u53cc\u6808\u68c0\u6d4b IP_STATE_DUAL_STACK");
                DNSLookupManager.setIpState(2);
                // 双栈
                startDualStackCheck(this.taskAddress, buffer, this.headers, ipv4, ipv6);
                // Returning here skips onCheckFail and the single send below, since the two
                // parallel legs replace them.
                return;
            } else if (!TextUtils.isEmpty(ipv4)) {
                // 域名纯 ipv4 检测为 ipv4-only
                Log.d(TAG, "[startConnect]: \u68c0\u6d4b IP_STATE_V4_ONLY");
                DNSLookupManager.setIpState(1);
                // With a single family, the task's own address is pinned to that IP rather than
                // copied, and control falls through to the shared send below.
                this.taskAddress.setDestIp(ipv4);
            } else if (!TextUtils.isEmpty(ipv6)) {
                // 域名纯 ipv6 检测为 ipv6-only
                Log.d(TAG, "[startConnect]: \u68c0\u6d4b IP_STATE_V6_ONLY");
                DNSLookupManager.setIpState(3);
                this.taskAddress.setDestIp(ipv6);
            } else {
                // 读取 nac
                this.taskAddress = getNextNacTaskAddress();
            }
        }
        // 检测结果为非双栈，将双栈检测置为失败
        DualStackIPDecider.getInstance().onCheckFail();
        // Every non-dual branch reaches this point, including both NAC fallbacks, so exactly one
        // request is sent on that path.
        sendRequest(getFinalAddress(this.taskAddress), this.headers, buffer);
    }

    /**
     * 开启双栈检测，同一个连接 host 分别连接 ipv4 和 ipv6，根据连接情况判断最终使用的策略
     */
    private void startDualStackCheck(final TaskAddress taskAddress, final byte[] buffer, final Map<String, String> headers, String ipv4,
    String ipv6) {
        mIpv4 = ipv4;
        mIpv6 = ipv6;
        Log.d(TAG, "[startDualStackCheck]: ipv4 = " + mIpv4 + ", ipv6 = " + mIpv6);
        mDecideResultInfo = new DualDecideResultInfo();
        // Both legs share one start time, so their end times can be compared as durations from the
        // same point.
        final long startTime = SystemClock.elapsedRealtime();
        mIpv4ConnectInfo = new DualConnectInfo(mIpv4, startTime);
        mIpv6ConnectInfo = new DualConnectInfo(mIpv6, startTime);
        // ipv6
        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Each leg works on a copy so the two parallel sends neither share nor alter
                // this.taskAddress. The IPv6 leg is submitted first, but the executor decides the
                // actual order.
                TaskAddress newTaskAddress = taskAddress.copy();
                newTaskAddress.setDestIp(mIpv6);
                // 强制直连
                newTaskAddress.setForceIpDirect(true);
                sendRequest(getFinalAddress(newTaskAddress), headers, buffer);
            }
        });
        // ipv4
        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                TaskAddress newTaskAddress = taskAddress.copy();
                newTaskAddress.setDestIp(mIpv4);
                // 强制直连
                newTaskAddress.setForceIpDirect(true);
                sendRequest(getFinalAddress(newTaskAddress), headers, buffer);
            }
        });
    }

    /**
     * 检测连接结束时，由决策器判断本次结果是否有效，有效时才回调 onFinish()
     *
     * @param url
     * @param errCode
     */
    private void checkFinish(int errCode, Exception exception, String url) {
        Log.d(TAG, "[checkFinish]: start, resultCode= " + errCode);
        boolean dataValid = true;
        // The url is tested against IPv4 first. A url matching neither address keeps dataValid
        // true, and its finish is passed straight to the base class.
        if (!TextUtils.isEmpty(mIpv4) && !TextUtils.isEmpty(url) && url.contains(mIpv4)) {
            // 检测使用的 ipv4 连接结束
            dataValid = DualStackIPDecider.getInstance().onIPConnectFinish(0, mIpv4, errCode == 0);
        } else if (!TextUtils.isEmpty(mIpv6) && !TextUtils.isEmpty(url) && url.contains(mIpv6)) {
            // 检测使用的 ipv6 连接结束
            dataValid = DualStackIPDecider.getInstance().onIPConnectFinish(1, mIpv6, errCode == 0);
        }
        // 由 dataValid 控制是否回调 onFinish()，避免多次回调
        Log.d(TAG, "[checkFinish]: url = " + url + ", mIpv4 = " + mIpv4 + ", mIpv6 = " + mIpv6 +
        ", dataValid = " + dataValid + ", errCode = " + errCode);
        // A leg the decider marks invalid is not reported to the base class, which keeps the
        // task's callbacks from firing once per leg.
        if (dataValid) {
            super.onFinish(errCode, exception, url);
        }
    }

    /**
     * 解析决策结果
     *
     * @param url
     * @param errCode
     */
    private void checkDecideResult(String url, int errCode) {
        // Uses the same matching order as checkFinish, so a finish counted as IPv4 there is
        // recorded as IPv4 here too.
        if (!TextUtils.isEmpty(mIpv4) && !TextUtils.isEmpty(url) && url.contains(mIpv4)) {
            // 检测使用的 ipv4 连接结束，设置结果
            mIpv4ConnectInfo.setEndTime(SystemClock.elapsedRealtime());
            mIpv4ConnectInfo.setErrorCode(errCode);
            mDecideResultInfo.setIpv4ConnectInfo(mIpv4ConnectInfo);
            Log.d(TAG, "[checkDecideResult], v4ConnectInfo = " + mIpv4ConnectInfo);
        } else if (!TextUtils.isEmpty(mIpv6) && !TextUtils.isEmpty(url) && url.contains(mIpv6)) {
            // 检测使用的 ipv6 连接结束，设置结果
            mIpv6ConnectInfo.setEndTime(SystemClock.elapsedRealtime());
            mIpv6ConnectInfo.setErrorCode(errCode);
            mDecideResultInfo.setIpv6ConnectInfo(mIpv6ConnectInfo);
            Log.d(TAG, "[checkDecideResult], v6ConnectInfo = " + mIpv6ConnectInfo);
        }
        // Checked after every leg. The report goes through PBConfig.onDualStackDecideFinish, which
        // does nothing if no network config callback is set.
        if (mDecideResultInfo.isFinish()) {
            // 两路连接都已结束，回调决策结果
            int requestId = getTaskId();
            Log.d(TAG, "[checkDecideResult], requestId = " + requestId + ", resultInfo = " + mDecideResultInfo);
            PBConfig.onDualStackDecideFinish(requestId, mDecideResultInfo);
        }
    }

}

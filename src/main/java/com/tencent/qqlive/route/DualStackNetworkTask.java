/*
 * Extends NetWorkTask so that, when DualStackIPDecider wants a check and the host has both IPv4
 * and IPv6 addresses, the request is sent twice in parallel, once to each literal address. The
 * decider then chooses which response reaches NetWorkTask.onFinish. startConnect resolves the
 * domain through DNSLookupManager and either races both stacks or sends a single request. onFinish
 * tells the two responses apart by the IP in their URL, feeds each to the decider and records
 * timings in a DualDecideResultInfo, reported to RouteConfig once finished.
 */
package com.tencent.qqlive.route;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.dual.DualConnectInfo;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;
import com.tencent.qqlive.route.jce.ResponseHead;
import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public class DualStackNetworkTask extends NetWorkTask {

    private static final String TAG = "DualStackNetworkTask";

    private String mIpv4, mIpv6;

    private DualDecideResultInfo mDecideResultInfo;

    private DualConnectInfo mIpv4ConnectInfo, mIpv6ConnectInfo;

    public DualStackNetworkTask(ServerInfo info, int netStatus, int repeatTime) {
        super(info, netStatus, repeatTime);
    }

    @Override
    public void startConnect(final TaskAddress taskAddress, final byte[] dataBuffer, final Map<String, String> headers) {
        Log.i(TAG, "startConnect: nacState = " + log_NACState + ", taskAddress = " + taskAddress);
        boolean needWaitForDecideIp = false;
        // needCheck and startCheck run together under the class lock so concurrent tasks cannot
        // both open a round.
        synchronized (DualStackNetworkTask.class) {
            needWaitForDecideIp = DualStackIPDecider.getInstance().needCheck();
            if (needWaitForDecideIp) {
                DualStackIPDecider.getInstance().startCheck();
            }
        }
        if (!needWaitForDecideIp) {
            super.startConnect(taskAddress, dataBuffer, headers);
            return;
        }
        TaskAddress useTaskAddress = taskAddress;
        log_routeStartTime = System.currentTimeMillis();
        String ipv4 = null, ipv6 = null;
        // May block while DNSLookupHandler resolves the domain, up to its 3 s timeout plus any
        // system resolution.
        ArrayList<String> ipList = DNSLookupManager.getAllIPByName(useTaskAddress.getDestDomain());
        if (Utils.isEmpty(ipList)) {
            Log.i(TAG, "startConnect: ipAddress empty, read nac");
            useTaskAddress = getNextNacTaskAddress();
        } else {
            // Keeps the first IPv4 and first IPv6 literal; since IPv4 comes first, [v4 a, v4 b, v6
            // c] gives ipv4 = a and ipv6 = c.
            for (String ip : ipList) {
                Log.i(TAG, "startConnect: ipAddress = " + ip);
                if (IPAddressUtil.isIPv4LiteralAddress(ip) && Utils.isEmpty(ipv4)) {
                    ipv4 = ip;
                } else if (IPAddressUtil.isIPv6LiteralAddress(ip) && Utils.isEmpty(ipv6)) {
                    ipv6 = ip;
                }
            }
            if (!Utils.isEmpty(ipv4) && !Utils.isEmpty(ipv6)) {
                DNSLookupManager.setIpState(DNSLookupManager.IP_STATE_DUAL_STACK);
                log_routeEndTime = System.currentTimeMillis();
                startDualStackCheck(useTaskAddress, dataBuffer, headers, ipv4, ipv6);
                return;
            } else if (!Utils.isEmpty(ipv4)) {
                DNSLookupManager.setIpState(DNSLookupManager.IP_STATE_V4_ONLY);
                useTaskAddress.setDestIp(ipv4);
            } else if (!Utils.isEmpty(ipv6)) {
                DNSLookupManager.setIpState(DNSLookupManager.IP_STATE_V6_ONLY);
                useTaskAddress.setDestIp(ipv6);
            } else {
                useTaskAddress = getNextNacTaskAddress();
            }
        }
        // With only one family or none there is nothing to race, so the round opened above is
        // closed as a failure; each such call counts toward the decider's retry limit.
        DualStackIPDecider.getInstance().onCheckFail();
        log_routeEndTime = System.currentTimeMillis();
        sendRequest(dataBuffer, headers, useTaskAddress);
    }


    private void startDualStackCheck(final TaskAddress taskAddress, final byte[] dataBuffer, final Map<String, String> headers,
                                     String ipv4, String ipv6) {
        mIpv4 = ipv4;
        mIpv6 = ipv6;
        Log.i(TAG, "startDualStackCheck: ipv4 = " + mIpv4 + ", ipv6 = " + mIpv6);
        mDecideResultInfo = new DualDecideResultInfo();
        // Both connect infos share one start time so their end times are measured from the same
        // point.
        long checkTime = SystemClock.elapsedRealtime();
        mIpv4ConnectInfo = new DualConnectInfo(mIpv4, checkTime);
        mIpv6ConnectInfo = new DualConnectInfo(mIpv6, checkTime);
        // Each request uses its own copy of the address, forced to IP-direct, so the two
        // concurrent sends never share one TaskAddress; IPv6 is submitted first.
        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                TaskAddress ta = taskAddress.copy();
                ta.setDestIp(mIpv6);
                ta.setForceIpDirect(true);
                sendRequest(dataBuffer, headers, ta);
            }
        });
        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                TaskAddress ta = taskAddress.copy();
                ta.setDestIp(mIpv4);
                ta.setForceIpDirect(true);
                sendRequest(dataBuffer, headers, ta);
            }
        });
    }

    @Override
    public void onFinish(String url, int errCode, Exception ex, ResponseHead responseHead, JceStruct resp) {
        Log.i(TAG, "onFinish, url = " + url + ", errCode = " + errCode + ", mResultInfo = " + (mDecideResultInfo != null));
        // Only the task that started a race has mDecideResultInfo; every other task goes straight
        // to the base handling.
        if (mDecideResultInfo != null && !TextUtils.isEmpty(url)) {
            checkFinish(url, errCode, ex, responseHead, resp);
            checkDecideResult(url, errCode);
        } else {
            super.onFinish(url, errCode, ex, responseHead, resp);
        }
    }

    private void checkFinish(String url, int errCode, Exception ex, ResponseHead responseHead, JceStruct resp) {
        Log.i(TAG, "checkFinish: start");
        boolean dataInvalid = true;
        // The stack is picked by whether the URL contains the IP text, IPv4 tested first; a URL
        // matching neither keeps the flag true and is passed on.
        if (!Utils.isEmpty(mIpv4) && url.contains(mIpv4)) {
            dataInvalid = DualStackIPDecider.getInstance().onIPConnectFinish(DualStackIPDecider.IP_TYPE_V4, mIpv4, errCode == 0);
        } else if (!Utils.isEmpty(mIpv6) && url.contains(mIpv6)) {
            dataInvalid = DualStackIPDecider.getInstance().onIPConnectFinish(DualStackIPDecider.IP_TYPE_V6, mIpv6, errCode == 0);
        }
        Log.i(TAG, "checkFinish: url = " + url + ", mIpv4 = " + mIpv4 + ", mIpv6 = " + mIpv6 + ", dataValid = " + dataInvalid + ", errCode = " + errCode);
        // A true answer from the decider means this response is delivered through
        // NetWorkTask.onFinish; false drops it as the losing or held-back one.
        if (dataInvalid) {
            super.onFinish(url, errCode, ex, responseHead, resp);
        }
    }

    private void checkDecideResult(String url, int errCode) {
        if (!Utils.isEmpty(mIpv4) && url.contains(mIpv4)) {
            mIpv4ConnectInfo.setEndTime(SystemClock.elapsedRealtime());
            mIpv4ConnectInfo.setErrorCode(errCode);
            mDecideResultInfo.setIpv4ConnectInfo(mIpv4ConnectInfo);
            Log.i(TAG, "checkDecideResult, v4ConnectInfo = " + mIpv4ConnectInfo);
        } else if (!Utils.isEmpty(mIpv6) && url.contains(mIpv6)) {
            mIpv6ConnectInfo.setEndTime(SystemClock.elapsedRealtime());
            mIpv6ConnectInfo.setErrorCode(errCode);
            mDecideResultInfo.setIpv6ConnectInfo(mIpv6ConnectInfo);
            Log.i(TAG, "checkDecideResult, v6ConnectInfo = " + mIpv6ConnectInfo);
        }
        // Reported once mDecideResultInfo says it is finished, tagged with this task's id.
        if (mDecideResultInfo.isFinish()) {
            int requestId = getTaskId();
            Log.i(TAG, "checkDecideResult, requestId = " + requestId + ", resultInfo = " + mDecideResultInfo);
            RouteConfig.onDualStackDecideFinish(requestId, mDecideResultInfo);
        }
    }
}

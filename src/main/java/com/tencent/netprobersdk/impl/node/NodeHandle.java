/*
 * Decides a probe task's result code by asking a backend node service whether the target host is
 * usable, without running any local reachability test. doHandle gets a target address through
 * getRealTargetIp, which uses the request's IP or a DNS lookup of its domain, and classifies the
 * address as IPv4 or IPv6. It then calls doSvrProbe, which runs the DC or OC check through the
 * node setting and maps a negative currUsability to a code. parseClientInfo copies the client IP
 * and location reported by the server into the task's report data. doHandle returns false on every
 * path, so no later step runs.
 */
package com.tencent.netprobersdk.impl.node;

import android.text.TextUtils;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.AbsProbeHandle;
import com.tencent.netprobersdk.common.INodeSetting;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.ProbeRequest;
import com.tencent.netprobersdk.common.ProbeTask;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.netprobersdk.utils.IpAddrUtil;
import com.tencent.netprobersdk.utils.NetProbeHttpJson;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.net.InetAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * node, 单node的处理
 */

public class NodeHandle extends AbsProbeHandle {
    private static final String TAG = "NetProbe/NodeHandle";
    public NodeHandle(IProbeSettings probeSettings) {
        super(probeSettings);
    }

    /**
     * 获取实际探测的ip，未设置ip时通过域名解析；如果解析失败，task置ret并返回空串
     */
    private String getRealTargetIp(ProbeTask task) {
        String hostProbeIp = task.getRequest().getProbeHostIp();
        String hostProbeDomain = task.getRequest().getProbeHostDomain();

        // An explicit request IP wins, and the domain is resolved only when the IP is empty. When
        // both are empty the method returns "" without setting a code, so the task keeps whatever
        // code it already had.
        if (BaseUtil.isEmpty(hostProbeIp)) {
            if (BaseUtil.isEmpty(hostProbeDomain)) {
                return "";
            }
            try {
                // InetAddress.getByName may return an IPv4 or an IPv6 address, and doHandle works
                // out which one. The resolved address is recorded under "hIp" so the report shows
                // what was actually probed.
                InetAddress probeIp = InetAddress.getByName(hostProbeDomain);
                hostProbeIp = probeIp.getHostAddress();
                NetProberLogger.i(TAG, "task:" + task.getIndex() + " hostProbeIp not set, dns:" + hostProbeDomain + " > " + hostProbeIp);
                task.putReportData("hIp", hostProbeIp);
            } catch (Throwable t) {
                // Any lookup failure, including a runtime exception, becomes the DNS failure code
                // and an empty result, which makes doHandle stop before its address checks.
                task.setProbeCode(ProbeRetCode.PRC_SDK_PROBE_DNS_FAIL);
                return "";
            }
        }
        return hostProbeIp;
    }

    /**
     * 进行探测
     * @return true:server返回了确定结果的码并已写入task, false:其他情况
     */
    private boolean doSvrProbe(ProbeTask task, INodeSetting nodeSetting, boolean checkDc, String hostIp) {
        NetProbeHttpJson.HttpJsonRsp rsp;
        // doHandle chooses DC or OC from the request's probe type.
        if (checkDc) {
            rsp = nodeSetting.checkDc(hostIp);
        } else {
            rsp = nodeSetting.checkOc(hostIp);
        }
        NetProberLogger.w(TAG, "task:" + task.getIndex() + " probe svr request err:" + rsp.errCode + "," + rsp.errMsg);
        // A transport-level error returns false, which lets doHandle apply its default code.
        if (rsp.errCode != 0) {
            return false;
        }
        try {
            JSONObject rspJson = new JSONObject(rsp.rspJsonStr);
            int code = rspJson.getInt("code");
            // A nonzero business code is only logged, and the final return false then leads to the
            // default code.
            if (code != 0) {
                String msg = rspJson.optString("msg");
                NetProberLogger.w(TAG, "task:" + task.getIndex() + " probe svr code err:" + code + "," + msg);
            } else {
                JSONObject rspData = rspJson.getJSONObject("rsp");
                // Client info is copied before currUsability is read, so it still reaches the
                // report when currUsability is absent and getInt throws.
                parseClientInfo(task, rspData);
                int currUsability = rspData.getInt("currUsability");

                if (currUsability == -1) {
                    task.setProbeCode(ProbeRetCode.PRC_SCH_OVER_SEA);
                    return true;
                }
                if (currUsability == -2) {
                    task.setProbeCode(ProbeRetCode.PRC_SCH_OVER_ISP);
                    return true;
                }
                if (currUsability == -3) {
                    task.setProbeCode(ProbeRetCode.PRC_SCH_OVER_REGION);
                    return true;
                }
                // The values -1, -2 and -3 are matched first, and any other negative value, such
                // as -5, becomes the undefined code. Zero or a positive value sets nothing and
                // returns false, so the caller falls back to its default code.
                if (currUsability < 0) {
                    task.setProbeCode(ProbeRetCode.PRC_SCH_UNDEFINE_CODE);
                    return true;
                }
            }
        } catch (JSONException ex) {
            // Malformed JSON, or a missing code, rsp or currUsability field, ends up here and
            // returns false.
            NetProberLogger.w(TAG, "task:" + task.getIndex() + " probe svr data err:" + rsp.rspJsonStr, ex);
        }
        return false;
    }

    /**
     * 处理本机畅通性的探测
     * @param task 请求实体
     * @return true:需要进行后续的流程; false:不需要进行后续的流程
     */
    @Override
    public boolean doHandle(ProbeTask task) {
        // An empty result means there was no target or the lookup failed, and in the second case
        // the DNS failure code is already set.
        String hostIp = getRealTargetIp(task);
        // The single-pass do/while(false) lets each failed check break straight to the final log
        // and return.
        do {
            if (TextUtils.isEmpty(hostIp)) {
                break;
            }

            // ip信息做一下解析处理
            boolean useV6Ip;
            // IPv4 is tested first. A string that passes neither check gets the illegal-IP code
            // and never reaches the server query.
            if (IpAddrUtil.isValidIpv4(hostIp)) {
                useV6Ip = false;
            } else if (IpAddrUtil.isValidIpv6(hostIp)) {
                useV6Ip = true;
            } else {
                task.setProbeCode(ProbeRetCode.PRC_SDK_PROBE_IP_ILLEGAL);
                break;
            }
            // 同时会将1/0 填充入上报日志中
            task.putReportData("isIpv6", useV6Ip ? "1" : "0");

            INodeSetting nodeSetting = probeSettings.getNodeSetting();
            boolean checkDc = (task.getRequest().getProbeType() == ProbeRequest.ProbeHostType.PROBE_HOST_TYPE_DC);
            // 不支持ipv6或后台未返回确定结果时，走默认码
            if ((useV6Ip && !nodeSetting.isSupportIpv6()) || !doSvrProbe(task, nodeSetting, checkDc, hostIp)) {
                // The order of the condition matters: an IPv6 target on a node setting without
                // IPv6 support never reaches doSvrProbe and gets this code directly. Any server
                // reply that doSvrProbe did not map to a specific code also ends here.
                task.setProbeCode(ProbeRetCode.PRC_BIZ_INNER_ISSUE_WITHOUT_CONTRAST);
            }
        }while(false);
        // 都不需要继续下一步骤
        NetProberLogger.i(TAG, "task:" + task.getIndex() + " finish handle task:" + task +", needNext:false");
        return false;
    }

    /**
     * 获取clientInfo信息，提取出来基础上报数据中
     * @param task
     * @param rspData
     */
    private void parseClientInfo(ProbeTask task, JSONObject rspData) {
        // optJSONObject returns null when clientInfo is absent or not an object, and optString
        // returns "" for absent keys, so only non-empty values are written. The IP key is "Ip",
        // with a capital I.
        JSONObject clientInfo = rspData.optJSONObject("clientInfo");
        if (clientInfo != null) {
            String ip = clientInfo.optString("Ip");
            String loc = clientInfo.optString("location");
            if (!BaseUtil.isEmpty(ip)) {
                task.putReportData("clientIp", ip);
            }
            if (!BaseUtil.isEmpty(loc)) {
                task.putReportData("clientLoc", loc);
            }
        }
        NetProberLogger.i(TAG, "task:" + task.getIndex() + " contrastDc... clientInfo:" + clientInfo);
    }
}

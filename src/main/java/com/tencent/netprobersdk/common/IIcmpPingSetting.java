/*
 * Shared ping parameters are plain values, while the four loss and delay thresholds are looked up
 * per NetType, letting each network kind have its own limits.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.apmonitor.NetType;

import java.util.List;

/**
 * ping 探测的目标、次数、超时与各网络类型下的弱网阈值
 */
public interface IIcmpPingSetting {
    List<IcmpTarget> getTargets();

    int getValidPeriod();

    int getPingCount();

    int getPingInterval();

    int getDeadLine();

    int getDnsTimeout();

    int getHighPackLossRatio(NetType netType);

    int getHighRtt(NetType netType);

    int getPackLossDiff(NetType netType);

    int getRttDiff(NetType netType);
}

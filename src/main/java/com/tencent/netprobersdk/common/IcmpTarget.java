/*
 * Wraps a ping target string and classifies it as IPv4, IPv6, domain or unknown using IpAddrUtil
 * checks. getTargetType computes the type on first use and caches it behind typeParsed, and
 * toString returns the raw target.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.utils.IpAddrUtil;

public class IcmpTarget {
    private String target;
    private IcmpTarget.IcmpTargetType targetType;
    private boolean typeParsed;

    public IcmpTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public IcmpTarget.IcmpTargetType getTargetType() {
        if (!typeParsed) {
            synchronized (this) {
                // The checks run in order IPv4, IPv6, domain, so a string accepted by more than
                // one takes the first match. A string none accept is unknown.
                if (IpAddrUtil.isValidIpv4(target)) {
                    targetType = IcmpTarget.IcmpTargetType.ICMP_TARGET_TYPE_IPV4;
                } else if (IpAddrUtil.isValidIpv6(target)) {
                    targetType = IcmpTarget.IcmpTargetType.ICMP_TARGET_TYPE_IPV6;
                } else if (IpAddrUtil.isValidDomain(target)) {
                    targetType = IcmpTarget.IcmpTargetType.ICMP_TARGET_TYPE_DOMAIN;
                } else {
                    targetType = IcmpTarget.IcmpTargetType.ICMP_TARGET_TYPE_UNKNOWN;
                }
                typeParsed = true;
            }
        }

        return targetType;
    }

    public String toString() {
        return target;
    }

    public enum IcmpTargetType {
        /**
         * Each constant carries a fixed numeric index from 0 to 3, returned by getIndex.
         */
        ICMP_TARGET_TYPE_UNKNOWN(0),
        ICMP_TARGET_TYPE_DOMAIN(1),
        ICMP_TARGET_TYPE_IPV4(2),
        ICMP_TARGET_TYPE_IPV6(3);

        public int index;

        IcmpTargetType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}

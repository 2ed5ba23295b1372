/*
 * Provides static checks and formatting for address strings: a packed IPv4 int, loose domain
 * syntax, dotted IPv4 and IPv6 text. The IPv6 check first enforces the rules about "::" and single
 * leading or trailing colons. It then splits the text on ':' and adjusts the parts when "::" sits
 * at either end. innerCheckOctet counts the groups, with an IPv4 tail counting as two, and needs
 * exactly eight unless "::" was present.
 */
package com.tencent.netprobersdk.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpAddrUtil {


    /**
     * 16进制数
     */
    private static final int BASE_16 = 16;

    /**
     * 最大无符号short(unsigned short)
     */
    private static final int MAX_UNSIGNED_SHORT = 0xffff;

    /**
     * 一个ipv6地址最多可以包含8个16进制组
     */
    private static final int IPV6_MAX_HEX_GROUPS = 8;

    /**
     * 一个16进制组(16位bit)最多可以包含4个16进制数
     */
    private static final int IPV6_MAX_HEX_DIGITS_PER_GROUP = 4;

    /**
     * 4字节的整形(低字节在前) 转 xx.xx.xx.xx 的格式
     */
    public static final String formatIpv4(int ip) {
        return (ip & 0xff) + "." +
                (ip >> 8 & 0xff) + "." +
                (ip >> 16 & 0xff) + "." +
                (ip >> 24 & 0xff);
    }

    /**
     * 是否是合法域名
     */
    public static boolean isValidDomain(String domain) {
        if (BaseUtil.isEmpty(domain)) {
            return false;
        }
        if (domain.contains(" ")) {
            return false;
        }
        if (domain.contains("/")) {
            return false;
        }
        // Needs at least one dot and no empty label: "a.b" passes while "a", ".a" and "a..b" fail;
        // "a.b." passes because split drops trailing empty strings.
        String[] items = domain.split("\\.");
        if (items.length <= 1) {
            return false;
        }
        for (String item : items) {
            if (BaseUtil.isEmpty(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否是合法的ipv4
     */
    public static boolean isValidIpv4(String ipv4) {
        if (BaseUtil.isEmpty(ipv4)) {
            return false;
        }
        // split drops trailing empty parts, so "1.2.3.4." still gives four parts and passes.
        String[] tmp = ipv4.split("\\.");
        if (tmp.length != 4) {
            return false;
        }
        for (String item : tmp) {
            try {
                int ii = Integer.parseInt(item);
                if (ii < 0 || ii > 255) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否是合法的ipv6
     */
    public static boolean isValidIpv6(String ipv6) {
        boolean anchor = false;

        // ::最多只可以出现1次
        if (ipv6.contains("::")) {
            anchor = true;
            // ::出现的位置不一样
            if (ipv6.indexOf("::") != ipv6.lastIndexOf("::")) {
                return false;
            }
        }

        // 不可以以单个冒号":"开头和结尾
        if (ipv6.startsWith(":") && !ipv6.startsWith("::")
                || ipv6.endsWith(":") && !ipv6.endsWith("::")) {
            return false;
        }

        // 按:号分割成段
        String[] ipSlices = ipv6.split(":");

        if (anchor) {
            // :: 替换为一个空的IpSlice
            List<String> tmp = new ArrayList<>(Arrays.asList(ipSlices));
            // Makes "::" one empty group in every position: "1::" becomes ["1",""], "::1" becomes
            // ["","1"], and "::" alone (split gives []) becomes [""].
            if (ipv6.endsWith("::")) {
                tmp.add("");
            } else if (ipv6.startsWith("::") && !tmp.isEmpty()) {
                tmp.remove(0);
            }
            ipSlices = tmp.toArray(new String[tmp.size()]);
        }

        // ipv6 slices的数量不可能超过8
        if (ipSlices.length > IPV6_MAX_HEX_GROUPS) {
            return false;
        }

        // 合法的ipv6
        return innerCheckOctet(ipSlices, anchor);
    }

    /**
     * 一个ipv6地址最多可以包含8个16进制组, 这里必须包含8组,
     * 或者如果可以在用双冒号(’::’)表示连续零组的输入格式中，包含少于8组
     */
    private static boolean innerCheckOctet(String[] ipSlices, boolean anchor) {
        int cnt = 0;
        int zeroSliceCnt = 0;
        for (int i = 0; i < ipSlices.length; i++) {
            String ip16 = ipSlices[i];
            // An empty group stands for "::"; a second one in a row fails.
            if (ip16.length() == 0) {
                if (++zeroSliceCnt > 1) {
                    return false;
                }
            } else {
                // ffff:ffff:ffff:ffff:ffff:ffff:192.168.2.14 的 192.168.2.14
                if (i == ipSlices.length - 1 && ip16.contains(".")) {
                    if (!isValidIpv4(ip16)) {
                        return false;
                    }
                    cnt += 2;
                    zeroSliceCnt = 0;
                    continue;
                }

                if (ip16.length() > IPV6_MAX_HEX_DIGITS_PER_GROUP) {
                    return false;
                }
                try {
                    // At most four hex digits keep the value within 0xffff; the range check still
                    // rejects a signed group such as "-1".
                    int ip16Int = Integer.parseInt(ip16, BASE_16);
                    if (ip16Int < 0 || ip16Int > MAX_UNSIGNED_SHORT) {
                        return false;
                    }
                    zeroSliceCnt = 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            cnt ++;
        }
        if (cnt > IPV6_MAX_HEX_GROUPS) {
            return false;
        }
        // The full form needs exactly eight counted groups, and fewer are allowed only with "::",
        // whose empty group counts as one. "1::2" counts 3 and passes; "1:2:3" counts 3 and fails.
        return cnt >= IPV6_MAX_HEX_GROUPS || anchor;
    }
}

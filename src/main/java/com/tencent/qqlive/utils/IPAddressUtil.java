/*
 * Syntax checks only: the IPv4 test splits on dots and range-checks four decimal parts, and the
 * IPv6 test counts hex groups, reusing the IPv4 test for a dotted tail.
 */
package com.tencent.qqlive.utils;

/**
 * 判断字符串是否为 IPv4 / IPv6 字面地址（不做 DNS 解析）
 */
public class IPAddressUtil {
    public static boolean isIPv4LiteralAddress(String src) {
        if (src == null || src.isEmpty()) {
            return false;
        }
        // Limit -1 keeps trailing empty parts, so "1.2.3." yields four parts and fails on the
        // empty one.
        String[] parts = src.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    return false;
                }
            }
            // The three-digit cap above keeps parseInt in range; 256 fails, while "010" passes as
            // 10.
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    public static boolean isIPv6LiteralAddress(String src) {
        if (src == null || src.length() < 2) {
            return false;
        }
        String addr = src;
        int percent = addr.indexOf('%');
        // Drop a zone suffix: "fe80::1%wlan0" is checked as "fe80::1".
        if (percent >= 0) {
            addr = addr.substring(0, percent);
        }
        if (addr.indexOf(':') < 0) {
            return false;
        }
        int doubleColon = addr.indexOf("::");
        if (doubleColon >= 0 && addr.indexOf("::", doubleColon + 1) >= 0) {
            return false;
        }
        String[] groups = addr.split(":", -1);
        int count = 0;
        for (int i = 0; i < groups.length; i++) {
            String group = groups[i];
            if (group.isEmpty()) {
                continue;
            }
            if (i == groups.length - 1 && group.indexOf('.') >= 0) {
                if (!isIPv4LiteralAddress(group)) {
                    return false;
                }
                count += 2;
                continue;
            }
            if (group.length() > 4) {
                return false;
            }
            for (int j = 0; j < group.length(); j++) {
                if (Character.digit(group.charAt(j), 16) < 0) {
                    return false;
                }
            }
            count++;
        }
        // "::" must replace at least one group, so with it fewer than 8 counted groups are
        // required ("fe80::1" counts 2), and without it exactly 8.
        return doubleColon >= 0 ? count < 8 : count == 8;
    }
}

/*
 * Offers string-only IP address checks: dotted IPv4, IPv6 with "::" compression and an optional
 * trailing IPv4 part, bracketed IPv6 via isIPValid, and a quick global-unicast test on an IPv6
 * address's first group. No name resolution is done.
 */
package com.tencent.wnsnetsdk.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InetUtils {
    
    /**
     * The largest value a single 16-bit IPv6 group may hold.
     */
    private static final int MAX_UNSIGNED_SHORT = 0xffff;
    private static final int BASE_16 = 16;
    private static final int IPV6_MAX_HEX_GROUPS = 8;
    private static final int IPV6_MAX_HEX_DIGITS_PER_GROUP = 4;
    
    public static boolean isValid(String inetStr) {
        return isValidInet4Address(inetStr) || isValidInet6Address(inetStr);
    } 

    /*
     * In order to save some time checking for ipv6, look just for the upper 3 bits in
     * the first group
     */
    public static boolean isUnicastAddress(String addr) {
        // Shifting right by 13 leaves the top three bits of the 16-bit group; XOR with 1 is zero
        // only when they are 001, meaning the group lies in 0x2000–0x3FFF. For example,
        // "2001:db8::1" gives 0x2001>>13 = 1, so it returns true. "fe80::1" gives 7, so it returns
        // false. A null addr throws.
        if (!addr.startsWith(":") && addr.contains(":")) {
            String[] arr = addr.split(":");
            try {
                int h = Integer.parseInt(arr[0], BASE_16);
                if(h >= 0 && h <= MAX_UNSIGNED_SHORT && ((h>>13) ^ 1) == 0) {
                    return true;
                }
            }catch (NumberFormatException e) {
                //skip
            }
        }
        return false;
    }
    

    /**
     * Validates an IPv4 address in dotted decimal form.
     */
    public static boolean isValidInet4Address(String inet4Address) {
        if (TextUtils.isEmpty(inet4Address))
            return false;

        String[] groups = inet4Address.split("\\.");

        if (groups.length != 4) {
            return false;
        }

        for (String group : groups) {
            int value;
            try {
                value = Integer.parseInt(group);
            } catch (NumberFormatException e) {
                return false;
            }
            if (value < 0) {
                return false;
            } else if (value > 255) {
                return false;
            }
        }

        return true;
    }

    // --------------------------------------------------------------------------
    // IPv6 validation
    // --------------------------------------------------------------------------

    /**
     * Validates an IPv6 address. Returns true if valid.
     * 
     * @param inet6Address
     *            the IPv6 address to validate
     * @return true if the argument contains a valid IPv6 address.
     * 
     */
    public static boolean isValidInet6Address(String inet6Address) {
        if (TextUtils.isEmpty(inet6Address))
            return false;

        String ipv6Address = inet6Address;

        // Only one "::" run is allowed. "1::2::3" fails because the first and last positions of
        // "::" differ.
        boolean containsCompressedZeroes = ipv6Address.contains("::");
        if (containsCompressedZeroes
                && (ipv6Address.indexOf("::") != ipv6Address.lastIndexOf("::"))) {
            return false;
        }
        // A lone leading or trailing colon, as in ":1::2", is rejected; only a doubled one is
        // allowed at either end.
        if ((ipv6Address.startsWith(":") && !ipv6Address.startsWith("::"))
                || (ipv6Address.endsWith(":") && !ipv6Address.endsWith("::"))) {
            return false;
        }
        String[] octets = ipv6Address.split(":");
        if (containsCompressedZeroes) {
            List<String> octetList = new ArrayList<String>(Arrays.asList(octets));
            // After these fixes, a compressed address leaves exactly one empty element for the
            // "::". For example, "::1" splits to ["", "", "1"] and becomes ["", "1"]. "1::" splits
            // to ["1"] and becomes ["1", ""].
            if (ipv6Address.endsWith("::")) {
                // String.split() drops ending empty segments
                octetList.add("");
            } else if (ipv6Address.startsWith("::") && !octetList.isEmpty()) {
                octetList.remove(0);
            }
            octets = octetList.toArray(new String[octetList.size()]);
        }
        if (octets.length > IPV6_MAX_HEX_GROUPS) {
            return false;
        }
        int validOctets = 0;
        int emptyOctets = 0; // consecutive empty chunks
        // Every element, including the one empty placeholder, adds to validOctets, while two
        // empties in a row mean an illegal compression.
        for (int index = 0; index < octets.length; index++) {
            String octet = octets[index];
            if (octet.length() == 0) {
                emptyOctets++;
                if (emptyOctets > 1) {
                    return false;
                }
            } else {
                emptyOctets = 0;
                // Is last chunk an IPv4 address?
                if (index == octets.length - 1 && octet.contains(".")) {
                    if (!isValidInet4Address(octet)) {
                        return false;
                    }
                    validOctets += 2;
                    continue;
                }
                if (octet.length() > IPV6_MAX_HEX_DIGITS_PER_GROUP) {
                    return false;
                }
                int octetInt = 0;
                try {
                    octetInt = Integer.parseInt(octet, BASE_16);
                } catch (NumberFormatException e) {
                    return false;
                }
                if (octetInt < 0 || octetInt > MAX_UNSIGNED_SHORT) {
                    return false;
                }
            }
            validOctets++;
        }
        // Because && binds tighter than ||, this rejects more than eight groups in every case and
        // fewer than eight only when there is no "::".
        if (validOctets > IPV6_MAX_HEX_GROUPS || validOctets < IPV6_MAX_HEX_GROUPS
                && !containsCompressedZeroes) {
            return false;
        }
        return true;
    }

    public static boolean isIPValid(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }

        // Any colon selects IPv6. Surrounding brackets, as in "[::1]", are removed only when both
        // are present.
        if (ip.contains(":")) {
            // IPV6
            if (ip.charAt(0) == '[' && ip.charAt(ip.length() - 1) == ']') {
                return isValidInet6Address(ip.substring(1, ip.length() - 1));
            } else {
                return isValidInet6Address(ip);
            }
        } else {
            // IPV4
            return isValidInet4Address(ip);
        }
    }
}

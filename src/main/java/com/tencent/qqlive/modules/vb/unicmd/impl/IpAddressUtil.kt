package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdIpType

/**
 * 检查ip的格式是否合法。目前支持的格式有 ipv4 和 ipv6。
 */
object IpAddressUtil {
    private const val MAX_UNSIGNED_SHORT = 0xffff
    private const val BASE_16 = 16
    private const val IPV6_MAX_HEX_DIGITS_PER_GROUP = 4
    private const val IPV6_MAX_HEX_GROUPS = 8

    /**
     * 判断域名是否合法。
     * @param domain The host name to validate.
     * @return true if [domain] is a valid host name value, false if not.
     */
    fun isValidDomain(domain: String): Boolean {
        if (domain.isEmpty()) return false
        if (domain.contains(" ")) {
            return false
        }
        if (domain.contains("/")) {
            return false
        }
        // split with limit 0 drops trailing empty pieces, so "a.b." passes as ["a","b"], while
        // "a..b" or ".a" fails on an empty piece.
        return domain.split(Regex("\\."), limit = 0).run {
            if (this.size <= 1) false
            else this.all { it.isNotEmpty() }
        }
    }

    /**
     * 判断ip是否满足ipv4格式。
     * @param ip The ip address to validate.
     * @return true if [ip] is a valid ipv4 address, false if not.
     */
    fun isValidIpv4(ip: String): Boolean {
        if (ip.isEmpty()) return false
        return ip.split(Regex("\\."), limit = 0).run {
            if (this.size != 4) false
            else this.all {
                try {
                    it.toInt() in 0..255
                } catch (e: NumberFormatException) {
                    false
                }
            }
        }
    }

    /**
     * 判断ip是否满足ipv6格式。
     * @param inet6Address The ip address to validate.
     * @return true if [inet6Address] is a valid ipv6 address, false if not.
     */
    fun isValidIpv6(inet6Address: String): Boolean {
        var octets: List<String>
        val containsCompressedZeroes = inet6Address.contains("::")
        // `address` is an invalid IPv6 address if it contains more than one occurrence of "::"
        if (containsCompressedZeroes) {
            // Two separate "::" runs would make the number of zero groups ambiguous.
            if (inet6Address.indexOf("::") != inet6Address.lastIndexOf("::")) {
                return false
            }
        }

        // `address` is an invalid IPv6 address if it starts with a single ":". It must either
        // start with "::" or not start ":" at all.
        if (inet6Address.startsWith(":") && !inet6Address.startsWith("::")) {
            return false
        }
        // Also test the converse: `address` is an invalid IPv6 address if it ends with a single ":".
        // It must either end with "::" or not end in ":" at all.
        if (inet6Address.endsWith(":") && !inet6Address.endsWith("::")) {
            return false
        }
        // For "1::", split leaves two trailing empties, and one is removed; for "::1", split
        // leaves two leading empties, and one is removed so exactly one empty segment stands for
        // the "::".
        octets = inet6Address.split(Regex(":")).run {
            if (containsCompressedZeroes) {
                this.toMutableList().apply {
                    if (inet6Address.endsWith("::")) // String.split() keeps ending empty segments
                    {
                        this.removeAt(this.size - 1)
                    }
                    if (inet6Address.startsWith("::") && !this.isEmpty()) {
                        this.removeAt(0)
                    }
                }
            } else {
                this
            }
        }
        // Early cap before per-group parsing; innerCheckOctet re-checks the total with an embedded
        // IPv4 tail counted as two groups.
        if (octets.size > IPV6_MAX_HEX_GROUPS) return false
        return innerCheckOctet(octets, containsCompressedZeroes)
    }

    /**
     * 优先返回ip1的类型，ip1的类型无法识别时返回ip2的类型。
     * @param ip1 The ip1 address to validate.
     * @param ip2 The ip2 address to validate.
     * @return UniCmdIpType.
     */
    fun getIpType(ip1: String?, ip2: String?): UniCmdIpType {
        // ip1 wins whenever it is recognisable, even if ip2 is of another type.
        val ip1Type = getIpType(ip1)
        if (ip1Type != UniCmdIpType.IP_TYPE_UNKNOWN) {
            return ip1Type
        }
        return getIpType(ip2)
    }

    /**
     * 根据ip，返回对应的ip类型。
     * @param ip The ip address to validate.
     * @return UniCmdIpType.
     */
    fun getIpType(ip: String?): UniCmdIpType {
        ip?.let {
            // IPv4 is tried first; a dotted string is never parsed as IPv6 here unless it fails
            // IPv4.
            return if (isValidIpv4(ip)) {
                UniCmdIpType.IP_TYPE_IPV4
            } else if (isValidIpv6(ip)) {
                UniCmdIpType.IP_TYPE_IPV6
            } else {
                UniCmdIpType.IP_TYPE_UNKNOWN
            }
        }
        return UniCmdIpType.IP_TYPE_UNKNOWN
    }

    private fun innerCheckOctet(octets: List<String>, containsCompressedZeroes: Boolean): Boolean {
        val count = octets.size
        var size = 0
        var zeroesCount = 0
        var octetIndex = 0
        while (octetIndex < count) {
            val octet = octets[octetIndex]
            val octetLength = octet.length

            // `address` is an invalid IP address if any of the following are true:
            // 1) it contains more than one consecutive empty segment
            // 2) it contains a segment with more than four hex digits
            // 3) it contains fewer than `IPV6_MAX_HEX_GROUPS` segments, but not compressed with `::`
            if (octetLength == 0) {
                // One empty segment marks the "::" position; a second consecutive one means a
                // malformed run such as ":::".
                if (++zeroesCount > 1) {
                    return false
                }
            } else if (octetIndex == octets.size - 1 && octet.contains(".")) {
                // `address` is an invalid IPv6 address if the last segment isn't a valid IPv4 address

                if (!isValidIpv4(octet)) return false
                size += 2 // An IPv4 address counts for two IPv6 groups
                zeroesCount = 0
                octetIndex++
                continue
            } else if (octetLength > 4) {
                return false
            } else {
                try {
                    // Parsing base 16 also accepts a leading "+" or "-"; negatives are rejected by
                    // the range check below.
                    val currentSegment = octet.toInt(BASE_16)
                    if (currentSegment < 0 || currentSegment > MAX_UNSIGNED_SHORT) {
                        return false
                    }
                    zeroesCount = 0
                } catch (e: NumberFormatException) {
                    return false
                }
            }
            size++
            octetIndex++
        }
        // Without "::", exactly eight groups are required, e.g. "1:2:3:4:5:6:7:8"; with it, fewer
        // are allowed since the gap is implied.
        if (size > IPV6_MAX_HEX_GROUPS || size < IPV6_MAX_HEX_GROUPS && !containsCompressedZeroes) {
            return false
        }
        return true
    }
}

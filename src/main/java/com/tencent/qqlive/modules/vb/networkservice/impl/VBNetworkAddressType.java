/*
 * Kind of the address returned: the bare domain, an IPv4 address or an IPv6 address.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public enum VBNetworkAddressType {
    DOMAIN,
    V4,
    V6;
}

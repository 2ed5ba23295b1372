/*
 * Integer codes marking where a request's host came from: domain, default IP or nac list IP.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkConstant {
    //域名
    public static final int HOST_TYPE_DOMAIN = 1;
    //默认IP
    public static final int HOST_TYPE_DEFAULT_IP = 2;
    //nac list中的IP
    public static final int HOST_TYPE_NAC_IP = 3;

}

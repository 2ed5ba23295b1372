/*
 * Integer codes from 1 to 6 naming the source an IP address came from; the class only holds
 * constants and keeps no state.
 */
package com.tencent.wnsnetsdk.data.protocol;

/**
 * ip来源类型
 */
public class IPType {

    /**
     * 从OptiIP获取
     */
    public static final int OPTI_IP = 1;

    /**
     * 从重定向获取
     */
    public static final int REDIRECT_IP = 2;

    /**
     * 最近服务链接成功
     */
    public static final int RECENTLY_IP = 3;

    /**
     * 从域名获取
     */
    public static final int DOMAIN_IP = 4;
    public static final int BACKUP_IP = 5;

    /**
     * 从CDN获取
     */
    public static final int CDN_IP = 6;
}

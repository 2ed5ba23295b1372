/*
 * Resolves a fixed default DNS host once on a background thread.
 */
package com.tencent.wnsnetsdk.util;

import com.tencent.wnsnetsdk.config.IpInfoManager;

import java.net.InetAddress;

/**
 * 用于预先加载本地Android系统级别的DNS缓存
*/
public class DnsHelper {

    /**
     * Returns immediately. Each call starts a new named thread, and any resolution failure is
     * ignored.
     */
    public static void startDnsQuery() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                /* ignore value ... just load dns cache to system level */
                InetAddress.getAllByName(IpInfoManager.DEFAULT_DNS);
                } catch(Exception ignore) {
                }
            }
        }, "WNSThread#Main#DNS").start();
    }

}

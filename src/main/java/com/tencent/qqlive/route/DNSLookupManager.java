/*
 * Gives out one DNSLookupHandler per host name from a static concurrent map, so a slow lookup for
 * one host does not hold up callers of another. It also keeps a process-wide IP family state that
 * callers set after inspecting results. reset wakes every handler's waiters, drops all handlers
 * and clears that state.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DNSLookupManager {

    /**
     * 未知ip类型
     */
    public static final int IP_STATE_UNKNOWN = 0;
    /**
     * 只有ipv4
     */
    public static final int IP_STATE_V4_ONLY = 1;
    /**
     * 双栈（v4, v6）
     */
    public static final int IP_STATE_DUAL_STACK = 2;
    /**
     * 只有ipv6
     */
    public static final int IP_STATE_V6_ONLY = 3;
    /**
     * 域名及其对应的Handler(每个域名对应一个Handler, 防止一个超时影响其他的获取)
     */
    private volatile static ConcurrentHashMap<String, DNSLookupHandler> handlerMap = new ConcurrentHashMap<String, DNSLookupHandler>();

    /**
     * 记录IP状态
     */
    private static int sIpState = DNSLookupManager.IP_STATE_UNKNOWN;

    public static String getIPByName(String hostname) {
        ArrayList<String> ips = getLookupHandler(hostname).getAllIP();
        if (!Utils.isEmpty(ips)) {
            // Handlers list IPv4 addresses before IPv6 ones, so this prefers an IPv4 address when
            // the host has one.
            return ips.get(0);
        }
        return null;
    }

    public static ArrayList<String> getAllIPByName(String hostname) {
        return getLookupHandler(hostname).getAllIP();
    }

    public static int getIpState() {
        return sIpState;
    }

    public static void setIpState(int ipState) {
        sIpState = ipState;
    }

    private static DNSLookupHandler getLookupHandler(String hostname) {
        // Read without the lock first, then again under the class lock, so two callers cannot
        // create and store different handlers for one name.
        DNSLookupHandler handler = handlerMap.get(hostname);
        if (handler == null) {
            synchronized (DNSLookupManager.class) {
                handler = handlerMap.get(hostname);
                if (handler == null) {
                    handler = new DNSLookupHandler(hostname);
                    handlerMap.put(hostname, handler);
                }
            }
        }
        return handler;
    }

    public static void reset() {
        synchronized (DNSLookupManager.class) {
            Iterator<Map.Entry<String, DNSLookupHandler>> iter = handlerMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, DNSLookupHandler> entry = iter.next();
                entry.getValue().reset();
            }
            // Woken waiters still see their handler parsing and return null; later calls get fresh
            // handlers.
            handlerMap.clear();
        }
        sIpState = IP_STATE_UNKNOWN;
    }
}

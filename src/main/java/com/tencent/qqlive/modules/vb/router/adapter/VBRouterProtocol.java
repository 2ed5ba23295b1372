/*
 * Holds the host's route protocol and turns its schemes and hosts into the url prefixes that
 * VBRouterUrlHelper.getPath matches against.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import com.tencent.qqlive.modules.vb.router.export.IVBRouteProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由协议 Service ：负责路由协议（Scheme、Host）管理
 */
public class VBRouterProtocol {
    // 路由协议服务名
    public static final String SERVICE_NAME = "RouterProtocol_";

    private static IVBRouteProtocol sRouterProtocol;
    /**
     * Filled on each setProtocolImpl call and only ever appended to, so repeated calls add further
     * copies. getActionPrefix hands out this same list.
     */
    private static ArrayList<String> actionPrefixList = new ArrayList<>();  //scheme+host+/ 拼接成一个action的前缀，存起来遍历一次用

    public static void setProtocolImpl(IVBRouteProtocol protocol) {
        sRouterProtocol = protocol;
        init();
    }

    private static void init() {
        List<String> schemes = getScheme();
        List<String> hosts = getHost();
        if (VBRouterUrlHelper.isEmpty(schemes) || VBRouterUrlHelper.isEmpty(hosts)) {
            return;
        }
        StringBuilder builder;
        for (String scheme : schemes) {
            for (String host : hosts) {
                builder = new StringBuilder();
                builder.append(scheme)
                        .append("://")
                        .append(host)
                        .append("/");
                actionPrefixList.add(builder.toString());
            }
        }
    }

    /**
     * 获取 scheme 集合
     */
    public static List<String> getScheme() {
        // Returns null until setProtocolImpl runs with a non-null protocol.
        if (sRouterProtocol == null) {
            return null;
        }
        return sRouterProtocol.getSchemeList();
    }

    /**
     * 获取 host 集合
     */
    public static List<String> getHost() {
        if (sRouterProtocol == null) {
            return null;
        }
        return sRouterProtocol.getHostList();
    }

    /**
     * 路由的前缀
     */
    public static List<String> getActionPrefix() {
        return actionPrefixList;
    }
}

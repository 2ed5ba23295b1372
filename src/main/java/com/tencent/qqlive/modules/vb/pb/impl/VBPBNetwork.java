/*
 * Static facade that forwards every call to one shared IVBPBNetwork implementation: sending and
 * cancelling requests, registering network-state and front/background listeners, starting
 * monitoring, installing the NAC list, and querying domain and client details. Only getClientV4Ip
 * adds logic of its own, mapping a null address to an empty string.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.List;
import java.util.Map;

public class VBPBNetwork {

    /**
     * Public and mutable, with no default. setNetworkImpl, or a direct assignment, must happen
     * before any other method here, or each call throws NullPointerException.
     */
    public static IVBPBNetwork sNetworkImpl;

    public static void setNetworkImpl(IVBPBNetwork networkImpl) {
        sNetworkImpl = networkImpl;
    }

    /**
     * ******************************  请求处理
     */
    public static void sendRequest(VBPBNetworkRequest request, IVBPBNetworkListener listener, Map<String, String> userData) {
        sNetworkImpl.sendRequest(request, listener, userData);
    }

    public static void cancel(int requestId) {
        sNetworkImpl.cancel(requestId);
    }

    /**
     * ******************************  监听处理
     */
    public static void registerNetworkStateListener(IVBPBNetworkStateListener networkStateListener){
        sNetworkImpl.registerNetworkStateListener(networkStateListener);
    }

    public static void registerFrontBackgroundListener(IVBPBNetworkFrontBackgroundListener frontBackgroundListener){
        sNetworkImpl.registerFrontBackgroundListener(frontBackgroundListener);
    }

    public static void startMonitor(){
        sNetworkImpl.startMonitor();
    }


    /**
     * ******************************  NAC 配置处理
     */
    public static void setNacList(Map<String, VBPBNetworkNacListInfo> nacList){
        sNetworkImpl.setNacList(nacList);
    }

    /**
     * ******************************  网络动态信息处理
     */

    public static String getDomain() {
        return sNetworkImpl.getDomain();
    }

    public static List<String> getDomainList(){
        return sNetworkImpl.getDomainList();
    }

    /**
     * Callers never see null here; for example, an implementation returning null yields "".
     */
    public static String getClientV4Ip() {
        String v4IP = sNetworkImpl.getClientV4Ip();
        return v4IP == null ? "" : v4IP;
    }

    public static int getOperatorType() {
        return sNetworkImpl.getOperatorType();
    }

    public static int getAutoIncrementId() {
        return sNetworkImpl.getAutoIncrementId();
    }

}

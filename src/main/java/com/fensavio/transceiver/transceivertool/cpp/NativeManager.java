/*
 * Gives Java access to a native library that sends ICMP probes: a one-shot ping, a multi-socket
 * ping, a loss ping, a traceroute, and a continuous ping that reports through a NativeCallback. A
 * static block loads the library and records in a flag whether loading worked. Each probe method
 * checks that flag first and returns an empty string, false or nothing when the library is
 * missing. Otherwise the method picks IPv4 or IPv6 from the target string and hands its arguments
 * to the matching native method. Instances come from the lazily created getInstance.
 */
package com.fensavio.transceiver.transceivertool.cpp;

import com.fensavio.transceiver.transceivertool.util.LogUtil;

public class NativeManager {

    private native String runPing(int ip_type, String ip, byte[] package_data, int package_num, int ping_timeout, int ping_interval, int ttl);
    private native String runTracert(int ip_type, String ip, byte[] package_data, int pkg_send_num, int pkg_size, int wait_timeout, int max_ttl);
    private native int createICMPSock(int ipType);
    private native boolean closeICMPSock(int sock);
    private native boolean runContinuePing(int ip_type, String ip, byte[] package_data, int ping_timeout, int ping_interval, NativeCallback callback);
    private native void stopContinuePing(String ip);
    private native String runMultiSocketPing(int ipType, String ip, byte []data, int ping_num, int ping_timeout, int ping_interval);
    private native String runLossPing(int ipType, String ip, byte []data, int ping_num, int ping_timeout, int ping_interval);



    public final static int IPV4 = 0;
    public final static int IPV6 = 1;
    /**
     * Created on the first getInstance call and then reused; the constructor is private, so
     * getInstance is the only way to get an instance.
     */
    private static NativeManager instance = null;
    /**
     * Written only by the static initializer. When false, no native method may be called, because
     * calling a native method whose library is not loaded throws UnsatisfiedLinkError.
     */
    private static boolean transceiverLibAvailable = false;

    static {
        // Tries the transceiver library first and falls back to gcloudcore only on
        // UnsatisfiedLinkError. If both fail, the flag stays false and the class still loads, so
        // callers get empty results instead of a crash.
        try {
                System.loadLibrary("transceiver");
            transceiverLibAvailable = true;
            LogUtil.i("ENQSDK", "load transceiver so success");
        } catch (UnsatisfiedLinkError e) {
            LogUtil.d("ENQSDK", "load transceiver so failed, try to load gcloudcore");
            try {
                System.loadLibrary("gcloudcore");
                transceiverLibAvailable = true;
                LogUtil.i("ENQSDK", "load gcloudcore so success");
            } catch (UnsatisfiedLinkError err){
                LogUtil.e("ENQSDK", String.format("load gcloudcore so failed:%s", err.toString()));
                transceiverLibAvailable = false;
            }
        }
    }

    public static NativeManager getInstance() {
        if (instance == null) {
            instance = new NativeManager();
        }
        return instance;
    }

    private NativeManager() {

    }

    /**
     * Forwards with a ttl of -1, which is the value used when the caller gives none.
     */
    public String ping(String domain, byte []data, int ping_num, int timeout, int interval) {

        return ping(domain, data, ping_num, timeout, interval, -1);
    }
    public String ping(String domain, byte []data, int ping_num, int timeout, int interval, int ttl) {

        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return "";
        }

        try {
            // addresses without a dot are treated as IPv6
            int ipType = IPV4;
            if (!domain.contains(".")) {
                ipType = IPV6;
            }
            return runPing(ipType, domain, data, ping_num, timeout, interval, ttl);
        } catch (Throwable throwable){
            return "";
        }
    }

    public String multiSocketPing(String domain, byte []data, int ping_num, int timeout, int interval) {

        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return "";
        }

        try {
            int ipType = IPV4;
            if (!domain.contains(".")) {
                ipType = IPV6;
            }
            return runMultiSocketPing(ipType, domain, data, ping_num, timeout, interval);
        } catch (Throwable throwable){
            return "";
        }
    }

    public String lossPing(String domain, byte []data, int ping_num, int timeout, int interval) {

        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return "";
        }

        try {
            int ipType = IPV4;
            if (!domain.contains(".")) {
                ipType = IPV6;
            }
            return runLossPing(ipType, domain, data, ping_num, timeout, interval);
        } catch (Throwable throwable){
            return "";
        }
    }
    /**
     * Arguments are passed by position: ping_num reaches the native side as pkg_send_num, timeout
     * as pkg_size, interval as wait_timeout and ttl as max_ttl.
     */
    public String tracert(String domain, byte[] data, int ping_num, int timeout, int interval, int ttl) {

        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return "";
        }

        try {
            int ipType = IPV4;
            if (!domain.contains(".")) {
                ipType = IPV6;
            }
            return runTracert(ipType, domain, data, ping_num, timeout, interval, ttl);
        } catch (Throwable throwable) {
            return "";
        }
    }

    /**
     * Returns false when the library is missing or an Exception is thrown; otherwise it returns
     * the native result unchanged.
     */
    public boolean addPing(String domain, byte []data, int timeout, int interval, NativeCallback callback) {


        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return false;
        }

        try {
            int ipType = IPV4;
            if (!domain.contains(".")) {
                ipType = IPV6;
            }
            return runContinuePing(ipType, domain, data, timeout, interval, callback);
        }catch (Exception e) {
            return false;
        }
    }
    public void removePing(String connetionID) {

        if (!transceiverLibAvailable) {
            LogUtil.i("ENQSDK", "transceiverLib not available");
            return ;
        }

        // Not wrapped in a try, so anything the native stop throws reaches the caller; the
        // argument is passed unchanged as the native ip parameter.
        stopContinuePing(connetionID);
    }
}

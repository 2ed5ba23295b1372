/*
 * Passes network queries straight through to the platform objects given.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.annotation.SuppressLint;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * 网络标识（MAC、SSID、IP、网卡）读取的统一出口。
 */
public class NetworkMonitor {

    public static Enumeration<NetworkInterface> getNetworkInterfaces() throws SocketException {
        return NetworkInterface.getNetworkInterfaces();
    }

    public static Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
        return networkInterface.getInetAddresses();
    }

    public static byte[] getHardwareAddress(NetworkInterface networkInterface) throws SocketException {
        // The bytes are returned as the platform gives them, and may be null.
        return networkInterface.getHardwareAddress();
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(WifiInfo wifiInfo) {
        return wifiInfo.getMacAddress();
    }

    public static String getSSID(WifiInfo wifiInfo) {
        return wifiInfo.getSSID();
    }

    public static String getBSSID(WifiInfo wifiInfo) {
        return wifiInfo.getBSSID();
    }

    public static int getIpAddress(WifiInfo wifiInfo) {
        // The IPv4 address comes back packed into one int, as WifiInfo reports it.
        return wifiInfo.getIpAddress();
    }

    public static int getSubtype(NetworkInfo networkInfo) {
        return networkInfo.getSubtype();
    }

    @SuppressLint("MissingPermission")
    public static List<WifiConfiguration> getConfigureNetworks(WifiManager wifiManager) {
        try {
            // A missing permission gives null instead of an exception.
            return wifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            return null;
        }
    }
}

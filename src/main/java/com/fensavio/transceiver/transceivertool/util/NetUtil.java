/*
 * Collects network facts for the probing code and runs simple round-trip probes. Android's
 * ConnectivityManager and WifiManager give the connection type and the Wi-Fi address.
 * localAddresses walks the live non-loopback interfaces and feeds getNetworkProtocol,
 * getInnerIPAddress and the getLocalIp fallback. The UDP and TCP probes return one string per
 * attempt, either a latency in milliseconds with three decimals or "-1", so results line up with
 * attempt numbers. Most methods report failure as "", "none", "unknown", an empty list or "-1"
 * entries rather than throwing.
 */
package com.fensavio.transceiver.transceivertool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Pattern;

public class NetUtil {
    private static final String TAG = "ENQSDK";
    /**
     * Used as the UDP receive timeout in the short overload, and as both the connect and the read
     * timeout in sendTCPClient.
     */
    private static final int DEFAULT_TIMEOUT_MS = 1000;
    private static final Pattern IPV4_PATTERN =
            Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /**
     * 当前接入网络：wifi / 2g / 3g / 4g / 5g / unknown，无网络为 none
     */
    public static String getNetworkState(Context context) {
        // A null context cannot be queried, so it reports "unknown" rather than "none".
        if (context == null) {
            return "unknown";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Any other connected type is reported as "unknown" without looking at the subtype.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        // Mobile subtypes map to a generation, e.g. HSPAP is "3g" and LTE is "4g". Any subtype not
        // listed, including NETWORK_TYPE_UNKNOWN, falls to "unknown".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "unknown";
        }
    }

    /**
     * 本机地址族：ipv4 / ipv6 / dual，没有可用地址为空串
     */
    public static String getNetworkProtocol() {
        boolean v4 = false;
        boolean v6 = false;
        for (InetAddress address : localAddresses()) {
            if (address instanceof Inet4Address) {
                v4 = true;
            } else if (address instanceof Inet6Address && !address.isLinkLocalAddress()) {
                v6 = true;
            }
        }
        if (v4 && v6) {
            return "dual";
        }
        return v4 ? "ipv4" : (v6 ? "ipv6" : "");
    }

    /**
     * 本机第一个非回环 IPv4 地址
     */
    public static String getInnerIPAddress() {
        // Returns the first IPv4 address in interface enumeration order; loopback is already
        // filtered out by localAddresses, and "" means none was found.
        for (InetAddress address : localAddresses()) {
            if (address instanceof Inet4Address) {
                return address.getHostAddress();
            }
        }
        return "";
    }

    /**
     * wifi 下取 wifi 分配的地址，否则取网卡上的 IPv4 地址
     */
    public static String getLocalIp(Context context) {
        if (context != null && "wifi".equals(getNetworkState(context))) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // An address of 0 means Wi-Fi has none assigned yet, so it falls through to the
            // interface lookup.
            if (info != null && info.getIpAddress() != 0) {
                int ip = info.getIpAddress();
                // getIpAddress packs the address with the first octet in the lowest byte, so
                // 0x0101A8C0 prints as 192.168.1.1.
                return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
            }
        }
        return getInnerIPAddress();
    }

    public static boolean isIPv4(String ip) {
        return ip != null && IPV4_PATTERN.matcher(ip).matches();
    }

    /**
     * 用系统解析器解析域名，返回全部地址；失败返回空列表
     */
    public static ArrayList<String> getIPByLocalDns(String host) {
        ArrayList<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                ips.add(address.getHostAddress());
            }
        } catch (Exception e) {
            // Resolution failure, such as an unknown host, is logged and yields an empty list
            // rather than an exception.
            LogUtil.e(TAG, "getIPByLocalDns failed:" + host + "," + e);
        }
        return ips;
    }

    /**
     * 十六进制串转字节，如 "0a1b" -> {0x0a, 0x1b}
     */
    public static byte[] generateBytesFromString(String hex) {
        // hex must not be null; whitespace at both ends is trimmed.
        String s = hex.trim();
        if ((s.length() & 1) == 1) {
            // An odd-length string gets a leading zero, so "abc" becomes "0abc" and decodes to
            // {0x0a, 0xbc}. An empty string yields an empty array.
            s = "0" + s;
        }
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16, so a pair with a non-hex character throws
            // NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static ArrayList<String> sendUDPClient(String ip, int port, int count, String content) {
        return sendUDPClient(ip, port, count, content, DEFAULT_TIMEOUT_MS);
    }

    /**
     * 向 ip:port 发 count 个 UDP 包并等回包；每个包一项：往返毫秒数，超时或失败为 "-1"
     */
    public static ArrayList<String> sendUDPClient(String ip, int port, int count, String content, int timeout) {
        ArrayList<String> result = new ArrayList<>();
        // A null content sends empty datagrams; text is encoded with the platform default charset.
        byte[] payload = content == null ? new byte[0] : content.getBytes();
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress target = InetAddress.getByName(ip);
            // Replies are read into this 2048-byte buffer and their content is not checked, so any
            // datagram arriving within the timeout counts as the answer.
            byte[] buffer = new byte[2048];
            for (int i = 0; i < count; i++) {
                // Timing covers both send and receive and is reported in milliseconds, e.g.
                // 12,345,678 ns becomes "12.346".
                long start = System.nanoTime();
                try {
                    socket.send(new DatagramPacket(payload, payload.length, target, port));
                    socket.receive(new DatagramPacket(buffer, buffer.length));
                    result.add(String.format(Locale.US, "%.3f", (System.nanoTime() - start) / 1e6));
                } catch (SocketTimeoutException e) {
                    result.add("-1");
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "sendUDPClient failed:" + e);
            while (result.size() < count) {
                result.add("-1");
            }
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return result;
    }

    /**
     * 建 count 次 TCP 连接，每次发内容并读回包；每次一项：往返毫秒数，失败为 "-1"
     */
    public static ArrayList<String> sendTCPClient(String ip, int port, int count, String content) {
        ArrayList<String> result = new ArrayList<>();
        byte[] payload = content == null ? new byte[0] : content.getBytes();
        for (int i = 0; i < count; i++) {
            // Each attempt uses a fresh connection, so the measured time includes the TCP
            // handshake as well as the send and the first read.
            Socket socket = new Socket();
            long start = System.nanoTime();
            try {
                socket.setSoTimeout(DEFAULT_TIMEOUT_MS);
                socket.connect(new InetSocketAddress(ip, port), DEFAULT_TIMEOUT_MS);
                OutputStream out = socket.getOutputStream();
                out.write(payload);
                out.flush();
                InputStream in = socket.getInputStream();
                // Only the first read is awaited. -1 means the peer closed without replying, which
                // counts as a failure just like a timeout.
                if (in.read(new byte[2048]) < 0) {
                    result.add("-1");
                } else {
                    result.add(String.format(Locale.US, "%.3f", (System.nanoTime() - start) / 1e6));
                }
            } catch (Exception e) {
                // Connect or read timeouts after DEFAULT_TIMEOUT_MS and refused connections all
                // end here as "-1", so the list always has count entries.
                result.add("-1");
            } finally {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Gathers addresses of interfaces that are up and not loopback, and drops loopback addresses
     * as well. On any exception it returns what was collected so far.
     */
    private static ArrayList<InetAddress> localAddresses() {
        ArrayList<InetAddress> list = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        list.add(address);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "localAddresses failed:" + e);
        }
        return list;
    }
}

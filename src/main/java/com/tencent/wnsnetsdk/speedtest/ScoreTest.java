/*
 * Measures latency to a set of candidate servers by sending one echo packet over plain TCP to
 * each, may replace the stored recent TCP server for the current network with the fastest one, and
 * reports the outcome. start builds the candidate list on the caller's thread, then hands it to a
 * pool task that runs testServer on each entry, picks the fastest success and calls statistic.
 * testServer writes its timings and result code into each entry, and the selection loop reads them
 * back. mRecentlyIP and mRencentlyPort are set in start and read later by the task and by
 * statistic.
 */
package com.tencent.wnsnetsdk.speedtest;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.config.IpInfo;
import com.tencent.wnsnetsdk.data.protocol.EchoRequest;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsSpeedLatencyInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.RecentlyServerData;
import com.tencent.wnsnetsdk.session.RecentlyServerDataBase;
import com.tencent.wnsnetsdk.session.ServerProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class ScoreTest {

    private static final String TAG = "ScoreTest";
    /**
     * Set by start; used as the echo request's uin and in the report.
     */
    private long mUin = 0L;

    /**
     * Result codes stored in each entry's retCmd. The selection step in start accepts only
     * HSCode_TCP_SUCC, so any other value, including zero, keeps an entry out of the choice.
     */
    private static final short HSCode_UNKNOWN = 0;
    private static final short HSCode_TCP_SUCC = 1;
    private static final short HSCode_HTTP_SUCC = 1 << 1;

    /**
     * Failure codes set by the read checks and catch blocks in testServer and by handleError.
     */
    private static final short HSCode_WriteError = -1001;
    private static final short HSCode_ReadError = -1002;
    private static final short HSCode_ConnTimeout = -1003;
    private static final short HSCode_NotHttp = -1004;
    private static final short HSCode_ErrContentLen = -1005;
    private static final short HSCode_HandleStreamErr = -1006;
    private static final short HSCode_UrlError = -1007;

    /**
     * Used as the connect timeout; testSpeedReqTimeOut becomes the socket read timeout. Their sum,
     * 50000 ms, is also the starting bound of the minimum search in start, so a success slower
     * than that is never chosen.
     */
    private long testSpeedConnTime = 30000; //30s
    private long testSpeedReqTimeOut = 20000; //20s

    /**
     * Largest declared packet length accepted; anything larger ends the test with
     * HSCode_ErrContentLen.
     */
    private long maxPacketSize = 10 * 1024 * 1024;//10M
    /**
     * The first 8 bytes read are a 4-byte marker checked by isWNSHead, then a length field read at
     * offset WNS_HEAD_LENGTH.
     */
    private int HEADER_LENGTH = 8;
    private int WNS_HEAD_LENGTH = 4;
    /**
     * readTimes is checked after each read, before it is incremented, so up to four reads are
     * counted across header and body; a fifth read still happens but its result is treated as a
     * read error.
     */
    private int SOCKET_REWRITE_TIMES = 3;
    private int SOCKET_RECV_BUFFER = 1024 * 100;// 100k
    private int SOCKET_SEND_BUFFER = 1024 * 100; // 100k

    /**
     * Empty until start finds a stored recent profile; the task compares against it, and statistic
     * reports it together with the port, whose default is 80.
     */
    private String mRecentlyIP = "";
    private short mRencentlyPort = 80;

    public ScoreTest() {
    }

    /**
     * Keys RecentlyServerDataBase by network: the APN name on mobile, the BSSID on Wi-Fi, a fixed
     * string on Ethernet. Returns null for an unknown network type, which makes start skip the
     * whole test and the task skip saving.
     */
    private String getKey() {
        String key = null;
        if (NetworkDash.isMobile()) {
            key = NetworkDash.getApnName();
        } else if (NetworkDash.isWifi()) {
            key = WifiDash.getBSSID();
        } else if (NetworkDash.isEthernet()) {
            key = "ethernet";
        } else {
            WnsLogUtils.i(TAG, "Network(" + NetworkDash.getType() + ") is unkown,so donot save recently IP");
        }
        // A BSSID of all zeros is treated like a missing key.
        if ("00:00:00:00:00:00".equals(key)) {
            key = null;
        }
        return key;
    }

    /**
     * Entry point; returns right after queueing the test task, so results arrive only through the
     * saved profile and the report.
     */
    public void start(long uin) {
        mUin = uin;
        final ArrayList<WnsReportTestIpInfo> listReportTestIpInfo = new ArrayList<WnsReportTestIpInfo>();

        List<IpInfo> ips = ConfigManager.getInstance().getIpInfoManager().getOptimumIPList();

        // One flag per operator value 0 to 3: the first IP listed for each operator is kept, and
        // later IPs of the same operator or operators of 4 and above are skipped.
        boolean[] arry = {false, false, false, false};

        for (IpInfo info : ips) {
            if (info.operator < arry.length && !arry[info.operator]) {
                arry[info.operator] = true;
            } else {
                continue;
            }
            WnsReportTestIpInfo wnsInfo = new WnsReportTestIpInfo();
            // Starts at retCmd 0 with zeroed latencies, so an entry that testServer leaves without
            // a result keeps zero cost but is still excluded by the success check.
            wnsInfo.setRetCmd((short) 0);
            wnsInfo.setIp(Convert.bytesToInt(Convert.strToIPv4(info.getIp())));
            wnsInfo.setPort((short) info.getPort());
            wnsInfo.latencyInfo = new WnsSpeedLatencyInfo(0L, 0L, 0L, 0L);
            listReportTestIpInfo.add(wnsInfo);
        }

        // With no network key nothing is tested or reported.
        String key = getKey();
        if (key == null) {
            WnsLogUtils.e(TAG, "get RecentlyServerProfile key == null!!!");
            return;
        }
        WnsLogUtils.i(TAG, "get RecentlyServerProfile key = " + key);
        RecentlyServerData recent = RecentlyServerDataBase.getInstance().getData(key);
        ServerProfile profile = null;
        if (recent != null) {
            profile = recent.getRecentlyTcpServerProfile();
        }
        // The recent server is appended only when its IP is not already listed; the match ignores
        // the port, so a listed entry with the same IP but another port counts as found.
        if (profile != null) {
            mRecentlyIP = profile.getServerIP();
            mRencentlyPort = (short) profile.getServerPort();
            int recentIP = Convert.bytesToInt(Convert.strToIPv4(mRecentlyIP));
            short recentPort = mRencentlyPort;
            boolean isFound = false;
            for (WnsReportTestIpInfo info : listReportTestIpInfo) {
                if (info != null && info.ip == recentIP) {
                    isFound = true;
                    break;
                }
            }

            if (!isFound) {
                WnsReportTestIpInfo info = new WnsReportTestIpInfo();
                info.setRetCmd((short) 0);
                info.setIp(recentIP);
                info.setPort(recentPort);
                info.latencyInfo = new WnsSpeedLatencyInfo(0L, 0L, 0L, 0L);
                listReportTestIpInfo.add(info);
            }
        }

        // The task owns the list from here on; start does not touch it again.
        WnsThreadPool.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        WnsLogUtils.w(TAG, "ScoreTest begin size = " + listReportTestIpInfo.size());
                        for (WnsReportTestIpInfo info : listReportTestIpInfo) {
                            try {
                                // A fresh echo package is built per server, and an exception from
                                // one server is logged without stopping the rest.
                                testServer(info, buildEchoPackage());
                            } catch (Exception e) {
                                WnsLogUtils.w(TAG, "speed test fail");
                            }
                        }

                        // maxTimeCost works as a running minimum; IP and port start as the recent
                        // server, so they stay that way unless some success is faster.
                        long maxTimeCost = testSpeedConnTime + testSpeedReqTimeOut;
                        long timeCost = 0;
                        long recentTimeCost = 0;
                        String IP = mRecentlyIP;
                        short port = mRencentlyPort;
                        int i = 0;

                        String log = "scrore test result : ";
                        for (WnsReportTestIpInfo info : listReportTestIpInfo) {
                            i++;
                            // Cost is connect plus upload plus download time; the header wait in
                            // accepy is not added separately.
                            timeCost = info.getLatencyInfo().getConect() + info.getLatencyInfo().getUpstream() + info.getLatencyInfo().getDownstram();
                            log += "NO." + i + ": ip = " + Convert.intToIPv4_Reverse(info.ip) + ",port = " + info.port + ",timecost = " + timeCost + "ms;";
                            // Failed entries still appear in the log but take no part in
                            // selection.
                            if (info.getRetCmd() != HSCode_TCP_SUCC) {
                                continue;
                            }
                            if (timeCost < maxTimeCost) {
                                maxTimeCost = timeCost;
                                IP = Convert.intToIPv4_Reverse(info.ip);
                                port = info.port;
                            }
                            // recentTimeCost stays 0 when the recent server failed or was not
                            // found, which makes the difference below negative and prevents a
                            // switch.
                            if (mRecentlyIP.equals(Convert.intToIPv4_Reverse(info.ip))) {
                                recentTimeCost = timeCost;
                            }
                        }
                        boolean change = false;
                        // A switch needs the recent server to be over 100 ms slower than the best:
                        // recent 350 ms against best 200 ms gives 150 and switches, recent 250 ms
                        // gives 50 and keeps the old one.
                        if (recentTimeCost - maxTimeCost > 100) {
                            // The key is read again at save time; if none is available now the
                            // task returns before statistic, so no report is sent.
                            String key = getKey();
                            if (key == null) {
                                WnsLogUtils.e(TAG, "save RecentlyServerProfile key == null!!!");
                                return;
                            }
                            WnsLogUtils.i(TAG, "save RecentlyServerProfile key = " + key);

                            RecentlyServerDataBase recentDB = RecentlyServerDataBase.getInstance();
                            RecentlyServerData recent = recentDB.getData(key);
                            // Only an existing stored profile is rewritten; none is created, and
                            // change stays false without one.
                            if (recent != null) {
                                ServerProfile profile = recent.getRecentlyTcpServerProfile();
                                if (profile != null) {
                                    profile.setServerIP(IP);
                                    profile.setmServerPort(port);
                                    profile.setServerType(8);
                                    recent.setRecentlyTcpServerProfile(profile);
                                    recentDB.setData(key, recent);
                                    change = true;
                                }
                            }
                        }
                        statistic(change, log);
                        WnsLogUtils.w(TAG, "ScoreTest end and report " + log);
                    }
                }
        );
    }

    /**
     * Connects, writes the echo, then reads an 8-byte header and the rest of the packet, filling
     * conect, upstream, accepy and downstram and setting retCmd on every path that passes the null
     * and format checks. Returns true only after a full packet is read.
     */
    private boolean testServer(final WnsReportTestIpInfo info, byte[] data) {
        short resultCode = HSCode_ReadError;
        Socket socket = new Socket();
        byte[] buffer = null;
        SpeedTest.TestState lastCgi = SpeedTest.TestState.UNKNOW;
        try {
            if (data == null) {
                return false;
            }
            String ip = Convert.IPv4ToStr(Convert.intToBytes(info.ip));
            WnsLogUtils.i(TAG, "score test IP = " + ip + " port = " + info.port);
            OutputStream outputStream = null;
            InputStream inputStream = null;
            long time_start = System.currentTimeMillis();
            InetSocketAddress socketAddress = null;

            // A non-zero IP is connected by address after a dotted-quad check; zero falls back to
            // resolving info.domain.
            if (info.ip != (long) 0) {
                if (!isIpFormat(ip)) {
                    return false;
                }
                socketAddress = new InetSocketAddress(InetAddress.getByAddress(Convert.intToBytes(info.ip)), info.port);
            } else {
                socketAddress = new InetSocketAddress(InetAddress.getByName(info.domain), info.port);
            }
            // lastCgi records the current stage so handleError can map a SocketException or
            // IOException to connect, write or read.
            lastCgi = SpeedTest.TestState.CONNECT;
            socket.connect(socketAddress, (int) testSpeedConnTime);
            info.latencyInfo.conect = System.currentTimeMillis() - time_start;
            // Set after connecting, so conect covers only the connect; each later read blocks at
            // most 20 s, and a timeout at any stage ends as HSCode_ConnTimeout.
            socket.setSoTimeout((int) testSpeedReqTimeOut);

            outputStream = socket.getOutputStream();
            lastCgi = SpeedTest.TestState.WRITE;
            time_start = System.currentTimeMillis();
            outputStream.write(data);
            outputStream.flush();
            info.latencyInfo.upstream = System.currentTimeMillis() - time_start;

            int readByteCount = 0;
            int totalread = 0;
            // number of reads so far, shared by header and body
            int readTimes = 0;
            long timeReadStart = 0;
            buffer = new byte[HEADER_LENGTH];
            inputStream = socket.getInputStream();
            timeReadStart = System.currentTimeMillis();
            while (true) {
                lastCgi = SpeedTest.TestState.READ;
                // Reads only into the header space still missing; accepy is refreshed on every
                // pass, so it ends as the time until the last header read.
                readByteCount = inputStream.read(buffer, totalread, HEADER_LENGTH - totalread);
                info.latencyInfo.accepy = System.currentTimeMillis() - timeReadStart;
                // A negative count means end of stream.
                if (readByteCount < 0 || readTimes > SOCKET_REWRITE_TIMES) {
                    WnsLogUtils.e(TAG, "handleRead read package length = " + readByteCount);
                    resultCode = HSCode_ReadError;
                    info.setRetCmd(resultCode);
                    break;
                }
                readTimes++;
                totalread += readByteCount;
                if (totalread >= HEADER_LENGTH) {
                    if (isWNSHead(buffer)) {
                        int contentLen = 0;
                        long count = 0;
                        byte[] data_new;
                        byte[] data_old = buffer;
                        // The length counts the whole packet, header included: the header is
                        // copied to the front of the new buffer and reading resumes at totalread.
                        // For 1008, the next read asks for up to 1000 bytes at offset 8; for
                        // exactly 8, a zero-length read completes at once. A length below 8 makes
                        // the allocation or copy throw, which ends in HSCode_UNKNOWN.
                        contentLen = Convert.bytesToInt(data_old, WNS_HEAD_LENGTH);
                        count = contentLen;
                        if (count > maxPacketSize) {
                            resultCode = HSCode_ErrContentLen;
                            info.setRetCmd(resultCode);
                            break;
                        }
                        data_new = new byte[contentLen];
                        System.arraycopy(buffer, 0, data_new, 0, HEADER_LENGTH);
                        buffer = data_new;

                        while (true) {
                            lastCgi = SpeedTest.TestState.READ;
                            readByteCount = inputStream.read(buffer, totalread, contentLen - totalread);
                            if (readByteCount < 0 || readTimes > SOCKET_REWRITE_TIMES) {
                                WnsLogUtils.e(TAG, "handleRead read package length = " + readByteCount);
                                resultCode = HSCode_ReadError;
                                info.setRetCmd(resultCode);
                                return false;
                            }
                            readTimes++;
                            totalread += readByteCount;
                            if (totalread >= contentLen) {
                                // Download time runs from the first header read, so it includes
                                // the wait for the reply.
                                info.latencyInfo.downstram = System.currentTimeMillis() - timeReadStart;
                                resultCode = HSCode_TCP_SUCC;
                                info.setRetCmd(resultCode);
                                socket.close();
                                return true;
                            }
                        }
                    } else { // not WNS
                        resultCode = HSCode_ReadError;
                        info.setRetCmd(resultCode);
                        break;
                    }
                }
            }
        } catch (UnknownHostException e) {
            info.setRetCmd(HSCode_UrlError);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } catch (SocketTimeoutException e) {
            info.setRetCmd(HSCode_ConnTimeout);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } catch (SocketException e) {
            handleError(info, lastCgi);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } catch (IOException e) {
            handleError(info, lastCgi);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } catch (Exception e) {
            info.setRetCmd(HSCode_UNKNOWN);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } catch (OutOfMemoryError e) {
            info.setRetCmd(HSCode_ReadError);
            WnsLogUtils.e(TAG, ("IP" + ":" + Convert.IPv4ToStr(Convert.intToBytes(info.ip))) + " port = " + info.port, e);
        } finally {
            // Runs on every exit, including the early returns; the success path closes the socket
            // a second time here.
            try {
                socket.close();
            } catch (IOException e) {
                WnsLogUtils.e(TAG, "close socket fail", e);
            }

        }
        return false;
    }

    /**
     * Payload size comes from the setting IPScoreEchoRequestSize, default 1000, bounded to
     * non-negative ints. A null result makes testServer return false without setting retCmd.
     */
    private byte[] buildEchoPackage() {
        int Kb = SettingQuerier.queryInt("IPScoreEchoRequestSize", 0, Integer.MAX_VALUE, 1000);

        EchoRequest request = new EchoRequest(mUin, Kb);

        byte[] bufRequest = request.executeRequest(0L, true, null);

        return bufRequest;
    }

    public boolean isIpFormat(String ip) {
        String ipReg = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";
        return ip.matches(ipReg);
    }

    /**
     * Decodes the header with the default charset and uppercases it, so both WNS and wns followed
     * by a NUL character pass.
     */
    private boolean isWNSHead(byte[] data) {
        if (data == null) {
            return false;
        }
        String flag = new String(data).substring(0, 4).toUpperCase();
        if (data == null || flag.charAt(0) != 'W' || flag.charAt(1) != 'N' ||
                flag.charAt(2) != 'S' || flag.charAt(3) != '\0') {
            return false;
        }
        return true;
    }

    /**
     * Falls back to HSCode_UNKNOWN when the failure came before any stage was recorded.
     */
    private void handleError(WnsReportTestIpInfo curInfo, SpeedTest.TestState cgi) {
        switch (cgi) {
            case CONNECT:
                curInfo.setRetCmd(HSCode_ConnTimeout);
                break;
            case WRITE:
                curInfo.setRetCmd(HSCode_WriteError);
                break;
            case READ:
                curInfo.setRetCmd(HSCode_ReadError);
                break;
            default:
                curInfo.setRetCmd(HSCode_UNKNOWN);
        }
    }

    /**
     * Sends one record at once by forcing delivery and flushing. The IP and port sent are the ones
     * read in start, not a server saved by the task; errorCode is 0x23B only when a switch was
     * saved.
     */
    private void statistic(boolean isChange, String logReport) {
        int errorCode = isChange ? 0x23B : 0x00;
        Statistic statistic = AccessCollector.getInstance().create();
        statistic.setValue(10, "wns.internal.iptest");
        statistic.setValue(15, mRecentlyIP);
        statistic.setValue(16, mRencentlyPort);
        statistic.setValue(9, mUin);
        statistic.setValue(11, errorCode);
        statistic.setValue(17, logReport);
        AccessCollector.getInstance().collect(statistic);
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
    }
}

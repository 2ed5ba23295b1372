/*
 * Probes a list of server endpoints over plain TCP and, on failure, over HTTP, recording connect,
 * write, first-byte and full-read times plus a result code for each endpoint. A process-wide
 * singleton gates runs by time: start checks isTimeExpired and asks SessionManager for a list, and
 * test runs the probes on a pool thread and reports the results back through SessionManager.
 * updateSpeedTestState records the outcome of a run; isTimeExpired reads that outcome to decide
 * whether the next run may start. Signal strength from a phone-state listener, or Wi-Fi details,
 * is attached to each result.
 */
package com.tencent.wnsnetsdk.speedtest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.bbg.privacypolicy.proxy.NetworkMonitor;
import com.tencent.qmethod.pandoraex.monitor.LocationMonitor;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsReportTestIpInfo;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsSpeedLatencyInfo;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsSpeedTestIpInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.BufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Holds run state, tuning values and the last run's time and outcome. These are shared between the
 * caller's thread and the pool thread that runs the probes.
 */
public class SpeedTest {
    /**
     * Volatile so the run state written by start and updateSpeedTestState is seen across threads
     * without a lock.
     */
    private volatile TaskState mState;
    /**
     * Millisecond timestamp of the last recorded run. It is loaded from SharedPreferences, but
     * only successful runs write it back.
     */
    private long theOldDate;
    /**
     * Outcome of the last run. It selects which interval isTimeExpired applies: the success
     * interval when true, the shorter failure interval when false.
     */
    private boolean theTestResult;
    private TelephonyManager mTelephonyMgr;
    private PhoneStateListener mPhoneStateListener;
    private static SpeedTest sTest = null;
    /**
     * GSM signal value from the latest onSignalStrengthsChanged callback. It stays 0 until the
     * first callback arrives.
     */
    private int currentASU;

    private long ONE_DAY;
    private long ONE_HOUR;
    /**
     * Connect timeout in milliseconds. test overwrites it from settings before every run.
     */
    private long testSpeedConnTime;
    /**
     * Read timeout in milliseconds, applied through setSoTimeout after the connect succeeds.
     */
    private long testSpeedReqTimeOut;
    /**
     * Upper bound on a packet length taken from a reply. test resets it to 0x200000 unless the
     * setting provides another value.
     */
    private long maxPacketSize;

    /**
     * Size of the fixed header the TCP probe reads first. Offsets WNS_HEAD_LENGTH and
     * WNS_HEAD_TO_UIN_LENGTH are read inside it.
     */
    private int HEADER_LENGTH;
    private int WNS_HEAD_LENGTH;
    private int WNS_HEAD_TO_UIN_LENGTH;
    /**
     * Limits the number of read calls. The TCP probe shares one counter across its header and body
     * loops.
     */
    private int SOCKET_REWRITE_TIMES;
    private int SOCKET_RECV_BUFFER;
    private int SOCKET_SEND_BUFFER;
    /**
     * The HTTP reply buffer is TCP_PACKAGE_HEADER_LENGTH + HTTP_PACKAGE_HEADER_LENGTH = 224 bytes.
     * Only the first 8 bytes are read before the HTTP check.
     */
    private int TCP_PACKAGE_HEADER_LENGTH;
    private int HTTP_PACKAGE_HEADER_LENGTH;
    public String speedTest;
    public String speedTestDate;
    public String speedTestResult;
    public String TAG;
    public final String TIME_FORMAT;
    private int HONEYCOMB;
    /**
     * Result codes stored through setRetCmd. Positive values mean a probe succeeded; negative
     * values name the stage that failed.
     */
    private static final short HSCode_UNKNOWN = 0;
    private static final short HSCode_TCP_SUCC = 1;
    private static final short HSCode_HTTP_SUCC = 2;
    private static final short HSCode_WriteError = -1001;
    private static final short HSCode_ReadError = -1002;
    private static final short HSCode_ConnTimeout = -1003;
    private static final short HSCode_NotHttp = -1004;
    private static final short HSCode_ErrContentLen = -1005;
    private static final short HSCode_HandleStreamErr = -1006;
    private static final short HSCode_UrlError = -1007;

    /**
     * Payload sent unchanged by every probe. buildPingPackage returns this shared array itself,
     * not a copy.
     */
    public static byte sPingPackage[] = {0x77, 0x6e, 0x73, 0x0,
            0x0, 0x0, 0x0, 0x20, 0x2,
            0x0, 0x0, 0x0, 0x1, 0x0,
            0x0, 0x1, 0x0, 0x2,
            0x0, 0x0, 0x0, 0x0, 0x0,
            0x0, 0x0, 0x0, 0x0, 0x0,
            0x0, 0x0, 0x0, 0x0};

    /**
     * Stage a probe has reached. handleError maps it to a result code when an I/O exception is
     * caught.
     */
    public enum TestState {
        UNKNOW, CONNECT, WRITE, READ
    }

    /**
     * Lifecycle of a run. start refuses to begin while the state is InProgress.
     */
    public enum TaskState {
        NotDone, InProgress, Done
    }

    /**
     * Sets defaults, registers for signal-strength updates and reloads the last run's time and
     * outcome. A test run therefore honours the interval across process restarts.
     */
    public SpeedTest() {
        TAG = SpeedTest.class.getName();
        testSpeedConnTime = 30000;
        testSpeedReqTimeOut = 20000;
        maxPacketSize = 10 * 1024 * 1024;
        HEADER_LENGTH = 26;
        WNS_HEAD_LENGTH = 4;
        WNS_HEAD_TO_UIN_LENGTH = 18;
        SOCKET_REWRITE_TIMES = 3;
        SOCKET_RECV_BUFFER = 100 * 1024;
        SOCKET_SEND_BUFFER = 100 * 1024;
        TCP_PACKAGE_HEADER_LENGTH = 8;
        HTTP_PACKAGE_HEADER_LENGTH = 216;
        speedTest = "WNSNetSdk_SpeedTest";
        speedTestDate = "speed_test_date";
        speedTestResult = "speed_test_date_result";
        TIME_FORMAT = "yyyy-MM-dd";
        ONE_DAY = 24 * 60 * 60 * 1000L;
        ONE_HOUR = 60 * 60 * 1000L;
        mState = TaskState.NotDone;
        currentASU = 0;
        mTelephonyMgr = null;
        HONEYCOMB = 11;
        theOldDate = 0;
        theTestResult = true;

        // Keeps currentASU current, so that getSignalInfo can report mobile signal without
        // querying it.
        mPhoneStateListener = new PhoneStateListener() {
            @SuppressLint("NewApi")
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                currentASU = signalStrength.getGsmSignalStrength();
                super.onSignalStrengthsChanged(signalStrength);
            }
        };

        mTelephonyMgr = (TelephonyManager) Global.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Registration goes through the monitor wrapper with LISTEN_SIGNAL_STRENGTHS, so only
        // signal-strength callbacks are delivered.
        LocationMonitor.listen(mTelephonyMgr, mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        SharedPreferences load = Global.getContext().getSharedPreferences(speedTest, Context.MODE_PRIVATE);
        // A missing date defaults to 0. With that value, isTimeExpired finds the elapsed time
        // above any interval and allows the first run.
        theOldDate = load.getLong(speedTestDate, 0);
        theTestResult = load.getBoolean(speedTestResult, true);
    }

    /**
     * Lazily creates one shared instance. Synchronizing on the class keeps concurrent first calls
     * from building two objects.
     */
    public synchronized static SpeedTest getInstance() {
        if (sTest == null) {
            sTest = new SpeedTest();
        }

        return sTest;
    }

    /**
     * Entry point that may begin a run. It only requests the IP list; test is the method that
     * probes a list.
     */
    public synchronized void start(long uin, byte apn) {
        if(mState == TaskState.InProgress) {
            WnsLogUtils.i(TAG, "ip list is testing");
            return;
        }

        // When the interval has not passed, the state is set to Done without any network work,
        // which also clears a NotDone state.
        if( !isTimeExpired()) {
            mState = TaskState.Done;
            WnsLogUtils.i(TAG, "ip test no time expired");
            return;
        }

        // Marked InProgress before the request, so a second start call made while the list is
        // pending returns early.
        mState = TaskState.InProgress;
        SessionManager.Instance().getTestSpeedIpList( uin, apn );
    }

    /**
     * Snapshots the endpoint list into report objects and then runs every probe on a pool thread.
     * The caller does not block on network I/O.
     */
    public synchronized void test(final long uin, final byte apn, ArrayList<WnsSpeedTestIpInfo> listSpeedTestIpInfo) {
        // Bounded queries: a value outside 1000..3600000 ms falls back to the given default. The >
        // 0 check guards the fields again.
        long temp = SettingQuerier.queryInt( "TestSpeedConnTime", 1000, 3600000, 30000 );
        testSpeedConnTime = ( temp > 0 ) ? temp : 30000;

        temp = SettingQuerier.queryInt( "TestSpeedReqTimeOut", 1000, 3600000, 20000 );
        testSpeedReqTimeOut = ( temp > 0 ) ? temp : 20000;

        // Packet cap between 1 byte and Integer.MAX_VALUE, defaulting to 0x200000 (2 MiB). It
        // overrides the 10 MiB set in the constructor.
        temp = SettingQuerier.queryLong( "MaxPacketSize", 1, 0x7FFFFFFF, 0x200000 );
        maxPacketSize = ( temp > 0 ) ? temp : 0x200000;

        final ArrayList<WnsReportTestIpInfo> listReportTestIpInfo = new ArrayList<WnsReportTestIpInfo>();

        // Each entry starts with code UNKNOWN and zero latencies, so an endpoint whose probe
        // throws is still reported. If building one entry throws, that entry and the rest of the
        // input are skipped.
        try {
            for (WnsSpeedTestIpInfo item : listSpeedTestIpInfo) {
                WnsReportTestIpInfo ipInfo = new WnsReportTestIpInfo();

                ipInfo.setRetCmd((short)HSCode_UNKNOWN);
                ipInfo.setApn(apn);
                ipInfo.setDomain(item.getDomain());
                ipInfo.setIp(item.getIp());
                ipInfo.setPort(item.getPort());
                ipInfo.setSignal(getSignalInfo());
                ipInfo.latencyInfo = new WnsSpeedLatencyInfo( 0, 0, 0, 0 );
                listReportTestIpInfo.add(ipInfo);
            }
        }
        catch( Exception e ) {
            WnsLogUtils.e(TAG, "init WnsReportTestIpInfo fail", e);
        }

        // The caller's list is emptied here. The probes work only on the copies built above.
        listSpeedTestIpInfo.clear();

        // Probes run one after another on a single pool task. The total time is about the sum of
        // the per-endpoint timeouts.
        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (WnsReportTestIpInfo item : listReportTestIpInfo) {

                    try {

                        // An exception escaping one probe is logged, and the loop moves on to the
                        // next endpoint.
                        testServer(item);
                    } catch (Exception e) {

                        WnsLogUtils.d(TAG, "speed test fail");
                    }
                }
                // Reports every entry, including failed ones, then clears the local list once the
                // report call returns.
                SessionManager.Instance().reportSpeedTest(uin, listReportTestIpInfo);
                listReportTestIpInfo.clear();
            }

        });
    }

    /**
     * Tries plain TCP, then direct HTTP, then HTTP through the proxy from getProxyInfo, and stops
     * at the first success. Each attempt overwrites the entry's result code and latencies, so the
     * last attempt made decides what is reported.
     */
    private void testServer(WnsReportTestIpInfo testIp) {
        if (testIp == null) return;
        if (testServerForTcp(testIp, buildPingPackage())) return;
        if (testServerForHttp(testIp, buildPingPackage(), null)) return;
        // When getProxyInfo returns null (not a WAP network), this third attempt is another direct
        // HTTP probe.
        testServerForHttp(testIp, buildPingPackage(), getProxyInfo());
    }

    /**
     * Connects, sends the ping bytes and reads a framed reply. It returns true only when the reply
     * passes isWNSHead and its full declared length arrives.
     */
    private boolean testServerForTcp(WnsReportTestIpInfo testIp, byte[] pingPkg) {

        int readCount = 0;
        int bytesRead = 0;
        int pkgLen = 0;
        TestState state = TestState.UNKNOW;

        Socket socket = new Socket();

        // A null payload only closes the unused socket and reports failure, leaving the result
        // code untouched.
        if (pingPkg == null) {
            try {
                socket.close();
            }  catch (IOException e) {
                WnsLogUtils.e(TAG, "close socket fail", e);
            }
            return false;
        }

        try {
            String strSeverIP = Convert.IPv4ToStr(Convert.intToBytes(testIp.ip));

            WnsLogUtils.i(TAG, "speed test IP = " + strSeverIP + " Domain = " + testIp.domain + " port = " + testIp.port);

            long beginTime = System.currentTimeMillis();
            long endTime = 0;

            InetSocketAddress socketAddr;

            // A non-zero ip field is used directly and must pass the dotted-quad check. A zero ip
            // falls back to resolving the domain through DNS.
            if (0 != testIp.ip) {
                if ( !isIpFormat(strSeverIP) ) {
                    return false;
                }

                InetAddress inetAddr = InetAddress.getByAddress(Convert.intToBytes(testIp.ip));
                socketAddr = new InetSocketAddress(inetAddr, testIp.port);
            } else {
                socketAddr = new InetSocketAddress(InetAddress.getByName(testIp.domain), testIp.port);
            }

            state = TestState.CONNECT;
            // The connect time is stored in conect. A timeout here raises SocketTimeoutException,
            // which is recorded as ConnTimeout.
            socket.connect(socketAddr, (int) testSpeedConnTime);
            endTime = System.currentTimeMillis();
            testIp.latencyInfo.conect = (endTime - beginTime);

            // The read timeout applies to every later read. A stalled server ends in
            // SocketTimeoutException, which is also reported as ConnTimeout.
            socket.setSoTimeout((int) testSpeedReqTimeOut);

            OutputStream outputStream = socket.getOutputStream();

            //////////////////////////////////////////////////////////////////////////
            // 写数据
            //////////////////////////////////////////////////////////////////////////
            state = TestState.WRITE;

            beginTime = System.currentTimeMillis();

            outputStream.write(pingPkg);
            outputStream.flush();

            endTime = System.currentTimeMillis();

            testIp.latencyInfo.upstream = (endTime - beginTime);

            //////////////////////////////////////////////////////////////////////////
            // 读取服务器返回数据
            //////////////////////////////////////////////////////////////////////////
            byte[] recvData = new byte[HEADER_LENGTH];
            // The clock restarts here, so accepy and downstram measure from just before the first
            // read.
            InputStream in = socket.getInputStream();

            beginTime = System.currentTimeMillis();

            bytesRead = 0;
            readCount = 0;

            // Loops until all 26 header bytes arrive. A partial read advances bytesRead, and the
            // next read fills the remainder.
            do {
                state = TestState.READ;

                pkgLen = in.read(recvData, bytesRead, (HEADER_LENGTH - bytesRead));

                testIp.latencyInfo.accepy = (System.currentTimeMillis() - beginTime);

                // The check runs after each read and before the counter increments. With
                // SOCKET_REWRITE_TIMES = 3, four reads across header and body succeed and a fifth
                // fails, even if that fifth read returned data.
                if (pkgLen < 0 || readCount > SOCKET_REWRITE_TIMES) {
                    WnsLogUtils.e(TAG, "handleRead read package length = " + pkgLen);
                    testIp.setRetCmd(HSCode_ReadError);
                    return false;
                }

                readCount++;

                bytesRead += pkgLen;
            }while (bytesRead < HEADER_LENGTH);

            // isHttpHead is checked first, so an HTTP reply is rejected before the header marker
            // test.
            if ( isHttpHead(recvData) ) {
                // an HTTP reply on the plain TCP probe counts as a read failure
                testIp.setRetCmd(HSCode_ReadError);
                return false;
            }
            else if (isWNSHead(recvData)) {

                // The total packet length is read as an int at offset 4. It is checked against
                // maxPacketSize before any buffer of that size is allocated.
                pkgLen = Convert.bytesToInt(recvData, WNS_HEAD_LENGTH);

                if (pkgLen > maxPacketSize) {
                    testIp.setRetCmd(HSCode_ErrContentLen);
                    return false;
                }

                // The client IP the server reports sits at offset 18 of the header.
                testIp.clientip = Convert.bytesToInt(recvData,WNS_HEAD_TO_UIN_LENGTH);

                // The buffer grows to the declared packet length, keeping the 26 header bytes
                // already read at its start, so the body read continues at bytesRead.
                byte[] headData = recvData;
                recvData = new byte[pkgLen];
                System.arraycopy(headData, 0, recvData, 0, bytesRead);

                // Reads the rest of the packet under the same shared read counter. For example, a
                // 100-byte packet received in chunks of 26, 40 and 34 bytes uses three reads in
                // total.
                do {
                    pkgLen = in.read(recvData, bytesRead, (recvData.length - bytesRead));

                    if (pkgLen < 0 || readCount > SOCKET_REWRITE_TIMES) {
                        WnsLogUtils.e(TAG, "handleRead read package length = " + pkgLen);
                        testIp.setRetCmd(HSCode_ReadError);
                        return false;
                    }

                    readCount++;

                    bytesRead += pkgLen;
                } while (bytesRead < recvData.length);
            } else {
                testIp.setRetCmd(HSCode_ReadError);
                return false;
            }

            testIp.latencyInfo.downstram = (System.currentTimeMillis() - beginTime);

            testIp.setRetCmd(HSCode_TCP_SUCC);

            // The finally block closes the socket again. Calling close on a closed Socket has no
            // effect, so this early close is harmless.
            socket.close();

            return true;
        } catch (UnknownHostException e) {
            testIp.setRetCmd(HSCode_UrlError);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (SocketTimeoutException e) {
            testIp.setRetCmd(HSCode_ConnTimeout);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (SocketException e) {
            handleError(testIp, state);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (IOException e) {
            handleError(testIp, state);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (Exception e) {
            testIp.setRetCmd(HSCode_UNKNOWN);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (OutOfMemoryError er) {
            testIp.setRetCmd(HSCode_ReadError);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, er);
        }
        finally {
            try {
                socket.close();
            }  catch (IOException e) {
                WnsLogUtils.e(TAG, "close socket fail", e);
            }
        }

        return false;
    }

    /**
     * Maps the stage reached to a result code. A failure during CONNECT is therefore reported as
     * ConnTimeout even when it was not a timeout.
     */
    private void handleError(WnsReportTestIpInfo testIp,TestState state) {
        switch (state) {
            case CONNECT:
                testIp.setRetCmd(HSCode_ConnTimeout);
                break;
            case WRITE:
                testIp.setRetCmd(HSCode_WriteError);
                break;
            case READ:
                testIp.setRetCmd(HSCode_ReadError);
                break;
            default:
                testIp.setRetCmd(HSCode_UNKNOWN);
                break;
        }
    }

    /**
     * Sends the ping bytes as an HTTP POST body, either directly or through a proxy, and hands the
     * reply to handleRead for validation. It returns true only when handleRead returns a positive
     * byte count.
     */
    private boolean testServerForHttp(WnsReportTestIpInfo testIp, byte[] pingPkg, ProxyInfo proxyInfo) {

        TestState state = TestState.UNKNOW;

        Socket socket = new Socket();

        try {
            long beginTime1 = System.currentTimeMillis();

            String realIP = null;
            String strSeverIP = null;
            // In proxy mode the socket connects to the proxy. The real server address is still
            // resolved, because httpPack names it in the x-online-host header.
            if (proxyInfo != null) {
                WnsLogUtils.i(TAG, "SendData open socket(HTTP) : mProxyIP = " + proxyInfo.mIP + " Domain = " + testIp.domain + " mProxyPort =" + proxyInfo.mPort);

                if (0 != testIp.ip) {
                    realIP = InetAddress.getByAddress(Convert.intToBytes(testIp.ip)).getHostAddress();
                } else {
                    realIP = InetAddress.getByName(testIp.domain).getHostAddress();
                }

                state = TestState.CONNECT;

                InetSocketAddress socketAddr = new InetSocketAddress( InetAddress.getByName(proxyInfo.mIP), proxyInfo.mPort );
                socket.connect(socketAddr, (int) testSpeedConnTime);
            } else {
                strSeverIP = Convert.IPv4ToStr(Convert.intToBytes(testIp.ip));

                WnsLogUtils.i(TAG, "SendData open socket(HTTP) : mServerIP = " + strSeverIP + " Domain = " + testIp.domain + " mServerPort =" + testIp.port);

                InetSocketAddress socketAddr;
                InetAddress inetAddr;

                // In direct mode realIP is the server address as text; httpPack uses it as the
                // Host header.
                if (0 != testIp.ip) {
                    if ( !isIpFormat(strSeverIP) ) {
                        return false;
                    }
                    inetAddr = InetAddress.getByAddress(Convert.intToBytes(testIp.ip));
                    realIP = inetAddr.getHostAddress();
                    socketAddr = new InetSocketAddress(inetAddr, testIp.port);
                } else {
                    inetAddr = InetAddress.getByName(testIp.domain);
                    realIP = inetAddr.getHostAddress();
                    socketAddr = new InetSocketAddress(inetAddr, testIp.port);
                }

                state = TestState.CONNECT;
                socket.connect(socketAddr, (int) testSpeedConnTime);
            }

            // beginTime1 is taken before address resolution, so conect here includes any DNS
            // lookup time.
            testIp.latencyInfo.conect = (System.currentTimeMillis() - beginTime1);

            socket.setSoTimeout((int) testSpeedReqTimeOut);
            // The buffer sizes are hints given to the operating system before any data is sent.
            socket.setSendBufferSize(SOCKET_SEND_BUFFER);
            socket.setReceiveBufferSize(SOCKET_RECV_BUFFER);

            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream();

            // array() works because httpPack sizes the buffer exactly, so the backing array holds
            // only the request bytes.
            byte[] buffer = httpPack(pingPkg, realIP, testIp.port, proxyInfo).array();

            state = TestState.WRITE;

            beginTime1 = System.currentTimeMillis();

            out.write(buffer, 0, buffer.length);
            out.flush();

            testIp.latencyInfo.upstream = (System.currentTimeMillis() - beginTime1);

            state = TestState.READ;

            // handleRead returns 0 on any validation failure and has already set the result code.
            // Only the return value is checked here.
            if (handleRead(in, testIp) <= 0) {
                return false;
            }

            // Setting socket to null tells the finally block that the socket is already closed.
            socket.close();
            socket = null;

            WnsLogUtils.i(TAG, "SendData close socket (HTTP)");
            testIp.setRetCmd(HSCode_HTTP_SUCC);

            return true;
        } catch (UnknownHostException e) {
            testIp.setRetCmd(HSCode_UrlError);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (SocketTimeoutException e) {
            testIp.setRetCmd(HSCode_ConnTimeout);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (SocketException e) {
            handleError(testIp, state);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (IOException e) {
            handleError(testIp, state);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (Exception e) {
            testIp.setRetCmd(HSCode_UNKNOWN);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, e);
        } catch (OutOfMemoryError er) {
            testIp.setRetCmd(HSCode_ReadError);
            WnsLogUtils.e(TAG, "IP:" + Convert.IPv4ToStr(Convert.intToBytes(testIp.ip)) + " port = " + testIp.port, er);
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                }  catch (IOException e) {
                    WnsLogUtils.e(TAG, "close socket fail", e);
                }
            }
        }

        return false;
    }

    /**
     * Every probe receives the same shared static array. Changing it affects all later probes.
     */
    private byte[] buildPingPackage() {
        return sPingPackage;
    }

    private static boolean isHttpHead(byte[] headData) {
        return BufferUtil.isHttpHead(headData);
    }

    /**
     * Below API level 11 (HONEYCOMB) the deprecated android.net.Proxy default is used; from 11 on,
     * the http.proxyHost system property is read.
     */
    public String getProxyIp() {
        if (Build.VERSION.SDK_INT < HONEYCOMB) {
            return Proxy.getDefaultHost();
        }

        return System.getProperty("http.proxyHost");
    }

    /**
     * Returns -1 when the http.proxyPort property is missing or not numeric.
     * Integer.parseInt(null) throws NumberFormatException, so both cases end in the catch.
     */
    public int getProxyPort() {
        String port = null;

        if (Build.VERSION.SDK_INT < HONEYCOMB) {
            return Proxy.getDefaultPort();
        }

        port = System.getProperty("http.proxyPort");

        try {
            return Integer.parseInt(port);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * A proxy is used only on WAP networks; on any other network this returns null and the HTTP
     * probe connects directly.
     */
    private ProxyInfo getProxyInfo() {
        if (NetworkDash.isWap()) {
            return new ProxyInfo(getProxyIp(), getProxyPort());
        }
        return null;
    }

    /**
     * Inner (non-static) holder for a proxy's host and port. The constructor parameters are stored
     * as mIP and mPort in that order.
     */
    public class ProxyInfo {
        public String mIP;
        public int mPort;
        public ProxyInfo(String userName, int pass) {
            mIP = userName;
            mPort = pass;
        }
    }

    /**
     * Builds a POST /upload request whose body is jceData, returning a flipped buffer ready to
     * read. With a proxy, Host names the proxy and x-online-host carries the real address:port;
     * without one, Host carries the address alone.
     */
    private ByteBuffer httpPack(byte[] jceData, String domain, int port,
                                ProxyInfo proxy) {
        WnsLogUtils.d(TAG, "httpPack address = " + domain);

        StringBuilder sBuilder = new StringBuilder();

        sBuilder.append("POST /upload HTTP/1.1\r\n");
        sBuilder.append("User-Agent: Mozilla/4.0\r\n");
        sBuilder.append("Connection:keep-alive\r\n");
        sBuilder.append("Host:");

        if (proxy != null) {
            sBuilder.append(proxy.mIP);

            sBuilder.append("\r\n");

            sBuilder.append("x-online-host:");
            sBuilder.append(domain);
            sBuilder.append(":");
            sBuilder.append(port);
        } else {
            sBuilder.append(domain);
        }

        sBuilder.append("\r\n");
        // Content-Length is the byte count of jceData, so a 32-byte payload yields
        // "Content-Length:32".
        sBuilder.append("Content-Length:");
        sBuilder.append(jceData.length);
        sBuilder.append("\r\n\r\n");

        String tmp = sBuilder.toString();

        // getBytes() uses the platform default charset. The header text here is plain ASCII.
        byte[] headBuffer = tmp.getBytes();

        // The capacity equals header plus body exactly. After flip the limit equals the capacity,
        // which httpPack's caller relies on when taking array().
        ByteBuffer conByteBuffer = ByteBuffer.allocate(headBuffer.length+ jceData.length);

        conByteBuffer.put(headBuffer);
        conByteBuffer.put(jceData);
        conByteBuffer.flip();
        return conByteBuffer;
    }

    /**
     * Reads up to 224 bytes of the HTTP reply and checks it: HTTP status start, a Content-Length
     * value, a marker whose following int equals that value, and the client IP after it. It
     * returns the bytes read, or 0 after setting an error code.
     */
    private int handleRead(InputStream in, WnsReportTestIpInfo ipInfo)throws IOException {
        byte[] recvData = new byte[TCP_PACKAGE_HEADER_LENGTH + HTTP_PACKAGE_HEADER_LENGTH];
        long beginTime = System.currentTimeMillis();
        int bytesRead = 0;
        int contentLen = 0;
        int pkgLen = 0;

        // Reads exactly 8 bytes first, enough for isHttpHead to recognise the status line. A
        // negative read result means the stream ended, which is recorded as a read error.
        do {
            pkgLen = in.read(recvData, bytesRead, (TCP_PACKAGE_HEADER_LENGTH - bytesRead));

            bytesRead += pkgLen;
            ipInfo.latencyInfo.accepy = System.currentTimeMillis()- beginTime;

            if (pkgLen < 0) {
                WnsLogUtils.w(TAG, "handleRead read package length = " + pkgLen);
                ipInfo.setRetCmd(HSCode_ReadError);
                return 0;
            }
        } while (bytesRead < TCP_PACKAGE_HEADER_LENGTH);

        if (!isHttpHead(recvData)) {
            WnsLogUtils.w(TAG, "no http header");
            ipInfo.setRetCmd(HSCode_NotHttp);
            return 0;
        }

        // Continues filling the same buffer, asking for whatever room is left in the 224 bytes.
        // The loop ends once at least HTTP_PACKAGE_HEADER_LENGTH (216) bytes are held.
        do {
            pkgLen = in.read(recvData, bytesRead, (HTTP_PACKAGE_HEADER_LENGTH+ TCP_PACKAGE_HEADER_LENGTH)- bytesRead);

            bytesRead += pkgLen;

            if (pkgLen < 0) {
                WnsLogUtils.w(TAG, "handleRead read package length = " + pkgLen);
                ipInfo.setRetCmd(HSCode_ReadError);
                return 0;
            }
        } while (bytesRead < HTTP_PACKAGE_HEADER_LENGTH);

        // Copies the header name into a fresh array. findFormByte compares it case-insensitively,
        // so "content-length:" also matches.
        byte[] searchBytes = new byte["Content-Length:".getBytes().length];

        copy(searchBytes, 0, "Content-Length:".getBytes(), 0, "Content-Length:".getBytes().length);

        // findFormByte returns the index just past the colon. If the header is absent, up to 512
        // bytes of the reply are logged as ASCII.
        if ((contentLen = findFormByte(recvData, searchBytes)) < 0) {
            ipInfo.setRetCmd(HSCode_ErrContentLen);
            WnsLogUtils.i(TAG, "HTTP CONTENT : " + Convert.bytesToASCIIString(recvData, recvData.length > 512 ? 512 : recvData.length));
            return 0;
        }

        // Parses the digits after the colon. For "Content-Length: 40\r", the space is skipped and
        // 40 is returned.
        int contentLenData = readContentLength(recvData, contentLen);
        // The value just past the four-byte marker is found; subtracting WNS_HEAD_LENGTH (4) gives
        // the marker's start. A marker ending at 124 gives 120, and a missing marker gives -1 - 4
        // = -5, which the check below rejects.
        contentLen = findFormByte(recvData, new byte[] {0x77, 0x6e, 0x73, 0x0});
        contentLen = contentLen - WNS_HEAD_LENGTH;

        if (contentLen <= -1 || (HTTP_PACKAGE_HEADER_LENGTH + TCP_PACKAGE_HEADER_LENGTH) < contentLen) {
            ipInfo.setRetCmd(HSCode_ErrContentLen);
            return 0;
        }

        // readHead reads the int right after the marker. The reply is accepted only if that value
        // equals the HTTP Content-Length, for example 40 and 40.
        int headerLen = readHead(recvData, contentLen);
        if (contentLenData != headerLen) {
            ipInfo.setRetCmd(HSCode_ErrContentLen);
            return 0;
        }

        // The client IP is read at marker start + 18 only when its 4 bytes fit in the buffer. With
        // a marker at 120, it needs 120 + 22 <= 224.
        if ((contentLen + WNS_HEAD_TO_UIN_LENGTH + 4) <= recvData.length) {
            ipInfo.clientip = Convert.bytesToInt(recvData, contentLen + WNS_HEAD_TO_UIN_LENGTH);
        }

        ipInfo.latencyInfo.downstram = (System.currentTimeMillis() - beginTime);

        return bytesRead;
    }

    /**
     * Case-insensitive search that returns the index just past the first match, or -1 if there is
     * none. For a 15-byte pattern found at offset 40, the match ends at i = 54 and 55 is returned.
     */
    private int findFormByte(byte[] recvData, byte[] byteToEqual) {
        WnsLogUtils.d(TAG, "findFormByte recvData");

        // i marks the last byte of the candidate window, so starting at length - 1 keeps i - len +
        // j + 1 at or above 0.
        for (int i = byteToEqual.length - 1; i < recvData.length; i++) {

            int len = byteToEqual.length;
            boolean eqFlag = true;

            for (int j = 0; j < len; j++) {
                if (!isEqualByte(recvData[i - len + j + 1],
                        byteToEqual[j])) {
                    eqFlag = false;
                }
            }

            // Every byte of the window is compared even after a mismatch. Only a window that
            // matches throughout returns.
            if (eqFlag)
                return i + 1;
        }
        return -1;
    }

    /**
     * Treats two bytes as equal when they are identical, or when both are letters 32 apart. 'C'
     * (67) and 'c' (99) match, but '@' and '`' do not because they are not letters.
     */
    public boolean isEqualByte(byte srcByte, byte destByte) {
        if (srcByte != destByte) {
            char srcChar = (char) srcByte;
            char destChar = (char) destByte;

            if (Character.isLetter(srcChar) && Character.isLetter(destChar)
                    && Math.abs(srcByte - destByte) == 32) {
                return true;
            } else
                return false;
        }

        return true;
    }

    /**
     * Collects the characters from contentLen up to the first carriage return (13), skipping
     * spaces (32), and parses them as a decimal int. Non-digit text makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int readContentLength(byte[] recvData, int contentLen) {
        int offset = 0;
        StringBuilder String = new StringBuilder();

        while (13 != recvData[contentLen + offset]) {
            if (32 != recvData[contentLen + offset]) {
                String.append((char) recvData[contentLen + offset]);
            }
            offset++;
        }

        return Integer.valueOf(String.toString());
    }

    /**
     * Byte-by-byte copy of copyLen bytes from src[srcPos] into des[desPos]. It does no bounds
     * checks beyond Java's own array checks.
     */
    private void copy(byte[] des, int desPos, byte[] src, int srcPos, int copyLen) {
        for (int i = 0; i < copyLen; i++) {
            des[desPos++] = src[srcPos + i];
        }
    }

    /**
     * Returns the int just after the marker start as the body length. It returns 0 when the buffer
     * is shorter than 224 bytes, when the value is 0, or when it exceeds maxPacketSize; 0 then
     * never equals a positive Content-Length.
     */
    public int readHead(byte[] recvData, int contentLen) {
        WnsLogUtils.d(TAG, "readHead recvData");

        if (recvData.length < (TCP_PACKAGE_HEADER_LENGTH+ HTTP_PACKAGE_HEADER_LENGTH)) {
            return 0;
        }

        int jceLen = Convert.bytesToInt(recvData,contentLen + WNS_HEAD_LENGTH);

        if(jceLen==0||jceLen>maxPacketSize) {
            return 0;
        }

        return jceLen;
    }

    /**
     * Decides whether a new run may start. After a successful run, the TraceSucReportInterval
     * (default 24 h) must pass; after a failed one, the shorter TraceFailReportInterval (default 1
     * h) is enough.
     */
    public boolean isTimeExpired() {
        long timeInterval = 0;
        {
            long temp = SettingQuerier.queryLong( "TraceSucReportInterval", 1, 0x7FFFFFFF, 24 * 60 * 60 * 1000 );
            timeInterval = ( temp > 0 ) ? temp : 24 * 60 * 60 * 1000;
        }

        long timeInterval2 = 0;
        {
            long temp = SettingQuerier.queryLong( "TraceFailReportInterval", 1, 0x7FFFFFFF, 60 * 60 * 1000 );
            timeInterval2 = ( temp > 0 ) ? temp : 60 * 60 * 1000;
        }

        long timeNow = System.currentTimeMillis();

        // Math.abs makes a clock moved backwards count as elapsed time as well. For example, with
        // a last run 2 h ago and the defaults, the 24 h rule is not met, so the code goes on to
        // the outcome check.
        if (Math.abs(timeNow - theOldDate) > timeInterval) {
            WnsLogUtils.i(TAG, "IP test [time expired]");
            return true;
        } else {
            WnsLogUtils.i(TAG, "IP test [NO expired]");
        }

        // A successful last run waits the full interval. After a failure, 2 h elapsed exceeds the
        // 1 h failure interval, so the method returns true.
        if (theTestResult) {
            return false;
        }

        return Math.abs(timeNow - theOldDate) > timeInterval2;
    }

    /**
     * Records a run's outcome. Done persists the current time and success to SharedPreferences;
     * any other state only updates memory, so a restart reloads the last successful run.
     */
    public void updateSpeedTestState( TaskState state) {
        if( state == TaskState.Done) {
            SharedPreferences maxRequestTime = Global.getContext().getSharedPreferences(speedTest, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = maxRequestTime.edit();

            theTestResult = true;
            theOldDate = System.currentTimeMillis();

            editor.putLong(speedTestDate, theOldDate);
            editor.putBoolean(speedTestResult, theTestResult);
            // commit writes synchronously and blocks the calling thread until the preferences are
            // on disk.
            editor.commit();

            mState = TaskState.Done;

            WnsLogUtils.i(TAG, "IP test success");
        } else {
            // Setting mState to the given state (NotDone, for example) lets the next start call
            // pass the InProgress guard.
            mState = state;

            theTestResult = false;

            // Timestamping the failure makes isTimeExpired wait the failure interval measured from
            // now.
            theOldDate = System.currentTimeMillis();

            WnsLogUtils.i(TAG, "IP test fail");
        }
    }

    /**
     * On Wi-Fi this returns the Wi-Fi summary; otherwise it returns the last GSM signal value seen
     * by the listener, for example "[ MOBILE SIGNAL = 0]" before any callback.
     */
    public String getSignalInfo() {
        if (NetworkDash.isWifi()) {
            return getWifiInfo();
        } else {
            return "[ MOBILE SIGNAL = "+currentASU+"]";
        }
    }

    /**
     * Returns "[-]" when the Wi-Fi service or connection info is unavailable. Otherwise it returns
     * "[level, ssid, speed Mbps]".
     */
    public String getWifiInfo() {
        WifiManager mWM = (WifiManager) Global.getContext().getSystemService(Context.WIFI_SERVICE);

        if (mWM == null) {
            return "[-]";
        }

        WifiInfo wifiInfo = com.tencent.bbg.privacypolicy.proxy.LocationMonitor.getConnectionInfo(mWM);

        if (wifiInfo == null) {
            return "[-]";
        }

        String wifiId = NetworkMonitor.getSSID(wifiInfo);

        // calculateSignalLevel with 5 levels maps the RSSI onto 0 to 4.
        String signalLevel = String.valueOf(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5));

        String speed = String.valueOf(wifiInfo.getLinkSpeed()) + " Mbps";

        return new StringBuffer().append('[').append(signalLevel).append(", ").append(wifiId).append(", ").append(speed).append(']').toString();
    }

    public boolean isIpFormat(String strSeverIP) {
        String regex = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";

        return strSeverIP.matches(regex);
    }

    /**
     * True when the first four bytes, compared case-insensitively, are W, N, S and a zero
     * character. A null input returns false.
     */
    public boolean isWNSHead(byte[] recvData) {
        boolean WNS_HEAD = false;

        if( recvData == null ) {
            return false;
        }

        // Decoding uses the default charset before taking the first four characters. toUpperCase
        // makes a lowercase w, n, s prefix match too.
        String wnsAsc = new String(recvData);

        wnsAsc = wnsAsc.substring(0, 4).toUpperCase();

        if( recvData != null ) {
            if( ( wnsAsc.charAt(0) =='W' ) && ( wnsAsc.charAt(1) =='N' ) && ( wnsAsc.charAt(2) =='S' ) &&
                    ( wnsAsc.charAt(3) ==0 ) ) {
                WNS_HEAD = true;
            }
        }

        return WNS_HEAD;
    }
}

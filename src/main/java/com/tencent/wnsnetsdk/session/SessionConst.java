/*
 * Holds the integer codes the session layer shares for session states, open reasons, messages,
 * heartbeat scenes and server address kinds, plus helpers that turn some of those codes into short
 * labels. A static block fills two SparseArrays that getProtocol and getSeverType read, and an
 * AtomicInteger hands out session numbers. The rest probes the network by fetching a small PNG
 * over HTTP. canDownloadPic gives a three-way result. isNeedWifiAuth calls downloadPic repeatedly,
 * retrying while it returns 574, and reports any non-zero outcome through AccessCollector.
 * guessContentTypeFromStream sniffs the first bytes of the download so downloadPic can tell an
 * undecodable PNG apart from other content.
 */
package com.tencent.wnsnetsdk.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has only static members, so all mutable state (the session counter, the APN flag and the report
 * counter) is shared across the whole process.
 */
public class SessionConst {
    public static final String ERROR_MSG = "ERROR_MSG";
    public static final int CONN_FAILED = 1;//主会话状态码:连接失败
    public static final int HANDSHAKE_OTHERERROR_FAILED = 2;//主会话状态码: 登录 other回复错误码
    public static final int HANDSHAKE_PACKERROR_FAILED = 3;//主会话状态码: 登录 包error回复错误码
    public static final byte HEART_BEAT_SCENE_AFTER_HANDSHAKE_START = 1;//握手之后的第一个心跳
    public static final byte HEART_BEAT_SCENE_AFTER_HANDSHAKE_NORMAL = 2;//握手之后的第n个正常心跳
    public static final byte HEART_BEAT_SCENE_SHORT_TIMEOUT = 3;//短时间内的心跳收不到回复
    public static final byte HEART_BEAT_SCENE_LONG_TIMEOUT = 4;//较长时间内的心跳收不到回复
    public static final byte HEART_BEAT_SCENE_EXIT_POWERSAVING = 5;//省电模式退出
    public static final byte HEART_BEAT_SCENE_ENTER_BACKGROUND = 6;//进入后台
    public static final byte HEART_BEAT_SCENE_NEW_MASTER_SESSION = 7;//新的主会话
    public static final byte HEART_BEAT_SCENE_REVISE_ONLINE = 8;//在线时调整时间

    public static final int PACKET_TYPE_DOWNSTREAM = 0;
    public static final int PACKET_TYPE_TLV = 1;

    /**
     * 65536 bytes, that is 64 KiB.
     */
    public static final int SOCKET_RECV_BUFFER = 65536;                 // 设置socket 接收缓存大小

    /**
     * The OPEN_TYPE_* values are not in declaration order, since 5 sits between 3 and 4, so always
     * match on the constant and never on its position.
     */
    public final static int OPEN_TYPE_INIT = 0;

    public final static int OPEN_TYPE_SESSION_OPEN_FAIL = 1;            // 会话连接失败

    public final static int OPEN_TYPE_SLAVE_SESSION_OPEN_FAIL_NO_MAIN_SESSION = 2;   // 备会话连接失败且没有主会话

    public final static int OPEN_TYPE_SEND_HEARBEAT_FAIL_IN_BACKGROUND = 3;       // 后台心跳收不到回复

    public final static int OPEN_TYPE_SEND_HEARBEAT_FAIL_IN_DETECT = 5;

    public final static int OPEN_TYPE_BACKGROUND_RUN = 4;                         // 后台保活

    public final static int OPEN_TYPE_FORCE_HEARTBEAT_RECONNECT = 6;              // 心跳异常，强制启动连接

    public final static int OPEN_TYPE_FORCE_NETWORK_NOTIFY_CHANGE = 7;            // 网络变化，强制启动连接

    public final static int OPEN_TYPE_FORCE_POWER_RECONNECT = 8;                  // 省电模式退出，强制重连

    public final static int OPEN_TYPE_FORCE_CUSTOM_SESSION_SET = 9;               // 业务选择了自己的会话，需要强制启动连接

    public final static int OPEN_TYPE_B2LOGIN_ENSURE = 10;                        // B2登录失败，需要重试

    public final static int OPEN_TYPE_HEARBEAT_NO_SESSION = 11;                   // 心跳检测到没有主备会话

    public final static int OPEN_TYPE_REQUEST_NO_SESSION = 12;                    // 业务请求时没有会话

    public final static int OPEN_TYPE_ALL_SESSION_OPEN_FAIL = 13;                 // 主备会话都连接失败

    public final static int OPEN_TYPE_POWER_MODE_EXIT = 14;                       // 省电模式退出，直接重连

    public final static int OPEN_TYPE_AFTER_FORCE_CERT_UPDATE = 15;                // cert更新后，强制重连

    public final static int OPEN_TYPE_FIRST_NETWORK_NOTIFY_CHANGE = 16;           // 第一次网络变化通知，立即启动会话

    private static final String TAG = "SessionConst";

    /**
     * The MSG_* codes run from 1 to 18 without gaps; a new code needs an unused value so it cannot
     * collide with an existing message.
     */
    public static final int MSG_TYPE_OPEN_SESSION_SUCCESS = 1;
    public static final int MSG_TYPE_OPEN_SESSION_FAIL = 2;
    public static final int MSG_TYPE_OPEN_SESSION_REQUEST = 3;
    public static final int MSG_CHECK_SESSION_TIMER = 4;
    public static final int MSG_TYPE_DATA_RESPONSE = 5;
    public static final int MSG_TYPE_SESSION_ERROR = 6;
    public static final int MSG_TYPE_SPEED_TEST = 7;
    public static final int MSG_TYPE_DATA_RESPONSE_ERROR = 8;
    public static final int MSG_TYPE_ADD_CACHE_REQUEST = 9;
    public static final int MSG_TYPE_RELEASE_WAKE_LOCK = 10;
    public static final int MSG_TYPE_OPEN_SESSION_TIMER = 11;
    public static final int MSG_TYPE_HEART_BEAT_RESULT = 12;
    public static final int MSG_TYPE_SERVER_OVERLOAD = 13;
    public static final int MSG_TYPE_OVERLOAD_CLOSE_TIMER = 14;
    public static final int MSG_TYPE_THIRD_PARTY_SPEED_TEST = 15;
    public static final int MSG_TYPE_REPORT_LINK_TRACK = 16;
    public static final int MSG_TYPE_CERT_UPDATE = 17;
    public static final int MSG_TYPE_ENTER_BACKGROUND = 18;

    /**
     * These three values are also the keys of conTypeMap, so getProtocol has a label only for
     * them.
     */
    public static final int NONE_CONNECTION_TYPE = 0;
    public static final int TCP_CONNECTION_TYPE = 1;
    public static final int HTTP_CONNECTION_TYPE = 2;

    //详细的连接状态标志
    public static final int NO_SESSION_STATE = 0;//相关连接关闭
    public static final int TRING_SESSION_STATE = 1;//相关连接尝试中
    public static final int TEMP_SESSION_STATE = 2;//相关连接创建成功，但尚未发送握手包，尚未成为主备
    public static final int SINGLE_SESSION_STATE = 3;//相关连接创建成功，已经成为主备
    public static final int DUAL_SESSION_STATE = 4;//主备都存在
    public static final int DETECT_SESSION_STATE = 5;//进入探测模式
    //服务器IP类型
    public static final int OPTI_IP = 1;
    /**
     * Only the address kinds that the static block puts into serverTypeMap get a label from
     * getSeverType.
     */
    public static final int REDIRECT_IP = 2;
    public static final int RECENTLY_IP = 3;
    public static final int DOMAIN_IP = 4;
    public static final int BACKUP_IP = 5;
    public static final int CDN_IP = 6;
    public static final int TEST_IP = 7;
    public static final int SCORE_IP = 8;
    public static final int FREEFLOW_IP = 9;

    //单调自增序列号
    private static AtomicInteger uniqueSessionNO = new AtomicInteger(1);

    /**
     * Starts true, so the first isNewApn call after class load returns true.
     */
    private static volatile boolean mIsNewApn = true;

    /**
     * Counts wifi-auth reports in this process; it is pre-incremented in isNeedWifiAuth, so the
     * first report carries times=1.
     */
    private static volatile int detectWifiAuthTime = 0;

    /**
     * Both maps are filled once in the static block and only read afterwards.
     */
    private static SparseArray<String> conTypeMap;
    private static SparseArray<String> serverTypeMap;

    /**
     * Content types that count as PNG when downloadPic compares the sniffed type with the server's
     * Content-Type header.
     */
    private final static Set<String> pngMimeType;

    /**
     * Result codes of canDownloadPic.
     */
    public final static int TEST_PIC_OK = 0;
    public final static int TEST_PIC_FAIL = 1;
    public final static int TEST_PIC_NEED_REDIRECT = 2;

    /**
     * 5000 ms each, one for connecting and one for reading.
     */
    private final static int TEST_PIC_CONNECT_TIMEOUT = 5*1000;
    private final static int TEST_PIC_READ_TIMEOUT = 5*1000;

    /**
     * getAndIncrement returns the old value, so numbers start at 1 and concurrent callers each get
     * a distinct number.
     */
    public static int generateSessionNO() {
        return uniqueSessionNO.getAndIncrement();
    }


    public static String getProtocol(int protocol)
    {
        // SparseArray.get returns null for a code that the static block did not register.
        return conTypeMap.get(protocol);
    }
    public static String getSeverType(int servertype)
    {
        return serverTypeMap.get(servertype);
    }
    static {

        // Runs once at class load, before any getter can read the maps.
        conTypeMap = new SparseArray<String>();
        conTypeMap.put(NONE_CONNECTION_TYPE,"none");
        conTypeMap.put(TCP_CONNECTION_TYPE,"tcp");
        conTypeMap.put(HTTP_CONNECTION_TYPE,"http");

        serverTypeMap = new SparseArray<String>();
        serverTypeMap.put(OPTI_IP,"opt");
        serverTypeMap.put(REDIRECT_IP,"redirect");
        serverTypeMap.put(RECENTLY_IP,"recently");
        serverTypeMap.put(DOMAIN_IP,"dns");
        serverTypeMap.put(BACKUP_IP,"bak");
        serverTypeMap.put(CDN_IP,"cdn");
        serverTypeMap.put(TEST_IP,"test");
        serverTypeMap.put(FREEFLOW_IP,"free");

        pngMimeType = new HashSet<String>();
        pngMimeType.add("image/png");
        pngMimeType.add("application/x-png");
    }

    private static final String getUrlStr(){
        // API levels 22 and below fetch over http and later levels over https; both point at the
        // same probe image.
        if(Build.VERSION.SDK_INT <= 22) {
            // SDK 22及以下使用http
            return "http://static.example/probe/one.png";
        }else {
            return "https://static.example/probe/one.png";
        }
    }

    /**
     * Returns TEST_PIC_OK only when the server answers 200 on the original host and the body
     * decodes as a bitmap. A move to another host gives TEST_PIC_NEED_REDIRECT. Any other status,
     * an undecodable body, or any Throwable inside the try gives TEST_PIC_FAIL. IOExceptions from
     * building the URL, opening the connection or closing the stream still reach the caller.
     */
    public static int canDownloadPic() throws IOException {
        String spec = getUrlStr();
        URL url = new URL(spec);
        InputStream iStream = null;
        Bitmap bitmap = null;
        // 使用HttpURLConnection打开连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        // 此处的urlConnection对象实际上是根据URL的请求协议(http或https)生成的URLConnection类
        // 的子类HttpURLConnection,故此处最好将其转化为HttpURLConnection类型的对象,以便用到
        // HttpURLConnection更多的API.如下:
        // set the timeout in milliseconds
        try {
            urlConn.setReadTimeout(TEST_PIC_READ_TIMEOUT);
            // set the url connection request method to GET or POST or HEAD
            // or OPTIONS or PUT or DELETE or TRACE. the default method is
            // GET
            urlConn.setConnectTimeout(TEST_PIC_CONNECT_TIMEOUT);
            urlConn.setRequestMethod("GET");

            urlConn.setRequestProperty("User-Agent", "MSIE");

            urlConn.setDoInput(true);

            urlConn.connect();

            // Fetching the headers makes the connection read the response, so the host check below
            // sees the URL after any redirect the connection followed.
            urlConn.getHeaderFields();

            //check redirect url is same host or not
            if(url.getHost().equals(urlConn.getURL().getHost())==false){
                WnsLogUtils.w(TAG, "redirect url = " + urlConn.getURL());
                return TEST_PIC_NEED_REDIRECT;
            }
            int responseCode = urlConn.getResponseCode();

            WnsLogUtils.w(TAG, "The canDownloadPic response is: " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // get the input stream from urlConnection
                iStream = urlConn.getInputStream();
                // decode the stream to bitmap
                bitmap = BitmapFactory.decodeStream(iStream);
                if(bitmap != null){
                    return TEST_PIC_OK;
                }
            }
        } catch (Throwable e) {
            return TEST_PIC_FAIL;
        } finally {
            // The bitmap only proves that the body decodes, so it is recycled at once to free its
            // pixels; this also runs after the early returns above.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (iStream != null) {
                iStream.close();
            }
            try {
                // disconnect is wrapped so that a failure there cannot replace the method's
                // result.
                urlConn.disconnect();
            } catch (Throwable e) {
            }
        }
        return TEST_PIC_FAIL;
    }



    /**
     * Arms the one-shot flag that isNewApn reads.
     */
    public static void setNewApn( boolean isNew ){
        mIsNewApn = isNew;
    }

    /**
     * Consumes the flag: returns true once after setNewApn(true) or class load, then false until
     * the flag is set again.
     */
    public static boolean isNewApn(){
        if (mIsNewApn){
            mIsNewApn = false;
            return true;
        }else{
            return false;
        }
    }

    /**
     * Tries downloadPic up to times attempts and loops only while it returns 574. Example with
     * times=3: results 574, 574, 574 use up the count and give true. A first result of 0, 573 or
     * 575 stops the loop and gives false. A times of zero or less gives true without any download.
     */
    public static boolean isNeedWifiAuth(int times, String apn, String ssid, String bssid) {
        boolean needAuth = false;
        long timecost = System.currentTimeMillis();
        int result = 0;
        int lefttimes = times;
        while (true) {
            if (lefttimes <= 0) {
                // 所有检测都返回不确定状态，判定需要认证
                needAuth = true;
                break;
            }
            lefttimes--;
            try {
                result = downloadPic();
                // lefttimes is already decremented here, so the log shows the attempts left after
                // this one.
                WnsLogUtils.i(TAG, "needWifiAuth times=" + lefttimes + ", download result=" + result);
                if (result == 574) {
                    continue;
                } else {
                    break;
                }
            } catch (IOException e) {
                // An IOException ends probing with needAuth false. result keeps the last value
                // returned, so a throw on the first attempt leaves 0 and nothing is reported.
                WnsLogUtils.w(TAG, "download pic fail", e);
                break;
            }
        }
        // 检测结果非成功时上报
        if (result != 0) {
            // From here on timecost holds the milliseconds spent across all attempts, not a start
            // time.
            timecost = System.currentTimeMillis() - timecost;
            String detail = "|ssid=" + ssid;
            detail += "|bssid=" + bssid;
            detail += "|times=" + ++detectWifiAuthTime;

            detail += "|timecost=" + timecost;
            WnsLogUtils.i(TAG, "wifi auth detect report detail=" + detail);
            // Keys 10, 9, 11 and 17 carry the event name, the apn, the result code and the detail
            // string.
            Statistic stat = AccessCollector.getInstance().create();
            stat.setValue(10, "wns.wifi.auth");
            stat.setValue(9, apn);
            stat.setValue(11, result);
            stat.setValue(17, detail);
            AccessCollector.getInstance().collect(stat);
        }
        return needAuth;

    }





    /**
     * Classifies one fetch of the probe image. It returns 0 when the body decodes, and 573 for a
     * non-200 status or any failure inside the try. It returns 575 when decoding fails although
     * both the sniffed type and the Content-Type header are PNG types. It returns 574 when the
     * final URL is on another host, or when the body neither decodes nor qualifies for 575.
     */
    public static int downloadPic() throws IOException {
        String spec = getUrlStr();
        URL url = new URL(spec);
        InputStream iStream = null;
        Bitmap bitmap = null;
        // 使用HttpURLConnection打开连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        // 此处的urlConnection对象实际上是根据URL的请求协议(http或https)生成的URLConnection类
        // 的子类HttpURLConnection,故此处最好将其转化为HttpURLConnection类型的对象,以便用到
        // HttpURLConnection更多的API.如下:
        // set the timeout in milliseconds
        try {
            urlConn.setReadTimeout(5 * 1000);
            // set the url connection request method to GET or POST or HEAD
            // or OPTIONS or PUT or DELETE or TRACE. the default method is
            // GET
            urlConn.setConnectTimeout(5 * 1000);
            urlConn.setRequestMethod("GET");

            urlConn.setRequestProperty("User-Agent", "MSIE");

            urlConn.setDoInput(true);

            urlConn.connect();

            // As in canDownloadPic, reading the headers first lets the host comparison see the URL
            // after any redirect.
            urlConn.getHeaderFields();

            //check redirect url is same host or not
            if(url.getHost().equals(urlConn.getURL().getHost())==false){
                WnsLogUtils.w(TAG, "redirect url = " + urlConn.getURL());
                // A redirect to a different host gives 574, the result that isNeedWifiAuth
                // retries, rather than 573.
                return 574;
            }

            int responseCode = urlConn.getResponseCode();

            WnsLogUtils.w(TAG, "The canDownloadPic response is: " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // get the input stream from urlConnection
                iStream = urlConn.getInputStream();

                // Sniffing needs mark/reset. Wrapping the stream in a BufferedInputStream when it
                // lacks this keeps the peeked bytes available, so decodeStream still starts at the
                // first byte.
                if (!iStream.markSupported()) {
                    iStream = new BufferedInputStream(iStream);
                }

                // May be null, for example when the body matches none of the known signatures.
                String mimetype = guessContentTypeFromStream(iStream);

                // decode the stream to bitmap
                bitmap = BitmapFactory.decodeStream(iStream);

                if(bitmap != null){
                  return 0;
                }
                else {
                    String realType = urlConn.getContentType();
                    WnsLogUtils.i(TAG, "guessMimeType=" + mimetype + ",content-type=" + realType);
                    // 575 needs a non-empty sniffed type and a non-empty header, both in
                    // pngMimeType. For example, sniffed image/png with header application/x-png
                    // qualifies, while a null sniffed type falls through to 574.
                    if (!TextUtils.isEmpty(mimetype) && !TextUtils.isEmpty(realType)) {
                        if (pngMimeType.contains(mimetype)) {
                            Boolean bRel = pngMimeType.contains(realType);
                            if (bRel) {
                                // 内容是png但无法解码
                                return 575;
                            }
                        }
                    }

                }
            } else {
                return 573;
            }
        } catch (IOException e) {
            WnsLogUtils.w(TAG, "", e);
            return 573;
        } catch (Throwable t) {
            WnsLogUtils.w(TAG, "", t);
            return 573;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (iStream != null) {
                iStream.close();
            }
            // An IOException from close above reaches the caller, and isNeedWifiAuth treats that
            // as the end of probing.
            urlConn.disconnect();
        }
        // 返回不确定状态，由外层重试
        return 574;
    }

    /**
     * Peeks at up to 11 leading bytes and returns a MIME type by signature. It returns null when
     * the stream cannot mark or when nothing matches. The position is restored, so callers can
     * still read the stream from its start.
     */
    public static String guessContentTypeFromStream(InputStream is) throws IOException {
        // If we can't read ahead safely, just give up on guessing
        if (!is.markSupported()) return null;

        // A mark limit of 12 covers the 11 reads below, so reset stays valid.
        is.mark(12);
        // read returns -1 at end of stream, so a body shorter than 11 bytes just fails the longer
        // signature checks.
        int c1 = is.read();
        int c2 = is.read();
        int c3 = is.read();
        int c4 = is.read();
        int c5 = is.read();
        int c6 = is.read();
        int c7 = is.read();
        int c8 = is.read();
        int c9 = is.read();
        int c10 = is.read();
        int c11 = is.read();
        is.reset();

        // The checks run in this order and the first match wins.
        if (c1 == 0xCA && c2 == 0xFE && c3 == 0xBA && c4 == 0xBE) {
            return "application/java-vm";
        }

        if (c1 == 0xAC && c2 == 0xED) {
            // next two bytes are version number, currently 0x00 0x05
            return "application/x-java-serialized-object";
        }

        // Matches <! as well as <html, <head and <body in all-lower or all-upper case; mixed case
        // such as <Html is not recognised.
        if (c1 == '<') {
            if (c2 == '!'
                    || ((c2 == 'h' && (c3 == 't' && c4 == 'm' && c5 == 'l' || c3 == 'e' && c4 == 'a' && c5 == 'd')
                    || (c2 == 'b' && c3 == 'o' && c4 == 'd' && c5 == 'y') || (c2 == 'H'
                    && (c3 == 'T' && c4 == 'M' && c5 == 'L' || c3 == 'E' && c4 == 'A' && c5 == 'D') || (c2 == 'B'
                    && c3 == 'O' && c4 == 'D' && c5 == 'Y'))))) {
                return "text/html";
            }

            // The trailing space is required, so <?xml followed directly by another character does
            // not match.
            if (c2 == '?' && c3 == 'x' && c4 == 'm' && c5 == 'l' && c6 == ' ') {
                return "application/xml";
            }
        }

        // big and little endian UTF-16 encodings, with byte order mark
        if (c1 == 0xfe && c2 == 0xff) {
            // Only the byte order mark followed by the UTF-16 spelling of <?x is checked; other
            // UTF-16 content falls through.
            if (c3 == 0 && c4 == '<' && c5 == 0 && c6 == '?' && c7 == 0 && c8 == 'x') {
                return "application/xml";
            }
        }

        if (c1 == 0xff && c2 == 0xfe) {
            if (c3 == '<' && c4 == 0 && c5 == '?' && c6 == 0 && c7 == 'x' && c8 == 0) {
                return "application/xml";
            }
        }

        // GIF
        if (c1 == 'G' && c2 == 'I' && c3 == 'F' && c4 == '8') {
            return "image/gif";
        }

        // PBM (portable bitmap)
        if (c1 == '#' && c2 == 'd' && c3 == 'e' && c4 == 'f') {
            return "image/x-bitmap";
        }

        // PPM (portable pixmap)
        if (c1 == '!' && c2 == ' ' && c3 == 'X' && c4 == 'P' && c5 == 'M' && c6 == '2') {
            return "image/x-pixmap";
        }

        // PNG
        if (c1 == 137 && c2 == 80 && c3 == 78 && c4 == 71 && c5 == 13 && c6 == 10 && c7 == 26 && c8 == 10) {
            return "image/png";
        }

        // JPEG
        if (c1 == 255 && c2 == 216 && c3 == 255) {
            if (c4 == 224) {
                return "image/jpeg";
            }

            // Second byte of c4 can be 0xe0 - 0xef
            if (c4 == 225 && c7 == 69 && c8 == 120 && c9 == 105 && c10 == 102 && c11 == 0) {
                return "image/jpeg";
            }

            // Any other c4 falls through to null, even after a matching three-byte prefix.
            if (c4 == 238) {
                return "image/jpg";
            }
        }

        // downloadPic only compares this result against pngMimeType, so the other types returned
        // here reach only its log line.
        return null;
    }


}

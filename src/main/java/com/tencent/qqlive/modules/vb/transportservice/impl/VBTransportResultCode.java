/*
 * Maps failures of a transport call to negative result codes and short descriptions, and
 * classifies codes. A static table, filled once at class load, pairs exception classes with a
 * ResultInfo. parseErrorCode and parseErrorDescription check the network state first, then the
 * table by exact class, then QUIC exceptions, and finally fall back to a generic value.
 * getErrorTypeByCode and isConnectError read meaning from the sign and range of a code.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICIOException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 结果码处理
 */
public class VBTransportResultCode {

    public static final int SUCCESS = 0;    // 无错误

    public static final int ERROR_TRANSPORT_REQUEST_NULL = -30000; //请求异常，请求对象不存在
    public static final int CODE_CANCEL = -30001;
    public static final int CODE_NETWORK_UNAVAIABLE = -800; //当前没有网络
    public static final int CODE_HTTP_SSLHANDSHAKEERR = -810; //http，tls握手异常错误码
    public static final int CODE_HTTP_SSLKEYERR = -811; //http，server/client密钥配置错误
    public static final int CODE_HTTP_SSLPEERUNVERIFIEDERR = -812; //http证书验证错误
    public static final int CODE_HTTP_SSLPROTOCOLERR = -813; //SSL协议缺失错误
    public static final int CODE_HTTP_SSLERR = -814; //http，其他SSL的异常
    public static final int CODE_HTTP_GENERALSECURITYERR = -815; //客户端证书生成错误
    public static final int CODE_HTTP_MALFORMEDURLERR = -820; //http, URL格式错误

    public static final int CODE_HTTP_CONNECTERR = -824; // 连接错误
    public static final int CODE_HTTP_CONNECT_TIMEOUT = -822; // 连接超时
    public static final int CODE_HTTP_SOCKET_TIMEOUT = -823; //读取数据超时
    public static final int CODE_HTTP_SOCKETERR = -825; //socket读写错误
    public static final int CODE_HTTP_IOERR = -826;     //IO异常错误
    public static final int CODE_HTTP_ERR = -827;       //请求异常，其余未知异常

    public static final int CODE_DNS_UNKNOWNHOST = -828;//域名解析错误
    public static final int CODE_DNS_TIMEOUT = -829;//dns解析超时
    public static final int CODE_HTTP_INTERRUPTED = -830;//IO中断异常

    /**
     * Error type strings returned by getErrorTypeByCode: "001" for negative codes and "002" for
     * positive ones.
     */
    public static final String ERROR_TYPE_SOCKET = "001";
    public static final String ERROR_TYPE_HTTP = "002";
    /**
     * Keyed by exact class and read with getClass(), so a subclass missing from the table does not
     * inherit its parent's entry. A BindException, which is a SocketException subclass, falls
     * through to CODE_HTTP_ERR rather than -825.
     */
    private static Map<Class, ResultInfo> sErrorCodeMap = new HashMap<>();
    static {
        sErrorCodeMap.put(MalformedURLException.class, new ResultInfo(CODE_HTTP_MALFORMEDURLERR, "url错误"));
        sErrorCodeMap.put(ConnectException.class, new ResultInfo(CODE_HTTP_CONNECTERR, "连接异常"));
        sErrorCodeMap.put(SocketTimeoutException.class, new ResultInfo(CODE_HTTP_SOCKET_TIMEOUT, "socket超时"));
        sErrorCodeMap.put(SocketException.class, new ResultInfo(CODE_HTTP_SOCKETERR, "socket异常"));
        sErrorCodeMap.put(SSLHandshakeException.class, new ResultInfo(CODE_HTTP_SSLHANDSHAKEERR, "tls握手错误"));
        sErrorCodeMap.put(SSLKeyException.class, new ResultInfo(CODE_HTTP_SSLKEYERR, "server/client私钥配置错误"));
        sErrorCodeMap.put(SSLPeerUnverifiedException.class, new ResultInfo(CODE_HTTP_SSLPEERUNVERIFIEDERR, "证书认证错误"));
        sErrorCodeMap.put(SSLProtocolException.class, new ResultInfo(CODE_HTTP_SSLPROTOCOLERR, "SSl协议缺失错误"));
        sErrorCodeMap.put(SSLException.class, new ResultInfo(CODE_HTTP_SSLERR, "其他SSL错误"));
        sErrorCodeMap.put(GeneralSecurityException.class, new ResultInfo(CODE_HTTP_GENERALSECURITYERR, "client证书生成错误"));
        sErrorCodeMap.put(ConnectTimeoutException.class, new ResultInfo(CODE_HTTP_CONNECT_TIMEOUT, "连接超时"));
        sErrorCodeMap.put(IOException.class, new ResultInfo(CODE_HTTP_IOERR, "其他网络错误"));
        sErrorCodeMap.put(UnknownHostException.class, new ResultInfo(CODE_DNS_UNKNOWNHOST, "DNS解析异常"));
        sErrorCodeMap.put(TransportDnsTimeoutException.class, new ResultInfo(CODE_DNS_TIMEOUT, "DNS解析超时"));
        sErrorCodeMap.put(InterruptedIOException.class, new ResultInfo(CODE_HTTP_INTERRUPTED, "IO中断异常"));
    }
    /**
     * Pairs a result code with its description; each table entry is one shared instance returned
     * to every lookup.
     */
    public static class ResultInfo {
        public int mResultCode; // 错误码
        public String mResultDesc; // 错误描述
        public ResultInfo(int resultCode, String resultDesc) {
            this.mResultCode = resultCode;
            this.mResultDesc = resultDesc;
        }
    }

    /**
     * A disconnected network overrides the exception and returns the no-network text. Otherwise e
     * must be non-null, since getClass() is called before any null check. A QUIC exception not in
     * the table supplies its own message.
     */
    public static String parseErrorDescription(VBTransportNetworkState network, Exception e) {
        String resultDesc;
        if (network == VBTransportNetworkState.NETWORK_STATE_DISCONNECT) {
            resultDesc = "当前没有网络"; // 当前没有网络，直接返回错误描述
        } else {
            Class clazz = e.getClass();
            ResultInfo resultInfo = sErrorCodeMap.get(clazz);
            if (resultInfo != null) {
                return resultInfo.mResultDesc;
            }
            if(e != null && e instanceof VBQUICIOException) {
                return ((VBQUICIOException) e).getMessage();
            }
            resultDesc = "其他网络错误";
        }
        return resultDesc;
    }

    /**
     * 解析错误码
     * @param network 网络状态
     * @param e 异常
     * @return 自定义的错误码
     */
    public static int parseErrorCode(VBTransportNetworkState network, Exception e) {
        // Takes the same branches as parseErrorDescription, so a code and its description come
        // from the same case. For example, UnknownHostException on WiFi gives -828, any exception
        // while disconnected gives -800, and an unlisted exception gives -827.
        int resultCode;
        if (network == VBTransportNetworkState.NETWORK_STATE_DISCONNECT) {
            resultCode = CODE_NETWORK_UNAVAIABLE; // 当前没有网络，直接返回错误状态码
        } else {
            Class clazz = e.getClass();
            ResultInfo resultInfo = sErrorCodeMap.get(clazz);
            if (resultInfo != null) {
                return resultInfo.mResultCode;
            }
            if(e != null && e instanceof VBQUICIOException) {
                return ((VBQUICIOException) e).getErrorCode();
            }
            resultCode = CODE_HTTP_ERR;
        }
        return resultCode;
    }

    /**
     * All codes defined here are negative and map to "001". Positive codes map to "002", and 0
     * (SUCCESS) maps to the empty string.
     */
    public static String getErrorTypeByCode(int code) {
        if (code < 0) {
            return ERROR_TYPE_SOCKET;
        } else if (code > 0) {
            return ERROR_TYPE_HTTP;
        }
        return "";
    }

    /**
     * 是否是连接错误
     * @param error err
     * @return true：连接错误
     */
    public static boolean isConnectError(int error) {
        // True for -827 up to -801, which covers the SSL, URL, connect, socket, IO and generic
        // codes. -800 (no network) and the DNS and interrupt codes -828 to -830 fall outside. For
        // example, -822 gives true and -828 gives false.
        return error >= CODE_HTTP_ERR && error < CODE_NETWORK_UNAVAIABLE;
    }
}

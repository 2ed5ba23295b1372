/*
 * Shared constants for the QUIC request layer: header names in lowercase HTTP/3 style, with a few
 * mixed-case variants, plus timeouts, failure messages, numeric error codes, statistics keys and
 * string flag values. VBQUICNative reads the three timeout values when it builds its native
 * configuration, and the other groups are plain values used by name.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

public class VBQUICConstants {
    //QUIC
    public static final String HTTP_HEADER_METHOD = ":method";
    /**
     * The leading colon marks pseudo-headers, which carry the request method and path in place of
     * an HTTP/1 request line.
     */
    public static final String HTTP_HEADER_PATH = ":path";


    /**
     * Regular header names are lowercase, since HTTP/3 field names are sent in lowercase.
     */
    public static final String HTTP_HEADER_HOST = "host";
    public static final String HTTP_HEADER_COOKIE = "cookie";
    public static final String HTTP_HEADER_RANGE = "range";

    public static final String HTTP_HEADER_USER_AGENT = "user-agent";

    public static final String HTTP_HEADER_CACHE_CONTROL = "cache-control";
    public static final String HTTP_HEADER_CONTENT_TYPE = "content-type";
    public static final String HTTP_HEADER_CONTENT_LENGTH = "content-length";
    /**
     * Unlike its neighbours this name is mixed case, so code that compares names exactly must
     * match this spelling.
     */
    public static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";

    public static final String HTTP_HEADER_TRANSFER_ENCODING = "transfer-encoding";
    /**
     * Both spellings of transfer-encoding are kept so either form can be matched by exact string
     * comparison.
     */
    public static final String HTTP_HEADER_UPPERCASE_TRANSFER_ENCODING = "Transfer-Encoding";
    //field connection should not be specified as the connection is implicit with QUIC
    public static final String HTTP_HEADER_CONNECTION = "connection";
    public static final String HTTP_HEADER_ACCEPT_ENCODING = "accept-encoding";
    /**
     * This is a transfer-encoding value, not a header name.
     */
    public static final String HTTP_HEADER_CHUNK = "chunked";


    public static final int KBBR = 2;

    /**
     * Fallback connect timeout of 20 000 ms, used by VBQUICNative when the configured value is
     * zero or negative.
     */
    public static final int CONNECT_TIMEOUT_MILLIS = 20 * 1000;

    /**
     * Fallback idle timeout of 90 000 ms, applied under the same zero-or-negative rule as the
     * connect timeout.
     */
    public static final int IDLE_TIMEOUT_MILLIS = 90 * 1000;
    /**
     * Total timeout of 600 000 ms, passed to the native config as is, with no configurable
     * override.
     */
    public static final int TOTAL_TIMEOUT_MILLIS = 600 * 1000;

    public static final String MSG_CONNECT_CLOSE = "connect close";
    public static final String MSG_REQUEST_DATA_FAIL = "request data fail";
    public static final String MSG_CONNECT_FAIL = "connect fail";

    /**
     * Two base values 1000 apart, one for general errors and one for stream errors.
     */
    public static final int ERROR_NORMAL_BEGIN_VALUE = 6000;
    public static final int ERROR_STREAM_BEGIN_VALUE = 7000;

    //错误码
    public static final int QUIC_CODE_SUCCESS = 0;
    public static final int QUIC_INTERNAL_ERROR = 1;
    public static final int QUIC_STREAM_DATA_AFTER_TERMINATION = 2;
    public static final int QUIC_INVALID_PACKET_HEADER = 3;
    public static final int QUIC_INVALID_FRAME_DATA = 4;
    public static final int QUIC_INVALID_FEC_DATA = 5;
    public static final int QUIC_INVALID_STREAM_DATA = 46;
    public static final int QUIC_MISSING_PAYLOAD = 48;

    public static final int QUIC_UNENCRYPTED_STREAM_DATA = 61;

    public static final int QUIC_ATTEMPT_TO_SEND_UNENCRYPTED_STREAM_DATA = 88;
    public static final int QUIC_OVERLAPPING_STREAM_DATA = 87;
    public static final int QUIC_MAYBE_CORRUPTED_MEMORY = 89;

    //stats
    public static final String KEY_QUIC_SRTT_MILLIS = "quic_srttmillis";
    /**
     * Keys for timing statistics, all in milliseconds.
     */
    public static final String KEY_QUIC_CONNECT_MILLIS = "quic_connectmillis";
    public static final String KEY_QUIC_COMPLETE_MILLIS = "quic_completemillis";
    public static final String KEY_QUIC_TTFB_MILLIS = "quic_ttfbmillis";

    /**
     * Keys for yes/no statistics, which take VALUE_QUIC_TRUE or VALUE_QUIC_FALSE as their values.
     */
    public static final String KEY_QUIC_IS_CONNECTREUSE = "quic_is_connectreuse";
    public static final String KEY_QUIC_IS_QUIC = "quic_is_quic";
    public static final String KEY_QUIC_IS_ZERORTT = "quic_is_0rtt";
    public static final String KEY_QUIC_IS_VALID = "quic_is_valid";

    /**
     * Keys for byte and packet counters.
     */
    public static final String KEY_QUIC_STREAM_BYTES_RECEIVED = "quic_stream_bytes_received";
    public static final String KEY_QUIC_BYTES_RECEIVED = "quic_bytes_received";
    public static final String KEY_QUIC_BYTES_SEND = "quic_bytes_send";
    public static final String KEY_QUIC_BYTES_RETRANSMITTED = "quic_bytes_retransmitted";

    public static final String KEY_QUIC_PACKETS_SEND = "quic_packets_sent";
    public static final String KEY_QUIC_PACKETS_LOST = "quic_packetslost";
    public static final String KEY_QUIC_PACKETS_RECEIVED = "quic_packets_received";
    public static final String KEY_QUIC_PACKETS_RETRANSMITTED = "quic_packets_retransmitted";

    public static final String HTTP_HEADER_HEAD_METHOD = "HEAD";
    public static final String HTTP_HEADER_GET_METHOD = "GET";
    public static final String HTTP_HEADER_POST_METHOD = "POST";

    public static final String QUIC_REQUEST_STATS = "quic_request_stats";
    public static final int QUIC_VERSION_43 = 43;

    /**
     * Flags are stored as the strings "0" and "1", not as booleans, so they fit string-valued
     * statistics maps.
     */
    public static final String VALUE_QUIC_FALSE = "0";
    public static final String VALUE_QUIC_TRUE = "1";
}

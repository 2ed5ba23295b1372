package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

/**
 * Negative codes are local failures; socket close codes are passed through as well.
 */
public class ProtoCode {
    /**
     * result normal
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * ws request timeout
     */
    public static final int CODE_REQUEST_TIMEOUT = -1;
    /**
     * ws onFailure = -2
     */
    public static final int CODE_WEBSOCKET_FAILURE = -2;

    /**
     * proto parse error
     */
    public static final int CODE_PARSE_ERROR = -3;
}

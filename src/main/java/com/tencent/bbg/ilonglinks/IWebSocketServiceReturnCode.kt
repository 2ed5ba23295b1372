/*
 * Holds the integer result codes of the WebSocket service: 0 means success, and 10001 to 10006
 * cover login, I/O, timeout, handshake and other failures.
 */
package com.tencent.bbg.ilonglinks

object IWebSocketServiceReturnCode {
    /**
     * 成功返回码
     */
    const val CODE_OK: Int = 0

    /**
     * 未登录
     */
    const val NO_LOGIN: Int = 10001

    /**
     * socket读写异常
     */
    const val SOCKET_IO_FAILED = 10003

    /**
     * 超时失败
     */
    const val SOCKET_TIME_OUT_FAILED = 10004

    /**
     * Handshake有返回值，但握手失败。
     */
    const val HAND_SHANK_FAILED_HAS_RESPONSE = 10005


    /**
     * 其他异常
     */
    const val SOCKET_OTHER_FAILED = 10006

}

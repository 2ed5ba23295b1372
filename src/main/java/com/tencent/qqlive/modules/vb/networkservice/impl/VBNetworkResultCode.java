/*
 * Result codes and the error-type string for the network module; sendRequest reports a rejected
 * request with the null-request code and the frame type.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * 网络模块错误码
 */
public class VBNetworkResultCode {
    /**
     * 成功码
     */
    public static final int CODE_SUCC = 0;
    public static final int ERROR_TASK_REQUEST_NULL = -20000;
    public static final int ERROR_TASK_CANCELED = -20001;

    //网络层框架错误码
    public static final String ERROR_CODE_TYPE_NET_FRAME = "009";
}

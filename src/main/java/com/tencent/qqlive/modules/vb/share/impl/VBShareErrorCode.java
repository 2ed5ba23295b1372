/*
 * Negative integer codes for share failures: bad parameters, target app not installed, and unknown
 * errors.
 */
package com.tencent.qqlive.modules.vb.share.impl;

public class VBShareErrorCode {
    /**
     * 参数错误
     */
    public static final int ILEGAL_PARAMS = -1000;
    /**
     * 未安装指定分享应用
     */
    public static final int NOT_INSTALLED = -1001;
    /**
     * 未知错误
     */
    public static final int UNKNOWN = -1003;
}

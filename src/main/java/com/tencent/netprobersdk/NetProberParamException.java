/*
 * Checked, so init callers must catch or declare it.
 */
package com.tencent.netprobersdk;

/**
 * 初始化参数非法
 */
public class NetProberParamException extends Exception {
    public NetProberParamException(String msg) {
        super(msg);
    }
}

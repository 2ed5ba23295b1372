/*
 * Unchecked, so getters can throw it without callers declaring it.
 */
package com.tencent.netprobersdk;

/**
 * 未初始化 SDK 就取探测器
 */
public class NetProberNeedInitException extends RuntimeException {
    public NetProberNeedInitException(String msg) {
        super(msg);
    }
}

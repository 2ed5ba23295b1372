/*
 * Holds one stack of a high-frequency call as mutable public fields.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * 高频调用的一条堆栈：首次调用的异常、堆栈字符串与累计次数
 */
public class ReportStackItem {
    /**
     * The throwable is the one recorded at the first call; stack is its text form.
     */
    public Throwable throwable;
    public String stack;
    public int count;

    public ReportStackItem(Throwable throwable, String stack, int count) {
        this.throwable = throwable;
        this.stack = stack;
        this.count = count;
    }
}

package com.tencent.qqlive.modules.layout;

/**
 * Receives exceptions the layout framework reports instead of throwing.
 */
public interface IFlexibleLayoutReporter {

    /**
     * 上报异常信息
     *
     * @param throwable 异常栈信息
     * @param msg       异常信息
     */
    void reportException(Throwable throwable, String msg);

}

/*
 * Gives log calls a throwable that is created but never thrown, so its stack trace shows where the
 * caller was.
 */
package com.tencent.wnsnetsdk.base.util;

public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /**
     * 带当前调用栈的异常，仅用于打日志标出调用位置
     */
    public static Throwable here(String msg) {
        return new Throwable(msg);
    }
}

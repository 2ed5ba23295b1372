/*
 * Groups NativeException, an unchecked exception carrying a message about native library errors.
 */
package com.tencent.wnsnetsdk.base.os;

/**
 * 原生库相关的错误
 */
public final class Native {
    private Native() {
    }

    public static class NativeException extends RuntimeException {
        public NativeException(String msg) {
            super(msg);
        }
    }
}

/*
 * Unchecked exception that Global throws for a null context, or when an accessor is used before
 * init.
 */
package com.tencent.wnsnetsdk.base;

/**
 * 基础库在调用条件不满足时抛出的运行时异常
 */
public class BaseLibException extends RuntimeException {
    public BaseLibException(String msg) {
        super(msg);
    }

    public BaseLibException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.tencent.qqlive.modules.vbrouter.exception;

/**
 * The router used before init(context).
 */
public class InitException extends RuntimeException {
    public InitException(String detailMessage) {
        super(detailMessage);
    }
}

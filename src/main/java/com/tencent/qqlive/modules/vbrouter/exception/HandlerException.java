/*
 * Unchecked, so it propagates out of routing calls without throws clauses; it carries only a
 * message.
 */
package com.tencent.qqlive.modules.vbrouter.exception;

/**
 * A route that could not be handled: a missing provider, constructor or instance.
 */
public class HandlerException extends RuntimeException {
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}

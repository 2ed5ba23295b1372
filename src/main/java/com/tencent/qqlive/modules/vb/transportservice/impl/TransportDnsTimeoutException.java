/*
 * Unchecked exception with no message or cause, told apart only by its type.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 网络事务dns超时异常
 */
public class TransportDnsTimeoutException extends RuntimeException {
    public TransportDnsTimeoutException() {

    }
}

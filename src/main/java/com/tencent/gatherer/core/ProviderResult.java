/*
 * ProviderDynamicProxy caches a result's value only when its error code is 0.
 */
package com.tencent.gatherer.core;

/**
 * A provider method's answer: an error code (0 for success) and the value.
 */
public interface ProviderResult {

    long getErrorCode();

    Object getValue();
}

/*
 * A single-method supplier, used to register a JS module lazily.
 */
package com.tencent.okweb.utils;

/**
 * Supplies an object when it is first needed.
 */
public interface Provider<T> {
    T get();
}

/*
 * An immutable pair of error code and value; ProviderDynamicProxy builds one with code 0 for each
 * cache hit.
 */
package com.tencent.gatherer.core.internal.provider;

import com.tencent.gatherer.core.ProviderResult;

public class ProviderResultImpl implements ProviderResult {

    private final long errorCode;
    private final Object value;

    public ProviderResultImpl(long errorCode, Object value) {
        this.errorCode = errorCode;
        this.value = value;
    }

    @Override
    public long getErrorCode() {
        return errorCode;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // For example, code 0 with value "x" prints as ProviderResult{code=0, value=x}; a null
        // value prints as "null".
        return "ProviderResult{code=" + errorCode + ", value=" + value + '}';
    }
}

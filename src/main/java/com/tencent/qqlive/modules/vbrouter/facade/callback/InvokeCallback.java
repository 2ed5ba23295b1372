/*
 * Handles a method call on a target, given its name and argument values.
 */
package com.tencent.qqlive.modules.vbrouter.facade.callback;

public interface InvokeCallback {
    Object onCallback(Object target, String methodName, Object[] values);
}

/*
 * Reports the outcome of a write to one key: failure, or success with the new value.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginKVListener {
    void onValueUpdateFailure(String key);

    void onValueUpdateSuccess(String key, Object newValue);
}

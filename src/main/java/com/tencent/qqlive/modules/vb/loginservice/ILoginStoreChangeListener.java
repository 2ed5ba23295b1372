/*
 * Reports a login type and a storage key when stored login data changes.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface ILoginStoreChangeListener {
    void onLoginStoreChange(int type, String key);
}

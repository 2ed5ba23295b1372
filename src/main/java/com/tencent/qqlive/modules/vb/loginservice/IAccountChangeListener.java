/*
 * Callback that receives the new and the previous account for a login type.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IAccountChangeListener {
    void checkAccountChange(int loginType, VBLoginAccountInfo newAccount, VBLoginAccountInfo oldAccount);
}

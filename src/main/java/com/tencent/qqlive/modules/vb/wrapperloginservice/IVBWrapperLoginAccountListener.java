/*
 * Callbacks for changes to an account, each naming the login type it concerns. Login, overdue,
 * refresh and freeze also pass the account info, while logout passes none.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;

/**
 * Account events of the wrapper service; isMainAccount tells whether the type is the main login.
 */
public interface IVBWrapperLoginAccountListener {

    /**
     * The only callback here that carries no login type.
     */
    void onDaemonReady();

    void onAccountLogin(int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);

    void onAccountLogout(int loginType, boolean isMainAccount);

    void onAccountOverdue(int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);

    void onAccountRefresh(int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);

    void onAccountFreeze(int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);
}

/*
 * Servant for a given account uin; push state is reported with the uin as decimal text, so 12345
 * becomes "12345", and the flag false, the same way OAuthBizServant reports it.
 */
package com.tencent.wnsnetsdk.service;

import com.tencent.wnsnetsdk.push.PushNotifyManager;

public class WnsBizServant extends AbstractBizServant {

    public WnsBizServant(WnsBinder _wnsBinder, long accountUin) {
        super(_wnsBinder, accountUin, false);
    }

    @Override
    public void notifyPushState(int state, int retryTimes, int errorCode) {
        PushNotifyManager.getInstance().notifyPushWithMessager("" + accountUin, false, state, retryTimes, errorCode);
    }
}

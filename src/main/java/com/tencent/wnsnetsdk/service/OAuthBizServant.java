/*
 * Servant built for a given uin; push state is reported with the uin as decimal text, so 10001
 * becomes "10001", and the flag false, just as WnsBizServant does.
 */
package com.tencent.wnsnetsdk.service;

import com.tencent.wnsnetsdk.push.PushNotifyManager;

public class OAuthBizServant extends AbstractBizServant {

    public OAuthBizServant(WnsBinder wnsBinder, long uin) {
        super(wnsBinder, uin, false);
    }

    @Override
    public void notifyPushState(int state, int retryTimes, int errorCode) {
        PushNotifyManager.getInstance().notifyPushWithMessager("" + accountUin, false, state, retryTimes, errorCode);
    }
}

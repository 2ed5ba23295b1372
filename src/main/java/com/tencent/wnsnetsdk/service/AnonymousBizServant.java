/*
 * Servant for the anonymous account, built with the fixed value 999 where the other servants pass
 * an account uin. Push state is sent with the anonymous ID cached for its uin as identification
 * and the flag true, unlike the uin and false used by the others.
 */
package com.tencent.wnsnetsdk.service;

import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.push.PushNotifyManager;

public class AnonymousBizServant extends AbstractBizServant {

    public AnonymousBizServant(WnsBinder _wnsBinder) {
        super(_wnsBinder, 999, false);
    }

    @Override
    public boolean isAnonymous() {
        return true;
    }

    @Override
    public void notifyPushState(int state, int retryTimes, int errorCode) {
        String identification = CacheDataManager.getCacheData(getAccountUin(), CacheDataManager.ANONYMOUS_ID);
        PushNotifyManager.getInstance().notifyPushWithMessager(identification, true, state, retryTimes, errorCode);
    }
}

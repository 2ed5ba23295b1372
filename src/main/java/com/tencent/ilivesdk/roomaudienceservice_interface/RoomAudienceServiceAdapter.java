/*
 * Supplies the audience service with a logger, a channel and push receivers. queryUsersInfo fills
 * in user details and answers through IUserInfoBack, whose failure case also says whether the
 * query timed out.
 */
package com.tencent.ilivesdk.roomaudienceservice_interface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import java.util.List;

public interface RoomAudienceServiceAdapter {
    LogInterface getLogger();
    ChannelInterface getChannel();
    PushReceiver createPushReceiver();
    void queryUsersInfo(List<UserServer> p0, IUserInfoBack p1);
    interface IUserInfoBack {
        void onSuccess(List<UserServer> userServerList);

        void onFail(boolean isTimeout, int errCode, String errMsg);
    }
}

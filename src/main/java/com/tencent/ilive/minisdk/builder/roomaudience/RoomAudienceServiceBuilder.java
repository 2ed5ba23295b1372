/*
 * Creates a RoomAudienceService, binds it with init to an adapter over the service accessor, and
 * returns it. The logger, channel and push receiver are fetched from the accessor on each call.
 * queryUsersInfo fans out one user info query per user and writes each answer into that user's
 * object in place. It reports to the caller once: with the same list on full success, or with the
 * first failure.
 */
package com.tencent.ilive.minisdk.builder.roomaudience;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.roomaudienceservice.RoomAudienceService;
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceAdapter;
import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.UserInfoServiceInterface;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import java.util.List;

/**
 * Builds the audience service of a room (RoomAudienceService): requests go over the live channel, pushes come
 * from the room push service, and the users of a rank list get their nick and head from the user info service.
 */
public class RoomAudienceServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        RoomAudienceService service = new RoomAudienceService();
        service.init(new RoomAudienceServiceAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ChannelInterface getChannel() {
                return serviceAccessor.getService(ChannelInterface.class);
            }

            @Override
            public PushReceiver createPushReceiver() {
                // The room push service is dereferenced without a check, so it has to be
                // registered before the audience service asks for a receiver.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }

            /** Fills each user's nick and head, one query a user; answers once all are answered, or at the first failure. */
            @Override
            public void queryUsersInfo(final List<UserServer> users, final IUserInfoBack callback) {
                UserInfoServiceInterface userInfoService = serviceAccessor.getService(UserInfoServiceInterface.class);
                // An empty list is answered right away with itself; without this return the loop
                // would never run and the callback would never fire.
                if (users.isEmpty()) {
                    callback.onSuccess(users);
                    return;
                }
                // One-element arrays serve as mutable counters that the anonymous callbacks can
                // change, since captured locals must be effectively final.
                final int[] left = {users.size()};
                final boolean[] failed = {false};
                for (final UserServer user : users) {
                    userInfoService.queryUserInfo(user.uin, new UserInfoServiceInterface.OnQueryUserInfoCallback() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            user.nickName = userInfo.nick;
                            user.faceUrl = userInfo.headUrl;
                            user.logoFullUrl = userInfo.headUrl;
                            // Only the answer that brings left to zero reports, and only if
                            // nothing failed: with three users, three successes take left from 3
                            // to 2, 1 and 0, and the third fires onSuccess; if the second query
                            // fails, left stops at 1 and onSuccess never fires.
                            if (--left[0] == 0 && !failed[0]) {
                                callback.onSuccess(users);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeOut, int errCode, String errMsg) {
                            // The flag lets only the first failure through, so the caller hears
                            // onFail at most once however many queries fail.
                            if (!failed[0]) {
                                failed[0] = true;
                                callback.onFail(isTimeOut, errCode, errMsg);
                            }
                        }
                    });
                }
            }
        });
        return service;
    }
}

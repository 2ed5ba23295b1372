/*
 * Builds the seat service with an adapter that also receives the accessor through its constructor.
 * The adapter overrides the id and push getters to read app, room and login state when they are
 * called.
 */
package com.tencent.ilive.minisdk.builder.chatroom;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.chatroombizservice.ChatRoomBizService;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceAdapter;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceInterface;
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the chat room (seat) service of a room: the room and its anchor come from the room
 * service, the user from the login service, pushes from the room push service.
 */
public class ChatRoomBizServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        ChatRoomBizServiceInterface service = new ChatRoomBizService();
        // The accessor is both passed to the adapter's constructor and captured by the overrides
        // below.
        service.setAdapter(new ChatRoomBizServiceAdapter(serviceAccessor) {
            @Override
            public String getAppId() {
                // No null check here: a null general info lookup throws a NullPointerException,
                // unlike the video rate builder's fallback to an empty id.
                return serviceAccessor.getService(AppGeneralInfoService.class).getAppId();
            }

            @Override
            public long getRoomId() {
                // The room service itself is dereferenced without a check; only a null live info
                // or room info falls back to 0.
                LiveInfo liveInfo = serviceAccessor.getService(RoomServiceInterface.class).getLiveInfo();
                return liveInfo == null || liveInfo.roomInfo == null ? 0 : liveInfo.roomInfo.roomId;
            }

            @Override
            public long getUid() {
                LoginServiceInterface login = serviceAccessor.getService(LoginServiceInterface.class);
                // Unlike the room getters, a null login service is tolerated and yields 0.
                return login == null || login.getLoginInfo() == null ? 0 : login.getLoginInfo().uid;
            }

            @Override
            public long getAnchorUid() {
                LiveInfo liveInfo = serviceAccessor.getService(RoomServiceInterface.class).getLiveInfo();
                return liveInfo == null || liveInfo.anchorInfo == null ? 0 : liveInfo.anchorInfo.uid;
            }

            @Override
            public PushReceiver createPushReceiver() {
                // Each call creates a new receiver; a null room push lookup throws.
                return serviceAccessor.getService(RoomPushServiceInterface.class).createRoomPushReceiver();
            }
        });
        return service;
    }
}

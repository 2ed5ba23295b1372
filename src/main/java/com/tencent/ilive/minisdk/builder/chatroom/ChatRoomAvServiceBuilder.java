/*
 * Gives the chat-room AV service, through setAdapter, access to the TRTC media and room services,
 * logging, toasts and the room id from the room service's live info. No service is resolved while
 * build itself runs.
 */
package com.tencent.ilive.minisdk.builder.chatroom;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.chatroomavservice.ChatRoomAvService;
import com.tencent.ilivesdk.chatroomavserviceinterface.ChatRoomAvServiceAdapter;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the chat-room (seat) audio/video service on the TRTC media and room services; each
 * getter looks its service up when called.
 */
public class ChatRoomAvServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        ChatRoomAvService chatRoomAvService = new ChatRoomAvService();
        // The adapter is set once per built instance, and the accessor it captures ties every
        // lookup to the accessor that built this service.
        chatRoomAvService.setAdapter(new ChatRoomAvServiceAdapter() {
            @Override
            public TRTCMediaServiceInterface getTRTCMediaService() {
                return serviceAccessor.getService(TRTCMediaServiceInterface.class);
            }

            @Override
            public TRTCRoomServiceInterface getTRTCRoomService() {
                return serviceAccessor.getService(TRTCRoomServiceInterface.class);
            }

            @Override
            public long getRoomId() {
                // 0 while the room service has no live info yet.
                RoomServiceInterface roomService = serviceAccessor.getService(RoomServiceInterface.class);
                // Guards a null room service as well as null live info or room info, so any
                // missing link yields 0 instead of an exception.
                LiveInfo liveInfo = roomService != null ? roomService.getLiveInfo() : null;
                return liveInfo != null && liveInfo.roomInfo != null ? liveInfo.roomInfo.roomId : 0;
            }

            @Override
            public LogInterface getLogger() {
                // The logger and toast are looked up on each call and passed on unchecked, so the
                // caller receives null if the accessor has none.
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ToastInterface getToast() {
                return serviceAccessor.getService(ToastInterface.class);
            }
        });
        return chatRoomAvService;
    }
}

/*
 * Supplies what the chat room AV service needs from its host: the TRTC media and room services,
 * the room id to enter, a logger and a toast.
 */
package com.tencent.ilivesdk.chatroomavserviceinterface;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;

public interface ChatRoomAvServiceAdapter {
    TRTCMediaServiceInterface getTRTCMediaService();

    TRTCRoomServiceInterface getTRTCRoomService();

    long getRoomId();

    LogInterface getLogger();

    ToastInterface getToast();
}

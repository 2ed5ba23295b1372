/*
 * Seat record for a virtual seat that adds whether it is publishing a stream to the shared seat
 * fields.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.StreamState;

public class VirtualSeatInfo extends BaseChatSeatInfo {

    /**
     * Holds STATE_NO_STREAM (0) or STATE_UPLOADING_STREAM (1); an unset field reads 0, meaning no
     * stream.
     */
    public @StreamState int chatState;

    @Override
    public String toString() {
        return "VirtualSeatInfo{" +
                "chatState=" + chatState +
                ", seatId=" + seatId +
                ", voiceState=" + voiceState +
                ", chatMode=" + chatMode +
                ", seatLayout=" + seatLayout +
                ", chatUser=" + chatUser +
                '}';
    }
}

/*
 * Seat record for the anchor that adds an online or paused state to the shared seat fields.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.AnchorState;

public class AnchorSeatInfo extends BaseChatSeatInfo {

    public @AnchorState
    int anchorState;

    @Override
    public String toString() {
        // Lists the anchor state and every inherited field; nested values use their own toString.
        return "AnchorSeatInfo{" +
                "anchorState=" + anchorState +
                ", seatId=" + seatId +
                ", voiceState=" + voiceState +
                ", chatMode=" + chatMode +
                ", seatLayout=" + seatLayout +
                ", chatUser=" + chatUser +
                '}';
    }

}

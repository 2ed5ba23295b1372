/*
 * Seat record for an audience member that adds their stage in the apply, invite and exit flow,
 * plus a kick reason, to the shared seat fields.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.AudienceState;

public class AudienceSeatInfo extends BaseChatSeatInfo {

    public @AudienceState int audienceState;

    public String kickReason;

    @Override
    public String toString() {
        // kickReason is left out of this string, so it won't show in logs.
        return "AudienceSeatInfo{" +
                "audienceState=" + audienceState +
                ", seatId=" + seatId +
                ", voiceState=" + voiceState +
                ", chatMode=" + chatMode +
                ", seatLayout=" + seatLayout +
                ", chatUser=" + chatUser +
                '}';
    }
}

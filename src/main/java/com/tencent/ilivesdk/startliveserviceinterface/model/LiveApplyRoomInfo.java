/*
 * The room that a successful apply returns, which StartLiveService keeps and later reads back.
 * StartLiveService writes watchKey into it after a successful start. The list and object fields
 * have no initializers, so they are null unless filled.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

import java.util.List;

public class LiveApplyRoomInfo {
    public long roomId;
    public String roomName;
    public String roomLogo;
    public String roomLogo169;
    public String roomLogo34;
    public String programId;
    public int goodsNum;
    public String goodsUrl;
    public int continueLiveStatus;
    public boolean isGift;
    public String defaultRoomName;
    public boolean todayHasRoomNotice;
    public int uploadCodecType;
    public String watchKey;
    public boolean isTestLive;
    public List<LiveApplyRoomNoticeItem> beginRoomNoticeItems;
    public List<RoomTagElement> tags;
    public TRTCInfo trtcInfo;
    public String roomPrepareNotify;
}

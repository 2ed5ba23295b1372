package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyRoomInfo {
    public long roomId;
    public String roomName;
    public String roomLogo;
    public Object roomLogo169;
    public Object roomLogo34;
    public String programId;
    public Object goodsNum;
    public Object goodsUrl;
    public int continueLiveStatus;
    public Object isGift;
    public Object defaultRoomName;
    public Object todayHasRoomNotice;
    public Object uploadCodecType;
    public CharSequence watchKey;
    public CharSequence isTestLive;
    public Object beginRoomNoticeItems;
    public Object tags;
    public String trtcInfo;
    public Object roomPrepareNotify;
}

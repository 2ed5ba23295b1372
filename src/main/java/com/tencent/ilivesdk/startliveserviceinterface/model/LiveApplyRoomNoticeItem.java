/*
 * One notice inside LiveApplyRoomInfo.beginRoomNoticeItems. It holds a program's title, prompt,
 * status and tags, plus logos in three sizes, each paired with a long time value, and two pairs of
 * play begin and end times. roomTags starts null.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

import java.util.List;

public class LiveApplyRoomNoticeItem {
    public long anchorUid;
    public String ext;
    public String programId;
    public String roomLogo11;
    public long roomLogo11Time;
    public String roomLogo34;
    public long roomLogo34Time;
    public String roomLogo169;
    public long roomLogo169Time;
    public String roomPrompt;
    public String roomTitle;
    public long roomPlayStartTime;
    public long roomPlayEndTime;
    public int status;
    public long enableRoomPlayBeginTime;
    public long enableRoomPlayEndTime;
    public List<LiveApplyRoomTag> roomTags;
}

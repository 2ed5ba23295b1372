/*
 * Request body of startLive, handed to StartLiveDataServer unchanged. It holds a test flag, the
 * room and program ids, tags, a name, a location given as strings, device fields and logos. Each
 * logo form pairs a url with a long time value, and tags starts null.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

import java.util.List;

public class StartLiveInfo {
    public boolean isTestLive;
    public String machine;
    public String source;
    public String programId;
    public long roomId;
    public List<RoomTagElement> tags;
    public String businessExtInfo;
    public String roomName;
    public String lng;
    public String lat;
    public String city;
    public String phoneModel;
    public boolean isOpenGift;
    public boolean logoEdited;
    public String roomLogo;
    public long roomLogoTime;
    public String roomLogo_3_4;
    public long roomLogo_3_4_Time;
    public String roomLogo_16_9;
    public long roomLogo_16_9_Time;
}

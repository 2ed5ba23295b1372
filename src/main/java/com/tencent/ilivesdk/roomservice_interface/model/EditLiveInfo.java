package com.tencent.ilivesdk.roomservice_interface.model;

public class EditLiveInfo {
    public String roomName;
    public boolean logoEdited;
    public String roomLogo;
    public Object roomLogoTime;
    public String roomLogoW3H4;
    public Object roomLogoW3H4Time;
    public String roomLogoW16H9;
    public Object roomLogoW16H9Time;
}

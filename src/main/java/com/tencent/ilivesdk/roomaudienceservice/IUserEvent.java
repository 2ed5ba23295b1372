package com.tencent.ilivesdk.roomaudienceservice;

import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer;
import java.util.ArrayList;
import java.util.List;

public class IUserEvent {
    public void userRankChanged(List<UserServer> p0) {}
    public void userRankChanged(ArrayList<UserServer> p0) {}
}

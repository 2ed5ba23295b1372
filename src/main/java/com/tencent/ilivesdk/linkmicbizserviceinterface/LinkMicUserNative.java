/*
 * A user on the link. startLinkTime is not set by the list converter and stays 0 there.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicUserNative {
    public long uid;
    public long roomid;
    public int userType;
    public int muteType;
    public long startLinkTime;
}

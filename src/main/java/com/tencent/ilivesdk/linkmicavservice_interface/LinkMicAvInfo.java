/*
 * Names the room and user of a link, and holds the link type as an untyped Object.
 */
package com.tencent.ilivesdk.linkmicavservice_interface;

public class LinkMicAvInfo {
    public long roomId;
    public long uid;
    public Object linkMicType;
}

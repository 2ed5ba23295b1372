/*
 * A tag on a room notice, with its text, a link and a numeric type.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyRoomTag {
    public String stringText;
    public String stringUrl;
    public int uint32Type;
}

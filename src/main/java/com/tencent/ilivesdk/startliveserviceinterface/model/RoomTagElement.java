/*
 * A room tag, used both in apply results and in start requests.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

public class RoomTagElement {
    public int type;
    public String text;
    public String url;
}

/*
 * Holds one seat's rectangle as public int fields, all 0 until set.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public class SeatLayout {
    public int y;
    public int x;
    public int width;
    public int height;
}

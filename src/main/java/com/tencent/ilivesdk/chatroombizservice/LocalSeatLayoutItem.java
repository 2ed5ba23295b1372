/*
 * Holds only public int fields with no logic; a key missing from the template leaves its field at
 * Java's default of 0.
 */
package com.tencent.ilivesdk.chatroombizservice;

/**
 * One seat of a local chat room layout template (chat_room_config.json, read by Gson): its seat
 * id, place and size in the mixed picture, mix input type, and the seat's user type and sub id.
 */
public class LocalSeatLayoutItem {
    public int seatId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int mixInputType;
    public int userType;
    public int subId;
}

/*
 * Room name and share title returned by a query.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class QueryRoomInfo {
    public String roomName;
    public Object shareTitle;
}

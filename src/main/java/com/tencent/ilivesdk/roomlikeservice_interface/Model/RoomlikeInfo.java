/*
 * Holds a like total and a uin; toString prints only the total.
 */
package com.tencent.ilivesdk.roomlikeservice_interface.Model;

public class RoomlikeInfo {

    public long total;
    public long uin;

    @Override
    public String toString() {
        return "total: " + this.total;
    }
}

/*
 * Holds a user's numeric uid and business uid; the constructor leaves initialClientType at zero.
 */
package com.tencent.bbg.danmu.component.model;

public class ServerChatUidInfo {
    public long uid;
    public String businessUid;
    public int initialClientType;

    public ServerChatUidInfo(long uid, String businessUid) {
        this.uid = uid;
        this.businessUid = businessUid;
    }
}

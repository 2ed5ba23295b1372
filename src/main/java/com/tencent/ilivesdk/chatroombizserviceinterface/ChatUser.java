/*
 * Public profile of a chat member: uid, nickname, avatar, user type and sub id.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

public class ChatUser  {
    //用户Id
    public long uid;

    //昵称
    public String nickname;

    //头像
    public String avatar;

    //用户类型
    public int userType;

    //子用户Id
    public int subId;

    @Override
    public String toString() {
        // Prints only uid, nickname and avatar; userType and subId are left out.
        return "ChatUser{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}

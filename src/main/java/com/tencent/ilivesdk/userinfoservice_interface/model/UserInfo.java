/*
 * toString prints uid and nick but leaves out headUrl; a null nick prints as "null".
 */
package com.tencent.ilivesdk.userinfoservice_interface.model;

/**
 * A user as the live SDK's server describes them.
 */
public class UserInfo {
    public long uid;
    public String nick;
    public String headUrl;

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", nick=" + nick + "}";
    }
}

/*
 * Shared by admin entries and punished-user entries. gender is a two-value enum that stays null
 * until it is set, so readers must allow for neither value.
 */
package com.tencent.ilivesdk.supervisionservice_interface.model;

/** A user as the supervision server describes one. */
public class SpvSimpleUserInfo {
    public enum Gender {
        MAN,
        WOMAN
    }

    public long uid;
    public Gender gender;
    public String nick;
    public String signature;
    public String headUrl;
    public String headKey;
}

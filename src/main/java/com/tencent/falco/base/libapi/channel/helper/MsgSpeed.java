/*
 * Two shared MsgSpeed values, NON_CONST and CONST, are kept as public static fields of the class
 * itself.
 */
package com.tencent.falco.base.libapi.channel.helper;

public class MsgSpeed {
    public static MsgSpeed NON_CONST;
    public static MsgSpeed CONST;
}

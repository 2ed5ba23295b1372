/*
 * Interface holding one int constant, value, equal to 23, for application data.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.cnst;

public interface PROTOCOL_APP_DATA {
    public static final int value = 23;
}

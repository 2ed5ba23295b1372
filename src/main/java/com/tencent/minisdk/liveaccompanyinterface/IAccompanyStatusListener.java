/*
 * Status codes and a callback for accompaniment being enabled or disabled.
 */
package com.tencent.minisdk.liveaccompanyinterface;

public interface IAccompanyStatusListener {
    int ACCOMPANY_ENABLE = 0;
    int ACCOMPANY_DISABLE = 1;
    void onStatusChange(int status);
}

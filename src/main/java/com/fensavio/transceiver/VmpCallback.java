/*
 * Single-method callback that receives a system information string and returns an int.
 */
package com.fensavio.transceiver;

public interface VmpCallback {
    public int notifySystemInfo(String str);
}

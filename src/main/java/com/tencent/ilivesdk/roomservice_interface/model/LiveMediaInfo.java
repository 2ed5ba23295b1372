/*
 * Media signature from the anchor's enter-room answer.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveMediaInfo {
    public byte[] sig;
}

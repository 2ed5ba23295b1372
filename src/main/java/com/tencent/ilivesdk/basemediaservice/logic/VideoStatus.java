/*
 * Declares one VideoStatus value, STOP, as a static field of its own type.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

public class VideoStatus {
    public static VideoStatus STOP;
}

/*
 * Declares two VideoQuality values, OK and CATON, as static fields of its own type.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

public class VideoQuality {
    public static VideoQuality OK;
    public static VideoQuality CATON;
}

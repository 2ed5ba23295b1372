/*
 * Request body of a start-live apply: a machine string and a room type.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyInfo {
    public String machine;
    public int roomType;
}

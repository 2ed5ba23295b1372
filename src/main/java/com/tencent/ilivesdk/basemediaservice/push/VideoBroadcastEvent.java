/*
 * Plain mutable holder with public fields at Java defaults: numbers are zero and OperReasonNote is
 * null until assigned.
 */
package com.tencent.ilivesdk.basemediaservice.push;

/**
 * One video state push, as BaseMediaPushMgr hands it to its dispatcher.
 */
public class VideoBroadcastEvent {
    public int operType;
    public long uin;
    public int liveType;
    public int avTypeChange;
    public int OperReasonType;
    public String OperReasonNote;
}

/*
 * Holds the extra facts of one received message: its type, speed, uid and sequence as untyped
 * objects, plus when it arrived.
 */
package com.tencent.falco.base.libapi.channel.helper;

public class MsgExtInfo {
    public Object msgType;
    public Object msgSpeed;
    public Object msgUid;
    public Object msgSeq;
    public long msgRecvTimestamp;
}

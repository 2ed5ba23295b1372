/*
 * Stand-in for the QQ "PB micro" protobuf runtime (com.tencent.mobileqq.pb), not served by any
 * registry. Written from its callers in com.tencent.ilivesdk: messages declare their fields as
 * public PB*Field members and parse the protobuf wire format with mergeFrom.
 */
package com.tencent.mobileqq.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** One field of a message: its value, whether it was set, and how it reads itself from the wire. */
public abstract class PBField<T> {
    private boolean hasFlag;

    public boolean has() {
        return hasFlag;
    }

    public void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
    }

    protected abstract void readFrom(CodedInputStream input) throws IOException;

    public static PBUInt32Field initUInt32(int value) {
        return new PBUInt32Field(value, false);
    }

    public static PBUInt64Field initUInt64(long value) {
        return new PBUInt64Field(value, false);
    }

    public static PBInt32Field initInt32(int value) {
        return new PBInt32Field(value, false);
    }

    public static PBInt64Field initInt64(long value) {
        return new PBInt64Field(value, false);
    }

    public static PBEnumField initEnum(int value) {
        return new PBEnumField(value, false);
    }

    public static PBBytesField initBytes(ByteStringMicro value) {
        return new PBBytesField(value, false);
    }

    public static PBStringField initString(String value) {
        return new PBStringField(value, false);
    }
}

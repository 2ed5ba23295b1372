/*
 * Stand-in for the QQ "PB micro" protobuf runtime (com.tencent.mobileqq.pb), not served by any
 * registry. Written from its callers in com.tencent.ilivesdk: messages declare their fields as
 * public PB*Field members and parse the protobuf wire format with mergeFrom.
 */
package com.tencent.mobileqq.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class PBStringField extends PBField<String> {
    private String value;

    public PBStringField(String value, boolean hasFlag) {
        this.value = value;
        setHasFlag(hasFlag);
    }

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
        setHasFlag(true);
    }

    @Override
    protected void readFrom(CodedInputStream input) throws IOException {
        set(input.readString());
    }
}

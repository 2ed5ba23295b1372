/*
 * Stand-in for the QQ "PB micro" protobuf runtime (com.tencent.mobileqq.pb), not served by any
 * registry. Written from its callers in com.tencent.ilivesdk: messages declare their fields as
 * public PB*Field members and parse the protobuf wire format with mergeFrom.
 */
package com.tencent.mobileqq.pb;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String message) {
        super(message);
    }
}

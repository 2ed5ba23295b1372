/*
 * Read-only accessors that UserInfoExt and its Builder both implement, so either reads alike.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoExtOrBuilder extends MessageLiteOrBuilder {
    String getFromAppName();

    ByteString getFromAppNameBytes();
}

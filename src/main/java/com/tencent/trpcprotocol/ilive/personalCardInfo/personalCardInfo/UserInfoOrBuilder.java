/*
 * Read-only accessors that UserInfo and its Builder both implement, so callers can read either one
 * alike.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
    String getBusinessUid();

    /**
     * In UserInfo, each call builds a new UTF-8 encoding of the string field.
     */
    ByteString getBusinessUidBytes();

    long getExplicitUid();

    int getInitialClientType();

    String getUserLogoUrl();

    ByteString getUserLogoUrlBytes();

    String getUserNick();

    ByteString getUserNickBytes();
}

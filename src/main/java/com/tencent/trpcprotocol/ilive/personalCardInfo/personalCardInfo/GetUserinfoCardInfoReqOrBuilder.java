/*
 * Read access to the uid shared by the request message and its Builder.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserinfoCardInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getUid();
}

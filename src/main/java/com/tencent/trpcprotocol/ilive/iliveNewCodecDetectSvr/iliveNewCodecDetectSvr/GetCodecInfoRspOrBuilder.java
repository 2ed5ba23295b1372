/*
 * Read-only accessors shared by the codec-info response message and its builder, covering a result
 * code, error text and optional callback info.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCodecInfoRspOrBuilder extends MessageLiteOrBuilder {
    /**
     * When unset, the message returns CallbackInfo's default instance rather than null, so use
     * hasCallbackInfo to tell them apart.
     */
    CallbackInfo getCallbackInfo();

    String getErrmsg();

    ByteString getErrmsgBytes();

    int getResult();

    boolean hasCallbackInfo();
}

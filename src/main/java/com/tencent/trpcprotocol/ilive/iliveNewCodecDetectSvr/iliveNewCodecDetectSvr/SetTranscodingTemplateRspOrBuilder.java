/*
 * Read-only accessors shared by the response message and its builder; each value reads as zero or
 * empty when unset.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SetTranscodingTemplateRspOrBuilder extends MessageLiteOrBuilder {
    long getAbnormalExpireTime();

    String getErrmsg();// : 错误信息

    ByteString getErrmsgBytes();

    int getResult();
}

/*
 * Read-only accessors shared by the request message and its builder, covering the stream id,
 * template id and expire duration.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SetTranscodingTemplateReqOrBuilder extends MessageLiteOrBuilder {
    long getAbnormalExpireDuration();// : 异常过期时长

    String getStreamid();// : 直播流id

    ByteString getStreamidBytes();

    String getTmplId();// : 模板id

    /**
     * Returns the template id encoded as UTF-8 bytes.
     */
    ByteString getTmplIdBytes();
}

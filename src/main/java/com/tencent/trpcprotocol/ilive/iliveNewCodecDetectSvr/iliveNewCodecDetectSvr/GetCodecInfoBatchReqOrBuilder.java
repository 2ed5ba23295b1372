package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the request and its Builder. An unset list reads as empty, not null, and the
 * Builder's list cannot be modified.
 */
public interface GetCodecInfoBatchReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated string streamids = 1;</code>
     */
    List<String>
    getStreamidsList();
    /**
     * <code>repeated string streamids = 1;</code>
     */
    int getStreamidsCount();
    /**
     * <code>repeated string streamids = 1;</code>
     */
    String getStreamids(int index);
    /**
     * <code>repeated string streamids = 1;</code>
     */
    ByteString
    getStreamidsBytes(int index);
}

package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Read view shared by the message and its Builder. The Builder's list is unmodifiable, and indexed
 * getters throw outside zero to count minus one.
 */
public interface GetTranscodingTemplateReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return A list containing the streamids.
     */
    List<String>
    getStreamidsList();
    /**
     * @return The count of streamids.
     */
    int getStreamidsCount();
    /**
     * @param index The index of the element to return.
     * @return The streamids at the given index.
     */
    String getStreamids(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the streamids at the given index.
     */
    ByteString
    getStreamidsBytes(int index);
}

package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;

public interface GetStreamStatusByAppRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The retCode.
     */
    long getRetCode();

    /**
     * @return The retMsg.
     */
    String getRetMsg();
    /**
     * @return The bytes for retMsg.
     */
    ByteString
    getRetMsgBytes();

    /**
     * @return The pollingTime.
     */
    long getPollingTime();

    /**
     * getCodecInfo returns CodecInfo's default instance, never null, when unset; use hasCodecInfo
     * to tell unset from empty.
     */
    boolean hasCodecInfo();
    CodecInfo getCodecInfo();
}

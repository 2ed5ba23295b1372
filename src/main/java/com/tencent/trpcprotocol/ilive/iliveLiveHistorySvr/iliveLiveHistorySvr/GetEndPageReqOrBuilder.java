/*
 * Getters shared by GetEndPageReq and its Builder; getProgramIDBytes re-encodes the String as
 * UTF-8 on each call.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEndPageReqOrBuilder extends
        MessageLiteOrBuilder {

    long getAnchorUID();

    String getProgramID();
    ByteString
    getProgramIDBytes();
}

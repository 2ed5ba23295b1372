/*
 * Read-only view of seven long fields shared by EndPageInfo and its Builder; unset fields read as
 * zero.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EndPageInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getTimeLong();

    long getFans();

    long getLikeNum();

    long getGiftAmount();

    long getGiftConsumer();

    long getCommentNum();

    long getCumuUV();
}

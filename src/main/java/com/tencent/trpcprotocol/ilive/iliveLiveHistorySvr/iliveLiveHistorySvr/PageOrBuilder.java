/*
 * Read-only accessors shared by Page and its builder: start, count and a need type, either as an
 * enum or as a raw number.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageOrBuilder extends MessageLiteOrBuilder {
    MetricsType getNeedType();

    int getNeedTypeValue();

    long getNums();

    long getStart();
}

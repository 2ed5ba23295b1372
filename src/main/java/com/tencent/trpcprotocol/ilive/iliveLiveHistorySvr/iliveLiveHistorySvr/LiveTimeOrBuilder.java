/*
 * Read-only timeLong accessor shared by LiveTime and its Builder; unset reads 0.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

public interface LiveTimeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  long getTimeLong();
}

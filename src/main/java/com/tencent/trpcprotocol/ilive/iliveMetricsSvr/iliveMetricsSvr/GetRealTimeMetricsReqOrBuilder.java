/*
 * Read-only accessors for a long room ID and raw program ID bytes, implemented by both the request
 * message and its builder.
 */
package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetRealTimeMetricsReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * `roomID`.
   *
   * @return long
   */
  long getRoomID();

  /**
   * `programID`.
   *
   * @return ByteString
   */
  ByteString getProgramID();
}

package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DataItem and its Builder. getType maps unknown numbers to UNRECOGNIZED,
 * while getTypeValue keeps the raw number; getNameBytes re-encodes the name as UTF-8.
 */
public interface DataItemOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * `type`.
   *
   * @return int
   */
  int getTypeValue();

  /**
   * `type`.
   *
   * @return MetricsType
   */
  MetricsType getType();

  /**
   * `name`.
   *
   * @return String
   */
  String getName();

  /**
   * `name`.
   *
   * @return ByteString
   */
  ByteString getNameBytes();

  /**
   * `value`.
   *
   * @return long
   */
  long getValue();

  /**
   * `is_show`.
   *
   * @return boolean
   */
  boolean getIsShow();
}

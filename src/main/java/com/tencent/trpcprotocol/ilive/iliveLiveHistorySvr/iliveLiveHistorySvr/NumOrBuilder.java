package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

/**
 * Read-only view shared by Num and its Builder. num is a uint64 held in a long, so values of 2^63
 * and above read as negative.
 */
public interface NumOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint64 num = 1;</code>
   * @return The num.
   */
  long getNum();

  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @return The date.
   */
  String getDate();
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @return The bytes for date.
   */
  com.google.protobuf.ByteString
      getDateBytes();
}

package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SourceMap and its Builder. appID and num are uint64 held in Java long,
 * so values above Long.MAX_VALUE read back negative. An unset name reads as "", never null.
 */
public interface SourceMapOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *来源途径的appid
   * </pre>
   *
   * <code>uint64 appID = 1;</code>
   */
  long getAppID();

  /**
   * <pre>
   *用户数量
   * </pre>
   *
   * <code>uint64 num = 2;</code>
   */
  long getNum();

  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  java.lang.String getName();
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();
}

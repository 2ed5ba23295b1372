package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import java.util.List;

/**
 * Read-only view shared by MetricsItem and its Builder, so callers can take either. getType turns
 * any number outside 0..7 into UNRECOGNIZED, while getTypeValue keeps the raw number. totalNum is
 * a uint64 held in a signed long, so values of 2^63 and above read as negative.
 */
public interface MetricsItemOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @return The type.
   */
  MetricsType getType();

  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * 累计数据
   * </pre>
   *
   * <code>uint64 totalNum = 3;</code>
   * @return The totalNum.
   */
  long getTotalNum();

  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  List<SourceMap>
      getValuesList();
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  SourceMap getValues(int index);
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  int getValuesCount();
}

package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder. roomID is uint64 carried in a signed long, so values
 * above Long.MAX_VALUE read as negative. Unset message fields return default instances, never
 * null; an unset programID returns an empty string.
 */
public interface LiveInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 房间ID
   * </pre>
   *
   * <code>uint64 roomID = 1;</code>
   */
  long getRoomID();

  /**
   * <pre>
   * 该场直播对应的节目ID
   * </pre>
   *
   * <code>string programID = 2;</code>
   */
  String getProgramID();
  /**
   * <pre>
   * 该场直播对应的节目ID
   * </pre>
   *
   * <code>string programID = 2;</code>
   */
  ByteString
      getProgramIDBytes();

  /**
   * <pre>
   * 直播相关指标
   * </pre>
   */
  boolean hasLiveMetrics();
  /**
   * <pre>
   * 直播相关指标
   * </pre>
   */
  LiveMetrics getLiveMetrics();

  /**
   * <pre>
   * 直播相关时间
   * </pre>
   */
  boolean hasLiveTime();
  /**
   * <pre>
   * 直播相关时间
   * </pre>
   */
  LiveTime getLiveTime();
}

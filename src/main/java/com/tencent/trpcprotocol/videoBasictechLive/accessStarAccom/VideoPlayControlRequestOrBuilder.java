package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * Read-only view shared by the request and its builder; getVodStatus returns a raw int64, not a
 * VodStatus, so it is not checked against forNumber.
 */
public interface VideoPlayControlRequestOrBuilder extends 
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 cmd = 1;</code>
   * @return The cmd.
   */
  long getCmd();

  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>int64 uid = 2;</code>
   * @return The uid.
   */
  long getUid();

  /**
   * <code>int64 roomid = 3;</code>
   * @return The roomid.
   */
  long getRoomid();

  /**
   * <code>int64 current_point = 4;</code>
   * @return The currentPoint.
   */
  long getCurrentPoint();

  /**
   * <code>int64 vod_status = 5;</code>
   * @return The vodStatus.
   */
  long getVodStatus();

  /**
   * <code>string task_id = 6;</code>
   * @return The taskId.
   */
  java.lang.String getTaskId();
  /**
   * <code>string task_id = 6;</code>
   * @return The bytes for taskId.
   */
  com.google.protobuf.ByteString
      getTaskIdBytes();

  /**
   * <code>double volume_ratio = 7;</code>
   * @return The volumeRatio.
   */
  double getVolumeRatio();

  /**
   * <code>int64 adjust_volume_switch = 8;</code>
   * @return The adjustVolumeSwitch.
   */
  long getAdjustVolumeSwitch();
}

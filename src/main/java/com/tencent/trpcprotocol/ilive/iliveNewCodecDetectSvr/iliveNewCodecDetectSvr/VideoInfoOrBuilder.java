package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by VideoInfo and its Builder. All fields are proto3 int32, so an unset
 * field reads as 0 and cannot be told apart from an explicit 0.
 */
public interface VideoInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:VideoInfo)
    MessageLiteOrBuilder {

  /**
   * <code>int32 codec_type = 1;</code>
   */
  int getCodecType();

  /**
   * <code>int32 width = 2;</code>
   */
  int getWidth();

  /**
   * <code>int32 height = 3;</code>
   */
  int getHeight();

  /**
   * <pre>
   *视频码率
   * </pre>
   *
   * <code>int32 bitrate = 4;</code>
   */
  int getBitrate();

  /**
   * <code>int32 frame_rate = 5;</code>
   */
  int getFrameRate();
}

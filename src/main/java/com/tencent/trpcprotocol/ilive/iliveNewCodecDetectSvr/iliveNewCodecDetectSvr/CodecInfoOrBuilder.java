package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by CodecInfo and its Builder. Both repeated fields start empty, never
 * null, so a count of zero is the unset state. On the message, the list getters return the backing
 * list, while the Builder wraps it in an unmodifiable view.
 */
public interface CodecInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  List<VideoInfo> 
      getVideoInfoList();
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  VideoInfo getVideoInfo(int index);
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  int getVideoInfoCount();

  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  List<AudioInfo> 
      getAudioInfoList();
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  AudioInfo getAudioInfo(int index);
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  int getAudioInfoCount();
}

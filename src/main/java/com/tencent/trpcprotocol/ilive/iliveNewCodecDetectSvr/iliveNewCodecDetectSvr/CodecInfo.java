package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

public final class CodecInfo extends
    GeneratedMessageLite<
        CodecInfo, CodecInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo)
    CodecInfoOrBuilder {
  private CodecInfo() {
  }
  public static final int VIDEO_INFO_FIELD_NUMBER = 1;
  private Internal.ProtobufList<VideoInfo> videoInfo_ =
      emptyProtobufList();
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  @java.lang.Override
  public List<VideoInfo> getVideoInfoList() {
    return videoInfo_;
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  public List<? extends VideoInfoOrBuilder> 
      getVideoInfoOrBuilderList() {
    return videoInfo_;
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  @java.lang.Override
  public int getVideoInfoCount() {
    return videoInfo_.size();
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  @java.lang.Override
  public VideoInfo getVideoInfo(int index) {
    return videoInfo_.get(index);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  public VideoInfoOrBuilder getVideoInfoOrBuilder(
      int index) {
    return videoInfo_.get(index);
  }
  private void ensureVideoInfoIsMutable() {
    Internal.ProtobufList<VideoInfo> tmp = videoInfo_;
    if (!tmp.isModifiable()) {
      videoInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void setVideoInfo(
      int index, VideoInfo value) {
    value.getClass();
  ensureVideoInfoIsMutable();
    videoInfo_.set(index, value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void addVideoInfo(VideoInfo value) {
    value.getClass();
  ensureVideoInfoIsMutable();
    videoInfo_.add(value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void addVideoInfo(
      int index, VideoInfo value) {
    value.getClass();
  ensureVideoInfoIsMutable();
    videoInfo_.add(index, value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void addAllVideoInfo(
      Iterable<? extends VideoInfo> values) {
    ensureVideoInfoIsMutable();
    AbstractMessageLite.addAll(
        values, videoInfo_);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void clearVideoInfo() {
    videoInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
   */
  private void removeVideoInfo(int index) {
    ensureVideoInfoIsMutable();
    videoInfo_.remove(index);
  }

  public static final int AUDIO_INFO_FIELD_NUMBER = 2;
  private Internal.ProtobufList<AudioInfo> audioInfo_ =
      emptyProtobufList();
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  @java.lang.Override
  public List<AudioInfo> getAudioInfoList() {
    return audioInfo_;
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  public List<? extends AudioInfoOrBuilder> 
      getAudioInfoOrBuilderList() {
    return audioInfo_;
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  @java.lang.Override
  public int getAudioInfoCount() {
    return audioInfo_.size();
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  @java.lang.Override
  public AudioInfo getAudioInfo(int index) {
    return audioInfo_.get(index);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  public AudioInfoOrBuilder getAudioInfoOrBuilder(
      int index) {
    return audioInfo_.get(index);
  }
  private void ensureAudioInfoIsMutable() {
    Internal.ProtobufList<AudioInfo> tmp = audioInfo_;
    if (!tmp.isModifiable()) {
      audioInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void setAudioInfo(
      int index, AudioInfo value) {
    value.getClass();
  ensureAudioInfoIsMutable();
    audioInfo_.set(index, value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void addAudioInfo(AudioInfo value) {
    value.getClass();
  ensureAudioInfoIsMutable();
    audioInfo_.add(value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void addAudioInfo(
      int index, AudioInfo value) {
    value.getClass();
  ensureAudioInfoIsMutable();
    audioInfo_.add(index, value);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void addAllAudioInfo(
      Iterable<? extends AudioInfo> values) {
    ensureAudioInfoIsMutable();
    AbstractMessageLite.addAll(
        values, audioInfo_);
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void clearAudioInfo() {
    audioInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
   */
  private void removeAudioInfo(int index) {
    ensureAudioInfoIsMutable();
    audioInfo_.remove(index);
  }

  public static CodecInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodecInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodecInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodecInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodecInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CodecInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CodecInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodecInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CodecInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CodecInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CodecInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CodecInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CodecInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CodecInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo)
      CodecInfoOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    @java.lang.Override
    public List<VideoInfo> getVideoInfoList() {
      return Collections.unmodifiableList(
          instance.getVideoInfoList());
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    @java.lang.Override
    public int getVideoInfoCount() {
      return instance.getVideoInfoCount();
    }/**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    @java.lang.Override
    public VideoInfo getVideoInfo(int index) {
      return instance.getVideoInfo(index);
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder setVideoInfo(
        int index, VideoInfo value) {
      copyOnWrite();
      instance.setVideoInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder setVideoInfo(
        int index, VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVideoInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder addVideoInfo(VideoInfo value) {
      copyOnWrite();
      instance.addVideoInfo(value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder addVideoInfo(
        int index, VideoInfo value) {
      copyOnWrite();
      instance.addVideoInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder addVideoInfo(
        VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVideoInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder addVideoInfo(
        int index, VideoInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVideoInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder addAllVideoInfo(
        Iterable<? extends VideoInfo> values) {
      copyOnWrite();
      instance.addAllVideoInfo(values);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder clearVideoInfo() {
      copyOnWrite();
      instance.clearVideoInfo();
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.VideoInfo video_info = 1;</code>
     */
    public Builder removeVideoInfo(int index) {
      copyOnWrite();
      instance.removeVideoInfo(index);
      return this;
    }

    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    @java.lang.Override
    public List<AudioInfo> getAudioInfoList() {
      return Collections.unmodifiableList(
          instance.getAudioInfoList());
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    @java.lang.Override
    public int getAudioInfoCount() {
      return instance.getAudioInfoCount();
    }/**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    @java.lang.Override
    public AudioInfo getAudioInfo(int index) {
      return instance.getAudioInfo(index);
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder setAudioInfo(
        int index, AudioInfo value) {
      copyOnWrite();
      instance.setAudioInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder setAudioInfo(
        int index, AudioInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAudioInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder addAudioInfo(AudioInfo value) {
      copyOnWrite();
      instance.addAudioInfo(value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder addAudioInfo(
        int index, AudioInfo value) {
      copyOnWrite();
      instance.addAudioInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder addAudioInfo(
        AudioInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAudioInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder addAudioInfo(
        int index, AudioInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAudioInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder addAllAudioInfo(
        Iterable<? extends AudioInfo> values) {
      copyOnWrite();
      instance.addAllAudioInfo(values);
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder clearAudioInfo() {
      copyOnWrite();
      instance.clearAudioInfo();
      return this;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_new_codec_detect_svr.AudioInfo audio_info = 2;</code>
     */
    public Builder removeAudioInfo(int index) {
      copyOnWrite();
      instance.removeAudioInfo(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CodecInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "videoInfo_",
            VideoInfo.class,
            "audioInfo_",
            AudioInfo.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CodecInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CodecInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CodecInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo)
  private static final CodecInfo DEFAULT_INSTANCE;
  static {
    CodecInfo defaultInstance = new CodecInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CodecInfo.class, defaultInstance);
  }

  public static CodecInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CodecInfo> PARSER;

  public static com.google.protobuf.Parser<CodecInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

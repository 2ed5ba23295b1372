package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code VideoInfo}
 */
public final class VideoInfo extends
    GeneratedMessageLite<
        VideoInfo, VideoInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:VideoInfo)
    VideoInfoOrBuilder {
  private VideoInfo() {
  }
  public static final int CODEC_TYPE_FIELD_NUMBER = 1;
  private int codecType_;
  /**
   * <code>int32 codec_type = 1;</code>
   */
  @Override
  public int getCodecType() {
    return codecType_;
  }
  /**
   * <code>int32 codec_type = 1;</code>
   */
  private void setCodecType(int value) {

    codecType_ = value;
  }
  /**
   * <code>int32 codec_type = 1;</code>
   */
  private void clearCodecType() {

    codecType_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private int width_;
  /**
   * <code>int32 width = 2;</code>
   */
  @Override
  public int getWidth() {
    return width_;
  }
  /**
   * <code>int32 width = 2;</code>
   */
  private void setWidth(int value) {

    width_ = value;
  }
  /**
   * <code>int32 width = 2;</code>
   */
  private void clearWidth() {

    width_ = 0;
  }

  public static final int HEIGHT_FIELD_NUMBER = 3;
  private int height_;
  /**
   * <code>int32 height = 3;</code>
   */
  @Override
  public int getHeight() {
    return height_;
  }
  /**
   * <code>int32 height = 3;</code>
   */
  private void setHeight(int value) {

    height_ = value;
  }
  /**
   * <code>int32 height = 3;</code>
   */
  private void clearHeight() {

    height_ = 0;
  }

  public static final int BITRATE_FIELD_NUMBER = 4;
  private int bitrate_;
  /**
   * <pre>
   *视频码率
   * </pre>
   *
   * <code>int32 bitrate = 4;</code>
   */
  @Override
  public int getBitrate() {
    return bitrate_;
  }
  /**
   * <pre>
   *视频码率
   * </pre>
   *
   * <code>int32 bitrate = 4;</code>
   */
  private void setBitrate(int value) {

    bitrate_ = value;
  }
  /**
   * <pre>
   *视频码率
   * </pre>
   *
   * <code>int32 bitrate = 4;</code>
   */
  private void clearBitrate() {

    bitrate_ = 0;
  }

  public static final int FRAME_RATE_FIELD_NUMBER = 5;
  private int frameRate_;
  /**
   * <code>int32 frame_rate = 5;</code>
   */
  @Override
  public int getFrameRate() {
    return frameRate_;
  }
  /**
   * <code>int32 frame_rate = 5;</code>
   */
  private void setFrameRate(int value) {

    frameRate_ = value;
  }
  /**
   * <code>int32 frame_rate = 5;</code>
   */
  private void clearFrameRate() {

    frameRate_ = 0;
  }

  public static VideoInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoInfo parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VideoInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code VideoInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VideoInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:VideoInfo)
      VideoInfoOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.VideoInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 codec_type = 1;</code>
     */
    @Override
    public int getCodecType() {
      return instance.getCodecType();
    }
    /**
     * <code>int32 codec_type = 1;</code>
     */
    public Builder setCodecType(int value) {
      copyOnWrite();
      instance.setCodecType(value);
      return this;
    }
    /**
     * <code>int32 codec_type = 1;</code>
     */
    public Builder clearCodecType() {
      copyOnWrite();
      instance.clearCodecType();
      return this;
    }

    /**
     * <code>int32 width = 2;</code>
     */
    @Override
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <code>int32 width = 2;</code>
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <code>int32 width = 2;</code>
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * <code>int32 height = 3;</code>
     */
    @Override
    public int getHeight() {
      return instance.getHeight();
    }
    /**
     * <code>int32 height = 3;</code>
     */
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    /**
     * <code>int32 height = 3;</code>
     */
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }

    /**
     * <pre>
     *视频码率
     * </pre>
     *
     * <code>int32 bitrate = 4;</code>
     */
    @Override
    public int getBitrate() {
      return instance.getBitrate();
    }
    /**
     * <pre>
     *视频码率
     * </pre>
     *
     * <code>int32 bitrate = 4;</code>
     */
    public Builder setBitrate(int value) {
      copyOnWrite();
      instance.setBitrate(value);
      return this;
    }
    /**
     * <pre>
     *视频码率
     * </pre>
     *
     * <code>int32 bitrate = 4;</code>
     */
    public Builder clearBitrate() {
      copyOnWrite();
      instance.clearBitrate();
      return this;
    }

    /**
     * <code>int32 frame_rate = 5;</code>
     */
    @Override
    public int getFrameRate() {
      return instance.getFrameRate();
    }
    /**
     * <code>int32 frame_rate = 5;</code>
     */
    public Builder setFrameRate(int value) {
      copyOnWrite();
      instance.setFrameRate(value);
      return this;
    }
    /**
     * <code>int32 frame_rate = 5;</code>
     */
    public Builder clearFrameRate() {
      copyOnWrite();
      instance.clearFrameRate();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:VideoInfo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "codecType_",
            "width_",
            "height_",
            "bitrate_",
            "frameRate_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0004\u0004\u0004\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<VideoInfo> parser = PARSER;
        if (parser == null) {
          synchronized (VideoInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoInfo>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:VideoInfo)
  private static final VideoInfo DEFAULT_INSTANCE;
  static {
    VideoInfo defaultInstance = new VideoInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VideoInfo.class, defaultInstance);
  }

  public static VideoInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<VideoInfo> PARSER;

  public static Parser<VideoInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

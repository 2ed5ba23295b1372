package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.GeneratedMessageLite;

public final class VideoPlayControlReply extends
    GeneratedMessageLite<
        VideoPlayControlReply, VideoPlayControlReply.Builder> implements
    VideoPlayControlReplyOrBuilder {
  private VideoPlayControlReply() {
    errmsg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int ERRMSG_FIELD_NUMBER = 2;
  private String errmsg_;
  /**
   * <code>string errmsg = 2;</code>
   * @return The errmsg.
   */
  @java.lang.Override
  public String getErrmsg() {
    return errmsg_;
  }
  /**
   * <code>string errmsg = 2;</code>
   * @return The bytes for errmsg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrmsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
  }
  /**
   * <code>string errmsg = 2;</code>
   * @param value The errmsg to set.
   */
  private void setErrmsg(
      String value) {
    value.getClass();
  
    errmsg_ = value;
  }
  /**
   * <code>string errmsg = 2;</code>
   */
  private void clearErrmsg() {
    
    errmsg_ = getDefaultInstance().getErrmsg();
  }
  /**
   * <code>string errmsg = 2;</code>
   * @param value The bytes for errmsg to set.
   */
  private void setErrmsgBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errmsg_ = value.toStringUtf8();
    
  }

  public static VideoPlayControlReply parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlReply parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlReply parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlReply parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlReply parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlReply parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlReply parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlReply parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoPlayControlReply parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlReply parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoPlayControlReply parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlReply parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoPlayControlReply prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VideoPlayControlReply, Builder> implements
      VideoPlayControlReplyOrBuilder {
    // Construct using com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.VideoPlayControlReply.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string errmsg = 2;</code>
     * @return The errmsg.
     */
    @java.lang.Override
    public String getErrmsg() {
      return instance.getErrmsg();
    }
    /**
     * <code>string errmsg = 2;</code>
     * @return The bytes for errmsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrmsgBytes() {
      return instance.getErrmsgBytes();
    }
    /**
     * <code>string errmsg = 2;</code>
     * @param value The errmsg to set.
     * @return This builder for chaining.
     */
    public Builder setErrmsg(
        String value) {
      copyOnWrite();
      instance.setErrmsg(value);
      return this;
    }
    /**
     * <code>string errmsg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrmsg() {
      copyOnWrite();
      instance.clearErrmsg();
      return this;
    }
    /**
     * <code>string errmsg = 2;</code>
     * @param value The bytes for errmsg to set.
     * @return This builder for chaining.
     */
    public Builder setErrmsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrmsgBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VideoPlayControlReply();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "errmsg_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoPlayControlReply> parser = PARSER;
        if (parser == null) {
          synchronized (VideoPlayControlReply.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoPlayControlReply>(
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


  private static final VideoPlayControlReply DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VideoPlayControlReply();
    GeneratedMessageLite.registerDefaultInstance(
      VideoPlayControlReply.class, DEFAULT_INSTANCE);
  }

  public static VideoPlayControlReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoPlayControlReply> PARSER;

  public static com.google.protobuf.Parser<VideoPlayControlReply> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

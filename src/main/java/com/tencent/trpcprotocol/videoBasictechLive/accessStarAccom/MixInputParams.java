package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * <pre>
 * 混流参数
 * </pre>
 *
 * Protobuf type {@code com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams}
 */
public  final class MixInputParams extends
    com.google.protobuf.GeneratedMessageLite<
        MixInputParams, MixInputParams.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams)
    MixInputParamsOrBuilder {
  private MixInputParams() {
  }
  public static final int LAYOUT_PARAMS_FIELD_NUMBER = 1;
  private MixLayoutParams layoutParams_;
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  @java.lang.Override
  public boolean hasLayoutParams() {
    return layoutParams_ != null;
  }
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  @java.lang.Override
  public com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams getLayoutParams() {
    return layoutParams_ == null ? com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.getDefaultInstance() : layoutParams_;
  }
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  private void setLayoutParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams value) {
    value.getClass();
  layoutParams_ = value;
    
    }
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  private void mergeLayoutParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams value) {
    value.getClass();
  if (layoutParams_ != null &&
        layoutParams_ != com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.getDefaultInstance()) {
      layoutParams_ =
        com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.newBuilder(layoutParams_).mergeFrom(value).buildPartial();
    } else {
      layoutParams_ = value;
    }
    
  }
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  private void clearLayoutParams() {  layoutParams_ = null;
    
  }

  public static final int CROP_PARAMS_FIELD_NUMBER = 2;
  private MixCropParams cropParams_;
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  @java.lang.Override
  public boolean hasCropParams() {
    return cropParams_ != null;
  }
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  @java.lang.Override
  public com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams getCropParams() {
    return cropParams_ == null ? com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams.getDefaultInstance() : cropParams_;
  }
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  private void setCropParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams value) {
    value.getClass();
  cropParams_ = value;
    
    }
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  private void mergeCropParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams value) {
    value.getClass();
  if (cropParams_ != null &&
        cropParams_ != com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams.getDefaultInstance()) {
      cropParams_ =
        com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams.newBuilder(cropParams_).mergeFrom(value).buildPartial();
    } else {
      cropParams_ = value;
    }
    
  }
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  private void clearCropParams() {  cropParams_ = null;
    
  }

  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 混流参数
   * </pre>
   *
   * Protobuf type {@code com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams)
      com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParamsOrBuilder {
    // Construct using com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    @java.lang.Override
    public boolean hasLayoutParams() {
      return instance.hasLayoutParams();
    }
    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams getLayoutParams() {
      return instance.getLayoutParams();
    }
    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    public Builder setLayoutParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams value) {
      copyOnWrite();
      instance.setLayoutParams(value);
      return this;
      }
    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    public Builder setLayoutParams(
         com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.Builder builderForValue) {
      copyOnWrite();
      instance.setLayoutParams(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    public Builder mergeLayoutParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams value) {
      copyOnWrite();
      instance.mergeLayoutParams(value);
      return this;
    }
    /**
     * <pre>
     * 布局参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
     */
    public Builder clearLayoutParams() {  copyOnWrite();
      instance.clearLayoutParams();
      return this;
    }

    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    @java.lang.Override
    public boolean hasCropParams() {
      return instance.hasCropParams();
    }
    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams getCropParams() {
      return instance.getCropParams();
    }
    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    public Builder setCropParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams value) {
      copyOnWrite();
      instance.setCropParams(value);
      return this;
      }
    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    public Builder setCropParams(
         com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams.Builder builderForValue) {
      copyOnWrite();
      instance.setCropParams(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    public Builder mergeCropParams(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams value) {
      copyOnWrite();
      instance.mergeCropParams(value);
      return this;
    }
    /**
     * <pre>
     * 裁剪参数
     * </pre>
     *
     * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
     */
    public Builder clearCropParams() {  copyOnWrite();
      instance.clearCropParams();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "layoutParams_",
            "cropParams_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams> parser = PARSER;
        if (parser == null) {
          synchronized (com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams)
  private static final com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams DEFAULT_INSTANCE;
  static {
    MixInputParams defaultInstance = new MixInputParams();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MixInputParams.class, defaultInstance);
  }

  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MixInputParams> PARSER;

  public static com.google.protobuf.Parser<MixInputParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

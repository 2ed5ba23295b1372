package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * <pre>
 * 布局结构
 * </pre>
 *
 * Protobuf type {@code com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams}
 */
public  final class MixLayoutParams extends
    com.google.protobuf.GeneratedMessageLite<
        MixLayoutParams, MixLayoutParams.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams)
    MixLayoutParamsOrBuilder {
  private MixLayoutParams() {
    color_ = "";
  }
  public static final int IMAGE_LAYER_FIELD_NUMBER = 1;
  private long imageLayer_;
  /**
   * <pre>
   * 层级
   * </pre>
   *
   * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
   */
  @java.lang.Override
  public long getImageLayer() {
    return imageLayer_;
  }
  /**
   * <pre>
   * 层级
   * </pre>
   *
   * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
   */
  private void setImageLayer(long value) {
    
    imageLayer_ = value;
  }
  /**
   * <pre>
   * 层级
   * </pre>
   *
   * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
   */
  private void clearImageLayer() {
    
    imageLayer_ = 0L;
  }

  public static final int INPUT_TYPE_FIELD_NUMBER = 2;
  private long inputType_;
  /**
   * <pre>
   * 输入类型
   * </pre>
   *
   * <code>int64 inputType = 2 [json_name = "inputType"];</code>
   */
  @java.lang.Override
  public long getInputType() {
    return inputType_;
  }
  /**
   * <pre>
   * 输入类型
   * </pre>
   *
   * <code>int64 inputType = 2 [json_name = "inputType"];</code>
   */
  private void setInputType(long value) {
    
    inputType_ = value;
  }
  /**
   * <pre>
   * 输入类型
   * </pre>
   *
   * <code>int64 inputType = 2 [json_name = "inputType"];</code>
   */
  private void clearInputType() {
    
    inputType_ = 0L;
  }

  public static final int IMAGE_WIDTH_FIELD_NUMBER = 3;
  private double imageWidth_;
  /**
   * <pre>
   * 宽度
   * </pre>
   *
   * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
   */
  @java.lang.Override
  public double getImageWidth() {
    return imageWidth_;
  }
  /**
   * <pre>
   * 宽度
   * </pre>
   *
   * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
   */
  private void setImageWidth(double value) {
    
    imageWidth_ = value;
  }
  /**
   * <pre>
   * 宽度
   * </pre>
   *
   * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
   */
  private void clearImageWidth() {
    
    imageWidth_ = 0D;
  }

  public static final int IMAGE_HEIGHT_FIELD_NUMBER = 4;
  private double imageHeight_;
  /**
   * <pre>
   * 高度
   * </pre>
   *
   * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
   */
  @java.lang.Override
  public double getImageHeight() {
    return imageHeight_;
  }
  /**
   * <pre>
   * 高度
   * </pre>
   *
   * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
   */
  private void setImageHeight(double value) {
    
    imageHeight_ = value;
  }
  /**
   * <pre>
   * 高度
   * </pre>
   *
   * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
   */
  private void clearImageHeight() {
    
    imageHeight_ = 0D;
  }

  public static final int LOCATION_X_FIELD_NUMBER = 5;
  private double locationX_;
  /**
   * <pre>
   * 横向位置
   * </pre>
   *
   * <code>double locationX = 5 [json_name = "locationX"];</code>
   */
  @java.lang.Override
  public double getLocationX() {
    return locationX_;
  }
  /**
   * <pre>
   * 横向位置
   * </pre>
   *
   * <code>double locationX = 5 [json_name = "locationX"];</code>
   */
  private void setLocationX(double value) {
    
    locationX_ = value;
  }
  /**
   * <pre>
   * 横向位置
   * </pre>
   *
   * <code>double locationX = 5 [json_name = "locationX"];</code>
   */
  private void clearLocationX() {
    
    locationX_ = 0D;
  }

  public static final int LOCATION_Y_FIELD_NUMBER = 6;
  private double locationY_;
  /**
   * <pre>
   * 垂直位置
   * </pre>
   *
   * <code>double locationY = 6 [json_name = "locationY"];</code>
   */
  @java.lang.Override
  public double getLocationY() {
    return locationY_;
  }
  /**
   * <pre>
   * 垂直位置
   * </pre>
   *
   * <code>double locationY = 6 [json_name = "locationY"];</code>
   */
  private void setLocationY(double value) {
    
    locationY_ = value;
  }
  /**
   * <pre>
   * 垂直位置
   * </pre>
   *
   * <code>double locationY = 6 [json_name = "locationY"];</code>
   */
  private void clearLocationY() {
    
    locationY_ = 0D;
  }

  public static final int COLOR_FIELD_NUMBER = 7;
  private String color_;
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  @java.lang.Override
  public java.lang.String getColor() {
    return color_;
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  private void setColor(
      String value) {
    value.getClass();
  
    color_ = value;
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();
    
  }

  public static final int WATERMARK_ID_FIELD_NUMBER = 8;
  private long watermarkId_;
  /**
   * <pre>
   * 水印ID，默认0
   * </pre>
   *
   * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
   */
  @java.lang.Override
  public long getWatermarkId() {
    return watermarkId_;
  }
  /**
   * <pre>
   * 水印ID，默认0
   * </pre>
   *
   * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
   */
  private void setWatermarkId(long value) {
    
    watermarkId_ = value;
  }
  /**
   * <pre>
   * 水印ID，默认0
   * </pre>
   *
   * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
   */
  private void clearWatermarkId() {
    
    watermarkId_ = 0L;
  }

  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 布局结构
   * </pre>
   *
   * Protobuf type {@code com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams)
      com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParamsOrBuilder {
    // Construct using com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 层级
     * </pre>
     *
     * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
     */
    @java.lang.Override
    public long getImageLayer() {
      return instance.getImageLayer();
    }
    /**
     * <pre>
     * 层级
     * </pre>
     *
     * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
     */
    public Builder setImageLayer(long value) {
      copyOnWrite();
      instance.setImageLayer(value);
      return this;
    }
    /**
     * <pre>
     * 层级
     * </pre>
     *
     * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
     */
    public Builder clearImageLayer() {
      copyOnWrite();
      instance.clearImageLayer();
      return this;
    }

    /**
     * <pre>
     * 输入类型
     * </pre>
     *
     * <code>int64 inputType = 2 [json_name = "inputType"];</code>
     */
    @java.lang.Override
    public long getInputType() {
      return instance.getInputType();
    }
    /**
     * <pre>
     * 输入类型
     * </pre>
     *
     * <code>int64 inputType = 2 [json_name = "inputType"];</code>
     */
    public Builder setInputType(long value) {
      copyOnWrite();
      instance.setInputType(value);
      return this;
    }
    /**
     * <pre>
     * 输入类型
     * </pre>
     *
     * <code>int64 inputType = 2 [json_name = "inputType"];</code>
     */
    public Builder clearInputType() {
      copyOnWrite();
      instance.clearInputType();
      return this;
    }

    /**
     * <pre>
     * 宽度
     * </pre>
     *
     * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
     */
    @java.lang.Override
    public double getImageWidth() {
      return instance.getImageWidth();
    }
    /**
     * <pre>
     * 宽度
     * </pre>
     *
     * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
     */
    public Builder setImageWidth(double value) {
      copyOnWrite();
      instance.setImageWidth(value);
      return this;
    }
    /**
     * <pre>
     * 宽度
     * </pre>
     *
     * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
     */
    public Builder clearImageWidth() {
      copyOnWrite();
      instance.clearImageWidth();
      return this;
    }

    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
     */
    @java.lang.Override
    public double getImageHeight() {
      return instance.getImageHeight();
    }
    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
     */
    public Builder setImageHeight(double value) {
      copyOnWrite();
      instance.setImageHeight(value);
      return this;
    }
    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
     */
    public Builder clearImageHeight() {
      copyOnWrite();
      instance.clearImageHeight();
      return this;
    }

    /**
     * <pre>
     * 横向位置
     * </pre>
     *
     * <code>double locationX = 5 [json_name = "locationX"];</code>
     */
    @java.lang.Override
    public double getLocationX() {
      return instance.getLocationX();
    }
    /**
     * <pre>
     * 横向位置
     * </pre>
     *
     * <code>double locationX = 5 [json_name = "locationX"];</code>
     */
    public Builder setLocationX(double value) {
      copyOnWrite();
      instance.setLocationX(value);
      return this;
    }
    /**
     * <pre>
     * 横向位置
     * </pre>
     *
     * <code>double locationX = 5 [json_name = "locationX"];</code>
     */
    public Builder clearLocationX() {
      copyOnWrite();
      instance.clearLocationX();
      return this;
    }

    /**
     * <pre>
     * 垂直位置
     * </pre>
     *
     * <code>double locationY = 6 [json_name = "locationY"];</code>
     */
    @java.lang.Override
    public double getLocationY() {
      return instance.getLocationY();
    }
    /**
     * <pre>
     * 垂直位置
     * </pre>
     *
     * <code>double locationY = 6 [json_name = "locationY"];</code>
     */
    public Builder setLocationY(double value) {
      copyOnWrite();
      instance.setLocationY(value);
      return this;
    }
    /**
     * <pre>
     * 垂直位置
     * </pre>
     *
     * <code>double locationY = 6 [json_name = "locationY"];</code>
     */
    public Builder clearLocationY() {
      copyOnWrite();
      instance.clearLocationY();
      return this;
    }

    /**
     * <pre>
     * 背景色
     * </pre>
     *
     * <code>string color = 7 [json_name = "color"];</code>
     */
    @java.lang.Override
    public java.lang.String getColor() {
      return instance.getColor();
    }
    /**
     * <pre>
     * 背景色
     * </pre>
     *
     * <code>string color = 7 [json_name = "color"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <pre>
     * 背景色
     * </pre>
     *
     * <code>string color = 7 [json_name = "color"];</code>
     */
    public Builder setColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <pre>
     * 背景色
     * </pre>
     *
     * <code>string color = 7 [json_name = "color"];</code>
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <pre>
     * 背景色
     * </pre>
     *
     * <code>string color = 7 [json_name = "color"];</code>
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * 水印ID，默认0
     * </pre>
     *
     * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
     */
    @java.lang.Override
    public long getWatermarkId() {
      return instance.getWatermarkId();
    }
    /**
     * <pre>
     * 水印ID，默认0
     * </pre>
     *
     * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
     */
    public Builder setWatermarkId(long value) {
      copyOnWrite();
      instance.setWatermarkId(value);
      return this;
    }
    /**
     * <pre>
     * 水印ID，默认0
     * </pre>
     *
     * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
     */
    public Builder clearWatermarkId() {
      copyOnWrite();
      instance.clearWatermarkId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "imageLayer_",
            "inputType_",
            "imageWidth_",
            "imageHeight_",
            "locationX_",
            "locationY_",
            "color_",
            "watermarkId_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003" +
              "\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0208\b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams> parser = PARSER;
        if (parser == null) {
          synchronized (com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams)
  private static final com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams DEFAULT_INSTANCE;
  static {
    MixLayoutParams defaultInstance = new MixLayoutParams();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MixLayoutParams.class, defaultInstance);
  }

  public static com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MixLayoutParams> PARSER;

  public static com.google.protobuf.Parser<MixLayoutParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

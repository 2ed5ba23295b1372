package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class MixCropParams extends
    GeneratedMessageLite<
        MixCropParams, MixCropParams.Builder> implements
    MixCropParamsOrBuilder {
  private MixCropParams() {
  }
  public static final int CROP_WIDTH_FIELD_NUMBER = 1;
  private double cropWidth_;
  @Override
  public double getCropWidth() {
    return cropWidth_;
  }
  private void setCropWidth(double value) {
    cropWidth_ = value;
  }
  private void clearCropWidth() {
    cropWidth_ = 0D;
  }

  public static final int CROP_HEIGHT_FIELD_NUMBER = 2;
  private double cropHeight_;
  @Override
  public double getCropHeight() {
    return cropHeight_;
  }
  private void setCropHeight(double value) {
    cropHeight_ = value;
  }
  private void clearCropHeight() {
    cropHeight_ = 0D;
  }

  public static final int START_LOCATION_X_FIELD_NUMBER = 3;
  private double startLocationX_;
  @Override
  public double getStartLocationX() {
    return startLocationX_;
  }
  private void setStartLocationX(double value) {
    startLocationX_ = value;
  }
  private void clearStartLocationX() {
    startLocationX_ = 0D;
  }

  public static final int START_LOCATION_Y_FIELD_NUMBER = 4;
  private double startLocationY_;
  @Override
  public double getStartLocationY() {
    return startLocationY_;
  }
  private void setStartLocationY(double value) {
    startLocationY_ = value;
  }
  private void clearStartLocationY() {
    startLocationY_ = 0D;
  }

  public static MixCropParams parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MixCropParams parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MixCropParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MixCropParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MixCropParams prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MixCropParams, Builder> implements
      MixCropParamsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public double getCropWidth() {
      return instance.getCropWidth();
    }
    public Builder setCropWidth(double value) {
      copyOnWrite();
      instance.setCropWidth(value);
      return this;
    }
    public Builder clearCropWidth() {
      copyOnWrite();
      instance.clearCropWidth();
      return this;
    }

    @Override
    public double getCropHeight() {
      return instance.getCropHeight();
    }
    public Builder setCropHeight(double value) {
      copyOnWrite();
      instance.setCropHeight(value);
      return this;
    }
    public Builder clearCropHeight() {
      copyOnWrite();
      instance.clearCropHeight();
      return this;
    }

    @Override
    public double getStartLocationX() {
      return instance.getStartLocationX();
    }
    public Builder setStartLocationX(double value) {
      copyOnWrite();
      instance.setStartLocationX(value);
      return this;
    }
    public Builder clearStartLocationX() {
      copyOnWrite();
      instance.clearStartLocationX();
      return this;
    }

    @Override
    public double getStartLocationY() {
      return instance.getStartLocationY();
    }
    public Builder setStartLocationY(double value) {
      copyOnWrite();
      instance.setStartLocationY(value);
      return this;
    }
    public Builder clearStartLocationY() {
      copyOnWrite();
      instance.clearStartLocationY();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MixCropParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
        "cropWidth_",
        "cropHeight_",
        "startLocationX_",
        "startLocationY_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MixCropParams> parser = PARSER;
        if (parser == null) {
          synchronized (MixCropParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MixCropParams>(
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

  private static final MixCropParams DEFAULT_INSTANCE;
  static {
    MixCropParams defaultInstance = new MixCropParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MixCropParams.class, defaultInstance);
  }

  public static MixCropParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MixCropParams> PARSER;

  public static com.google.protobuf.Parser<MixCropParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

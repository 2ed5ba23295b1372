package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class AppInfo extends
    GeneratedMessageLite<
        AppInfo, AppInfo.Builder> implements
    AppInfoOrBuilder {
  private AppInfo() {
    appId_ = "";
    appVer_ = "";
  }
  public static final int APP_ID_FIELD_NUMBER = 1;
  private String appId_;
  @Override
  public String getAppId() {
    return appId_;
  }
  @Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  private void setAppId(String value) {
    value.getClass();
    appId_ = value;
  }
  private void clearAppId() {
    appId_ = getDefaultInstance().getAppId();
  }
  private void setAppIdBytes(
    com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
  }

  public static final int APP_VER_FIELD_NUMBER = 2;
  private String appVer_;
  @Override
  public String getAppVer() {
    return appVer_;
  }
  @Override
  public com.google.protobuf.ByteString
      getAppVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVer_);
  }
  private void setAppVer(String value) {
    value.getClass();
    appVer_ = value;
  }
  private void clearAppVer() {
    appVer_ = getDefaultInstance().getAppVer();
  }
  private void setAppVerBytes(
    com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appVer_ = value.toStringUtf8();
  }

  public static AppInfo parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppInfo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AppInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppInfo, Builder> implements
      AppInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getAppId() {
      return instance.getAppId();
    }
    public Builder setAppId(String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    @Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    public Builder setAppIdBytes(
      com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    @Override
    public String getAppVer() {
      return instance.getAppVer();
    }
    public Builder setAppVer(String value) {
      copyOnWrite();
      instance.setAppVer(value);
      return this;
    }
    public Builder clearAppVer() {
      copyOnWrite();
      instance.clearAppVer();
      return this;
    }
    @Override
    public com.google.protobuf.ByteString
        getAppVerBytes() {
      return instance.getAppVerBytes();
    }
    public Builder setAppVerBytes(
      com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVerBytes(value);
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
        return new AppInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
        "appId_",
        "appVer_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AppInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppInfo>(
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

  private static final AppInfo DEFAULT_INSTANCE;
  static {
    AppInfo defaultInstance = new AppInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppInfo.class, defaultInstance);
  }

  public static AppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppInfo> PARSER;

  public static com.google.protobuf.Parser<AppInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.GeneratedMessageLite;

public final class SourceMap extends
        GeneratedMessageLite<SourceMap, SourceMap.Builder> implements
        SourceMapOrBuilder {
  private SourceMap() {
    name_ = "";
  }
  public static final int APPID_FIELD_NUMBER = 1;
  private long appID_;
  /**
   * <pre>
   *来源途径的appid
   * </pre>
   *
   * <code>uint64 appID = 1;</code>
   */
  @java.lang.Override
  public long getAppID() {
    return appID_;
  }
  /**
   * <pre>
   *来源途径的appid
   * </pre>
   *
   * <code>uint64 appID = 1;</code>
   */
  private void setAppID(long value) {
    
    appID_ = value;
  }
  /**
   * <pre>
   *来源途径的appid
   * </pre>
   *
   * <code>uint64 appID = 1;</code>
   */
  private void clearAppID() {
    
    appID_ = 0L;
  }

  public static final int NUM_FIELD_NUMBER = 2;
  private long num_;
  /**
   * <pre>
   *用户数量
   * </pre>
   *
   * <code>uint64 num = 2;</code>
   */
  @java.lang.Override
  public long getNum() {
    return num_;
  }
  /**
   * <pre>
   *用户数量
   * </pre>
   *
   * <code>uint64 num = 2;</code>
   */
  private void setNum(long value) {
    
    num_ = value;
  }
  /**
   * <pre>
   *用户数量
   * </pre>
   *
   * <code>uint64 num = 2;</code>
   */
  private void clearNum() {
    
    num_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private java.lang.String name_;
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *用户分布
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static SourceMap parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SourceMap parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceMap parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SourceMap parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceMap parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SourceMap parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceMap parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SourceMap parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SourceMap parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceMap parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SourceMap parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SourceMap parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SourceMap prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *来源分布
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SourceMap, Builder> implements
      SourceMapOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *来源途径的appid
     * </pre>
     *
     * <code>uint64 appID = 1;</code>
     */
    @java.lang.Override
    public long getAppID() {
      return instance.getAppID();
    }
    /**
     * <pre>
     *来源途径的appid
     * </pre>
     *
     * <code>uint64 appID = 1;</code>
     */
    public Builder setAppID(long value) {
      copyOnWrite();
      instance.setAppID(value);
      return this;
    }
    /**
     * <pre>
     *来源途径的appid
     * </pre>
     *
     * <code>uint64 appID = 1;</code>
     */
    public Builder clearAppID() {
      copyOnWrite();
      instance.clearAppID();
      return this;
    }

    /**
     * <pre>
     *用户数量
     * </pre>
     *
     * <code>uint64 num = 2;</code>
     */
    @java.lang.Override
    public long getNum() {
      return instance.getNum();
    }
    /**
     * <pre>
     *用户数量
     * </pre>
     *
     * <code>uint64 num = 2;</code>
     */
    public Builder setNum(long value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <pre>
     *用户数量
     * </pre>
     *
     * <code>uint64 num = 2;</code>
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

    /**
     * <pre>
     *用户分布
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *用户分布
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *用户分布
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *用户分布
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *用户分布
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SourceMap();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appID_",
            "num_",
            "name_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SourceMap> parser = PARSER;
        if (parser == null) {
          synchronized (SourceMap.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SourceMap>(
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


  private static final SourceMap DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SourceMap();
    GeneratedMessageLite.registerDefaultInstance(
      SourceMap.class, DEFAULT_INSTANCE);
  }

  public static SourceMap getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SourceMap> PARSER;

  public static com.google.protobuf.Parser<SourceMap> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

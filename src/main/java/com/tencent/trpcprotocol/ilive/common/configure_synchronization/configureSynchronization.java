package com.tencent.trpcprotocol.ilive.common.configure_synchronization;

public final class configureSynchronization {
  private configureSynchronization() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public enum ConfigType
      implements com.google.protobuf.Internal.EnumLite {
    CONFIG_TYPE_BEGIN(0),
    CONFIG_TYPE_FREE_LOVE(1),
    UNRECOGNIZED(-1),
    ;

    public static final int CONFIG_TYPE_BEGIN_VALUE = 0;
    public static final int CONFIG_TYPE_FREE_LOVE_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ConfigType valueOf(int value) {
      return forNumber(value);
    }

    public static ConfigType forNumber(int value) {
      switch (value) {
        case 0: return CONFIG_TYPE_BEGIN;
        case 1: return CONFIG_TYPE_FREE_LOVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ConfigType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ConfigType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ConfigType>() {
            @java.lang.Override
            public ConfigType findValueByNumber(int number) {
              return ConfigType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ConfigTypeVerifier.INSTANCE;
    }

    public static final class ConfigTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ConfigTypeVerifier();
            private ConfigTypeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return ConfigType.forNumber(number) != null;
            }
          };

    private final int value;

    private ConfigType(int value) {
      this.value = value;
    }
  }

  public  static final class ConfigureSynchronizationMessage extends
      com.google.protobuf.GeneratedMessageLite<
          ConfigureSynchronizationMessage, ConfigureSynchronizationMessage.Builder> implements
      ConfigureSynchronizationMessageOrBuilder {
    private ConfigureSynchronizationMessage() {
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    public static final int CONFIG_TYPE_FIELD_NUMBER = 1;
    private int configType_;
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    @java.lang.Override
    public int getConfigTypeValue() {
      return configType_;
    }
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    @java.lang.Override
    public ConfigType getConfigType() {
      ConfigType result = ConfigType.forNumber(configType_);
      return result == null ? ConfigType.UNRECOGNIZED : result;
    }
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    private void setConfigTypeValue(int value) {
      configType_ = value;
    }
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    private void setConfigType(ConfigType value) {
      configType_ = value.getNumber();

    }
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    private void clearConfigType() {
      configType_ = 0;
    }

    /**
     * <code>bytes data = 2;</code>
     */
    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 2;</code>
     */
    private void setData(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      data_ = value;
    }
    /**
     * <code>bytes data = 2;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    /**
     * <code>uint64 ts = 3;</code>
     */
    public static final int TS_FIELD_NUMBER = 3;
    private long ts_;
    /**
     * <code>uint64 ts = 3;</code>
     * @return The ts.
     */
    @java.lang.Override
    public long getTs() {
      return ts_;
    }
    /**
     * <code>uint64 ts = 3;</code>
     * @param value The ts to set.
     */
    private void setTs(long value) {

      ts_ = value;
    }
    /**
     * <code>uint64 ts = 3;</code>
     */
    private void clearTs() {

      ts_ = 0L;
    }

    public static ConfigureSynchronizationMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigureSynchronizationMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigureSynchronizationMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigureSynchronizationMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConfigureSynchronizationMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConfigureSynchronizationMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConfigureSynchronizationMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConfigureSynchronizationMessage, Builder> implements
        ConfigureSynchronizationMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>ConfigType config_type = 1;</code>
       */
      @java.lang.Override
      public int getConfigTypeValue() {
        return instance.getConfigTypeValue();
      }
      /**
       * <code>ConfigType config_type = 1;</code>
       */
      public Builder setConfigTypeValue(int value) {
        copyOnWrite();
        instance.setConfigTypeValue(value);
    return this;
      }
      /**
       * <code>ConfigType config_type = 1;</code>
       */
      @java.lang.Override
      public ConfigType getConfigType() {
        return instance.getConfigType();
      }
      /**
       * <code>ConfigType config_type = 1;</code>
       */
      public Builder setConfigType(ConfigType value) {
        copyOnWrite();
        instance.setConfigType(value);
        return this;
      }
      /**
       * <code>ConfigType config_type = 1;</code>
       */
      public Builder clearConfigType() {
        copyOnWrite();
        instance.clearConfigType();
        return this;
      }

      /**
       * <code>bytes data = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 2;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data = 2;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>uint64 ts = 3;</code>
       * @return The ts.
       */
      @java.lang.Override
      public long getTs() {
        return instance.getTs();
      }
      /**
       * <code>uint64 ts = 3;</code>
       * @param value The ts to set.
       * @return This builder for chaining.
       */
      public Builder setTs(long value) {
        copyOnWrite();
        instance.setTs(value);
        return this;
      }
      /**
       * <code>uint64 ts = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTs() {
        copyOnWrite();
        instance.clearTs();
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
          return new ConfigureSynchronizationMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "configType_",
              "data_",
              "ts_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\n\u0003" +
                "\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ConfigureSynchronizationMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigureSynchronizationMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ConfigureSynchronizationMessage>(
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


    private static final ConfigureSynchronizationMessage DEFAULT_INSTANCE;
    static {
      ConfigureSynchronizationMessage defaultInstance = new ConfigureSynchronizationMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConfigureSynchronizationMessage.class, defaultInstance);
    }

    public static ConfigureSynchronizationMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConfigureSynchronizationMessage> PARSER;

    public static com.google.protobuf.Parser<ConfigureSynchronizationMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConfigureSynchronizationMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>ConfigType config_type = 1;</code>
     */
    int getConfigTypeValue();
    /**
     * <code>ConfigType config_type = 1;</code>
     */
    ConfigType getConfigType();

    /**
     * <code>bytes data = 2;</code>
     */
    com.google.protobuf.ByteString getData();

    /**
     * <code>uint64 ts = 3;</code>
     * @return The ts.
     */
    long getTs();
  }
}

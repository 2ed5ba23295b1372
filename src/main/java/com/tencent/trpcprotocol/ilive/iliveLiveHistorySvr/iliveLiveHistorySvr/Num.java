package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num}
 */
public  final class Num extends
    GeneratedMessageLite<
        Num, Num.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num)
    NumOrBuilder {
  private Num() {
    date_ = "";
  }
  public static final int NUM_FIELD_NUMBER = 1;
  private long num_;
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint64 num = 1;</code>
   * @return The num.
   */
  @Override
  public long getNum() {
    return num_;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint64 num = 1;</code>
   * @param value The num to set.
   */
  private void setNum(long value) {
    
    num_ = value;
  }
  /**
   * <pre>
   *数量
   * </pre>
   *
   * <code>uint64 num = 1;</code>
   */
  private void clearNum() {
    
    num_ = 0L;
  }

  public static final int DATE_FIELD_NUMBER = 2;
  private String date_;
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @return The date.
   */
  @Override
  public String getDate() {
    return date_;
  }
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @return The bytes for date.
   */
  @Override
  public com.google.protobuf.ByteString
      getDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(date_);
  }
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @param value The date to set.
   */
  private void setDate(
      String value) {
    value.getClass();
  
    date_ = value;
  }
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   */
  private void clearDate() {
    
    date_ = getDefaultInstance().getDate();
  }
  /**
   * <pre>
   * 日期
   * </pre>
   *
   * <code>string date = 2;</code>
   * @param value The bytes for date to set.
   */
  private void setDateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    date_ = value.toStringUtf8();
    
  }

  public static Num parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Num parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Num parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Num parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Num parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Num parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Num parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Num parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Num parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Num parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Num parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Num parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Num prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Num, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num)
      NumOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint64 num = 1;</code>
     * @return The num.
     */
    @Override
    public long getNum() {
      return instance.getNum();
    }
    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint64 num = 1;</code>
     * @param value The num to set.
     * @return This builder for chaining.
     */
    public Builder setNum(long value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    /**
     * <pre>
     *数量
     * </pre>
     *
     * <code>uint64 num = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>string date = 2;</code>
     * @return The date.
     */
    @Override
    public String getDate() {
      return instance.getDate();
    }
    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>string date = 2;</code>
     * @return The bytes for date.
     */
    @Override
    public com.google.protobuf.ByteString
        getDateBytes() {
      return instance.getDateBytes();
    }
    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>string date = 2;</code>
     * @param value The date to set.
     * @return This builder for chaining.
     */
    public Builder setDate(
        String value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
    }
    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>string date = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDate() {
      copyOnWrite();
      instance.clearDate();
      return this;
    }
    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>string date = 2;</code>
     * @param value The bytes for date to set.
     * @return This builder for chaining.
     */
    public Builder setDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDateBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Num();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "num_",
            "date_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Num> parser = PARSER;
        if (parser == null) {
          synchronized (Num.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Num>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.Num)
  private static final Num DEFAULT_INSTANCE;
  static {
    Num defaultInstance = new Num();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Num.class, defaultInstance);
  }

  public static Num getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Num> PARSER;

  public static com.google.protobuf.Parser<Num> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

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
 * Protobuf type {@code TmplInfo}
 */
public final class TmplInfo extends
    GeneratedMessageLite<
        TmplInfo, TmplInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:TmplInfo)
    TmplInfoOrBuilder {
  private TmplInfo() {
    streamid_ = "";
    tmplId_ = "";
  }
  public static final int STREAMID_FIELD_NUMBER = 1;
  private String streamid_;
  /**
   * <code>string streamid = 1;</code>
   */
  @Override
  public String getStreamid() {
    return streamid_;
  }
  /**
   * <code>string streamid = 1;</code>
   */
  @Override
  public ByteString
      getStreamidBytes() {
    return ByteString.copyFromUtf8(streamid_);
  }
  /**
   * <code>string streamid = 1;</code>
   */
  private void setStreamid(
      String value) {
    value.getClass();
  streamid_ = value;
  }
  /**
   * <code>string streamid = 1;</code>
   */
  private void clearStreamid() {

    streamid_ = getDefaultInstance().getStreamid();
  }
  /**
   * <code>string streamid = 1;</code>
   */
  private void setStreamidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    streamid_ = value.toStringUtf8();

  }

  public static final int TMPL_ID_FIELD_NUMBER = 2;
  private String tmplId_;
  /**
   * <code>string tmpl_id = 2;</code>
   */
  @Override
  public String getTmplId() {
    return tmplId_;
  }
  /**
   * <code>string tmpl_id = 2;</code>
   */
  @Override
  public ByteString
      getTmplIdBytes() {
    return ByteString.copyFromUtf8(tmplId_);
  }
  /**
   * <code>string tmpl_id = 2;</code>
   */
  private void setTmplId(
      String value) {
    value.getClass();
  tmplId_ = value;
  }
  /**
   * <code>string tmpl_id = 2;</code>
   */
  private void clearTmplId() {

    tmplId_ = getDefaultInstance().getTmplId();
  }
  /**
   * <code>string tmpl_id = 2;</code>
   */
  private void setTmplIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    tmplId_ = value.toStringUtf8();

  }

  public static final int ABNORMAL_EXPIRE_TIME_FIELD_NUMBER = 3;
  private long abnormalExpireTime_;
  /**
   * <code>int64 abnormal_expire_time = 3;</code>
   */
  @Override
  public long getAbnormalExpireTime() {
    return abnormalExpireTime_;
  }
  /**
   * <code>int64 abnormal_expire_time = 3;</code>
   */
  private void setAbnormalExpireTime(long value) {

    abnormalExpireTime_ = value;
  }
  /**
   * <code>int64 abnormal_expire_time = 3;</code>
   */
  private void clearAbnormalExpireTime() {

    abnormalExpireTime_ = 0L;
  }

  public static TmplInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TmplInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TmplInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TmplInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TmplInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TmplInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TmplInfo parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TmplInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TmplInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TmplInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TmplInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TmplInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TmplInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code TmplInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TmplInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:TmplInfo)
      TmplInfoOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.TmplInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string streamid = 1;</code>
     */
    @Override
    public String getStreamid() {
      return instance.getStreamid();
    }
    /**
     * <code>string streamid = 1;</code>
     */
    @Override
    public ByteString
        getStreamidBytes() {
      return instance.getStreamidBytes();
    }
    /**
     * <code>string streamid = 1;</code>
     */
    public Builder setStreamid(
        String value) {
      copyOnWrite();
      instance.setStreamid(value);
      return this;
    }
    /**
     * <code>string streamid = 1;</code>
     */
    public Builder clearStreamid() {
      copyOnWrite();
      instance.clearStreamid();
      return this;
    }
    /**
     * <code>string streamid = 1;</code>
     */
    public Builder setStreamidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStreamidBytes(value);
      return this;
    }

    /**
     * <code>string tmpl_id = 2;</code>
     */
    @Override
    public String getTmplId() {
      return instance.getTmplId();
    }
    /**
     * <code>string tmpl_id = 2;</code>
     */
    @Override
    public ByteString
        getTmplIdBytes() {
      return instance.getTmplIdBytes();
    }
    /**
     * <code>string tmpl_id = 2;</code>
     */
    public Builder setTmplId(
        String value) {
      copyOnWrite();
      instance.setTmplId(value);
      return this;
    }
    /**
     * <code>string tmpl_id = 2;</code>
     */
    public Builder clearTmplId() {
      copyOnWrite();
      instance.clearTmplId();
      return this;
    }
    /**
     * <code>string tmpl_id = 2;</code>
     */
    public Builder setTmplIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTmplIdBytes(value);
      return this;
    }

    /**
     * <code>int64 abnormal_expire_time = 3;</code>
     */
    @Override
    public long getAbnormalExpireTime() {
      return instance.getAbnormalExpireTime();
    }
    /**
     * <code>int64 abnormal_expire_time = 3;</code>
     */
    public Builder setAbnormalExpireTime(long value) {
      copyOnWrite();
      instance.setAbnormalExpireTime(value);
      return this;
    }
    /**
     * <code>int64 abnormal_expire_time = 3;</code>
     */
    public Builder clearAbnormalExpireTime() {
      copyOnWrite();
      instance.clearAbnormalExpireTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:TmplInfo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TmplInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "streamid_",
            "tmplId_",
            "abnormalExpireTime_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TmplInfo> parser = PARSER;
        if (parser == null) {
          synchronized (TmplInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TmplInfo>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:TmplInfo)
  private static final TmplInfo DEFAULT_INSTANCE;
  static {
    TmplInfo defaultInstance = new TmplInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TmplInfo.class, defaultInstance);
  }

  public static TmplInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TmplInfo> PARSER;

  public static Parser<TmplInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

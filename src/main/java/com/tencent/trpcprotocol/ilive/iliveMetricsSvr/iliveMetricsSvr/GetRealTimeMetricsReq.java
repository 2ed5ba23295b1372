package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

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
 * Generated message-lite class for `GetRealTimeMetricsReq`.
 */
public final class GetRealTimeMetricsReq extends
    GeneratedMessageLite<GetRealTimeMetricsReq, GetRealTimeMetricsReq.Builder> implements
    GetRealTimeMetricsReqOrBuilder {

  public static final int ROOMID_FIELD_NUMBER = 1;
  public static final int PROGRAMID_FIELD_NUMBER = 2;

  private long roomID_;
  private ByteString programID_ = ByteString.EMPTY;

  private GetRealTimeMetricsReq() {
  }

  /**
   * `roomID`.
   *
   * @return long
   */
  @Override
  public long getRoomID() {
    return roomID_;
  }

  private void setRoomID(long value) {
    roomID_ = value;
  }

  private void clearRoomID() {
    roomID_ = 0L;
  }

  /**
   * `programID`.
   *
   * @return ByteString
   */
  @Override
  public ByteString getProgramID() {
    return programID_;
  }

  private void setProgramID(ByteString value) {
    value.getClass();
    programID_ = value;
  }

  private void clearProgramID() {
    programID_ = getDefaultInstance().getProgramID();
  }

  public static GetRealTimeMetricsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRealTimeMetricsReq parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRealTimeMetricsReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRealTimeMetricsReq parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRealTimeMetricsReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRealTimeMetricsReq parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRealTimeMetricsReq parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRealTimeMetricsReq parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRealTimeMetricsReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRealTimeMetricsReq parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRealTimeMetricsReq parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRealTimeMetricsReq parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetRealTimeMetricsReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code GetRealTimeMetricsReq}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRealTimeMetricsReq, Builder> implements
      GetRealTimeMetricsReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * `roomID`.
     *
     * @return long
     */
    @Override
    public long getRoomID() {
      return instance.getRoomID();
    }

    /**
     * `roomID`.
     *
     * @param value value.
     */
    public Builder setRoomID(long value) {
      copyOnWrite();
      instance.setRoomID(value);
      return this;
    }

    /**
     * `roomID`.
     *
     * @return Builder
     */
    public Builder clearRoomID() {
      copyOnWrite();
      instance.clearRoomID();
      return this;
    }

    /**
     * `programID`.
     *
     * @return ByteString
     */
    @Override
    public ByteString getProgramID() {
      return instance.getProgramID();
    }

    /**
     * `programID`.
     *
     * @param value value.
     */
    public Builder setProgramID(ByteString value) {
      copyOnWrite();
      instance.setProgramID(value);
      return this;
    }

    /**
     * `programID`.
     *
     * @return Builder
     */
    public Builder clearProgramID() {
      copyOnWrite();
      instance.clearProgramID();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRealTimeMetricsReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomID_",
            "programID_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002"
              + "\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetRealTimeMetricsReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetRealTimeMetricsReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetRealTimeMetricsReq>(DEFAULT_INSTANCE);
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
  private static final GetRealTimeMetricsReq DEFAULT_INSTANCE;
  static {
    GetRealTimeMetricsReq defaultInstance = new GetRealTimeMetricsReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetRealTimeMetricsReq.class, defaultInstance);
  }

  public static GetRealTimeMetricsReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetRealTimeMetricsReq> PARSER;

  public static Parser<GetRealTimeMetricsReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

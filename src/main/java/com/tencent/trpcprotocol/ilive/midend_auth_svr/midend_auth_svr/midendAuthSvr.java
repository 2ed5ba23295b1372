package com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class midendAuthSvr {
  private midendAuthSvr() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType}
   */
  public enum PlayType implements Internal.EnumLite {
  
    /**
     * <code>NO_TYPE = 0;</code>
     */
    NO_TYPE(0),
    /**
     * <code>COMN_TYPE = 1;</code>
     */
    COMN_TYPE(1),
    /**
     * <code>LIVE_TYPE = 2;</code>
     */
    LIVE_TYPE(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO_TYPE = 0;</code>
     */
    public static final int NO_TYPE_VALUE = 0;
    /**
     * <code>COMN_TYPE = 1;</code>
     */
    public static final int COMN_TYPE_VALUE = 1;
    /**
     * <code>LIVE_TYPE = 2;</code>
     */
    public static final int LIVE_TYPE_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PlayType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PlayType forNumber(int value) {
      switch (value) {
        case 0: return NO_TYPE;
        case 1: return COMN_TYPE;
        case 2: return LIVE_TYPE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PlayType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PlayType> internalValueMap =
          new Internal.EnumLiteMap<PlayType>() {
            public PlayType findValueByNumber(int number) {
              return PlayType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return PlayTypeVerifier.INSTANCE;
    }

    public static final class PlayTypeVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier
                INSTANCE = new PlayTypeVerifier();
            private PlayTypeVerifier() {}
            @Override
            public boolean isInRange(int number) {
              return PlayType.forNumber(number) != null;
            }
          };

    private final int value;

    private PlayType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType)
  }

  public interface VideoAuthReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq)
      MessageLiteOrBuilder {

    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @return The enum numeric value on the wire for playType.
     */
    int getPlayTypeValue();
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @return The playType.
     */
    PlayType getPlayType();

    /**
     * <code>string vid = 2;</code>
     * @return The vid.
     */
    String getVid();
    /**
     * <code>string vid = 2;</code>
     * @return The bytes for vid.
     */
    ByteString
        getVidBytes();
  }
  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq}
   */
  public  static final class VideoAuthReq extends
      GeneratedMessageLite<
          VideoAuthReq, VideoAuthReq.Builder> implements
      // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq)
      VideoAuthReqOrBuilder {
    private VideoAuthReq() {
      vid_ = "";
    }
    public static final int PLAY_TYPE_FIELD_NUMBER = 1;
    private int playType_;
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @return The enum numeric value on the wire for playType.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})  
    public int getPlayTypeValue() {
      return playType_;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @return The playType.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})  
    public PlayType getPlayType() {
      PlayType result = PlayType.forNumber(playType_);
      return result == null ? PlayType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @param value The enum numeric value on the wire for playType to set.
     */
    private void setPlayTypeValue(int value) {
      playType_ = value;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     * @param value The playType to set.
     */
    private void setPlayType(PlayType value) {
      playType_ = value.getNumber();
      
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
     */
    private void clearPlayType() {
      
      playType_ = 0;
    }

    public static final int VID_FIELD_NUMBER = 2;
    private String vid_;
    /**
     * <code>string vid = 2;</code>
     * @return The vid.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})
      public String getVid() {
      return vid_;
    }
    /**
     * <code>string vid = 2;</code>
     * @return The bytes for vid.
     */
    @Override
    @SuppressWarnings({"unused", "deprecation"})
    public ByteString
        getVidBytes() {
      return ByteString.copyFromUtf8(vid_);
    }
    /**
     * <code>string vid = 2;</code>
     * @param value The vid to set.
     */
    private void setVid(
        String value) {
      value.getClass();
      
      vid_ = value;
    }
    /**
     * <code>string vid = 2;</code>
     */
    private void clearVid() {
      
      vid_ = getDefaultInstance().getVid();
    }
    /**
     * <code>string vid = 2;</code>
     * @param value The bytes for vid to set.
     */
    private void setVidBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      vid_ = value.toStringUtf8();
      
    }

    public static VideoAuthReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoAuthReq parseFrom(
        ByteBuffer data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data,
          extensionRegistry);
    }
    public static VideoAuthReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoAuthReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoAuthReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoAuthReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoAuthReq parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoAuthReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoAuthReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoAuthReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoAuthReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoAuthReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoAuthReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoAuthReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq)
        VideoAuthReqOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.midendAuthSvr.VideoAuthReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
       * @return The enum numeric value on the wire for playType.
       */
      @Override
      public int getPlayTypeValue() {
        return instance.getPlayTypeValue();
      }
      /**
       * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
       * @param value The enum numeric value on the wire for playType to set.
       * @return This builder for chaining.
       */
      public Builder setPlayTypeValue(int value) {
        copyOnWrite();
        instance.setPlayTypeValue(value);
        return this;
      }
      /**
       * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
       * @return The playType.
       */
      @Override
      public PlayType getPlayType() {
        return instance.getPlayType();
      }
      /**
       * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
       * @param value The playType to set.
       * @return This builder for chaining.
       */
      public Builder setPlayType(PlayType value) {
        copyOnWrite();
        instance.setPlayType(value);
        return this;
      }
      /**
       * <code>.com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.PlayType play_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlayType() {
        copyOnWrite();
        instance.clearPlayType();
        return this;
      }

      /**
       * <code>string vid = 2;</code>
       * @return The vid.
       */
      @Override
      public String getVid() {
        return instance.getVid();
      }
      /**
       * <code>string vid = 2;</code>
       * @return The bytes for vid.
       */
      @Override
      public ByteString
          getVidBytes() {
        return instance.getVidBytes();
      }
      /**
       * <code>string vid = 2;</code>
       * @param value The vid to set.
       * @return This builder for chaining.
       */
      public Builder setVid(
          String value) {
        copyOnWrite();
        instance.setVid(value);
        return this;
      }
      /**
       * <code>string vid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVid() {
        copyOnWrite();
        instance.clearVid();
        return this;
      }
      /**
       * <code>string vid = 2;</code>
       * @param value The bytes for vid to set.
       * @return This builder for chaining.
       */
      public Builder setVidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setVidBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq)
    }
    @Override
    @SuppressWarnings({"unused", "deprecation"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VideoAuthReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "playType_",
              "vid_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VideoAuthReq> parser = PARSER;
          if (parser == null) {
            synchronized (VideoAuthReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoAuthReq>(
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

    // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthReq)
    private static final VideoAuthReq DEFAULT_INSTANCE;
    static {
      VideoAuthReq defaultInstance = new VideoAuthReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VideoAuthReq.class, defaultInstance);
    }

    public static VideoAuthReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoAuthReq> PARSER;

    public static Parser<VideoAuthReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VideoAuthRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp)
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     * @return The success.
     */
    boolean getSuccess();

    /**
     * <code>uint32 code = 2;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    ByteString
        getMsgBytes();
  }
  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp}
   */
  public  static final class VideoAuthRsp extends
      GeneratedMessageLite<
          VideoAuthRsp, VideoAuthRsp.Builder> implements
      // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp)
      VideoAuthRspOrBuilder {
    private VideoAuthRsp() {
      msg_ = "";
    }
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     * @return The success.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})
      public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 1;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>uint32 code = 2;</code>
     * @return The code.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})
      public int getCode() {
      return code_;
    }
    /**
     * <code>uint32 code = 2;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>uint32 code = 2;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    @Override @SuppressWarnings({"unused", "deprecation"})
      public String getMsg() {
      return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    @Override
    @SuppressWarnings({"unused", "deprecation"})
    public ByteString
        getMsgBytes() {
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     * @param value The msg to set.
     */
    private void setMsg(
        String value) {
      value.getClass();
      
      msg_ = value;
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {
      
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 3;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
      
    }

    public static VideoAuthRsp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoAuthRsp parseFrom(
        ByteBuffer data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data,
          extensionRegistry);
    }
    public static VideoAuthRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoAuthRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoAuthRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoAuthRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoAuthRsp parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoAuthRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoAuthRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoAuthRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoAuthRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoAuthRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoAuthRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoAuthRsp, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp)
        VideoAuthRspOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.midendAuthSvr.VideoAuthRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       * @return The success.
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>uint32 code = 2;</code>
       * @return The code.
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>uint32 code = 2;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>uint32 code = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string msg = 3;</code>
       * @return The msg.
       */
      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg = 3;</code>
       * @return The bytes for msg.
       */
      @Override
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg = 3;</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp)
    }
    @Override
    @SuppressWarnings({"unused", "deprecation"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VideoAuthRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "success_",
              "code_",
              "msg_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002" +
                "\u000b\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VideoAuthRsp> parser = PARSER;
          if (parser == null) {
            synchronized (VideoAuthRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoAuthRsp>(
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

    // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.midend_auth_svr.midend_auth_svr.VideoAuthRsp)
    private static final VideoAuthRsp DEFAULT_INSTANCE;
    static {
      VideoAuthRsp defaultInstance = new VideoAuthRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VideoAuthRsp.class, defaultInstance);
    }

    public static VideoAuthRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoAuthRsp> PARSER;

    public static Parser<VideoAuthRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}

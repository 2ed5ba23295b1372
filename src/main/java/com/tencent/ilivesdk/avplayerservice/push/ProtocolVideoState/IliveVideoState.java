package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class IliveVideoState {
  public enum OPEN_VIDEO_RESULT implements Internal.EnumLite {
    RESULT_OPEN_SUCCES(0),
    RESULT_OPEN_FAIL(1),
    ;

    public static final int RESULT_OPEN_SUCCES_VALUE = 0;
    public static final int RESULT_OPEN_FAIL_VALUE = 1;

    private final int value;

    OPEN_VIDEO_RESULT(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static OPEN_VIDEO_RESULT valueOf(int value) {
      return forNumber(value);
    }

    public static OPEN_VIDEO_RESULT forNumber(int value) {
      switch (value) {
        case 0: return RESULT_OPEN_SUCCES;
        case 1: return RESULT_OPEN_FAIL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OPEN_VIDEO_RESULT> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        OPEN_VIDEO_RESULT> internalValueMap =
          new Internal.EnumLiteMap<OPEN_VIDEO_RESULT>() {
            @Override
            public OPEN_VIDEO_RESULT findValueByNumber(int number) {
              return OPEN_VIDEO_RESULT.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return OPEN_VIDEO_RESULTVerifier.INSTANCE;
    }

    public static final class OPEN_VIDEO_RESULTVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new OPEN_VIDEO_RESULTVerifier();
            private OPEN_VIDEO_RESULTVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return OPEN_VIDEO_RESULT.forNumber(number) != null;
            }
          };
  }

  public enum CLOSE_VIDEO_TYPE implements Internal.EnumLite {
    DEFAULT(0),
    SUPERVISE_KICK_OFF(10),
    ;


    public static final int DEFAULT_VALUE = 0;
    public static final int SUPERVISE_KICK_OFF_VALUE  = 10;

    private final int value;

    CLOSE_VIDEO_TYPE(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static CLOSE_VIDEO_TYPE valueOf(int value) {
      return forNumber(value);
    }

    public static CLOSE_VIDEO_TYPE forNumber(int value) {
      switch (value) {
        case   0: return DEFAULT;
        case  10: return SUPERVISE_KICK_OFF;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CLOSE_VIDEO_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CLOSE_VIDEO_TYPE> internalValueMap =
          new Internal.EnumLiteMap<CLOSE_VIDEO_TYPE>() {
            @Override
            public CLOSE_VIDEO_TYPE findValueByNumber(int number) {
              return CLOSE_VIDEO_TYPE.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CLOSE_VIDEO_TYPEVerifier.INSTANCE;
    }

    public static final class CLOSE_VIDEO_TYPEVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new CLOSE_VIDEO_TYPEVerifier();
            private CLOSE_VIDEO_TYPEVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return CLOSE_VIDEO_TYPE.forNumber(number) != null;
            }
          };
  }

  public enum broadcast_subcmd_types implements Internal.EnumLite {
    SUBCMD_ROOM_VIDEO_STATE_BROADCAST(74),
    SUBCMD_ROOM_VIDEO_STATE_BROADCAST_CO_PLAY(75),
    ;

    /**
     * <code>SUBCMD_ROOM_VIDEO_STATE_BROADCAST = 74;</code>
     */
    public static final int SUBCMD_ROOM_VIDEO_STATE_BROADCAST_VALUE = 74;
    /**
     * <code>SUBCMD_ROOM_VIDEO_STATE_BROADCAST_CO_PLAY = 75;</code>
     */
    public static final int SUBCMD_ROOM_VIDEO_STATE_BROADCAST_CO_PLAY_VALUE = 75;


    private final int value;

    broadcast_subcmd_types(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static broadcast_subcmd_types valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static broadcast_subcmd_types forNumber(int value) {
      switch (value) {
        case 74: return SUBCMD_ROOM_VIDEO_STATE_BROADCAST;
        case 75: return SUBCMD_ROOM_VIDEO_STATE_BROADCAST_CO_PLAY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<broadcast_subcmd_types> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        broadcast_subcmd_types> internalValueMap =
          new Internal.EnumLiteMap<broadcast_subcmd_types>() {
            public broadcast_subcmd_types findValueByNumber(int number) {
              return broadcast_subcmd_types.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return broadcast_subcmd_typesVerifier.INSTANCE;
    }

    public static final class broadcast_subcmd_typesVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new broadcast_subcmd_typesVerifier();
            private broadcast_subcmd_typesVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return broadcast_subcmd_types.forNumber(number) != null;
            }
          };
  }

  public enum video_play_type implements Internal.EnumLite {
    PLAY_CAMERA_VIDEO(0),
    PLAY_GAME_VIDEO(-1),
    PLAY_HOSTS_VIDEO(-2),
    PLAY_GAME_LIVING_GAME(-3),
    PLAY_GAME_WHITH_TEACHER_LIVING(-4),
    PLAY_PERSONNAL_GAME_LIVING(4),
    PLAY_FC_PERSONNAL_GAME_LIVING(5),
    PLAY_PC_GAME_SDK_LIVE(6),
    ;

    public static final int PLAY_CAMERA_VIDEO_VALUE = 0;

    public static final int PLAY_GAME_VIDEO_VALUE = -1;

    public static final int PLAY_HOSTS_VIDEO_VALUE = -2;

    public static final int PLAY_GAME_LIVING_GAME_VALUE = -3;

    public static final int PLAY_GAME_WHITH_TEACHER_LIVING_VALUE = -4;

    public static final int PLAY_PERSONNAL_GAME_LIVING_VALUE = 4;

    public static final int PLAY_FC_PERSONNAL_GAME_LIVING_VALUE = 5;

    public static final int PLAY_PC_GAME_SDK_LIVE_VALUE = 6;


    private final int value;

    video_play_type(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static video_play_type valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static video_play_type forNumber(int value) {
      switch (value) {
        case 0: return PLAY_CAMERA_VIDEO;
        case -1: return PLAY_GAME_VIDEO;
        case -2: return PLAY_HOSTS_VIDEO;
        case -3: return PLAY_GAME_LIVING_GAME;
        case -4: return PLAY_GAME_WHITH_TEACHER_LIVING;
        case 4: return PLAY_PERSONNAL_GAME_LIVING;
        case 5: return PLAY_FC_PERSONNAL_GAME_LIVING;
        case 6: return PLAY_PC_GAME_SDK_LIVE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<video_play_type> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        video_play_type> internalValueMap =
          new Internal.EnumLiteMap<video_play_type>() {
            public video_play_type findValueByNumber(int number) {
              return video_play_type.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return video_play_typeVerifier.INSTANCE;
    }

    public static final class video_play_typeVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new video_play_typeVerifier();
            private video_play_typeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return video_play_type.forNumber(number) != null;
            }
          };
  }

  public enum change_videstat_opertype implements Internal.EnumLite {
    CLOSE_VIDEO(0),
    OPEN_VIDEO(1),
    PAUSE_VIDEO(2),
    REPLAY_VIDEO(3),
    WAIT_VIDEO(4),
    CONTINUE_VIDEO(5),
    WAIT_AND_STOP_VIDEO(6),
    ;

    /**
     * <code>CLOSE_VIDEO = 0;</code>
     */
    public static final int CLOSE_VIDEO_VALUE = 0;
    /**
     * <code>OPEN_VIDEO = 1;</code>
     */
    public static final int OPEN_VIDEO_VALUE = 1;
    /**
     * <code>PAUSE_VIDEO = 2;</code>
     */
    public static final int PAUSE_VIDEO_VALUE = 2;
    /**
     * <code>REPLAY_VIDEO = 3;</code>
     */
    public static final int REPLAY_VIDEO_VALUE = 3;
    /**
     * <code>WAIT_VIDEO = 4;</code>
     */
    public static final int WAIT_VIDEO_VALUE = 4;
    /**
     * <code>CONTINUE_VIDEO = 5;</code>
     */
    public static final int CONTINUE_VIDEO_VALUE = 5;
    /**
     * <code>WAIT_AND_STOP_VIDEO = 6;</code>
     */
    public static final int WAIT_AND_STOP_VIDEO_VALUE = 6;


    private final int value;

    change_videstat_opertype(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static change_videstat_opertype valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static change_videstat_opertype forNumber(int value) {
      switch (value) {
        case 0: return CLOSE_VIDEO;
        case 1: return OPEN_VIDEO;
        case 2: return PAUSE_VIDEO;
        case 3: return REPLAY_VIDEO;
        case 4: return WAIT_VIDEO;
        case 5: return CONTINUE_VIDEO;
        case 6: return WAIT_AND_STOP_VIDEO;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<change_videstat_opertype> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        change_videstat_opertype> internalValueMap =
          new Internal.EnumLiteMap<change_videstat_opertype>() {
            public change_videstat_opertype findValueByNumber(int number) {
              return change_videstat_opertype.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return change_videstat_opertypeVerifier.INSTANCE;
    }

    public static final class change_videstat_opertypeVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new change_videstat_opertypeVerifier();
            private change_videstat_opertypeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return change_videstat_opertype.forNumber(number) != null;
            }
          };
  }

  public enum video_procecc_subcmd_types implements Internal.EnumLite {
    SUBMCD_PUSH_USER_TO_VIDOE_STAGE(1),
    SUBMCD_GET_ROOM_VIDEO_INFO(2),
    SUBMCD_SET_ROOM_VIDEO_STATE(3),
    SUBMCD_VIDEOSVR_NOTIFY_VIDEO_ARRIVE(4),
    SUBMCD_VIDEOSVR_NOTIFY_REMOVE_VIDEO(5),
    SUBMCD_NOTIFY_VIDEOSVR_REMOVE_VIDEO(6),
    SUBMCD_VIDEOSVR_SYNC_VIDEO_HELLO(7),
    SUBMCD_SET_ROOM_VIDEO_STATE_BY_VIDEOSVR(8),
    SUBMCD_SET_GAME_CIRCLE_VIDEO_STATE(9),
    SUBMCD_GET_GAME_CIRCLE_VIDEO_INFO(16),
    SUBMCD_SYNC_USER_WATCH_VIDEO_STAT(17),
    SUBMCD_PC_GAME_LIVE_SDK_OPEN_VIDEO_AUTH(18),
    SUBMCD_NOTIYF_SUBMCD_CHANGE_WHITEROOM_CACHE(241),
    SUBMCD_VIDEO_INFO_CLEAR_UP(242),
    SUBMCD_SYNC_SVR_THIRD_STREAM_PLAY_STAT(243),
    ;

    /**
     * <code>SUBMCD_PUSH_USER_TO_VIDOE_STAGE = 1;</code>
     */
    public static final int SUBMCD_PUSH_USER_TO_VIDOE_STAGE_VALUE = 1;
    /**
     * <code>SUBMCD_GET_ROOM_VIDEO_INFO = 2;</code>
     */
    public static final int SUBMCD_GET_ROOM_VIDEO_INFO_VALUE = 2;
    /**
     * <code>SUBMCD_SET_ROOM_VIDEO_STATE = 3;</code>
     */
    public static final int SUBMCD_SET_ROOM_VIDEO_STATE_VALUE = 3;
    /**
     * <code>SUBMCD_VIDEOSVR_NOTIFY_VIDEO_ARRIVE = 4;</code>
     */
    public static final int SUBMCD_VIDEOSVR_NOTIFY_VIDEO_ARRIVE_VALUE = 4;
    /**
     * <code>SUBMCD_VIDEOSVR_NOTIFY_REMOVE_VIDEO = 5;</code>
     */
    public static final int SUBMCD_VIDEOSVR_NOTIFY_REMOVE_VIDEO_VALUE = 5;
    /**
     * <code>SUBMCD_NOTIFY_VIDEOSVR_REMOVE_VIDEO = 6;</code>
     */
    public static final int SUBMCD_NOTIFY_VIDEOSVR_REMOVE_VIDEO_VALUE = 6;
    /**
     * <code>SUBMCD_VIDEOSVR_SYNC_VIDEO_HELLO = 7;</code>
     */
    public static final int SUBMCD_VIDEOSVR_SYNC_VIDEO_HELLO_VALUE = 7;
    /**
     * <code>SUBMCD_SET_ROOM_VIDEO_STATE_BY_VIDEOSVR = 8;</code>
     */
    public static final int SUBMCD_SET_ROOM_VIDEO_STATE_BY_VIDEOSVR_VALUE = 8;
    /**
     * <code>SUBMCD_SET_GAME_CIRCLE_VIDEO_STATE = 9;</code>
     */
    public static final int SUBMCD_SET_GAME_CIRCLE_VIDEO_STATE_VALUE = 9;
    /**
     * <code>SUBMCD_GET_GAME_CIRCLE_VIDEO_INFO = 16;</code>
     */
    public static final int SUBMCD_GET_GAME_CIRCLE_VIDEO_INFO_VALUE = 16;
    /**
     * <code>SUBMCD_SYNC_USER_WATCH_VIDEO_STAT = 17;</code>
     */
    public static final int SUBMCD_SYNC_USER_WATCH_VIDEO_STAT_VALUE = 17;
    /**
     * <code>SUBMCD_PC_GAME_LIVE_SDK_OPEN_VIDEO_AUTH = 18;</code>
     */
    public static final int SUBMCD_PC_GAME_LIVE_SDK_OPEN_VIDEO_AUTH_VALUE = 18;
    /**
     * <code>SUBMCD_NOTIYF_SUBMCD_CHANGE_WHITEROOM_CACHE = 241;</code>
     */
    public static final int SUBMCD_NOTIYF_SUBMCD_CHANGE_WHITEROOM_CACHE_VALUE = 241;
    /**
     * <code>SUBMCD_VIDEO_INFO_CLEAR_UP = 242;</code>
     */
    public static final int SUBMCD_VIDEO_INFO_CLEAR_UP_VALUE = 242;
    /**
     * <code>SUBMCD_SYNC_SVR_THIRD_STREAM_PLAY_STAT = 243;</code>
     */
    public static final int SUBMCD_SYNC_SVR_THIRD_STREAM_PLAY_STAT_VALUE = 243;


    private final int value;

    video_procecc_subcmd_types(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static video_procecc_subcmd_types valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static video_procecc_subcmd_types forNumber(int value) {
      switch (value) {
        case 1: return SUBMCD_PUSH_USER_TO_VIDOE_STAGE;
        case 2: return SUBMCD_GET_ROOM_VIDEO_INFO;
        case 3: return SUBMCD_SET_ROOM_VIDEO_STATE;
        case 4: return SUBMCD_VIDEOSVR_NOTIFY_VIDEO_ARRIVE;
        case 5: return SUBMCD_VIDEOSVR_NOTIFY_REMOVE_VIDEO;
        case 6: return SUBMCD_NOTIFY_VIDEOSVR_REMOVE_VIDEO;
        case 7: return SUBMCD_VIDEOSVR_SYNC_VIDEO_HELLO;
        case 8: return SUBMCD_SET_ROOM_VIDEO_STATE_BY_VIDEOSVR;
        case 9: return SUBMCD_SET_GAME_CIRCLE_VIDEO_STATE;
        case 16: return SUBMCD_GET_GAME_CIRCLE_VIDEO_INFO;
        case 17: return SUBMCD_SYNC_USER_WATCH_VIDEO_STAT;
        case 18: return SUBMCD_PC_GAME_LIVE_SDK_OPEN_VIDEO_AUTH;
        case 241: return SUBMCD_NOTIYF_SUBMCD_CHANGE_WHITEROOM_CACHE;
        case 242: return SUBMCD_VIDEO_INFO_CLEAR_UP;
        case 243: return SUBMCD_SYNC_SVR_THIRD_STREAM_PLAY_STAT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<video_procecc_subcmd_types> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        video_procecc_subcmd_types> internalValueMap =
          new Internal.EnumLiteMap<video_procecc_subcmd_types>() {
            public video_procecc_subcmd_types findValueByNumber(int number) {
              return video_procecc_subcmd_types.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return video_procecc_subcmd_typesVerifier.INSTANCE;
    }

    public static final class video_procecc_subcmd_typesVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new video_procecc_subcmd_typesVerifier();
            private video_procecc_subcmd_typesVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return video_procecc_subcmd_types.forNumber(number) != null;
            }
          };
  }

  public enum cmd_types implements Internal.EnumLite {
    CMD_VIDEOPROCESS(512),
    CMD_VIDEOPROCESS_NEW(13337),
    ;

    /**
     * <code>CMD_VIDEOPROCESS = 512;</code>
     */
    public static final int CMD_VIDEOPROCESS_VALUE = 512;
    /**
     * <code>CMD_VIDEOPROCESS_NEW = 13337;</code>
     */
    public static final int CMD_VIDEOPROCESS_NEW_VALUE = 13337;


    private final int value;

    cmd_types(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static cmd_types valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static cmd_types forNumber(int value) {
      switch (value) {
        case 512: return CMD_VIDEOPROCESS;
        case 13337: return CMD_VIDEOPROCESS_NEW;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<cmd_types> internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        cmd_types> internalValueMap =
          new Internal.EnumLiteMap<cmd_types>() {
            public cmd_types findValueByNumber(int number) {
              return cmd_types.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return cmd_typesVerifier.INSTANCE;
    }

    public static final class cmd_typesVerifier implements 
          Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new cmd_typesVerifier();
            private cmd_typesVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return cmd_types.forNumber(number) != null;
            }
          };
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface VideoStageInfoOrBuilder extends
       MessageLiteOrBuilder {

    boolean hasVideoChanel();
    int getVideoChanel();

    boolean hasStageUin();
    long getStageUin();
  }
  public static final class VideoStageInfo extends
      GeneratedMessageLite<VideoStageInfo,
      VideoStageInfo.Builder> implements
      VideoStageInfoOrBuilder {
    private VideoStageInfo() {
    }
    private int bitField0_;
    public static final int VIDEOCHANEL_FIELD_NUMBER = 1;
    private int videoChanel_;

    @Override
    public boolean hasVideoChanel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getVideoChanel() {
      return videoChanel_;
    }
    private void setVideoChanel(int value) {
      bitField0_ |= 0x00000001;
      videoChanel_ = value;
    }
    private void clearVideoChanel() {
      bitField0_ = (bitField0_  & ~0x00000001);
      videoChanel_ = 0;
    }

    public static final int STAGEUIN_FIELD_NUMBER = 2;
    private long stageUin_;

    @Override
    public boolean hasStageUin() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getStageUin() {
      return stageUin_;
    }
    private void setStageUin(long value) {
      bitField0_ |= 0x00000002;
      stageUin_ = value;
    }
    private void clearStageUin() {
      bitField0_ = (bitField0_  & ~0x00000002);
      stageUin_ = 0L;
    }

    public static VideoStageInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoStageInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoStageInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoStageInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoStageInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoStageInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoStageInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoStageInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoStageInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoStageInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoStageInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoStageInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoStageInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoStageInfo, Builder> implements
        VideoStageInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasVideoChanel() {
        return instance.hasVideoChanel();
      }
      @Override
      public int getVideoChanel() {
        return instance.getVideoChanel();
      }
      public Builder setVideoChanel(int value) {
        copyOnWrite();
        instance.setVideoChanel(value);
        return this;
      }
      public Builder clearVideoChanel() {
        copyOnWrite();
        instance.clearVideoChanel();
        return this;
      }

      @Override
      public boolean hasStageUin() {
        return instance.hasStageUin();
      }
      @Override
      public long getStageUin() {
        return instance.getStageUin();
      }
      public Builder setStageUin(long value) {
        copyOnWrite();
        instance.setStageUin(value);
        return this;
      }
      public Builder clearStageUin() {
        copyOnWrite();
        instance.clearStageUin();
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
          return new VideoStageInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "videoChanel_",
              "stageUin_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u1003\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VideoStageInfo> parser = PARSER;
          if (parser == null) {
            synchronized (VideoStageInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoStageInfo>(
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


    private static final VideoStageInfo DEFAULT_INSTANCE;
    static {
      VideoStageInfo defaultInstance = new VideoStageInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VideoStageInfo.class, defaultInstance);
    }

    public static VideoStageInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoStageInfo> PARSER;

    public static Parser<VideoStageInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VideoLiveInfoOrBuilder extends
       MessageLiteOrBuilder {

    boolean hasVideoChanel();
    int getVideoChanel();

    boolean hasGender();
    int getGender();

    boolean hasLogoTimeStamp();
    int getLogoTimeStamp();

    boolean hasNick();
    ByteString getNick();

    boolean hasNowTime();
    int getNowTime();

    boolean hasGameID();
    int getGameID();

    List<VideoResInfo> 
        getVideoResListList();
    VideoResInfo getVideoResList(int index);
    int getVideoResListCount();

    boolean hasUin();
    long getUin();

    boolean hasUserType();
    int getUserType();

    boolean hasFlashUrl();
    ByteString getFlashUrl();

    boolean hasDefaultVideoID();
    int getDefaultVideoID();

    boolean hasVideoUseP2PFlag();
    int getVideoUseP2PFlag();
  }
  public static final class VideoLiveInfo extends
      GeneratedMessageLite<VideoLiveInfo,
      VideoLiveInfo.Builder> implements
      VideoLiveInfoOrBuilder {
    private VideoLiveInfo() {
      videoResList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int VIDEOCHANEL_FIELD_NUMBER = 1;
    private int videoChanel_;

    @Override
    public boolean hasVideoChanel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getVideoChanel() {
      return videoChanel_;
    }
    private void setVideoChanel(int value) {
      bitField0_ |= 0x00000001;
      videoChanel_ = value;
    }
    private void clearVideoChanel() {
      bitField0_ = (bitField0_  & ~0x00000001);
      videoChanel_ = 0;
    }

    public static final int GENDER_FIELD_NUMBER = 2;
    private int gender_;

    @Override
    public boolean hasGender() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getGender() {
      return gender_;
    }
    private void setGender(int value) {
      bitField0_ |= 0x00000002;
      gender_ = value;
    }
    private void clearGender() {
      bitField0_ = (bitField0_  & ~0x00000002);
      gender_ = 0;
    }

    public static final int LOGOTIMESTAMP_FIELD_NUMBER = 3;
    private int logoTimeStamp_;

    @Override
    public boolean hasLogoTimeStamp() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getLogoTimeStamp() {
      return logoTimeStamp_;
    }
    private void setLogoTimeStamp(int value) {
      bitField0_ |= 0x00000004;
      logoTimeStamp_ = value;
    }
    private void clearLogoTimeStamp() {
      bitField0_ = (bitField0_  & ~0x00000004);
      logoTimeStamp_ = 0;
    }

    public static final int NICK_FIELD_NUMBER = 4;
    private ByteString nick_ = ByteString.EMPTY;

    @Override
    public boolean hasNick() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public ByteString getNick() {
      return nick_;
    }
    private void setNick(ByteString value) {
      value.getClass();  // minimal bytecode null check
      bitField0_ |= 0x00000008;
      nick_ = value;
    }
    private void clearNick() {
      bitField0_ = (bitField0_  & ~0x00000008);
      nick_ = getDefaultInstance().getNick();
    }

    public static final int NOWTIME_FIELD_NUMBER = 5;
    private int nowTime_;

    @Override
    public boolean hasNowTime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getNowTime() {
      return nowTime_;
    }
    private void setNowTime(int value) {
      bitField0_ |= 0x00000010;
      nowTime_ = value;
    }
    private void clearNowTime() {
      bitField0_ = (bitField0_  & ~0x00000010);
      nowTime_ = 0;
    }

    public static final int GAMEID_FIELD_NUMBER = 6;
    private int gameID_;

    @Override
    public boolean hasGameID() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public int getGameID() {
      return gameID_;
    }
    private void setGameID(int value) {
      bitField0_ |= 0x00000020;
      gameID_ = value;
    }
    private void clearGameID() {
      bitField0_ = (bitField0_  & ~0x00000020);
      gameID_ = 0;
    }

    public static final int VIDEORESLIST_FIELD_NUMBER = 7;
    private Internal.ProtobufList<VideoResInfo> videoResList_;

    @Override
    public List<VideoResInfo> getVideoResListList() {
      return videoResList_;
    }

    public List<? extends VideoResInfoOrBuilder> 
        getVideoResListOrBuilderList() {
      return videoResList_;
    }
    @Override
    public int getVideoResListCount() {
      return videoResList_.size();
    }
    @Override
    public VideoResInfo getVideoResList(int index) {
      return videoResList_.get(index);
    }
    public VideoResInfoOrBuilder getVideoResListOrBuilder(
        int index) {
      return videoResList_.get(index);
    }
    private void ensureVideoResListIsMutable() {
      Internal.ProtobufList<VideoResInfo> tmp = videoResList_;
      if (!tmp.isModifiable()) {
        videoResList_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setVideoResList(
        int index, VideoResInfo value) {
      value.getClass();  // minimal bytecode null check
      ensureVideoResListIsMutable();
      videoResList_.set(index, value);
    }
    private void addVideoResList(VideoResInfo value) {
      value.getClass();  // minimal bytecode null check
      ensureVideoResListIsMutable();
      videoResList_.add(value);
    }
    private void addVideoResList(
        int index, VideoResInfo value) {
      value.getClass();  // minimal bytecode null check
      ensureVideoResListIsMutable();
      videoResList_.add(index, value);
    }
    private void addAllVideoResList(
        Iterable<? extends VideoResInfo> values) {
      ensureVideoResListIsMutable();
      AbstractMessageLite.addAll(
          values, videoResList_);
    }
    private void clearVideoResList() {
      videoResList_ = emptyProtobufList();
    }
    private void removeVideoResList(int index) {
      ensureVideoResListIsMutable();
      videoResList_.remove(index);
    }

    public static final int UIN_FIELD_NUMBER = 8;
    private long uin_;

    @Override
    public boolean hasUin() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public long getUin() {
      return uin_;
    }
    private void setUin(long value) {
      bitField0_ |= 0x00000040;
      uin_ = value;
    }
    private void clearUin() {
      bitField0_ = (bitField0_  & ~0x00000040);
      uin_ = 0L;
    }

    public static final int USERTYPE_FIELD_NUMBER = 9;
    private int userType_;

    @Override
    public boolean hasUserType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getUserType() {
      return userType_;
    }
    private void setUserType(int value) {
      bitField0_ |= 0x00000080;
      userType_ = value;
    }
    private void clearUserType() {
      bitField0_ = (bitField0_  & ~0x00000080);
      userType_ = 0;
    }

    public static final int FLASHURL_FIELD_NUMBER = 10;
    private ByteString flashUrl_ = ByteString.EMPTY;

    @Override
    public boolean hasFlashUrl() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public ByteString getFlashUrl() {
      return flashUrl_;
    }
    private void setFlashUrl(ByteString value) {
      value.getClass();  // minimal bytecode null check
      bitField0_ |= 0x00000100;
      flashUrl_ = value;
    }
    private void clearFlashUrl() {
      bitField0_ = (bitField0_  & ~0x00000100);
      flashUrl_ = getDefaultInstance().getFlashUrl();
    }

    public static final int DEFAULTVIDEOID_FIELD_NUMBER = 11;
    private int defaultVideoID_;

    @Override
    public boolean hasDefaultVideoID() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getDefaultVideoID() {
      return defaultVideoID_;
    }
    private void setDefaultVideoID(int value) {
      bitField0_ |= 0x00000200;
      defaultVideoID_ = value;
    }
    private void clearDefaultVideoID() {
      bitField0_ = (bitField0_  & ~0x00000200);
      defaultVideoID_ = 0;
    }

    public static final int VIDEO_USE_P2P_FLAG_FIELD_NUMBER = 12;
    private int videoUseP2PFlag_;

    @Override
    public boolean hasVideoUseP2PFlag() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public int getVideoUseP2PFlag() {
      return videoUseP2PFlag_;
    }
    private void setVideoUseP2PFlag(int value) {
      bitField0_ |= 0x00000400;
      videoUseP2PFlag_ = value;
    }
    private void clearVideoUseP2PFlag() {
      bitField0_ = (bitField0_  & ~0x00000400);
      videoUseP2PFlag_ = 0;
    }

    public static VideoLiveInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoLiveInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoLiveInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoLiveInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoLiveInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoLiveInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoLiveInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoLiveInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoLiveInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoLiveInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoLiveInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoLiveInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoLiveInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoLiveInfo, Builder> implements
        VideoLiveInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasVideoChanel() {
        return instance.hasVideoChanel();
      }
      @Override
      public int getVideoChanel() {
        return instance.getVideoChanel();
      }
      public Builder setVideoChanel(int value) {
        copyOnWrite();
        instance.setVideoChanel(value);
        return this;
      }
      public Builder clearVideoChanel() {
        copyOnWrite();
        instance.clearVideoChanel();
        return this;
      }

      @Override
      public boolean hasGender() {
        return instance.hasGender();
      }
      @Override
      public int getGender() {
        return instance.getGender();
      }
      public Builder setGender(int value) {
        copyOnWrite();
        instance.setGender(value);
        return this;
      }
      public Builder clearGender() {
        copyOnWrite();
        instance.clearGender();
        return this;
      }

      @Override
      public boolean hasLogoTimeStamp() {
        return instance.hasLogoTimeStamp();
      }
      @Override
      public int getLogoTimeStamp() {
        return instance.getLogoTimeStamp();
      }
      public Builder setLogoTimeStamp(int value) {
        copyOnWrite();
        instance.setLogoTimeStamp(value);
        return this;
      }
      public Builder clearLogoTimeStamp() {
        copyOnWrite();
        instance.clearLogoTimeStamp();
        return this;
      }

      @Override
      public boolean hasNick() {
        return instance.hasNick();
      }
      @Override
      public ByteString getNick() {
        return instance.getNick();
      }
      public Builder setNick(ByteString value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }

      @Override
      public boolean hasNowTime() {
        return instance.hasNowTime();
      }
      @Override
      public int getNowTime() {
        return instance.getNowTime();
      }
      public Builder setNowTime(int value) {
        copyOnWrite();
        instance.setNowTime(value);
        return this;
      }
      public Builder clearNowTime() {
        copyOnWrite();
        instance.clearNowTime();
        return this;
      }

      @Override
      public boolean hasGameID() {
        return instance.hasGameID();
      }
      @Override
      public int getGameID() {
        return instance.getGameID();
      }
      public Builder setGameID(int value) {
        copyOnWrite();
        instance.setGameID(value);
        return this;
      }
      public Builder clearGameID() {
        copyOnWrite();
        instance.clearGameID();
        return this;
      }

      @Override
      public List<VideoResInfo> getVideoResListList() {
        return Collections.unmodifiableList(
            instance.getVideoResListList());
      }
      @Override
      public int getVideoResListCount() {
        return instance.getVideoResListCount();
      }
      @Override
      public VideoResInfo getVideoResList(int index) {
        return instance.getVideoResList(index);
      }
      public Builder setVideoResList(
          int index, VideoResInfo value) {
        copyOnWrite();
        instance.setVideoResList(index, value);
        return this;
      }
      public Builder setVideoResList(
          int index, VideoResInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVideoResList(index,
            builderForValue.build());
        return this;
      }
      public Builder addVideoResList(VideoResInfo value) {
        copyOnWrite();
        instance.addVideoResList(value);
        return this;
      }
      public Builder addVideoResList(
          int index, VideoResInfo value) {
        copyOnWrite();
        instance.addVideoResList(index, value);
        return this;
      }
      public Builder addVideoResList(
          VideoResInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addVideoResList(builderForValue.build());
        return this;
      }
      public Builder addVideoResList(
          int index, VideoResInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addVideoResList(index, builderForValue.build());
        return this;
      }
      public Builder addAllVideoResList(
          Iterable<? extends VideoResInfo> values) {
        copyOnWrite();
        instance.addAllVideoResList(values);
        return this;
      }
      public Builder clearVideoResList() {
        copyOnWrite();
        instance.clearVideoResList();
        return this;
      }
      public Builder removeVideoResList(int index) {
        copyOnWrite();
        instance.removeVideoResList(index);
        return this;
      }

      @Override
      public boolean hasUin() {
        return instance.hasUin();
      }
      @Override
      public long getUin() {
        return instance.getUin();
      }
      public Builder setUin(long value) {
        copyOnWrite();
        instance.setUin(value);
        return this;
      }
      public Builder clearUin() {
        copyOnWrite();
        instance.clearUin();
        return this;
      }

      @Override
      public boolean hasUserType() {
        return instance.hasUserType();
      }
      @Override
      public int getUserType() {
        return instance.getUserType();
      }
      public Builder setUserType(int value) {
        copyOnWrite();
        instance.setUserType(value);
        return this;
      }
      public Builder clearUserType() {
        copyOnWrite();
        instance.clearUserType();
        return this;
      }

      @Override
      public boolean hasFlashUrl() {
        return instance.hasFlashUrl();
      }
      @Override
      public ByteString getFlashUrl() {
        return instance.getFlashUrl();
      }
      public Builder setFlashUrl(ByteString value) {
        copyOnWrite();
        instance.setFlashUrl(value);
        return this;
      }
      public Builder clearFlashUrl() {
        copyOnWrite();
        instance.clearFlashUrl();
        return this;
      }

      @Override
      public boolean hasDefaultVideoID() {
        return instance.hasDefaultVideoID();
      }
      @Override
      public int getDefaultVideoID() {
        return instance.getDefaultVideoID();
      }
      public Builder setDefaultVideoID(int value) {
        copyOnWrite();
        instance.setDefaultVideoID(value);
        return this;
      }
      public Builder clearDefaultVideoID() {
        copyOnWrite();
        instance.clearDefaultVideoID();
        return this;
      }

      @Override
      public boolean hasVideoUseP2PFlag() {
        return instance.hasVideoUseP2PFlag();
      }
      @Override
      public int getVideoUseP2PFlag() {
        return instance.getVideoUseP2PFlag();
      }
      public Builder setVideoUseP2PFlag(int value) {
        copyOnWrite();
        instance.setVideoUseP2PFlag(value);
        return this;
      }
      public Builder clearVideoUseP2PFlag() {
        copyOnWrite();
        instance.clearVideoUseP2PFlag();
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
          return new VideoLiveInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "videoChanel_",
              "gender_",
              "logoTimeStamp_",
              "nick_",
              "nowTime_",
              "gameID_",
              "videoResList_",
              VideoResInfo.class,
              "uin_",
              "userType_",
              "flashUrl_",
              "defaultVideoID_",
              "videoUseP2PFlag_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0000\u0001\u100b\u0000\u0002\u100b\u0001" +
                "\u0003\u100b\u0002\u0004\u100a\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u001b" +
                "\b\u1003\u0006\t\u100b\u0007\n\u100a\b\u000b\u100b\t\f\u100b\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VideoLiveInfo> parser = PARSER;
          if (parser == null) {
            synchronized (VideoLiveInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoLiveInfo>(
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


    private static final VideoLiveInfo DEFAULT_INSTANCE;
    static {
      VideoLiveInfo defaultInstance = new VideoLiveInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VideoLiveInfo.class, defaultInstance);
    }

    public static VideoLiveInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoLiveInfo> PARSER;

    public static Parser<VideoLiveInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VideoResInfoOrBuilder extends
       MessageLiteOrBuilder {

    boolean hasVideoID();
    int getVideoID();

    boolean hasWidth();
    int getWidth();

    boolean hasHeight();
    int getHeight();

    boolean hasBitrate();
    int getBitrate();

    boolean hasDefinition();
    int getDefinition();

    boolean hasOriginalFlag();
    int getOriginalFlag();
  }
  public static final class VideoResInfo extends
      GeneratedMessageLite<VideoResInfo,
      VideoResInfo.Builder> implements
      VideoResInfoOrBuilder {
    private VideoResInfo() {
    }
    private int bitField0_;
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private int videoID_;

    @Override
    public boolean hasVideoID() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getVideoID() {
      return videoID_;
    }
    private void setVideoID(int value) {
      bitField0_ |= 0x00000001;
      videoID_ = value;
    }
    private void clearVideoID() {
      bitField0_ = (bitField0_  & ~0x00000001);
      videoID_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;

    @Override
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getWidth() {
      return width_;
    }
    private void setWidth(int value) {
      bitField0_ |= 0x00000002;
      width_ = value;
    }
    private void clearWidth() {
      bitField0_ = (bitField0_  & ~0x00000002);
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;

    @Override
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getHeight() {
      return height_;
    }
    private void setHeight(int value) {
      bitField0_ |= 0x00000004;
      height_ = value;
    }
    private void clearHeight() {
      bitField0_ = (bitField0_  & ~0x00000004);
      height_ = 0;
    }

    public static final int BITRATE_FIELD_NUMBER = 4;
    private int bitrate_;

    @Override
    public boolean hasBitrate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getBitrate() {
      return bitrate_;
    }
    private void setBitrate(int value) {
      bitField0_ |= 0x00000008;
      bitrate_ = value;
    }
    private void clearBitrate() {
      bitField0_ = (bitField0_  & ~0x00000008);
      bitrate_ = 0;
    }

    public static final int DEFINITION_FIELD_NUMBER = 5;
    private int definition_;

    @Override
    public boolean hasDefinition() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getDefinition() {
      return definition_;
    }
    private void setDefinition(int value) {
      bitField0_ |= 0x00000010;
      definition_ = value;
    }
    private void clearDefinition() {
      bitField0_ = (bitField0_  & ~0x00000010);
      definition_ = 0;
    }

    public static final int ORIGINALFLAG_FIELD_NUMBER = 6;
    private int originalFlag_;

    @Override
    public boolean hasOriginalFlag() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public int getOriginalFlag() {
      return originalFlag_;
    }
    private void setOriginalFlag(int value) {
      bitField0_ |= 0x00000020;
      originalFlag_ = value;
    }
    private void clearOriginalFlag() {
      bitField0_ = (bitField0_  & ~0x00000020);
      originalFlag_ = 0;
    }

    public static VideoResInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoResInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoResInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoResInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoResInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoResInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoResInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoResInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoResInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoResInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoResInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoResInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoResInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoResInfo, Builder> implements
        VideoResInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasVideoID() {
        return instance.hasVideoID();
      }
      @Override
      public int getVideoID() {
        return instance.getVideoID();
      }
      public Builder setVideoID(int value) {
        copyOnWrite();
        instance.setVideoID(value);
        return this;
      }
      public Builder clearVideoID() {
        copyOnWrite();
        instance.clearVideoID();
        return this;
      }

      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      @Override
      public boolean hasBitrate() {
        return instance.hasBitrate();
      }
      @Override
      public int getBitrate() {
        return instance.getBitrate();
      }
      public Builder setBitrate(int value) {
        copyOnWrite();
        instance.setBitrate(value);
        return this;
      }
      public Builder clearBitrate() {
        copyOnWrite();
        instance.clearBitrate();
        return this;
      }

      @Override
      public boolean hasDefinition() {
        return instance.hasDefinition();
      }
      @Override
      public int getDefinition() {
        return instance.getDefinition();
      }
      public Builder setDefinition(int value) {
        copyOnWrite();
        instance.setDefinition(value);
        return this;
      }
      public Builder clearDefinition() {
        copyOnWrite();
        instance.clearDefinition();
        return this;
      }

      @Override
      public boolean hasOriginalFlag() {
        return instance.hasOriginalFlag();
      }
      @Override
      public int getOriginalFlag() {
        return instance.getOriginalFlag();
      }
      public Builder setOriginalFlag(int value) {
        copyOnWrite();
        instance.setOriginalFlag(value);
        return this;
      }
      public Builder clearOriginalFlag() {
        copyOnWrite();
        instance.clearOriginalFlag();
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
          return new VideoResInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "videoID_",
              "width_",
              "height_",
              "bitrate_",
              "definition_",
              "originalFlag_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100b\u0000\u0002" +
                "\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VideoResInfo> parser = PARSER;
          if (parser == null) {
            synchronized (VideoResInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VideoResInfo>(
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


    private static final VideoResInfo DEFAULT_INSTANCE;
    static {
      VideoResInfo defaultInstance = new VideoResInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VideoResInfo.class, defaultInstance);
    }

    public static VideoResInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoResInfo> PARSER;

    public static Parser<VideoResInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RoomVideoStateBroadcastOrBuilder extends
       MessageLiteOrBuilder {

    boolean hasUin();
    long getUin();

    boolean hasRoomID();
    long getRoomID();

    boolean hasUserType();
    int getUserType();

    boolean hasOperType();
    int getOperType();

    boolean hasLiveType();
    int getLiveType();

    boolean hasPlayingInfos();
    VideoLiveInfo getPlayingInfos();

    boolean hasVideoChanel();
    int getVideoChanel();

    boolean hasCloseType();
    CLOSE_VIDEO_TYPE getCloseType();

    boolean hasCloseDescription();
    ByteString getCloseDescription();

    boolean hasAvTypeChange();
    int getAvTypeChange();

    boolean hasSceneId();
    String getSceneId();
    ByteString
        getSceneIdBytes();

    boolean hasDelay();
    long getDelay();
  }
  public static final class RoomVideoStateBroadcast extends
      GeneratedMessageLite<RoomVideoStateBroadcast,
      RoomVideoStateBroadcast.Builder> implements
      RoomVideoStateBroadcastOrBuilder {
    private RoomVideoStateBroadcast() {
    }
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;

    @Override
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getUin() {
      return uin_;
    }
    private void setUin(long value) {
      bitField0_ |= 0x00000001;
      uin_ = value;
    }
    private void clearUin() {
      bitField0_ = (bitField0_  & ~0x00000001);
      uin_ = 0L;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomID_;

    @Override
    public boolean hasRoomID() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getRoomID() {
      return roomID_;
    }
    private void setRoomID(long value) {
      bitField0_ |= 0x00000002;
      roomID_ = value;
    }
    private void clearRoomID() {
      bitField0_ = (bitField0_  & ~0x00000002);
      roomID_ = 0L;
    }

    public static final int USERTYPE_FIELD_NUMBER = 3;
    private int userType_;

    @Override
    public boolean hasUserType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getUserType() {
      return userType_;
    }
    private void setUserType(int value) {
      bitField0_ |= 0x00000004;
      userType_ = value;
    }
    private void clearUserType() {
      bitField0_ = (bitField0_  & ~0x00000004);
      userType_ = 0;
    }

    public static final int OPERTYPE_FIELD_NUMBER = 4;
    private int operType_;

    @Override
    public boolean hasOperType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getOperType() {
      return operType_;
    }
    private void setOperType(int value) {
      bitField0_ |= 0x00000008;
      operType_ = value;
    }
    private void clearOperType() {
      bitField0_ = (bitField0_  & ~0x00000008);
      operType_ = 0;
    }

    public static final int LIVETYPE_FIELD_NUMBER = 5;
    private int liveType_;

    @Override
    public boolean hasLiveType() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getLiveType() {
      return liveType_;
    }
    private void setLiveType(int value) {
      bitField0_ |= 0x00000010;
      liveType_ = value;
    }
    private void clearLiveType() {
      bitField0_ = (bitField0_  & ~0x00000010);
      liveType_ = 0;
    }

    public static final int PLAYINGINFOS_FIELD_NUMBER = 6;
    private VideoLiveInfo playingInfos_;

    @Override
    public boolean hasPlayingInfos() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public VideoLiveInfo getPlayingInfos() {
      return playingInfos_ == null ? VideoLiveInfo.getDefaultInstance() : playingInfos_;
    }
    private void setPlayingInfos(VideoLiveInfo value) {
      value.getClass();  // minimal bytecode null check
      playingInfos_ = value;
      bitField0_ |= 0x00000020;
    }
    
    private void mergePlayingInfos(VideoLiveInfo value) {
      value.getClass();  // minimal bytecode null check
      if (playingInfos_ != null &&
          playingInfos_ != VideoLiveInfo.getDefaultInstance()) {
        playingInfos_ =
            VideoLiveInfo.newBuilder(playingInfos_).mergeFrom(value).buildPartial();
      } else {
        playingInfos_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    private void clearPlayingInfos() {
      playingInfos_ = null;
      bitField0_ = (bitField0_  & ~0x00000020);
    }

    public static final int VIDEOCHANEL_FIELD_NUMBER = 7;
    private int videoChanel_;

    @Override
    public boolean hasVideoChanel() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getVideoChanel() {
      return videoChanel_;
    }
    private void setVideoChanel(int value) {
      bitField0_ |= 0x00000040;
      videoChanel_ = value;
    }
    private void clearVideoChanel() {
      bitField0_ = (bitField0_  & ~0x00000040);
      videoChanel_ = 0;
    }

    public static final int CLOSETYPE_FIELD_NUMBER = 8;
    private int closeType_;

    @Override
    public boolean hasCloseType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public CLOSE_VIDEO_TYPE getCloseType() {
      CLOSE_VIDEO_TYPE result = CLOSE_VIDEO_TYPE.forNumber(closeType_);
      return result == null ? CLOSE_VIDEO_TYPE.DEFAULT : result;
    }
    private void setCloseType(CLOSE_VIDEO_TYPE value) {
      closeType_ = value.getNumber();
      bitField0_ |= 0x00000080;
    }
    private void clearCloseType() {
      bitField0_ = (bitField0_  & ~0x00000080);
      closeType_ = 0;
    }

    public static final int CLOSEDESCRIPTION_FIELD_NUMBER = 9;
    private ByteString closeDescription_ = ByteString.EMPTY;

    @Override
    public boolean hasCloseDescription() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public ByteString getCloseDescription() {
      return closeDescription_;
    }
    private void setCloseDescription(ByteString value) {
      value.getClass();  // minimal bytecode null check
      bitField0_ |= 0x00000100;
      closeDescription_ = value;
    }
    private void clearCloseDescription() {
      bitField0_ = (bitField0_  & ~0x00000100);
      closeDescription_ = getDefaultInstance().getCloseDescription();
    }

    public static final int AV_TYPE_CHANGE_FIELD_NUMBER = 10;
    private int avTypeChange_;

    @Override
    public boolean hasAvTypeChange() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getAvTypeChange() {
      return avTypeChange_;
    }
    private void setAvTypeChange(int value) {
      bitField0_ |= 0x00000200;
      avTypeChange_ = value;
    }
    private void clearAvTypeChange() {
      bitField0_ = (bitField0_  & ~0x00000200);
      avTypeChange_ = 0;
    }

    public static final int SCENE_ID_FIELD_NUMBER = 11;
    private String sceneId_ = "";

    @Override
    public boolean hasSceneId() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public String getSceneId() {
      return sceneId_;
    }
    @Override
    public ByteString
        getSceneIdBytes() {
      return ByteString.copyFromUtf8(sceneId_);
    }
    private void setSceneId(
        String value) {
      value.getClass();  // minimal bytecode null check
      bitField0_ |= 0x00000400;
      sceneId_ = value;
    }
    private void clearSceneId() {
      bitField0_ = (bitField0_  & ~0x00000400);
      sceneId_ = getDefaultInstance().getSceneId();
    }
    private void setSceneIdBytes(
        ByteString value) {
      sceneId_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int DELAY_FIELD_NUMBER = 12;
    private long delay_;

    @Override
    public boolean hasDelay() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public long getDelay() {
      return delay_;
    }
    private void setDelay(long value) {
      bitField0_ |= 0x00000800;
      delay_ = value;
    }
    private void clearDelay() {
      bitField0_ = (bitField0_  & ~0x00000800);
      delay_ = 0L;
    }

    public static RoomVideoStateBroadcast parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomVideoStateBroadcast parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVideoStateBroadcast parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomVideoStateBroadcast parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVideoStateBroadcast parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoomVideoStateBroadcast parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVideoStateBroadcast parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomVideoStateBroadcast parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVideoStateBroadcast parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomVideoStateBroadcast parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVideoStateBroadcast parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomVideoStateBroadcast parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomVideoStateBroadcast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomVideoStateBroadcast, Builder> implements
        RoomVideoStateBroadcastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUin() {
        return instance.hasUin();
      }
      @Override
      public long getUin() {
        return instance.getUin();
      }
      public Builder setUin(long value) {
        copyOnWrite();
        instance.setUin(value);
        return this;
      }
      public Builder clearUin() {
        copyOnWrite();
        instance.clearUin();
        return this;
      }

      @Override
      public boolean hasRoomID() {
        return instance.hasRoomID();
      }
      @Override
      public long getRoomID() {
        return instance.getRoomID();
      }
      public Builder setRoomID(long value) {
        copyOnWrite();
        instance.setRoomID(value);
        return this;
      }
      public Builder clearRoomID() {
        copyOnWrite();
        instance.clearRoomID();
        return this;
      }

      @Override
      public boolean hasUserType() {
        return instance.hasUserType();
      }
      @Override
      public int getUserType() {
        return instance.getUserType();
      }
      public Builder setUserType(int value) {
        copyOnWrite();
        instance.setUserType(value);
        return this;
      }
      public Builder clearUserType() {
        copyOnWrite();
        instance.clearUserType();
        return this;
      }

      @Override
      public boolean hasOperType() {
        return instance.hasOperType();
      }
      @Override
      public int getOperType() {
        return instance.getOperType();
      }
      public Builder setOperType(int value) {
        copyOnWrite();
        instance.setOperType(value);
        return this;
      }
      public Builder clearOperType() {
        copyOnWrite();
        instance.clearOperType();
        return this;
      }

      @Override
      public boolean hasLiveType() {
        return instance.hasLiveType();
      }
      @Override
      public int getLiveType() {
        return instance.getLiveType();
      }
      public Builder setLiveType(int value) {
        copyOnWrite();
        instance.setLiveType(value);
        return this;
      }
      public Builder clearLiveType() {
        copyOnWrite();
        instance.clearLiveType();
        return this;
      }

      @Override
      public boolean hasPlayingInfos() {
        return instance.hasPlayingInfos();
      }
      @Override
      public VideoLiveInfo getPlayingInfos() {
        return instance.getPlayingInfos();
      }
      public Builder setPlayingInfos(VideoLiveInfo value) {
        copyOnWrite();
        instance.setPlayingInfos(value);
        return this;
      }
      public Builder setPlayingInfos(
          VideoLiveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPlayingInfos(builderForValue.build());
        return this;
      }
      public Builder mergePlayingInfos(VideoLiveInfo value) {
        copyOnWrite();
        instance.mergePlayingInfos(value);
        return this;
      }
      public Builder clearPlayingInfos() {
        copyOnWrite();
        instance.clearPlayingInfos();
        return this;
      }

      @Override
      public boolean hasVideoChanel() {
        return instance.hasVideoChanel();
      }
      @Override
      public int getVideoChanel() {
        return instance.getVideoChanel();
      }
      public Builder setVideoChanel(int value) {
        copyOnWrite();
        instance.setVideoChanel(value);
        return this;
      }
      public Builder clearVideoChanel() {
        copyOnWrite();
        instance.clearVideoChanel();
        return this;
      }

      @Override
      public boolean hasCloseType() {
        return instance.hasCloseType();
      }
      @Override
      public CLOSE_VIDEO_TYPE getCloseType() {
        return instance.getCloseType();
      }
      public Builder setCloseType(CLOSE_VIDEO_TYPE value) {
        copyOnWrite();
        instance.setCloseType(value);
        return this;
      }
      public Builder clearCloseType() {
        copyOnWrite();
        instance.clearCloseType();
        return this;
      }

      @Override
      public boolean hasCloseDescription() {
        return instance.hasCloseDescription();
      }
      @Override
      public ByteString getCloseDescription() {
        return instance.getCloseDescription();
      }
      public Builder setCloseDescription(ByteString value) {
        copyOnWrite();
        instance.setCloseDescription(value);
        return this;
      }
      public Builder clearCloseDescription() {
        copyOnWrite();
        instance.clearCloseDescription();
        return this;
      }

      @Override
      public boolean hasAvTypeChange() {
        return instance.hasAvTypeChange();
      }
      @Override
      public int getAvTypeChange() {
        return instance.getAvTypeChange();
      }
      public Builder setAvTypeChange(int value) {
        copyOnWrite();
        instance.setAvTypeChange(value);
        return this;
      }
      public Builder clearAvTypeChange() {
        copyOnWrite();
        instance.clearAvTypeChange();
        return this;
      }

      @Override
      public boolean hasSceneId() {
        return instance.hasSceneId();
      }
      @Override
      public String getSceneId() {
        return instance.getSceneId();
      }
      @Override
      public ByteString
          getSceneIdBytes() {
        return instance.getSceneIdBytes();
      }
      public Builder setSceneId(
          String value) {
        copyOnWrite();
        instance.setSceneId(value);
        return this;
      }
      public Builder clearSceneId() {
        copyOnWrite();
        instance.clearSceneId();
        return this;
      }
      public Builder setSceneIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSceneIdBytes(value);
        return this;
      }

      @Override
      public boolean hasDelay() {
        return instance.hasDelay();
      }
      @Override
      public long getDelay() {
        return instance.getDelay();
      }
      public Builder setDelay(long value) {
        copyOnWrite();
        instance.setDelay(value);
        return this;
      }
      public Builder clearDelay() {
        copyOnWrite();
        instance.clearDelay();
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
          return new RoomVideoStateBroadcast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "uin_",
              "roomID_",
              "userType_",
              "operType_",
              "liveType_",
              "playingInfos_",
              "videoChanel_",
              "closeType_",
              CLOSE_VIDEO_TYPE.internalGetVerifier(),
              "closeDescription_",
              "avTypeChange_",
              "sceneId_",
              "delay_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1003\u0000" +
                "\u0002\u1003\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1009" +
                "\u0005\u0007\u100b\u0006\b\u100c\u0007\t\u100a\b\n\u100b\t\u000b\u1008\n\f\u1002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RoomVideoStateBroadcast> parser = PARSER;
          if (parser == null) {
            synchronized (RoomVideoStateBroadcast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RoomVideoStateBroadcast>(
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


    private static final RoomVideoStateBroadcast DEFAULT_INSTANCE;
    static {
      RoomVideoStateBroadcast defaultInstance = new RoomVideoStateBroadcast();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RoomVideoStateBroadcast.class, defaultInstance);
    }

    public static RoomVideoStateBroadcast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomVideoStateBroadcast> PARSER;

    public static Parser<RoomVideoStateBroadcast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  private IliveVideoState() {
  }
}

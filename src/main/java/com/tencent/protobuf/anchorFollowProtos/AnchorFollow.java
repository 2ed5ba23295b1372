package com.tencent.protobuf.anchorFollowProtos;

public final class AnchorFollow {
  private AnchorFollow() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code anchorFollowProtos.BIG_CMD}
   */
  public enum BIG_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ANCHOR_FOLLOW_PROTOS = 1444;</code>
     */
    ANCHOR_FOLLOW_PROTOS(1444),
    ;

    /**
     * <code>ANCHOR_FOLLOW_PROTOS = 1444;</code>
     */
    public static final int ANCHOR_FOLLOW_PROTOS_VALUE = 1444;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BIG_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static BIG_CMD forNumber(int value) {
      switch (value) {
        case 1444: return ANCHOR_FOLLOW_PROTOS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BIG_CMD>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BIG_CMD> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BIG_CMD>() {
            public BIG_CMD findValueByNumber(int number) {
              return BIG_CMD.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return BIG_CMDVerifier.INSTANCE;
    }

    public static final class BIG_CMDVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BIG_CMDVerifier();
            private BIG_CMDVerifier() {}
            public boolean isInRange(int number) {
              return BIG_CMD.forNumber(number) != null;
            }
          };

    private final int value;

    private BIG_CMD(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code anchorFollowProtos.SUB_CMD}
   */
  public enum SUB_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ShowMyFollowManager = 1;</code>
     */
    ShowMyFollowManager(1),
    ;

    /**
     * <code>ShowMyFollowManager = 1;</code>
     */
    public static final int ShowMyFollowManager_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SUB_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static SUB_CMD forNumber(int value) {
      switch (value) {
        case 1: return ShowMyFollowManager;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SUB_CMD>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SUB_CMD> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SUB_CMD>() {
            public SUB_CMD findValueByNumber(int number) {
              return SUB_CMD.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SUB_CMDVerifier.INSTANCE;
    }

    public static final class SUB_CMDVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SUB_CMDVerifier();
            private SUB_CMDVerifier() {}
            public boolean isInRange(int number) {
              return SUB_CMD.forNumber(number) != null;
            }
          };

    private final int value;

    private SUB_CMD(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code anchorFollowProtos.anchor_follow_cmd_type}
   */
  public enum anchor_follow_cmd_type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CMD_ANCHOR_LISTEN = 536;</code>
     */
    CMD_ANCHOR_LISTEN(536),
    ;

    /**
     * <code>CMD_ANCHOR_LISTEN = 536;</code>
     */
    public static final int CMD_ANCHOR_LISTEN_VALUE = 536;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static anchor_follow_cmd_type valueOf(int value) {
      return forNumber(value);
    }

    public static anchor_follow_cmd_type forNumber(int value) {
      switch (value) {
        case 536: return CMD_ANCHOR_LISTEN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<anchor_follow_cmd_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        anchor_follow_cmd_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<anchor_follow_cmd_type>() {
            public anchor_follow_cmd_type findValueByNumber(int number) {
              return anchor_follow_cmd_type.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return anchor_follow_cmd_typeVerifier.INSTANCE;
    }

    public static final class anchor_follow_cmd_typeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new anchor_follow_cmd_typeVerifier();
            private anchor_follow_cmd_typeVerifier() {}
            public boolean isInRange(int number) {
              return anchor_follow_cmd_type.forNumber(number) != null;
            }
          };

    private final int value;

    private anchor_follow_cmd_type(int value) {
      this.value = value;
    }
  }

  public interface UserBroadcastOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    UserLiveInfo getAnchorInfo();

    long getAnchorUin();

    com.google.protobuf.ByteString getBusinessData();

    UserLiveInfo getFansInfo();

    long getListenNum();

    long getRoomid();

    long getSubroomid();

    UserBriefInfo getUserUinList(int index);

    int getUserUinListCount();

    java.util.List<UserBriefInfo> getUserUinListList();

    boolean hasAnchorInfo();

    boolean hasAnchorUin();

    boolean hasBusinessData();

    boolean hasFansInfo();

    boolean hasListenNum();

    boolean hasRoomid();

    boolean hasSubroomid();
  }

  /**
   * Protobuf type {@code anchorFollowProtos.UserBroadcast}
   */
  public static final class UserBroadcast extends
      com.google.protobuf.GeneratedMessageLite<
          UserBroadcast, UserBroadcast.Builder> implements
      UserBroadcastOrBuilder {
    private UserBroadcast() {
      userUinList_ = emptyProtobufList();
      businessData_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int ROOMID_FIELD_NUMBER = 1;
    private long roomid_;
    /**
     * <code>optional uint64 roomid = 1;</code>
     */
    public boolean hasRoomid() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional uint64 roomid = 1;</code>
     */
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <code>optional uint64 roomid = 1;</code>
     */
    private void setRoomid(long value) {
      bitField0_ |= 0x00000001;
      roomid_ = value;
    }
    /**
     * <code>optional uint64 roomid = 1;</code>
     */
    private void clearRoomid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      roomid_ = 0L;
    }

    public static final int SUBROOMID_FIELD_NUMBER = 2;
    private long subroomid_;
    /**
     * <code>optional uint64 subroomid = 2;</code>
     */
    public boolean hasSubroomid() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional uint64 subroomid = 2;</code>
     */
    public long getSubroomid() {
      return subroomid_;
    }
    /**
     * <code>optional uint64 subroomid = 2;</code>
     */
    private void setSubroomid(long value) {
      bitField0_ |= 0x00000002;
      subroomid_ = value;
    }
    /**
     * <code>optional uint64 subroomid = 2;</code>
     */
    private void clearSubroomid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      subroomid_ = 0L;
    }

    public static final int ANCHOR_UIN_FIELD_NUMBER = 3;
    private long anchorUin_;
    /**
     * <code>optional uint64 anchor_uin = 3;</code>
     */
    public boolean hasAnchorUin() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional uint64 anchor_uin = 3;</code>
     */
    public long getAnchorUin() {
      return anchorUin_;
    }
    /**
     * <code>optional uint64 anchor_uin = 3;</code>
     */
    private void setAnchorUin(long value) {
      bitField0_ |= 0x00000004;
      anchorUin_ = value;
    }
    /**
     * <code>optional uint64 anchor_uin = 3;</code>
     */
    private void clearAnchorUin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      anchorUin_ = 0L;
    }

    public static final int LISTEN_NUM_FIELD_NUMBER = 4;
    private long listenNum_;
    /**
     * <code>optional uint64 listen_num = 4;</code>
     */
    public boolean hasListenNum() {
      return ((bitField0_ & 8) != 0);
    }
    /**
     * <code>optional uint64 listen_num = 4;</code>
     */
    public long getListenNum() {
      return listenNum_;
    }
    /**
     * <code>optional uint64 listen_num = 4;</code>
     */
    private void setListenNum(long value) {
      bitField0_ |= 0x00000008;
      listenNum_ = value;
    }
    /**
     * <code>optional uint64 listen_num = 4;</code>
     */
    private void clearListenNum() {
      bitField0_ = (bitField0_ & ~0x00000008);
      listenNum_ = 0L;
    }

    public static final int USER_UIN_LIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<UserBriefInfo> userUinList_;
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    public java.util.List<UserBriefInfo> getUserUinListList() {
      return userUinList_;
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    public java.util.List<? extends UserBriefInfoOrBuilder>
        getUserUinListOrBuilderList() {
      return userUinList_;
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    public int getUserUinListCount() {
      return userUinList_.size();
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    public UserBriefInfo getUserUinList(int index) {
      return userUinList_.get(index);
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    public UserBriefInfoOrBuilder getUserUinListOrBuilder(
        int index) {
      return userUinList_.get(index);
    }
    private void ensureUserUinListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<UserBriefInfo> tmp = userUinList_;
      if (!tmp.isModifiable()) {
        userUinList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void setUserUinList(
        int index, UserBriefInfo value) {
      value.getClass();
  ensureUserUinListIsMutable();
      userUinList_.set(index, value);
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void addUserUinList(UserBriefInfo value) {
      value.getClass();
  ensureUserUinListIsMutable();
      userUinList_.add(value);
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void addUserUinList(
        int index, UserBriefInfo value) {
      value.getClass();
  ensureUserUinListIsMutable();
      userUinList_.add(index, value);
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void addAllUserUinList(
        Iterable<? extends UserBriefInfo> values) {
      ensureUserUinListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userUinList_);
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void clearUserUinList() {
      userUinList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
     */
    private void removeUserUinList(int index) {
      ensureUserUinListIsMutable();
      userUinList_.remove(index);
    }

    public static final int FANS_INFO_FIELD_NUMBER = 90;
    private com.tencent.protobuf.anchorFollowProtos.AnchorFollow.UserLiveInfo fansInfo_;
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
     */
    public boolean hasFansInfo() {
      return ((bitField0_ & 16) != 0);
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
     */
    public UserLiveInfo getFansInfo() {
      return fansInfo_ == null ? UserLiveInfo.getDefaultInstance() : fansInfo_;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
     */
    private void setFansInfo(UserLiveInfo value) {
      value.getClass();
  fansInfo_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFansInfo(UserLiveInfo value) {
      value.getClass();
  if (fansInfo_ != null &&
          fansInfo_ != UserLiveInfo.getDefaultInstance()) {
        fansInfo_ =
          UserLiveInfo.newBuilder(fansInfo_).mergeFrom(value).buildPartial();
      } else {
        fansInfo_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
     */
    private void clearFansInfo() {  fansInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int ANCHOR_INFO_FIELD_NUMBER = 91;
    private com.tencent.protobuf.anchorFollowProtos.AnchorFollow.UserLiveInfo anchorInfo_;
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
     */
    public boolean hasAnchorInfo() {
      return ((bitField0_ & 32) != 0);
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
     */
    public UserLiveInfo getAnchorInfo() {
      return anchorInfo_ == null ? UserLiveInfo.getDefaultInstance() : anchorInfo_;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
     */
    private void setAnchorInfo(UserLiveInfo value) {
      value.getClass();
  anchorInfo_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAnchorInfo(UserLiveInfo value) {
      value.getClass();
  if (anchorInfo_ != null &&
          anchorInfo_ != UserLiveInfo.getDefaultInstance()) {
        anchorInfo_ =
          UserLiveInfo.newBuilder(anchorInfo_).mergeFrom(value).buildPartial();
      } else {
        anchorInfo_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
     */
    private void clearAnchorInfo() {  anchorInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int BUSINESS_DATA_FIELD_NUMBER = 99;
    private com.google.protobuf.ByteString businessData_;
    /**
     * <code>optional bytes business_data = 99;</code>
     */
    public boolean hasBusinessData() {
      return ((bitField0_ & 64) != 0);
    }
    /**
     * <code>optional bytes business_data = 99;</code>
     */
    public com.google.protobuf.ByteString getBusinessData() {
      return businessData_;
    }
    /**
     * <code>optional bytes business_data = 99;</code>
     */
    private void setBusinessData(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      businessData_ = value;
    }
    /**
     * <code>optional bytes business_data = 99;</code>
     */
    private void clearBusinessData() {
      bitField0_ = (bitField0_ & ~0x00000040);
      businessData_ = getDefaultInstance().getBusinessData();
    }

    public static UserBroadcast parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBroadcast parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBroadcast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBroadcast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBroadcast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBroadcast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBroadcast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserBroadcast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserBroadcast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserBroadcast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserBroadcast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserBroadcast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserBroadcast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code anchorFollowProtos.UserBroadcast}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserBroadcast, Builder> implements
        UserBroadcastOrBuilder {
      // Construct using com.tencent.protobuf.anchorFollowProtos.AnchorFollow.UserBroadcast.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint64 roomid = 1;</code>
       */
      public boolean hasRoomid() {
        return instance.hasRoomid();
      }
      /**
       * <code>optional uint64 roomid = 1;</code>
       */
      public long getRoomid() {
        return instance.getRoomid();
      }
      /**
       * <code>optional uint64 roomid = 1;</code>
       */
      public Builder setRoomid(long value) {
        copyOnWrite();
        instance.setRoomid(value);
        return this;
      }
      /**
       * <code>optional uint64 roomid = 1;</code>
       */
      public Builder clearRoomid() {
        copyOnWrite();
        instance.clearRoomid();
        return this;
      }

      /**
       * <code>optional uint64 subroomid = 2;</code>
       */
      public boolean hasSubroomid() {
        return instance.hasSubroomid();
      }
      /**
       * <code>optional uint64 subroomid = 2;</code>
       */
      public long getSubroomid() {
        return instance.getSubroomid();
      }
      /**
       * <code>optional uint64 subroomid = 2;</code>
       */
      public Builder setSubroomid(long value) {
        copyOnWrite();
        instance.setSubroomid(value);
        return this;
      }
      /**
       * <code>optional uint64 subroomid = 2;</code>
       */
      public Builder clearSubroomid() {
        copyOnWrite();
        instance.clearSubroomid();
        return this;
      }

      /**
       * <code>optional uint64 anchor_uin = 3;</code>
       */
      public boolean hasAnchorUin() {
        return instance.hasAnchorUin();
      }
      /**
       * <code>optional uint64 anchor_uin = 3;</code>
       */
      public long getAnchorUin() {
        return instance.getAnchorUin();
      }
      /**
       * <code>optional uint64 anchor_uin = 3;</code>
       */
      public Builder setAnchorUin(long value) {
        copyOnWrite();
        instance.setAnchorUin(value);
        return this;
      }
      /**
       * <code>optional uint64 anchor_uin = 3;</code>
       */
      public Builder clearAnchorUin() {
        copyOnWrite();
        instance.clearAnchorUin();
        return this;
      }

      /**
       * <code>optional uint64 listen_num = 4;</code>
       */
      public boolean hasListenNum() {
        return instance.hasListenNum();
      }
      /**
       * <code>optional uint64 listen_num = 4;</code>
       */
      public long getListenNum() {
        return instance.getListenNum();
      }
      /**
       * <code>optional uint64 listen_num = 4;</code>
       */
      public Builder setListenNum(long value) {
        copyOnWrite();
        instance.setListenNum(value);
        return this;
      }
      /**
       * <code>optional uint64 listen_num = 4;</code>
       */
      public Builder clearListenNum() {
        copyOnWrite();
        instance.clearListenNum();
        return this;
      }

      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      @java.lang.Override
      public java.util.List<UserBriefInfo> getUserUinListList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserUinListList());
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      @java.lang.Override
      public int getUserUinListCount() {
        return instance.getUserUinListCount();
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      @java.lang.Override
      public UserBriefInfo getUserUinList(int index) {
        return instance.getUserUinList(index);
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder setUserUinList(
          int index, UserBriefInfo value) {
        copyOnWrite();
        instance.setUserUinList(index, value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder setUserUinList(
          int index, UserBriefInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserUinList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder addUserUinList(UserBriefInfo value) {
        copyOnWrite();
        instance.addUserUinList(value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder addUserUinList(
          int index, UserBriefInfo value) {
        copyOnWrite();
        instance.addUserUinList(index, value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder addUserUinList(
          UserBriefInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserUinList(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder addUserUinList(
          int index, UserBriefInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserUinList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder addAllUserUinList(
          Iterable<? extends UserBriefInfo> values) {
        copyOnWrite();
        instance.addAllUserUinList(values);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder clearUserUinList() {
        copyOnWrite();
        instance.clearUserUinList();
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.UserBriefInfo user_uin_list = 5;</code>
       */
      public Builder removeUserUinList(int index) {
        copyOnWrite();
        instance.removeUserUinList(index);
        return this;
      }

      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public boolean hasFansInfo() {
        return instance.hasFansInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public UserLiveInfo getFansInfo() {
        return instance.getFansInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public Builder setFansInfo(UserLiveInfo value) {
        copyOnWrite();
        instance.setFansInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public Builder setFansInfo(
          UserLiveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setFansInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public Builder mergeFansInfo(UserLiveInfo value) {
        copyOnWrite();
        instance.mergeFansInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo fans_info = 90;</code>
       */
      public Builder clearFansInfo() {  copyOnWrite();
        instance.clearFansInfo();
        return this;
      }

      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public boolean hasAnchorInfo() {
        return instance.hasAnchorInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public UserLiveInfo getAnchorInfo() {
        return instance.getAnchorInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public Builder setAnchorInfo(UserLiveInfo value) {
        copyOnWrite();
        instance.setAnchorInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public Builder setAnchorInfo(
          UserLiveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAnchorInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public Builder mergeAnchorInfo(UserLiveInfo value) {
        copyOnWrite();
        instance.mergeAnchorInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.UserLiveInfo anchor_info = 91;</code>
       */
      public Builder clearAnchorInfo() {  copyOnWrite();
        instance.clearAnchorInfo();
        return this;
      }

      /**
       * <code>optional bytes business_data = 99;</code>
       */
      public boolean hasBusinessData() {
        return instance.hasBusinessData();
      }
      /**
       * <code>optional bytes business_data = 99;</code>
       */
      public com.google.protobuf.ByteString getBusinessData() {
        return instance.getBusinessData();
      }
      /**
       * <code>optional bytes business_data = 99;</code>
       */
      public Builder setBusinessData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessData(value);
        return this;
      }
      /**
       * <code>optional bytes business_data = 99;</code>
       */
      public Builder clearBusinessData() {
        copyOnWrite();
        instance.clearBusinessData();
        return this;
      }
    }
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserBroadcast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "roomid_",
              "subroomid_",
              "anchorUin_",
              "listenNum_",
              "userUinList_",
              UserBriefInfo.class,
              "fansInfo_",
              "anchorInfo_",
              "businessData_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001c\b\u0000\u0001\u0000\u0001\u1003\u0000\u0002\u1003\u0001" +
                "\u0003\u1003\u0002\u0004\u1003\u0003\u0005\u001bZ\u1009\u0004[\u1009\u0005c\u100a\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserBroadcast> parser = PARSER;
          if (parser == null) {
            synchronized (UserBroadcast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserBroadcast>(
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


    private static final UserBroadcast DEFAULT_INSTANCE;
    static {
      UserBroadcast defaultInstance = new UserBroadcast();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserBroadcast.class, defaultInstance);
    }

    public static UserBroadcast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserBroadcast> PARSER;

    public static com.google.protobuf.Parser<UserBroadcast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserBriefInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    MedalInfo getMsgMedalInfo();

    MedalInfo getMsgMedalList(int index);

    int getMsgMedalListCount();

    java.util.List<MedalInfo> getMsgMedalListList();

    String getNickName();

    com.google.protobuf.ByteString getNickNameBytes();

    long getUserUin();

    boolean hasMsgMedalInfo();

    boolean hasNickName();

    boolean hasUserUin();
  }

  /**
   * Protobuf type {@code anchorFollowProtos.UserBriefInfo}
   */
  public static final class UserBriefInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserBriefInfo, UserBriefInfo.Builder> implements
      UserBriefInfoOrBuilder {
    private UserBriefInfo() {
      nickName_ = "";
      msgMedalList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int USER_UIN_FIELD_NUMBER = 1;
    private long userUin_;
    /**
     * <code>optional uint64 user_uin = 1;</code>
     */
    public boolean hasUserUin() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional uint64 user_uin = 1;</code>
     */
    public long getUserUin() {
      return userUin_;
    }
    /**
     * <code>optional uint64 user_uin = 1;</code>
     */
    private void setUserUin(long value) {
      bitField0_ |= 0x00000001;
      userUin_ = value;
    }
    /**
     * <code>optional uint64 user_uin = 1;</code>
     */
    private void clearUserUin() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userUin_ = 0L;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 2;
    private String nickName_;
    /**
     * <code>optional string nick_name = 2;</code>
     */
    public boolean hasNickName() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional string nick_name = 2;</code>
     */
    public String getNickName() {
      return nickName_;
    }
    /**
     * <code>optional string nick_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nick_name = 2;</code>
     */
    private void setNickName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      nickName_ = value;
    }
    /**
     * <code>optional string nick_name = 2;</code>
     */
    private void clearNickName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nick_name = 2;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      nickName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int MSG_MEDAL_INFO_FIELD_NUMBER = 3;
    private com.tencent.protobuf.anchorFollowProtos.AnchorFollow.MedalInfo msgMedalInfo_;
    /**
     * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
     */
    public boolean hasMsgMedalInfo() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
     */
    public MedalInfo getMsgMedalInfo() {
      return msgMedalInfo_ == null ? MedalInfo.getDefaultInstance() : msgMedalInfo_;
    }
    /**
     * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
     */
    private void setMsgMedalInfo(MedalInfo value) {
      value.getClass();
  msgMedalInfo_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMsgMedalInfo(MedalInfo value) {
      value.getClass();
  if (msgMedalInfo_ != null &&
          msgMedalInfo_ != MedalInfo.getDefaultInstance()) {
        msgMedalInfo_ =
          MedalInfo.newBuilder(msgMedalInfo_).mergeFrom(value).buildPartial();
      } else {
        msgMedalInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
     */
    private void clearMsgMedalInfo() {  msgMedalInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int MSG_MEDAL_LIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<MedalInfo> msgMedalList_;
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    public java.util.List<MedalInfo> getMsgMedalListList() {
      return msgMedalList_;
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    public java.util.List<? extends MedalInfoOrBuilder>
        getMsgMedalListOrBuilderList() {
      return msgMedalList_;
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    public int getMsgMedalListCount() {
      return msgMedalList_.size();
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    public MedalInfo getMsgMedalList(int index) {
      return msgMedalList_.get(index);
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    public MedalInfoOrBuilder getMsgMedalListOrBuilder(
        int index) {
      return msgMedalList_.get(index);
    }
    private void ensureMsgMedalListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MedalInfo> tmp = msgMedalList_;
      if (!tmp.isModifiable()) {
        msgMedalList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void setMsgMedalList(
        int index, MedalInfo value) {
      value.getClass();
  ensureMsgMedalListIsMutable();
      msgMedalList_.set(index, value);
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void addMsgMedalList(MedalInfo value) {
      value.getClass();
  ensureMsgMedalListIsMutable();
      msgMedalList_.add(value);
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void addMsgMedalList(
        int index, MedalInfo value) {
      value.getClass();
  ensureMsgMedalListIsMutable();
      msgMedalList_.add(index, value);
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void addAllMsgMedalList(
        Iterable<? extends MedalInfo> values) {
      ensureMsgMedalListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, msgMedalList_);
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void clearMsgMedalList() {
      msgMedalList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
     */
    private void removeMsgMedalList(int index) {
      ensureMsgMedalListIsMutable();
      msgMedalList_.remove(index);
    }

    public static UserBriefInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBriefInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBriefInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBriefInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBriefInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserBriefInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserBriefInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserBriefInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserBriefInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserBriefInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserBriefInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserBriefInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserBriefInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code anchorFollowProtos.UserBriefInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserBriefInfo, Builder> implements
        UserBriefInfoOrBuilder {
      // Construct using com.tencent.protobuf.anchorFollowProtos.AnchorFollow.UserBriefInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint64 user_uin = 1;</code>
       */
      public boolean hasUserUin() {
        return instance.hasUserUin();
      }
      /**
       * <code>optional uint64 user_uin = 1;</code>
       */
      public long getUserUin() {
        return instance.getUserUin();
      }
      /**
       * <code>optional uint64 user_uin = 1;</code>
       */
      public Builder setUserUin(long value) {
        copyOnWrite();
        instance.setUserUin(value);
        return this;
      }
      /**
       * <code>optional uint64 user_uin = 1;</code>
       */
      public Builder clearUserUin() {
        copyOnWrite();
        instance.clearUserUin();
        return this;
      }

      /**
       * <code>optional string nick_name = 2;</code>
       */
      public boolean hasNickName() {
        return instance.hasNickName();
      }
      /**
       * <code>optional string nick_name = 2;</code>
       */
      public String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>optional string nick_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>optional string nick_name = 2;</code>
       */
      public Builder setNickName(
          String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>optional string nick_name = 2;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>optional string nick_name = 2;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public boolean hasMsgMedalInfo() {
        return instance.hasMsgMedalInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public MedalInfo getMsgMedalInfo() {
        return instance.getMsgMedalInfo();
      }
      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public Builder setMsgMedalInfo(MedalInfo value) {
        copyOnWrite();
        instance.setMsgMedalInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public Builder setMsgMedalInfo(
          MedalInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMsgMedalInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public Builder mergeMsgMedalInfo(MedalInfo value) {
        copyOnWrite();
        instance.mergeMsgMedalInfo(value);
        return this;
      }
      /**
       * <code>optional .anchorFollowProtos.MedalInfo msg_medal_info = 3;</code>
       */
      public Builder clearMsgMedalInfo() {  copyOnWrite();
        instance.clearMsgMedalInfo();
        return this;
      }

      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      @java.lang.Override
      public java.util.List<MedalInfo> getMsgMedalListList() {
        return java.util.Collections.unmodifiableList(
            instance.getMsgMedalListList());
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      @java.lang.Override
      public int getMsgMedalListCount() {
        return instance.getMsgMedalListCount();
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      @java.lang.Override
      public MedalInfo getMsgMedalList(int index) {
        return instance.getMsgMedalList(index);
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder setMsgMedalList(
          int index, MedalInfo value) {
        copyOnWrite();
        instance.setMsgMedalList(index, value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder setMsgMedalList(
          int index, MedalInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMsgMedalList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder addMsgMedalList(MedalInfo value) {
        copyOnWrite();
        instance.addMsgMedalList(value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder addMsgMedalList(
          int index, MedalInfo value) {
        copyOnWrite();
        instance.addMsgMedalList(index, value);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder addMsgMedalList(
          MedalInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMsgMedalList(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder addMsgMedalList(
          int index, MedalInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMsgMedalList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder addAllMsgMedalList(
          Iterable<? extends MedalInfo> values) {
        copyOnWrite();
        instance.addAllMsgMedalList(values);
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder clearMsgMedalList() {
        copyOnWrite();
        instance.clearMsgMedalList();
        return this;
      }
      /**
       * <code>repeated .anchorFollowProtos.MedalInfo msg_medal_list = 4;</code>
       */
      public Builder removeMsgMedalList(int index) {
        copyOnWrite();
        instance.removeMsgMedalList(index);
        return this;
      }
    }
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserBriefInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "userUin_",
              "nickName_",
              "msgMedalInfo_",
              "msgMedalList_",
              MedalInfo.class,
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1003\u0000\u0002" +
                "\u1008\u0001\u0003\u1009\u0002\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserBriefInfo> parser = PARSER;
          if (parser == null) {
            synchronized (UserBriefInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserBriefInfo>(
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


    private static final UserBriefInfo DEFAULT_INSTANCE;
    static {
      UserBriefInfo defaultInstance = new UserBriefInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserBriefInfo.class, defaultInstance);
    }

    public static UserBriefInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserBriefInfo> PARSER;

    public static com.google.protobuf.Parser<UserBriefInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserLiveInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    String getBusinessUid();

    com.google.protobuf.ByteString getBusinessUidBytes();

    long getInitialClientType();

    long getUid();

    boolean hasBusinessUid();

    boolean hasInitialClientType();

    boolean hasUid();
  }

  /**
   * Protobuf type {@code anchorFollowProtos.UserLiveInfo}
   */
  public static final class UserLiveInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserLiveInfo, UserLiveInfo.Builder> implements
      UserLiveInfoOrBuilder {
    private UserLiveInfo() {
      businessUid_ = "";
    }
    private int bitField0_;
    public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 1;
    private long initialClientType_;
    /**
     * <code>optional int64 initial_client_type = 1;</code>
     */
    public boolean hasInitialClientType() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional int64 initial_client_type = 1;</code>
     */
    public long getInitialClientType() {
      return initialClientType_;
    }
    /**
     * <code>optional int64 initial_client_type = 1;</code>
     */
    private void setInitialClientType(long value) {
      bitField0_ |= 0x00000001;
      initialClientType_ = value;
    }
    /**
     * <code>optional int64 initial_client_type = 1;</code>
     */
    private void clearInitialClientType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      initialClientType_ = 0L;
    }

    public static final int BUSINESS_UID_FIELD_NUMBER = 2;
    private String businessUid_;
    /**
     * <code>optional string business_uid = 2;</code>
     */
    public boolean hasBusinessUid() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional string business_uid = 2;</code>
     */
    public String getBusinessUid() {
      return businessUid_;
    }
    /**
     * <code>optional string business_uid = 2;</code>
     */
    public com.google.protobuf.ByteString
        getBusinessUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(businessUid_);
    }
    /**
     * <code>optional string business_uid = 2;</code>
     */
    private void setBusinessUid(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      businessUid_ = value;
    }
    /**
     * <code>optional string business_uid = 2;</code>
     */
    private void clearBusinessUid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      businessUid_ = getDefaultInstance().getBusinessUid();
    }
    /**
     * <code>optional string business_uid = 2;</code>
     */
    private void setBusinessUidBytes(
        com.google.protobuf.ByteString value) {
      businessUid_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <code>optional int64 uid = 3;</code>
     */
    public boolean hasUid() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional int64 uid = 3;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 3;</code>
     */
    private void setUid(long value) {
      bitField0_ |= 0x00000004;
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 3;</code>
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      uid_ = 0L;
    }

    public static UserLiveInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserLiveInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserLiveInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserLiveInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserLiveInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserLiveInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserLiveInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserLiveInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserLiveInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserLiveInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserLiveInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserLiveInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserLiveInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code anchorFollowProtos.UserLiveInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserLiveInfo, Builder> implements
        UserLiveInfoOrBuilder {
      // Construct using com.tencent.protobuf.anchorFollowProtos.AnchorFollow.UserLiveInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 initial_client_type = 1;</code>
       */
      public boolean hasInitialClientType() {
        return instance.hasInitialClientType();
      }
      /**
       * <code>optional int64 initial_client_type = 1;</code>
       */
      public long getInitialClientType() {
        return instance.getInitialClientType();
      }
      /**
       * <code>optional int64 initial_client_type = 1;</code>
       */
      public Builder setInitialClientType(long value) {
        copyOnWrite();
        instance.setInitialClientType(value);
        return this;
      }
      /**
       * <code>optional int64 initial_client_type = 1;</code>
       */
      public Builder clearInitialClientType() {
        copyOnWrite();
        instance.clearInitialClientType();
        return this;
      }

      /**
       * <code>optional string business_uid = 2;</code>
       */
      public boolean hasBusinessUid() {
        return instance.hasBusinessUid();
      }
      /**
       * <code>optional string business_uid = 2;</code>
       */
      public String getBusinessUid() {
        return instance.getBusinessUid();
      }
      /**
       * <code>optional string business_uid = 2;</code>
       */
      public com.google.protobuf.ByteString
          getBusinessUidBytes() {
        return instance.getBusinessUidBytes();
      }
      /**
       * <code>optional string business_uid = 2;</code>
       */
      public Builder setBusinessUid(
          String value) {
        copyOnWrite();
        instance.setBusinessUid(value);
        return this;
      }
      /**
       * <code>optional string business_uid = 2;</code>
       */
      public Builder clearBusinessUid() {
        copyOnWrite();
        instance.clearBusinessUid();
        return this;
      }
      /**
       * <code>optional string business_uid = 2;</code>
       */
      public Builder setBusinessUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessUidBytes(value);
        return this;
      }

      /**
       * <code>optional int64 uid = 3;</code>
       */
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * <code>optional int64 uid = 3;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 3;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }
    }
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserLiveInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "initialClientType_",
              "businessUid_",
              "uid_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002" +
                "\u1008\u0001\u0003\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserLiveInfo> parser = PARSER;
          if (parser == null) {
            synchronized (UserLiveInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserLiveInfo>(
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


    private static final UserLiveInfo DEFAULT_INSTANCE;
    static {
      UserLiveInfo defaultInstance = new UserLiveInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserLiveInfo.class, defaultInstance);
    }

    public static UserLiveInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserLiveInfo> PARSER;

    public static com.google.protobuf.Parser<UserLiveInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MedalInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    long getCreateTime();

    String getLogoFullUrl();

    com.google.protobuf.ByteString getLogoFullUrlBytes();

    int getMedalBg();

    com.google.protobuf.ByteString getMedalBgImg();

    com.google.protobuf.ByteString getMedalDesc();

    long getMedalEndTime();

    com.google.protobuf.ByteString getMedalFaceBigger();

    com.google.protobuf.ByteString getMedalFaceSmall();

    int getMedalFrame();

    int getMedalId();

    int getMedalIndex();

    int getMedalLevel();

    com.google.protobuf.ByteString getMedalName();

    int getMedalPoint();

    int getMedalPriorityLevel();

    long getMedalStartTime();

    int getMedalType();

    long getMedalUid();

    com.google.protobuf.ByteString getMedalUrl();

    int getMedalVersion();

    long getUpdateTime();

    String getUserNick();

    com.google.protobuf.ByteString getUserNickBytes();

    boolean hasCreateTime();

    boolean hasLogoFullUrl();

    boolean hasMedalBg();

    boolean hasMedalBgImg();

    boolean hasMedalDesc();

    boolean hasMedalEndTime();

    boolean hasMedalFaceBigger();

    boolean hasMedalFaceSmall();

    boolean hasMedalFrame();

    boolean hasMedalId();

    boolean hasMedalIndex();

    boolean hasMedalLevel();

    boolean hasMedalName();

    boolean hasMedalPoint();

    boolean hasMedalPriorityLevel();

    boolean hasMedalStartTime();

    boolean hasMedalType();

    boolean hasMedalUid();

    boolean hasMedalUrl();

    boolean hasMedalVersion();

    boolean hasUpdateTime();

    boolean hasUserNick();
  }

  /**
   * Protobuf type {@code anchorFollowProtos.MedalInfo}
   */
  public static final class MedalInfo extends
      com.google.protobuf.GeneratedMessageLite<
          MedalInfo, MedalInfo.Builder> implements
      MedalInfoOrBuilder {
    private MedalInfo() {
      medalName_ = com.google.protobuf.ByteString.EMPTY;
      medalFaceSmall_ = com.google.protobuf.ByteString.EMPTY;
      medalDesc_ = com.google.protobuf.ByteString.EMPTY;
      medalUrl_ = com.google.protobuf.ByteString.EMPTY;
      medalFaceBigger_ = com.google.protobuf.ByteString.EMPTY;
      medalBgImg_ = com.google.protobuf.ByteString.EMPTY;
      userNick_ = "";
      logoFullUrl_ = "";
    }
    private int bitField0_;
    public static final int MEDAL_ID_FIELD_NUMBER = 1;
    private int medalId_;
    /**
     * <code>optional uint32 medal_id = 1;</code>
     */
    public boolean hasMedalId() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional uint32 medal_id = 1;</code>
     */
    public int getMedalId() {
      return medalId_;
    }
    /**
     * <code>optional uint32 medal_id = 1;</code>
     */
    private void setMedalId(int value) {
      bitField0_ |= 0x00000001;
      medalId_ = value;
    }
    /**
     * <code>optional uint32 medal_id = 1;</code>
     */
    private void clearMedalId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      medalId_ = 0;
    }

    public static final int MEDAL_NAME_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString medalName_;
    /**
     * <code>optional bytes medal_name = 2;</code>
     */
    public boolean hasMedalName() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional bytes medal_name = 2;</code>
     */
    public com.google.protobuf.ByteString getMedalName() {
      return medalName_;
    }
    /**
     * <code>optional bytes medal_name = 2;</code>
     */
    private void setMedalName(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      medalName_ = value;
    }
    /**
     * <code>optional bytes medal_name = 2;</code>
     */
    private void clearMedalName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      medalName_ = getDefaultInstance().getMedalName();
    }

    public static final int MEDAL_FACE_SMALL_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString medalFaceSmall_;
    /**
     * <code>optional bytes medal_face_small = 3;</code>
     */
    public boolean hasMedalFaceSmall() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional bytes medal_face_small = 3;</code>
     */
    public com.google.protobuf.ByteString getMedalFaceSmall() {
      return medalFaceSmall_;
    }
    /**
     * <code>optional bytes medal_face_small = 3;</code>
     */
    private void setMedalFaceSmall(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      medalFaceSmall_ = value;
    }
    /**
     * <code>optional bytes medal_face_small = 3;</code>
     */
    private void clearMedalFaceSmall() {
      bitField0_ = (bitField0_ & ~0x00000004);
      medalFaceSmall_ = getDefaultInstance().getMedalFaceSmall();
    }

    public static final int MEDAL_TYPE_FIELD_NUMBER = 4;
    private int medalType_;
    /**
     * <code>optional uint32 medal_type = 4;</code>
     */
    public boolean hasMedalType() {
      return ((bitField0_ & 8) != 0);
    }
    /**
     * <code>optional uint32 medal_type = 4;</code>
     */
    public int getMedalType() {
      return medalType_;
    }
    /**
     * <code>optional uint32 medal_type = 4;</code>
     */
    private void setMedalType(int value) {
      bitField0_ |= 0x00000008;
      medalType_ = value;
    }
    /**
     * <code>optional uint32 medal_type = 4;</code>
     */
    private void clearMedalType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      medalType_ = 0;
    }

    public static final int MEDAL_START_TIME_FIELD_NUMBER = 5;
    private long medalStartTime_;
    /**
     * <code>optional uint64 medal_start_time = 5;</code>
     */
    public boolean hasMedalStartTime() {
      return ((bitField0_ & 16) != 0);
    }
    /**
     * <code>optional uint64 medal_start_time = 5;</code>
     */
    public long getMedalStartTime() {
      return medalStartTime_;
    }
    /**
     * <code>optional uint64 medal_start_time = 5;</code>
     */
    private void setMedalStartTime(long value) {
      bitField0_ |= 0x00000010;
      medalStartTime_ = value;
    }
    /**
     * <code>optional uint64 medal_start_time = 5;</code>
     */
    private void clearMedalStartTime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      medalStartTime_ = 0L;
    }

    public static final int MEDAL_END_TIME_FIELD_NUMBER = 6;
    private long medalEndTime_;
    /**
     * <code>optional uint64 medal_end_time = 6;</code>
     */
    public boolean hasMedalEndTime() {
      return ((bitField0_ & 32) != 0);
    }
    /**
     * <code>optional uint64 medal_end_time = 6;</code>
     */
    public long getMedalEndTime() {
      return medalEndTime_;
    }
    /**
     * <code>optional uint64 medal_end_time = 6;</code>
     */
    private void setMedalEndTime(long value) {
      bitField0_ |= 0x00000020;
      medalEndTime_ = value;
    }
    /**
     * <code>optional uint64 medal_end_time = 6;</code>
     */
    private void clearMedalEndTime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      medalEndTime_ = 0L;
    }

    public static final int MEDAL_PRIORITY_LEVEL_FIELD_NUMBER = 7;
    private int medalPriorityLevel_;
    /**
     * <code>optional uint32 medal_priority_level = 7;</code>
     */
    public boolean hasMedalPriorityLevel() {
      return ((bitField0_ & 64) != 0);
    }
    /**
     * <code>optional uint32 medal_priority_level = 7;</code>
     */
    public int getMedalPriorityLevel() {
      return medalPriorityLevel_;
    }
    /**
     * <code>optional uint32 medal_priority_level = 7;</code>
     */
    private void setMedalPriorityLevel(int value) {
      bitField0_ |= 0x00000040;
      medalPriorityLevel_ = value;
    }
    /**
     * <code>optional uint32 medal_priority_level = 7;</code>
     */
    private void clearMedalPriorityLevel() {
      bitField0_ = (bitField0_ & ~0x00000040);
      medalPriorityLevel_ = 0;
    }

    public static final int MEDAL_DESC_FIELD_NUMBER = 8;
    private com.google.protobuf.ByteString medalDesc_;
    /**
     * <code>optional bytes medal_desc = 8;</code>
     */
    public boolean hasMedalDesc() {
      return ((bitField0_ & 128) != 0);
    }
    /**
     * <code>optional bytes medal_desc = 8;</code>
     */
    public com.google.protobuf.ByteString getMedalDesc() {
      return medalDesc_;
    }
    /**
     * <code>optional bytes medal_desc = 8;</code>
     */
    private void setMedalDesc(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      medalDesc_ = value;
    }
    /**
     * <code>optional bytes medal_desc = 8;</code>
     */
    private void clearMedalDesc() {
      bitField0_ = (bitField0_ & ~0x00000080);
      medalDesc_ = getDefaultInstance().getMedalDesc();
    }

    public static final int MEDAL_URL_FIELD_NUMBER = 9;
    private com.google.protobuf.ByteString medalUrl_;
    /**
     * <code>optional bytes medal_url = 9;</code>
     */
    public boolean hasMedalUrl() {
      return ((bitField0_ & 256) != 0);
    }
    /**
     * <code>optional bytes medal_url = 9;</code>
     */
    public com.google.protobuf.ByteString getMedalUrl() {
      return medalUrl_;
    }
    /**
     * <code>optional bytes medal_url = 9;</code>
     */
    private void setMedalUrl(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      medalUrl_ = value;
    }
    /**
     * <code>optional bytes medal_url = 9;</code>
     */
    private void clearMedalUrl() {
      bitField0_ = (bitField0_ & ~0x00000100);
      medalUrl_ = getDefaultInstance().getMedalUrl();
    }

    public static final int MEDAL_FACE_BIGGER_FIELD_NUMBER = 10;
    private com.google.protobuf.ByteString medalFaceBigger_;
    /**
     * <code>optional bytes medal_face_bigger = 10;</code>
     */
    public boolean hasMedalFaceBigger() {
      return ((bitField0_ & 512) != 0);
    }
    /**
     * <code>optional bytes medal_face_bigger = 10;</code>
     */
    public com.google.protobuf.ByteString getMedalFaceBigger() {
      return medalFaceBigger_;
    }
    /**
     * <code>optional bytes medal_face_bigger = 10;</code>
     */
    private void setMedalFaceBigger(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      medalFaceBigger_ = value;
    }
    /**
     * <code>optional bytes medal_face_bigger = 10;</code>
     */
    private void clearMedalFaceBigger() {
      bitField0_ = (bitField0_ & ~0x00000200);
      medalFaceBigger_ = getDefaultInstance().getMedalFaceBigger();
    }

    public static final int MEDAL_VERSION_FIELD_NUMBER = 11;
    private int medalVersion_;
    /**
     * <code>optional uint32 medal_version = 11;</code>
     */
    public boolean hasMedalVersion() {
      return ((bitField0_ & 1024) != 0);
    }
    /**
     * <code>optional uint32 medal_version = 11;</code>
     */
    public int getMedalVersion() {
      return medalVersion_;
    }
    /**
     * <code>optional uint32 medal_version = 11;</code>
     */
    private void setMedalVersion(int value) {
      bitField0_ |= 0x00000400;
      medalVersion_ = value;
    }
    /**
     * <code>optional uint32 medal_version = 11;</code>
     */
    private void clearMedalVersion() {
      bitField0_ = (bitField0_ & ~0x00000400);
      medalVersion_ = 0;
    }

    public static final int MEDAL_INDEX_FIELD_NUMBER = 12;
    private int medalIndex_;
    /**
     * <code>optional uint32 medal_index = 12;</code>
     */
    public boolean hasMedalIndex() {
      return ((bitField0_ & 2048) != 0);
    }
    /**
     * <code>optional uint32 medal_index = 12;</code>
     */
    public int getMedalIndex() {
      return medalIndex_;
    }
    /**
     * <code>optional uint32 medal_index = 12;</code>
     */
    private void setMedalIndex(int value) {
      bitField0_ |= 0x00000800;
      medalIndex_ = value;
    }
    /**
     * <code>optional uint32 medal_index = 12;</code>
     */
    private void clearMedalIndex() {
      bitField0_ = (bitField0_ & ~0x00000800);
      medalIndex_ = 0;
    }

    public static final int MEDAL_LEVEL_FIELD_NUMBER = 13;
    private int medalLevel_;
    /**
     * <code>optional uint32 medal_level = 13;</code>
     */
    public boolean hasMedalLevel() {
      return ((bitField0_ & 4096) != 0);
    }
    /**
     * <code>optional uint32 medal_level = 13;</code>
     */
    public int getMedalLevel() {
      return medalLevel_;
    }
    /**
     * <code>optional uint32 medal_level = 13;</code>
     */
    private void setMedalLevel(int value) {
      bitField0_ |= 0x00001000;
      medalLevel_ = value;
    }
    /**
     * <code>optional uint32 medal_level = 13;</code>
     */
    private void clearMedalLevel() {
      bitField0_ = (bitField0_ & ~0x00001000);
      medalLevel_ = 0;
    }

    public static final int MEDAL_POINT_FIELD_NUMBER = 14;
    private int medalPoint_;
    /**
     * <code>optional uint32 medal_point = 14;</code>
     */
    public boolean hasMedalPoint() {
      return ((bitField0_ & 8192) != 0);
    }
    /**
     * <code>optional uint32 medal_point = 14;</code>
     */
    public int getMedalPoint() {
      return medalPoint_;
    }
    /**
     * <code>optional uint32 medal_point = 14;</code>
     */
    private void setMedalPoint(int value) {
      bitField0_ |= 0x00002000;
      medalPoint_ = value;
    }
    /**
     * <code>optional uint32 medal_point = 14;</code>
     */
    private void clearMedalPoint() {
      bitField0_ = (bitField0_ & ~0x00002000);
      medalPoint_ = 0;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 15;
    private long createTime_;
    /**
     * <code>optional uint64 create_time = 15;</code>
     */
    public boolean hasCreateTime() {
      return ((bitField0_ & 16384) != 0);
    }
    /**
     * <code>optional uint64 create_time = 15;</code>
     */
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * <code>optional uint64 create_time = 15;</code>
     */
    private void setCreateTime(long value) {
      bitField0_ |= 0x00004000;
      createTime_ = value;
    }
    /**
     * <code>optional uint64 create_time = 15;</code>
     */
    private void clearCreateTime() {
      bitField0_ = (bitField0_ & ~0x00004000);
      createTime_ = 0L;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 16;
    private long updateTime_;
    /**
     * <code>optional uint64 update_time = 16;</code>
     */
    public boolean hasUpdateTime() {
      return ((bitField0_ & 32768) != 0);
    }
    /**
     * <code>optional uint64 update_time = 16;</code>
     */
    public long getUpdateTime() {
      return updateTime_;
    }
    /**
     * <code>optional uint64 update_time = 16;</code>
     */
    private void setUpdateTime(long value) {
      bitField0_ |= 0x00008000;
      updateTime_ = value;
    }
    /**
     * <code>optional uint64 update_time = 16;</code>
     */
    private void clearUpdateTime() {
      bitField0_ = (bitField0_ & ~0x00008000);
      updateTime_ = 0L;
    }

    public static final int MEDAL_BG_FIELD_NUMBER = 17;
    private int medalBg_;
    /**
     * <code>optional uint32 medal_bg = 17;</code>
     */
    public boolean hasMedalBg() {
      return ((bitField0_ & 65536) != 0);
    }
    /**
     * <code>optional uint32 medal_bg = 17;</code>
     */
    public int getMedalBg() {
      return medalBg_;
    }
    /**
     * <code>optional uint32 medal_bg = 17;</code>
     */
    private void setMedalBg(int value) {
      bitField0_ |= 0x00010000;
      medalBg_ = value;
    }
    /**
     * <code>optional uint32 medal_bg = 17;</code>
     */
    private void clearMedalBg() {
      bitField0_ = (bitField0_ & ~0x00010000);
      medalBg_ = 0;
    }

    public static final int MEDAL_FRAME_FIELD_NUMBER = 18;
    private int medalFrame_;
    /**
     * <code>optional uint32 medal_frame = 18;</code>
     */
    public boolean hasMedalFrame() {
      return ((bitField0_ & 131072) != 0);
    }
    /**
     * <code>optional uint32 medal_frame = 18;</code>
     */
    public int getMedalFrame() {
      return medalFrame_;
    }
    /**
     * <code>optional uint32 medal_frame = 18;</code>
     */
    private void setMedalFrame(int value) {
      bitField0_ |= 0x00020000;
      medalFrame_ = value;
    }
    /**
     * <code>optional uint32 medal_frame = 18;</code>
     */
    private void clearMedalFrame() {
      bitField0_ = (bitField0_ & ~0x00020000);
      medalFrame_ = 0;
    }

    public static final int MEDAL_BG_IMG_FIELD_NUMBER = 19;
    private com.google.protobuf.ByteString medalBgImg_;
    /**
     * <code>optional bytes medal_bg_img = 19;</code>
     */
    public boolean hasMedalBgImg() {
      return ((bitField0_ & 262144) != 0);
    }
    /**
     * <code>optional bytes medal_bg_img = 19;</code>
     */
    public com.google.protobuf.ByteString getMedalBgImg() {
      return medalBgImg_;
    }
    /**
     * <code>optional bytes medal_bg_img = 19;</code>
     */
    private void setMedalBgImg(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00040000;
      medalBgImg_ = value;
    }
    /**
     * <code>optional bytes medal_bg_img = 19;</code>
     */
    private void clearMedalBgImg() {
      bitField0_ = (bitField0_ & ~0x00040000);
      medalBgImg_ = getDefaultInstance().getMedalBgImg();
    }

    public static final int MEDAL_UID_FIELD_NUMBER = 20;
    private long medalUid_;
    /**
     * <code>optional uint64 medal_uid = 20;</code>
     */
    public boolean hasMedalUid() {
      return ((bitField0_ & 524288) != 0);
    }
    /**
     * <code>optional uint64 medal_uid = 20;</code>
     */
    public long getMedalUid() {
      return medalUid_;
    }
    /**
     * <code>optional uint64 medal_uid = 20;</code>
     */
    private void setMedalUid(long value) {
      bitField0_ |= 0x00080000;
      medalUid_ = value;
    }
    /**
     * <code>optional uint64 medal_uid = 20;</code>
     */
    private void clearMedalUid() {
      bitField0_ = (bitField0_ & ~0x00080000);
      medalUid_ = 0L;
    }

    public static final int USER_NICK_FIELD_NUMBER = 21;
    private String userNick_;
    /**
     * <code>optional string user_nick = 21;</code>
     */
    public boolean hasUserNick() {
      return ((bitField0_ & 1048576) != 0);
    }
    /**
     * <code>optional string user_nick = 21;</code>
     */
    public String getUserNick() {
      return userNick_;
    }
    /**
     * <code>optional string user_nick = 21;</code>
     */
    public com.google.protobuf.ByteString
        getUserNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userNick_);
    }
    /**
     * <code>optional string user_nick = 21;</code>
     */
    private void setUserNick(
        String value) {
      value.getClass();
  bitField0_ |= 0x00100000;
      userNick_ = value;
    }
    /**
     * <code>optional string user_nick = 21;</code>
     */
    private void clearUserNick() {
      bitField0_ = (bitField0_ & ~0x00100000);
      userNick_ = getDefaultInstance().getUserNick();
    }
    /**
     * <code>optional string user_nick = 21;</code>
     */
    private void setUserNickBytes(
        com.google.protobuf.ByteString value) {
      userNick_ = value.toStringUtf8();
      bitField0_ |= 0x00100000;
    }

    public static final int LOGO_FULL_URL_FIELD_NUMBER = 22;
    private String logoFullUrl_;
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    public boolean hasLogoFullUrl() {
      return ((bitField0_ & 2097152) != 0);
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    public String getLogoFullUrl() {
      return logoFullUrl_;
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    public com.google.protobuf.ByteString
        getLogoFullUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoFullUrl_);
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    private void setLogoFullUrl(
        String value) {
      value.getClass();
  bitField0_ |= 0x00200000;
      logoFullUrl_ = value;
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    private void clearLogoFullUrl() {
      bitField0_ = (bitField0_ & ~0x00200000);
      logoFullUrl_ = getDefaultInstance().getLogoFullUrl();
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    private void setLogoFullUrlBytes(
        com.google.protobuf.ByteString value) {
      logoFullUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00200000;
    }

    public static MedalInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MedalInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MedalInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MedalInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MedalInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MedalInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MedalInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MedalInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MedalInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MedalInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MedalInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MedalInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MedalInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code anchorFollowProtos.MedalInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MedalInfo, Builder> implements
        MedalInfoOrBuilder {
      // Construct using com.tencent.protobuf.anchorFollowProtos.AnchorFollow.MedalInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 medal_id = 1;</code>
       */
      public boolean hasMedalId() {
        return instance.hasMedalId();
      }
      /**
       * <code>optional uint32 medal_id = 1;</code>
       */
      public int getMedalId() {
        return instance.getMedalId();
      }
      /**
       * <code>optional uint32 medal_id = 1;</code>
       */
      public Builder setMedalId(int value) {
        copyOnWrite();
        instance.setMedalId(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_id = 1;</code>
       */
      public Builder clearMedalId() {
        copyOnWrite();
        instance.clearMedalId();
        return this;
      }

      /**
       * <code>optional bytes medal_name = 2;</code>
       */
      public boolean hasMedalName() {
        return instance.hasMedalName();
      }
      /**
       * <code>optional bytes medal_name = 2;</code>
       */
      public com.google.protobuf.ByteString getMedalName() {
        return instance.getMedalName();
      }
      /**
       * <code>optional bytes medal_name = 2;</code>
       */
      public Builder setMedalName(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalName(value);
        return this;
      }
      /**
       * <code>optional bytes medal_name = 2;</code>
       */
      public Builder clearMedalName() {
        copyOnWrite();
        instance.clearMedalName();
        return this;
      }

      /**
       * <code>optional bytes medal_face_small = 3;</code>
       */
      public boolean hasMedalFaceSmall() {
        return instance.hasMedalFaceSmall();
      }
      /**
       * <code>optional bytes medal_face_small = 3;</code>
       */
      public com.google.protobuf.ByteString getMedalFaceSmall() {
        return instance.getMedalFaceSmall();
      }
      /**
       * <code>optional bytes medal_face_small = 3;</code>
       */
      public Builder setMedalFaceSmall(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalFaceSmall(value);
        return this;
      }
      /**
       * <code>optional bytes medal_face_small = 3;</code>
       */
      public Builder clearMedalFaceSmall() {
        copyOnWrite();
        instance.clearMedalFaceSmall();
        return this;
      }

      /**
       * <code>optional uint32 medal_type = 4;</code>
       */
      public boolean hasMedalType() {
        return instance.hasMedalType();
      }
      /**
       * <code>optional uint32 medal_type = 4;</code>
       */
      public int getMedalType() {
        return instance.getMedalType();
      }
      /**
       * <code>optional uint32 medal_type = 4;</code>
       */
      public Builder setMedalType(int value) {
        copyOnWrite();
        instance.setMedalType(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_type = 4;</code>
       */
      public Builder clearMedalType() {
        copyOnWrite();
        instance.clearMedalType();
        return this;
      }

      /**
       * <code>optional uint64 medal_start_time = 5;</code>
       */
      public boolean hasMedalStartTime() {
        return instance.hasMedalStartTime();
      }
      /**
       * <code>optional uint64 medal_start_time = 5;</code>
       */
      public long getMedalStartTime() {
        return instance.getMedalStartTime();
      }
      /**
       * <code>optional uint64 medal_start_time = 5;</code>
       */
      public Builder setMedalStartTime(long value) {
        copyOnWrite();
        instance.setMedalStartTime(value);
        return this;
      }
      /**
       * <code>optional uint64 medal_start_time = 5;</code>
       */
      public Builder clearMedalStartTime() {
        copyOnWrite();
        instance.clearMedalStartTime();
        return this;
      }

      /**
       * <code>optional uint64 medal_end_time = 6;</code>
       */
      public boolean hasMedalEndTime() {
        return instance.hasMedalEndTime();
      }
      /**
       * <code>optional uint64 medal_end_time = 6;</code>
       */
      public long getMedalEndTime() {
        return instance.getMedalEndTime();
      }
      /**
       * <code>optional uint64 medal_end_time = 6;</code>
       */
      public Builder setMedalEndTime(long value) {
        copyOnWrite();
        instance.setMedalEndTime(value);
        return this;
      }
      /**
       * <code>optional uint64 medal_end_time = 6;</code>
       */
      public Builder clearMedalEndTime() {
        copyOnWrite();
        instance.clearMedalEndTime();
        return this;
      }

      /**
       * <code>optional uint32 medal_priority_level = 7;</code>
       */
      public boolean hasMedalPriorityLevel() {
        return instance.hasMedalPriorityLevel();
      }
      /**
       * <code>optional uint32 medal_priority_level = 7;</code>
       */
      public int getMedalPriorityLevel() {
        return instance.getMedalPriorityLevel();
      }
      /**
       * <code>optional uint32 medal_priority_level = 7;</code>
       */
      public Builder setMedalPriorityLevel(int value) {
        copyOnWrite();
        instance.setMedalPriorityLevel(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_priority_level = 7;</code>
       */
      public Builder clearMedalPriorityLevel() {
        copyOnWrite();
        instance.clearMedalPriorityLevel();
        return this;
      }

      /**
       * <code>optional bytes medal_desc = 8;</code>
       */
      public boolean hasMedalDesc() {
        return instance.hasMedalDesc();
      }
      /**
       * <code>optional bytes medal_desc = 8;</code>
       */
      public com.google.protobuf.ByteString getMedalDesc() {
        return instance.getMedalDesc();
      }
      /**
       * <code>optional bytes medal_desc = 8;</code>
       */
      public Builder setMedalDesc(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalDesc(value);
        return this;
      }
      /**
       * <code>optional bytes medal_desc = 8;</code>
       */
      public Builder clearMedalDesc() {
        copyOnWrite();
        instance.clearMedalDesc();
        return this;
      }

      /**
       * <code>optional bytes medal_url = 9;</code>
       */
      public boolean hasMedalUrl() {
        return instance.hasMedalUrl();
      }
      /**
       * <code>optional bytes medal_url = 9;</code>
       */
      public com.google.protobuf.ByteString getMedalUrl() {
        return instance.getMedalUrl();
      }
      /**
       * <code>optional bytes medal_url = 9;</code>
       */
      public Builder setMedalUrl(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalUrl(value);
        return this;
      }
      /**
       * <code>optional bytes medal_url = 9;</code>
       */
      public Builder clearMedalUrl() {
        copyOnWrite();
        instance.clearMedalUrl();
        return this;
      }

      /**
       * <code>optional bytes medal_face_bigger = 10;</code>
       */
      public boolean hasMedalFaceBigger() {
        return instance.hasMedalFaceBigger();
      }
      /**
       * <code>optional bytes medal_face_bigger = 10;</code>
       */
      public com.google.protobuf.ByteString getMedalFaceBigger() {
        return instance.getMedalFaceBigger();
      }
      /**
       * <code>optional bytes medal_face_bigger = 10;</code>
       */
      public Builder setMedalFaceBigger(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalFaceBigger(value);
        return this;
      }
      /**
       * <code>optional bytes medal_face_bigger = 10;</code>
       */
      public Builder clearMedalFaceBigger() {
        copyOnWrite();
        instance.clearMedalFaceBigger();
        return this;
      }

      /**
       * <code>optional uint32 medal_version = 11;</code>
       */
      public boolean hasMedalVersion() {
        return instance.hasMedalVersion();
      }
      /**
       * <code>optional uint32 medal_version = 11;</code>
       */
      public int getMedalVersion() {
        return instance.getMedalVersion();
      }
      /**
       * <code>optional uint32 medal_version = 11;</code>
       */
      public Builder setMedalVersion(int value) {
        copyOnWrite();
        instance.setMedalVersion(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_version = 11;</code>
       */
      public Builder clearMedalVersion() {
        copyOnWrite();
        instance.clearMedalVersion();
        return this;
      }

      /**
       * <code>optional uint32 medal_index = 12;</code>
       */
      public boolean hasMedalIndex() {
        return instance.hasMedalIndex();
      }
      /**
       * <code>optional uint32 medal_index = 12;</code>
       */
      public int getMedalIndex() {
        return instance.getMedalIndex();
      }
      /**
       * <code>optional uint32 medal_index = 12;</code>
       */
      public Builder setMedalIndex(int value) {
        copyOnWrite();
        instance.setMedalIndex(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_index = 12;</code>
       */
      public Builder clearMedalIndex() {
        copyOnWrite();
        instance.clearMedalIndex();
        return this;
      }

      /**
       * <code>optional uint32 medal_level = 13;</code>
       */
      public boolean hasMedalLevel() {
        return instance.hasMedalLevel();
      }
      /**
       * <code>optional uint32 medal_level = 13;</code>
       */
      public int getMedalLevel() {
        return instance.getMedalLevel();
      }
      /**
       * <code>optional uint32 medal_level = 13;</code>
       */
      public Builder setMedalLevel(int value) {
        copyOnWrite();
        instance.setMedalLevel(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_level = 13;</code>
       */
      public Builder clearMedalLevel() {
        copyOnWrite();
        instance.clearMedalLevel();
        return this;
      }

      /**
       * <code>optional uint32 medal_point = 14;</code>
       */
      public boolean hasMedalPoint() {
        return instance.hasMedalPoint();
      }
      /**
       * <code>optional uint32 medal_point = 14;</code>
       */
      public int getMedalPoint() {
        return instance.getMedalPoint();
      }
      /**
       * <code>optional uint32 medal_point = 14;</code>
       */
      public Builder setMedalPoint(int value) {
        copyOnWrite();
        instance.setMedalPoint(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_point = 14;</code>
       */
      public Builder clearMedalPoint() {
        copyOnWrite();
        instance.clearMedalPoint();
        return this;
      }

      /**
       * <code>optional uint64 create_time = 15;</code>
       */
      public boolean hasCreateTime() {
        return instance.hasCreateTime();
      }
      /**
       * <code>optional uint64 create_time = 15;</code>
       */
      public long getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <code>optional uint64 create_time = 15;</code>
       */
      public Builder setCreateTime(long value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <code>optional uint64 create_time = 15;</code>
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }

      /**
       * <code>optional uint64 update_time = 16;</code>
       */
      public boolean hasUpdateTime() {
        return instance.hasUpdateTime();
      }
      /**
       * <code>optional uint64 update_time = 16;</code>
       */
      public long getUpdateTime() {
        return instance.getUpdateTime();
      }
      /**
       * <code>optional uint64 update_time = 16;</code>
       */
      public Builder setUpdateTime(long value) {
        copyOnWrite();
        instance.setUpdateTime(value);
        return this;
      }
      /**
       * <code>optional uint64 update_time = 16;</code>
       */
      public Builder clearUpdateTime() {
        copyOnWrite();
        instance.clearUpdateTime();
        return this;
      }

      /**
       * <code>optional uint32 medal_bg = 17;</code>
       */
      public boolean hasMedalBg() {
        return instance.hasMedalBg();
      }
      /**
       * <code>optional uint32 medal_bg = 17;</code>
       */
      public int getMedalBg() {
        return instance.getMedalBg();
      }
      /**
       * <code>optional uint32 medal_bg = 17;</code>
       */
      public Builder setMedalBg(int value) {
        copyOnWrite();
        instance.setMedalBg(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_bg = 17;</code>
       */
      public Builder clearMedalBg() {
        copyOnWrite();
        instance.clearMedalBg();
        return this;
      }

      /**
       * <code>optional uint32 medal_frame = 18;</code>
       */
      public boolean hasMedalFrame() {
        return instance.hasMedalFrame();
      }
      /**
       * <code>optional uint32 medal_frame = 18;</code>
       */
      public int getMedalFrame() {
        return instance.getMedalFrame();
      }
      /**
       * <code>optional uint32 medal_frame = 18;</code>
       */
      public Builder setMedalFrame(int value) {
        copyOnWrite();
        instance.setMedalFrame(value);
        return this;
      }
      /**
       * <code>optional uint32 medal_frame = 18;</code>
       */
      public Builder clearMedalFrame() {
        copyOnWrite();
        instance.clearMedalFrame();
        return this;
      }

      /**
       * <code>optional bytes medal_bg_img = 19;</code>
       */
      public boolean hasMedalBgImg() {
        return instance.hasMedalBgImg();
      }
      /**
       * <code>optional bytes medal_bg_img = 19;</code>
       */
      public com.google.protobuf.ByteString getMedalBgImg() {
        return instance.getMedalBgImg();
      }
      /**
       * <code>optional bytes medal_bg_img = 19;</code>
       */
      public Builder setMedalBgImg(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalBgImg(value);
        return this;
      }
      /**
       * <code>optional bytes medal_bg_img = 19;</code>
       */
      public Builder clearMedalBgImg() {
        copyOnWrite();
        instance.clearMedalBgImg();
        return this;
      }

      /**
       * <code>optional uint64 medal_uid = 20;</code>
       */
      public boolean hasMedalUid() {
        return instance.hasMedalUid();
      }
      /**
       * <code>optional uint64 medal_uid = 20;</code>
       */
      public long getMedalUid() {
        return instance.getMedalUid();
      }
      /**
       * <code>optional uint64 medal_uid = 20;</code>
       */
      public Builder setMedalUid(long value) {
        copyOnWrite();
        instance.setMedalUid(value);
        return this;
      }
      /**
       * <code>optional uint64 medal_uid = 20;</code>
       */
      public Builder clearMedalUid() {
        copyOnWrite();
        instance.clearMedalUid();
        return this;
      }

      /**
       * <code>optional string user_nick = 21;</code>
       */
      public boolean hasUserNick() {
        return instance.hasUserNick();
      }
      /**
       * <code>optional string user_nick = 21;</code>
       */
      public String getUserNick() {
        return instance.getUserNick();
      }
      /**
       * <code>optional string user_nick = 21;</code>
       */
      public com.google.protobuf.ByteString
          getUserNickBytes() {
        return instance.getUserNickBytes();
      }
      /**
       * <code>optional string user_nick = 21;</code>
       */
      public Builder setUserNick(
          String value) {
        copyOnWrite();
        instance.setUserNick(value);
        return this;
      }
      /**
       * <code>optional string user_nick = 21;</code>
       */
      public Builder clearUserNick() {
        copyOnWrite();
        instance.clearUserNick();
        return this;
      }
      /**
       * <code>optional string user_nick = 21;</code>
       */
      public Builder setUserNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNickBytes(value);
        return this;
      }

      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public boolean hasLogoFullUrl() {
        return instance.hasLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public String getLogoFullUrl() {
        return instance.getLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public com.google.protobuf.ByteString
          getLogoFullUrlBytes() {
        return instance.getLogoFullUrlBytes();
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public Builder setLogoFullUrl(
          String value) {
        copyOnWrite();
        instance.setLogoFullUrl(value);
        return this;
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public Builder clearLogoFullUrl() {
        copyOnWrite();
        instance.clearLogoFullUrl();
        return this;
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      public Builder setLogoFullUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoFullUrlBytes(value);
        return this;
      }
    }
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MedalInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "medalId_",
              "medalName_",
              "medalFaceSmall_",
              "medalType_",
              "medalStartTime_",
              "medalEndTime_",
              "medalPriorityLevel_",
              "medalDesc_",
              "medalUrl_",
              "medalFaceBigger_",
              "medalVersion_",
              "medalIndex_",
              "medalLevel_",
              "medalPoint_",
              "createTime_",
              "updateTime_",
              "medalBg_",
              "medalFrame_",
              "medalBgImg_",
              "medalUid_",
              "userNick_",
              "logoFullUrl_",
            };
            String info =
                "\u0001\u0016\u0000\u0001\u0001\u0016\u0016\u0000\u0000\u0000\u0001\u100b\u0000\u0002" +
                "\u100a\u0001\u0003\u100a\u0002\u0004\u100b\u0003\u0005\u1003\u0004\u0006\u1003\u0005" +
                "\u0007\u100b\u0006\b\u100a\u0007\t\u100a\b\n\u100a\t\u000b\u100b\n\f\u100b\u000b\r" +
                "\u100b\f\u000e\u100b\r\u000f\u1003\u000e\u0010\u1003\u000f\u0011\u100b\u0010\u0012" +
                "\u100b\u0011\u0013\u100a\u0012\u0014\u1003\u0013\u0015\u1008\u0014\u0016\u1008\u0015";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MedalInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MedalInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MedalInfo>(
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


    private static final MedalInfo DEFAULT_INSTANCE;
    static {
      MedalInfo defaultInstance = new MedalInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MedalInfo.class, defaultInstance);
    }

    public static MedalInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MedalInfo> PARSER;

    public static com.google.protobuf.Parser<MedalInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

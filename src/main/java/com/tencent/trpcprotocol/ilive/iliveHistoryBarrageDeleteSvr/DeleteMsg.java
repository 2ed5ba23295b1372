package com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr;

/**
 * 删除历史弹幕的回调的协议
 */
public final class DeleteMsg extends
    com.google.protobuf.GeneratedMessageLite<DeleteMsg, DeleteMsg.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg)
    DeleteMsgOrBuilder {
  private DeleteMsg() {
    uidList_ = emptyLongList();
    msgIdList_ = emptyProtobufList();
  }
  public static final int UNIQUE_ID_USER_FIELD_NUMBER = 1;
  private long uniqueIdUser_;
  /**
   * <pre>
   *被踢人的id
   * </pre>
   *
   * <code>uint64 unique_id_user = 1;</code>
   */
  @java.lang.Override
  public long getUniqueIdUser() {
    return uniqueIdUser_;
  }
  /**
   * <pre>
   *被踢人的id
   * </pre>
   *
   * <code>uint64 unique_id_user = 1;</code>
   */
  private void setUniqueIdUser(long value) {

    uniqueIdUser_ = value;
  }
  /**
   * <pre>
   *被踢人的id
   * </pre>
   *
   * <code>uint64 unique_id_user = 1;</code>
   */
  private void clearUniqueIdUser() {

    uniqueIdUser_ = 0L;
  }

  public static final int UID_LIST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.LongList uidList_;
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getUidListList() {
    return uidList_;
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  @java.lang.Override
  public int getUidListCount() {
    return uidList_.size();
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  @java.lang.Override
  public long getUidList(int index) {
    return uidList_.getLong(index);
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  private void ensureUidListIsMutable() {
    com.google.protobuf.Internal.LongList tmp = uidList_;
    if (!tmp.isModifiable()) {
      uidList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  private void setUidList(
      int index, long value) {
    ensureUidListIsMutable();
    uidList_.setLong(index, value);
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  private void addUidList(long value) {
    ensureUidListIsMutable();
    uidList_.addLong(value);
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  private void addAllUidList(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureUidListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uidList_);
  }
  /**
   * <pre>
   *被踢人的user id list
   * </pre>
   *
   * <code>repeated uint64 uid_list = 2;</code>
   */
  private void clearUidList() {
    uidList_ = emptyLongList();
  }
  private int uidListMemoizedSerializedSize = -1;

  public static final int UNIQUE_ID_MSG_FIELD_NUMBER = 3;
  private long uniqueIdMsg_;
  /**
   * <pre>
   *这条消息的发送者id
   * </pre>
   *
   * <code>uint64 unique_id_msg = 3;</code>
   */
  @java.lang.Override
  public long getUniqueIdMsg() {
    return uniqueIdMsg_;
  }
  /**
   * <pre>
   *这条消息的发送者id
   * </pre>
   *
   * <code>uint64 unique_id_msg = 3;</code>
   */
  private void setUniqueIdMsg(long value) {

    uniqueIdMsg_ = value;
  }
  /**
   * <pre>
   *这条消息的发送者id
   * </pre>
   *
   * <code>uint64 unique_id_msg = 3;</code>
   */
  private void clearUniqueIdMsg() {

    uniqueIdMsg_ = 0L;
  }

  public static final int MSG_ID_LIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> msgIdList_;
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getMsgIdListList() {
    return msgIdList_;
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  @java.lang.Override
  public int getMsgIdListCount() {
    return msgIdList_.size();
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getMsgIdList(int index) {
    return msgIdList_.get(index);
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgIdListBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(msgIdList_.get(index));
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void ensureMsgIdListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = msgIdList_;
    if (!tmp.isModifiable()) {
      msgIdList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void setMsgIdList(
      int index, java.lang.String value) {
    value.getClass();
  ensureMsgIdListIsMutable();
    msgIdList_.set(index, value);
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void addMsgIdList(
      java.lang.String value) {
    value.getClass();
  ensureMsgIdListIsMutable();
    msgIdList_.add(value);
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void addAllMsgIdList(
      java.lang.Iterable<java.lang.String> values) {
    ensureMsgIdListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, msgIdList_);
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void clearMsgIdList() {
    msgIdList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *被踢人要删除的那条消息的id（批量删除）
   * </pre>
   *
   * <code>repeated string msg_id_list = 4;</code>
   */
  private void addMsgIdListBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureMsgIdListIsMutable();
    msgIdList_.add(value.toStringUtf8());
  }

  public static DeleteMsg parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteMsg parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteMsg parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteMsg parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteMsg parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteMsg parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteMsg parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteMsg parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteMsg parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteMsg parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteMsg parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteMsg parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *删除历史弹幕的回调的协议
   * </pre>
   *
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg)
      com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsgOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *被踢人的id
     * </pre>
     *
     * <code>uint64 unique_id_user = 1;</code>
     */
    @java.lang.Override
    public long getUniqueIdUser() {
      return instance.getUniqueIdUser();
    }
    /**
     * <pre>
     *被踢人的id
     * </pre>
     *
     * <code>uint64 unique_id_user = 1;</code>
     */
    public Builder setUniqueIdUser(long value) {
      copyOnWrite();
      instance.setUniqueIdUser(value);
      return this;
    }
    /**
     * <pre>
     *被踢人的id
     * </pre>
     *
     * <code>uint64 unique_id_user = 1;</code>
     */
    public Builder clearUniqueIdUser() {
      copyOnWrite();
      instance.clearUniqueIdUser();
      return this;
    }

    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getUidListList() {
      return java.util.Collections.unmodifiableList(
          instance.getUidListList());
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    @java.lang.Override
    public int getUidListCount() {
      return instance.getUidListCount();
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    @java.lang.Override
    public long getUidList(int index) {
      return instance.getUidList(index);
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    public Builder setUidList(
        int index, long value) {
      copyOnWrite();
      instance.setUidList(index, value);
      return this;
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    public Builder addUidList(long value) {
      copyOnWrite();
      instance.addUidList(value);
      return this;
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    public Builder addAllUidList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllUidList(values);
      return this;
    }
    /**
     * <pre>
     *被踢人的user id list
     * </pre>
     *
     * <code>repeated uint64 uid_list = 2;</code>
     */
    public Builder clearUidList() {
      copyOnWrite();
      instance.clearUidList();
      return this;
    }

    /**
     * <pre>
     *这条消息的发送者id
     * </pre>
     *
     * <code>uint64 unique_id_msg = 3;</code>
     */
    @java.lang.Override
    public long getUniqueIdMsg() {
      return instance.getUniqueIdMsg();
    }
    /**
     * <pre>
     *这条消息的发送者id
     * </pre>
     *
     * <code>uint64 unique_id_msg = 3;</code>
     */
    public Builder setUniqueIdMsg(long value) {
      copyOnWrite();
      instance.setUniqueIdMsg(value);
      return this;
    }
    /**
     * <pre>
     *这条消息的发送者id
     * </pre>
     *
     * <code>uint64 unique_id_msg = 3;</code>
     */
    public Builder clearUniqueIdMsg() {
      copyOnWrite();
      instance.clearUniqueIdMsg();
      return this;
    }

    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getMsgIdListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMsgIdListList());
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    @java.lang.Override
    public int getMsgIdListCount() {
      return instance.getMsgIdListCount();
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getMsgIdList(int index) {
      return instance.getMsgIdList(index);
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgIdListBytes(int index) {
      return instance.getMsgIdListBytes(index);
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    public Builder setMsgIdList(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setMsgIdList(index, value);
      return this;
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    public Builder addMsgIdList(
        java.lang.String value) {
      copyOnWrite();
      instance.addMsgIdList(value);
      return this;
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    public Builder addAllMsgIdList(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllMsgIdList(values);
      return this;
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    public Builder clearMsgIdList() {
      copyOnWrite();
      instance.clearMsgIdList();
      return this;
    }
    /**
     * <pre>
     *被踢人要删除的那条消息的id（批量删除）
     * </pre>
     *
     * <code>repeated string msg_id_list = 4;</code>
     */
    public Builder addMsgIdListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addMsgIdListBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uniqueIdUser_",
            "uidList_",
            "uniqueIdMsg_",
            "msgIdList_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0003\u0002" +
              "&\u0003\u0003\u0004\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg> parser = PARSER;
        if (parser == null) {
          synchronized (com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg)
  private static final com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeleteMsg();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DeleteMsg.registerDefaultInstance(DeleteMsg.class, DEFAULT_INSTANCE);
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.DeleteMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DeleteMsg> PARSER;

  public static com.google.protobuf.Parser<DeleteMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

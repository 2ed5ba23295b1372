package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

/**
 * <p>
 * 赠送礼物
 * </p>
 *
 * Protobuf type {@code com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq}
 */
public final class SendFreeLoveReq extends
    com.google.protobuf.GeneratedMessageLite<
        SendFreeLoveReq, SendFreeLoveReq.Builder> implements
    SendFreeLoveReqOrBuilder {
  private SendFreeLoveReq() {
    id_ = "";
    freeLoves_ = emptyProtobufList();
  }
  public static final int ANCHOR_UID_FIELD_NUMBER = 1;
  private long anchorUid_;
  /**
   * <p>
   * 主播Uid
   * </p>
   *
   * <code>uint64 anchor_uid = 1;</code>
   * @return The anchorUid.
   */
  @java.lang.Override
  public long getAnchorUid() {
    return anchorUid_;
  }
  /**
   * <p>
   * 主播Uid
   * </p>
   *
   * <code>uint64 anchor_uid = 1;</code>
   * @param value The anchorUid to set.
   */
  private void setAnchorUid(long value) {
    
    anchorUid_ = value;
  }
  /**
   * <p>
   * 主播Uid
   * </p>
   *
   * <code>uint64 anchor_uid = 1;</code>
   */
  private void clearAnchorUid() {
    
    anchorUid_ = 0L;
  }

  public static final int ROOM_ID_FIELD_NUMBER = 2;
  private long roomId_;
  /**
   * <p>
   * 房间号
   * </p>
   *
   * <code>uint64 room_id = 2;</code>
   * @return The roomId.
   */
  @java.lang.Override
  public long getRoomId() {
    return roomId_;
  }
  /**
   * <p>
   * 房间号
   * </p>
   *
   * <code>uint64 room_id = 2;</code>
   * @param value The roomId to set.
   */
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  /**
   * <p>
   * 房间号
   * </p>
   *
   * <code>uint64 room_id = 2;</code>
   */
  private void clearRoomId() {
    
    roomId_ = 0L;
  }

  public static final int ID_FIELD_NUMBER = 3;
  private java.lang.String id_;
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @return The id.
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <p>
   * ID
   * </p>
   *
   * <code>string id = 3;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int FREE_LOVES_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> freeLoves_;
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  @java.lang.Override
  public java.util.List<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> getFreeLovesList() {
    return freeLoves_;
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  public java.util.List<? extends com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLoveOrBuilder> 
      getFreeLovesOrBuilderList() {
    return freeLoves_;
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  @java.lang.Override
  public int getFreeLovesCount() {
    return freeLoves_.size();
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  @java.lang.Override
  public com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove getFreeLoves(int index) {
    return freeLoves_.get(index);
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  public com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLoveOrBuilder getFreeLovesOrBuilder(
      int index) {
    return freeLoves_.get(index);
  }
  private void ensureFreeLovesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> tmp = freeLoves_;
    if (!tmp.isModifiable()) {
      freeLoves_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void setFreeLoves(
      int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
    value.getClass();
    ensureFreeLovesIsMutable();
    freeLoves_.set(index, value);
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void addFreeLoves(com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
    value.getClass();
    ensureFreeLovesIsMutable();
    freeLoves_.add(value);
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void addFreeLoves(
      int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
    value.getClass();
    ensureFreeLovesIsMutable();
    freeLoves_.add(index, value);
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void addAllFreeLoves(
      java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> values) {
    ensureFreeLovesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, freeLoves_);
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void clearFreeLoves() {
    freeLoves_ = emptyProtobufList();
  }
  /**
   * <p>
   * 礼包信息
   * </p>
   *
   * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
   */
  private void removeFreeLoves(int index) {
    ensureFreeLovesIsMutable();
    freeLoves_.remove(index);
  }

  public static final int BUSINESS_DATA_FIELD_NUMBER = 5;
  public static final class BusinessDataDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private BusinessDataDefaultEntryHolder() {
    }
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> businessData_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetBusinessData() {
    return businessData_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableBusinessData() {
    if (!businessData_.isMutable()) {
      businessData_ = businessData_.mutableCopy();
    }
    return businessData_;
  }
   /**
    * <p>
    * 业务数据
    * </p>
    *
    * <code>map&lt;string, string&gt; business_data = 5;</code>
    */
  @java.lang.Override
  public int getBusinessDataCount() {
    return internalGetBusinessData().size();
  }
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  @java.lang.Override
  public boolean containsBusinessData(
      java.lang.String key) {
    key.getClass();
    return internalGetBusinessData().containsKey(key);
  }
  /**
   * Use {@link #getBusinessDataMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getBusinessData() {
    return getBusinessDataMap();
  }
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  @java.lang.Override
  public java.util.Map<java.lang.String, java.lang.String> getBusinessDataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetBusinessData());
  }
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  @java.lang.Override
  public /* nullable */
java.lang.String getBusinessDataOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetBusinessData();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <p>
   * 业务数据
   * </p>
   *
   * <code>map&lt;string, string&gt; business_data = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getBusinessDataOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetBusinessData();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableBusinessDataMap() {
    return internalGetMutableBusinessData();
  }

  public static final int INFO_TYPE_FIELD_NUMBER = 6;
  private long infoType_;
  /**
   * <p>
   * PidUidInfo 1
   * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
   * </p>
   *
   * <code>uint64 info_type = 6;</code>
   * @return The infoType.
   */
  @java.lang.Override
  public long getInfoType() {
    return infoType_;
  }
  /**
   * <p>
   * PidUidInfo 1
   * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
   * </p>
   *
   * <code>uint64 info_type = 6;</code>
   * @param value The infoType to set.
   */
  private void setInfoType(long value) {
    
    infoType_ = value;
  }
  /**
   * <p>
   * PidUidInfo 1
   * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
   * </p>
   *
   * <code>uint64 info_type = 6;</code>
   */
  private void clearInfoType() {
    
    infoType_ = 0L;
  }

  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <p>
   * 赠送礼物
   * </p>
   *
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq, Builder> implements
      com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReqOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <p>
     * 主播Uid
     * </p>
     *
     * <code>uint64 anchor_uid = 1;</code>
     * @return The anchorUid.
     */
    @java.lang.Override
    public long getAnchorUid() {
      return instance.getAnchorUid();
    }
    /**
     * <p>
     * 主播Uid
     * </p>
     *
     * <code>uint64 anchor_uid = 1;</code>
     * @param value The anchorUid to set.
     * @return This builder for chaining.
     */
    public Builder setAnchorUid(long value) {
      copyOnWrite();
      instance.setAnchorUid(value);
      return this;
    }
    /**
     * <p>
     * 主播Uid
     * </p>
     *
     * <code>uint64 anchor_uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAnchorUid() {
      copyOnWrite();
      instance.clearAnchorUid();
      return this;
    }

    /**
     * <p>
     * 房间号
     * </p>
     *
     * <code>uint64 room_id = 2;</code>
     * @return The roomId.
     */
    @java.lang.Override
    public long getRoomId() {
      return instance.getRoomId();
    }
    /**
     * <p>
     * 房间号
     * </p>
     *
     * <code>uint64 room_id = 2;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    /**
     * <p>
     * 房间号
     * </p>
     *
     * <code>uint64 room_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    /**
     * <p>
     * ID
     * </p>
     *
     * <code>string id = 3;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <p>
     * ID
     * </p>
     *
     * <code>string id = 3;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <p>
     * ID
     * </p>
     *
     * <code>string id = 3;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <p>
     * ID
     * </p>
     *
     * <code>string id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <p>
     * ID
     * </p>
     *
     * <code>string id = 3;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> getFreeLovesList() {
      return java.util.Collections.unmodifiableList(
          instance.getFreeLovesList());
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    @java.lang.Override
    public int getFreeLovesCount() {
      return instance.getFreeLovesCount();
    }/**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove getFreeLoves(int index) {
      return instance.getFreeLoves(index);
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder setFreeLoves(
        int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
      copyOnWrite();
      instance.setFreeLoves(index, value);
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder setFreeLoves(
        int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove.Builder builderForValue) {
      copyOnWrite();
      instance.setFreeLoves(index, builderForValue.build());
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder addFreeLoves(com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
      copyOnWrite();
      instance.addFreeLoves(value);
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder addFreeLoves(
        int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove value) {
      copyOnWrite();
      instance.addFreeLoves(index, value);
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder addFreeLoves(
        com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove.Builder builderForValue) {
      copyOnWrite();
      instance.addFreeLoves(builderForValue.build());
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder addFreeLoves(
        int index, com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove.Builder builderForValue) {
      copyOnWrite();
      instance.addFreeLoves(index, builderForValue.build());
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder addAllFreeLoves(
        java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove> values) {
      copyOnWrite();
      instance.addAllFreeLoves(values);
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder clearFreeLoves() {
      copyOnWrite();
      instance.clearFreeLoves();
      return this;
    }
    /**
     * <p>
     * 礼包信息
     * </p>
     *
     * <code>repeated .sendFreeLove.FreeLove free_loves = 4;</code>
     */
    public Builder removeFreeLoves(int index) {
      copyOnWrite();
      instance.removeFreeLoves(index);
      return this;
    }


    @java.lang.Override
    public int getBusinessDataCount() {
      return instance.getBusinessDataMap().size();
    }
    /**
     * <p>
     * 业务数据
     * </p>
     *
     * <code>map&lt;string, string&gt; business_data = 5;</code>
     */

    @java.lang.Override
    public boolean containsBusinessData(
        java.lang.String key) {
      key.getClass();
      return instance.getBusinessDataMap().containsKey(key);
    }

    public Builder clearBusinessData() {
      copyOnWrite();
      instance.getMutableBusinessDataMap().clear();
      return this;
    }
    /**
     * <p>
     * 业务数据
     * </p>
     *
     * <code>map&lt;string, string&gt; business_data = 5;</code>
     */

    public Builder removeBusinessData(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableBusinessDataMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getBusinessDataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getBusinessData() {
      return getBusinessDataMap();
    }
    /**
     * <p>
     * 业务数据
     * </p>
     *
     * <code>map&lt;string, string&gt; business_data = 5;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getBusinessDataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getBusinessDataMap());
    }
    /**
     * <p>
     * 业务数据
     * </p>
     *
     * <code>map&lt;string, string&gt; business_data = 5;</code>
     */
    @java.lang.Override

    public /* nullable */
java.lang.String getBusinessDataOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getBusinessDataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <p>
     * 业务数据
     * </p>
     *
     * <code>map&lt;string, string&gt; business_data = 5;</code>
     */
    @java.lang.Override

    public java.lang.String getBusinessDataOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getBusinessDataMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putBusinessData(
        java.lang.String key,
        java.lang.String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableBusinessDataMap().put(key, value);
      return this;
    }

    public Builder putAllBusinessData(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableBusinessDataMap().putAll(values);
      return this;
    }

    /**
     * <p>
     * PidUidInfo 1
     * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
     * </p>
     *
     * <code>uint64 info_type = 6;</code>
     * @return The infoType.
     */
    @java.lang.Override
    public long getInfoType() {
      return instance.getInfoType();
    }
    /**
     * <p>
     * PidUidInfo 1
     * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
     * </p>
     *
     * <code>uint64 info_type = 6;</code>
     * @param value The infoType to set.
     * @return This builder for chaining.
     */
    public Builder setInfoType(long value) {
      copyOnWrite();
      instance.setInfoType(value);
      return this;
    }
    /**
     * <p>
     * PidUidInfo 1
     * // PidInfo 2 DEFAULT 0 ThirdID 3 BrowserPID 4 VideoID 5
     * </p>
     *
     * <code>uint64 info_type = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearInfoType() {
      copyOnWrite();
      instance.clearInfoType();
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
        return new com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "anchorUid_",
            "roomId_",
            "id_",
            "freeLoves_",
            com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove.class,
            "businessData_",
            BusinessDataDefaultEntryHolder.defaultEntry,
            "infoType_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0001\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0208\u0004\u001b\u00052\u0006\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq>(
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


  private static final com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SendFreeLoveReq();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SendFreeLoveReq.class, DEFAULT_INSTANCE);
  }
  public static com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq> PARSER;

  public static com.google.protobuf.Parser<com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

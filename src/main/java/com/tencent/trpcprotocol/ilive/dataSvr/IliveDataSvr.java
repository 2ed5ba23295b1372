package com.tencent.trpcprotocol.ilive.dataSvr;

public final class IliveDataSvr {
  private IliveDataSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code ilive_data_svr.RetCode}
   */
  public enum RetCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>OPER_SUCC = 0;</code>
     */
    OPER_SUCC(0),
    /**
     * <pre>
     *基本错误码 与业务层接口返回的错误码一致
     *数据不存在
     * </pre>
     *
     * <code>OPER_DATA_NOT_EXSIT = 1;</code>
     */
    OPER_DATA_NOT_EXSIT(1),
    /**
     * <pre>
     *超时
     * </pre>
     *
     * <code>OPER_TIMEOUT = 2;</code>
     */
    OPER_TIMEOUT(2),
    /**
     * <pre>
     *无访问权限
     * </pre>
     *
     * <code>OPER_NO_ACCESS_RIGHT = 3;</code>
     */
    OPER_NO_ACCESS_RIGHT(3),
    /**
     * <pre>
     *查询参数错误
     * </pre>
     *
     * <code>OPER_QUERY_PARAM_ERROR = 4;</code>
     */
    OPER_QUERY_PARAM_ERROR(4),
    /**
     * <pre>
     *内部错误
     * </pre>
     *
     * <code>OPER_INNER_ERROR = 5;</code>
     */
    OPER_INNER_ERROR(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>OPER_SUCC = 0;</code>
     */
    public static final int OPER_SUCC_VALUE = 0;
    /**
     * <pre>
     *基本错误码 与业务层接口返回的错误码一致
     *数据不存在
     * </pre>
     *
     * <code>OPER_DATA_NOT_EXSIT = 1;</code>
     */
    public static final int OPER_DATA_NOT_EXSIT_VALUE = 1;
    /**
     * <pre>
     *超时
     * </pre>
     *
     * <code>OPER_TIMEOUT = 2;</code>
     */
    public static final int OPER_TIMEOUT_VALUE = 2;
    /**
     * <pre>
     *无访问权限
     * </pre>
     *
     * <code>OPER_NO_ACCESS_RIGHT = 3;</code>
     */
    public static final int OPER_NO_ACCESS_RIGHT_VALUE = 3;
    /**
     * <pre>
     *查询参数错误
     * </pre>
     *
     * <code>OPER_QUERY_PARAM_ERROR = 4;</code>
     */
    public static final int OPER_QUERY_PARAM_ERROR_VALUE = 4;
    /**
     * <pre>
     *内部错误
     * </pre>
     *
     * <code>OPER_INNER_ERROR = 5;</code>
     */
    public static final int OPER_INNER_ERROR_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RetCode valueOf(int value) {
      return forNumber(value);
    }

    public static RetCode forNumber(int value) {
      switch (value) {
        case 0: return OPER_SUCC;
        case 1: return OPER_DATA_NOT_EXSIT;
        case 2: return OPER_TIMEOUT;
        case 3: return OPER_NO_ACCESS_RIGHT;
        case 4: return OPER_QUERY_PARAM_ERROR;
        case 5: return OPER_INNER_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RetCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RetCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RetCode>() {
            public RetCode findValueByNumber(int number) {
              return RetCode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return RetCodeVerifier.INSTANCE;
    }

    public static final class RetCodeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RetCodeVerifier();
            private RetCodeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return RetCode.forNumber(number) != null;
            }
          };

    private final int value;

    private RetCode(int value) {
      this.value = value;
    }

  }

  public interface RoomInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.RoomInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *房间创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @return The createTime.
     */
    long getCreateTime();

    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @return The roomName.
     */
    java.lang.String getRoomName();
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @return The bytes for roomName.
     */
    com.google.protobuf.ByteString
        getRoomNameBytes();

    /**
     * <pre>
     *房主uid
     * </pre>
     *
     * <code>uint64 owner_id = 8;</code>
     * @return The ownerId.
     */
    long getOwnerId();

    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @return The coverUrl.
     */
    java.lang.String getCoverUrl();
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @return The bytes for coverUrl.
     */
    com.google.protobuf.ByteString
        getCoverUrlBytes();

    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @return The coverUrl169.
     */
    java.lang.String getCoverUrl169();
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @return The bytes for coverUrl169.
     */
    com.google.protobuf.ByteString
        getCoverUrl169Bytes();

    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @return The coverUrl34.
     */
    java.lang.String getCoverUrl34();
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @return The bytes for coverUrl34.
     */
    com.google.protobuf.ByteString
        getCoverUrl34Bytes();

    /**
     * <pre>
     *短id
     * </pre>
     *
     * <code>uint32 short_no = 12;</code>
     * @return The shortNo.
     */
    int getShortNo();

    /**
     * <pre>
     *房间是否已销毁 0:否 1:是 默认0
     * </pre>
     *
     * <code>uint32 room_destroyed = 13;</code>
     * @return The roomDestroyed.
     */
    int getRoomDestroyed();

    /**
     * <pre>
     *是否支持送礼 0:不支持 1:支持(默认）
     * </pre>
     *
     * <code>uint32 gift_flag = 14;</code>
     * @return The giftFlag.
     */
    int getGiftFlag();

    /**
     * <pre>
     *是否支持售卖商品 0:不支持(默认) 1:支持
     * </pre>
     *
     * <code>uint32 goods_flag = 15;</code>
     * @return The goodsFlag.
     */
    int getGoodsFlag();

    /**
     * <pre>
     *房间状态 1-未开播，2-直播中，3-直播结束
     * </pre>
     *
     * <code>uint32 room_status = 16;</code>
     * @return The roomStatus.
     */
    int getRoomStatus();

    /**
     * <pre>
     *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
     * </pre>
     *
     * <code>uint32 room_game_type = 101;</code>
     * @return The roomGameType.
     */
    int getRoomGameType();

    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @return The lng.
     */
    java.lang.String getLng();
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @return The bytes for lng.
     */
    com.google.protobuf.ByteString
        getLngBytes();

    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @return The lat.
     */
    java.lang.String getLat();
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @return The bytes for lat.
     */
    com.google.protobuf.ByteString
        getLatBytes();

    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @return The city.
     */
    java.lang.String getCity();
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @return The bytes for city.
     */
    com.google.protobuf.ByteString
        getCityBytes();

    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @return The roomTag.
     */
    java.lang.String getRoomTag();
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @return The bytes for roomTag.
     */
    com.google.protobuf.ByteString
        getRoomTagBytes();

    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @return The topic.
     */
    java.lang.String getTopic();
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @return The bytes for topic.
     */
    com.google.protobuf.ByteString
        getTopicBytes();

    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @return The announcement.
     */
    java.lang.String getAnnouncement();
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @return The bytes for announcement.
     */
    com.google.protobuf.ByteString
        getAnnouncementBytes();

    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @return The programId.
     */
    java.lang.String getProgramId();
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @return The bytes for programId.
     */
    com.google.protobuf.ByteString
        getProgramIdBytes();

    /**
     * <pre>
     *prepare通知结构体
     * </pre>
     *
     * <code>bytes room_prepare_notify = 112;</code>
     * @return The roomPrepareNotify.
     */
    com.google.protobuf.ByteString getRoomPrepareNotify();

    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @return The machine.
     */
    java.lang.String getMachine();
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @return The bytes for machine.
     */
    com.google.protobuf.ByteString
        getMachineBytes();

    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @return The cityCode.
     */
    java.lang.String getCityCode();
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @return The bytes for cityCode.
     */
    com.google.protobuf.ByteString
        getCityCodeBytes();

    /**
     * <pre>
     *内部属性
     * </pre>
     *
     * <code>uint32 inner_type = 115;</code>
     * @return The innerType.
     */
    int getInnerType();

    /**
     * <pre>
     *机构是否支持付费
     * </pre>
     *
     * <code>uint32 business_pay_flag = 117;</code>
     * @return The businessPayFlag.
     */
    int getBusinessPayFlag();

    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @return The businessPid.
     */
    java.lang.String getBusinessPid();
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @return The bytes for businessPid.
     */
    com.google.protobuf.ByteString
        getBusinessPidBytes();

    /**
     * <pre>
     * 水印信息
     * </pre>
     *
     * <code>bytes watch_key_info = 119;</code>
     * @return The watchKeyInfo.
     */
    com.google.protobuf.ByteString getWatchKeyInfo();

    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @return The subTitle.
     */
    java.lang.String getSubTitle();
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @return The bytes for subTitle.
     */
    com.google.protobuf.ByteString
        getSubTitleBytes();

    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @return The describe.
     */
    java.lang.String getDescribe();
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @return The bytes for describe.
     */
    com.google.protobuf.ByteString
        getDescribeBytes();

    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     * @return Whether the multiLiveCameraInfo field is set.
     */
    boolean hasMultiLiveCameraInfo();
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     * @return The multiLiveCameraInfo.
     */
    com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo getMultiLiveCameraInfo();

    /**
     * <pre>
     *  开始时间
     * </pre>
     *
     * <code>uint64 start_time = 123;</code>
     * @return The startTime.
     */
    long getStartTime();

    /**
     * <pre>
     *  结束时间
     * </pre>
     *
     * <code>uint64 end_time = 124;</code>
     * @return The endTime.
     */
    long getEndTime();
  }
  /**
   * <pre>
   *房间信息结构体
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.RoomInfo}
   */
  public  static final class RoomInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RoomInfo, RoomInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.RoomInfo)
      RoomInfoOrBuilder {
    private RoomInfo() {
      roomName_ = "";
      coverUrl_ = "";
      coverUrl169_ = "";
      coverUrl34_ = "";
      lng_ = "";
      lat_ = "";
      city_ = "";
      roomTag_ = "";
      topic_ = "";
      announcement_ = "";
      programId_ = "";
      roomPrepareNotify_ = com.google.protobuf.ByteString.EMPTY;
      machine_ = "";
      cityCode_ = "";
      businessPid_ = "";
      watchKeyInfo_ = com.google.protobuf.ByteString.EMPTY;
      subTitle_ = "";
      describe_ = "";
    }
    public static final int CREATE_TIME_FIELD_NUMBER = 1;
    private long createTime_;
    /**
     * <pre>
     *房间创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @return The createTime.
     */
    @java.lang.Override
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * <pre>
     *房间创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @param value The createTime to set.
     */
    private void setCreateTime(long value) {
      
      createTime_ = value;
    }
    /**
     * <pre>
     *房间创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     */
    private void clearCreateTime() {
      
      createTime_ = 0L;
    }

    public static final int ROOM_NAME_FIELD_NUMBER = 2;
    private java.lang.String roomName_;
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @return The roomName.
     */
    @java.lang.Override
    public java.lang.String getRoomName() {
      return roomName_;
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @return The bytes for roomName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomName_);
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @param value The roomName to set.
     */
    private void setRoomName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      roomName_ = value;
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     */
    private void clearRoomName() {
      
      roomName_ = getDefaultInstance().getRoomName();
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string room_name = 2;</code>
     * @param value The bytes for roomName to set.
     */
    private void setRoomNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      roomName_ = value.toStringUtf8();
      
    }

    public static final int OWNER_ID_FIELD_NUMBER = 8;
    private long ownerId_;
    /**
     * <pre>
     *房主uid
     * </pre>
     *
     * <code>uint64 owner_id = 8;</code>
     * @return The ownerId.
     */
    @java.lang.Override
    public long getOwnerId() {
      return ownerId_;
    }
    /**
     * <pre>
     *房主uid
     * </pre>
     *
     * <code>uint64 owner_id = 8;</code>
     * @param value The ownerId to set.
     */
    private void setOwnerId(long value) {
      
      ownerId_ = value;
    }
    /**
     * <pre>
     *房主uid
     * </pre>
     *
     * <code>uint64 owner_id = 8;</code>
     */
    private void clearOwnerId() {
      
      ownerId_ = 0L;
    }

    public static final int COVER_URL_FIELD_NUMBER = 9;
    private java.lang.String coverUrl_;
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @return The coverUrl.
     */
    @java.lang.Override
    public java.lang.String getCoverUrl() {
      return coverUrl_;
    }
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @return The bytes for coverUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @param value The coverUrl to set.
     */
    private void setCoverUrl(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      coverUrl_ = value;
    }
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     */
    private void clearCoverUrl() {
      
      coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <pre>
     *房间信息
     *封面url
     * </pre>
     *
     * <code>string cover_url = 9;</code>
     * @param value The bytes for coverUrl to set.
     */
    private void setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      coverUrl_ = value.toStringUtf8();
      
    }

    public static final int COVER_URL_16_9_FIELD_NUMBER = 10;
    private java.lang.String coverUrl169_;
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @return The coverUrl169.
     */
    @java.lang.Override
    public java.lang.String getCoverUrl169() {
      return coverUrl169_;
    }
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @return The bytes for coverUrl169.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrl169Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl169_);
    }
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @param value The coverUrl169 to set.
     */
    private void setCoverUrl169(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      coverUrl169_ = value;
    }
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     */
    private void clearCoverUrl169() {
      
      coverUrl169_ = getDefaultInstance().getCoverUrl169();
    }
    /**
     * <pre>
     *16:9封面
     * </pre>
     *
     * <code>string cover_url_16_9 = 10;</code>
     * @param value The bytes for coverUrl169 to set.
     */
    private void setCoverUrl169Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      coverUrl169_ = value.toStringUtf8();
      
    }

    public static final int COVER_URL_3_4_FIELD_NUMBER = 11;
    private java.lang.String coverUrl34_;
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @return The coverUrl34.
     */
    @java.lang.Override
    public java.lang.String getCoverUrl34() {
      return coverUrl34_;
    }
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @return The bytes for coverUrl34.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrl34Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl34_);
    }
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @param value The coverUrl34 to set.
     */
    private void setCoverUrl34(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      coverUrl34_ = value;
    }
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     */
    private void clearCoverUrl34() {
      
      coverUrl34_ = getDefaultInstance().getCoverUrl34();
    }
    /**
     * <pre>
     *3:4封面
     * </pre>
     *
     * <code>string cover_url_3_4 = 11;</code>
     * @param value The bytes for coverUrl34 to set.
     */
    private void setCoverUrl34Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      coverUrl34_ = value.toStringUtf8();
      
    }

    public static final int SHORT_NO_FIELD_NUMBER = 12;
    private int shortNo_;
    /**
     * <pre>
     *短id
     * </pre>
     *
     * <code>uint32 short_no = 12;</code>
     * @return The shortNo.
     */
    @java.lang.Override
    public int getShortNo() {
      return shortNo_;
    }
    /**
     * <pre>
     *短id
     * </pre>
     *
     * <code>uint32 short_no = 12;</code>
     * @param value The shortNo to set.
     */
    private void setShortNo(int value) {
      
      shortNo_ = value;
    }
    /**
     * <pre>
     *短id
     * </pre>
     *
     * <code>uint32 short_no = 12;</code>
     */
    private void clearShortNo() {
      
      shortNo_ = 0;
    }

    public static final int ROOM_DESTROYED_FIELD_NUMBER = 13;
    private int roomDestroyed_;
    /**
     * <pre>
     *房间是否已销毁 0:否 1:是 默认0
     * </pre>
     *
     * <code>uint32 room_destroyed = 13;</code>
     * @return The roomDestroyed.
     */
    @java.lang.Override
    public int getRoomDestroyed() {
      return roomDestroyed_;
    }
    /**
     * <pre>
     *房间是否已销毁 0:否 1:是 默认0
     * </pre>
     *
     * <code>uint32 room_destroyed = 13;</code>
     * @param value The roomDestroyed to set.
     */
    private void setRoomDestroyed(int value) {
      
      roomDestroyed_ = value;
    }
    /**
     * <pre>
     *房间是否已销毁 0:否 1:是 默认0
     * </pre>
     *
     * <code>uint32 room_destroyed = 13;</code>
     */
    private void clearRoomDestroyed() {
      
      roomDestroyed_ = 0;
    }

    public static final int GIFT_FLAG_FIELD_NUMBER = 14;
    private int giftFlag_;
    /**
     * <pre>
     *是否支持送礼 0:不支持 1:支持(默认）
     * </pre>
     *
     * <code>uint32 gift_flag = 14;</code>
     * @return The giftFlag.
     */
    @java.lang.Override
    public int getGiftFlag() {
      return giftFlag_;
    }
    /**
     * <pre>
     *是否支持送礼 0:不支持 1:支持(默认）
     * </pre>
     *
     * <code>uint32 gift_flag = 14;</code>
     * @param value The giftFlag to set.
     */
    private void setGiftFlag(int value) {
      
      giftFlag_ = value;
    }
    /**
     * <pre>
     *是否支持送礼 0:不支持 1:支持(默认）
     * </pre>
     *
     * <code>uint32 gift_flag = 14;</code>
     */
    private void clearGiftFlag() {
      
      giftFlag_ = 0;
    }

    public static final int GOODS_FLAG_FIELD_NUMBER = 15;
    private int goodsFlag_;
    /**
     * <pre>
     *是否支持售卖商品 0:不支持(默认) 1:支持
     * </pre>
     *
     * <code>uint32 goods_flag = 15;</code>
     * @return The goodsFlag.
     */
    @java.lang.Override
    public int getGoodsFlag() {
      return goodsFlag_;
    }
    /**
     * <pre>
     *是否支持售卖商品 0:不支持(默认) 1:支持
     * </pre>
     *
     * <code>uint32 goods_flag = 15;</code>
     * @param value The goodsFlag to set.
     */
    private void setGoodsFlag(int value) {
      
      goodsFlag_ = value;
    }
    /**
     * <pre>
     *是否支持售卖商品 0:不支持(默认) 1:支持
     * </pre>
     *
     * <code>uint32 goods_flag = 15;</code>
     */
    private void clearGoodsFlag() {
      
      goodsFlag_ = 0;
    }

    public static final int ROOM_STATUS_FIELD_NUMBER = 16;
    private int roomStatus_;
    /**
     * <pre>
     *房间状态 1-未开播，2-直播中，3-直播结束
     * </pre>
     *
     * <code>uint32 room_status = 16;</code>
     * @return The roomStatus.
     */
    @java.lang.Override
    public int getRoomStatus() {
      return roomStatus_;
    }
    /**
     * <pre>
     *房间状态 1-未开播，2-直播中，3-直播结束
     * </pre>
     *
     * <code>uint32 room_status = 16;</code>
     * @param value The roomStatus to set.
     */
    private void setRoomStatus(int value) {
      
      roomStatus_ = value;
    }
    /**
     * <pre>
     *房间状态 1-未开播，2-直播中，3-直播结束
     * </pre>
     *
     * <code>uint32 room_status = 16;</code>
     */
    private void clearRoomStatus() {
      
      roomStatus_ = 0;
    }

    public static final int ROOM_GAME_TYPE_FIELD_NUMBER = 101;
    private int roomGameType_;
    /**
     * <pre>
     *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
     * </pre>
     *
     * <code>uint32 room_game_type = 101;</code>
     * @return The roomGameType.
     */
    @java.lang.Override
    public int getRoomGameType() {
      return roomGameType_;
    }
    /**
     * <pre>
     *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
     * </pre>
     *
     * <code>uint32 room_game_type = 101;</code>
     * @param value The roomGameType to set.
     */
    private void setRoomGameType(int value) {
      
      roomGameType_ = value;
    }
    /**
     * <pre>
     *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
     * </pre>
     *
     * <code>uint32 room_game_type = 101;</code>
     */
    private void clearRoomGameType() {
      
      roomGameType_ = 0;
    }

    public static final int LNG_FIELD_NUMBER = 102;
    private java.lang.String lng_;
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @return The lng.
     */
    @java.lang.Override
    public java.lang.String getLng() {
      return lng_;
    }
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @return The bytes for lng.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLngBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lng_);
    }
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @param value The lng to set.
     */
    private void setLng(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      lng_ = value;
    }
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     */
    private void clearLng() {
      
      lng_ = getDefaultInstance().getLng();
    }
    /**
     * <pre>
     *房间定位信息经度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lng = 102;</code>
     * @param value The bytes for lng to set.
     */
    private void setLngBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      lng_ = value.toStringUtf8();
      
    }

    public static final int LAT_FIELD_NUMBER = 103;
    private java.lang.String lat_;
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @return The lat.
     */
    @java.lang.Override
    public java.lang.String getLat() {
      return lat_;
    }
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @return The bytes for lat.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLatBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lat_);
    }
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @param value The lat to set.
     */
    private void setLat(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      lat_ = value;
    }
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     */
    private void clearLat() {
      
      lat_ = getDefaultInstance().getLat();
    }
    /**
     * <pre>
     *房间定位信息纬度 (创建房间时的定位信息)
     * </pre>
     *
     * <code>string lat = 103;</code>
     * @param value The bytes for lat to set.
     */
    private void setLatBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      lat_ = value.toStringUtf8();
      
    }

    public static final int CITY_FIELD_NUMBER = 104;
    private java.lang.String city_;
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @return The city.
     */
    @java.lang.Override
    public java.lang.String getCity() {
      return city_;
    }
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @return The bytes for city.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @param value The city to set.
     */
    private void setCity(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      city_ = value;
    }
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <pre>
     *城市名称(创建房间时的定位信息)
     * </pre>
     *
     * <code>string city = 104;</code>
     * @param value The bytes for city to set.
     */
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      city_ = value.toStringUtf8();
      
    }

    public static final int ROOM_TAG_FIELD_NUMBER = 106;
    private java.lang.String roomTag_;
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @return The roomTag.
     */
    @java.lang.Override
    public java.lang.String getRoomTag() {
      return roomTag_;
    }
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @return The bytes for roomTag.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomTag_);
    }
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @param value The roomTag to set.
     */
    private void setRoomTag(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      roomTag_ = value;
    }
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     */
    private void clearRoomTag() {
      
      roomTag_ = getDefaultInstance().getRoomTag();
    }
    /**
     * <pre>
     *房间标签
     * </pre>
     *
     * <code>string room_tag = 106;</code>
     * @param value The bytes for roomTag to set.
     */
    private void setRoomTagBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      roomTag_ = value.toStringUtf8();
      
    }

    public static final int TOPIC_FIELD_NUMBER = 107;
    private java.lang.String topic_;
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @return The topic.
     */
    @java.lang.Override
    public java.lang.String getTopic() {
      return topic_;
    }
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @return The bytes for topic.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTopicBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(topic_);
    }
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @param value The topic to set.
     */
    private void setTopic(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      topic_ = value;
    }
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     */
    private void clearTopic() {
      
      topic_ = getDefaultInstance().getTopic();
    }
    /**
     * <pre>
     *房间活动话题
     * </pre>
     *
     * <code>string topic = 107;</code>
     * @param value The bytes for topic to set.
     */
    private void setTopicBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      topic_ = value.toStringUtf8();
      
    }

    public static final int ANNOUNCEMENT_FIELD_NUMBER = 108;
    private java.lang.String announcement_;
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @return The announcement.
     */
    @java.lang.Override
    public java.lang.String getAnnouncement() {
      return announcement_;
    }
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @return The bytes for announcement.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAnnouncementBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(announcement_);
    }
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @param value The announcement to set.
     */
    private void setAnnouncement(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      announcement_ = value;
    }
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     */
    private void clearAnnouncement() {
      
      announcement_ = getDefaultInstance().getAnnouncement();
    }
    /**
     * <pre>
     *站内公告（新增）
     * </pre>
     *
     * <code>string announcement = 108;</code>
     * @param value The bytes for announcement to set.
     */
    private void setAnnouncementBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      announcement_ = value.toStringUtf8();
      
    }

    public static final int PROGRAM_ID_FIELD_NUMBER = 111;
    private java.lang.String programId_;
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @return The programId.
     */
    @java.lang.Override
    public java.lang.String getProgramId() {
      return programId_;
    }
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @return The bytes for programId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProgramIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(programId_);
    }
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @param value The programId to set.
     */
    private void setProgramId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      programId_ = value;
    }
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     */
    private void clearProgramId() {
      
      programId_ = getDefaultInstance().getProgramId();
    }
    /**
     * <pre>
     *节目uid
     * </pre>
     *
     * <code>string program_id = 111;</code>
     * @param value The bytes for programId to set.
     */
    private void setProgramIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      programId_ = value.toStringUtf8();
      
    }

    public static final int ROOM_PREPARE_NOTIFY_FIELD_NUMBER = 112;
    private com.google.protobuf.ByteString roomPrepareNotify_;
    /**
     * <pre>
     *prepare通知结构体    
     * </pre>
     *
     * <code>bytes room_prepare_notify = 112;</code>
     * @return The roomPrepareNotify.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getRoomPrepareNotify() {
      return roomPrepareNotify_;
    }
    /**
     * <pre>
     *prepare通知结构体    
     * </pre>
     *
     * <code>bytes room_prepare_notify = 112;</code>
     * @param value The roomPrepareNotify to set.
     */
    private void setRoomPrepareNotify(com.google.protobuf.ByteString value) {
      value.getClass();
      roomPrepareNotify_ = value;
    }
    /**
     * <pre>
     *prepare通知结构体    
     * </pre>
     *
     * <code>bytes room_prepare_notify = 112;</code>
     */
    private void clearRoomPrepareNotify() {
      
      roomPrepareNotify_ = getDefaultInstance().getRoomPrepareNotify();
    }

    public static final int MACHINE_FIELD_NUMBER = 113;
    private java.lang.String machine_;
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @return The machine.
     */
    @java.lang.Override
    public java.lang.String getMachine() {
      return machine_;
    }
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @return The bytes for machine.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMachineBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(machine_);
    }
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @param value The machine to set.
     */
    private void setMachine(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      machine_ = value;
    }
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     */
    private void clearMachine() {
      
      machine_ = getDefaultInstance().getMachine();
    }
    /**
     * <pre>
     *机型
     * </pre>
     *
     * <code>string machine = 113;</code>
     * @param value The bytes for machine to set.
     */
    private void setMachineBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      machine_ = value.toStringUtf8();
      
    }

    public static final int CITY_CODE_FIELD_NUMBER = 114;
    private java.lang.String cityCode_;
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @return The cityCode.
     */
    @java.lang.Override
    public java.lang.String getCityCode() {
      return cityCode_;
    }
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @return The bytes for cityCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCityCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cityCode_);
    }
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @param value The cityCode to set.
     */
    private void setCityCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      cityCode_ = value;
    }
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     */
    private void clearCityCode() {
      
      cityCode_ = getDefaultInstance().getCityCode();
    }
    /**
     * <pre>
     *城市码
     * </pre>
     *
     * <code>string city_code = 114;</code>
     * @param value The bytes for cityCode to set.
     */
    private void setCityCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      cityCode_ = value.toStringUtf8();
      
    }

    public static final int INNER_TYPE_FIELD_NUMBER = 115;
    private int innerType_;
    /**
     * <pre>
     *内部属性
     * </pre>
     *
     * <code>uint32 inner_type = 115;</code>
     * @return The innerType.
     */
    @java.lang.Override
    public int getInnerType() {
      return innerType_;
    }
    /**
     * <pre>
     *内部属性
     * </pre>
     *
     * <code>uint32 inner_type = 115;</code>
     * @param value The innerType to set.
     */
    private void setInnerType(int value) {
      
      innerType_ = value;
    }
    /**
     * <pre>
     *内部属性
     * </pre>
     *
     * <code>uint32 inner_type = 115;</code>
     */
    private void clearInnerType() {
      
      innerType_ = 0;
    }

    public static final int BUSINESS_PAY_FLAG_FIELD_NUMBER = 117;
    private int businessPayFlag_;
    /**
     * <pre>
     *机构是否支持付费
     * </pre>
     *
     * <code>uint32 business_pay_flag = 117;</code>
     * @return The businessPayFlag.
     */
    @java.lang.Override
    public int getBusinessPayFlag() {
      return businessPayFlag_;
    }
    /**
     * <pre>
     *机构是否支持付费
     * </pre>
     *
     * <code>uint32 business_pay_flag = 117;</code>
     * @param value The businessPayFlag to set.
     */
    private void setBusinessPayFlag(int value) {
      
      businessPayFlag_ = value;
    }
    /**
     * <pre>
     *机构是否支持付费
     * </pre>
     *
     * <code>uint32 business_pay_flag = 117;</code>
     */
    private void clearBusinessPayFlag() {
      
      businessPayFlag_ = 0;
    }

    public static final int BUSINESS_PID_FIELD_NUMBER = 118;
    private java.lang.String businessPid_;
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @return The businessPid.
     */
    @java.lang.Override
    public java.lang.String getBusinessPid() {
      return businessPid_;
    }
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @return The bytes for businessPid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBusinessPidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(businessPid_);
    }
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @param value The businessPid to set.
     */
    private void setBusinessPid(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      businessPid_ = value;
    }
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     */
    private void clearBusinessPid() {
      
      businessPid_ = getDefaultInstance().getBusinessPid();
    }
    /**
     * <pre>
     *机构id
     * </pre>
     *
     * <code>string business_pid = 118;</code>
     * @param value The bytes for businessPid to set.
     */
    private void setBusinessPidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      businessPid_ = value.toStringUtf8();
      
    }

    public static final int WATCH_KEY_INFO_FIELD_NUMBER = 119;
    private com.google.protobuf.ByteString watchKeyInfo_;
    /**
     * <pre>
     * 水印信息
     * </pre>
     *
     * <code>bytes watch_key_info = 119;</code>
     * @return The watchKeyInfo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getWatchKeyInfo() {
      return watchKeyInfo_;
    }
    /**
     * <pre>
     * 水印信息
     * </pre>
     *
     * <code>bytes watch_key_info = 119;</code>
     * @param value The watchKeyInfo to set.
     */
    private void setWatchKeyInfo(com.google.protobuf.ByteString value) {
      value.getClass();
      watchKeyInfo_ = value;
    }
    /**
     * <pre>
     * 水印信息
     * </pre>
     *
     * <code>bytes watch_key_info = 119;</code>
     */
    private void clearWatchKeyInfo() {
      
      watchKeyInfo_ = getDefaultInstance().getWatchKeyInfo();
    }

    public static final int SUB_TITLE_FIELD_NUMBER = 120;
    private java.lang.String subTitle_;
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @return The subTitle.
     */
    @java.lang.Override
    public java.lang.String getSubTitle() {
      return subTitle_;
    }
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @return The bytes for subTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @param value The subTitle to set.
     */
    private void setSubTitle(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      subTitle_ = value;
    }
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     */
    private void clearSubTitle() {
      
      subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <pre>
     *副标题
     * </pre>
     *
     * <code>string sub_title = 120;</code>
     * @param value The bytes for subTitle to set.
     */
    private void setSubTitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      subTitle_ = value.toStringUtf8();
      
    }

    public static final int DESCRIBE_FIELD_NUMBER = 121;
    private java.lang.String describe_;
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @return The describe.
     */
    @java.lang.Override
    public java.lang.String getDescribe() {
      return describe_;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @return The bytes for describe.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescribeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(describe_);
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @param value The describe to set.
     */
    private void setDescribe(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      describe_ = value;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     */
    private void clearDescribe() {
      
      describe_ = getDefaultInstance().getDescribe();
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * <code>string describe = 121;</code>
     * @param value The bytes for describe to set.
     */
    private void setDescribeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      describe_ = value.toStringUtf8();
      
    }

    public static final int MULTI_LIVE_CAMERA_INFO_FIELD_NUMBER = 122;
    private com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo multiLiveCameraInfo_;
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     */
    @java.lang.Override
    public boolean hasMultiLiveCameraInfo() {
      return multiLiveCameraInfo_ != null;
    }
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     * @return The multiLiveCameraInfo.
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo getMultiLiveCameraInfo() {
      return multiLiveCameraInfo_ == null ? com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo.getDefaultInstance() : multiLiveCameraInfo_;
    }
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     */
    private void setMultiLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo value) {
      value.getClass();
  multiLiveCameraInfo_ = value;
    }
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMultiLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo value) {
      value.getClass();
  if (multiLiveCameraInfo_ != null &&
          multiLiveCameraInfo_ != com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo.getDefaultInstance()) {
        multiLiveCameraInfo_ =
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo.newBuilder(multiLiveCameraInfo_).mergeFrom(value).buildPartial();
      } else {
        multiLiveCameraInfo_ = value;
      }
      
    }
    /**
     * <pre>
     *  直播间多机位 合并逻辑多机位信息
     * </pre>
     *
     * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
     */
    private void clearMultiLiveCameraInfo() {  multiLiveCameraInfo_ = null;
      
    }

    public static final int START_TIME_FIELD_NUMBER = 123;
    private long startTime_;
    /**
     * <pre>
     *  开始时间
     * </pre>
     *
     * <code>uint64 start_time = 123;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public long getStartTime() {
      return startTime_;
    }
    /**
     * <pre>
     *  开始时间
     * </pre>
     *
     * <code>uint64 start_time = 123;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {
      
      startTime_ = value;
    }
    /**
     * <pre>
     *  开始时间
     * </pre>
     *
     * <code>uint64 start_time = 123;</code>
     */
    private void clearStartTime() {
      
      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 124;
    private long endTime_;
    /**
     * <pre>
     *  结束时间
     * </pre>
     *
     * <code>uint64 end_time = 124;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public long getEndTime() {
      return endTime_;
    }
    /**
     * <pre>
     *  结束时间
     * </pre>
     *
     * <code>uint64 end_time = 124;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {
      
      endTime_ = value;
    }
    /**
     * <pre>
     *  结束时间
     * </pre>
     *
     * <code>uint64 end_time = 124;</code>
     */
    private void clearEndTime() {
      
      endTime_ = 0L;
    }

    public static RoomInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *房间信息结构体
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.RoomInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RoomInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.RoomInfo)
        RoomInfoOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *房间创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @return The createTime.
       */
      @java.lang.Override
      public long getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <pre>
       *房间创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @param value The createTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreateTime(long value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <pre>
       *房间创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }

      /**
       * <pre>
       *房间名称
       * </pre>
       *
       * <code>string room_name = 2;</code>
       * @return The roomName.
       */
      @java.lang.Override
      public java.lang.String getRoomName() {
        return instance.getRoomName();
      }
      /**
       * <pre>
       *房间名称
       * </pre>
       *
       * <code>string room_name = 2;</code>
       * @return The bytes for roomName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRoomNameBytes() {
        return instance.getRoomNameBytes();
      }
      /**
       * <pre>
       *房间名称
       * </pre>
       *
       * <code>string room_name = 2;</code>
       * @param value The roomName to set.
       * @return This builder for chaining.
       */
      public Builder setRoomName(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomName(value);
        return this;
      }
      /**
       * <pre>
       *房间名称
       * </pre>
       *
       * <code>string room_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomName() {
        copyOnWrite();
        instance.clearRoomName();
        return this;
      }
      /**
       * <pre>
       *房间名称
       * </pre>
       *
       * <code>string room_name = 2;</code>
       * @param value The bytes for roomName to set.
       * @return This builder for chaining.
       */
      public Builder setRoomNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *房主uid
       * </pre>
       *
       * <code>uint64 owner_id = 8;</code>
       * @return The ownerId.
       */
      @java.lang.Override
      public long getOwnerId() {
        return instance.getOwnerId();
      }
      /**
       * <pre>
       *房主uid
       * </pre>
       *
       * <code>uint64 owner_id = 8;</code>
       * @param value The ownerId to set.
       * @return This builder for chaining.
       */
      public Builder setOwnerId(long value) {
        copyOnWrite();
        instance.setOwnerId(value);
        return this;
      }
      /**
       * <pre>
       *房主uid
       * </pre>
       *
       * <code>uint64 owner_id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearOwnerId() {
        copyOnWrite();
        instance.clearOwnerId();
        return this;
      }

      /**
       * <pre>
       *房间信息
       *封面url
       * </pre>
       *
       * <code>string cover_url = 9;</code>
       * @return The coverUrl.
       */
      @java.lang.Override
      public java.lang.String getCoverUrl() {
        return instance.getCoverUrl();
      }
      /**
       * <pre>
       *房间信息
       *封面url
       * </pre>
       *
       * <code>string cover_url = 9;</code>
       * @return The bytes for coverUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCoverUrlBytes() {
        return instance.getCoverUrlBytes();
      }
      /**
       * <pre>
       *房间信息
       *封面url
       * </pre>
       *
       * <code>string cover_url = 9;</code>
       * @param value The coverUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl(value);
        return this;
      }
      /**
       * <pre>
       *房间信息
       *封面url
       * </pre>
       *
       * <code>string cover_url = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearCoverUrl() {
        copyOnWrite();
        instance.clearCoverUrl();
        return this;
      }
      /**
       * <pre>
       *房间信息
       *封面url
       * </pre>
       *
       * <code>string cover_url = 9;</code>
       * @param value The bytes for coverUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       *16:9封面
       * </pre>
       *
       * <code>string cover_url_16_9 = 10;</code>
       * @return The coverUrl169.
       */
      @java.lang.Override
      public java.lang.String getCoverUrl169() {
        return instance.getCoverUrl169();
      }
      /**
       * <pre>
       *16:9封面
       * </pre>
       *
       * <code>string cover_url_16_9 = 10;</code>
       * @return The bytes for coverUrl169.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCoverUrl169Bytes() {
        return instance.getCoverUrl169Bytes();
      }
      /**
       * <pre>
       *16:9封面
       * </pre>
       *
       * <code>string cover_url_16_9 = 10;</code>
       * @param value The coverUrl169 to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl169(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl169(value);
        return this;
      }
      /**
       * <pre>
       *16:9封面
       * </pre>
       *
       * <code>string cover_url_16_9 = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearCoverUrl169() {
        copyOnWrite();
        instance.clearCoverUrl169();
        return this;
      }
      /**
       * <pre>
       *16:9封面
       * </pre>
       *
       * <code>string cover_url_16_9 = 10;</code>
       * @param value The bytes for coverUrl169 to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl169Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrl169Bytes(value);
        return this;
      }

      /**
       * <pre>
       *3:4封面
       * </pre>
       *
       * <code>string cover_url_3_4 = 11;</code>
       * @return The coverUrl34.
       */
      @java.lang.Override
      public java.lang.String getCoverUrl34() {
        return instance.getCoverUrl34();
      }
      /**
       * <pre>
       *3:4封面
       * </pre>
       *
       * <code>string cover_url_3_4 = 11;</code>
       * @return The bytes for coverUrl34.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCoverUrl34Bytes() {
        return instance.getCoverUrl34Bytes();
      }
      /**
       * <pre>
       *3:4封面
       * </pre>
       *
       * <code>string cover_url_3_4 = 11;</code>
       * @param value The coverUrl34 to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl34(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl34(value);
        return this;
      }
      /**
       * <pre>
       *3:4封面
       * </pre>
       *
       * <code>string cover_url_3_4 = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearCoverUrl34() {
        copyOnWrite();
        instance.clearCoverUrl34();
        return this;
      }
      /**
       * <pre>
       *3:4封面
       * </pre>
       *
       * <code>string cover_url_3_4 = 11;</code>
       * @param value The bytes for coverUrl34 to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl34Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrl34Bytes(value);
        return this;
      }

      /**
       * <pre>
       *短id
       * </pre>
       *
       * <code>uint32 short_no = 12;</code>
       * @return The shortNo.
       */
      @java.lang.Override
      public int getShortNo() {
        return instance.getShortNo();
      }
      /**
       * <pre>
       *短id
       * </pre>
       *
       * <code>uint32 short_no = 12;</code>
       * @param value The shortNo to set.
       * @return This builder for chaining.
       */
      public Builder setShortNo(int value) {
        copyOnWrite();
        instance.setShortNo(value);
        return this;
      }
      /**
       * <pre>
       *短id
       * </pre>
       *
       * <code>uint32 short_no = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearShortNo() {
        copyOnWrite();
        instance.clearShortNo();
        return this;
      }

      /**
       * <pre>
       *房间是否已销毁 0:否 1:是 默认0
       * </pre>
       *
       * <code>uint32 room_destroyed = 13;</code>
       * @return The roomDestroyed.
       */
      @java.lang.Override
      public int getRoomDestroyed() {
        return instance.getRoomDestroyed();
      }
      /**
       * <pre>
       *房间是否已销毁 0:否 1:是 默认0
       * </pre>
       *
       * <code>uint32 room_destroyed = 13;</code>
       * @param value The roomDestroyed to set.
       * @return This builder for chaining.
       */
      public Builder setRoomDestroyed(int value) {
        copyOnWrite();
        instance.setRoomDestroyed(value);
        return this;
      }
      /**
       * <pre>
       *房间是否已销毁 0:否 1:是 默认0
       * </pre>
       *
       * <code>uint32 room_destroyed = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomDestroyed() {
        copyOnWrite();
        instance.clearRoomDestroyed();
        return this;
      }

      /**
       * <pre>
       *是否支持送礼 0:不支持 1:支持(默认）
       * </pre>
       *
       * <code>uint32 gift_flag = 14;</code>
       * @return The giftFlag.
       */
      @java.lang.Override
      public int getGiftFlag() {
        return instance.getGiftFlag();
      }
      /**
       * <pre>
       *是否支持送礼 0:不支持 1:支持(默认）
       * </pre>
       *
       * <code>uint32 gift_flag = 14;</code>
       * @param value The giftFlag to set.
       * @return This builder for chaining.
       */
      public Builder setGiftFlag(int value) {
        copyOnWrite();
        instance.setGiftFlag(value);
        return this;
      }
      /**
       * <pre>
       *是否支持送礼 0:不支持 1:支持(默认）
       * </pre>
       *
       * <code>uint32 gift_flag = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearGiftFlag() {
        copyOnWrite();
        instance.clearGiftFlag();
        return this;
      }

      /**
       * <pre>
       *是否支持售卖商品 0:不支持(默认) 1:支持
       * </pre>
       *
       * <code>uint32 goods_flag = 15;</code>
       * @return The goodsFlag.
       */
      @java.lang.Override
      public int getGoodsFlag() {
        return instance.getGoodsFlag();
      }
      /**
       * <pre>
       *是否支持售卖商品 0:不支持(默认) 1:支持
       * </pre>
       *
       * <code>uint32 goods_flag = 15;</code>
       * @param value The goodsFlag to set.
       * @return This builder for chaining.
       */
      public Builder setGoodsFlag(int value) {
        copyOnWrite();
        instance.setGoodsFlag(value);
        return this;
      }
      /**
       * <pre>
       *是否支持售卖商品 0:不支持(默认) 1:支持
       * </pre>
       *
       * <code>uint32 goods_flag = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearGoodsFlag() {
        copyOnWrite();
        instance.clearGoodsFlag();
        return this;
      }

      /**
       * <pre>
       *房间状态 1-未开播，2-直播中，3-直播结束
       * </pre>
       *
       * <code>uint32 room_status = 16;</code>
       * @return The roomStatus.
       */
      @java.lang.Override
      public int getRoomStatus() {
        return instance.getRoomStatus();
      }
      /**
       * <pre>
       *房间状态 1-未开播，2-直播中，3-直播结束
       * </pre>
       *
       * <code>uint32 room_status = 16;</code>
       * @param value The roomStatus to set.
       * @return This builder for chaining.
       */
      public Builder setRoomStatus(int value) {
        copyOnWrite();
        instance.setRoomStatus(value);
        return this;
      }
      /**
       * <pre>
       *房间状态 1-未开播，2-直播中，3-直播结束
       * </pre>
       *
       * <code>uint32 room_status = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomStatus() {
        copyOnWrite();
        instance.clearRoomStatus();
        return this;
      }

      /**
       * <pre>
       *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
       * </pre>
       *
       * <code>uint32 room_game_type = 101;</code>
       * @return The roomGameType.
       */
      @java.lang.Override
      public int getRoomGameType() {
        return instance.getRoomGameType();
      }
      /**
       * <pre>
       *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
       * </pre>
       *
       * <code>uint32 room_game_type = 101;</code>
       * @param value The roomGameType to set.
       * @return This builder for chaining.
       */
      public Builder setRoomGameType(int value) {
        copyOnWrite();
        instance.setRoomGameType(value);
        return this;
      }
      /**
       * <pre>
       *用户主动调用CreateRoom & UpdateRoom创建& 更新房间信息, 会在推流发生变化时覆盖记录数据中的roomGameType
       * </pre>
       *
       * <code>uint32 room_game_type = 101;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomGameType() {
        copyOnWrite();
        instance.clearRoomGameType();
        return this;
      }

      /**
       * <pre>
       *房间定位信息经度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lng = 102;</code>
       * @return The lng.
       */
      @java.lang.Override
      public java.lang.String getLng() {
        return instance.getLng();
      }
      /**
       * <pre>
       *房间定位信息经度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lng = 102;</code>
       * @return The bytes for lng.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLngBytes() {
        return instance.getLngBytes();
      }
      /**
       * <pre>
       *房间定位信息经度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lng = 102;</code>
       * @param value The lng to set.
       * @return This builder for chaining.
       */
      public Builder setLng(
          java.lang.String value) {
        copyOnWrite();
        instance.setLng(value);
        return this;
      }
      /**
       * <pre>
       *房间定位信息经度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lng = 102;</code>
       * @return This builder for chaining.
       */
      public Builder clearLng() {
        copyOnWrite();
        instance.clearLng();
        return this;
      }
      /**
       * <pre>
       *房间定位信息经度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lng = 102;</code>
       * @param value The bytes for lng to set.
       * @return This builder for chaining.
       */
      public Builder setLngBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLngBytes(value);
        return this;
      }

      /**
       * <pre>
       *房间定位信息纬度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lat = 103;</code>
       * @return The lat.
       */
      @java.lang.Override
      public java.lang.String getLat() {
        return instance.getLat();
      }
      /**
       * <pre>
       *房间定位信息纬度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lat = 103;</code>
       * @return The bytes for lat.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLatBytes() {
        return instance.getLatBytes();
      }
      /**
       * <pre>
       *房间定位信息纬度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lat = 103;</code>
       * @param value The lat to set.
       * @return This builder for chaining.
       */
      public Builder setLat(
          java.lang.String value) {
        copyOnWrite();
        instance.setLat(value);
        return this;
      }
      /**
       * <pre>
       *房间定位信息纬度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lat = 103;</code>
       * @return This builder for chaining.
       */
      public Builder clearLat() {
        copyOnWrite();
        instance.clearLat();
        return this;
      }
      /**
       * <pre>
       *房间定位信息纬度 (创建房间时的定位信息)
       * </pre>
       *
       * <code>string lat = 103;</code>
       * @param value The bytes for lat to set.
       * @return This builder for chaining.
       */
      public Builder setLatBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLatBytes(value);
        return this;
      }

      /**
       * <pre>
       *城市名称(创建房间时的定位信息)
       * </pre>
       *
       * <code>string city = 104;</code>
       * @return The city.
       */
      @java.lang.Override
      public java.lang.String getCity() {
        return instance.getCity();
      }
      /**
       * <pre>
       *城市名称(创建房间时的定位信息)
       * </pre>
       *
       * <code>string city = 104;</code>
       * @return The bytes for city.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <pre>
       *城市名称(创建房间时的定位信息)
       * </pre>
       *
       * <code>string city = 104;</code>
       * @param value The city to set.
       * @return This builder for chaining.
       */
      public Builder setCity(
          java.lang.String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <pre>
       *城市名称(创建房间时的定位信息)
       * </pre>
       *
       * <code>string city = 104;</code>
       * @return This builder for chaining.
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <pre>
       *城市名称(创建房间时的定位信息)
       * </pre>
       *
       * <code>string city = 104;</code>
       * @param value The bytes for city to set.
       * @return This builder for chaining.
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <pre>
       *房间标签
       * </pre>
       *
       * <code>string room_tag = 106;</code>
       * @return The roomTag.
       */
      @java.lang.Override
      public java.lang.String getRoomTag() {
        return instance.getRoomTag();
      }
      /**
       * <pre>
       *房间标签
       * </pre>
       *
       * <code>string room_tag = 106;</code>
       * @return The bytes for roomTag.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRoomTagBytes() {
        return instance.getRoomTagBytes();
      }
      /**
       * <pre>
       *房间标签
       * </pre>
       *
       * <code>string room_tag = 106;</code>
       * @param value The roomTag to set.
       * @return This builder for chaining.
       */
      public Builder setRoomTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomTag(value);
        return this;
      }
      /**
       * <pre>
       *房间标签
       * </pre>
       *
       * <code>string room_tag = 106;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomTag() {
        copyOnWrite();
        instance.clearRoomTag();
        return this;
      }
      /**
       * <pre>
       *房间标签
       * </pre>
       *
       * <code>string room_tag = 106;</code>
       * @param value The bytes for roomTag to set.
       * @return This builder for chaining.
       */
      public Builder setRoomTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomTagBytes(value);
        return this;
      }

      /**
       * <pre>
       *房间活动话题
       * </pre>
       *
       * <code>string topic = 107;</code>
       * @return The topic.
       */
      @java.lang.Override
      public java.lang.String getTopic() {
        return instance.getTopic();
      }
      /**
       * <pre>
       *房间活动话题
       * </pre>
       *
       * <code>string topic = 107;</code>
       * @return The bytes for topic.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTopicBytes() {
        return instance.getTopicBytes();
      }
      /**
       * <pre>
       *房间活动话题
       * </pre>
       *
       * <code>string topic = 107;</code>
       * @param value The topic to set.
       * @return This builder for chaining.
       */
      public Builder setTopic(
          java.lang.String value) {
        copyOnWrite();
        instance.setTopic(value);
        return this;
      }
      /**
       * <pre>
       *房间活动话题
       * </pre>
       *
       * <code>string topic = 107;</code>
       * @return This builder for chaining.
       */
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      /**
       * <pre>
       *房间活动话题
       * </pre>
       *
       * <code>string topic = 107;</code>
       * @param value The bytes for topic to set.
       * @return This builder for chaining.
       */
      public Builder setTopicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTopicBytes(value);
        return this;
      }

      /**
       * <pre>
       *站内公告（新增）
       * </pre>
       *
       * <code>string announcement = 108;</code>
       * @return The announcement.
       */
      @java.lang.Override
      public java.lang.String getAnnouncement() {
        return instance.getAnnouncement();
      }
      /**
       * <pre>
       *站内公告（新增）
       * </pre>
       *
       * <code>string announcement = 108;</code>
       * @return The bytes for announcement.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAnnouncementBytes() {
        return instance.getAnnouncementBytes();
      }
      /**
       * <pre>
       *站内公告（新增）
       * </pre>
       *
       * <code>string announcement = 108;</code>
       * @param value The announcement to set.
       * @return This builder for chaining.
       */
      public Builder setAnnouncement(
          java.lang.String value) {
        copyOnWrite();
        instance.setAnnouncement(value);
        return this;
      }
      /**
       * <pre>
       *站内公告（新增）
       * </pre>
       *
       * <code>string announcement = 108;</code>
       * @return This builder for chaining.
       */
      public Builder clearAnnouncement() {
        copyOnWrite();
        instance.clearAnnouncement();
        return this;
      }
      /**
       * <pre>
       *站内公告（新增）
       * </pre>
       *
       * <code>string announcement = 108;</code>
       * @param value The bytes for announcement to set.
       * @return This builder for chaining.
       */
      public Builder setAnnouncementBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAnnouncementBytes(value);
        return this;
      }

      /**
       * <pre>
       *节目uid
       * </pre>
       *
       * <code>string program_id = 111;</code>
       * @return The programId.
       */
      @java.lang.Override
      public java.lang.String getProgramId() {
        return instance.getProgramId();
      }
      /**
       * <pre>
       *节目uid
       * </pre>
       *
       * <code>string program_id = 111;</code>
       * @return The bytes for programId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProgramIdBytes() {
        return instance.getProgramIdBytes();
      }
      /**
       * <pre>
       *节目uid
       * </pre>
       *
       * <code>string program_id = 111;</code>
       * @param value The programId to set.
       * @return This builder for chaining.
       */
      public Builder setProgramId(
          java.lang.String value) {
        copyOnWrite();
        instance.setProgramId(value);
        return this;
      }
      /**
       * <pre>
       *节目uid
       * </pre>
       *
       * <code>string program_id = 111;</code>
       * @return This builder for chaining.
       */
      public Builder clearProgramId() {
        copyOnWrite();
        instance.clearProgramId();
        return this;
      }
      /**
       * <pre>
       *节目uid
       * </pre>
       *
       * <code>string program_id = 111;</code>
       * @param value The bytes for programId to set.
       * @return This builder for chaining.
       */
      public Builder setProgramIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProgramIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *prepare通知结构体    
       * </pre>
       *
       * <code>bytes room_prepare_notify = 112;</code>
       * @return The roomPrepareNotify.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getRoomPrepareNotify() {
        return instance.getRoomPrepareNotify();
      }
      /**
       * <pre>
       *prepare通知结构体    
       * </pre>
       *
       * <code>bytes room_prepare_notify = 112;</code>
       * @param value The roomPrepareNotify to set.
       * @return This builder for chaining.
       */
      public Builder setRoomPrepareNotify(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomPrepareNotify(value);
        return this;
      }
      /**
       * <pre>
       *prepare通知结构体    
       * </pre>
       *
       * <code>bytes room_prepare_notify = 112;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomPrepareNotify() {
        copyOnWrite();
        instance.clearRoomPrepareNotify();
        return this;
      }

      /**
       * <pre>
       *机型
       * </pre>
       *
       * <code>string machine = 113;</code>
       * @return The machine.
       */
      @java.lang.Override
      public java.lang.String getMachine() {
        return instance.getMachine();
      }
      /**
       * <pre>
       *机型
       * </pre>
       *
       * <code>string machine = 113;</code>
       * @return The bytes for machine.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMachineBytes() {
        return instance.getMachineBytes();
      }
      /**
       * <pre>
       *机型
       * </pre>
       *
       * <code>string machine = 113;</code>
       * @param value The machine to set.
       * @return This builder for chaining.
       */
      public Builder setMachine(
          java.lang.String value) {
        copyOnWrite();
        instance.setMachine(value);
        return this;
      }
      /**
       * <pre>
       *机型
       * </pre>
       *
       * <code>string machine = 113;</code>
       * @return This builder for chaining.
       */
      public Builder clearMachine() {
        copyOnWrite();
        instance.clearMachine();
        return this;
      }
      /**
       * <pre>
       *机型
       * </pre>
       *
       * <code>string machine = 113;</code>
       * @param value The bytes for machine to set.
       * @return This builder for chaining.
       */
      public Builder setMachineBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMachineBytes(value);
        return this;
      }

      /**
       * <pre>
       *城市码
       * </pre>
       *
       * <code>string city_code = 114;</code>
       * @return The cityCode.
       */
      @java.lang.Override
      public java.lang.String getCityCode() {
        return instance.getCityCode();
      }
      /**
       * <pre>
       *城市码
       * </pre>
       *
       * <code>string city_code = 114;</code>
       * @return The bytes for cityCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCityCodeBytes() {
        return instance.getCityCodeBytes();
      }
      /**
       * <pre>
       *城市码
       * </pre>
       *
       * <code>string city_code = 114;</code>
       * @param value The cityCode to set.
       * @return This builder for chaining.
       */
      public Builder setCityCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCityCode(value);
        return this;
      }
      /**
       * <pre>
       *城市码
       * </pre>
       *
       * <code>string city_code = 114;</code>
       * @return This builder for chaining.
       */
      public Builder clearCityCode() {
        copyOnWrite();
        instance.clearCityCode();
        return this;
      }
      /**
       * <pre>
       *城市码
       * </pre>
       *
       * <code>string city_code = 114;</code>
       * @param value The bytes for cityCode to set.
       * @return This builder for chaining.
       */
      public Builder setCityCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       *内部属性
       * </pre>
       *
       * <code>uint32 inner_type = 115;</code>
       * @return The innerType.
       */
      @java.lang.Override
      public int getInnerType() {
        return instance.getInnerType();
      }
      /**
       * <pre>
       *内部属性
       * </pre>
       *
       * <code>uint32 inner_type = 115;</code>
       * @param value The innerType to set.
       * @return This builder for chaining.
       */
      public Builder setInnerType(int value) {
        copyOnWrite();
        instance.setInnerType(value);
        return this;
      }
      /**
       * <pre>
       *内部属性
       * </pre>
       *
       * <code>uint32 inner_type = 115;</code>
       * @return This builder for chaining.
       */
      public Builder clearInnerType() {
        copyOnWrite();
        instance.clearInnerType();
        return this;
      }

      /**
       * <pre>
       *机构是否支持付费
       * </pre>
       *
       * <code>uint32 business_pay_flag = 117;</code>
       * @return The businessPayFlag.
       */
      @java.lang.Override
      public int getBusinessPayFlag() {
        return instance.getBusinessPayFlag();
      }
      /**
       * <pre>
       *机构是否支持付费
       * </pre>
       *
       * <code>uint32 business_pay_flag = 117;</code>
       * @param value The businessPayFlag to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessPayFlag(int value) {
        copyOnWrite();
        instance.setBusinessPayFlag(value);
        return this;
      }
      /**
       * <pre>
       *机构是否支持付费
       * </pre>
       *
       * <code>uint32 business_pay_flag = 117;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessPayFlag() {
        copyOnWrite();
        instance.clearBusinessPayFlag();
        return this;
      }

      /**
       * <pre>
       *机构id
       * </pre>
       *
       * <code>string business_pid = 118;</code>
       * @return The businessPid.
       */
      @java.lang.Override
      public java.lang.String getBusinessPid() {
        return instance.getBusinessPid();
      }
      /**
       * <pre>
       *机构id
       * </pre>
       *
       * <code>string business_pid = 118;</code>
       * @return The bytes for businessPid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBusinessPidBytes() {
        return instance.getBusinessPidBytes();
      }
      /**
       * <pre>
       *机构id
       * </pre>
       *
       * <code>string business_pid = 118;</code>
       * @param value The businessPid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessPid(
          java.lang.String value) {
        copyOnWrite();
        instance.setBusinessPid(value);
        return this;
      }
      /**
       * <pre>
       *机构id
       * </pre>
       *
       * <code>string business_pid = 118;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessPid() {
        copyOnWrite();
        instance.clearBusinessPid();
        return this;
      }
      /**
       * <pre>
       *机构id
       * </pre>
       *
       * <code>string business_pid = 118;</code>
       * @param value The bytes for businessPid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessPidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessPidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 水印信息
       * </pre>
       *
       * <code>bytes watch_key_info = 119;</code>
       * @return The watchKeyInfo.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getWatchKeyInfo() {
        return instance.getWatchKeyInfo();
      }
      /**
       * <pre>
       * 水印信息
       * </pre>
       *
       * <code>bytes watch_key_info = 119;</code>
       * @param value The watchKeyInfo to set.
       * @return This builder for chaining.
       */
      public Builder setWatchKeyInfo(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWatchKeyInfo(value);
        return this;
      }
      /**
       * <pre>
       * 水印信息
       * </pre>
       *
       * <code>bytes watch_key_info = 119;</code>
       * @return This builder for chaining.
       */
      public Builder clearWatchKeyInfo() {
        copyOnWrite();
        instance.clearWatchKeyInfo();
        return this;
      }

      /**
       * <pre>
       *副标题
       * </pre>
       *
       * <code>string sub_title = 120;</code>
       * @return The subTitle.
       */
      @java.lang.Override
      public java.lang.String getSubTitle() {
        return instance.getSubTitle();
      }
      /**
       * <pre>
       *副标题
       * </pre>
       *
       * <code>string sub_title = 120;</code>
       * @return The bytes for subTitle.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubTitleBytes() {
        return instance.getSubTitleBytes();
      }
      /**
       * <pre>
       *副标题
       * </pre>
       *
       * <code>string sub_title = 120;</code>
       * @param value The subTitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubTitle(value);
        return this;
      }
      /**
       * <pre>
       *副标题
       * </pre>
       *
       * <code>string sub_title = 120;</code>
       * @return This builder for chaining.
       */
      public Builder clearSubTitle() {
        copyOnWrite();
        instance.clearSubTitle();
        return this;
      }
      /**
       * <pre>
       *副标题
       * </pre>
       *
       * <code>string sub_title = 120;</code>
       * @param value The bytes for subTitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       *简介
       * </pre>
       *
       * <code>string describe = 121;</code>
       * @return The describe.
       */
      @java.lang.Override
      public java.lang.String getDescribe() {
        return instance.getDescribe();
      }
      /**
       * <pre>
       *简介
       * </pre>
       *
       * <code>string describe = 121;</code>
       * @return The bytes for describe.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDescribeBytes() {
        return instance.getDescribeBytes();
      }
      /**
       * <pre>
       *简介
       * </pre>
       *
       * <code>string describe = 121;</code>
       * @param value The describe to set.
       * @return This builder for chaining.
       */
      public Builder setDescribe(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescribe(value);
        return this;
      }
      /**
       * <pre>
       *简介
       * </pre>
       *
       * <code>string describe = 121;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescribe() {
        copyOnWrite();
        instance.clearDescribe();
        return this;
      }
      /**
       * <pre>
       *简介
       * </pre>
       *
       * <code>string describe = 121;</code>
       * @param value The bytes for describe to set.
       * @return This builder for chaining.
       */
      public Builder setDescribeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescribeBytes(value);
        return this;
      }

      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       */
      @java.lang.Override
      public boolean hasMultiLiveCameraInfo() {
        return instance.hasMultiLiveCameraInfo();
      }
      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       * @return The multiLiveCameraInfo.
       */
      @java.lang.Override
      public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo getMultiLiveCameraInfo() {
        return instance.getMultiLiveCameraInfo();
      }
      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       */
      public Builder setMultiLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo value) {
        copyOnWrite();
        instance.setMultiLiveCameraInfo(value);
        return this;
        }
      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       */
      public Builder setMultiLiveCameraInfo(
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMultiLiveCameraInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       */
      public Builder mergeMultiLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo value) {
        copyOnWrite();
        instance.mergeMultiLiveCameraInfo(value);
        return this;
      }
      /**
       * <pre>
       *  直播间多机位 合并逻辑多机位信息
       * </pre>
       *
       * <code>.ilive_data_svr.MultiLiveCameraInfo multi_live_camera_info = 122;</code>
       */
      public Builder clearMultiLiveCameraInfo() {  copyOnWrite();
        instance.clearMultiLiveCameraInfo();
        return this;
      }

      /**
       * <pre>
       *  开始时间
       * </pre>
       *
       * <code>uint64 start_time = 123;</code>
       * @return The startTime.
       */
      @java.lang.Override
      public long getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <pre>
       *  开始时间
       * </pre>
       *
       * <code>uint64 start_time = 123;</code>
       * @param value The startTime to set.
       * @return This builder for chaining.
       */
      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }
      /**
       * <pre>
       *  开始时间
       * </pre>
       *
       * <code>uint64 start_time = 123;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      /**
       * <pre>
       *  结束时间
       * </pre>
       *
       * <code>uint64 end_time = 124;</code>
       * @return The endTime.
       */
      @java.lang.Override
      public long getEndTime() {
        return instance.getEndTime();
      }
      /**
       * <pre>
       *  结束时间
       * </pre>
       *
       * <code>uint64 end_time = 124;</code>
       * @param value The endTime to set.
       * @return This builder for chaining.
       */
      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }
      /**
       * <pre>
       *  结束时间
       * </pre>
       *
       * <code>uint64 end_time = 124;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.RoomInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RoomInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "createTime_",
              "roomName_",
              "ownerId_",
              "coverUrl_",
              "coverUrl169_",
              "coverUrl34_",
              "shortNo_",
              "roomDestroyed_",
              "giftFlag_",
              "goodsFlag_",
              "roomStatus_",
              "roomGameType_",
              "lng_",
              "lat_",
              "city_",
              "roomTag_",
              "topic_",
              "announcement_",
              "programId_",
              "roomPrepareNotify_",
              "machine_",
              "cityCode_",
              "innerType_",
              "businessPayFlag_",
              "businessPid_",
              "watchKeyInfo_",
              "subTitle_",
              "describe_",
              "multiLiveCameraInfo_",
              "startTime_",
              "endTime_",
            };
            java.lang.String info =
                "\u0000\u001f\u0000\u0000\u0001|\u001f\u0000\u0000\u0000\u0001\u0003\u0002\u0208\b\u0003\t\u0208\n\u0208\u000b\u0208\f\u000b\r\u000b" +
                "\u000e\u000b\u000f\u000b\u0010\u000be\u000bf\u0208g\u0208h\u0208j\u0208k" +
                "\u0208l\u0208o\u0208p\nq\u0208r\u0208s\u000bu" +
                "\u000bv\u0208w\nx\u0208y\u0208z\t{\u0002|" +
                "\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RoomInfo> parser = PARSER;
          if (parser == null) {
            synchronized (RoomInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RoomInfo>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.RoomInfo)
    private static final RoomInfo DEFAULT_INSTANCE;
    static {
      RoomInfo defaultInstance = new RoomInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RoomInfo.class, defaultInstance);
    }

    public static RoomInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomInfo> PARSER;

    public static com.google.protobuf.Parser<RoomInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.UserData)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @return The retCode.
     */
    int getRetCode();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     * @return Whether the userInfo field is set.
     */
    boolean hasUserInfo();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     * @return The userInfo.
     */
    com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo getUserInfo();
  }
  /**
   * <pre>
   *用户数据返回包
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.UserData}
   */
  public  static final class UserData extends
      com.google.protobuf.GeneratedMessageLite<
          UserData, UserData.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.UserData)
      UserDataOrBuilder {
    private UserData() {
    }
    public static final int RET_CODE_FIELD_NUMBER = 1;
    private int retCode_;
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @return The retCode.
     */
    @java.lang.Override
    public int getRetCode() {
      return retCode_;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @param value The retCode to set.
     */
    private void setRetCode(int value) {
      
      retCode_ = value;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     */
    private void clearRetCode() {
      
      retCode_ = 0;
    }

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo userInfo_;
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     * @return The userInfo.
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo getUserInfo() {
      return userInfo_ == null ? com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     */
    private void setUserInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo value) {
      value.getClass();
  userInfo_ = value;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUserInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo value) {
      value.getClass();
  if (userInfo_ != null &&
          userInfo_ != com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo.getDefaultInstance()) {
        userInfo_ =
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static UserData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户数据返回包
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.UserData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserData, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.UserData)
        UserDataOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @return The retCode.
       */
      @java.lang.Override
      public int getRetCode() {
        return instance.getRetCode();
      }
      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @param value The retCode to set.
       * @return This builder for chaining.
       */
      public Builder setRetCode(int value) {
        copyOnWrite();
        instance.setRetCode(value);
        return this;
      }
      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRetCode() {
        copyOnWrite();
        instance.clearRetCode();
        return this;
      }

      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       */
      @java.lang.Override
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       * @return The userInfo.
       */
      @java.lang.Override
      public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       */
      public Builder setUserInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       */
      public Builder setUserInfo(
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       */
      public Builder mergeUserInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.ilive_data_svr.UserInfo user_info = 2;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.UserData)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "retCode_",
              "userInfo_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserData> parser = PARSER;
          if (parser == null) {
            synchronized (UserData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserData>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.UserData)
    private static final UserData DEFAULT_INSTANCE;
    static {
      UserData defaultInstance = new UserData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserData.class, defaultInstance);
    }

    public static UserData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserData> PARSER;

    public static com.google.protobuf.Parser<UserData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RoomDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.RoomData)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *errcode
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @return The retCode.
     */
    int getRetCode();

    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     * @return Whether the roomInfo field is set.
     */
    boolean hasRoomInfo();
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     * @return The roomInfo.
     */
    com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo getRoomInfo();
  }
  /**
   * <pre>
   *房间数据返回包
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.RoomData}
   */
  public  static final class RoomData extends
      com.google.protobuf.GeneratedMessageLite<
          RoomData, RoomData.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.RoomData)
      RoomDataOrBuilder {
    private RoomData() {
    }
    public static final int RET_CODE_FIELD_NUMBER = 1;
    private int retCode_;
    /**
     * <pre>
     *errcode
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @return The retCode.
     */
    @java.lang.Override
    public int getRetCode() {
      return retCode_;
    }
    /**
     * <pre>
     *errcode
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     * @param value The retCode to set.
     */
    private void setRetCode(int value) {
      
      retCode_ = value;
    }
    /**
     * <pre>
     *errcode
     * </pre>
     *
     * <code>int32 ret_code = 1;</code>
     */
    private void clearRetCode() {
      
      retCode_ = 0;
    }

    public static final int ROOM_INFO_FIELD_NUMBER = 2;
    private com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo roomInfo_;
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasRoomInfo() {
      return roomInfo_ != null;
    }
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     * @return The roomInfo.
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo getRoomInfo() {
      return roomInfo_ == null ? com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo.getDefaultInstance() : roomInfo_;
    }
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     */
    private void setRoomInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo value) {
      value.getClass();
  roomInfo_ = value;
    }
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeRoomInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo value) {
      value.getClass();
  if (roomInfo_ != null &&
          roomInfo_ != com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo.getDefaultInstance()) {
        roomInfo_ =
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo.newBuilder(roomInfo_).mergeFrom(value).buildPartial();
      } else {
        roomInfo_ = value;
      }
      
    }
    /**
     * <pre>
     *room
     * </pre>
     *
     * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
     */
    private void clearRoomInfo() {  roomInfo_ = null;
      
    }

    public static RoomData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RoomData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RoomData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *房间数据返回包
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.RoomData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RoomData, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.RoomData)
        RoomDataOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *errcode
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @return The retCode.
       */
      @java.lang.Override
      public int getRetCode() {
        return instance.getRetCode();
      }
      /**
       * <pre>
       *errcode
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @param value The retCode to set.
       * @return This builder for chaining.
       */
      public Builder setRetCode(int value) {
        copyOnWrite();
        instance.setRetCode(value);
        return this;
      }
      /**
       * <pre>
       *errcode
       * </pre>
       *
       * <code>int32 ret_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRetCode() {
        copyOnWrite();
        instance.clearRetCode();
        return this;
      }

      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       */
      @java.lang.Override
      public boolean hasRoomInfo() {
        return instance.hasRoomInfo();
      }
      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       * @return The roomInfo.
       */
      @java.lang.Override
      public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo getRoomInfo() {
        return instance.getRoomInfo();
      }
      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       */
      public Builder setRoomInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo value) {
        copyOnWrite();
        instance.setRoomInfo(value);
        return this;
        }
      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       */
      public Builder setRoomInfo(
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       */
      public Builder mergeRoomInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.RoomInfo value) {
        copyOnWrite();
        instance.mergeRoomInfo(value);
        return this;
      }
      /**
       * <pre>
       *room
       * </pre>
       *
       * <code>.ilive_data_svr.RoomInfo room_info = 2;</code>
       */
      public Builder clearRoomInfo() {  copyOnWrite();
        instance.clearRoomInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.RoomData)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RoomData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "retCode_",
              "roomInfo_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RoomData> parser = PARSER;
          if (parser == null) {
            synchronized (RoomData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RoomData>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.RoomData)
    private static final RoomData DEFAULT_INSTANCE;
    static {
      RoomData defaultInstance = new RoomData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RoomData.class, defaultInstance);
    }

    public static RoomData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RoomData> PARSER;

    public static com.google.protobuf.Parser<RoomData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.UserInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @return The createTime.
     */
    long getCreateTime();

    /**
     * <pre>
     *用户基础信息
     * </pre>
     *
     * <code>uint32 initial_client_type = 2;</code>
     * @return The initialClientType.
     */
    int getInitialClientType();

    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @return The businessUid.
     */
    java.lang.String getBusinessUid();
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @return The bytes for businessUid.
     */
    com.google.protobuf.ByteString
        getBusinessUidBytes();

    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>uint32 account_type = 4;</code>
     * @return The accountType.
     */
    int getAccountType();

    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @return The accountId.
     */
    java.lang.String getAccountId();
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @return The bytes for accountId.
     */
    com.google.protobuf.ByteString
        getAccountIdBytes();

    /**
     * <pre>
     *腾讯tinyid
     * </pre>
     *
     * <code>uint64 tiny_id = 6;</code>
     * @return The tinyId.
     */
    long getTinyId();

    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @return The userNick.
     */
    java.lang.String getUserNick();
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @return The bytes for userNick.
     */
    com.google.protobuf.ByteString
        getUserNickBytes();

    /**
     * <pre>
     *趣播号
     * </pre>
     *
     * <code>uint64 explicit_id = 8;</code>
     * @return The explicitId.
     */
    long getExplicitId();

    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @return The signature.
     */
    java.lang.String getSignature();
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @return The bytes for signature.
     */
    com.google.protobuf.ByteString
        getSignatureBytes();

    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @return The logoFullUrl.
     */
    java.lang.String getLogoFullUrl();
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @return The bytes for logoFullUrl.
     */
    com.google.protobuf.ByteString
        getLogoFullUrlBytes();

    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>uint32 user_gender = 11;</code>
     * @return The userGender.
     */
    int getUserGender();

    /**
     * <pre>
     *用户生日, 玄学设计, 不再使用
     * </pre>
     *
     * <code>uint64 brith_ts = 12;</code>
     * @return The brithTs.
     */
    long getBrithTs();

    /**
     * <pre>
     *用户类型，个人、机构
     * </pre>
     *
     * <code>uint32 user_type = 13;</code>
     * @return The userType.
     */
    int getUserType();

    /**
     * <pre>
     *身份证核验时间
     * </pre>
     *
     * <code>uint32 id_verify_ts = 15;</code>
     * @return The idVerifyTs.
     */
    int getIdVerifyTs();

    /**
     * <pre>
     *手机号核验时间
     * </pre>
     *
     * <code>uint32 phone_verify_ts = 16;</code>
     * @return The phoneVerifyTs.
     */
    int getPhoneVerifyTs();

    /**
     * <pre>
     *腾讯IMSDK tiny_id
     * </pre>
     *
     * <code>uint64 imsdk_tinyid = 17;</code>
     * @return The imsdkTinyid.
     */
    long getImsdkTinyid();

    /**
     * <pre>
     *防沉迷状态
     * </pre>
     *
     * <code>uint32 parental_mode = 18;</code>
     * @return The parentalMode.
     */
    int getParentalMode();

    /**
     * <pre>
     *注销时间
     * </pre>
     *
     * <code>uint64 cancel_account_ts = 19;</code>
     * @return The cancelAccountTs.
     */
    long getCancelAccountTs();

    /**
     * <pre>
     *青少年模式
     * </pre>
     *
     * <code>uint32 adolescent_mode = 20;</code>
     * @return The adolescentMode.
     */
    int getAdolescentMode();

    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @return The verifyPhone.
     */
    java.lang.String getVerifyPhone();
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @return The bytes for verifyPhone.
     */
    com.google.protobuf.ByteString
        getVerifyPhoneBytes();

    /**
     * <pre>
     *关联用户uid
     * </pre>
     *
     * <code>uint64 bind_uid = 22;</code>
     * @return The bindUid.
     */
    long getBindUid();

    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>uint32 anchor_type = 101;</code>
     * @return The anchorType.
     */
    int getAnchorType();

    /**
     * <pre>
     *超越百分比
     * </pre>
     *
     * <code>float percentage = 102;</code>
     * @return The percentage.
     */
    float getPercentage();

    /**
     * <pre>
     *当前用户绑定的union_uid
     * </pre>
     *
     * <code>uint64 union_uid = 103;</code>
     * @return The unionUid.
     */
    long getUnionUid();

    /**
     * <pre>
     *新增广播相关字段
     *腾讯直播信息
     * </pre>
     *
     * <code>uint64 experience = 201;</code>
     * @return The experience.
     */
    long getExperience();

    /**
     * <pre>
     *粉丝等级
     * </pre>
     *
     * <code>uint32 level = 202;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>uint64 room_id = 203;</code>
     * @return The roomId.
     */
    long getRoomId();

    /**
     * <pre>
     *子房间id，比如某些特殊房间，或者包间
     * </pre>
     *
     * <code>uint64 sub_room_id = 204;</code>
     * @return The subRoomId.
     */
    long getSubRoomId();

    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @return The wechatPub.
     */
    java.lang.String getWechatPub();
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @return The bytes for wechatPub.
     */
    com.google.protobuf.ByteString
        getWechatPubBytes();

    /**
     * <pre>
     *粉群号
     * </pre>
     *
     * <code>uint64 fan_qun = 206;</code>
     * @return The fanQun.
     */
    long getFanQun();

    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @return The residentCity.
     */
    java.lang.String getResidentCity();
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @return The bytes for residentCity.
     */
    com.google.protobuf.ByteString
        getResidentCityBytes();
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.UserInfo}
   */
  public  static final class UserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserInfo, UserInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.UserInfo)
      UserInfoOrBuilder {
    private UserInfo() {
      businessUid_ = "";
      accountId_ = "";
      userNick_ = "";
      signature_ = "";
      logoFullUrl_ = "";
      verifyPhone_ = "";
      wechatPub_ = "";
      residentCity_ = "";
    }
    public static final int CREATE_TIME_FIELD_NUMBER = 1;
    private long createTime_;
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @return The createTime.
     */
    @java.lang.Override
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     * @param value The createTime to set.
     */
    private void setCreateTime(long value) {
      
      createTime_ = value;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>uint64 create_time = 1;</code>
     */
    private void clearCreateTime() {
      
      createTime_ = 0L;
    }

    public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 2;
    private int initialClientType_;
    /**
     * <pre>
     *用户基础信息
     * </pre>
     *
     * <code>uint32 initial_client_type = 2;</code>
     * @return The initialClientType.
     */
    @java.lang.Override
    public int getInitialClientType() {
      return initialClientType_;
    }
    /**
     * <pre>
     *用户基础信息
     * </pre>
     *
     * <code>uint32 initial_client_type = 2;</code>
     * @param value The initialClientType to set.
     */
    private void setInitialClientType(int value) {
      
      initialClientType_ = value;
    }
    /**
     * <pre>
     *用户基础信息
     * </pre>
     *
     * <code>uint32 initial_client_type = 2;</code>
     */
    private void clearInitialClientType() {
      
      initialClientType_ = 0;
    }

    public static final int BUSINESS_UID_FIELD_NUMBER = 3;
    private java.lang.String businessUid_;
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @return The businessUid.
     */
    @java.lang.Override
    public java.lang.String getBusinessUid() {
      return businessUid_;
    }
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @return The bytes for businessUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBusinessUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(businessUid_);
    }
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @param value The businessUid to set.
     */
    private void setBusinessUid(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      businessUid_ = value;
    }
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     */
    private void clearBusinessUid() {
      
      businessUid_ = getDefaultInstance().getBusinessUid();
    }
    /**
     * <pre>
     *业务方主播id
     * </pre>
     *
     * <code>string business_uid = 3;</code>
     * @param value The bytes for businessUid to set.
     */
    private void setBusinessUidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      businessUid_ = value.toStringUtf8();
      
    }

    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 4;
    private int accountType_;
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>uint32 account_type = 4;</code>
     * @return The accountType.
     */
    @java.lang.Override
    public int getAccountType() {
      return accountType_;
    }
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>uint32 account_type = 4;</code>
     * @param value The accountType to set.
     */
    private void setAccountType(int value) {
      
      accountType_ = value;
    }
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>uint32 account_type = 4;</code>
     */
    private void clearAccountType() {
      
      accountType_ = 0;
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 5;
    private java.lang.String accountId_;
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @return The accountId.
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      return accountId_;
    }
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @return The bytes for accountId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccountIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @param value The accountId to set.
     */
    private void setAccountId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      accountId_ = value;
    }
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     */
    private void clearAccountId() {
      
      accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <pre>
     *账号id
     * </pre>
     *
     * <code>string account_id = 5;</code>
     * @param value The bytes for accountId to set.
     */
    private void setAccountIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      accountId_ = value.toStringUtf8();
      
    }

    public static final int TINY_ID_FIELD_NUMBER = 6;
    private long tinyId_;
    /**
     * <pre>
     *腾讯tinyid
     * </pre>
     *
     * <code>uint64 tiny_id = 6;</code>
     * @return The tinyId.
     */
    @java.lang.Override
    public long getTinyId() {
      return tinyId_;
    }
    /**
     * <pre>
     *腾讯tinyid
     * </pre>
     *
     * <code>uint64 tiny_id = 6;</code>
     * @param value The tinyId to set.
     */
    private void setTinyId(long value) {
      
      tinyId_ = value;
    }
    /**
     * <pre>
     *腾讯tinyid
     * </pre>
     *
     * <code>uint64 tiny_id = 6;</code>
     */
    private void clearTinyId() {
      
      tinyId_ = 0L;
    }

    public static final int USER_NICK_FIELD_NUMBER = 7;
    private java.lang.String userNick_;
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @return The userNick.
     */
    @java.lang.Override
    public java.lang.String getUserNick() {
      return userNick_;
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @return The bytes for userNick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userNick_);
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @param value The userNick to set.
     */
    private void setUserNick(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      userNick_ = value;
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     */
    private void clearUserNick() {
      
      userNick_ = getDefaultInstance().getUserNick();
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string user_nick = 7;</code>
     * @param value The bytes for userNick to set.
     */
    private void setUserNickBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userNick_ = value.toStringUtf8();
      
    }

    public static final int EXPLICIT_ID_FIELD_NUMBER = 8;
    private long explicitId_;
    /**
     * <pre>
     *趣播号
     * </pre>
     *
     * <code>uint64 explicit_id = 8;</code>
     * @return The explicitId.
     */
    @java.lang.Override
    public long getExplicitId() {
      return explicitId_;
    }
    /**
     * <pre>
     *趣播号
     * </pre>
     *
     * <code>uint64 explicit_id = 8;</code>
     * @param value The explicitId to set.
     */
    private void setExplicitId(long value) {
      
      explicitId_ = value;
    }
    /**
     * <pre>
     *趣播号
     * </pre>
     *
     * <code>uint64 explicit_id = 8;</code>
     */
    private void clearExplicitId() {
      
      explicitId_ = 0L;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 9;
    private java.lang.String signature_;
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @return The signature.
     */
    @java.lang.Override
    public java.lang.String getSignature() {
      return signature_;
    }
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @return The bytes for signature.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @param value The signature to set.
     */
    private void setSignature(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      signature_ = value;
    }
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     */
    private void clearSignature() {
      
      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <pre>
     *个性签名
     * </pre>
     *
     * <code>string signature = 9;</code>
     * @param value The bytes for signature to set.
     */
    private void setSignatureBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      signature_ = value.toStringUtf8();
      
    }

    public static final int LOGO_FULL_URL_FIELD_NUMBER = 10;
    private java.lang.String logoFullUrl_;
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @return The logoFullUrl.
     */
    @java.lang.Override
    public java.lang.String getLogoFullUrl() {
      return logoFullUrl_;
    }
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @return The bytes for logoFullUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLogoFullUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoFullUrl_);
    }
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @param value The logoFullUrl to set.
     */
    private void setLogoFullUrl(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      logoFullUrl_ = value;
    }
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     */
    private void clearLogoFullUrl() {
      
      logoFullUrl_ = getDefaultInstance().getLogoFullUrl();
    }
    /**
     * <pre>
     *头像Url
     * </pre>
     *
     * <code>string logo_full_url = 10;</code>
     * @param value The bytes for logoFullUrl to set.
     */
    private void setLogoFullUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      logoFullUrl_ = value.toStringUtf8();
      
    }

    public static final int USER_GENDER_FIELD_NUMBER = 11;
    private int userGender_;
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>uint32 user_gender = 11;</code>
     * @return The userGender.
     */
    @java.lang.Override
    public int getUserGender() {
      return userGender_;
    }
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>uint32 user_gender = 11;</code>
     * @param value The userGender to set.
     */
    private void setUserGender(int value) {
      
      userGender_ = value;
    }
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>uint32 user_gender = 11;</code>
     */
    private void clearUserGender() {
      
      userGender_ = 0;
    }

    public static final int BRITH_TS_FIELD_NUMBER = 12;
    private long brithTs_;
    /**
     * <pre>
     *用户生日, 玄学设计, 不再使用
     * </pre>
     *
     * <code>uint64 brith_ts = 12;</code>
     * @return The brithTs.
     */
    @java.lang.Override
    public long getBrithTs() {
      return brithTs_;
    }
    /**
     * <pre>
     *用户生日, 玄学设计, 不再使用
     * </pre>
     *
     * <code>uint64 brith_ts = 12;</code>
     * @param value The brithTs to set.
     */
    private void setBrithTs(long value) {
      
      brithTs_ = value;
    }
    /**
     * <pre>
     *用户生日, 玄学设计, 不再使用
     * </pre>
     *
     * <code>uint64 brith_ts = 12;</code>
     */
    private void clearBrithTs() {
      
      brithTs_ = 0L;
    }

    public static final int USER_TYPE_FIELD_NUMBER = 13;
    private int userType_;
    /**
     * <pre>
     *用户类型，个人、机构
     * </pre>
     *
     * <code>uint32 user_type = 13;</code>
     * @return The userType.
     */
    @java.lang.Override
    public int getUserType() {
      return userType_;
    }
    /**
     * <pre>
     *用户类型，个人、机构
     * </pre>
     *
     * <code>uint32 user_type = 13;</code>
     * @param value The userType to set.
     */
    private void setUserType(int value) {
      
      userType_ = value;
    }
    /**
     * <pre>
     *用户类型，个人、机构
     * </pre>
     *
     * <code>uint32 user_type = 13;</code>
     */
    private void clearUserType() {
      
      userType_ = 0;
    }

    public static final int ID_VERIFY_TS_FIELD_NUMBER = 15;
    private int idVerifyTs_;
    /**
     * <pre>
     *身份证核验时间
     * </pre>
     *
     * <code>uint32 id_verify_ts = 15;</code>
     * @return The idVerifyTs.
     */
    @java.lang.Override
    public int getIdVerifyTs() {
      return idVerifyTs_;
    }
    /**
     * <pre>
     *身份证核验时间
     * </pre>
     *
     * <code>uint32 id_verify_ts = 15;</code>
     * @param value The idVerifyTs to set.
     */
    private void setIdVerifyTs(int value) {
      
      idVerifyTs_ = value;
    }
    /**
     * <pre>
     *身份证核验时间
     * </pre>
     *
     * <code>uint32 id_verify_ts = 15;</code>
     */
    private void clearIdVerifyTs() {
      
      idVerifyTs_ = 0;
    }

    public static final int PHONE_VERIFY_TS_FIELD_NUMBER = 16;
    private int phoneVerifyTs_;
    /**
     * <pre>
     *手机号核验时间
     * </pre>
     *
     * <code>uint32 phone_verify_ts = 16;</code>
     * @return The phoneVerifyTs.
     */
    @java.lang.Override
    public int getPhoneVerifyTs() {
      return phoneVerifyTs_;
    }
    /**
     * <pre>
     *手机号核验时间
     * </pre>
     *
     * <code>uint32 phone_verify_ts = 16;</code>
     * @param value The phoneVerifyTs to set.
     */
    private void setPhoneVerifyTs(int value) {
      
      phoneVerifyTs_ = value;
    }
    /**
     * <pre>
     *手机号核验时间
     * </pre>
     *
     * <code>uint32 phone_verify_ts = 16;</code>
     */
    private void clearPhoneVerifyTs() {
      
      phoneVerifyTs_ = 0;
    }

    public static final int IMSDK_TINYID_FIELD_NUMBER = 17;
    private long imsdkTinyid_;
    /**
     * <pre>
     *腾讯IMSDK tiny_id
     * </pre>
     *
     * <code>uint64 imsdk_tinyid = 17;</code>
     * @return The imsdkTinyid.
     */
    @java.lang.Override
    public long getImsdkTinyid() {
      return imsdkTinyid_;
    }
    /**
     * <pre>
     *腾讯IMSDK tiny_id
     * </pre>
     *
     * <code>uint64 imsdk_tinyid = 17;</code>
     * @param value The imsdkTinyid to set.
     */
    private void setImsdkTinyid(long value) {
      
      imsdkTinyid_ = value;
    }
    /**
     * <pre>
     *腾讯IMSDK tiny_id
     * </pre>
     *
     * <code>uint64 imsdk_tinyid = 17;</code>
     */
    private void clearImsdkTinyid() {
      
      imsdkTinyid_ = 0L;
    }

    public static final int PARENTAL_MODE_FIELD_NUMBER = 18;
    private int parentalMode_;
    /**
     * <pre>
     *防沉迷状态
     * </pre>
     *
     * <code>uint32 parental_mode = 18;</code>
     * @return The parentalMode.
     */
    @java.lang.Override
    public int getParentalMode() {
      return parentalMode_;
    }
    /**
     * <pre>
     *防沉迷状态
     * </pre>
     *
     * <code>uint32 parental_mode = 18;</code>
     * @param value The parentalMode to set.
     */
    private void setParentalMode(int value) {
      
      parentalMode_ = value;
    }
    /**
     * <pre>
     *防沉迷状态
     * </pre>
     *
     * <code>uint32 parental_mode = 18;</code>
     */
    private void clearParentalMode() {
      
      parentalMode_ = 0;
    }

    public static final int CANCEL_ACCOUNT_TS_FIELD_NUMBER = 19;
    private long cancelAccountTs_;
    /**
     * <pre>
     *注销时间
     * </pre>
     *
     * <code>uint64 cancel_account_ts = 19;</code>
     * @return The cancelAccountTs.
     */
    @java.lang.Override
    public long getCancelAccountTs() {
      return cancelAccountTs_;
    }
    /**
     * <pre>
     *注销时间
     * </pre>
     *
     * <code>uint64 cancel_account_ts = 19;</code>
     * @param value The cancelAccountTs to set.
     */
    private void setCancelAccountTs(long value) {
      
      cancelAccountTs_ = value;
    }
    /**
     * <pre>
     *注销时间
     * </pre>
     *
     * <code>uint64 cancel_account_ts = 19;</code>
     */
    private void clearCancelAccountTs() {
      
      cancelAccountTs_ = 0L;
    }

    public static final int ADOLESCENT_MODE_FIELD_NUMBER = 20;
    private int adolescentMode_;
    /**
     * <pre>
     *青少年模式
     * </pre>
     *
     * <code>uint32 adolescent_mode = 20;</code>
     * @return The adolescentMode.
     */
    @java.lang.Override
    public int getAdolescentMode() {
      return adolescentMode_;
    }
    /**
     * <pre>
     *青少年模式
     * </pre>
     *
     * <code>uint32 adolescent_mode = 20;</code>
     * @param value The adolescentMode to set.
     */
    private void setAdolescentMode(int value) {
      
      adolescentMode_ = value;
    }
    /**
     * <pre>
     *青少年模式
     * </pre>
     *
     * <code>uint32 adolescent_mode = 20;</code>
     */
    private void clearAdolescentMode() {
      
      adolescentMode_ = 0;
    }

    public static final int VERIFY_PHONE_FIELD_NUMBER = 21;
    private java.lang.String verifyPhone_;
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @return The verifyPhone.
     */
    @java.lang.Override
    public java.lang.String getVerifyPhone() {
      return verifyPhone_;
    }
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @return The bytes for verifyPhone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVerifyPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(verifyPhone_);
    }
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @param value The verifyPhone to set.
     */
    private void setVerifyPhone(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      verifyPhone_ = value;
    }
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     */
    private void clearVerifyPhone() {
      
      verifyPhone_ = getDefaultInstance().getVerifyPhone();
    }
    /**
     * <pre>
     *绑定手机号
     * </pre>
     *
     * <code>string verify_phone = 21;</code>
     * @param value The bytes for verifyPhone to set.
     */
    private void setVerifyPhoneBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      verifyPhone_ = value.toStringUtf8();
      
    }

    public static final int BIND_UID_FIELD_NUMBER = 22;
    private long bindUid_;
    /**
     * <pre>
     *关联用户uid
     * </pre>
     *
     * <code>uint64 bind_uid = 22;</code>
     * @return The bindUid.
     */
    @java.lang.Override
    public long getBindUid() {
      return bindUid_;
    }
    /**
     * <pre>
     *关联用户uid
     * </pre>
     *
     * <code>uint64 bind_uid = 22;</code>
     * @param value The bindUid to set.
     */
    private void setBindUid(long value) {
      
      bindUid_ = value;
    }
    /**
     * <pre>
     *关联用户uid
     * </pre>
     *
     * <code>uint64 bind_uid = 22;</code>
     */
    private void clearBindUid() {
      
      bindUid_ = 0L;
    }

    public static final int ANCHOR_TYPE_FIELD_NUMBER = 101;
    private int anchorType_;
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>uint32 anchor_type = 101;</code>
     * @return The anchorType.
     */
    @java.lang.Override
    public int getAnchorType() {
      return anchorType_;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>uint32 anchor_type = 101;</code>
     * @param value The anchorType to set.
     */
    private void setAnchorType(int value) {
      
      anchorType_ = value;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>uint32 anchor_type = 101;</code>
     */
    private void clearAnchorType() {
      
      anchorType_ = 0;
    }

    public static final int PERCENTAGE_FIELD_NUMBER = 102;
    private float percentage_;
    /**
     * <pre>
     *超越百分比
     * </pre>
     *
     * <code>float percentage = 102;</code>
     * @return The percentage.
     */
    @java.lang.Override
    public float getPercentage() {
      return percentage_;
    }
    /**
     * <pre>
     *超越百分比
     * </pre>
     *
     * <code>float percentage = 102;</code>
     * @param value The percentage to set.
     */
    private void setPercentage(float value) {
      
      percentage_ = value;
    }
    /**
     * <pre>
     *超越百分比
     * </pre>
     *
     * <code>float percentage = 102;</code>
     */
    private void clearPercentage() {
      
      percentage_ = 0F;
    }

    public static final int UNION_UID_FIELD_NUMBER = 103;
    private long unionUid_;
    /**
     * <pre>
     *当前用户绑定的union_uid
     * </pre>
     *
     * <code>uint64 union_uid = 103;</code>
     * @return The unionUid.
     */
    @java.lang.Override
    public long getUnionUid() {
      return unionUid_;
    }
    /**
     * <pre>
     *当前用户绑定的union_uid
     * </pre>
     *
     * <code>uint64 union_uid = 103;</code>
     * @param value The unionUid to set.
     */
    private void setUnionUid(long value) {
      
      unionUid_ = value;
    }
    /**
     * <pre>
     *当前用户绑定的union_uid
     * </pre>
     *
     * <code>uint64 union_uid = 103;</code>
     */
    private void clearUnionUid() {
      
      unionUid_ = 0L;
    }

    public static final int EXPERIENCE_FIELD_NUMBER = 201;
    private long experience_;
    /**
     * <pre>
     *新增广播相关字段
     *腾讯直播信息
     * </pre>
     *
     * <code>uint64 experience = 201;</code>
     * @return The experience.
     */
    @java.lang.Override
    public long getExperience() {
      return experience_;
    }
    /**
     * <pre>
     *新增广播相关字段
     *腾讯直播信息
     * </pre>
     *
     * <code>uint64 experience = 201;</code>
     * @param value The experience to set.
     */
    private void setExperience(long value) {
      
      experience_ = value;
    }
    /**
     * <pre>
     *新增广播相关字段
     *腾讯直播信息
     * </pre>
     *
     * <code>uint64 experience = 201;</code>
     */
    private void clearExperience() {
      
      experience_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 202;
    private int level_;
    /**
     * <pre>
     *粉丝等级
     * </pre>
     *
     * <code>uint32 level = 202;</code>
     * @return The level.
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     *粉丝等级
     * </pre>
     *
     * <code>uint32 level = 202;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <pre>
     *粉丝等级
     * </pre>
     *
     * <code>uint32 level = 202;</code>
     */
    private void clearLevel() {
      
      level_ = 0;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 203;
    private long roomId_;
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>uint64 room_id = 203;</code>
     * @return The roomId.
     */
    @java.lang.Override
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>uint64 room_id = 203;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(long value) {
      
      roomId_ = value;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>uint64 room_id = 203;</code>
     */
    private void clearRoomId() {
      
      roomId_ = 0L;
    }

    public static final int SUB_ROOM_ID_FIELD_NUMBER = 204;
    private long subRoomId_;
    /**
     * <pre>
     *子房间id，比如某些特殊房间，或者包间
     * </pre>
     *
     * <code>uint64 sub_room_id = 204;</code>
     * @return The subRoomId.
     */
    @java.lang.Override
    public long getSubRoomId() {
      return subRoomId_;
    }
    /**
     * <pre>
     *子房间id，比如某些特殊房间，或者包间
     * </pre>
     *
     * <code>uint64 sub_room_id = 204;</code>
     * @param value The subRoomId to set.
     */
    private void setSubRoomId(long value) {
      
      subRoomId_ = value;
    }
    /**
     * <pre>
     *子房间id，比如某些特殊房间，或者包间
     * </pre>
     *
     * <code>uint64 sub_room_id = 204;</code>
     */
    private void clearSubRoomId() {
      
      subRoomId_ = 0L;
    }

    public static final int WECHAT_PUB_FIELD_NUMBER = 205;
    private java.lang.String wechatPub_;
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @return The wechatPub.
     */
    @java.lang.Override
    public java.lang.String getWechatPub() {
      return wechatPub_;
    }
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @return The bytes for wechatPub.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWechatPubBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wechatPub_);
    }
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @param value The wechatPub to set.
     */
    private void setWechatPub(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      wechatPub_ = value;
    }
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     */
    private void clearWechatPub() {
      
      wechatPub_ = getDefaultInstance().getWechatPub();
    }
    /**
     * <pre>
     *微信公众号
     * </pre>
     *
     * <code>string wechat_pub = 205;</code>
     * @param value The bytes for wechatPub to set.
     */
    private void setWechatPubBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      wechatPub_ = value.toStringUtf8();
      
    }

    public static final int FAN_QUN_FIELD_NUMBER = 206;
    private long fanQun_;
    /**
     * <pre>
     *粉群号
     * </pre>
     *
     * <code>uint64 fan_qun = 206;</code>
     * @return The fanQun.
     */
    @java.lang.Override
    public long getFanQun() {
      return fanQun_;
    }
    /**
     * <pre>
     *粉群号
     * </pre>
     *
     * <code>uint64 fan_qun = 206;</code>
     * @param value The fanQun to set.
     */
    private void setFanQun(long value) {
      
      fanQun_ = value;
    }
    /**
     * <pre>
     *粉群号
     * </pre>
     *
     * <code>uint64 fan_qun = 206;</code>
     */
    private void clearFanQun() {
      
      fanQun_ = 0L;
    }

    public static final int RESIDENT_CITY_FIELD_NUMBER = 207;
    private java.lang.String residentCity_;
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @return The residentCity.
     */
    @java.lang.Override
    public java.lang.String getResidentCity() {
      return residentCity_;
    }
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @return The bytes for residentCity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getResidentCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(residentCity_);
    }
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @param value The residentCity to set.
     */
    private void setResidentCity(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      residentCity_ = value;
    }
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     */
    private void clearResidentCity() {
      
      residentCity_ = getDefaultInstance().getResidentCity();
    }
    /**
     * <pre>
     *常驻城市，格式：省|城市
     * </pre>
     *
     * <code>string resident_city = 207;</code>
     * @param value The bytes for residentCity to set.
     */
    private void setResidentCityBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      residentCity_ = value.toStringUtf8();
      
    }

    public static UserInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.UserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.UserInfo)
        UserInfoOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.UserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @return The createTime.
       */
      @java.lang.Override
      public long getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @param value The createTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreateTime(long value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <pre>
       *创建时间
       * </pre>
       *
       * <code>uint64 create_time = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }

      /**
       * <pre>
       *用户基础信息
       * </pre>
       *
       * <code>uint32 initial_client_type = 2;</code>
       * @return The initialClientType.
       */
      @java.lang.Override
      public int getInitialClientType() {
        return instance.getInitialClientType();
      }
      /**
       * <pre>
       *用户基础信息
       * </pre>
       *
       * <code>uint32 initial_client_type = 2;</code>
       * @param value The initialClientType to set.
       * @return This builder for chaining.
       */
      public Builder setInitialClientType(int value) {
        copyOnWrite();
        instance.setInitialClientType(value);
        return this;
      }
      /**
       * <pre>
       *用户基础信息
       * </pre>
       *
       * <code>uint32 initial_client_type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInitialClientType() {
        copyOnWrite();
        instance.clearInitialClientType();
        return this;
      }

      /**
       * <pre>
       *业务方主播id
       * </pre>
       *
       * <code>string business_uid = 3;</code>
       * @return The businessUid.
       */
      @java.lang.Override
      public java.lang.String getBusinessUid() {
        return instance.getBusinessUid();
      }
      /**
       * <pre>
       *业务方主播id
       * </pre>
       *
       * <code>string business_uid = 3;</code>
       * @return The bytes for businessUid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBusinessUidBytes() {
        return instance.getBusinessUidBytes();
      }
      /**
       * <pre>
       *业务方主播id
       * </pre>
       *
       * <code>string business_uid = 3;</code>
       * @param value The businessUid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setBusinessUid(value);
        return this;
      }
      /**
       * <pre>
       *业务方主播id
       * </pre>
       *
       * <code>string business_uid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessUid() {
        copyOnWrite();
        instance.clearBusinessUid();
        return this;
      }
      /**
       * <pre>
       *业务方主播id
       * </pre>
       *
       * <code>string business_uid = 3;</code>
       * @param value The bytes for businessUid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessUidBytes(value);
        return this;
      }

      /**
       * <pre>
       *账户类型
       * </pre>
       *
       * <code>uint32 account_type = 4;</code>
       * @return The accountType.
       */
      @java.lang.Override
      public int getAccountType() {
        return instance.getAccountType();
      }
      /**
       * <pre>
       *账户类型
       * </pre>
       *
       * <code>uint32 account_type = 4;</code>
       * @param value The accountType to set.
       * @return This builder for chaining.
       */
      public Builder setAccountType(int value) {
        copyOnWrite();
        instance.setAccountType(value);
        return this;
      }
      /**
       * <pre>
       *账户类型
       * </pre>
       *
       * <code>uint32 account_type = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountType() {
        copyOnWrite();
        instance.clearAccountType();
        return this;
      }

      /**
       * <pre>
       *账号id
       * </pre>
       *
       * <code>string account_id = 5;</code>
       * @return The accountId.
       */
      @java.lang.Override
      public java.lang.String getAccountId() {
        return instance.getAccountId();
      }
      /**
       * <pre>
       *账号id
       * </pre>
       *
       * <code>string account_id = 5;</code>
       * @return The bytes for accountId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAccountIdBytes() {
        return instance.getAccountIdBytes();
      }
      /**
       * <pre>
       *账号id
       * </pre>
       *
       * <code>string account_id = 5;</code>
       * @param value The accountId to set.
       * @return This builder for chaining.
       */
      public Builder setAccountId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAccountId(value);
        return this;
      }
      /**
       * <pre>
       *账号id
       * </pre>
       *
       * <code>string account_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountId() {
        copyOnWrite();
        instance.clearAccountId();
        return this;
      }
      /**
       * <pre>
       *账号id
       * </pre>
       *
       * <code>string account_id = 5;</code>
       * @param value The bytes for accountId to set.
       * @return This builder for chaining.
       */
      public Builder setAccountIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAccountIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *腾讯tinyid
       * </pre>
       *
       * <code>uint64 tiny_id = 6;</code>
       * @return The tinyId.
       */
      @java.lang.Override
      public long getTinyId() {
        return instance.getTinyId();
      }
      /**
       * <pre>
       *腾讯tinyid
       * </pre>
       *
       * <code>uint64 tiny_id = 6;</code>
       * @param value The tinyId to set.
       * @return This builder for chaining.
       */
      public Builder setTinyId(long value) {
        copyOnWrite();
        instance.setTinyId(value);
        return this;
      }
      /**
       * <pre>
       *腾讯tinyid
       * </pre>
       *
       * <code>uint64 tiny_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTinyId() {
        copyOnWrite();
        instance.clearTinyId();
        return this;
      }

      /**
       * <pre>
       *用户昵称
       * </pre>
       *
       * <code>string user_nick = 7;</code>
       * @return The userNick.
       */
      @java.lang.Override
      public java.lang.String getUserNick() {
        return instance.getUserNick();
      }
      /**
       * <pre>
       *用户昵称
       * </pre>
       *
       * <code>string user_nick = 7;</code>
       * @return The bytes for userNick.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserNickBytes() {
        return instance.getUserNickBytes();
      }
      /**
       * <pre>
       *用户昵称
       * </pre>
       *
       * <code>string user_nick = 7;</code>
       * @param value The userNick to set.
       * @return This builder for chaining.
       */
      public Builder setUserNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserNick(value);
        return this;
      }
      /**
       * <pre>
       *用户昵称
       * </pre>
       *
       * <code>string user_nick = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserNick() {
        copyOnWrite();
        instance.clearUserNick();
        return this;
      }
      /**
       * <pre>
       *用户昵称
       * </pre>
       *
       * <code>string user_nick = 7;</code>
       * @param value The bytes for userNick to set.
       * @return This builder for chaining.
       */
      public Builder setUserNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNickBytes(value);
        return this;
      }

      /**
       * <pre>
       *趣播号
       * </pre>
       *
       * <code>uint64 explicit_id = 8;</code>
       * @return The explicitId.
       */
      @java.lang.Override
      public long getExplicitId() {
        return instance.getExplicitId();
      }
      /**
       * <pre>
       *趣播号
       * </pre>
       *
       * <code>uint64 explicit_id = 8;</code>
       * @param value The explicitId to set.
       * @return This builder for chaining.
       */
      public Builder setExplicitId(long value) {
        copyOnWrite();
        instance.setExplicitId(value);
        return this;
      }
      /**
       * <pre>
       *趣播号
       * </pre>
       *
       * <code>uint64 explicit_id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearExplicitId() {
        copyOnWrite();
        instance.clearExplicitId();
        return this;
      }

      /**
       * <pre>
       *个性签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       * @return The signature.
       */
      @java.lang.Override
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <pre>
       *个性签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       * @return The bytes for signature.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <pre>
       *个性签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       * @param value The signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <pre>
       *个性签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <pre>
       *个性签名
       * </pre>
       *
       * <code>string signature = 9;</code>
       * @param value The bytes for signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <pre>
       *头像Url
       * </pre>
       *
       * <code>string logo_full_url = 10;</code>
       * @return The logoFullUrl.
       */
      @java.lang.Override
      public java.lang.String getLogoFullUrl() {
        return instance.getLogoFullUrl();
      }
      /**
       * <pre>
       *头像Url
       * </pre>
       *
       * <code>string logo_full_url = 10;</code>
       * @return The bytes for logoFullUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLogoFullUrlBytes() {
        return instance.getLogoFullUrlBytes();
      }
      /**
       * <pre>
       *头像Url
       * </pre>
       *
       * <code>string logo_full_url = 10;</code>
       * @param value The logoFullUrl to set.
       * @return This builder for chaining.
       */
      public Builder setLogoFullUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogoFullUrl(value);
        return this;
      }
      /**
       * <pre>
       *头像Url
       * </pre>
       *
       * <code>string logo_full_url = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogoFullUrl() {
        copyOnWrite();
        instance.clearLogoFullUrl();
        return this;
      }
      /**
       * <pre>
       *头像Url
       * </pre>
       *
       * <code>string logo_full_url = 10;</code>
       * @param value The bytes for logoFullUrl to set.
       * @return This builder for chaining.
       */
      public Builder setLogoFullUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoFullUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       *性别
       * </pre>
       *
       * <code>uint32 user_gender = 11;</code>
       * @return The userGender.
       */
      @java.lang.Override
      public int getUserGender() {
        return instance.getUserGender();
      }
      /**
       * <pre>
       *性别
       * </pre>
       *
       * <code>uint32 user_gender = 11;</code>
       * @param value The userGender to set.
       * @return This builder for chaining.
       */
      public Builder setUserGender(int value) {
        copyOnWrite();
        instance.setUserGender(value);
        return this;
      }
      /**
       * <pre>
       *性别
       * </pre>
       *
       * <code>uint32 user_gender = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserGender() {
        copyOnWrite();
        instance.clearUserGender();
        return this;
      }

      /**
       * <pre>
       *用户生日, 玄学设计, 不再使用
       * </pre>
       *
       * <code>uint64 brith_ts = 12;</code>
       * @return The brithTs.
       */
      @java.lang.Override
      public long getBrithTs() {
        return instance.getBrithTs();
      }
      /**
       * <pre>
       *用户生日, 玄学设计, 不再使用
       * </pre>
       *
       * <code>uint64 brith_ts = 12;</code>
       * @param value The brithTs to set.
       * @return This builder for chaining.
       */
      public Builder setBrithTs(long value) {
        copyOnWrite();
        instance.setBrithTs(value);
        return this;
      }
      /**
       * <pre>
       *用户生日, 玄学设计, 不再使用
       * </pre>
       *
       * <code>uint64 brith_ts = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrithTs() {
        copyOnWrite();
        instance.clearBrithTs();
        return this;
      }

      /**
       * <pre>
       *用户类型，个人、机构
       * </pre>
       *
       * <code>uint32 user_type = 13;</code>
       * @return The userType.
       */
      @java.lang.Override
      public int getUserType() {
        return instance.getUserType();
      }
      /**
       * <pre>
       *用户类型，个人、机构
       * </pre>
       *
       * <code>uint32 user_type = 13;</code>
       * @param value The userType to set.
       * @return This builder for chaining.
       */
      public Builder setUserType(int value) {
        copyOnWrite();
        instance.setUserType(value);
        return this;
      }
      /**
       * <pre>
       *用户类型，个人、机构
       * </pre>
       *
       * <code>uint32 user_type = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserType() {
        copyOnWrite();
        instance.clearUserType();
        return this;
      }

      /**
       * <pre>
       *身份证核验时间
       * </pre>
       *
       * <code>uint32 id_verify_ts = 15;</code>
       * @return The idVerifyTs.
       */
      @java.lang.Override
      public int getIdVerifyTs() {
        return instance.getIdVerifyTs();
      }
      /**
       * <pre>
       *身份证核验时间
       * </pre>
       *
       * <code>uint32 id_verify_ts = 15;</code>
       * @param value The idVerifyTs to set.
       * @return This builder for chaining.
       */
      public Builder setIdVerifyTs(int value) {
        copyOnWrite();
        instance.setIdVerifyTs(value);
        return this;
      }
      /**
       * <pre>
       *身份证核验时间
       * </pre>
       *
       * <code>uint32 id_verify_ts = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearIdVerifyTs() {
        copyOnWrite();
        instance.clearIdVerifyTs();
        return this;
      }

      /**
       * <pre>
       *手机号核验时间
       * </pre>
       *
       * <code>uint32 phone_verify_ts = 16;</code>
       * @return The phoneVerifyTs.
       */
      @java.lang.Override
      public int getPhoneVerifyTs() {
        return instance.getPhoneVerifyTs();
      }
      /**
       * <pre>
       *手机号核验时间
       * </pre>
       *
       * <code>uint32 phone_verify_ts = 16;</code>
       * @param value The phoneVerifyTs to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneVerifyTs(int value) {
        copyOnWrite();
        instance.setPhoneVerifyTs(value);
        return this;
      }
      /**
       * <pre>
       *手机号核验时间
       * </pre>
       *
       * <code>uint32 phone_verify_ts = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneVerifyTs() {
        copyOnWrite();
        instance.clearPhoneVerifyTs();
        return this;
      }

      /**
       * <pre>
       *腾讯IMSDK tiny_id
       * </pre>
       *
       * <code>uint64 imsdk_tinyid = 17;</code>
       * @return The imsdkTinyid.
       */
      @java.lang.Override
      public long getImsdkTinyid() {
        return instance.getImsdkTinyid();
      }
      /**
       * <pre>
       *腾讯IMSDK tiny_id
       * </pre>
       *
       * <code>uint64 imsdk_tinyid = 17;</code>
       * @param value The imsdkTinyid to set.
       * @return This builder for chaining.
       */
      public Builder setImsdkTinyid(long value) {
        copyOnWrite();
        instance.setImsdkTinyid(value);
        return this;
      }
      /**
       * <pre>
       *腾讯IMSDK tiny_id
       * </pre>
       *
       * <code>uint64 imsdk_tinyid = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearImsdkTinyid() {
        copyOnWrite();
        instance.clearImsdkTinyid();
        return this;
      }

      /**
       * <pre>
       *防沉迷状态
       * </pre>
       *
       * <code>uint32 parental_mode = 18;</code>
       * @return The parentalMode.
       */
      @java.lang.Override
      public int getParentalMode() {
        return instance.getParentalMode();
      }
      /**
       * <pre>
       *防沉迷状态
       * </pre>
       *
       * <code>uint32 parental_mode = 18;</code>
       * @param value The parentalMode to set.
       * @return This builder for chaining.
       */
      public Builder setParentalMode(int value) {
        copyOnWrite();
        instance.setParentalMode(value);
        return this;
      }
      /**
       * <pre>
       *防沉迷状态
       * </pre>
       *
       * <code>uint32 parental_mode = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearParentalMode() {
        copyOnWrite();
        instance.clearParentalMode();
        return this;
      }

      /**
       * <pre>
       *注销时间
       * </pre>
       *
       * <code>uint64 cancel_account_ts = 19;</code>
       * @return The cancelAccountTs.
       */
      @java.lang.Override
      public long getCancelAccountTs() {
        return instance.getCancelAccountTs();
      }
      /**
       * <pre>
       *注销时间
       * </pre>
       *
       * <code>uint64 cancel_account_ts = 19;</code>
       * @param value The cancelAccountTs to set.
       * @return This builder for chaining.
       */
      public Builder setCancelAccountTs(long value) {
        copyOnWrite();
        instance.setCancelAccountTs(value);
        return this;
      }
      /**
       * <pre>
       *注销时间
       * </pre>
       *
       * <code>uint64 cancel_account_ts = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearCancelAccountTs() {
        copyOnWrite();
        instance.clearCancelAccountTs();
        return this;
      }

      /**
       * <pre>
       *青少年模式
       * </pre>
       *
       * <code>uint32 adolescent_mode = 20;</code>
       * @return The adolescentMode.
       */
      @java.lang.Override
      public int getAdolescentMode() {
        return instance.getAdolescentMode();
      }
      /**
       * <pre>
       *青少年模式
       * </pre>
       *
       * <code>uint32 adolescent_mode = 20;</code>
       * @param value The adolescentMode to set.
       * @return This builder for chaining.
       */
      public Builder setAdolescentMode(int value) {
        copyOnWrite();
        instance.setAdolescentMode(value);
        return this;
      }
      /**
       * <pre>
       *青少年模式
       * </pre>
       *
       * <code>uint32 adolescent_mode = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdolescentMode() {
        copyOnWrite();
        instance.clearAdolescentMode();
        return this;
      }

      /**
       * <pre>
       *绑定手机号
       * </pre>
       *
       * <code>string verify_phone = 21;</code>
       * @return The verifyPhone.
       */
      @java.lang.Override
      public java.lang.String getVerifyPhone() {
        return instance.getVerifyPhone();
      }
      /**
       * <pre>
       *绑定手机号
       * </pre>
       *
       * <code>string verify_phone = 21;</code>
       * @return The bytes for verifyPhone.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVerifyPhoneBytes() {
        return instance.getVerifyPhoneBytes();
      }
      /**
       * <pre>
       *绑定手机号
       * </pre>
       *
       * <code>string verify_phone = 21;</code>
       * @param value The verifyPhone to set.
       * @return This builder for chaining.
       */
      public Builder setVerifyPhone(
          java.lang.String value) {
        copyOnWrite();
        instance.setVerifyPhone(value);
        return this;
      }
      /**
       * <pre>
       *绑定手机号
       * </pre>
       *
       * <code>string verify_phone = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearVerifyPhone() {
        copyOnWrite();
        instance.clearVerifyPhone();
        return this;
      }
      /**
       * <pre>
       *绑定手机号
       * </pre>
       *
       * <code>string verify_phone = 21;</code>
       * @param value The bytes for verifyPhone to set.
       * @return This builder for chaining.
       */
      public Builder setVerifyPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVerifyPhoneBytes(value);
        return this;
      }

      /**
       * <pre>
       *关联用户uid
       * </pre>
       *
       * <code>uint64 bind_uid = 22;</code>
       * @return The bindUid.
       */
      @java.lang.Override
      public long getBindUid() {
        return instance.getBindUid();
      }
      /**
       * <pre>
       *关联用户uid
       * </pre>
       *
       * <code>uint64 bind_uid = 22;</code>
       * @param value The bindUid to set.
       * @return This builder for chaining.
       */
      public Builder setBindUid(long value) {
        copyOnWrite();
        instance.setBindUid(value);
        return this;
      }
      /**
       * <pre>
       *关联用户uid
       * </pre>
       *
       * <code>uint64 bind_uid = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearBindUid() {
        copyOnWrite();
        instance.clearBindUid();
        return this;
      }

      /**
       * <pre>
       *扩展信息
       * </pre>
       *
       * <code>uint32 anchor_type = 101;</code>
       * @return The anchorType.
       */
      @java.lang.Override
      public int getAnchorType() {
        return instance.getAnchorType();
      }
      /**
       * <pre>
       *扩展信息
       * </pre>
       *
       * <code>uint32 anchor_type = 101;</code>
       * @param value The anchorType to set.
       * @return This builder for chaining.
       */
      public Builder setAnchorType(int value) {
        copyOnWrite();
        instance.setAnchorType(value);
        return this;
      }
      /**
       * <pre>
       *扩展信息
       * </pre>
       *
       * <code>uint32 anchor_type = 101;</code>
       * @return This builder for chaining.
       */
      public Builder clearAnchorType() {
        copyOnWrite();
        instance.clearAnchorType();
        return this;
      }

      /**
       * <pre>
       *超越百分比
       * </pre>
       *
       * <code>float percentage = 102;</code>
       * @return The percentage.
       */
      @java.lang.Override
      public float getPercentage() {
        return instance.getPercentage();
      }
      /**
       * <pre>
       *超越百分比
       * </pre>
       *
       * <code>float percentage = 102;</code>
       * @param value The percentage to set.
       * @return This builder for chaining.
       */
      public Builder setPercentage(float value) {
        copyOnWrite();
        instance.setPercentage(value);
        return this;
      }
      /**
       * <pre>
       *超越百分比
       * </pre>
       *
       * <code>float percentage = 102;</code>
       * @return This builder for chaining.
       */
      public Builder clearPercentage() {
        copyOnWrite();
        instance.clearPercentage();
        return this;
      }

      /**
       * <pre>
       *当前用户绑定的union_uid
       * </pre>
       *
       * <code>uint64 union_uid = 103;</code>
       * @return The unionUid.
       */
      @java.lang.Override
      public long getUnionUid() {
        return instance.getUnionUid();
      }
      /**
       * <pre>
       *当前用户绑定的union_uid
       * </pre>
       *
       * <code>uint64 union_uid = 103;</code>
       * @param value The unionUid to set.
       * @return This builder for chaining.
       */
      public Builder setUnionUid(long value) {
        copyOnWrite();
        instance.setUnionUid(value);
        return this;
      }
      /**
       * <pre>
       *当前用户绑定的union_uid
       * </pre>
       *
       * <code>uint64 union_uid = 103;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnionUid() {
        copyOnWrite();
        instance.clearUnionUid();
        return this;
      }

      /**
       * <pre>
       *新增广播相关字段
       *腾讯直播信息
       * </pre>
       *
       * <code>uint64 experience = 201;</code>
       * @return The experience.
       */
      @java.lang.Override
      public long getExperience() {
        return instance.getExperience();
      }
      /**
       * <pre>
       *新增广播相关字段
       *腾讯直播信息
       * </pre>
       *
       * <code>uint64 experience = 201;</code>
       * @param value The experience to set.
       * @return This builder for chaining.
       */
      public Builder setExperience(long value) {
        copyOnWrite();
        instance.setExperience(value);
        return this;
      }
      /**
       * <pre>
       *新增广播相关字段
       *腾讯直播信息
       * </pre>
       *
       * <code>uint64 experience = 201;</code>
       * @return This builder for chaining.
       */
      public Builder clearExperience() {
        copyOnWrite();
        instance.clearExperience();
        return this;
      }

      /**
       * <pre>
       *粉丝等级
       * </pre>
       *
       * <code>uint32 level = 202;</code>
       * @return The level.
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       *粉丝等级
       * </pre>
       *
       * <code>uint32 level = 202;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <pre>
       *粉丝等级
       * </pre>
       *
       * <code>uint32 level = 202;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>uint64 room_id = 203;</code>
       * @return The roomId.
       */
      @java.lang.Override
      public long getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>uint64 room_id = 203;</code>
       * @param value The roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>uint64 room_id = 203;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }

      /**
       * <pre>
       *子房间id，比如某些特殊房间，或者包间
       * </pre>
       *
       * <code>uint64 sub_room_id = 204;</code>
       * @return The subRoomId.
       */
      @java.lang.Override
      public long getSubRoomId() {
        return instance.getSubRoomId();
      }
      /**
       * <pre>
       *子房间id，比如某些特殊房间，或者包间
       * </pre>
       *
       * <code>uint64 sub_room_id = 204;</code>
       * @param value The subRoomId to set.
       * @return This builder for chaining.
       */
      public Builder setSubRoomId(long value) {
        copyOnWrite();
        instance.setSubRoomId(value);
        return this;
      }
      /**
       * <pre>
       *子房间id，比如某些特殊房间，或者包间
       * </pre>
       *
       * <code>uint64 sub_room_id = 204;</code>
       * @return This builder for chaining.
       */
      public Builder clearSubRoomId() {
        copyOnWrite();
        instance.clearSubRoomId();
        return this;
      }

      /**
       * <pre>
       *微信公众号
       * </pre>
       *
       * <code>string wechat_pub = 205;</code>
       * @return The wechatPub.
       */
      @java.lang.Override
      public java.lang.String getWechatPub() {
        return instance.getWechatPub();
      }
      /**
       * <pre>
       *微信公众号
       * </pre>
       *
       * <code>string wechat_pub = 205;</code>
       * @return The bytes for wechatPub.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWechatPubBytes() {
        return instance.getWechatPubBytes();
      }
      /**
       * <pre>
       *微信公众号
       * </pre>
       *
       * <code>string wechat_pub = 205;</code>
       * @param value The wechatPub to set.
       * @return This builder for chaining.
       */
      public Builder setWechatPub(
          java.lang.String value) {
        copyOnWrite();
        instance.setWechatPub(value);
        return this;
      }
      /**
       * <pre>
       *微信公众号
       * </pre>
       *
       * <code>string wechat_pub = 205;</code>
       * @return This builder for chaining.
       */
      public Builder clearWechatPub() {
        copyOnWrite();
        instance.clearWechatPub();
        return this;
      }
      /**
       * <pre>
       *微信公众号
       * </pre>
       *
       * <code>string wechat_pub = 205;</code>
       * @param value The bytes for wechatPub to set.
       * @return This builder for chaining.
       */
      public Builder setWechatPubBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWechatPubBytes(value);
        return this;
      }

      /**
       * <pre>
       *粉群号
       * </pre>
       *
       * <code>uint64 fan_qun = 206;</code>
       * @return The fanQun.
       */
      @java.lang.Override
      public long getFanQun() {
        return instance.getFanQun();
      }
      /**
       * <pre>
       *粉群号
       * </pre>
       *
       * <code>uint64 fan_qun = 206;</code>
       * @param value The fanQun to set.
       * @return This builder for chaining.
       */
      public Builder setFanQun(long value) {
        copyOnWrite();
        instance.setFanQun(value);
        return this;
      }
      /**
       * <pre>
       *粉群号
       * </pre>
       *
       * <code>uint64 fan_qun = 206;</code>
       * @return This builder for chaining.
       */
      public Builder clearFanQun() {
        copyOnWrite();
        instance.clearFanQun();
        return this;
      }

      /**
       * <pre>
       *常驻城市，格式：省|城市
       * </pre>
       *
       * <code>string resident_city = 207;</code>
       * @return The residentCity.
       */
      @java.lang.Override
      public java.lang.String getResidentCity() {
        return instance.getResidentCity();
      }
      /**
       * <pre>
       *常驻城市，格式：省|城市
       * </pre>
       *
       * <code>string resident_city = 207;</code>
       * @return The bytes for residentCity.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getResidentCityBytes() {
        return instance.getResidentCityBytes();
      }
      /**
       * <pre>
       *常驻城市，格式：省|城市
       * </pre>
       *
       * <code>string resident_city = 207;</code>
       * @param value The residentCity to set.
       * @return This builder for chaining.
       */
      public Builder setResidentCity(
          java.lang.String value) {
        copyOnWrite();
        instance.setResidentCity(value);
        return this;
      }
      /**
       * <pre>
       *常驻城市，格式：省|城市
       * </pre>
       *
       * <code>string resident_city = 207;</code>
       * @return This builder for chaining.
       */
      public Builder clearResidentCity() {
        copyOnWrite();
        instance.clearResidentCity();
        return this;
      }
      /**
       * <pre>
       *常驻城市，格式：省|城市
       * </pre>
       *
       * <code>string resident_city = 207;</code>
       * @param value The bytes for residentCity to set.
       * @return This builder for chaining.
       */
      public Builder setResidentCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResidentCityBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.UserInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "createTime_",
              "initialClientType_",
              "businessUid_",
              "accountType_",
              "accountId_",
              "tinyId_",
              "userNick_",
              "explicitId_",
              "signature_",
              "logoFullUrl_",
              "userGender_",
              "brithTs_",
              "userType_",
              "idVerifyTs_",
              "phoneVerifyTs_",
              "imsdkTinyid_",
              "parentalMode_",
              "cancelAccountTs_",
              "adolescentMode_",
              "verifyPhone_",
              "bindUid_",
              "anchorType_",
              "percentage_",
              "unionUid_",
              "experience_",
              "level_",
              "roomId_",
              "subRoomId_",
              "wechatPub_",
              "fanQun_",
              "residentCity_",
            };
            java.lang.String info =
                "\u0000\u001f\u0000\u0000\u0001\u00cf\u001f\u0000\u0000\u0000\u0001\u0003" +
                "\u0002\u000b\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0003\u0007" +
                "\u0208\b\u0003\t\u0208\n\u0208\u000b\u000b\f" +
                "\u0003\r\u000b\u000f\u000b\u0010\u000b\u0011\u0003" +
                "\u0012\u000b\u0013\u0003\u0014\u000b\u0015\u0208\u0016" +
                "\u0003e\u000bf\u0001g\u0003\u00c9\u0003\u00ca" +
                "\u000b\u00cb\u0003\u00cc\u0003\u00cd\u0208\u00ce" +
                "\u0003\u00cf\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (UserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserInfo>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.UserInfo)
    private static final UserInfo DEFAULT_INSTANCE;
    static {
      UserInfo defaultInstance = new UserInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserInfo.class, defaultInstance);
    }

    public static UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

    public static com.google.protobuf.Parser<UserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LiveCameraInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.LiveCameraInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     * @return Whether the baseInfo field is set.
     */
    boolean hasBaseInfo();
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     * @return The baseInfo.
     */
    com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo getBaseInfo();

    /**
     * <pre>
     *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
     * </pre>
     *
     * <code>bytes ext_data = 2;</code>
     * @return The extData.
     */
    com.google.protobuf.ByteString getExtData();
  }
  /**
   * <pre>
   *直播间的数据信息
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.LiveCameraInfo}
   */
  public  static final class LiveCameraInfo extends
      com.google.protobuf.GeneratedMessageLite<
          LiveCameraInfo, LiveCameraInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.LiveCameraInfo)
      LiveCameraInfoOrBuilder {
    private LiveCameraInfo() {
      extData_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int BASE_INFO_FIELD_NUMBER = 1;
    private com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo baseInfo_;
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     */
    @java.lang.Override
    public boolean hasBaseInfo() {
      return baseInfo_ != null;
    }
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     * @return The baseInfo.
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo getBaseInfo() {
      return baseInfo_ == null ? com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo.getDefaultInstance() : baseInfo_;
    }
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     */
    private void setBaseInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo value) {
      value.getClass();
  baseInfo_ = value;
    }
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeBaseInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo value) {
      value.getClass();
  if (baseInfo_ != null &&
          baseInfo_ != com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo.getDefaultInstance()) {
        baseInfo_ =
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo.newBuilder(baseInfo_).mergeFrom(value).buildPartial();
      } else {
        baseInfo_ = value;
      }
      
    }
    /**
     * <pre>
     *直播间数据的baseinfo
     * </pre>
     *
     * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
     */
    private void clearBaseInfo() {  baseInfo_ = null;
      
    }

    public static final int EXT_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString extData_;
    /**
     * <pre>
     *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
     * </pre>
     *
     * <code>bytes ext_data = 2;</code>
     * @return The extData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getExtData() {
      return extData_;
    }
    /**
     * <pre>
     *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
     * </pre>
     *
     * <code>bytes ext_data = 2;</code>
     * @param value The extData to set.
     */
    private void setExtData(com.google.protobuf.ByteString value) {
      value.getClass();
      extData_ = value;
    }
    /**
     * <pre>
     *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
     * </pre>
     *
     * <code>bytes ext_data = 2;</code>
     */
    private void clearExtData() {
      
      extData_ = getDefaultInstance().getExtData();
    }

    public static LiveCameraInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LiveCameraInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveCameraInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveCameraInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveCameraInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LiveCameraInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiveCameraInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *直播间的数据信息
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.LiveCameraInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LiveCameraInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.LiveCameraInfo)
        LiveCameraInfoOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       */
      @java.lang.Override
      public boolean hasBaseInfo() {
        return instance.hasBaseInfo();
      }
      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       * @return The baseInfo.
       */
      @java.lang.Override
      public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo getBaseInfo() {
        return instance.getBaseInfo();
      }
      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       */
      public Builder setBaseInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo value) {
        copyOnWrite();
        instance.setBaseInfo(value);
        return this;
        }
      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       */
      public Builder setBaseInfo(
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       */
      public Builder mergeBaseInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo value) {
        copyOnWrite();
        instance.mergeBaseInfo(value);
        return this;
      }
      /**
       * <pre>
       *直播间数据的baseinfo
       * </pre>
       *
       * <code>.ilive_data_svr.LiveCameraBaseInfo base_info = 1;</code>
       */
      public Builder clearBaseInfo() {  copyOnWrite();
        instance.clearBaseInfo();
        return this;
      }

      /**
       * <pre>
       *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
       * </pre>
       *
       * <code>bytes ext_data = 2;</code>
       * @return The extData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getExtData() {
        return instance.getExtData();
      }
      /**
       * <pre>
       *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
       * </pre>
       *
       * <code>bytes ext_data = 2;</code>
       * @param value The extData to set.
       * @return This builder for chaining.
       */
      public Builder setExtData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtData(value);
        return this;
      }
      /**
       * <pre>
       *机位直播间实时的数据，比如在线人数，点赞数，流状态等等
       * </pre>
       *
       * <code>bytes ext_data = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtData() {
        copyOnWrite();
        instance.clearExtData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.LiveCameraInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LiveCameraInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "baseInfo_",
              "extData_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LiveCameraInfo> parser = PARSER;
          if (parser == null) {
            synchronized (LiveCameraInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LiveCameraInfo>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.LiveCameraInfo)
    private static final LiveCameraInfo DEFAULT_INSTANCE;
    static {
      LiveCameraInfo defaultInstance = new LiveCameraInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LiveCameraInfo.class, defaultInstance);
    }

    public static LiveCameraInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LiveCameraInfo> PARSER;

    public static com.google.protobuf.Parser<LiveCameraInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LiveCameraBaseInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.LiveCameraBaseInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @return The streamId.
     */
    java.lang.String getStreamId();
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @return The bytes for streamId.
     */
    com.google.protobuf.ByteString
        getStreamIdBytes();

    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @return The cameraId.
     */
    java.lang.String getCameraId();
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @return The bytes for cameraId.
     */
    com.google.protobuf.ByteString
        getCameraIdBytes();

    /**
     * <pre>
     *付费标识，1-付费，2-免费
     * </pre>
     *
     * <code>uint32 pay_flag = 4;</code>
     * @return The payFlag.
     */
    int getPayFlag();

    /**
     * <pre>
     *推流串的模式
     * </pre>
     *
     * <code>uint32 stream_type = 5;</code>
     * @return The streamType.
     */
    int getStreamType();

    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @return The coverUrl.
     */
    java.lang.String getCoverUrl();
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @return The bytes for coverUrl.
     */
    com.google.protobuf.ByteString
        getCoverUrlBytes();
  }
  /**
   * <pre>
   *直播间的静态信息
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.LiveCameraBaseInfo}
   */
  public  static final class LiveCameraBaseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          LiveCameraBaseInfo, LiveCameraBaseInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.LiveCameraBaseInfo)
      LiveCameraBaseInfoOrBuilder {
    private LiveCameraBaseInfo() {
      title_ = "";
      streamId_ = "";
      cameraId_ = "";
      coverUrl_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @param value The title to set.
     */
    private void setTitle(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      title_ = value;
    }
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     *发起者的昵称，或者指定的命名
     * </pre>
     *
     * <code>string title = 1;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
      
    }

    public static final int STREAM_ID_FIELD_NUMBER = 2;
    private java.lang.String streamId_;
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @return The streamId.
     */
    @java.lang.Override
    public java.lang.String getStreamId() {
      return streamId_;
    }
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @return The bytes for streamId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreamIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(streamId_);
    }
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @param value The streamId to set.
     */
    private void setStreamId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      streamId_ = value;
    }
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     */
    private void clearStreamId() {
      
      streamId_ = getDefaultInstance().getStreamId();
    }
    /**
     * <pre>
     *推流串标识
     * </pre>
     *
     * <code>string stream_id = 2;</code>
     * @param value The bytes for streamId to set.
     */
    private void setStreamIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      streamId_ = value.toStringUtf8();
      
    }

    public static final int CAMERA_ID_FIELD_NUMBER = 3;
    private java.lang.String cameraId_;
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @return The cameraId.
     */
    @java.lang.Override
    public java.lang.String getCameraId() {
      return cameraId_;
    }
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @return The bytes for cameraId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCameraIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cameraId_);
    }
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @param value The cameraId to set.
     */
    private void setCameraId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      cameraId_ = value;
    }
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     */
    private void clearCameraId() {
      
      cameraId_ = getDefaultInstance().getCameraId();
    }
    /**
     * <pre>
     *相机的唯一标识
     * </pre>
     *
     * <code>string camera_id = 3;</code>
     * @param value The bytes for cameraId to set.
     */
    private void setCameraIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      cameraId_ = value.toStringUtf8();
      
    }

    public static final int PAY_FLAG_FIELD_NUMBER = 4;
    private int payFlag_;
    /**
     * <pre>
     *付费标识，1-付费，2-免费
     * </pre>
     *
     * <code>uint32 pay_flag = 4;</code>
     * @return The payFlag.
     */
    @java.lang.Override
    public int getPayFlag() {
      return payFlag_;
    }
    /**
     * <pre>
     *付费标识，1-付费，2-免费
     * </pre>
     *
     * <code>uint32 pay_flag = 4;</code>
     * @param value The payFlag to set.
     */
    private void setPayFlag(int value) {
      
      payFlag_ = value;
    }
    /**
     * <pre>
     *付费标识，1-付费，2-免费
     * </pre>
     *
     * <code>uint32 pay_flag = 4;</code>
     */
    private void clearPayFlag() {
      
      payFlag_ = 0;
    }

    public static final int STREAM_TYPE_FIELD_NUMBER = 5;
    private int streamType_;
    /**
     * <pre>
     *推流串的模式
     * </pre>
     *
     * <code>uint32 stream_type = 5;</code>
     * @return The streamType.
     */
    @java.lang.Override
    public int getStreamType() {
      return streamType_;
    }
    /**
     * <pre>
     *推流串的模式
     * </pre>
     *
     * <code>uint32 stream_type = 5;</code>
     * @param value The streamType to set.
     */
    private void setStreamType(int value) {
      
      streamType_ = value;
    }
    /**
     * <pre>
     *推流串的模式
     * </pre>
     *
     * <code>uint32 stream_type = 5;</code>
     */
    private void clearStreamType() {
      
      streamType_ = 0;
    }

    public static final int COVER_URL_FIELD_NUMBER = 6;
    private java.lang.String coverUrl_;
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @return The coverUrl.
     */
    @java.lang.Override
    public java.lang.String getCoverUrl() {
      return coverUrl_;
    }
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @return The bytes for coverUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @param value The coverUrl to set.
     */
    private void setCoverUrl(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      coverUrl_ = value;
    }
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     */
    private void clearCoverUrl() {
      
      coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <pre>
     *封面url
     * </pre>
     *
     * <code>string cover_url = 6;</code>
     * @param value The bytes for coverUrl to set.
     */
    private void setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      coverUrl_ = value.toStringUtf8();
      
    }

    public static LiveCameraBaseInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraBaseInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraBaseInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraBaseInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraBaseInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LiveCameraBaseInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveCameraBaseInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LiveCameraBaseInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveCameraBaseInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveCameraBaseInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveCameraBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LiveCameraBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiveCameraBaseInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *直播间的静态信息
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.LiveCameraBaseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LiveCameraBaseInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.LiveCameraBaseInfo)
        LiveCameraBaseInfoOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraBaseInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *发起者的昵称，或者指定的命名
       * </pre>
       *
       * <code>string title = 1;</code>
       * @return The title.
       */
      @java.lang.Override
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <pre>
       *发起者的昵称，或者指定的命名
       * </pre>
       *
       * <code>string title = 1;</code>
       * @return The bytes for title.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <pre>
       *发起者的昵称，或者指定的命名
       * </pre>
       *
       * <code>string title = 1;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <pre>
       *发起者的昵称，或者指定的命名
       * </pre>
       *
       * <code>string title = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <pre>
       *发起者的昵称，或者指定的命名
       * </pre>
       *
       * <code>string title = 1;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       *推流串标识
       * </pre>
       *
       * <code>string stream_id = 2;</code>
       * @return The streamId.
       */
      @java.lang.Override
      public java.lang.String getStreamId() {
        return instance.getStreamId();
      }
      /**
       * <pre>
       *推流串标识
       * </pre>
       *
       * <code>string stream_id = 2;</code>
       * @return The bytes for streamId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStreamIdBytes() {
        return instance.getStreamIdBytes();
      }
      /**
       * <pre>
       *推流串标识
       * </pre>
       *
       * <code>string stream_id = 2;</code>
       * @param value The streamId to set.
       * @return This builder for chaining.
       */
      public Builder setStreamId(
          java.lang.String value) {
        copyOnWrite();
        instance.setStreamId(value);
        return this;
      }
      /**
       * <pre>
       *推流串标识
       * </pre>
       *
       * <code>string stream_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStreamId() {
        copyOnWrite();
        instance.clearStreamId();
        return this;
      }
      /**
       * <pre>
       *推流串标识
       * </pre>
       *
       * <code>string stream_id = 2;</code>
       * @param value The bytes for streamId to set.
       * @return This builder for chaining.
       */
      public Builder setStreamIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStreamIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *相机的唯一标识
       * </pre>
       *
       * <code>string camera_id = 3;</code>
       * @return The cameraId.
       */
      @java.lang.Override
      public java.lang.String getCameraId() {
        return instance.getCameraId();
      }
      /**
       * <pre>
       *相机的唯一标识
       * </pre>
       *
       * <code>string camera_id = 3;</code>
       * @return The bytes for cameraId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCameraIdBytes() {
        return instance.getCameraIdBytes();
      }
      /**
       * <pre>
       *相机的唯一标识
       * </pre>
       *
       * <code>string camera_id = 3;</code>
       * @param value The cameraId to set.
       * @return This builder for chaining.
       */
      public Builder setCameraId(
          java.lang.String value) {
        copyOnWrite();
        instance.setCameraId(value);
        return this;
      }
      /**
       * <pre>
       *相机的唯一标识
       * </pre>
       *
       * <code>string camera_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCameraId() {
        copyOnWrite();
        instance.clearCameraId();
        return this;
      }
      /**
       * <pre>
       *相机的唯一标识
       * </pre>
       *
       * <code>string camera_id = 3;</code>
       * @param value The bytes for cameraId to set.
       * @return This builder for chaining.
       */
      public Builder setCameraIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCameraIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *付费标识，1-付费，2-免费
       * </pre>
       *
       * <code>uint32 pay_flag = 4;</code>
       * @return The payFlag.
       */
      @java.lang.Override
      public int getPayFlag() {
        return instance.getPayFlag();
      }
      /**
       * <pre>
       *付费标识，1-付费，2-免费
       * </pre>
       *
       * <code>uint32 pay_flag = 4;</code>
       * @param value The payFlag to set.
       * @return This builder for chaining.
       */
      public Builder setPayFlag(int value) {
        copyOnWrite();
        instance.setPayFlag(value);
        return this;
      }
      /**
       * <pre>
       *付费标识，1-付费，2-免费
       * </pre>
       *
       * <code>uint32 pay_flag = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayFlag() {
        copyOnWrite();
        instance.clearPayFlag();
        return this;
      }

      /**
       * <pre>
       *推流串的模式
       * </pre>
       *
       * <code>uint32 stream_type = 5;</code>
       * @return The streamType.
       */
      @java.lang.Override
      public int getStreamType() {
        return instance.getStreamType();
      }
      /**
       * <pre>
       *推流串的模式
       * </pre>
       *
       * <code>uint32 stream_type = 5;</code>
       * @param value The streamType to set.
       * @return This builder for chaining.
       */
      public Builder setStreamType(int value) {
        copyOnWrite();
        instance.setStreamType(value);
        return this;
      }
      /**
       * <pre>
       *推流串的模式
       * </pre>
       *
       * <code>uint32 stream_type = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStreamType() {
        copyOnWrite();
        instance.clearStreamType();
        return this;
      }

      /**
       * <pre>
       *封面url
       * </pre>
       *
       * <code>string cover_url = 6;</code>
       * @return The coverUrl.
       */
      @java.lang.Override
      public java.lang.String getCoverUrl() {
        return instance.getCoverUrl();
      }
      /**
       * <pre>
       *封面url
       * </pre>
       *
       * <code>string cover_url = 6;</code>
       * @return The bytes for coverUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCoverUrlBytes() {
        return instance.getCoverUrlBytes();
      }
      /**
       * <pre>
       *封面url
       * </pre>
       *
       * <code>string cover_url = 6;</code>
       * @param value The coverUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl(value);
        return this;
      }
      /**
       * <pre>
       *封面url
       * </pre>
       *
       * <code>string cover_url = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCoverUrl() {
        copyOnWrite();
        instance.clearCoverUrl();
        return this;
      }
      /**
       * <pre>
       *封面url
       * </pre>
       *
       * <code>string cover_url = 6;</code>
       * @param value The bytes for coverUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCoverUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.LiveCameraBaseInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LiveCameraBaseInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "title_",
              "streamId_",
              "cameraId_",
              "payFlag_",
              "streamType_",
              "coverUrl_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LiveCameraBaseInfo> parser = PARSER;
          if (parser == null) {
            synchronized (LiveCameraBaseInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LiveCameraBaseInfo>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.LiveCameraBaseInfo)
    private static final LiveCameraBaseInfo DEFAULT_INSTANCE;
    static {
      LiveCameraBaseInfo defaultInstance = new LiveCameraBaseInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LiveCameraBaseInfo.class, defaultInstance);
    }

    public static LiveCameraBaseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LiveCameraBaseInfo> PARSER;

    public static com.google.protobuf.Parser<LiveCameraBaseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MultiLiveCameraInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ilive_data_svr.MultiLiveCameraInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    java.util.List<com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> 
        getLiveCameraInfoList();
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo getLiveCameraInfo(int index);
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    int getLiveCameraInfoCount();
  }
  /**
   * <pre>
   *多个直播间的实时数据
   * </pre>
   *
   * Protobuf type {@code ilive_data_svr.MultiLiveCameraInfo}
   */
  public  static final class MultiLiveCameraInfo extends
      com.google.protobuf.GeneratedMessageLite<
          MultiLiveCameraInfo, MultiLiveCameraInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:ilive_data_svr.MultiLiveCameraInfo)
      MultiLiveCameraInfoOrBuilder {
    private MultiLiveCameraInfo() {
      liveCameraInfo_ = emptyProtobufList();
    }
    public static final int LIVE_CAMERA_INFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> liveCameraInfo_;
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    @java.lang.Override
    public java.util.List<com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> getLiveCameraInfoList() {
      return liveCameraInfo_;
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    public java.util.List<? extends com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfoOrBuilder> 
        getLiveCameraInfoOrBuilderList() {
      return liveCameraInfo_;
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    @java.lang.Override
    public int getLiveCameraInfoCount() {
      return liveCameraInfo_.size();
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo getLiveCameraInfo(int index) {
      return liveCameraInfo_.get(index);
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfoOrBuilder getLiveCameraInfoOrBuilder(
        int index) {
      return liveCameraInfo_.get(index);
    }
    private void ensureLiveCameraInfoIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> tmp = liveCameraInfo_;
      if (!tmp.isModifiable()) {
        liveCameraInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void setLiveCameraInfo(
        int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
      value.getClass();
  ensureLiveCameraInfoIsMutable();
      liveCameraInfo_.set(index, value);
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void addLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
      value.getClass();
  ensureLiveCameraInfoIsMutable();
      liveCameraInfo_.add(value);
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void addLiveCameraInfo(
        int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
      value.getClass();
  ensureLiveCameraInfoIsMutable();
      liveCameraInfo_.add(index, value);
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void addAllLiveCameraInfo(
        java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> values) {
      ensureLiveCameraInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, liveCameraInfo_);
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void clearLiveCameraInfo() {
      liveCameraInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
     * </pre>
     *
     * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
     */
    private void removeLiveCameraInfo(int index) {
      ensureLiveCameraInfoIsMutable();
      liveCameraInfo_.remove(index);
    }

    public static MultiLiveCameraInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MultiLiveCameraInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiLiveCameraInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MultiLiveCameraInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiLiveCameraInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MultiLiveCameraInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiLiveCameraInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MultiLiveCameraInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiLiveCameraInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiLiveCameraInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiLiveCameraInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MultiLiveCameraInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MultiLiveCameraInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *多个直播间的实时数据
     * </pre>
     *
     * Protobuf type {@code ilive_data_svr.MultiLiveCameraInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MultiLiveCameraInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:ilive_data_svr.MultiLiveCameraInfo)
        MultiLiveCameraInfoOrBuilder {
      // Construct using com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.MultiLiveCameraInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      @java.lang.Override
      public java.util.List<com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> getLiveCameraInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getLiveCameraInfoList());
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      @java.lang.Override
      public int getLiveCameraInfoCount() {
        return instance.getLiveCameraInfoCount();
      }/**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      @java.lang.Override
      public com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo getLiveCameraInfo(int index) {
        return instance.getLiveCameraInfo(index);
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder setLiveCameraInfo(
          int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
        copyOnWrite();
        instance.setLiveCameraInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder setLiveCameraInfo(
          int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setLiveCameraInfo(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder addLiveCameraInfo(com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
        copyOnWrite();
        instance.addLiveCameraInfo(value);
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder addLiveCameraInfo(
          int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo value) {
        copyOnWrite();
        instance.addLiveCameraInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder addLiveCameraInfo(
          com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addLiveCameraInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder addLiveCameraInfo(
          int index, com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addLiveCameraInfo(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder addAllLiveCameraInfo(
          java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo> values) {
        copyOnWrite();
        instance.addAllLiveCameraInfo(values);
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder clearLiveCameraInfo() {
        copyOnWrite();
        instance.clearLiveCameraInfo();
        return this;
      }
      /**
       * <pre>
       *包含的是多个直播间的实时数据，包含直播间的静态信息，baseInfo 应该已经剔除了水印等机位的标识信息
       * </pre>
       *
       * <code>repeated .ilive_data_svr.LiveCameraInfo live_camera_info = 1;</code>
       */
      public Builder removeLiveCameraInfo(int index) {
        copyOnWrite();
        instance.removeLiveCameraInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ilive_data_svr.MultiLiveCameraInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MultiLiveCameraInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "liveCameraInfo_",
              com.tencent.trpcprotocol.ilive.dataSvr.IliveDataSvr.LiveCameraInfo.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MultiLiveCameraInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MultiLiveCameraInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MultiLiveCameraInfo>(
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


    // @@protoc_insertion_point(class_scope:ilive_data_svr.MultiLiveCameraInfo)
    private static final MultiLiveCameraInfo DEFAULT_INSTANCE;
    static {
      MultiLiveCameraInfo defaultInstance = new MultiLiveCameraInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MultiLiveCameraInfo.class, defaultInstance);
    }

    public static MultiLiveCameraInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MultiLiveCameraInfo> PARSER;

    public static com.google.protobuf.Parser<MultiLiveCameraInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}

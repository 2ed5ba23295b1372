package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

public final class VideoPlayControlRequest extends
    com.google.protobuf.GeneratedMessageLite<
        VideoPlayControlRequest, VideoPlayControlRequest.Builder> implements
    VideoPlayControlRequestOrBuilder {
  private VideoPlayControlRequest() {
    taskId_ = "";
  }
  public static final int CMD_FIELD_NUMBER = 1;
  private long cmd_;
  /**
   * <code>int64 cmd = 1;</code>
   * @return The cmd.
   */
  @java.lang.Override
  public long getCmd() {
    return cmd_;
  }
  /**
   * <code>int64 cmd = 1;</code>
   * @param value The cmd to set.
   */
  private void setCmd(long value) {
    
    cmd_ = value;
  }
  /**
   * <code>int64 cmd = 1;</code>
   */
  private void clearCmd() {
    
    cmd_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>int64 uid = 2;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>int64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * <code>int64 uid = 2;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int ROOMID_FIELD_NUMBER = 3;
  private long roomid_;
  /**
   * <code>int64 roomid = 3;</code>
   * @return The roomid.
   */
  @java.lang.Override
  public long getRoomid() {
    return roomid_;
  }
  /**
   * <code>int64 roomid = 3;</code>
   * @param value The roomid to set.
   */
  private void setRoomid(long value) {
    
    roomid_ = value;
  }
  /**
   * <code>int64 roomid = 3;</code>
   */
  private void clearRoomid() {
    
    roomid_ = 0L;
  }

  public static final int CURRENT_POINT_FIELD_NUMBER = 4;
  private long currentPoint_;
  /**
   * <code>int64 current_point = 4;</code>
   * @return The currentPoint.
   */
  @java.lang.Override
  public long getCurrentPoint() {
    return currentPoint_;
  }
  /**
   * <code>int64 current_point = 4;</code>
   * @param value The currentPoint to set.
   */
  private void setCurrentPoint(long value) {
    
    currentPoint_ = value;
  }
  /**
   * <code>int64 current_point = 4;</code>
   */
  private void clearCurrentPoint() {
    
    currentPoint_ = 0L;
  }

  public static final int VOD_STATUS_FIELD_NUMBER = 5;
  private long vodStatus_;
  /**
   * <code>int64 vod_status = 5;</code>
   * @return The vodStatus.
   */
  @java.lang.Override
  public long getVodStatus() {
    return vodStatus_;
  }
  /**
   * <code>int64 vod_status = 5;</code>
   * @param value The vodStatus to set.
   */
  private void setVodStatus(long value) {
    
    vodStatus_ = value;
  }
  /**
   * <code>int64 vod_status = 5;</code>
   */
  private void clearVodStatus() {
    
    vodStatus_ = 0L;
  }

  public static final int TASK_ID_FIELD_NUMBER = 6;
  private java.lang.String taskId_;
  /**
   * <code>string task_id = 6;</code>
   * @return The taskId.
   */
  @java.lang.Override
  public java.lang.String getTaskId() {
    return taskId_;
  }
  /**
   * <code>string task_id = 6;</code>
   * @return The bytes for taskId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTaskIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
  }
  /**
   * <code>string task_id = 6;</code>
   * @param value The taskId to set.
   */
  private void setTaskId(
      java.lang.String value) {
    value.getClass();
  
    taskId_ = value;
  }
  /**
   * <code>string task_id = 6;</code>
   */
  private void clearTaskId() {
    
    taskId_ = getDefaultInstance().getTaskId();
  }
  /**
   * <code>string task_id = 6;</code>
   * @param value The bytes for taskId to set.
   */
  private void setTaskIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    taskId_ = value.toStringUtf8();
    
  }

  public static final int VOLUME_RATIO_FIELD_NUMBER = 7;
  private double volumeRatio_;
  /**
   * <code>double volume_ratio = 7;</code>
   * @return The volumeRatio.
   */
  @java.lang.Override
  public double getVolumeRatio() {
    return volumeRatio_;
  }
  /**
   * <code>double volume_ratio = 7;</code>
   * @param value The volumeRatio to set.
   */
  private void setVolumeRatio(double value) {
    
    volumeRatio_ = value;
  }
  /**
   * <code>double volume_ratio = 7;</code>
   */
  private void clearVolumeRatio() {
    
    volumeRatio_ = 0D;
  }

  public static final int ADJUST_VOLUME_SWITCH_FIELD_NUMBER = 8;
  private long adjustVolumeSwitch_;
  /**
   * <code>int64 adjust_volume_switch = 8;</code>
   * @return The adjustVolumeSwitch.
   */
  @java.lang.Override
  public long getAdjustVolumeSwitch() {
    return adjustVolumeSwitch_;
  }
  /**
   * <code>int64 adjust_volume_switch = 8;</code>
   * @param value The adjustVolumeSwitch to set.
   */
  private void setAdjustVolumeSwitch(long value) {
    
    adjustVolumeSwitch_ = value;
  }
  /**
   * <code>int64 adjust_volume_switch = 8;</code>
   */
  private void clearAdjustVolumeSwitch() {
    
    adjustVolumeSwitch_ = 0L;
  }

  public static VideoPlayControlRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VideoPlayControlRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VideoPlayControlRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoPlayControlRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VideoPlayControlRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VideoPlayControlRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VideoPlayControlRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VideoPlayControlRequest, Builder> implements
      VideoPlayControlRequestOrBuilder {
    // Construct using com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.VideoPlayControlRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 cmd = 1;</code>
     * @return The cmd.
     */
    @java.lang.Override
    public long getCmd() {
      return instance.getCmd();
    }
    /**
     * <code>int64 cmd = 1;</code>
     * @param value The cmd to set.
     * @return This builder for chaining.
     */
    public Builder setCmd(long value) {
      copyOnWrite();
      instance.setCmd(value);
      return this;
    }
    /**
     * <code>int64 cmd = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCmd() {
      copyOnWrite();
      instance.clearCmd();
      return this;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>int64 roomid = 3;</code>
     * @return The roomid.
     */
    @java.lang.Override
    public long getRoomid() {
      return instance.getRoomid();
    }
    /**
     * <code>int64 roomid = 3;</code>
     * @param value The roomid to set.
     * @return This builder for chaining.
     */
    public Builder setRoomid(long value) {
      copyOnWrite();
      instance.setRoomid(value);
      return this;
    }
    /**
     * <code>int64 roomid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomid() {
      copyOnWrite();
      instance.clearRoomid();
      return this;
    }

    /**
     * <code>int64 current_point = 4;</code>
     * @return The currentPoint.
     */
    @java.lang.Override
    public long getCurrentPoint() {
      return instance.getCurrentPoint();
    }
    /**
     * <code>int64 current_point = 4;</code>
     * @param value The currentPoint to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentPoint(long value) {
      copyOnWrite();
      instance.setCurrentPoint(value);
      return this;
    }
    /**
     * <code>int64 current_point = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentPoint() {
      copyOnWrite();
      instance.clearCurrentPoint();
      return this;
    }

    /**
     * <code>int64 vod_status = 5;</code>
     * @return The vodStatus.
     */
    @java.lang.Override
    public long getVodStatus() {
      return instance.getVodStatus();
    }
    /**
     * <code>int64 vod_status = 5;</code>
     * @param value The vodStatus to set.
     * @return This builder for chaining.
     */
    public Builder setVodStatus(long value) {
      copyOnWrite();
      instance.setVodStatus(value);
      return this;
    }
    /**
     * <code>int64 vod_status = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVodStatus() {
      copyOnWrite();
      instance.clearVodStatus();
      return this;
    }

    /**
     * <code>string task_id = 6;</code>
     * @return The taskId.
     */
    @java.lang.Override
    public java.lang.String getTaskId() {
      return instance.getTaskId();
    }
    /**
     * <code>string task_id = 6;</code>
     * @return The bytes for taskId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTaskIdBytes() {
      return instance.getTaskIdBytes();
    }
    /**
     * <code>string task_id = 6;</code>
     * @param value The taskId to set.
     * @return This builder for chaining.
     */
    public Builder setTaskId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTaskId(value);
      return this;
    }
    /**
     * <code>string task_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskId() {
      copyOnWrite();
      instance.clearTaskId();
      return this;
    }
    /**
     * <code>string task_id = 6;</code>
     * @param value The bytes for taskId to set.
     * @return This builder for chaining.
     */
    public Builder setTaskIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTaskIdBytes(value);
      return this;
    }

    /**
     * <code>double volume_ratio = 7;</code>
     * @return The volumeRatio.
     */
    @java.lang.Override
    public double getVolumeRatio() {
      return instance.getVolumeRatio();
    }
    /**
     * <code>double volume_ratio = 7;</code>
     * @param value The volumeRatio to set.
     * @return This builder for chaining.
     */
    public Builder setVolumeRatio(double value) {
      copyOnWrite();
      instance.setVolumeRatio(value);
      return this;
    }
    /**
     * <code>double volume_ratio = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearVolumeRatio() {
      copyOnWrite();
      instance.clearVolumeRatio();
      return this;
    }

    /**
     * <code>int64 adjust_volume_switch = 8;</code>
     * @return The adjustVolumeSwitch.
     */
    @java.lang.Override
    public long getAdjustVolumeSwitch() {
      return instance.getAdjustVolumeSwitch();
    }
    /**
     * <code>int64 adjust_volume_switch = 8;</code>
     * @param value The adjustVolumeSwitch to set.
     * @return This builder for chaining.
     */
    public Builder setAdjustVolumeSwitch(long value) {
      copyOnWrite();
      instance.setAdjustVolumeSwitch(value);
      return this;
    }
    /**
     * <code>int64 adjust_volume_switch = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdjustVolumeSwitch() {
      copyOnWrite();
      instance.clearAdjustVolumeSwitch();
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
        return new VideoPlayControlRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "cmd_",
            "uid_",
            "roomid_",
            "currentPoint_",
            "vodStatus_",
            "taskId_",
            "volumeRatio_",
            "adjustVolumeSwitch_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002"
              + "\u0004\u0002\u0005\u0002\u0006\u0208\u0007\u0000\b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VideoPlayControlRequest> parser = PARSER;
        if (parser == null) {
          synchronized (VideoPlayControlRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VideoPlayControlRequest>(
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


  private static final VideoPlayControlRequest DEFAULT_INSTANCE;
  static {
    VideoPlayControlRequest defaultInstance = new VideoPlayControlRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VideoPlayControlRequest.class, defaultInstance);
  }

  public static VideoPlayControlRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VideoPlayControlRequest> PARSER;

  public static com.google.protobuf.Parser<VideoPlayControlRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

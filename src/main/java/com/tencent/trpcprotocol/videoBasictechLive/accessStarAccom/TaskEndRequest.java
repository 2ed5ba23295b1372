package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.GeneratedMessageLite;

public final class TaskEndRequest extends
    GeneratedMessageLite<
        TaskEndRequest, TaskEndRequest.Builder> implements
    TaskEndRequestOrBuilder {
  private TaskEndRequest() {
    taskId_ = "";
    programId_ = "";
    filmId_ = "";
    filmTitle_ = "";
    filmType_ = "";
    extdata_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>int64 uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>int64 uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int ROOMID_FIELD_NUMBER = 2;
  private long roomid_;
  /**
   * <code>int64 roomid = 2;</code>
   * @return The roomid.
   */
  @java.lang.Override
  public long getRoomid() {
    return roomid_;
  }
  /**
   * <code>int64 roomid = 2;</code>
   * @param value The roomid to set.
   */
  private void setRoomid(long value) {
    
    roomid_ = value;
  }
  /**
   * <code>int64 roomid = 2;</code>
   */
  private void clearRoomid() {
    
    roomid_ = 0L;
  }

  public static final int TASK_ID_FIELD_NUMBER = 3;
  private String taskId_;
  /**
   * <code>string task_id = 3;</code>
   * @return The taskId.
   */
  @java.lang.Override
  public String getTaskId() {
    return taskId_;
  }
  /**
   * <code>string task_id = 3;</code>
   * @return The bytes for taskId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTaskIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
  }
  /**
   * <code>string task_id = 3;</code>
   * @param value The taskId to set.
   */
  private void setTaskId(
      String value) {
    value.getClass();
  
    taskId_ = value;
  }
  /**
   * <code>string task_id = 3;</code>
   */
  private void clearTaskId() {
    
    taskId_ = getDefaultInstance().getTaskId();
  }
  /**
   * <code>string task_id = 3;</code>
   * @param value The bytes for taskId to set.
   */
  private void setTaskIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    taskId_ = value.toStringUtf8();
    
  }

  public static final int PROGRAM_ID_FIELD_NUMBER = 4;
  private String programId_;
  /**
   * <code>string program_id = 4;</code>
   * @return The programId.
   */
  @java.lang.Override
  public String getProgramId() {
    return programId_;
  }
  /**
   * <code>string program_id = 4;</code>
   * @return The bytes for programId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProgramIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(programId_);
  }
  /**
   * <code>string program_id = 4;</code>
   * @param value The programId to set.
   */
  private void setProgramId(
      String value) {
    value.getClass();
  
    programId_ = value;
  }
  /**
   * <code>string program_id = 4;</code>
   */
  private void clearProgramId() {
    
    programId_ = getDefaultInstance().getProgramId();
  }
  /**
   * <code>string program_id = 4;</code>
   * @param value The bytes for programId to set.
   */
  private void setProgramIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    programId_ = value.toStringUtf8();
    
  }

  public static final int FILM_ID_FIELD_NUMBER = 5;
  private String filmId_;
  /**
   * <code>string film_id = 5;</code>
   * @return The filmId.
   */
  @java.lang.Override
  public String getFilmId() {
    return filmId_;
  }
  /**
   * <code>string film_id = 5;</code>
   * @return The bytes for filmId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilmIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(filmId_);
  }
  /**
   * <code>string film_id = 5;</code>
   * @param value The filmId to set.
   */
  private void setFilmId(
      String value) {
    value.getClass();
  
    filmId_ = value;
  }
  /**
   * <code>string film_id = 5;</code>
   */
  private void clearFilmId() {
    
    filmId_ = getDefaultInstance().getFilmId();
  }
  /**
   * <code>string film_id = 5;</code>
   * @param value The bytes for filmId to set.
   */
  private void setFilmIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    filmId_ = value.toStringUtf8();
    
  }

  public static final int FILM_TITLE_FIELD_NUMBER = 6;
  private String filmTitle_;
  /**
   * <code>string film_title = 6;</code>
   * @return The filmTitle.
   */
  @java.lang.Override
  public String getFilmTitle() {
    return filmTitle_;
  }
  /**
   * <code>string film_title = 6;</code>
   * @return The bytes for filmTitle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilmTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(filmTitle_);
  }
  /**
   * <code>string film_title = 6;</code>
   * @param value The filmTitle to set.
   */
  private void setFilmTitle(
      String value) {
    value.getClass();
  
    filmTitle_ = value;
  }
  /**
   * <code>string film_title = 6;</code>
   */
  private void clearFilmTitle() {
    
    filmTitle_ = getDefaultInstance().getFilmTitle();
  }
  /**
   * <code>string film_title = 6;</code>
   * @param value The bytes for filmTitle to set.
   */
  private void setFilmTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    filmTitle_ = value.toStringUtf8();
    
  }

  public static final int FILM_TYPE_FIELD_NUMBER = 7;
  private String filmType_;
  /**
   * <code>string film_type = 7;</code>
   * @return The filmType.
   */
  @java.lang.Override
  public String getFilmType() {
    return filmType_;
  }
  /**
   * <code>string film_type = 7;</code>
   * @return The bytes for filmType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilmTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(filmType_);
  }
  /**
   * <code>string film_type = 7;</code>
   * @param value The filmType to set.
   */
  private void setFilmType(
      String value) {
    value.getClass();
  
    filmType_ = value;
  }
  /**
   * <code>string film_type = 7;</code>
   */
  private void clearFilmType() {
    
    filmType_ = getDefaultInstance().getFilmType();
  }
  /**
   * <code>string film_type = 7;</code>
   * @param value The bytes for filmType to set.
   */
  private void setFilmTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    filmType_ = value.toStringUtf8();
    
  }

  public static final int EXTDATA_FIELD_NUMBER = 8;
  private String extdata_;
  /**
   * <code>string extdata = 8;</code>
   * @return The extdata.
   */
  @java.lang.Override
  public String getExtdata() {
    return extdata_;
  }
  /**
   * <code>string extdata = 8;</code>
   * @return The bytes for extdata.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtdataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(extdata_);
  }
  /**
   * <code>string extdata = 8;</code>
   * @param value The extdata to set.
   */
  private void setExtdata(
      String value) {
    value.getClass();
  
    extdata_ = value;
  }
  /**
   * <code>string extdata = 8;</code>
   */
  private void clearExtdata() {
    
    extdata_ = getDefaultInstance().getExtdata();
  }
  /**
   * <code>string extdata = 8;</code>
   * @param value The bytes for extdata to set.
   */
  private void setExtdataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    extdata_ = value.toStringUtf8();
    
  }

  public static TaskEndRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TaskEndRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TaskEndRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TaskEndRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TaskEndRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TaskEndRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TaskEndRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TaskEndRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TaskEndRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TaskEndRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TaskEndRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TaskEndRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TaskEndRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TaskEndRequest, Builder> implements
      TaskEndRequestOrBuilder {
    // Construct using com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskEndRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>int64 roomid = 2;</code>
     * @return The roomid.
     */
    @java.lang.Override
    public long getRoomid() {
      return instance.getRoomid();
    }
    /**
     * <code>int64 roomid = 2;</code>
     * @param value The roomid to set.
     * @return This builder for chaining.
     */
    public Builder setRoomid(long value) {
      copyOnWrite();
      instance.setRoomid(value);
      return this;
    }
    /**
     * <code>int64 roomid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomid() {
      copyOnWrite();
      instance.clearRoomid();
      return this;
    }

    /**
     * <code>string task_id = 3;</code>
     * @return The taskId.
     */
    @java.lang.Override
    public String getTaskId() {
      return instance.getTaskId();
    }
    /**
     * <code>string task_id = 3;</code>
     * @return The bytes for taskId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTaskIdBytes() {
      return instance.getTaskIdBytes();
    }
    /**
     * <code>string task_id = 3;</code>
     * @param value The taskId to set.
     * @return This builder for chaining.
     */
    public Builder setTaskId(
        String value) {
      copyOnWrite();
      instance.setTaskId(value);
      return this;
    }
    /**
     * <code>string task_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskId() {
      copyOnWrite();
      instance.clearTaskId();
      return this;
    }
    /**
     * <code>string task_id = 3;</code>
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
     * <code>string program_id = 4;</code>
     * @return The programId.
     */
    @java.lang.Override
    public String getProgramId() {
      return instance.getProgramId();
    }
    /**
     * <code>string program_id = 4;</code>
     * @return The bytes for programId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProgramIdBytes() {
      return instance.getProgramIdBytes();
    }
    /**
     * <code>string program_id = 4;</code>
     * @param value The programId to set.
     * @return This builder for chaining.
     */
    public Builder setProgramId(
        String value) {
      copyOnWrite();
      instance.setProgramId(value);
      return this;
    }
    /**
     * <code>string program_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearProgramId() {
      copyOnWrite();
      instance.clearProgramId();
      return this;
    }
    /**
     * <code>string program_id = 4;</code>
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
     * <code>string film_id = 5;</code>
     * @return The filmId.
     */
    @java.lang.Override
    public String getFilmId() {
      return instance.getFilmId();
    }
    /**
     * <code>string film_id = 5;</code>
     * @return The bytes for filmId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFilmIdBytes() {
      return instance.getFilmIdBytes();
    }
    /**
     * <code>string film_id = 5;</code>
     * @param value The filmId to set.
     * @return This builder for chaining.
     */
    public Builder setFilmId(
        String value) {
      copyOnWrite();
      instance.setFilmId(value);
      return this;
    }
    /**
     * <code>string film_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilmId() {
      copyOnWrite();
      instance.clearFilmId();
      return this;
    }
    /**
     * <code>string film_id = 5;</code>
     * @param value The bytes for filmId to set.
     * @return This builder for chaining.
     */
    public Builder setFilmIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFilmIdBytes(value);
      return this;
    }

    /**
     * <code>string film_title = 6;</code>
     * @return The filmTitle.
     */
    @java.lang.Override
    public String getFilmTitle() {
      return instance.getFilmTitle();
    }
    /**
     * <code>string film_title = 6;</code>
     * @return The bytes for filmTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFilmTitleBytes() {
      return instance.getFilmTitleBytes();
    }
    /**
     * <code>string film_title = 6;</code>
     * @param value The filmTitle to set.
     * @return This builder for chaining.
     */
    public Builder setFilmTitle(
        String value) {
      copyOnWrite();
      instance.setFilmTitle(value);
      return this;
    }
    /**
     * <code>string film_title = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilmTitle() {
      copyOnWrite();
      instance.clearFilmTitle();
      return this;
    }
    /**
     * <code>string film_title = 6;</code>
     * @param value The bytes for filmTitle to set.
     * @return This builder for chaining.
     */
    public Builder setFilmTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFilmTitleBytes(value);
      return this;
    }

    /**
     * <code>string film_type = 7;</code>
     * @return The filmType.
     */
    @java.lang.Override
    public String getFilmType() {
      return instance.getFilmType();
    }
    /**
     * <code>string film_type = 7;</code>
     * @return The bytes for filmType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFilmTypeBytes() {
      return instance.getFilmTypeBytes();
    }
    /**
     * <code>string film_type = 7;</code>
     * @param value The filmType to set.
     * @return This builder for chaining.
     */
    public Builder setFilmType(
        String value) {
      copyOnWrite();
      instance.setFilmType(value);
      return this;
    }
    /**
     * <code>string film_type = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFilmType() {
      copyOnWrite();
      instance.clearFilmType();
      return this;
    }
    /**
     * <code>string film_type = 7;</code>
     * @param value The bytes for filmType to set.
     * @return This builder for chaining.
     */
    public Builder setFilmTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFilmTypeBytes(value);
      return this;
    }

    /**
     * <code>string extdata = 8;</code>
     * @return The extdata.
     */
    @java.lang.Override
    public String getExtdata() {
      return instance.getExtdata();
    }
    /**
     * <code>string extdata = 8;</code>
     * @return The bytes for extdata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtdataBytes() {
      return instance.getExtdataBytes();
    }
    /**
     * <code>string extdata = 8;</code>
     * @param value The extdata to set.
     * @return This builder for chaining.
     */
    public Builder setExtdata(
        String value) {
      copyOnWrite();
      instance.setExtdata(value);
      return this;
    }
    /**
     * <code>string extdata = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearExtdata() {
      copyOnWrite();
      instance.clearExtdata();
      return this;
    }
    /**
     * <code>string extdata = 8;</code>
     * @param value The bytes for extdata to set.
     * @return This builder for chaining.
     */
    public Builder setExtdataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtdataBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TaskEndRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "roomid_",
            "taskId_",
            "programId_",
            "filmId_",
            "filmTitle_",
            "filmType_",
            "extdata_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TaskEndRequest> parser = PARSER;
        if (parser == null) {
          synchronized (TaskEndRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TaskEndRequest>(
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


  private static final TaskEndRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TaskEndRequest();
    GeneratedMessageLite.registerDefaultInstance(
      TaskEndRequest.class, DEFAULT_INSTANCE);
  }

  public static TaskEndRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TaskEndRequest> PARSER;

  public static com.google.protobuf.Parser<TaskEndRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

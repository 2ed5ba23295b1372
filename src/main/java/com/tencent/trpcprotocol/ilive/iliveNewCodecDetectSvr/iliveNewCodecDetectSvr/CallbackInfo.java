package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo}
 */
public final class CallbackInfo extends GeneratedMessageLite<
    CallbackInfo, CallbackInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo)
    CallbackInfoOrBuilder {
  private CallbackInfo() {
    taskId_ = "";
    codecInfo_ = null;
    context_ = com.google.protobuf.ByteString.EMPTY;
    busi_ = "";
    errmsg_ = "";
    streamid_ = "";
    paramsList_ = emptyProtobufList();
    transcodingTmplId_ = "";
  }
  public static final int TASK_ID_FIELD_NUMBER = 1;
  private String taskId_;
  /**
   * <code>string task_id = 1;</code>
   * @return The taskId.
   */
  @java.lang.Override
  public String getTaskId() {
    return taskId_;
  }
  /**
   * <code>string task_id = 1;</code>
   * @return The bytes for taskId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTaskIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
  }
  /**
   * <code>string task_id = 1;</code>
   * @param value The taskId to set.
   */
  private void setTaskId(
      String value) {
    value.getClass();
  
    taskId_ = value;
  }
  /**
   * <code>string task_id = 1;</code>
   */
  private void clearTaskId() {
    
    taskId_ = getDefaultInstance().getTaskId();
  }
  /**
   * <code>string task_id = 1;</code>
   * @param value The bytes for taskId to set.
   */
  private void setTaskIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    taskId_ = value.toStringUtf8();
    
  }

  public static final int CODEC_INFO_FIELD_NUMBER = 2;
  private CodecInfo codecInfo_;
  /**
   * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
   */
  @java.lang.Override
  public boolean hasCodecInfo() {
    return codecInfo_ != null;
  }
  /**
   * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
   */
  @java.lang.Override
  public CodecInfo getCodecInfo() {
    return codecInfo_ == null ? CodecInfo.getDefaultInstance() : codecInfo_;
  }
  /**
   * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
   */
  private void setCodecInfo(CodecInfo value) {
    value.getClass();
    codecInfo_ = value;
    
  }
  /**
   * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCodecInfo(CodecInfo value) {
    value.getClass();
    if (codecInfo_ != null &&
        codecInfo_ != CodecInfo.getDefaultInstance()) {
      codecInfo_ =
        CodecInfo.newBuilder(codecInfo_).mergeFrom(value).buildPartial();
    } else {
      codecInfo_ = value;
    }
    
  }
  /**
   * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
   */
  private void clearCodecInfo() {  codecInfo_ = null;
    
  }

  public static final int CONTEXT_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString context_;
  /**
   * <code>bytes context = 3;</code>
   * @return The context.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getContext() {
    return context_;
  }
  /**
   * <code>bytes context = 3;</code>
   * @param value The context to set.
   */
  private void setContext(com.google.protobuf.ByteString value) {
    value.getClass();
  
    context_ = value;
  }
  /**
   * <code>bytes context = 3;</code>
   */
  private void clearContext() {
    
    context_ = getDefaultInstance().getContext();
  }

  public static final int CALL_TIME_FIELD_NUMBER = 4;
  private long callTime_;
  /**
   * <code>uint64 call_time = 4;</code>
   * @return The callTime.
   */
  @java.lang.Override
  public long getCallTime() {
    return callTime_;
  }
  /**
   * <code>uint64 call_time = 4;</code>
   * @param value The callTime to set.
   */
  private void setCallTime(long value) {
    
    callTime_ = value;
  }
  /**
   * <code>uint64 call_time = 4;</code>
   */
  private void clearCallTime() {
    
    callTime_ = 0L;
  }

  public static final int FINISH_TIME_FIELD_NUMBER = 5;
  private long finishTime_;
  /**
   * <code>uint64 finish_time = 5;</code>
   * @return The finishTime.
   */
  @java.lang.Override
  public long getFinishTime() {
    return finishTime_;
  }
  /**
   * <code>uint64 finish_time = 5;</code>
   * @param value The finishTime to set.
   */
  private void setFinishTime(long value) {
    
    finishTime_ = value;
  }
  /**
   * <code>uint64 finish_time = 5;</code>
   */
  private void clearFinishTime() {
    
    finishTime_ = 0L;
  }

  public static final int CALLBACK_TIME_FIELD_NUMBER = 6;
  private long callbackTime_;
  /**
   * <code>uint64 callback_time = 6;</code>
   * @return The callbackTime.
   */
  @java.lang.Override
  public long getCallbackTime() {
    return callbackTime_;
  }
  /**
   * <code>uint64 callback_time = 6;</code>
   * @param value The callbackTime to set.
   */
  private void setCallbackTime(long value) {
    
    callbackTime_ = value;
  }
  /**
   * <code>uint64 callback_time = 6;</code>
   */
  private void clearCallbackTime() {
    
    callbackTime_ = 0L;
  }

  public static final int BUSI_FIELD_NUMBER = 7;
  private String busi_;
  /**
   * <code>string busi = 7;</code>
   * @return The busi.
   */
  @java.lang.Override
  public String getBusi() {
    return busi_;
  }
  /**
   * <code>string busi = 7;</code>
   * @return The bytes for busi.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBusiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(busi_);
  }
  /**
   * <code>string busi = 7;</code>
   * @param value The busi to set.
   */
  private void setBusi(
      String value) {
    value.getClass();
  
    busi_ = value;
  }
  /**
   * <code>string busi = 7;</code>
   */
  private void clearBusi() {
    
    busi_ = getDefaultInstance().getBusi();
  }
  /**
   * <code>string busi = 7;</code>
   * @param value The bytes for busi to set.
   */
  private void setBusiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    busi_ = value.toStringUtf8();
    
  }

  public static final int ERRMSG_FIELD_NUMBER = 8;
  private String errmsg_;
  /**
   * <code>string errmsg = 8;</code>
   * @return The errmsg.
   */
  @java.lang.Override
  public String getErrmsg() {
    return errmsg_;
  }
  /**
   * <code>string errmsg = 8;</code>
   * @return The bytes for errmsg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrmsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
  }
  /**
   * <code>string errmsg = 8;</code>
   * @param value The errmsg to set.
   */
  private void setErrmsg(
      String value) {
    value.getClass();
  
    errmsg_ = value;
  }
  /**
   * <code>string errmsg = 8;</code>
   */
  private void clearErrmsg() {
    
    errmsg_ = getDefaultInstance().getErrmsg();
  }
  /**
   * <code>string errmsg = 8;</code>
   * @param value The bytes for errmsg to set.
   */
  private void setErrmsgBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errmsg_ = value.toStringUtf8();
    
  }

  public static final int STREAMID_FIELD_NUMBER = 9;
  private String streamid_;
  /**
   * <code>string streamid = 9;</code>
   * @return The streamid.
   */
  @java.lang.Override
  public String getStreamid() {
    return streamid_;
  }
  /**
   * <code>string streamid = 9;</code>
   * @return The bytes for streamid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStreamidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(streamid_);
  }
  /**
   * <code>string streamid = 9;</code>
   * @param value The streamid to set.
   */
  private void setStreamid(
      String value) {
    value.getClass();
  
    streamid_ = value;
  }
  /**
   * <code>string streamid = 9;</code>
   */
  private void clearStreamid() {
    
    streamid_ = getDefaultInstance().getStreamid();
  }
  /**
   * <code>string streamid = 9;</code>
   * @param value The bytes for streamid to set.
   */
  private void setStreamidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    streamid_ = value.toStringUtf8();
    
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 10;
  private long timestamp_;
  /**
   * <code>uint64 timestamp = 10;</code>
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>uint64 timestamp = 10;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  /**
   * <code>uint64 timestamp = 10;</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = 0L;
  }

  public static final int IS_ONLINE_FIELD_NUMBER = 11;
  private boolean isOnline_;
  /**
   * <code>bool is_online = 11;</code>
   * @return The isOnline.
   */
  @java.lang.Override
  public boolean getIsOnline() {
    return isOnline_;
  }
  /**
   * <code>bool is_online = 11;</code>
   * @param value The isOnline to set.
   */
  private void setIsOnline(boolean value) {
    
    isOnline_ = value;
  }
  /**
   * <code>bool is_online = 11;</code>
   */
  private void clearIsOnline() {

    isOnline_ = false;
  }

  public static final int PARAMS_LIST_FIELD_NUMBER = 12;
  private com.google.protobuf.Internal.ProtobufList<KvPair> paramsList_;
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  @java.lang.Override
  public java.util.List<KvPair> getParamsListList() {
    return paramsList_;
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  public java.util.List<? extends KvPairOrBuilder>
      getParamsListOrBuilderList() {
    return paramsList_;
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  @java.lang.Override
  public int getParamsListCount() {
    return paramsList_.size();
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  @java.lang.Override
  public KvPair getParamsList(int index) {
    return paramsList_.get(index);
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  public KvPairOrBuilder getParamsListOrBuilder(
      int index) {
    return paramsList_.get(index);
  }
  private void ensureParamsListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<KvPair> tmp = paramsList_;
    if (!tmp.isModifiable()) {
      paramsList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void setParamsList(
      int index, KvPair value) {
    value.getClass();
    ensureParamsListIsMutable();
    paramsList_.set(index, value);
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void addParamsList(KvPair value) {
    value.getClass();
    ensureParamsListIsMutable();
    paramsList_.add(value);
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void addParamsList(
      int index, KvPair value) {
    value.getClass();
    ensureParamsListIsMutable();
    paramsList_.add(index, value);
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void addAllParamsList(
      Iterable<? extends KvPair> values) {
    ensureParamsListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, paramsList_);
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void clearParamsList() {
    paramsList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
   */
  private void removeParamsList(int index) {
    ensureParamsListIsMutable();
    paramsList_.remove(index);
  }

  public static final int IS_STREAM_VALID_FIELD_NUMBER = 13;
  private boolean isStreamValid_;
  /**
   * <code>bool is_stream_valid = 13;</code>
   * @return The isStreamValid.
   */
  @java.lang.Override
  public boolean getIsStreamValid() {
    return isStreamValid_;
  }
  /**
   * <code>bool is_stream_valid = 13;</code>
   * @param value The isStreamValid to set.
   */
  private void setIsStreamValid(boolean value) {
    
    isStreamValid_ = value;
  }
  /**
   * <code>bool is_stream_valid = 13;</code>
   */
  private void clearIsStreamValid() {

    isStreamValid_ = false;
  }

  public static final int TRANSCODING_TMPL_ID_FIELD_NUMBER = 14;
  private String transcodingTmplId_;
  /**
   * <pre>
   *转码模板ID
   * </pre>
   *
   * <code>string transcoding_tmpl_id = 14;</code>
   * @return The transcodingTmplId.
   */
  @java.lang.Override
  public String getTranscodingTmplId() {
    return transcodingTmplId_;
  }
  /**
   * <pre>
   *转码模板ID
   * </pre>
   *
   * <code>string transcoding_tmpl_id = 14;</code>
   * @return The bytes for transcodingTmplId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTranscodingTmplIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(transcodingTmplId_);
  }
  /**
   * <pre>
   *转码模板ID
   * </pre>
   *
   * <code>string transcoding_tmpl_id = 14;</code>
   * @param value The transcodingTmplId to set.
   */
  private void setTranscodingTmplId(
      String value) {
    value.getClass();
  
    transcodingTmplId_ = value;
  }
  /**
   * <pre>
   *转码模板ID
   * </pre>
   *
   * <code>string transcoding_tmpl_id = 14;</code>
   */
  private void clearTranscodingTmplId() {
    
    transcodingTmplId_ = getDefaultInstance().getTranscodingTmplId();
  }
  /**
   * <pre>
   *转码模板ID
   * </pre>
   *
   * <code>string transcoding_tmpl_id = 14;</code>
   * @param value The bytes for transcodingTmplId to set.
   */
  private void setTranscodingTmplIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    transcodingTmplId_ = value.toStringUtf8();
    
  }

  public static final int ABNORMAL_EXPIRE_TIME_FIELD_NUMBER = 15;
  private long abnormalExpireTime_;
  /**
   * <code>uint64 abnormal_expire_time = 15;</code>
   * @return The abnormalExpireTime.
   */
  @java.lang.Override
  public long getAbnormalExpireTime() {
    return abnormalExpireTime_;
  }
  /**
   * <code>uint64 abnormal_expire_time = 15;</code>
   * @param value The abnormalExpireTime to set.
   */
  private void setAbnormalExpireTime(long value) {
    
    abnormalExpireTime_ = value;
  }
  /**
   * <code>uint64 abnormal_expire_time = 15;</code>
   */
  private void clearAbnormalExpireTime() {
    
    abnormalExpireTime_ = 0L;
  }

  public static final int SUB_CODE_FIELD_NUMBER = 16;
  private int subCode_;
  /**
   * <code>int32 sub_code = 16;</code>
   * @return The subCode.
   */
  @java.lang.Override
  public int getSubCode() {
    return subCode_;
  }
  /**
   * <code>int32 sub_code = 16;</code>
   * @param value The subCode to set.
   */
  private void setSubCode(int value) {
    
    subCode_ = value;
  }
  /**
   * <code>int32 sub_code = 16;</code>
   */
  private void clearSubCode() {
    
    subCode_ = 0;
  }

  public static CallbackInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CallbackInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CallbackInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CallbackInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CallbackInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CallbackInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CallbackInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CallbackInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CallbackInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CallbackInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CallbackInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CallbackInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CallbackInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CallbackInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo)
      CallbackInfoOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string task_id = 1;</code>
     * @return The taskId.
     */
    @java.lang.Override
    public String getTaskId() {
      return instance.getTaskId();
    }
    /**
     * <code>string task_id = 1;</code>
     * @return The bytes for taskId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTaskIdBytes() {
      return instance.getTaskIdBytes();
    }
    /**
     * <code>string task_id = 1;</code>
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
     * <code>string task_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskId() {
      copyOnWrite();
      instance.clearTaskId();
      return this;
    }
    /**
     * <code>string task_id = 1;</code>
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
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasCodecInfo() {
      return instance.hasCodecInfo();
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    @java.lang.Override
    public CodecInfo getCodecInfo() {
      return instance.getCodecInfo();
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    public Builder setCodecInfo(CodecInfo value) {
      copyOnWrite();
      instance.setCodecInfo(value);
      return this;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    public Builder setCodecInfo(
        CodecInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCodecInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    public Builder mergeCodecInfo(CodecInfo value) {
      copyOnWrite();
      instance.mergeCodecInfo(value);
      return this;
    }
    /**
     * <code>.com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CodecInfo codec_info = 2;</code>
     */
    public Builder clearCodecInfo() {
      copyOnWrite();
      instance.clearCodecInfo();
      return this;
    }

    /**
     * <code>bytes context = 3;</code>
     * @return The context.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getContext() {
      return instance.getContext();
    }
    /**
     * <code>bytes context = 3;</code>
     * @param value The context to set.
     * @return This builder for chaining.
     */
    public Builder setContext(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>bytes context = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }

    /**
     * <code>uint64 call_time = 4;</code>
     * @return The callTime.
     */
    @java.lang.Override
    public long getCallTime() {
      return instance.getCallTime();
    }
    /**
     * <code>uint64 call_time = 4;</code>
     * @param value The callTime to set.
     * @return This builder for chaining.
     */
    public Builder setCallTime(long value) {
      copyOnWrite();
      instance.setCallTime(value);
      return this;
    }
    /**
     * <code>uint64 call_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCallTime() {
      copyOnWrite();
      instance.clearCallTime();
      return this;
    }

    /**
     * <code>uint64 finish_time = 5;</code>
     * @return The finishTime.
     */
    @java.lang.Override
    public long getFinishTime() {
      return instance.getFinishTime();
    }
    /**
     * <code>uint64 finish_time = 5;</code>
     * @param value The finishTime to set.
     * @return This builder for chaining.
     */
    public Builder setFinishTime(long value) {
      copyOnWrite();
      instance.setFinishTime(value);
      return this;
    }
    /**
     * <code>uint64 finish_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFinishTime() {
      copyOnWrite();
      instance.clearFinishTime();
      return this;
    }

    /**
     * <code>uint64 callback_time = 6;</code>
     * @return The callbackTime.
     */
    @java.lang.Override
    public long getCallbackTime() {
      return instance.getCallbackTime();
    }
    /**
     * <code>uint64 callback_time = 6;</code>
     * @param value The callbackTime to set.
     * @return This builder for chaining.
     */
    public Builder setCallbackTime(long value) {
      copyOnWrite();
      instance.setCallbackTime(value);
      return this;
    }
    /**
     * <code>uint64 callback_time = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCallbackTime() {
      copyOnWrite();
      instance.clearCallbackTime();
      return this;
    }

    /**
     * <code>string busi = 7;</code>
     * @return The busi.
     */
    @java.lang.Override
    public String getBusi() {
      return instance.getBusi();
    }
    /**
     * <code>string busi = 7;</code>
     * @return The bytes for busi.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBusiBytes() {
      return instance.getBusiBytes();
    }
    /**
     * <code>string busi = 7;</code>
     * @param value The busi to set.
     * @return This builder for chaining.
     */
    public Builder setBusi(
        String value) {
      copyOnWrite();
      instance.setBusi(value);
      return this;
    }
    /**
     * <code>string busi = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearBusi() {
      copyOnWrite();
      instance.clearBusi();
      return this;
    }
    /**
     * <code>string busi = 7;</code>
     * @param value The bytes for busi to set.
     * @return This builder for chaining.
     */
    public Builder setBusiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBusiBytes(value);
      return this;
    }

    /**
     * <code>string errmsg = 8;</code>
     * @return The errmsg.
     */
    @java.lang.Override
    public String getErrmsg() {
      return instance.getErrmsg();
    }
    /**
     * <code>string errmsg = 8;</code>
     * @return The bytes for errmsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrmsgBytes() {
      return instance.getErrmsgBytes();
    }
    /**
     * <code>string errmsg = 8;</code>
     * @param value The errmsg to set.
     * @return This builder for chaining.
     */
    public Builder setErrmsg(
        String value) {
      copyOnWrite();
      instance.setErrmsg(value);
      return this;
    }
    /**
     * <code>string errmsg = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrmsg() {
      copyOnWrite();
      instance.clearErrmsg();
      return this;
    }
    /**
     * <code>string errmsg = 8;</code>
     * @param value The bytes for errmsg to set.
     * @return This builder for chaining.
     */
    public Builder setErrmsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrmsgBytes(value);
      return this;
    }

    /**
     * <code>string streamid = 9;</code>
     * @return The streamid.
     */
    @java.lang.Override
    public String getStreamid() {
      return instance.getStreamid();
    }
    /**
     * <code>string streamid = 9;</code>
     * @return The bytes for streamid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreamidBytes() {
      return instance.getStreamidBytes();
    }
    /**
     * <code>string streamid = 9;</code>
     * @param value The streamid to set.
     * @return This builder for chaining.
     */
    public Builder setStreamid(
        String value) {
      copyOnWrite();
      instance.setStreamid(value);
      return this;
    }
    /**
     * <code>string streamid = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearStreamid() {
      copyOnWrite();
      instance.clearStreamid();
      return this;
    }
    /**
     * <code>string streamid = 9;</code>
     * @param value The bytes for streamid to set.
     * @return This builder for chaining.
     */
    public Builder setStreamidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStreamidBytes(value);
      return this;
    }

    /**
     * <code>uint64 timestamp = 10;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>uint64 timestamp = 10;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>uint64 timestamp = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>bool is_online = 11;</code>
     * @return The isOnline.
     */
    @java.lang.Override
    public boolean getIsOnline() {
      return instance.getIsOnline();
    }
    /**
     * <code>bool is_online = 11;</code>
     * @param value The isOnline to set.
     * @return This builder for chaining.
     */
    public Builder setIsOnline(boolean value) {
      copyOnWrite();
      instance.setIsOnline(value);
      return this;
    }
    /**
     * <code>bool is_online = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsOnline() {
      copyOnWrite();
      instance.clearIsOnline();
      return this;
    }

    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    @java.lang.Override
    public java.util.List<KvPair> getParamsListList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsListList());
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    @java.lang.Override
    public int getParamsListCount() {
      return instance.getParamsListCount();
    }/**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    @java.lang.Override
    public KvPair getParamsList(int index) {
      return instance.getParamsList(index);
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder setParamsList(
        int index, KvPair value) {
      copyOnWrite();
      instance.setParamsList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder setParamsList(
        int index, KvPair.Builder builderForValue) {
      copyOnWrite();
      instance.setParamsList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder addParamsList(KvPair value) {
      copyOnWrite();
      instance.addParamsList(value);
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder addParamsList(
        int index, KvPair value) {
      copyOnWrite();
      instance.addParamsList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder addParamsList(
        KvPair.Builder builderForValue) {
      copyOnWrite();
      instance.addParamsList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder addParamsList(
        int index, KvPair.Builder builderForValue) {
      copyOnWrite();
      instance.addParamsList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder addAllParamsList(
        Iterable<? extends KvPair> values) {
      copyOnWrite();
      instance.addAllParamsList(values);
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder clearParamsList() {
      copyOnWrite();
      instance.clearParamsList();
      return this;
    }
    /**
     * <code>repeated .com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair params_list = 12;</code>
     */
    public Builder removeParamsList(int index) {
      copyOnWrite();
      instance.removeParamsList(index);
      return this;
    }

    /**
     * <code>bool is_stream_valid = 13;</code>
     * @return The isStreamValid.
     */
    @java.lang.Override
    public boolean getIsStreamValid() {
      return instance.getIsStreamValid();
    }
    /**
     * <code>bool is_stream_valid = 13;</code>
     * @param value The isStreamValid to set.
     * @return This builder for chaining.
     */
    public Builder setIsStreamValid(boolean value) {
      copyOnWrite();
      instance.setIsStreamValid(value);
      return this;
    }
    /**
     * <code>bool is_stream_valid = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsStreamValid() {
      copyOnWrite();
      instance.clearIsStreamValid();
      return this;
    }

    /**
     * <pre>
     *转码模板ID
     * </pre>
     *
     * <code>string transcoding_tmpl_id = 14;</code>
     * @return The transcodingTmplId.
     */
    @java.lang.Override
    public String getTranscodingTmplId() {
      return instance.getTranscodingTmplId();
    }
    /**
     * <pre>
     *转码模板ID
     * </pre>
     *
     * <code>string transcoding_tmpl_id = 14;</code>
     * @return The bytes for transcodingTmplId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTranscodingTmplIdBytes() {
      return instance.getTranscodingTmplIdBytes();
    }
    /**
     * <pre>
     *转码模板ID
     * </pre>
     *
     * <code>string transcoding_tmpl_id = 14;</code>
     * @param value The transcodingTmplId to set.
     * @return This builder for chaining.
     */
    public Builder setTranscodingTmplId(
        String value) {
      copyOnWrite();
      instance.setTranscodingTmplId(value);
      return this;
    }
    /**
     * <pre>
     *转码模板ID
     * </pre>
     *
     * <code>string transcoding_tmpl_id = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearTranscodingTmplId() {
      copyOnWrite();
      instance.clearTranscodingTmplId();
      return this;
    }
    /**
     * <pre>
     *转码模板ID
     * </pre>
     *
     * <code>string transcoding_tmpl_id = 14;</code>
     * @param value The bytes for transcodingTmplId to set.
     * @return This builder for chaining.
     */
    public Builder setTranscodingTmplIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTranscodingTmplIdBytes(value);
      return this;
    }

    /**
     * <code>uint64 abnormal_expire_time = 15;</code>
     * @return The abnormalExpireTime.
     */
    @java.lang.Override
    public long getAbnormalExpireTime() {
      return instance.getAbnormalExpireTime();
    }
    /**
     * <code>uint64 abnormal_expire_time = 15;</code>
     * @param value The abnormalExpireTime to set.
     * @return This builder for chaining.
     */
    public Builder setAbnormalExpireTime(long value) {
      copyOnWrite();
      instance.setAbnormalExpireTime(value);
      return this;
    }
    /**
     * <code>uint64 abnormal_expire_time = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearAbnormalExpireTime() {
      copyOnWrite();
      instance.clearAbnormalExpireTime();
      return this;
    }

    /**
     * <code>int32 sub_code = 16;</code>
     * @return The subCode.
     */
    @java.lang.Override
    public int getSubCode() {
      return instance.getSubCode();
    }
    /**
     * <code>int32 sub_code = 16;</code>
     * @param value The subCode to set.
     * @return This builder for chaining.
     */
    public Builder setSubCode(int value) {
      copyOnWrite();
      instance.setSubCode(value);
      return this;
    }
    /**
     * <code>int32 sub_code = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubCode() {
      copyOnWrite();
      instance.clearSubCode();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CallbackInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "taskId_",
            "codecInfo_",
            "context_",
            "callTime_",
            "finishTime_",
            "callbackTime_",
            "busi_",
            "errmsg_",
            "streamid_",
            "timestamp_",
            "isOnline_",
            "paramsList_",
            KvPair.class,
            "isStreamValid_",
            "transcodingTmplId_",
            "abnormalExpireTime_",
            "subCode_",
          };
          String info =
              "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0001\u0000\u0001\u0208\u0002\t\u0003" +
              "\n\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0208\b\u0208\t\u0208\n\u0003\u000b" +
              "\u0007\f\u001b\r\u0007\u000e\u0208\u000f\u0003\u0010\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CallbackInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CallbackInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CallbackInfo>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.CallbackInfo)
  private static final CallbackInfo DEFAULT_INSTANCE;
  static {
    CallbackInfo defaultInstance = new CallbackInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CallbackInfo.class, defaultInstance);
  }

  public static CallbackInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CallbackInfo> PARSER;

  public static com.google.protobuf.Parser<CallbackInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

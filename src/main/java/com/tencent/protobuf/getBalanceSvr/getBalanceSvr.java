package com.tencent.protobuf.getBalanceSvr;

public final class getBalanceSvr {
  private getBalanceSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
  /**
   * 透传包
   *
   * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.TransMsg}
   */
  public static final class TransMsg extends
      com.google.protobuf.GeneratedMessageLite<
          TransMsg, TransMsg.Builder> implements
      // @@protoc_insertion_point(message_implements:com.tencent.protobuf.getBalanceSvr.TransMsg)
      TransMsgOrBuilder {
    private TransMsg() {
      msgData_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    private int msgType_;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     * @return Whether the msgType field is set.
     */
    @java.lang.Override
    public boolean hasMsgType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     * @return The msgType.
     */
    @java.lang.Override
    public int getMsgType() {
      return msgType_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     * @param value The msgType to set.
     */
    private void setMsgType(int value) {
      bitField0_ |= 0x00000001;
      msgType_ = value;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    private void clearMsgType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      msgType_ = 0;
    }
    public static final int MSG_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString msgData_;
    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     * @return Whether the msgData field is set.
     */
    @java.lang.Override
    public boolean hasMsgData() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     * @return The msgData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getMsgData() {
      return msgData_;
    }
    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     * @param value The msgData to set.
     */
    private void setMsgData(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      msgData_ = value;
    }
    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     */
    private void clearMsgData() {
      bitField0_ = (bitField0_ & ~0x00000002);
      msgData_ = getDefaultInstance().getMsgData();
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 透传包
     * </pre>
     *
     * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.TransMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.tencent.protobuf.getBalanceSvr.TransMsg)
        com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsgOrBuilder {
      // Construct using com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       * @return Whether the msgType field is set.
       */
      @java.lang.Override
      public boolean hasMsgType() {
        return instance.hasMsgType();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       * @return The msgType.
       */
      @java.lang.Override
      public int getMsgType() {
        return instance.getMsgType();
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       * @param value The msgType to set.
       * @return This builder for chaining.
       */
      public Builder setMsgType(int value) {
        copyOnWrite();
        instance.setMsgType(value);
        return this;
      }
      /**
       * <pre>
       * 类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgType() {
        copyOnWrite();
        instance.clearMsgType();
        return this;
      }

      /**
       * <pre>
       * 请求串
       * </pre>
       *
       * <code>optional bytes msg_data = 2;</code>
       * @return Whether the msgData field is set.
       */
      @java.lang.Override
      public boolean hasMsgData() {
        return instance.hasMsgData();
      }
      /**
       * <pre>
       * 请求串
       * </pre>
       *
       * <code>optional bytes msg_data = 2;</code>
       * @return The msgData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getMsgData() {
        return instance.getMsgData();
      }
      /**
       * <pre>
       * 请求串
       * </pre>
       *
       * <code>optional bytes msg_data = 2;</code>
       * @param value The msgData to set.
       * @return This builder for chaining.
       */
      public Builder setMsgData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgData(value);
        return this;
      }
      /**
       * <pre>
       * 请求串
       * </pre>
       *
       * <code>optional bytes msg_data = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgData() {
        copyOnWrite();
        instance.clearMsgData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.tencent.protobuf.getBalanceSvr.TransMsg)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "msgType_",
              "msgData_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u100a\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> parser = PARSER;
          if (parser == null) {
            synchronized (com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg>(
                            DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> PARSER;

    public static com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

      // @@protoc_insertion_point(class_scope:com.tencent.protobuf.getBalanceSvr.TransMsg)
    private static final com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new TransMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TransMsg.class, DEFAULT_INSTANCE);
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface TransMsgOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.tencent.protobuf.getBalanceSvr.TransMsg)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     * @return Whether the msgType field is set.
     */
    boolean hasMsgType();
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     * @return The msgType.
     */
    int getMsgType();

    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     * @return Whether the msgData field is set.
     */
    boolean hasMsgData();
    /**
     * <pre>
     * 请求串
     * </pre>
     *
     * <code>optional bytes msg_data = 2;</code>
     * @return The msgData.
     */
    com.google.protobuf.ByteString getMsgData();
  }

  /**
   * <pre>
   *业务回包
   * </pre>
   *
   * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.GetBalanceRsp}
   */
  public static final class GetBalanceRsp extends
      com.google.protobuf.GeneratedMessageLite<
          GetBalanceRsp, GetBalanceRsp.Builder> implements
      // @@protoc_insertion_point(message_implements:com.tencent.protobuf.getBalanceSvr.GetBalanceRsp)
      GetBalanceRspOrBuilder {
    private GetBalanceRsp() {
      errMsg_ = "";
      multiTransMsg_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     * @return Whether the result field is set.
     */
    @java.lang.Override
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     * @return The result.
     */
    @java.lang.Override
    public int getResult() {
      return result_;
    }
    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     * @param value The result to set.
     */
    private void setResult(int value) {
      bitField0_ |= 0x00000001;
      result_ = value;
    }
    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     */
    private void clearResult() {
      bitField0_ = (bitField0_ & ~0x00000001);
      result_ = 0;
    }

    public static final int ERR_MSG_FIELD_NUMBER = 2;
    private java.lang.String errMsg_;
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return Whether the errMsg field is set.
     */
    @java.lang.Override
    public boolean hasErrMsg() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The errMsg.
     */
    @java.lang.Override
    public java.lang.String getErrMsg() {
      return errMsg_;
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The bytes for errMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errMsg_);
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @param value The errMsg to set.
     */
    private void setErrMsg(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      errMsg_ = value;
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     */
    private void clearErrMsg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      errMsg_ = getDefaultInstance().getErrMsg();
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @param value The bytes for errMsg to set.
     */
    private void setErrMsgBytes(
        com.google.protobuf.ByteString value) {
      errMsg_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int BALANCE_FIELD_NUMBER = 3;
    private long balance_;
    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     * @return Whether the balance field is set.
     */
    @java.lang.Override
    public boolean hasBalance() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     * @return The balance.
     */
    @java.lang.Override
    public long getBalance() {
      return balance_;
    }
    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     * @param value The balance to set.
     */
    private void setBalance(long value) {
      bitField0_ |= 0x00000004;
      balance_ = value;
    }
    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     */
    private void clearBalance() {
      bitField0_ = (bitField0_ & ~0x00000004);
      balance_ = 0L;
    }

    public static final int COST_SUM_FIELD_NUMBER = 4;
    private long costSum_;
    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     * @return Whether the costSum field is set.
     */
    @java.lang.Override
    public boolean hasCostSum() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     * @return The costSum.
     */
    @java.lang.Override
    public long getCostSum() {
      return costSum_;
    }
    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     * @param value The costSum to set.
     */
    private void setCostSum(long value) {
      bitField0_ |= 0x00000008;
      costSum_ = value;
    }
    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     */
    private void clearCostSum() {
      bitField0_ = (bitField0_ & ~0x00000008);
      costSum_ = 0L;
    }

    public static final int PRESENT_SUM_FIELD_NUMBER = 5;
    private long presentSum_;
    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     * @return Whether the presentSum field is set.
     */
    @java.lang.Override
    public boolean hasPresentSum() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     * @return The presentSum.
     */
    @java.lang.Override
    public long getPresentSum() {
      return presentSum_;
    }
    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     * @param value The presentSum to set.
     */
    private void setPresentSum(long value) {
      bitField0_ |= 0x00000010;
      presentSum_ = value;
    }
    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     */
    private void clearPresentSum() {
      bitField0_ = (bitField0_ & ~0x00000010);
      presentSum_ = 0L;
    }

    public static final int FIRST_SAVE_FIELD_NUMBER = 6;
    private int firstSave_;
    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     * @return Whether the firstSave field is set.
     */
    @java.lang.Override
    public boolean hasFirstSave() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     * @return The firstSave.
     */
    @java.lang.Override
    public int getFirstSave() {
      return firstSave_;
    }
    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     * @param value The firstSave to set.
     */
    private void setFirstSave(int value) {
      bitField0_ |= 0x00000020;
      firstSave_ = value;
    }
    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     */
    private void clearFirstSave() {
      bitField0_ = (bitField0_ & ~0x00000020);
      firstSave_ = 0;
    }

    public static final int SAVE_AMT_FIELD_NUMBER = 7;
    private long saveAmt_;
    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     * @return Whether the saveAmt field is set.
     */
    @java.lang.Override
    public boolean hasSaveAmt() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     * @return The saveAmt.
     */
    @java.lang.Override
    public long getSaveAmt() {
      return saveAmt_;
    }
    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     * @param value The saveAmt to set.
     */
    private void setSaveAmt(long value) {
      bitField0_ |= 0x00000040;
      saveAmt_ = value;
    }
    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     */
    private void clearSaveAmt() {
      bitField0_ = (bitField0_ & ~0x00000040);
      saveAmt_ = 0L;
    }

    public static final int SAVE_SUM_FIELD_NUMBER = 8;
    private long saveSum_;
    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     * @return Whether the saveSum field is set.
     */
    @java.lang.Override
    public boolean hasSaveSum() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     * @return The saveSum.
     */
    @java.lang.Override
    public long getSaveSum() {
      return saveSum_;
    }
    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     * @param value The saveSum to set.
     */
    private void setSaveSum(long value) {
      bitField0_ |= 0x00000080;
      saveSum_ = value;
    }
    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     */
    private void clearSaveSum() {
      bitField0_ = (bitField0_ & ~0x00000080);
      saveSum_ = 0L;
    }

    public static final int MULTI_TRANS_MSG_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.ProtobufList<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> multiTransMsg_;
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    @java.lang.Override
    public java.util.List<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> getMultiTransMsgList() {
      return multiTransMsg_;
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    public java.util.List<? extends com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsgOrBuilder>
        getMultiTransMsgOrBuilderList() {
      return multiTransMsg_;
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    @java.lang.Override
    public int getMultiTransMsgCount() {
      return multiTransMsg_.size();
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    @java.lang.Override
    public com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg getMultiTransMsg(int index) {
      return multiTransMsg_.get(index);
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    public com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsgOrBuilder getMultiTransMsgOrBuilder(
        int index) {
      return multiTransMsg_.get(index);
    }
    private void ensureMultiTransMsgIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> tmp = multiTransMsg_;
      if (!tmp.isModifiable()) {
        multiTransMsg_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void setMultiTransMsg(
        int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
      value.getClass();
      ensureMultiTransMsgIsMutable();
      multiTransMsg_.set(index, value);
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void addMultiTransMsg(com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
      value.getClass();
      ensureMultiTransMsgIsMutable();
      multiTransMsg_.add(value);
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void addMultiTransMsg(
        int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
      value.getClass();
      ensureMultiTransMsgIsMutable();
      multiTransMsg_.add(index, value);
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void addAllMultiTransMsg(
        java.lang.Iterable<? extends com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> values) {
      ensureMultiTransMsgIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, multiTransMsg_);
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void clearMultiTransMsg() {
      multiTransMsg_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    private void removeMultiTransMsg(int index) {
      ensureMultiTransMsgIsMutable();
      multiTransMsg_.remove(index);
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *业务回包
     * </pre>
     *
     * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.GetBalanceRsp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.tencent.protobuf.getBalanceSvr.GetBalanceRsp)
        com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRspOrBuilder {
      // Construct using com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 结果
       * </pre>
       *
       * <code>optional uint32 result = 1;</code>
       * @return Whether the result field is set.
       */
      @java.lang.Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      /**
       * <pre>
       * 结果
       * </pre>
       *
       * <code>optional uint32 result = 1;</code>
       * @return The result.
       */
      @java.lang.Override
      public int getResult() {
        return instance.getResult();
      }
      /**
       * <pre>
       * 结果
       * </pre>
       *
       * <code>optional uint32 result = 1;</code>
       * @param value The result to set.
       * @return This builder for chaining.
       */
      public Builder setResult(int value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <pre>
       * 结果
       * </pre>
       *
       * <code>optional uint32 result = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return Whether the errMsg field is set.
       */
      @java.lang.Override
      public boolean hasErrMsg() {
        return instance.hasErrMsg();
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return The errMsg.
       */
      @java.lang.Override
      public java.lang.String getErrMsg() {
        return instance.getErrMsg();
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return The bytes for errMsg.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrMsgBytes() {
        return instance.getErrMsgBytes();
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @param value The errMsg to set.
       * @return This builder for chaining.
       */
      public Builder setErrMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrMsg(value);
        return this;
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrMsg() {
        copyOnWrite();
        instance.clearErrMsg();
        return this;
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @param value The bytes for errMsg to set.
       * @return This builder for chaining.
       */
      public Builder setErrMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 可用余额
       * </pre>
       *
       * <code>optional uint64 balance = 3;</code>
       * @return Whether the balance field is set.
       */
      @java.lang.Override
      public boolean hasBalance() {
        return instance.hasBalance();
      }
      /**
       * <pre>
       * 可用余额
       * </pre>
       *
       * <code>optional uint64 balance = 3;</code>
       * @return The balance.
       */
      @java.lang.Override
      public long getBalance() {
        return instance.getBalance();
      }
      /**
       * <pre>
       * 可用余额
       * </pre>
       *
       * <code>optional uint64 balance = 3;</code>
       * @param value The balance to set.
       * @return This builder for chaining.
       */
      public Builder setBalance(long value) {
        copyOnWrite();
        instance.setBalance(value);
        return this;
      }
      /**
       * <pre>
       * 可用余额
       * </pre>
       *
       * <code>optional uint64 balance = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBalance() {
        copyOnWrite();
        instance.clearBalance();
        return this;
      }

      /**
       * <pre>
       * 历史消耗总额
       * </pre>
       *
       * <code>optional uint64 cost_sum = 4;</code>
       * @return Whether the costSum field is set.
       */
      @java.lang.Override
      public boolean hasCostSum() {
        return instance.hasCostSum();
      }
      /**
       * <pre>
       * 历史消耗总额
       * </pre>
       *
       * <code>optional uint64 cost_sum = 4;</code>
       * @return The costSum.
       */
      @java.lang.Override
      public long getCostSum() {
        return instance.getCostSum();
      }
      /**
       * <pre>
       * 历史消耗总额
       * </pre>
       *
       * <code>optional uint64 cost_sum = 4;</code>
       * @param value The costSum to set.
       * @return This builder for chaining.
       */
      public Builder setCostSum(long value) {
        copyOnWrite();
        instance.setCostSum(value);
        return this;
      }
      /**
       * <pre>
       * 历史消耗总额
       * </pre>
       *
       * <code>optional uint64 cost_sum = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCostSum() {
        copyOnWrite();
        instance.clearCostSum();
        return this;
      }

      /**
       * <pre>
       * 历史赠送累积
       * </pre>
       *
       * <code>optional uint64 present_sum = 5;</code>
       * @return Whether the presentSum field is set.
       */
      @java.lang.Override
      public boolean hasPresentSum() {
        return instance.hasPresentSum();
      }
      /**
       * <pre>
       * 历史赠送累积
       * </pre>
       *
       * <code>optional uint64 present_sum = 5;</code>
       * @return The presentSum.
       */
      @java.lang.Override
      public long getPresentSum() {
        return instance.getPresentSum();
      }
      /**
       * <pre>
       * 历史赠送累积
       * </pre>
       *
       * <code>optional uint64 present_sum = 5;</code>
       * @param value The presentSum to set.
       * @return This builder for chaining.
       */
      public Builder setPresentSum(long value) {
        copyOnWrite();
        instance.setPresentSum(value);
        return this;
      }
      /**
       * <pre>
       * 历史赠送累积
       * </pre>
       *
       * <code>optional uint64 present_sum = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPresentSum() {
        copyOnWrite();
        instance.clearPresentSum();
        return this;
      }

      /**
       * <pre>
       * 是否首次充值
       * </pre>
       *
       * <code>optional uint32 first_save = 6;</code>
       * @return Whether the firstSave field is set.
       */
      @java.lang.Override
      public boolean hasFirstSave() {
        return instance.hasFirstSave();
      }
      /**
       * <pre>
       * 是否首次充值
       * </pre>
       *
       * <code>optional uint32 first_save = 6;</code>
       * @return The firstSave.
       */
      @java.lang.Override
      public int getFirstSave() {
        return instance.getFirstSave();
      }
      /**
       * <pre>
       * 是否首次充值
       * </pre>
       *
       * <code>optional uint32 first_save = 6;</code>
       * @param value The firstSave to set.
       * @return This builder for chaining.
       */
      public Builder setFirstSave(int value) {
        copyOnWrite();
        instance.setFirstSave(value);
        return this;
      }
      /**
       * <pre>
       * 是否首次充值
       * </pre>
       *
       * <code>optional uint32 first_save = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearFirstSave() {
        copyOnWrite();
        instance.clearFirstSave();
        return this;
      }

      /**
       * <pre>
       * 最近一次充值金额
       * </pre>
       *
       * <code>optional uint64 save_amt = 7;</code>
       * @return Whether the saveAmt field is set.
       */
      @java.lang.Override
      public boolean hasSaveAmt() {
        return instance.hasSaveAmt();
      }
      /**
       * <pre>
       * 最近一次充值金额
       * </pre>
       *
       * <code>optional uint64 save_amt = 7;</code>
       * @return The saveAmt.
       */
      @java.lang.Override
      public long getSaveAmt() {
        return instance.getSaveAmt();
      }
      /**
       * <pre>
       * 最近一次充值金额
       * </pre>
       *
       * <code>optional uint64 save_amt = 7;</code>
       * @param value The saveAmt to set.
       * @return This builder for chaining.
       */
      public Builder setSaveAmt(long value) {
        copyOnWrite();
        instance.setSaveAmt(value);
        return this;
      }
      /**
       * <pre>
       * 最近一次充值金额
       * </pre>
       *
       * <code>optional uint64 save_amt = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSaveAmt() {
        copyOnWrite();
        instance.clearSaveAmt();
        return this;
      }

      /**
       * <pre>
       * 历史充值总额
       * </pre>
       *
       * <code>optional uint64 save_sum = 8;</code>
       * @return Whether the saveSum field is set.
       */
      @java.lang.Override
      public boolean hasSaveSum() {
        return instance.hasSaveSum();
      }
      /**
       * <pre>
       * 历史充值总额
       * </pre>
       *
       * <code>optional uint64 save_sum = 8;</code>
       * @return The saveSum.
       */
      @java.lang.Override
      public long getSaveSum() {
        return instance.getSaveSum();
      }
      /**
       * <pre>
       * 历史充值总额
       * </pre>
       *
       * <code>optional uint64 save_sum = 8;</code>
       * @param value The saveSum to set.
       * @return This builder for chaining.
       */
      public Builder setSaveSum(long value) {
        copyOnWrite();
        instance.setSaveSum(value);
        return this;
      }
      /**
       * <pre>
       * 历史充值总额
       * </pre>
       *
       * <code>optional uint64 save_sum = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSaveSum() {
        copyOnWrite();
        instance.clearSaveSum();
        return this;
      }

      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      @java.lang.Override
      public java.util.List<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> getMultiTransMsgList() {
        return java.util.Collections.unmodifiableList(
            instance.getMultiTransMsgList());
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      @java.lang.Override
      public int getMultiTransMsgCount() {
        return instance.getMultiTransMsgCount();
      }/**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      @java.lang.Override
      public com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg getMultiTransMsg(int index) {
        return instance.getMultiTransMsg(index);
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder setMultiTransMsg(
          int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
        copyOnWrite();
        instance.setMultiTransMsg(index, value);
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder setMultiTransMsg(
          int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.Builder builderForValue) {
        copyOnWrite();
        instance.setMultiTransMsg(index,
          builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder addMultiTransMsg(com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
        copyOnWrite();
        instance.addMultiTransMsg(value);
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder addMultiTransMsg(
          int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg value) {
        copyOnWrite();
        instance.addMultiTransMsg(index, value);
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder addMultiTransMsg(
          com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addMultiTransMsg(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder addMultiTransMsg(
          int index, com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addMultiTransMsg(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder addAllMultiTransMsg(
          java.lang.Iterable<? extends com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> values) {
        copyOnWrite();
        instance.addAllMultiTransMsg(values);
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder clearMultiTransMsg() {
        copyOnWrite();
        instance.clearMultiTransMsg();
        return this;
      }
      /**
       * <pre>
       * 透传域
       * </pre>
       *
       * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
       */
      public Builder removeMultiTransMsg(int index) {
        copyOnWrite();
        instance.removeMultiTransMsg(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.tencent.protobuf.getBalanceSvr.GetBalanceRsp)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "result_",
              "errMsg_",
              "balance_",
              "costSum_",
              "presentSum_",
              "firstSave_",
              "saveAmt_",
              "saveSum_",
              "multiTransMsg_",
              com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg.class,
            };
            java.lang.String info =
                "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u100b\u0000\u0002\u1008" +
                "\u0001\u0003\u1003\u0002\u0004\u1003\u0003\u0005\u1003\u0004\u0006\u100b\u0005" +
                "\u0007\u1003\u0006\b\u1003\u0007\t\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp> parser = PARSER;
          if (parser == null) {
            synchronized (com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp>(
                            DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp> PARSER;

    public static com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

      // @@protoc_insertion_point(class_scope:com.tencent.protobuf.getBalanceSvr.GetBalanceRsp)
    private static final com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new GetBalanceRsp();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetBalanceRsp.class, DEFAULT_INSTANCE);
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface GetBalanceRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.tencent.protobuf.getBalanceSvr.GetBalanceRsp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     * @return Whether the result field is set.
     */
    boolean hasResult();
    /**
     * <pre>
     * 结果
     * </pre>
     *
     * <code>optional uint32 result = 1;</code>
     * @return The result.
     */
    int getResult();

    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return Whether the errMsg field is set.
     */
    boolean hasErrMsg();
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The errMsg.
     */
    java.lang.String getErrMsg();
    /**
     * <pre>
     * 结果描述
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The bytes for errMsg.
     */
    com.google.protobuf.ByteString
        getErrMsgBytes();

    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     * @return Whether the balance field is set.
     */
    boolean hasBalance();
    /**
     * <pre>
     * 可用余额
     * </pre>
     *
     * <code>optional uint64 balance = 3;</code>
     * @return The balance.
     */
    long getBalance();

    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     * @return Whether the costSum field is set.
     */
    boolean hasCostSum();
    /**
     * <pre>
     * 历史消耗总额
     * </pre>
     *
     * <code>optional uint64 cost_sum = 4;</code>
     * @return The costSum.
     */
    long getCostSum();

    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     * @return Whether the presentSum field is set.
     */
    boolean hasPresentSum();
    /**
     * <pre>
     * 历史赠送累积
     * </pre>
     *
     * <code>optional uint64 present_sum = 5;</code>
     * @return The presentSum.
     */
    long getPresentSum();

    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     * @return Whether the firstSave field is set.
     */
    boolean hasFirstSave();
    /**
     * <pre>
     * 是否首次充值
     * </pre>
     *
     * <code>optional uint32 first_save = 6;</code>
     * @return The firstSave.
     */
    int getFirstSave();

    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     * @return Whether the saveAmt field is set.
     */
    boolean hasSaveAmt();
    /**
     * <pre>
     * 最近一次充值金额
     * </pre>
     *
     * <code>optional uint64 save_amt = 7;</code>
     * @return The saveAmt.
     */
    long getSaveAmt();

    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     * @return Whether the saveSum field is set.
     */
    boolean hasSaveSum();
    /**
     * <pre>
     * 历史充值总额
     * </pre>
     *
     * <code>optional uint64 save_sum = 8;</code>
     * @return The saveSum.
     */
    long getSaveSum();

    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    java.util.List<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg> 
        getMultiTransMsgList();
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    com.tencent.protobuf.getBalanceSvr.getBalanceSvr.TransMsg getMultiTransMsg(int index);
    /**
     * <pre>
     * 透传域
     * </pre>
     *
     * <code>repeated .com.tencent.protobuf.getBalanceSvr.TransMsg multi_trans_msg = 9;</code>
     */
    int getMultiTransMsgCount();
  }

  /**
   * <pre>
   *业务请求包
   * </pre>
   *
   * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.GetBalanceReq}
   */
  public static final class GetBalanceReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetBalanceReq, GetBalanceReq.Builder> implements
      // @@protoc_insertion_point(message_implements:com.tencent.protobuf.getBalanceSvr.GetBalanceReq)
      GetBalanceReqOrBuilder {
    private GetBalanceReq() {
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *业务请求包
     * </pre>
     *
     * Protobuf type {@code com.tencent.protobuf.getBalanceSvr.GetBalanceReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.tencent.protobuf.getBalanceSvr.GetBalanceReq)
        com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReqOrBuilder {
      // Construct using com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:com.tencent.protobuf.getBalanceSvr.GetBalanceReq)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;
            java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq>(
                            DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq> PARSER;

    public static com.google.protobuf.Parser<com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

      // @@protoc_insertion_point(class_scope:com.tencent.protobuf.getBalanceSvr.GetBalanceReq)
    private static final com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new GetBalanceReq();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetBalanceReq.class, DEFAULT_INSTANCE);
    }

    public static com.tencent.protobuf.getBalanceSvr.getBalanceSvr.GetBalanceReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface GetBalanceReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.tencent.protobuf.getBalanceSvr.GetBalanceReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Protobuf enum {@code com.tencent.protobuf.getBalanceSvr.SUB_CMD}
   */
  public enum SUB_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GetBalance = 1;</code>
     */
    GetBalance(1),
    ;

    /**
     * <code>GetBalance = 1;</code>
     */
    public static final int GetBalance_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SUB_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static SUB_CMD forNumber(int value) {
      switch (value) {
        case 1: return GetBalance;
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
            @java.lang.Override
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
            @java.lang.Override
            public boolean isInRange(int number) {
              return SUB_CMD.forNumber(number) != null;
            }
          };

    private final int value;

    private SUB_CMD(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.tencent.protobuf.getBalanceSvr.SUB_CMD)
  }

  /**
   * Protobuf enum {@code com.tencent.protobuf.getBalanceSvr.BIG_CMD}
   */
  public enum BIG_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GET_BALANCE_SVR = 1537;</code>
     */
    GET_BALANCE_SVR(1537),
    ;

    /**
     * <code>GET_BALANCE_SVR = 1537;</code>
     */
    public static final int GET_BALANCE_SVR_VALUE = 1537;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BIG_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static BIG_CMD forNumber(int value) {
      switch (value) {
        case 1537: return GET_BALANCE_SVR;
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
            @java.lang.Override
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
            @java.lang.Override
            public boolean isInRange(int number) {
              return BIG_CMD.forNumber(number) != null;
            }
          };

    private final int value;

    private BIG_CMD(int value) {
      this.value = value;
    }


    // @@protoc_insertion_point(enum_scope:com.tencent.protobuf.getBalanceSvr.BIG_CMD)
  }


  // @@protoc_insertion_point(outer_class_scope)
}

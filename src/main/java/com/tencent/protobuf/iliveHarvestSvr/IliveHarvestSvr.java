package com.tencent.protobuf.iliveHarvestSvr;

public final class IliveHarvestSvr {
  private IliveHarvestSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code iliveHarvestSvr.BIG_CMD}
   */
  public enum BIG_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ILIVE_HARVEST_SVR = 16389;</code>
     */
    ILIVE_HARVEST_SVR(16389),
    ;

    /**
     * <code>ILIVE_HARVEST_SVR = 16389;</code>
     */
    public static final int ILIVE_HARVEST_SVR_VALUE = 16389;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BIG_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static BIG_CMD forNumber(int value) {
      switch (value) {
        case 16389: return ILIVE_HARVEST_SVR;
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
            @Override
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
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new BIG_CMDVerifier();
      private BIG_CMDVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return BIG_CMD.forNumber(number) != null;
      }
    };

    private final int value;

    private BIG_CMD(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:iliveHarvestSvr.BIG_CMD)
  }

  /**
   * Protobuf enum {@code iliveHarvestSvr.SUB_CMD}
   */
  public enum SUB_CMD
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GetHarvest = 1;</code>
     */
    GetHarvest(1),
    /**
     * <code>GetHarvestNew = 5;</code>
     */
    GetHarvestNew(5),
    /**
     * <code>GetHarvest2 = 7;</code>
     */
    GetHarvest2(7),
    ;

    /**
     * <code>GetHarvest = 1;</code>
     */
    public static final int GetHarvest_VALUE = 1;
    /**
     * <code>GetHarvestNew = 5;</code>
     */
    public static final int GetHarvestNew_VALUE = 5;
    /**
     * <code>GetHarvest2 = 7;</code>
     */
    public static final int GetHarvest2_VALUE = 7;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SUB_CMD valueOf(int value) {
      return forNumber(value);
    }

    public static SUB_CMD forNumber(int value) {
      switch (value) {
        case 1: return GetHarvest;
        case 5: return GetHarvestNew;
        case 7: return GetHarvest2;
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
            @Override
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
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new SUB_CMDVerifier();
      private SUB_CMDVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return SUB_CMD.forNumber(number) != null;
      }
    };

    private final int value;

    private SUB_CMD(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:iliveHarvestSvr.SUB_CMD)
  }

  /**
   * Protobuf enum {@code iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE}
   */
  public enum ENU_RECOM_ANCHOR_TYPE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_NEARBY = 1;</code>
     */
    ENU_RECOM_ANCHOR_TYPE_NEARBY(1),
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_CHARM = 2;</code>
     */
    ENU_RECOM_ANCHOR_TYPE_CHARM(2),
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_NEW = 3;</code>
     */
    ENU_RECOM_ANCHOR_TYPE_NEW(3),
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_PERSONALIZE = 4;</code>
     */
    ENU_RECOM_ANCHOR_TYPE_PERSONALIZE(4),
    ;

    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_NEARBY = 1;</code>
     */
    public static final int ENU_RECOM_ANCHOR_TYPE_NEARBY_VALUE = 1;
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_CHARM = 2;</code>
     */
    public static final int ENU_RECOM_ANCHOR_TYPE_CHARM_VALUE = 2;
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_NEW = 3;</code>
     */
    public static final int ENU_RECOM_ANCHOR_TYPE_NEW_VALUE = 3;
    /**
     * <code>ENU_RECOM_ANCHOR_TYPE_PERSONALIZE = 4;</code>
     */
    public static final int ENU_RECOM_ANCHOR_TYPE_PERSONALIZE_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ENU_RECOM_ANCHOR_TYPE valueOf(int value) {
      return forNumber(value);
    }

    public static ENU_RECOM_ANCHOR_TYPE forNumber(int value) {
      switch (value) {
        case 1: return ENU_RECOM_ANCHOR_TYPE_NEARBY;
        case 2: return ENU_RECOM_ANCHOR_TYPE_CHARM;
        case 3: return ENU_RECOM_ANCHOR_TYPE_NEW;
        case 4: return ENU_RECOM_ANCHOR_TYPE_PERSONALIZE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ENU_RECOM_ANCHOR_TYPE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ENU_RECOM_ANCHOR_TYPE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ENU_RECOM_ANCHOR_TYPE>() {
            @Override
            public ENU_RECOM_ANCHOR_TYPE findValueByNumber(int number) {
              return ENU_RECOM_ANCHOR_TYPE.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ENU_RECOM_ANCHOR_TYPEVerifier.INSTANCE;
    }

    public static final class ENU_RECOM_ANCHOR_TYPEVerifier implements 
        com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier 
          INSTANCE = new ENU_RECOM_ANCHOR_TYPEVerifier();
      private ENU_RECOM_ANCHOR_TYPEVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return ENU_RECOM_ANCHOR_TYPE.forNumber(number) != null;
      }
    };

    private final int value;

    private ENU_RECOM_ANCHOR_TYPE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE)
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.CmemCdnFlowStatus}
   */
  public  static final class CmemCdnFlowStatus extends
      com.google.protobuf.GeneratedMessageLite<
          CmemCdnFlowStatus, CmemCdnFlowStatus.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.CmemCdnFlowStatus)
      CmemCdnFlowStatusOrBuilder {
    private CmemCdnFlowStatus() {
      strChannelid_ = "";
    }
    private int bitField0_;
    public static final int CHANNELID_FIELD_NUMBER = 1;
    private long channelid_;
    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    @Override
    public boolean hasChannelid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    @Override
    public long getChannelid() {
      return channelid_;
    }
    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    private void setChannelid(long value) {
      bitField0_ |= 0x00000001;
      channelid_ = value;
    }
    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    private void clearChannelid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      channelid_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>optional uint32 status = 2;</code>
     */
    @Override
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 status = 2;</code>
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional uint32 status = 2;</code>
     */
    private void setStatus(int value) {
      bitField0_ |= 0x00000002;
      status_ = value;
    }
    /**
     * <code>optional uint32 status = 2;</code>
     */
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000002);
      status_ = 0;
    }

    public static final int IS_LAUNCH_FIELD_NUMBER = 3;
    private int isLaunch_;
    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    @Override
    public boolean hasIsLaunch() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    @Override
    public int getIsLaunch() {
      return isLaunch_;
    }
    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    private void setIsLaunch(int value) {
      bitField0_ |= 0x00000004;
      isLaunch_ = value;
    }
    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    private void clearIsLaunch() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isLaunch_ = 0;
    }

    public static final int UPDATE_TS_FIELD_NUMBER = 4;
    private long updateTs_;
    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    @Override
    public boolean hasUpdateTs() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    @Override
    public long getUpdateTs() {
      return updateTs_;
    }
    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    private void setUpdateTs(long value) {
      bitField0_ |= 0x00000008;
      updateTs_ = value;
    }
    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    private void clearUpdateTs() {
      bitField0_ = (bitField0_ & ~0x00000008);
      updateTs_ = 0L;
    }

    public static final int STR_CHANNELID_FIELD_NUMBER = 5;
    private String strChannelid_;
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    @Override
    public boolean hasStrChannelid() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    @Override
    public String getStrChannelid() {
      return strChannelid_;
    }
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getStrChannelidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(strChannelid_);
    }
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    private void setStrChannelid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      strChannelid_ = value;
    }
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    private void clearStrChannelid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      strChannelid_ = getDefaultInstance().getStrChannelid();
    }
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    private void setStrChannelidBytes(
        com.google.protobuf.ByteString value) {
      strChannelid_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static CmemCdnFlowStatus parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CmemCdnFlowStatus parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmemCdnFlowStatus parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CmemCdnFlowStatus parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmemCdnFlowStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CmemCdnFlowStatus parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CmemCdnFlowStatus parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CmemCdnFlowStatus parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CmemCdnFlowStatus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CmemCdnFlowStatus parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CmemCdnFlowStatus parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CmemCdnFlowStatus parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CmemCdnFlowStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.CmemCdnFlowStatus}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CmemCdnFlowStatus, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.CmemCdnFlowStatus)
        CmemCdnFlowStatusOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.CmemCdnFlowStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint64 channelid = 1;</code>
       */
      @Override
      public boolean hasChannelid() {
        return instance.hasChannelid();
      }
      /**
       * <code>optional uint64 channelid = 1;</code>
       */
      @Override
      public long getChannelid() {
        return instance.getChannelid();
      }
      /**
       * <code>optional uint64 channelid = 1;</code>
       */
      public Builder setChannelid(long value) {
        copyOnWrite();
        instance.setChannelid(value);
        return this;
      }
      /**
       * <code>optional uint64 channelid = 1;</code>
       */
      public Builder clearChannelid() {
        copyOnWrite();
        instance.clearChannelid();
        return this;
      }

      /**
       * <code>optional uint32 status = 2;</code>
       */
      @Override
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>optional uint32 status = 2;</code>
       */
      @Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional uint32 status = 2;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional uint32 status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional uint32 is_launch = 3;</code>
       */
      @Override
      public boolean hasIsLaunch() {
        return instance.hasIsLaunch();
      }
      /**
       * <code>optional uint32 is_launch = 3;</code>
       */
      @Override
      public int getIsLaunch() {
        return instance.getIsLaunch();
      }
      /**
       * <code>optional uint32 is_launch = 3;</code>
       */
      public Builder setIsLaunch(int value) {
        copyOnWrite();
        instance.setIsLaunch(value);
        return this;
      }
      /**
       * <code>optional uint32 is_launch = 3;</code>
       */
      public Builder clearIsLaunch() {
        copyOnWrite();
        instance.clearIsLaunch();
        return this;
      }

      /**
       * <code>optional uint64 update_ts = 4;</code>
       */
      @Override
      public boolean hasUpdateTs() {
        return instance.hasUpdateTs();
      }
      /**
       * <code>optional uint64 update_ts = 4;</code>
       */
      @Override
      public long getUpdateTs() {
        return instance.getUpdateTs();
      }
      /**
       * <code>optional uint64 update_ts = 4;</code>
       */
      public Builder setUpdateTs(long value) {
        copyOnWrite();
        instance.setUpdateTs(value);
        return this;
      }
      /**
       * <code>optional uint64 update_ts = 4;</code>
       */
      public Builder clearUpdateTs() {
        copyOnWrite();
        instance.clearUpdateTs();
        return this;
      }

      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      @Override
      public boolean hasStrChannelid() {
        return instance.hasStrChannelid();
      }
      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      @Override
      public String getStrChannelid() {
        return instance.getStrChannelid();
      }
      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getStrChannelidBytes() {
        return instance.getStrChannelidBytes();
      }
      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      public Builder setStrChannelid(
          String value) {
        copyOnWrite();
        instance.setStrChannelid(value);
        return this;
      }
      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      public Builder clearStrChannelid() {
        copyOnWrite();
        instance.clearStrChannelid();
        return this;
      }
      /**
       * <pre>
       *string
       * </pre>
       *
       * <code>optional string str_channelid = 5;</code>
       */
      public Builder setStrChannelidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStrChannelidBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.CmemCdnFlowStatus)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CmemCdnFlowStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "channelid_",
              "status_",
              "isLaunch_",
              "updateTs_",
              "strChannelid_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1003\u0000" +
                "\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1003\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CmemCdnFlowStatus> parser = PARSER;
          if (parser == null) {
            synchronized (CmemCdnFlowStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CmemCdnFlowStatus>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.CmemCdnFlowStatus)
    private static final CmemCdnFlowStatus DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new CmemCdnFlowStatus();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CmemCdnFlowStatus.class, DEFAULT_INSTANCE);
    }
    public static CmemCdnFlowStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CmemCdnFlowStatus> PARSER;

    public static com.google.protobuf.Parser<CmemCdnFlowStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CmemCdnFlowStatusOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.CmemCdnFlowStatus)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    boolean hasChannelid();
    /**
     * <code>optional uint64 channelid = 1;</code>
     */
    long getChannelid();

    /**
     * <code>optional uint32 status = 2;</code>
     */
    boolean hasStatus();
    /**
     * <code>optional uint32 status = 2;</code>
     */
    int getStatus();

    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    boolean hasIsLaunch();
    /**
     * <code>optional uint32 is_launch = 3;</code>
     */
    int getIsLaunch();

    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    boolean hasUpdateTs();
    /**
     * <code>optional uint64 update_ts = 4;</code>
     */
    long getUpdateTs();

    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    boolean hasStrChannelid();
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    String getStrChannelid();
    /**
     * <pre>
     *string
     * </pre>
     *
     * <code>optional string str_channelid = 5;</code>
     */
    com.google.protobuf.ByteString
        getStrChannelidBytes();
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.GetHarvestReq}
   */
  public  static final class GetHarvestReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetHarvestReq, GetHarvestReq.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.GetHarvestReq)
      GetHarvestReqOrBuilder {
    private GetHarvestReq() {
      programId_ = "";
    }
    private int bitField0_;
    public static final int SUBCMD_FIELD_NUMBER = 1;
    private int subcmd_;
    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    @Override
    public boolean hasSubcmd() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    @Override
    public int getSubcmd() {
      return subcmd_;
    }
    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    private void setSubcmd(int value) {
      bitField0_ |= 0x00000001;
      subcmd_ = value;
    }
    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    private void clearSubcmd() {
      bitField0_ = (bitField0_ & ~0x00000001);
      subcmd_ = 0;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomid_;
    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    @Override
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    @Override
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    private void setRoomid(long value) {
      bitField0_ |= 0x00000002;
      roomid_ = value;
    }
    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    private void clearRoomid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      roomid_ = 0L;
    }

    public static final int NEED_ANCHOR_INFO_FIELD_NUMBER = 3;
    private int needAnchorInfo_;
    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    @Override
    public boolean hasNeedAnchorInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    @Override
    public int getNeedAnchorInfo() {
      return needAnchorInfo_;
    }
    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    private void setNeedAnchorInfo(int value) {
      bitField0_ |= 0x00000004;
      needAnchorInfo_ = value;
    }
    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    private void clearNeedAnchorInfo() {
      bitField0_ = (bitField0_ & ~0x00000004);
      needAnchorInfo_ = 0;
    }

    public static final int IS_ANCHOR_FIELD_NUMBER = 4;
    private int isAnchor_;
    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    @Override
    public boolean hasIsAnchor() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    @Override
    public int getIsAnchor() {
      return isAnchor_;
    }
    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    private void setIsAnchor(int value) {
      bitField0_ |= 0x00000008;
      isAnchor_ = value;
    }
    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    private void clearIsAnchor() {
      bitField0_ = (bitField0_ & ~0x00000008);
      isAnchor_ = 0;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 5;
    private float longitude_;
    /**
     * <code>optional float longitude = 5;</code>
     */
    @Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional float longitude = 5;</code>
     */
    @Override
    public float getLongitude() {
      return longitude_;
    }
    /**
     * <code>optional float longitude = 5;</code>
     */
    private void setLongitude(float value) {
      bitField0_ |= 0x00000010;
      longitude_ = value;
    }
    /**
     * <code>optional float longitude = 5;</code>
     */
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000010);
      longitude_ = 0F;
    }

    public static final int LATITUDE_FIELD_NUMBER = 6;
    private float latitude_;
    /**
     * <code>optional float latitude = 6;</code>
     */
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional float latitude = 6;</code>
     */
    @Override
    public float getLatitude() {
      return latitude_;
    }
    /**
     * <code>optional float latitude = 6;</code>
     */
    private void setLatitude(float value) {
      bitField0_ |= 0x00000020;
      latitude_ = value;
    }
    /**
     * <code>optional float latitude = 6;</code>
     */
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000020);
      latitude_ = 0F;
    }

    public static final int PROGRAM_ID_FIELD_NUMBER = 7;
    private String programId_;
    /**
     * <code>optional string program_id = 7;</code>
     */
    @Override
    public boolean hasProgramId() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string program_id = 7;</code>
     */
    @Override
    public String getProgramId() {
      return programId_;
    }
    /**
     * <code>optional string program_id = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getProgramIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(programId_);
    }
    /**
     * <code>optional string program_id = 7;</code>
     */
    private void setProgramId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000040;
      programId_ = value;
    }
    /**
     * <code>optional string program_id = 7;</code>
     */
    private void clearProgramId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      programId_ = getDefaultInstance().getProgramId();
    }
    /**
     * <code>optional string program_id = 7;</code>
     */
    private void setProgramIdBytes(
        com.google.protobuf.ByteString value) {
      programId_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static GetHarvestReq parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestReq parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetHarvestReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetHarvestReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetHarvestReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.GetHarvestReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetHarvestReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.GetHarvestReq)
        GetHarvestReqOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.GetHarvestReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 subcmd = 1;</code>
       */
      @Override
      public boolean hasSubcmd() {
        return instance.hasSubcmd();
      }
      /**
       * <code>optional uint32 subcmd = 1;</code>
       */
      @Override
      public int getSubcmd() {
        return instance.getSubcmd();
      }
      /**
       * <code>optional uint32 subcmd = 1;</code>
       */
      public Builder setSubcmd(int value) {
        copyOnWrite();
        instance.setSubcmd(value);
        return this;
      }
      /**
       * <code>optional uint32 subcmd = 1;</code>
       */
      public Builder clearSubcmd() {
        copyOnWrite();
        instance.clearSubcmd();
        return this;
      }

      /**
       * <code>optional uint64 roomid = 2;</code>
       */
      @Override
      public boolean hasRoomid() {
        return instance.hasRoomid();
      }
      /**
       * <code>optional uint64 roomid = 2;</code>
       */
      @Override
      public long getRoomid() {
        return instance.getRoomid();
      }
      /**
       * <code>optional uint64 roomid = 2;</code>
       */
      public Builder setRoomid(long value) {
        copyOnWrite();
        instance.setRoomid(value);
        return this;
      }
      /**
       * <code>optional uint64 roomid = 2;</code>
       */
      public Builder clearRoomid() {
        copyOnWrite();
        instance.clearRoomid();
        return this;
      }

      /**
       * <code>optional uint32 need_anchor_info = 3;</code>
       */
      @Override
      public boolean hasNeedAnchorInfo() {
        return instance.hasNeedAnchorInfo();
      }
      /**
       * <code>optional uint32 need_anchor_info = 3;</code>
       */
      @Override
      public int getNeedAnchorInfo() {
        return instance.getNeedAnchorInfo();
      }
      /**
       * <code>optional uint32 need_anchor_info = 3;</code>
       */
      public Builder setNeedAnchorInfo(int value) {
        copyOnWrite();
        instance.setNeedAnchorInfo(value);
        return this;
      }
      /**
       * <code>optional uint32 need_anchor_info = 3;</code>
       */
      public Builder clearNeedAnchorInfo() {
        copyOnWrite();
        instance.clearNeedAnchorInfo();
        return this;
      }

      /**
       * <code>optional uint32 is_anchor = 4;</code>
       */
      @Override
      public boolean hasIsAnchor() {
        return instance.hasIsAnchor();
      }
      /**
       * <code>optional uint32 is_anchor = 4;</code>
       */
      @Override
      public int getIsAnchor() {
        return instance.getIsAnchor();
      }
      /**
       * <code>optional uint32 is_anchor = 4;</code>
       */
      public Builder setIsAnchor(int value) {
        copyOnWrite();
        instance.setIsAnchor(value);
        return this;
      }
      /**
       * <code>optional uint32 is_anchor = 4;</code>
       */
      public Builder clearIsAnchor() {
        copyOnWrite();
        instance.clearIsAnchor();
        return this;
      }

      /**
       * <code>optional float longitude = 5;</code>
       */
      @Override
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      /**
       * <code>optional float longitude = 5;</code>
       */
      @Override
      public float getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>optional float longitude = 5;</code>
       */
      public Builder setLongitude(float value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>optional float longitude = 5;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>optional float latitude = 6;</code>
       */
      @Override
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      /**
       * <code>optional float latitude = 6;</code>
       */
      @Override
      public float getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>optional float latitude = 6;</code>
       */
      public Builder setLatitude(float value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>optional float latitude = 6;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>optional string program_id = 7;</code>
       */
      @Override
      public boolean hasProgramId() {
        return instance.hasProgramId();
      }
      /**
       * <code>optional string program_id = 7;</code>
       */
      @Override
      public String getProgramId() {
        return instance.getProgramId();
      }
      /**
       * <code>optional string program_id = 7;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getProgramIdBytes() {
        return instance.getProgramIdBytes();
      }
      /**
       * <code>optional string program_id = 7;</code>
       */
      public Builder setProgramId(
          String value) {
        copyOnWrite();
        instance.setProgramId(value);
        return this;
      }
      /**
       * <code>optional string program_id = 7;</code>
       */
      public Builder clearProgramId() {
        copyOnWrite();
        instance.clearProgramId();
        return this;
      }
      /**
       * <code>optional string program_id = 7;</code>
       */
      public Builder setProgramIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProgramIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.GetHarvestReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetHarvestReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "subcmd_",
              "roomid_",
              "needAnchorInfo_",
              "isAnchor_",
              "longitude_",
              "latitude_",
              "programId_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u1003\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1001\u0004\u0006\u1001" +
                "\u0005\u0007\u1008\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetHarvestReq> parser = PARSER;
          if (parser == null) {
            synchronized (GetHarvestReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetHarvestReq>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.GetHarvestReq)
    private static final GetHarvestReq DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new GetHarvestReq();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetHarvestReq.class, DEFAULT_INSTANCE);
    }
    public static GetHarvestReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetHarvestReq> PARSER;

    public static com.google.protobuf.Parser<GetHarvestReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetHarvestReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.GetHarvestReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    boolean hasSubcmd();
    /**
     * <code>optional uint32 subcmd = 1;</code>
     */
    int getSubcmd();

    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    boolean hasRoomid();
    /**
     * <code>optional uint64 roomid = 2;</code>
     */
    long getRoomid();

    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    boolean hasNeedAnchorInfo();
    /**
     * <code>optional uint32 need_anchor_info = 3;</code>
     */
    int getNeedAnchorInfo();

    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    boolean hasIsAnchor();
    /**
     * <code>optional uint32 is_anchor = 4;</code>
     */
    int getIsAnchor();

    /**
     * <code>optional float longitude = 5;</code>
     */
    boolean hasLongitude();
    /**
     * <code>optional float longitude = 5;</code>
     */
    float getLongitude();

    /**
     * <code>optional float latitude = 6;</code>
     */
    boolean hasLatitude();
    /**
     * <code>optional float latitude = 6;</code>
     */
    float getLatitude();

    /**
     * <code>optional string program_id = 7;</code>
     */
    boolean hasProgramId();
    /**
     * <code>optional string program_id = 7;</code>
     */
    String getProgramId();
    /**
     * <code>optional string program_id = 7;</code>
     */
    com.google.protobuf.ByteString
        getProgramIdBytes();
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.DistributedDetail}
   */
  public  static final class DistributedDetail extends
      com.google.protobuf.GeneratedMessageLite<
          DistributedDetail, DistributedDetail.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.DistributedDetail)
      DistributedDetailOrBuilder {
    private DistributedDetail() {
      name_ = "";
      unit_ = "";
    }
    private int bitField0_;
    public static final int APPID_FIELD_NUMBER = 1;
    private int appid_;
    /**
     * <code>optional int32 appid = 1;</code>
     */
    @Override
    public boolean hasAppid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 appid = 1;</code>
     */
    @Override
    public int getAppid() {
      return appid_;
    }
    /**
     * <code>optional int32 appid = 1;</code>
     */
    private void setAppid(int value) {
      bitField0_ |= 0x00000001;
      appid_ = value;
    }
    /**
     * <code>optional int32 appid = 1;</code>
     */
    private void clearAppid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      appid_ = 0;
    }

    public static final int POPULARITY_FIELD_NUMBER = 2;
    private int popularity_;
    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    @Override
    public boolean hasPopularity() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    @Override
    public int getPopularity() {
      return popularity_;
    }
    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    private void setPopularity(int value) {
      bitField0_ |= 0x00000002;
      popularity_ = value;
    }
    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    private void clearPopularity() {
      bitField0_ = (bitField0_ & ~0x00000002);
      popularity_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>optional string name = 3;</code>
     */
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string name = 3;</code>
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 3;</code>
     */
    private void setName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      name_ = value;
    }
    /**
     * <code>optional string name = 3;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000004);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 3;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int UNIT_FIELD_NUMBER = 4;
    private String unit_;
    /**
     * <code>optional string unit = 4;</code>
     */
    @Override
    public boolean hasUnit() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string unit = 4;</code>
     */
    @Override
    public String getUnit() {
      return unit_;
    }
    /**
     * <code>optional string unit = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(unit_);
    }
    /**
     * <code>optional string unit = 4;</code>
     */
    private void setUnit(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000008;
      unit_ = value;
    }
    /**
     * <code>optional string unit = 4;</code>
     */
    private void clearUnit() {
      bitField0_ = (bitField0_ & ~0x00000008);
      unit_ = getDefaultInstance().getUnit();
    }
    /**
     * <code>optional string unit = 4;</code>
     */
    private void setUnitBytes(
        com.google.protobuf.ByteString value) {
      unit_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static DistributedDetail parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DistributedDetail parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DistributedDetail parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DistributedDetail parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DistributedDetail parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DistributedDetail parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DistributedDetail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DistributedDetail parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DistributedDetail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DistributedDetail parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DistributedDetail parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DistributedDetail parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DistributedDetail prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.DistributedDetail}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DistributedDetail, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.DistributedDetail)
        DistributedDetailOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.DistributedDetail.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 appid = 1;</code>
       */
      @Override
      public boolean hasAppid() {
        return instance.hasAppid();
      }
      /**
       * <code>optional int32 appid = 1;</code>
       */
      @Override
      public int getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int32 appid = 1;</code>
       */
      public Builder setAppid(int value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int32 appid = 1;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      /**
       * <code>optional uint32 popularity = 2;</code>
       */
      @Override
      public boolean hasPopularity() {
        return instance.hasPopularity();
      }
      /**
       * <code>optional uint32 popularity = 2;</code>
       */
      @Override
      public int getPopularity() {
        return instance.getPopularity();
      }
      /**
       * <code>optional uint32 popularity = 2;</code>
       */
      public Builder setPopularity(int value) {
        copyOnWrite();
        instance.setPopularity(value);
        return this;
      }
      /**
       * <code>optional uint32 popularity = 2;</code>
       */
      public Builder clearPopularity() {
        copyOnWrite();
        instance.clearPopularity();
        return this;
      }

      /**
       * <code>optional string name = 3;</code>
       */
      @Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 3;</code>
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 3;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 3;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 3;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional string unit = 4;</code>
       */
      @Override
      public boolean hasUnit() {
        return instance.hasUnit();
      }
      /**
       * <code>optional string unit = 4;</code>
       */
      @Override
      public String getUnit() {
        return instance.getUnit();
      }
      /**
       * <code>optional string unit = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUnitBytes() {
        return instance.getUnitBytes();
      }
      /**
       * <code>optional string unit = 4;</code>
       */
      public Builder setUnit(
          String value) {
        copyOnWrite();
        instance.setUnit(value);
        return this;
      }
      /**
       * <code>optional string unit = 4;</code>
       */
      public Builder clearUnit() {
        copyOnWrite();
        instance.clearUnit();
        return this;
      }
      /**
       * <code>optional string unit = 4;</code>
       */
      public Builder setUnitBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnitBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.DistributedDetail)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DistributedDetail();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "appid_",
              "popularity_",
              "name_",
              "unit_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u100b\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DistributedDetail> parser = PARSER;
          if (parser == null) {
            synchronized (DistributedDetail.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DistributedDetail>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.DistributedDetail)
    private static final DistributedDetail DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DistributedDetail();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DistributedDetail.class, DEFAULT_INSTANCE);
    }
    public static DistributedDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DistributedDetail> PARSER;

    public static com.google.protobuf.Parser<DistributedDetail> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DistributedDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.DistributedDetail)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 appid = 1;</code>
     */
    boolean hasAppid();
    /**
     * <code>optional int32 appid = 1;</code>
     */
    int getAppid();

    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    boolean hasPopularity();
    /**
     * <code>optional uint32 popularity = 2;</code>
     */
    int getPopularity();

    /**
     * <code>optional string name = 3;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 3;</code>
     */
    String getName();
    /**
     * <code>optional string name = 3;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional string unit = 4;</code>
     */
    boolean hasUnit();
    /**
     * <code>optional string unit = 4;</code>
     */
    String getUnit();
    /**
     * <code>optional string unit = 4;</code>
     */
    com.google.protobuf.ByteString
        getUnitBytes();
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.RecmdLive}
   */
  public  static final class RecmdLive extends
      com.google.protobuf.GeneratedMessageLite<
          RecmdLive, RecmdLive.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.RecmdLive)
      RecmdLiveOrBuilder {
    private RecmdLive() {
      roomPic_ = "";
      jumpUrl_ = "";
      anchorType_ = 1;
    }
    private int bitField0_;
    public static final int ROOM_PIC_FIELD_NUMBER = 1;
    private String roomPic_;
    /**
     * <code>optional string room_pic = 1;</code>
     */
    @Override
    public boolean hasRoomPic() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string room_pic = 1;</code>
     */
    @Override
    public String getRoomPic() {
      return roomPic_;
    }
    /**
     * <code>optional string room_pic = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRoomPicBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomPic_);
    }
    /**
     * <code>optional string room_pic = 1;</code>
     */
    private void setRoomPic(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      roomPic_ = value;
    }
    /**
     * <code>optional string room_pic = 1;</code>
     */
    private void clearRoomPic() {
      bitField0_ = (bitField0_ & ~0x00000001);
      roomPic_ = getDefaultInstance().getRoomPic();
    }
    /**
     * <code>optional string room_pic = 1;</code>
     */
    private void setRoomPicBytes(
        com.google.protobuf.ByteString value) {
      roomPic_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int USER_NUM_FIELD_NUMBER = 2;
    private int userNum_;
    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    @Override
    public boolean hasUserNum() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    @Override
    public int getUserNum() {
      return userNum_;
    }
    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    private void setUserNum(int value) {
      bitField0_ |= 0x00000002;
      userNum_ = value;
    }
    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    private void clearUserNum() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userNum_ = 0;
    }

    public static final int JUMP_URL_FIELD_NUMBER = 3;
    private String jumpUrl_;
    /**
     * <code>optional string jump_url = 3;</code>
     */
    @Override
    public boolean hasJumpUrl() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string jump_url = 3;</code>
     */
    @Override
    public String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jump_url = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jump_url = 3;</code>
     */
    private void setJumpUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jump_url = 3;</code>
     */
    private void clearJumpUrl() {
      bitField0_ = (bitField0_ & ~0x00000004);
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jump_url = 3;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      jumpUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int ANCHOR_TYPE_FIELD_NUMBER = 4;
    private int anchorType_;
    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    @Override
    public boolean hasAnchorType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    @Override
    public ENU_RECOM_ANCHOR_TYPE getAnchorType() {
      ENU_RECOM_ANCHOR_TYPE result = ENU_RECOM_ANCHOR_TYPE.forNumber(anchorType_);
      return result == null ? ENU_RECOM_ANCHOR_TYPE.ENU_RECOM_ANCHOR_TYPE_NEARBY : result;
    }
    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    private void setAnchorType(ENU_RECOM_ANCHOR_TYPE value) {
      anchorType_ = value.getNumber();
    bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    private void clearAnchorType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      anchorType_ = 1;
    }

    public static RecmdLive parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecmdLive parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecmdLive parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecmdLive parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecmdLive parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecmdLive parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecmdLive parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecmdLive parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecmdLive parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecmdLive parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecmdLive parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecmdLive parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RecmdLive prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.RecmdLive}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RecmdLive, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.RecmdLive)
        RecmdLiveOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.RecmdLive.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string room_pic = 1;</code>
       */
      @Override
      public boolean hasRoomPic() {
        return instance.hasRoomPic();
      }
      /**
       * <code>optional string room_pic = 1;</code>
       */
      @Override
      public String getRoomPic() {
        return instance.getRoomPic();
      }
      /**
       * <code>optional string room_pic = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRoomPicBytes() {
        return instance.getRoomPicBytes();
      }
      /**
       * <code>optional string room_pic = 1;</code>
       */
      public Builder setRoomPic(
          String value) {
        copyOnWrite();
        instance.setRoomPic(value);
        return this;
      }
      /**
       * <code>optional string room_pic = 1;</code>
       */
      public Builder clearRoomPic() {
        copyOnWrite();
        instance.clearRoomPic();
        return this;
      }
      /**
       * <code>optional string room_pic = 1;</code>
       */
      public Builder setRoomPicBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomPicBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 user_num = 2;</code>
       */
      @Override
      public boolean hasUserNum() {
        return instance.hasUserNum();
      }
      /**
       * <code>optional uint32 user_num = 2;</code>
       */
      @Override
      public int getUserNum() {
        return instance.getUserNum();
      }
      /**
       * <code>optional uint32 user_num = 2;</code>
       */
      public Builder setUserNum(int value) {
        copyOnWrite();
        instance.setUserNum(value);
        return this;
      }
      /**
       * <code>optional uint32 user_num = 2;</code>
       */
      public Builder clearUserNum() {
        copyOnWrite();
        instance.clearUserNum();
        return this;
      }

      /**
       * <code>optional string jump_url = 3;</code>
       */
      @Override
      public boolean hasJumpUrl() {
        return instance.hasJumpUrl();
      }
      /**
       * <code>optional string jump_url = 3;</code>
       */
      @Override
      public String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jump_url = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jump_url = 3;</code>
       */
      public Builder setJumpUrl(
          String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jump_url = 3;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jump_url = 3;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
       */
      @Override
      public boolean hasAnchorType() {
        return instance.hasAnchorType();
      }
      /**
       * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
       */
      @Override
      public ENU_RECOM_ANCHOR_TYPE getAnchorType() {
        return instance.getAnchorType();
      }
      /**
       * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
       */
      public Builder setAnchorType(ENU_RECOM_ANCHOR_TYPE value) {
        copyOnWrite();
        instance.setAnchorType(value);
        return this;
      }
      /**
       * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
       */
      public Builder clearAnchorType() {
        copyOnWrite();
        instance.clearAnchorType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.RecmdLive)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RecmdLive();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "roomPic_",
              "userNum_",
              "jumpUrl_",
              "anchorType_",
              ENU_RECOM_ANCHOR_TYPE.internalGetVerifier(),
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u100b\u0001\u0003\u1008\u0002\u0004\u100c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RecmdLive> parser = PARSER;
          if (parser == null) {
            synchronized (RecmdLive.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RecmdLive>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.RecmdLive)
    private static final RecmdLive DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new RecmdLive();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RecmdLive.class, DEFAULT_INSTANCE);
    }
    public static RecmdLive getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecmdLive> PARSER;

    public static com.google.protobuf.Parser<RecmdLive> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RecmdLiveOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.RecmdLive)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string room_pic = 1;</code>
     */
    boolean hasRoomPic();
    /**
     * <code>optional string room_pic = 1;</code>
     */
    String getRoomPic();
    /**
     * <code>optional string room_pic = 1;</code>
     */
    com.google.protobuf.ByteString
        getRoomPicBytes();

    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    boolean hasUserNum();
    /**
     * <code>optional uint32 user_num = 2;</code>
     */
    int getUserNum();

    /**
     * <code>optional string jump_url = 3;</code>
     */
    boolean hasJumpUrl();
    /**
     * <code>optional string jump_url = 3;</code>
     */
    String getJumpUrl();
    /**
     * <code>optional string jump_url = 3;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    boolean hasAnchorType();
    /**
     * <code>optional .iliveHarvestSvr.ENU_RECOM_ANCHOR_TYPE anchor_type = 4 [default = ENU_RECOM_ANCHOR_TYPE_NEARBY];</code>
     */
    ENU_RECOM_ANCHOR_TYPE getAnchorType();
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.GetHarvestRsp}
   */
  public  static final class GetHarvestRsp extends
      com.google.protobuf.GeneratedMessageLite<
          GetHarvestRsp, GetHarvestRsp.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.GetHarvestRsp)
      GetHarvestRspOrBuilder {
    private GetHarvestRsp() {
      nickName_ = "";
      userLogoUrl_ = "";
      videoId_ = "";
      firstFrameUrl_ = "";
      recordedShareUrl_ = "";
      recordedTooLongWording_ = "";
      logoFullUrl_ = "";
      recmdLive_ = emptyProtobufList();
      detail_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int RETCODE_FIELD_NUMBER = 1;
    private int retcode_;
    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    @Override
    public boolean hasRetcode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    @Override
    public int getRetcode() {
      return retcode_;
    }
    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    private void setRetcode(int value) {
      bitField0_ |= 0x00000001;
      retcode_ = value;
    }
    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    private void clearRetcode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      retcode_ = 0;
    }

    public static final int SUBCMD_FIELD_NUMBER = 2;
    private int subcmd_;
    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    @Override
    public boolean hasSubcmd() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    @Override
    public int getSubcmd() {
      return subcmd_;
    }
    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    private void setSubcmd(int value) {
      bitField0_ |= 0x00000002;
      subcmd_ = value;
    }
    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    private void clearSubcmd() {
      bitField0_ = (bitField0_ & ~0x00000002);
      subcmd_ = 0;
    }

    public static final int TOTAL_PEOPLE_FIELD_NUMBER = 3;
    private int totalPeople_;
    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    @Override
    public boolean hasTotalPeople() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    @Override
    public int getTotalPeople() {
      return totalPeople_;
    }
    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    private void setTotalPeople(int value) {
      bitField0_ |= 0x00000004;
      totalPeople_ = value;
    }
    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    private void clearTotalPeople() {
      bitField0_ = (bitField0_ & ~0x00000004);
      totalPeople_ = 0;
    }

    public static final int TOTAL_MONEY_FIELD_NUMBER = 4;
    private int totalMoney_;
    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    @Override
    public boolean hasTotalMoney() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    @Override
    public int getTotalMoney() {
      return totalMoney_;
    }
    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    private void setTotalMoney(int value) {
      bitField0_ |= 0x00000008;
      totalMoney_ = value;
    }
    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    private void clearTotalMoney() {
      bitField0_ = (bitField0_ & ~0x00000008);
      totalMoney_ = 0;
    }

    public static final int TOTAL_TIME_FIELD_NUMBER = 5;
    private int totalTime_;
    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    @Override
    public boolean hasTotalTime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    @Override
    public int getTotalTime() {
      return totalTime_;
    }
    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    private void setTotalTime(int value) {
      bitField0_ |= 0x00000010;
      totalTime_ = value;
    }
    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    private void clearTotalTime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      totalTime_ = 0;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 6;
    private String nickName_;
    /**
     * <code>optional string nick_name = 6;</code>
     */
    @Override
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string nick_name = 6;</code>
     */
    @Override
    public String getNickName() {
      return nickName_;
    }
    /**
     * <code>optional string nick_name = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nick_name = 6;</code>
     */
    private void setNickName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000020;
      nickName_ = value;
    }
    /**
     * <code>optional string nick_name = 6;</code>
     */
    private void clearNickName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nick_name = 6;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      nickName_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int USER_LOGO_URL_FIELD_NUMBER = 7;
    private String userLogoUrl_;
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    @Override
    public boolean hasUserLogoUrl() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    @Override
    public String getUserLogoUrl() {
      return userLogoUrl_;
    }
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUserLogoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userLogoUrl_);
    }
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    private void setUserLogoUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000040;
      userLogoUrl_ = value;
    }
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    private void clearUserLogoUrl() {
      bitField0_ = (bitField0_ & ~0x00000040);
      userLogoUrl_ = getDefaultInstance().getUserLogoUrl();
    }
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    private void setUserLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      userLogoUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int UID_FIELD_NUMBER = 8;
    private long uid_;
    /**
     * <code>optional uint64 uid = 8;</code>
     */
    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional uint64 uid = 8;</code>
     */
    @Override
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional uint64 uid = 8;</code>
     */
    private void setUid(long value) {
      bitField0_ |= 0x00000080;
      uid_ = value;
    }
    /**
     * <code>optional uint64 uid = 8;</code>
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000080);
      uid_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 9;
    private int endtime_;
    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    @Override
    public boolean hasEndtime() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    @Override
    public int getEndtime() {
      return endtime_;
    }
    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    private void setEndtime(int value) {
      bitField0_ |= 0x00000100;
      endtime_ = value;
    }
    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    private void clearEndtime() {
      bitField0_ = (bitField0_ & ~0x00000100);
      endtime_ = 0;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 10;
    private String videoId_;
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public boolean hasVideoId() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public String getVideoId() {
      return videoId_;
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getVideoIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void setVideoId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000200;
      videoId_ = value;
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void clearVideoId() {
      bitField0_ = (bitField0_ & ~0x00000200);
      videoId_ = getDefaultInstance().getVideoId();
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void setVideoIdBytes(
        com.google.protobuf.ByteString value) {
      videoId_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int FIRST_FRAME_URL_FIELD_NUMBER = 11;
    private String firstFrameUrl_;
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    @Override
    public boolean hasFirstFrameUrl() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    @Override
    public String getFirstFrameUrl() {
      return firstFrameUrl_;
    }
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getFirstFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(firstFrameUrl_);
    }
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    private void setFirstFrameUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000400;
      firstFrameUrl_ = value;
    }
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    private void clearFirstFrameUrl() {
      bitField0_ = (bitField0_ & ~0x00000400);
      firstFrameUrl_ = getDefaultInstance().getFirstFrameUrl();
    }
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    private void setFirstFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      firstFrameUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int RECORDED_SHARE_URL_FIELD_NUMBER = 12;
    private String recordedShareUrl_;
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    @Override
    public boolean hasRecordedShareUrl() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    @Override
    public String getRecordedShareUrl() {
      return recordedShareUrl_;
    }
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRecordedShareUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recordedShareUrl_);
    }
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    private void setRecordedShareUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000800;
      recordedShareUrl_ = value;
    }
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    private void clearRecordedShareUrl() {
      bitField0_ = (bitField0_ & ~0x00000800);
      recordedShareUrl_ = getDefaultInstance().getRecordedShareUrl();
    }
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    private void setRecordedShareUrlBytes(
        com.google.protobuf.ByteString value) {
      recordedShareUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public static final int SENDFLOW_FLAG_FIELD_NUMBER = 13;
    private int sendflowFlag_;
    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    @Override
    public boolean hasSendflowFlag() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    @Override
    public int getSendflowFlag() {
      return sendflowFlag_;
    }
    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    private void setSendflowFlag(int value) {
      bitField0_ |= 0x00001000;
      sendflowFlag_ = value;
    }
    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    private void clearSendflowFlag() {
      bitField0_ = (bitField0_ & ~0x00001000);
      sendflowFlag_ = 0;
    }

    public static final int RECORDED_VALID_FIELD_NUMBER = 14;
    private int recordedValid_;
    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    @Override
    public boolean hasRecordedValid() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    @Override
    public int getRecordedValid() {
      return recordedValid_;
    }
    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    private void setRecordedValid(int value) {
      bitField0_ |= 0x00002000;
      recordedValid_ = value;
    }
    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    private void clearRecordedValid() {
      bitField0_ = (bitField0_ & ~0x00002000);
      recordedValid_ = 0;
    }

    public static final int RECORDED_TOO_LONG_FLAG_FIELD_NUMBER = 15;
    private int recordedTooLongFlag_;
    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    @Override
    public boolean hasRecordedTooLongFlag() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    @Override
    public int getRecordedTooLongFlag() {
      return recordedTooLongFlag_;
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    private void setRecordedTooLongFlag(int value) {
      bitField0_ |= 0x00004000;
      recordedTooLongFlag_ = value;
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    private void clearRecordedTooLongFlag() {
      bitField0_ = (bitField0_ & ~0x00004000);
      recordedTooLongFlag_ = 0;
    }

    public static final int RECORDED_TOO_LONG_WORDING_FIELD_NUMBER = 16;
    private String recordedTooLongWording_;
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    @Override
    public boolean hasRecordedTooLongWording() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    @Override
    public String getRecordedTooLongWording() {
      return recordedTooLongWording_;
    }
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRecordedTooLongWordingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recordedTooLongWording_);
    }
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    private void setRecordedTooLongWording(
        String value) {
      value.getClass();
    bitField0_ |= 0x00008000;
      recordedTooLongWording_ = value;
    }
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    private void clearRecordedTooLongWording() {
      bitField0_ = (bitField0_ & ~0x00008000);
      recordedTooLongWording_ = getDefaultInstance().getRecordedTooLongWording();
    }
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    private void setRecordedTooLongWordingBytes(
        com.google.protobuf.ByteString value) {
      recordedTooLongWording_ = value.toStringUtf8();
      bitField0_ |= 0x00008000;
    }

    public static final int LOGO_FULL_URL_FIELD_NUMBER = 17;
    private String logoFullUrl_;
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    @Override
    public boolean hasLogoFullUrl() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    @Override
    public String getLogoFullUrl() {
      return logoFullUrl_;
    }
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLogoFullUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoFullUrl_);
    }
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    private void setLogoFullUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00010000;
      logoFullUrl_ = value;
    }
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    private void clearLogoFullUrl() {
      bitField0_ = (bitField0_ & ~0x00010000);
      logoFullUrl_ = getDefaultInstance().getLogoFullUrl();
    }
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    private void setLogoFullUrlBytes(
        com.google.protobuf.ByteString value) {
      logoFullUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00010000;
    }

    public static final int RECMD_LIVE_FIELD_NUMBER = 20;
    private com.google.protobuf.Internal.ProtobufList<RecmdLive> recmdLive_;
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    @Override
    public java.util.List<RecmdLive> getRecmdLiveList() {
      return recmdLive_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    public java.util.List<? extends RecmdLiveOrBuilder>
        getRecmdLiveOrBuilderList() {
      return recmdLive_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    @Override
    public int getRecmdLiveCount() {
      return recmdLive_.size();
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    @Override
    public RecmdLive getRecmdLive(int index) {
      return recmdLive_.get(index);
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    public RecmdLiveOrBuilder getRecmdLiveOrBuilder(
        int index) {
      return recmdLive_.get(index);
    }
    private void ensureRecmdLiveIsMutable() {
      com.google.protobuf.Internal.ProtobufList<RecmdLive> tmp = recmdLive_;
      if (!tmp.isModifiable()) {
        recmdLive_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void setRecmdLive(
        int index, RecmdLive value) {
      value.getClass();
  ensureRecmdLiveIsMutable();
      recmdLive_.set(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void addRecmdLive(RecmdLive value) {
      value.getClass();
  ensureRecmdLiveIsMutable();
      recmdLive_.add(value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void addRecmdLive(
        int index, RecmdLive value) {
      value.getClass();
  ensureRecmdLiveIsMutable();
      recmdLive_.add(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void addAllRecmdLive(
        Iterable<? extends RecmdLive> values) {
      ensureRecmdLiveIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, recmdLive_);
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void clearRecmdLive() {
      recmdLive_ = emptyProtobufList();
    }
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    private void removeRecmdLive(int index) {
      ensureRecmdLiveIsMutable();
      recmdLive_.remove(index);
    }

    public static final int ORDER_AMOUNT_FIELD_NUMBER = 21;
    private long orderAmount_;
    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    @Override
    public boolean hasOrderAmount() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    @Override
    public long getOrderAmount() {
      return orderAmount_;
    }
    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    private void setOrderAmount(long value) {
      bitField0_ |= 0x00020000;
      orderAmount_ = value;
    }
    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    private void clearOrderAmount() {
      bitField0_ = (bitField0_ & ~0x00020000);
      orderAmount_ = 0L;
    }

    public static final int ORDER_COUNT_FIELD_NUMBER = 22;
    private long orderCount_;
    /**
     * <code>optional int64 order_count = 22;</code>
     */
    @Override
    public boolean hasOrderCount() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional int64 order_count = 22;</code>
     */
    @Override
    public long getOrderCount() {
      return orderCount_;
    }
    /**
     * <code>optional int64 order_count = 22;</code>
     */
    private void setOrderCount(long value) {
      bitField0_ |= 0x00040000;
      orderCount_ = value;
    }
    /**
     * <code>optional int64 order_count = 22;</code>
     */
    private void clearOrderCount() {
      bitField0_ = (bitField0_ & ~0x00040000);
      orderCount_ = 0L;
    }

    public static final int TOTAL_POPULARITY_FIELD_NUMBER = 23;
    private int totalPopularity_;
    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    @Override
    public boolean hasTotalPopularity() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    @Override
    public int getTotalPopularity() {
      return totalPopularity_;
    }
    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    private void setTotalPopularity(int value) {
      bitField0_ |= 0x00080000;
      totalPopularity_ = value;
    }
    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    private void clearTotalPopularity() {
      bitField0_ = (bitField0_ & ~0x00080000);
      totalPopularity_ = 0;
    }

    public static final int DETAIL_FIELD_NUMBER = 24;
    private com.google.protobuf.Internal.ProtobufList<DistributedDetail> detail_;
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    @Override
    public java.util.List<DistributedDetail> getDetailList() {
      return detail_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    public java.util.List<? extends DistributedDetailOrBuilder>
        getDetailOrBuilderList() {
      return detail_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    @Override
    public int getDetailCount() {
      return detail_.size();
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    @Override
    public DistributedDetail getDetail(int index) {
      return detail_.get(index);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    public DistributedDetailOrBuilder getDetailOrBuilder(
        int index) {
      return detail_.get(index);
    }
    private void ensureDetailIsMutable() {
      com.google.protobuf.Internal.ProtobufList<DistributedDetail> tmp = detail_;
      if (!tmp.isModifiable()) {
        detail_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void setDetail(
        int index, DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.set(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void addDetail(DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.add(value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void addDetail(
        int index, DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.add(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void addAllDetail(
        Iterable<? extends DistributedDetail> values) {
      ensureDetailIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, detail_);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void clearDetail() {
      detail_ = emptyProtobufList();
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    private void removeDetail(int index) {
      ensureDetailIsMutable();
      detail_.remove(index);
    }

    public static GetHarvestRsp parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestRsp parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetHarvestRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetHarvestRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetHarvestRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetHarvestRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetHarvestRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetHarvestRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.GetHarvestRsp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetHarvestRsp, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.GetHarvestRsp)
        GetHarvestRspOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.GetHarvestRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 retcode = 1;</code>
       */
      @Override
      public boolean hasRetcode() {
        return instance.hasRetcode();
      }
      /**
       * <code>optional uint32 retcode = 1;</code>
       */
      @Override
      public int getRetcode() {
        return instance.getRetcode();
      }
      /**
       * <code>optional uint32 retcode = 1;</code>
       */
      public Builder setRetcode(int value) {
        copyOnWrite();
        instance.setRetcode(value);
        return this;
      }
      /**
       * <code>optional uint32 retcode = 1;</code>
       */
      public Builder clearRetcode() {
        copyOnWrite();
        instance.clearRetcode();
        return this;
      }

      /**
       * <code>optional uint32 subcmd = 2;</code>
       */
      @Override
      public boolean hasSubcmd() {
        return instance.hasSubcmd();
      }
      /**
       * <code>optional uint32 subcmd = 2;</code>
       */
      @Override
      public int getSubcmd() {
        return instance.getSubcmd();
      }
      /**
       * <code>optional uint32 subcmd = 2;</code>
       */
      public Builder setSubcmd(int value) {
        copyOnWrite();
        instance.setSubcmd(value);
        return this;
      }
      /**
       * <code>optional uint32 subcmd = 2;</code>
       */
      public Builder clearSubcmd() {
        copyOnWrite();
        instance.clearSubcmd();
        return this;
      }

      /**
       * <code>optional uint32 total_people = 3;</code>
       */
      @Override
      public boolean hasTotalPeople() {
        return instance.hasTotalPeople();
      }
      /**
       * <code>optional uint32 total_people = 3;</code>
       */
      @Override
      public int getTotalPeople() {
        return instance.getTotalPeople();
      }
      /**
       * <code>optional uint32 total_people = 3;</code>
       */
      public Builder setTotalPeople(int value) {
        copyOnWrite();
        instance.setTotalPeople(value);
        return this;
      }
      /**
       * <code>optional uint32 total_people = 3;</code>
       */
      public Builder clearTotalPeople() {
        copyOnWrite();
        instance.clearTotalPeople();
        return this;
      }

      /**
       * <code>optional uint32 total_money = 4;</code>
       */
      @Override
      public boolean hasTotalMoney() {
        return instance.hasTotalMoney();
      }
      /**
       * <code>optional uint32 total_money = 4;</code>
       */
      @Override
      public int getTotalMoney() {
        return instance.getTotalMoney();
      }
      /**
       * <code>optional uint32 total_money = 4;</code>
       */
      public Builder setTotalMoney(int value) {
        copyOnWrite();
        instance.setTotalMoney(value);
        return this;
      }
      /**
       * <code>optional uint32 total_money = 4;</code>
       */
      public Builder clearTotalMoney() {
        copyOnWrite();
        instance.clearTotalMoney();
        return this;
      }

      /**
       * <code>optional uint32 total_time = 5;</code>
       */
      @Override
      public boolean hasTotalTime() {
        return instance.hasTotalTime();
      }
      /**
       * <code>optional uint32 total_time = 5;</code>
       */
      @Override
      public int getTotalTime() {
        return instance.getTotalTime();
      }
      /**
       * <code>optional uint32 total_time = 5;</code>
       */
      public Builder setTotalTime(int value) {
        copyOnWrite();
        instance.setTotalTime(value);
        return this;
      }
      /**
       * <code>optional uint32 total_time = 5;</code>
       */
      public Builder clearTotalTime() {
        copyOnWrite();
        instance.clearTotalTime();
        return this;
      }

      /**
       * <code>optional string nick_name = 6;</code>
       */
      @Override
      public boolean hasNickName() {
        return instance.hasNickName();
      }
      /**
       * <code>optional string nick_name = 6;</code>
       */
      @Override
      public String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>optional string nick_name = 6;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>optional string nick_name = 6;</code>
       */
      public Builder setNickName(
          String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>optional string nick_name = 6;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>optional string nick_name = 6;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      @Override
      public boolean hasUserLogoUrl() {
        return instance.hasUserLogoUrl();
      }
      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      @Override
      public String getUserLogoUrl() {
        return instance.getUserLogoUrl();
      }
      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUserLogoUrlBytes() {
        return instance.getUserLogoUrlBytes();
      }
      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      public Builder setUserLogoUrl(
          String value) {
        copyOnWrite();
        instance.setUserLogoUrl(value);
        return this;
      }
      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      public Builder clearUserLogoUrl() {
        copyOnWrite();
        instance.clearUserLogoUrl();
        return this;
      }
      /**
       * <code>optional string user_logo_url = 7;</code>
       */
      public Builder setUserLogoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserLogoUrlBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 uid = 8;</code>
       */
      @Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * <code>optional uint64 uid = 8;</code>
       */
      @Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional uint64 uid = 8;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional uint64 uid = 8;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional uint32 endtime = 9;</code>
       */
      @Override
      public boolean hasEndtime() {
        return instance.hasEndtime();
      }
      /**
       * <code>optional uint32 endtime = 9;</code>
       */
      @Override
      public int getEndtime() {
        return instance.getEndtime();
      }
      /**
       * <code>optional uint32 endtime = 9;</code>
       */
      public Builder setEndtime(int value) {
        copyOnWrite();
        instance.setEndtime(value);
        return this;
      }
      /**
       * <code>optional uint32 endtime = 9;</code>
       */
      public Builder clearEndtime() {
        copyOnWrite();
        instance.clearEndtime();
        return this;
      }

      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public boolean hasVideoId() {
        return instance.hasVideoId();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public String getVideoId() {
        return instance.getVideoId();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getVideoIdBytes() {
        return instance.getVideoIdBytes();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder setVideoId(
          String value) {
        copyOnWrite();
        instance.setVideoId(value);
        return this;
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder clearVideoId() {
        copyOnWrite();
        instance.clearVideoId();
        return this;
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder setVideoIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoIdBytes(value);
        return this;
      }

      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      @Override
      public boolean hasFirstFrameUrl() {
        return instance.hasFirstFrameUrl();
      }
      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      @Override
      public String getFirstFrameUrl() {
        return instance.getFirstFrameUrl();
      }
      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getFirstFrameUrlBytes() {
        return instance.getFirstFrameUrlBytes();
      }
      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      public Builder setFirstFrameUrl(
          String value) {
        copyOnWrite();
        instance.setFirstFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      public Builder clearFirstFrameUrl() {
        copyOnWrite();
        instance.clearFirstFrameUrl();
        return this;
      }
      /**
       * <code>optional string first_frame_url = 11;</code>
       */
      public Builder setFirstFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFirstFrameUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      @Override
      public boolean hasRecordedShareUrl() {
        return instance.hasRecordedShareUrl();
      }
      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      @Override
      public String getRecordedShareUrl() {
        return instance.getRecordedShareUrl();
      }
      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRecordedShareUrlBytes() {
        return instance.getRecordedShareUrlBytes();
      }
      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      public Builder setRecordedShareUrl(
          String value) {
        copyOnWrite();
        instance.setRecordedShareUrl(value);
        return this;
      }
      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      public Builder clearRecordedShareUrl() {
        copyOnWrite();
        instance.clearRecordedShareUrl();
        return this;
      }
      /**
       * <code>optional string recorded_share_url = 12;</code>
       */
      public Builder setRecordedShareUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecordedShareUrlBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 sendflow_flag = 13;</code>
       */
      @Override
      public boolean hasSendflowFlag() {
        return instance.hasSendflowFlag();
      }
      /**
       * <code>optional uint32 sendflow_flag = 13;</code>
       */
      @Override
      public int getSendflowFlag() {
        return instance.getSendflowFlag();
      }
      /**
       * <code>optional uint32 sendflow_flag = 13;</code>
       */
      public Builder setSendflowFlag(int value) {
        copyOnWrite();
        instance.setSendflowFlag(value);
        return this;
      }
      /**
       * <code>optional uint32 sendflow_flag = 13;</code>
       */
      public Builder clearSendflowFlag() {
        copyOnWrite();
        instance.clearSendflowFlag();
        return this;
      }

      /**
       * <code>optional uint32 recorded_valid = 14;</code>
       */
      @Override
      public boolean hasRecordedValid() {
        return instance.hasRecordedValid();
      }
      /**
       * <code>optional uint32 recorded_valid = 14;</code>
       */
      @Override
      public int getRecordedValid() {
        return instance.getRecordedValid();
      }
      /**
       * <code>optional uint32 recorded_valid = 14;</code>
       */
      public Builder setRecordedValid(int value) {
        copyOnWrite();
        instance.setRecordedValid(value);
        return this;
      }
      /**
       * <code>optional uint32 recorded_valid = 14;</code>
       */
      public Builder clearRecordedValid() {
        copyOnWrite();
        instance.clearRecordedValid();
        return this;
      }

      /**
       * <code>optional uint32 recorded_too_long_flag = 15;</code>
       */
      @Override
      public boolean hasRecordedTooLongFlag() {
        return instance.hasRecordedTooLongFlag();
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 15;</code>
       */
      @Override
      public int getRecordedTooLongFlag() {
        return instance.getRecordedTooLongFlag();
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 15;</code>
       */
      public Builder setRecordedTooLongFlag(int value) {
        copyOnWrite();
        instance.setRecordedTooLongFlag(value);
        return this;
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 15;</code>
       */
      public Builder clearRecordedTooLongFlag() {
        copyOnWrite();
        instance.clearRecordedTooLongFlag();
        return this;
      }

      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      @Override
      public boolean hasRecordedTooLongWording() {
        return instance.hasRecordedTooLongWording();
      }
      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      @Override
      public String getRecordedTooLongWording() {
        return instance.getRecordedTooLongWording();
      }
      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRecordedTooLongWordingBytes() {
        return instance.getRecordedTooLongWordingBytes();
      }
      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      public Builder setRecordedTooLongWording(
          String value) {
        copyOnWrite();
        instance.setRecordedTooLongWording(value);
        return this;
      }
      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      public Builder clearRecordedTooLongWording() {
        copyOnWrite();
        instance.clearRecordedTooLongWording();
        return this;
      }
      /**
       * <code>optional string recorded_too_long_wording = 16;</code>
       */
      public Builder setRecordedTooLongWordingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecordedTooLongWordingBytes(value);
        return this;
      }

      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      @Override
      public boolean hasLogoFullUrl() {
        return instance.hasLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      @Override
      public String getLogoFullUrl() {
        return instance.getLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getLogoFullUrlBytes() {
        return instance.getLogoFullUrlBytes();
      }
      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      public Builder setLogoFullUrl(
          String value) {
        copyOnWrite();
        instance.setLogoFullUrl(value);
        return this;
      }
      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      public Builder clearLogoFullUrl() {
        copyOnWrite();
        instance.clearLogoFullUrl();
        return this;
      }
      /**
       * <code>optional string logo_full_url = 17;</code>
       */
      public Builder setLogoFullUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoFullUrlBytes(value);
        return this;
      }

      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      @Override
      public java.util.List<RecmdLive> getRecmdLiveList() {
        return java.util.Collections.unmodifiableList(
            instance.getRecmdLiveList());
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      @Override
      public int getRecmdLiveCount() {
        return instance.getRecmdLiveCount();
      }/**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      @Override
      public RecmdLive getRecmdLive(int index) {
        return instance.getRecmdLive(index);
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder setRecmdLive(
          int index, RecmdLive value) {
        copyOnWrite();
        instance.setRecmdLive(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder setRecmdLive(
          int index, RecmdLive.Builder builderForValue) {
        copyOnWrite();
        instance.setRecmdLive(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder addRecmdLive(RecmdLive value) {
        copyOnWrite();
        instance.addRecmdLive(value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder addRecmdLive(
          int index, RecmdLive value) {
        copyOnWrite();
        instance.addRecmdLive(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder addRecmdLive(
          RecmdLive.Builder builderForValue) {
        copyOnWrite();
        instance.addRecmdLive(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder addRecmdLive(
          int index, RecmdLive.Builder builderForValue) {
        copyOnWrite();
        instance.addRecmdLive(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder addAllRecmdLive(
          Iterable<? extends RecmdLive> values) {
        copyOnWrite();
        instance.addAllRecmdLive(values);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder clearRecmdLive() {
        copyOnWrite();
        instance.clearRecmdLive();
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
       */
      public Builder removeRecmdLive(int index) {
        copyOnWrite();
        instance.removeRecmdLive(index);
        return this;
      }

      /**
       * <code>optional int64 order_amount = 21;</code>
       */
      @Override
      public boolean hasOrderAmount() {
        return instance.hasOrderAmount();
      }
      /**
       * <code>optional int64 order_amount = 21;</code>
       */
      @Override
      public long getOrderAmount() {
        return instance.getOrderAmount();
      }
      /**
       * <code>optional int64 order_amount = 21;</code>
       */
      public Builder setOrderAmount(long value) {
        copyOnWrite();
        instance.setOrderAmount(value);
        return this;
      }
      /**
       * <code>optional int64 order_amount = 21;</code>
       */
      public Builder clearOrderAmount() {
        copyOnWrite();
        instance.clearOrderAmount();
        return this;
      }

      /**
       * <code>optional int64 order_count = 22;</code>
       */
      @Override
      public boolean hasOrderCount() {
        return instance.hasOrderCount();
      }
      /**
       * <code>optional int64 order_count = 22;</code>
       */
      @Override
      public long getOrderCount() {
        return instance.getOrderCount();
      }
      /**
       * <code>optional int64 order_count = 22;</code>
       */
      public Builder setOrderCount(long value) {
        copyOnWrite();
        instance.setOrderCount(value);
        return this;
      }
      /**
       * <code>optional int64 order_count = 22;</code>
       */
      public Builder clearOrderCount() {
        copyOnWrite();
        instance.clearOrderCount();
        return this;
      }

      /**
       * <code>optional uint32 total_popularity = 23;</code>
       */
      @Override
      public boolean hasTotalPopularity() {
        return instance.hasTotalPopularity();
      }
      /**
       * <code>optional uint32 total_popularity = 23;</code>
       */
      @Override
      public int getTotalPopularity() {
        return instance.getTotalPopularity();
      }
      /**
       * <code>optional uint32 total_popularity = 23;</code>
       */
      public Builder setTotalPopularity(int value) {
        copyOnWrite();
        instance.setTotalPopularity(value);
        return this;
      }
      /**
       * <code>optional uint32 total_popularity = 23;</code>
       */
      public Builder clearTotalPopularity() {
        copyOnWrite();
        instance.clearTotalPopularity();
        return this;
      }

      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      @Override
      public java.util.List<DistributedDetail> getDetailList() {
        return java.util.Collections.unmodifiableList(
            instance.getDetailList());
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      @Override
      public int getDetailCount() {
        return instance.getDetailCount();
      }/**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      @Override
      public DistributedDetail getDetail(int index) {
        return instance.getDetail(index);
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder setDetail(
          int index, DistributedDetail value) {
        copyOnWrite();
        instance.setDetail(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder setDetail(
          int index, DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.setDetail(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder addDetail(DistributedDetail value) {
        copyOnWrite();
        instance.addDetail(value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder addDetail(
          int index, DistributedDetail value) {
        copyOnWrite();
        instance.addDetail(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder addDetail(
          DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.addDetail(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder addDetail(
          int index, DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.addDetail(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder addAllDetail(
          Iterable<? extends DistributedDetail> values) {
        copyOnWrite();
        instance.addAllDetail(values);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder clearDetail() {
        copyOnWrite();
        instance.clearDetail();
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
       */
      public Builder removeDetail(int index) {
        copyOnWrite();
        instance.removeDetail(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.GetHarvestRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetHarvestRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "retcode_",
              "subcmd_",
              "totalPeople_",
              "totalMoney_",
              "totalTime_",
              "nickName_",
              "userLogoUrl_",
              "uid_",
              "endtime_",
              "videoId_",
              "firstFrameUrl_",
              "recordedShareUrl_",
              "sendflowFlag_",
              "recordedValid_",
              "recordedTooLongFlag_",
              "recordedTooLongWording_",
              "logoFullUrl_",
              "recmdLive_",
              RecmdLive.class,
              "orderAmount_",
              "orderCount_",
              "totalPopularity_",
              "detail_",
              DistributedDetail.class,
            };
            String info =
                "\u0001\u0016\u0000\u0001\u0001\u0018\u0016\u0000\u0002\u0000\u0001\u100b\u0000" +
                "\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006" +
                "\u1008\u0005\u0007\u1008\u0006\b\u1003\u0007\t\u100b\b\n\u1008\t\u000b\u1008\n\f" +
                "\u1008\u000b\r\u100b\f\u000e\u100b\r\u000f\u100b\u000e\u0010\u1008\u000f\u0011" +
                "\u1008\u0010\u0014\u001b\u0015\u1002\u0011\u0016\u1002\u0012\u0017\u100b\u0013" +
                "\u0018\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetHarvestRsp> parser = PARSER;
          if (parser == null) {
            synchronized (GetHarvestRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetHarvestRsp>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.GetHarvestRsp)
    private static final GetHarvestRsp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new GetHarvestRsp();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetHarvestRsp.class, DEFAULT_INSTANCE);
    }
    public static GetHarvestRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetHarvestRsp> PARSER;

    public static com.google.protobuf.Parser<GetHarvestRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetHarvestRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.GetHarvestRsp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    boolean hasRetcode();
    /**
     * <code>optional uint32 retcode = 1;</code>
     */
    int getRetcode();

    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    boolean hasSubcmd();
    /**
     * <code>optional uint32 subcmd = 2;</code>
     */
    int getSubcmd();

    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    boolean hasTotalPeople();
    /**
     * <code>optional uint32 total_people = 3;</code>
     */
    int getTotalPeople();

    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    boolean hasTotalMoney();
    /**
     * <code>optional uint32 total_money = 4;</code>
     */
    int getTotalMoney();

    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    boolean hasTotalTime();
    /**
     * <code>optional uint32 total_time = 5;</code>
     */
    int getTotalTime();

    /**
     * <code>optional string nick_name = 6;</code>
     */
    boolean hasNickName();
    /**
     * <code>optional string nick_name = 6;</code>
     */
    String getNickName();
    /**
     * <code>optional string nick_name = 6;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    boolean hasUserLogoUrl();
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    String getUserLogoUrl();
    /**
     * <code>optional string user_logo_url = 7;</code>
     */
    com.google.protobuf.ByteString
        getUserLogoUrlBytes();

    /**
     * <code>optional uint64 uid = 8;</code>
     */
    boolean hasUid();
    /**
     * <code>optional uint64 uid = 8;</code>
     */
    long getUid();

    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    boolean hasEndtime();
    /**
     * <code>optional uint32 endtime = 9;</code>
     */
    int getEndtime();

    /**
     * <code>optional string video_id = 10;</code>
     */
    boolean hasVideoId();
    /**
     * <code>optional string video_id = 10;</code>
     */
    String getVideoId();
    /**
     * <code>optional string video_id = 10;</code>
     */
    com.google.protobuf.ByteString
        getVideoIdBytes();

    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    boolean hasFirstFrameUrl();
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    String getFirstFrameUrl();
    /**
     * <code>optional string first_frame_url = 11;</code>
     */
    com.google.protobuf.ByteString
        getFirstFrameUrlBytes();

    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    boolean hasRecordedShareUrl();
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    String getRecordedShareUrl();
    /**
     * <code>optional string recorded_share_url = 12;</code>
     */
    com.google.protobuf.ByteString
        getRecordedShareUrlBytes();

    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    boolean hasSendflowFlag();
    /**
     * <code>optional uint32 sendflow_flag = 13;</code>
     */
    int getSendflowFlag();

    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    boolean hasRecordedValid();
    /**
     * <code>optional uint32 recorded_valid = 14;</code>
     */
    int getRecordedValid();

    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    boolean hasRecordedTooLongFlag();
    /**
     * <code>optional uint32 recorded_too_long_flag = 15;</code>
     */
    int getRecordedTooLongFlag();

    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    boolean hasRecordedTooLongWording();
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    String getRecordedTooLongWording();
    /**
     * <code>optional string recorded_too_long_wording = 16;</code>
     */
    com.google.protobuf.ByteString
        getRecordedTooLongWordingBytes();

    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    boolean hasLogoFullUrl();
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    String getLogoFullUrl();
    /**
     * <code>optional string logo_full_url = 17;</code>
     */
    com.google.protobuf.ByteString
        getLogoFullUrlBytes();

    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    java.util.List<RecmdLive> 
        getRecmdLiveList();
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    RecmdLive getRecmdLive(int index);
    /**
     * <code>repeated .iliveHarvestSvr.RecmdLive recmd_live = 20;</code>
     */
    int getRecmdLiveCount();

    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    boolean hasOrderAmount();
    /**
     * <code>optional int64 order_amount = 21;</code>
     */
    long getOrderAmount();

    /**
     * <code>optional int64 order_count = 22;</code>
     */
    boolean hasOrderCount();
    /**
     * <code>optional int64 order_count = 22;</code>
     */
    long getOrderCount();

    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    boolean hasTotalPopularity();
    /**
     * <code>optional uint32 total_popularity = 23;</code>
     */
    int getTotalPopularity();

    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    java.util.List<DistributedDetail> 
        getDetailList();
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    DistributedDetail getDetail(int index);
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 24;</code>
     */
    int getDetailCount();
  }

  /**
   * Protobuf type {@code iliveHarvestSvr.TmemUserInfo}
   */
  public  static final class TmemUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TmemUserInfo, TmemUserInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:iliveHarvestSvr.TmemUserInfo)
      TmemUserInfoOrBuilder {
    private TmemUserInfo() {
      nickName_ = "";
      userLogoUrl_ = "";
      videoId_ = "";
      firstFrameUrl_ = "";
      recordedShareUrl_ = "";
      recordedTooLongWording_ = "";
      logoFullUrl_ = "";
      detail_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>optional uint64 uid = 1;</code>
     */
    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint64 uid = 1;</code>
     */
    @Override
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional uint64 uid = 1;</code>
     */
    private void setUid(long value) {
      bitField0_ |= 0x00000001;
      uid_ = value;
    }
    /**
     * <code>optional uint64 uid = 1;</code>
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      uid_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    private int starttime_;
    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    @Override
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    @Override
    public int getStarttime() {
      return starttime_;
    }
    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    private void setStarttime(int value) {
      bitField0_ |= 0x00000002;
      starttime_ = value;
    }
    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    private void clearStarttime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      starttime_ = 0;
    }

    public static final int ROOMID_FIELD_NUMBER = 3;
    private long roomid_;
    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    @Override
    public boolean hasRoomid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    @Override
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    private void setRoomid(long value) {
      bitField0_ |= 0x00000004;
      roomid_ = value;
    }
    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    private void clearRoomid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      roomid_ = 0L;
    }

    public static final int TOTAL_PEOPLE_FIELD_NUMBER = 4;
    private int totalPeople_;
    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    @Override
    public boolean hasTotalPeople() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    @Override
    public int getTotalPeople() {
      return totalPeople_;
    }
    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    private void setTotalPeople(int value) {
      bitField0_ |= 0x00000008;
      totalPeople_ = value;
    }
    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    private void clearTotalPeople() {
      bitField0_ = (bitField0_ & ~0x00000008);
      totalPeople_ = 0;
    }

    public static final int TOTAL_MONEY_FIELD_NUMBER = 5;
    private int totalMoney_;
    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    @Override
    public boolean hasTotalMoney() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    @Override
    public int getTotalMoney() {
      return totalMoney_;
    }
    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    private void setTotalMoney(int value) {
      bitField0_ |= 0x00000010;
      totalMoney_ = value;
    }
    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    private void clearTotalMoney() {
      bitField0_ = (bitField0_ & ~0x00000010);
      totalMoney_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endtime_;
    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    @Override
    public boolean hasEndtime() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    @Override
    public int getEndtime() {
      return endtime_;
    }
    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    private void setEndtime(int value) {
      bitField0_ |= 0x00000020;
      endtime_ = value;
    }
    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    private void clearEndtime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      endtime_ = 0;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 7;
    private String nickName_;
    /**
     * <code>optional string nick_name = 7;</code>
     */
    @Override
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string nick_name = 7;</code>
     */
    @Override
    public String getNickName() {
      return nickName_;
    }
    /**
     * <code>optional string nick_name = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nick_name = 7;</code>
     */
    private void setNickName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000040;
      nickName_ = value;
    }
    /**
     * <code>optional string nick_name = 7;</code>
     */
    private void clearNickName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nick_name = 7;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      nickName_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int USER_LOGO_URL_FIELD_NUMBER = 8;
    private String userLogoUrl_;
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    @Override
    public boolean hasUserLogoUrl() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    @Override
    public String getUserLogoUrl() {
      return userLogoUrl_;
    }
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUserLogoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userLogoUrl_);
    }
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    private void setUserLogoUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000080;
      userLogoUrl_ = value;
    }
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    private void clearUserLogoUrl() {
      bitField0_ = (bitField0_ & ~0x00000080);
      userLogoUrl_ = getDefaultInstance().getUserLogoUrl();
    }
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    private void setUserLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      userLogoUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int CACHE_USABLE_FIELD_NUMBER = 9;
    private int cacheUsable_;
    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    @Override
    public boolean hasCacheUsable() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    @Override
    public int getCacheUsable() {
      return cacheUsable_;
    }
    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    private void setCacheUsable(int value) {
      bitField0_ |= 0x00000100;
      cacheUsable_ = value;
    }
    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    private void clearCacheUsable() {
      bitField0_ = (bitField0_ & ~0x00000100);
      cacheUsable_ = 0;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 10;
    private String videoId_;
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public boolean hasVideoId() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public String getVideoId() {
      return videoId_;
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getVideoIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void setVideoId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000200;
      videoId_ = value;
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void clearVideoId() {
      bitField0_ = (bitField0_ & ~0x00000200);
      videoId_ = getDefaultInstance().getVideoId();
    }
    /**
     * <code>optional string video_id = 10;</code>
     */
    private void setVideoIdBytes(
        com.google.protobuf.ByteString value) {
      videoId_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int PROGRAMID_FIELD_NUMBER = 11;
    private long programid_;
    /**
     * <code>optional uint64 programid = 11;</code>
     */
    @Override
    public boolean hasProgramid() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional uint64 programid = 11;</code>
     */
    @Override
    public long getProgramid() {
      return programid_;
    }
    /**
     * <code>optional uint64 programid = 11;</code>
     */
    private void setProgramid(long value) {
      bitField0_ |= 0x00000400;
      programid_ = value;
    }
    /**
     * <code>optional uint64 programid = 11;</code>
     */
    private void clearProgramid() {
      bitField0_ = (bitField0_ & ~0x00000400);
      programid_ = 0L;
    }

    public static final int ORIGIN_PROGRAMID_FIELD_NUMBER = 12;
    private long originProgramid_;
    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    @Override
    public boolean hasOriginProgramid() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    @Override
    public long getOriginProgramid() {
      return originProgramid_;
    }
    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    private void setOriginProgramid(long value) {
      bitField0_ |= 0x00000800;
      originProgramid_ = value;
    }
    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    private void clearOriginProgramid() {
      bitField0_ = (bitField0_ & ~0x00000800);
      originProgramid_ = 0L;
    }

    public static final int SUBROOMID_FIELD_NUMBER = 13;
    private long subroomid_;
    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    @Override
    public boolean hasSubroomid() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    @Override
    public long getSubroomid() {
      return subroomid_;
    }
    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    private void setSubroomid(long value) {
      bitField0_ |= 0x00001000;
      subroomid_ = value;
    }
    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    private void clearSubroomid() {
      bitField0_ = (bitField0_ & ~0x00001000);
      subroomid_ = 0L;
    }

    public static final int FIRST_FRAME_URL_FIELD_NUMBER = 14;
    private String firstFrameUrl_;
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    @Override
    public boolean hasFirstFrameUrl() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    @Override
    public String getFirstFrameUrl() {
      return firstFrameUrl_;
    }
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getFirstFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(firstFrameUrl_);
    }
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    private void setFirstFrameUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00002000;
      firstFrameUrl_ = value;
    }
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    private void clearFirstFrameUrl() {
      bitField0_ = (bitField0_ & ~0x00002000);
      firstFrameUrl_ = getDefaultInstance().getFirstFrameUrl();
    }
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    private void setFirstFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      firstFrameUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00002000;
    }

    public static final int RECORDED_SHARE_URL_FIELD_NUMBER = 15;
    private String recordedShareUrl_;
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    @Override
    public boolean hasRecordedShareUrl() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    @Override
    public String getRecordedShareUrl() {
      return recordedShareUrl_;
    }
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRecordedShareUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recordedShareUrl_);
    }
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    private void setRecordedShareUrl(
        String value) {
      value.getClass();
    bitField0_ |= 0x00004000;
      recordedShareUrl_ = value;
    }
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    private void clearRecordedShareUrl() {
      bitField0_ = (bitField0_ & ~0x00004000);
      recordedShareUrl_ = getDefaultInstance().getRecordedShareUrl();
    }
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    private void setRecordedShareUrlBytes(
        com.google.protobuf.ByteString value) {
      recordedShareUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00004000;
    }

    public static final int TMP_GET_HARVEST_TS_FIELD_NUMBER = 16;
    private int tmpGetHarvestTs_;
    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    @Override
    public boolean hasTmpGetHarvestTs() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    @Override
    public int getTmpGetHarvestTs() {
      return tmpGetHarvestTs_;
    }
    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    private void setTmpGetHarvestTs(int value) {
      bitField0_ |= 0x00008000;
      tmpGetHarvestTs_ = value;
    }
    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    private void clearTmpGetHarvestTs() {
      bitField0_ = (bitField0_ & ~0x00008000);
      tmpGetHarvestTs_ = 0;
    }

    public static final int FAKE_TOTAL_PEOPLE_FIELD_NUMBER = 17;
    private int fakeTotalPeople_;
    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    @Override
    public boolean hasFakeTotalPeople() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    @Override
    public int getFakeTotalPeople() {
      return fakeTotalPeople_;
    }
    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    private void setFakeTotalPeople(int value) {
      bitField0_ |= 0x00010000;
      fakeTotalPeople_ = value;
    }
    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    private void clearFakeTotalPeople() {
      bitField0_ = (bitField0_ & ~0x00010000);
      fakeTotalPeople_ = 0;
    }

    public static final int SENDFLOW_FLAG_FIELD_NUMBER = 18;
    private int sendflowFlag_;
    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    @Override
    public boolean hasSendflowFlag() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    @Override
    public int getSendflowFlag() {
      return sendflowFlag_;
    }
    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    private void setSendflowFlag(int value) {
      bitField0_ |= 0x00020000;
      sendflowFlag_ = value;
    }
    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    private void clearSendflowFlag() {
      bitField0_ = (bitField0_ & ~0x00020000);
      sendflowFlag_ = 0;
    }

    public static final int RECORDED_VALID_FIELD_NUMBER = 19;
    private int recordedValid_;
    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    @Override
    public boolean hasRecordedValid() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    @Override
    public int getRecordedValid() {
      return recordedValid_;
    }
    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    private void setRecordedValid(int value) {
      bitField0_ |= 0x00040000;
      recordedValid_ = value;
    }
    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    private void clearRecordedValid() {
      bitField0_ = (bitField0_ & ~0x00040000);
      recordedValid_ = 0;
    }

    public static final int RECORDED_TOO_LONG_FLAG_FIELD_NUMBER = 20;
    private int recordedTooLongFlag_;
    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    @Override
    public boolean hasRecordedTooLongFlag() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    @Override
    public int getRecordedTooLongFlag() {
      return recordedTooLongFlag_;
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    private void setRecordedTooLongFlag(int value) {
      bitField0_ |= 0x00080000;
      recordedTooLongFlag_ = value;
    }
    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    private void clearRecordedTooLongFlag() {
      bitField0_ = (bitField0_ & ~0x00080000);
      recordedTooLongFlag_ = 0;
    }

    public static final int RECORDED_TOO_LONG_WORDING_FIELD_NUMBER = 21;
    private String recordedTooLongWording_;
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    @Override
    public boolean hasRecordedTooLongWording() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    @Override
    public String getRecordedTooLongWording() {
      return recordedTooLongWording_;
    }
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRecordedTooLongWordingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recordedTooLongWording_);
    }
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    private void setRecordedTooLongWording(
        String value) {
      value.getClass();
    bitField0_ |= 0x00100000;
      recordedTooLongWording_ = value;
    }
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    private void clearRecordedTooLongWording() {
      bitField0_ = (bitField0_ & ~0x00100000);
      recordedTooLongWording_ = getDefaultInstance().getRecordedTooLongWording();
    }
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    private void setRecordedTooLongWordingBytes(
        com.google.protobuf.ByteString value) {
      recordedTooLongWording_ = value.toStringUtf8();
      bitField0_ |= 0x00100000;
    }

    public static final int LOGO_FULL_URL_FIELD_NUMBER = 22;
    private String logoFullUrl_;
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    @Override
    public boolean hasLogoFullUrl() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    @Override
    public String getLogoFullUrl() {
      return logoFullUrl_;
    }
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    @Override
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

    public static final int IS_OPENSDK_FIELD_NUMBER = 23;
    private int isOpensdk_;
    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    @Override
    public boolean hasIsOpensdk() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    @Override
    public int getIsOpensdk() {
      return isOpensdk_;
    }
    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    private void setIsOpensdk(int value) {
      bitField0_ |= 0x00400000;
      isOpensdk_ = value;
    }
    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    private void clearIsOpensdk() {
      bitField0_ = (bitField0_ & ~0x00400000);
      isOpensdk_ = 0;
    }

    public static final int ACTIVE_STARTTIME_FIELD_NUMBER = 24;
    private int activeStarttime_;
    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    @Override
    public boolean hasActiveStarttime() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    @Override
    public int getActiveStarttime() {
      return activeStarttime_;
    }
    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    private void setActiveStarttime(int value) {
      bitField0_ |= 0x00800000;
      activeStarttime_ = value;
    }
    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    private void clearActiveStarttime() {
      bitField0_ = (bitField0_ & ~0x00800000);
      activeStarttime_ = 0;
    }

    public static final int ACTIVE_STOPTIME_FIELD_NUMBER = 25;
    private int activeStoptime_;
    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    @Override
    public boolean hasActiveStoptime() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    @Override
    public int getActiveStoptime() {
      return activeStoptime_;
    }
    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    private void setActiveStoptime(int value) {
      bitField0_ |= 0x01000000;
      activeStoptime_ = value;
    }
    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    private void clearActiveStoptime() {
      bitField0_ = (bitField0_ & ~0x01000000);
      activeStoptime_ = 0;
    }

    public static final int IS_ACTIVE_FIELD_NUMBER = 26;
    private int isActive_;
    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    @Override
    public boolean hasIsActive() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    @Override
    public int getIsActive() {
      return isActive_;
    }
    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    private void setIsActive(int value) {
      bitField0_ |= 0x02000000;
      isActive_ = value;
    }
    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    private void clearIsActive() {
      bitField0_ = (bitField0_ & ~0x02000000);
      isActive_ = 0;
    }

    public static final int IS_SETUP_PEOPLE_FIELD_NUMBER = 27;
    private int isSetupPeople_;
    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    @Override
    public boolean hasIsSetupPeople() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    @Override
    public int getIsSetupPeople() {
      return isSetupPeople_;
    }
    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    private void setIsSetupPeople(int value) {
      bitField0_ |= 0x04000000;
      isSetupPeople_ = value;
    }
    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    private void clearIsSetupPeople() {
      bitField0_ = (bitField0_ & ~0x04000000);
      isSetupPeople_ = 0;
    }

    public static final int HEART_TIME_FIELD_NUMBER = 28;
    private int heartTime_;
    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    @Override
    public boolean hasHeartTime() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    @Override
    public int getHeartTime() {
      return heartTime_;
    }
    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    private void setHeartTime(int value) {
      bitField0_ |= 0x08000000;
      heartTime_ = value;
    }
    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    private void clearHeartTime() {
      bitField0_ = (bitField0_ & ~0x08000000);
      heartTime_ = 0;
    }

    public static final int ORDER_AMOUNT_FIELD_NUMBER = 29;
    private long orderAmount_;
    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    @Override
    public boolean hasOrderAmount() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    @Override
    public long getOrderAmount() {
      return orderAmount_;
    }
    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    private void setOrderAmount(long value) {
      bitField0_ |= 0x10000000;
      orderAmount_ = value;
    }
    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    private void clearOrderAmount() {
      bitField0_ = (bitField0_ & ~0x10000000);
      orderAmount_ = 0L;
    }

    public static final int ORDER_COUNT_FIELD_NUMBER = 30;
    private long orderCount_;
    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    @Override
    public boolean hasOrderCount() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    @Override
    public long getOrderCount() {
      return orderCount_;
    }
    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    private void setOrderCount(long value) {
      bitField0_ |= 0x20000000;
      orderCount_ = value;
    }
    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    private void clearOrderCount() {
      bitField0_ = (bitField0_ & ~0x20000000);
      orderCount_ = 0L;
    }

    public static final int DETAIL_FIELD_NUMBER = 31;
    private com.google.protobuf.Internal.ProtobufList<DistributedDetail> detail_;
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    @Override
    public java.util.List<DistributedDetail> getDetailList() {
      return detail_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    public java.util.List<? extends DistributedDetailOrBuilder>
        getDetailOrBuilderList() {
      return detail_;
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    @Override
    public int getDetailCount() {
      return detail_.size();
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    @Override
    public DistributedDetail getDetail(int index) {
      return detail_.get(index);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    public DistributedDetailOrBuilder getDetailOrBuilder(
        int index) {
      return detail_.get(index);
    }
    private void ensureDetailIsMutable() {
      com.google.protobuf.Internal.ProtobufList<DistributedDetail> tmp = detail_;
      if (!tmp.isModifiable()) {
        detail_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void setDetail(
        int index, DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.set(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void addDetail(DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.add(value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void addDetail(
        int index, DistributedDetail value) {
      value.getClass();
  ensureDetailIsMutable();
      detail_.add(index, value);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void addAllDetail(
        Iterable<? extends DistributedDetail> values) {
      ensureDetailIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, detail_);
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void clearDetail() {
      detail_ = emptyProtobufList();
    }
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    private void removeDetail(int index) {
      ensureDetailIsMutable();
      detail_.remove(index);
    }

    public static TmemUserInfo parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TmemUserInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TmemUserInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TmemUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TmemUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TmemUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TmemUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TmemUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TmemUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TmemUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TmemUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TmemUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TmemUserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code iliveHarvestSvr.TmemUserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TmemUserInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:iliveHarvestSvr.TmemUserInfo)
        TmemUserInfoOrBuilder {
      // Construct using com.tencent.protobuf.iliveHarvestSvr.IliveHarvestSvr.TmemUserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint64 uid = 1;</code>
       */
      @Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * <code>optional uint64 uid = 1;</code>
       */
      @Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional uint64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional uint64 uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional uint32 starttime = 2;</code>
       */
      @Override
      public boolean hasStarttime() {
        return instance.hasStarttime();
      }
      /**
       * <code>optional uint32 starttime = 2;</code>
       */
      @Override
      public int getStarttime() {
        return instance.getStarttime();
      }
      /**
       * <code>optional uint32 starttime = 2;</code>
       */
      public Builder setStarttime(int value) {
        copyOnWrite();
        instance.setStarttime(value);
        return this;
      }
      /**
       * <code>optional uint32 starttime = 2;</code>
       */
      public Builder clearStarttime() {
        copyOnWrite();
        instance.clearStarttime();
        return this;
      }

      /**
       * <code>optional uint64 roomid = 3;</code>
       */
      @Override
      public boolean hasRoomid() {
        return instance.hasRoomid();
      }
      /**
       * <code>optional uint64 roomid = 3;</code>
       */
      @Override
      public long getRoomid() {
        return instance.getRoomid();
      }
      /**
       * <code>optional uint64 roomid = 3;</code>
       */
      public Builder setRoomid(long value) {
        copyOnWrite();
        instance.setRoomid(value);
        return this;
      }
      /**
       * <code>optional uint64 roomid = 3;</code>
       */
      public Builder clearRoomid() {
        copyOnWrite();
        instance.clearRoomid();
        return this;
      }

      /**
       * <code>optional uint32 total_people = 4;</code>
       */
      @Override
      public boolean hasTotalPeople() {
        return instance.hasTotalPeople();
      }
      /**
       * <code>optional uint32 total_people = 4;</code>
       */
      @Override
      public int getTotalPeople() {
        return instance.getTotalPeople();
      }
      /**
       * <code>optional uint32 total_people = 4;</code>
       */
      public Builder setTotalPeople(int value) {
        copyOnWrite();
        instance.setTotalPeople(value);
        return this;
      }
      /**
       * <code>optional uint32 total_people = 4;</code>
       */
      public Builder clearTotalPeople() {
        copyOnWrite();
        instance.clearTotalPeople();
        return this;
      }

      /**
       * <code>optional uint32 total_money = 5;</code>
       */
      @Override
      public boolean hasTotalMoney() {
        return instance.hasTotalMoney();
      }
      /**
       * <code>optional uint32 total_money = 5;</code>
       */
      @Override
      public int getTotalMoney() {
        return instance.getTotalMoney();
      }
      /**
       * <code>optional uint32 total_money = 5;</code>
       */
      public Builder setTotalMoney(int value) {
        copyOnWrite();
        instance.setTotalMoney(value);
        return this;
      }
      /**
       * <code>optional uint32 total_money = 5;</code>
       */
      public Builder clearTotalMoney() {
        copyOnWrite();
        instance.clearTotalMoney();
        return this;
      }

      /**
       * <code>optional uint32 endtime = 6;</code>
       */
      @Override
      public boolean hasEndtime() {
        return instance.hasEndtime();
      }
      /**
       * <code>optional uint32 endtime = 6;</code>
       */
      @Override
      public int getEndtime() {
        return instance.getEndtime();
      }
      /**
       * <code>optional uint32 endtime = 6;</code>
       */
      public Builder setEndtime(int value) {
        copyOnWrite();
        instance.setEndtime(value);
        return this;
      }
      /**
       * <code>optional uint32 endtime = 6;</code>
       */
      public Builder clearEndtime() {
        copyOnWrite();
        instance.clearEndtime();
        return this;
      }

      /**
       * <code>optional string nick_name = 7;</code>
       */
      @Override
      public boolean hasNickName() {
        return instance.hasNickName();
      }
      /**
       * <code>optional string nick_name = 7;</code>
       */
      @Override
      public String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>optional string nick_name = 7;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>optional string nick_name = 7;</code>
       */
      public Builder setNickName(
          String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>optional string nick_name = 7;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>optional string nick_name = 7;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      @Override
      public boolean hasUserLogoUrl() {
        return instance.hasUserLogoUrl();
      }
      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      @Override
      public String getUserLogoUrl() {
        return instance.getUserLogoUrl();
      }
      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUserLogoUrlBytes() {
        return instance.getUserLogoUrlBytes();
      }
      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      public Builder setUserLogoUrl(
          String value) {
        copyOnWrite();
        instance.setUserLogoUrl(value);
        return this;
      }
      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      public Builder clearUserLogoUrl() {
        copyOnWrite();
        instance.clearUserLogoUrl();
        return this;
      }
      /**
       * <code>optional string user_logo_url = 8;</code>
       */
      public Builder setUserLogoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserLogoUrlBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 cache_usable = 9;</code>
       */
      @Override
      public boolean hasCacheUsable() {
        return instance.hasCacheUsable();
      }
      /**
       * <code>optional uint32 cache_usable = 9;</code>
       */
      @Override
      public int getCacheUsable() {
        return instance.getCacheUsable();
      }
      /**
       * <code>optional uint32 cache_usable = 9;</code>
       */
      public Builder setCacheUsable(int value) {
        copyOnWrite();
        instance.setCacheUsable(value);
        return this;
      }
      /**
       * <code>optional uint32 cache_usable = 9;</code>
       */
      public Builder clearCacheUsable() {
        copyOnWrite();
        instance.clearCacheUsable();
        return this;
      }

      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public boolean hasVideoId() {
        return instance.hasVideoId();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public String getVideoId() {
        return instance.getVideoId();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getVideoIdBytes() {
        return instance.getVideoIdBytes();
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder setVideoId(
          String value) {
        copyOnWrite();
        instance.setVideoId(value);
        return this;
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder clearVideoId() {
        copyOnWrite();
        instance.clearVideoId();
        return this;
      }
      /**
       * <code>optional string video_id = 10;</code>
       */
      public Builder setVideoIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVideoIdBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 programid = 11;</code>
       */
      @Override
      public boolean hasProgramid() {
        return instance.hasProgramid();
      }
      /**
       * <code>optional uint64 programid = 11;</code>
       */
      @Override
      public long getProgramid() {
        return instance.getProgramid();
      }
      /**
       * <code>optional uint64 programid = 11;</code>
       */
      public Builder setProgramid(long value) {
        copyOnWrite();
        instance.setProgramid(value);
        return this;
      }
      /**
       * <code>optional uint64 programid = 11;</code>
       */
      public Builder clearProgramid() {
        copyOnWrite();
        instance.clearProgramid();
        return this;
      }

      /**
       * <code>optional uint64 origin_programid = 12;</code>
       */
      @Override
      public boolean hasOriginProgramid() {
        return instance.hasOriginProgramid();
      }
      /**
       * <code>optional uint64 origin_programid = 12;</code>
       */
      @Override
      public long getOriginProgramid() {
        return instance.getOriginProgramid();
      }
      /**
       * <code>optional uint64 origin_programid = 12;</code>
       */
      public Builder setOriginProgramid(long value) {
        copyOnWrite();
        instance.setOriginProgramid(value);
        return this;
      }
      /**
       * <code>optional uint64 origin_programid = 12;</code>
       */
      public Builder clearOriginProgramid() {
        copyOnWrite();
        instance.clearOriginProgramid();
        return this;
      }

      /**
       * <code>optional uint64 subroomid = 13;</code>
       */
      @Override
      public boolean hasSubroomid() {
        return instance.hasSubroomid();
      }
      /**
       * <code>optional uint64 subroomid = 13;</code>
       */
      @Override
      public long getSubroomid() {
        return instance.getSubroomid();
      }
      /**
       * <code>optional uint64 subroomid = 13;</code>
       */
      public Builder setSubroomid(long value) {
        copyOnWrite();
        instance.setSubroomid(value);
        return this;
      }
      /**
       * <code>optional uint64 subroomid = 13;</code>
       */
      public Builder clearSubroomid() {
        copyOnWrite();
        instance.clearSubroomid();
        return this;
      }

      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      @Override
      public boolean hasFirstFrameUrl() {
        return instance.hasFirstFrameUrl();
      }
      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      @Override
      public String getFirstFrameUrl() {
        return instance.getFirstFrameUrl();
      }
      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getFirstFrameUrlBytes() {
        return instance.getFirstFrameUrlBytes();
      }
      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      public Builder setFirstFrameUrl(
          String value) {
        copyOnWrite();
        instance.setFirstFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      public Builder clearFirstFrameUrl() {
        copyOnWrite();
        instance.clearFirstFrameUrl();
        return this;
      }
      /**
       * <code>optional string first_frame_url = 14;</code>
       */
      public Builder setFirstFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFirstFrameUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      @Override
      public boolean hasRecordedShareUrl() {
        return instance.hasRecordedShareUrl();
      }
      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      @Override
      public String getRecordedShareUrl() {
        return instance.getRecordedShareUrl();
      }
      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRecordedShareUrlBytes() {
        return instance.getRecordedShareUrlBytes();
      }
      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      public Builder setRecordedShareUrl(
          String value) {
        copyOnWrite();
        instance.setRecordedShareUrl(value);
        return this;
      }
      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      public Builder clearRecordedShareUrl() {
        copyOnWrite();
        instance.clearRecordedShareUrl();
        return this;
      }
      /**
       * <code>optional string recorded_share_url = 15;</code>
       */
      public Builder setRecordedShareUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecordedShareUrlBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
       */
      @Override
      public boolean hasTmpGetHarvestTs() {
        return instance.hasTmpGetHarvestTs();
      }
      /**
       * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
       */
      @Override
      public int getTmpGetHarvestTs() {
        return instance.getTmpGetHarvestTs();
      }
      /**
       * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
       */
      public Builder setTmpGetHarvestTs(int value) {
        copyOnWrite();
        instance.setTmpGetHarvestTs(value);
        return this;
      }
      /**
       * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
       */
      public Builder clearTmpGetHarvestTs() {
        copyOnWrite();
        instance.clearTmpGetHarvestTs();
        return this;
      }

      /**
       * <code>optional uint32 fake_total_people = 17;</code>
       */
      @Override
      public boolean hasFakeTotalPeople() {
        return instance.hasFakeTotalPeople();
      }
      /**
       * <code>optional uint32 fake_total_people = 17;</code>
       */
      @Override
      public int getFakeTotalPeople() {
        return instance.getFakeTotalPeople();
      }
      /**
       * <code>optional uint32 fake_total_people = 17;</code>
       */
      public Builder setFakeTotalPeople(int value) {
        copyOnWrite();
        instance.setFakeTotalPeople(value);
        return this;
      }
      /**
       * <code>optional uint32 fake_total_people = 17;</code>
       */
      public Builder clearFakeTotalPeople() {
        copyOnWrite();
        instance.clearFakeTotalPeople();
        return this;
      }

      /**
       * <code>optional uint32 sendflow_flag = 18;</code>
       */
      @Override
      public boolean hasSendflowFlag() {
        return instance.hasSendflowFlag();
      }
      /**
       * <code>optional uint32 sendflow_flag = 18;</code>
       */
      @Override
      public int getSendflowFlag() {
        return instance.getSendflowFlag();
      }
      /**
       * <code>optional uint32 sendflow_flag = 18;</code>
       */
      public Builder setSendflowFlag(int value) {
        copyOnWrite();
        instance.setSendflowFlag(value);
        return this;
      }
      /**
       * <code>optional uint32 sendflow_flag = 18;</code>
       */
      public Builder clearSendflowFlag() {
        copyOnWrite();
        instance.clearSendflowFlag();
        return this;
      }

      /**
       * <code>optional uint32 recorded_valid = 19;</code>
       */
      @Override
      public boolean hasRecordedValid() {
        return instance.hasRecordedValid();
      }
      /**
       * <code>optional uint32 recorded_valid = 19;</code>
       */
      @Override
      public int getRecordedValid() {
        return instance.getRecordedValid();
      }
      /**
       * <code>optional uint32 recorded_valid = 19;</code>
       */
      public Builder setRecordedValid(int value) {
        copyOnWrite();
        instance.setRecordedValid(value);
        return this;
      }
      /**
       * <code>optional uint32 recorded_valid = 19;</code>
       */
      public Builder clearRecordedValid() {
        copyOnWrite();
        instance.clearRecordedValid();
        return this;
      }

      /**
       * <code>optional uint32 recorded_too_long_flag = 20;</code>
       */
      @Override
      public boolean hasRecordedTooLongFlag() {
        return instance.hasRecordedTooLongFlag();
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 20;</code>
       */
      @Override
      public int getRecordedTooLongFlag() {
        return instance.getRecordedTooLongFlag();
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 20;</code>
       */
      public Builder setRecordedTooLongFlag(int value) {
        copyOnWrite();
        instance.setRecordedTooLongFlag(value);
        return this;
      }
      /**
       * <code>optional uint32 recorded_too_long_flag = 20;</code>
       */
      public Builder clearRecordedTooLongFlag() {
        copyOnWrite();
        instance.clearRecordedTooLongFlag();
        return this;
      }

      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      @Override
      public boolean hasRecordedTooLongWording() {
        return instance.hasRecordedTooLongWording();
      }
      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      @Override
      public String getRecordedTooLongWording() {
        return instance.getRecordedTooLongWording();
      }
      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRecordedTooLongWordingBytes() {
        return instance.getRecordedTooLongWordingBytes();
      }
      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      public Builder setRecordedTooLongWording(
          String value) {
        copyOnWrite();
        instance.setRecordedTooLongWording(value);
        return this;
      }
      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      public Builder clearRecordedTooLongWording() {
        copyOnWrite();
        instance.clearRecordedTooLongWording();
        return this;
      }
      /**
       * <code>optional string recorded_too_long_wording = 21;</code>
       */
      public Builder setRecordedTooLongWordingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecordedTooLongWordingBytes(value);
        return this;
      }

      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      @Override
      public boolean hasLogoFullUrl() {
        return instance.hasLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      @Override
      public String getLogoFullUrl() {
        return instance.getLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 22;</code>
       */
      @Override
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

      /**
       * <code>optional uint32 is_opensdk = 23;</code>
       */
      @Override
      public boolean hasIsOpensdk() {
        return instance.hasIsOpensdk();
      }
      /**
       * <code>optional uint32 is_opensdk = 23;</code>
       */
      @Override
      public int getIsOpensdk() {
        return instance.getIsOpensdk();
      }
      /**
       * <code>optional uint32 is_opensdk = 23;</code>
       */
      public Builder setIsOpensdk(int value) {
        copyOnWrite();
        instance.setIsOpensdk(value);
        return this;
      }
      /**
       * <code>optional uint32 is_opensdk = 23;</code>
       */
      public Builder clearIsOpensdk() {
        copyOnWrite();
        instance.clearIsOpensdk();
        return this;
      }

      /**
       * <pre>
       * 活动开始时间
       * </pre>
       *
       * <code>optional uint32 active_starttime = 24;</code>
       */
      @Override
      public boolean hasActiveStarttime() {
        return instance.hasActiveStarttime();
      }
      /**
       * <pre>
       * 活动开始时间
       * </pre>
       *
       * <code>optional uint32 active_starttime = 24;</code>
       */
      @Override
      public int getActiveStarttime() {
        return instance.getActiveStarttime();
      }
      /**
       * <pre>
       * 活动开始时间
       * </pre>
       *
       * <code>optional uint32 active_starttime = 24;</code>
       */
      public Builder setActiveStarttime(int value) {
        copyOnWrite();
        instance.setActiveStarttime(value);
        return this;
      }
      /**
       * <pre>
       * 活动开始时间
       * </pre>
       *
       * <code>optional uint32 active_starttime = 24;</code>
       */
      public Builder clearActiveStarttime() {
        copyOnWrite();
        instance.clearActiveStarttime();
        return this;
      }

      /**
       * <pre>
       * 活动结束时间
       * </pre>
       *
       * <code>optional uint32 active_stoptime = 25;</code>
       */
      @Override
      public boolean hasActiveStoptime() {
        return instance.hasActiveStoptime();
      }
      /**
       * <pre>
       * 活动结束时间
       * </pre>
       *
       * <code>optional uint32 active_stoptime = 25;</code>
       */
      @Override
      public int getActiveStoptime() {
        return instance.getActiveStoptime();
      }
      /**
       * <pre>
       * 活动结束时间
       * </pre>
       *
       * <code>optional uint32 active_stoptime = 25;</code>
       */
      public Builder setActiveStoptime(int value) {
        copyOnWrite();
        instance.setActiveStoptime(value);
        return this;
      }
      /**
       * <pre>
       * 活动结束时间
       * </pre>
       *
       * <code>optional uint32 active_stoptime = 25;</code>
       */
      public Builder clearActiveStoptime() {
        copyOnWrite();
        instance.clearActiveStoptime();
        return this;
      }

      /**
       * <code>optional uint32 is_active = 26;</code>
       */
      @Override
      public boolean hasIsActive() {
        return instance.hasIsActive();
      }
      /**
       * <code>optional uint32 is_active = 26;</code>
       */
      @Override
      public int getIsActive() {
        return instance.getIsActive();
      }
      /**
       * <code>optional uint32 is_active = 26;</code>
       */
      public Builder setIsActive(int value) {
        copyOnWrite();
        instance.setIsActive(value);
        return this;
      }
      /**
       * <code>optional uint32 is_active = 26;</code>
       */
      public Builder clearIsActive() {
        copyOnWrite();
        instance.clearIsActive();
        return this;
      }

      /**
       * <pre>
       * 是否设置了活动的人
       * </pre>
       *
       * <code>optional uint32 is_setup_people = 27;</code>
       */
      @Override
      public boolean hasIsSetupPeople() {
        return instance.hasIsSetupPeople();
      }
      /**
       * <pre>
       * 是否设置了活动的人
       * </pre>
       *
       * <code>optional uint32 is_setup_people = 27;</code>
       */
      @Override
      public int getIsSetupPeople() {
        return instance.getIsSetupPeople();
      }
      /**
       * <pre>
       * 是否设置了活动的人
       * </pre>
       *
       * <code>optional uint32 is_setup_people = 27;</code>
       */
      public Builder setIsSetupPeople(int value) {
        copyOnWrite();
        instance.setIsSetupPeople(value);
        return this;
      }
      /**
       * <pre>
       * 是否设置了活动的人
       * </pre>
       *
       * <code>optional uint32 is_setup_people = 27;</code>
       */
      public Builder clearIsSetupPeople() {
        copyOnWrite();
        instance.clearIsSetupPeople();
        return this;
      }

      /**
       * <pre>
       * 心跳时间
       * </pre>
       *
       * <code>optional uint32 heart_time = 28;</code>
       */
      @Override
      public boolean hasHeartTime() {
        return instance.hasHeartTime();
      }
      /**
       * <pre>
       * 心跳时间
       * </pre>
       *
       * <code>optional uint32 heart_time = 28;</code>
       */
      @Override
      public int getHeartTime() {
        return instance.getHeartTime();
      }
      /**
       * <pre>
       * 心跳时间
       * </pre>
       *
       * <code>optional uint32 heart_time = 28;</code>
       */
      public Builder setHeartTime(int value) {
        copyOnWrite();
        instance.setHeartTime(value);
        return this;
      }
      /**
       * <pre>
       * 心跳时间
       * </pre>
       *
       * <code>optional uint32 heart_time = 28;</code>
       */
      public Builder clearHeartTime() {
        copyOnWrite();
        instance.clearHeartTime();
        return this;
      }

      /**
       * <pre>
       *订单金额
       * </pre>
       *
       * <code>optional int64 order_amount = 29;</code>
       */
      @Override
      public boolean hasOrderAmount() {
        return instance.hasOrderAmount();
      }
      /**
       * <pre>
       *订单金额
       * </pre>
       *
       * <code>optional int64 order_amount = 29;</code>
       */
      @Override
      public long getOrderAmount() {
        return instance.getOrderAmount();
      }
      /**
       * <pre>
       *订单金额
       * </pre>
       *
       * <code>optional int64 order_amount = 29;</code>
       */
      public Builder setOrderAmount(long value) {
        copyOnWrite();
        instance.setOrderAmount(value);
        return this;
      }
      /**
       * <pre>
       *订单金额
       * </pre>
       *
       * <code>optional int64 order_amount = 29;</code>
       */
      public Builder clearOrderAmount() {
        copyOnWrite();
        instance.clearOrderAmount();
        return this;
      }

      /**
       * <pre>
       *订单数
       * </pre>
       *
       * <code>optional int64 order_count = 30;</code>
       */
      @Override
      public boolean hasOrderCount() {
        return instance.hasOrderCount();
      }
      /**
       * <pre>
       *订单数
       * </pre>
       *
       * <code>optional int64 order_count = 30;</code>
       */
      @Override
      public long getOrderCount() {
        return instance.getOrderCount();
      }
      /**
       * <pre>
       *订单数
       * </pre>
       *
       * <code>optional int64 order_count = 30;</code>
       */
      public Builder setOrderCount(long value) {
        copyOnWrite();
        instance.setOrderCount(value);
        return this;
      }
      /**
       * <pre>
       *订单数
       * </pre>
       *
       * <code>optional int64 order_count = 30;</code>
       */
      public Builder clearOrderCount() {
        copyOnWrite();
        instance.clearOrderCount();
        return this;
      }

      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      @Override
      public java.util.List<DistributedDetail> getDetailList() {
        return java.util.Collections.unmodifiableList(
            instance.getDetailList());
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      @Override
      public int getDetailCount() {
        return instance.getDetailCount();
      }/**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      @Override
      public DistributedDetail getDetail(int index) {
        return instance.getDetail(index);
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder setDetail(
          int index, DistributedDetail value) {
        copyOnWrite();
        instance.setDetail(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder setDetail(
          int index, DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.setDetail(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder addDetail(DistributedDetail value) {
        copyOnWrite();
        instance.addDetail(value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder addDetail(
          int index, DistributedDetail value) {
        copyOnWrite();
        instance.addDetail(index, value);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder addDetail(
          DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.addDetail(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder addDetail(
          int index, DistributedDetail.Builder builderForValue) {
        copyOnWrite();
        instance.addDetail(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder addAllDetail(
          Iterable<? extends DistributedDetail> values) {
        copyOnWrite();
        instance.addAllDetail(values);
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder clearDetail() {
        copyOnWrite();
        instance.clearDetail();
        return this;
      }
      /**
       * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
       */
      public Builder removeDetail(int index) {
        copyOnWrite();
        instance.removeDetail(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:iliveHarvestSvr.TmemUserInfo)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TmemUserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "uid_",
              "starttime_",
              "roomid_",
              "totalPeople_",
              "totalMoney_",
              "endtime_",
              "nickName_",
              "userLogoUrl_",
              "cacheUsable_",
              "videoId_",
              "programid_",
              "originProgramid_",
              "subroomid_",
              "firstFrameUrl_",
              "recordedShareUrl_",
              "tmpGetHarvestTs_",
              "fakeTotalPeople_",
              "sendflowFlag_",
              "recordedValid_",
              "recordedTooLongFlag_",
              "recordedTooLongWording_",
              "logoFullUrl_",
              "isOpensdk_",
              "activeStarttime_",
              "activeStoptime_",
              "isActive_",
              "isSetupPeople_",
              "heartTime_",
              "orderAmount_",
              "orderCount_",
              "detail_",
              DistributedDetail.class,
            };
            String info =
                "\u0001\u001f\u0000\u0001\u0001\u001f\u001f\u0000\u0001\u0000\u0001\u1003\u0000" +
                "\u0002\u100b\u0001\u0003\u1003\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006" +
                "\u100b\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u100b\b\n\u1008\t\u000b\u1003" +
                "\n\f\u1003\u000b\r\u1003\f\u000e\u1008\r\u000f\u1008\u000e\u0010\u100b\u000f" +
                "\u0011\u100b\u0010\u0012\u100b\u0011\u0013\u100b\u0012\u0014\u100b\u0013\u0015" +
                "\u1008\u0014\u0016\u1008\u0015\u0017\u100b\u0016\u0018\u100b\u0017\u0019\u100b" +
                "\u0018\u001a\u100b\u0019\u001b\u100b\u001a\u001c\u100b\u001b\u001d\u1002\u001c" +
                "\u001e\u1002\u001d\u001f\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TmemUserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TmemUserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TmemUserInfo>(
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


    // @@protoc_insertion_point(class_scope:iliveHarvestSvr.TmemUserInfo)
    private static final TmemUserInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new TmemUserInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TmemUserInfo.class, DEFAULT_INSTANCE);
    }
    public static TmemUserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TmemUserInfo> PARSER;

    public static com.google.protobuf.Parser<TmemUserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TmemUserInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:iliveHarvestSvr.TmemUserInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint64 uid = 1;</code>
     */
    boolean hasUid();
    /**
     * <code>optional uint64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    boolean hasStarttime();
    /**
     * <code>optional uint32 starttime = 2;</code>
     */
    int getStarttime();

    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    boolean hasRoomid();
    /**
     * <code>optional uint64 roomid = 3;</code>
     */
    long getRoomid();

    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    boolean hasTotalPeople();
    /**
     * <code>optional uint32 total_people = 4;</code>
     */
    int getTotalPeople();

    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    boolean hasTotalMoney();
    /**
     * <code>optional uint32 total_money = 5;</code>
     */
    int getTotalMoney();

    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    boolean hasEndtime();
    /**
     * <code>optional uint32 endtime = 6;</code>
     */
    int getEndtime();

    /**
     * <code>optional string nick_name = 7;</code>
     */
    boolean hasNickName();
    /**
     * <code>optional string nick_name = 7;</code>
     */
    String getNickName();
    /**
     * <code>optional string nick_name = 7;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    boolean hasUserLogoUrl();
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    String getUserLogoUrl();
    /**
     * <code>optional string user_logo_url = 8;</code>
     */
    com.google.protobuf.ByteString
        getUserLogoUrlBytes();

    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    boolean hasCacheUsable();
    /**
     * <code>optional uint32 cache_usable = 9;</code>
     */
    int getCacheUsable();

    /**
     * <code>optional string video_id = 10;</code>
     */
    boolean hasVideoId();
    /**
     * <code>optional string video_id = 10;</code>
     */
    String getVideoId();
    /**
     * <code>optional string video_id = 10;</code>
     */
    com.google.protobuf.ByteString
        getVideoIdBytes();

    /**
     * <code>optional uint64 programid = 11;</code>
     */
    boolean hasProgramid();
    /**
     * <code>optional uint64 programid = 11;</code>
     */
    long getProgramid();

    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    boolean hasOriginProgramid();
    /**
     * <code>optional uint64 origin_programid = 12;</code>
     */
    long getOriginProgramid();

    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    boolean hasSubroomid();
    /**
     * <code>optional uint64 subroomid = 13;</code>
     */
    long getSubroomid();

    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    boolean hasFirstFrameUrl();
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    String getFirstFrameUrl();
    /**
     * <code>optional string first_frame_url = 14;</code>
     */
    com.google.protobuf.ByteString
        getFirstFrameUrlBytes();

    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    boolean hasRecordedShareUrl();
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    String getRecordedShareUrl();
    /**
     * <code>optional string recorded_share_url = 15;</code>
     */
    com.google.protobuf.ByteString
        getRecordedShareUrlBytes();

    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    boolean hasTmpGetHarvestTs();
    /**
     * <code>optional uint32 tmp_get_harvest_ts = 16;</code>
     */
    int getTmpGetHarvestTs();

    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    boolean hasFakeTotalPeople();
    /**
     * <code>optional uint32 fake_total_people = 17;</code>
     */
    int getFakeTotalPeople();

    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    boolean hasSendflowFlag();
    /**
     * <code>optional uint32 sendflow_flag = 18;</code>
     */
    int getSendflowFlag();

    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    boolean hasRecordedValid();
    /**
     * <code>optional uint32 recorded_valid = 19;</code>
     */
    int getRecordedValid();

    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    boolean hasRecordedTooLongFlag();
    /**
     * <code>optional uint32 recorded_too_long_flag = 20;</code>
     */
    int getRecordedTooLongFlag();

    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    boolean hasRecordedTooLongWording();
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    String getRecordedTooLongWording();
    /**
     * <code>optional string recorded_too_long_wording = 21;</code>
     */
    com.google.protobuf.ByteString
        getRecordedTooLongWordingBytes();

    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    boolean hasLogoFullUrl();
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    String getLogoFullUrl();
    /**
     * <code>optional string logo_full_url = 22;</code>
     */
    com.google.protobuf.ByteString
        getLogoFullUrlBytes();

    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    boolean hasIsOpensdk();
    /**
     * <code>optional uint32 is_opensdk = 23;</code>
     */
    int getIsOpensdk();

    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    boolean hasActiveStarttime();
    /**
     * <pre>
     * 活动开始时间
     * </pre>
     *
     * <code>optional uint32 active_starttime = 24;</code>
     */
    int getActiveStarttime();

    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    boolean hasActiveStoptime();
    /**
     * <pre>
     * 活动结束时间
     * </pre>
     *
     * <code>optional uint32 active_stoptime = 25;</code>
     */
    int getActiveStoptime();

    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    boolean hasIsActive();
    /**
     * <code>optional uint32 is_active = 26;</code>
     */
    int getIsActive();

    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    boolean hasIsSetupPeople();
    /**
     * <pre>
     * 是否设置了活动的人
     * </pre>
     *
     * <code>optional uint32 is_setup_people = 27;</code>
     */
    int getIsSetupPeople();

    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    boolean hasHeartTime();
    /**
     * <pre>
     * 心跳时间
     * </pre>
     *
     * <code>optional uint32 heart_time = 28;</code>
     */
    int getHeartTime();

    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    boolean hasOrderAmount();
    /**
     * <pre>
     *订单金额
     * </pre>
     *
     * <code>optional int64 order_amount = 29;</code>
     */
    long getOrderAmount();

    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    boolean hasOrderCount();
    /**
     * <pre>
     *订单数
     * </pre>
     *
     * <code>optional int64 order_count = 30;</code>
     */
    long getOrderCount();

    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    java.util.List<DistributedDetail> 
        getDetailList();
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    DistributedDetail getDetail(int index);
    /**
     * <code>repeated .iliveHarvestSvr.DistributedDetail detail = 31;</code>
     */
    int getDetailCount();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.GeneratedMessageLite;

public final class RankInfo extends
        GeneratedMessageLite<RankInfo, RankInfo.Builder> implements
        RankInfoOrBuilder {
    private RankInfo() {
        rankName_ = "";
        rankDesc_ = "";
    }
    public static final int ACT_ID_FIELD_NUMBER = 1;
    private long actId_;
    /**
     * <pre>
     *榜单分组ID
     * </pre>
     *
     * <code>int64 act_id = 1;</code>
     * @return The actId.
     */
    @java.lang.Override
    public long getActId() {
        return actId_;
    }
    /**
     * <pre>
     *榜单分组ID
     * </pre>
     *
     * <code>int64 act_id = 1;</code>
     * @param value The actId to set.
     */
    private void setActId(long value) {

        actId_ = value;
    }
    /**
     * <pre>
     *榜单分组ID
     * </pre>
     *
     * <code>int64 act_id = 1;</code>
     */
    private void clearActId() {

        actId_ = 0L;
    }

    public static final int MODULE_ID_FIELD_NUMBER = 2;
    private long moduleId_;
    /**
     * <pre>
     *榜单ID
     * </pre>
     *
     * <code>int64 module_id = 2;</code>
     * @return The moduleId.
     */
    @java.lang.Override
    public long getModuleId() {
        return moduleId_;
    }
    /**
     * <pre>
     *榜单ID
     * </pre>
     *
     * <code>int64 module_id = 2;</code>
     * @param value The moduleId to set.
     */
    private void setModuleId(long value) {

        moduleId_ = value;
    }
    /**
     * <pre>
     *榜单ID
     * </pre>
     *
     * <code>int64 module_id = 2;</code>
     */
    private void clearModuleId() {

        moduleId_ = 0L;
    }

    public static final int RANK_NAME_FIELD_NUMBER = 3;
    private String rankName_;
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @return The rankName.
     */
    @java.lang.Override
    public java.lang.String getRankName() {
        return rankName_;
    }
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @return The bytes for rankName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getRankNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rankName_);
    }
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @param value The rankName to set.
     */
    private void setRankName(
            String value) {
        value.getClass();

        rankName_ = value;
    }
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     */
    private void clearRankName() {

        rankName_ = getDefaultInstance().getRankName();
    }
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @param value The bytes for rankName to set.
     */
    private void setRankNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        rankName_ = value.toStringUtf8();

    }

    public static final int RANK_TYPE_FIELD_NUMBER = 4;
    private int rankType_;
    /**
     * <pre>
     *榜单类型
     * </pre>
     *
     * <code>int32 rank_type = 4;</code>
     * @return The rankType.
     */
    @java.lang.Override
    public int getRankType() {
        return rankType_;
    }
    /**
     * <pre>
     *榜单类型
     * </pre>
     *
     * <code>int32 rank_type = 4;</code>
     * @param value The rankType to set.
     */
    private void setRankType(int value) {

        rankType_ = value;
    }
    /**
     * <pre>
     *榜单类型
     * </pre>
     *
     * <code>int32 rank_type = 4;</code>
     */
    private void clearRankType() {

        rankType_ = 0;
    }

    public static final int RANK_NUM_FIELD_NUMBER = 5;
    private int rankNum_;
    /**
     * <pre>
     *榜单返回条目数
     * </pre>
     *
     * <code>int32 rank_num = 5;</code>
     * @return The rankNum.
     */
    @java.lang.Override
    public int getRankNum() {
        return rankNum_;
    }
    /**
     * <pre>
     *榜单返回条目数
     * </pre>
     *
     * <code>int32 rank_num = 5;</code>
     * @param value The rankNum to set.
     */
    private void setRankNum(int value) {

        rankNum_ = value;
    }
    /**
     * <pre>
     *榜单返回条目数
     * </pre>
     *
     * <code>int32 rank_num = 5;</code>
     */
    private void clearRankNum() {

        rankNum_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 6;
    private long startTime_;
    /**
     * <pre>
     *榜单开始时间
     * </pre>
     *
     * <code>int64 start_time = 6;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     *榜单开始时间
     * </pre>
     *
     * <code>int64 start_time = 6;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <pre>
     *榜单开始时间
     * </pre>
     *
     * <code>int64 start_time = 6;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 7;
    private long endTime_;
    /**
     * <pre>
     *榜单结束时间
     * </pre>
     *
     * <code>int64 end_time = 7;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     *榜单结束时间
     * </pre>
     *
     * <code>int64 end_time = 7;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <pre>
     *榜单结束时间
     * </pre>
     *
     * <code>int64 end_time = 7;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int RANK_DESC_FIELD_NUMBER = 8;
    private String rankDesc_;
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @return The rankDesc.
     */
    @java.lang.Override
    public java.lang.String getRankDesc() {
        return rankDesc_;
    }
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @return The bytes for rankDesc.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getRankDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rankDesc_);
    }
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @param value The rankDesc to set.
     */
    private void setRankDesc(
            String value) {
        value.getClass();

        rankDesc_ = value;
    }
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     */
    private void clearRankDesc() {

        rankDesc_ = getDefaultInstance().getRankDesc();
    }
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @param value The bytes for rankDesc to set.
     */
    private void setRankDescBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        rankDesc_ = value.toStringUtf8();

    }

    public static RankInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RankInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RankInfo, Builder> implements
            RankInfoOrBuilder {
        // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *榜单分组ID
         * </pre>
         *
         * <code>int64 act_id = 1;</code>
         * @return The actId.
         */
        @java.lang.Override
        public long getActId() {
            return instance.getActId();
        }
        /**
         * <pre>
         *榜单分组ID
         * </pre>
         *
         * <code>int64 act_id = 1;</code>
         * @param value The actId to set.
         * @return This builder for chaining.
         */
        public Builder setActId(long value) {
            copyOnWrite();
            instance.setActId(value);
            return this;
        }
        /**
         * <pre>
         *榜单分组ID
         * </pre>
         *
         * <code>int64 act_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearActId() {
            copyOnWrite();
            instance.clearActId();
            return this;
        }

        /**
         * <pre>
         *榜单ID
         * </pre>
         *
         * <code>int64 module_id = 2;</code>
         * @return The moduleId.
         */
        @java.lang.Override
        public long getModuleId() {
            return instance.getModuleId();
        }
        /**
         * <pre>
         *榜单ID
         * </pre>
         *
         * <code>int64 module_id = 2;</code>
         * @param value The moduleId to set.
         * @return This builder for chaining.
         */
        public Builder setModuleId(long value) {
            copyOnWrite();
            instance.setModuleId(value);
            return this;
        }
        /**
         * <pre>
         *榜单ID
         * </pre>
         *
         * <code>int64 module_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearModuleId() {
            copyOnWrite();
            instance.clearModuleId();
            return this;
        }

        /**
         * <pre>
         *榜单名称
         * </pre>
         *
         * <code>string rank_name = 3;</code>
         * @return The rankName.
         */
        @java.lang.Override
        public java.lang.String getRankName() {
            return instance.getRankName();
        }
        /**
         * <pre>
         *榜单名称
         * </pre>
         *
         * <code>string rank_name = 3;</code>
         * @return The bytes for rankName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getRankNameBytes() {
            return instance.getRankNameBytes();
        }
        /**
         * <pre>
         *榜单名称
         * </pre>
         *
         * <code>string rank_name = 3;</code>
         * @param value The rankName to set.
         * @return This builder for chaining.
         */
        public Builder setRankName(
                String value) {
            copyOnWrite();
            instance.setRankName(value);
            return this;
        }
        /**
         * <pre>
         *榜单名称
         * </pre>
         *
         * <code>string rank_name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankName() {
            copyOnWrite();
            instance.clearRankName();
            return this;
        }
        /**
         * <pre>
         *榜单名称
         * </pre>
         *
         * <code>string rank_name = 3;</code>
         * @param value The bytes for rankName to set.
         * @return This builder for chaining.
         */
        public Builder setRankNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRankNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *榜单类型
         * </pre>
         *
         * <code>int32 rank_type = 4;</code>
         * @return The rankType.
         */
        @java.lang.Override
        public int getRankType() {
            return instance.getRankType();
        }
        /**
         * <pre>
         *榜单类型
         * </pre>
         *
         * <code>int32 rank_type = 4;</code>
         * @param value The rankType to set.
         * @return This builder for chaining.
         */
        public Builder setRankType(int value) {
            copyOnWrite();
            instance.setRankType(value);
            return this;
        }
        /**
         * <pre>
         *榜单类型
         * </pre>
         *
         * <code>int32 rank_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankType() {
            copyOnWrite();
            instance.clearRankType();
            return this;
        }

        /**
         * <pre>
         *榜单返回条目数
         * </pre>
         *
         * <code>int32 rank_num = 5;</code>
         * @return The rankNum.
         */
        @java.lang.Override
        public int getRankNum() {
            return instance.getRankNum();
        }
        /**
         * <pre>
         *榜单返回条目数
         * </pre>
         *
         * <code>int32 rank_num = 5;</code>
         * @param value The rankNum to set.
         * @return This builder for chaining.
         */
        public Builder setRankNum(int value) {
            copyOnWrite();
            instance.setRankNum(value);
            return this;
        }
        /**
         * <pre>
         *榜单返回条目数
         * </pre>
         *
         * <code>int32 rank_num = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankNum() {
            copyOnWrite();
            instance.clearRankNum();
            return this;
        }

        /**
         * <pre>
         *榜单开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
         * @return The startTime.
         */
        @java.lang.Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         *榜单开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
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
         *榜单开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *榜单结束时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
         * @return The endTime.
         */
        @java.lang.Override
        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         *榜单结束时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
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
         *榜单结束时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * rank-desc
         * </pre>
         *
         * <code>string rank_desc = 8;</code>
         * @return The rankDesc.
         */
        @java.lang.Override
        public java.lang.String getRankDesc() {
            return instance.getRankDesc();
        }
        /**
         * <pre>
         * rank-desc
         * </pre>
         *
         * <code>string rank_desc = 8;</code>
         * @return The bytes for rankDesc.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getRankDescBytes() {
            return instance.getRankDescBytes();
        }
        /**
         * <pre>
         * rank-desc
         * </pre>
         *
         * <code>string rank_desc = 8;</code>
         * @param value The rankDesc to set.
         * @return This builder for chaining.
         */
        public Builder setRankDesc(
                String value) {
            copyOnWrite();
            instance.setRankDesc(value);
            return this;
        }
        /**
         * <pre>
         * rank-desc
         * </pre>
         *
         * <code>string rank_desc = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankDesc() {
            copyOnWrite();
            instance.clearRankDesc();
            return this;
        }
        /**
         * <pre>
         * rank-desc
         * </pre>
         *
         * <code>string rank_desc = 8;</code>
         * @param value The bytes for rankDesc to set.
         * @return This builder for chaining.
         */
        public Builder setRankDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRankDescBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RankInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "actId_",
                        "moduleId_",
                        "rankName_",
                        "rankType_",
                        "rankNum_",
                        "startTime_",
                        "endTime_",
                        "rankDesc_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
                                "\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0002\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RankInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RankInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RankInfo>(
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


    private static final RankInfo DEFAULT_INSTANCE;
    static {
        RankInfo defaultInstance = new RankInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RankInfo.class, defaultInstance);
    }

    public static RankInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankInfo> PARSER;

    public static com.google.protobuf.Parser<RankInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

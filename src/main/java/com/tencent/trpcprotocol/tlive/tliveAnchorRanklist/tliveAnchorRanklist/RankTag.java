package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

public final class RankTag extends
        com.google.protobuf.GeneratedMessageLite<
                RankTag, RankTag.Builder> implements
        RankTagOrBuilder {
    private RankTag() {
        rankName_ = "";
        rankUrl_ = "";
        tag_ = "";
    }
    public static final int ACT_ID_FIELD_NUMBER = 1;
    private long actId_;
    /**
     * <code>int64 act_id = 1;</code>
     * @return The actId.
     */
    @java.lang.Override
    public long getActId() {
        return actId_;
    }
    /**
     * <code>int64 act_id = 1;</code>
     * @param value The actId to set.
     */
    private void setActId(long value) {

        actId_ = value;
    }
    /**
     * <code>int64 act_id = 1;</code>
     */
    private void clearActId() {

        actId_ = 0L;
    }

    public static final int MODULE_ID_FIELD_NUMBER = 2;
    private long moduleId_;
    /**
     * <code>int64 module_id = 2;</code>
     * @return The moduleId.
     */
    @java.lang.Override
    public long getModuleId() {
        return moduleId_;
    }
    /**
     * <code>int64 module_id = 2;</code>
     * @param value The moduleId to set.
     */
    private void setModuleId(long value) {

        moduleId_ = value;
    }
    /**
     * <code>int64 module_id = 2;</code>
     */
    private void clearModuleId() {

        moduleId_ = 0L;
    }

    public static final int RANK_NAME_FIELD_NUMBER = 3;
    private java.lang.String rankName_;
    /**
     * <code>string rank_name = 3;</code>
     * @return The rankName.
     */
    @java.lang.Override
    public java.lang.String getRankName() {
        return rankName_;
    }
    /**
     * <code>string rank_name = 3;</code>
     * @return The bytes for rankName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRankNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rankName_);
    }
    /**
     * <code>string rank_name = 3;</code>
     * @param value The rankName to set.
     */
    private void setRankName(
            java.lang.String value) {
        value.getClass();
        rankName_ = value;
    }
    /**
     * <code>string rank_name = 3;</code>
     */
    private void clearRankName() {

        rankName_ = getDefaultInstance().getRankName();
    }
    /**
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
     * <code>int32 rank_type = 4;</code>
     * @return The rankType.
     */
    @java.lang.Override
    public int getRankType() {
        return rankType_;
    }
    /**
     * <code>int32 rank_type = 4;</code>
     * @param value The rankType to set.
     */
    private void setRankType(int value) {

        rankType_ = value;
    }
    /**
     * <code>int32 rank_type = 4;</code>
     */
    private void clearRankType() {

        rankType_ = 0;
    }

    public static final int RANK_NUM_FIELD_NUMBER = 5;
    private int rankNum_;
    /**
     * <code>int32 rank_num = 5;</code>
     * @return The rankNum.
     */
    @java.lang.Override
    public int getRankNum() {
        return rankNum_;
    }
    /**
     * <code>int32 rank_num = 5;</code>
     * @param value The rankNum to set.
     */
    private void setRankNum(int value) {

        rankNum_ = value;
    }
    /**
     * <code>int32 rank_num = 5;</code>
     */
    private void clearRankNum() {

        rankNum_ = 0;
    }

    public static final int SCORE_FIELD_NUMBER = 6;
    private long score_;
    /**
     * <code>int64 score = 6;</code>
     * @return The score.
     */
    @java.lang.Override
    public long getScore() {
        return score_;
    }
    /**
     * <code>int64 score = 6;</code>
     * @param value The score to set.
     */
    private void setScore(long value) {

        score_ = value;
    }
    /**
     * <code>int64 score = 6;</code>
     */
    private void clearScore() {

        score_ = 0L;
    }

    public static final int RANK_FIELD_NUMBER = 7;
    private long rank_;
    /**
     * <code>int64 rank = 7;</code>
     * @return The rank.
     */
    @java.lang.Override
    public long getRank() {
        return rank_;
    }
    /**
     * <code>int64 rank = 7;</code>
     * @param value The rank to set.
     */
    private void setRank(long value) {

        rank_ = value;
    }
    /**
     * <code>int64 rank = 7;</code>
     */
    private void clearRank() {

        rank_ = 0L;
    }

    public static final int RANK_URL_FIELD_NUMBER = 8;
    private java.lang.String rankUrl_;
    /**
     * <code>string rank_url = 8;</code>
     * @return The rankUrl.
     */
    @java.lang.Override
    public java.lang.String getRankUrl() {
        return rankUrl_;
    }
    /**
     * <code>string rank_url = 8;</code>
     * @return The bytes for rankUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRankUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rankUrl_);
    }
    /**
     * <code>string rank_url = 8;</code>
     * @param value The rankUrl to set.
     */
    private void setRankUrl(
            java.lang.String value) {
        value.getClass();
        rankUrl_ = value;
    }
    /**
     * <code>string rank_url = 8;</code>
     */
    private void clearRankUrl() {

        rankUrl_ = getDefaultInstance().getRankUrl();
    }
    /**
     * <code>string rank_url = 8;</code>
     * @param value The bytes for rankUrl to set.
     */
    private void setRankUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        rankUrl_ = value.toStringUtf8();

    }

    public static final int TAG_FIELD_NUMBER = 9;
    private java.lang.String tag_;
    /**
     * <code>string tag = 9;</code>
     * @return The tag.
     */
    @java.lang.Override
    public java.lang.String getTag() {
        return tag_;
    }
    /**
     * <code>string tag = 9;</code>
     * @return The bytes for tag.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTagBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>string tag = 9;</code>
     * @param value The tag to set.
     */
    private void setTag(
            java.lang.String value) {
        value.getClass();
        tag_ = value;
    }
    /**
     * <code>string tag = 9;</code>
     */
    private void clearTag() {

        tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>string tag = 9;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tag_ = value.toStringUtf8();

    }

    public static final int HAS_COLOR_FIELD_NUMBER = 10;
    private boolean hasColor_;
    /**
     * <code>bool has_color = 10;</code>
     * @return The hasColor.
     */
    @java.lang.Override
    public boolean getHasColor() {
        return hasColor_;
    }
    /**
     * <code>bool has_color = 10;</code>
     * @param value The hasColor to set.
     */
    private void setHasColor(boolean value) {

        hasColor_ = value;
    }
    /**
     * <code>bool has_color = 10;</code>
     */
    private void clearHasColor() {

        hasColor_ = false;
    }

    public static RankTag parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTag parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTag parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTag parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTag parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTag parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTag parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankTag parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankTag parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankTag parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankTag parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankTag parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RankTag prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RankTag, Builder> implements
            RankTagOrBuilder {
        // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 act_id = 1;</code>
         * @return The actId.
         */
        @java.lang.Override
        public long getActId() {
            return instance.getActId();
        }
        /**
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
         * <code>int64 act_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearActId() {
            copyOnWrite();
            instance.clearActId();
            return this;
        }

        /**
         * <code>int64 module_id = 2;</code>
         * @return The moduleId.
         */
        @java.lang.Override
        public long getModuleId() {
            return instance.getModuleId();
        }
        /**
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
         * <code>int64 module_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearModuleId() {
            copyOnWrite();
            instance.clearModuleId();
            return this;
        }

        /**
         * <code>string rank_name = 3;</code>
         * @return The rankName.
         */
        @java.lang.Override
        public java.lang.String getRankName() {
            return instance.getRankName();
        }
        /**
         * <code>string rank_name = 3;</code>
         * @return The bytes for rankName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRankNameBytes() {
            return instance.getRankNameBytes();
        }
        /**
         * <code>string rank_name = 3;</code>
         * @param value The rankName to set.
         * @return This builder for chaining.
         */
        public Builder setRankName(
                java.lang.String value) {
            copyOnWrite();
            instance.setRankName(value);
            return this;
        }
        /**
         * <code>string rank_name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankName() {
            copyOnWrite();
            instance.clearRankName();
            return this;
        }
        /**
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
         * <code>int32 rank_type = 4;</code>
         * @return The rankType.
         */
        @java.lang.Override
        public int getRankType() {
            return instance.getRankType();
        }
        /**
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
         * <code>int32 rank_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankType() {
            copyOnWrite();
            instance.clearRankType();
            return this;
        }

        /**
         * <code>int32 rank_num = 5;</code>
         * @return The rankNum.
         */
        @java.lang.Override
        public int getRankNum() {
            return instance.getRankNum();
        }
        /**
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
         * <code>int32 rank_num = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankNum() {
            copyOnWrite();
            instance.clearRankNum();
            return this;
        }

        /**
         * <code>int64 score = 6;</code>
         * @return The score.
         */
        @java.lang.Override
        public long getScore() {
            return instance.getScore();
        }
        /**
         * <code>int64 score = 6;</code>
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(long value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }
        /**
         * <code>int64 score = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }

        /**
         * <code>int64 rank = 7;</code>
         * @return The rank.
         */
        @java.lang.Override
        public long getRank() {
            return instance.getRank();
        }
        /**
         * <code>int64 rank = 7;</code>
         * @param value The rank to set.
         * @return This builder for chaining.
         */
        public Builder setRank(long value) {
            copyOnWrite();
            instance.setRank(value);
            return this;
        }
        /**
         * <code>int64 rank = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearRank() {
            copyOnWrite();
            instance.clearRank();
            return this;
        }

        /**
         * <code>string rank_url = 8;</code>
         * @return The rankUrl.
         */
        @java.lang.Override
        public java.lang.String getRankUrl() {
            return instance.getRankUrl();
        }
        /**
         * <code>string rank_url = 8;</code>
         * @return The bytes for rankUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRankUrlBytes() {
            return instance.getRankUrlBytes();
        }
        /**
         * <code>string rank_url = 8;</code>
         * @param value The rankUrl to set.
         * @return This builder for chaining.
         */
        public Builder setRankUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setRankUrl(value);
            return this;
        }
        /**
         * <code>string rank_url = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearRankUrl() {
            copyOnWrite();
            instance.clearRankUrl();
            return this;
        }
        /**
         * <code>string rank_url = 8;</code>
         * @param value The bytes for rankUrl to set.
         * @return This builder for chaining.
         */
        public Builder setRankUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRankUrlBytes(value);
            return this;
        }

        /**
         * <code>string tag = 9;</code>
         * @return The tag.
         */
        @java.lang.Override
        public java.lang.String getTag() {
            return instance.getTag();
        }
        /**
         * <code>string tag = 9;</code>
         * @return The bytes for tag.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTagBytes() {
            return instance.getTagBytes();
        }
        /**
         * <code>string tag = 9;</code>
         * @param value The tag to set.
         * @return This builder for chaining.
         */
        public Builder setTag(
                java.lang.String value) {
            copyOnWrite();
            instance.setTag(value);
            return this;
        }
        /**
         * <code>string tag = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearTag() {
            copyOnWrite();
            instance.clearTag();
            return this;
        }
        /**
         * <code>string tag = 9;</code>
         * @param value The bytes for tag to set.
         * @return This builder for chaining.
         */
        public Builder setTagBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTagBytes(value);
            return this;
        }

        /**
         * <code>bool has_color = 10;</code>
         * @return The hasColor.
         */
        @java.lang.Override
        public boolean getHasColor() {
            return instance.getHasColor();
        }
        /**
         * <code>bool has_color = 10;</code>
         * @param value The hasColor to set.
         * @return This builder for chaining.
         */
        public Builder setHasColor(boolean value) {
            copyOnWrite();
            instance.setHasColor(value);
            return this;
        }
        /**
         * <code>bool has_color = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearHasColor() {
            copyOnWrite();
            instance.clearHasColor();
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
                return new RankTag();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "actId_",
                        "moduleId_",
                        "rankName_",
                        "rankType_",
                        "rankNum_",
                        "score_",
                        "rank_",
                        "rankUrl_",
                        "tag_",
                        "hasColor_",
                };
                java.lang.String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208" +
                                "\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0002\b\u0208\t\u0208\n\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RankTag> parser = PARSER;
                if (parser == null) {
                    synchronized (RankTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RankTag>(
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


    private static final RankTag DEFAULT_INSTANCE;
    static {
        RankTag defaultInstance = new RankTag();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RankTag.class, defaultInstance);
    }

    public static RankTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankTag> PARSER;

    public static com.google.protobuf.Parser<RankTag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

public final class RankTagList extends
        com.google.protobuf.GeneratedMessageLite<
                RankTagList, RankTagList.Builder> implements
        RankTagListOrBuilder {
    private RankTagList() {
        rankTagList_ = emptyProtobufList();
    }
    public static final int RANK_TAG_LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<RankTag> rankTagList_;
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    @java.lang.Override
    public java.util.List<RankTag> getRankTagListList() {
        return rankTagList_;
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    public java.util.List<? extends RankTagOrBuilder>
    getRankTagListOrBuilderList() {
        return rankTagList_;
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    @java.lang.Override
    public int getRankTagListCount() {
        return rankTagList_.size();
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    @java.lang.Override
    public RankTag getRankTagList(int index) {
        return rankTagList_.get(index);
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    public RankTagOrBuilder getRankTagListOrBuilder(
            int index) {
        return rankTagList_.get(index);
    }
    private void ensureRankTagListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<RankTag> tmp = rankTagList_;
        if (!tmp.isModifiable()) {
            rankTagList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void setRankTagList(
            int index, RankTag value) {
        value.getClass();
        ensureRankTagListIsMutable();
        rankTagList_.set(index, value);
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void addRankTagList(RankTag value) {
        value.getClass();
        ensureRankTagListIsMutable();
        rankTagList_.add(value);
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void addRankTagList(
            int index, RankTag value) {
        value.getClass();
        ensureRankTagListIsMutable();
        rankTagList_.add(index, value);
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void addAllRankTagList(
            Iterable<? extends RankTag> values) {
        ensureRankTagListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, rankTagList_);
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void clearRankTagList() {
        rankTagList_ = emptyProtobufList();
    }
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    private void removeRankTagList(int index) {
        ensureRankTagListIsMutable();
        rankTagList_.remove(index);
    }

    public static RankTagList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTagList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTagList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTagList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTagList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankTagList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankTagList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankTagList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankTagList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankTagList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankTagList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankTagList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RankTagList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RankTagList, Builder> implements
            RankTagListOrBuilder {
        // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        @java.lang.Override
        public java.util.List<RankTag> getRankTagListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRankTagListList());
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        @java.lang.Override
        public int getRankTagListCount() {
            return instance.getRankTagListCount();
        }/**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        @java.lang.Override
        public RankTag getRankTagList(int index) {
            return instance.getRankTagList(index);
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder setRankTagList(
                int index, RankTag value) {
            copyOnWrite();
            instance.setRankTagList(index, value);
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder setRankTagList(
                int index, RankTag.Builder builderForValue) {
            copyOnWrite();
            instance.setRankTagList(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder addRankTagList(RankTag value) {
            copyOnWrite();
            instance.addRankTagList(value);
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder addRankTagList(
                int index, RankTag value) {
            copyOnWrite();
            instance.addRankTagList(index, value);
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder addRankTagList(
                RankTag.Builder builderForValue) {
            copyOnWrite();
            instance.addRankTagList(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder addRankTagList(
                int index, RankTag.Builder builderForValue) {
            copyOnWrite();
            instance.addRankTagList(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder addAllRankTagList(
                Iterable<? extends RankTag> values) {
            copyOnWrite();
            instance.addAllRankTagList(values);
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder clearRankTagList() {
            copyOnWrite();
            instance.clearRankTagList();
            return this;
        }
        /**
         * <code>repeated RankTag rank_tag_list = 1;</code>
         */
        public Builder removeRankTagList(int index) {
            copyOnWrite();
            instance.removeRankTagList(index);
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
                return new RankTagList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "rankTagList_",
                        RankTag.class,
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RankTagList> parser = PARSER;
                if (parser == null) {
                    synchronized (RankTagList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RankTagList>(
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


    private static final RankTagList DEFAULT_INSTANCE;
    static {
        RankTagList defaultInstance = new RankTagList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RankTagList.class, defaultInstance);
    }

    public static RankTagList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankTagList> PARSER;

    public static com.google.protobuf.Parser<RankTagList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

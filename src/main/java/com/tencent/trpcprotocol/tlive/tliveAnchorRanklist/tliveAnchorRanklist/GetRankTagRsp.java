package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.GeneratedMessageLite;

public final class GetRankTagRsp extends
        GeneratedMessageLite<GetRankTagRsp, GetRankTagRsp.Builder> implements
        GetRankTagRspOrBuilder {
    private GetRankTagRsp() {
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        value.getClass();

        msg_ = value;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int RANK_TAG_LIST_FIELD_NUMBER = 3;
    private RankTagList rankTagList_;
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    @java.lang.Override
    public boolean hasRankTagList() {
        return rankTagList_ != null;
    }
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    @java.lang.Override
    public RankTagList getRankTagList() {
        return rankTagList_ == null ? RankTagList.getDefaultInstance() : rankTagList_;
    }
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    private void setRankTagList(RankTagList value) {
        value.getClass();
        rankTagList_ = value;

    }
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    private void mergeRankTagList(RankTagList value) {
        value.getClass();
        if (rankTagList_ != null &&
                rankTagList_ != RankTagList.getDefaultInstance()) {
            rankTagList_ =
                    RankTagList.newBuilder(rankTagList_).mergeFrom(value).buildPartial();
        } else {
            rankTagList_ = value;
        }

    }
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    private void clearRankTagList() {  rankTagList_ = null;

    }

    public static GetRankTagRsp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagRsp parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRankTagRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRankTagRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRankTagRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRankTagRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRankTagRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetRankTagRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetRankTagRsp, Builder> implements
            GetRankTagRspOrBuilder {
        // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        @java.lang.Override
        public boolean hasRankTagList() {
            return instance.hasRankTagList();
        }
        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        @java.lang.Override
        public RankTagList getRankTagList() {
            return instance.getRankTagList();
        }
        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        public Builder setRankTagList(RankTagList value) {
            copyOnWrite();
            instance.setRankTagList(value);
            return this;
        }
        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        public Builder setRankTagList(
                RankTagList.Builder builderForValue) {
            copyOnWrite();
            instance.setRankTagList(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        public Builder mergeRankTagList(RankTagList value) {
            copyOnWrite();
            instance.mergeRankTagList(value);
            return this;
        }
        /**
         * <pre>
         *榜单信息
         * </pre>
         *
         * <code>RankTagList rank_tag_list = 3;</code>
         */
        public Builder clearRankTagList() {  copyOnWrite();
            instance.clearRankTagList();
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
                return new GetRankTagRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "code_",
                        "msg_",
                        "rankTagList_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
                                "\u0002\u0208\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetRankTagRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRankTagRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetRankTagRsp>(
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


    private static final GetRankTagRsp DEFAULT_INSTANCE;
    static {
        GetRankTagRsp defaultInstance = new GetRankTagRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetRankTagRsp.class, defaultInstance);
    }

    public static GetRankTagRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetRankTagRsp> PARSER;

    public static com.google.protobuf.Parser<GetRankTagRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

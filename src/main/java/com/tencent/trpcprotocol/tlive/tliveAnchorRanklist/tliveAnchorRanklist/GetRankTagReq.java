package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

import com.google.protobuf.GeneratedMessageLite;

public final class GetRankTagReq extends
        GeneratedMessageLite<GetRankTagReq, GetRankTagReq.Builder> implements
        GetRankTagReqOrBuilder {
    private GetRankTagReq() {
    }

    public static final int ACTIVITY_ID_FIELD_NUMBER = 1;
    private int activityId_;
    /**
     * <pre>
     * // 活动ID
     * </pre>
     *
     * <code>int32 activity_id = 1;</code>
     * @return The activityId.
     */
    @java.lang.Override
    public int getActivityId() {
        return activityId_;
    }
    /**
     * <pre>
     * // 活动ID
     * </pre>
     *
     * <code>int32 activity_id = 1;</code>
     * @param value The activityId to set.
     */
    private void setActivityId(int value) {

        activityId_ = value;
    }
    /**
     * <pre>
     * // 活动ID
     * </pre>
     *
     * <code>int32 activity_id = 1;</code>
     */
    private void clearActivityId() {

        activityId_ = 0;
    }

    public static final int ANCHOR_ID_FIELD_NUMBER = 2;
    private long anchorId_;
    /**
     * <pre>
     * // 被打call的id
     * </pre>
     *
     * <code>uint64 anchor_id = 2;</code>
     * @return The anchorId.
     */
    @java.lang.Override
    public long getAnchorId() {
        return anchorId_;
    }
    /**
     * <pre>
     * // 被打call的id
     * </pre>
     *
     * <code>uint64 anchor_id = 2;</code>
     * @param value The anchorId to set.
     */
    private void setAnchorId(long value) {

        anchorId_ = value;
    }
    /**
     * <pre>
     * // 被打call的id
     * </pre>
     *
     * <code>uint64 anchor_id = 2;</code>
     */
    private void clearAnchorId() {

        anchorId_ = 0L;
    }

    public static GetRankTagReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRankTagReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRankTagReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRankTagReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRankTagReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRankTagReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRankTagReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRankTagReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetRankTagReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetRankTagReq, Builder> implements
            GetRankTagReqOrBuilder {
        // Construct using com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * // 活动ID
         * </pre>
         *
         * <code>int32 activity_id = 1;</code>
         * @return The activityId.
         */
        @java.lang.Override
        public int getActivityId() {
            return instance.getActivityId();
        }
        /**
         * <pre>
         * // 活动ID
         * </pre>
         *
         * <code>int32 activity_id = 1;</code>
         * @param value The activityId to set.
         * @return This builder for chaining.
         */
        public Builder setActivityId(int value) {
            copyOnWrite();
            instance.setActivityId(value);
            return this;
        }
        /**
         * <pre>
         * // 活动ID
         * </pre>
         *
         * <code>int32 activity_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearActivityId() {
            copyOnWrite();
            instance.clearActivityId();
            return this;
        }

        /**
         * <pre>
         * // 被打call的id
         * </pre>
         *
         * <code>uint64 anchor_id = 2;</code>
         * @return The anchorId.
         */
        @java.lang.Override
        public long getAnchorId() {
            return instance.getAnchorId();
        }
        /**
         * <pre>
         * // 被打call的id
         * </pre>
         *
         * <code>uint64 anchor_id = 2;</code>
         * @param value The anchorId to set.
         * @return This builder for chaining.
         */
        public Builder setAnchorId(long value) {
            copyOnWrite();
            instance.setAnchorId(value);
            return this;
        }
        /**
         * <pre>
         * // 被打call的id
         * </pre>
         *
         * <code>uint64 anchor_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAnchorId() {
            copyOnWrite();
            instance.clearAnchorId();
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
                return new GetRankTagReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "activityId_",
                        "anchorId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetRankTagReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRankTagReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetRankTagReq>(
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


    private static final GetRankTagReq DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GetRankTagReq();
        GeneratedMessageLite.registerDefaultInstance(
                GetRankTagReq.class, DEFAULT_INSTANCE);
    }

    public static GetRankTagReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetRankTagReq> PARSER;

    public static com.google.protobuf.Parser<GetRankTagReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class LiveInfo extends
        GeneratedMessageLite<LiveInfo, LiveInfo.Builder> implements
        LiveInfoOrBuilder {
    private LiveInfo() {
        programID_ = "";
    }

    public static final int ROOMID_FIELD_NUMBER = 1;
    private long roomID_;
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 roomID = 1;</code>
     */
    @java.lang.Override
    public long getRoomID() {
        return roomID_;
    }
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 roomID = 1;</code>
     */
    private void setRoomID(long value) {

        roomID_ = value;
    }
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 roomID = 1;</code>
     */
    private void clearRoomID() {

        roomID_ = 0L;
    }

    public static final int PROGRAMID_FIELD_NUMBER = 2;
    private String programID_;
    /**
     * <pre>
     * 该场直播对应的节目ID
     * </pre>
     *
     * <code>string programID = 2;</code>
     */
    @java.lang.Override
    public String getProgramID() {
        return programID_;
    }
    /**
     * <pre>
     * 该场直播对应的节目ID
     * </pre>
     *
     * <code>string programID = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getProgramIDBytes() {
        return ByteString.copyFromUtf8(programID_);
    }
    /**
     * <pre>
     * 该场直播对应的节目ID
     * </pre>
     *
     * <code>string programID = 2;</code>
     */
    private void setProgramID(
            String value) {
        value.getClass();

        programID_ = value;
    }
    /**
     * <pre>
     * 该场直播对应的节目ID
     * </pre>
     *
     * <code>string programID = 2;</code>
     */
    private void clearProgramID() {

        programID_ = getDefaultInstance().getProgramID();
    }
    /**
     * <pre>
     * 该场直播对应的节目ID
     * </pre>
     *
     * <code>string programID = 2;</code>
     */
    private void setProgramIDBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        programID_ = value.toStringUtf8();
    }

    public static final int LIVEMETRICS_FIELD_NUMBER = 3;
    private LiveMetrics liveMetrics_;
    /**
     * <pre>
     * 直播相关指标
     * </pre>
     */
    @java.lang.Override
    public boolean hasLiveMetrics() {
        return liveMetrics_ != null;
    }
    /**
     * <pre>
     * 直播相关指标
     * </pre>
     */
    @java.lang.Override
    public LiveMetrics getLiveMetrics() {
        return liveMetrics_ == null ? LiveMetrics.getDefaultInstance() : liveMetrics_;
    }
    /**
     * <pre>
     * 直播相关指标
     * </pre>
     */
    private void setLiveMetrics(LiveMetrics value) {
        value.getClass();
        liveMetrics_ = value;
    }
    /**
     * <pre>
     * 直播相关指标
     * </pre>
     */
    private void mergeLiveMetrics(LiveMetrics value) {
        value.getClass();
        if (liveMetrics_ != null &&
                liveMetrics_ != LiveMetrics.getDefaultInstance()) {
            liveMetrics_ =
                    LiveMetrics.newBuilder(liveMetrics_).mergeFrom(value).buildPartial();
        } else {
            liveMetrics_ = value;
        }
    }
    /**
     * <pre>
     * 直播相关指标
     * </pre>
     */
    private void clearLiveMetrics() {
        liveMetrics_ = null;
    }

    public static final int LIVETIME_FIELD_NUMBER = 4;
    private LiveTime liveTime_;
    /**
     * <pre>
     * 直播相关时间
     * </pre>
     */
    @java.lang.Override
    public boolean hasLiveTime() {
        return liveTime_ != null;
    }
    /**
     * <pre>
     * 直播相关时间
     * </pre>
     */
    @java.lang.Override
    public LiveTime getLiveTime() {
        return liveTime_ == null ? LiveTime.getDefaultInstance() : liveTime_;
    }
    /**
     * <pre>
     * 直播相关时间
     * </pre>
     */
    private void setLiveTime(LiveTime value) {
        value.getClass();
        liveTime_ = value;
    }
    /**
     * <pre>
     * 直播相关时间
     * </pre>
     */
    private void mergeLiveTime(LiveTime value) {
        value.getClass();
        if (liveTime_ != null &&
                liveTime_ != LiveTime.getDefaultInstance()) {
            liveTime_ =
                    LiveTime.newBuilder(liveTime_).mergeFrom(value).buildPartial();
        } else {
            liveTime_ = value;
        }
    }
    /**
     * <pre>
     * 直播相关时间
     * </pre>
     */
    private void clearLiveTime() {
        liveTime_ = null;
    }

    public static LiveInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LiveInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LiveInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LiveInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LiveInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LiveInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link LiveInfo}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LiveInfo, Builder> implements
            LiveInfoOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.LiveInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 房间ID
         * </pre>
         *
         * <code>uint64 roomID = 1;</code>
         */
        @java.lang.Override
        public long getRoomID() {
            return instance.getRoomID();
        }
        /**
         * <pre>
         * 房间ID
         * </pre>
         *
         * <code>uint64 roomID = 1;</code>
         */
        public Builder setRoomID(long value) {
            copyOnWrite();
            instance.setRoomID(value);
            return this;
        }
        /**
         * <pre>
         * 房间ID
         * </pre>
         *
         * <code>uint64 roomID = 1;</code>
         */
        public Builder clearRoomID() {
            copyOnWrite();
            instance.clearRoomID();
            return this;
        }


        /**
         * <pre>
         * 该场直播对应的节目ID
         * </pre>
         *
         * <code>string programID = 2;</code>
         */
        @java.lang.Override
        public String getProgramID() {
            return instance.getProgramID();
        }
        /**
         * <pre>
         * 该场直播对应的节目ID
         * </pre>
         *
         * <code>string programID = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getProgramIDBytes() {
            return instance.getProgramIDBytes();
        }
        /**
         * <pre>
         * 该场直播对应的节目ID
         * </pre>
         *
         * <code>string programID = 2;</code>
         */
        public Builder setProgramID(
                String value) {
            copyOnWrite();
            instance.setProgramID(value);
            return this;
        }
        /**
         * <pre>
         * 该场直播对应的节目ID
         * </pre>
         *
         * <code>string programID = 2;</code>
         */
        public Builder clearProgramID() {
            copyOnWrite();
            instance.clearProgramID();
            return this;
        }
        /**
         * <pre>
         * 该场直播对应的节目ID
         * </pre>
         *
         * <code>string programID = 2;</code>
         */
        public Builder setProgramIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProgramIDBytes(value);
            return this;
        }


        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        @java.lang.Override
        public boolean hasLiveMetrics() {
            return instance.hasLiveMetrics();
        }
        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        @java.lang.Override
        public LiveMetrics getLiveMetrics() {
            return instance.getLiveMetrics();
        }
        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        public Builder setLiveMetrics(LiveMetrics value) {
            copyOnWrite();
            instance.setLiveMetrics(value);
            return this;
        }
        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        public Builder setLiveMetrics(
                LiveMetrics.Builder builderForValue) {
            copyOnWrite();
            instance.setLiveMetrics(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        public Builder mergeLiveMetrics(LiveMetrics value) {
            copyOnWrite();
            instance.mergeLiveMetrics(value);
            return this;
        }
        /**
         * <pre>
         * 直播相关指标
         * </pre>
         */
        public Builder clearLiveMetrics() {
            copyOnWrite();
            instance.clearLiveMetrics();
            return this;
        }


        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        @java.lang.Override
        public boolean hasLiveTime() {
            return instance.hasLiveTime();
        }
        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        @java.lang.Override
        public LiveTime getLiveTime() {
            return instance.getLiveTime();
        }
        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        public Builder setLiveTime(LiveTime value) {
            copyOnWrite();
            instance.setLiveTime(value);
            return this;
        }
        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        public Builder setLiveTime(
                LiveTime.Builder builderForValue) {
            copyOnWrite();
            instance.setLiveTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        public Builder mergeLiveTime(LiveTime value) {
            copyOnWrite();
            instance.mergeLiveTime(value);
            return this;
        }
        /**
         * <pre>
         * 直播相关时间
         * </pre>
         */
        public Builder clearLiveTime() {
            copyOnWrite();
            instance.clearLiveTime();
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
                return new LiveInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "roomID_",
                        "programID_",
                        "liveMetrics_",
                        "liveTime_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002" +
                                "\u0208\u0003\t\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LiveInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LiveInfo>(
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


    private static final LiveInfo DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new LiveInfo();
        GeneratedMessageLite.registerDefaultInstance(
                LiveInfo.class, DEFAULT_INSTANCE);
    }

    public static LiveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LiveInfo> PARSER;

    public static Parser<LiveInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

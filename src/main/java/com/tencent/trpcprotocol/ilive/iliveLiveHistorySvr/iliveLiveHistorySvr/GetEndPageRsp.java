package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GetEndPageRsp extends
        GeneratedMessageLite<GetEndPageRsp, GetEndPageRsp.Builder> implements
        GetEndPageRspOrBuilder {
    private GetEndPageRsp() {
    }
    public static final int LIVEINFO_FIELD_NUMBER = 1;
    private LiveInfo liveInfo_;
    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    @java.lang.Override
    public boolean hasLiveInfo() {
        return liveInfo_ != null;
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    @java.lang.Override
    public LiveInfo getLiveInfo() {
        return liveInfo_ == null ? LiveInfo.getDefaultInstance() : liveInfo_;
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    private void setLiveInfo(LiveInfo value) {
        value.getClass();
        liveInfo_ = value;
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    private void mergeLiveInfo(LiveInfo value) {
        value.getClass();
        if (liveInfo_ != null &&
                liveInfo_ != LiveInfo.getDefaultInstance()) {
            liveInfo_ =
                    LiveInfo.newBuilder(liveInfo_).mergeFrom(value).buildPartial();
        } else {
            liveInfo_ = value;
        }
    }
    /**
     * <pre>
     * 房间信息
     * </pre>
     */
    private void clearLiveInfo() {
        liveInfo_ = null;
    }

    public static final int USERINFO_FIELD_NUMBER = 2;
    private UserInfo userInfo_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    @java.lang.Override
    public boolean hasUserInfo() {
        return userInfo_ != null;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    @java.lang.Override
    public UserInfo getUserInfo() {
        return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void setUserInfo(UserInfo value) {
        value.getClass();
        userInfo_ = value;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void mergeUserInfo(UserInfo value) {
        value.getClass();
        if (userInfo_ != null &&
                userInfo_ != UserInfo.getDefaultInstance()) {
            userInfo_ =
                    UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
            userInfo_ = value;
        }
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    private void clearUserInfo() {
        userInfo_ = null;
    }

    public static GetEndPageRsp parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageRsp parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetEndPageRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetEndPageRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetEndPageRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link GetEndPageRsp}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetEndPageRsp, Builder> implements
            GetEndPageRspOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        @java.lang.Override
        public boolean hasLiveInfo() {
            return instance.hasLiveInfo();
        }
        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        @java.lang.Override
        public LiveInfo getLiveInfo() {
            return instance.getLiveInfo();
        }
        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        public Builder setLiveInfo(LiveInfo value) {
            copyOnWrite();
            instance.setLiveInfo(value);
            return this;
        }
        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        public Builder setLiveInfo(
                LiveInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLiveInfo(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        public Builder mergeLiveInfo(LiveInfo value) {
            copyOnWrite();
            instance.mergeLiveInfo(value);
            return this;
        }
        /**
         * <pre>
         * 房间信息
         * </pre>
         */
        public Builder clearLiveInfo() {
            copyOnWrite();
            instance.clearLiveInfo();
            return this;
        }


        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        @java.lang.Override
        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        @java.lang.Override
        public UserInfo getUserInfo() {
            return instance.getUserInfo();
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder setUserInfo(UserInfo value) {
            copyOnWrite();
            instance.setUserInfo(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder setUserInfo(
                UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUserInfo(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder mergeUserInfo(UserInfo value) {
            copyOnWrite();
            instance.mergeUserInfo(value);
            return this;
        }
        /**
         * <pre>
         * 用户信息
         * </pre>
         */
        public Builder clearUserInfo() {
            copyOnWrite();
            instance.clearUserInfo();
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
                return new GetEndPageRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "liveInfo_",
                        "userInfo_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetEndPageRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetEndPageRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetEndPageRsp>(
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


    private static final GetEndPageRsp DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GetEndPageRsp();
        GeneratedMessageLite.registerDefaultInstance(
                GetEndPageRsp.class, DEFAULT_INSTANCE);
    }

    public static GetEndPageRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetEndPageRsp> PARSER;

    public static Parser<GetEndPageRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

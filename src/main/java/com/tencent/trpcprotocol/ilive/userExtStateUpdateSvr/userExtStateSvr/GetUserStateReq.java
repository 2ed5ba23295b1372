package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetUserStateReq extends
        GeneratedMessageLite<GetUserStateReq, GetUserStateReq.Builder> implements
        GetUserStateReqOrBuilder {
    private GetUserStateReq() {
    }

    public static final int USER_UID_FIELD_NUMBER = 1;
    private long userUid_;

    /**
     * <pre>
     * 用户uid
     * </pre>
     * <p>
     * <code>uint64 user_uid = 1;</code>
     */
    @Override
    public long getUserUid() {
        return userUid_;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     * <p>
     * <code>uint64 user_uid = 1;</code>
     */
    private void setUserUid(long value) {

        userUid_ = value;
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     * <p>
     * <code>uint64 user_uid = 1;</code>
     */
    private void clearUserUid() {

        userUid_ = 0L;
    }

    public static GetUserStateReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateReq parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserStateReq();
            }
            case NEW_BUILDER: {
                return new GetUserStateReq.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "userUid_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserStateReq> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetUserStateReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetUserStateReq>(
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

    public static GetUserStateReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateReq parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserStateReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateReq parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserStateReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateReq parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateReq.Builder newBuilder() {
        return (GetUserStateReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserStateReq.Builder newBuilder(GetUserStateReq prototype) {
        return (GetUserStateReq.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static GetUserStateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserStateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final GetUserStateReq DEFAULT_INSTANCE;

    static {
        GetUserStateReq defaultInstance = new GetUserStateReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserStateReq.class,
                defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<GetUserStateReq> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetUserStateReq, GetUserStateReq.Builder> implements
            GetUserStateReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getUserUid() {
            return instance.getUserUid();
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         * <p>
         * <code>uint64 user_uid = 1;</code>
         */
        public GetUserStateReq.Builder setUserUid(long value) {
            copyOnWrite();
            instance.setUserUid(value);
            return this;
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         * <p>
         * <code>uint64 user_uid = 1;</code>
         */
        public GetUserStateReq.Builder clearUserUid() {
            copyOnWrite();
            instance.clearUserUid();
            return this;
        }
    }
}

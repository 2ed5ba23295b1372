package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetCodecCapabilityRsp extends GeneratedMessageLite<GetCodecCapabilityRsp, GetCodecCapabilityRsp.Builder> implements GetCodecCapabilityRspOrBuilder {
    private GetCodecCapabilityRsp() {
    }

    public static final int ISSUPPORT265_FIELD_NUMBER = 1;
    private int isSupport265_;
    /**
     * <pre>
     *是否支持265编解码能力
     * </pre>
     */
    @Override
    public int getIsSupport265() {
        return isSupport265_;
    }
    /**
     * <pre>
     *是否支持265编解码能力
     * </pre>
     */
    private void setIsSupport265(int value) {
        
        isSupport265_ = value;
    }
    /**
     * <pre>
     *是否支持265编解码能力
     * </pre>
     */
    private void clearIsSupport265() {
        
        isSupport265_ = 0;
    }

    public static GetCodecCapabilityRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCodecCapabilityRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCodecCapabilityRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecCapabilityRsp.Builder newBuilder() {
        return (GetCodecCapabilityRsp.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GetCodecCapabilityRsp.Builder newBuilder(GetCodecCapabilityRsp prototype) {
        return (GetCodecCapabilityRsp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCodecCapabilityRsp, GetCodecCapabilityRsp.Builder> implements
            GetCodecCapabilityRspOrBuilder {
        // Construct using com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.GetCodecCapabilityRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *是否支持265编解码能力
         * </pre>
         */
        @Override
        public int getIsSupport265() {
            return instance.getIsSupport265();
        }
        /**
         * <pre>
         *是否支持265编解码能力
         * </pre>
         */
        public GetCodecCapabilityRsp.Builder setIsSupport265(int value) {
            copyOnWrite();
            instance.setIsSupport265(value);
            return this;
        }
        /**
         * <pre>
         *是否支持265编解码能力
         * </pre>
         */
        public GetCodecCapabilityRsp.Builder clearIsSupport265() {
            copyOnWrite();
            instance.clearIsSupport265();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCodecCapabilityRsp();
            }
            case NEW_BUILDER: {
                return new GetCodecCapabilityRsp.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "isSupport265_",
                    };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetCodecCapabilityRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCodecCapabilityRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCodecCapabilityRsp>(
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


    private static final GetCodecCapabilityRsp DEFAULT_INSTANCE;
    static {
        GetCodecCapabilityRsp defaultInstance = new GetCodecCapabilityRsp();
         DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            GetCodecCapabilityRsp.class, defaultInstance);
    }

    public static GetCodecCapabilityRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetCodecCapabilityRsp> PARSER;
    public static Parser<GetCodecCapabilityRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

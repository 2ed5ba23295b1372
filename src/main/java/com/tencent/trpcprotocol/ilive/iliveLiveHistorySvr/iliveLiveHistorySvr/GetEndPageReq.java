package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class GetEndPageReq extends
        GeneratedMessageLite<
                GetEndPageReq, GetEndPageReq.Builder> implements
        GetEndPageReqOrBuilder {
    private GetEndPageReq() {
    }
    public static final int ANCHORUID_FIELD_NUMBER = 1;
    private long anchorUID_;
    @java.lang.Override
    public long getAnchorUID() {
        return anchorUID_;
    }
    private void setAnchorUID(long value) {

        anchorUID_ = value;
    }
    private void clearAnchorUID() {

        anchorUID_ = 0L;
    }

    public static final int PROGRAMID_FIELD_NUMBER = 2;
    private String programID_ = "";
    @java.lang.Override
    public String getProgramID() {
        return programID_;
    }
    @java.lang.Override
    public ByteString
    getProgramIDBytes() {
        return ByteString.copyFromUtf8(programID_);
    }
    private void setProgramID(
            String value) {
        value.getClass();

        programID_ = value;
    }
    private void clearProgramID() {

        programID_ = getDefaultInstance().getProgramID();
    }
    private void setProgramIDBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        programID_ = value.toStringUtf8();

    }

    public static GetEndPageReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetEndPageReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetEndPageReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetEndPageReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetEndPageReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetEndPageReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetEndPageReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetEndPageReq, Builder> implements
            com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReqOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.GetEndPageReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public long getAnchorUID() {
            return instance.getAnchorUID();
        }
        public Builder setAnchorUID(long value) {
            copyOnWrite();
            instance.setAnchorUID(value);
            return this;
        }
        public Builder clearAnchorUID() {
            copyOnWrite();
            instance.clearAnchorUID();
            return this;
        }

        @java.lang.Override
        public String getProgramID() {
            return instance.getProgramID();
        }
        @java.lang.Override
        public ByteString
        getProgramIDBytes() {
            return instance.getProgramIDBytes();
        }
        public Builder setProgramID(
                String value) {
            copyOnWrite();
            instance.setProgramID(value);
            return this;
        }
        public Builder clearProgramID() {
            copyOnWrite();
            instance.clearProgramID();
            return this;
        }
        public Builder setProgramIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProgramIDBytes(value);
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
                return new GetEndPageReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "anchorUID_",
                        "programID_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetEndPageReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetEndPageReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetEndPageReq>(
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


    private static final GetEndPageReq DEFAULT_INSTANCE;
    static {
        GetEndPageReq defaultInstance = new GetEndPageReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetEndPageReq.class, defaultInstance);
    }

    public static GetEndPageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetEndPageReq> PARSER;

    public static Parser<GetEndPageReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetCodecInfoBatchReq extends
        GeneratedMessageLite<GetCodecInfoBatchReq, GetCodecInfoBatchReq.Builder> implements
        GetCodecInfoBatchReqOrBuilder {
    private GetCodecInfoBatchReq() {
        streamids_ = emptyProtobufList();
    }

    public static final int STREAMIDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> streamids_;

    /**
     * <code>repeated string streamids = 1;</code>
     */
    public List<String> getStreamidsList() {
        return streamids_;
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    public int getStreamidsCount() {
        return streamids_.size();
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    public String getStreamids(int index) {
        return streamids_.get(index);
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    public ByteString getStreamidsBytes(int index) {
        return ByteString.copyFromUtf8(streamids_.get(index));
    }

    private void ensureStreamidsIsMutable() {
        Internal.ProtobufList<String> tmp = streamids_;
        if (!tmp.isModifiable()) {
            streamids_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    private void setStreamids(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureStreamidsIsMutable();
        streamids_.set(index, value);
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    private void addStreamids(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureStreamidsIsMutable();
        streamids_.add(value);
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    private void addAllStreamids(
            Iterable<String> values) {
        ensureStreamidsIsMutable();
        AbstractMessageLite.addAll(
                values, streamids_);
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    private void clearStreamids() {
        streamids_ = emptyProtobufList();
    }

    /**
     * <code>repeated string streamids = 1;</code>
     */
    private void addStreamidsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureStreamidsIsMutable();
        streamids_.add(value.toStringUtf8());
    }

    public static GetCodecInfoBatchReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoBatchReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoBatchReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoBatchReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoBatchReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoBatchReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoBatchReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoBatchReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecInfoBatchReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoBatchReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecInfoBatchReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoBatchReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCodecInfoBatchReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCodecInfoBatchReq, Builder> implements
            GetCodecInfoBatchReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public List<String> getStreamidsList() {
            return Collections.unmodifiableList(
                    instance.getStreamidsList());
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public int getStreamidsCount() {
            return instance.getStreamidsCount();
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public String getStreamids(int index) {
            return instance.getStreamids(index);
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public ByteString getStreamidsBytes(int index) {
            return instance.getStreamidsBytes(index);
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public Builder setStreamids(
                int index, String value) {
            copyOnWrite();
            instance.setStreamids(index, value);
            return this;
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public Builder addStreamids(
                String value) {
            copyOnWrite();
            instance.addStreamids(value);
            return this;
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public Builder addAllStreamids(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllStreamids(values);
            return this;
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public Builder clearStreamids() {
            copyOnWrite();
            instance.clearStreamids();
            return this;
        }

        /**
         * <code>repeated string streamids = 1;</code>
         */
        public Builder addStreamidsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addStreamidsBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCodecInfoBatchReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "streamids_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetCodecInfoBatchReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCodecInfoBatchReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCodecInfoBatchReq>(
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


    private static final GetCodecInfoBatchReq DEFAULT_INSTANCE;

    static {
        GetCodecInfoBatchReq defaultInstance = new GetCodecInfoBatchReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetCodecInfoBatchReq.class, defaultInstance);
    }

    public static GetCodecInfoBatchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetCodecInfoBatchReq> PARSER;

    public static Parser<GetCodecInfoBatchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

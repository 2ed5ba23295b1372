package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GetTranscodingTemplateReq extends
        GeneratedMessageLite<GetTranscodingTemplateReq, GetTranscodingTemplateReq.Builder> implements
        GetTranscodingTemplateReqOrBuilder {
    private GetTranscodingTemplateReq() {
        streamids_ = emptyProtobufList();
    }
    public static final int STREAMIDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> streamids_;
    /**
     * @return A list containing the streamids.
     */
    @java.lang.Override
    public List<String>
    getStreamidsList() {
        return streamids_;
    }
    /**
     * @return The count of streamids.
     */
    @java.lang.Override
    public int getStreamidsCount() {
        return streamids_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The streamids at the given index.
     */
    @java.lang.Override
    public String getStreamids(int index) {
        return streamids_.get(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the streamids at the given index.
     */
    @java.lang.Override
    public ByteString
    getStreamidsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                streamids_.get(index));
    }
    private void ensureStreamidsIsMutable() {
        Internal.ProtobufList<String> tmp = streamids_;
        if (!tmp.isModifiable()) {
            streamids_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * @param index The index to set the value at.
     * @param value The streamids to set.
     */
    private void setStreamids(
            int index, String value) {
        value.getClass();
        ensureStreamidsIsMutable();
        streamids_.set(index, value);
    }
    /**
     * @param value The streamids to add.
     */
    private void addStreamids(
            String value) {
        value.getClass();
        ensureStreamidsIsMutable();
        streamids_.add(value);
    }
    /**
     * @param values The streamids to add.
     */
    private void addAllStreamids(
            Iterable<String> values) {
        ensureStreamidsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, streamids_);
    }
    private void clearStreamids() {
        streamids_ = emptyProtobufList();
    }
    /**
     * @param value The bytes of the streamids to add.
     */
    private void addStreamidsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureStreamidsIsMutable();
        streamids_.add(value.toStringUtf8());
    }

    public static GetTranscodingTemplateReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTranscodingTemplateReq parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTranscodingTemplateReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTranscodingTemplateReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTranscodingTemplateReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTranscodingTemplateReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTranscodingTemplateReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTranscodingTemplateReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTranscodingTemplateReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTranscodingTemplateReq parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTranscodingTemplateReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTranscodingTemplateReq parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetTranscodingTemplateReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTranscodingTemplateReq, Builder> implements
            GetTranscodingTemplateReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return A list containing the streamids.
         */
        @java.lang.Override
        public List<String>
        getStreamidsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStreamidsList());
        }
        /**
         * @return The count of streamids.
         */
        @java.lang.Override
        public int getStreamidsCount() {
            return instance.getStreamidsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The streamids at the given index.
         */
        @java.lang.Override
        public String getStreamids(int index) {
            return instance.getStreamids(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of the streamids at the given index.
         */
        @java.lang.Override
        public ByteString
        getStreamidsBytes(int index) {
            return instance.getStreamidsBytes(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The streamids to set.
         * @return This builder for chaining.
         */
        public Builder setStreamids(
                int index, String value) {
            copyOnWrite();
            instance.setStreamids(index, value);
            return this;
        }
        /**
         * @param value The streamids to add.
         * @return This builder for chaining.
         */
        public Builder addStreamids(
                String value) {
            copyOnWrite();
            instance.addStreamids(value);
            return this;
        }
        /**
         * @param values The streamids to add.
         * @return This builder for chaining.
         */
        public Builder addAllStreamids(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllStreamids(values);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearStreamids() {
            copyOnWrite();
            instance.clearStreamids();
            return this;
        }
        /**
         * @param value The bytes of the streamids to add.
         * @return This builder for chaining.
         */
        public Builder addStreamidsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addStreamidsBytes(value);
            return this;
        }

    }
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTranscodingTemplateReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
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
                com.google.protobuf.Parser<GetTranscodingTemplateReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTranscodingTemplateReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTranscodingTemplateReq>(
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


    private static final GetTranscodingTemplateReq DEFAULT_INSTANCE;
    static {
        GetTranscodingTemplateReq defaultInstance = new GetTranscodingTemplateReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetTranscodingTemplateReq.class, defaultInstance);
    }

    public static GetTranscodingTemplateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTranscodingTemplateReq> PARSER;

    public static com.google.protobuf.Parser<GetTranscodingTemplateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

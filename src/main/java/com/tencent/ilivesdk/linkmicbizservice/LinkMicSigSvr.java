package com.tencent.ilivesdk.linkmicbizservice;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LinkMicSigSvr {
    private LinkMicSigSvr() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface GetMidLinkMicSigReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GetMidLinkMicSigReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         * @return The linkMicId.
         */
        String getLinkMicId();

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         * @return The bytes for linkMicId.
         */
        ByteString
        getLinkMicIdBytes();
    }

    /**
     * <pre>
     * 获取虚拟连麦用户身份
     * </pre>
     * <p>
     * Protobuf type {@code GetMidLinkMicSigReq}
     */
    public static final class GetMidLinkMicSigReq extends
            GeneratedMessageLite<
                    GetMidLinkMicSigReq, GetMidLinkMicSigReq.Builder> implements
            // @@protoc_insertion_point(message_implements:GetMidLinkMicSigReq)
            GetMidLinkMicSigReqOrBuilder {
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        public static final int LINK_MIC_ID_FIELD_NUMBER = 2;
        private static final GetMidLinkMicSigReq DEFAULT_INSTANCE;
        private static volatile Parser<GetMidLinkMicSigReq> PARSER;
        static {
            DEFAULT_INSTANCE = new GetMidLinkMicSigReq();
            GeneratedMessageLite.registerDefaultInstance(
                    GetMidLinkMicSigReq.class, DEFAULT_INSTANCE);
        }

        private long roomId_;
        private String linkMicId_ = "";
        private GetMidLinkMicSigReq() {
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         *
         * @param value The roomId to set.
         */
        private void setRoomId(long value) {

            roomId_ = value;
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         */
        private void clearRoomId() {

            roomId_ = 0L;
        }

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         * @return The linkMicId.
         */
        @Override
        public String getLinkMicId() {
            return linkMicId_;
        }

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         * @return The bytes for linkMicId.
         */
        @Override
        public ByteString
        getLinkMicIdBytes() {
            return ByteString.copyFromUtf8(linkMicId_);
        }

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         *
         * @param value The linkMicId to set.
         */
        private void setLinkMicId(
                String value) {
            value.getClass();

            linkMicId_ = value;
        }

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         */
        private void clearLinkMicId() {

            linkMicId_ = getDefaultInstance().getLinkMicId();
        }

        /**
         * <pre>
         * 连麦id
         * </pre>
         *
         * <code>string link_mic_id = 2;</code>
         *
         * @param value The bytes for linkMicId to set.
         */
        private void setLinkMicIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            linkMicId_ = value.toStringUtf8();

        }

        public static GetMidLinkMicSigReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetMidLinkMicSigReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetMidLinkMicSigReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetMidLinkMicSigReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetMidLinkMicSigReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetMidLinkMicSigReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetMidLinkMicSigReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "roomId_",
                            "linkMicId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetMidLinkMicSigReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetMidLinkMicSigReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         * 获取虚拟连麦用户身份
         * </pre>
         * <p>
         * Protobuf type {@code GetMidLinkMicSigReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetMidLinkMicSigReq, Builder> implements
                // @@protoc_insertion_point(builder_implements:GetMidLinkMicSigReq)
                GetMidLinkMicSigReqOrBuilder {
            // Construct using GetMidLinkMicSigReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }

            /**
             * <pre>
             * 房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             *
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }

            /**
             * <pre>
             * 房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <pre>
             * 连麦id
             * </pre>
             *
             * <code>string link_mic_id = 2;</code>
             * @return The linkMicId.
             */
            @Override
            public String getLinkMicId() {
                return instance.getLinkMicId();
            }

            /**
             * <pre>
             * 连麦id
             * </pre>
             *
             * <code>string link_mic_id = 2;</code>
             * @return The bytes for linkMicId.
             */
            @Override
            public ByteString
            getLinkMicIdBytes() {
                return instance.getLinkMicIdBytes();
            }

            /**
             * <pre>
             * 连麦id
             * </pre>
             *
             * <code>string link_mic_id = 2;</code>
             *
             * @param value The linkMicId to set.
             * @return This builder for chaining.
             */
            public Builder setLinkMicId(
                    String value) {
                copyOnWrite();
                instance.setLinkMicId(value);
                return this;
            }

            /**
             * <pre>
             * 连麦id
             * </pre>
             *
             * <code>string link_mic_id = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLinkMicId() {
                copyOnWrite();
                instance.clearLinkMicId();
                return this;
            }

            /**
             * <pre>
             * 连麦id
             * </pre>
             *
             * <code>string link_mic_id = 2;</code>
             *
             * @param value The bytes for linkMicId to set.
             * @return This builder for chaining.
             */
            public Builder setLinkMicIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLinkMicIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:GetMidLinkMicSigReq)
        }

        // @@protoc_insertion_point(class_scope:GetMidLinkMicSigReq)
    }

    public interface GetMidLinkMicSigRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GetMidLinkMicSigRsp)
            MessageLiteOrBuilder {

        /**
         * <code>uint32 result = 1;</code>
         *
         * @return The result.
         */
        int getResult();

        /**
         * <pre>
         * 签名
         * </pre>
         *
         * <code>bytes sig = 2;</code>
         * @return The sig.
         */
        ByteString getSig();

        /**
         * <pre>
         * imsdk tinyid
         * </pre>
         *
         * <code>uint64 imsdk_tinyid = 3;</code>
         * @return The imsdkTinyid.
         */
        long getImsdkTinyid();
    }

    /**
     * Protobuf type {@code GetMidLinkMicSigRsp}
     */
    public static final class GetMidLinkMicSigRsp extends
            GeneratedMessageLite<
                    GetMidLinkMicSigRsp, GetMidLinkMicSigRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:GetMidLinkMicSigRsp)
            GetMidLinkMicSigRspOrBuilder {
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int SIG_FIELD_NUMBER = 2;
        public static final int IMSDK_TINYID_FIELD_NUMBER = 3;
        private static final GetMidLinkMicSigRsp DEFAULT_INSTANCE;
        private static volatile Parser<GetMidLinkMicSigRsp> PARSER;

        static {
            DEFAULT_INSTANCE = new GetMidLinkMicSigRsp();
            GeneratedMessageLite.registerDefaultInstance(
                    GetMidLinkMicSigRsp.class, DEFAULT_INSTANCE);
        }

        private int result_;
        private ByteString sig_ = ByteString.EMPTY;
        private long imsdkTinyid_;
        private GetMidLinkMicSigRsp() {
        }

        /**
         * <code>uint32 result = 1;</code>
         *
         * @return The result.
         */
        @Override
        public int getResult() {
            return result_;
        }

        /**
         * <code>uint32 result = 1;</code>
         *
         * @param value The result to set.
         */
        private void setResult(int value) {

            result_ = value;
        }

        /**
         * <code>uint32 result = 1;</code>
         */
        private void clearResult() {

            result_ = 0;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         *
         * <code>bytes sig = 2;</code>
         * @return The sig.
         */
        @Override
        public ByteString getSig() {
            return sig_;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         *
         * <code>bytes sig = 2;</code>
         *
         * @param value The sig to set.
         */
        private void setSig(ByteString value) {
            value.getClass();

            sig_ = value;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         *
         * <code>bytes sig = 2;</code>
         */
        private void clearSig() {

            sig_ = getDefaultInstance().getSig();
        }

        /**
         * <pre>
         * imsdk tinyid
         * </pre>
         *
         * <code>uint64 imsdk_tinyid = 3;</code>
         * @return The imsdkTinyid.
         */
        @Override
        public long getImsdkTinyid() {
            return imsdkTinyid_;
        }

        /**
         * <pre>
         * imsdk tinyid
         * </pre>
         *
         * <code>uint64 imsdk_tinyid = 3;</code>
         *
         * @param value The imsdkTinyid to set.
         */
        private void setImsdkTinyid(long value) {

            imsdkTinyid_ = value;
        }

        /**
         * <pre>
         * imsdk tinyid
         * </pre>
         *
         * <code>uint64 imsdk_tinyid = 3;</code>
         */
        private void clearImsdkTinyid() {

            imsdkTinyid_ = 0L;
        }

        public static GetMidLinkMicSigRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetMidLinkMicSigRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetMidLinkMicSigRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMidLinkMicSigRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetMidLinkMicSigRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetMidLinkMicSigRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetMidLinkMicSigRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetMidLinkMicSigRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "result_",
                            "sig_",
                            "imsdkTinyid_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b" +
                                    "\u0002\n\u0003\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetMidLinkMicSigRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetMidLinkMicSigRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        /**
         * Protobuf type {@code GetMidLinkMicSigRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetMidLinkMicSigRsp, Builder> implements
                // @@protoc_insertion_point(builder_implements:GetMidLinkMicSigRsp)
                GetMidLinkMicSigRspOrBuilder {
            // Construct using GetMidLinkMicSigRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 result = 1;</code>
             *
             * @return The result.
             */
            @Override
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>uint32 result = 1;</code>
             *
             * @param value The result to set.
             * @return This builder for chaining.
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>uint32 result = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <pre>
             * 签名
             * </pre>
             *
             * <code>bytes sig = 2;</code>
             * @return The sig.
             */
            @Override
            public ByteString getSig() {
                return instance.getSig();
            }

            /**
             * <pre>
             * 签名
             * </pre>
             *
             * <code>bytes sig = 2;</code>
             *
             * @param value The sig to set.
             * @return This builder for chaining.
             */
            public Builder setSig(ByteString value) {
                copyOnWrite();
                instance.setSig(value);
                return this;
            }

            /**
             * <pre>
             * 签名
             * </pre>
             *
             * <code>bytes sig = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSig() {
                copyOnWrite();
                instance.clearSig();
                return this;
            }

            /**
             * <pre>
             * imsdk tinyid
             * </pre>
             *
             * <code>uint64 imsdk_tinyid = 3;</code>
             * @return The imsdkTinyid.
             */
            @Override
            public long getImsdkTinyid() {
                return instance.getImsdkTinyid();
            }

            /**
             * <pre>
             * imsdk tinyid
             * </pre>
             *
             * <code>uint64 imsdk_tinyid = 3;</code>
             *
             * @param value The imsdkTinyid to set.
             * @return This builder for chaining.
             */
            public Builder setImsdkTinyid(long value) {
                copyOnWrite();
                instance.setImsdkTinyid(value);
                return this;
            }

            /**
             * <pre>
             * imsdk tinyid
             * </pre>
             *
             * <code>uint64 imsdk_tinyid = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearImsdkTinyid() {
                copyOnWrite();
                instance.clearImsdkTinyid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:GetMidLinkMicSigRsp)
        }

        // @@protoc_insertion_point(class_scope:GetMidLinkMicSigRsp)
    }

    public interface liveLinkMicSigOrBuilder extends
            // @@protoc_insertion_point(interface_extends:liveLinkMicSig)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 房主gourpcode
         * </pre>
         *
         * <code>uint32 uint32_groupcode = 1;</code>
         * @return The uint32Groupcode.
         */
        int getUint32Groupcode();

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         * @return The strThirdAccount.
         */
        String getStrThirdAccount();

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         * @return The bytes for strThirdAccount.
         */
        ByteString
        getStrThirdAccountBytes();

        /**
         * <pre>
         * 连麦方groupcode
         * </pre>
         *
         * <code>uint32 uint32_conned_groupcode = 3;</code>
         * @return The uint32ConnedGroupcode.
         */
        int getUint32ConnedGroupcode();

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         * @return The strConnedThirdAccount.
         */
        String getStrConnedThirdAccount();

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         * @return The bytes for strConnedThirdAccount.
         */
        ByteString
        getStrConnedThirdAccountBytes();

        /**
         * <pre>
         * 签名创建时间
         * </pre>
         *
         * <code>uint32 uint32_create_time = 5;</code>
         * @return The uint32CreateTime.
         */
        int getUint32CreateTime();

        /**
         * <pre>
         * 签名过期时间
         * </pre>
         *
         * <code>uint32 uint32_expire_time = 6;</code>
         * @return The uint32ExpireTime.
         */
        int getUint32ExpireTime();
    }

    /**
     * Protobuf type {@code liveLinkMicSig}
     */
    public static final class liveLinkMicSig extends
            GeneratedMessageLite<
                    liveLinkMicSig, liveLinkMicSig.Builder> implements
            // @@protoc_insertion_point(message_implements:liveLinkMicSig)
            liveLinkMicSigOrBuilder {
        public static final int UINT32_GROUPCODE_FIELD_NUMBER = 1;
        public static final int STR_THIRD_ACCOUNT_FIELD_NUMBER = 2;
        public static final int UINT32_CONNED_GROUPCODE_FIELD_NUMBER = 3;
        public static final int STR_CONNED_THIRD_ACCOUNT_FIELD_NUMBER = 4;
        public static final int UINT32_CREATE_TIME_FIELD_NUMBER = 5;
        public static final int UINT32_EXPIRE_TIME_FIELD_NUMBER = 6;
        private static final liveLinkMicSig DEFAULT_INSTANCE;
        private static volatile Parser<liveLinkMicSig> PARSER;

        static {
            DEFAULT_INSTANCE = new liveLinkMicSig();
            GeneratedMessageLite.registerDefaultInstance(
                    liveLinkMicSig.class, DEFAULT_INSTANCE);
        }

        private int uint32Groupcode_;
        private String strThirdAccount_ = "";
        private int uint32ConnedGroupcode_;
        private String strConnedThirdAccount_ = "";
        private int uint32CreateTime_;
        private int uint32ExpireTime_;
        private liveLinkMicSig() {
        }

        /**
         * <pre>
         * 房主gourpcode
         * </pre>
         *
         * <code>uint32 uint32_groupcode = 1;</code>
         * @return The uint32Groupcode.
         */
        @Override
        public int getUint32Groupcode() {
            return uint32Groupcode_;
        }

        /**
         * <pre>
         * 房主gourpcode
         * </pre>
         *
         * <code>uint32 uint32_groupcode = 1;</code>
         *
         * @param value The uint32Groupcode to set.
         */
        private void setUint32Groupcode(int value) {

            uint32Groupcode_ = value;
        }

        /**
         * <pre>
         * 房主gourpcode
         * </pre>
         *
         * <code>uint32 uint32_groupcode = 1;</code>
         */
        private void clearUint32Groupcode() {

            uint32Groupcode_ = 0;
        }

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         * @return The strThirdAccount.
         */
        @Override
        public String getStrThirdAccount() {
            return strThirdAccount_;
        }

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         * @return The bytes for strThirdAccount.
         */
        @Override
        public ByteString
        getStrThirdAccountBytes() {
            return ByteString.copyFromUtf8(strThirdAccount_);
        }

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         *
         * @param value The strThirdAccount to set.
         */
        private void setStrThirdAccount(
                String value) {
            value.getClass();

            strThirdAccount_ = value;
        }

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         */
        private void clearStrThirdAccount() {

            strThirdAccount_ = getDefaultInstance().getStrThirdAccount();
        }

        /**
         * <pre>
         * 房主工号(业务指定)
         * </pre>
         *
         * <code>string str_third_account = 2;</code>
         *
         * @param value The bytes for strThirdAccount to set.
         */
        private void setStrThirdAccountBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            strThirdAccount_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 连麦方groupcode
         * </pre>
         *
         * <code>uint32 uint32_conned_groupcode = 3;</code>
         * @return The uint32ConnedGroupcode.
         */
        @Override
        public int getUint32ConnedGroupcode() {
            return uint32ConnedGroupcode_;
        }

        /**
         * <pre>
         * 连麦方groupcode
         * </pre>
         *
         * <code>uint32 uint32_conned_groupcode = 3;</code>
         *
         * @param value The uint32ConnedGroupcode to set.
         */
        private void setUint32ConnedGroupcode(int value) {

            uint32ConnedGroupcode_ = value;
        }

        /**
         * <pre>
         * 连麦方groupcode
         * </pre>
         *
         * <code>uint32 uint32_conned_groupcode = 3;</code>
         */
        private void clearUint32ConnedGroupcode() {

            uint32ConnedGroupcode_ = 0;
        }

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         * @return The strConnedThirdAccount.
         */
        @Override
        public String getStrConnedThirdAccount() {
            return strConnedThirdAccount_;
        }

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         * @return The bytes for strConnedThirdAccount.
         */
        @Override
        public ByteString
        getStrConnedThirdAccountBytes() {
            return ByteString.copyFromUtf8(strConnedThirdAccount_);
        }

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         *
         * @param value The strConnedThirdAccount to set.
         */
        private void setStrConnedThirdAccount(
                String value) {
            value.getClass();

            strConnedThirdAccount_ = value;
        }

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         */
        private void clearStrConnedThirdAccount() {

            strConnedThirdAccount_ = getDefaultInstance().getStrConnedThirdAccount();
        }

        /**
         * <pre>
         * 连麦方工号(业务指定)
         * </pre>
         *
         * <code>string str_conned_third_account = 4;</code>
         *
         * @param value The bytes for strConnedThirdAccount to set.
         */
        private void setStrConnedThirdAccountBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            strConnedThirdAccount_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 签名创建时间
         * </pre>
         *
         * <code>uint32 uint32_create_time = 5;</code>
         * @return The uint32CreateTime.
         */
        @Override
        public int getUint32CreateTime() {
            return uint32CreateTime_;
        }

        /**
         * <pre>
         * 签名创建时间
         * </pre>
         *
         * <code>uint32 uint32_create_time = 5;</code>
         *
         * @param value The uint32CreateTime to set.
         */
        private void setUint32CreateTime(int value) {

            uint32CreateTime_ = value;
        }

        /**
         * <pre>
         * 签名创建时间
         * </pre>
         *
         * <code>uint32 uint32_create_time = 5;</code>
         */
        private void clearUint32CreateTime() {

            uint32CreateTime_ = 0;
        }

        /**
         * <pre>
         * 签名过期时间
         * </pre>
         *
         * <code>uint32 uint32_expire_time = 6;</code>
         * @return The uint32ExpireTime.
         */
        @Override
        public int getUint32ExpireTime() {
            return uint32ExpireTime_;
        }

        /**
         * <pre>
         * 签名过期时间
         * </pre>
         *
         * <code>uint32 uint32_expire_time = 6;</code>
         *
         * @param value The uint32ExpireTime to set.
         */
        private void setUint32ExpireTime(int value) {

            uint32ExpireTime_ = value;
        }

        /**
         * <pre>
         * 签名过期时间
         * </pre>
         *
         * <code>uint32 uint32_expire_time = 6;</code>
         */
        private void clearUint32ExpireTime() {

            uint32ExpireTime_ = 0;
        }

        public static liveLinkMicSig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static liveLinkMicSig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static liveLinkMicSig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static liveLinkMicSig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static liveLinkMicSig parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static liveLinkMicSig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static liveLinkMicSig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static liveLinkMicSig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static liveLinkMicSig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static liveLinkMicSig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static liveLinkMicSig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static liveLinkMicSig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(liveLinkMicSig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static liveLinkMicSig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<liveLinkMicSig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new liveLinkMicSig();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "uint32Groupcode_",
                            "strThirdAccount_",
                            "uint32ConnedGroupcode_",
                            "strConnedThirdAccount_",
                            "uint32CreateTime_",
                            "uint32ExpireTime_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b" +
                                    "\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u000b\u0006\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<liveLinkMicSig> parser = PARSER;
                    if (parser == null) {
                        synchronized (liveLinkMicSig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        /**
         * Protobuf type {@code liveLinkMicSig}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        liveLinkMicSig, liveLinkMicSig.Builder> implements
                // @@protoc_insertion_point(builder_implements:liveLinkMicSig)
                liveLinkMicSigOrBuilder {
            // Construct using liveLinkMicSig.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 房主gourpcode
             * </pre>
             *
             * <code>uint32 uint32_groupcode = 1;</code>
             * @return The uint32Groupcode.
             */
            @Override
            public int getUint32Groupcode() {
                return instance.getUint32Groupcode();
            }

            /**
             * <pre>
             * 房主gourpcode
             * </pre>
             *
             * <code>uint32 uint32_groupcode = 1;</code>
             *
             * @param value The uint32Groupcode to set.
             * @return This builder for chaining.
             */
            public Builder setUint32Groupcode(int value) {
                copyOnWrite();
                instance.setUint32Groupcode(value);
                return this;
            }

            /**
             * <pre>
             * 房主gourpcode
             * </pre>
             *
             * <code>uint32 uint32_groupcode = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUint32Groupcode() {
                copyOnWrite();
                instance.clearUint32Groupcode();
                return this;
            }

            /**
             * <pre>
             * 房主工号(业务指定)
             * </pre>
             *
             * <code>string str_third_account = 2;</code>
             * @return The strThirdAccount.
             */
            @Override
            public String getStrThirdAccount() {
                return instance.getStrThirdAccount();
            }

            /**
             * <pre>
             * 房主工号(业务指定)
             * </pre>
             *
             * <code>string str_third_account = 2;</code>
             * @return The bytes for strThirdAccount.
             */
            @Override
            public ByteString
            getStrThirdAccountBytes() {
                return instance.getStrThirdAccountBytes();
            }

            /**
             * <pre>
             * 房主工号(业务指定)
             * </pre>
             *
             * <code>string str_third_account = 2;</code>
             *
             * @param value The strThirdAccount to set.
             * @return This builder for chaining.
             */
            public Builder setStrThirdAccount(
                    String value) {
                copyOnWrite();
                instance.setStrThirdAccount(value);
                return this;
            }

            /**
             * <pre>
             * 房主工号(业务指定)
             * </pre>
             *
             * <code>string str_third_account = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStrThirdAccount() {
                copyOnWrite();
                instance.clearStrThirdAccount();
                return this;
            }

            /**
             * <pre>
             * 房主工号(业务指定)
             * </pre>
             *
             * <code>string str_third_account = 2;</code>
             *
             * @param value The bytes for strThirdAccount to set.
             * @return This builder for chaining.
             */
            public Builder setStrThirdAccountBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStrThirdAccountBytes(value);
                return this;
            }

            /**
             * <pre>
             * 连麦方groupcode
             * </pre>
             *
             * <code>uint32 uint32_conned_groupcode = 3;</code>
             * @return The uint32ConnedGroupcode.
             */
            @Override
            public int getUint32ConnedGroupcode() {
                return instance.getUint32ConnedGroupcode();
            }

            /**
             * <pre>
             * 连麦方groupcode
             * </pre>
             *
             * <code>uint32 uint32_conned_groupcode = 3;</code>
             *
             * @param value The uint32ConnedGroupcode to set.
             * @return This builder for chaining.
             */
            public Builder setUint32ConnedGroupcode(int value) {
                copyOnWrite();
                instance.setUint32ConnedGroupcode(value);
                return this;
            }

            /**
             * <pre>
             * 连麦方groupcode
             * </pre>
             *
             * <code>uint32 uint32_conned_groupcode = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUint32ConnedGroupcode() {
                copyOnWrite();
                instance.clearUint32ConnedGroupcode();
                return this;
            }

            /**
             * <pre>
             * 连麦方工号(业务指定)
             * </pre>
             *
             * <code>string str_conned_third_account = 4;</code>
             * @return The strConnedThirdAccount.
             */
            @Override
            public String getStrConnedThirdAccount() {
                return instance.getStrConnedThirdAccount();
            }

            /**
             * <pre>
             * 连麦方工号(业务指定)
             * </pre>
             *
             * <code>string str_conned_third_account = 4;</code>
             * @return The bytes for strConnedThirdAccount.
             */
            @Override
            public ByteString
            getStrConnedThirdAccountBytes() {
                return instance.getStrConnedThirdAccountBytes();
            }

            /**
             * <pre>
             * 连麦方工号(业务指定)
             * </pre>
             *
             * <code>string str_conned_third_account = 4;</code>
             *
             * @param value The strConnedThirdAccount to set.
             * @return This builder for chaining.
             */
            public Builder setStrConnedThirdAccount(
                    String value) {
                copyOnWrite();
                instance.setStrConnedThirdAccount(value);
                return this;
            }

            /**
             * <pre>
             * 连麦方工号(业务指定)
             * </pre>
             *
             * <code>string str_conned_third_account = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStrConnedThirdAccount() {
                copyOnWrite();
                instance.clearStrConnedThirdAccount();
                return this;
            }

            /**
             * <pre>
             * 连麦方工号(业务指定)
             * </pre>
             *
             * <code>string str_conned_third_account = 4;</code>
             *
             * @param value The bytes for strConnedThirdAccount to set.
             * @return This builder for chaining.
             */
            public Builder setStrConnedThirdAccountBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStrConnedThirdAccountBytes(value);
                return this;
            }

            /**
             * <pre>
             * 签名创建时间
             * </pre>
             *
             * <code>uint32 uint32_create_time = 5;</code>
             * @return The uint32CreateTime.
             */
            @Override
            public int getUint32CreateTime() {
                return instance.getUint32CreateTime();
            }

            /**
             * <pre>
             * 签名创建时间
             * </pre>
             *
             * <code>uint32 uint32_create_time = 5;</code>
             *
             * @param value The uint32CreateTime to set.
             * @return This builder for chaining.
             */
            public Builder setUint32CreateTime(int value) {
                copyOnWrite();
                instance.setUint32CreateTime(value);
                return this;
            }

            /**
             * <pre>
             * 签名创建时间
             * </pre>
             *
             * <code>uint32 uint32_create_time = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUint32CreateTime() {
                copyOnWrite();
                instance.clearUint32CreateTime();
                return this;
            }

            /**
             * <pre>
             * 签名过期时间
             * </pre>
             *
             * <code>uint32 uint32_expire_time = 6;</code>
             * @return The uint32ExpireTime.
             */
            @Override
            public int getUint32ExpireTime() {
                return instance.getUint32ExpireTime();
            }

            /**
             * <pre>
             * 签名过期时间
             * </pre>
             *
             * <code>uint32 uint32_expire_time = 6;</code>
             *
             * @param value The uint32ExpireTime to set.
             * @return This builder for chaining.
             */
            public Builder setUint32ExpireTime(int value) {
                copyOnWrite();
                instance.setUint32ExpireTime(value);
                return this;
            }

            /**
             * <pre>
             * 签名过期时间
             * </pre>
             *
             * <code>uint32 uint32_expire_time = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUint32ExpireTime() {
                copyOnWrite();
                instance.clearUint32ExpireTime();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:liveLinkMicSig)
        }

        // @@protoc_insertion_point(class_scope:liveLinkMicSig)
    }
}

package com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AccountCancellationOuterClass {

    private AccountCancellationOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     *注销账号请求
     *trpc.ilive.account_cancellation.account_cancellation
     * </pre>
     *
     * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.CloseReq}
     */
    public  static final class CloseReq extends
            GeneratedMessageLite<
                    CloseReq, CloseReq.Builder> implements
            // @@protoc_insertion_point(message_implements:trpc.ilive.account_cancellation.account_cancellation.CloseReq)
            CloseReqOrBuilder {
        private CloseReq() {
            smsCode_ = "";
            token_ = "";
        }

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return uid_;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @param value The uid to set.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int SMS_CODE_FIELD_NUMBER = 2;
        private String smsCode_;
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @return The smsCode.
         */
        @java.lang.Override
        public String getSmsCode() {
            return smsCode_;
        }
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @return The bytes for smsCode.
         */
        @java.lang.Override
        public ByteString
        getSmsCodeBytes() {
            return ByteString.copyFromUtf8(smsCode_);
        }
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @param value The smsCode to set.
         */
        private void setSmsCode(
                String value) {
            value.getClass();
            smsCode_ = value;
        }
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         */
        private void clearSmsCode() {

            smsCode_ = getDefaultInstance().getSmsCode();
        }
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @param value The bytes for smsCode to set.
         */
        private void setSmsCodeBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            smsCode_= value.toStringUtf8();

        }

        public static final int TOKEN_FIELD_NUMBER = 3;
        private String token_;
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The token.
         */
        @java.lang.Override
        public String getToken() {
            return token_;
        }
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The bytes for token.
         */
        @java.lang.Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();
            token_ = value;
        }
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            token_= value.toStringUtf8();

        }

        public static CloseReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CloseReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CloseReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CloseReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CloseReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CloseReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CloseReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CloseReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CloseReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CloseReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CloseReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CloseReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CloseReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *注销账号请求
         *trpc.ilive.account_cancellation.account_cancellation
         * </pre>
         *
         * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.CloseReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CloseReq, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:trpc.ilive.account_cancellation.account_cancellation.CloseReq)
                CloseReqOrBuilder {
            // Construct using com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass.CloseReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return The uid.
             */
            @java.lang.Override
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <pre>
             *短信验证码
             * </pre>
             *
             * <code>string smsCode = 2;</code>
             * @return The smsCode.
             */
            @java.lang.Override
            public String getSmsCode() {
                return instance.getSmsCode();
            }
            /**
             * <pre>
             *短信验证码
             * </pre>
             *
             * <code>string smsCode = 2;</code>
             * @return The bytes for smsCode.
             */
            @java.lang.Override
            public ByteString
            getSmsCodeBytes() {
                return instance.getSmsCodeBytes();
            }
            /**
             * <pre>
             *短信验证码
             * </pre>
             *
             * <code>string smsCode = 2;</code>
             * @param value The smsCode to set.
             * @return This builder for chaining.
             */
            public Builder setSmsCode(
                    String value) {
                copyOnWrite();
                instance.setSmsCode(value);
                return this;
            }
            /**
             * <pre>
             *短信验证码
             * </pre>
             *
             * <code>string smsCode = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSmsCode() {
                copyOnWrite();
                instance.clearSmsCode();
                return this;
            }
            /**
             * <pre>
             *短信验证码
             * </pre>
             *
             * <code>string smsCode = 2;</code>
             * @param value The bytes for smsCode to set.
             * @return This builder for chaining.
             */
            public Builder setSmsCodeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSmsCodeBytes(value);
                return this;
            }

            /**
             * <pre>
             *短信验证码token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return The token.
             */
            @java.lang.Override
            public String getToken() {
                return instance.getToken();
            }
            /**
             * <pre>
             *短信验证码token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return The bytes for token.
             */
            @java.lang.Override
            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }
            /**
             * <pre>
             *短信验证码token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
            /**
             * <pre>
             *短信验证码token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }
            /**
             * <pre>
             *短信验证码token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:trpc.ilive.account_cancellation.account_cancellation.CloseReq)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CloseReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                            "smsCode_",
                            "token_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CloseReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (CloseReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CloseReq>(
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

        // @@protoc_insertion_point(class_scope:trpc.ilive.account_cancellation.account_cancellation.CloseReq)
        private static final CloseReq DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new CloseReq();
            GeneratedMessageLite.registerDefaultInstance(
                    CloseReq.class, DEFAULT_INSTANCE);
        }

        public static CloseReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CloseReq> PARSER;

        public static com.google.protobuf.Parser<CloseReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CloseReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:trpc.ilive.account_cancellation.account_cancellation.CloseReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        long getUid();

        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @return The smsCode.
         */
        String getSmsCode();
        /**
         * <pre>
         *短信验证码
         * </pre>
         *
         * <code>string smsCode = 2;</code>
         * @return The bytes for smsCode.
         */
        ByteString
        getSmsCodeBytes();

        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The token.
         */
        String getToken();
        /**
         * <pre>
         *短信验证码token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The bytes for token.
         */
        ByteString
        getTokenBytes();
    }

    /**
     * <pre>
     *请求返回
     * </pre>
     *
     * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.CommReply}
     */
    public  static final class CommReply extends
            GeneratedMessageLite<
                    CommReply, CommReply.Builder> implements
            // @@protoc_insertion_point(message_implements:trpc.ilive.account_cancellation.account_cancellation.CommReply)
            CommReplyOrBuilder {
        private CommReply() {
            msg_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        /**
         * <pre>
         *返回码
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
         *返回码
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
         *返回码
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
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * <pre>
         *返回msg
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
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            msg_= value.toStringUtf8();

        }

        public static CommReply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommReply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommReply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommReply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CommReply parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CommReply parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CommReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CommReply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *请求返回
         * </pre>
         *
         * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.CommReply}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommReply, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:trpc.ilive.account_cancellation.account_cancellation.CommReply)
                CommReplyOrBuilder {
            // Construct using com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass.CommReply.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *返回码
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
             *返回码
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
             *返回码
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
             *返回msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The msg.
             */
            @java.lang.Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             *返回msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The bytes for msg.
             */
            @java.lang.Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             *返回msg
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
             *返回msg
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
             *返回msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:trpc.ilive.account_cancellation.account_cancellation.CommReply)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommReply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "code_",
                            "msg_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CommReply> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommReply>(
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

        // @@protoc_insertion_point(class_scope:trpc.ilive.account_cancellation.account_cancellation.CommReply)
        private static final CommReply DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new CommReply();
            GeneratedMessageLite.registerDefaultInstance(
                    CommReply.class, DEFAULT_INSTANCE);
        }

        public static CommReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CommReply> PARSER;

        public static com.google.protobuf.Parser<CommReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CommReplyOrBuilder extends
            // @@protoc_insertion_point(interface_extends:trpc.ilive.account_cancellation.account_cancellation.CommReply)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        int getCode();

        /**
         * <pre>
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <pre>
         *返回msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        ByteString
        getMsgBytes();
    }

    /**
     * <pre>
     *请求恢复账号
     * </pre>
     *
     * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.RecoverReq}
     */
    public  static final class RecoverReq extends
            GeneratedMessageLite<
                    RecoverReq, RecoverReq.Builder> implements
            // @@protoc_insertion_point(message_implements:trpc.ilive.account_cancellation.account_cancellation.RecoverReq)
            RecoverReqOrBuilder {
        private RecoverReq() {
        }

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return uid_;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @param value The uid to set.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static RecoverReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecoverReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecoverReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecoverReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecoverReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecoverReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecoverReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecoverReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecoverReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RecoverReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecoverReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecoverReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RecoverReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *请求恢复账号
         * </pre>
         *
         * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.RecoverReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RecoverReq, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:trpc.ilive.account_cancellation.account_cancellation.RecoverReq)
                RecoverReqOrBuilder {
            // Construct using com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass.RecoverReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return The uid.
             */
            @java.lang.Override
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:trpc.ilive.account_cancellation.account_cancellation.RecoverReq)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecoverReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RecoverReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecoverReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RecoverReq>(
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

        // @@protoc_insertion_point(class_scope:trpc.ilive.account_cancellation.account_cancellation.RecoverReq)
        private static final RecoverReq DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new RecoverReq();
            GeneratedMessageLite.registerDefaultInstance(
                    RecoverReq.class, DEFAULT_INSTANCE);
        }

        public static RecoverReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<RecoverReq> PARSER;

        public static com.google.protobuf.Parser<RecoverReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecoverReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:trpc.ilive.account_cancellation.account_cancellation.RecoverReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        long getUid();
    }

    /**
     * <pre>
     *发送短信验证码请求
     *trpc.ilive.account_cancellation.account_cancellation
     * </pre>
     *
     * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq}
     */
    public  static final class SendSmsCodeReq extends
            GeneratedMessageLite<
                    SendSmsCodeReq, SendSmsCodeReq.Builder> implements
            // @@protoc_insertion_point(message_implements:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq)
            SendSmsCodeReqOrBuilder {
        private SendSmsCodeReq() {
        }

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return uid_;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @param value The uid to set.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static SendSmsCodeReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendSmsCodeReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendSmsCodeReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SendSmsCodeReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *发送短信验证码请求
         *trpc.ilive.account_cancellation.account_cancellation
         * </pre>
         *
         * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendSmsCodeReq, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq)
                SendSmsCodeReqOrBuilder {
            // Construct using com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass.SendSmsCodeReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return The uid.
             */
            @java.lang.Override
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <pre>
             *用户uid
             * </pre>
             *
             * <code>uint64 uid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendSmsCodeReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SendSmsCodeReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendSmsCodeReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SendSmsCodeReq>(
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

        // @@protoc_insertion_point(class_scope:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq)
        private static final SendSmsCodeReq DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SendSmsCodeReq();
            GeneratedMessageLite.registerDefaultInstance(
                    SendSmsCodeReq.class, DEFAULT_INSTANCE);
        }

        public static SendSmsCodeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SendSmsCodeReq> PARSER;

        public static com.google.protobuf.Parser<SendSmsCodeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendSmsCodeReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        long getUid();
    }

    /**
     * <pre>
     *发送短信rsp
     * </pre>
     *
     * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp}
     */
    public  static final class SendSmsCodeRsp extends
            GeneratedMessageLite<
                    SendSmsCodeRsp, SendSmsCodeRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp)
            SendSmsCodeRspOrBuilder {
        private SendSmsCodeRsp() {
            msg_ = "";
            token_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        /**
         * <pre>
         *错误index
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
         *错误index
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
         *错误index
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
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * <pre>
         *错误msg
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
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            msg_= value.toStringUtf8();

        }

        public static final int TOKEN_FIELD_NUMBER = 3;
        private String token_;
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The token.
         */
        @java.lang.Override
        public String getToken() {
            return token_;
        }
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The bytes for token.
         */
        @java.lang.Override
        public ByteString
        getTokenBytes() {
            return ByteString.copyFromUtf8(token_);
        }
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();
            token_ = value;
        }
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            token_= value.toStringUtf8();

        }

        public static SendSmsCodeRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SendSmsCodeRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SendSmsCodeRsp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendSmsCodeRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SendSmsCodeRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SendSmsCodeRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SendSmsCodeRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *发送短信rsp
         * </pre>
         *
         * Protobuf type {@code trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendSmsCodeRsp, Builder>
                implements
                // @@protoc_insertion_point(builder_implements:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp)
                SendSmsCodeRspOrBuilder {
            // Construct using com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass.SendSmsCodeRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *错误index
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
             *错误index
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
             *错误index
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
             *错误msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The msg.
             */
            @java.lang.Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             *错误msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @return The bytes for msg.
             */
            @java.lang.Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             *错误msg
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
             *错误msg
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
             *错误msg
             * </pre>
             *
             * <code>string msg = 2;</code>
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             *token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return The token.
             */
            @java.lang.Override
            public String getToken() {
                return instance.getToken();
            }
            /**
             * <pre>
             *token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return The bytes for token.
             */
            @java.lang.Override
            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }
            /**
             * <pre>
             *token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
            /**
             * <pre>
             *token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }
            /**
             * <pre>
             *token
             * </pre>
             *
             * <code>string token = 3;</code>
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendSmsCodeRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "code_",
                            "msg_",
                            "token_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SendSmsCodeRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (SendSmsCodeRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SendSmsCodeRsp>(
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

        // @@protoc_insertion_point(class_scope:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp)
        private static final SendSmsCodeRsp DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new SendSmsCodeRsp();
            GeneratedMessageLite.registerDefaultInstance(
                    SendSmsCodeRsp.class, DEFAULT_INSTANCE);
        }

        public static SendSmsCodeRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<SendSmsCodeRsp> PARSER;

        public static com.google.protobuf.Parser<SendSmsCodeRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SendSmsCodeRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:trpc.ilive.account_cancellation.account_cancellation.SendSmsCodeRsp)
            MessageLiteOrBuilder {

        /**
         * <pre>
         *错误index
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        int getCode();

        /**
         * <pre>
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <pre>
         *错误msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        ByteString
        getMsgBytes();

        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The token.
         */
        String getToken();
        /**
         * <pre>
         *token
         * </pre>
         *
         * <code>string token = 3;</code>
         * @return The bytes for token.
         */
        ByteString
        getTokenBytes();
    }

    // @@protoc_insertion_point(outer_class_scope)
}

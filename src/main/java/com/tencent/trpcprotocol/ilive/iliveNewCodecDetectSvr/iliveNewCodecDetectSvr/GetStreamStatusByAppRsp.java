package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetStreamStatusByAppRsp extends
        GeneratedMessageLite<GetStreamStatusByAppRsp, GetStreamStatusByAppRsp.Builder> implements
        GetStreamStatusByAppRspOrBuilder {
    private GetStreamStatusByAppRsp() {
        retMsg_ = "";
    }
    public static final int RET_CODE_FIELD_NUMBER = 1;
    private long retCode_;
    /**
     * @return The retCode.
     */
    @java.lang.Override
    public long getRetCode() {
        return retCode_;
    }
    /**
     * @param value The retCode to set.
     */
    private void setRetCode(long value) {

        retCode_ = value;
    }
    private void clearRetCode() {

        retCode_ = 0L;
    }

    public static final int RET_MSG_FIELD_NUMBER = 2;
    private String retMsg_;
    /**
     * @return The retMsg.
     */
    @java.lang.Override
    public String getRetMsg() {
        return retMsg_;
    }
    /**
     * @return The bytes for retMsg.
     */
    @java.lang.Override
    public ByteString
    getRetMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(retMsg_);
    }
    /**
     * @param value The retMsg to set.
     */
    private void setRetMsg(
            String value) {
        value.getClass();

        retMsg_ = value;
    }
    private void clearRetMsg() {

        retMsg_ = getDefaultInstance().getRetMsg();
    }
    /**
     * @param value The bytes for retMsg to set.
     */
    private void setRetMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        retMsg_ = value.toStringUtf8();

    }

    public static final int POLLING_TIME_FIELD_NUMBER = 3;
    private long pollingTime_;
    /**
     * @return The pollingTime.
     */
    @java.lang.Override
    public long getPollingTime() {
        return pollingTime_;
    }
    /**
     * @param value The pollingTime to set.
     */
    private void setPollingTime(long value) {

        pollingTime_ = value;
    }
    private void clearPollingTime() {

        pollingTime_ = 0L;
    }

    public static final int CODEC_INFO_FIELD_NUMBER = 4;
    private CodecInfo codecInfo_;
    @java.lang.Override
    public boolean hasCodecInfo() {
        return codecInfo_ != null;
    }
    @java.lang.Override
    public CodecInfo getCodecInfo() {
        return codecInfo_ == null ? CodecInfo.getDefaultInstance() : codecInfo_;
    }
    private void setCodecInfo(CodecInfo value) {
        value.getClass();
        codecInfo_ = value;

    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCodecInfo(CodecInfo value) {
        value.getClass();
        if (codecInfo_ != null &&
                codecInfo_ != CodecInfo.getDefaultInstance()) {
            codecInfo_ =
                    CodecInfo.newBuilder(codecInfo_).mergeFrom(value).buildPartial();
        } else {
            codecInfo_ = value;
        }

    }
    private void clearCodecInfo() {  codecInfo_ = null;

    }

    public static GetStreamStatusByAppRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStreamStatusByAppRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStreamStatusByAppRsp parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStreamStatusByAppRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStreamStatusByAppRsp parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStreamStatusByAppRsp parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetStreamStatusByAppRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetStreamStatusByAppRsp, Builder> implements
            GetStreamStatusByAppRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The retCode.
         */
        @java.lang.Override
        public long getRetCode() {
            return instance.getRetCode();
        }
        /**
         * @param value The retCode to set.
         * @return This builder for chaining.
         */
        public Builder setRetCode(long value) {
            copyOnWrite();
            instance.setRetCode(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRetCode() {
            copyOnWrite();
            instance.clearRetCode();
            return this;
        }

        /**
         * @return The retMsg.
         */
        @java.lang.Override
        public String getRetMsg() {
            return instance.getRetMsg();
        }
        /**
         * @return The bytes for retMsg.
         */
        @java.lang.Override
        public ByteString
        getRetMsgBytes() {
            return instance.getRetMsgBytes();
        }
        /**
         * @param value The retMsg to set.
         * @return This builder for chaining.
         */
        public Builder setRetMsg(
                String value) {
            copyOnWrite();
            instance.setRetMsg(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRetMsg() {
            copyOnWrite();
            instance.clearRetMsg();
            return this;
        }
        /**
         * @param value The bytes for retMsg to set.
         * @return This builder for chaining.
         */
        public Builder setRetMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRetMsgBytes(value);
            return this;
        }

        /**
         * @return The pollingTime.
         */
        @java.lang.Override
        public long getPollingTime() {
            return instance.getPollingTime();
        }
        /**
         * @param value The pollingTime to set.
         * @return This builder for chaining.
         */
        public Builder setPollingTime(long value) {
            copyOnWrite();
            instance.setPollingTime(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPollingTime() {
            copyOnWrite();
            instance.clearPollingTime();
            return this;
        }

        @java.lang.Override
        public boolean hasCodecInfo() {
            return instance.hasCodecInfo();
        }
        @java.lang.Override
        public CodecInfo getCodecInfo() {
            return instance.getCodecInfo();
        }
        public Builder setCodecInfo(CodecInfo value) {
            copyOnWrite();
            instance.setCodecInfo(value);
            return this;
        }
        public Builder setCodecInfo(
                CodecInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setCodecInfo(builderForValue.build());
            return this;
        }
        @SuppressWarnings("ReferenceEquality")
        public Builder mergeCodecInfo(CodecInfo value) {
            copyOnWrite();
            instance.mergeCodecInfo(value);
            return this;
        }
        public Builder clearCodecInfo() {  copyOnWrite();
            instance.clearCodecInfo();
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
                return new GetStreamStatusByAppRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "retCode_",
                        "retMsg_",
                        "pollingTime_",
                        "codecInfo_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                                "\u0003\u0002\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetStreamStatusByAppRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetStreamStatusByAppRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetStreamStatusByAppRsp>(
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


    private static final GetStreamStatusByAppRsp DEFAULT_INSTANCE;
    static {
        GetStreamStatusByAppRsp defaultInstance = new GetStreamStatusByAppRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetStreamStatusByAppRsp.class, defaultInstance);
    }

    public static GetStreamStatusByAppRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetStreamStatusByAppRsp> PARSER;

    public static com.google.protobuf.Parser<GetStreamStatusByAppRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

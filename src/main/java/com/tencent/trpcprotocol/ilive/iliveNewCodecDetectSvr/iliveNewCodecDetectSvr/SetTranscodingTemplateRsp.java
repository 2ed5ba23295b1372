package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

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
import java.util.Objects;

public final class SetTranscodingTemplateRsp extends GeneratedMessageLite<SetTranscodingTemplateRsp, SetTranscodingTemplateRsp.Builder> implements SetTranscodingTemplateRspOrBuilder {
    public static final int ABNORMAL_EXPIRE_TIME_FIELD_NUMBER = 3;
    private static final SetTranscodingTemplateRsp DEFAULT_INSTANCE;
    public static final int ERRMSG_FIELD_NUMBER = 2;
    private static volatile Parser<SetTranscodingTemplateRsp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private long abnormalExpireTime_;
    private String errmsg_ = "";
    private int result_;

    private SetTranscodingTemplateRsp() {
    }

    public int getResult() {
        return this.result_;
    }

    private void setResult(int value) {
        this.result_ = value;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public String getErrmsg() {
        return this.errmsg_;
    }

    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(this.errmsg_);
    }

    private void setErrmsg(String value) {
        Objects.requireNonNull(value);
        this.errmsg_ = value;
    }

    private void clearErrmsg() {
        this.errmsg_ = getDefaultInstance().getErrmsg();
    }

    private void setErrmsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errmsg_ = value.toStringUtf8();
    }

    public long getAbnormalExpireTime() {
        return this.abnormalExpireTime_;
    }

    private void setAbnormalExpireTime(long value) {
        this.abnormalExpireTime_ = value;
    }

    private void clearAbnormalExpireTime() {
        this.abnormalExpireTime_ = 0;
    }

    public static SetTranscodingTemplateRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateRsp parseFrom(InputStream input) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTranscodingTemplateRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTranscodingTemplateRsp parseFrom(CodedInputStream input) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetTranscodingTemplateRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetTranscodingTemplateRsp, Builder> implements SetTranscodingTemplateRspOrBuilder {
        private Builder() {
            super(SetTranscodingTemplateRsp.DEFAULT_INSTANCE);
        }

        public int getResult() {
            return ((SetTranscodingTemplateRsp) this.instance).getResult();
        }

        public Builder setResult(int value) {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).clearResult();
            return this;
        }

        public String getErrmsg() {
            return ((SetTranscodingTemplateRsp) this.instance).getErrmsg();
        }

        public ByteString getErrmsgBytes() {
            return ((SetTranscodingTemplateRsp) this.instance).getErrmsgBytes();
        }

        public Builder setErrmsg(String value) {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).setErrmsg(value);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).clearErrmsg();
            return this;
        }

        public Builder setErrmsgBytes(ByteString value) {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).setErrmsgBytes(value);
            return this;
        }

        public long getAbnormalExpireTime() {
            return ((SetTranscodingTemplateRsp) this.instance).getAbnormalExpireTime();
        }

        public Builder setAbnormalExpireTime(long value) {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).setAbnormalExpireTime(value);
            return this;
        }

        public Builder clearAbnormalExpireTime() {
            copyOnWrite();
            ((SetTranscodingTemplateRsp) this.instance).clearAbnormalExpireTime();
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTranscodingTemplateRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\u0003", new Object[]{"result_", "errmsg_", "abnormalExpireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetTranscodingTemplateRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SetTranscodingTemplateRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SetTranscodingTemplateRsp defaultInstance = new SetTranscodingTemplateRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetTranscodingTemplateRsp.class, defaultInstance);
    }

    public static SetTranscodingTemplateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetTranscodingTemplateRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

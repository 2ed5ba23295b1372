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

public final class SetTranscodingTemplateReq extends GeneratedMessageLite<SetTranscodingTemplateReq, SetTranscodingTemplateReq.Builder> implements SetTranscodingTemplateReqOrBuilder {
    public static final int ABNORMAL_EXPIRE_DURATION_FIELD_NUMBER = 3;
    private static final SetTranscodingTemplateReq DEFAULT_INSTANCE;
    private static volatile Parser<SetTranscodingTemplateReq> PARSER = null;
    public static final int STREAMID_FIELD_NUMBER = 1;
    public static final int TMPL_ID_FIELD_NUMBER = 2;
    private long abnormalExpireDuration_;
    private String streamid_ = "";
    private String tmplId_ = "";

    private SetTranscodingTemplateReq() {
    }

    public String getStreamid() {
        return this.streamid_;
    }

    public ByteString getStreamidBytes() {
        return ByteString.copyFromUtf8(this.streamid_);
    }

    private void setStreamid(String value) {
        Objects.requireNonNull(value);
        this.streamid_ = value;
    }

    private void clearStreamid() {
        this.streamid_ = getDefaultInstance().getStreamid();
    }

    private void setStreamidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.streamid_ = value.toStringUtf8();
    }

    public String getTmplId() {
        return this.tmplId_;
    }

    public ByteString getTmplIdBytes() {
        return ByteString.copyFromUtf8(this.tmplId_);
    }

    private void setTmplId(String value) {
        Objects.requireNonNull(value);
        this.tmplId_ = value;
    }

    private void clearTmplId() {
        this.tmplId_ = getDefaultInstance().getTmplId();
    }

    private void setTmplIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tmplId_ = value.toStringUtf8();
    }

    public long getAbnormalExpireDuration() {
        return this.abnormalExpireDuration_;
    }

    private void setAbnormalExpireDuration(long value) {
        this.abnormalExpireDuration_ = value;
    }

    private void clearAbnormalExpireDuration() {
        this.abnormalExpireDuration_ = 0;
    }

    public static SetTranscodingTemplateReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTranscodingTemplateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTranscodingTemplateReq parseFrom(InputStream input) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTranscodingTemplateReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTranscodingTemplateReq parseFrom(CodedInputStream input) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTranscodingTemplateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTranscodingTemplateReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetTranscodingTemplateReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetTranscodingTemplateReq, Builder> implements SetTranscodingTemplateReqOrBuilder {
        private Builder() {
            super(SetTranscodingTemplateReq.DEFAULT_INSTANCE);
        }

        public String getStreamid() {
            return ((SetTranscodingTemplateReq) this.instance).getStreamid();
        }

        public ByteString getStreamidBytes() {
            return ((SetTranscodingTemplateReq) this.instance).getStreamidBytes();
        }

        public Builder setStreamid(String value) {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).setStreamid(value);
            return this;
        }

        public Builder clearStreamid() {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).clearStreamid();
            return this;
        }

        public Builder setStreamidBytes(ByteString value) {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).setStreamidBytes(value);
            return this;
        }

        public String getTmplId() {
            return ((SetTranscodingTemplateReq) this.instance).getTmplId();
        }

        public ByteString getTmplIdBytes() {
            return ((SetTranscodingTemplateReq) this.instance).getTmplIdBytes();
        }

        public Builder setTmplId(String value) {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).setTmplId(value);
            return this;
        }

        public Builder clearTmplId() {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).clearTmplId();
            return this;
        }

        public Builder setTmplIdBytes(ByteString value) {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).setTmplIdBytes(value);
            return this;
        }

        public long getAbnormalExpireDuration() {
            return ((SetTranscodingTemplateReq) this.instance).getAbnormalExpireDuration();
        }

        public Builder setAbnormalExpireDuration(long value) {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).setAbnormalExpireDuration(value);
            return this;
        }

        public Builder clearAbnormalExpireDuration() {
            copyOnWrite();
            ((SetTranscodingTemplateReq) this.instance).clearAbnormalExpireDuration();
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTranscodingTemplateReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0003", new Object[]{"streamid_", "tmplId_", "abnormalExpireDuration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetTranscodingTemplateReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SetTranscodingTemplateReq.class) {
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
        SetTranscodingTemplateReq defaultInstance = new SetTranscodingTemplateReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetTranscodingTemplateReq.class, defaultInstance);
    }

    public static SetTranscodingTemplateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetTranscodingTemplateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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

public final class GetCodecInfoRsp extends GeneratedMessageLite<GetCodecInfoRsp, GetCodecInfoRsp.Builder> implements GetCodecInfoRspOrBuilder {
    public static final int CALLBACK_INFO_FIELD_NUMBER = 3;
    private static final GetCodecInfoRsp DEFAULT_INSTANCE;
    public static final int ERRMSG_FIELD_NUMBER = 2;
    private static volatile Parser<GetCodecInfoRsp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private CallbackInfo callbackInfo_;
    private int result_;
    private String errmsg_ = "";

    private GetCodecInfoRsp() {
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
    public int getResult() {
        return this.result_;
    }

    private void setResult(int value) {
        this.result_ = value;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
    public String getErrmsg() {
        return this.errmsg_;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(this.errmsg_);
    }

    private void setErrmsg(String value) {
        value.getClass();
        this.errmsg_ = value;
    }

    private void clearErrmsg() {
        this.errmsg_ = getDefaultInstance().getErrmsg();
    }

    private void setErrmsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.errmsg_ = value.toStringUtf8();
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
    public boolean hasCallbackInfo() {
        return this.callbackInfo_ != null;
    }

    @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
    public CallbackInfo getCallbackInfo() {
        CallbackInfo callbackInfo = this.callbackInfo_;
        return callbackInfo == null ? CallbackInfo.getDefaultInstance() : callbackInfo;
    }

    private void setCallbackInfo(CallbackInfo value) {
        value.getClass();
        this.callbackInfo_ = value;
    }

    private void mergeCallbackInfo(CallbackInfo value) {
        value.getClass();
        CallbackInfo callbackInfo = this.callbackInfo_;
        if (callbackInfo == null || callbackInfo == CallbackInfo.getDefaultInstance()) {
            this.callbackInfo_ = value;
        } else {
            this.callbackInfo_ = CallbackInfo.newBuilder(this.callbackInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearCallbackInfo() {
        this.callbackInfo_ = null;
    }

    public static GetCodecInfoRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCodecInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCodecInfoRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCodecInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCodecInfoRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCodecInfoRsp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"result_", "errmsg_", "callbackInfo_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCodecInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCodecInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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
        GetCodecInfoRsp defaultInstance = new GetCodecInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetCodecInfoRsp.class, defaultInstance);
    }

    public static GetCodecInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCodecInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCodecInfoRsp, Builder> implements GetCodecInfoRspOrBuilder {
        private Builder() {
            super(GetCodecInfoRsp.DEFAULT_INSTANCE);
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
        public int getResult() {
            return this.instance.getResult();
        }

        public Builder setResult(int value) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).clearResult();
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
        public String getErrmsg() {
            return this.instance.getErrmsg();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
        public ByteString getErrmsgBytes() {
            return this.instance.getErrmsgBytes();
        }

        public Builder setErrmsg(String value) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).setErrmsg(value);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).clearErrmsg();
            return this;
        }

        public Builder setErrmsgBytes(ByteString value) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).setErrmsgBytes(value);
            return this;
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
        public boolean hasCallbackInfo() {
            return this.instance.hasCallbackInfo();
        }

        @Override // com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetCodecInfoRspOrBuilder
        public CallbackInfo getCallbackInfo() {
            return this.instance.getCallbackInfo();
        }

        public Builder setCallbackInfo(CallbackInfo value) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).setCallbackInfo(value);
            return this;
        }

        public Builder setCallbackInfo(CallbackInfo.Builder builderForValue) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).setCallbackInfo(builderForValue.build());
            return this;
        }

        public Builder mergeCallbackInfo(CallbackInfo value) {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).mergeCallbackInfo(value);
            return this;
        }

        public Builder clearCallbackInfo() {
            copyOnWrite();
            ((GetCodecInfoRsp) this.instance).clearCallbackInfo();
            return this;
        }
    }
}

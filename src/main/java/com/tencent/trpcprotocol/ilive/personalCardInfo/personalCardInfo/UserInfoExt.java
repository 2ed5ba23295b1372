package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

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

public final class UserInfoExt extends GeneratedMessageLite<UserInfoExt, UserInfoExt.Builder> implements UserInfoExtOrBuilder {
    public static final int FROM_APP_NAME_FIELD_NUMBER = 1;
    private static final UserInfoExt DEFAULT_INSTANCE;
    private static volatile Parser<UserInfoExt> PARSER;
    private String fromAppName_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfoExt, Builder> implements UserInfoExtOrBuilder {
        private Builder() {
            super(UserInfoExt.DEFAULT_INSTANCE);
        }

        public String getFromAppName() {
            return this.instance.getFromAppName();
        }

        public ByteString getFromAppNameBytes() {
            return this.instance.getFromAppNameBytes();
        }

        public Builder setFromAppName(String fromAppName) {
            copyOnWrite();
            ((UserInfoExt) this.instance).setFromAppName(fromAppName);
            return this;
        }

        public Builder clearFromAppName() {
            copyOnWrite();
            ((UserInfoExt) this.instance).clearFromAppName();
            return this;
        }

        public Builder setFromAppNameBytes(ByteString value) {
            copyOnWrite();
            ((UserInfoExt) this.instance).setFromAppNameBytes(value);
            return this;
        }
    }

    public static UserInfoExt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private UserInfoExt() {
        this.fromAppName_ = "";
    }

    public String getFromAppName() {
        return this.fromAppName_;
    }

    public ByteString getFromAppNameBytes() {
        return ByteString.copyFromUtf8(this.fromAppName_);
    }

    private void setFromAppName(String value) {
        if (value != null) {
            this.fromAppName_ = value;
            return;
        }
        throw null;
    }

    private void clearFromAppName() {
        this.fromAppName_ = getDefaultInstance().getFromAppName();
    }

    private void setFromAppNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fromAppName_ = value.toStringUtf8();
    }

    public static UserInfoExt parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfoExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfoExt parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfoExt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfoExt parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfoExt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfoExt parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfoExt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfoExt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoExt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfoExt prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoExt();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"fromAppName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserInfoExt> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoExt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UserInfoExt defaultInstance = new UserInfoExt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfoExt.class, defaultInstance);
    }

    public static Parser<UserInfoExt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

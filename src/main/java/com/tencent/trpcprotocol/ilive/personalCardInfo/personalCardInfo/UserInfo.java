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

public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
    public static final int BUSINESS_UID_FIELD_NUMBER = 82;
    public static final int EXPLICIT_UID_FIELD_NUMBER = 12;
    public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 81;
    public static final int USER_LOGO_URL_FIELD_NUMBER = 9;
    public static final int USER_NICK_FIELD_NUMBER = 2;
    private static final UserInfo DEFAULT_INSTANCE;
    private static volatile Parser<UserInfo> PARSER;
    private String businessUid_;
    private long explicitUid_;
    private int initialClientType_;
    private String userLogoUrl_;
    private String userNick_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
        private Builder() {
            super(UserInfo.DEFAULT_INSTANCE);
        }

        public String getUserNick() {
            return this.instance.getUserNick();
        }

        public ByteString getUserNickBytes() {
            return this.instance.getUserNickBytes();
        }

        public Builder setUserNick(String userNick) {
            copyOnWrite();
            ((UserInfo) this.instance).setUserNick(userNick);
            return this;
        }

        public Builder clearUserNick() {
            copyOnWrite();
            ((UserInfo) this.instance).clearUserNick();
            return this;
        }

        public Builder setUserNickBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo) this.instance).setUserNickBytes(value);
            return this;
        }

        public String getUserLogoUrl() {
            return this.instance.getUserLogoUrl();
        }

        public ByteString getUserLogoUrlBytes() {
            return this.instance.getUserLogoUrlBytes();
        }

        public Builder setUserLogoUrl(String userLogoUrl) {
            copyOnWrite();
            ((UserInfo) this.instance).setUserLogoUrl(userLogoUrl);
            return this;
        }

        public Builder clearUserLogoUrl() {
            copyOnWrite();
            ((UserInfo) this.instance).clearUserLogoUrl();
            return this;
        }

        public Builder setUserLogoUrlBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo) this.instance).setUserLogoUrlBytes(value);
            return this;
        }

        public long getExplicitUid() {
            return this.instance.getExplicitUid();
        }

        public Builder setExplicitUid(long explicitUid) {
            copyOnWrite();
            ((UserInfo) this.instance).setExplicitUid(explicitUid);
            return this;
        }

        public Builder clearExplicitUid() {
            copyOnWrite();
            ((UserInfo) this.instance).clearExplicitUid();
            return this;
        }

        public int getInitialClientType() {
            return this.instance.getInitialClientType();
        }

        public Builder setInitialClientType(int initialClientType) {
            copyOnWrite();
            ((UserInfo) this.instance).setInitialClientType(initialClientType);
            return this;
        }

        public Builder clearInitialClientType() {
            copyOnWrite();
            ((UserInfo) this.instance).clearInitialClientType();
            return this;
        }

        public String getBusinessUid() {
            return this.instance.getBusinessUid();
        }

        public ByteString getBusinessUidBytes() {
            return this.instance.getBusinessUidBytes();
        }

        public Builder setBusinessUid(String businessUid) {
            copyOnWrite();
            ((UserInfo) this.instance).setBusinessUid(businessUid);
            return this;
        }

        public Builder clearBusinessUid() {
            copyOnWrite();
            ((UserInfo) this.instance).clearBusinessUid();
            return this;
        }

        public Builder setBusinessUidBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo) this.instance).setBusinessUidBytes(value);
            return this;
        }
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private UserInfo() {
        this.userNick_ = "";
        this.userLogoUrl_ = "";
        this.businessUid_ = "";
    }

    public String getUserNick() {
        return this.userNick_;
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNick(String value) {
        if (value != null) {
            this.userNick_ = value;
            return;
        }
        throw null;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void setUserNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userNick_ = value.toStringUtf8();
    }

    public String getUserLogoUrl() {
        return this.userLogoUrl_;
    }

    public ByteString getUserLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.userLogoUrl_);
    }

    private void setUserLogoUrl(String value) {
        if (value != null) {
            this.userLogoUrl_ = value;
            return;
        }
        throw null;
    }

    private void clearUserLogoUrl() {
        this.userLogoUrl_ = getDefaultInstance().getUserLogoUrl();
    }

    private void setUserLogoUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userLogoUrl_ = value.toStringUtf8();
    }

    public long getExplicitUid() {
        return this.explicitUid_;
    }

    private void setExplicitUid(long value) {
        this.explicitUid_ = value;
    }

    private void clearExplicitUid() {
        this.explicitUid_ = 0;
    }

    public int getInitialClientType() {
        return this.initialClientType_;
    }

    private void setInitialClientType(int value) {
        this.initialClientType_ = value;
    }

    private void clearInitialClientType() {
        this.initialClientType_ = 0;
    }

    public String getBusinessUid() {
        return this.businessUid_;
    }

    public ByteString getBusinessUidBytes() {
        return ByteString.copyFromUtf8(this.businessUid_);
    }

    private void setBusinessUid(String value) {
        if (value != null) {
            this.businessUid_ = value;
            return;
        }
        throw null;
    }

    private void clearBusinessUid() {
        this.businessUid_ = getDefaultInstance().getBusinessUid();
    }

    private void setBusinessUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.businessUid_ = value.toStringUtf8();
    }

    public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0002R\u0005\u0000\u0000\u0000\u0002Ȉ\tȈ\f\u0003Q\u000bRȈ", new Object[]{"userNick_", "userLogoUrl_", "explicitUid_", "initialClientType_", "businessUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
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
        UserInfo defaultInstance = new UserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, defaultInstance);
    }

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

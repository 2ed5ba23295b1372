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

public final class GetUserinfoCardInfoRsp extends GeneratedMessageLite<GetUserinfoCardInfoRsp, GetUserinfoCardInfoRsp.Builder> implements GetUserinfoCardInfoRspOrBuilder {
    private static final GetUserinfoCardInfoRsp DEFAULT_INSTANCE = new GetUserinfoCardInfoRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<GetUserinfoCardInfoRsp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int USER_INFO_EXT_FIELD_NUMBER = 4;
    public static final int USER_INFO_FIELD_NUMBER = 3;
    private String msg_ = "";
    private int result_;
    private UserInfoExt userInfoExt_;
    private UserInfo userInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserinfoCardInfoRsp, Builder> implements GetUserinfoCardInfoRspOrBuilder {
        public int getResult() {
            return instance.getResult();
        }

        public Builder setResult(int i) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setResult(i);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).clearResult();
            return this;
        }

        public String getMsg() {
            return instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }

        public UserInfo getUserInfo() {
            return instance.getUserInfo();
        }

        public Builder setUserInfo(UserInfo userInfo) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setUserInfo(userInfo);
            return this;
        }

        public Builder setUserInfo(UserInfo.Builder builder) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setUserInfo(builder.build());
            return this;
        }

        public Builder mergeUserInfo(UserInfo userInfo) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).mergeUserInfo(userInfo);
            return this;
        }

        public Builder clearUserInfo() {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).clearUserInfo();
            return this;
        }

        public boolean hasUserInfoExt() {
            return instance.hasUserInfoExt();
        }

        public UserInfoExt getUserInfoExt() {
            return instance.getUserInfoExt();
        }

        public Builder setUserInfoExt(UserInfoExt userInfoExt) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setUserInfoExt(userInfoExt);
            return this;
        }

        public Builder setUserInfoExt(com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.UserInfoExt.Builder builder) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).setUserInfoExt(builder.build());
            return this;
        }

        public Builder mergeUserInfoExt(UserInfoExt userInfoExt) {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).mergeUserInfoExt(userInfoExt);
            return this;
        }

        public Builder clearUserInfoExt() {
            copyOnWrite();
            ((GetUserinfoCardInfoRsp) this.instance).clearUserInfoExt();
            return this;
        }

        private Builder() {
            super(GetUserinfoCardInfoRsp.DEFAULT_INSTANCE);
        }
    }

    public int getResult() {
        return this.result_;
    }

    private void setResult(int i) {
        this.result_ = i;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String str) {
        str.getClass();
        this.msg_ = str;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    public boolean hasUserInfo() {
        return this.userInfo_ != null;
    }

    public UserInfo getUserInfo() {
        UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UserInfo.getDefaultInstance() : userInfo;
    }

    private void setUserInfo(UserInfo userInfo) {
        userInfo.getClass();
        this.userInfo_ = userInfo;
    }

    private void mergeUserInfo(UserInfo userInfo) {
        userInfo.getClass();
        UserInfo userInfo2 = this.userInfo_;
        if (userInfo2 == null || userInfo2 == UserInfo.getDefaultInstance()) {
            this.userInfo_ = userInfo;
        } else {
            this.userInfo_ = UserInfo.newBuilder(this.userInfo_).mergeFrom(userInfo).buildPartial();
        }
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
    }

    public boolean hasUserInfoExt() {
        return this.userInfoExt_ != null;
    }

    public UserInfoExt getUserInfoExt() {
        UserInfoExt userInfoExt = this.userInfoExt_;
        return userInfoExt == null ? UserInfoExt.getDefaultInstance() : userInfoExt;
    }

    private void setUserInfoExt(UserInfoExt userInfoExt) {
        userInfoExt.getClass();
        this.userInfoExt_ = userInfoExt;
    }

    private void mergeUserInfoExt(UserInfoExt userInfoExt) {
        userInfoExt.getClass();
        UserInfoExt userInfoExt2 = this.userInfoExt_;
        if (userInfoExt2 == null || userInfoExt2 == UserInfoExt.getDefaultInstance()) {
            this.userInfoExt_ = userInfoExt;
        } else {
            this.userInfoExt_ = UserInfoExt.newBuilder(this.userInfoExt_).mergeFrom(userInfoExt).buildPartial();
        }
    }

    private void clearUserInfoExt() {
        this.userInfoExt_ = null;
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetUserinfoCardInfoRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetUserinfoCardInfoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetUserinfoCardInfoRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetUserinfoCardInfoRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUserinfoCardInfoRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUserinfoCardInfoRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUserinfoCardInfoRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUserinfoCardInfoRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetUserinfoCardInfoRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserinfoCardInfoRsp getUserinfoCardInfoRsp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getUserinfoCardInfoRsp);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"result_", "msg_", "userInfo_", "userInfoExt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\t\u0004\t", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new GetUserinfoCardInfoRsp();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserinfoCardInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(GetUserinfoCardInfoRsp.class, DEFAULT_INSTANCE);
    }

    public static GetUserinfoCardInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserinfoCardInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

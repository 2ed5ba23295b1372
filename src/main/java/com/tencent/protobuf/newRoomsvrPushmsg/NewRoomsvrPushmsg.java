package com.tencent.protobuf.newRoomsvrPushmsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NewRoomsvrPushmsg {

    public interface PushUserEnterRoomOrBuilder extends MessageLiteOrBuilder {
        int getCurTs();

        ByteString getEffects();

        int getFakeTotalPeople();

        String getFromDesc();

        ByteString getFromDescBytes();

        int getHarvest();

        boolean getIsKick();

        int getLastTs();

        int getOp();

        int getPopularityValue();

        long getRoomid();

        UserInfo getUserInfo();

        UserList getUserList();

        boolean getWithDetail();

        boolean hasCurTs();

        boolean hasEffects();

        boolean hasFakeTotalPeople();

        boolean hasFromDesc();

        boolean hasHarvest();

        boolean hasIsKick();

        boolean hasLastTs();

        boolean hasOp();

        boolean hasPopularityValue();

        boolean hasRoomid();

        boolean hasUserInfo();

        boolean hasUserList();

        boolean hasWithDetail();
    }

    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getBusinessData();

        String getBusinessUid();

        ByteString getBusinessUidBytes();

        int getClientType();

        long getEnterTime();

        String getFaceUrl();

        ByteString getFaceUrlBytes();

        int getInitialClientType();

        ByteString getLogoFullUrl();

        String getNickName();

        ByteString getNickNameBytes();

        long getTinyid();

        long getUin();

        int getVersion();

        boolean hasBusinessData();

        boolean hasBusinessUid();

        boolean hasClientType();

        boolean hasEnterTime();

        boolean hasFaceUrl();

        boolean hasInitialClientType();

        boolean hasLogoFullUrl();

        boolean hasNickName();

        boolean hasTinyid();

        boolean hasUin();

        boolean hasVersion();
    }

    public interface UserListOrBuilder extends MessageLiteOrBuilder {
        int getCurTs();

        UserInfo getUserInfo(int i);

        int getUserInfoCount();

        List<UserInfo> getUserInfoList();

        int getUserNum();

        boolean hasCurTs();

        boolean hasUserNum();
    }

    private NewRoomsvrPushmsg() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public enum Cmd implements Internal.EnumLite {
        RADIO_ROOM(200);
        
        public static final int RADIO_ROOM_VALUE = 200;
        private static final Internal.EnumLiteMap<Cmd> internalValueMap = new Internal.EnumLiteMap<Cmd>() {
            @Override
            public Cmd findValueByNumber(int number) {
                return Cmd.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Cmd valueOf(int value) {
            return forNumber(value);
        }

        public static Cmd forNumber(int value) {
            if (value != 200) {
                return null;
            }
            return RADIO_ROOM;
        }

        public static Internal.EnumLiteMap<Cmd> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CmdVerifier.INSTANCE;
        }

        public static final class CmdVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CmdVerifier();

            private CmdVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Cmd.forNumber(number) != null;
            }
        }

        Cmd(int value) {
            this.value = value;
        }
    }

    public enum OpType implements Internal.EnumLite {
        JOIN(1),
        LEAVE(2);
        
        public static final int JOIN_VALUE = 1;
        public static final int LEAVE_VALUE = 2;
        private static final Internal.EnumLiteMap<OpType> internalValueMap = new Internal.EnumLiteMap<OpType>() {
            @Override
            public OpType findValueByNumber(int number) {
                return OpType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static OpType valueOf(int value) {
            return forNumber(value);
        }

        public static OpType forNumber(int value) {
            if (value != 1) {
                if (value != 2) {
                    return null;
                }
                return LEAVE;
            }
            return JOIN;
        }

        public static Internal.EnumLiteMap<OpType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return OpTypeVerifier.INSTANCE;
        }

        public static final class OpTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new OpTypeVerifier();

            private OpTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return OpType.forNumber(number) != null;
            }
        }

        OpType(int value) {
            this.value = value;
        }
    }

    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
        public static final int BUSINESS_DATA_FIELD_NUMBER = 8;
        public static final int BUSINESS_UID_FIELD_NUMBER = 12;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 5;
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        public static final int ENTER_TIME_FIELD_NUMBER = 7;
        public static final int FACE_URL_FIELD_NUMBER = 2;
        public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 11;
        public static final int LOGO_FULL_URL_FIELD_NUMBER = 9;
        public static final int NICK_NAME_FIELD_NUMBER = 6;
        private static volatile Parser<UserInfo> PARSER = null;
        public static final int TINYID_FIELD_NUMBER = 4;
        public static final int UIN_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 3;
        private int bitField0_;
        private int clientType_;
        private long enterTime_;
        private int initialClientType_;
        private long tinyid_;
        private long uin_;
        private int version_;
        private String faceUrl_ = "";
        private String nickName_ = "";
        private ByteString businessData_ = ByteString.EMPTY;
        private ByteString logoFullUrl_ = ByteString.EMPTY;
        private String businessUid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE);
        }

        private UserInfo() {
        }

        @Override
        public boolean hasUin() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public long getUin() {
            return this.uin_;
        }

        private void setUin(long value) {
            this.bitField0_ |= 1;
            this.uin_ = value;
        }

        private void clearUin() {
            this.bitField0_ &= -2;
            this.uin_ = 0L;
        }

        @Override
        public boolean hasFaceUrl() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getFaceUrl() {
            return this.faceUrl_;
        }

        @Override
        public ByteString getFaceUrlBytes() {
            return ByteString.copyFromUtf8(this.faceUrl_);
        }

        private void setFaceUrl(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.faceUrl_ = value;
        }

        private void clearFaceUrl() {
            this.bitField0_ &= -3;
            this.faceUrl_ = getDefaultInstance().getFaceUrl();
        }

        private void setFaceUrlBytes(ByteString value) {
            this.faceUrl_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        private void setVersion(int value) {
            this.bitField0_ |= 4;
            this.version_ = value;
        }

        private void clearVersion() {
            this.bitField0_ &= -5;
            this.version_ = 0;
        }

        @Override
        public boolean hasTinyid() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public long getTinyid() {
            return this.tinyid_;
        }

        private void setTinyid(long value) {
            this.bitField0_ |= 8;
            this.tinyid_ = value;
        }

        private void clearTinyid() {
            this.bitField0_ &= -9;
            this.tinyid_ = 0L;
        }

        @Override
        public boolean hasClientType() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public int getClientType() {
            return this.clientType_;
        }

        private void setClientType(int value) {
            this.bitField0_ |= 16;
            this.clientType_ = value;
        }

        private void clearClientType() {
            this.bitField0_ &= -17;
            this.clientType_ = 0;
        }

        @Override
        public boolean hasNickName() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public String getNickName() {
            return this.nickName_;
        }

        @Override
        public ByteString getNickNameBytes() {
            return ByteString.copyFromUtf8(this.nickName_);
        }

        private void setNickName(String value) {
            value.getClass();
            this.bitField0_ |= 32;
            this.nickName_ = value;
        }

        private void clearNickName() {
            this.bitField0_ &= -33;
            this.nickName_ = getDefaultInstance().getNickName();
        }

        private void setNickNameBytes(ByteString value) {
            this.nickName_ = value.toStringUtf8();
            this.bitField0_ |= 32;
        }

        @Override
        public boolean hasEnterTime() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public long getEnterTime() {
            return this.enterTime_;
        }

        private void setEnterTime(long value) {
            this.bitField0_ |= 64;
            this.enterTime_ = value;
        }

        private void clearEnterTime() {
            this.bitField0_ &= -65;
            this.enterTime_ = 0L;
        }

        @Override
        public boolean hasBusinessData() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public ByteString getBusinessData() {
            return this.businessData_;
        }

        private void setBusinessData(ByteString value) {
            value.getClass();
            this.bitField0_ |= 128;
            this.businessData_ = value;
        }

        private void clearBusinessData() {
            this.bitField0_ &= -129;
            this.businessData_ = getDefaultInstance().getBusinessData();
        }

        @Override
        public boolean hasLogoFullUrl() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public ByteString getLogoFullUrl() {
            return this.logoFullUrl_;
        }

        private void setLogoFullUrl(ByteString value) {
            value.getClass();
            this.bitField0_ |= 256;
            this.logoFullUrl_ = value;
        }

        private void clearLogoFullUrl() {
            this.bitField0_ &= -257;
            this.logoFullUrl_ = getDefaultInstance().getLogoFullUrl();
        }

        @Override
        public boolean hasInitialClientType() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getInitialClientType() {
            return this.initialClientType_;
        }

        private void setInitialClientType(int value) {
            this.bitField0_ |= 512;
            this.initialClientType_ = value;
        }

        private void clearInitialClientType() {
            this.bitField0_ &= -513;
            this.initialClientType_ = 0;
        }

        @Override
        public boolean hasBusinessUid() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public String getBusinessUid() {
            return this.businessUid_;
        }

        @Override
        public ByteString getBusinessUidBytes() {
            return ByteString.copyFromUtf8(this.businessUid_);
        }

        private void setBusinessUid(String value) {
            value.getClass();
            this.bitField0_ |= 1024;
            this.businessUid_ = value;
        }

        private void clearBusinessUid() {
            this.bitField0_ &= -1025;
            this.businessUid_ = getDefaultInstance().getBusinessUid();
        }

        private void setBusinessUidBytes(ByteString value) {
            this.businessUid_ = value.toStringUtf8();
            this.bitField0_ |= 1024;
        }

        public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            private Builder() {
                super(UserInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUin() {
                return ((UserInfo) this.instance).hasUin();
            }

            @Override
            public long getUin() {
                return ((UserInfo) this.instance).getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                ((UserInfo) this.instance).setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                ((UserInfo) this.instance).clearUin();
                return this;
            }

            @Override
            public boolean hasFaceUrl() {
                return ((UserInfo) this.instance).hasFaceUrl();
            }

            @Override
            public String getFaceUrl() {
                return ((UserInfo) this.instance).getFaceUrl();
            }

            @Override
            public ByteString getFaceUrlBytes() {
                return ((UserInfo) this.instance).getFaceUrlBytes();
            }

            public Builder setFaceUrl(String value) {
                copyOnWrite();
                ((UserInfo) this.instance).setFaceUrl(value);
                return this;
            }

            public Builder clearFaceUrl() {
                copyOnWrite();
                ((UserInfo) this.instance).clearFaceUrl();
                return this;
            }

            public Builder setFaceUrlBytes(ByteString value) {
                copyOnWrite();
                ((UserInfo) this.instance).setFaceUrlBytes(value);
                return this;
            }

            @Override
            public boolean hasVersion() {
                return ((UserInfo) this.instance).hasVersion();
            }

            @Override
            public int getVersion() {
                return ((UserInfo) this.instance).getVersion();
            }

            public Builder setVersion(int value) {
                copyOnWrite();
                ((UserInfo) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((UserInfo) this.instance).clearVersion();
                return this;
            }

            @Override
            public boolean hasTinyid() {
                return ((UserInfo) this.instance).hasTinyid();
            }

            @Override
            public long getTinyid() {
                return ((UserInfo) this.instance).getTinyid();
            }

            public Builder setTinyid(long value) {
                copyOnWrite();
                ((UserInfo) this.instance).setTinyid(value);
                return this;
            }

            public Builder clearTinyid() {
                copyOnWrite();
                ((UserInfo) this.instance).clearTinyid();
                return this;
            }

            @Override
            public boolean hasClientType() {
                return ((UserInfo) this.instance).hasClientType();
            }

            @Override
            public int getClientType() {
                return ((UserInfo) this.instance).getClientType();
            }

            public Builder setClientType(int value) {
                copyOnWrite();
                ((UserInfo) this.instance).setClientType(value);
                return this;
            }

            public Builder clearClientType() {
                copyOnWrite();
                ((UserInfo) this.instance).clearClientType();
                return this;
            }

            @Override
            public boolean hasNickName() {
                return ((UserInfo) this.instance).hasNickName();
            }

            @Override
            public String getNickName() {
                return ((UserInfo) this.instance).getNickName();
            }

            @Override
            public ByteString getNickNameBytes() {
                return ((UserInfo) this.instance).getNickNameBytes();
            }

            public Builder setNickName(String value) {
                copyOnWrite();
                ((UserInfo) this.instance).setNickName(value);
                return this;
            }

            public Builder clearNickName() {
                copyOnWrite();
                ((UserInfo) this.instance).clearNickName();
                return this;
            }

            public Builder setNickNameBytes(ByteString value) {
                copyOnWrite();
                ((UserInfo) this.instance).setNickNameBytes(value);
                return this;
            }

            @Override
            public boolean hasEnterTime() {
                return ((UserInfo) this.instance).hasEnterTime();
            }

            @Override
            public long getEnterTime() {
                return ((UserInfo) this.instance).getEnterTime();
            }

            public Builder setEnterTime(long value) {
                copyOnWrite();
                ((UserInfo) this.instance).setEnterTime(value);
                return this;
            }

            public Builder clearEnterTime() {
                copyOnWrite();
                ((UserInfo) this.instance).clearEnterTime();
                return this;
            }

            @Override
            public boolean hasBusinessData() {
                return ((UserInfo) this.instance).hasBusinessData();
            }

            @Override
            public ByteString getBusinessData() {
                return ((UserInfo) this.instance).getBusinessData();
            }

            public Builder setBusinessData(ByteString value) {
                copyOnWrite();
                ((UserInfo) this.instance).setBusinessData(value);
                return this;
            }

            public Builder clearBusinessData() {
                copyOnWrite();
                ((UserInfo) this.instance).clearBusinessData();
                return this;
            }

            @Override
            public boolean hasLogoFullUrl() {
                return ((UserInfo) this.instance).hasLogoFullUrl();
            }

            @Override
            public ByteString getLogoFullUrl() {
                return ((UserInfo) this.instance).getLogoFullUrl();
            }

            public Builder setLogoFullUrl(ByteString value) {
                copyOnWrite();
                ((UserInfo) this.instance).setLogoFullUrl(value);
                return this;
            }

            public Builder clearLogoFullUrl() {
                copyOnWrite();
                ((UserInfo) this.instance).clearLogoFullUrl();
                return this;
            }

            @Override
            public boolean hasInitialClientType() {
                return ((UserInfo) this.instance).hasInitialClientType();
            }

            @Override
            public int getInitialClientType() {
                return ((UserInfo) this.instance).getInitialClientType();
            }

            public Builder setInitialClientType(int value) {
                copyOnWrite();
                ((UserInfo) this.instance).setInitialClientType(value);
                return this;
            }

            public Builder clearInitialClientType() {
                copyOnWrite();
                ((UserInfo) this.instance).clearInitialClientType();
                return this;
            }

            @Override
            public boolean hasBusinessUid() {
                return ((UserInfo) this.instance).hasBusinessUid();
            }

            @Override
            public String getBusinessUid() {
                return ((UserInfo) this.instance).getBusinessUid();
            }

            @Override
            public ByteString getBusinessUidBytes() {
                return ((UserInfo) this.instance).getBusinessUidBytes();
            }

            public Builder setBusinessUid(String value) {
                copyOnWrite();
                ((UserInfo) this.instance).setBusinessUid(value);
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

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<UserInfo> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uin_", "faceUrl_", "version_", "tinyid_", "clientType_", "nickName_", "enterTime_", "businessData_", "logoFullUrl_", "initialClientType_", "businessUid_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\f\u000b\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1003\u0003\u0005\u100b\u0004\u0006\u1008\u0005\u0007\u1003\u0006\b\u100a\u0007\t\u100a\b\u000b\u100b\t\f\u1008\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserInfo> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (UserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class UserList extends GeneratedMessageLite<UserList, UserList.Builder> implements UserListOrBuilder {
        public static final int CUR_TS_FIELD_NUMBER = 3;
        private static final UserList DEFAULT_INSTANCE = new UserList();
        private static volatile Parser<UserList> PARSER = null;
        public static final int USER_INFO_FIELD_NUMBER = 2;
        public static final int USER_NUM_FIELD_NUMBER = 1;
        private int bitField0_;
        private int curTs_;
        private int userNum_;
        private Internal.ProtobufList<UserInfo> userInfo_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UserList.class, DEFAULT_INSTANCE);
        }

        private UserList() {
        }

        @Override
        public boolean hasUserNum() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getUserNum() {
            return this.userNum_;
        }

        private void setUserNum(int value) {
            this.bitField0_ |= 1;
            this.userNum_ = value;
        }

        private void clearUserNum() {
            this.bitField0_ &= -2;
            this.userNum_ = 0;
        }

        @Override
        public List<UserInfo> getUserInfoList() {
            return this.userInfo_;
        }

        public List<? extends UserInfoOrBuilder> getUserInfoOrBuilderList() {
            return this.userInfo_;
        }

        @Override
        public int getUserInfoCount() {
            return this.userInfo_.size();
        }

        @Override
        public UserInfo getUserInfo(int index) {
            return this.userInfo_.get(index);
        }

        public UserInfoOrBuilder getUserInfoOrBuilder(int index) {
            return this.userInfo_.get(index);
        }

        private void ensureUserInfoIsMutable() {
            Internal.ProtobufList<UserInfo> tmp = this.userInfo_;
            if (!tmp.isModifiable()) {
                this.userInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setUserInfo(int index, UserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            this.userInfo_.set(index, value);
        }

        private void addUserInfo(UserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            this.userInfo_.add(value);
        }

        private void addUserInfo(int index, UserInfo value) {
            value.getClass();
            ensureUserInfoIsMutable();
            this.userInfo_.add(index, value);
        }

        private void addAllUserInfo(Iterable<? extends UserInfo> values) {
            ensureUserInfoIsMutable();
            AbstractMessageLite.addAll(values, this.userInfo_);
        }

        private void clearUserInfo() {
            this.userInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeUserInfo(int index) {
            ensureUserInfoIsMutable();
            this.userInfo_.remove(index);
        }

        @Override
        public boolean hasCurTs() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getCurTs() {
            return this.curTs_;
        }

        private void setCurTs(int value) {
            this.bitField0_ |= 2;
            this.curTs_ = value;
        }

        private void clearCurTs() {
            this.bitField0_ &= -3;
            this.curTs_ = 0;
        }

        public static UserList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserList parseFrom(InputStream input) throws IOException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserList parseDelimitedFrom(InputStream input) throws IOException {
            return (UserList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserList parseFrom(CodedInputStream input) throws IOException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserList, Builder> implements UserListOrBuilder {
            private Builder() {
                super(UserList.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUserNum() {
                return ((UserList) this.instance).hasUserNum();
            }

            @Override
            public int getUserNum() {
                return ((UserList) this.instance).getUserNum();
            }

            public Builder setUserNum(int value) {
                copyOnWrite();
                ((UserList) this.instance).setUserNum(value);
                return this;
            }

            public Builder clearUserNum() {
                copyOnWrite();
                ((UserList) this.instance).clearUserNum();
                return this;
            }

            @Override
            public List<UserInfo> getUserInfoList() {
                return Collections.unmodifiableList(((UserList) this.instance).getUserInfoList());
            }

            @Override
            public int getUserInfoCount() {
                return ((UserList) this.instance).getUserInfoCount();
            }

            @Override
            public UserInfo getUserInfo(int index) {
                return ((UserList) this.instance).getUserInfo(index);
            }

            public Builder setUserInfo(int index, UserInfo value) {
                copyOnWrite();
                ((UserList) this.instance).setUserInfo(index, value);
                return this;
            }

            public Builder setUserInfo(int index, UserInfo.Builder builderForValue) {
                copyOnWrite();
                ((UserList) this.instance).setUserInfo(index, builderForValue.build());
                return this;
            }

            public Builder addUserInfo(UserInfo value) {
                copyOnWrite();
                ((UserList) this.instance).addUserInfo(value);
                return this;
            }

            public Builder addUserInfo(int index, UserInfo value) {
                copyOnWrite();
                ((UserList) this.instance).addUserInfo(index, value);
                return this;
            }

            public Builder addUserInfo(UserInfo.Builder builderForValue) {
                copyOnWrite();
                ((UserList) this.instance).addUserInfo(builderForValue.build());
                return this;
            }

            public Builder addUserInfo(int index, UserInfo.Builder builderForValue) {
                copyOnWrite();
                ((UserList) this.instance).addUserInfo(index, builderForValue.build());
                return this;
            }

            public Builder addAllUserInfo(Iterable<? extends UserInfo> values) {
                copyOnWrite();
                ((UserList) this.instance).addAllUserInfo(values);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                ((UserList) this.instance).clearUserInfo();
                return this;
            }

            public Builder removeUserInfo(int index) {
                copyOnWrite();
                ((UserList) this.instance).removeUserInfo(index);
                return this;
            }

            @Override
            public boolean hasCurTs() {
                return ((UserList) this.instance).hasCurTs();
            }

            @Override
            public int getCurTs() {
                return ((UserList) this.instance).getCurTs();
            }

            public Builder setCurTs(int value) {
                copyOnWrite();
                ((UserList) this.instance).setCurTs(value);
                return this;
            }

            public Builder clearCurTs() {
                copyOnWrite();
                ((UserList) this.instance).clearCurTs();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<UserList> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "userNum_", "userInfo_", UserInfo.class, "curTs_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100b\u0000\u0002\u001b\u0003\u100b\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserList> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (UserList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UserList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class PushUserEnterRoom extends GeneratedMessageLite<PushUserEnterRoom, PushUserEnterRoom.Builder> implements PushUserEnterRoomOrBuilder {
        public static final int CUR_TS_FIELD_NUMBER = 5;
        private static final PushUserEnterRoom DEFAULT_INSTANCE = new PushUserEnterRoom();
        public static final int EFFECTS_FIELD_NUMBER = 9;
        public static final int FAKE_TOTAL_PEOPLE_FIELD_NUMBER = 10;
        public static final int FROM_DESC_FIELD_NUMBER = 13;
        public static final int HARVEST_FIELD_NUMBER = 11;
        public static final int IS_KICK_FIELD_NUMBER = 8;
        public static final int LAST_TS_FIELD_NUMBER = 4;
        public static final int OP_FIELD_NUMBER = 3;
        private static volatile Parser<PushUserEnterRoom> PARSER = null;
        public static final int POPULARITY_VALUE_FIELD_NUMBER = 12;
        public static final int ROOMID_FIELD_NUMBER = 2;
        public static final int USER_INFO_FIELD_NUMBER = 1;
        public static final int USER_LIST_FIELD_NUMBER = 7;
        public static final int WITH_DETAIL_FIELD_NUMBER = 6;
        private int bitField0_;
        private int curTs_;
        private int fakeTotalPeople_;
        private int harvest_;
        private boolean isKick_;
        private int lastTs_;
        private int op_;
        private int popularityValue_;
        private long roomid_;
        private UserInfo userInfo_;
        private UserList userList_;
        private boolean withDetail_;
        private ByteString effects_ = ByteString.EMPTY;
        private String fromDesc_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PushUserEnterRoom.class, DEFAULT_INSTANCE);
        }

        private PushUserEnterRoom() {
        }

        @Override
        public boolean hasUserInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public UserInfo getUserInfo() {
            UserInfo userInfo = this.userInfo_;
            return userInfo == null ? UserInfo.getDefaultInstance() : userInfo;
        }

        private void setUserInfo(UserInfo value) {
            value.getClass();
            this.userInfo_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeUserInfo(UserInfo value) {
            value.getClass();
            UserInfo userInfo = this.userInfo_;
            if (userInfo != null && userInfo != UserInfo.getDefaultInstance()) {
                this.userInfo_ = UserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
            } else {
                this.userInfo_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearUserInfo() {
            this.userInfo_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public boolean hasRoomid() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public long getRoomid() {
            return this.roomid_;
        }

        private void setRoomid(long value) {
            this.bitField0_ |= 2;
            this.roomid_ = value;
        }

        private void clearRoomid() {
            this.bitField0_ &= -3;
            this.roomid_ = 0L;
        }

        @Override
        public boolean hasOp() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getOp() {
            return this.op_;
        }

        private void setOp(int value) {
            this.bitField0_ |= 4;
            this.op_ = value;
        }

        private void clearOp() {
            this.bitField0_ &= -5;
            this.op_ = 0;
        }

        @Override
        public boolean hasLastTs() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public int getLastTs() {
            return this.lastTs_;
        }

        private void setLastTs(int value) {
            this.bitField0_ |= 8;
            this.lastTs_ = value;
        }

        private void clearLastTs() {
            this.bitField0_ &= -9;
            this.lastTs_ = 0;
        }

        @Override
        public boolean hasCurTs() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public int getCurTs() {
            return this.curTs_;
        }

        private void setCurTs(int value) {
            this.bitField0_ |= 16;
            this.curTs_ = value;
        }

        private void clearCurTs() {
            this.bitField0_ &= -17;
            this.curTs_ = 0;
        }

        @Override
        public boolean hasWithDetail() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean getWithDetail() {
            return this.withDetail_;
        }

        private void setWithDetail(boolean value) {
            this.bitField0_ |= 32;
            this.withDetail_ = value;
        }

        private void clearWithDetail() {
            this.bitField0_ &= -33;
            this.withDetail_ = false;
        }

        @Override
        public boolean hasUserList() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public UserList getUserList() {
            UserList userList = this.userList_;
            return userList == null ? UserList.getDefaultInstance() : userList;
        }

        private void setUserList(UserList value) {
            value.getClass();
            this.userList_ = value;
            this.bitField0_ |= 64;
        }

        private void mergeUserList(UserList value) {
            value.getClass();
            UserList userList = this.userList_;
            if (userList != null && userList != UserList.getDefaultInstance()) {
                this.userList_ = UserList.newBuilder(this.userList_).mergeFrom(value).buildPartial();
            } else {
                this.userList_ = value;
            }
            this.bitField0_ |= 64;
        }

        private void clearUserList() {
            this.userList_ = null;
            this.bitField0_ &= -65;
        }

        @Override
        public boolean hasIsKick() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public boolean getIsKick() {
            return this.isKick_;
        }

        private void setIsKick(boolean value) {
            this.bitField0_ |= 128;
            this.isKick_ = value;
        }

        private void clearIsKick() {
            this.bitField0_ &= -129;
            this.isKick_ = false;
        }

        @Override
        public boolean hasEffects() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public ByteString getEffects() {
            return this.effects_;
        }

        private void setEffects(ByteString value) {
            value.getClass();
            this.bitField0_ |= 256;
            this.effects_ = value;
        }

        private void clearEffects() {
            this.bitField0_ &= -257;
            this.effects_ = getDefaultInstance().getEffects();
        }

        @Override
        public boolean hasFakeTotalPeople() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getFakeTotalPeople() {
            return this.fakeTotalPeople_;
        }

        private void setFakeTotalPeople(int value) {
            this.bitField0_ |= 512;
            this.fakeTotalPeople_ = value;
        }

        private void clearFakeTotalPeople() {
            this.bitField0_ &= -513;
            this.fakeTotalPeople_ = 0;
        }

        @Override
        public boolean hasHarvest() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public int getHarvest() {
            return this.harvest_;
        }

        private void setHarvest(int value) {
            this.bitField0_ |= 1024;
            this.harvest_ = value;
        }

        private void clearHarvest() {
            this.bitField0_ &= -1025;
            this.harvest_ = 0;
        }

        @Override
        public boolean hasPopularityValue() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public int getPopularityValue() {
            return this.popularityValue_;
        }

        private void setPopularityValue(int value) {
            this.bitField0_ |= 2048;
            this.popularityValue_ = value;
        }

        private void clearPopularityValue() {
            this.bitField0_ &= -2049;
            this.popularityValue_ = 0;
        }

        @Override
        public boolean hasFromDesc() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public String getFromDesc() {
            return this.fromDesc_;
        }

        @Override
        public ByteString getFromDescBytes() {
            return ByteString.copyFromUtf8(this.fromDesc_);
        }

        private void setFromDesc(String value) {
            value.getClass();
            this.bitField0_ |= 4096;
            this.fromDesc_ = value;
        }

        private void clearFromDesc() {
            this.bitField0_ &= -4097;
            this.fromDesc_ = getDefaultInstance().getFromDesc();
        }

        private void setFromDescBytes(ByteString value) {
            this.fromDesc_ = value.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        public static PushUserEnterRoom parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushUserEnterRoom parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushUserEnterRoom parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushUserEnterRoom parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushUserEnterRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PushUserEnterRoom parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PushUserEnterRoom parseFrom(InputStream input) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushUserEnterRoom parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushUserEnterRoom parseDelimitedFrom(InputStream input) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PushUserEnterRoom parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PushUserEnterRoom parseFrom(CodedInputStream input) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PushUserEnterRoom parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PushUserEnterRoom) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PushUserEnterRoom prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PushUserEnterRoom, Builder> implements PushUserEnterRoomOrBuilder {
            private Builder() {
                super(PushUserEnterRoom.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUserInfo() {
                return ((PushUserEnterRoom) this.instance).hasUserInfo();
            }

            @Override
            public UserInfo getUserInfo() {
                return ((PushUserEnterRoom) this.instance).getUserInfo();
            }

            public Builder setUserInfo(UserInfo value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setUserInfo(value);
                return this;
            }

            public Builder setUserInfo(UserInfo.Builder builderForValue) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setUserInfo(builderForValue.build());
                return this;
            }

            public Builder mergeUserInfo(UserInfo value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).mergeUserInfo(value);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearUserInfo();
                return this;
            }

            @Override
            public boolean hasRoomid() {
                return ((PushUserEnterRoom) this.instance).hasRoomid();
            }

            @Override
            public long getRoomid() {
                return ((PushUserEnterRoom) this.instance).getRoomid();
            }

            public Builder setRoomid(long value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setRoomid(value);
                return this;
            }

            public Builder clearRoomid() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearRoomid();
                return this;
            }

            @Override
            public boolean hasOp() {
                return ((PushUserEnterRoom) this.instance).hasOp();
            }

            @Override
            public int getOp() {
                return ((PushUserEnterRoom) this.instance).getOp();
            }

            public Builder setOp(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setOp(value);
                return this;
            }

            public Builder clearOp() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearOp();
                return this;
            }

            @Override
            public boolean hasLastTs() {
                return ((PushUserEnterRoom) this.instance).hasLastTs();
            }

            @Override
            public int getLastTs() {
                return ((PushUserEnterRoom) this.instance).getLastTs();
            }

            public Builder setLastTs(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setLastTs(value);
                return this;
            }

            public Builder clearLastTs() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearLastTs();
                return this;
            }

            @Override
            public boolean hasCurTs() {
                return ((PushUserEnterRoom) this.instance).hasCurTs();
            }

            @Override
            public int getCurTs() {
                return ((PushUserEnterRoom) this.instance).getCurTs();
            }

            public Builder setCurTs(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setCurTs(value);
                return this;
            }

            public Builder clearCurTs() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearCurTs();
                return this;
            }

            @Override
            public boolean hasWithDetail() {
                return ((PushUserEnterRoom) this.instance).hasWithDetail();
            }

            @Override
            public boolean getWithDetail() {
                return ((PushUserEnterRoom) this.instance).getWithDetail();
            }

            public Builder setWithDetail(boolean value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setWithDetail(value);
                return this;
            }

            public Builder clearWithDetail() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearWithDetail();
                return this;
            }

            @Override
            public boolean hasUserList() {
                return ((PushUserEnterRoom) this.instance).hasUserList();
            }

            @Override
            public UserList getUserList() {
                return ((PushUserEnterRoom) this.instance).getUserList();
            }

            public Builder setUserList(UserList value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setUserList(value);
                return this;
            }

            public Builder setUserList(UserList.Builder builderForValue) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setUserList(builderForValue.build());
                return this;
            }

            public Builder mergeUserList(UserList value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).mergeUserList(value);
                return this;
            }

            public Builder clearUserList() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearUserList();
                return this;
            }

            @Override
            public boolean hasIsKick() {
                return ((PushUserEnterRoom) this.instance).hasIsKick();
            }

            @Override
            public boolean getIsKick() {
                return ((PushUserEnterRoom) this.instance).getIsKick();
            }

            public Builder setIsKick(boolean value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setIsKick(value);
                return this;
            }

            public Builder clearIsKick() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearIsKick();
                return this;
            }

            @Override
            public boolean hasEffects() {
                return ((PushUserEnterRoom) this.instance).hasEffects();
            }

            @Override
            public ByteString getEffects() {
                return ((PushUserEnterRoom) this.instance).getEffects();
            }

            public Builder setEffects(ByteString value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setEffects(value);
                return this;
            }

            public Builder clearEffects() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearEffects();
                return this;
            }

            @Override
            public boolean hasFakeTotalPeople() {
                return ((PushUserEnterRoom) this.instance).hasFakeTotalPeople();
            }

            @Override
            public int getFakeTotalPeople() {
                return ((PushUserEnterRoom) this.instance).getFakeTotalPeople();
            }

            public Builder setFakeTotalPeople(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setFakeTotalPeople(value);
                return this;
            }

            public Builder clearFakeTotalPeople() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearFakeTotalPeople();
                return this;
            }

            @Override
            public boolean hasHarvest() {
                return ((PushUserEnterRoom) this.instance).hasHarvest();
            }

            @Override
            public int getHarvest() {
                return ((PushUserEnterRoom) this.instance).getHarvest();
            }

            public Builder setHarvest(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setHarvest(value);
                return this;
            }

            public Builder clearHarvest() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearHarvest();
                return this;
            }

            @Override
            public boolean hasPopularityValue() {
                return ((PushUserEnterRoom) this.instance).hasPopularityValue();
            }

            @Override
            public int getPopularityValue() {
                return ((PushUserEnterRoom) this.instance).getPopularityValue();
            }

            public Builder setPopularityValue(int value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setPopularityValue(value);
                return this;
            }

            public Builder clearPopularityValue() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearPopularityValue();
                return this;
            }

            @Override
            public boolean hasFromDesc() {
                return ((PushUserEnterRoom) this.instance).hasFromDesc();
            }

            @Override
            public String getFromDesc() {
                return ((PushUserEnterRoom) this.instance).getFromDesc();
            }

            @Override
            public ByteString getFromDescBytes() {
                return ((PushUserEnterRoom) this.instance).getFromDescBytes();
            }

            public Builder setFromDesc(String value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setFromDesc(value);
                return this;
            }

            public Builder clearFromDesc() {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).clearFromDesc();
                return this;
            }

            public Builder setFromDescBytes(ByteString value) {
                copyOnWrite();
                ((PushUserEnterRoom) this.instance).setFromDescBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<PushUserEnterRoom> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PushUserEnterRoom();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "userInfo_", "roomid_", "op_", "lastTs_", "curTs_", "withDetail_", "userList_", "isKick_", "effects_", "fakeTotalPeople_", "harvest_", "popularityValue_", "fromDesc_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1003\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u1007\u0005\u0007\u1009\u0006\b\u1007\u0007\t\u100a\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u1008\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PushUserEnterRoom> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (PushUserEnterRoom.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PushUserEnterRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PushUserEnterRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

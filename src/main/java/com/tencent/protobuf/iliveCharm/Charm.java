package com.tencent.protobuf.iliveCharm;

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

public final class Charm {

    private Charm() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface UserGiftCharmReqOrBuilder extends MessageLiteOrBuilder {
        int getFromType();

        long getUin();

        boolean hasFromType();

        boolean hasUin();
    }

    public enum BIG_CMD implements Internal.EnumLite {
        ILIVE_CHARM_CMD(16392);
        
        public static final int ILIVE_CHARM_CMD_VALUE = 16392;
        private static final Internal.EnumLiteMap<BIG_CMD> internalValueMap = new Internal.EnumLiteMap<BIG_CMD>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public BIG_CMD findValueByNumber(int number) {
                return BIG_CMD.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static BIG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static BIG_CMD forNumber(int value) {
            if (value != 16392) {
                return null;
            }
            return ILIVE_CHARM_CMD;
        }

        public static Internal.EnumLiteMap<BIG_CMD> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return BIG_CMDVerifier.INSTANCE;
        }

        public static final class BIG_CMDVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BIG_CMDVerifier();

            private BIG_CMDVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return BIG_CMD.forNumber(number) != null;
            }
        }

        BIG_CMD(int value) {
            this.value = value;
        }
    }

    public enum SUB_CMD implements Internal.EnumLite {
        GET_USER_GIFT_CHARM_SUBCMD(37),
        BATCH_GET_USER_GIFT_CHARM_SUBCMD(81),
        ADD_ANCHOR_CHARM_SUBCMD(82);
        
        public static final int ADD_ANCHOR_CHARM_SUBCMD_VALUE = 82;
        public static final int BATCH_GET_USER_GIFT_CHARM_SUBCMD_VALUE = 81;
        public static final int GET_USER_GIFT_CHARM_SUBCMD_VALUE = 37;
        private static final Internal.EnumLiteMap<SUB_CMD> internalValueMap = new Internal.EnumLiteMap<SUB_CMD>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SUB_CMD findValueByNumber(int number) {
                return SUB_CMD.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SUB_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SUB_CMD forNumber(int value) {
            if (value != 37) {
                if (value != 81) {
                    if (value != 82) {
                        return null;
                    }
                    return ADD_ANCHOR_CHARM_SUBCMD;
                }
                return BATCH_GET_USER_GIFT_CHARM_SUBCMD;
            }
            return GET_USER_GIFT_CHARM_SUBCMD;
        }

        public static Internal.EnumLiteMap<SUB_CMD> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SUB_CMDVerifier.INSTANCE;
        }

        public static final class SUB_CMDVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SUB_CMDVerifier();

            private SUB_CMDVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return SUB_CMD.forNumber(number) != null;
            }
        }

        SUB_CMD(int value) {
            this.value = value;
        }
    }

    public static final class UserGiftCharmReq extends GeneratedMessageLite<UserGiftCharmReq, UserGiftCharmReq.Builder> implements UserGiftCharmReqOrBuilder {
        private static final UserGiftCharmReq DEFAULT_INSTANCE;
        public static final int FROM_TYPE_FIELD_NUMBER = 2;
        private static volatile Parser<UserGiftCharmReq> PARSER = null;
        public static final int UIN_FIELD_NUMBER = 1;
        private int bitField0_;
        private int fromType_;
        private long uin_;
        private byte memoizedIsInitialized = 2;

        private UserGiftCharmReq() {
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
        public boolean hasUin() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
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

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
        public boolean hasFromType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
        public int getFromType() {
            return this.fromType_;
        }

        private void setFromType(int value) {
            this.bitField0_ |= 2;
            this.fromType_ = value;
        }

        private void clearFromType() {
            this.bitField0_ &= -3;
            this.fromType_ = 0;
        }

        public static UserGiftCharmReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmReq parseFrom(InputStream input) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGiftCharmReq parseDelimitedFrom(InputStream input) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGiftCharmReq parseFrom(CodedInputStream input) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserGiftCharmReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserGiftCharmReq, Builder> implements UserGiftCharmReqOrBuilder {
            private Builder() {
                super(UserGiftCharmReq.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
            public boolean hasUin() {
                return ((UserGiftCharmReq) this.instance).hasUin();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
            public long getUin() {
                return ((UserGiftCharmReq) this.instance).getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                ((UserGiftCharmReq) this.instance).setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                ((UserGiftCharmReq) this.instance).clearUin();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
            public boolean hasFromType() {
                return ((UserGiftCharmReq) this.instance).hasFromType();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmReqOrBuilder
            public int getFromType() {
                return ((UserGiftCharmReq) this.instance).getFromType();
            }

            public Builder setFromType(int value) {
                copyOnWrite();
                ((UserGiftCharmReq) this.instance).setFromType(value);
                return this;
            }

            public Builder clearFromType() {
                copyOnWrite();
                ((UserGiftCharmReq) this.instance).clearFromType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserGiftCharmReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uin_", "fromType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1503\u0000\u0002\u100b\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserGiftCharmReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserGiftCharmReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            UserGiftCharmReq defaultInstance = new UserGiftCharmReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UserGiftCharmReq.class, defaultInstance);
        }

        public static UserGiftCharmReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserGiftCharmReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UserGiftCharmRspOrBuilder extends MessageLiteOrBuilder {
        int getCharm();

        int getGiftTotal();

        int getTodayIncome();

        long getU64Charm();

        long getU64GiftTotal();

        long getU64TodayIncome();

        long getUin();

        boolean hasCharm();

        boolean hasGiftTotal();

        boolean hasTodayIncome();

        boolean hasU64Charm();

        boolean hasU64GiftTotal();

        boolean hasU64TodayIncome();

        boolean hasUin();
    }

    public static final class UserGiftCharmRsp extends GeneratedMessageLite<UserGiftCharmRsp, UserGiftCharmRsp.Builder> implements UserGiftCharmRspOrBuilder {
        public static final int CHARM_FIELD_NUMBER = 3;
        private static final UserGiftCharmRsp DEFAULT_INSTANCE;
        public static final int GIFT_TOTAL_FIELD_NUMBER = 2;
        private static volatile Parser<UserGiftCharmRsp> PARSER = null;
        public static final int TODAY_INCOME_FIELD_NUMBER = 4;
        public static final int U64_CHARM_FIELD_NUMBER = 6;
        public static final int U64_GIFT_TOTAL_FIELD_NUMBER = 5;
        public static final int U64_TODAY_INCOME_FIELD_NUMBER = 7;
        public static final int UIN_FIELD_NUMBER = 1;
        private int bitField0_;
        private int charm_;
        private int giftTotal_;
        private int todayIncome_;
        private long u64Charm_;
        private long u64GiftTotal_;
        private long u64TodayIncome_;
        private long uin_;

        private UserGiftCharmRsp() {
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasUin() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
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

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasGiftTotal() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public int getGiftTotal() {
            return this.giftTotal_;
        }

        private void setGiftTotal(int value) {
            this.bitField0_ |= 2;
            this.giftTotal_ = value;
        }

        private void clearGiftTotal() {
            this.bitField0_ &= -3;
            this.giftTotal_ = 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasCharm() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public int getCharm() {
            return this.charm_;
        }

        private void setCharm(int value) {
            this.bitField0_ |= 4;
            this.charm_ = value;
        }

        private void clearCharm() {
            this.bitField0_ &= -5;
            this.charm_ = 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasTodayIncome() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public int getTodayIncome() {
            return this.todayIncome_;
        }

        private void setTodayIncome(int value) {
            this.bitField0_ |= 8;
            this.todayIncome_ = value;
        }

        private void clearTodayIncome() {
            this.bitField0_ &= -9;
            this.todayIncome_ = 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasU64GiftTotal() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public long getU64GiftTotal() {
            return this.u64GiftTotal_;
        }

        private void setU64GiftTotal(long value) {
            this.bitField0_ |= 16;
            this.u64GiftTotal_ = value;
        }

        private void clearU64GiftTotal() {
            this.bitField0_ &= -17;
            this.u64GiftTotal_ = 0L;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasU64Charm() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public long getU64Charm() {
            return this.u64Charm_;
        }

        private void setU64Charm(long value) {
            this.bitField0_ |= 32;
            this.u64Charm_ = value;
        }

        private void clearU64Charm() {
            this.bitField0_ &= -33;
            this.u64Charm_ = 0L;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public boolean hasU64TodayIncome() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
        public long getU64TodayIncome() {
            return this.u64TodayIncome_;
        }

        private void setU64TodayIncome(long value) {
            this.bitField0_ |= 64;
            this.u64TodayIncome_ = value;
        }

        private void clearU64TodayIncome() {
            this.bitField0_ &= -65;
            this.u64TodayIncome_ = 0L;
        }

        public static UserGiftCharmRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGiftCharmRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGiftCharmRsp parseFrom(InputStream input) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGiftCharmRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGiftCharmRsp parseFrom(CodedInputStream input) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGiftCharmRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserGiftCharmRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserGiftCharmRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserGiftCharmRsp, Builder> implements UserGiftCharmRspOrBuilder {
            private Builder() {
                super(UserGiftCharmRsp.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasUin() {
                return ((UserGiftCharmRsp) this.instance).hasUin();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public long getUin() {
                return ((UserGiftCharmRsp) this.instance).getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearUin();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasGiftTotal() {
                return ((UserGiftCharmRsp) this.instance).hasGiftTotal();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public int getGiftTotal() {
                return ((UserGiftCharmRsp) this.instance).getGiftTotal();
            }

            public Builder setGiftTotal(int value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setGiftTotal(value);
                return this;
            }

            public Builder clearGiftTotal() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearGiftTotal();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasCharm() {
                return ((UserGiftCharmRsp) this.instance).hasCharm();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public int getCharm() {
                return ((UserGiftCharmRsp) this.instance).getCharm();
            }

            public Builder setCharm(int value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setCharm(value);
                return this;
            }

            public Builder clearCharm() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearCharm();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasTodayIncome() {
                return ((UserGiftCharmRsp) this.instance).hasTodayIncome();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public int getTodayIncome() {
                return ((UserGiftCharmRsp) this.instance).getTodayIncome();
            }

            public Builder setTodayIncome(int value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setTodayIncome(value);
                return this;
            }

            public Builder clearTodayIncome() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearTodayIncome();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasU64GiftTotal() {
                return ((UserGiftCharmRsp) this.instance).hasU64GiftTotal();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public long getU64GiftTotal() {
                return ((UserGiftCharmRsp) this.instance).getU64GiftTotal();
            }

            public Builder setU64GiftTotal(long value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setU64GiftTotal(value);
                return this;
            }

            public Builder clearU64GiftTotal() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearU64GiftTotal();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasU64Charm() {
                return ((UserGiftCharmRsp) this.instance).hasU64Charm();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public long getU64Charm() {
                return ((UserGiftCharmRsp) this.instance).getU64Charm();
            }

            public Builder setU64Charm(long value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setU64Charm(value);
                return this;
            }

            public Builder clearU64Charm() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearU64Charm();
                return this;
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public boolean hasU64TodayIncome() {
                return ((UserGiftCharmRsp) this.instance).hasU64TodayIncome();
            }

            @Override // com.tencent.protobuf.iliveCharm.Charm.UserGiftCharmRspOrBuilder
            public long getU64TodayIncome() {
                return ((UserGiftCharmRsp) this.instance).getU64TodayIncome();
            }

            public Builder setU64TodayIncome(long value) {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).setU64TodayIncome(value);
                return this;
            }

            public Builder clearU64TodayIncome() {
                copyOnWrite();
                ((UserGiftCharmRsp) this.instance).clearU64TodayIncome();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserGiftCharmRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uin_", "giftTotal_", "charm_", "todayIncome_", "u64GiftTotal_", "u64Charm_", "u64TodayIncome_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1003\u0004\u0006\u1003\u0005\u0007\u1003\u0006", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserGiftCharmRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserGiftCharmRsp.class) {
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
            UserGiftCharmRsp defaultInstance = new UserGiftCharmRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UserGiftCharmRsp.class, defaultInstance);
        }

        public static UserGiftCharmRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserGiftCharmRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

package com.tencent.protobuf.ilivePunishSvr;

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

public final class IlivePunishSvr {
    private IlivePunishSvr() {
    }

    public interface PunishInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasUid();

        long getUid();

        boolean hasType();

        PUNISH_TYPE getType();

        boolean hasExtinfo();

        String getExtinfo();

        ByteString getExtinfoBytes();
    }

    public static final class PunishInfo extends
            GeneratedMessageLite<PunishInfo, PunishInfo.Builder> implements
            PunishInfoOrBuilder {
        private PunishInfo() {
            extinfo_ = "";
        }

        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ &= ~0x00000001;
            uid_ = 0L;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_ = 1;

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public PUNISH_TYPE getType() {
            PUNISH_TYPE result = PUNISH_TYPE.forNumber(type_);
            return result == null ? PUNISH_TYPE.BAD_USER_INFO : result;
        }

        private void setType(PUNISH_TYPE value) {
            type_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        private void clearType() {
            bitField0_ &= ~0x00000002;
            type_ = 1;
        }

        public static final int EXTINFO_FIELD_NUMBER = 3;
        private String extinfo_;

        @Override
        public boolean hasExtinfo() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getExtinfo() {
            return extinfo_;
        }

        @Override
        public ByteString getExtinfoBytes() {
            return ByteString.copyFromUtf8(extinfo_);
        }

        private void setExtinfo(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            extinfo_ = value;
        }

        private void clearExtinfo() {
            bitField0_ = (bitField0_ & ~0x00000004);
            extinfo_ = getDefaultInstance().getExtinfo();
        }

        private void setExtinfoBytes(
                ByteString value) {
            extinfo_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static PunishInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PunishInfo prototype) {
            return
                    (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PunishInfo, Builder>
                implements
                PunishInfoOrBuilder {
            // Construct using com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr.PunishInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public boolean hasType() {
                return instance.hasType();
            }

            @Override
            public PUNISH_TYPE getType() {
                return instance.getType();
            }

            public Builder setType(PUNISH_TYPE value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public boolean hasExtinfo() {
                return instance.hasExtinfo();
            }

            @Override
            public String getExtinfo() {
                return instance.getExtinfo();
            }

            @Override
            public ByteString getExtinfoBytes() {
                return instance.getExtinfoBytes();
            }

            public Builder setExtinfo(
                    String value) {
                copyOnWrite();
                instance.setExtinfo(value);
                return this;
            }

            public Builder clearExtinfo() {
                copyOnWrite();
                instance.clearExtinfo();
                return this;
            }

            public Builder setExtinfoBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExtinfoBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PunishInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uid_",
                            "type_",
                            PUNISH_TYPE.internalGetVerifier(),
                            "extinfo_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1003\u0000" +
                                    "\u0002\u100c\u0001\u0003\u1008\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PunishInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PunishInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PunishInfo>(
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


        private static final PunishInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PunishInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PunishInfo.class, DEFAULT_INSTANCE);
        }

        public static PunishInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PunishInfo> PARSER;

        public static Parser<PunishInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetPunishInfoRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasResult();

        int getResult();

        boolean hasErrmsg();

        String getErrmsg();

        ByteString getErrmsgBytes();

        boolean hasPunishInfo();

        PunishInfo getPunishInfo();
    }

    public static final class GetPunishInfoRsp extends
            GeneratedMessageLite<GetPunishInfoRsp, GetPunishInfoRsp.Builder> implements
            GetPunishInfoRspOrBuilder {
        private GetPunishInfoRsp() {
            errmsg_ = "";
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        @Override
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getResult() {
            return result_;
        }

        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        @Override
        public boolean hasErrmsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        @Override
        public ByteString getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        private void setErrmsg(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            errmsg_ = value;
        }

        private void clearErrmsg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errmsg_ = getDefaultInstance().getErrmsg();
        }

        private void setErrmsgBytes(
                ByteString value) {
            errmsg_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int PUNISH_INFO_FIELD_NUMBER = 3;
        private PunishInfo punishInfo_;

        @Override
        public boolean hasPunishInfo() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public PunishInfo getPunishInfo() {
            return punishInfo_ == null ? PunishInfo.getDefaultInstance() : punishInfo_;
        }

        private void setPunishInfo(PunishInfo value) {
            value.getClass();
            punishInfo_ = value;
            bitField0_ |= 0x00000004;
        }

        private void mergePunishInfo(PunishInfo value) {
            value.getClass();
            if (punishInfo_ != null &&
                    punishInfo_ != PunishInfo.getDefaultInstance()) {
                punishInfo_ =
                        PunishInfo.newBuilder(punishInfo_).mergeFrom(value).buildPartial();
            } else {
                punishInfo_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearPunishInfo() {
            punishInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static GetPunishInfoRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetPunishInfoRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetPunishInfoRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetPunishInfoRsp prototype) {
            return
                    (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetPunishInfoRsp, Builder>
                implements
                GetPunishInfoRspOrBuilder {
            // Construct using
            // com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr.GetPunishInfoRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasResult() {
                return instance.hasResult();
            }

            @Override
            public int getResult() {
                return instance.getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            @Override
            public boolean hasErrmsg() {
                return instance.hasErrmsg();
            }

            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            @Override
            public ByteString getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

            @Override
            public boolean hasPunishInfo() {
                return instance.hasPunishInfo();
            }

            @Override
            public PunishInfo getPunishInfo() {
                return instance.getPunishInfo();
            }

            public Builder setPunishInfo(PunishInfo value) {
                copyOnWrite();
                instance.setPunishInfo(value);
                return this;
            }

            public Builder setPunishInfo(
                    PunishInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setPunishInfo(builderForValue.build());
                return this;
            }

            public Builder mergePunishInfo(PunishInfo value) {
                copyOnWrite();
                instance.mergePunishInfo(value);
                return this;
            }

            public Builder clearPunishInfo() {
                copyOnWrite();
                instance.clearPunishInfo();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetPunishInfoRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "result_",
                            "errmsg_",
                            "punishInfo_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000" +
                                    "\u0002\u1008\u0001\u0003\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetPunishInfoRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetPunishInfoRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetPunishInfoRsp>(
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


        private static final GetPunishInfoRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GetPunishInfoRsp();
            GeneratedMessageLite.registerDefaultInstance(
                    GetPunishInfoRsp.class, DEFAULT_INSTANCE);
        }

        public static GetPunishInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetPunishInfoRsp> PARSER;

        public static Parser<GetPunishInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetPunishInfoReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUid();

        long getUid();

        boolean hasDate();

        String getDate();

        ByteString getDateBytes();
    }

    public static final class GetPunishInfoReq extends
            GeneratedMessageLite<GetPunishInfoReq, GetPunishInfoReq.Builder> implements
            GetPunishInfoReqOrBuilder {
        private GetPunishInfoReq() {
            date_ = "";
        }

        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ &= ~0x00000001;
            uid_ = 0L;
        }

        public static final int DATE_FIELD_NUMBER = 2;
        private String date_;

        @Override
        public boolean hasDate() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getDate() {
            return date_;
        }

        @Override
        public ByteString getDateBytes() {
            return ByteString.copyFromUtf8(date_);
        }

        private void setDate(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            date_ = value;
        }

        private void clearDate() {
            bitField0_ = (bitField0_ & ~0x00000002);
            date_ = getDefaultInstance().getDate();
        }

        private void setDateBytes(
                ByteString value) {
            date_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static GetPunishInfoReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetPunishInfoReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetPunishInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetPunishInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetPunishInfoReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPunishInfoReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetPunishInfoReq prototype) {
            return
                    (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetPunishInfoReq, Builder>
                implements
                GetPunishInfoReqOrBuilder {
            // Construct using com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr.GetPunishInfoReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public boolean hasDate() {
                return instance.hasDate();
            }

            @Override
            public String getDate() {
                return instance.getDate();
            }

            @Override
            public ByteString getDateBytes() {
                return instance.getDateBytes();
            }

            public Builder setDate(
                    String value) {
                copyOnWrite();
                instance.setDate(value);
                return this;
            }

            public Builder clearDate() {
                copyOnWrite();
                instance.clearDate();
                return this;
            }

            public Builder setDateBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDateBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetPunishInfoReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uid_",
                            "date_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1003\u0000" +
                                    "\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetPunishInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetPunishInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetPunishInfoReq>(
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


        private static final GetPunishInfoReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GetPunishInfoReq();
            GeneratedMessageLite.registerDefaultInstance(
                    GetPunishInfoReq.class, DEFAULT_INSTANCE);
        }

        public static GetPunishInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetPunishInfoReq> PARSER;

        public static Parser<GetPunishInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PunishRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasResult();

        int getResult();

        boolean hasErrmsg();

        String getErrmsg();

        ByteString getErrmsgBytes();
    }

    public static final class PunishRsp extends
            GeneratedMessageLite<PunishRsp, PunishRsp.Builder> implements
            PunishRspOrBuilder {
        private PunishRsp() {
            errmsg_ = "";
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        @Override
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getResult() {
            return result_;
        }

        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        @Override
        public boolean hasErrmsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        @Override
        public ByteString getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        private void setErrmsg(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            errmsg_ = value;
        }

        private void clearErrmsg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errmsg_ = getDefaultInstance().getErrmsg();
        }

        private void setErrmsgBytes(
                ByteString value) {
            errmsg_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static PunishRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PunishRsp prototype) {
            return
                    (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PunishRsp, Builder>
                implements
                PunishRspOrBuilder {
            // Construct using com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr.PunishRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasResult() {
                return instance.hasResult();
            }

            @Override
            public int getResult() {
                return instance.getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            @Override
            public boolean hasErrmsg() {
                return instance.hasErrmsg();
            }

            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            @Override
            public ByteString getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PunishRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "result_",
                            "errmsg_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000" +
                                    "\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PunishRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (PunishRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PunishRsp>(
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


        private static final PunishRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PunishRsp();
            GeneratedMessageLite.registerDefaultInstance(
                    PunishRsp.class, DEFAULT_INSTANCE);
        }

        public static PunishRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PunishRsp> PARSER;

        public static Parser<PunishRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PunishReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUid();

        long getUid();

        boolean hasType();

        PUNISH_TYPE getType();

        boolean hasExtinfo();

        String getExtinfo();

        ByteString getExtinfoBytes();

        boolean hasSendPriMsg();

        boolean getSendPriMsg();
    }

    public static final class PunishReq extends
            GeneratedMessageLite<PunishReq, PunishReq.Builder> implements
            PunishReqOrBuilder {
        private PunishReq() {
            extinfo_ = "";
        }

        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ &= ~0x00000001;
            uid_ = 0L;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_ = 1;

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public PUNISH_TYPE getType() {
            PUNISH_TYPE result = PUNISH_TYPE.forNumber(type_);
            return result == null ? PUNISH_TYPE.BAD_USER_INFO : result;
        }

        private void setType(PUNISH_TYPE value) {
            type_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        private void clearType() {
            bitField0_ &= ~0x00000002;
            type_ = 1;
        }

        public static final int EXTINFO_FIELD_NUMBER = 3;
        private String extinfo_;

        @Override
        public boolean hasExtinfo() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getExtinfo() {
            return extinfo_;
        }

        @Override
        public ByteString getExtinfoBytes() {
            return ByteString.copyFromUtf8(extinfo_);
        }

        private void setExtinfo(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            extinfo_ = value;
        }

        private void clearExtinfo() {
            bitField0_ = (bitField0_ & ~0x00000004);
            extinfo_ = getDefaultInstance().getExtinfo();
        }

        private void setExtinfoBytes(
                ByteString value) {
            extinfo_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int SEND_PRI_MSG_FIELD_NUMBER = 4;
        private boolean sendPriMsg_;

        @Override
        public boolean hasSendPriMsg() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public boolean getSendPriMsg() {
            return sendPriMsg_;
        }

        private void setSendPriMsg(boolean value) {
            bitField0_ |= 0x00000008;
            sendPriMsg_ = value;
        }

        private void clearSendPriMsg() {
            bitField0_ &= ~0x00000008;
            sendPriMsg_ = false;
        }

        public static PunishReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PunishReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PunishReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PunishReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PunishReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PunishReq prototype) {
            return
                    (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PunishReq, Builder>
                implements
                PunishReqOrBuilder {
            // Construct using com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr.PunishReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public boolean hasType() {
                return instance.hasType();
            }

            @Override
            public PUNISH_TYPE getType() {
                return instance.getType();
            }

            public Builder setType(PUNISH_TYPE value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public boolean hasExtinfo() {
                return instance.hasExtinfo();
            }

            @Override
            public String getExtinfo() {
                return instance.getExtinfo();
            }

            @Override
            public ByteString getExtinfoBytes() {
                return instance.getExtinfoBytes();
            }

            public Builder setExtinfo(
                    String value) {
                copyOnWrite();
                instance.setExtinfo(value);
                return this;
            }

            public Builder clearExtinfo() {
                copyOnWrite();
                instance.clearExtinfo();
                return this;
            }

            public Builder setExtinfoBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExtinfoBytes(value);
                return this;
            }

            @Override
            public boolean hasSendPriMsg() {
                return instance.hasSendPriMsg();
            }

            @Override
            public boolean getSendPriMsg() {
                return instance.getSendPriMsg();
            }

            public Builder setSendPriMsg(boolean value) {
                copyOnWrite();
                instance.setSendPriMsg(value);
                return this;
            }

            public Builder clearSendPriMsg() {
                copyOnWrite();
                instance.clearSendPriMsg();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PunishReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uid_",
                            "type_",
                            PUNISH_TYPE.internalGetVerifier(),
                            "extinfo_",
                            "sendPriMsg_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1003\u0000" +
                                    "\u0002\u100c\u0001\u0003\u1008\u0002\u0004\u1007\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PunishReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (PunishReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PunishReq>(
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


        private static final PunishReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PunishReq();
            GeneratedMessageLite.registerDefaultInstance(
                    PunishReq.class, DEFAULT_INSTANCE);
        }

        public static PunishReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PunishReq> PARSER;

        public static Parser<PunishReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum PUNISH_TYPE
            implements Internal.EnumLite {
        /**
         * <code>BAD_USER_INFO = 1;</code>
         */
        BAD_USER_INFO(1),
        /**
         * <code>BAD_FEED_PICTURE = 2;</code>
         */
        BAD_FEED_PICTURE(2),
        /**
         * <code>BAD_FEED_VIDEO = 3;</code>
         */
        BAD_FEED_VIDEO(3),
        /**
         * <code>BAD_LIVE_COVER = 4;</code>
         */
        BAD_LIVE_COVER(4),
        /**
         * <code>BAD_LIVE_CONTENT = 5;</code>
         */
        BAD_LIVE_CONTENT(5),
        ;

        /**
         * <code>BAD_USER_INFO = 1;</code>
         */
        public static final int BAD_USER_INFO_VALUE = 1;
        /**
         * <code>BAD_FEED_PICTURE = 2;</code>
         */
        public static final int BAD_FEED_PICTURE_VALUE = 2;
        /**
         * <code>BAD_FEED_VIDEO = 3;</code>
         */
        public static final int BAD_FEED_VIDEO_VALUE = 3;
        /**
         * <code>BAD_LIVE_COVER = 4;</code>
         */
        public static final int BAD_LIVE_COVER_VALUE = 4;
        /**
         * <code>BAD_LIVE_CONTENT = 5;</code>
         */
        public static final int BAD_LIVE_CONTENT_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PUNISH_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static PUNISH_TYPE forNumber(int value) {
            switch (value) {
                case 1:
                    return BAD_USER_INFO;
                case 2:
                    return BAD_FEED_PICTURE;
                case 3:
                    return BAD_FEED_VIDEO;
                case 4:
                    return BAD_LIVE_COVER;
                case 5:
                    return BAD_LIVE_CONTENT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PUNISH_TYPE>
                internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                PUNISH_TYPE> internalValueMap =
                new Internal.EnumLiteMap<PUNISH_TYPE>() {
                    @Override
                    public PUNISH_TYPE findValueByNumber(int number) {
                        return PUNISH_TYPE.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return PUNISH_TYPEVerifier.INSTANCE;
        }

        public static final class PUNISH_TYPEVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new PUNISH_TYPEVerifier();

            private PUNISH_TYPEVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return PUNISH_TYPE.forNumber(number) != null;
            }
        }

        private final int value;

        PUNISH_TYPE(int value) {
            this.value = value;
        }
    }

    public enum SUB_CMD
            implements Internal.EnumLite {
        /**
         * <code>Punish = 1;</code>
         */
        Punish(1),
        /**
         * <code>GetPunishInfo = 2;</code>
         */
        GetPunishInfo(2),
        ;

        /**
         * <code>Punish = 1;</code>
         */
        public static final int Punish_VALUE = 1;
        /**
         * <code>GetPunishInfo = 2;</code>
         */
        public static final int GetPunishInfo_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SUB_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SUB_CMD forNumber(int value) {
            switch (value) {
                case 1:
                    return Punish;
                case 2:
                    return GetPunishInfo;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SUB_CMD>
                internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                SUB_CMD> internalValueMap =
                new Internal.EnumLiteMap<SUB_CMD>() {
                    @Override
                    public SUB_CMD findValueByNumber(int number) {
                        return SUB_CMD.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return SUB_CMDVerifier.INSTANCE;
        }

        public static final class SUB_CMDVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new SUB_CMDVerifier();

            private SUB_CMDVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return SUB_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        SUB_CMD(int value) {
            this.value = value;
        }
    }

    public enum BIG_CMD
            implements Internal.EnumLite {
        /**
         * <code>ILIVE_PUNISH_SVR = 30583;</code>
         */
        ILIVE_PUNISH_SVR(30583),
        ;

        /**
         * <code>ILIVE_PUNISH_SVR = 30583;</code>
         */
        public static final int ILIVE_PUNISH_SVR_VALUE = 30583;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BIG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static BIG_CMD forNumber(int value) {
            switch (value) {
                case 30583:
                    return ILIVE_PUNISH_SVR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BIG_CMD>
                internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                BIG_CMD> internalValueMap =
                new Internal.EnumLiteMap<BIG_CMD>() {
                    @Override
                    public BIG_CMD findValueByNumber(int number) {
                        return BIG_CMD.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return BIG_CMDVerifier.INSTANCE;
        }

        public static final class BIG_CMDVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new BIG_CMDVerifier();

            private BIG_CMDVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return BIG_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        BIG_CMD(int value) {
            this.value = value;
        }
    }


    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

package com.tencent.trpcprotocol.ilive.ilive_sub_status_svr.ilive_sub_status_svr;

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

public final class iliveSubStatusSvr {

    public interface GetStatusReqOrBuilder extends MessageLiteOrBuilder {
        String getPid();

        ByteString getPidBytes();
    }

    public interface GetStatusRspOrBuilder extends MessageLiteOrBuilder {
        String getIliveSubStatus();

        ByteString getIliveSubStatusBytes();
    }

    private iliveSubStatusSvr() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public enum StatusCategory implements Internal.EnumLite {
        DEFAULT(0),
        LINK_MIC(1),
        ACCOMPANY(2),
        UNRECOGNIZED(-1);
        
        public static final int ACCOMPANY_VALUE = 2;
        public static final int DEFAULT_VALUE = 0;
        public static final int LINK_MIC_VALUE = 1;
        private static final Internal.EnumLiteMap<StatusCategory> internalValueMap = new Internal.EnumLiteMap<StatusCategory>() {
            @Override
            public StatusCategory findValueByNumber(int number) {
                return StatusCategory.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static StatusCategory valueOf(int value) {
            return forNumber(value);
        }

        public static StatusCategory forNumber(int value) {
            if (value == 0) {
                return DEFAULT;
            }
            if (value == 1) {
                return LINK_MIC;
            }
            if (value != 2) {
                return null;
            }
            return ACCOMPANY;
        }

        public static Internal.EnumLiteMap<StatusCategory> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusCategoryVerifier.INSTANCE;
        }

        public static final class StatusCategoryVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new StatusCategoryVerifier();

            private StatusCategoryVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return StatusCategory.forNumber(number) != null;
            }
        }

        StatusCategory(int value) {
            this.value = value;
        }
    }

    public static final class GetStatusReq extends GeneratedMessageLite<GetStatusReq, GetStatusReq.Builder> implements GetStatusReqOrBuilder {
        private static final GetStatusReq DEFAULT_INSTANCE = new GetStatusReq();
        public static final int PID_FIELD_NUMBER = 1;
        private static volatile Parser<GetStatusReq> PARSER;
        private String pid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GetStatusReq.class, DEFAULT_INSTANCE);
        }

        private GetStatusReq() {
        }

        @Override
        public String getPid() {
            return this.pid_;
        }

        @Override
        public ByteString getPidBytes() {
            return ByteString.copyFromUtf8(this.pid_);
        }

        private void setPid(String value) {
            value.getClass();
            this.pid_ = value;
        }

        private void clearPid() {
            this.pid_ = getDefaultInstance().getPid();
        }

        private void setPidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.pid_ = value.toStringUtf8();
        }

        public static GetStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusReq parseFrom(InputStream input) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusReq parseFrom(CodedInputStream input) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetStatusReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetStatusReq, Builder> implements GetStatusReqOrBuilder {
            private Builder() {
                super(GetStatusReq.DEFAULT_INSTANCE);
            }

            @Override
            public String getPid() {
                return ((GetStatusReq) this.instance).getPid();
            }

            @Override
            public ByteString getPidBytes() {
                return ((GetStatusReq) this.instance).getPidBytes();
            }

            public Builder setPid(String value) {
                copyOnWrite();
                ((GetStatusReq) this.instance).setPid(value);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((GetStatusReq) this.instance).clearPid();
                return this;
            }

            public Builder setPidBytes(ByteString value) {
                copyOnWrite();
                ((GetStatusReq) this.instance).setPidBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetStatusReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"pid_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GetStatusReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GetStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class GetStatusRsp extends GeneratedMessageLite<GetStatusRsp, GetStatusRsp.Builder> implements GetStatusRspOrBuilder {
        private static final GetStatusRsp DEFAULT_INSTANCE = new GetStatusRsp();
        public static final int ILIVE_SUB_STATUS_FIELD_NUMBER = 1;
        private static volatile Parser<GetStatusRsp> PARSER;
        private String iliveSubStatus_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GetStatusRsp.class, DEFAULT_INSTANCE);
        }

        private GetStatusRsp() {
        }

        @Override
        public String getIliveSubStatus() {
            return this.iliveSubStatus_;
        }

        @Override
        public ByteString getIliveSubStatusBytes() {
            return ByteString.copyFromUtf8(this.iliveSubStatus_);
        }

        private void setIliveSubStatus(String value) {
            value.getClass();
            this.iliveSubStatus_ = value;
        }

        private void clearIliveSubStatus() {
            this.iliveSubStatus_ = getDefaultInstance().getIliveSubStatus();
        }

        private void setIliveSubStatusBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.iliveSubStatus_ = value.toStringUtf8();
        }

        public static GetStatusRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetStatusRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusRsp parseFrom(InputStream input) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusRsp parseFrom(CodedInputStream input) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStatusRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetStatusRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetStatusRsp, Builder> implements GetStatusRspOrBuilder {
            private Builder() {
                super(GetStatusRsp.DEFAULT_INSTANCE);
            }

            @Override
            public String getIliveSubStatus() {
                return ((GetStatusRsp) this.instance).getIliveSubStatus();
            }

            @Override
            public ByteString getIliveSubStatusBytes() {
                return ((GetStatusRsp) this.instance).getIliveSubStatusBytes();
            }

            public Builder setIliveSubStatus(String value) {
                copyOnWrite();
                ((GetStatusRsp) this.instance).setIliveSubStatus(value);
                return this;
            }

            public Builder clearIliveSubStatus() {
                copyOnWrite();
                ((GetStatusRsp) this.instance).clearIliveSubStatus();
                return this;
            }

            public Builder setIliveSubStatusBytes(ByteString value) {
                copyOnWrite();
                ((GetStatusRsp) this.instance).setIliveSubStatusBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetStatusRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"iliveSubStatus_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GetStatusRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GetStatusRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetStatusRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SubStatusOrBuilder extends MessageLiteOrBuilder {
        String getAccompanyId();

        ByteString getAccompanyIdBytes();

        String getProgramId();

        ByteString getProgramIdBytes();
    }

    public static final class SubStatus extends GeneratedMessageLite<SubStatus, SubStatus.Builder> implements SubStatusOrBuilder {
        public static final int ACCOMPANY_ID_FIELD_NUMBER = 2;
        private static final SubStatus DEFAULT_INSTANCE = new SubStatus();
        private static volatile Parser<SubStatus> PARSER = null;
        public static final int PROGRAM_ID_FIELD_NUMBER = 1;
        private String programId_ = "";
        private String accompanyId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(SubStatus.class, DEFAULT_INSTANCE);
        }

        private SubStatus() {
        }

        @Override
        public String getProgramId() {
            return this.programId_;
        }

        @Override
        public ByteString getProgramIdBytes() {
            return ByteString.copyFromUtf8(this.programId_);
        }

        private void setProgramId(String value) {
            value.getClass();
            this.programId_ = value;
        }

        private void clearProgramId() {
            this.programId_ = getDefaultInstance().getProgramId();
        }

        private void setProgramIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.programId_ = value.toStringUtf8();
        }

        @Override
        public String getAccompanyId() {
            return this.accompanyId_;
        }

        @Override
        public ByteString getAccompanyIdBytes() {
            return ByteString.copyFromUtf8(this.accompanyId_);
        }

        private void setAccompanyId(String value) {
            value.getClass();
            this.accompanyId_ = value;
        }

        private void clearAccompanyId() {
            this.accompanyId_ = getDefaultInstance().getAccompanyId();
        }

        private void setAccompanyIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.accompanyId_ = value.toStringUtf8();
        }

        public static SubStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubStatus parseFrom(InputStream input) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubStatus parseDelimitedFrom(InputStream input) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubStatus parseFrom(CodedInputStream input) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubStatus prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SubStatus, Builder> implements SubStatusOrBuilder {
            private Builder() {
                super(SubStatus.DEFAULT_INSTANCE);
            }

            @Override
            public String getProgramId() {
                return ((SubStatus) this.instance).getProgramId();
            }

            @Override
            public ByteString getProgramIdBytes() {
                return ((SubStatus) this.instance).getProgramIdBytes();
            }

            public Builder setProgramId(String value) {
                copyOnWrite();
                ((SubStatus) this.instance).setProgramId(value);
                return this;
            }

            public Builder clearProgramId() {
                copyOnWrite();
                ((SubStatus) this.instance).clearProgramId();
                return this;
            }

            public Builder setProgramIdBytes(ByteString value) {
                copyOnWrite();
                ((SubStatus) this.instance).setProgramIdBytes(value);
                return this;
            }

            @Override
            public String getAccompanyId() {
                return ((SubStatus) this.instance).getAccompanyId();
            }

            @Override
            public ByteString getAccompanyIdBytes() {
                return ((SubStatus) this.instance).getAccompanyIdBytes();
            }

            public Builder setAccompanyId(String value) {
                copyOnWrite();
                ((SubStatus) this.instance).setAccompanyId(value);
                return this;
            }

            public Builder clearAccompanyId() {
                copyOnWrite();
                ((SubStatus) this.instance).clearAccompanyId();
                return this;
            }

            public Builder setAccompanyIdBytes(ByteString value) {
                copyOnWrite();
                ((SubStatus) this.instance).setAccompanyIdBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SubStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"programId_", "accompanyId_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SubStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (SubStatus.class) {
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

        public static SubStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SubStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

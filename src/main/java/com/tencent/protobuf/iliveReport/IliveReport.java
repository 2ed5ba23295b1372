package com.tencent.protobuf.iliveReport;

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

public final class IliveReport {
    private IliveReport() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ReportReqOrBuilder extends MessageLiteOrBuilder {
        int getClient();

        String getFeedid();

        ByteString getFeedidBytes();

        long getReporteeTinyid();

        long getReporteeUin();

        long getReporterTinyid();

        long getReporterUin();

        long getRoomId();

        long getSubRoomId();

        int getSubType();

        String getText();

        ByteString getTextBytes();

        int getType();

        boolean hasClient();

        boolean hasFeedid();

        boolean hasReporteeTinyid();

        boolean hasReporteeUin();

        boolean hasReporterTinyid();

        boolean hasReporterUin();

        boolean hasRoomId();

        boolean hasSubRoomId();

        boolean hasSubType();

        boolean hasText();

        boolean hasType();
    }

    public interface ReportRspOrBuilder extends MessageLiteOrBuilder {
        String getErrMsg();

        ByteString getErrMsgBytes();

        int getRetCode();

        boolean hasErrMsg();

        boolean hasRetCode();
    }

    public enum BIG_CMD implements Internal.EnumLite {
        ILIVE_REPORT(1374);
        
        private static final Internal.EnumLiteMap<BIG_CMD> internalValueMap = new Internal.EnumLiteMap<BIG_CMD>() {
            @Override
            public BIG_CMD findValueByNumber(int number) {
                return BIG_CMD.forNumber(number);
            }
        };
        public static final int ILIVE_REPORT_VALUE = 1374;
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static BIG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static BIG_CMD forNumber(int value) {
            if (value != ILIVE_REPORT_VALUE) {
                return null;
            }
            return ILIVE_REPORT;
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

            @Override
            public boolean isInRange(int number) {
                return BIG_CMD.forNumber(number) != null;
            }
        }

        private BIG_CMD(int value) {
            this.value = value;
        }
    }

    public enum SUB_CMD implements Internal.EnumLite {
        report(1);
        
        private static final Internal.EnumLiteMap<SUB_CMD> internalValueMap = new Internal.EnumLiteMap<SUB_CMD>() {
            @Override
            public SUB_CMD findValueByNumber(int number) {
                return SUB_CMD.forNumber(number);
            }
        };
        public static final int report_VALUE = 1;
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SUB_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SUB_CMD forNumber(int value) {
            if (value != 1) {
                return null;
            }
            return report;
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

            @Override
            public boolean isInRange(int number) {
                return SUB_CMD.forNumber(number) != null;
            }
        }

        private SUB_CMD(int value) {
            this.value = value;
        }
    }

    public static final class ReportReq extends GeneratedMessageLite<ReportReq, ReportReq.Builder> implements ReportReqOrBuilder {
        public static final int CLIENT_FIELD_NUMBER = 7;
        private static final ReportReq DEFAULT_INSTANCE = new ReportReq();
        public static final int FEEDID_FIELD_NUMBER = 9;
        private static volatile Parser<ReportReq> PARSER = null;
        public static final int REPORTEE_TINYID_FIELD_NUMBER = 4;
        public static final int REPORTEE_UIN_FIELD_NUMBER = 3;
        public static final int REPORTER_TINYID_FIELD_NUMBER = 2;
        public static final int REPORTER_UIN_FIELD_NUMBER = 1;
        public static final int ROOM_ID_FIELD_NUMBER = 5;
        public static final int SUB_ROOM_ID_FIELD_NUMBER = 6;
        public static final int SUB_TYPE_FIELD_NUMBER = 11;
        public static final int TEXT_FIELD_NUMBER = 8;
        public static final int TYPE_FIELD_NUMBER = 10;
        private int bitField0_;
        private int client_;
        private long reporteeTinyid_;
        private long reporteeUin_;
        private long reporterTinyid_;
        private long reporterUin_;
        private long roomId_;
        private long subRoomId_;
        private int subType_;
        private int type_;
        private String text_ = "";
        private String feedid_ = "";

        // Registers the default instance with the protobuf runtime.
        static {
            GeneratedMessageLite.registerDefaultInstance(ReportReq.class, DEFAULT_INSTANCE);
        }

        private ReportReq() {
        }

        @Override
        public boolean hasReporterUin() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public long getReporterUin() {
            return this.reporterUin_;
        }

        private void setReporterUin(long value) {
            this.bitField0_ |= 1;
            this.reporterUin_ = value;
        }

        private void clearReporterUin() {
            this.bitField0_ &= -2;
            this.reporterUin_ = 0;
        }

        @Override
        public boolean hasReporterTinyid() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public long getReporterTinyid() {
            return this.reporterTinyid_;
        }

        private void setReporterTinyid(long value) {
            this.bitField0_ |= 2;
            this.reporterTinyid_ = value;
        }

        private void clearReporterTinyid() {
            this.bitField0_ &= -3;
            this.reporterTinyid_ = 0;
        }

        @Override
        public boolean hasReporteeUin() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public long getReporteeUin() {
            return this.reporteeUin_;
        }

        private void setReporteeUin(long value) {
            this.bitField0_ |= 4;
            this.reporteeUin_ = value;
        }

        private void clearReporteeUin() {
            this.bitField0_ &= -5;
            this.reporteeUin_ = 0;
        }

        @Override
        public boolean hasReporteeTinyid() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public long getReporteeTinyid() {
            return this.reporteeTinyid_;
        }

        private void setReporteeTinyid(long value) {
            this.bitField0_ |= 8;
            this.reporteeTinyid_ = value;
        }

        private void clearReporteeTinyid() {
            this.bitField0_ &= -9;
            this.reporteeTinyid_ = 0;
        }

        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        private void setRoomId(long value) {
            this.bitField0_ |= 16;
            this.roomId_ = value;
        }

        private void clearRoomId() {
            this.bitField0_ &= -17;
            this.roomId_ = 0;
        }

        @Override
        public boolean hasSubRoomId() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public long getSubRoomId() {
            return this.subRoomId_;
        }

        private void setSubRoomId(long value) {
            this.bitField0_ |= 32;
            this.subRoomId_ = value;
        }

        private void clearSubRoomId() {
            this.bitField0_ &= -33;
            this.subRoomId_ = 0;
        }

        @Override
        public boolean hasClient() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public int getClient() {
            return this.client_;
        }

        private void setClient(int value) {
            this.bitField0_ |= 64;
            this.client_ = value;
        }

        private void clearClient() {
            this.bitField0_ &= -65;
            this.client_ = 0;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        private void setText(String value) {
            value.getClass();
            this.bitField0_ |= 128;
            this.text_ = value;
        }

        private void clearText() {
            this.bitField0_ &= -129;
            this.text_ = getDefaultInstance().getText();
        }

        private void setTextBytes(ByteString value) {
            this.text_ = value.toStringUtf8();
            this.bitField0_ |= 128;
        }

        @Override
        public boolean hasFeedid() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public String getFeedid() {
            return this.feedid_;
        }

        @Override
        public ByteString getFeedidBytes() {
            return ByteString.copyFromUtf8(this.feedid_);
        }

        private void setFeedid(String value) {
            value.getClass();
            this.bitField0_ |= 256;
            this.feedid_ = value;
        }

        private void clearFeedid() {
            this.bitField0_ &= -257;
            this.feedid_ = getDefaultInstance().getFeedid();
        }

        private void setFeedidBytes(ByteString value) {
            this.feedid_ = value.toStringUtf8();
            this.bitField0_ |= 256;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 512;
            this.type_ = value;
        }

        private void clearType() {
            this.bitField0_ &= -513;
            this.type_ = 0;
        }

        @Override
        public boolean hasSubType() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public int getSubType() {
            return this.subType_;
        }

        private void setSubType(int value) {
            this.bitField0_ |= 1024;
            this.subType_ = value;
        }

        private void clearSubType() {
            this.bitField0_ &= -1025;
            this.subType_ = 0;
        }

        public static ReportReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportReq parseFrom(InputStream input) throws IOException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportReq parseFrom(CodedInputStream input) throws IOException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReportReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReportReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1003\0\u0002\u1003\u0001\u0003\u1003\u0002\u0004\u1003\u0003\u0005\u1003\u0004\u0006\u1003\u0005\u0007\u100b\u0006\b\u1008\u0007\t\u1008\b\n\u100b\t\u000b\u100b\n", new Object[]{"bitField0_", "reporterUin_", "reporterTinyid_", "reporteeUin_", "reporteeTinyid_", "roomId_", "subRoomId_", "client_", "text_", "feedid_", "type_", "subType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReportReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportReq.class) {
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

        public static ReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReportReq, Builder> implements ReportReqOrBuilder {
            private Builder() {
                super(ReportReq.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasReporterUin() {
                return ((ReportReq) this.instance).hasReporterUin();
            }

            @Override
            public long getReporterUin() {
                return ((ReportReq) this.instance).getReporterUin();
            }

            public Builder setReporterUin(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setReporterUin(value);
                return this;
            }

            public Builder clearReporterUin() {
                copyOnWrite();
                ((ReportReq) this.instance).clearReporterUin();
                return this;
            }

            @Override
            public boolean hasReporterTinyid() {
                return ((ReportReq) this.instance).hasReporterTinyid();
            }

            @Override
            public long getReporterTinyid() {
                return ((ReportReq) this.instance).getReporterTinyid();
            }

            public Builder setReporterTinyid(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setReporterTinyid(value);
                return this;
            }

            public Builder clearReporterTinyid() {
                copyOnWrite();
                ((ReportReq) this.instance).clearReporterTinyid();
                return this;
            }

            @Override
            public boolean hasReporteeUin() {
                return ((ReportReq) this.instance).hasReporteeUin();
            }

            @Override
            public long getReporteeUin() {
                return ((ReportReq) this.instance).getReporteeUin();
            }

            public Builder setReporteeUin(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setReporteeUin(value);
                return this;
            }

            public Builder clearReporteeUin() {
                copyOnWrite();
                ((ReportReq) this.instance).clearReporteeUin();
                return this;
            }

            @Override
            public boolean hasReporteeTinyid() {
                return ((ReportReq) this.instance).hasReporteeTinyid();
            }

            @Override
            public long getReporteeTinyid() {
                return ((ReportReq) this.instance).getReporteeTinyid();
            }

            public Builder setReporteeTinyid(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setReporteeTinyid(value);
                return this;
            }

            public Builder clearReporteeTinyid() {
                copyOnWrite();
                ((ReportReq) this.instance).clearReporteeTinyid();
                return this;
            }

            @Override
            public boolean hasRoomId() {
                return ((ReportReq) this.instance).hasRoomId();
            }

            @Override
            public long getRoomId() {
                return ((ReportReq) this.instance).getRoomId();
            }

            public Builder setRoomId(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setRoomId(value);
                return this;
            }

            public Builder clearRoomId() {
                copyOnWrite();
                ((ReportReq) this.instance).clearRoomId();
                return this;
            }

            @Override
            public boolean hasSubRoomId() {
                return ((ReportReq) this.instance).hasSubRoomId();
            }

            @Override
            public long getSubRoomId() {
                return ((ReportReq) this.instance).getSubRoomId();
            }

            public Builder setSubRoomId(long value) {
                copyOnWrite();
                ((ReportReq) this.instance).setSubRoomId(value);
                return this;
            }

            public Builder clearSubRoomId() {
                copyOnWrite();
                ((ReportReq) this.instance).clearSubRoomId();
                return this;
            }

            @Override
            public boolean hasClient() {
                return ((ReportReq) this.instance).hasClient();
            }

            @Override
            public int getClient() {
                return ((ReportReq) this.instance).getClient();
            }

            public Builder setClient(int value) {
                copyOnWrite();
                ((ReportReq) this.instance).setClient(value);
                return this;
            }

            public Builder clearClient() {
                copyOnWrite();
                ((ReportReq) this.instance).clearClient();
                return this;
            }

            @Override
            public boolean hasText() {
                return ((ReportReq) this.instance).hasText();
            }

            @Override
            public String getText() {
                return ((ReportReq) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((ReportReq) this.instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((ReportReq) this.instance).setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((ReportReq) this.instance).clearText();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((ReportReq) this.instance).setTextBytes(value);
                return this;
            }

            @Override
            public boolean hasFeedid() {
                return ((ReportReq) this.instance).hasFeedid();
            }

            @Override
            public String getFeedid() {
                return ((ReportReq) this.instance).getFeedid();
            }

            @Override
            public ByteString getFeedidBytes() {
                return ((ReportReq) this.instance).getFeedidBytes();
            }

            public Builder setFeedid(String value) {
                copyOnWrite();
                ((ReportReq) this.instance).setFeedid(value);
                return this;
            }

            public Builder clearFeedid() {
                copyOnWrite();
                ((ReportReq) this.instance).clearFeedid();
                return this;
            }

            public Builder setFeedidBytes(ByteString value) {
                copyOnWrite();
                ((ReportReq) this.instance).setFeedidBytes(value);
                return this;
            }

            @Override
            public boolean hasType() {
                return ((ReportReq) this.instance).hasType();
            }

            @Override
            public int getType() {
                return ((ReportReq) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((ReportReq) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((ReportReq) this.instance).clearType();
                return this;
            }

            @Override
            public boolean hasSubType() {
                return ((ReportReq) this.instance).hasSubType();
            }

            @Override
            public int getSubType() {
                return ((ReportReq) this.instance).getSubType();
            }

            public Builder setSubType(int value) {
                copyOnWrite();
                ((ReportReq) this.instance).setSubType(value);
                return this;
            }

            public Builder clearSubType() {
                copyOnWrite();
                ((ReportReq) this.instance).clearSubType();
                return this;
            }
        }
    }

    public static final class ReportRsp extends GeneratedMessageLite<ReportRsp, ReportRsp.Builder> implements ReportRspOrBuilder {
        private static final ReportRsp DEFAULT_INSTANCE = new ReportRsp();
        public static final int ERR_MSG_FIELD_NUMBER = 2;
        private static volatile Parser<ReportRsp> PARSER = null;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int bitField0_;
        private String errMsg_ = "";
        private int retCode_;

        // Registers the default instance with the protobuf runtime.
        static {
            GeneratedMessageLite.registerDefaultInstance(ReportRsp.class, DEFAULT_INSTANCE);
        }

        private ReportRsp() {
        }

        @Override
        public boolean hasRetCode() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getRetCode() {
            return this.retCode_;
        }

        private void setRetCode(int value) {
            this.bitField0_ |= 1;
            this.retCode_ = value;
        }

        private void clearRetCode() {
            this.bitField0_ &= -2;
            this.retCode_ = 0;
        }

        @Override
        public boolean hasErrMsg() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getErrMsg() {
            return this.errMsg_;
        }

        @Override
        public ByteString getErrMsgBytes() {
            return ByteString.copyFromUtf8(this.errMsg_);
        }

        private void setErrMsg(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.errMsg_ = value;
        }

        private void clearErrMsg() {
            this.bitField0_ &= -3;
            this.errMsg_ = getDefaultInstance().getErrMsg();
        }

        private void setErrMsgBytes(ByteString value) {
            this.errMsg_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static ReportRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportRsp parseFrom(InputStream input) throws IOException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportRsp parseFrom(CodedInputStream input) throws IOException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ReportRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReportRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReportRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u1008\u0001", new Object[]{"bitField0_", "retCode_", "errMsg_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReportRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportRsp.class) {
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

        public static ReportRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReportRsp, Builder> implements ReportRspOrBuilder {
            private Builder() {
                super(ReportRsp.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRetCode() {
                return ((ReportRsp) this.instance).hasRetCode();
            }

            @Override
            public int getRetCode() {
                return ((ReportRsp) this.instance).getRetCode();
            }

            public Builder setRetCode(int value) {
                copyOnWrite();
                ((ReportRsp) this.instance).setRetCode(value);
                return this;
            }

            public Builder clearRetCode() {
                copyOnWrite();
                ((ReportRsp) this.instance).clearRetCode();
                return this;
            }

            @Override
            public boolean hasErrMsg() {
                return ((ReportRsp) this.instance).hasErrMsg();
            }

            @Override
            public String getErrMsg() {
                return ((ReportRsp) this.instance).getErrMsg();
            }

            @Override
            public ByteString getErrMsgBytes() {
                return ((ReportRsp) this.instance).getErrMsgBytes();
            }

            public Builder setErrMsg(String value) {
                copyOnWrite();
                ((ReportRsp) this.instance).setErrMsg(value);
                return this;
            }

            public Builder clearErrMsg() {
                copyOnWrite();
                ((ReportRsp) this.instance).clearErrMsg();
                return this;
            }

            public Builder setErrMsgBytes(ByteString value) {
                copyOnWrite();
                ((ReportRsp) this.instance).setErrMsgBytes(value);
                return this;
            }
        }
    }
}

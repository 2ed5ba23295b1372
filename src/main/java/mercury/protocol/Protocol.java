package mercury.protocol;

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

public final class Protocol {
    private Protocol() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface MsgOrBuilder extends MessageLiteOrBuilder {
        List<MsgInfo> getDataList();

        MsgInfo getData(int index);

        int getDataCount();
    }

    public static final class Msg extends GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
        private Msg() {
        }

        public List<MsgInfo> getDataList() {
            return this.data_;
        }

        public List<? extends MsgInfoOrBuilder> getDataOrBuilderList() {
            return this.data_;
        }

        public int getDataCount() {
            return this.data_.size();
        }

        public MsgInfo getData(int index) {
            return this.data_.get(index);
        }

        public MsgInfoOrBuilder getDataOrBuilder(int index) {
            return this.data_.get(index);
        }

        private void ensureDataIsMutable() {
            Internal.ProtobufList<MsgInfo> tmp = this.data_;
            if (!tmp.isModifiable()) {
                this.data_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setData(int index, MsgInfo value) {
            value.getClass();
            this.ensureDataIsMutable();
            this.data_.set(index, value);
        }

        private void addData(MsgInfo value) {
            value.getClass();
            this.ensureDataIsMutable();
            this.data_.add(value);
        }

        private void addData(int index, MsgInfo value) {
            value.getClass();
            this.ensureDataIsMutable();
            this.data_.add(index, value);
        }

        private void addAllData(Iterable<? extends MsgInfo> values) {
            this.ensureDataIsMutable();
            AbstractMessageLite.addAll(values, this.data_);
        }

        private void clearData() {
            this.data_ = emptyProtobufList();
        }

        private void removeData(int index) {
            this.ensureDataIsMutable();
            this.data_.remove(index);
        }

        public static Msg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(InputStream input) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseDelimitedFrom(InputStream input) throws IOException {
            return (Msg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseFrom(CodedInputStream input) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Msg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Msg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"data_", MsgInfo.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Msg.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<Msg>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Msg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Msg, Builder> implements MsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<MsgInfo> getDataList() {
                return Collections.unmodifiableList((((Msg) this.instance).getDataList()));
            }

            public int getDataCount() {
                return ((Msg) this.instance).getDataCount();
            }

            public MsgInfo getData(int index) {
                return ((Msg) this.instance).getData(index);
            }

            public Builder setData(int index, MsgInfo value) {
                this.copyOnWrite();
                ((Msg) this.instance).setData(index, value);
                return this;
            }

            public Builder setData(int index, MsgInfo.Builder builderForValue) {
                this.copyOnWrite();
                ((Msg) this.instance).setData(index, (MsgInfo) builderForValue.build());
                return this;
            }

            public Builder addData(MsgInfo value) {
                this.copyOnWrite();
                ((Msg) this.instance).addData(value);
                return this;
            }

            public Builder addData(int index, MsgInfo value) {
                this.copyOnWrite();
                ((Msg) this.instance).addData(index, value);
                return this;
            }

            public Builder addData(MsgInfo.Builder builderForValue) {
                this.copyOnWrite();
                ((Msg) this.instance).addData((MsgInfo) builderForValue.build());
                return this;
            }

            public Builder addData(int index, MsgInfo.Builder builderForValue) {
                this.copyOnWrite();
                ((Msg) this.instance).addData(index, (MsgInfo) builderForValue.build());
                return this;
            }

            public Builder addAllData(Iterable<? extends MsgInfo> values) {
                this.copyOnWrite();
                ((Msg) this.instance).addAllData(values);
                return this;
            }

            public Builder clearData() {
                this.copyOnWrite();
                ((Msg) this.instance).clearData();
                return this;
            }

            public Builder removeData(int index) {
                this.copyOnWrite();
                ((Msg) this.instance).removeData(index);
                return this;
            }
        }

        public static final int DATA_FIELD_NUMBER = 1;
        private static final Msg DEFAULT_INSTANCE = new Msg();
        private Internal.ProtobufList<MsgInfo> data_ = emptyProtobufList();
        private static volatile Parser<Msg> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(Msg.class, DEFAULT_INSTANCE);
        }
    }


    public interface MsgInfoOrBuilder extends MessageLiteOrBuilder {
        long getMsgSeq();

        int getMsgId();

        ByteString getMsgData();

        int getMsgType();

        long getUid();

        String getMsgOrderId();

        ByteString getMsgOrderIdBytes();

        String getSceneId();

        ByteString getSceneIdBytes();

        boolean getIsReceipt();

        int getConstSpeedType();

        int getPriority();

        boolean getNeedReport();

        String getProgramId();

        ByteString getProgramIdBytes();
    }

    public static final class MsgInfo extends GeneratedMessageLite<MsgInfo, MsgInfo.Builder> implements MsgInfoOrBuilder {
        private MsgInfo() {
            this.msgData_ = ByteString.EMPTY;
            this.msgOrderId_ = "";
            this.sceneId_ = "";
            this.programId_ = "";
        }

        public long getMsgSeq() {
            return this.msgSeq_;
        }

        private void setMsgSeq(long value) {
            this.msgSeq_ = value;
        }

        private void clearMsgSeq() {
            this.msgSeq_ = 0L;
        }

        public int getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(int value) {
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        public ByteString getMsgData() {
            return this.msgData_;
        }

        private void setMsgData(ByteString value) {
            value.getClass();
            this.msgData_ = value;
        }

        private void clearMsgData() {
            this.msgData_ = getDefaultInstance().getMsgData();
        }

        public int getMsgType() {
            return this.msgType_;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0L;
        }

        public String getMsgOrderId() {
            return this.msgOrderId_;
        }

        public ByteString getMsgOrderIdBytes() {
            return ByteString.copyFromUtf8(this.msgOrderId_);
        }

        private void setMsgOrderId(String value) {
            value.getClass();
            this.msgOrderId_ = value;
        }

        private void clearMsgOrderId() {
            this.msgOrderId_ = getDefaultInstance().getMsgOrderId();
        }

        private void setMsgOrderIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msgOrderId_ = value.toStringUtf8();
        }

        public String getSceneId() {
            return this.sceneId_;
        }

        public ByteString getSceneIdBytes() {
            return ByteString.copyFromUtf8(this.sceneId_);
        }

        private void setSceneId(String value) {
            value.getClass();
            this.sceneId_ = value;
        }

        private void clearSceneId() {
            this.sceneId_ = getDefaultInstance().getSceneId();
        }

        private void setSceneIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sceneId_ = value.toStringUtf8();
        }

        public boolean getIsReceipt() {
            return this.isReceipt_;
        }

        private void setIsReceipt(boolean value) {
            this.isReceipt_ = value;
        }

        private void clearIsReceipt() {
            this.isReceipt_ = false;
        }

        public int getConstSpeedType() {
            return this.constSpeedType_;
        }

        private void setConstSpeedType(int value) {
            this.constSpeedType_ = value;
        }

        private void clearConstSpeedType() {
            this.constSpeedType_ = 0;
        }

        public int getPriority() {
            return this.priority_;
        }

        private void setPriority(int value) {
            this.priority_ = value;
        }

        private void clearPriority() {
            this.priority_ = 0;
        }

        public boolean getNeedReport() {
            return this.needReport_;
        }

        private void setNeedReport(boolean value) {
            this.needReport_ = value;
        }

        private void clearNeedReport() {
            this.needReport_ = false;
        }

        public String getProgramId() {
            return this.programId_;
        }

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

        public static MsgInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(InputStream input) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgInfo parseFrom(CodedInputStream input) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MsgInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"msgSeq_", "msgId_", "msgData_", "msgType_", "uid_", "msgOrderId_", "sceneId_", "isReceipt_", "constSpeedType_", "priority_", "needReport_", "programId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\r\f\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\n\u0005\u000b\u0006\u0003\u0007\u0208\b\u0208\t\u0007\n\u0004\u000b\u000b\f\u0007\r\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (MsgInfo.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<MsgInfo>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static MsgInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MsgInfo, Builder> implements MsgInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getMsgSeq() {
                return ((MsgInfo) this.instance).getMsgSeq();
            }

            public Builder setMsgSeq(long value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgSeq(value);
                return this;
            }

            public Builder clearMsgSeq() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearMsgSeq();
                return this;
            }

            public int getMsgId() {
                return ((MsgInfo) this.instance).getMsgId();
            }

            public Builder setMsgId(int value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearMsgId();
                return this;
            }

            public ByteString getMsgData() {
                return ((MsgInfo) this.instance).getMsgData();
            }

            public Builder setMsgData(ByteString value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgData(value);
                return this;
            }

            public Builder clearMsgData() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearMsgData();
                return this;
            }

            public int getMsgType() {
                return ((MsgInfo) this.instance).getMsgType();
            }

            public Builder setMsgType(int value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearMsgType();
                return this;
            }

            public long getUid() {
                return ((MsgInfo) this.instance).getUid();
            }

            public Builder setUid(long value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearUid();
                return this;
            }

            public String getMsgOrderId() {
                return ((MsgInfo) this.instance).getMsgOrderId();
            }

            public ByteString getMsgOrderIdBytes() {
                return ((MsgInfo) this.instance).getMsgOrderIdBytes();
            }

            public Builder setMsgOrderId(String value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgOrderId(value);
                return this;
            }

            public Builder clearMsgOrderId() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearMsgOrderId();
                return this;
            }

            public Builder setMsgOrderIdBytes(ByteString value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setMsgOrderIdBytes(value);
                return this;
            }

            public String getSceneId() {
                return ((MsgInfo) this.instance).getSceneId();
            }

            public ByteString getSceneIdBytes() {
                return ((MsgInfo) this.instance).getSceneIdBytes();
            }

            public Builder setSceneId(String value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setSceneId(value);
                return this;
            }

            public Builder clearSceneId() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearSceneId();
                return this;
            }

            public Builder setSceneIdBytes(ByteString value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setSceneIdBytes(value);
                return this;
            }

            public boolean getIsReceipt() {
                return ((MsgInfo) this.instance).getIsReceipt();
            }

            public Builder setIsReceipt(boolean value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setIsReceipt(value);
                return this;
            }

            public Builder clearIsReceipt() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearIsReceipt();
                return this;
            }

            public int getConstSpeedType() {
                return ((MsgInfo) this.instance).getConstSpeedType();
            }

            public Builder setConstSpeedType(int value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setConstSpeedType(value);
                return this;
            }

            public Builder clearConstSpeedType() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearConstSpeedType();
                return this;
            }

            public int getPriority() {
                return ((MsgInfo) this.instance).getPriority();
            }

            public Builder setPriority(int value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setPriority(value);
                return this;
            }

            public Builder clearPriority() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearPriority();
                return this;
            }

            public boolean getNeedReport() {
                return ((MsgInfo) this.instance).getNeedReport();
            }

            public Builder setNeedReport(boolean value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setNeedReport(value);
                return this;
            }

            public Builder clearNeedReport() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearNeedReport();
                return this;
            }

            public String getProgramId() {
                return ((MsgInfo) this.instance).getProgramId();
            }

            public ByteString getProgramIdBytes() {
                return ((MsgInfo) this.instance).getProgramIdBytes();
            }

            public Builder setProgramId(String value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setProgramId(value);
                return this;
            }

            public Builder clearProgramId() {
                this.copyOnWrite();
                ((MsgInfo) this.instance).clearProgramId();
                return this;
            }

            public Builder setProgramIdBytes(ByteString value) {
                this.copyOnWrite();
                ((MsgInfo) this.instance).setProgramIdBytes(value);
                return this;
            }
        }

        public static final int MSG_SEQ_FIELD_NUMBER = 1;
        public static final int MSG_ID_FIELD_NUMBER = 2;
        public static final int MSG_DATA_FIELD_NUMBER = 3;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 6;
        public static final int MSG_ORDER_ID_FIELD_NUMBER = 7;
        public static final int SCENE_ID_FIELD_NUMBER = 8;
        public static final int IS_RECEIPT_FIELD_NUMBER = 9;
        public static final int CONST_SPEED_TYPE_FIELD_NUMBER = 10;
        public static final int PRIORITY_FIELD_NUMBER = 11;
        public static final int NEED_REPORT_FIELD_NUMBER = 12;
        public static final int PROGRAM_ID_FIELD_NUMBER = 13;
        private static final MsgInfo DEFAULT_INSTANCE = new MsgInfo();
        private long msgSeq_;
        private int msgId_;
        private ByteString msgData_;
        private int msgType_;
        private long uid_;
        private String msgOrderId_;
        private String sceneId_;
        private boolean isReceipt_;
        private int constSpeedType_;
        private int priority_;
        private boolean needReport_;
        private String programId_;
        private static volatile Parser<MsgInfo> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(MsgInfo.class, DEFAULT_INSTANCE);
        }
    }


    public interface ProtoOrBuilder extends MessageLiteOrBuilder {
        int getOp();

        int getSeq();

        int getVer();

        ByteString getBody();
    }

    public static final class Proto extends GeneratedMessageLite<Proto, Proto.Builder> implements ProtoOrBuilder {
        private Proto() {
            this.body_ = ByteString.EMPTY;
        }

        public int getOp() {
            return this.op_;
        }

        private void setOp(int value) {
            this.op_ = value;
        }

        private void clearOp() {
            this.op_ = 0;
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getVer() {
            return this.ver_;
        }

        private void setVer(int value) {
            this.ver_ = value;
        }

        private void clearVer() {
            this.ver_ = 0;
        }

        public ByteString getBody() {
            return this.body_;
        }

        private void setBody(ByteString value) {
            value.getClass();
            this.body_ = value;
        }

        private void clearBody() {
            this.body_ = getDefaultInstance().getBody();
        }

        public static Proto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Proto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Proto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Proto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Proto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Proto parseFrom(InputStream input) throws IOException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Proto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Proto parseDelimitedFrom(InputStream input) throws IOException {
            return (Proto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Proto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Proto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Proto parseFrom(CodedInputStream input) throws IOException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Proto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Proto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Proto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Proto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"op_", "seq_", "ver_", "body_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Proto.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<Proto>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Proto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Proto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Proto, Builder> implements ProtoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getOp() {
                return ((Proto) this.instance).getOp();
            }

            public Builder setOp(int value) {
                this.copyOnWrite();
                ((Proto) this.instance).setOp(value);
                return this;
            }

            public Builder clearOp() {
                this.copyOnWrite();
                ((Proto) this.instance).clearOp();
                return this;
            }

            public int getSeq() {
                return ((Proto) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                this.copyOnWrite();
                ((Proto) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                this.copyOnWrite();
                ((Proto) this.instance).clearSeq();
                return this;
            }

            public int getVer() {
                return ((Proto) this.instance).getVer();
            }

            public Builder setVer(int value) {
                this.copyOnWrite();
                ((Proto) this.instance).setVer(value);
                return this;
            }

            public Builder clearVer() {
                this.copyOnWrite();
                ((Proto) this.instance).clearVer();
                return this;
            }

            public ByteString getBody() {
                return ((Proto) this.instance).getBody();
            }

            public Builder setBody(ByteString value) {
                this.copyOnWrite();
                ((Proto) this.instance).setBody(value);
                return this;
            }

            public Builder clearBody() {
                this.copyOnWrite();
                ((Proto) this.instance).clearBody();
                return this;
            }
        }

        public static final int OP_FIELD_NUMBER = 1;
        public static final int SEQ_FIELD_NUMBER = 2;
        public static final int VER_FIELD_NUMBER = 3;
        public static final int BODY_FIELD_NUMBER = 4;
        private static final Proto DEFAULT_INSTANCE = new Proto();
        private int op_;
        private int seq_;
        private int ver_;
        private ByteString body_;
        private static volatile Parser<Proto> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(Proto.class, DEFAULT_INSTANCE);
        }
    }

    public interface HeartbeatReqOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class HeartbeatReq extends GeneratedMessageLite<HeartbeatReq, HeartbeatReq.Builder> implements HeartbeatReqOrBuilder {
        private HeartbeatReq() {
        }

        public static HeartbeatReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatReq parseFrom(InputStream input) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatReq parseDelimitedFrom(InputStream input) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatReq parseFrom(CodedInputStream input) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeartbeatReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeartbeatReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (HeartbeatReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<HeartbeatReq>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static HeartbeatReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeartbeatReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HeartbeatReq, Builder> implements HeartbeatReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final HeartbeatReq DEFAULT_INSTANCE = new HeartbeatReq();
        private static volatile Parser<HeartbeatReq> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(HeartbeatReq.class, DEFAULT_INSTANCE);
        }
    }

    public interface HeartbeatRspOrBuilder extends MessageLiteOrBuilder {
        int getGap();
    }

    public static final class HeartbeatRsp extends GeneratedMessageLite<HeartbeatRsp, HeartbeatRsp.Builder> implements HeartbeatRspOrBuilder {
        private HeartbeatRsp() {
        }

        public int getGap() {
            return this.gap_;
        }

        private void setGap(int value) {
            this.gap_ = value;
        }

        private void clearGap() {
            this.gap_ = 0;
        }

        public static HeartbeatRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeartbeatRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeartbeatRsp parseFrom(InputStream input) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeartbeatRsp parseFrom(CodedInputStream input) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeartbeatRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (HeartbeatRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeartbeatRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeartbeatRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"gap_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (HeartbeatRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<HeartbeatRsp>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static HeartbeatRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeartbeatRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HeartbeatRsp, Builder> implements HeartbeatRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getGap() {
                return ((HeartbeatRsp) this.instance).getGap();
            }

            public Builder setGap(int value) {
                this.copyOnWrite();
                ((HeartbeatRsp) this.instance).setGap(value);
                return this;
            }

            public Builder clearGap() {
                this.copyOnWrite();
                ((HeartbeatRsp) this.instance).clearGap();
                return this;
            }
        }

        public static final int GAP_FIELD_NUMBER = 1;
        private static final HeartbeatRsp DEFAULT_INSTANCE = new HeartbeatRsp();
        private int gap_;
        private static volatile Parser<HeartbeatRsp> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(HeartbeatRsp.class, DEFAULT_INSTANCE);
        }
    }

    public interface AuthReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        String getKey();

        ByteString getKeyBytes();

        String getSceneId();

        ByteString getSceneIdBytes();

        int getPlatform();

        List<Integer> getAcceptsList();

        int getAcceptsCount();

        int getAccepts(int index);
    }

    public static final class AuthReq extends GeneratedMessageLite<AuthReq, AuthReq.Builder> implements AuthReqOrBuilder {
        private AuthReq() {
            this.acceptsMemoizedSerializedSize = -1;
            this.key_ = "";
            this.sceneId_ = "";
            this.accepts_ = emptyIntList();
        }

        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0L;
        }

        public String getKey() {
            return this.key_;
        }

        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        private void setKey(String value) {
            value.getClass();
            this.key_ = value;
        }

        private void clearKey() {
            this.key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.key_ = value.toStringUtf8();
        }

        public String getSceneId() {
            return this.sceneId_;
        }

        public ByteString getSceneIdBytes() {
            return ByteString.copyFromUtf8(this.sceneId_);
        }

        private void setSceneId(String value) {
            value.getClass();
            this.sceneId_ = value;
        }

        private void clearSceneId() {
            this.sceneId_ = getDefaultInstance().getSceneId();
        }

        private void setSceneIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sceneId_ = value.toStringUtf8();
        }

        public int getPlatform() {
            return this.platform_;
        }

        private void setPlatform(int value) {
            this.platform_ = value;
        }

        private void clearPlatform() {
            this.platform_ = 0;
        }

        public List<Integer> getAcceptsList() {
            return this.accepts_;
        }

        public int getAcceptsCount() {
            return this.accepts_.size();
        }

        public int getAccepts(int index) {
            return this.accepts_.getInt(index);
        }

        private void ensureAcceptsIsMutable() {
            Internal.IntList tmp = this.accepts_;
            if (!tmp.isModifiable()) {
                this.accepts_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setAccepts(int index, int value) {
            this.ensureAcceptsIsMutable();
            this.accepts_.setInt(index, value);
        }

        private void addAccepts(int value) {
            this.ensureAcceptsIsMutable();
            this.accepts_.addInt(value);
        }

        private void addAllAccepts(Iterable<? extends Integer> values) {
            this.ensureAcceptsIsMutable();
            AbstractMessageLite.addAll(values, this.accepts_);
        }

        private void clearAccepts() {
            this.accepts_ = emptyIntList();
        }

        public static AuthReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthReq parseFrom(InputStream input) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthReq parseDelimitedFrom(InputStream input) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthReq parseFrom(CodedInputStream input) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"uid_", "key_", "sceneId_", "platform_", "accepts_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u000b\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AuthReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<AuthReq>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AuthReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AuthReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthReq, Builder> implements AuthReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getUid() {
                return ((AuthReq) this.instance).getUid();
            }

            public Builder setUid(long value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                this.copyOnWrite();
                ((AuthReq) this.instance).clearUid();
                return this;
            }

            public String getKey() {
                return ((AuthReq) this.instance).getKey();
            }

            public ByteString getKeyBytes() {
                return ((AuthReq) this.instance).getKeyBytes();
            }

            public Builder setKey(String value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setKey(value);
                return this;
            }

            public Builder clearKey() {
                this.copyOnWrite();
                ((AuthReq) this.instance).clearKey();
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setKeyBytes(value);
                return this;
            }

            public String getSceneId() {
                return ((AuthReq) this.instance).getSceneId();
            }

            public ByteString getSceneIdBytes() {
                return ((AuthReq) this.instance).getSceneIdBytes();
            }

            public Builder setSceneId(String value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setSceneId(value);
                return this;
            }

            public Builder clearSceneId() {
                this.copyOnWrite();
                ((AuthReq) this.instance).clearSceneId();
                return this;
            }

            public Builder setSceneIdBytes(ByteString value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setSceneIdBytes(value);
                return this;
            }

            public int getPlatform() {
                return ((AuthReq) this.instance).getPlatform();
            }

            public Builder setPlatform(int value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setPlatform(value);
                return this;
            }

            public Builder clearPlatform() {
                this.copyOnWrite();
                ((AuthReq) this.instance).clearPlatform();
                return this;
            }

            public List<Integer> getAcceptsList() {
                return Collections.unmodifiableList((((AuthReq) this.instance).getAcceptsList()));
            }

            public int getAcceptsCount() {
                return ((AuthReq) this.instance).getAcceptsCount();
            }

            public int getAccepts(int index) {
                return ((AuthReq) this.instance).getAccepts(index);
            }

            public Builder setAccepts(int index, int value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).setAccepts(index, value);
                return this;
            }

            public Builder addAccepts(int value) {
                this.copyOnWrite();
                ((AuthReq) this.instance).addAccepts(value);
                return this;
            }

            public Builder addAllAccepts(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((AuthReq) this.instance).addAllAccepts(values);
                return this;
            }

            public Builder clearAccepts() {
                this.copyOnWrite();
                ((AuthReq) this.instance).clearAccepts();
                return this;
            }
        }

        public static final int UID_FIELD_NUMBER = 1;
        public static final int KEY_FIELD_NUMBER = 2;
        public static final int SCENE_ID_FIELD_NUMBER = 3;
        public static final int PLATFORM_FIELD_NUMBER = 4;
        public static final int ACCEPTS_FIELD_NUMBER = 5;
        private static final AuthReq DEFAULT_INSTANCE = new AuthReq();
        private int acceptsMemoizedSerializedSize;
        private long uid_;
        private String key_;
        private String sceneId_;
        private int platform_;
        private Internal.IntList accepts_;
        private static volatile Parser<AuthReq> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(AuthReq.class, DEFAULT_INSTANCE);
        }
    }

    public interface AuthRspOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getMsg();

        ByteString getMsgBytes();
    }

    public static final class AuthRsp extends GeneratedMessageLite<AuthRsp, AuthRsp.Builder> implements AuthRspOrBuilder {
        private AuthRsp() {
            this.msg_ = "";
        }

        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public String getMsg() {
            return this.msg_;
        }

        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            value.getClass();
            this.msg_ = value;
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        public static AuthRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthRsp parseFrom(InputStream input) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthRsp parseFrom(CodedInputStream input) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AuthRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuthRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"code_", "msg_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AuthRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<AuthRsp>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AuthRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AuthRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AuthRsp, Builder> implements AuthRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCode() {
                return ((AuthRsp) this.instance).getCode();
            }

            public Builder setCode(int value) {
                this.copyOnWrite();
                ((AuthRsp) this.instance).setCode(value);
                return this;
            }

            public Builder clearCode() {
                this.copyOnWrite();
                ((AuthRsp) this.instance).clearCode();
                return this;
            }

            public String getMsg() {
                return ((AuthRsp) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((AuthRsp) this.instance).getMsgBytes();
            }

            public Builder setMsg(String value) {
                this.copyOnWrite();
                ((AuthRsp) this.instance).setMsg(value);
                return this;
            }

            public Builder clearMsg() {
                this.copyOnWrite();
                ((AuthRsp) this.instance).clearMsg();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                this.copyOnWrite();
                ((AuthRsp) this.instance).setMsgBytes(value);
                return this;
            }
        }

        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final AuthRsp DEFAULT_INSTANCE = new AuthRsp();
        private int code_;
        private String msg_;
        private static volatile Parser<AuthRsp> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(AuthRsp.class, DEFAULT_INSTANCE);
        }
    }

    public interface ChangeSceneReqOrBuilder extends MessageLiteOrBuilder {
        String getSceneId();

        ByteString getSceneIdBytes();
    }

    public static final class ChangeSceneReq extends GeneratedMessageLite<ChangeSceneReq, ChangeSceneReq.Builder> implements ChangeSceneReqOrBuilder {
        private ChangeSceneReq() {
            this.sceneId_ = "";
        }

        public String getSceneId() {
            return this.sceneId_;
        }

        public ByteString getSceneIdBytes() {
            return ByteString.copyFromUtf8(this.sceneId_);
        }

        private void setSceneId(String value) {
            value.getClass();
            this.sceneId_ = value;
        }

        private void clearSceneId() {
            this.sceneId_ = getDefaultInstance().getSceneId();
        }

        private void setSceneIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sceneId_ = value.toStringUtf8();
        }

        public static ChangeSceneReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneReq parseFrom(InputStream input) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeSceneReq parseDelimitedFrom(InputStream input) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeSceneReq parseFrom(CodedInputStream input) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChangeSceneReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChangeSceneReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"sceneId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (ChangeSceneReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<ChangeSceneReq>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ChangeSceneReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChangeSceneReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChangeSceneReq, Builder> implements ChangeSceneReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getSceneId() {
                return ((ChangeSceneReq) this.instance).getSceneId();
            }

            public ByteString getSceneIdBytes() {
                return ((ChangeSceneReq) this.instance).getSceneIdBytes();
            }

            public Builder setSceneId(String value) {
                this.copyOnWrite();
                ((ChangeSceneReq) this.instance).setSceneId(value);
                return this;
            }

            public Builder clearSceneId() {
                this.copyOnWrite();
                ((ChangeSceneReq) this.instance).clearSceneId();
                return this;
            }

            public Builder setSceneIdBytes(ByteString value) {
                this.copyOnWrite();
                ((ChangeSceneReq) this.instance).setSceneIdBytes(value);
                return this;
            }
        }

        public static final int SCENE_ID_FIELD_NUMBER = 1;
        private static final ChangeSceneReq DEFAULT_INSTANCE = new ChangeSceneReq();
        private String sceneId_;
        private static volatile Parser<ChangeSceneReq> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(ChangeSceneReq.class, DEFAULT_INSTANCE);
        }
    }

    public interface ChangeSceneRspOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getMsg();

        ByteString getMsgBytes();
    }

    public static final class ChangeSceneRsp extends GeneratedMessageLite<ChangeSceneRsp, ChangeSceneRsp.Builder> implements ChangeSceneRspOrBuilder {
        private ChangeSceneRsp() {
            this.msg_ = "";
        }

        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public String getMsg() {
            return this.msg_;
        }

        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            value.getClass();
            this.msg_ = value;
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        public static ChangeSceneRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeSceneRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeSceneRsp parseFrom(InputStream input) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeSceneRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeSceneRsp parseFrom(CodedInputStream input) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeSceneRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChangeSceneRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChangeSceneRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChangeSceneRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"code_", "msg_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (ChangeSceneRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<ChangeSceneRsp>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ChangeSceneRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChangeSceneRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChangeSceneRsp, Builder> implements ChangeSceneRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCode() {
                return ((ChangeSceneRsp) this.instance).getCode();
            }

            public Builder setCode(int value) {
                this.copyOnWrite();
                ((ChangeSceneRsp) this.instance).setCode(value);
                return this;
            }

            public Builder clearCode() {
                this.copyOnWrite();
                ((ChangeSceneRsp) this.instance).clearCode();
                return this;
            }

            public String getMsg() {
                return ((ChangeSceneRsp) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((ChangeSceneRsp) this.instance).getMsgBytes();
            }

            public Builder setMsg(String value) {
                this.copyOnWrite();
                ((ChangeSceneRsp) this.instance).setMsg(value);
                return this;
            }

            public Builder clearMsg() {
                this.copyOnWrite();
                ((ChangeSceneRsp) this.instance).clearMsg();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                this.copyOnWrite();
                ((ChangeSceneRsp) this.instance).setMsgBytes(value);
                return this;
            }
        }

        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final ChangeSceneRsp DEFAULT_INSTANCE = new ChangeSceneRsp();
        private int code_;
        private String msg_;
        private static volatile Parser<ChangeSceneRsp> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(ChangeSceneRsp.class, DEFAULT_INSTANCE);
        }
    }

    public interface SubReqOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getCmdsList();

        int getCmdsCount();

        int getCmds(int index);
    }

    public static final class SubReq extends GeneratedMessageLite<SubReq, SubReq.Builder> implements SubReqOrBuilder {
        private SubReq() {
            this.cmdsMemoizedSerializedSize = -1;
            this.cmds_ = emptyIntList();
        }

        public List<Integer> getCmdsList() {
            return this.cmds_;
        }

        public int getCmdsCount() {
            return this.cmds_.size();
        }

        public int getCmds(int index) {
            return this.cmds_.getInt(index);
        }

        private void ensureCmdsIsMutable() {
            Internal.IntList tmp = this.cmds_;
            if (!tmp.isModifiable()) {
                this.cmds_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setCmds(int index, int value) {
            this.ensureCmdsIsMutable();
            this.cmds_.setInt(index, value);
        }

        private void addCmds(int value) {
            this.ensureCmdsIsMutable();
            this.cmds_.addInt(value);
        }

        private void addAllCmds(Iterable<? extends Integer> values) {
            this.ensureCmdsIsMutable();
            AbstractMessageLite.addAll(values, this.cmds_);
        }

        private void clearCmds() {
            this.cmds_ = emptyIntList();
        }

        public static SubReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubReq parseFrom(InputStream input) throws IOException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubReq parseDelimitedFrom(InputStream input) throws IOException {
            return (SubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubReq parseFrom(CodedInputStream input) throws IOException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SubReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"cmds_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (SubReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<SubReq>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SubReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SubReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SubReq, Builder> implements SubReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Integer> getCmdsList() {
                return Collections.unmodifiableList((((SubReq) this.instance).getCmdsList()));
            }

            public int getCmdsCount() {
                return ((SubReq) this.instance).getCmdsCount();
            }

            public int getCmds(int index) {
                return ((SubReq) this.instance).getCmds(index);
            }

            public Builder setCmds(int index, int value) {
                this.copyOnWrite();
                ((SubReq) this.instance).setCmds(index, value);
                return this;
            }

            public Builder addCmds(int value) {
                this.copyOnWrite();
                ((SubReq) this.instance).addCmds(value);
                return this;
            }

            public Builder addAllCmds(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((SubReq) this.instance).addAllCmds(values);
                return this;
            }

            public Builder clearCmds() {
                this.copyOnWrite();
                ((SubReq) this.instance).clearCmds();
                return this;
            }
        }

        public static final int CMDS_FIELD_NUMBER = 1;
        private static final SubReq DEFAULT_INSTANCE = new SubReq();
        private int cmdsMemoizedSerializedSize;
        private Internal.IntList cmds_;
        private static volatile Parser<SubReq> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(SubReq.class, DEFAULT_INSTANCE);
        }
    }

    public interface SubRspOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class SubRsp extends GeneratedMessageLite<SubRsp, SubRsp.Builder> implements SubRspOrBuilder {
        private SubRsp() {
        }

        public static SubRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubRsp parseFrom(InputStream input) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubRsp parseFrom(CodedInputStream input) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SubRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (SubRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<SubRsp>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SubRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SubRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SubRsp, Builder> implements SubRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final SubRsp DEFAULT_INSTANCE = new SubRsp();
        private static volatile Parser<SubRsp> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(SubRsp.class, DEFAULT_INSTANCE);
        }
    }

    public interface UnsubReqOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getCmdsList();

        int getCmdsCount();

        int getCmds(int index);
    }

    public static final class UnsubReq extends GeneratedMessageLite<UnsubReq, UnsubReq.Builder> implements UnsubReqOrBuilder {
        private UnsubReq() {
            this.cmdsMemoizedSerializedSize = -1;
            this.cmds_ = emptyIntList();
        }

        public List<Integer> getCmdsList() {
            return this.cmds_;
        }

        public int getCmdsCount() {
            return this.cmds_.size();
        }

        public int getCmds(int index) {
            return this.cmds_.getInt(index);
        }

        private void ensureCmdsIsMutable() {
            Internal.IntList tmp = this.cmds_;
            if (!tmp.isModifiable()) {
                this.cmds_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setCmds(int index, int value) {
            this.ensureCmdsIsMutable();
            this.cmds_.setInt(index, value);
        }

        private void addCmds(int value) {
            this.ensureCmdsIsMutable();
            this.cmds_.addInt(value);
        }

        private void addAllCmds(Iterable<? extends Integer> values) {
            this.ensureCmdsIsMutable();
            AbstractMessageLite.addAll(values, this.cmds_);
        }

        private void clearCmds() {
            this.cmds_ = emptyIntList();
        }

        public static UnsubReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubReq parseFrom(InputStream input) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubReq parseDelimitedFrom(InputStream input) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubReq parseFrom(CodedInputStream input) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnsubReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnsubReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"cmds_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (UnsubReq.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<UnsubReq>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UnsubReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnsubReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnsubReq, Builder> implements UnsubReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Integer> getCmdsList() {
                return Collections.unmodifiableList((((UnsubReq) this.instance).getCmdsList()));
            }

            public int getCmdsCount() {
                return ((UnsubReq) this.instance).getCmdsCount();
            }

            public int getCmds(int index) {
                return ((UnsubReq) this.instance).getCmds(index);
            }

            public Builder setCmds(int index, int value) {
                this.copyOnWrite();
                ((UnsubReq) this.instance).setCmds(index, value);
                return this;
            }

            public Builder addCmds(int value) {
                this.copyOnWrite();
                ((UnsubReq) this.instance).addCmds(value);
                return this;
            }

            public Builder addAllCmds(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((UnsubReq) this.instance).addAllCmds(values);
                return this;
            }

            public Builder clearCmds() {
                this.copyOnWrite();
                ((UnsubReq) this.instance).clearCmds();
                return this;
            }
        }

        public static final int CMDS_FIELD_NUMBER = 1;
        private static final UnsubReq DEFAULT_INSTANCE = new UnsubReq();
        private int cmdsMemoizedSerializedSize;
        private Internal.IntList cmds_;
        private static volatile Parser<UnsubReq> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnsubReq.class, DEFAULT_INSTANCE);
        }
    }

    public interface UnsubRspOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class UnsubRsp extends GeneratedMessageLite<UnsubRsp, UnsubRsp.Builder> implements UnsubRspOrBuilder {
        private UnsubRsp() {
        }

        public static UnsubRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnsubRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubRsp parseFrom(InputStream input) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubRsp parseDelimitedFrom(InputStream input) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubRsp parseFrom(CodedInputStream input) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UnsubRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnsubRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser tmp;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnsubRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    tmp = PARSER;
                    if (tmp == null) {
                        synchronized (UnsubRsp.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = (Parser<UnsubRsp>) tmp;
                            }
                        }
                    }

                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UnsubRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnsubRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnsubRsp, Builder> implements UnsubRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final UnsubRsp DEFAULT_INSTANCE = new UnsubRsp();
        private static volatile Parser<UnsubRsp> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnsubRsp.class, DEFAULT_INSTANCE);
        }
    }

    public enum EVersion implements Internal.EnumLite {
        versionBegin(0),
        version(1),
        UNRECOGNIZED(-1);

        public static final int versionBegin_VALUE = 0;
        public static final int version_VALUE = 1;
        private static final Internal.EnumLiteMap<EVersion> internalValueMap = new Internal.EnumLiteMap() {
            public EVersion findValueByNumber(int number) {
                return EVersion.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static EVersion valueOf(int value) {
            return forNumber(value);
        }

        public static EVersion forNumber(int value) {
            switch (value) {
                case 0:
                    return versionBegin;
                case 1:
                    return version;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EVersion> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EVersionVerifier.INSTANCE;
        }

        private EVersion(int value) {
            this.value = value;
        }

        public static final class EVersionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EVersionVerifier();

            private EVersionVerifier() {
            }

            public boolean isInRange(int number) {
                return EVersion.forNumber(number) != null;
            }
        }
    }

    public enum EOpDefines implements Internal.EnumLite {
        OpBegin(0),
        OpHeartbeat(2),
        OpHeartbeatReply(3),
        OpAuth(7),
        OpAuthReply(8),
        OpRaw(9),
        OpChangeScene(12),
        OpChangeSceneReply(13),
        OpSub(14),
        OpSubReply(15),
        OpUnsub(16),
        OpUnsubReply(17),
        UNRECOGNIZED(-1);

        public static final int OpBegin_VALUE = 0;
        public static final int OpHeartbeat_VALUE = 2;
        public static final int OpHeartbeatReply_VALUE = 3;
        public static final int OpAuth_VALUE = 7;
        public static final int OpAuthReply_VALUE = 8;
        public static final int OpRaw_VALUE = 9;
        public static final int OpChangeScene_VALUE = 12;
        public static final int OpChangeSceneReply_VALUE = 13;
        public static final int OpSub_VALUE = 14;
        public static final int OpSubReply_VALUE = 15;
        public static final int OpUnsub_VALUE = 16;
        public static final int OpUnsubReply_VALUE = 17;
        private static final Internal.EnumLiteMap<EOpDefines> internalValueMap = new Internal.EnumLiteMap() {
            public EOpDefines findValueByNumber(int number) {
                return EOpDefines.forNumber(number);
            }
        };
        private final int value;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static EOpDefines valueOf(int value) {
            return forNumber(value);
        }

        public static EOpDefines forNumber(int value) {
            switch (value) {
                case 0:
                    return OpBegin;
                case 1:
                case 4:
                case 5:
                case 6:
                case 10:
                case 11:
                default:
                    return null;
                case 2:
                    return OpHeartbeat;
                case 3:
                    return OpHeartbeatReply;
                case 7:
                    return OpAuth;
                case 8:
                    return OpAuthReply;
                case 9:
                    return OpRaw;
                case 12:
                    return OpChangeScene;
                case 13:
                    return OpChangeSceneReply;
                case 14:
                    return OpSub;
                case 15:
                    return OpSubReply;
                case 16:
                    return OpUnsub;
                case 17:
                    return OpUnsubReply;
            }
        }

        public static Internal.EnumLiteMap<EOpDefines> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EOpDefinesVerifier.INSTANCE;
        }

        private EOpDefines(int value) {
            this.value = value;
        }

        public static final class EOpDefinesVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EOpDefinesVerifier();

            private EOpDefinesVerifier() {
            }

            public boolean isInRange(int number) {
                return EOpDefines.forNumber(number) != null;
            }
        }
    }
}

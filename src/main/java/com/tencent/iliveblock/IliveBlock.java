package com.tencent.iliveblock;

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

public final class IliveBlock {
    private IliveBlock() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public enum BIG_CMD implements Internal.EnumLite {
        CMD_BLOCK(25600);

        public static final int CMD_BLOCK_VALUE = 25600;
        private final int value;
        private static final Internal.EnumLiteMap<BIG_CMD> internalValueMap = new Internal.EnumLiteMap<BIG_CMD>() {
            public BIG_CMD findValueByNumber(int number) {
                return BIG_CMD.forNumber(number);
            }
        };

        public static Internal.EnumLiteMap<BIG_CMD> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static BIG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static BIG_CMD forNumber(int value) {
            if (value != 25600) {
                return null;
            }
            return CMD_BLOCK;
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

        BIG_CMD(int value) {
            this.value = value;
        }
    }

    public enum SUB_CMD implements Internal.EnumLite {
        BLOCK_USER(1),
        CHECK_BLOCK_USER(2),
        GET_BLOCK_LIST(3),
        GET_BLOCK_DETAIL(4),
        BATCH_CHECK_BLOCK_USER(5);

        public static final int BATCH_CHECK_BLOCK_USER_VALUE = 5;
        public static final int BLOCK_USER_VALUE = 1;
        public static final int CHECK_BLOCK_USER_VALUE = 2;
        public static final int GET_BLOCK_DETAIL_VALUE = 4;
        public static final int GET_BLOCK_LIST_VALUE = 3;
        private final int value;
        private static final Internal.EnumLiteMap<SUB_CMD> internalValueMap = new Internal.EnumLiteMap<SUB_CMD>() {
            public SUB_CMD findValueByNumber(int number) {
                return SUB_CMD.forNumber(number);
            }
        };

        public static Internal.EnumLiteMap<SUB_CMD> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SUB_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SUB_CMD forNumber(int value) {
            if (value == 1) {
                return BLOCK_USER;
            }
            if (value == 2) {
                return CHECK_BLOCK_USER;
            }
            if (value == 3) {
                return GET_BLOCK_LIST;
            }
            if (value == 4) {
                return GET_BLOCK_DETAIL;
            }
            if (value != 5) {
                return null;
            }
            return BATCH_CHECK_BLOCK_USER;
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

        SUB_CMD(int value) {
            this.value = value;
        }
    }

    public interface BlockInfoOrBuilder extends MessageLiteOrBuilder {
        long getState();

        long getUid();

        boolean hasState();

        boolean hasUid();
    }

    public interface BlockUserReqOrBuilder extends MessageLiteOrBuilder {
        int getBlockType();

        int getOpType();

        long getUid();

        boolean hasBlockType();

        boolean hasOpType();

        boolean hasUid();
    }

    public interface BlockUserRspOrBuilder extends MessageLiteOrBuilder {
        ByteString getErrmsg();

        int getResult();

        boolean hasErrmsg();

        boolean hasResult();
    }

    public interface CheckBlockUserReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        boolean hasUid();
    }

    public interface CheckBlockUserRspOrBuilder extends MessageLiteOrBuilder {
        int getHidden();

        int getIgnored();

        int getIsSkip();

        int getResult();

        boolean hasHidden();

        boolean hasIgnored();

        boolean hasIsSkip();

        boolean hasResult();
    }

    public interface GetBlockDetailReqOrBuilder extends MessageLiteOrBuilder {
        int getNum();

        int getStart();

        int getType();

        boolean hasNum();

        boolean hasStart();

        boolean hasType();
    }

    public interface GetBlockDetailRspOrBuilder extends MessageLiteOrBuilder {
        int getIsEnd();

        int getResult();

        UserExt getUserExts(int index);

        int getUserExtsCount();

        List<UserExt> getUserExtsList();

        boolean hasIsEnd();

        boolean hasResult();
    }

    public interface UserExtOrBuilder extends MessageLiteOrBuilder {
        ByteString getLogo();

        String getNick();

        ByteString getNickBytes();

        int getSex();

        ByteString getSignature();

        long getUid();

        boolean hasLogo();

        boolean hasNick();

        boolean hasSex();

        boolean hasSignature();

        boolean hasUid();
    }

    public static final class BlockInfo extends GeneratedMessageLite<BlockInfo, Builder> implements BlockInfoOrBuilder {
        private static final BlockInfo DEFAULT_INSTANCE;
        private static volatile Parser<BlockInfo> PARSER = null;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        private int bitField0_;
        private long state_;
        private long uid_;

        private BlockInfo() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 1;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= -2;
            this.uid_ = 0L;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
        public boolean hasState() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
        public long getState() {
            return this.state_;
        }

        private void setState(long value) {
            this.bitField0_ |= 2;
            this.state_ = value;
        }

        private void clearState() {
            this.bitField0_ &= -3;
            this.state_ = 0L;
        }

        public static BlockInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BlockInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BlockInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BlockInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static BlockInfo parseFrom(InputStream inputStream) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BlockInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BlockInfo blockInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(blockInfo);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BlockInfo, Builder> implements BlockInfoOrBuilder {
            private Builder() {
                super(BlockInfo.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
            public boolean hasUid() {
                return ((BlockInfo) this.instance).hasUid();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
            public long getUid() {
                return ((BlockInfo) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((BlockInfo) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((BlockInfo) this.instance).clearUid();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
            public boolean hasState() {
                return ((BlockInfo) this.instance).hasState();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockInfoOrBuilder
            public long getState() {
                return ((BlockInfo) this.instance).getState();
            }

            public Builder setState(long value) {
                copyOnWrite();
                ((BlockInfo) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((BlockInfo) this.instance).clearState();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BlockInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uid_", "state_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BlockInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (BlockInfo.class) {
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
            BlockInfo blockInfo = new BlockInfo();
            DEFAULT_INSTANCE = blockInfo;
            GeneratedMessageLite.registerDefaultInstance(BlockInfo.class, blockInfo);
        }

        public static BlockInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BlockInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class BlockUserReq extends GeneratedMessageLite<BlockUserReq, Builder> implements BlockUserReqOrBuilder {
        public static final int BLOCK_TYPE_FIELD_NUMBER = 1;
        private static final BlockUserReq DEFAULT_INSTANCE;
        public static final int OP_TYPE_FIELD_NUMBER = 3;
        private static volatile Parser<BlockUserReq> PARSER = null;
        public static final int UID_FIELD_NUMBER = 2;
        private int bitField0_;
        private int blockType_;
        private int opType_;
        private long uid_;

        private BlockUserReq() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public boolean hasBlockType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public int getBlockType() {
            return this.blockType_;
        }

        private void setBlockType(int value) {
            this.bitField0_ |= 1;
            this.blockType_ = value;
        }

        private void clearBlockType() {
            this.bitField0_ &= -2;
            this.blockType_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 2;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= -3;
            this.uid_ = 0L;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public boolean hasOpType() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
        public int getOpType() {
            return this.opType_;
        }

        private void setOpType(int value) {
            this.bitField0_ |= 4;
            this.opType_ = value;
        }

        private void clearOpType() {
            this.bitField0_ &= -5;
            this.opType_ = 0;
        }

        public static BlockUserReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BlockUserReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BlockUserReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BlockUserReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BlockUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockUserReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static BlockUserReq parseFrom(InputStream inputStream) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockUserReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockUserReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockUserReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockUserReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BlockUserReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BlockUserReq blockUserReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(blockUserReq);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BlockUserReq, Builder> implements BlockUserReqOrBuilder {
            private Builder() {
                super(BlockUserReq.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public boolean hasBlockType() {
                return ((BlockUserReq) this.instance).hasBlockType();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public int getBlockType() {
                return ((BlockUserReq) this.instance).getBlockType();
            }

            public Builder setBlockType(int value) {
                copyOnWrite();
                ((BlockUserReq) this.instance).setBlockType(value);
                return this;
            }

            public Builder clearBlockType() {
                copyOnWrite();
                ((BlockUserReq) this.instance).clearBlockType();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public boolean hasUid() {
                return ((BlockUserReq) this.instance).hasUid();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public long getUid() {
                return ((BlockUserReq) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((BlockUserReq) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((BlockUserReq) this.instance).clearUid();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public boolean hasOpType() {
                return ((BlockUserReq) this.instance).hasOpType();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserReqOrBuilder
            public int getOpType() {
                return ((BlockUserReq) this.instance).getOpType();
            }

            public Builder setOpType(int value) {
                copyOnWrite();
                ((BlockUserReq) this.instance).setOpType(value);
                return this;
            }

            public Builder clearOpType() {
                copyOnWrite();
                ((BlockUserReq) this.instance).clearOpType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BlockUserReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "blockType_", "uid_", "opType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1003\u0001\u0003\u100b\u0002", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BlockUserReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (BlockUserReq.class) {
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
            BlockUserReq blockUserReq = new BlockUserReq();
            DEFAULT_INSTANCE = blockUserReq;
            GeneratedMessageLite.registerDefaultInstance(BlockUserReq.class, blockUserReq);
        }

        public static BlockUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BlockUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class BlockUserRsp extends GeneratedMessageLite<BlockUserRsp, Builder> implements BlockUserRspOrBuilder {
        private static final BlockUserRsp DEFAULT_INSTANCE;
        public static final int ERRMSG_FIELD_NUMBER = 2;
        private static volatile Parser<BlockUserRsp> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int bitField0_;
        private ByteString errmsg_ = ByteString.EMPTY;
        private int result_;

        private BlockUserRsp() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
        public boolean hasResult() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.bitField0_ |= 1;
            this.result_ = value;
        }

        private void clearResult() {
            this.bitField0_ &= -2;
            this.result_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
        public boolean hasErrmsg() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
        public ByteString getErrmsg() {
            return this.errmsg_;
        }

        private void setErrmsg(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 2;
            this.errmsg_ = byteString;
        }

        private void clearErrmsg() {
            this.bitField0_ &= -3;
            this.errmsg_ = getDefaultInstance().getErrmsg();
        }

        public static BlockUserRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BlockUserRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BlockUserRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BlockUserRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BlockUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BlockUserRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static BlockUserRsp parseFrom(InputStream inputStream) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockUserRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockUserRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BlockUserRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BlockUserRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BlockUserRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (BlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BlockUserRsp blockUserRsp) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(blockUserRsp);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BlockUserRsp, Builder> implements BlockUserRspOrBuilder {
            private Builder() {
                super(BlockUserRsp.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
            public boolean hasResult() {
                return ((BlockUserRsp) this.instance).hasResult();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
            public int getResult() {
                return ((BlockUserRsp) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((BlockUserRsp) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((BlockUserRsp) this.instance).clearResult();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
            public boolean hasErrmsg() {
                return ((BlockUserRsp) this.instance).hasErrmsg();
            }

            @Override // com.tencent.iliveblock.IliveBlock.BlockUserRspOrBuilder
            public ByteString getErrmsg() {
                return ((BlockUserRsp) this.instance).getErrmsg();
            }

            public Builder setErrmsg(ByteString byteString) {
                copyOnWrite();
                ((BlockUserRsp) this.instance).setErrmsg(byteString);
                return this;
            }

            public Builder clearErrmsg() {
                copyOnWrite();
                ((BlockUserRsp) this.instance).clearErrmsg();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BlockUserRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "result_", "errmsg_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BlockUserRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (BlockUserRsp.class) {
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
            BlockUserRsp blockUserRsp = new BlockUserRsp();
            DEFAULT_INSTANCE = blockUserRsp;
            GeneratedMessageLite.registerDefaultInstance(BlockUserRsp.class, blockUserRsp);
        }

        public static BlockUserRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BlockUserRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class CheckBlockUserReq extends GeneratedMessageLite<CheckBlockUserReq, Builder> implements CheckBlockUserReqOrBuilder {
        private static final CheckBlockUserReq DEFAULT_INSTANCE;
        private static volatile Parser<CheckBlockUserReq> PARSER = null;
        public static final int UID_FIELD_NUMBER = 1;
        private int bitField0_;
        private long uid_;

        private CheckBlockUserReq() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserReqOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserReqOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 1;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= -2;
            this.uid_ = 0L;
        }

        public static CheckBlockUserReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CheckBlockUserReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static CheckBlockUserReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CheckBlockUserReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CheckBlockUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckBlockUserReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static CheckBlockUserReq parseFrom(InputStream inputStream) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckBlockUserReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CheckBlockUserReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckBlockUserReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CheckBlockUserReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CheckBlockUserReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CheckBlockUserReq checkBlockUserReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(checkBlockUserReq);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CheckBlockUserReq, Builder> implements CheckBlockUserReqOrBuilder {
            private Builder() {
                super(CheckBlockUserReq.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserReqOrBuilder
            public boolean hasUid() {
                return ((CheckBlockUserReq) this.instance).hasUid();
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserReqOrBuilder
            public long getUid() {
                return ((CheckBlockUserReq) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((CheckBlockUserReq) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((CheckBlockUserReq) this.instance).clearUid();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CheckBlockUserReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CheckBlockUserReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (CheckBlockUserReq.class) {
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
            CheckBlockUserReq checkBlockUserReq = new CheckBlockUserReq();
            DEFAULT_INSTANCE = checkBlockUserReq;
            GeneratedMessageLite.registerDefaultInstance(CheckBlockUserReq.class, checkBlockUserReq);
        }

        public static CheckBlockUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CheckBlockUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class CheckBlockUserRsp extends GeneratedMessageLite<CheckBlockUserRsp, Builder> implements CheckBlockUserRspOrBuilder {
        private static final CheckBlockUserRsp DEFAULT_INSTANCE;
        public static final int HIDDEN_FIELD_NUMBER = 3;
        public static final int IGNORED_FIELD_NUMBER = 2;
        public static final int IS_SKIP_FIELD_NUMBER = 4;
        private static volatile Parser<CheckBlockUserRsp> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int bitField0_;
        private int hidden_;
        private int ignored_;
        private int isSkip_;
        private int result_;

        private CheckBlockUserRsp() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public boolean hasResult() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.bitField0_ |= 1;
            this.result_ = value;
        }

        private void clearResult() {
            this.bitField0_ &= -2;
            this.result_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public boolean hasIgnored() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public int getIgnored() {
            return this.ignored_;
        }

        private void setIgnored(int value) {
            this.bitField0_ |= 2;
            this.ignored_ = value;
        }

        private void clearIgnored() {
            this.bitField0_ &= -3;
            this.ignored_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public boolean hasHidden() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public int getHidden() {
            return this.hidden_;
        }

        private void setHidden(int value) {
            this.bitField0_ |= 4;
            this.hidden_ = value;
        }

        private void clearHidden() {
            this.bitField0_ &= -5;
            this.hidden_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public boolean hasIsSkip() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
        public int getIsSkip() {
            return this.isSkip_;
        }

        private void setIsSkip(int value) {
            this.bitField0_ |= 8;
            this.isSkip_ = value;
        }

        private void clearIsSkip() {
            this.bitField0_ &= -9;
            this.isSkip_ = 0;
        }

        public static CheckBlockUserRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CheckBlockUserRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static CheckBlockUserRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CheckBlockUserRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CheckBlockUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckBlockUserRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static CheckBlockUserRsp parseFrom(InputStream inputStream) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckBlockUserRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CheckBlockUserRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckBlockUserRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CheckBlockUserRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CheckBlockUserRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CheckBlockUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CheckBlockUserRsp checkBlockUserRsp) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(checkBlockUserRsp);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CheckBlockUserRsp, Builder> implements CheckBlockUserRspOrBuilder {
            private Builder() {
                super(CheckBlockUserRsp.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public boolean hasResult() {
                return ((CheckBlockUserRsp) this.instance).hasResult();
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public int getResult() {
                return ((CheckBlockUserRsp) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).clearResult();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public boolean hasIgnored() {
                return ((CheckBlockUserRsp) this.instance).hasIgnored();
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public int getIgnored() {
                return ((CheckBlockUserRsp) this.instance).getIgnored();
            }

            public Builder setIgnored(int value) {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).setIgnored(value);
                return this;
            }

            public Builder clearIgnored() {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).clearIgnored();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public boolean hasHidden() {
                return ((CheckBlockUserRsp) this.instance).hasHidden();
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public int getHidden() {
                return ((CheckBlockUserRsp) this.instance).getHidden();
            }

            public Builder setHidden(int value) {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).setHidden(value);
                return this;
            }

            public Builder clearHidden() {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).clearHidden();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public boolean hasIsSkip() {
                return ((CheckBlockUserRsp) this.instance).hasIsSkip();
            }

            @Override // com.tencent.iliveblock.IliveBlock.CheckBlockUserRspOrBuilder
            public int getIsSkip() {
                return ((CheckBlockUserRsp) this.instance).getIsSkip();
            }

            public Builder setIsSkip(int value) {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).setIsSkip(value);
                return this;
            }

            public Builder clearIsSkip() {
                copyOnWrite();
                ((CheckBlockUserRsp) this.instance).clearIsSkip();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CheckBlockUserRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "result_", "ignored_", "hidden_", "isSkip_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CheckBlockUserRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (CheckBlockUserRsp.class) {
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
            CheckBlockUserRsp checkBlockUserRsp = new CheckBlockUserRsp();
            DEFAULT_INSTANCE = checkBlockUserRsp;
            GeneratedMessageLite.registerDefaultInstance(CheckBlockUserRsp.class, checkBlockUserRsp);
        }

        public static CheckBlockUserRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CheckBlockUserRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class GetBlockDetailReq extends GeneratedMessageLite<GetBlockDetailReq, Builder> implements GetBlockDetailReqOrBuilder {
        private static final GetBlockDetailReq DEFAULT_INSTANCE;
        public static final int NUM_FIELD_NUMBER = 3;
        private static volatile Parser<GetBlockDetailReq> PARSER = null;
        public static final int START_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int bitField0_;
        private int num_;
        private int start_;
        private int type_;

        private GetBlockDetailReq() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 1;
            this.type_ = value;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public boolean hasStart() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public int getStart() {
            return this.start_;
        }

        private void setStart(int value) {
            this.bitField0_ |= 2;
            this.start_ = value;
        }

        private void clearStart() {
            this.bitField0_ &= -3;
            this.start_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public boolean hasNum() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
        public int getNum() {
            return this.num_;
        }

        private void setNum(int value) {
            this.bitField0_ |= 4;
            this.num_ = value;
        }

        private void clearNum() {
            this.bitField0_ &= -5;
            this.num_ = 0;
        }

        public static GetBlockDetailReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GetBlockDetailReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GetBlockDetailReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GetBlockDetailReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GetBlockDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetBlockDetailReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static GetBlockDetailReq parseFrom(InputStream inputStream) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetBlockDetailReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetBlockDetailReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetBlockDetailReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetBlockDetailReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static GetBlockDetailReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetBlockDetailReq getBlockDetailReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(getBlockDetailReq);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetBlockDetailReq, Builder> implements GetBlockDetailReqOrBuilder {
            private Builder() {
                super(GetBlockDetailReq.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public boolean hasType() {
                return ((GetBlockDetailReq) this.instance).hasType();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public int getType() {
                return ((GetBlockDetailReq) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).clearType();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public boolean hasStart() {
                return ((GetBlockDetailReq) this.instance).hasStart();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public int getStart() {
                return ((GetBlockDetailReq) this.instance).getStart();
            }

            public Builder setStart(int value) {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).setStart(value);
                return this;
            }

            public Builder clearStart() {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).clearStart();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public boolean hasNum() {
                return ((GetBlockDetailReq) this.instance).hasNum();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailReqOrBuilder
            public int getNum() {
                return ((GetBlockDetailReq) this.instance).getNum();
            }

            public Builder setNum(int value) {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).setNum(value);
                return this;
            }

            public Builder clearNum() {
                copyOnWrite();
                ((GetBlockDetailReq) this.instance).clearNum();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetBlockDetailReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "type_", "start_", "num_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GetBlockDetailReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetBlockDetailReq.class) {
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
            GetBlockDetailReq getBlockDetailReq = new GetBlockDetailReq();
            DEFAULT_INSTANCE = getBlockDetailReq;
            GeneratedMessageLite.registerDefaultInstance(GetBlockDetailReq.class, getBlockDetailReq);
        }

        public static GetBlockDetailReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetBlockDetailReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class GetBlockDetailRsp extends GeneratedMessageLite<GetBlockDetailRsp, Builder> implements GetBlockDetailRspOrBuilder {
        private static final GetBlockDetailRsp DEFAULT_INSTANCE;
        public static final int IS_END_FIELD_NUMBER = 2;
        private static volatile Parser<GetBlockDetailRsp> PARSER = null;
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int USER_EXTS_FIELD_NUMBER = 3;
        private int bitField0_;
        private int isEnd_;
        private int result_;
        private Internal.ProtobufList<UserExt> userExts_ = GeneratedMessageLite.emptyProtobufList();

        private GetBlockDetailRsp() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public boolean hasResult() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.bitField0_ |= 1;
            this.result_ = value;
        }

        private void clearResult() {
            this.bitField0_ &= -2;
            this.result_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public boolean hasIsEnd() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public int getIsEnd() {
            return this.isEnd_;
        }

        private void setIsEnd(int value) {
            this.bitField0_ |= 2;
            this.isEnd_ = value;
        }

        private void clearIsEnd() {
            this.bitField0_ &= -3;
            this.isEnd_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public List<UserExt> getUserExtsList() {
            return this.userExts_;
        }

        public List<? extends UserExtOrBuilder> getUserExtsOrBuilderList() {
            return this.userExts_;
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public int getUserExtsCount() {
            return this.userExts_.size();
        }

        @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
        public UserExt getUserExts(int index) {
            return this.userExts_.get(index);
        }

        public UserExtOrBuilder getUserExtsOrBuilder(int index) {
            return this.userExts_.get(index);
        }

        private void ensureUserExtsIsMutable() {
            Internal.ProtobufList<UserExt> protobufList = this.userExts_;
            if (!protobufList.isModifiable()) {
                this.userExts_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setUserExts(int index, UserExt userExt) {
            userExt.getClass();
            ensureUserExtsIsMutable();
            this.userExts_.set(index, userExt);
        }

        private void addUserExts(UserExt userExt) {
            userExt.getClass();
            ensureUserExtsIsMutable();
            this.userExts_.add(userExt);
        }

        private void addUserExts(int index, UserExt userExt) {
            userExt.getClass();
            ensureUserExtsIsMutable();
            this.userExts_.add(index, userExt);
        }

        private void addAllUserExts(Iterable<? extends UserExt> iterable) {
            ensureUserExtsIsMutable();
            AbstractMessageLite.addAll(iterable, this.userExts_);
        }

        private void clearUserExts() {
            this.userExts_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeUserExts(int index) {
            ensureUserExtsIsMutable();
            this.userExts_.remove(index);
        }

        public static GetBlockDetailRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GetBlockDetailRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GetBlockDetailRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GetBlockDetailRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GetBlockDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetBlockDetailRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static GetBlockDetailRsp parseFrom(InputStream inputStream) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetBlockDetailRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetBlockDetailRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetBlockDetailRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetBlockDetailRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static GetBlockDetailRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GetBlockDetailRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetBlockDetailRsp getBlockDetailRsp) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(getBlockDetailRsp);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetBlockDetailRsp, Builder> implements GetBlockDetailRspOrBuilder {
            private Builder() {
                super(GetBlockDetailRsp.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public boolean hasResult() {
                return ((GetBlockDetailRsp) this.instance).hasResult();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public int getResult() {
                return ((GetBlockDetailRsp) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).clearResult();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public boolean hasIsEnd() {
                return ((GetBlockDetailRsp) this.instance).hasIsEnd();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public int getIsEnd() {
                return ((GetBlockDetailRsp) this.instance).getIsEnd();
            }

            public Builder setIsEnd(int value) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).setIsEnd(value);
                return this;
            }

            public Builder clearIsEnd() {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).clearIsEnd();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public List<UserExt> getUserExtsList() {
                return Collections.unmodifiableList(((GetBlockDetailRsp) this.instance).getUserExtsList());
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public int getUserExtsCount() {
                return ((GetBlockDetailRsp) this.instance).getUserExtsCount();
            }

            @Override // com.tencent.iliveblock.IliveBlock.GetBlockDetailRspOrBuilder
            public UserExt getUserExts(int index) {
                return ((GetBlockDetailRsp) this.instance).getUserExts(index);
            }

            public Builder setUserExts(int index, UserExt userExt) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).setUserExts(index, userExt);
                return this;
            }

            public Builder setUserExts(int index, UserExt.Builder builder) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).setUserExts(index, builder.build());
                return this;
            }

            public Builder addUserExts(UserExt userExt) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).addUserExts(userExt);
                return this;
            }

            public Builder addUserExts(int index, UserExt userExt) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).addUserExts(index, userExt);
                return this;
            }

            public Builder addUserExts(UserExt.Builder builder) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).addUserExts(builder.build());
                return this;
            }

            public Builder addUserExts(int index, UserExt.Builder builder) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).addUserExts(index, builder.build());
                return this;
            }

            public Builder addAllUserExts(Iterable<? extends UserExt> iterable) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).addAllUserExts(iterable);
                return this;
            }

            public Builder clearUserExts() {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).clearUserExts();
                return this;
            }

            public Builder removeUserExts(int index) {
                copyOnWrite();
                ((GetBlockDetailRsp) this.instance).removeUserExts(index);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetBlockDetailRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "result_", "isEnd_", "userExts_", UserExt.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u100b\u0001\u0003\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GetBlockDetailRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetBlockDetailRsp.class) {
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
            GetBlockDetailRsp getBlockDetailRsp = new GetBlockDetailRsp();
            DEFAULT_INSTANCE = getBlockDetailRsp;
            GeneratedMessageLite.registerDefaultInstance(GetBlockDetailRsp.class, getBlockDetailRsp);
        }

        public static GetBlockDetailRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetBlockDetailRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class UserExt extends GeneratedMessageLite<UserExt, Builder> implements UserExtOrBuilder {
        private static final UserExt DEFAULT_INSTANCE;
        public static final int LOGO_FIELD_NUMBER = 4;
        public static final int NICK_FIELD_NUMBER = 2;
        private static volatile Parser<UserExt> PARSER = null;
        public static final int SEX_FIELD_NUMBER = 3;
        public static final int SIGNATURE_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 1;
        private int bitField0_;
        private int sex_;
        private long uid_;
        private String nick_ = "";
        private ByteString logo_;
        private ByteString signature_ = logo_ = ByteString.EMPTY;

        private UserExt() {
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 1;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= -2;
            this.uid_ = 0L;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public boolean hasNick() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public String getNick() {
            return this.nick_;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public ByteString getNickBytes() {
            return ByteString.copyFromUtf8(this.nick_);
        }

        private void setNick(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.nick_ = value;
        }

        private void clearNick() {
            this.bitField0_ &= -3;
            this.nick_ = getDefaultInstance().getNick();
        }

        private void setNickBytes(ByteString byteString) {
            this.nick_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public boolean hasSex() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public int getSex() {
            return this.sex_;
        }

        private void setSex(int value) {
            this.bitField0_ |= 4;
            this.sex_ = value;
        }

        private void clearSex() {
            this.bitField0_ &= -5;
            this.sex_ = 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public boolean hasLogo() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public ByteString getLogo() {
            return this.logo_;
        }

        private void setLogo(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 8;
            this.logo_ = byteString;
        }

        private void clearLogo() {
            this.bitField0_ &= -9;
            this.logo_ = getDefaultInstance().getLogo();
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public boolean hasSignature() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
        public ByteString getSignature() {
            return this.signature_;
        }

        private void setSignature(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 16;
            this.signature_ = byteString;
        }

        private void clearSignature() {
            this.bitField0_ &= -17;
            this.signature_ = getDefaultInstance().getSignature();
        }

        public static UserExt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UserExt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UserExt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UserExt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UserExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserExt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UserExt parseFrom(InputStream inputStream) throws IOException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserExt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserExt parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (UserExt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserExt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UserExt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserExt parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UserExt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserExt userExt) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(userExt);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserExt, Builder> implements UserExtOrBuilder {
            private Builder() {
                super(UserExt.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public boolean hasUid() {
                return ((UserExt) this.instance).hasUid();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public long getUid() {
                return ((UserExt) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((UserExt) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UserExt) this.instance).clearUid();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public boolean hasNick() {
                return ((UserExt) this.instance).hasNick();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public String getNick() {
                return ((UserExt) this.instance).getNick();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public ByteString getNickBytes() {
                return ((UserExt) this.instance).getNickBytes();
            }

            public Builder setNick(String value) {
                copyOnWrite();
                ((UserExt) this.instance).setNick(value);
                return this;
            }

            public Builder clearNick() {
                copyOnWrite();
                ((UserExt) this.instance).clearNick();
                return this;
            }

            public Builder setNickBytes(ByteString byteString) {
                copyOnWrite();
                ((UserExt) this.instance).setNickBytes(byteString);
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public boolean hasSex() {
                return ((UserExt) this.instance).hasSex();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public int getSex() {
                return ((UserExt) this.instance).getSex();
            }

            public Builder setSex(int value) {
                copyOnWrite();
                ((UserExt) this.instance).setSex(value);
                return this;
            }

            public Builder clearSex() {
                copyOnWrite();
                ((UserExt) this.instance).clearSex();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public boolean hasLogo() {
                return ((UserExt) this.instance).hasLogo();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public ByteString getLogo() {
                return ((UserExt) this.instance).getLogo();
            }

            public Builder setLogo(ByteString byteString) {
                copyOnWrite();
                ((UserExt) this.instance).setLogo(byteString);
                return this;
            }

            public Builder clearLogo() {
                copyOnWrite();
                ((UserExt) this.instance).clearLogo();
                return this;
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public boolean hasSignature() {
                return ((UserExt) this.instance).hasSignature();
            }

            @Override // com.tencent.iliveblock.IliveBlock.UserExtOrBuilder
            public ByteString getSignature() {
                return ((UserExt) this.instance).getSignature();
            }

            public Builder setSignature(ByteString byteString) {
                copyOnWrite();
                ((UserExt) this.instance).setSignature(byteString);
                return this;
            }

            public Builder clearSignature() {
                copyOnWrite();
                ((UserExt) this.instance).clearSignature();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserExt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "uid_", "nick_", "sex_", "logo_", "signature_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100a\u0003\u0005\u100a\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserExt> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserExt.class) {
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
            UserExt userExt = new UserExt();
            DEFAULT_INSTANCE = userExt;
            GeneratedMessageLite.registerDefaultInstance(UserExt.class, userExt);
        }

        public static UserExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

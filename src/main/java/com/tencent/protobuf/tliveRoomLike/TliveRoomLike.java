package com.tencent.protobuf.tliveRoomLike;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TliveRoomLike {
    private TliveRoomLike() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf enum {@code tliveRoomLike.BIG_CMD}
     */
    public enum BIG_CMD
             implements Internal.EnumLite {
        /**
         * <code>TLIVE_ROOM_LIKE = 1341;</code>
         */
        TLIVE_ROOM_LIKE(1341),
        ;

        /**
         * <code>TLIVE_ROOM_LIKE = 1341;</code>
         */
        public static final int TLIVE_ROOM_LIKE_VALUE = 1341;


        @java.lang.Override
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
                case 1341: return TLIVE_ROOM_LIKE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<BIG_CMD>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                BIG_CMD> internalValueMap =
                new Internal.EnumLiteMap<BIG_CMD>() {
                    @java.lang.Override
                    public BIG_CMD findValueByNumber(int number) {
                        return BIG_CMD.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return BIG_CMDVerifier.INSTANCE;
        }

        public static final class BIG_CMDVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BIG_CMDVerifier();
            private BIG_CMDVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
                return BIG_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        private BIG_CMD(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code tliveRoomLike.SUB_CMD}
     */
    public enum SUB_CMD
             implements Internal.EnumLite {
        /**
         * <code>RoomLike = 1;</code>
         */
        RoomLike(1),
        /**
         * <code>GetRoomLikeNum = 2;</code>
         */
        GetRoomLikeNum(2),
        ;

        /**
         * <code>RoomLike = 1;</code>
         */
        public static final int RoomLike_VALUE = 1;

        /**
         * <code>GetRoomLikeNum = 2;</code>
         */
        public static final int GetRoomLikeNum_VALUE = 2;


        @java.lang.Override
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
                case 1: return RoomLike;
                case 2: return GetRoomLikeNum;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SUB_CMD>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SUB_CMD> internalValueMap =
                new Internal.EnumLiteMap<SUB_CMD>() {
                    @java.lang.Override
                    public SUB_CMD findValueByNumber(int number) {
                        return SUB_CMD.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return SUB_CMDVerifier.INSTANCE;
        }

        public static final class SUB_CMDVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SUB_CMDVerifier();
            private SUB_CMDVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
                return SUB_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        private SUB_CMD(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code tliveRoomLike.ErrCode}
     */
    public enum ErrCode
             implements Internal.EnumLite {
        /**
         * <code>ErrProgramID = 1;</code>
         */
        ErrProgramID(1),
        /**
         * <code>ErrNet = 2;</code>
         */
        ErrNet(2),
        /**
         * <code>ErrParam = 3;</code>
         */
        ErrParam(3),
        ;

        /**
         * <code>ErrProgramID = 1;</code>
         */
        public static final int ErrProgramID_VALUE = 1;

        /**
         * <code>ErrNet = 2;</code>
         */
        public static final int ErrNet_VALUE = 2;

        /**
         * <code>ErrParam = 3;</code>
         */
        public static final int ErrParam_VALUE = 3;


        @java.lang.Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ErrCode valueOf(int value) {
            return forNumber(value);
        }

        public static ErrCode forNumber(int value) {
            switch (value) {
                case 1: return ErrProgramID;
                case 2: return ErrNet;
                case 3: return ErrParam;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ErrCode>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ErrCode> internalValueMap =
                new Internal.EnumLiteMap<ErrCode>() {
                    @java.lang.Override
                    public ErrCode findValueByNumber(int number) {
                        return ErrCode.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return ErrCodeVerifier.INSTANCE;
        }

        public static final class ErrCodeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ErrCodeVerifier();
            private ErrCodeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
                return ErrCode.forNumber(number) != null;
            }
        }

        private final int value;

        private ErrCode(int value) {
            this.value = value;
        }
    }

    public interface GetRoomLikeNumReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:tliveRoomLike.GetRoomLikeNumReq)
            MessageLiteOrBuilder {

        /**
         * <code>optional string programId = 1;</code>
         * @return Whether the programId field is set.
         */
        boolean hasProgramId();
        /**
         * <code>optional string programId = 1;</code>
         * @return The programId.
         */
        String getProgramId();
        /**
         * <code>optional string programId = 1;</code>
         * @return The bytes for programId.
         */
        ByteString
                getProgramIdBytes();
    }
    /**
     * <pre>
     *=========================  "拉取点赞数"协议 =========================
     * </pre>
     *
     * Protobuf type {@code tliveRoomLike.GetRoomLikeNumReq}
     */
    public  static final class GetRoomLikeNumReq extends
            GeneratedMessageLite<
            GetRoomLikeNumReq, GetRoomLikeNumReq.Builder> implements
            // @@protoc_insertion_point(message_implements:tliveRoomLike.GetRoomLikeNumReq)
            GetRoomLikeNumReqOrBuilder {
        private GetRoomLikeNumReq() {
            programId_ = "";
        }
        private int bitField0_;
        public static final int PROGRAM_ID_FIELD_NUMBER = 1;
        private String programId_;
        /**
         * <code>optional string programId = 1;</code>
         * @return Whether the programId field is set.
         */
        @java.lang.Override
        public boolean hasProgramId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string programId = 1;</code>
         * @return The programId.
         */
        @java.lang.Override
        public String getProgramId() {
            return programId_;
        }
        /**
         * <code>optional string programId = 1;</code>
         * @return The bytes for programId.
         */
        @java.lang.Override
        public ByteString
                getProgramIdBytes() {
            return ByteString.copyFromUtf8(programId_);
        }
        /**
         * <code>optional string programId = 1;</code>
         * @param value The programId to set.
         */
        private void setProgramId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            programId_ = value;
        }
        /**
         * <code>optional string programId = 1;</code>
         */
        private void clearProgramId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            programId_ = getDefaultInstance().getProgramId();
        }
        /**
         * <code>optional string programId = 1;</code>
         * @param value The bytes for programId to set.
         */
        private void setProgramIdBytes(
                ByteString value) {
            programId_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static GetRoomLikeNumReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumReq parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetRoomLikeNumReq parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetRoomLikeNumReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GetRoomLikeNumReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         *=========================  "拉取点赞数"协议 =========================
         * </pre>
         *
         * Protobuf type {@code tliveRoomLike.GetRoomLikeNumReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                GetRoomLikeNumReq, Builder> implements
                // @@protoc_insertion_point(builder_implements:tliveRoomLike.GetRoomLikeNumReq)
                GetRoomLikeNumReqOrBuilder {
            // Construct using com.tencent.protobuf.tliveRoomLike.TliveRoomLike.GetRoomLikeNumReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string programId = 1;</code>
             * @return Whether the programId field is set.
             */
            @java.lang.Override
            public boolean hasProgramId() {
                return instance.hasProgramId();
            }
            /**
             * <code>optional string programId = 1;</code>
             * @return The programId.
             */
            @java.lang.Override
            public String getProgramId() {
                return instance.getProgramId();
            }
            /**
             * <code>optional string programId = 1;</code>
             * @return The bytes for programId.
             */
            @java.lang.Override
            public ByteString
                    getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }
            /**
             * <code>optional string programId = 1;</code>
             * @param value The programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramId(
                    String value) {
                copyOnWrite();
                instance.setProgramId(value);
                return this;
            }
            /**
             * <code>optional string programId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }
            /**
             * <code>optional string programId = 1;</code>
             * @param value The bytes for programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:tliveRoomLike.GetRoomLikeNumReq)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetRoomLikeNumReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "programId_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000" +
                                    "";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetRoomLikeNumReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetRoomLikeNumReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:tliveRoomLike.GetRoomLikeNumReq)
        private static final GetRoomLikeNumReq DEFAULT_INSTANCE;
        static {
            GetRoomLikeNumReq defaultInstance = new GetRoomLikeNumReq();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GetRoomLikeNumReq.class, defaultInstance);
        }

        public static GetRoomLikeNumReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetRoomLikeNumReq> PARSER;

        public static Parser<GetRoomLikeNumReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetRoomLikeNumRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:tliveRoomLike.GetRoomLikeNumRsp)
            MessageLiteOrBuilder {

        /**
         * <code>optional int32 ret = 1;</code>
         * @return Whether the ret field is set.
         */
        boolean hasRet();
        /**
         * <code>optional int32 ret = 1;</code>
         * @return The ret.
         */
        int getRet();

        /**
         * <code>optional string err = 2;</code>
         * @return Whether the err field is set.
         */
        boolean hasErr();
        /**
         * <code>optional string err = 2;</code>
         * @return The err.
         */
        String getErr();
        /**
         * <code>optional string err = 2;</code>
         * @return The bytes for err.
         */
        ByteString
                getErrBytes();

        /**
         * <code>optional string data = 3;</code>
         * @return Whether the data field is set.
         */
        boolean hasData();
        /**
         * <code>optional string data = 3;</code>
         * @return The data.
         */
        String getData();
        /**
         * <code>optional string data = 3;</code>
         * @return The bytes for data.
         */
        ByteString
                getDataBytes();

        /**
         * <code>optional int64 total = 4;</code>
         * @return Whether the total field is set.
         */
        boolean hasTotal();
        /**
         * <code>optional int64 total = 4;</code>
         * @return The total.
         */
        long getTotal();
    }
    /**
     * Protobuf type {@code tliveRoomLike.GetRoomLikeNumRsp}
     */
    public  static final class GetRoomLikeNumRsp extends
            GeneratedMessageLite<
            GetRoomLikeNumRsp, GetRoomLikeNumRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:tliveRoomLike.GetRoomLikeNumRsp)
            GetRoomLikeNumRspOrBuilder {
        private GetRoomLikeNumRsp() {
            err_ = "";
            data_ = "";
        }
        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;
        /**
         * <code>optional int32 ret = 1;</code>
         * @return Whether the ret field is set.
         */
        @java.lang.Override
        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 ret = 1;</code>
         * @return The ret.
         */
        @java.lang.Override
        public int getRet() {
            return ret_;
        }
        /**
         * <code>optional int32 ret = 1;</code>
         * @param value The ret to set.
         */
        private void setRet(int value) {
            bitField0_ |= 0x00000001;
            ret_ = value;
        }
        /**
         * <code>optional int32 ret = 1;</code>
         */
        private void clearRet() {
            bitField0_ = (bitField0_ & ~0x00000001);
            ret_ = 0;
        }

        public static final int ERR_FIELD_NUMBER = 2;
        private String err_;
        /**
         * <code>optional string err = 2;</code>
         * @return Whether the err field is set.
         */
        @java.lang.Override
        public boolean hasErr() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string err = 2;</code>
         * @return The err.
         */
        @java.lang.Override
        public String getErr() {
            return err_;
        }
        /**
         * <code>optional string err = 2;</code>
         * @return The bytes for err.
         */
        @java.lang.Override
        public ByteString
                getErrBytes() {
            return ByteString.copyFromUtf8(err_);
        }
        /**
         * <code>optional string err = 2;</code>
         * @param value The err to set.
         */
        private void setErr(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            err_ = value;
        }
        /**
         * <code>optional string err = 2;</code>
         */
        private void clearErr() {
            bitField0_ = (bitField0_ & ~0x00000002);
            err_ = getDefaultInstance().getErr();
        }
        /**
         * <code>optional string err = 2;</code>
         * @param value The bytes for err to set.
         */
        private void setErrBytes(
                ByteString value) {
            err_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int DATA_FIELD_NUMBER = 3;
        private String data_;
        /**
         * <code>optional string data = 3;</code>
         * @return Whether the data field is set.
         */
        @java.lang.Override
        public boolean hasData() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional string data = 3;</code>
         * @return The data.
         */
        @java.lang.Override
        public String getData() {
            return data_;
        }
        /**
         * <code>optional string data = 3;</code>
         * @return The bytes for data.
         */
        @java.lang.Override
        public ByteString
                getDataBytes() {
            return ByteString.copyFromUtf8(data_);
        }
        /**
         * <code>optional string data = 3;</code>
         * @param value The data to set.
         */
        private void setData(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            data_ = value;
        }
        /**
         * <code>optional string data = 3;</code>
         */
        private void clearData() {
            bitField0_ = (bitField0_ & ~0x00000004);
            data_ = getDefaultInstance().getData();
        }
        /**
         * <code>optional string data = 3;</code>
         * @param value The bytes for data to set.
         */
        private void setDataBytes(
                ByteString value) {
            data_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int TOTAL_FIELD_NUMBER = 4;
        private long total_;
        /**
         * <code>optional int64 total = 4;</code>
         * @return Whether the total field is set.
         */
        @java.lang.Override
        public boolean hasTotal() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional int64 total = 4;</code>
         * @return The total.
         */
        @java.lang.Override
        public long getTotal() {
            return total_;
        }
        /**
         * <code>optional int64 total = 4;</code>
         * @param value The total to set.
         */
        private void setTotal(long value) {
            bitField0_ |= 0x00000008;
            total_ = value;
        }
        /**
         * <code>optional int64 total = 4;</code>
         */
        private void clearTotal() {
            bitField0_ = (bitField0_ & ~0x00000008);
            total_ = 0L;
        }

        public static GetRoomLikeNumRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetRoomLikeNumRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetRoomLikeNumRsp parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetRoomLikeNumRsp parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetRoomLikeNumRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetRoomLikeNumRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GetRoomLikeNumRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code tliveRoomLike.GetRoomLikeNumRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                GetRoomLikeNumRsp, Builder> implements
                // @@protoc_insertion_point(builder_implements:tliveRoomLike.GetRoomLikeNumRsp)
                GetRoomLikeNumRspOrBuilder {
            // Construct using com.tencent.protobuf.tliveRoomLike.TliveRoomLike.GetRoomLikeNumRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 ret = 1;</code>
             * @return Whether the ret field is set.
             */
            @java.lang.Override
            public boolean hasRet() {
                return instance.hasRet();
            }
            /**
             * <code>optional int32 ret = 1;</code>
             * @return The ret.
             */
            @java.lang.Override
            public int getRet() {
                return instance.getRet();
            }
            /**
             * <code>optional int32 ret = 1;</code>
             * @param value The ret to set.
             * @return This builder for chaining.
             */
            public Builder setRet(int value) {
                copyOnWrite();
                instance.setRet(value);
                return this;
            }
            /**
             * <code>optional int32 ret = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearRet() {
                copyOnWrite();
                instance.clearRet();
                return this;
            }

            /**
             * <code>optional string err = 2;</code>
             * @return Whether the err field is set.
             */
            @java.lang.Override
            public boolean hasErr() {
                return instance.hasErr();
            }
            /**
             * <code>optional string err = 2;</code>
             * @return The err.
             */
            @java.lang.Override
            public String getErr() {
                return instance.getErr();
            }
            /**
             * <code>optional string err = 2;</code>
             * @return The bytes for err.
             */
            @java.lang.Override
            public ByteString
                    getErrBytes() {
                return instance.getErrBytes();
            }
            /**
             * <code>optional string err = 2;</code>
             * @param value The err to set.
             * @return This builder for chaining.
             */
            public Builder setErr(
                    String value) {
                copyOnWrite();
                instance.setErr(value);
                return this;
            }
            /**
             * <code>optional string err = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearErr() {
                copyOnWrite();
                instance.clearErr();
                return this;
            }
            /**
             * <code>optional string err = 2;</code>
             * @param value The bytes for err to set.
             * @return This builder for chaining.
             */
            public Builder setErrBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrBytes(value);
                return this;
            }

            /**
             * <code>optional string data = 3;</code>
             * @return Whether the data field is set.
             */
            @java.lang.Override
            public boolean hasData() {
                return instance.hasData();
            }
            /**
             * <code>optional string data = 3;</code>
             * @return The data.
             */
            @java.lang.Override
            public String getData() {
                return instance.getData();
            }
            /**
             * <code>optional string data = 3;</code>
             * @return The bytes for data.
             */
            @java.lang.Override
            public ByteString
                    getDataBytes() {
                return instance.getDataBytes();
            }
            /**
             * <code>optional string data = 3;</code>
             * @param value The data to set.
             * @return This builder for chaining.
             */
            public Builder setData(
                    String value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * <code>optional string data = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
            /**
             * <code>optional string data = 3;</code>
             * @param value The bytes for data to set.
             * @return This builder for chaining.
             */
            public Builder setDataBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDataBytes(value);
                return this;
            }

            /**
             * <code>optional int64 total = 4;</code>
             * @return Whether the total field is set.
             */
            @java.lang.Override
            public boolean hasTotal() {
                return instance.hasTotal();
            }
            /**
             * <code>optional int64 total = 4;</code>
             * @return The total.
             */
            @java.lang.Override
            public long getTotal() {
                return instance.getTotal();
            }
            /**
             * <code>optional int64 total = 4;</code>
             * @param value The total to set.
             * @return This builder for chaining.
             */
            public Builder setTotal(long value) {
                copyOnWrite();
                instance.setTotal(value);
                return this;
            }
            /**
             * <code>optional int64 total = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTotal() {
                copyOnWrite();
                instance.clearTotal();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:tliveRoomLike.GetRoomLikeNumRsp)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetRoomLikeNumRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "ret_",
                            "err_",
                            "data_",
                            "total_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                                    "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetRoomLikeNumRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetRoomLikeNumRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:tliveRoomLike.GetRoomLikeNumRsp)
        private static final GetRoomLikeNumRsp DEFAULT_INSTANCE;
        static {
            GetRoomLikeNumRsp defaultInstance = new GetRoomLikeNumRsp();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GetRoomLikeNumRsp.class, defaultInstance);
        }

        public static GetRoomLikeNumRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetRoomLikeNumRsp> PARSER;

        public static Parser<GetRoomLikeNumRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoomLikePushDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:tliveRoomLike.RoomLikePushData)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         * @return Whether the total field is set.
         */
        boolean hasTotal();
        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         * @return The total.
         */
        long getTotal();

        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         * @return Whether the interval field is set.
         */
        boolean hasInterval();
        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         * @return The interval.
         */
        long getInterval();

        /**
         * <code>optional int64 value = 3;</code>
         * @return Whether the value field is set.
         */
        boolean hasValue();
        /**
         * <code>optional int64 value = 3;</code>
         * @return The value.
         */
        long getValue();

        /**
         * <code>optional string programId = 4;</code>
         * @return Whether the programId field is set.
         */
        boolean hasProgramId();
        /**
         * <code>optional string programId = 4;</code>
         * @return The programId.
         */
        String getProgramId();
        /**
         * <code>optional string programId = 4;</code>
         * @return The bytes for programId.
         */
        ByteString
                getProgramIdBytes();
    }
    /**
     * <pre>
     * 房间点赞上报数据
     * </pre>
     *
     * Protobuf type {@code tliveRoomLike.RoomLikePushData}
     */
    public  static final class RoomLikePushData extends
            GeneratedMessageLite<
            RoomLikePushData, RoomLikePushData.Builder> implements
            // @@protoc_insertion_point(message_implements:tliveRoomLike.RoomLikePushData)
            RoomLikePushDataOrBuilder {
        private RoomLikePushData() {
            programId_ = "";
        }
        private int bitField0_;
        public static final int TOTAL_FIELD_NUMBER = 1;
        private long total_;
        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         * @return Whether the total field is set.
         */
        @java.lang.Override
        public boolean hasTotal() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         * @return The total.
         */
        @java.lang.Override
        public long getTotal() {
            return total_;
        }
        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         * @param value The total to set.
         */
        private void setTotal(long value) {
            bitField0_ |= 0x00000001;
            total_ = value;
        }
        /**
         * <pre>
         * 累计点赞数
         * </pre>
         *
         * <code>optional int64 total = 1;</code>
         */
        private void clearTotal() {
            bitField0_ = (bitField0_ & ~0x00000001);
            total_ = 0L;
        }

        public static final int INTERVAL_FIELD_NUMBER = 2;
        private long interval_;
        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         * @return Whether the interval field is set.
         */
        @java.lang.Override
        public boolean hasInterval() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         * @return The interval.
         */
        @java.lang.Override
        public long getInterval() {
            return interval_;
        }
        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         * @param value The interval to set.
         */
        private void setInterval(long value) {
            bitField0_ |= 0x00000002;
            interval_ = value;
        }
        /**
         * <pre>
         * 点赞的间隔
         * </pre>
         *
         * <code>optional int64 interval = 2;</code>
         */
        private void clearInterval() {
            bitField0_ = (bitField0_ & ~0x00000002);
            interval_ = 0L;
        }

        public static final int VALUE_FIELD_NUMBER = 3;
        private long value_;
        /**
         * <code>optional int64 value = 3;</code>
         * @return Whether the value field is set.
         */
        @java.lang.Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional int64 value = 3;</code>
         * @return The value.
         */
        @java.lang.Override
        public long getValue() {
            return value_;
        }
        /**
         * <code>optional int64 value = 3;</code>
         * @param value The value to set.
         */
        private void setValue(long value) {
            bitField0_ |= 0x00000004;
            value_ = value;
        }
        /**
         * <code>optional int64 value = 3;</code>
         */
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000004);
            value_ = 0L;
        }

        public static final int PROGRAM_ID_FIELD_NUMBER = 4;
        private String programId_;
        /**
         * <code>optional string programId = 4;</code>
         * @return Whether the programId field is set.
         */
        @java.lang.Override
        public boolean hasProgramId() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string programId = 4;</code>
         * @return The programId.
         */
        @java.lang.Override
        public String getProgramId() {
            return programId_;
        }
        /**
         * <code>optional string programId = 4;</code>
         * @return The bytes for programId.
         */
        @java.lang.Override
        public ByteString
                getProgramIdBytes() {
            return ByteString.copyFromUtf8(programId_);
        }
        /**
         * <code>optional string programId = 4;</code>
         * @param value The programId to set.
         */
        private void setProgramId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            programId_ = value;
        }
        /**
         * <code>optional string programId = 4;</code>
         */
        private void clearProgramId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            programId_ = getDefaultInstance().getProgramId();
        }
        /**
         * <code>optional string programId = 4;</code>
         * @param value The bytes for programId to set.
         */
        private void setProgramIdBytes(
                ByteString value) {
            programId_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static RoomLikePushData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikePushData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikePushData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikePushData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikePushData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikePushData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikePushData parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RoomLikePushData parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RoomLikePushData parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RoomLikePushData parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RoomLikePushData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RoomLikePushData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RoomLikePushData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 房间点赞上报数据
         * </pre>
         *
         * Protobuf type {@code tliveRoomLike.RoomLikePushData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                RoomLikePushData, Builder> implements
                // @@protoc_insertion_point(builder_implements:tliveRoomLike.RoomLikePushData)
                RoomLikePushDataOrBuilder {
            // Construct using com.tencent.protobuf.tliveRoomLike.TliveRoomLike.RoomLikePushData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 累计点赞数
             * </pre>
             *
             * <code>optional int64 total = 1;</code>
             * @return Whether the total field is set.
             */
            @java.lang.Override
            public boolean hasTotal() {
                return instance.hasTotal();
            }
            /**
             * <pre>
             * 累计点赞数
             * </pre>
             *
             * <code>optional int64 total = 1;</code>
             * @return The total.
             */
            @java.lang.Override
            public long getTotal() {
                return instance.getTotal();
            }
            /**
             * <pre>
             * 累计点赞数
             * </pre>
             *
             * <code>optional int64 total = 1;</code>
             * @param value The total to set.
             * @return This builder for chaining.
             */
            public Builder setTotal(long value) {
                copyOnWrite();
                instance.setTotal(value);
                return this;
            }
            /**
             * <pre>
             * 累计点赞数
             * </pre>
             *
             * <code>optional int64 total = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTotal() {
                copyOnWrite();
                instance.clearTotal();
                return this;
            }

            /**
             * <pre>
             * 点赞的间隔
             * </pre>
             *
             * <code>optional int64 interval = 2;</code>
             * @return Whether the interval field is set.
             */
            @java.lang.Override
            public boolean hasInterval() {
                return instance.hasInterval();
            }
            /**
             * <pre>
             * 点赞的间隔
             * </pre>
             *
             * <code>optional int64 interval = 2;</code>
             * @return The interval.
             */
            @java.lang.Override
            public long getInterval() {
                return instance.getInterval();
            }
            /**
             * <pre>
             * 点赞的间隔
             * </pre>
             *
             * <code>optional int64 interval = 2;</code>
             * @param value The interval to set.
             * @return This builder for chaining.
             */
            public Builder setInterval(long value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }
            /**
             * <pre>
             * 点赞的间隔
             * </pre>
             *
             * <code>optional int64 interval = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }

            /**
             * <code>optional int64 value = 3;</code>
             * @return Whether the value field is set.
             */
            @java.lang.Override
            public boolean hasValue() {
                return instance.hasValue();
            }
            /**
             * <code>optional int64 value = 3;</code>
             * @return The value.
             */
            @java.lang.Override
            public long getValue() {
                return instance.getValue();
            }
            /**
             * <code>optional int64 value = 3;</code>
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(long value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            /**
             * <code>optional int64 value = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }

            /**
             * <code>optional string programId = 4;</code>
             * @return Whether the programId field is set.
             */
            @java.lang.Override
            public boolean hasProgramId() {
                return instance.hasProgramId();
            }
            /**
             * <code>optional string programId = 4;</code>
             * @return The programId.
             */
            @java.lang.Override
            public String getProgramId() {
                return instance.getProgramId();
            }
            /**
             * <code>optional string programId = 4;</code>
             * @return The bytes for programId.
             */
            @java.lang.Override
            public ByteString
                    getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }
            /**
             * <code>optional string programId = 4;</code>
             * @param value The programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramId(
                    String value) {
                copyOnWrite();
                instance.setProgramId(value);
                return this;
            }
            /**
             * <code>optional string programId = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }
            /**
             * <code>optional string programId = 4;</code>
             * @param value The bytes for programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:tliveRoomLike.RoomLikePushData)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomLikePushData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "total_",
                            "interval_",
                            "value_",
                            "programId_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000" +
                                    "\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1008\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RoomLikePushData> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomLikePushData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:tliveRoomLike.RoomLikePushData)
        private static final RoomLikePushData DEFAULT_INSTANCE;
        static {
            RoomLikePushData defaultInstance = new RoomLikePushData();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RoomLikePushData.class, defaultInstance);
        }

        public static RoomLikePushData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RoomLikePushData> PARSER;

        public static Parser<RoomLikePushData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoomLikeDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:tliveRoomLike.RoomLikeData)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         * @return Whether the lastTime field is set.
         */
        boolean hasLastTime();
        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         * @return The lastTime.
         */
        long getLastTime();

        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         * @return Whether the lastTotal field is set.
         */
        boolean hasLastTotal();
        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         * @return The lastTotal.
         */
        long getLastTotal();
    }
    /**
     * Protobuf type {@code tliveRoomLike.RoomLikeData}
     */
    public  static final class RoomLikeData extends
            GeneratedMessageLite<
            RoomLikeData, RoomLikeData.Builder> implements
            // @@protoc_insertion_point(message_implements:tliveRoomLike.RoomLikeData)
            RoomLikeDataOrBuilder {
        private RoomLikeData() {
        }
        private int bitField0_;
        public static final int LAST_TIME_FIELD_NUMBER = 1;
        private long lastTime_;
        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         * @return Whether the lastTime field is set.
         */
        @java.lang.Override
        public boolean hasLastTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         * @return The lastTime.
         */
        @java.lang.Override
        public long getLastTime() {
            return lastTime_;
        }
        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         * @param value The lastTime to set.
         */
        private void setLastTime(long value) {
            bitField0_ |= 0x00000001;
            lastTime_ = value;
        }
        /**
         * <pre>
         * 最后点赞的时间
         * </pre>
         *
         * <code>optional int64 lastTime = 1;</code>
         */
        private void clearLastTime() {
            bitField0_ = (bitField0_ & ~0x00000001);
            lastTime_ = 0L;
        }

        public static final int LAST_TOTAL_FIELD_NUMBER = 2;
        private long lastTotal_;
        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         * @return Whether the lastTotal field is set.
         */
        @java.lang.Override
        public boolean hasLastTotal() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         * @return The lastTotal.
         */
        @java.lang.Override
        public long getLastTotal() {
            return lastTotal_;
        }
        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         * @param value The lastTotal to set.
         */
        private void setLastTotal(long value) {
            bitField0_ |= 0x00000002;
            lastTotal_ = value;
        }
        /**
         * <pre>
         * 当前累计点赞数
         * </pre>
         *
         * <code>optional int64 lastTotal = 2;</code>
         */
        private void clearLastTotal() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lastTotal_ = 0L;
        }

        public static RoomLikeData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikeData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikeData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikeData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikeData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static RoomLikeData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RoomLikeData parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RoomLikeData parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RoomLikeData parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RoomLikeData parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RoomLikeData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static RoomLikeData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RoomLikeData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code tliveRoomLike.RoomLikeData}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                RoomLikeData, Builder> implements
                // @@protoc_insertion_point(builder_implements:tliveRoomLike.RoomLikeData)
                RoomLikeDataOrBuilder {
            // Construct using com.tencent.protobuf.tliveRoomLike.TliveRoomLike.RoomLikeData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 最后点赞的时间
             * </pre>
             *
             * <code>optional int64 lastTime = 1;</code>
             * @return Whether the lastTime field is set.
             */
            @java.lang.Override
            public boolean hasLastTime() {
                return instance.hasLastTime();
            }
            /**
             * <pre>
             * 最后点赞的时间
             * </pre>
             *
             * <code>optional int64 lastTime = 1;</code>
             * @return The lastTime.
             */
            @java.lang.Override
            public long getLastTime() {
                return instance.getLastTime();
            }
            /**
             * <pre>
             * 最后点赞的时间
             * </pre>
             *
             * <code>optional int64 lastTime = 1;</code>
             * @param value The lastTime to set.
             * @return This builder for chaining.
             */
            public Builder setLastTime(long value) {
                copyOnWrite();
                instance.setLastTime(value);
                return this;
            }
            /**
             * <pre>
             * 最后点赞的时间
             * </pre>
             *
             * <code>optional int64 lastTime = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearLastTime() {
                copyOnWrite();
                instance.clearLastTime();
                return this;
            }

            /**
             * <pre>
             * 当前累计点赞数
             * </pre>
             *
             * <code>optional int64 lastTotal = 2;</code>
             * @return Whether the lastTotal field is set.
             */
            @java.lang.Override
            public boolean hasLastTotal() {
                return instance.hasLastTotal();
            }
            /**
             * <pre>
             * 当前累计点赞数
             * </pre>
             *
             * <code>optional int64 lastTotal = 2;</code>
             * @return The lastTotal.
             */
            @java.lang.Override
            public long getLastTotal() {
                return instance.getLastTotal();
            }
            /**
             * <pre>
             * 当前累计点赞数
             * </pre>
             *
             * <code>optional int64 lastTotal = 2;</code>
             * @param value The lastTotal to set.
             * @return This builder for chaining.
             */
            public Builder setLastTotal(long value) {
                copyOnWrite();
                instance.setLastTotal(value);
                return this;
            }
            /**
             * <pre>
             * 当前累计点赞数
             * </pre>
             *
             * <code>optional int64 lastTotal = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearLastTotal() {
                copyOnWrite();
                instance.clearLastTotal();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:tliveRoomLike.RoomLikeData)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomLikeData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "lastTime_",
                            "lastTotal_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000" +
                                    "\u0002\u1002\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RoomLikeData> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoomLikeData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:tliveRoomLike.RoomLikeData)
        private static final RoomLikeData DEFAULT_INSTANCE;
        static {
            RoomLikeData defaultInstance = new RoomLikeData();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RoomLikeData.class, defaultInstance);
        }

        public static RoomLikeData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RoomLikeData> PARSER;

        public static Parser<RoomLikeData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ConfInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:tliveRoomLike.ConfInfo)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         * @return Whether the interval field is set.
         */
        boolean hasInterval();
        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         * @return The interval.
         */
        long getInterval();

        /**
         * <code>optional int64 minValue = 2;</code>
         * @return Whether the minValue field is set.
         */
        boolean hasMinValue();
        /**
         * <code>optional int64 minValue = 2;</code>
         * @return The minValue.
         */
        long getMinValue();

        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         * @return Whether the maxValue field is set.
         */
        boolean hasMaxValue();
        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         * @return The maxValue.
         */
        long getMaxValue();

        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         * @return Whether the pushLimit field is set.
         */
        boolean hasPushLimit();
        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         * @return The pushLimit.
         */
        long getPushLimit();
    }
    /**
     * <pre>
     * 点赞配置信息
     * </pre>
     *
     * Protobuf type {@code tliveRoomLike.ConfInfo}
     */
    public  static final class ConfInfo extends
            GeneratedMessageLite<
            ConfInfo, ConfInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:tliveRoomLike.ConfInfo)
            ConfInfoOrBuilder {
        private ConfInfo() {
        }
        private int bitField0_;
        public static final int INTERVAL_FIELD_NUMBER = 1;
        private long interval_;
        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         * @return Whether the interval field is set.
         */
        @java.lang.Override
        public boolean hasInterval() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         * @return The interval.
         */
        @java.lang.Override
        public long getInterval() {
            return interval_;
        }
        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         * @param value The interval to set.
         */
        private void setInterval(long value) {
            bitField0_ |= 0x00000001;
            interval_ = value;
        }
        /**
         * <pre>
         * 上报间隔
         * </pre>
         *
         * <code>optional int64 interval = 1;</code>
         */
        private void clearInterval() {
            bitField0_ = (bitField0_ & ~0x00000001);
            interval_ = 0L;
        }

        public static final int MIN_VALUE_FIELD_NUMBER = 2;
        private long minValue_;
        /**
         * <code>optional int64 minValue = 2;</code>
         * @return Whether the minValue field is set.
         */
        @java.lang.Override
        public boolean hasMinValue() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int64 minValue = 2;</code>
         * @return The minValue.
         */
        @java.lang.Override
        public long getMinValue() {
            return minValue_;
        }
        /**
         * <code>optional int64 minValue = 2;</code>
         * @param value The minValue to set.
         */
        private void setMinValue(long value) {
            bitField0_ |= 0x00000002;
            minValue_ = value;
        }
        /**
         * <code>optional int64 minValue = 2;</code>
         */
        private void clearMinValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            minValue_ = 0L;
        }

        public static final int MAX_VALUE_FIELD_NUMBER = 3;
        private long maxValue_;
        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         * @return Whether the maxValue field is set.
         */
        @java.lang.Override
        public boolean hasMaxValue() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         * @return The maxValue.
         */
        @java.lang.Override
        public long getMaxValue() {
            return maxValue_;
        }
        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         * @param value The maxValue to set.
         */
        private void setMaxValue(long value) {
            bitField0_ |= 0x00000004;
            maxValue_ = value;
        }
        /**
         * <pre>
         * 单次点赞上限
         * </pre>
         *
         * <code>optional int64 maxValue = 3;</code>
         */
        private void clearMaxValue() {
            bitField0_ = (bitField0_ & ~0x00000004);
            maxValue_ = 0L;
        }

        public static final int PUSH_LIMIT_FIELD_NUMBER = 4;
        private long pushLimit_;
        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         * @return Whether the pushLimit field is set.
         */
        @java.lang.Override
        public boolean hasPushLimit() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         * @return The pushLimit.
         */
        @java.lang.Override
        public long getPushLimit() {
            return pushLimit_;
        }
        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         * @param value The pushLimit to set.
         */
        private void setPushLimit(long value) {
            bitField0_ |= 0x00000008;
            pushLimit_ = value;
        }
        /**
         * <pre>
         * 上报阈值
         * </pre>
         *
         * <code>optional int64 pushLimit = 4;</code>
         */
        private void clearPushLimit() {
            bitField0_ = (bitField0_ & ~0x00000008);
            pushLimit_ = 0L;
        }

        public static ConfInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfInfo parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfInfo parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConfInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ConfInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 点赞配置信息
         * </pre>
         *
         * Protobuf type {@code tliveRoomLike.ConfInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                ConfInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:tliveRoomLike.ConfInfo)
                ConfInfoOrBuilder {
            // Construct using com.tencent.protobuf.tliveRoomLike.TliveRoomLike.ConfInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 上报间隔
             * </pre>
             *
             * <code>optional int64 interval = 1;</code>
             * @return Whether the interval field is set.
             */
            @java.lang.Override
            public boolean hasInterval() {
                return instance.hasInterval();
            }
            /**
             * <pre>
             * 上报间隔
             * </pre>
             *
             * <code>optional int64 interval = 1;</code>
             * @return The interval.
             */
            @java.lang.Override
            public long getInterval() {
                return instance.getInterval();
            }
            /**
             * <pre>
             * 上报间隔
             * </pre>
             *
             * <code>optional int64 interval = 1;</code>
             * @param value The interval to set.
             * @return This builder for chaining.
             */
            public Builder setInterval(long value) {
                copyOnWrite();
                instance.setInterval(value);
                return this;
            }
            /**
             * <pre>
             * 上报间隔
             * </pre>
             *
             * <code>optional int64 interval = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearInterval() {
                copyOnWrite();
                instance.clearInterval();
                return this;
            }

            /**
             * <code>optional int64 minValue = 2;</code>
             * @return Whether the minValue field is set.
             */
            @java.lang.Override
            public boolean hasMinValue() {
                return instance.hasMinValue();
            }
            /**
             * <code>optional int64 minValue = 2;</code>
             * @return The minValue.
             */
            @java.lang.Override
            public long getMinValue() {
                return instance.getMinValue();
            }
            /**
             * <code>optional int64 minValue = 2;</code>
             * @param value The minValue to set.
             * @return This builder for chaining.
             */
            public Builder setMinValue(long value) {
                copyOnWrite();
                instance.setMinValue(value);
                return this;
            }
            /**
             * <code>optional int64 minValue = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearMinValue() {
                copyOnWrite();
                instance.clearMinValue();
                return this;
            }

            /**
             * <pre>
             * 单次点赞上限
             * </pre>
             *
             * <code>optional int64 maxValue = 3;</code>
             * @return Whether the maxValue field is set.
             */
            @java.lang.Override
            public boolean hasMaxValue() {
                return instance.hasMaxValue();
            }
            /**
             * <pre>
             * 单次点赞上限
             * </pre>
             *
             * <code>optional int64 maxValue = 3;</code>
             * @return The maxValue.
             */
            @java.lang.Override
            public long getMaxValue() {
                return instance.getMaxValue();
            }
            /**
             * <pre>
             * 单次点赞上限
             * </pre>
             *
             * <code>optional int64 maxValue = 3;</code>
             * @param value The maxValue to set.
             * @return This builder for chaining.
             */
            public Builder setMaxValue(long value) {
                copyOnWrite();
                instance.setMaxValue(value);
                return this;
            }
            /**
             * <pre>
             * 单次点赞上限
             * </pre>
             *
             * <code>optional int64 maxValue = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearMaxValue() {
                copyOnWrite();
                instance.clearMaxValue();
                return this;
            }

            /**
             * <pre>
             * 上报阈值
             * </pre>
             *
             * <code>optional int64 pushLimit = 4;</code>
             * @return Whether the pushLimit field is set.
             */
            @java.lang.Override
            public boolean hasPushLimit() {
                return instance.hasPushLimit();
            }
            /**
             * <pre>
             * 上报阈值
             * </pre>
             *
             * <code>optional int64 pushLimit = 4;</code>
             * @return The pushLimit.
             */
            @java.lang.Override
            public long getPushLimit() {
                return instance.getPushLimit();
            }
            /**
             * <pre>
             * 上报阈值
             * </pre>
             *
             * <code>optional int64 pushLimit = 4;</code>
             * @param value The pushLimit to set.
             * @return This builder for chaining.
             */
            public Builder setPushLimit(long value) {
                copyOnWrite();
                instance.setPushLimit(value);
                return this;
            }
            /**
             * <pre>
             * 上报阈值
             * </pre>
             *
             * <code>optional int64 pushLimit = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPushLimit() {
                copyOnWrite();
                instance.clearPushLimit();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:tliveRoomLike.ConfInfo)
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConfInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "interval_",
                            "minValue_",
                            "maxValue_",
                            "pushLimit_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000" +
                                    "\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ConfInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:tliveRoomLike.ConfInfo)
        private static final ConfInfo DEFAULT_INSTANCE;
        static {
            ConfInfo defaultInstance = new ConfInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ConfInfo.class, defaultInstance);
        }

        public static ConfInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ConfInfo> PARSER;

        public static Parser<ConfInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    // @@protoc_insertion_point(outer_class_scope)
}

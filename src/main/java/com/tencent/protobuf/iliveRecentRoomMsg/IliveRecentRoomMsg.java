package com.tencent.protobuf.iliveRecentRoomMsg;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class IliveRecentRoomMsg {
    private IliveRecentRoomMsg() {
    }

    /**
     * Protobuf enum {@code iliveRecentRoomMsg.BIG_CMD}
     */
    public enum BIG_CMD
            implements Internal.EnumLite {
        /**
         * <code>ILIVE_RECENT_ROOM_MSG = 1150;</code>
         */
        ILIVE_RECENT_ROOM_MSG(1150),
        ;

        /**
         * <code>ILIVE_RECENT_ROOM_MSG = 1150;</code>
         */
        public static final int ILIVE_RECENT_ROOM_MSG_VALUE = 1150;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BIG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static BIG_CMD forNumber(int value) {
            switch (value) {
                case 1150:
                    return ILIVE_RECENT_ROOM_MSG;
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
            public static final Internal.EnumVerifier
                    INSTANCE = new BIG_CMDVerifier();

            private BIG_CMDVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return BIG_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        private BIG_CMD(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:iliveRecentRoomMsg.BIG_CMD)
    }

    /**
     * Protobuf enum {@code iliveRecentRoomMsg.SUB_CMD}
     */
    public enum SUB_CMD
            implements Internal.EnumLite {
        /**
         * <code>GetRecentRoomMsg = 1;</code>
         */
        GetRecentRoomMsg(1),
        /**
         * <code>AddHippoMsgChat = 2;</code>
         */
        AddHippoMsgChat(2),
        /**
         * <code>ClearRecentRoomMsg = 3;</code>
         */
        ClearRecentRoomMsg(3),
        ;

        /**
         * <code>GetRecentRoomMsg = 1;</code>
         */
        public static final int GetRecentRoomMsg_VALUE = 1;
        /**
         * <code>AddHippoMsgChat = 2;</code>
         */
        public static final int AddHippoMsgChat_VALUE = 2;
        /**
         * <code>ClearRecentRoomMsg = 3;</code>
         */
        public static final int ClearRecentRoomMsg_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SUB_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SUB_CMD forNumber(int value) {
            switch (value) {
                case 1:
                    return GetRecentRoomMsg;
                case 2:
                    return AddHippoMsgChat;
                case 3:
                    return ClearRecentRoomMsg;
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
            public static final Internal.EnumVerifier
                    INSTANCE = new SUB_CMDVerifier();

            private SUB_CMDVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return SUB_CMD.forNumber(number) != null;
            }
        }

        private final int value;

        private SUB_CMD(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:iliveRecentRoomMsg.SUB_CMD)
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.RecentMsg}
     */
    public static final class RecentMsg extends
            GeneratedMessageLite<
                    RecentMsg, RecentMsg.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.RecentMsg)
            RecentMsgOrBuilder {
        private RecentMsg() {
            msgs_ = emptyProtobufList();
        }

        public static final int MSGS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<IliveWordSvr.HippoMsgChat> msgs_;

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        @Override
        public List<IliveWordSvr.HippoMsgChat> getMsgsList() {
            return msgs_;
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        public List<? extends IliveWordSvr.HippoMsgChatOrBuilder>
        getMsgsOrBuilderList() {
            return msgs_;
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        @Override
        public int getMsgsCount() {
            return msgs_.size();
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        @Override
        public IliveWordSvr.HippoMsgChat getMsgs(int index) {
            return msgs_.get(index);
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        public IliveWordSvr.HippoMsgChatOrBuilder getMsgsOrBuilder(
                int index) {
            return msgs_.get(index);
        }

        private void ensureMsgsIsMutable() {
            Internal.ProtobufList<IliveWordSvr.HippoMsgChat> tmp = msgs_;
            if (!tmp.isModifiable()) {
                msgs_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void setMsgs(
                int index, IliveWordSvr.HippoMsgChat value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.set(index, value);
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void addMsgs(IliveWordSvr.HippoMsgChat value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.add(value);
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void addMsgs(
                int index, IliveWordSvr.HippoMsgChat value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.add(index, value);
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void addAllMsgs(
                Iterable<? extends IliveWordSvr.HippoMsgChat> values) {
            ensureMsgsIsMutable();
            AbstractMessageLite.addAll(
                    values, msgs_);
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void clearMsgs() {
            msgs_ = emptyProtobufList();
        }

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        private void removeMsgs(int index) {
            ensureMsgsIsMutable();
            msgs_.remove(index);
        }

        public static RecentMsg parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentMsg parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentMsg parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentMsg parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentMsg parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentMsg parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentMsg parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentMsg parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentMsg parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentMsg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentMsg parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentMsg parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RecentMsg prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.RecentMsg}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RecentMsg, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.RecentMsg)
                RecentMsgOrBuilder {
            // Construct using iliveRecentRoomMsg.RecentMsg.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            @Override
            public List<IliveWordSvr.HippoMsgChat> getMsgsList() {
                return Collections.unmodifiableList(
                        instance.getMsgsList());
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            @Override
            public int getMsgsCount() {
                return instance.getMsgsCount();
            }/**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            @Override
            public IliveWordSvr.HippoMsgChat getMsgs(int index) {
                return instance.getMsgs(index);
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder setMsgs(
                    int index, IliveWordSvr.HippoMsgChat value) {
                copyOnWrite();
                instance.setMsgs(index, value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder setMsgs(
                    int index, IliveWordSvr.HippoMsgChat.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgs(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder addMsgs(IliveWordSvr.HippoMsgChat value) {
                copyOnWrite();
                instance.addMsgs(value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder addMsgs(
                    int index, IliveWordSvr.HippoMsgChat value) {
                copyOnWrite();
                instance.addMsgs(index, value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder addMsgs(
                    IliveWordSvr.HippoMsgChat.Builder builderForValue) {
                copyOnWrite();
                instance.addMsgs(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder addMsgs(
                    int index, IliveWordSvr.HippoMsgChat.Builder builderForValue) {
                copyOnWrite();
                instance.addMsgs(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder addAllMsgs(
                    Iterable<? extends IliveWordSvr.HippoMsgChat> values) {
                copyOnWrite();
                instance.addAllMsgs(values);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder clearMsgs() {
                copyOnWrite();
                instance.clearMsgs();
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
             */
            public Builder removeMsgs(int index) {
                copyOnWrite();
                instance.removeMsgs(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.RecentMsg)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecentMsg();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "msgs_",
                            IliveWordSvr.HippoMsgChat.class,
                    };
                    String info =
                            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RecentMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecentMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RecentMsg>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.RecentMsg)
        private static final RecentMsg DEFAULT_INSTANCE;

        static {
            RecentMsg defaultInstance = new RecentMsg();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RecentMsg.class, defaultInstance);
        }

        public static RecentMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RecentMsg> PARSER;

        public static Parser<RecentMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RecentMsgOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.RecentMsg)
            MessageLiteOrBuilder {

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        List<IliveWordSvr.HippoMsgChat>
        getMsgsList();

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        IliveWordSvr.HippoMsgChat getMsgs(int index);

        /**
         * <code>repeated .iliveWordSvr.HippoMsgChat msgs = 1;</code>
         */
        int getMsgsCount();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.GetRecentRoomMsgReq}
     */
    public static final class GetRecentRoomMsgReq extends
            GeneratedMessageLite<
                    GetRecentRoomMsgReq, GetRecentRoomMsgReq.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.GetRecentRoomMsgReq)
            GetRecentRoomMsgReqOrBuilder {
        private GetRecentRoomMsgReq() {
        }

        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomid_;

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        @Override
        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        @Override
        public long getRoomid() {
            return roomid_;
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        private void setRoomid(long value) {
            bitField0_ |= 0x00000001;
            roomid_ = value;
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        private void clearRoomid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            roomid_ = 0L;
        }

        public static GetRecentRoomMsgReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetRecentRoomMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetRecentRoomMsgReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetRecentRoomMsgReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.GetRecentRoomMsgReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetRecentRoomMsgReq, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.GetRecentRoomMsgReq)
                GetRecentRoomMsgReqOrBuilder {
            // Construct using iliveRecentRoomMsg.GetRecentRoomMsgReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            @Override
            public boolean hasRoomid() {
                return instance.hasRoomid();
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.GetRecentRoomMsgReq)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetRecentRoomMsgReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "roomid_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetRecentRoomMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetRecentRoomMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetRecentRoomMsgReq>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.GetRecentRoomMsgReq)
        private static final GetRecentRoomMsgReq DEFAULT_INSTANCE;

        static {
            GetRecentRoomMsgReq defaultInstance = new GetRecentRoomMsgReq();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GetRecentRoomMsgReq.class, defaultInstance);
        }

        public static GetRecentRoomMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetRecentRoomMsgReq> PARSER;

        public static Parser<GetRecentRoomMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetRecentRoomMsgReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.GetRecentRoomMsgReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        boolean hasRoomid();

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        long getRoomid();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.GetRecentRoomMsgRsp}
     */
    public static final class GetRecentRoomMsgRsp extends
            GeneratedMessageLite<
                    GetRecentRoomMsgRsp, GetRecentRoomMsgRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.GetRecentRoomMsgRsp)
            GetRecentRoomMsgRspOrBuilder {
        private GetRecentRoomMsgRsp() {
            errmsg_ = "";
            msg_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retcode_;

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public int getRetcode() {
            return retcode_;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void setRetcode(int value) {
            bitField0_ |= 0x00000001;
            retcode_ = value;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void clearRetcode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            retcode_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public boolean hasErrmsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsg(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            errmsg_ = value;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void clearErrmsg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errmsg_ = getDefaultInstance().getErrmsg();
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsgBytes(
                ByteString value) {
            errmsg_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        private Internal.ProtobufList<IliveWordSvr.BroadCastMsg> msg_;

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        @Override
        public List<IliveWordSvr.BroadCastMsg> getMsgList() {
            return msg_;
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        public List<? extends IliveWordSvr.BroadCastMsgOrBuilder>
        getMsgOrBuilderList() {
            return msg_;
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        @Override
        public int getMsgCount() {
            return msg_.size();
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        @Override
        public IliveWordSvr.BroadCastMsg getMsg(int index) {
            return msg_.get(index);
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        public IliveWordSvr.BroadCastMsgOrBuilder getMsgOrBuilder(
                int index) {
            return msg_.get(index);
        }

        private void ensureMsgIsMutable() {
            Internal.ProtobufList<IliveWordSvr.BroadCastMsg> tmp = msg_;
            if (!tmp.isModifiable()) {
                msg_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void setMsg(
                int index, IliveWordSvr.BroadCastMsg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.set(index, value);
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void addMsg(IliveWordSvr.BroadCastMsg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.add(value);
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void addMsg(
                int index, IliveWordSvr.BroadCastMsg value) {
            value.getClass();
            ensureMsgIsMutable();
            msg_.add(index, value);
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void addAllMsg(
                Iterable<? extends IliveWordSvr.BroadCastMsg> values) {
            ensureMsgIsMutable();
            AbstractMessageLite.addAll(
                    values, msg_);
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void clearMsg() {
            msg_ = emptyProtobufList();
        }

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        private void removeMsg(int index) {
            ensureMsgIsMutable();
            msg_.remove(index);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetRecentRoomMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetRecentRoomMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetRecentRoomMsgRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetRecentRoomMsgRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetRecentRoomMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.GetRecentRoomMsgRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetRecentRoomMsgRsp, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.GetRecentRoomMsgRsp)
                GetRecentRoomMsgRspOrBuilder {
            // Construct using iliveRecentRoomMsg.GetRecentRoomMsgRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public boolean hasRetcode() {
                return instance.hasRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public int getRetcode() {
                return instance.getRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder setRetcode(int value) {
                copyOnWrite();
                instance.setRetcode(value);
                return this;
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder clearRetcode() {
                copyOnWrite();
                instance.clearRetcode();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public boolean hasErrmsg() {
                return instance.hasErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public ByteString
            getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            @Override
            public List<IliveWordSvr.BroadCastMsg> getMsgList() {
                return Collections.unmodifiableList(
                        instance.getMsgList());
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            @Override
            public int getMsgCount() {
                return instance.getMsgCount();
            }/**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            @Override
            public IliveWordSvr.BroadCastMsg getMsg(int index) {
                return instance.getMsg(index);
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder setMsg(
                    int index, IliveWordSvr.BroadCastMsg value) {
                copyOnWrite();
                instance.setMsg(index, value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder setMsg(
                    int index, IliveWordSvr.BroadCastMsg.Builder builderForValue) {
                copyOnWrite();
                instance.setMsg(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder addMsg(IliveWordSvr.BroadCastMsg value) {
                copyOnWrite();
                instance.addMsg(value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder addMsg(
                    int index, IliveWordSvr.BroadCastMsg value) {
                copyOnWrite();
                instance.addMsg(index, value);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder addMsg(
                    IliveWordSvr.BroadCastMsg.Builder builderForValue) {
                copyOnWrite();
                instance.addMsg(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder addMsg(
                    int index, IliveWordSvr.BroadCastMsg.Builder builderForValue) {
                copyOnWrite();
                instance.addMsg(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder addAllMsg(
                    Iterable<? extends IliveWordSvr.BroadCastMsg> values) {
                copyOnWrite();
                instance.addAllMsg(values);
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            /**
             * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
             */
            public Builder removeMsg(int index) {
                copyOnWrite();
                instance.removeMsg(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.GetRecentRoomMsgRsp)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetRecentRoomMsgRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "retcode_",
                            "errmsg_",
                            "msg_",
                            IliveWordSvr.BroadCastMsg.class,
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetRecentRoomMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetRecentRoomMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetRecentRoomMsgRsp>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.GetRecentRoomMsgRsp)
        private static final GetRecentRoomMsgRsp DEFAULT_INSTANCE;

        static {
            GetRecentRoomMsgRsp defaultInstance = new GetRecentRoomMsgRsp();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GetRecentRoomMsgRsp.class, defaultInstance);
        }

        public static GetRecentRoomMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetRecentRoomMsgRsp> PARSER;

        public static Parser<GetRecentRoomMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetRecentRoomMsgRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.GetRecentRoomMsgRsp)
            MessageLiteOrBuilder {

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        boolean hasRetcode();

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        int getRetcode();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        boolean hasErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        String getErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        ByteString
        getErrmsgBytes();

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        List<IliveWordSvr.BroadCastMsg>
        getMsgList();

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        IliveWordSvr.BroadCastMsg getMsg(int index);

        /**
         * <code>repeated .iliveWordSvr.BroadCastMsg msg = 3;</code>
         */
        int getMsgCount();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.AddHippoMsgChatReq}
     */
    public static final class AddHippoMsgChatReq extends
            GeneratedMessageLite<
                    AddHippoMsgChatReq, AddHippoMsgChatReq.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.AddHippoMsgChatReq)
            AddHippoMsgChatReqOrBuilder {
        private AddHippoMsgChatReq() {
        }

        private int bitField0_;
        public static final int HIPPOMSG_FIELD_NUMBER = 1;
        private IliveWordSvr.HippoMsgChat hippoMsg_;

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        @Override
        public boolean hasHippoMsg() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        @Override
        public IliveWordSvr.HippoMsgChat getHippoMsg() {
            return hippoMsg_ == null ? IliveWordSvr.HippoMsgChat.getDefaultInstance() : hippoMsg_;
        }

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        private void setHippoMsg(IliveWordSvr.HippoMsgChat value) {
            value.getClass();
            hippoMsg_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        private void mergeHippoMsg(IliveWordSvr.HippoMsgChat value) {
            value.getClass();
            if (hippoMsg_ != null &&
                    hippoMsg_ != IliveWordSvr.HippoMsgChat.getDefaultInstance()) {
                hippoMsg_ =
                        IliveWordSvr.HippoMsgChat.newBuilder(hippoMsg_).mergeFrom(value).buildPartial();
            } else {
                hippoMsg_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        private void clearHippoMsg() {
            hippoMsg_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static AddHippoMsgChatReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddHippoMsgChatReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddHippoMsgChatReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AddHippoMsgChatReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.AddHippoMsgChatReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AddHippoMsgChatReq, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.AddHippoMsgChatReq)
                AddHippoMsgChatReqOrBuilder {
            // Construct using iliveRecentRoomMsg.AddHippoMsgChatReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            @Override
            public boolean hasHippoMsg() {
                return instance.hasHippoMsg();
            }

            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            @Override
            public IliveWordSvr.HippoMsgChat getHippoMsg() {
                return instance.getHippoMsg();
            }

            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            public Builder setHippoMsg(IliveWordSvr.HippoMsgChat value) {
                copyOnWrite();
                instance.setHippoMsg(value);
                return this;
            }

            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            public Builder setHippoMsg(
                    IliveWordSvr.HippoMsgChat.Builder builderForValue) {
                copyOnWrite();
                instance.setHippoMsg(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            public Builder mergeHippoMsg(IliveWordSvr.HippoMsgChat value) {
                copyOnWrite();
                instance.mergeHippoMsg(value);
                return this;
            }

            /**
             * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
             */
            public Builder clearHippoMsg() {
                copyOnWrite();
                instance.clearHippoMsg();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.AddHippoMsgChatReq)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AddHippoMsgChatReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "hippoMsg_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AddHippoMsgChatReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (AddHippoMsgChatReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AddHippoMsgChatReq>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.AddHippoMsgChatReq)
        private static final AddHippoMsgChatReq DEFAULT_INSTANCE;

        static {
            AddHippoMsgChatReq defaultInstance = new AddHippoMsgChatReq();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AddHippoMsgChatReq.class, defaultInstance);
        }

        public static AddHippoMsgChatReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AddHippoMsgChatReq> PARSER;

        public static Parser<AddHippoMsgChatReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AddHippoMsgChatReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.AddHippoMsgChatReq)
            MessageLiteOrBuilder {

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        boolean hasHippoMsg();

        /**
         * <code>optional .iliveWordSvr.HippoMsgChat hippoMsg = 1;</code>
         */
        IliveWordSvr.HippoMsgChat getHippoMsg();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.AddHippoMsgChatRsp}
     */
    public static final class AddHippoMsgChatRsp extends
            GeneratedMessageLite<
                    AddHippoMsgChatRsp, AddHippoMsgChatRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.AddHippoMsgChatRsp)
            AddHippoMsgChatRspOrBuilder {
        private AddHippoMsgChatRsp() {
            errmsg_ = "";
        }

        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retcode_;

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public int getRetcode() {
            return retcode_;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void setRetcode(int value) {
            bitField0_ |= 0x00000001;
            retcode_ = value;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void clearRetcode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            retcode_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public boolean hasErrmsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsg(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            errmsg_ = value;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void clearErrmsg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errmsg_ = getDefaultInstance().getErrmsg();
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsgBytes(
                ByteString value) {
            errmsg_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static AddHippoMsgChatRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddHippoMsgChatRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddHippoMsgChatRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddHippoMsgChatRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddHippoMsgChatRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddHippoMsgChatRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AddHippoMsgChatRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.AddHippoMsgChatRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AddHippoMsgChatRsp, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.AddHippoMsgChatRsp)
                AddHippoMsgChatRspOrBuilder {
            // Construct using iliveRecentRoomMsg.AddHippoMsgChatRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public boolean hasRetcode() {
                return instance.hasRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public int getRetcode() {
                return instance.getRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder setRetcode(int value) {
                copyOnWrite();
                instance.setRetcode(value);
                return this;
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder clearRetcode() {
                copyOnWrite();
                instance.clearRetcode();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public boolean hasErrmsg() {
                return instance.hasErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public ByteString
            getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.AddHippoMsgChatRsp)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AddHippoMsgChatRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "retcode_",
                            "errmsg_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AddHippoMsgChatRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (AddHippoMsgChatRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AddHippoMsgChatRsp>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.AddHippoMsgChatRsp)
        private static final AddHippoMsgChatRsp DEFAULT_INSTANCE;

        static {
            AddHippoMsgChatRsp defaultInstance = new AddHippoMsgChatRsp();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AddHippoMsgChatRsp.class, defaultInstance);
        }

        public static AddHippoMsgChatRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AddHippoMsgChatRsp> PARSER;

        public static Parser<AddHippoMsgChatRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AddHippoMsgChatRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.AddHippoMsgChatRsp)
            MessageLiteOrBuilder {

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        boolean hasRetcode();

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        int getRetcode();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        boolean hasErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        String getErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        ByteString
        getErrmsgBytes();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.ClearRecentRoomMsgReq}
     */
    public static final class ClearRecentRoomMsgReq extends
            GeneratedMessageLite<
                    ClearRecentRoomMsgReq, ClearRecentRoomMsgReq.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.ClearRecentRoomMsgReq)
            ClearRecentRoomMsgReqOrBuilder {
        private ClearRecentRoomMsgReq() {
        }

        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomid_;

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        @Override
        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        @Override
        public long getRoomid() {
            return roomid_;
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        private void setRoomid(long value) {
            bitField0_ |= 0x00000001;
            roomid_ = value;
        }

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        private void clearRoomid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            roomid_ = 0L;
        }

        public static ClearRecentRoomMsgReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClearRecentRoomMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClearRecentRoomMsgReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClearRecentRoomMsgReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.ClearRecentRoomMsgReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClearRecentRoomMsgReq, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.ClearRecentRoomMsgReq)
                ClearRecentRoomMsgReqOrBuilder {
            // Construct using iliveRecentRoomMsg.ClearRecentRoomMsgReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            @Override
            public boolean hasRoomid() {
                return instance.hasRoomid();
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            @Override
            public long getRoomid() {
                return instance.getRoomid();
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }

            /**
             * <pre>
             * 直播间id
             * </pre>
             *
             * <code>optional uint64 roomid = 1;</code>
             */
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.ClearRecentRoomMsgReq)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClearRecentRoomMsgReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "roomid_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClearRecentRoomMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClearRecentRoomMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ClearRecentRoomMsgReq>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.ClearRecentRoomMsgReq)
        private static final ClearRecentRoomMsgReq DEFAULT_INSTANCE;

        static {
            ClearRecentRoomMsgReq defaultInstance = new ClearRecentRoomMsgReq();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ClearRecentRoomMsgReq.class, defaultInstance);
        }

        public static ClearRecentRoomMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClearRecentRoomMsgReq> PARSER;

        public static Parser<ClearRecentRoomMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ClearRecentRoomMsgReqOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.ClearRecentRoomMsgReq)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        boolean hasRoomid();

        /**
         * <pre>
         * 直播间id
         * </pre>
         *
         * <code>optional uint64 roomid = 1;</code>
         */
        long getRoomid();
    }

    /**
     * Protobuf type {@code iliveRecentRoomMsg.ClearRecentRoomMsgRsp}
     */
    public static final class ClearRecentRoomMsgRsp extends
            GeneratedMessageLite<
                    ClearRecentRoomMsgRsp, ClearRecentRoomMsgRsp.Builder> implements
            // @@protoc_insertion_point(message_implements:iliveRecentRoomMsg.ClearRecentRoomMsgRsp)
            ClearRecentRoomMsgRspOrBuilder {
        private ClearRecentRoomMsgRsp() {
            errmsg_ = "";
        }

        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retcode_;

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        @Override
        public int getRetcode() {
            return retcode_;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void setRetcode(int value) {
            bitField0_ |= 0x00000001;
            retcode_ = value;
        }

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        private void clearRetcode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            retcode_ = 0;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private String errmsg_;

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public boolean hasErrmsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public String getErrmsg() {
            return errmsg_;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        @Override
        public ByteString
        getErrmsgBytes() {
            return ByteString.copyFromUtf8(errmsg_);
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsg(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            errmsg_ = value;
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void clearErrmsg() {
            bitField0_ = (bitField0_ & ~0x00000002);
            errmsg_ = getDefaultInstance().getErrmsg();
        }

        /**
         * <code>optional string errmsg = 2;</code>
         */
        private void setErrmsgBytes(
                ByteString value) {
            errmsg_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClearRecentRoomMsgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClearRecentRoomMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClearRecentRoomMsgRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClearRecentRoomMsgRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClearRecentRoomMsgRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code iliveRecentRoomMsg.ClearRecentRoomMsgRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClearRecentRoomMsgRsp, Builder> implements
                // @@protoc_insertion_point(builder_implements:iliveRecentRoomMsg.ClearRecentRoomMsgRsp)
                ClearRecentRoomMsgRspOrBuilder {
            // Construct using iliveRecentRoomMsg.ClearRecentRoomMsgRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public boolean hasRetcode() {
                return instance.hasRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            @Override
            public int getRetcode() {
                return instance.getRetcode();
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder setRetcode(int value) {
                copyOnWrite();
                instance.setRetcode(value);
                return this;
            }

            /**
             * <code>optional uint32 retcode = 1;</code>
             */
            public Builder clearRetcode() {
                copyOnWrite();
                instance.clearRetcode();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public boolean hasErrmsg() {
                return instance.hasErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public String getErrmsg() {
                return instance.getErrmsg();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            @Override
            public ByteString
            getErrmsgBytes() {
                return instance.getErrmsgBytes();
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsg(
                    String value) {
                copyOnWrite();
                instance.setErrmsg(value);
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder clearErrmsg() {
                copyOnWrite();
                instance.clearErrmsg();
                return this;
            }

            /**
             * <code>optional string errmsg = 2;</code>
             */
            public Builder setErrmsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrmsgBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:iliveRecentRoomMsg.ClearRecentRoomMsgRsp)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClearRecentRoomMsgRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "retcode_",
                            "errmsg_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClearRecentRoomMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClearRecentRoomMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ClearRecentRoomMsgRsp>(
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


        // @@protoc_insertion_point(class_scope:iliveRecentRoomMsg.ClearRecentRoomMsgRsp)
        private static final ClearRecentRoomMsgRsp DEFAULT_INSTANCE;

        static {
            ClearRecentRoomMsgRsp defaultInstance = new ClearRecentRoomMsgRsp();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ClearRecentRoomMsgRsp.class, defaultInstance);
        }

        public static ClearRecentRoomMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ClearRecentRoomMsgRsp> PARSER;

        public static Parser<ClearRecentRoomMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ClearRecentRoomMsgRspOrBuilder extends
            // @@protoc_insertion_point(interface_extends:iliveRecentRoomMsg.ClearRecentRoomMsgRsp)
            MessageLiteOrBuilder {

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        boolean hasRetcode();

        /**
         * <code>optional uint32 retcode = 1;</code>
         */
        int getRetcode();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        boolean hasErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        String getErrmsg();

        /**
         * <code>optional string errmsg = 2;</code>
         */
        ByteString
        getErrmsgBytes();
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;

import java.util.Map;

public final class RoomMsgReadProxySvr {
    private RoomMsgReadProxySvr() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    public interface ExtInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */
        int getTransInfoCount();
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */
        boolean containsTransInfo(
                String key);
        /**
         * Use {@link #getTransInfoMap()} instead.
         */
        @Deprecated
        Map<String, com.google.protobuf.ByteString>
        getTransInfo();
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */
        Map<String, com.google.protobuf.ByteString>
        getTransInfoMap();
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        com.google.protobuf.ByteString getTransInfoOrDefault(
                String key,
                com.google.protobuf.ByteString defaultValue);
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        com.google.protobuf.ByteString getTransInfoOrThrow(
                String key);

        /**
         * <code>uint32 only_heart_beat = 2;</code>
         * @return The onlyHeartBeat.
         */
        int getOnlyHeartBeat();
    }
    /**
     * Protobuf type {@code ExtInfo}
     */
    public static  final class ExtInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    ExtInfo, ExtInfo.Builder> implements
            ExtInfoOrBuilder {
        private ExtInfo() {
            transInfo_ = com.google.protobuf.MapFieldLite.emptyMapField();
        }
        public static final int TRANS_INFO_FIELD_NUMBER = 1;
        private com.google.protobuf.MapFieldLite<
                String, com.google.protobuf.ByteString> transInfo_;
        private com.google.protobuf.MapFieldLite<String, com.google.protobuf.ByteString>
        internalGetTransInfo() {
            return transInfo_;
        }

        private com.google.protobuf.MapFieldLite<String, com.google.protobuf.ByteString>
        internalGetMutableTransInfo() {
            if (!transInfo_.isMutable()) {
                transInfo_ = transInfo_.mutableCopy();
            }
            return transInfo_;
        }


        public int getTransInfoCount() {
            return internalGetTransInfo().size();
        }
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        public boolean containsTransInfo(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetTransInfo().containsKey(key);
        }
        /**
         * Use {@link #getTransInfoMap()} instead.
         */
        @Deprecated
        public Map<String, com.google.protobuf.ByteString> getTransInfo() {
            return getTransInfoMap();
        }
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        public Map<String, com.google.protobuf.ByteString> getTransInfoMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetTransInfo());
        }
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        public com.google.protobuf.ByteString getTransInfoOrDefault(
                String key,
                com.google.protobuf.ByteString defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            com.google.protobuf.MapFieldLite<String, com.google.protobuf.ByteString> map =
                    internalGetTransInfo();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map<string, bytes> trans_info = 1;</code>
         */

        public com.google.protobuf.ByteString getTransInfoOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            com.google.protobuf.MapFieldLite<String, com.google.protobuf.ByteString> map =
                    internalGetTransInfo();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, com.google.protobuf.ByteString>
        getMutableTransInfoMap() {
            return internalGetMutableTransInfo();
        }

        public static final int ONLY_HEART_BEAT_FIELD_NUMBER = 2;
        private int onlyHeartBeat_;
        /**
         * <code>uint32 only_heart_beat = 2;</code>
         * @return The onlyHeartBeat.
         */
        @Override
        public int getOnlyHeartBeat() {
            return onlyHeartBeat_;
        }
        /**
         * <code>uint32 only_heart_beat = 2;</code>
         * @param value The onlyHeartBeat to set.
         */
        private void setOnlyHeartBeat(int value) {

            onlyHeartBeat_ = value;
        }
        /**
         * <code>uint32 only_heart_beat = 2;</code>
         */
        private void clearOnlyHeartBeat() {

            onlyHeartBeat_ = 0;
        }

        public static ExtInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ExtInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ExtInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ExtInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ExtInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ExtInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ExtInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ExtInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ExtInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ExtInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ExtInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ExtInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ExtInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code ExtInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ExtInfo, Builder> implements
                ExtInfoOrBuilder {
            // Construct using ExtInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTransInfoCount() {
                return instance.getTransInfoMap().size();
            }
            /**
             * <code>map<string, bytes> trans_info = 1;</code>
             */
            @Override
            public boolean containsTransInfo(
                    String key) {
                if (key == null) { throw new NullPointerException(); }
                return instance.getTransInfoMap().containsKey(key);
            }

            public Builder clearTransInfo() {
                copyOnWrite();
                instance.getMutableTransInfoMap().clear();
                return this;
            }
            /**
             * <code>map<string, bytes> trans_info = 1;</code>
             */

            public Builder removeTransInfo(
                    String key) {
                if (key == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableTransInfoMap().remove(key);
                return this;
            }
            /**
             * Use {@link #getTransInfoMap()} instead.
             */
            @Override
            @Deprecated
            public Map<String, com.google.protobuf.ByteString> getTransInfo() {
                return getTransInfoMap();
            }
            /**
             * <code>map<string, bytes> trans_info = 1;</code>
             */
            @Override
            public Map<String, com.google.protobuf.ByteString> getTransInfoMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getTransInfoMap());
            }
            /**
             * <code>map<string, bytes> trans_info = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString getTransInfoOrDefault(
                    String key,
                    com.google.protobuf.ByteString defaultValue) {
                if (key == null) { throw new NullPointerException(); }
                Map<String, com.google.protobuf.ByteString> map =
                        instance.getTransInfoMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map<string, bytes> trans_info = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString getTransInfoOrThrow(
                    String key) {
                if (key == null) { throw new NullPointerException(); }
                Map<String, com.google.protobuf.ByteString> map =
                        instance.getTransInfoMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putTransInfo(
                    String key,
                    com.google.protobuf.ByteString value) {
                if (key == null) { throw new NullPointerException(); }
                if (value == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableTransInfoMap().put(key, value);
                return this;
            }

            public Builder putAllTransInfo(
                    Map<String, com.google.protobuf.ByteString> values) {
                copyOnWrite();
                instance.getMutableTransInfoMap().putAll(values);
                return this;
            }

            /**
             * <code>uint32 only_heart_beat = 2;</code>
             * @return The onlyHeartBeat.
             */
            @Override
            public int getOnlyHeartBeat() {
                return instance.getOnlyHeartBeat();
            }
            /**
             * <code>uint32 only_heart_beat = 2;</code>
             * @param value The onlyHeartBeat to set.
             * @return This builder for chaining.
             */
            public Builder setOnlyHeartBeat(int value) {
                copyOnWrite();
                instance.setOnlyHeartBeat(value);
                return this;
            }
            /**
             * <code>uint32 only_heart_beat = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearOnlyHeartBeat() {
                copyOnWrite();
                instance.clearOnlyHeartBeat();
                return this;
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ExtInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "transInfo_",
                            TransInfoDefaultEntryHolder.defaultEntry,
                            "onlyHeartBeat_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001" +
                                    "2\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ExtInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExtInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ExtInfo>(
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


        private static final ExtInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ExtInfo();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ExtInfo.class, DEFAULT_INSTANCE);
        }

        public static ExtInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ExtInfo> PARSER;

        public static com.google.protobuf.Parser<ExtInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        public static final class TransInfoDefaultEntryHolder {
            public static final com.google.protobuf.MapEntryLite<
                    String, com.google.protobuf.ByteString> defaultEntry =
                    com.google.protobuf.MapEntryLite
                            .newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.BYTES,
                                    com.google.protobuf.ByteString.EMPTY);

            private TransInfoDefaultEntryHolder() {}
        }
    }

    public interface PullMsgReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * /房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <code>bytes cookie = 2;</code>
         * @return The cookie.
         */
        com.google.protobuf.ByteString getCookie();

        /**
         * <code>ExtInfo ext = 3;</code>
         * @return Whether the ext field is set.
         */
        boolean hasExt();
        /**
         * <code>ExtInfo ext = 3;</code>
         * @return The ext.
         */
        ExtInfo getExt();

        /**
         * <code>uint64 msg_req_rsp_num = 4;</code>
         * @return The msgReqRspNum.
         */
        long getMsgReqRspNum();

        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @return The channelId.
         */
        String getChannelId();
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @return The bytes for channelId.
         */
        com.google.protobuf.ByteString
        getChannelIdBytes();

        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @return The programId.
         */
        String getProgramId();
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @return The bytes for programId.
         */
        com.google.protobuf.ByteString
        getProgramIdBytes();

        /**
         * <code>repeated string acks = 7;</code>
         * @return A list containing the acks.
         */
        java.util.List<String>
        getAcksList();
        /**
         * <code>repeated string acks = 7;</code>
         * @return The count of acks.
         */
        int getAcksCount();
        /**
         * <code>repeated string acks = 7;</code>
         * @param index The index of the element to return.
         * @return The acks at the given index.
         */
        String getAcks(int index);
        /**
         * <code>repeated string acks = 7;</code>
         * @param index The index of the value to return.
         * @return The bytes of the acks at the given index.
         */
        com.google.protobuf.ByteString
        getAcksBytes(int index);

        /**
         * <code>uint32 push_cnt = 8;</code>
         * @return The pushCnt.
         */
        int getPushCnt();
    }
    /**
     * Protobuf type {@code PullMsgReq}
     */
    public static  final class PullMsgReq extends
            com.google.protobuf.GeneratedMessageLite<
                    PullMsgReq, PullMsgReq.Builder> implements
            PullMsgReqOrBuilder {
        private PullMsgReq() {
            cookie_ = com.google.protobuf.ByteString.EMPTY;
            channelId_ = "";
            programId_ = "";
            acks_ = emptyProtobufList();
        }
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private long roomId_;
        /**
         * <pre>
         * /房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }
        /**
         * <pre>
         * /房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         * @param value The roomId to set.
         */
        private void setRoomId(long value) {

            roomId_ = value;
        }
        /**
         * <pre>
         * /房间id
         * </pre>
         *
         * <code>uint64 room_id = 1;</code>
         */
        private void clearRoomId() {

            roomId_ = 0L;
        }

        public static final int COOKIE_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString cookie_;
        /**
         * <code>bytes cookie = 2;</code>
         * @return The cookie.
         */
        @Override
        public com.google.protobuf.ByteString getCookie() {
            return cookie_;
        }
        /**
         * <code>bytes cookie = 2;</code>
         * @param value The cookie to set.
         */
        private void setCookie(com.google.protobuf.ByteString value) {
            value.getClass();
            cookie_ = value;
        }
        /**
         * <code>bytes cookie = 2;</code>
         */
        private void clearCookie() {

            cookie_ = getDefaultInstance().getCookie();
        }


        public static final int EXT_FIELD_NUMBER = 3;
        private ExtInfo ext_;
        /**
         * <code>ExtInfo ext = 3;</code>
         */
        @Override
        public boolean hasExt() {
            return ext_ != null;
        }
        /**
         * <code>ExtInfo ext = 3;</code>
         * @return The ext.
         */
        @Override
        public ExtInfo getExt() {
            return ext_ == null ? ExtInfo.getDefaultInstance() : ext_;
        }
        /**
         * <code>ExtInfo ext = 3;</code>
         */
        private void setExt(ExtInfo value) {
            value.getClass();
            ext_ = value;

        }
        /**
         * <code>ExtInfo ext = 3;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeExt(ExtInfo value) {
            value.getClass();
            if (ext_ != null &&
                    ext_ != ExtInfo.getDefaultInstance()) {
                ext_ =
                        ExtInfo.newBuilder(ext_).mergeFrom(value).buildPartial();
            } else {
                ext_ = value;
            }

        }
        /**
         * <code>ExtInfo ext = 3;</code>
         */
        private void clearExt() {  ext_ = null;

        }

        public static final int MSG_REQ_RSP_NUM_FIELD_NUMBER = 4;
        private long msgReqRspNum_;
        /**
         * <code>uint64 msg_req_rsp_num = 4;</code>
         * @return The msgReqRspNum.
         */
        @Override
        public long getMsgReqRspNum() {
            return msgReqRspNum_;
        }
        /**
         * <code>uint64 msg_req_rsp_num = 4;</code>
         * @param value The msgReqRspNum to set.
         */
        private void setMsgReqRspNum(long value) {

            msgReqRspNum_ = value;
        }
        /**
         * <code>uint64 msg_req_rsp_num = 4;</code>
         */
        private void clearMsgReqRspNum() {

            msgReqRspNum_ = 0L;
        }

        public static final int CHANNEL_ID_FIELD_NUMBER = 5;
        private String channelId_;
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @return The channelId.
         */
        @Override
        public String getChannelId() {
            return channelId_;
        }
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @return The bytes for channelId.
         */
        @Override
        public com.google.protobuf.ByteString
        getChannelIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
        }
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @param value The channelId to set.
         */
        private void setChannelId(
                String value) {
            value.getClass();

            channelId_ = value;
        }
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         */
        private void clearChannelId() {

            channelId_ = getDefaultInstance().getChannelId();
        }
        /**
         * <pre>
         * /直播间的频道id
         * </pre>
         *
         * <code>string channel_id = 5;</code>
         * @param value The bytes for channelId to set.
         */
        private void setChannelIdBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            channelId_ = value.toStringUtf8();

        }

        public static final int PROGRAM_ID_FIELD_NUMBER = 6;
        private String programId_;
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @return The programId.
         */
        @Override
        public String getProgramId() {
            return programId_;
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @return The bytes for programId.
         */
        @Override
        public com.google.protobuf.ByteString
        getProgramIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(programId_);
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @param value The programId to set.
         */
        private void setProgramId(
                String value) {
            value.getClass();

            programId_ = value;
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         */
        private void clearProgramId() {

            programId_ = getDefaultInstance().getProgramId();
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 6;</code>
         * @param value The bytes for programId to set.
         */
        private void setProgramIdBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            programId_ = value.toStringUtf8();

        }

        public static final int ACKS_FIELD_NUMBER = 7;
        private com.google.protobuf.Internal.ProtobufList<String> acks_;
        /**
         * <code>repeated string acks = 7;</code>
         * @return A list containing the acks.
         */
        @Override
        public java.util.List<String>
        getAcksList() {
            return acks_;
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @return The count of acks.
         */
        @Override
        public int getAcksCount() {
            return acks_.size();
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param index The index of the element to return.
         * @return The acks at the given index.
         */
        @Override
        public String getAcks(int index) {
            return acks_.get(index);
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param index The index of the value to return.
         * @return The bytes of the acks at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getAcksBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    acks_.get(index));
        }
        private void ensureAcksIsMutable() {
            com.google.protobuf.Internal.ProtobufList<String> tmp = acks_;
            if (!tmp.isModifiable()) {
                acks_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param index The index to set the value at.
         * @param value The acks to set.
         */
        private void setAcks(
                int index, String value) {
            value.getClass();
            ensureAcksIsMutable();
            acks_.set(index, value);
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param value The acks to add.
         */
        private void addAcks(
                String value) {
            value.getClass();
            ensureAcksIsMutable();
            acks_.add(value);
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param values The acks to add.
         */
        private void addAllAcks(
                Iterable<String> values) {
            ensureAcksIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, acks_);
        }
        /**
         * <code>repeated string acks = 7;</code>
         */
        private void clearAcks() {
            acks_ = emptyProtobufList();
        }
        /**
         * <code>repeated string acks = 7;</code>
         * @param value The bytes of the acks to add.
         */
        private void addAcksBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureAcksIsMutable();
            acks_.add(value.toStringUtf8());
        }

        public static final int PUSH_CNT_FIELD_NUMBER = 8;
        private int pushCnt_;
        /**
         * <code>uint32 push_cnt = 8;</code>
         * @return The pushCnt.
         */
        @Override
        public int getPushCnt() {
            return pushCnt_;
        }
        /**
         * <code>uint32 push_cnt = 8;</code>
         * @param value The pushCnt to set.
         */
        private void setPushCnt(int value) {

            pushCnt_ = value;
        }
        /**
         * <code>uint32 push_cnt = 8;</code>
         */
        private void clearPushCnt() {

            pushCnt_ = 0;
        }

        public static PullMsgReq parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgReq parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PullMsgReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PullMsgReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PullMsgReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PullMsgReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PullMsgReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PullMsgReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PullMsgReq}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PullMsgReq, Builder> implements
                PullMsgReqOrBuilder {
            // Construct using PullMsgReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <pre>
             * /房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            /**
             * <pre>
             * /房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            /**
             * <pre>
             * /房间id
             * </pre>
             *
             * <code>uint64 room_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <code>bytes cookie = 2;</code>
             * @return The cookie.
             */
            @Override
            public com.google.protobuf.ByteString getCookie() {
                return instance.getCookie();
            }
            /**
             * <code>bytes cookie = 2;</code>
             * @param value The cookie to set.
             * @return This builder for chaining.
             */
            public Builder setCookie(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCookie(value);
                return this;
            }
            /**
             * <code>bytes cookie = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearCookie() {
                copyOnWrite();
                instance.clearCookie();
                return this;
            }

            /**
             * <code>ExtInfo ext = 3;</code>
             */
            @Override
            public boolean hasExt() {
                return instance.hasExt();
            }
            /**
             * <code>ExtInfo ext = 3;</code>
             * @return The ext.
             */
            @Override
            public ExtInfo getExt() {
                return instance.getExt();
            }
            /**
             * <code>ExtInfo ext = 3;</code>
             */
            public Builder setExt(ExtInfo value) {
                copyOnWrite();
                instance.setExt(value);
                return this;
            }
            /**
             * <code>ExtInfo ext = 3;</code>
             */
            public Builder setExt(
                    ExtInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setExt(builderForValue.build());
                return this;
            }
            /**
             * <code>ExtInfo ext = 3;</code>
             */
            public Builder mergeExt(ExtInfo value) {
                copyOnWrite();
                instance.mergeExt(value);
                return this;
            }
            /**
             * <code>ExtInfo ext = 3;</code>
             */
            public Builder clearExt() {  copyOnWrite();
                instance.clearExt();
                return this;
            }

            /**
             * <code>uint64 msg_req_rsp_num = 4;</code>
             * @return The msgReqRspNum.
             */
            @Override
            public long getMsgReqRspNum() {
                return instance.getMsgReqRspNum();
            }
            /**
             * <code>uint64 msg_req_rsp_num = 4;</code>
             * @param value The msgReqRspNum to set.
             * @return This builder for chaining.
             */
            public Builder setMsgReqRspNum(long value) {
                copyOnWrite();
                instance.setMsgReqRspNum(value);
                return this;
            }
            /**
             * <code>uint64 msg_req_rsp_num = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgReqRspNum() {
                copyOnWrite();
                instance.clearMsgReqRspNum();
                return this;
            }

            /**
             * <pre>
             * /直播间的频道id
             * </pre>
             *
             * <code>string channel_id = 5;</code>
             * @return The channelId.
             */
            @Override
            public String getChannelId() {
                return instance.getChannelId();
            }
            /**
             * <pre>
             * /直播间的频道id
             * </pre>
             *
             * <code>string channel_id = 5;</code>
             * @return The bytes for channelId.
             */
            @Override
            public com.google.protobuf.ByteString
            getChannelIdBytes() {
                return instance.getChannelIdBytes();
            }
            /**
             * <pre>
             * /直播间的频道id
             * </pre>
             *
             * <code>string channel_id = 5;</code>
             * @param value The channelId to set.
             * @return This builder for chaining.
             */
            public Builder setChannelId(
                    String value) {
                copyOnWrite();
                instance.setChannelId(value);
                return this;
            }
            /**
             * <pre>
             * /直播间的频道id
             * </pre>
             *
             * <code>string channel_id = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearChannelId() {
                copyOnWrite();
                instance.clearChannelId();
                return this;
            }
            /**
             * <pre>
             * /直播间的频道id
             * </pre>
             *
             * <code>string channel_id = 5;</code>
             * @param value The bytes for channelId to set.
             * @return This builder for chaining.
             */
            public Builder setChannelIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * 节目id
             * </pre>
             *
             * <code>string program_id = 6;</code>
             * @return The programId.
             */
            @Override
            public String getProgramId() {
                return instance.getProgramId();
            }
            /**
             * <pre>
             * 节目id
             * </pre>
             *
             * <code>string program_id = 6;</code>
             * @return The bytes for programId.
             */
            @Override
            public com.google.protobuf.ByteString
            getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }
            /**
             * <pre>
             * 节目id
             * </pre>
             *
             * <code>string program_id = 6;</code>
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
             * <pre>
             * 节目id
             * </pre>
             *
             * <code>string program_id = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }
            /**
             * <pre>
             * 节目id
             * </pre>
             *
             * <code>string program_id = 6;</code>
             * @param value The bytes for programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

            /**
             * <code>repeated string acks = 7;</code>
             * @return A list containing the acks.
             */
            @Override
            public java.util.List<String>
            getAcksList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAcksList());
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @return The count of acks.
             */
            @Override
            public int getAcksCount() {
                return instance.getAcksCount();
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param index The index of the element to return.
             * @return The acks at the given index.
             */
            @Override
            public String getAcks(int index) {
                return instance.getAcks(index);
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param index The index of the value to return.
             * @return The bytes of the acks at the given index.
             */
            @Override
            public com.google.protobuf.ByteString
            getAcksBytes(int index) {
                return instance.getAcksBytes(index);
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param index The index to set the value at.
             * @param value The acks to set.
             * @return This builder for chaining.
             */
            public Builder setAcks(
                    int index, String value) {
                copyOnWrite();
                instance.setAcks(index, value);
                return this;
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param value The acks to add.
             * @return This builder for chaining.
             */
            public Builder addAcks(
                    String value) {
                copyOnWrite();
                instance.addAcks(value);
                return this;
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param values The acks to add.
             * @return This builder for chaining.
             */
            public Builder addAllAcks(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllAcks(values);
                return this;
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearAcks() {
                copyOnWrite();
                instance.clearAcks();
                return this;
            }
            /**
             * <code>repeated string acks = 7;</code>
             * @param value The bytes of the acks to add.
             * @return This builder for chaining.
             */
            public Builder addAcksBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addAcksBytes(value);
                return this;
            }

            /**
             * <code>uint32 push_cnt = 8;</code>
             * @return The pushCnt.
             */
            @Override
            public int getPushCnt() {
                return instance.getPushCnt();
            }
            /**
             * <code>uint32 push_cnt = 8;</code>
             * @param value The pushCnt to set.
             * @return This builder for chaining.
             */
            public Builder setPushCnt(int value) {
                copyOnWrite();
                instance.setPushCnt(value);
                return this;
            }
            /**
             * <code>uint32 push_cnt = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearPushCnt() {
                copyOnWrite();
                instance.clearPushCnt();
                return this;
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PullMsgReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "roomId_",
                            "cookie_",
                            "ext_",
                            "msgReqRspNum_",
                            "channelId_",
                            "programId_",
                            "acks_",
                            "pushCnt_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0003\u0002\n" +
                                    "\u0003\t\u0004\u0003\u0005\u0208\u0006\u0208\u0007\u021a\b\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PullMsgReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (PullMsgReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PullMsgReq>(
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


        private static final PullMsgReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PullMsgReq();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PullMsgReq.class, DEFAULT_INSTANCE);
        }

        public static PullMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PullMsgReq> PARSER;

        public static com.google.protobuf.Parser<PullMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PullMsgRspOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        java.util.List<RoomMsg.MsgInfo>
        getConstSpeedMsgInfoList();
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        RoomMsg.MsgInfo getConstSpeedMsgInfo(int index);
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        int getConstSpeedMsgInfoCount();

        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        java.util.List<RoomMsg.MsgInfo>
        getNonconstSpeedMsgInfoList();
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        RoomMsg.MsgInfo getNonconstSpeedMsgInfo(int index);
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        int getNonconstSpeedMsgInfoCount();

        /**
         * <pre>
         * 下一次拉取消息的时间间隔
         * </pre>
         *
         * <code>uint32 pull_interval = 4;</code>
         * @return The pullInterval.
         */
        int getPullInterval();

        /**
         * <pre>
         * 服务端Cookie
         * </pre>
         *
         * <code>bytes cookie = 5;</code>
         * @return The cookie.
         */
        com.google.protobuf.ByteString getCookie();

        /**
         * <pre>
         * 客户端请求次数
         * </pre>
         *
         * <code>uint64 request_num = 6;</code>
         * @return The requestNum.
         */
        long getRequestNum();

        /**
         * <pre>
         * 服务端返回次数
         * </pre>
         *
         * <code>uint64 msg_req_rsp_num = 7;</code>
         * @return The msgReqRspNum.
         */
        long getMsgReqRspNum();
    }
    /**
     * Protobuf type {@code PullMsgRsp}
     */
    public static  final class PullMsgRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    PullMsgRsp, PullMsgRsp.Builder> implements
            PullMsgRspOrBuilder {
        private PullMsgRsp() {
            constSpeedMsgInfo_ = emptyProtobufList();
            nonconstSpeedMsgInfo_ = emptyProtobufList();
            cookie_ = com.google.protobuf.ByteString.EMPTY;
        }
        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private long roomId_;
        /**
         * <code>uint64 room_id = 1;</code>
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }
        /**
         * <code>uint64 room_id = 1;</code>
         * @param value The roomId to set.
         */
        private void setRoomId(long value) {

            roomId_ = value;
        }
        /**
         * <code>uint64 room_id = 1;</code>
         */
        private void clearRoomId() {

            roomId_ = 0L;
        }

        public static final int CONST_SPEED_MSG_INFO_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<RoomMsg.MsgInfo> constSpeedMsgInfo_;
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        @Override
        public java.util.List<RoomMsg.MsgInfo> getConstSpeedMsgInfoList() {
            return constSpeedMsgInfo_;
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        public java.util.List<? extends RoomMsg.MsgInfoOrBuilder>
        getConstSpeedMsgInfoOrBuilderList() {
            return constSpeedMsgInfo_;
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        @Override
        public int getConstSpeedMsgInfoCount() {
            return constSpeedMsgInfo_.size();
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        @Override
        public RoomMsg.MsgInfo getConstSpeedMsgInfo(int index) {
            return constSpeedMsgInfo_.get(index);
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        public RoomMsg.MsgInfoOrBuilder getConstSpeedMsgInfoOrBuilder(
                int index) {
            return constSpeedMsgInfo_.get(index);
        }
        private void ensureConstSpeedMsgInfoIsMutable() {
            com.google.protobuf.Internal.ProtobufList<RoomMsg.MsgInfo> tmp = constSpeedMsgInfo_;
            if (!tmp.isModifiable()) {
                constSpeedMsgInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        private void setConstSpeedMsgInfo(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureConstSpeedMsgInfoIsMutable();
            constSpeedMsgInfo_.set(index, value);
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */

        private void addConstSpeedMsgInfo(RoomMsg.MsgInfo value) {
            value.getClass();
            ensureConstSpeedMsgInfoIsMutable();
            constSpeedMsgInfo_.add(value);
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        private void addConstSpeedMsgInfo(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureConstSpeedMsgInfoIsMutable();
            constSpeedMsgInfo_.add(index, value);
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */

        private void addAllConstSpeedMsgInfo(
                Iterable<? extends RoomMsg.MsgInfo> values) {
            ensureConstSpeedMsgInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, constSpeedMsgInfo_);
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        private void clearConstSpeedMsgInfo() {
            constSpeedMsgInfo_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 速率固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
         */
        private void removeConstSpeedMsgInfo(int index) {
            ensureConstSpeedMsgInfoIsMutable();
            constSpeedMsgInfo_.remove(index);
        }

        public static final int NONCONST_SPEED_MSG_INFO_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<RoomMsg.MsgInfo> nonconstSpeedMsgInfo_;
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        @Override
        public java.util.List<RoomMsg.MsgInfo> getNonconstSpeedMsgInfoList() {
            return nonconstSpeedMsgInfo_;
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        public java.util.List<? extends RoomMsg.MsgInfoOrBuilder>
        getNonconstSpeedMsgInfoOrBuilderList() {
            return nonconstSpeedMsgInfo_;
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        @Override
        public int getNonconstSpeedMsgInfoCount() {
            return nonconstSpeedMsgInfo_.size();
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        @Override
        public RoomMsg.MsgInfo getNonconstSpeedMsgInfo(int index) {
            return nonconstSpeedMsgInfo_.get(index);
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        public RoomMsg.MsgInfoOrBuilder getNonconstSpeedMsgInfoOrBuilder(
                int index) {
            return nonconstSpeedMsgInfo_.get(index);
        }
        private void ensureNonconstSpeedMsgInfoIsMutable() {
            com.google.protobuf.Internal.ProtobufList<RoomMsg.MsgInfo> tmp = nonconstSpeedMsgInfo_;
            if (!tmp.isModifiable()) {
                nonconstSpeedMsgInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        private void setNonconstSpeedMsgInfo(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureNonconstSpeedMsgInfoIsMutable();
            nonconstSpeedMsgInfo_.set(index, value);
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */

        private void addNonconstSpeedMsgInfo(RoomMsg.MsgInfo value) {
            value.getClass();
            ensureNonconstSpeedMsgInfoIsMutable();
            nonconstSpeedMsgInfo_.add(value);
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        private void addNonconstSpeedMsgInfo(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureNonconstSpeedMsgInfoIsMutable();
            nonconstSpeedMsgInfo_.add(index, value);
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */

        private void addAllNonconstSpeedMsgInfo(
                Iterable<? extends RoomMsg.MsgInfo> values) {
            ensureNonconstSpeedMsgInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, nonconstSpeedMsgInfo_);
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        private void clearNonconstSpeedMsgInfo() {
            nonconstSpeedMsgInfo_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 速率非固定的下行消息
         * </pre>
         *
         * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
         */
        private void removeNonconstSpeedMsgInfo(int index) {
            ensureNonconstSpeedMsgInfoIsMutable();
            nonconstSpeedMsgInfo_.remove(index);
        }

        public static final int PULL_INTERVAL_FIELD_NUMBER = 4;
        private int pullInterval_;
        /**
         * <pre>
         * 下一次拉取消息的时间间隔
         * </pre>
         *
         * <code>uint32 pull_interval = 4;</code>
         * @return The pullInterval.
         */
        @Override
        public int getPullInterval() {
            return pullInterval_;
        }
        /**
         * <pre>
         * 下一次拉取消息的时间间隔
         * </pre>
         *
         * <code>uint32 pull_interval = 4;</code>
         * @param value The pullInterval to set.
         */
        private void setPullInterval(int value) {

            pullInterval_ = value;
        }
        /**
         * <pre>
         * 下一次拉取消息的时间间隔
         * </pre>
         *
         * <code>uint32 pull_interval = 4;</code>
         */
        private void clearPullInterval() {

            pullInterval_ = 0;
        }

        public static final int COOKIE_FIELD_NUMBER = 5;
        private com.google.protobuf.ByteString cookie_;
        /**
         * <pre>
         * 服务端Cookie
         * </pre>
         *
         * <code>bytes cookie = 5;</code>
         * @return The cookie.
         */
        @Override
        public com.google.protobuf.ByteString getCookie() {
            return cookie_;
        }
        /**
         * <pre>
         * 服务端Cookie
         * </pre>
         *
         * <code>bytes cookie = 5;</code>
         * @param value The cookie to set.
         */
        private void setCookie(com.google.protobuf.ByteString value) {
            value.getClass();
            cookie_ = value;
        }
        /**
         * <pre>
         * 服务端Cookie
         * </pre>
         *
         * <code>bytes cookie = 5;</code>
         */
        private void clearCookie() {

            cookie_ = getDefaultInstance().getCookie();
        }

        public static final int REQUEST_NUM_FIELD_NUMBER = 6;
        private long requestNum_;
        /**
         * <pre>
         * 客户端请求次数
         * </pre>
         *
         * <code>uint64 request_num = 6;</code>
         * @return The requestNum.
         */
        @Override
        public long getRequestNum() {
            return requestNum_;
        }
        /**
         * <pre>
         * 客户端请求次数
         * </pre>
         *
         * <code>uint64 request_num = 6;</code>
         * @param value The requestNum to set.
         */
        private void setRequestNum(long value) {

            requestNum_ = value;
        }
        /**
         * <pre>
         * 客户端请求次数
         * </pre>
         *
         * <code>uint64 request_num = 6;</code>
         */
        private void clearRequestNum() {

            requestNum_ = 0L;
        }

        public static final int MSG_REQ_RSP_NUM_FIELD_NUMBER = 7;
        private long msgReqRspNum_;
        /**
         * <pre>
         * 服务端返回次数
         * </pre>
         *
         * <code>uint64 msg_req_rsp_num = 7;</code>
         * @return The msgReqRspNum.
         */
        @Override
        public long getMsgReqRspNum() {
            return msgReqRspNum_;
        }
        /**
         * <pre>
         * 服务端返回次数
         * </pre>
         *
         * <code>uint64 msg_req_rsp_num = 7;</code>
         * @param value The msgReqRspNum to set.
         */
        private void setMsgReqRspNum(long value) {

            msgReqRspNum_ = value;
        }
        /**
         * <pre>
         * 服务端返回次数
         * </pre>
         *
         * <code>uint64 msg_req_rsp_num = 7;</code>
         */
        private void clearMsgReqRspNum() {

            msgReqRspNum_ = 0L;
        }

        public static PullMsgRsp parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgRsp parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PullMsgRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PullMsgRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PullMsgRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PullMsgRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PullMsgRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PullMsgRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PullMsgRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PullMsgRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PullMsgRsp}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PullMsgRsp, Builder> implements
                PullMsgRspOrBuilder {
            // Construct using PullMsgRsp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint64 room_id = 1;</code>
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }
            /**
             * <code>uint64 room_id = 1;</code>
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(long value) {
                copyOnWrite();
                instance.setRoomId(value);
                return this;
            }
            /**
             * <code>uint64 room_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            @Override
            public java.util.List<RoomMsg.MsgInfo> getConstSpeedMsgInfoList() {
                return java.util.Collections.unmodifiableList(
                        instance.getConstSpeedMsgInfoList());
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            @Override
            public int getConstSpeedMsgInfoCount() {
                return instance.getConstSpeedMsgInfoCount();
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            @Override
            public RoomMsg.MsgInfo getConstSpeedMsgInfo(int index) {
                return instance.getConstSpeedMsgInfo(index);
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder setConstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.setConstSpeedMsgInfo(index, value);
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder setConstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setConstSpeedMsgInfo(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder addConstSpeedMsgInfo(RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addConstSpeedMsgInfo(value);
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder addConstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addConstSpeedMsgInfo(index, value);
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder addConstSpeedMsgInfo(
                    RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addConstSpeedMsgInfo(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder addConstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addConstSpeedMsgInfo(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder addAllConstSpeedMsgInfo(
                    Iterable<? extends RoomMsg.MsgInfo> values) {
                copyOnWrite();
                instance.addAllConstSpeedMsgInfo(values);
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder clearConstSpeedMsgInfo() {
                copyOnWrite();
                instance.clearConstSpeedMsgInfo();
                return this;
            }
            /**
             * <pre>
             * 速率固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo const_speed_msg_info = 2;</code>
             */
            public Builder removeConstSpeedMsgInfo(int index) {
                copyOnWrite();
                instance.removeConstSpeedMsgInfo(index);
                return this;
            }

            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            @Override
            public java.util.List<RoomMsg.MsgInfo> getNonconstSpeedMsgInfoList() {
                return java.util.Collections.unmodifiableList(
                        instance.getNonconstSpeedMsgInfoList());
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            @Override
            public int getNonconstSpeedMsgInfoCount() {
                return instance.getNonconstSpeedMsgInfoCount();
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            @Override
            public RoomMsg.MsgInfo getNonconstSpeedMsgInfo(int index) {
                return instance.getNonconstSpeedMsgInfo(index);
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder setNonconstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.setNonconstSpeedMsgInfo(index, value);
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder setNonconstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setNonconstSpeedMsgInfo(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder addNonconstSpeedMsgInfo(RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addNonconstSpeedMsgInfo(value);
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder addNonconstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addNonconstSpeedMsgInfo(index, value);
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder addNonconstSpeedMsgInfo(
                    RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addNonconstSpeedMsgInfo(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder addNonconstSpeedMsgInfo(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addNonconstSpeedMsgInfo(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder addAllNonconstSpeedMsgInfo(
                    Iterable<? extends RoomMsg.MsgInfo> values) {
                copyOnWrite();
                instance.addAllNonconstSpeedMsgInfo(values);
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder clearNonconstSpeedMsgInfo() {
                copyOnWrite();
                instance.clearNonconstSpeedMsgInfo();
                return this;
            }
            /**
             * <pre>
             * 速率非固定的下行消息
             * </pre>
             *
             * <code>repeated MsgInfo nonconst_speed_msg_info = 3;</code>
             */
            public Builder removeNonconstSpeedMsgInfo(int index) {
                copyOnWrite();
                instance.removeNonconstSpeedMsgInfo(index);
                return this;
            }

            /**
             * <pre>
             * 下一次拉取消息的时间间隔
             * </pre>
             *
             * <code>uint32 pull_interval = 4;</code>
             * @return The pullInterval.
             */
            @Override
            public int getPullInterval() {
                return instance.getPullInterval();
            }
            /**
             * <pre>
             * 下一次拉取消息的时间间隔
             * </pre>
             *
             * <code>uint32 pull_interval = 4;</code>
             * @param value The pullInterval to set.
             * @return This builder for chaining.
             */
            public Builder setPullInterval(int value) {
                copyOnWrite();
                instance.setPullInterval(value);
                return this;
            }
            /**
             * <pre>
             * 下一次拉取消息的时间间隔
             * </pre>
             *
             * <code>uint32 pull_interval = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPullInterval() {
                copyOnWrite();
                instance.clearPullInterval();
                return this;
            }

            /**
             * <pre>
             * 服务端Cookie
             * </pre>
             *
             * <code>bytes cookie = 5;</code>
             * @return The cookie.
             */
            @Override
            public com.google.protobuf.ByteString getCookie() {
                return instance.getCookie();
            }
            /**
             * <pre>
             * 服务端Cookie
             * </pre>
             *
             * <code>bytes cookie = 5;</code>
             * @param value The cookie to set.
             * @return This builder for chaining.
             */
            public Builder setCookie(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCookie(value);
                return this;
            }
            /**
             * <pre>
             * 服务端Cookie
             * </pre>
             *
             * <code>bytes cookie = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearCookie() {
                copyOnWrite();
                instance.clearCookie();
                return this;
            }

            /**
             * <pre>
             * 客户端请求次数
             * </pre>
             *
             * <code>uint64 request_num = 6;</code>
             * @return The requestNum.
             */
            @Override
            public long getRequestNum() {
                return instance.getRequestNum();
            }
            /**
             * <pre>
             * 客户端请求次数
             * </pre>
             *
             * <code>uint64 request_num = 6;</code>
             * @param value The requestNum to set.
             * @return This builder for chaining.
             */
            public Builder setRequestNum(long value) {
                copyOnWrite();
                instance.setRequestNum(value);
                return this;
            }
            /**
             * <pre>
             * 客户端请求次数
             * </pre>
             *
             * <code>uint64 request_num = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearRequestNum() {
                copyOnWrite();
                instance.clearRequestNum();
                return this;
            }

            /**
             * <pre>
             * 服务端返回次数
             * </pre>
             *
             * <code>uint64 msg_req_rsp_num = 7;</code>
             * @return The msgReqRspNum.
             */
            @Override
            public long getMsgReqRspNum() {
                return instance.getMsgReqRspNum();
            }
            /**
             * <pre>
             * 服务端返回次数
             * </pre>
             *
             * <code>uint64 msg_req_rsp_num = 7;</code>
             * @param value The msgReqRspNum to set.
             * @return This builder for chaining.
             */
            public Builder setMsgReqRspNum(long value) {
                copyOnWrite();
                instance.setMsgReqRspNum(value);
                return this;
            }
            /**
             * <pre>
             * 服务端返回次数
             * </pre>
             *
             * <code>uint64 msg_req_rsp_num = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsgReqRspNum() {
                copyOnWrite();
                instance.clearMsgReqRspNum();
                return this;
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PullMsgRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "roomId_",
                            "constSpeedMsgInfo_",
                            RoomMsg.MsgInfo.class,
                            "nonconstSpeedMsgInfo_",
                            RoomMsg.MsgInfo.class,
                            "pullInterval_",
                            "cookie_",
                            "requestNum_",
                            "msgReqRspNum_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0003" +
                                    "\u0002\u001b\u0003\u001b\u0004\u000b\u0005\n\u0006\u0003\u0007\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PullMsgRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (PullMsgRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PullMsgRsp>(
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


        private static final PullMsgRsp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PullMsgRsp();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PullMsgRsp.class, DEFAULT_INSTANCE);
        }

        public static PullMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PullMsgRsp> PARSER;

        public static com.google.protobuf.Parser<PullMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}

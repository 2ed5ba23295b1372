package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class liveCommPollSvr {
    private liveCommPollSvr() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CommPollReplyOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint64 room_id = 1;</code>
         *
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The programId.
         */
        String getProgramId();

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The bytes for programId.
         */
        ByteString
        getProgramIdBytes();

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        java.util.List<RoomMsg.MsgInfo>
        getMsgsList();

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        RoomMsg.MsgInfo getMsgs(int index);

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        int getMsgsCount();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        int getNextReqSeqCount();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        boolean containsNextReqSeq(
                long key);

        /**
         * Use {@link #getNextReqSeqMap()} instead.
         */
        @Deprecated
        Map<Long, Long>
        getNextReqSeq();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        Map<Long, Long>
        getNextReqSeqMap();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */

        long getNextReqSeqOrDefault(
                long key,
                long defaultValue);

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */

        long getNextReqSeqOrThrow(
                long key);

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        int getNextReqTsCount();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        boolean containsNextReqTs(
                long key);

        /**
         * Use {@link #getNextReqTsMap()} instead.
         */
        @Deprecated
        Map<Long, Long>
        getNextReqTs();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        Map<Long, Long>
        getNextReqTsMap();

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */

        long getNextReqTsOrDefault(
                long key,
                long defaultValue);

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */

        long getNextReqTsOrThrow(
                long key);

        /**
         * <code>uint32 pull_interval = 6;</code>
         *
         * @return The pullInterval.
         */
        int getPullInterval();
    }

    /**
     * Protobuf type {@code CommPollReply}
     */
    public  static final class CommPollReply extends
            GeneratedMessageLite<
                    CommPollReply, CommPollReply.Builder> implements
            CommPollReplyOrBuilder {
        private CommPollReply() {
            programId_ = "";
            msgs_ = emptyProtobufList();
        }

        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private long roomId_;

        /**
         * <code>uint64 room_id = 1;</code>
         *
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>uint64 room_id = 1;</code>
         *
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

        public static final int PROGRAM_ID_FIELD_NUMBER = 2;
        private String programId_;

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The programId.
         */
        @Override
        public String getProgramId() {
            return programId_;
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The bytes for programId.
         */
        @Override
        public ByteString
        getProgramIdBytes() {
            return ByteString.copyFromUtf8(programId_);
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @param value The programId to set.
         */
        private void setProgramId(
                String value) {
            value.getClass();

            programId_ = value;
        }

        /**
         * <code>string program_id = 2;</code>
         */
        private void clearProgramId() {

            programId_ = getDefaultInstance().getProgramId();
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @param value The bytes for programId to set.
         */
        private void setProgramIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            programId_ = value.toStringUtf8();
        }

        public static final int MSGS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<RoomMsg.MsgInfo> msgs_;

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        @Override
        public java.util.List<RoomMsg.MsgInfo> getMsgsList() {
            return msgs_;
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        public java.util.List<? extends RoomMsg.MsgInfoOrBuilder>
        getMsgsOrBuilderList() {
            return msgs_;
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        @Override
        public int getMsgsCount() {
            return msgs_.size();
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        @Override
        public RoomMsg.MsgInfo getMsgs(int index) {
            return msgs_.get(index);
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        public RoomMsg.MsgInfoOrBuilder getMsgsOrBuilder(
                int index) {
            return msgs_.get(index);
        }

        private void ensureMsgsIsMutable() {
            Internal.ProtobufList<RoomMsg.MsgInfo> tmp = msgs_;
            if (!tmp.isModifiable()) {
                msgs_ =
                        mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void setMsgs(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.set(index, value);
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void addMsgs(RoomMsg.MsgInfo value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.add(value);
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void addMsgs(
                int index, RoomMsg.MsgInfo value) {
            value.getClass();
            ensureMsgsIsMutable();
            msgs_.add(index, value);
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void addAllMsgs(
                Iterable<? extends RoomMsg.MsgInfo> values) {
            ensureMsgsIsMutable();
            AbstractMessageLite.addAll(
                    values, msgs_);
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void clearMsgs() {
            msgs_ = emptyProtobufList();
        }

        /**
         * <code>repeated .MsgInfo msgs = 3;</code>
         */
        private void removeMsgs(
                int index) {
            ensureMsgsIsMutable();
            msgs_.remove(index);
        }

        public static final int NEXT_REQ_SEQ_FIELD_NUMBER = 4;

        public static final class NextReqSeqDefaultEntryHolder {
            public static final MapEntryLite<
                    Long, Long> defaultEntry =
                    MapEntryLite
                            .<Long, Long>newDefaultInstance(
                                    WireFormat.FieldType.UINT64,
                                    0L,
                                    WireFormat.FieldType.UINT64,
                                    0L);

            private NextReqSeqDefaultEntryHolder() {
            }
        }

        private MapFieldLite<
                Long, Long> nextReqSeq_ = MapFieldLite.emptyMapField();

        private MapFieldLite<Long, Long>
        internalGetNextReqSeq() {
            return nextReqSeq_;
        }

        private MapFieldLite<Long, Long>
        internalGetMutableNextReqSeq() {
            if (!nextReqSeq_.isMutable()) {
                nextReqSeq_ = nextReqSeq_.mutableCopy();
            }
            return nextReqSeq_;
        }

        @Override
        public int getNextReqSeqCount() {
            return internalGetNextReqSeq().size();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */

        @Override
        public boolean containsNextReqSeq(
                long key) {
            return internalGetNextReqSeq().containsKey(key);
        }

        /**
         * Use {@link #getNextReqSeqMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, Long> getNextReqSeq() {
            return getNextReqSeqMap();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        @Override
        public Map<Long, Long> getNextReqSeqMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetNextReqSeq());
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        @Override

        public long getNextReqSeqOrDefault(
                long key,
                long defaultValue) {

            Map<Long, Long> map =
                    internalGetNextReqSeq();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
         */
        @Override

        public long getNextReqSeqOrThrow(
                long key) {

            Map<Long, Long> map =
                    internalGetNextReqSeq();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<Long, Long>
        getMutableNextReqSeqMap() {
            return internalGetMutableNextReqSeq();
        }

        public static final int NEXT_REQ_TS_FIELD_NUMBER = 5;

        public static final class NextReqTsDefaultEntryHolder {
            public static final MapEntryLite<
                    Long, Long> defaultEntry =
                    MapEntryLite
                            .<Long, Long>newDefaultInstance(
                                    WireFormat.FieldType.UINT64,
                                    0L,
                                    WireFormat.FieldType.UINT64,
                                    0L);

            private NextReqTsDefaultEntryHolder() {
            }
        }

        private MapFieldLite<
                Long, Long> nextReqTs_ = MapFieldLite.emptyMapField();

        private MapFieldLite<Long, Long>
        internalGetNextReqTs() {
            return nextReqTs_;
        }

        private MapFieldLite<Long, Long>
        internalGetMutableNextReqTs() {
            if (!nextReqTs_.isMutable()) {
                nextReqTs_ = nextReqTs_.mutableCopy();
            }
            return nextReqTs_;
        }

        @Override
        public int getNextReqTsCount() {
            return internalGetNextReqTs().size();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */

        @Override
        public boolean containsNextReqTs(
                long key) {
            return internalGetNextReqTs().containsKey(key);
        }

        /**
         * Use {@link #getNextReqTsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, Long> getNextReqTs() {
            return getNextReqTsMap();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        @Override
        public Map<Long, Long> getNextReqTsMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetNextReqTs());
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        @Override

        public long getNextReqTsOrDefault(
                long key,
                long defaultValue) {

            Map<Long, Long> map =
                    internalGetNextReqTs();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
         */
        @Override

        public long getNextReqTsOrThrow(
                long key) {

            Map<Long, Long> map =
                    internalGetNextReqTs();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<Long, Long>
        getMutableNextReqTsMap() {
            return internalGetMutableNextReqTs();
        }

        public static final int PULL_INTERVAL_FIELD_NUMBER = 6;
        private int pullInterval_;

        /**
         * <code>uint32 pull_interval = 6;</code>
         *
         * @return The pullInterval.
         */
        @Override
        public int getPullInterval() {
            return pullInterval_;
        }

        /**
         * <code>uint32 pull_interval = 6;</code>
         *
         * @param value The pullInterval to set.
         */
        private void setPullInterval(int value) {

            pullInterval_ = value;
        }

        /**
         * <code>uint32 pull_interval = 6;</code>
         */
        private void clearPullInterval() {

            pullInterval_ = 0;
        }

        public static CommPollReply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollReply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollReply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollReply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollReply parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommPollReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommPollReply parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommPollReply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code CommPollReply}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommPollReply, Builder> implements
                CommPollReplyOrBuilder {
            // Construct using liveCommPollSvr.CommPollReply.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint64 room_id = 1;</code>
             *
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }

            /**
             * <code>uint64 room_id = 1;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @return The programId.
             */
            @Override
            public String getProgramId() {
                return instance.getProgramId();
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @return The bytes for programId.
             */
            @Override
            public ByteString
            getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }

            /**
             * <code>string program_id = 2;</code>
             *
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
             * <code>string program_id = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @param value The bytes for programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            @Override
            public java.util.List<RoomMsg.MsgInfo> getMsgsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMsgsList());
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            @Override
            public int getMsgsCount() {
                return instance.getMsgsCount();
            }/**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            @Override
            public RoomMsg.MsgInfo getMsgs(int index) {
                return instance.getMsgs(index);
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder setMsgs(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.setMsgs(index, value);
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder setMsgs(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setMsgs(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder addMsgs(RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addMsgs(value);
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder addMsgs(
                    int index, RoomMsg.MsgInfo value) {
                copyOnWrite();
                instance.addMsgs(index, value);
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder addMsgs(
                    RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addMsgs(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder addMsgs(
                    int index, RoomMsg.MsgInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addMsgs(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder addAllMsgs(
                    Iterable<? extends RoomMsg.MsgInfo> values) {
                copyOnWrite();
                instance.addAllMsgs(values);
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder clearMsgs() {
                copyOnWrite();
                instance.clearMsgs();
                return this;
            }

            /**
             * <code>repeated .MsgInfo msgs = 3;</code>
             */
            public Builder removeMsgs(int index) {
                copyOnWrite();
                instance.removeMsgs(index);
                return this;
            }

            @Override
            public int getNextReqSeqCount() {
                return instance.getNextReqSeqMap().size();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
             */
            @Override

            public boolean containsNextReqSeq(
                    long key) {
                return instance.getNextReqSeqMap().containsKey(key);
            }

            public Builder clearNextReqSeq() {
                copyOnWrite();
                instance.getMutableNextReqSeqMap().clear();
                return this;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
             */

            public Builder removeNextReqSeq(
                    long key) {
                copyOnWrite();
                instance.getMutableNextReqSeqMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getNextReqSeqMap()} instead.
             */
            @Override
            @Deprecated
            public Map<Long, Long> getNextReqSeq() {
                return getNextReqSeqMap();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
             */
            @Override
            public Map<Long, Long> getNextReqSeqMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getNextReqSeqMap());
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
             */
            @Override

            public long getNextReqSeqOrDefault(
                    long key,
                    long defaultValue) {


                Map<Long, Long> map = instance.getNextReqSeqMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_seq = 4;</code>
             */
            @Override

            public long getNextReqSeqOrThrow(
                    long key) {

                Map<Long, Long> map = instance.getNextReqSeqMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putNextReqSeq(
                    long key,
                    long value) {


                copyOnWrite();
                instance.getMutableNextReqSeqMap().put(key, value);
                return this;
            }

            public Builder putAllNextReqSeq(
                    Map<Long, Long> values) {
                copyOnWrite();
                instance.getMutableNextReqSeqMap().putAll(values);
                return this;
            }

            @Override
            public int getNextReqTsCount() {
                return instance.getNextReqTsMap().size();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
             */
            @Override

            public boolean containsNextReqTs(
                    long key) {
                return instance.getNextReqTsMap().containsKey(key);
            }

            public Builder clearNextReqTs() {
                copyOnWrite();
                instance.getMutableNextReqTsMap().clear();
                return this;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
             */

            public Builder removeNextReqTs(
                    long key) {
                copyOnWrite();
                instance.getMutableNextReqTsMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getNextReqTsMap()} instead.
             */
            @Override
            @Deprecated
            public Map<Long, Long> getNextReqTs() {
                return getNextReqTsMap();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
             */
            @Override
            public Map<Long, Long> getNextReqTsMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getNextReqTsMap());
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
             */
            @Override

            public long getNextReqTsOrDefault(
                    long key,
                    long defaultValue) {


                Map<Long, Long> map = instance.getNextReqTsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; next_req_ts = 5;</code>
             */
            @Override

            public long getNextReqTsOrThrow(
                    long key) {

                Map<Long, Long> map = instance.getNextReqTsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putNextReqTs(
                    long key,
                    long value) {


                copyOnWrite();
                instance.getMutableNextReqTsMap().put(key, value);
                return this;
            }

            public Builder putAllNextReqTs(
                    Map<Long, Long> values) {
                copyOnWrite();
                instance.getMutableNextReqTsMap().putAll(values);
                return this;
            }

            /**
             * <code>uint32 pull_interval = 6;</code>
             *
             * @return The pullInterval.
             */
            @Override
            public int getPullInterval() {
                return instance.getPullInterval();
            }

            /**
             * <code>uint32 pull_interval = 6;</code>
             *
             * @param value The pullInterval to set.
             * @return This builder for chaining.
             */
            public Builder setPullInterval(int value) {
                copyOnWrite();
                instance.setPullInterval(value);
                return this;
            }

            /**
             * <code>uint32 pull_interval = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPullInterval() {
                copyOnWrite();
                instance.clearPullInterval();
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
                    return new CommPollReply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "roomId_",
                            "programId_",
                            "msgs_",
                            RoomMsg.MsgInfo.class,
                            "nextReqSeq_",
                            NextReqSeqDefaultEntryHolder.defaultEntry,
                            "nextReqTs_",
                            NextReqTsDefaultEntryHolder.defaultEntry,
                            "pullInterval_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0002\u0001\u0000\u0001" +
                                    "\u0003\u0002\u0208\u0003\u001b\u00042\u00052\u0006\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CommPollReply> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (CommPollReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommPollReply>(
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

        private static final CommPollReply DEFAULT_INSTANCE;

        static {
            CommPollReply defaultInstance = new CommPollReply();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommPollReply.class, defaultInstance);
        }

        public static CommPollReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CommPollReply> PARSER;

        public static com.google.protobuf.Parser<CommPollReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ExtInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        int getTransInfoCount();

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        boolean containsTransInfo(
                String key);

        /**
         * Use {@link #getTransInfoMap()} instead.
         */
        @Deprecated
        Map<String, ByteString>
        getTransInfo();

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        Map<String, ByteString>
        getTransInfoMap();

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */

        ByteString getTransInfoOrDefault(
                String key,
                ByteString defaultValue);

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */

        ByteString getTransInfoOrThrow(
                String key);

        /**
         * <code>uint32 only_heart_beat = 2;</code>
         *
         * @return The onlyHeartBeat.
         */
        int getOnlyHeartBeat();
    }

    /**
     * Protobuf type {@code ExtInfo}
     */
    public  static final class ExtInfo extends
            GeneratedMessageLite<
                    ExtInfo, ExtInfo.Builder> implements
            ExtInfoOrBuilder {
        private ExtInfo() {
        }

        public static final int TRANS_INFO_FIELD_NUMBER = 1;

        public static final class TransInfoDefaultEntryHolder {
            public static final MapEntryLite<
                    String, ByteString> defaultEntry =
                    MapEntryLite
                            .<String, ByteString>newDefaultInstance(
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.BYTES,
                                    ByteString.EMPTY);

            private TransInfoDefaultEntryHolder() {
            }
        }

        private MapFieldLite<
                String, ByteString> transInfo_ = MapFieldLite.emptyMapField();

        private MapFieldLite<String, ByteString>
        internalGetTransInfo() {
            return transInfo_;
        }

        private MapFieldLite<String, ByteString>
        internalGetMutableTransInfo() {
            if (!transInfo_.isMutable()) {
                transInfo_ = transInfo_.mutableCopy();
            }
            return transInfo_;
        }

        @Override
        public int getTransInfoCount() {
            return internalGetTransInfo().size();
        }

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */

        @Override
        public boolean containsTransInfo(
                String key) {
            key.getClass();
            return internalGetTransInfo().containsKey(key);
        }

        /**
         * Use {@link #getTransInfoMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, ByteString> getTransInfo() {
            return getTransInfoMap();
        }

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        @Override
        public Map<String, ByteString> getTransInfoMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetTransInfo());
        }

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        @Override

        public ByteString getTransInfoOrDefault(
                String key,
                ByteString defaultValue) {
            key.getClass();

            Map<String, ByteString> map =
                    internalGetTransInfo();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
         */
        @Override

        public ByteString getTransInfoOrThrow(
                String key) {
            key.getClass();

            Map<String, ByteString> map =
                    internalGetTransInfo();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, ByteString>
        getMutableTransInfoMap() {
            return internalGetMutableTransInfo();
        }

        public static final int ONLY_HEART_BEAT_FIELD_NUMBER = 2;
        private int onlyHeartBeat_;

        /**
         * <code>uint32 only_heart_beat = 2;</code>
         *
         * @return The onlyHeartBeat.
         */
        @Override
        public int getOnlyHeartBeat() {
            return onlyHeartBeat_;
        }

        /**
         * <code>uint32 only_heart_beat = 2;</code>
         *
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
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtInfo parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExtInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExtInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ExtInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code ExtInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ExtInfo, Builder> implements
                ExtInfoOrBuilder {
            // Construct using liveCommPollSvr.ExtInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTransInfoCount() {
                return instance.getTransInfoMap().size();
            }

            /**
             * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
             */
            @Override

            public boolean containsTransInfo(
                    String key) {
                key.getClass();
                return instance.getTransInfoMap().containsKey(key);
            }

            public Builder clearTransInfo() {
                copyOnWrite();
                instance.getMutableTransInfoMap().clear();
                return this;
            }

            /**
             * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
             */

            public Builder removeTransInfo(
                    String key) {
                key.getClass();
                copyOnWrite();
                instance.getMutableTransInfoMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getTransInfoMap()} instead.
             */
            @Override
            @Deprecated
            public Map<String, ByteString> getTransInfo() {
                return getTransInfoMap();
            }

            /**
             * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
             */
            @Override
            public Map<String, ByteString> getTransInfoMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getTransInfoMap());
            }

            /**
             * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
             */
            @Override

            public ByteString getTransInfoOrDefault(
                    String key,
                    ByteString defaultValue) {
                key.getClass();


                Map<String, ByteString> map = instance.getTransInfoMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;string, bytes&gt; trans_info = 1;</code>
             */
            @Override

            public ByteString getTransInfoOrThrow(
                    String key) {
                key.getClass();

                Map<String, ByteString> map = instance.getTransInfoMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putTransInfo(
                    String key,
                    ByteString value) {
                key.getClass();

                value.getClass();
                copyOnWrite();
                instance.getMutableTransInfoMap().put(key, value);
                return this;
            }

            public Builder putAllTransInfo(
                    Map<String, ByteString> values) {
                copyOnWrite();
                instance.getMutableTransInfoMap().putAll(values);
                return this;
            }

            /**
             * <code>uint32 only_heart_beat = 2;</code>
             *
             * @return The onlyHeartBeat.
             */
            @Override
            public int getOnlyHeartBeat() {
                return instance.getOnlyHeartBeat();
            }

            /**
             * <code>uint32 only_heart_beat = 2;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearOnlyHeartBeat() {
                copyOnWrite();
                instance.clearOnlyHeartBeat();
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
                    return new ExtInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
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
                    com.google.protobuf.Parser<ExtInfo> parser =
                            PARSER;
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
            ExtInfo defaultInstance = new ExtInfo();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ExtInfo.class, defaultInstance);
        }

        public static ExtInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ExtInfo> PARSER;

        public static com.google.protobuf.Parser<ExtInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CommPollRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint64 room_id = 1;</code>
         *
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The programId.
         */
        String getProgramId();

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The bytes for programId.
         */
        ByteString
        getProgramIdBytes();

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        int getReqSeqCount();

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        boolean containsReqSeq(
                long key);

        /**
         * Use {@link #getReqSeqMap()} instead.
         */
        @Deprecated
        Map<Long, Long>
        getReqSeq();

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        Map<Long, Long>
        getReqSeqMap();

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */

        long getReqSeqOrDefault(
                long key,
                long defaultValue);

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */

        long getReqSeqOrThrow(
                long key);

        /**
         * <code>uint64 start_ts = 4;</code>
         *
         * @return The startTs.
         */
        long getStartTs();

        /**
         * <code>.ExtInfo ext = 5;</code>
         *
         * @return Whether the ext field is set.
         */
        boolean hasExt();

        /**
         * <code>.ExtInfo ext = 5;</code>
         *
         * @return The ext.
         */
        ExtInfo getExt();
    }

    /**
     * Protobuf type {@code CommPollRequest}
     */
    public  static final class CommPollRequest extends
            GeneratedMessageLite<
                    CommPollRequest, CommPollRequest.Builder> implements
            CommPollRequestOrBuilder {
        private CommPollRequest() {
            programId_ = "";
        }

        public static final int ROOM_ID_FIELD_NUMBER = 1;
        private long roomId_;

        /**
         * <code>uint64 room_id = 1;</code>
         *
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>uint64 room_id = 1;</code>
         *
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

        public static final int PROGRAM_ID_FIELD_NUMBER = 2;
        private String programId_;

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The programId.
         */
        @Override
        public String getProgramId() {
            return programId_;
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @return The bytes for programId.
         */
        @Override
        public ByteString
        getProgramIdBytes() {
            return ByteString.copyFromUtf8(programId_);
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @param value The programId to set.
         */
        private void setProgramId(
                String value) {
            value.getClass();

            programId_ = value;
        }

        /**
         * <code>string program_id = 2;</code>
         */
        private void clearProgramId() {

            programId_ = getDefaultInstance().getProgramId();
        }

        /**
         * <code>string program_id = 2;</code>
         *
         * @param value The bytes for programId to set.
         */
        private void setProgramIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            programId_ = value.toStringUtf8();
        }

        public static final int REQ_SEQ_FIELD_NUMBER = 3;

        public static final class ReqSeqDefaultEntryHolder {
            public static final MapEntryLite<
                    Long, Long> defaultEntry =
                    MapEntryLite
                            .<Long, Long>newDefaultInstance(
                                    WireFormat.FieldType.UINT64,
                                    0L,
                                    WireFormat.FieldType.UINT64,
                                    0L);

            private ReqSeqDefaultEntryHolder() {
            }
        }

        private MapFieldLite<
                Long, Long> reqSeq_ = MapFieldLite.emptyMapField();

        private MapFieldLite<Long, Long>
        internalGetReqSeq() {
            return reqSeq_;
        }

        private MapFieldLite<Long, Long>
        internalGetMutableReqSeq() {
            if (!reqSeq_.isMutable()) {
                reqSeq_ = reqSeq_.mutableCopy();
            }
            return reqSeq_;
        }

        @Override
        public int getReqSeqCount() {
            return internalGetReqSeq().size();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */

        @Override
        public boolean containsReqSeq(
                long key) {
            return internalGetReqSeq().containsKey(key);
        }

        /**
         * Use {@link #getReqSeqMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, Long> getReqSeq() {
            return getReqSeqMap();
        }

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        @Override
        public Map<Long, Long> getReqSeqMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetReqSeq());
        }

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        @Override

        public long getReqSeqOrDefault(
                long key,
                long defaultValue) {

            Map<Long, Long> map =
                    internalGetReqSeq();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
         */
        @Override

        public long getReqSeqOrThrow(
                long key) {

            Map<Long, Long> map =
                    internalGetReqSeq();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<Long, Long>
        getMutableReqSeqMap() {
            return internalGetMutableReqSeq();
        }

        public static final int START_TS_FIELD_NUMBER = 4;
        private long startTs_;

        /**
         * <code>uint64 start_ts = 4;</code>
         *
         * @return The startTs.
         */
        @Override
        public long getStartTs() {
            return startTs_;
        }

        /**
         * <code>uint64 start_ts = 4;</code>
         *
         * @param value The startTs to set.
         */
        private void setStartTs(long value) {

            startTs_ = value;
        }

        /**
         * <code>uint64 start_ts = 4;</code>
         */
        private void clearStartTs() {

            startTs_ = 0L;
        }

        public static final int EXT_FIELD_NUMBER = 5;
        private ExtInfo ext_;

        /**
         * <code>.ExtInfo ext = 5;</code>
         *
         * @return Whether the ext field is set.
         */
        @Override
        public boolean hasExt() {
            return ext_ != null;
        }

        /**
         * <code>.ExtInfo ext = 5;</code>
         *
         * @return The ext.
         */
        @Override
        public ExtInfo getExt() {
            return ext_ == null ? ExtInfo.getDefaultInstance() : ext_;
        }

        /**
         * <code>.ExtInfo ext = 5;</code>
         */
        private void setExt(ExtInfo value) {
            value.getClass();
            ext_ = value;

        }

        /**
         * <code>.ExtInfo ext = 5;</code>
         */
        private void mergeExt(ExtInfo value) {
            value.getClass();
            ExtInfo currentField = ext_;
            if (currentField == null || currentField == ExtInfo.getDefaultInstance()) {
                ext_ = value;
            } else {
                ext_ =
                        ExtInfo.newBuilder(currentField).mergeFrom(value).buildPartial();
            }
        }

        /**
         * <code>.ExtInfo ext = 5;</code>
         */
        private void clearExt() {
            ext_ = null;
        }

        public static CommPollRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommPollRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommPollRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommPollRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommPollRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommPollRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommPollRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code CommPollRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CommPollRequest, Builder> implements
                CommPollRequestOrBuilder {
            // Construct using liveCommPollSvr.CommPollRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint64 room_id = 1;</code>
             *
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }

            /**
             * <code>uint64 room_id = 1;</code>
             *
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
             *
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @return The programId.
             */
            @Override
            public String getProgramId() {
                return instance.getProgramId();
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @return The bytes for programId.
             */
            @Override
            public ByteString
            getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }

            /**
             * <code>string program_id = 2;</code>
             *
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
             * <code>string program_id = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }

            /**
             * <code>string program_id = 2;</code>
             *
             * @param value The bytes for programId to set.
             * @return This builder for chaining.
             */
            public Builder setProgramIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

            @Override
            public int getReqSeqCount() {
                return instance.getReqSeqMap().size();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
             */
            @Override

            public boolean containsReqSeq(
                    long key) {
                return instance.getReqSeqMap().containsKey(key);
            }

            public Builder clearReqSeq() {
                copyOnWrite();
                instance.getMutableReqSeqMap().clear();
                return this;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
             */

            public Builder removeReqSeq(
                    long key) {
                copyOnWrite();
                instance.getMutableReqSeqMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getReqSeqMap()} instead.
             */
            @Override
            @Deprecated
            public Map<Long, Long> getReqSeq() {
                return getReqSeqMap();
            }

            /**
             * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
             */
            @Override
            public Map<Long, Long> getReqSeqMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getReqSeqMap());
            }

            /**
             * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
             */
            @Override

            public long getReqSeqOrDefault(
                    long key,
                    long defaultValue) {


                Map<Long, Long> map = instance.getReqSeqMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;uint64, uint64&gt; req_seq = 3;</code>
             */
            @Override

            public long getReqSeqOrThrow(
                    long key) {

                Map<Long, Long> map = instance.getReqSeqMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putReqSeq(
                    long key,
                    long value) {


                copyOnWrite();
                instance.getMutableReqSeqMap().put(key, value);
                return this;
            }

            public Builder putAllReqSeq(
                    Map<Long, Long> values) {
                copyOnWrite();
                instance.getMutableReqSeqMap().putAll(values);
                return this;
            }

            /**
             * <code>uint64 start_ts = 4;</code>
             *
             * @return The startTs.
             */
            @Override
            public long getStartTs() {
                return instance.getStartTs();
            }

            /**
             * <code>uint64 start_ts = 4;</code>
             *
             * @param value The startTs to set.
             * @return This builder for chaining.
             */
            public Builder setStartTs(long value) {
                copyOnWrite();
                instance.setStartTs(value);
                return this;
            }

            /**
             * <code>uint64 start_ts = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStartTs() {
                copyOnWrite();
                instance.clearStartTs();
                return this;
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             *
             * @return Whether the ext field is set.
             */
            @Override
            public boolean hasExt() {
                return instance.hasExt();
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             *
             * @return The ext.
             */
            @Override
            public ExtInfo getExt() {
                return instance.getExt();
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             */
            public Builder setExt(ExtInfo value) {
                copyOnWrite();
                instance.setExt(value);
                return this;
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             */
            public Builder setExt(
                    ExtInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setExt(builderForValue.build());
                return this;
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             */
            public Builder mergeExt(ExtInfo value) {
                copyOnWrite();
                instance.mergeExt(value);
                return this;
            }

            /**
             * <code>.ExtInfo ext = 5;</code>
             */
            public Builder clearExt() {
                copyOnWrite();
                instance.clearExt();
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
                    return new CommPollRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "roomId_",
                            "programId_",
                            "reqSeq_",
                            ReqSeqDefaultEntryHolder.defaultEntry,
                            "startTs_",
                            "ext_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001" +
                                    "\u0003\u0002\u0208\u00032\u0004\u0003\u0005\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CommPollRequest> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (CommPollRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CommPollRequest>(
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

        private static final CommPollRequest DEFAULT_INSTANCE;

        static {
            CommPollRequest defaultInstance = new CommPollRequest();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CommPollRequest.class, defaultInstance);
        }

        public static CommPollRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CommPollRequest> PARSER;

        public static com.google.protobuf.Parser<CommPollRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}

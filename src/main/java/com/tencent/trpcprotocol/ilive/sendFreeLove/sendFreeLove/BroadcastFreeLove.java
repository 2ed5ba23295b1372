package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

import com.google.protobuf.GeneratedMessageLite;

public final class BroadcastFreeLove extends
        GeneratedMessageLite<BroadcastFreeLove, BroadcastFreeLove.Builder> implements
        BroadcastFreeLoveOrBuilder {
    private BroadcastFreeLove() {
        freeLoves_ = emptyProtobufList();
        programID_ = "";
        userNick_ = "";
    }

    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private long roomId_;
    /**
     * <code>optional uint64 room_id = 1;</code>
     */
    public long getRoomId() {
        return roomId_;
    }
    /**
     * <code>optional uint64 room_id = 1;</code>
     */
    private void setRoomId(long value) {

        roomId_ = value;
    }
    /**
     * <code>optional uint64 room_id = 1;</code>
     */
    private void clearRoomId() {

        roomId_ = 0L;
    }

    public static final int SUB_ROOM_ID_FIELD_NUMBER = 2;
    private long subRoomId_;
    /**
     * <code>optional uint64 sub_room_id = 2;</code>
     */
    public long getSubRoomId() {
        return subRoomId_;
    }
    /**
     * <code>optional uint64 sub_room_id = 2;</code>
     */
    private void setSubRoomId(long value) {

        subRoomId_ = value;
    }
    /**
     * <code>optional uint64 sub_room_id = 2;</code>
     */
    private void clearSubRoomId() {

        subRoomId_ = 0L;
    }

    public static final int FREE_LOVES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<FreeLove> freeLoves_;
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    public java.util.List<FreeLove> getFreeLovesList() {
        return freeLoves_;
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    public java.util.List<? extends FreeLoveOrBuilder>
    getFreeLovesOrBuilderList() {
        return freeLoves_;
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    public int getFreeLovesCount() {
        return freeLoves_.size();
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    public FreeLove getFreeLoves(int index) {
        return freeLoves_.get(index);
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    public FreeLoveOrBuilder getFreeLovesOrBuilder(
            int index) {
        return freeLoves_.get(index);
    }
    private void ensureFreeLovesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<FreeLove> tmp = freeLoves_;
        if (!tmp.isModifiable()) {
            freeLoves_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void setFreeLoves(
            int index, FreeLove value) {
        value.getClass();
        ensureFreeLovesIsMutable();
        freeLoves_.set(index, value);
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void addFreeLoves(FreeLove value) {
        value.getClass();
        ensureFreeLovesIsMutable();
        freeLoves_.add(value);
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void addFreeLoves(
            int index, FreeLove value) {
        value.getClass();
        ensureFreeLovesIsMutable();
        freeLoves_.add(index, value);
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void addAllFreeLoves(
            Iterable<? extends FreeLove> values) {
        ensureFreeLovesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, freeLoves_);
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void clearFreeLoves() {
        freeLoves_ = emptyProtobufList();
    }
    /**
     * <code>repeated FreeLove free_loves = 3;</code>
     */
    private void removeFreeLoves(int index) {
        ensureFreeLovesIsMutable();
        freeLoves_.remove(index);
    }

    public static final int TOTALFREELOVENUM_FIELD_NUMBER = 4;
    private long totalFreeLoveNum_;
    /**
     * <code>optional uint64 totalFreeLoveNum = 4;</code>
     */
    public long getTotalFreeLoveNum() {
        return totalFreeLoveNum_;
    }
    /**
     * <code>optional uint64 totalFreeLoveNum = 4;</code>
     */
    private void setTotalFreeLoveNum(long value) {

        totalFreeLoveNum_ = value;
    }
    /**
     * <code>optional uint64 totalFreeLoveNum = 4;</code>
     */
    private void clearTotalFreeLoveNum() {

        totalFreeLoveNum_ = 0L;
    }

    public static final int PROGRAMID_FIELD_NUMBER = 5;
    private String programID_;
    /**
     * <code>optional string programID = 5;</code>
     */
    public String getProgramID() {
        return programID_;
    }
    /**
     * <code>optional string programID = 5;</code>
     */
    public com.google.protobuf.ByteString
    getProgramIDBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(programID_);
    }
    /**
     * <code>optional string programID = 5;</code>
     */
    private void setProgramID(
            String value) {
        value.getClass();

        programID_ = value;
    }
    /**
     * <code>optional string programID = 5;</code>
     */
    private void clearProgramID() {

        programID_ = getDefaultInstance().getProgramID();
    }
    /**
     * <code>optional string programID = 5;</code>
     */
    private void setProgramIDBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        programID_ = value.toStringUtf8();

    }

    public static final int USER_NICK_FIELD_NUMBER = 6;
    private String userNick_;
    /**
     * <code>optional string user_nick = 6;</code>
     */
    public String getUserNick() {
        return userNick_;
    }
    /**
     * <code>optional string user_nick = 6;</code>
     */
    public com.google.protobuf.ByteString
    getUserNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userNick_);
    }
    /**
     * <code>optional string user_nick = 6;</code>
     */
    private void setUserNick(
            String value) {
        value.getClass();

        userNick_ = value;
    }
    /**
     * <code>optional string user_nick = 6;</code>
     */
    private void clearUserNick() {

        userNick_ = getDefaultInstance().getUserNick();
    }
    /**
     * <code>optional string user_nick = 6;</code>
     */
    private void setUserNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userNick_ = value.toStringUtf8();

    }

    public static BroadcastFreeLove parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BroadcastFreeLove parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BroadcastFreeLove parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BroadcastFreeLove parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BroadcastFreeLove parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BroadcastFreeLove parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BroadcastFreeLove parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BroadcastFreeLove parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BroadcastFreeLove parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BroadcastFreeLove parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BroadcastFreeLove parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BroadcastFreeLove parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BroadcastFreeLove prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BroadcastFreeLove, Builder> implements
            BroadcastFreeLoveOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.BroadcastFreeLove.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional uint64 room_id = 1;</code>
         */
        public long getRoomId() {
            return instance.getRoomId();
        }
        /**
         * <code>optional uint64 room_id = 1;</code>
         */
        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }
        /**
         * <code>optional uint64 room_id = 1;</code>
         */
        public Builder clearRoomId() {
            copyOnWrite();
            instance.clearRoomId();
            return this;
        }

        /**
         * <code>optional uint64 sub_room_id = 2;</code>
         */
        public long getSubRoomId() {
            return instance.getSubRoomId();
        }
        /**
         * <code>optional uint64 sub_room_id = 2;</code>
         */
        public Builder setSubRoomId(long value) {
            copyOnWrite();
            instance.setSubRoomId(value);
            return this;
        }
        /**
         * <code>optional uint64 sub_room_id = 2;</code>
         */
        public Builder clearSubRoomId() {
            copyOnWrite();
            instance.clearSubRoomId();
            return this;
        }

        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public java.util.List<FreeLove> getFreeLovesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getFreeLovesList());
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public int getFreeLovesCount() {
            return instance.getFreeLovesCount();
        }/**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public FreeLove getFreeLoves(int index) {
            return instance.getFreeLoves(index);
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder setFreeLoves(
                int index, FreeLove value) {
            copyOnWrite();
            instance.setFreeLoves(index, value);
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder setFreeLoves(
                int index, FreeLove.Builder builderForValue) {
            copyOnWrite();
            instance.setFreeLoves(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder addFreeLoves(FreeLove value) {
            copyOnWrite();
            instance.addFreeLoves(value);
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder addFreeLoves(
                int index, FreeLove value) {
            copyOnWrite();
            instance.addFreeLoves(index, value);
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder addFreeLoves(
                FreeLove.Builder builderForValue) {
            copyOnWrite();
            instance.addFreeLoves(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder addFreeLoves(
                int index, FreeLove.Builder builderForValue) {
            copyOnWrite();
            instance.addFreeLoves(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder addAllFreeLoves(
                Iterable<? extends FreeLove> values) {
            copyOnWrite();
            instance.addAllFreeLoves(values);
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder clearFreeLoves() {
            copyOnWrite();
            instance.clearFreeLoves();
            return this;
        }
        /**
         * <code>repeated FreeLove free_loves = 3;</code>
         */
        public Builder removeFreeLoves(int index) {
            copyOnWrite();
            instance.removeFreeLoves(index);
            return this;
        }

        /**
         * <code>optional uint64 totalFreeLoveNum = 4;</code>
         */
        public long getTotalFreeLoveNum() {
            return instance.getTotalFreeLoveNum();
        }
        /**
         * <code>optional uint64 totalFreeLoveNum = 4;</code>
         */
        public Builder setTotalFreeLoveNum(long value) {
            copyOnWrite();
            instance.setTotalFreeLoveNum(value);
            return this;
        }
        /**
         * <code>optional uint64 totalFreeLoveNum = 4;</code>
         */
        public Builder clearTotalFreeLoveNum() {
            copyOnWrite();
            instance.clearTotalFreeLoveNum();
            return this;
        }

        /**
         * <code>optional string programID = 5;</code>
         */
        public String getProgramID() {
            return instance.getProgramID();
        }
        /**
         * <code>optional string programID = 5;</code>
         */
        public com.google.protobuf.ByteString
        getProgramIDBytes() {
            return instance.getProgramIDBytes();
        }
        /**
         * <code>optional string programID = 5;</code>
         */
        public Builder setProgramID(
                String value) {
            copyOnWrite();
            instance.setProgramID(value);
            return this;
        }
        /**
         * <code>optional string programID = 5;</code>
         */
        public Builder clearProgramID() {
            copyOnWrite();
            instance.clearProgramID();
            return this;
        }
        /**
         * <code>optional string programID = 5;</code>
         */
        public Builder setProgramIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProgramIDBytes(value);
            return this;
        }

        /**
         * <code>optional string user_nick = 6;</code>
         */
        public String getUserNick() {
            return instance.getUserNick();
        }
        /**
         * <code>optional string user_nick = 6;</code>
         */
        public com.google.protobuf.ByteString
        getUserNickBytes() {
            return instance.getUserNickBytes();
        }
        /**
         * <code>optional string user_nick = 6;</code>
         */
        public Builder setUserNick(
                String value) {
            copyOnWrite();
            instance.setUserNick(value);
            return this;
        }
        /**
         * <code>optional string user_nick = 6;</code>
         */
        public Builder clearUserNick() {
            copyOnWrite();
            instance.clearUserNick();
            return this;
        }
        /**
         * <code>optional string user_nick = 6;</code>
         */
        public Builder setUserNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserNickBytes(value);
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
                return new BroadcastFreeLove();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "roomId_",
                        "subRoomId_",
                        "freeLoves_",
                        FreeLove.class,
                        "totalFreeLoveNum_",
                        "programID_",
                        "userNick_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003\u0002" +
                                "\u0003\u0003\u001b\u0004\u0003\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BroadcastFreeLove> parser = PARSER;
                if (parser == null) {
                    synchronized (BroadcastFreeLove.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BroadcastFreeLove>(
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



    private static final BroadcastFreeLove DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BroadcastFreeLove();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BroadcastFreeLove.class, DEFAULT_INSTANCE);
    }

    public static BroadcastFreeLove getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BroadcastFreeLove> PARSER;

    public static com.google.protobuf.Parser<BroadcastFreeLove> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

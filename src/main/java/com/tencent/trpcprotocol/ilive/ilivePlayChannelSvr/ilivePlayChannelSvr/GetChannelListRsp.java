package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetChannelListRsp extends
        GeneratedMessageLite<GetChannelListRsp, GetChannelListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp)
        GetChannelListRspOrBuilder {
    private GetChannelListRsp() {
        msg_ = "";
        channelList_ = emptyProtobufList();
    }

    public static final int RETCODE_FIELD_NUMBER = 1;
    private int retcode_;
    /**
     * <code>int32 retcode = 1;</code>
     * @return The retcode.
     */
    @Override
    public int getRetcode() {
        return retcode_;
    }
    /**
     * <code>int32 retcode = 1;</code>
     * @param value The retcode to set.
     */
    private void setRetcode(int value) {
        
        retcode_ = value;
    }
    /**
     * <code>int32 retcode = 1;</code>
     */
    private void clearRetcode() {

        retcode_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
            getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        value.getClass();

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int CHANNEL_LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<ChannelInfo> channelList_;
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    @Override
    public List<ChannelInfo> getChannelListList() {
        return channelList_;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    public List<? extends ChannelInfoOrBuilder>
            getChannelListOrBuilderList() {
        return channelList_;
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    @Override
    public int getChannelListCount() {
        return channelList_.size();
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    @Override
    public ChannelInfo getChannelList(int index) {
        return channelList_.get(index);
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    public ChannelInfoOrBuilder getChannelListOrBuilder(
            int index) {
        return channelList_.get(index);
    }
    private void ensureChannelListIsMutable() {
        Internal.ProtobufList<ChannelInfo> tmp = channelList_;
        if (!tmp.isModifiable()) {
            channelList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void setChannelList(
            int index, ChannelInfo value) {
        value.getClass();
        ensureChannelListIsMutable();
        channelList_.set(index, value);
    }

    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void addChannelList(ChannelInfo value) {
        value.getClass();
        ensureChannelListIsMutable();
        channelList_.add(value);
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void addChannelList(
            int index, ChannelInfo value) {
        value.getClass();
        ensureChannelListIsMutable();
        channelList_.add(index, value);
    }

    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void addAllChannelList(
            Iterable<? extends ChannelInfo> values) {
        ensureChannelListIsMutable();
        AbstractMessageLite.addAll(
                values, channelList_);
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void clearChannelList() {
        channelList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    private void removeChannelList(int index) {
        ensureChannelListIsMutable();
        channelList_.remove(index);
    }

    public static final int INIT_SELECT_FIELD_NUMBER = 4;
    private int initSelect_;
    /**
     * <pre>
     * 初始选择
     * </pre>
     *
     * <code>uint32 init_select = 4;</code>
     * @return The initSelect.
     */
    @Override
    public int getInitSelect() {
        return initSelect_;
    }
    /**
     * <pre>
     * 初始选择
     * </pre>
     *
     * <code>uint32 init_select = 4;</code>
     * @param value The initSelect to set.
     */
    private void setInitSelect(int value) {

        initSelect_ = value;
    }
    /**
     * <pre>
     * 初始选择
     * </pre>
     *
     * <code>uint32 init_select = 4;</code>
     */
    private void clearInitSelect() {

        initSelect_ = 0;
    }

    public static GetChannelListRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChannelListRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChannelListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetChannelListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetChannelListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetChannelListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetChannelListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetChannelListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetChannelListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetChannelListRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetChannelListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp)
            GetChannelListRspOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 retcode = 1;</code>
         * @return The retcode.
         */
        @Override
        public int getRetcode() {
            return instance.getRetcode();
        }
        /**
         * <code>int32 retcode = 1;</code>
         * @param value The retcode to set.
         * @return This builder for chaining.
         */
        public Builder setRetcode(int value) {
            copyOnWrite();
            instance.setRetcode(value);
            return this;
        }
        /**
         * <code>int32 retcode = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRetcode() {
            copyOnWrite();
            instance.clearRetcode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
                getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        @Override
        public List<ChannelInfo> getChannelListList() {
            return Collections.unmodifiableList(
                    instance.getChannelListList());
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        @Override
        public int getChannelListCount() {
            return instance.getChannelListCount();
        }/**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        @Override
        public ChannelInfo getChannelList(int index) {
            return instance.getChannelList(index);
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder setChannelList(
                int index, ChannelInfo value) {
            copyOnWrite();
            instance.setChannelList(index, value);
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder setChannelList(
                int index, ChannelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setChannelList(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder addChannelList(ChannelInfo value) {
            copyOnWrite();
            instance.addChannelList(value);
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder addChannelList(
                int index, ChannelInfo value) {
            copyOnWrite();
            instance.addChannelList(index, value);
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder addChannelList(
                ChannelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addChannelList(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder addChannelList(
                int index, ChannelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addChannelList(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder addAllChannelList(
                Iterable<? extends ChannelInfo> values) {
            copyOnWrite();
            instance.addAllChannelList(values);
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder clearChannelList() {
            copyOnWrite();
            instance.clearChannelList();
            return this;
        }
        /**
         * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
         */
        public Builder removeChannelList(int index) {
            copyOnWrite();
            instance.removeChannelList(index);
            return this;
        }

        /**
         * <pre>
         * 初始选择
         * </pre>
         *
         * <code>uint32 init_select = 4;</code>
         * @return The initSelect.
         */
        @Override
        public int getInitSelect() {
            return instance.getInitSelect();
        }
        /**
         * <pre>
         * 初始选择
         * </pre>
         *
         * <code>uint32 init_select = 4;</code>
         * @param value The initSelect to set.
         * @return This builder for chaining.
         */
        public Builder setInitSelect(int value) {
            copyOnWrite();
            instance.setInitSelect(value);
            return this;
        }
        /**
         * <pre>
         * 初始选择
         * </pre>
         *
         * <code>uint32 init_select = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearInitSelect() {
            copyOnWrite();
            instance.clearInitSelect();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetChannelListRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "retcode_",
                        "msg_",
                        "channelList_",
                        ChannelInfo.class,
                        "initSelect_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b\u0004" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetChannelListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetChannelListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetChannelListRsp>(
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


    // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp)
    private static final GetChannelListRsp DEFAULT_INSTANCE;
    static {
        GetChannelListRsp defaultInstance = new GetChannelListRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetChannelListRsp.class, defaultInstance);
    }

    public static GetChannelListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetChannelListRsp> PARSER;

    public static Parser<GetChannelListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

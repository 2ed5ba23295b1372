package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class EndPageInfo extends
        GeneratedMessageLite<
                EndPageInfo, EndPageInfo.Builder> implements
        EndPageInfoOrBuilder {
    private EndPageInfo() {
    }
    public static final int TIMELONG_FIELD_NUMBER = 1;
    private long timeLong_;
    @java.lang.Override
    public long getTimeLong() {
        return timeLong_;
    }
    private void setTimeLong(long value) {

        timeLong_ = value;
    }
    private void clearTimeLong() {

        timeLong_ = 0L;
    }

    public static final int FANS_FIELD_NUMBER = 2;
    private long fans_;
    @java.lang.Override
    public long getFans() {
        return fans_;
    }
    private void setFans(long value) {

        fans_ = value;
    }
    private void clearFans() {

        fans_ = 0L;
    }

    public static final int LIKENUM_FIELD_NUMBER = 3;
    private long likeNum_;
    @java.lang.Override
    public long getLikeNum() {
        return likeNum_;
    }
    private void setLikeNum(long value) {

        likeNum_ = value;
    }
    private void clearLikeNum() {

        likeNum_ = 0L;
    }

    public static final int GIFTAMOUNT_FIELD_NUMBER = 4;
    private long giftAmount_;
    @java.lang.Override
    public long getGiftAmount() {
        return giftAmount_;
    }
    private void setGiftAmount(long value) {

        giftAmount_ = value;
    }
    private void clearGiftAmount() {

        giftAmount_ = 0L;
    }

    public static final int GIFTCONSUMER_FIELD_NUMBER = 5;
    private long giftConsumer_;
    @java.lang.Override
    public long getGiftConsumer() {
        return giftConsumer_;
    }
    private void setGiftConsumer(long value) {

        giftConsumer_ = value;
    }
    private void clearGiftConsumer() {

        giftConsumer_ = 0L;
    }

    public static final int COMMENTNUM_FIELD_NUMBER = 6;
    private long commentNum_;
    @java.lang.Override
    public long getCommentNum() {
        return commentNum_;
    }
    private void setCommentNum(long value) {

        commentNum_ = value;
    }
    private void clearCommentNum() {

        commentNum_ = 0L;
    }

    public static final int CUMUUV_FIELD_NUMBER = 7;
    private long cumuUV_;
    @java.lang.Override
    public long getCumuUV() {
        return cumuUV_;
    }
    private void setCumuUV(long value) {

        cumuUV_ = value;
    }
    private void clearCumuUV() {

        cumuUV_ = 0L;
    }

    public static EndPageInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EndPageInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndPageInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EndPageInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndPageInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EndPageInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndPageInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EndPageInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EndPageInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EndPageInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EndPageInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EndPageInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EndPageInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EndPageInfo, Builder> implements
            com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfoOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.EndPageInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public long getTimeLong() {
            return instance.getTimeLong();
        }
        public Builder setTimeLong(long value) {
            copyOnWrite();
            instance.setTimeLong(value);
            return this;
        }
        public Builder clearTimeLong() {
            copyOnWrite();
            instance.clearTimeLong();
            return this;
        }

        @java.lang.Override
        public long getFans() {
            return instance.getFans();
        }
        public Builder setFans(long value) {
            copyOnWrite();
            instance.setFans(value);
            return this;
        }
        public Builder clearFans() {
            copyOnWrite();
            instance.clearFans();
            return this;
        }

        @java.lang.Override
        public long getLikeNum() {
            return instance.getLikeNum();
        }
        public Builder setLikeNum(long value) {
            copyOnWrite();
            instance.setLikeNum(value);
            return this;
        }
        public Builder clearLikeNum() {
            copyOnWrite();
            instance.clearLikeNum();
            return this;
        }

        @java.lang.Override
        public long getGiftAmount() {
            return instance.getGiftAmount();
        }
        public Builder setGiftAmount(long value) {
            copyOnWrite();
            instance.setGiftAmount(value);
            return this;
        }
        public Builder clearGiftAmount() {
            copyOnWrite();
            instance.clearGiftAmount();
            return this;
        }

        @java.lang.Override
        public long getGiftConsumer() {
            return instance.getGiftConsumer();
        }
        public Builder setGiftConsumer(long value) {
            copyOnWrite();
            instance.setGiftConsumer(value);
            return this;
        }
        public Builder clearGiftConsumer() {
            copyOnWrite();
            instance.clearGiftConsumer();
            return this;
        }

        @java.lang.Override
        public long getCommentNum() {
            return instance.getCommentNum();
        }
        public Builder setCommentNum(long value) {
            copyOnWrite();
            instance.setCommentNum(value);
            return this;
        }
        public Builder clearCommentNum() {
            copyOnWrite();
            instance.clearCommentNum();
            return this;
        }

        @java.lang.Override
        public long getCumuUV() {
            return instance.getCumuUV();
        }
        public Builder setCumuUV(long value) {
            copyOnWrite();
            instance.setCumuUV(value);
            return this;
        }
        public Builder clearCumuUV() {
            copyOnWrite();
            instance.clearCumuUV();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EndPageInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "timeLong_",
                        "fans_",
                        "likeNum_",
                        "giftAmount_",
                        "giftConsumer_",
                        "commentNum_",
                        "cumuUV_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0003" +
                                "\u0005\u0003\u0006\u0003\u0007\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EndPageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EndPageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EndPageInfo>(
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


    private static final EndPageInfo DEFAULT_INSTANCE;
    static {
        EndPageInfo defaultInstance = new EndPageInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EndPageInfo.class, defaultInstance);
    }

    public static EndPageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EndPageInfo> PARSER;

    public static Parser<EndPageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

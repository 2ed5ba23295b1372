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

public final class Page extends GeneratedMessageLite<Page, Page.Builder> implements PageOrBuilder {
    private static final Page DEFAULT_INSTANCE;
    public static final int NEEDTYPE_FIELD_NUMBER = 3;
    public static final int NUMS_FIELD_NUMBER = 2;
    private static volatile Parser<Page> PARSER = null;
    public static final int START_FIELD_NUMBER = 1;
    private int needType_;
    private long nums_;
    private long start_;

    private Page() {
    }

    @Override
    public long getStart() {
        return this.start_;
    }

    private void setStart(long value) {
        this.start_ = value;
    }

    private void clearStart() {
        this.start_ = 0;
    }

    @Override
    public long getNums() {
        return this.nums_;
    }

    private void setNums(long value) {
        this.nums_ = value;
    }

    private void clearNums() {
        this.nums_ = 0;
    }

    @Override
    public int getNeedTypeValue() {
        return this.needType_;
    }

    @Override
    public MetricsType getNeedType() {
        MetricsType forNumber = MetricsType.forNumber(this.needType_);
        return forNumber == null ? MetricsType.UNRECOGNIZED : forNumber;
    }

    private void setNeedTypeValue(int value) {
        this.needType_ = value;
    }

    private void setNeedType(MetricsType metricsType) {
        this.needType_ = metricsType.getNumber();
    }

    private void clearNeedType() {
        this.needType_ = 0;
    }

    public static Page parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Page parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Page parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Page parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Page parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Page parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Page parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Page parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Page parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Page parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Page parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Page parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Page page) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(page);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Page();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\f", new Object[]{"start_", "nums_", "needType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Page> parser = PARSER;
                if (parser == null) {
                    synchronized (Page.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Page page = new Page();
        DEFAULT_INSTANCE = page;
        GeneratedMessageLite.registerDefaultInstance(Page.class, page);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Page, Builder> implements PageOrBuilder {
        private Builder() {
            super(Page.DEFAULT_INSTANCE);
        }

        @Override
        public long getStart() {
            return this.instance.getStart();
        }

        public Builder setStart(long value) {
            copyOnWrite();
            ((Page) this.instance).setStart(value);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            ((Page) this.instance).clearStart();
            return this;
        }

        @Override
        public long getNums() {
            return this.instance.getNums();
        }

        public Builder setNums(long value) {
            copyOnWrite();
            ((Page) this.instance).setNums(value);
            return this;
        }

        public Builder clearNums() {
            copyOnWrite();
            ((Page) this.instance).clearNums();
            return this;
        }

        @Override
        public int getNeedTypeValue() {
            return this.instance.getNeedTypeValue();
        }

        public Builder setNeedTypeValue(int value) {
            copyOnWrite();
            ((Page) this.instance).setNeedTypeValue(value);
            return this;
        }

        @Override
        public MetricsType getNeedType() {
            return this.instance.getNeedType();
        }

        public Builder setNeedType(MetricsType metricsType) {
            copyOnWrite();
            ((Page) this.instance).setNeedType(metricsType);
            return this;
        }

        public Builder clearNeedType() {
            copyOnWrite();
            ((Page) this.instance).clearNeedType();
            return this;
        }
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Page> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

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

public final class PageDetail extends GeneratedMessageLite<PageDetail, PageDetail.Builder> implements PageDetailOrBuilder {
    private static final PageDetail DEFAULT_INSTANCE;
    public static final int ISEND_FIELD_NUMBER = 3;
    public static final int NUM_FIELD_NUMBER = 1;
    private static volatile Parser<PageDetail> PARSER = null;
    public static final int TOTAL_FIELD_NUMBER = 2;
    private boolean isEnd_;
    private Internal.ProtobufList<Num> num_ = GeneratedMessageLite.emptyProtobufList();
    private long total_;

    private PageDetail() {
    }

    @Override
    public List<Num> getNumList() {
        return this.num_;
    }

    public List<? extends NumOrBuilder> getNumOrBuilderList() {
        return this.num_;
    }

    @Override
    public int getNumCount() {
        return this.num_.size();
    }

    @Override
    public Num getNum(int index) {
        return this.num_.get(index);
    }

    public NumOrBuilder getNumOrBuilder(int index) {
        return this.num_.get(index);
    }

    private void ensureNumIsMutable() {
        if (!this.num_.isModifiable()) {
            this.num_ = GeneratedMessageLite.mutableCopy(this.num_);
        }
    }

    private void setNum(int index, Num num) {
        num.getClass();
        ensureNumIsMutable();
        this.num_.set(index, num);
    }

    private void addNum(Num num) {
        num.getClass();
        ensureNumIsMutable();
        this.num_.add(num);
    }

    private void addNum(int index, Num num) {
        num.getClass();
        ensureNumIsMutable();
        this.num_.add(index, num);
    }

    private void addAllNum(Iterable<? extends Num> iterable) {
        ensureNumIsMutable();
        AbstractMessageLite.addAll(iterable, this.num_);
    }

    private void clearNum() {
        this.num_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeNum(int index) {
        ensureNumIsMutable();
        this.num_.remove(index);
    }

    @Override
    public long getTotal() {
        return this.total_;
    }

    private void setTotal(long value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    @Override
    public boolean getIsEnd() {
        return this.isEnd_;
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    private void clearIsEnd() {
        this.isEnd_ = false;
    }

    public static PageDetail parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PageDetail parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PageDetail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PageDetail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PageDetail parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static PageDetail parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static PageDetail parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PageDetail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PageDetail parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PageDetail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PageDetail parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PageDetail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PageDetail pageDetail) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pageDetail);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PageDetail();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0003\u0003\u0007", new Object[]{"num_", Num.class, "total_", "isEnd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PageDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (PageDetail.class) {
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
        PageDetail pageDetail = new PageDetail();
        DEFAULT_INSTANCE = pageDetail;
        GeneratedMessageLite.registerDefaultInstance(PageDetail.class, pageDetail);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageDetail, Builder> implements PageDetailOrBuilder {
        private Builder() {
            super(PageDetail.DEFAULT_INSTANCE);
        }

        @Override
        public List<Num> getNumList() {
            return Collections.unmodifiableList(((PageDetail) this.instance).getNumList());
        }

        @Override
        public int getNumCount() {
            return this.instance.getNumCount();
        }

        @Override
        public Num getNum(int index) {
            return this.instance.getNum(index);
        }

        public Builder setNum(int index, Num num) {
            copyOnWrite();
            ((PageDetail) this.instance).setNum(index, num);
            return this;
        }

        public Builder setNum(int index, Num.Builder builder) {
            copyOnWrite();
            ((PageDetail) this.instance).setNum(index, builder.build());
            return this;
        }

        public Builder addNum(Num num) {
            copyOnWrite();
            ((PageDetail) this.instance).addNum(num);
            return this;
        }

        public Builder addNum(int index, Num num) {
            copyOnWrite();
            ((PageDetail) this.instance).addNum(index, num);
            return this;
        }

        public Builder addNum(Num.Builder builder) {
            copyOnWrite();
            ((PageDetail) this.instance).addNum(builder.build());
            return this;
        }

        public Builder addNum(int index, Num.Builder builder) {
            copyOnWrite();
            ((PageDetail) this.instance).addNum(index, builder.build());
            return this;
        }

        public Builder addAllNum(Iterable<? extends Num> iterable) {
            copyOnWrite();
            ((PageDetail) this.instance).addAllNum(iterable);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((PageDetail) this.instance).clearNum();
            return this;
        }

        public Builder removeNum(int index) {
            copyOnWrite();
            ((PageDetail) this.instance).removeNum(index);
            return this;
        }

        @Override
        public long getTotal() {
            return this.instance.getTotal();
        }

        public Builder setTotal(long value) {
            copyOnWrite();
            ((PageDetail) this.instance).setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((PageDetail) this.instance).clearTotal();
            return this;
        }

        @Override
        public boolean getIsEnd() {
            return this.instance.getIsEnd();
        }

        public Builder setIsEnd(boolean value) {
            copyOnWrite();
            ((PageDetail) this.instance).setIsEnd(value);
            return this;
        }

        public Builder clearIsEnd() {
            copyOnWrite();
            ((PageDetail) this.instance).clearIsEnd();
            return this;
        }
    }

    public static PageDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

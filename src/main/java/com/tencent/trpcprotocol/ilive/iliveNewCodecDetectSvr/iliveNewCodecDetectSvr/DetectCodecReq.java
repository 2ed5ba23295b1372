package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.GeneratedMessageLite;

public  final class DetectCodecReq extends
        GeneratedMessageLite<
                DetectCodecReq, DetectCodecReq.Builder> implements
        DetectCodecReqOrBuilder {
    private DetectCodecReq() {
        url_ = "";
        context_ = com.google.protobuf.ByteString.EMPTY;
        busi_ = "";
        streamid_ = "";
        paramsList_ = emptyProtobufList();
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
        return url_;
    }
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
            java.lang.String value) {
        value.getClass();

        url_ = value;
    }
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString context_;
    /**
     * <pre>
     * 用户透传信息,每次回调原值返回
     * </pre>
     *
     * <code>bytes context = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getContext() {
        return context_;
    }
    /**
     * <pre>
     * 用户透传信息,每次回调原值返回
     * </pre>
     *
     * <code>bytes context = 2;</code>
     */
    private void setContext(com.google.protobuf.ByteString value) {
        value.getClass();

        context_ = value;
    }
    /**
     * <pre>
     * 用户透传信息,每次回调原值返回
     * </pre>
     *
     * <code>bytes context = 2;</code>
     */
    private void clearContext() {

        context_ = getDefaultInstance().getContext();
    }

    public static final int BUSI_FIELD_NUMBER = 3;
    private java.lang.String busi_;
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getBusi() {
        return busi_;
    }
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getBusiBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(busi_);
    }
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    private void setBusi(
            java.lang.String value) {
        value.getClass();

        busi_ = value;
    }
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    private void clearBusi() {

        busi_ = getDefaultInstance().getBusi();
    }
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    private void setBusiBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        busi_ = value.toStringUtf8();

    }

    public static final int STREAMID_FIELD_NUMBER = 4;
    private java.lang.String streamid_;
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getStreamid() {
        return streamid_;
    }
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStreamidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(streamid_);
    }
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    private void setStreamid(
            java.lang.String value) {
        value.getClass();

        streamid_ = value;
    }
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    private void clearStreamid() {

        streamid_ = getDefaultInstance().getStreamid();
    }
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    private void setStreamidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        streamid_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private long timestamp_;
    /**
     * <pre>
     * 检测时间戳
     * </pre>
     *
     * <code>int64 timestamp = 5;</code>
     */
    @java.lang.Override
    public long getTimestamp() {
        return timestamp_;
    }
    /**
     * <pre>
     * 检测时间戳
     * </pre>
     *
     * <code>int64 timestamp = 5;</code>
     */
    private void setTimestamp(long value) {

        timestamp_ = value;
    }
    /**
     * <pre>
     * 检测时间戳
     * </pre>
     *
     * <code>int64 timestamp = 5;</code>
     */
    private void clearTimestamp() {

        timestamp_ = 0L;
    }

    public static final int PARAMS_LIST_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> paramsList_;
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    @java.lang.Override
    public java.util.List<com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> getParamsListList() {
        return paramsList_;
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    public java.util.List<? extends com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPairOrBuilder>
    getParamsListOrBuilderList() {
        return paramsList_;
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    @java.lang.Override
    public int getParamsListCount() {
        return paramsList_.size();
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    @java.lang.Override
    public com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair getParamsList(int index) {
        return paramsList_.get(index);
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    public com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPairOrBuilder getParamsListOrBuilder(
            int index) {
        return paramsList_.get(index);
    }
    private void ensureParamsListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> tmp = paramsList_;
        if (!tmp.isModifiable()) {
            paramsList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void setParamsList(
            int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
        value.getClass();
        ensureParamsListIsMutable();
        paramsList_.set(index, value);
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void addParamsList(com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
        value.getClass();
        ensureParamsListIsMutable();
        paramsList_.add(value);
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void addParamsList(
            int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
        value.getClass();
        ensureParamsListIsMutable();
        paramsList_.add(index, value);
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void addAllParamsList(
            java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> values) {
        ensureParamsListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, paramsList_);
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void clearParamsList() {
        paramsList_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    private void removeParamsList(int index) {
        ensureParamsListIsMutable();
        paramsList_.remove(index);
    }

    public static DetectCodecReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DetectCodecReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectCodecReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DetectCodecReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectCodecReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DetectCodecReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectCodecReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DetectCodecReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetectCodecReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectCodecReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetectCodecReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DetectCodecReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DetectCodecReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DetectCodecReq, Builder> implements
            DetectCodecReqOrBuilder {
        // Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.DetectCodecReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 业务需要检测的视频url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         * 业务需要检测的视频url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         * 业务需要检测的视频url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         * 业务需要检测的视频url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         * 业务需要检测的视频url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户透传信息,每次回调原值返回
         * </pre>
         *
         * <code>bytes context = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getContext() {
            return instance.getContext();
        }
        /**
         * <pre>
         * 用户透传信息,每次回调原值返回
         * </pre>
         *
         * <code>bytes context = 2;</code>
         */
        public Builder setContext(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContext(value);
            return this;
        }
        /**
         * <pre>
         * 用户透传信息,每次回调原值返回
         * </pre>
         *
         * <code>bytes context = 2;</code>
         */
        public Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        /**
         * <pre>
         * 业务方传入，业务标识。
         * </pre>
         *
         * <code>string busi = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getBusi() {
            return instance.getBusi();
        }
        /**
         * <pre>
         * 业务方传入，业务标识。
         * </pre>
         *
         * <code>string busi = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBusiBytes() {
            return instance.getBusiBytes();
        }
        /**
         * <pre>
         * 业务方传入，业务标识。
         * </pre>
         *
         * <code>string busi = 3;</code>
         */
        public Builder setBusi(
                java.lang.String value) {
            copyOnWrite();
            instance.setBusi(value);
            return this;
        }
        /**
         * <pre>
         * 业务方传入，业务标识。
         * </pre>
         *
         * <code>string busi = 3;</code>
         */
        public Builder clearBusi() {
            copyOnWrite();
            instance.clearBusi();
            return this;
        }
        /**
         * <pre>
         * 业务方传入，业务标识。
         * </pre>
         *
         * <code>string busi = 3;</code>
         */
        public Builder setBusiBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBusiBytes(value);
            return this;
        }

        /**
         * <pre>
         * 检测时传入的streamid
         * </pre>
         *
         * <code>string streamid = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getStreamid() {
            return instance.getStreamid();
        }
        /**
         * <pre>
         * 检测时传入的streamid
         * </pre>
         *
         * <code>string streamid = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStreamidBytes() {
            return instance.getStreamidBytes();
        }
        /**
         * <pre>
         * 检测时传入的streamid
         * </pre>
         *
         * <code>string streamid = 4;</code>
         */
        public Builder setStreamid(
                java.lang.String value) {
            copyOnWrite();
            instance.setStreamid(value);
            return this;
        }
        /**
         * <pre>
         * 检测时传入的streamid
         * </pre>
         *
         * <code>string streamid = 4;</code>
         */
        public Builder clearStreamid() {
            copyOnWrite();
            instance.clearStreamid();
            return this;
        }
        /**
         * <pre>
         * 检测时传入的streamid
         * </pre>
         *
         * <code>string streamid = 4;</code>
         */
        public Builder setStreamidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStreamidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 检测时间戳
         * </pre>
         *
         * <code>int64 timestamp = 5;</code>
         */
        @java.lang.Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <pre>
         * 检测时间戳
         * </pre>
         *
         * <code>int64 timestamp = 5;</code>
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * <pre>
         * 检测时间戳
         * </pre>
         *
         * <code>int64 timestamp = 5;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        @java.lang.Override
        public java.util.List<com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> getParamsListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getParamsListList());
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        @java.lang.Override
        public int getParamsListCount() {
            return instance.getParamsListCount();
        }/**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        @java.lang.Override
        public com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair getParamsList(int index) {
            return instance.getParamsList(index);
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder setParamsList(
                int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
            copyOnWrite();
            instance.setParamsList(index, value);
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder setParamsList(
                int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair.Builder builderForValue) {
            copyOnWrite();
            instance.setParamsList(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder addParamsList(com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
            copyOnWrite();
            instance.addParamsList(value);
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder addParamsList(
                int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair value) {
            copyOnWrite();
            instance.addParamsList(index, value);
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder addParamsList(
                com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair.Builder builderForValue) {
            copyOnWrite();
            instance.addParamsList(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder addParamsList(
                int index, com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair.Builder builderForValue) {
            copyOnWrite();
            instance.addParamsList(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder addAllParamsList(
                java.lang.Iterable<? extends com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair> values) {
            copyOnWrite();
            instance.addAllParamsList(values);
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder clearParamsList() {
            copyOnWrite();
            instance.clearParamsList();
            return this;
        }
        /**
         * <pre>
         * 存放业务透传的 string->string 键值对
         * </pre>
         *
         * <code>repeated KvPair params_list = 6;</code>
         */
        public Builder removeParamsList(int index) {
            copyOnWrite();
            instance.removeParamsList(index);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DetectCodecReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "url_",
                        "context_",
                        "busi_",
                        "streamid_",
                        "timestamp_",
                        "paramsList_",
                        com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair.class,
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\n\u0003\u0208\u0004\u0208\u0005\u0003\u0006\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DetectCodecReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DetectCodecReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DetectCodecReq>(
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


    private static final DetectCodecReq DEFAULT_INSTANCE;
    static {
        DetectCodecReq instance = new DetectCodecReq();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                DetectCodecReq.class, instance);
    }

    public static DetectCodecReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DetectCodecReq> PARSER;

    public static com.google.protobuf.Parser<DetectCodecReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

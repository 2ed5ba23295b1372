package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetCodecCapabilityReq extends GeneratedMessageLite<GetCodecCapabilityReq, GetCodecCapabilityReq.Builder> implements GetCodecCapabilityReqOrBuilder {
    private GetCodecCapabilityReq() {
    }

    public static final int PLATFORM_FIELD_NUMBER = 1;
    private int platform_;
    /**
     * <pre>
     *平台信息
     * </pre>
     */
    @Override
    public int getPlatformValue() {
        return platform_;
    }
    /**
     * <pre>
     *平台信息
     * </pre>
     */
    @Override
    public PlatformType getPlatform() {
        PlatformType result = PlatformType.forNumber(platform_);
        return result == null ? PlatformType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *平台信息
     * </pre>
     */
    private void setPlatformValue(int value) {
        platform_ = value;
    }
    /**
     * <pre>
     *平台信息
     * </pre>
     */
    private void setPlatform(PlatformType value) {
        platform_ = value.getNumber();
    }
    /**
     * <pre>
     *平台信息
     * </pre>
     */
    private void clearPlatform() {
        platform_ = 0;
    }

    public static final int MEDIA_FIELD_NUMBER = 2;
    private MediaInfo media_;
    /**
     * <pre>
     *媒体信息
     * </pre>
     */
    @Override
    public boolean hasMedia() {
        return media_ != null;
    }
    /**
     * <pre>
     *媒体信息
     * </pre>
     */
    @Override
    public MediaInfo getMedia() {
        return media_ == null ? MediaInfo.getDefaultInstance() : media_;
    }
    /**
     * <pre>
     *媒体信息
     * </pre>
     */
    private void setMedia(MediaInfo value) {
        value.getClass();
    media_ = value;
    }
    /**
     * <pre>
     *媒体信息
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMedia(MediaInfo value) {
        value.getClass();
    if (media_ != null &&
        media_ != MediaInfo.getDefaultInstance()) {
        media_ =
            MediaInfo.newBuilder(media_).mergeFrom(value).buildPartial();
    } else {
        media_ = value;
    }
    }
    /**
     * <pre>
     *媒体信息
     * </pre>
     */
    private void clearMedia() {  media_ = null;
    }

    public static final int DEVICE_FIELD_NUMBER = 3;
    private DeviceInfo device_;
    /**
     * <pre>
     *设备信息
     * </pre>
     */
    @Override
    public boolean hasDevice() {
        return device_ != null;
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     */
    @Override
    public DeviceInfo getDevice() {
        return device_ == null ? DeviceInfo.getDefaultInstance() : device_;
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     */
    private void setDevice(DeviceInfo value) {
        value.getClass();
    device_ = value;
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDevice(DeviceInfo value) {
        value.getClass();
    if (device_ != null &&
        device_ != DeviceInfo.getDefaultInstance()) {
        device_ =
            DeviceInfo.newBuilder(device_).mergeFrom(value).buildPartial();
    } else {
        device_ = value;
    }
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     */
    private void clearDevice() {  device_ = null;
    }

    public static GetCodecCapabilityReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCodecCapabilityReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCodecCapabilityReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCodecCapabilityReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCodecCapabilityReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCodecCapabilityReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCodecCapabilityReq.Builder newBuilder() {
        return (GetCodecCapabilityReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GetCodecCapabilityReq.Builder newBuilder(GetCodecCapabilityReq prototype) {
        return (GetCodecCapabilityReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *h265硬编码能力查询请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCodecCapabilityReq, GetCodecCapabilityReq.Builder> implements
            GetCodecCapabilityReqOrBuilder {
        // Construct using com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.GetCodecCapabilityReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *平台信息
         * </pre>
         */
        @Override
        public int getPlatformValue() {
            return instance.getPlatformValue();
        }
        /**
         * <pre>
         *平台信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setPlatformValue(int value) {
            copyOnWrite();
            instance.setPlatformValue(value);
            return this;
        }

        /**
         * <pre>
         *平台信息
         * </pre>
         */
        @Override
        public PlatformType getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <pre>
         *平台信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setPlatform(PlatformType value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <pre>
         *平台信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        @Override
        public boolean hasMedia() {
            return instance.hasMedia();
        }
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        @Override
        public MediaInfo getMedia() {
            return instance.getMedia();
        }
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setMedia(MediaInfo value) {
            copyOnWrite();
            instance.setMedia(value);
            return this;
            }
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setMedia(
                MediaInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder mergeMedia(MediaInfo value) {
            copyOnWrite();
            instance.mergeMedia(value);
            return this;
        }
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         *设备信息
         * </pre>
         */
        @Override
        public boolean hasDevice() {
            return instance.hasDevice();
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        @Override
        public DeviceInfo getDevice() {
            return instance.getDevice();
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setDevice(DeviceInfo value) {
            copyOnWrite();
            instance.setDevice(value);
            return this;
            }
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder setDevice(
                DeviceInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setDevice(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder mergeDevice(DeviceInfo value) {
            copyOnWrite();
            instance.mergeDevice(value);
            return this;
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        public GetCodecCapabilityReq.Builder clearDevice() {
            copyOnWrite();
            instance.clearDevice();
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
                return new GetCodecCapabilityReq();
            }
            case NEW_BUILDER: {
                return new GetCodecCapabilityReq.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "platform_",
                        "media_",
                        "device_",
                    };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\t" +
                        "\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetCodecCapabilityReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCodecCapabilityReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCodecCapabilityReq>(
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


    private static final GetCodecCapabilityReq DEFAULT_INSTANCE;
    static {
        GetCodecCapabilityReq defaultInstance = new GetCodecCapabilityReq();
         DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            GetCodecCapabilityReq.class, defaultInstance);
    }

    public static GetCodecCapabilityReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetCodecCapabilityReq> PARSER;
    public static Parser<GetCodecCapabilityReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.GeneratedMessageLite;

public final class MediaInfo extends
        GeneratedMessageLite<MediaInfo, MediaInfo.Builder> implements
        MediaInfoOrBuilder {
    private MediaInfo() {
    }

    public static final int MAXLUMASAMPLES_FIELD_NUMBER = 1;
    private int maxLumaSamples_;
    /**
     * <pre>
     * 最大亮度样本数
     * </pre>
     *
     * <code>uint32 maxLumaSamples = 1;</code>
     * @return The maxLumaSamples.
     */
    @java.lang.Override
    public int getMaxLumaSamples() {
        return maxLumaSamples_;
    }
    /**
     * <pre>
     * 最大亮度样本数
     * </pre>
     *
     * <code>uint32 maxLumaSamples = 1;</code>
     * @param value The maxLumaSamples to set.
     */
    private void setMaxLumaSamples(int value) {

        maxLumaSamples_ = value;
    }
    /**
     * <pre>
     * 最大亮度样本数
     * </pre>
     *
     * <code>uint32 maxLumaSamples = 1;</code>
     */
    private void clearMaxLumaSamples() {

        maxLumaSamples_ = 0;
    }

    public static final int MAXPROFILE_FIELD_NUMBER = 2;
    private int maxProfile_;
    /**
     * <pre>
     * 最大支持的 Profile
     * </pre>
     *
     * <code>uint32 maxProfile = 2;</code>
     * @return The maxProfile.
     */
    @java.lang.Override
    public int getMaxProfile() {
        return maxProfile_;
    }
    /**
     * <pre>
     * 最大支持的 Profile
     * </pre>
     *
     * <code>uint32 maxProfile = 2;</code>
     * @param value The maxProfile to set.
     */
    private void setMaxProfile(int value) {

        maxProfile_ = value;
    }
    /**
     * <pre>
     * 最大支持的 Profile
     * </pre>
     *
     * <code>uint32 maxProfile = 2;</code>
     */
    private void clearMaxProfile() {

        maxProfile_ = 0;
    }

    public static final int MAXLEVEL_FIELD_NUMBER = 3;
    private int maxLevel_;
    /**
     * <pre>
     * 最大支持的 Level
     * </pre>
     *
     * <code>uint32 maxLevel = 3;</code>
     * @return The maxLevel.
     */
    @java.lang.Override
    public int getMaxLevel() {
        return maxLevel_;
    }
    /**
     * <pre>
     * 最大支持的 Level
     * </pre>
     *
     * <code>uint32 maxLevel = 3;</code>
     * @param value The maxLevel to set.
     */
    private void setMaxLevel(int value) {

        maxLevel_ = value;
    }
    /**
     * <pre>
     * 最大支持的 Level
     * </pre>
     *
     * <code>uint32 maxLevel = 3;</code>
     */
    private void clearMaxLevel() {

        maxLevel_ = 0;
    }

    public static final int MAXFRAMERATE_FIELD_NUMBER = 4;
    private int maxFrameRate_;
    /**
     * <pre>
     * 最大支持的帧率
     * </pre>
     *
     * <code>uint32 maxFrameRate = 4;</code>
     * @return The maxFrameRate.
     */
    @java.lang.Override
    public int getMaxFrameRate() {
        return maxFrameRate_;
    }
    /**
     * <pre>
     * 最大支持的帧率
     * </pre>
     *
     * <code>uint32 maxFrameRate = 4;</code>
     * @param value The maxFrameRate to set.
     */
    private void setMaxFrameRate(int value) {

        maxFrameRate_ = value;
    }
    /**
     * <pre>
     * 最大支持的帧率
     * </pre>
     *
     * <code>uint32 maxFrameRate = 4;</code>
     */
    private void clearMaxFrameRate() {

        maxFrameRate_ = 0;
    }

    public static MediaInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MediaInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MediaInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MediaInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MediaInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MediaInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MediaInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MediaInfo, Builder> implements
            MediaInfoOrBuilder {
        // Construct using com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.MediaInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 最大亮度样本数
         * </pre>
         *
         * <code>uint32 maxLumaSamples = 1;</code>
         * @return The maxLumaSamples.
         */
        @java.lang.Override
        public int getMaxLumaSamples() {
            return instance.getMaxLumaSamples();
        }
        /**
         * <pre>
         * 最大亮度样本数
         * </pre>
         *
         * <code>uint32 maxLumaSamples = 1;</code>
         * @param value The maxLumaSamples to set.
         * @return This builder for chaining.
         */
        public Builder setMaxLumaSamples(int value) {
            copyOnWrite();
            instance.setMaxLumaSamples(value);
            return this;
        }
        /**
         * <pre>
         * 最大亮度样本数
         * </pre>
         *
         * <code>uint32 maxLumaSamples = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxLumaSamples() {
            copyOnWrite();
            instance.clearMaxLumaSamples();
            return this;
        }

        /**
         * <pre>
         * 最大支持的 Profile
         * </pre>
         *
         * <code>uint32 maxProfile = 2;</code>
         * @return The maxProfile.
         */
        @java.lang.Override
        public int getMaxProfile() {
            return instance.getMaxProfile();
        }
        /**
         * <pre>
         * 最大支持的 Profile
         * </pre>
         *
         * <code>uint32 maxProfile = 2;</code>
         * @param value The maxProfile to set.
         * @return This builder for chaining.
         */
        public Builder setMaxProfile(int value) {
            copyOnWrite();
            instance.setMaxProfile(value);
            return this;
        }
        /**
         * <pre>
         * 最大支持的 Profile
         * </pre>
         *
         * <code>uint32 maxProfile = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxProfile() {
            copyOnWrite();
            instance.clearMaxProfile();
            return this;
        }

        /**
         * <pre>
         * 最大支持的 Level
         * </pre>
         *
         * <code>uint32 maxLevel = 3;</code>
         * @return The maxLevel.
         */
        @java.lang.Override
        public int getMaxLevel() {
            return instance.getMaxLevel();
        }
        /**
         * <pre>
         * 最大支持的 Level
         * </pre>
         *
         * <code>uint32 maxLevel = 3;</code>
         * @param value The maxLevel to set.
         * @return This builder for chaining.
         */
        public Builder setMaxLevel(int value) {
            copyOnWrite();
            instance.setMaxLevel(value);
            return this;
        }
        /**
         * <pre>
         * 最大支持的 Level
         * </pre>
         *
         * <code>uint32 maxLevel = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxLevel() {
            copyOnWrite();
            instance.clearMaxLevel();
            return this;
        }

        /**
         * <pre>
         * 最大支持的帧率
         * </pre>
         *
         * <code>uint32 maxFrameRate = 4;</code>
         * @return The maxFrameRate.
         */
        @java.lang.Override
        public int getMaxFrameRate() {
            return instance.getMaxFrameRate();
        }
        /**
         * <pre>
         * 最大支持的帧率
         * </pre>
         *
         * <code>uint32 maxFrameRate = 4;</code>
         * @param value The maxFrameRate to set.
         * @return This builder for chaining.
         */
        public Builder setMaxFrameRate(int value) {
            copyOnWrite();
            instance.setMaxFrameRate(value);
            return this;
        }
        /**
         * <pre>
         * 最大支持的帧率
         * </pre>
         *
         * <code>uint32 maxFrameRate = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxFrameRate() {
            copyOnWrite();
            instance.clearMaxFrameRate();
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
                return new MediaInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "maxLumaSamples_",
                        "maxProfile_",
                        "maxLevel_",
                        "maxFrameRate_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u000b\u0004\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MediaInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MediaInfo>(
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


    private static final MediaInfo DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new MediaInfo();
        GeneratedMessageLite.registerDefaultInstance(
                MediaInfo.class, DEFAULT_INSTANCE);
    }

    public static MediaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MediaInfo> PARSER;

    public static com.google.protobuf.Parser<MediaInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

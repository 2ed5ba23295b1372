package com.tencent.jungle.huayang.protocol;

public final class ScreenshotSort {
    private ScreenshotSort() {}
    public static void registerAllExtensions(
        com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * 进房准备话术接口下发的上下文类型定义
     */
    public enum RoomContextType
        implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>ROOM_CTX_TYPE_TEXT_MSG = 1;</code>
         */
        ROOM_CTX_TYPE_TEXT_MSG(1),
        ;

        /**
         * <code>ROOM_CTX_TYPE_TEXT_MSG = 1;</code>
         */
        public static final int ROOM_CTX_TYPE_TEXT_MSG_VALUE = 1;


        @java.lang.Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static RoomContextType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static RoomContextType forNumber(int value) {
            switch (value) {
                case 1: return ROOM_CTX_TYPE_TEXT_MSG;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<RoomContextType>
            internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            RoomContextType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<RoomContextType>() {
                public RoomContextType findValueByNumber(int number) {
                  return RoomContextType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
          return RoomContextTypeVerifier.INSTANCE;
        }

        public static final class RoomContextTypeVerifier implements
             com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                 INSTANCE = new RoomContextTypeVerifier();
            private RoomContextTypeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
                return RoomContextType.forNumber(number) != null;
            }
          };

        private final int value;

        private RoomContextType(int value) {
            this.value = value;
        }
    }

    public interface RoomPrepareContextOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         * @return Whether the type field is set.
         */
        boolean hasType();
        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         * @return Whether the dataCtx field is set.
         */
        boolean hasDataCtx();
        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         * @return The dataCtx.
         */
        com.google.protobuf.ByteString getDataCtx();
    }
    /**
     * <pre>
     * 进房准备内容
     * </pre>
     *
     * Protobuf type {@code com.tencent.jungle.huayang.protocol.RoomPrepareContext}
     */
    public static final class RoomPrepareContext extends
        com.google.protobuf.GeneratedMessageLite<
            RoomPrepareContext, RoomPrepareContext.Builder> implements
        RoomPrepareContextOrBuilder {
        private RoomPrepareContext() {
            dataCtx_ = com.google.protobuf.ByteString.EMPTY;
        }
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         * @return Whether the type field is set.
         */
        @java.lang.Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         * @return The type.
         */
        @java.lang.Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         * @param value The type to set.
         */
        private void setType(int value) {
            bitField0_ |= 0x00000001;
            type_ = value;
        }
        /**
         * <pre>
         * 上下文类型
         * </pre>
         *
         * <code>optional int32 type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = 0;
        }

        public static final int DATA_CTX_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString dataCtx_;
        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         * @return Whether the dataCtx field is set.
         */
        @java.lang.Override
        public boolean hasDataCtx() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         * @return The dataCtx.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getDataCtx() {
            return dataCtx_;
        }
        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         * @param value The dataCtx to set.
         */
        private void setDataCtx(com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            dataCtx_ = value;
        }
        /**
         * <pre>
         * 具体上下文内容, 根据不同类型解析不同数据结构
         * </pre>
         *
         * <code>optional bytes data_ctx = 2;</code>
         */
        private void clearDataCtx() {
            bitField0_ = (bitField0_ & ~0x00000002);
            dataCtx_ = getDefaultInstance().getDataCtx();
        }

        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 进房准备内容
         * </pre>
         *
         * Protobuf type {@code com.tencent.jungle.huayang.protocol.RoomPrepareContext}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext, Builder> implements
                com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContextOrBuilder {
            // Construct using com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 上下文类型
             * </pre>
             *
             * <code>optional int32 type = 1;</code>
             * @return Whether the type field is set.
             */
            @java.lang.Override
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <pre>
             * 上下文类型
             * </pre>
             *
             * <code>optional int32 type = 1;</code>
             * @return The type.
             */
            @java.lang.Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             * 上下文类型
             * </pre>
             *
             * <code>optional int32 type = 1;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             * 上下文类型
             * </pre>
             *
             * <code>optional int32 type = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             * 具体上下文内容, 根据不同类型解析不同数据结构
             * </pre>
             *
             * <code>optional bytes data_ctx = 2;</code>
             * @return Whether the dataCtx field is set.
             */
            @java.lang.Override
            public boolean hasDataCtx() {
                return instance.hasDataCtx();
            }
            /**
             * <pre>
             * 具体上下文内容, 根据不同类型解析不同数据结构
             * </pre>
             *
             * <code>optional bytes data_ctx = 2;</code>
             * @return The dataCtx.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString getDataCtx() {
                return instance.getDataCtx();
            }
            /**
             * <pre>
             * 具体上下文内容, 根据不同类型解析不同数据结构
             * </pre>
             *
             * <code>optional bytes data_ctx = 2;</code>
             * @param value The dataCtx to set.
             * @return This builder for chaining.
             */
            public Builder setDataCtx(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDataCtx(value);
                return this;
            }
            /**
             * <pre>
             * 具体上下文内容, 根据不同类型解析不同数据结构
             * </pre>
             *
             * <code>optional bytes data_ctx = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearDataCtx() {
                copyOnWrite();
                instance.clearDataCtx();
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
                    return new com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "type_",
                            "dataCtx_",
                    };
                    java.lang.String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100a" +
                                    "\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext>(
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


        private static final com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext DEFAULT_INSTANCE;
        static {
            com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext defaultInstance = new com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext.class, defaultInstance);
        }

        public static com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext> PARSER;

        public static com.google.protobuf.Parser<com.tencent.jungle.huayang.protocol.ScreenshotSort.RoomPrepareContext> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

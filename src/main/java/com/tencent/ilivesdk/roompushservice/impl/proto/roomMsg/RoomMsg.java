package com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg;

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
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class RoomMsg {
    private RoomMsg() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    public interface ClientVersionPolicyOrBuilder extends MessageLiteOrBuilder {
        /**
         * <pre>
         *客户端最小版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
         * </pre>
         *
         * <code>uint32 min_version = 1;</code>
         */
        int getMinVersion();

        /**
         * <pre>
         *客户端最大版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
         * 若max_version = 0表示没有最大的版本限制
         * </pre>
         *
         * <code>uint32 max_version = 2;</code>
         */
        int getMaxVersion();
    }

    /**
     * <pre>
     *将某个客户端版本剔除
     * </pre>
     *
     * Protobuf type {@code Room.ClientVersionPolicy}
     */
    public static final class ClientVersionPolicy extends
            GeneratedMessageLite<ClientVersionPolicy, ClientVersionPolicy.Builder> implements
            ClientVersionPolicyOrBuilder {
        public static final int MIN_VERSION_FIELD_NUMBER = 1;
        public static final int MAX_VERSION_FIELD_NUMBER = 2;
        private static final ClientVersionPolicy DEFAULT_INSTANCE;
        private static volatile Parser<ClientVersionPolicy> PARSER;

        static {
            DEFAULT_INSTANCE = new ClientVersionPolicy();
            GeneratedMessageLite.registerDefaultInstance(ClientVersionPolicy.class, DEFAULT_INSTANCE);
        }

        private int minVersion_;
        private int maxVersion_;

        private ClientVersionPolicy() {
        }

        @Override
        public int getMinVersion() {
            return minVersion_;
        }

        private void setMinVersion(int value) {

            minVersion_ = value;
        }

        private void clearMinVersion() {

            minVersion_ = 0;
        }

        @Override
        public int getMaxVersion() {
            return maxVersion_;
        }

        private void setMaxVersion(int value) {

            maxVersion_ = value;
        }

        private void clearMaxVersion() {

            maxVersion_ = 0;
        }

        public static ClientVersionPolicy parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientVersionPolicy parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientVersionPolicy parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientVersionPolicy parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientVersionPolicy parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientVersionPolicy parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientVersionPolicy parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientVersionPolicy parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static ClientVersionPolicy parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientVersionPolicy parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientVersionPolicy parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientVersionPolicy parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientVersionPolicy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClientVersionPolicy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientVersionPolicy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientVersionPolicy();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "minVersion_",
                            "maxVersion_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClientVersionPolicy> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientVersionPolicy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ClientVersionPolicy>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *将某个客户端版本剔除
         * </pre>
         * <p>
         * Protobuf type {@code Room.ClientVersionPolicy}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientVersionPolicy, Builder> implements
                ClientVersionPolicyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *客户端最小版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * </pre>
             *
             * <code>uint32 min_version = 1;</code>
             */
            @Override
            public int getMinVersion() {
                return instance.getMinVersion();
            }

            /**
             * <pre>
             *客户端最小版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * </pre>
             *
             * <code>uint32 min_version = 1;</code>
             */
            public Builder setMinVersion(int value) {
                copyOnWrite();
                instance.setMinVersion(value);
                return this;
            }

            /**
             * <pre>
             *客户端最小版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * </pre>
             *
             * <code>uint32 min_version = 1;</code>
             */
            public Builder clearMinVersion() {
                copyOnWrite();
                instance.clearMinVersion();
                return this;
            }

            /**
             * <pre>
             *客户端最大版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * 若max_version = 0表示没有最大的版本限制
             * </pre>
             *
             * <code>uint32 max_version = 2;</code>
             */
            @Override
            public int getMaxVersion() {
                return instance.getMaxVersion();
            }

            /**
             * <pre>
             *客户端最大版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * 若max_version = 0表示没有最大的版本限制
             * </pre>
             *
             * <code>uint32 max_version = 2;</code>
             */
            public Builder setMaxVersion(int value) {
                copyOnWrite();
                instance.setMaxVersion(value);
                return this;
            }

            /**
             * <pre>
             *客户端最大版本号,某些版本有bug，服务器需要控制,[min_version,max_version]
             * 若max_version = 0表示没有最大的版本限制
             * </pre>
             *
             * <code>uint32 max_version = 2;</code>
             */
            public Builder clearMaxVersion() {
                copyOnWrite();
                instance.clearMaxVersion();
                return this;
            }

        }

    }

    public interface ClientTypeAndVersionOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *客户端类型
         *enum ClientType
         * </pre>
         *
         * <code>uint32 client_type = 1;</code>
         */
        int getClientType();

        /**
         * <pre>
         *客户端版本
         * </pre>
         *
         * <code>.Room.ClientVersionPolicy version = 2;</code>
         */
        boolean hasVersion();

        /**
         * <pre>
         *客户端版本
         * </pre>
         *
         * <code>.Room.ClientVersionPolicy version = 2;</code>
         */
        ClientVersionPolicy getVersion();
    }

    /**
     * <pre>
     *客户端版本剔除策略
     * </pre>
     *
     * Protobuf type {@code Room.ClientTypeAndVersion}
     */
    public static final class ClientTypeAndVersion extends
            GeneratedMessageLite<ClientTypeAndVersion, ClientTypeAndVersion.Builder> implements
            ClientTypeAndVersionOrBuilder {
        public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final ClientTypeAndVersion DEFAULT_INSTANCE;
        private static volatile Parser<ClientTypeAndVersion> PARSER;

        static {
            DEFAULT_INSTANCE = new ClientTypeAndVersion();
            GeneratedMessageLite.registerDefaultInstance(ClientTypeAndVersion.class, DEFAULT_INSTANCE);
        }

        private int clientType_;
        private ClientVersionPolicy version_;

        private ClientTypeAndVersion() {
        }

        @Override
        public int getClientType() {
            return clientType_;
        }

        private void setClientType(int value) {

            clientType_ = value;
        }

        private void clearClientType() {

            clientType_ = 0;
        }

        @Override
        public boolean hasVersion() {
            return version_ != null;
        }

        @Override
        public ClientVersionPolicy getVersion() {
            return version_ == null ? ClientVersionPolicy.getDefaultInstance() : version_;
        }

        private void setVersion(ClientVersionPolicy value) {
            value.getClass();
            version_ = value;
        }

        private void mergeVersion(
                ClientVersionPolicy value) {
            value.getClass();
            if (version_ != null &&
                    version_ != ClientVersionPolicy.getDefaultInstance()) {
                version_ =
                        ClientVersionPolicy.newBuilder(version_).mergeFrom(value).buildPartial();
            } else {
                version_ = value;
            }
        }

        private void clearVersion() {
            version_ = null;
        }

        public static ClientTypeAndVersion parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientTypeAndVersion parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientTypeAndVersion parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientTypeAndVersion parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientTypeAndVersion parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientTypeAndVersion parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClientTypeAndVersion parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientTypeAndVersion parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static ClientTypeAndVersion parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientTypeAndVersion parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientTypeAndVersion parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientTypeAndVersion parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientTypeAndVersion prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClientTypeAndVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientTypeAndVersion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ClientTypeAndVersion();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "clientType_",
                            "version_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ClientTypeAndVersion> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientTypeAndVersion.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ClientTypeAndVersion>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *客户端版本剔除策略
         * </pre>
         * <p>
         * Protobuf type {@code Room.ClientTypeAndVersion}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ClientTypeAndVersion, Builder> implements
                ClientTypeAndVersionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *客户端类型
             *enum ClientType
             * </pre>
             *
             * <code>uint32 client_type = 1;</code>
             */
            @Override
            public int getClientType() {
                return instance.getClientType();
            }

            /**
             * <pre>
             *客户端类型
             *enum ClientType
             * </pre>
             *
             * <code>uint32 client_type = 1;</code>
             */
            public Builder setClientType(int value) {
                copyOnWrite();
                instance.setClientType(value);
                return this;
            }

            /**
             * <pre>
             *客户端类型
             *enum ClientType
             * </pre>
             *
             * <code>uint32 client_type = 1;</code>
             */
            public Builder clearClientType() {
                copyOnWrite();
                instance.clearClientType();
                return this;
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            @Override
            public boolean hasVersion() {
                return instance.hasVersion();
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            @Override
            public ClientVersionPolicy getVersion() {
                return instance.getVersion();
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            public Builder setVersion(ClientVersionPolicy value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            public Builder setVersion(
                    ClientVersionPolicy.Builder builderForValue) {
                copyOnWrite();
                instance.setVersion(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            public Builder mergeVersion(ClientVersionPolicy value) {
                copyOnWrite();
                instance.mergeVersion(value);
                return this;
            }

            /**
             * <pre>
             *客户端版本
             * </pre>
             *
             * <code>.Room.ClientVersionPolicy version = 2;</code>
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
        }

    }

    public interface MsgPolicyOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
         *
         * <code>repeated uint32 shield_types = 1;</code>
         */
        java.util.List<Integer> getShieldTypesList();

        /**
         * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
         *
         * <code>repeated uint32 shield_types = 1;</code>
         */
        int getShieldTypesCount();

        /**
         * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
         *
         * <code>repeated uint32 shield_types = 1;</code>
         */
        int getShieldTypes(int index);

        /**
         * <pre>
         *需要剔除的客户端类型，注意：也可能是一个列表
         * </pre>
         *
         * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
         */
        java.util.List<ClientTypeAndVersion>
        getClientTypeAndVersionList();

        /**
         * <pre>
         *需要剔除的客户端类型，注意：也可能是一个列表
         * </pre>
         *
         * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
         */
        ClientTypeAndVersion getClientTypeAndVersion(int index);

        /**
         * <pre>
         *需要剔除的客户端类型，注意：也可能是一个列表
         * </pre>
         *
         * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
         */
        int getClientTypeAndVersionCount();
    }

    /**
     * <pre>
     *屏蔽策略
     * </pre>
     *
     * Protobuf type {@code Room.MsgPolicy}
     */
    public static final class MsgPolicy extends
            GeneratedMessageLite<MsgPolicy, MsgPolicy.Builder> implements
            MsgPolicyOrBuilder {
        public static final int SHIELD_TYPES_FIELD_NUMBER = 1;
        public static final int CLIENT_TYPE_AND_VERSION_FIELD_NUMBER = 2;
        private static final MsgPolicy DEFAULT_INSTANCE;
        private static volatile Parser<MsgPolicy> PARSER;

        static {
            DEFAULT_INSTANCE = new MsgPolicy();
            GeneratedMessageLite.registerDefaultInstance(MsgPolicy.class, DEFAULT_INSTANCE);
        }

        private int shieldTypesMemoizedSerializedSize = -1;
        private Internal.IntList shieldTypes_ = emptyIntList();
        private Internal.ProtobufList<ClientTypeAndVersion> clientTypeAndVersion_ = emptyProtobufList();

        private MsgPolicy() {
        }

        @Override
        public java.util.List<Integer> getShieldTypesList() {
            return shieldTypes_;
        }

        @Override
        public int getShieldTypesCount() {
            return shieldTypes_.size();
        }

        @Override
        public int getShieldTypes(int index) {
            return shieldTypes_.getInt(index);
        }

        private void ensureShieldTypesIsMutable() {
            Internal.IntList tmp = shieldTypes_;
            if (!tmp.isModifiable()) {
                shieldTypes_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setShieldTypes(
                int index, int value) {
            ensureShieldTypesIsMutable();
            shieldTypes_.setInt(index, value);
        }

        private void addShieldTypes(int value) {
            ensureShieldTypesIsMutable();
            shieldTypes_.addInt(value);
        }

        private void addAllShieldTypes(
                Iterable<? extends Integer> values) {
            ensureShieldTypesIsMutable();
            AbstractMessageLite.addAll(
                    values, shieldTypes_);
        }

        private void clearShieldTypes() {
            shieldTypes_ = emptyIntList();
        }

        @Override
        public java.util.List<ClientTypeAndVersion> getClientTypeAndVersionList() {
            return clientTypeAndVersion_;
        }

        public java.util.List<? extends ClientTypeAndVersionOrBuilder>
        getClientTypeAndVersionOrBuilderList() {
            return clientTypeAndVersion_;
        }

        @Override
        public int getClientTypeAndVersionCount() {
            return clientTypeAndVersion_.size();
        }

        @Override
        public ClientTypeAndVersion getClientTypeAndVersion(int index) {
            return clientTypeAndVersion_.get(index);
        }

        public ClientTypeAndVersionOrBuilder getClientTypeAndVersionOrBuilder(
                int index) {
            return clientTypeAndVersion_.get(index);
        }

        private void ensureClientTypeAndVersionIsMutable() {
            Internal.ProtobufList<ClientTypeAndVersion>
                    tmp = clientTypeAndVersion_;
            if (!tmp.isModifiable()) {
                clientTypeAndVersion_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setClientTypeAndVersion(
                int index, ClientTypeAndVersion value) {
            value.getClass();
            ensureClientTypeAndVersionIsMutable();
            clientTypeAndVersion_.set(index, value);
        }

        private void addClientTypeAndVersion(ClientTypeAndVersion value) {
            value.getClass();
            ensureClientTypeAndVersionIsMutable();
            clientTypeAndVersion_.add(value);
        }

        private void addClientTypeAndVersion(
                int index, ClientTypeAndVersion value) {
            value.getClass();
            ensureClientTypeAndVersionIsMutable();
            clientTypeAndVersion_.add(index, value);
        }

        private void addAllClientTypeAndVersion(
                Iterable<? extends ClientTypeAndVersion> values) {
            ensureClientTypeAndVersionIsMutable();
            AbstractMessageLite.addAll(
                    values, clientTypeAndVersion_);
        }

        private void clearClientTypeAndVersion() {
            clientTypeAndVersion_ = emptyProtobufList();
        }

        private void removeClientTypeAndVersion(int index) {
            ensureClientTypeAndVersionIsMutable();
            clientTypeAndVersion_.remove(index);
        }

        public static MsgPolicy parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgPolicy parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgPolicy parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgPolicy parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgPolicy parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgPolicy parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgPolicy parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgPolicy parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static MsgPolicy parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgPolicy parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgPolicy parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgPolicy parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgPolicy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MsgPolicy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgPolicy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MsgPolicy();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "shieldTypes_",
                            "clientTypeAndVersion_",
                            ClientTypeAndVersion.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001+\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MsgPolicy> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgPolicy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MsgPolicy>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *屏蔽策略
         * </pre>
         * <p>
         * Protobuf type {@code Room.MsgPolicy}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MsgPolicy, Builder> implements
                MsgPolicyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            @Override
            public java.util.List<Integer> getShieldTypesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getShieldTypesList());
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            @Override
            public int getShieldTypesCount() {
                return instance.getShieldTypesCount();
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            @Override
            public int getShieldTypes(int index) {
                return instance.getShieldTypes(index);
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            public Builder setShieldTypes(
                    int index, int value) {
                copyOnWrite();
                instance.setShieldTypes(index, value);
                return this;
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            public Builder addShieldTypes(int value) {
                copyOnWrite();
                instance.addShieldTypes(value);
                return this;
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            public Builder addAllShieldTypes(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllShieldTypes(values);
                return this;
            }

            /**
             * <pre>业务需要屏蔽的组网类型 MsgShieldType</pre>
             *
             * <code>repeated uint32 shield_types = 1;</code>
             */
            public Builder clearShieldTypes() {
                copyOnWrite();
                instance.clearShieldTypes();
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            @Override
            public java.util.List<ClientTypeAndVersion> getClientTypeAndVersionList() {
                return java.util.Collections.unmodifiableList(
                        instance.getClientTypeAndVersionList());
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            @Override
            public int getClientTypeAndVersionCount() {
                return instance.getClientTypeAndVersionCount();
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            @Override
            public ClientTypeAndVersion getClientTypeAndVersion(int index) {
                return instance.getClientTypeAndVersion(index);
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder setClientTypeAndVersion(
                    int index, ClientTypeAndVersion value) {
                copyOnWrite();
                instance.setClientTypeAndVersion(index, value);
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder setClientTypeAndVersion(
                    int index, ClientTypeAndVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setClientTypeAndVersion(index, builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder addClientTypeAndVersion(ClientTypeAndVersion value) {
                copyOnWrite();
                instance.addClientTypeAndVersion(value);
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder addClientTypeAndVersion(
                    int index, ClientTypeAndVersion value) {
                copyOnWrite();
                instance.addClientTypeAndVersion(index, value);
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder addClientTypeAndVersion(
                    ClientTypeAndVersion.Builder builderForValue) {
                copyOnWrite();
                instance.addClientTypeAndVersion(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder addClientTypeAndVersion(
                    int index, ClientTypeAndVersion.Builder builderForValue) {
                copyOnWrite();
                instance.addClientTypeAndVersion(index, builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder addAllClientTypeAndVersion(
                    Iterable<? extends ClientTypeAndVersion> values) {
                copyOnWrite();
                instance.addAllClientTypeAndVersion(values);
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder clearClientTypeAndVersion() {
                copyOnWrite();
                instance.clearClientTypeAndVersion();
                return this;
            }

            /**
             * <pre>
             *需要剔除的客户端类型，注意：也可能是一个列表
             * </pre>
             *
             * <code>repeated .Room.ClientTypeAndVersion client_type_and_version = 2;</code>
             */
            public Builder removeClientTypeAndVersion(int index) {
                copyOnWrite();
                instance.removeClientTypeAndVersion(index);
                return this;
            }

        }

    }

    public interface BusinessDataItemOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *消息类型,其实就是BusinessDataItemType
         * </pre>
         *
         * <code>uint64 uint32_data_type = 1;</code>
         */
        long getUint32DataType();

        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string bytes_data_content = 2;</code>
         */
        String getBytesDataContent();

        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string bytes_data_content = 2;</code>
         */
        ByteString
        getBytesDataContentBytes();
    }

    /**
     * <pre>
     *具体的业务数据
     * </pre>
     *
     * Protobuf type {@code Room.BusinessDataItem}
     */
    public static final class BusinessDataItem extends
            GeneratedMessageLite<BusinessDataItem, BusinessDataItem.Builder> implements
            BusinessDataItemOrBuilder {
        public static final int UINT32_DATA_TYPE_FIELD_NUMBER = 1;
        public static final int BYTES_DATA_CONTENT_FIELD_NUMBER = 2;
        private static final BusinessDataItem DEFAULT_INSTANCE;
        private static volatile Parser<BusinessDataItem> PARSER;

        static {
            DEFAULT_INSTANCE = new BusinessDataItem();
            GeneratedMessageLite.registerDefaultInstance(BusinessDataItem.class, DEFAULT_INSTANCE);
        }

        private long uint32DataType_;
        private String bytesDataContent_;

        private BusinessDataItem() {
            bytesDataContent_ = "";
        }

        @Override
        public long getUint32DataType() {
            return uint32DataType_;
        }

        private void setUint32DataType(long value) {

            uint32DataType_ = value;
        }

        private void clearUint32DataType() {

            uint32DataType_ = 0L;
        }

        @Override
        public String getBytesDataContent() {
            return bytesDataContent_;
        }

        @Override
        public ByteString
        getBytesDataContentBytes() {
            return ByteString.copyFromUtf8(bytesDataContent_);
        }

        private void setBytesDataContent(
                String value) {
            value.getClass();

            bytesDataContent_ = value;
        }

        private void clearBytesDataContent() {

            bytesDataContent_ = getDefaultInstance().getBytesDataContent();
        }

        private void setBytesDataContentBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            bytesDataContent_ = value.toStringUtf8();
        }

        public static BusinessDataItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static BusinessDataItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BusinessDataItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BusinessDataItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BusinessDataItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BusinessDataItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BusinessDataItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "uint32DataType_",
                            "bytesDataContent_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BusinessDataItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (BusinessDataItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BusinessDataItem>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *具体的业务数据
         * </pre>
         * <p>
         * Protobuf type {@code Room.BusinessDataItem}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BusinessDataItem, Builder> implements
                BusinessDataItemOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *消息类型,其实就是BusinessDataItemType
             * </pre>
             *
             * <code>uint64 uint32_data_type = 1;</code>
             */
            @Override
            public long getUint32DataType() {
                return instance.getUint32DataType();
            }

            /**
             * <pre>
             *消息类型,其实就是BusinessDataItemType
             * </pre>
             *
             * <code>uint64 uint32_data_type = 1;</code>
             */
            public Builder setUint32DataType(long value) {
                copyOnWrite();
                instance.setUint32DataType(value);
                return this;
            }

            /**
             * <pre>
             *消息类型,其实就是BusinessDataItemType
             * </pre>
             *
             * <code>uint64 uint32_data_type = 1;</code>
             */
            public Builder clearUint32DataType() {
                copyOnWrite();
                instance.clearUint32DataType();
                return this;
            }

            /**
             * <pre>
             *消息内容
             * </pre>
             *
             * <code>string bytes_data_content = 2;</code>
             */
            @Override
            public String getBytesDataContent() {
                return instance.getBytesDataContent();
            }

            /**
             * <pre>
             *消息内容
             * </pre>
             *
             * <code>string bytes_data_content = 2;</code>
             */
            @Override
            public ByteString
            getBytesDataContentBytes() {
                return instance.getBytesDataContentBytes();
            }

            /**
             * <pre>
             *消息内容
             * </pre>
             *
             * <code>string bytes_data_content = 2;</code>
             */
            public Builder setBytesDataContent(
                    String value) {
                copyOnWrite();
                instance.setBytesDataContent(value);
                return this;
            }

            /**
             * <pre>
             *消息内容
             * </pre>
             *
             * <code>string bytes_data_content = 2;</code>
             */
            public Builder clearBytesDataContent() {
                copyOnWrite();
                instance.clearBytesDataContent();
                return this;
            }

            /**
             * <pre>
             *消息内容
             * </pre>
             *
             * <code>string bytes_data_content = 2;</code>
             */
            public Builder setBytesDataContentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBytesDataContentBytes(value);
                return this;
            }

        }

    }

    public interface BusinessDataContentOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *具体的业务内容列表
         * </pre>
         *
         * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
         */
        java.util.List<BusinessDataItem>
        getRptMsgDataItemList();

        /**
         * <pre>
         *具体的业务内容列表
         * </pre>
         *
         * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
         */
        BusinessDataItem getRptMsgDataItem(int index);

        /**
         * <pre>
         *具体的业务内容列表
         * </pre>
         *
         * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
         */
        int getRptMsgDataItemCount();
    }

    /**
     * <pre>
     *业务数据列表
     * </pre>
     *
     * Protobuf type {@code Room.BusinessDataContent}
     */
    public static final class BusinessDataContent extends
            GeneratedMessageLite<BusinessDataContent, BusinessDataContent.Builder> implements
            BusinessDataContentOrBuilder {
        public static final int RPT_MSG_DATA_ITEM_FIELD_NUMBER = 1;
        private static final BusinessDataContent DEFAULT_INSTANCE;
        private static volatile Parser<BusinessDataContent> PARSER;

        static {
            DEFAULT_INSTANCE = new BusinessDataContent();
            GeneratedMessageLite.registerDefaultInstance(BusinessDataContent.class, DEFAULT_INSTANCE);
        }

        private Internal.ProtobufList<BusinessDataItem> rptMsgDataItem_ = emptyProtobufList();

        private BusinessDataContent() {
        }

        @Override
        public java.util.List<BusinessDataItem> getRptMsgDataItemList() {
            return rptMsgDataItem_;
        }

        public java.util.List<? extends BusinessDataItemOrBuilder>
        getRptMsgDataItemOrBuilderList() {
            return rptMsgDataItem_;
        }

        @Override
        public int getRptMsgDataItemCount() {
            return rptMsgDataItem_.size();
        }

        @Override
        public BusinessDataItem getRptMsgDataItem(int index) {
            return rptMsgDataItem_.get(index);
        }

        public BusinessDataItemOrBuilder getRptMsgDataItemOrBuilder(
                int index) {
            return rptMsgDataItem_.get(index);
        }

        private void ensureRptMsgDataItemIsMutable() {
            Internal.ProtobufList<BusinessDataItem>
                    tmp = rptMsgDataItem_;
            if (!tmp.isModifiable()) {
                rptMsgDataItem_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRptMsgDataItem(
                int index, BusinessDataItem value) {
            value.getClass();
            ensureRptMsgDataItemIsMutable();
            rptMsgDataItem_.set(index, value);
        }

        private void addRptMsgDataItem(BusinessDataItem value) {
            value.getClass();
            ensureRptMsgDataItemIsMutable();
            rptMsgDataItem_.add(value);
        }

        private void addRptMsgDataItem(
                int index, BusinessDataItem value) {
            value.getClass();
            ensureRptMsgDataItemIsMutable();
            rptMsgDataItem_.add(index, value);
        }

        private void addAllRptMsgDataItem(
                Iterable<? extends BusinessDataItem> values) {
            ensureRptMsgDataItemIsMutable();
            AbstractMessageLite.addAll(
                    values, rptMsgDataItem_);
        }

        private void clearRptMsgDataItem() {
            rptMsgDataItem_ = emptyProtobufList();
        }

        private void removeRptMsgDataItem(int index) {
            ensureRptMsgDataItemIsMutable();
            rptMsgDataItem_.remove(index);
        }

        public static BusinessDataContent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataContent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataContent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataContent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BusinessDataContent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BusinessDataContent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataContent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static BusinessDataContent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataContent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BusinessDataContent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BusinessDataContent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BusinessDataContent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BusinessDataContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BusinessDataContent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BusinessDataContent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "rptMsgDataItem_",
                            BusinessDataItem.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BusinessDataContent> parser = PARSER;
                    if (parser == null) {
                        synchronized (BusinessDataContent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BusinessDataContent>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *业务数据列表
         * </pre>
         * <p>
         * Protobuf type {@code Room.BusinessDataContent}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BusinessDataContent, Builder> implements
                BusinessDataContentOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            @Override
            public java.util.List<BusinessDataItem> getRptMsgDataItemList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRptMsgDataItemList());
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            @Override
            public int getRptMsgDataItemCount() {
                return instance.getRptMsgDataItemCount();
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            @Override
            public BusinessDataItem getRptMsgDataItem(int index) {
                return instance.getRptMsgDataItem(index);
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder setRptMsgDataItem(
                    int index, BusinessDataItem value) {
                copyOnWrite();
                instance.setRptMsgDataItem(index, value);
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder setRptMsgDataItem(
                    int index, BusinessDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.setRptMsgDataItem(index, builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder addRptMsgDataItem(BusinessDataItem value) {
                copyOnWrite();
                instance.addRptMsgDataItem(value);
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder addRptMsgDataItem(
                    int index, BusinessDataItem value) {
                copyOnWrite();
                instance.addRptMsgDataItem(index, value);
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder addRptMsgDataItem(
                    BusinessDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addRptMsgDataItem(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder addRptMsgDataItem(
                    int index, BusinessDataItem.Builder builderForValue) {
                copyOnWrite();
                instance.addRptMsgDataItem(index, builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder addAllRptMsgDataItem(
                    Iterable<? extends BusinessDataItem> values) {
                copyOnWrite();
                instance.addAllRptMsgDataItem(values);
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder clearRptMsgDataItem() {
                copyOnWrite();
                instance.clearRptMsgDataItem();
                return this;
            }

            /**
             * <pre>
             *具体的业务内容列表
             * </pre>
             *
             * <code>repeated .Room.BusinessDataItem rpt_msg_data_item = 1;</code>
             */
            public Builder removeRptMsgDataItem(int index) {
                copyOnWrite();
                instance.removeRptMsgDataItem(index);
                return this;
            }

        }

    }

    public interface MsgInfoOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *消息序列号
         * </pre>
         *
         * <code>uint64 msg_seq = 1;</code>
         */
        long getMsgSeq();

        /**
         * <pre>
         *消息类型
         * </pre>
         *
         * <code>uint32 msg_id = 2;</code>
         */
        int getMsgId();

        /**
         * <pre>
         *具体的数据包
         * </pre>
         *
         * <code>bytes msg_data = 3;</code>
         */
        ByteString getMsgData();

        /**
         * <pre>
         *消息发送策略
         * </pre>
         *
         * <code>.Room.MsgPolicy policy = 4;</code>
         */
        boolean hasPolicy();

        /**
         * <pre>
         *消息发送策略
         * </pre>
         *
         * <code>.Room.MsgPolicy policy = 4;</code>
         */
        MsgPolicy getPolicy();

        /**
         * <pre>
         *消息类型
         * enum MsgTypeEnum
         * </pre>
         *
         * <code>uint32 msg_type = 5;</code>
         */
        int getMsgType();

        /**
         * <pre>
         *要推送的用户id
         * </pre>
         *
         * <code>uint64 uid = 6;</code>
         */
        long getUid();

        /**
         * <pre>
         *消息序列
         * </pre>
         *
         * <code>string msg_order_id = 7;</code>
         */
        String getMsgOrderId();

        /**
         * <pre>
         *消息序列
         * </pre>
         *
         * <code>string msg_order_id = 7;</code>
         */
        ByteString
        getMsgOrderIdBytes();

        /**
         * <pre>
         *业务场景标识，标识msg_order_id归属范围
         * </pre>
         *
         * <code>string scene_id = 8;</code>
         */
        String getSceneId();

        /**
         * <pre>
         *业务场景标识，标识msg_order_id归属范围
         * </pre>
         *
         * <code>string scene_id = 8;</code>
         */
        ByteString
        getSceneIdBytes();

        /**
         * <pre>
         *是否是贵宾消息
         * 用于上报贵宾消息回执
         * </pre>
         *
         * <code>bool is_receipt = 9;</code>
         */
        boolean getIsReceipt();

        /**
         * <pre>
         *enum ConstSpeedPushType
         * </pre>
         *
         * <code>int32 const_speed_type = 10;</code>
         */
        int getConstSpeedType();

        /**
         * <pre>
         *消息优先级，值越大优先级越高
         * </pre>
         *
         * <code>uint32 priority = 11;</code>
         */
        int getPriority();

        /**
         * <pre>
         *是否需要上报长链网关
         * </pre>
         *
         * <code>bool need_report = 12;</code>
         */
        boolean getNeedReport();

        /**
         * <pre>
         *节目id，长链网关本地广播时按照节目id过滤用户
         * </pre>
         *
         * <code>string program_id = 13;</code>
         */
        String getProgramId();

        /**
         * <pre>
         *节目id，长链网关本地广播时按照节目id过滤用户
         * </pre>
         *
         * <code>string program_id = 13;</code>
         */
        ByteString
        getProgramIdBytes();
    }

    /**
     * <pre>
     *消息数据包
     * </pre>
     *
     * Protobuf type {@code Room.MsgInfo}
     */
    public static final class MsgInfo extends
            GeneratedMessageLite<MsgInfo, MsgInfo.Builder> implements
            MsgInfoOrBuilder {
        public static final int MSG_SEQ_FIELD_NUMBER = 1;
        public static final int MSG_ID_FIELD_NUMBER = 2;
        public static final int MSG_DATA_FIELD_NUMBER = 3;
        public static final int POLICY_FIELD_NUMBER = 4;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 6;
        public static final int MSG_ORDER_ID_FIELD_NUMBER = 7;
        public static final int SCENE_ID_FIELD_NUMBER = 8;
        public static final int IS_RECEIPT_FIELD_NUMBER = 9;
        public static final int CONST_SPEED_TYPE_FIELD_NUMBER = 10;
        public static final int PRIORITY_FIELD_NUMBER = 11;
        public static final int NEED_REPORT_FIELD_NUMBER = 12;
        public static final int PROGRAM_ID_FIELD_NUMBER = 13;
        private static final MsgInfo DEFAULT_INSTANCE;
        private static volatile Parser<MsgInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new MsgInfo();
            GeneratedMessageLite.registerDefaultInstance(MsgInfo.class, DEFAULT_INSTANCE);
        }

        private long msgSeq_;
        private int msgId_;
        private ByteString msgData_;
        private MsgPolicy policy_;
        private int msgType_;
        private long uid_;
        private String msgOrderId_;
        private String sceneId_;
        private boolean isReceipt_;
        private int constSpeedType_;
        private int priority_;
        private boolean needReport_;
        private String programId_;

        private MsgInfo() {
            msgData_ = ByteString.EMPTY;
            msgOrderId_ = "";
            sceneId_ = "";
            programId_ = "";
        }

        @Override
        public long getMsgSeq() {
            return msgSeq_;
        }

        private void setMsgSeq(long value) {

            msgSeq_ = value;
        }

        private void clearMsgSeq() {

            msgSeq_ = 0L;
        }

        @Override
        public int getMsgId() {
            return msgId_;
        }

        private void setMsgId(int value) {

            msgId_ = value;
        }

        private void clearMsgId() {

            msgId_ = 0;
        }

        @Override
        public ByteString getMsgData() {
            return msgData_;
        }

        private void setMsgData(ByteString value) {
            value.getClass();

            msgData_ = value;
        }

        private void clearMsgData() {

            msgData_ = getDefaultInstance().getMsgData();
        }

        @Override
        public boolean hasPolicy() {
            return policy_ != null;
        }

        @Override
        public MsgPolicy getPolicy() {
            return policy_ == null ? MsgPolicy.getDefaultInstance() : policy_;
        }

        private void setPolicy(MsgPolicy value) {
            value.getClass();
            policy_ = value;
        }

        private void mergePolicy(MsgPolicy value) {
            value.getClass();
            if (policy_ != null &&
                    policy_ != MsgPolicy.getDefaultInstance()) {
                policy_ =
                        MsgPolicy.newBuilder(policy_).mergeFrom(value).buildPartial();
            } else {
                policy_ = value;
            }
        }

        private void clearPolicy() {
            policy_ = null;
        }

        @Override
        public int getMsgType() {
            return msgType_;
        }

        private void setMsgType(int value) {

            msgType_ = value;
        }

        private void clearMsgType() {

            msgType_ = 0;
        }

        @Override
        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {

            uid_ = value;
        }

        private void clearUid() {

            uid_ = 0L;
        }

        @Override
        public String getMsgOrderId() {
            return msgOrderId_;
        }

        @Override
        public ByteString
        getMsgOrderIdBytes() {
            return ByteString.copyFromUtf8(msgOrderId_);
        }

        private void setMsgOrderId(
                String value) {
            value.getClass();

            msgOrderId_ = value;
        }

        private void clearMsgOrderId() {

            msgOrderId_ = getDefaultInstance().getMsgOrderId();
        }

        private void setMsgOrderIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            msgOrderId_ = value.toStringUtf8();
        }

        @Override
        public String getSceneId() {
            return sceneId_;
        }

        @Override
        public ByteString
        getSceneIdBytes() {
            return ByteString.copyFromUtf8(sceneId_);
        }

        private void setSceneId(
                String value) {
            value.getClass();

            sceneId_ = value;
        }

        private void clearSceneId() {

            sceneId_ = getDefaultInstance().getSceneId();
        }

        private void setSceneIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            sceneId_ = value.toStringUtf8();
        }

        @Override
        public boolean getIsReceipt() {
            return isReceipt_;
        }

        private void setIsReceipt(boolean value) {

            isReceipt_ = value;
        }

        private void clearIsReceipt() {

            isReceipt_ = false;
        }

        @Override
        public int getConstSpeedType() {
            return constSpeedType_;
        }

        private void setConstSpeedType(int value) {

            constSpeedType_ = value;
        }

        private void clearConstSpeedType() {

            constSpeedType_ = 0;
        }

        @Override
        public int getPriority() {
            return priority_;
        }

        private void setPriority(int value) {

            priority_ = value;
        }

        private void clearPriority() {

            priority_ = 0;
        }

        @Override
        public boolean getNeedReport() {
            return needReport_;
        }

        private void setNeedReport(boolean value) {

            needReport_ = value;
        }

        private void clearNeedReport() {

            needReport_ = false;
        }

        @Override
        public String getProgramId() {
            return programId_;
        }

        @Override
        public ByteString
        getProgramIdBytes() {
            return ByteString.copyFromUtf8(programId_);
        }

        private void setProgramId(
                String value) {
            value.getClass();

            programId_ = value;
        }

        private void clearProgramId() {

            programId_ = getDefaultInstance().getProgramId();
        }

        private void setProgramIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            programId_ = value.toStringUtf8();
        }

        public static MsgInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MsgInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static MsgInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MsgInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MsgInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MsgInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "msgSeq_",
                            "msgId_",
                            "msgData_",
                            "policy_",
                            "msgType_",
                            "uid_",
                            "msgOrderId_",
                            "sceneId_",
                            "isReceipt_",
                            "constSpeedType_",
                            "priority_",
                            "needReport_",
                            "programId_",
                    };
                    String info =
                            "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\n" +
                                    "\u0004\t\u0005\u000b\u0006\u0003\u0007\u0208\b\u0208\t\u0007\n\u0004\u000b\u000b" +
                                    "\f\u0007\r\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MsgInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MsgInfo>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *消息数据包
         * </pre>
         * <p>
         * Protobuf type {@code Room.MsgInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MsgInfo, Builder> implements
                MsgInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *消息序列号
             * </pre>
             *
             * <code>uint64 msg_seq = 1;</code>
             */
            @Override
            public long getMsgSeq() {
                return instance.getMsgSeq();
            }

            /**
             * <pre>
             *消息序列号
             * </pre>
             *
             * <code>uint64 msg_seq = 1;</code>
             */
            public Builder setMsgSeq(long value) {
                copyOnWrite();
                instance.setMsgSeq(value);
                return this;
            }

            /**
             * <pre>
             *消息序列号
             * </pre>
             *
             * <code>uint64 msg_seq = 1;</code>
             */
            public Builder clearMsgSeq() {
                copyOnWrite();
                instance.clearMsgSeq();
                return this;
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * <code>uint32 msg_id = 2;</code>
             */
            @Override
            public int getMsgId() {
                return instance.getMsgId();
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * <code>uint32 msg_id = 2;</code>
             */
            public Builder setMsgId(int value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             *
             * <code>uint32 msg_id = 2;</code>
             */
            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * <pre>
             *具体的数据包
             * </pre>
             *
             * <code>bytes msg_data = 3;</code>
             */
            @Override
            public ByteString getMsgData() {
                return instance.getMsgData();
            }

            /**
             * <pre>
             *具体的数据包
             * </pre>
             *
             * <code>bytes msg_data = 3;</code>
             */
            public Builder setMsgData(ByteString value) {
                copyOnWrite();
                instance.setMsgData(value);
                return this;
            }

            /**
             * <pre>
             *具体的数据包
             * </pre>
             *
             * <code>bytes msg_data = 3;</code>
             */
            public Builder clearMsgData() {
                copyOnWrite();
                instance.clearMsgData();
                return this;
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            @Override
            public boolean hasPolicy() {
                return instance.hasPolicy();
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            @Override
            public MsgPolicy getPolicy() {
                return instance.getPolicy();
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            public Builder setPolicy(MsgPolicy value) {
                copyOnWrite();
                instance.setPolicy(value);
                return this;
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            public Builder setPolicy(
                    MsgPolicy.Builder builderForValue) {
                copyOnWrite();
                instance.setPolicy(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            public Builder mergePolicy(MsgPolicy value) {
                copyOnWrite();
                instance.mergePolicy(value);
                return this;
            }

            /**
             * <pre>
             *消息发送策略
             * </pre>
             *
             * <code>.Room.MsgPolicy policy = 4;</code>
             */
            public Builder clearPolicy() {
                copyOnWrite();
                instance.clearPolicy();
                return this;
            }

            /**
             * <pre>
             *消息类型
             * enum MsgTypeEnum
             * </pre>
             *
             * <code>uint32 msg_type = 5;</code>
             */
            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }

            /**
             * <pre>
             *消息类型
             * enum MsgTypeEnum
             * </pre>
             *
             * <code>uint32 msg_type = 5;</code>
             */
            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * <pre>
             *消息类型
             * enum MsgTypeEnum
             * </pre>
             *
             * <code>uint32 msg_type = 5;</code>
             */
            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            /**
             * <pre>
             *要推送的用户id
             * </pre>
             *
             * <code>uint64 uid = 6;</code>
             */
            @Override
            public long getUid() {
                return instance.getUid();
            }

            /**
             * <pre>
             *要推送的用户id
             * </pre>
             *
             * <code>uint64 uid = 6;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            /**
             * <pre>
             *要推送的用户id
             * </pre>
             *
             * <code>uint64 uid = 6;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <pre>
             *消息序列
             * </pre>
             *
             * <code>string msg_order_id = 7;</code>
             */
            @Override
            public String getMsgOrderId() {
                return instance.getMsgOrderId();
            }

            /**
             * <pre>
             *消息序列
             * </pre>
             *
             * <code>string msg_order_id = 7;</code>
             */
            @Override
            public ByteString
            getMsgOrderIdBytes() {
                return instance.getMsgOrderIdBytes();
            }

            /**
             * <pre>
             *消息序列
             * </pre>
             *
             * <code>string msg_order_id = 7;</code>
             */
            public Builder setMsgOrderId(
                    String value) {
                copyOnWrite();
                instance.setMsgOrderId(value);
                return this;
            }

            /**
             * <pre>
             *消息序列
             * </pre>
             *
             * <code>string msg_order_id = 7;</code>
             */
            public Builder clearMsgOrderId() {
                copyOnWrite();
                instance.clearMsgOrderId();
                return this;
            }

            /**
             * <pre>
             *消息序列
             * </pre>
             *
             * <code>string msg_order_id = 7;</code>
             */
            public Builder setMsgOrderIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgOrderIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *业务场景标识，标识msg_order_id归属范围
             * </pre>
             *
             * <code>string scene_id = 8;</code>
             */
            @Override
            public String getSceneId() {
                return instance.getSceneId();
            }

            /**
             * <pre>
             *业务场景标识，标识msg_order_id归属范围
             * </pre>
             *
             * <code>string scene_id = 8;</code>
             */
            @Override
            public ByteString
            getSceneIdBytes() {
                return instance.getSceneIdBytes();
            }

            /**
             * <pre>
             *业务场景标识，标识msg_order_id归属范围
             * </pre>
             *
             * <code>string scene_id = 8;</code>
             */
            public Builder setSceneId(
                    String value) {
                copyOnWrite();
                instance.setSceneId(value);
                return this;
            }

            /**
             * <pre>
             *业务场景标识，标识msg_order_id归属范围
             * </pre>
             *
             * <code>string scene_id = 8;</code>
             */
            public Builder clearSceneId() {
                copyOnWrite();
                instance.clearSceneId();
                return this;
            }

            /**
             * <pre>
             *业务场景标识，标识msg_order_id归属范围
             * </pre>
             *
             * <code>string scene_id = 8;</code>
             */
            public Builder setSceneIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSceneIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *是否是贵宾消息
             * 用于上报贵宾消息回执
             * </pre>
             *
             * <code>bool is_receipt = 9;</code>
             */
            @Override
            public boolean getIsReceipt() {
                return instance.getIsReceipt();
            }

            /**
             * <pre>
             *是否是贵宾消息
             * 用于上报贵宾消息回执
             * </pre>
             *
             * <code>bool is_receipt = 9;</code>
             */
            public Builder setIsReceipt(boolean value) {
                copyOnWrite();
                instance.setIsReceipt(value);
                return this;
            }

            /**
             * <pre>
             *是否是贵宾消息
             * 用于上报贵宾消息回执
             * </pre>
             *
             * <code>bool is_receipt = 9;</code>
             */
            public Builder clearIsReceipt() {
                copyOnWrite();
                instance.clearIsReceipt();
                return this;
            }

            /**
             * <pre>
             *enum ConstSpeedPushType
             * </pre>
             *
             * <code>int32 const_speed_type = 10;</code>
             */
            @Override
            public int getConstSpeedType() {
                return instance.getConstSpeedType();
            }

            /**
             * <pre>
             *enum ConstSpeedPushType
             * </pre>
             *
             * <code>int32 const_speed_type = 10;</code>
             */
            public Builder setConstSpeedType(int value) {
                copyOnWrite();
                instance.setConstSpeedType(value);
                return this;
            }

            /**
             * <pre>
             *enum ConstSpeedPushType
             * </pre>
             *
             * <code>int32 const_speed_type = 10;</code>
             */
            public Builder clearConstSpeedType() {
                copyOnWrite();
                instance.clearConstSpeedType();
                return this;
            }

            /**
             * <pre>
             *消息优先级，值越大优先级越高
             * </pre>
             *
             * <code>uint32 priority = 11;</code>
             */
            @Override
            public int getPriority() {
                return instance.getPriority();
            }

            /**
             * <pre>
             *消息优先级，值越大优先级越高
             * </pre>
             *
             * <code>uint32 priority = 11;</code>
             */
            public Builder setPriority(int value) {
                copyOnWrite();
                instance.setPriority(value);
                return this;
            }

            /**
             * <pre>
             *消息优先级，值越大优先级越高
             * </pre>
             *
             * <code>uint32 priority = 11;</code>
             */
            public Builder clearPriority() {
                copyOnWrite();
                instance.clearPriority();
                return this;
            }

            /**
             * <pre>
             *是否需要上报长链网关
             * </pre>
             *
             * <code>bool need_report = 12;</code>
             */
            @Override
            public boolean getNeedReport() {
                return instance.getNeedReport();
            }

            /**
             * <pre>
             *是否需要上报长链网关
             * </pre>
             *
             * <code>bool need_report = 12;</code>
             */
            public Builder setNeedReport(boolean value) {
                copyOnWrite();
                instance.setNeedReport(value);
                return this;
            }

            /**
             * <pre>
             *是否需要上报长链网关
             * </pre>
             *
             * <code>bool need_report = 12;</code>
             */
            public Builder clearNeedReport() {
                copyOnWrite();
                instance.clearNeedReport();
                return this;
            }

            /**
             * <pre>
             *节目id，长链网关本地广播时按照节目id过滤用户
             * </pre>
             *
             * <code>string program_id = 13;</code>
             */
            @Override
            public String getProgramId() {
                return instance.getProgramId();
            }

            /**
             * <pre>
             *节目id，长链网关本地广播时按照节目id过滤用户
             * </pre>
             *
             * <code>string program_id = 13;</code>
             */
            @Override
            public ByteString
            getProgramIdBytes() {
                return instance.getProgramIdBytes();
            }

            /**
             * <pre>
             *节目id，长链网关本地广播时按照节目id过滤用户
             * </pre>
             *
             * <code>string program_id = 13;</code>
             */
            public Builder setProgramId(
                    String value) {
                copyOnWrite();
                instance.setProgramId(value);
                return this;
            }

            /**
             * <pre>
             *节目id，长链网关本地广播时按照节目id过滤用户
             * </pre>
             *
             * <code>string program_id = 13;</code>
             */
            public Builder clearProgramId() {
                copyOnWrite();
                instance.clearProgramId();
                return this;
            }

            /**
             * <pre>
             *节目id，长链网关本地广播时按照节目id过滤用户
             * </pre>
             *
             * <code>string program_id = 13;</code>
             */
            public Builder setProgramIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProgramIdBytes(value);
                return this;
            }

        }

    }

    public interface CookieOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *长链moduleid
         * </pre>
         *
         * <code>uint64 last_roomid = 1;</code>
         */
        long getLastRoomid();

        /**
         * <pre>
         *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
         */
        int getSeqListCount();

        /**
         * <pre>
         *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
         */
        boolean containsSeqList(
                String key);

        /**
         * Use {@link #getSeqListMap()} instead.
         */
        @Deprecated
        Map<String, Long>
        getSeqList();

        /**
         * <pre>
         *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
         */
        Map<String, Long>
        getSeqListMap();

        /**
         * <pre>
         *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
         */

        long getSeqListOrDefault(
                String key,
                long defaultValue);

        /**
         * <pre>
         *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
         */

        long getSeqListOrThrow(
                String key);

        /**
         * <pre>
         *用来存放老协议的cookie
         * </pre>
         *
         * <code>bytes old_msg_cookie = 3;</code>
         */
        ByteString getOldMsgCookie();

        /**
         * <pre>
         *old msgid同moduleid一样，同步到最大的seq， 0 表示seq过期了，服务器可以从最近的seq开始下发
         * </pre>
         *
         * <code>uint64 old_max_seq = 4;</code>
         */
        long getOldMaxSeq();

        /**
         * <pre>
         *请求者uid
         * </pre>
         *
         * <code>uint64 req_uid = 5;</code>
         */
        long getReqUid();

        /**
         * <pre>
         *第一次返回cookie到当前拉取时间，单位为s
         * </pre>
         *
         * <code>uint64 cookie_return_time = 6;</code>
         */
        long getCookieReturnTime();
    }

    /**
     * <pre>
     *消息数据包同步Cookie
     *! sync_cookie同步方案
     * key:       sync_cookie          value: 采用protobuf序列化的Cookie数据
     * key:       moduleid             value: 16进制格式的Cookie中的last_roomid（新协议，服务器不再使用老版本协议）
     * 注意，老版本协议，客户端不使用，透传，使用原有逻辑即可
     * key:       msgid                value: 16进制格式的Cookie中的old_max_seq（老版本协议）
     * update cookie流程:
     * 1.从内置房间获取获取最大的房间号，设置last_roomid
     * 2.数据下发时，从moduleid 对应的新协议房间号最大消息序列列表中获取最大的消息序列作为最大消息序列下发
     * </pre>
     *
     * Protobuf type {@code Room.Cookie}
     */
    public static final class Cookie extends
            GeneratedMessageLite<Cookie, Cookie.Builder> implements
            CookieOrBuilder {
        public static final int LAST_ROOMID_FIELD_NUMBER = 1;
        public static final int SEQ_LIST_FIELD_NUMBER = 2;

        public static final class SeqListDefaultEntryHolder {
            public static final MapEntryLite<
                    String, Long> defaultEntry =
                    MapEntryLite
                            .<String, Long>newDefaultInstance(
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.UINT64,
                                    0L);

            private SeqListDefaultEntryHolder() {
            }
        }

        public static final int OLD_MSG_COOKIE_FIELD_NUMBER = 3;
        public static final int OLD_MAX_SEQ_FIELD_NUMBER = 4;
        public static final int REQ_UID_FIELD_NUMBER = 5;
        public static final int COOKIE_RETURN_TIME_FIELD_NUMBER = 6;
        private static final Cookie DEFAULT_INSTANCE;
        private static volatile Parser<Cookie> PARSER;

        static {
            DEFAULT_INSTANCE = new Cookie();
            GeneratedMessageLite.registerDefaultInstance(Cookie.class, DEFAULT_INSTANCE);
        }

        private long lastRoomid_;
        private MapFieldLite<
                String, Long> seqList_;
        private ByteString oldMsgCookie_;
        private long oldMaxSeq_;
        private long reqUid_;
        private long cookieReturnTime_;

        private Cookie() {
            seqList_ = MapFieldLite.emptyMapField();
            oldMsgCookie_ = ByteString.EMPTY;
        }

        @Override
        public long getLastRoomid() {
            return lastRoomid_;
        }

        private void setLastRoomid(long value) {

            lastRoomid_ = value;
        }

        private void clearLastRoomid() {

            lastRoomid_ = 0L;
        }

        private MapFieldLite<String, Long>
        internalGetSeqList() {
            return seqList_;
        }

        private MapFieldLite<String, Long>
        internalGetMutableSeqList() {
            if (!seqList_.isMutable()) {
                seqList_ = seqList_.mutableCopy();
            }
            return seqList_;
        }

        @Override
        public int getSeqListCount() {
            return internalGetSeqList().size();
        }

        @Override
        public boolean containsSeqList(
                String key) {
            key.getClass();
            return internalGetSeqList().containsKey(key);
        }

        @Deprecated
        @Override
        public Map<String, Long> getSeqList() {
            return getSeqListMap();
        }

        @Override
        public Map<String, Long> getSeqListMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetSeqList());
        }

        @Override

        public long getSeqListOrDefault(
                String key,
                long defaultValue) {
            key.getClass();
            Map<String, Long> map =
                    internalGetSeqList();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override

        public long getSeqListOrThrow(
                String key) {
            key.getClass();
            Map<String, Long> map =
                    internalGetSeqList();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, Long>
        getMutableSeqListMap() {
            return internalGetMutableSeqList();
        }

        @Override
        public ByteString getOldMsgCookie() {
            return oldMsgCookie_;
        }

        private void setOldMsgCookie(ByteString value) {
            value.getClass();

            oldMsgCookie_ = value;
        }

        private void clearOldMsgCookie() {

            oldMsgCookie_ = getDefaultInstance().getOldMsgCookie();
        }

        @Override
        public long getOldMaxSeq() {
            return oldMaxSeq_;
        }

        private void setOldMaxSeq(long value) {

            oldMaxSeq_ = value;
        }

        private void clearOldMaxSeq() {

            oldMaxSeq_ = 0L;
        }

        @Override
        public long getReqUid() {
            return reqUid_;
        }

        private void setReqUid(long value) {

            reqUid_ = value;
        }

        private void clearReqUid() {

            reqUid_ = 0L;
        }

        @Override
        public long getCookieReturnTime() {
            return cookieReturnTime_;
        }

        private void setCookieReturnTime(long value) {

            cookieReturnTime_ = value;
        }

        private void clearCookieReturnTime() {

            cookieReturnTime_ = 0L;
        }

        public static Cookie parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cookie parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cookie parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cookie parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cookie parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cookie parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cookie parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cookie parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Cookie parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Cookie parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cookie parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cookie parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Cookie prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Cookie getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Cookie> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Cookie();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "lastRoomid_",
                            "seqList_",
                            SeqListDefaultEntryHolder.defaultEntry,
                            "oldMsgCookie_",
                            "oldMaxSeq_",
                            "reqUid_",
                            "cookieReturnTime_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0003\u0002" +
                                    "2\u0003\n\u0004\u0003\u0005\u0003\u0006\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Cookie> parser = PARSER;
                    if (parser == null) {
                        synchronized (Cookie.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Cookie>(DEFAULT_INSTANCE);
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

        /**
         * <pre>
         *消息数据包同步Cookie
         *! sync_cookie同步方案
         * key:       sync_cookie          value: 采用protobuf序列化的Cookie数据
         * key:       moduleid             value: 16进制格式的Cookie中的last_roomid（新协议，服务器不再使用老版本协议）
         * 注意，老版本协议，客户端不使用，透传，使用原有逻辑即可
         * key:       msgid                value: 16进制格式的Cookie中的old_max_seq（老版本协议）
         * update cookie流程:
         * 1.从内置房间获取获取最大的房间号，设置last_roomid
         * 2.数据下发时，从moduleid 对应的新协议房间号最大消息序列列表中获取最大的消息序列作为最大消息序列下发
         * </pre>
         * <p>
         * Protobuf type {@code Room.Cookie}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Cookie, Builder> implements
                CookieOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *长链moduleid
             * </pre>
             *
             * <code>uint64 last_roomid = 1;</code>
             */
            @Override
            public long getLastRoomid() {
                return instance.getLastRoomid();
            }

            /**
             * <pre>
             *长链moduleid
             * </pre>
             *
             * <code>uint64 last_roomid = 1;</code>
             */
            public Builder setLastRoomid(long value) {
                copyOnWrite();
                instance.setLastRoomid(value);
                return this;
            }

            /**
             * <pre>
             *长链moduleid
             * </pre>
             *
             * <code>uint64 last_roomid = 1;</code>
             */
            public Builder clearLastRoomid() {
                copyOnWrite();
                instance.clearLastRoomid();
                return this;
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            @Override
            public int getSeqListCount() {
                return instance.getSeqListMap().size();
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            @Override
            public boolean containsSeqList(
                    String key) {
                //noinspection ConstantConditions
                key.getClass();
                return instance.getSeqListMap().containsKey(key);
            }

            public Builder clearSeqList() {
                copyOnWrite();
                instance.getMutableSeqListMap().clear();
                return this;
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            public Builder removeSeqList(
                    String key) {
                //noinspection ConstantConditions
                key.getClass();
                copyOnWrite();
                instance.getMutableSeqListMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getSeqListMap()} instead.
             */
            @Deprecated
            @Override
            public Map<String, Long> getSeqList() {
                return getSeqListMap();
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            @Override
            public Map<String, Long> getSeqListMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getSeqListMap());
            }

            @Override

            public long getSeqListOrDefault(
                    String key,
                    long defaultValue) {
                //noinspection ConstantConditions
                key.getClass();
                Map<String, Long> map =
                        instance.getSeqListMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override

            public long getSeqListOrThrow(
                    String key) {
                //noinspection ConstantConditions
                key.getClass();
                Map<String, Long> map =
                        instance.getSeqListMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            public Builder putSeqList(
                    String key,
                    long value) {
                //noinspection ConstantConditions
                key.getClass();
                copyOnWrite();
                instance.getMutableSeqListMap().put(key, value);
                return this;
            }

            /**
             * <pre>
             *moduleid为key，值为上次seq, 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>map&lt;string, uint64&gt; seq_list = 2;</code>
             */
            public Builder putAllSeqList(
                    Map<String, Long> values) {
                copyOnWrite();
                instance.getMutableSeqListMap().putAll(values);
                return this;
            }

            /**
             * <pre>
             *用来存放老协议的cookie
             * </pre>
             *
             * <code>bytes old_msg_cookie = 3;</code>
             */
            @Override
            public ByteString getOldMsgCookie() {
                return instance.getOldMsgCookie();
            }

            /**
             * <pre>
             *用来存放老协议的cookie
             * </pre>
             *
             * <code>bytes old_msg_cookie = 3;</code>
             */
            public Builder setOldMsgCookie(ByteString value) {
                copyOnWrite();
                instance.setOldMsgCookie(value);
                return this;
            }

            /**
             * <pre>
             *用来存放老协议的cookie
             * </pre>
             *
             * <code>bytes old_msg_cookie = 3;</code>
             */
            public Builder clearOldMsgCookie() {
                copyOnWrite();
                instance.clearOldMsgCookie();
                return this;
            }

            /**
             * <pre>
             *old msgid同moduleid一样，同步到最大的seq， 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>uint64 old_max_seq = 4;</code>
             */
            @Override
            public long getOldMaxSeq() {
                return instance.getOldMaxSeq();
            }

            /**
             * <pre>
             *old msgid同moduleid一样，同步到最大的seq， 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>uint64 old_max_seq = 4;</code>
             */
            public Builder setOldMaxSeq(long value) {
                copyOnWrite();
                instance.setOldMaxSeq(value);
                return this;
            }

            /**
             * <pre>
             *old msgid同moduleid一样，同步到最大的seq， 0 表示seq过期了，服务器可以从最近的seq开始下发
             * </pre>
             *
             * <code>uint64 old_max_seq = 4;</code>
             */
            public Builder clearOldMaxSeq() {
                copyOnWrite();
                instance.clearOldMaxSeq();
                return this;
            }

            /**
             * <pre>
             *请求者uid
             * </pre>
             *
             * <code>uint64 req_uid = 5;</code>
             */
            @Override
            public long getReqUid() {
                return instance.getReqUid();
            }

            /**
             * <pre>
             *请求者uid
             * </pre>
             *
             * <code>uint64 req_uid = 5;</code>
             */
            public Builder setReqUid(long value) {
                copyOnWrite();
                instance.setReqUid(value);
                return this;
            }

            /**
             * <pre>
             *请求者uid
             * </pre>
             *
             * <code>uint64 req_uid = 5;</code>
             */
            public Builder clearReqUid() {
                copyOnWrite();
                instance.clearReqUid();
                return this;
            }

            /**
             * <pre>
             *第一次返回cookie到当前拉取时间，单位为s
             * </pre>
             *
             * <code>uint64 cookie_return_time = 6;</code>
             */
            @Override
            public long getCookieReturnTime() {
                return instance.getCookieReturnTime();
            }

            /**
             * <pre>
             *第一次返回cookie到当前拉取时间，单位为s
             * </pre>
             *
             * <code>uint64 cookie_return_time = 6;</code>
             */
            public Builder setCookieReturnTime(long value) {
                copyOnWrite();
                instance.setCookieReturnTime(value);
                return this;
            }

            /**
             * <pre>
             *第一次返回cookie到当前拉取时间，单位为s
             * </pre>
             *
             * <code>uint64 cookie_return_time = 6;</code>
             */
            public Builder clearCookieReturnTime() {
                copyOnWrite();
                instance.clearCookieReturnTime();
                return this;
            }

        }

    }

    public enum MsgEventType
            implements Internal.EnumLite {
        BeginEvent(0),
        HistoryBarrageEvent(1),
        UNRECOGNIZED(-1),
        ;

        public static final int BeginEvent_VALUE = 0;
        public static final int HistoryBarrageEvent_VALUE = 1;

        private static final Internal.EnumLiteMap<MsgEventType> internalValueMap =
                new Internal.EnumLiteMap<MsgEventType>() {
                    @Override
                    public MsgEventType findValueByNumber(int number) {
                        return MsgEventType.forNumber(number);
                    }
                };

        private final int value;

        MsgEventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static MsgEventType valueOf(int value) {
            return forNumber(value);
        }

        public static MsgEventType forNumber(int value) {
            switch (value) {
                case 0:
                    return BeginEvent;
                case 1:
                    return HistoryBarrageEvent;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MsgEventType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MsgEventTypeVerifier.INSTANCE;
        }

        public static final class MsgEventTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new MsgEventTypeVerifier();

            private MsgEventTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return MsgEventType.forNumber(number) != null;
            }
        }
    }

    public enum BusinessDataItemType
            implements Internal.EnumLite {
        BusinessDataType_init(0),
        GiftMsgPriority(1),
        CMD0xC8Priority(2),
        UNRECOGNIZED(-1),
        ;

        public static final int BusinessDataType_init_VALUE = 0;
        public static final int GiftMsgPriority_VALUE = 1;
        public static final int CMD0xC8Priority_VALUE = 2;

        private static final Internal.EnumLiteMap<BusinessDataItemType> internalValueMap =
                new Internal.EnumLiteMap<BusinessDataItemType>() {
                    @Override
                    public BusinessDataItemType findValueByNumber(int number) {
                        return BusinessDataItemType.forNumber(number);
                    }
                };

        private final int value;

        BusinessDataItemType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static BusinessDataItemType valueOf(int value) {
            return forNumber(value);
        }

        public static BusinessDataItemType forNumber(int value) {
            switch (value) {
                case 0:
                    return BusinessDataType_init;
                case 1:
                    return GiftMsgPriority;
                case 2:
                    return CMD0xC8Priority;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BusinessDataItemType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return BusinessDataItemTypeVerifier.INSTANCE;
        }

        public static final class BusinessDataItemTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BusinessDataItemTypeVerifier();

            private BusinessDataItemTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return BusinessDataItemType.forNumber(number) != null;
            }
        }
    }
}

package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class GetUserStateRsp extends
        GeneratedMessageLite<GetUserStateRsp, GetUserStateRsp.Builder> implements
        GetUserStateRspOrBuilder {
    private GetUserStateRsp() {
    }

    private MapFieldLite<Integer, Long> internalGetUserState() {
        return userState_;
    }

    private MapFieldLite<Integer, Long> internalGetMutableUserState() {
        if (!userState_.isMutable()) {
            userState_ = userState_.mutableCopy();
        }
        return userState_;
    }

    public int getUserStateCount() {
        return internalGetUserState().size();
    }

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    @Override
    public boolean containsUserState(
            int key) {
        return internalGetUserState().containsKey(key);
    }

    /**
     * Use {@link #getUserStateMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, Long> getUserState() {
        return getUserStateMap();
    }

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    @Override

    public java.util.Map<Integer, Long> getUserStateMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetUserState());
    }

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    @Override

    public long getUserStateOrDefault(
            int key,
            long defaultValue) {

        java.util.Map<Integer, Long> map =
                internalGetUserState();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    @Override

    public long getUserStateOrThrow(
            int key) {

        java.util.Map<Integer, Long> map =
                internalGetUserState();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Long> getMutableUserStateMap() {
        return internalGetMutableUserState();
    }

    public static GetUserStateRsp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateRsp parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserStateRsp();
            }
            case NEW_BUILDER: {
                return new GetUserStateRsp.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "userState_",
                        UserStateDefaultEntryHolder.defaultEntry,
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserStateRsp> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetUserStateRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetUserStateRsp>(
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

    public static GetUserStateRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserStateRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserStateRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserStateRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateRsp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserStateRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserStateRsp.Builder newBuilder() {
        return (GetUserStateRsp.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserStateRsp.Builder newBuilder(GetUserStateRsp prototype) {
        return (GetUserStateRsp.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static GetUserStateRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserStateRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int USER_STATE_FIELD_NUMBER = 1;
    private static final GetUserStateRsp DEFAULT_INSTANCE;

    static {
        GetUserStateRsp defaultInstance = new GetUserStateRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserStateRsp.class,
                defaultInstance);
    }

    private MapFieldLite<Integer, Long> userState_ =
            MapFieldLite.emptyMapField();
    private static volatile com.google.protobuf.Parser<GetUserStateRsp> PARSER;

    public static final class UserStateDefaultEntryHolder {
        public static final MapEntryLite<Integer, Long> defaultEntry =
                MapEntryLite
                        .<Integer, Long>newDefaultInstance(com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.UINT64,
                                0L);

        private UserStateDefaultEntryHolder() {
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetUserStateRsp, GetUserStateRsp.Builder> implements
            GetUserStateRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getUserStateCount() {
            return instance.getUserStateMap().size();
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */
        @Override
        public boolean containsUserState(
                int key) {
            return instance.getUserStateMap().containsKey(key);
        }

        public GetUserStateRsp.Builder clearUserState() {
            copyOnWrite();
            instance.getMutableUserStateMap().clear();
            return this;
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */

        public GetUserStateRsp.Builder removeUserState(
                int key) {
            copyOnWrite();
            instance.getMutableUserStateMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getUserStateMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, Long> getUserState() {
            return getUserStateMap();
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */
        @Override
        public java.util.Map<Integer, Long> getUserStateMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUserStateMap());
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */
        @Override

        public long getUserStateOrDefault(
                int key,
                long defaultValue) {

            java.util.Map<Integer, Long> map =
                    instance.getUserStateMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */
        @Override

        public long getUserStateOrThrow(
                int key) {

            java.util.Map<Integer, Long> map =
                    instance.getUserStateMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */

        public GetUserStateRsp.Builder putUserState(
                int key,
                long value) {

            copyOnWrite();
            instance.getMutableUserStateMap().put(key, value);
            return this;
        }

        /**
         * <pre>
         * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
         * </pre>
         * <p>
         * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
         */

        public GetUserStateRsp.Builder putAllUserState(
                java.util.Map<Integer, Long> values) {
            copyOnWrite();
            instance.getMutableUserStateMap().putAll(values);
            return this;
        }
    }
}

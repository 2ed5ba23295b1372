/*
 * Wire protobuf message for a config fetch request: app identity, a user id, the config keys and
 * scene ids asked for, the client's config version, SDK version, platform, language, compression
 * type, and a map of string profile attributes. The message is immutable and holds immutable
 * copies of its lists and map, while Builder works on mutable collections that the decoder appends
 * to directly. ProtoAdapter_RconfigRequest writes tags 1 to 11, with repeated and map fields
 * written one element per tagged field. It keeps unrecognized tags and unknown platform numbers as
 * unknown bytes so they survive re-encoding. Equality, hashing and toString cover every field.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class RconfigRequest extends Message<RconfigRequest, RconfigRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RconfigRequest> ADAPTER = new ProtoAdapter_RconfigRequest();

    public static final String DEFAULT_APP_ID = "";

    public static final String DEFAULT_APP_KEY = "";

    public static final String DEFAULT_GUID = "";

    /**
     * None of the DEFAULT_ values are applied by the constructor or the decoder, so an absent
     * scalar stays null while absent lists and the map end up empty.
     */
    public static final Long DEFAULT_CONFIG_VERSION = 0L;

    public static final String DEFAULT_SDK_VERSION = "";

    public static final PlatformType DEFAULT_PLATFORM = PlatformType.ANDROID;

    public static final String DEFAULT_LANGUAGE = "";

    public static final String DEFAULT_COMPRESS_TYPE = "";

    /**
     * 分配的AppID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_key;

    /**
     * GUID(Global Unique ID), 用户标识
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String guid;

    /**
     * 请求的rconfig key
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> config_keys;

    /**
     * 配置的版本信息, 可选
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long config_version;

    /**
     * SDK的版本
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sdk_version;

    /**
     * Encoded as a varint enum number; a number that PlatformType does not define is kept by
     * decode as an unknown field instead, leaving this null.
     */
    @WireField(
            tag = 7,
            adapter = "com.tencent.tab.sdk.pbdata.PlatformType#ADAPTER"
    )
    public final PlatformType platform;

    /**
     * APP所依赖的语言类型, 可选
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String language;

    /**
     * 拉取配置时的压缩方式
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String compress_type;

    /**
     * key: 表示key
     * value:表示key对应的属性
     */
    @WireField(
            tag = 10,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> profiles;

    /**
     * 输入scene列表
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> scene_ids;

    public RconfigRequest(String app_id, String app_key, String guid, List<String> config_keys,
            Long config_version, String sdk_version, PlatformType platform, String language,
            String compress_type, Map<String, String> profiles, List<String> scene_ids) {
        // Convenience constructor for a request that carries no unknown fields.
        this(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, ByteString.EMPTY);
    }

    public RconfigRequest(String app_id, String app_key, String guid, List<String> config_keys,
            Long config_version, String sdk_version, PlatformType platform, String language,
            String compress_type, Map<String, String> profiles, List<String> scene_ids,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.app_key = app_key;
        this.guid = guid;
        // Immutable copies mean later changes to the caller's or builder's collections cannot
        // alter this message; equals, hashCode and toString below call these three collections
        // without null checks.
        this.config_keys = Internal.immutableCopyOf("config_keys", config_keys);
        this.config_version = config_version;
        this.sdk_version = sdk_version;
        this.platform = platform;
        this.language = language;
        this.compress_type = compress_type;
        this.profiles = Internal.immutableCopyOf("profiles", profiles);
        this.scene_ids = Internal.immutableCopyOf("scene_ids", scene_ids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.app_key = app_key;
        builder.guid = guid;
        // copyOf gives the builder its own mutable collections, so adding to builder.config_keys,
        // profiles or scene_ids leaves this message's immutable ones untouched.
        builder.config_keys = Internal.copyOf("config_keys", config_keys);
        builder.config_version = config_version;
        builder.sdk_version = sdk_version;
        builder.platform = platform;
        builder.language = language;
        builder.compress_type = compress_type;
        builder.profiles = Internal.copyOf("profiles", profiles);
        builder.scene_ids = Internal.copyOf("scene_ids", scene_ids);
        // Copying the unknown fields too means build() on an unedited builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RconfigRequest)) return false;
        RconfigRequest o = (RconfigRequest) other;
        // config_keys and scene_ids compare element by element in order, profiles compares as a
        // set of key-value pairs, and differing unknown bytes alone make two requests unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(app_key, o.app_key)
                && Internal.equals(guid, o.guid)
                && config_keys.equals(o.config_keys)
                && Internal.equals(config_version, o.config_version)
                && Internal.equals(sdk_version, o.sdk_version)
                && Internal.equals(platform, o.platform)
                && Internal.equals(language, o.language)
                && Internal.equals(compress_type, o.compress_type)
                && profiles.equals(o.profiles)
                && scene_ids.equals(o.scene_ids);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not computed yet; a
        // request whose real hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            result = result * 37 + config_keys.hashCode();
            result = result * 37 + (config_version != null ? config_version.hashCode() : 0);
            result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (compress_type != null ? compress_type.hashCode(): 0);
            result = result * 37 + profiles.hashCode();
            result = result * 37 + scene_ids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (app_key != null) builder.append(", app_key=").append(app_key);
        if (guid != null) builder.append(", guid=").append(guid);
        // Empty collections are left out just like null scalars; with nothing set the buffer is
        // empty and replace still yields "RconfigRequest{}".
        if (!config_keys.isEmpty()) builder.append(", config_keys=").append(config_keys);
        if (config_version != null) builder.append(", config_version=").append(config_version);
        if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
        if (platform != null) builder.append(", platform=").append(platform);
        if (language != null) builder.append(", language=").append(language);
        if (compress_type != null) builder.append(", compress_type=").append(compress_type);
        if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
        if (!scene_ids.isEmpty()) builder.append(", scene_ids=").append(scene_ids);
        return builder.replace(0, 2, "RconfigRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RconfigRequest, Builder> {
        public String app_id;

        public String app_key;

        public String guid;

        public List<String> config_keys;

        public Long config_version;

        public String sdk_version;

        public PlatformType platform;

        public String language;

        public String compress_type;

        public Map<String, String> profiles;

        public List<String> scene_ids;

        public Builder() {
            // Starting with empty mutable collections lets decode append with add and putAll
            // directly, and gives build non-null collections unless a setter replaced them.
            config_keys = Internal.newMutableList();
            profiles = Internal.newMutableMap();
            scene_ids = Internal.newMutableList();
        }

        /**
         * 分配的AppID
         */
        public Builder app_id(String app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder app_key(String app_key) {
            this.app_key = app_key;
            return this;
        }

        /**
         * GUID(Global Unique ID), 用户标识
         */
        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * 请求的rconfig key
         */
        public Builder config_keys(List<String> config_keys) {
            // Null elements are rejected up front; the builder then holds the caller's own list,
            // and the immutable copy is taken only in build.
            Internal.checkElementsNotNull(config_keys);
            this.config_keys = config_keys;
            return this;
        }

        /**
         * 配置的版本信息, 可选
         */
        public Builder config_version(Long config_version) {
            this.config_version = config_version;
            return this;
        }

        /**
         * SDK的版本
         */
        public Builder sdk_version(String sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder platform(PlatformType platform) {
            this.platform = platform;
            return this;
        }

        /**
         * APP所依赖的语言类型, 可选
         */
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /**
         * 拉取配置时的压缩方式
         */
        public Builder compress_type(String compress_type) {
            this.compress_type = compress_type;
            return this;
        }

        /**
         * key: 表示key
         * value:表示key对应的属性
         */
        public Builder profiles(Map<String, String> profiles) {
            // Same check for the map, covering its keys and values.
            Internal.checkElementsNotNull(profiles);
            this.profiles = profiles;
            return this;
        }

        /**
         * 输入scene列表
         */
        public Builder scene_ids(List<String> scene_ids) {
            Internal.checkElementsNotNull(scene_ids);
            this.scene_ids = scene_ids;
            return this;
        }

        @Override
        public RconfigRequest build() {
            // The constructor copies the collections, so this builder can go on being edited or
            // reused after a build without changing the built request.
            return new RconfigRequest(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RconfigRequest extends ProtoAdapter<RconfigRequest> {
        /**
         * Map adapter used for tag 10 in encodedSize, encode and decode; it writes each map entry
         * as its own nested key/value message.
         */
        private final ProtoAdapter<Map<String, String>> profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);

        public ProtoAdapter_RconfigRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, RconfigRequest.class);
        }

        @Override
        public int encodedSize(RconfigRequest value) {
            // The repeated and map adapters give 0 for empty collections, so those terms need no
            // null check, and every element pays for its own key. Example: config_keys ["a","bc"]
            // costs (1+1+1) + (1+1+2) = 7 bytes.
            return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key) : 0)
                    + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.config_keys)
                    + (value.config_version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.config_version) : 0)
                    + (value.sdk_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdk_version) : 0)
                    + (value.platform != null ? PlatformType.ADAPTER.encodedSizeWithTag(7, value.platform) : 0)
                    + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.language) : 0)
                    + (value.compress_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.compress_type) : 0)
                    + profiles.encodedSizeWithTag(10, value.profiles)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.scene_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RconfigRequest value) throws IOException {
            // Scalars are written only when non-null and in tag order; a reader therefore sees an
            // absent field, not an empty string or zero.
            if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
            if (value.app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
            if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
            // Each string in config_keys becomes its own tagged field, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.config_keys);
            // UINT64 is carried in a signed Long, so values above Long.MAX_VALUE appear negative
            // here but still encode as the same ten-byte varint.
            if (value.config_version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.config_version);
            if (value.sdk_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdk_version);
            if (value.platform != null) PlatformType.ADAPTER.encodeWithTag(writer, 7, value.platform);
            if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.language);
            if (value.compress_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.compress_type);
            profiles.encodeWithTag(writer, 10, value.profiles);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.scene_ids);
            // Unknown bytes, including any unrecognized platform number saved by decode, go after
            // all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RconfigRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites the
            // earlier value, while tags 4, 10 and 11 accumulate.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 occurrence carries one string, appended in arrival order, so the
                    // decoded list keeps the sender's order.
                    case 4: builder.config_keys.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.config_version(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            // A number PlatformType does not define throws here; the raw number is
                            // kept as a varint unknown field under tag 7, platform stays null, and
                            // encode later writes the number back among the unknown bytes.
                            builder.platform(PlatformType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.language(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.compress_type(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence is merged in with putAll, so a key that appears again takes
                    // the later value.
                    case 10: builder.profiles.putAll(profiles.decode(reader)); break;
                    case 11: builder.scene_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 11 are read in their raw wire form and stored so
                        // encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RconfigRequest redact(RconfigRequest value) {
            // No known field of this request is redacted; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

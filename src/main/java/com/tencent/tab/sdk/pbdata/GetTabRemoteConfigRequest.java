/*
 * Defines a protobuf request message, built on the Wire library, that asks for remote
 * configuration by app, device and key filters. Values are gathered in the mutable Builder, and
 * build() passes them to the constructor, which freezes every list and map into an immutable copy.
 * ADAPTER turns a message into tagged protobuf bytes and back. Decoding fills a fresh Builder, and
 * any tag it does not recognise is kept as raw unknown fields. Those bytes are written out again
 * when the message is encoded, and newBuilder() carries them over too. hashCode caches its result
 * in the Message base class.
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

public final class GetTabRemoteConfigRequest extends Message<GetTabRemoteConfigRequest, GetTabRemoteConfigRequest.Builder> {
  /**
   * Single shared adapter handed to the Message superclass. Encoding and decoding of this type go
   * through it, and the other message types that embed this one refer to it by name.
   */
  public static final ProtoAdapter<GetTabRemoteConfigRequest> ADAPTER = new ProtoAdapter_GetTabRemoteConfigRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the builder or the constructor. A field that is
   * never set stays null, and encode skips it rather than writing the default.
   */
  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_KEY = "";

  public static final String DEFAULT_GUID = "";

  /**
   * A boxed Long, matching the type of config_version, so a caller can fall back to it when the
   * field is null.
   */
  public static final Long DEFAULT_CONFIG_VERSION = 0L;

  public static final String DEFAULT_SDK_VERSION = "";

  public static final DeviceType DEFAULT_PLATFORM = DeviceType.DEVICE_TYPE_UNSPECIFIED;

  public static final String DEFAULT_LANGUAGE = "";

  public static final String DEFAULT_COMPRESS_TYPE = "";

  public static final String DEFAULT_AUTH_KEY = "";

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  /**
   * Repeated field, so each element is written as its own tag-4 entry. During decode, every tag-4
   * entry read is appended in arrival order.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> config_keys;

  /**
   * Decoded as protobuf uint64 into a signed Java Long. A wire value above Long.MAX_VALUE
   * therefore shows up here as a negative number.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long config_version;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sdk_version;

  /**
   * If decode meets an enum number that DeviceType does not know, this field stays null and the
   * number is kept in unknownFields instead.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.tab.sdk.pbdata.DeviceType#ADAPTER"
  )
  public final DeviceType platform;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String compress_type;

  /**
   * Map fields travel as repeated key/value entries. Decode merges each entry with putAll, so when
   * a key is repeated the last value read wins.
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> profiles;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> scene_ids;

  @WireField(
      tag = 12,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> model_server_params;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  @WireField(
      tag = 14,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra_params;

  public GetTabRemoteConfigRequest(String app_id, String app_key, String guid,
      List<String> config_keys, Long config_version, String sdk_version, DeviceType platform,
      String language, String compress_type, Map<String, String> profiles, List<String> scene_ids,
      Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params) {
    // Convenience constructor for code that builds a message directly. It records no unknown
    // fields.
    this(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, ByteString.EMPTY);
  }

  public GetTabRemoteConfigRequest(String app_id, String app_key, String guid,
      List<String> config_keys, Long config_version, String sdk_version, DeviceType platform,
      String language, String compress_type, Map<String, String> profiles, List<String> scene_ids,
      Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() returns these
    // bytes, and equals, hashCode and encode all use them.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.app_key = app_key;
    this.guid = guid;
    // Stores an unmodifiable copy, so later changes to the caller's or a builder's list cannot
    // alter this message. The same is done for every list and map below.
    this.config_keys = Internal.immutableCopyOf("config_keys", config_keys);
    this.config_version = config_version;
    this.sdk_version = sdk_version;
    this.platform = platform;
    this.language = language;
    this.compress_type = compress_type;
    this.profiles = Internal.immutableCopyOf("profiles", profiles);
    this.scene_ids = Internal.immutableCopyOf("scene_ids", scene_ids);
    this.model_server_params = Internal.immutableCopyOf("model_server_params", model_server_params);
    this.auth_key = auth_key;
    this.extra_params = Internal.immutableCopyOf("extra_params", extra_params);
  }

  @Override
  public Builder newBuilder() {
    // Returns a builder primed with this message's values. Lists and maps are copied into mutable
    // collections, so edits made through the builder leave this message unchanged.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.app_key = app_key;
    builder.guid = guid;
    builder.config_keys = Internal.copyOf("config_keys", config_keys);
    builder.config_version = config_version;
    builder.sdk_version = sdk_version;
    builder.platform = platform;
    builder.language = language;
    builder.compress_type = compress_type;
    builder.profiles = Internal.copyOf("profiles", profiles);
    builder.scene_ids = Internal.copyOf("scene_ids", scene_ids);
    builder.model_server_params = Internal.copyOf("model_server_params", model_server_params);
    builder.auth_key = auth_key;
    builder.extra_params = Internal.copyOf("extra_params", extra_params);
    // Carries the preserved unknown fields into the builder, so a message that is rebuilt still
    // re-emits tags this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTabRemoteConfigRequest)) return false;
    GetTabRemoteConfigRequest o = (GetTabRemoteConfigRequest) other;
    // Two messages are equal only if their unknown-field bytes match as well as every declared
    // field. Scalars use the null-tolerant Internal.equals, while lists and maps call equals
    // directly.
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
        && scene_ids.equals(o.scene_ids)
        && model_server_params.equals(o.model_server_params)
        && Internal.equals(auth_key, o.auth_key)
        && extra_params.equals(o.extra_params);
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed. A message whose real hash works out to 0 is recomputed
    // on every call but still gives the same answer.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with null counting as 0. For example,
      // starting from 5 with app_id hash 2 gives 187.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + config_keys.hashCode();
      result = result * 37 + (config_version != null ? config_version.hashCode() : 0);
      result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (compress_type != null ? compress_type.hashCode() : 0);
      result = result * 37 + profiles.hashCode();
      result = result * 37 + scene_ids.hashCode();
      result = result * 37 + model_server_params.hashCode();
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + extra_params.hashCode();
      // Caching is safe because every field is final and every collection is unmodifiable, so the
      // hash cannot change after construction.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece. Null scalars and empty collections are left
    // out.
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (app_key != null) builder.append(", app_key=").append(app_key);
    if (guid != null) builder.append(", guid=").append(guid);
    if (!config_keys.isEmpty()) builder.append(", config_keys=").append(config_keys);
    if (config_version != null) builder.append(", config_version=").append(config_version);
    if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
    if (platform != null) builder.append(", platform=").append(platform);
    if (language != null) builder.append(", language=").append(language);
    if (compress_type != null) builder.append(", compress_type=").append(compress_type);
    if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
    if (!scene_ids.isEmpty()) builder.append(", scene_ids=").append(scene_ids);
    if (!model_server_params.isEmpty()) builder.append(", model_server_params=").append(model_server_params);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (!extra_params.isEmpty()) builder.append(", extra_params=").append(extra_params);
    // Swaps the leading ", " for the class name. With only guid set to "g", ", guid=g" becomes
    // "GetTabRemoteConfigRequest{guid=g}". With nothing set, the buffer is empty, the replace end
    // is clamped to length 0, and the result is "GetTabRemoteConfigRequest{}".
    return builder.replace(0, 2, "GetTabRemoteConfigRequest{").append('}').toString();
  }

  /**
   * Converts the message to and from protobuf bytes. encodedSize and encode must stay in step,
   * field by field, because the writer relies on the size that was computed.
   */
  public static final class ProtoAdapter_GetTabRemoteConfigRequest extends ProtoAdapter<GetTabRemoteConfigRequest> {
    /**
     * Map adapters are created once per adapter instance and reused by encodedSize, encode and
     * decode for tags 10, 12 and 14.
     */
    private final ProtoAdapter<Map<String, String>> profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> model_server_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> extra_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_GetTabRemoteConfigRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTabRemoteConfigRequest.class);
    }

    @Override
    public int encodedSize(GetTabRemoteConfigRequest value) {
      // Sums the tagged size of each field that encode will write. Null scalars add 0, and an
      // empty repeated field or map also adds 0 because it writes no entries. The unknown-field
      // bytes are counted as-is.
      return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key) : 0)
          + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.config_keys)
          + (value.config_version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.config_version) : 0)
          + (value.sdk_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdk_version) : 0)
          + (value.platform != null ? DeviceType.ADAPTER.encodedSizeWithTag(7, value.platform) : 0)
          + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.language) : 0)
          + (value.compress_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.compress_type) : 0)
          + profiles.encodedSizeWithTag(10, value.profiles)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.scene_ids)
          + model_server_params.encodedSizeWithTag(12, value.model_server_params)
          + (value.auth_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.auth_key) : 0)
          + extra_params.encodedSizeWithTag(14, value.extra_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTabRemoteConfigRequest value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls. The raw unknown-field bytes go
      // last, unchanged.
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.config_keys);
      if (value.config_version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.config_version);
      if (value.sdk_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdk_version);
      if (value.platform != null) DeviceType.ADAPTER.encodeWithTag(writer, 7, value.platform);
      if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.language);
      if (value.compress_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.compress_type);
      profiles.encodeWithTag(writer, 10, value.profiles);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.scene_ids);
      model_server_params.encodeWithTag(writer, 12, value.model_server_params);
      if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.auth_key);
      extra_params.encodeWithTag(writer, 14, value.extra_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTabRemoteConfigRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once every field has been
      // read. That pairing closes the length-delimited scope of this message.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, each setter call overwrites the
          // last, so the final occurrence wins.
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.config_keys.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.config_version(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number outside DeviceType makes the adapter throw rather than return a value.
          // The catch keeps the rest of the message decodable.
          case 7: {
            try {
              builder.platform(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Re-records the unrecognised number as a varint unknown field under tag 7, so that
              // encoding the message again reproduces it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.compress_type(ProtoAdapter.STRING.decode(reader)); break;
          // Each decoded map entry is merged into the builder's map rather than replacing it,
          // since a map arrives as many separate entries.
          case 10: builder.profiles.putAll(profiles.decode(reader)); break;
          case 11: builder.scene_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.model_server_params.putAll(model_server_params.decode(reader)); break;
          case 13: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.extra_params.putAll(extra_params.decode(reader)); break;
          default: {
            // Any tag not listed above is read according to its wire encoding and kept as an
            // unknown field, so data from other message versions survives a decode and re-encode
            // round trip.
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
    public GetTabRemoteConfigRequest redact(GetTabRemoteConfigRequest value) {
      // Only the unknown fields are removed. No declared field is cleared, so app_key, auth_key
      // and every other value carry through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder that decode and callers fill in before build(). Its public fields can also be
   * assigned directly.
   */
  public static final class Builder extends Message.Builder<GetTabRemoteConfigRequest, Builder> {
    public String app_id;

    public String app_key;

    public String guid;

    public List<String> config_keys;

    public Long config_version;

    public String sdk_version;

    public DeviceType platform;

    public String language;

    public String compress_type;

    public Map<String, String> profiles;

    public List<String> scene_ids;

    public Map<String, String> model_server_params;

    public String auth_key;

    public Map<String, String> extra_params;

    /**
     * Collections start as empty mutable instances so decode can add entries straight into them.
     */
    public Builder() {
      config_keys = Internal.newMutableList();
      profiles = Internal.newMutableMap();
      scene_ids = Internal.newMutableList();
      model_server_params = Internal.newMutableMap();
      extra_params = Internal.newMutableMap();
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder app_key(String app_key) {
      this.app_key = app_key;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder config_keys(List<String> config_keys) {
      // Throws if any element is null. The caller's list is then stored by reference, and no copy
      // is made until build() runs.
      Internal.checkElementsNotNull(config_keys);
      this.config_keys = config_keys;
      return this;
    }

    public Builder config_version(Long config_version) {
      this.config_version = config_version;
      return this;
    }

    public Builder sdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
      return this;
    }

    public Builder platform(DeviceType platform) {
      this.platform = platform;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder compress_type(String compress_type) {
      this.compress_type = compress_type;
      return this;
    }

    public Builder profiles(Map<String, String> profiles) {
      // The same element check applies here, and the map is likewise stored by reference until
      // build() copies it.
      Internal.checkElementsNotNull(profiles);
      this.profiles = profiles;
      return this;
    }

    public Builder scene_ids(List<String> scene_ids) {
      Internal.checkElementsNotNull(scene_ids);
      this.scene_ids = scene_ids;
      return this;
    }

    public Builder model_server_params(Map<String, String> model_server_params) {
      Internal.checkElementsNotNull(model_server_params);
      this.model_server_params = model_server_params;
      return this;
    }

    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    public Builder extra_params(Map<String, String> extra_params) {
      Internal.checkElementsNotNull(extra_params);
      this.extra_params = extra_params;
      return this;
    }

    @Override
    public GetTabRemoteConfigRequest build() {
      // Passes the builder's state and its collected unknown fields to the full constructor, which
      // makes the immutable copies. The builder can keep being used afterwards.
      return new GetTabRemoteConfigRequest(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, super.buildUnknownFields());
    }
  }
}

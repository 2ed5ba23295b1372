/*
 * An immutable protobuf message for a request that fetches TAB toggles: app credentials, a user
 * id, the toggle keys wanted, a client version, platform, language, compression type and several
 * string-to-string maps. Callers fill a Builder and call build(); the constructor turns every list
 * and map into a read-only copy. newBuilder() copies them back into editable collections.
 * ProtoAdapter_GetTabToggleRequest writes and reads the binary wire form. Decoding feeds a fresh
 * Builder tag by tag, and any tag it does not recognise is kept as an unknown field, so it
 * survives a decode then encode round trip.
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

/**
 * 获取TAB开关请求体
 */
public final class GetTabToggleRequest extends Message<GetTabToggleRequest, GetTabToggleRequest.Builder> {
  /**
   * The one codec shared by every instance; the constructor hands it to Message, whose encode and
   * serialization paths go through it.
   */
  public static final ProtoAdapter<GetTabToggleRequest> ADAPTER = new ProtoAdapter_GetTabToggleRequest();

  /**
   * Message is Serializable, so this pins the stream version for instances written with Java
   * serialization.
   */
  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are read by the constructor, Builder or adapter: an unset
   * scalar stays null and is left off the wire, so code reading a field gets null, not the
   * default, unless it applies these itself.
   */
  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_KEY = "";

  public static final String DEFAULT_GUID = "";

  /**
   * Boxed to match the nullable Long field toggle_version; it is sent as an unsigned 64-bit
   * varint.
   */
  public static final Long DEFAULT_TOGGLE_VERSION = 0L;

  public static final String DEFAULT_SDK_VERSION = "";

  /**
   * An enum constant rather than null; a platform left unset is still null on the message and is
   * omitted from the encoding.
   */
  public static final DeviceType DEFAULT_PLATFORM = DeviceType.DEVICE_TYPE_UNSPECIFIED;

  public static final String DEFAULT_LANGUAGE = "";

  /**
   * 压缩类型
   */
  public static final String DEFAULT_COMPRESS_TYPE = "";

  public static final String DEFAULT_AUTH_KEY = "";

  /**
   * 应用id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  /**
   * 应用key
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_key;

  /**
   * 用户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  /**
   * 需要拉取的实验keys
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> toggle_keys;

  /**
   * 客户端传的版本号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long toggle_version;

  /**
   * SDK版本
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sdk_version;

  /**
   * 平台类型
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.tab.sdk.pbdata.DeviceType#ADAPTER"
  )
  public final DeviceType platform;

  /**
   * 客户端语言
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  /**
   * 压缩类型
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String compress_type;

  /**
   * 透传用户画像
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> profiles;

  /**
   * 业务场景id
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> scene_ids;

  /**
   * 透传到模型服务的请求参数
   */
  @WireField(
      tag = 12,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> model_server_params;

  /**
   * 鉴权key
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  /**
   * 透传请求参数
   */
  @WireField(
      tag = 14,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra_params;

  /**
   * Convenience form for new requests that carry no unknown fields: it passes ByteString.EMPTY, so
   * encode later appends zero extra bytes.
   */
  public GetTabToggleRequest(String app_id, String app_key, String guid, List<String> toggle_keys,
      Long toggle_version, String sdk_version, DeviceType platform, String language,
      String compress_type, Map<String, String> profiles, List<String> scene_ids,
      Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params) {
    this(app_id, app_key, guid, toggle_keys, toggle_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, ByteString.EMPTY);
  }

  public GetTabToggleRequest(String app_id, String app_key, String guid, List<String> toggle_keys,
      Long toggle_version, String sdk_version, DeviceType platform, String language,
      String compress_type, Map<String, String> profiles, List<String> scene_ids,
      Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params,
      ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown bytes; unknownFields() and the cached hashCode
    // used below come from there.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.app_key = app_key;
    this.guid = guid;
    // Each collection goes through Internal.immutableCopyOf, so the message holds its own
    // read-only lists and maps, and later edits to the Builder's collections do not reach it.
    // equals, hashCode and toString call methods on these collections with no null checks.
    this.toggle_keys = Internal.immutableCopyOf("toggle_keys", toggle_keys);
    this.toggle_version = toggle_version;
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

  /**
   * Gives back an editable copy. Collections go through Internal.copyOf, so changes made through
   * the builder leave this message untouched. Unknown fields are carried over, so a message
   * rebuilt from the builder encodes the same extra bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.app_key = app_key;
    builder.guid = guid;
    builder.toggle_keys = Internal.copyOf("toggle_keys", toggle_keys);
    builder.toggle_version = toggle_version;
    builder.sdk_version = sdk_version;
    builder.platform = platform;
    builder.language = language;
    builder.compress_type = compress_type;
    builder.profiles = Internal.copyOf("profiles", profiles);
    builder.scene_ids = Internal.copyOf("scene_ids", scene_ids);
    builder.model_server_params = Internal.copyOf("model_server_params", model_server_params);
    builder.auth_key = auth_key;
    builder.extra_params = Internal.copyOf("extra_params", extra_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Checks run from cheapest to dearest: identity first, then type, then unknown bytes, then
    // each field. Nullable scalars use Internal.equals, which treats two nulls as equal, while
    // collections compare directly because the constructor keeps them non-null.
    if (other == this) return true;
    if (!(other instanceof GetTabToggleRequest)) return false;
    GetTabToggleRequest o = (GetTabToggleRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(app_key, o.app_key)
        && Internal.equals(guid, o.guid)
        && toggle_keys.equals(o.toggle_keys)
        && Internal.equals(toggle_version, o.toggle_version)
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
    // The result is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. So a message whose real hash is 0 is recomputed on every call. Each step is result*37 +
    // fieldHash, with null scalars counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + toggle_keys.hashCode();
      result = result * 37 + (toggle_version != null ? toggle_version.hashCode() : 0);
      result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (compress_type != null ? compress_type.hashCode() : 0);
      result = result * 37 + profiles.hashCode();
      result = result * 37 + scene_ids.hashCode();
      result = result * 37 + model_server_params.hashCode();
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + extra_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value"; null scalars and empty collections are skipped. The
    // final replace swaps the leading ", " for the class name. For example, with only guid "g1"
    // set, the buffer ", guid=g1" becomes "GetTabToggleRequest{guid=g1}". With nothing set,
    // replace on the empty buffer clamps its end to 0 and yields "GetTabToggleRequest{}".
    StringBuilder builder = new StringBuilder();
    // app_key and auth_key are printed as given, like every other field.
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (app_key != null) builder.append(", app_key=").append(app_key);
    if (guid != null) builder.append(", guid=").append(guid);
    if (!toggle_keys.isEmpty()) builder.append(", toggle_keys=").append(toggle_keys);
    if (toggle_version != null) builder.append(", toggle_version=").append(toggle_version);
    if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
    if (platform != null) builder.append(", platform=").append(platform);
    if (language != null) builder.append(", language=").append(language);
    if (compress_type != null) builder.append(", compress_type=").append(compress_type);
    if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
    if (!scene_ids.isEmpty()) builder.append(", scene_ids=").append(scene_ids);
    if (!model_server_params.isEmpty()) builder.append(", model_server_params=").append(model_server_params);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (!extra_params.isEmpty()) builder.append(", extra_params=").append(extra_params);
    return builder.replace(0, 2, "GetTabToggleRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message, with public fields. decode() writes into the collection
   * fields directly, and build() snapshots whatever they hold at that moment.
   */
  public static final class Builder extends Message.Builder<GetTabToggleRequest, Builder> {
    public String app_id;

    public String app_key;

    public String guid;

    public List<String> toggle_keys;

    public Long toggle_version;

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
     * The repeated and map fields start as empty editable collections. This lets decode() call add
     * and putAll at once without a null check.
     */
    public Builder() {
      toggle_keys = Internal.newMutableList();
      profiles = Internal.newMutableMap();
      scene_ids = Internal.newMutableList();
      model_server_params = Internal.newMutableMap();
      extra_params = Internal.newMutableMap();
    }

    /**
     * 应用id
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 应用key
     */
    public Builder app_key(String app_key) {
      this.app_key = app_key;
      return this;
    }

    /**
     * 用户id
     */
    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    /**
     * 需要拉取的实验keys
     */
    public Builder toggle_keys(List<String> toggle_keys) {
      // Throws if any element is null. The setter stores the caller's list itself rather than a
      // copy, so changes the caller makes to that list show up until build() copies it.
      Internal.checkElementsNotNull(toggle_keys);
      this.toggle_keys = toggle_keys;
      return this;
    }

    /**
     * 客户端传的版本号
     */
    public Builder toggle_version(Long toggle_version) {
      this.toggle_version = toggle_version;
      return this;
    }

    /**
     * SDK版本
     */
    public Builder sdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
      return this;
    }

    /**
     * 平台类型
     */
    public Builder platform(DeviceType platform) {
      this.platform = platform;
      return this;
    }

    /**
     * 客户端语言
     */
    public Builder language(String language) {
      this.language = language;
      return this;
    }

    /**
     * 压缩类型
     */
    public Builder compress_type(String compress_type) {
      this.compress_type = compress_type;
      return this;
    }

    /**
     * 透传用户画像
     */
    public Builder profiles(Map<String, String> profiles) {
      // Like the list setters, this rejects null entries, here keys or values, and keeps the
      // caller's map by reference until build().
      Internal.checkElementsNotNull(profiles);
      this.profiles = profiles;
      return this;
    }

    /**
     * 业务场景id
     */
    public Builder scene_ids(List<String> scene_ids) {
      Internal.checkElementsNotNull(scene_ids);
      this.scene_ids = scene_ids;
      return this;
    }

    /**
     * 透传到模型服务的请求参数
     */
    public Builder model_server_params(Map<String, String> model_server_params) {
      Internal.checkElementsNotNull(model_server_params);
      this.model_server_params = model_server_params;
      return this;
    }

    /**
     * 鉴权key
     */
    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    /**
     * 透传请求参数
     */
    public Builder extra_params(Map<String, String> extra_params) {
      Internal.checkElementsNotNull(extra_params);
      this.extra_params = extra_params;
      return this;
    }

    @Override
    public GetTabToggleRequest build() {
      // buildUnknownFields() gathers whatever addUnknownField collected, such as unrecognised tags
      // or an unknown platform number seen during decode.
      return new GetTabToggleRequest(app_id, app_key, guid, toggle_keys, toggle_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTabToggleRequest extends ProtoAdapter<GetTabToggleRequest> {
    /**
     * One string-to-string map adapter per map field. On the wire a map is a series of entries,
     * each written as its own record under the field's tag.
     */
    private final ProtoAdapter<Map<String, String>> profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> model_server_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> extra_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_GetTabToggleRequest() {
      // LENGTH_DELIMITED because a whole message is embedded as a length-prefixed byte run when
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetTabToggleRequest.class);
    }

    @Override
    public int encodedSize(GetTabToggleRequest value) {
      int size = 0;
      if (value.app_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id);
      if (value.app_key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key);
      if (value.guid != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid);
      // Repeated strings are written as one tag-4 record per element. For example, two keys give
      // two records, each sized with its own tag and length prefix.
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.toggle_keys);
      if (value.toggle_version != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.toggle_version);
      if (value.sdk_version != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdk_version);
      if (value.platform != null) size += DeviceType.ADAPTER.encodedSizeWithTag(7, value.platform);
      if (value.language != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.language);
      if (value.compress_type != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.compress_type);
      size += profiles.encodedSizeWithTag(10, value.profiles);
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.scene_ids);
      size += model_server_params.encodedSizeWithTag(12, value.model_server_params);
      if (value.auth_key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.auth_key);
      size += extra_params.encodedSizeWithTag(14, value.extra_params);
      // Unknown fields are counted at their raw byte length because encode() writes them back
      // unchanged.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetTabToggleRequest value) throws IOException {
      // Fields are written in ascending tag order, and any null scalar is left out entirely. The
      // unknown bytes are appended last, after all known fields.
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.toggle_keys);
      if (value.toggle_version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.toggle_version);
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
    public GetTabToggleRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message ends in the stream. endMessage(token)
      // must follow the loop to close it before the builder is turned into a message.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. Scalar tags seen twice
      // overwrite each other, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated field gets one record per element, so each tag-4 record appends one string.
          // Order on the wire is kept.
          case 4: builder.toggle_keys.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.toggle_version(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
          // If the platform number matches no DeviceType constant, the value is kept as an unknown
          // varint under tag 7 instead of failing, so re-encoding writes the same number back.
          case 7: {
            try {
              builder.platform(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.compress_type(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 record decodes to a single-entry map that is merged with putAll. If a key
          // repeats, the later entry replaces the earlier one.
          case 10: builder.profiles.putAll(profiles.decode(reader)); break;
          case 11: builder.scene_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.model_server_params.putAll(model_server_params.decode(reader)); break;
          case 13: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.extra_params.putAll(extra_params.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire encoding (varint, fixed or
            // length-delimited). They are stored as unknown fields, so newer senders' fields are
            // not lost.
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
    public GetTabToggleRequest redact(GetTabToggleRequest value) {
      // Redaction here only drops unknown fields. No field carries a redacted marker, so app_key,
      // auth_key and every other known field are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

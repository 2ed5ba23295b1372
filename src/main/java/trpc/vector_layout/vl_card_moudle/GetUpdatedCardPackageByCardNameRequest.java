/*
 * Holds a request naming a scene, app id, app version, card name, resource version and device id,
 * and converts it to and from the protobuf wire format. Every field is optional and may be null;
 * null fields are skipped when encoding and left out of toString. Messages are immutable and are
 * made by the constructors or by Builder.build(), while newBuilder copies one back into a mutable
 * Builder. The nested adapter writes tags 1 to 6 in order, then retained unknown bytes. On decode
 * it rebuilds a Builder tag by tag and keeps unrecognized data, including unrecognized scene
 * numbers, as unknown fields.
 */
package trpc.vector_layout.vl_card_moudle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 指定获取更新卡片
 */
public final class GetUpdatedCardPackageByCardNameRequest extends Message<GetUpdatedCardPackageByCardNameRequest, GetUpdatedCardPackageByCardNameRequest.Builder> {
  /**
   * Single codec instance shared by all messages of this type, passed to Message by the
   * constructor.
   */
  public static final ProtoAdapter<GetUpdatedCardPackageByCardNameRequest> ADAPTER = new ProtoAdapter_GetUpdatedCardPackageByCardNameRequest();

  private static final long serialVersionUID = 0L;

  public static final SceneType DEFAULT_SCENE_TYPE = SceneType.COMMON_SCENE;

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_VERSION = "";

  public static final String DEFAULT_CARD_NAME = "";

  public static final String DEFAULT_RESOURCE_VERSION = "";

  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * 请求场景
   */
  @WireField(
      tag = 1,
      adapter = "trpc.vector_layout.vl_card_moudle.SceneType#ADAPTER"
  )
  public final SceneType scene_type;

  /**
   * appid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  /**
   * app_version
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_version;

  /**
   * 卡片名字
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_name;

  /**
   * 卡片资源版本信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resource_version;

  /**
   * 设备ID
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  public GetUpdatedCardPackageByCardNameRequest(SceneType scene_type, String app_id,
      String app_version, String card_name, String resource_version, String device_id) {
    // Without explicit unknown fields, the message re-encodes to exactly those of the six declared
    // tags that are non-null.
    this(scene_type, app_id, app_version, card_name, resource_version, device_id, ByteString.EMPTY);
  }

  public GetUpdatedCardPackageByCardNameRequest(SceneType scene_type, String app_id,
      String app_version, String card_name, String resource_version, String device_id,
      ByteString unknownFields) {
    // Nothing is validated here. Any field, including scene_type, may be null, and equals,
    // hashCode, toString and the adapter all treat a null as absent.
    super(ADAPTER, unknownFields);
    this.scene_type = scene_type;
    this.app_id = app_id;
    this.app_version = app_version;
    this.card_name = card_name;
    this.resource_version = resource_version;
    this.device_id = device_id;
  }

  @Override
  public Builder newBuilder() {
    // All fields are immutable values, so they are assigned directly. Unknown fields are carried
    // over, so a round trip through the builder keeps them.
    Builder builder = new Builder();
    builder.scene_type = scene_type;
    builder.app_id = app_id;
    builder.app_version = app_version;
    builder.card_name = card_name;
    builder.resource_version = resource_version;
    builder.device_id = device_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUpdatedCardPackageByCardNameRequest)) return false;
    GetUpdatedCardPackageByCardNameRequest o = (GetUpdatedCardPackageByCardNameRequest) other;
    // Comparison is null-aware: two nulls match, a null never matches a set value, and the unknown
    // bytes must also be identical.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scene_type, o.scene_type)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(app_version, o.app_version)
        && Internal.equals(card_name, o.card_name)
        && Internal.equals(resource_version, o.resource_version)
        && Internal.equals(device_id, o.device_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached lazily in the inherited field, with 0 meaning not computed. Each null
    // field adds 0 before the next multiply-by-37 step, so a field's position still changes the
    // result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
      result = result * 37 + (card_name != null ? card_name.hashCode() : 0);
      result = result * 37 + (resource_version != null ? resource_version.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scene_type != null) builder.append(", scene_type=").append(scene_type);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (app_version != null) builder.append(", app_version=").append(app_version);
    if (card_name != null) builder.append(", card_name=").append(card_name);
    if (resource_version != null) builder.append(", resource_version=").append(resource_version);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    // Drops the leading ", " of the first present field. For example, only card_name=a gives
    // GetUpdatedCardPackageByCardNameRequest{card_name=a}.
    return builder.replace(0, 2, "GetUpdatedCardPackageByCardNameRequest{").append('}').toString();
  }

  /**
   * Fields start null. build() passes them unchanged to the constructor, together with unknown
   * fields gathered through addUnknownField or addUnknownFields.
   */
  public static final class Builder extends Message.Builder<GetUpdatedCardPackageByCardNameRequest, Builder> {
    public SceneType scene_type;

    public String app_id;

    public String app_version;

    public String card_name;

    public String resource_version;

    public String device_id;

    /**
     * 请求场景
     */
    public Builder scene_type(SceneType scene_type) {
      this.scene_type = scene_type;
      return this;
    }

    /**
     * appid
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * app_version
     */
    public Builder app_version(String app_version) {
      this.app_version = app_version;
      return this;
    }

    /**
     * 卡片名字
     */
    public Builder card_name(String card_name) {
      this.card_name = card_name;
      return this;
    }

    /**
     * 卡片资源版本信息
     */
    public Builder resource_version(String resource_version) {
      this.resource_version = resource_version;
      return this;
    }

    /**
     * 设备ID
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    @Override
    public GetUpdatedCardPackageByCardNameRequest build() {
      // No field has to be set before building. An empty builder with no unknown fields produces a
      // message that encodes to zero bytes.
      return new GetUpdatedCardPackageByCardNameRequest(scene_type, app_id, app_version, card_name, resource_version, device_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUpdatedCardPackageByCardNameRequest extends ProtoAdapter<GetUpdatedCardPackageByCardNameRequest> {
    public ProtoAdapter_GetUpdatedCardPackageByCardNameRequest() {
      // LENGTH_DELIMITED because an instance embedded in another message is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, GetUpdatedCardPackageByCardNameRequest.class);
    }

    @Override
    public int encodedSize(GetUpdatedCardPackageByCardNameRequest value) {
      // Must sum exactly what encode writes, applying the same null checks, so that a length
      // prefix written before an embedded instance matches its body.
      return (value.scene_type != null ? SceneType.ADAPTER.encodedSizeWithTag(1, value.scene_type) : 0)
          + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id) : 0)
          + (value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.app_version) : 0)
          + (value.card_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_name) : 0)
          + (value.resource_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.resource_version) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUpdatedCardPackageByCardNameRequest value) throws IOException {
      // Fields are written in ascending tag order, and the enum goes out as its varint number
      // under tag 1.
      if (value.scene_type != null) SceneType.ADAPTER.encodeWithTag(writer, 1, value.scene_type);
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id);
      if (value.app_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_version);
      if (value.card_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_name);
      if (value.resource_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.resource_version);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUpdatedCardPackageByCardNameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1. A repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number read is not a known SceneType constant, the exception carries the
              // raw value. That value is stored as a varint unknown field under tag 1, so
              // scene_type stays null but re-encoding still emits the original number.
              builder.scene_type(SceneType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.card_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.resource_version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as unknown data rather than
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop, closing the scope opened by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUpdatedCardPackageByCardNameRequest redact(GetUpdatedCardPackageByCardNameRequest value) {
      // None of the six field annotations marks a field as redacted, so all values are kept. The
      // only change is discarding unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

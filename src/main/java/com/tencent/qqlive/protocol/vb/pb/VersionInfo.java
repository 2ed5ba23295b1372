/*
 * Immutable protobuf message describing a client build through seven optional fields: five strings
 * and two int32 values, each nullable to mean not sent. Instances come from the constructor, from
 * Builder.build() or from the nested adapter's decode, and newBuilder() reopens one for editing.
 * Encoding, size, equality, hashing and toString all visit the fields in tag order 1 to 7. All of
 * them also include the unknown fields that decoding keeps for any tag other than those seven.
 */
package com.tencent.qqlive.protocol.vb.pb;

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
 * 客户端版本信息
 */
public final class VersionInfo extends Message<VersionInfo, VersionInfo.Builder> {
  public static final ProtoAdapter<VersionInfo> ADAPTER = new ProtoAdapter_VersionInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a protobuf string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version_name;

  /**
   * Tag 2 is carried as a protobuf string, not a number, so it is stored and compared here as
   * text.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version_code;

  /**
   * Tag 3 is a plain int32 with no enum applied, so any integer decodes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer platform;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String platform_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  /**
   * Tag 7, an int32 like platform.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer vnview_pkg_version;

  /**
   * Shorthand for the full constructor with no unknown fields.
   */
  public VersionInfo(String version_name, String version_code, Integer platform, String platform_version, String app_id, String channel_id, Integer vnview_pkg_version) {
    this(version_name, version_code, platform, platform_version, app_id, channel_id, vnview_pkg_version, ByteString.EMPTY);
  }

  public VersionInfo(String version_name, String version_code, Integer platform, String platform_version, String app_id, String channel_id, Integer vnview_pkg_version, ByteString unknownFields) {
    // The base class keeps ADAPTER for encoding this instance and keeps unknownFields exactly as
    // given.
    super(ADAPTER, unknownFields);
    this.version_name = version_name;
    this.version_code = version_code;
    this.platform = platform;
    this.platform_version = platform_version;
    this.app_id = app_id;
    this.channel_id = channel_id;
    this.vnview_pkg_version = vnview_pkg_version;
  }

  @Override
  public Builder newBuilder() {
    // Returns a fresh builder on each call; changes to it never touch this instance, whose fields
    // are final.
    Builder builder = new Builder();
    builder.version_name = version_name;
    builder.version_code = version_code;
    builder.platform = platform;
    builder.platform_version = platform_version;
    builder.app_id = app_id;
    builder.channel_id = channel_id;
    builder.vnview_pkg_version = vnview_pkg_version;
    // Keeping the unknown fields lets a copy edited through the builder still emit tags this class
    // cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VersionInfo)) return false;
    VersionInfo o = (VersionInfo) other;
    // Unknown fields are compared first and count toward equality; Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version_name, o.version_name)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(platform, o.platform)
        && Internal.equals(platform_version, o.platform_version)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(vnview_pkg_version, o.vnview_pkg_version);
  }

  @Override
  public int hashCode() {
    // Reads the cached hash from the base class; 0 signals that it has not been worked out yet.
    int result = super.hashCode;
    if (result == 0) {
      // Fields are folded in with a factor of 37 in tag order, with a null field counting as 0.
      // The result therefore depends on which field holds which value, not just on the set of
      // values.
      result = unknownFields().hashCode();
      result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (platform_version != null ? platform_version.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (vnview_pkg_version != null ? vnview_pkg_version.hashCode() : 0);
      // Stored so later calls skip the work; because the fields are final, the cached value stays
      // valid.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version_name != null) builder.append(", version_name=").append(version_name);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (platform != null) builder.append(", platform=").append(platform);
    if (platform_version != null) builder.append(", platform_version=").append(platform_version);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (vnview_pkg_version != null) builder.append(", vnview_pkg_version=").append(vnview_pkg_version);
    // Strips the first ", " and prefixes the name. For example, app_id x and platform 2 give
    // VersionInfo{platform=2, app_id=x}, in tag order whatever order they were set in.
    return builder.replace(0, 2, "VersionInfo{").append('}').toString();
  }

  /**
   * Collects values before build(). The setters return this for chaining and accept null to leave
   * a field out.
   */
  public static final class Builder extends Message.Builder<VersionInfo, Builder> {
    public String version_name;

    public String version_code;

    public Integer platform;

    public String platform_version;

    public String app_id;

    public String channel_id;

    public Integer vnview_pkg_version;

    public Builder() {
    }

    public Builder version_name(String version_name) {
      this.version_name = version_name;
      return this;
    }

    public Builder version_code(String version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder platform(Integer platform) {
      this.platform = platform;
      return this;
    }

    public Builder platform_version(String platform_version) {
      this.platform_version = platform_version;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder vnview_pkg_version(Integer vnview_pkg_version) {
      this.vnview_pkg_version = vnview_pkg_version;
      return this;
    }

    @Override
    public VersionInfo build() {
      // All seven values go in as they stand. Nothing is required, so an empty builder yields a
      // message with every field null.
      return new VersionInfo(version_name, version_code, platform, platform_version, app_id, channel_id, vnview_pkg_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VersionInfo extends ProtoAdapter<VersionInfo> {
    public ProtoAdapter_VersionInfo() {
      // Messages travel as length-delimited fields when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, VersionInfo.class);
    }

    @Override
    public int encodedSize(VersionInfo value) {
      int size = 0;
      if (value.version_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version_name);
      if (value.version_code != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version_code);
      if (value.platform != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.platform);
      if (value.platform_version != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform_version);
      if (value.app_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_id);
      if (value.channel_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.channel_id);
      if (value.vnview_pkg_version != null) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.vnview_pkg_version);
      // The sum of the tagged sizes of the present fields plus the raw unknown bytes; it has to
      // agree with what encode writes.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VersionInfo value) throws IOException {
      if (value.version_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version_name);
      if (value.version_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_code);
      if (value.platform != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.platform);
      if (value.platform_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform_version);
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.channel_id);
      if (value.vnview_pkg_version != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.vnview_pkg_version);
      // Unknown bytes are appended unchanged after field 7.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VersionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and the token ties them to this message's
      // bounds.
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1; a repeated tag leaves its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.platform(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.platform_version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.vnview_pkg_version(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is decoded by its wire encoding and stored as an unknown field, so it is
          // kept for re-encoding.
          default: {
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
    public VersionInfo redact(VersionInfo value) {
      Builder builder = value.newBuilder();
      // Redaction here drops only the unknown fields; every known field is kept, since none is
      // marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds one immutable protobuf message of ten optional fields, nine scalars plus a nested
 * FcmZoneInfo, and converts it to and from the wire format through the Wire library. Callers fill
 * a mutable Builder, and build() freezes its values together with any unrecognized fields into a
 * Device. newBuilder() copies a Device back into a Builder for edits. ProtoAdapter_Device, shared
 * through ADAPTER, writes each non-null field under its tag and reads tags back into a Builder,
 * handing the nested message to FcmZoneInfo.ADAPTER in both directions. Unrecognized fields travel
 * with the message as raw bytes, so a decode followed by an encode keeps them.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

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
 * Every field is final and null means the field was absent, so code reading a field must check for
 * null rather than expect a default.
 */
public final class Device extends Message<Device, Device.Builder> {
  public static final ProtoAdapter<Device> ADAPTER = new ProtoAdapter_Device();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder here never apply these DEFAULT_ constants. An unset
   * field stays null and is skipped on encode, so a reader that wants these values must substitute
   * them itself.
   */
  public static final String DEFAULT_OUTER_IP = "";

  public static final String DEFAULT_OS_SYSTEM = "";

  public static final String DEFAULT_LANGUAGE = "";

  public static final Integer DEFAULT_SCENE = 0;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_QIMEI36 = "";

  public static final String DEFAULT_DEVICE_MODAL = "";

  public static final String DEFAULT_DEVICE_VERSION = "";

  public static final String DEFAULT_DEVICE_MANUFACTURER = "";

  /**
   * Tags 1 to 10 are each field's wire identity. They are repeated by hand in encodedSize, encode
   * and decode, which must stay in step, and changing a tag or adapter breaks reading of data
   * already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String outer_ip;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String os_system;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  /**
   * The only varint field. A non-null 0 is still written, because encode checks for null rather
   * than for the default.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scene;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qimei36;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_modal;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_version;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_manufacturer;

  /**
   * Encoded length-delimited through FcmZoneInfo's own adapter, which also handles its fields,
   * unknown bytes and redaction.
   */
  @WireField(
      tag = 10,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.FcmZoneInfo#ADAPTER"
  )
  public final FcmZoneInfo fcm_zone_info;

  public Device(String outer_ip, String os_system, String language, Integer scene, String device_id,
      String qimei36, String device_modal, String device_version, String device_manufacturer,
      FcmZoneInfo fcm_zone_info) {
    this(outer_ip, os_system, language, scene, device_id, qimei36, device_modal, device_version, device_manufacturer, fcm_zone_info, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no copying or checks. unknownFields holds encoded fields
   * whose tags decode did not map to a field here.
   */
  public Device(String outer_ip, String os_system, String language, Integer scene, String device_id,
      String qimei36, String device_modal, String device_version, String device_manufacturer,
      FcmZoneInfo fcm_zone_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.outer_ip = outer_ip;
    this.os_system = os_system;
    this.language = language;
    this.scene = scene;
    this.device_id = device_id;
    this.qimei36 = qimei36;
    this.device_modal = device_modal;
    this.device_version = device_version;
    this.device_manufacturer = device_manufacturer;
    this.fcm_zone_info = fcm_zone_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.outer_ip = outer_ip;
    builder.os_system = os_system;
    builder.language = language;
    builder.scene = scene;
    builder.device_id = device_id;
    builder.qimei36 = qimei36;
    builder.device_modal = device_modal;
    builder.device_version = device_version;
    builder.device_manufacturer = device_manufacturer;
    builder.fcm_zone_info = fcm_zone_info;
    // Copying the unknown fields keeps them across an edit, so decode, modify and re-encode does
    // not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    // Unknown field bytes take part in equality, so two messages with equal named fields but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(outer_ip, o.outer_ip)
        && Internal.equals(os_system, o.os_system)
        && Internal.equals(language, o.language)
        && Internal.equals(scene, o.scene)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(qimei36, o.qimei36)
        && Internal.equals(device_modal, o.device_modal)
        && Internal.equals(device_version, o.device_version)
        && Internal.equals(device_manufacturer, o.device_manufacturer)
        && Internal.equals(fcm_zone_info, o.fcm_zone_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field of the Message base, and 0 marks it as not yet computed. A
    // message whose hash happens to be 0 recomputes it on each call; the fields never change, so
    // the result is the same each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null contributing 0, in
      // declaration order. This must cover the same fields as equals.
      result = result * 37 + (outer_ip != null ? outer_ip.hashCode() : 0);
      result = result * 37 + (os_system != null ? os_system.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (qimei36 != null ? qimei36.hashCode() : 0);
      result = result * 37 + (device_modal != null ? device_modal.hashCode() : 0);
      result = result * 37 + (device_version != null ? device_version.hashCode() : 0);
      result = result * 37 + (device_manufacturer != null ? device_manufacturer.hashCode() : 0);
      result = result * 37 + (fcm_zone_info != null ? fcm_zone_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (outer_ip != null) builder.append(", outer_ip=").append(outer_ip);
    if (os_system != null) builder.append(", os_system=").append(os_system);
    if (language != null) builder.append(", language=").append(language);
    if (scene != null) builder.append(", scene=").append(scene);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (qimei36 != null) builder.append(", qimei36=").append(qimei36);
    if (device_modal != null) builder.append(", device_modal=").append(device_modal);
    if (device_version != null) builder.append(", device_version=").append(device_version);
    if (device_manufacturer != null) builder.append(", device_manufacturer=").append(device_manufacturer);
    if (fcm_zone_info != null) builder.append(", fcm_zone_info=").append(fcm_zone_info);
    // Every append starts with ", ", and replace(0, 2, ...) swaps that leading separator for the
    // prefix. For example, scene=3 alone gives ", scene=3" and then "Device{scene=3}". With every
    // field null the builder is empty, replace clamps the end to length 0, and the result is
    // "Device{}".
    return builder.replace(0, 2, "Device{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chained setters.
   */
  public static final class Builder extends Message.Builder<Device, Builder> {
    public String outer_ip;

    public String os_system;

    public String language;

    public Integer scene;

    public String device_id;

    public String qimei36;

    public String device_modal;

    public String device_version;

    public String device_manufacturer;

    public FcmZoneInfo fcm_zone_info;

    public Builder() {
    }

    public Builder outer_ip(String outer_ip) {
      this.outer_ip = outer_ip;
      return this;
    }

    public Builder os_system(String os_system) {
      this.os_system = os_system;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder scene(Integer scene) {
      this.scene = scene;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder qimei36(String qimei36) {
      this.qimei36 = qimei36;
      return this;
    }

    public Builder device_modal(String device_modal) {
      this.device_modal = device_modal;
      return this;
    }

    public Builder device_version(String device_version) {
      this.device_version = device_version;
      return this;
    }

    public Builder device_manufacturer(String device_manufacturer) {
      this.device_manufacturer = device_manufacturer;
      return this;
    }

    public Builder fcm_zone_info(FcmZoneInfo fcm_zone_info) {
      this.fcm_zone_info = fcm_zone_info;
      return this;
    }

    @Override
    public Device build() {
      // super.buildUnknownFields() turns unknown fields added by decode or newBuilder into the
      // byte form the constructor stores.
      return new Device(outer_ip, os_system, language, scene, device_id, qimei36, device_modal, device_version, device_manufacturer, fcm_zone_info, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a Device nested in another message is written as a
   * length-prefixed block.
   */
  public static final class ProtoAdapter_Device extends ProtoAdapter<Device> {
    public ProtoAdapter_Device() {
      super(FieldEncoding.LENGTH_DELIMITED, Device.class);
    }

    @Override
    public int encodedSize(Device value) {
      // Must equal the byte count encode writes, since writers use it for the length prefix of
      // nested messages. For example, outer_ip "abc" costs 1 tag byte + 1 length byte + 3 bytes =
      // 5. scene 0 costs 2, and a negative scene costs 11, because INT32 sign-extends to a
      // ten-byte varint.
      return (value.outer_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.outer_ip) : 0)
          + (value.os_system != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_system) : 0)
          + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.language) : 0)
          + (value.scene != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.scene) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + (value.qimei36 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.qimei36) : 0)
          + (value.device_modal != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.device_modal) : 0)
          + (value.device_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_version) : 0)
          + (value.device_manufacturer != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.device_manufacturer) : 0)
          + (value.fcm_zone_info != null ? FcmZoneInfo.ADAPTER.encodedSizeWithTag(10, value.fcm_zone_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Device value) throws IOException {
      // Fields are written in tag order and only when non-null. The unknown bytes go last,
      // appended exactly as they were read.
      if (value.outer_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.outer_ip);
      if (value.os_system != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_system);
      if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language);
      if (value.scene != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.scene);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      if (value.qimei36 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.qimei36);
      if (value.device_modal != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.device_modal);
      if (value.device_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_version);
      if (value.device_manufacturer != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.device_manufacturer);
      if (value.fcm_zone_info != null) FcmZoneInfo.ADAPTER.encodeWithTag(writer, 10, value.fcm_zone_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Device decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds reading to this message's length, and its token must be passed to
      // endMessage so the reader returns to the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice calls its setter
      // again, so the later value replaces the earlier one, including for the nested
      // fcm_zone_info.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.outer_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.os_system(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.scene(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.qimei36(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.device_modal(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.device_version(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.device_manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.fcm_zone_info(FcmZoneInfo.ADAPTER.decode(reader)); break;
          // Any tag other than 1 to 10 is read with the raw adapter for its wire type and kept as
          // an unknown field, so encode writes it back instead of dropping it.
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

    /**
     * No field of Device is marked redacted, so its scalars pass through unchanged. Only the
     * nested message is redacted, by its own adapter, and the unknown fields are cleared.
     */
    @Override
    public Device redact(Device value) {
      Builder builder = value.newBuilder();
      if (builder.fcm_zone_info != null) builder.fcm_zone_info = FcmZoneInfo.ADAPTER.redact(builder.fcm_zone_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

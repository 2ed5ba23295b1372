/*
 * Holds a device description as one immutable protobuf message of fourteen optional fields: ints,
 * strings and two UISizeType enum values. Callers either fill a Builder and call build(), or
 * decode bytes through ADAPTER, which sends each recognised tag to the matching Builder setter and
 * keeps the rest as unknown fields. newBuilder() copies a message back into a Builder for editing.
 * Any field left null is skipped by both encodedSize and encode, so it costs no bytes and decodes
 * back to null. The constructor, newBuilder, equals, hashCode, toString, build and the adapter all
 * list the fields in tag order, and all must be updated together when a field is added.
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
 * 设备信息
 */
public final class DeviceInfo extends Message<DeviceInfo, DeviceInfo.Builder> {
  public static final ProtoAdapter<DeviceInfo> ADAPTER = new ProtoAdapter_DeviceInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_height;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer density_dpi;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_model;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String omg_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  /**
   * If the number read for tag 12 has no UISizeType constant, decode keeps it as an unknown field
   * instead of storing it here. So this field can be null even when tag 12 was present in the
   * bytes.
   */
  @WireField(
      tag = 12,
      adapter = "com.tencent.qqlive.protocol.vb.pb.UISizeType#ADAPTER"
  )
  public final UISizeType max_uiSize;

  /**
   * The same rule as max_uiSize applies, under tag 13.
   */
  @WireField(
      tag = 13,
      adapter = "com.tencent.qqlive.protocol.vb.pb.UISizeType#ADAPTER"
  )
  public final UISizeType current_window_uiSize;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qimei;

  /**
   * Convenience form for messages built in code; it starts with no unknown fields.
   */
  public DeviceInfo(Integer screen_width, Integer screen_height, Integer density_dpi, String imei, String imsi, String device_id, String device_model, String manufacturer, Integer device_type, String omg_id, String guid, UISizeType max_uiSize, UISizeType current_window_uiSize, String qimei) {
    this(screen_width, screen_height, density_dpi, imei, imsi, device_id, device_model, manufacturer, device_type, omg_id, guid, max_uiSize, current_window_uiSize, qimei, ByteString.EMPTY);
  }

  /**
   * Fourteen positional parameters of repeated types sit side by side, such as the three leading
   * Integers and the run of Strings, so swapping two arguments still compiles. build() and the
   * shorter constructor pass them in exactly this order.
   */
  public DeviceInfo(Integer screen_width, Integer screen_height, Integer density_dpi, String imei, String imsi, String device_id, String device_model, String manufacturer, Integer device_type, String omg_id, String guid, UISizeType max_uiSize, UISizeType current_window_uiSize, String qimei, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.screen_width = screen_width;
    this.screen_height = screen_height;
    this.density_dpi = density_dpi;
    this.imei = imei;
    this.imsi = imsi;
    this.device_id = device_id;
    this.device_model = device_model;
    this.manufacturer = manufacturer;
    this.device_type = device_type;
    this.omg_id = omg_id;
    this.guid = guid;
    this.max_uiSize = max_uiSize;
    this.current_window_uiSize = current_window_uiSize;
    this.qimei = qimei;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on the untouched builder yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.screen_width = screen_width;
    builder.screen_height = screen_height;
    builder.density_dpi = density_dpi;
    builder.imei = imei;
    builder.imsi = imsi;
    builder.device_id = device_id;
    builder.device_model = device_model;
    builder.manufacturer = manufacturer;
    builder.device_type = device_type;
    builder.omg_id = omg_id;
    builder.guid = guid;
    builder.max_uiSize = max_uiSize;
    builder.current_window_uiSize = current_window_uiSize;
    builder.qimei = qimei;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceInfo)) return false;
    DeviceInfo o = (DeviceInfo) other;
    // Unrecognised bytes count too. A message decoded with an unknown UISizeType number differs
    // from one built with that field null, because the number sits in its unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(screen_width, o.screen_width)
        && Internal.equals(screen_height, o.screen_height)
        && Internal.equals(density_dpi, o.density_dpi)
        && Internal.equals(imei, o.imei)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(device_model, o.device_model)
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(omg_id, o.omg_id)
        && Internal.equals(guid, o.guid)
        && Internal.equals(max_uiSize, o.max_uiSize)
        && Internal.equals(current_window_uiSize, o.current_window_uiSize)
        && Internal.equals(qimei, o.qimei);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field. A zero result is
    // treated as not yet computed, so it is recomputed on every call, always giving the same
    // value.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in in tag order with multiplier 37, and null counts as 0. Even when only
      // screen_width is set, each later null field multiplies the running value by 37 again, so
      // the result depends on field position as well as content.
      result = result * 37 + (screen_width != null ? screen_width.hashCode() : 0);
      result = result * 37 + (screen_height != null ? screen_height.hashCode() : 0);
      result = result * 37 + (density_dpi != null ? density_dpi.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (device_model != null ? device_model.hashCode() : 0);
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (omg_id != null ? omg_id.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (max_uiSize != null ? max_uiSize.hashCode() : 0);
      result = result * 37 + (current_window_uiSize != null ? current_window_uiSize.hashCode() : 0);
      result = result * 37 + (qimei != null ? qimei.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear, each with a ", " prefix that the final replace trims. A message
    // with only guid "g1" set prints as "DeviceInfo{guid=g1}".
    StringBuilder builder = new StringBuilder();
    if (screen_width != null) builder.append(", screen_width=").append(screen_width);
    if (screen_height != null) builder.append(", screen_height=").append(screen_height);
    if (density_dpi != null) builder.append(", density_dpi=").append(density_dpi);
    if (imei != null) builder.append(", imei=").append(imei);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (device_model != null) builder.append(", device_model=").append(device_model);
    if (manufacturer != null) builder.append(", manufacturer=").append(manufacturer);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (omg_id != null) builder.append(", omg_id=").append(omg_id);
    if (guid != null) builder.append(", guid=").append(guid);
    if (max_uiSize != null) builder.append(", max_uiSize=").append(max_uiSize);
    if (current_window_uiSize != null) builder.append(", current_window_uiSize=").append(current_window_uiSize);
    if (qimei != null) builder.append(", qimei=").append(qimei);
    return builder.replace(0, 2, "DeviceInfo{").append('}').toString();
  }

  /**
   * A mutable staging area: its public fields can be set directly or through the chaining setters.
   * Nothing is checked until build(), which accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<DeviceInfo, Builder> {
    public Integer screen_width;

    public Integer screen_height;

    public Integer density_dpi;

    public String imei;

    public String imsi;

    public String device_id;

    public String device_model;

    public String manufacturer;

    public Integer device_type;

    public String omg_id;

    public String guid;

    public UISizeType max_uiSize;

    public UISizeType current_window_uiSize;

    public String qimei;

    public Builder() {
    }

    /**
     * Each setter stores the value as given, with no range check, and returns this for chaining.
     * Passing null clears the field, so it is left out of the encoding.
     */
    public Builder screen_width(Integer screen_width) {
      this.screen_width = screen_width;
      return this;
    }

    public Builder screen_height(Integer screen_height) {
      this.screen_height = screen_height;
      return this;
    }

    public Builder density_dpi(Integer density_dpi) {
      this.density_dpi = density_dpi;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder device_model(String device_model) {
      this.device_model = device_model;
      return this;
    }

    public Builder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder device_type(Integer device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder omg_id(String omg_id) {
      this.omg_id = omg_id;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    /**
     * As with the other setters, null means the enum field is omitted from the encoding.
     */
    public Builder max_uiSize(UISizeType max_uiSize) {
      this.max_uiSize = max_uiSize;
      return this;
    }

    public Builder current_window_uiSize(UISizeType current_window_uiSize) {
      this.current_window_uiSize = current_window_uiSize;
      return this;
    }

    public Builder qimei(String qimei) {
      this.qimei = qimei;
      return this;
    }

    @Override
    public DeviceInfo build() {
      // Unknown fields gathered by decode or copied by newBuilder are carried into the new
      // message, so encode writes them out again.
      return new DeviceInfo(screen_width, screen_height, density_dpi, imei, imsi, device_id, device_model, manufacturer, device_type, omg_id, guid, max_uiSize, current_window_uiSize, qimei, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceInfo extends ProtoAdapter<DeviceInfo> {
    /**
     * The adapter is length-delimited, so a DeviceInfo nested in another message is written with a
     * length prefix equal to encodedSize.
     */
    public ProtoAdapter_DeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo.class);
    }

    @Override
    public int encodedSize(DeviceInfo value) {
      // This must equal the bytes encode writes and uses the same null checks. Every tag here is
      // at most 15, so each field's key takes one byte. For example, screen_width 1080 costs 3
      // bytes: the key plus two varint bytes, since 1080 needs 11 bits.
      int size = 0;
      if (value.screen_width != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.screen_width);
      if (value.screen_height != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.screen_height);
      if (value.density_dpi != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.density_dpi);
      // A string costs its key, a length varint and its UTF-8 bytes, so a value of "ab" takes 4
      // bytes.
      if (value.imei != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.imei);
      if (value.imsi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.imsi);
      if (value.device_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_id);
      if (value.device_model != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.device_model);
      if (value.manufacturer != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.manufacturer);
      if (value.device_type != null) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.device_type);
      if (value.omg_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.omg_id);
      if (value.guid != null) size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.guid);
      // Enum values are sized as varints of their wire number, through the UISizeType adapter.
      if (value.max_uiSize != null) size += UISizeType.ADAPTER.encodedSizeWithTag(12, value.max_uiSize);
      if (value.current_window_uiSize != null) size += UISizeType.ADAPTER.encodedSizeWithTag(13, value.current_window_uiSize);
      if (value.qimei != null) size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.qimei);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceInfo value) throws IOException {
      // Fields are written in tag order, followed by the saved unknown bytes. An unrecognised
      // UISizeType number kept from decoding is therefore written after tag 14, not in its
      // original position.
      if (value.screen_width != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.screen_width);
      if (value.screen_height != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.screen_height);
      if (value.density_dpi != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.density_dpi);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imei);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imsi);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_id);
      if (value.device_model != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.device_model);
      if (value.manufacturer != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.manufacturer);
      if (value.device_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.device_type);
      if (value.omg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.omg_id);
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.guid);
      if (value.max_uiSize != null) UISizeType.ADAPTER.encodeWithTag(writer, 12, value.max_uiSize);
      if (value.current_window_uiSize != null) UISizeType.ADAPTER.encodeWithTag(writer, 13, value.current_window_uiSize);
      if (value.qimei != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.qimei);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag yields -1 once this
      // message's bytes are consumed, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply overwrites the earlier value, so the last occurrence wins.
          case 1: builder.screen_width(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.screen_height(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.density_dpi(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.device_model(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.manufacturer(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.device_type(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.omg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          // When the number read has no UISizeType constant, the adapter throws
          // EnumConstantNotFoundException. The catch keeps the number as an unknown varint field
          // under tag 12 and leaves max_uiSize as it was, so the value survives re-encoding.
          case 12: {
            try {
              builder.max_uiSize(UISizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The exception carries the raw number; it is widened to long because unknown varint
              // fields are stored as longs.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // current_window_uiSize gets the same handling under tag 13.
          case 13: {
            try {
              builder.current_window_uiSize(UISizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.qimei(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag this class does not declare is read with the raw adapter for its wire encoding
          // and kept, so it passes through unchanged.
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
    public DeviceInfo redact(DeviceInfo value) {
      // Only unknown fields, including kept enum numbers, are dropped; every declared field is
      // kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

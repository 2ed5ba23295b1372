/*
 * An immutable protobuf message with one string field and seven uint32 fields, plus a Builder that
 * assembles it and a ProtoAdapter that turns it into bytes and back. Callers either set values on
 * a Builder and call build(), or decode bytes, which fills a Builder the same way. The adapter
 * writes each non-null field under its numbered tag. On decode it keeps any tag it does not
 * recognise as unknown fields, so a decode-then-encode round trip preserves that data. Equality,
 * hashing and newBuilder() all take the unknown fields into account.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PackageGiftExtInfo extends Message<PackageGiftExtInfo, PackageGiftExtInfo.Builder> {
  /**
   * This single shared adapter is handed to the superclass by the constructor, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<PackageGiftExtInfo> ADAPTER = new ProtoAdapter_PackageGiftExtInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Fields left unset stay null rather than taking these values, because neither the constructor,
   * the builder nor decode substitutes them.
   */
  public static final String DEFAULT_MIDAS_ZONE_ID = "";

  public static final Integer DEFAULT_BEGIN_TS = 0;

  public static final Integer DEFAULT_END_TS = 0;

  public static final Integer DEFAULT_WILL_EXPIRE_TS = 0;

  public static final Integer DEFAULT_WILL_EXPIRE_NUM = 0;

  public static final Integer DEFAULT_NUM = 0;

  public static final Integer DEFAULT_IS_PACKAGE_GIFT = 0;

  public static final Integer DEFAULT_LATEST_GAIN_TS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String midas_zone_id;

  /**
   * UINT32 values are held in a signed Java Integer, so wire values above Integer.MAX_VALUE read
   * back as negative numbers; for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer begin_ts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_ts;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer will_expire_ts;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer will_expire_num;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer num;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_package_gift;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer latest_gain_ts;

  public PackageGiftExtInfo(String midas_zone_id, Integer begin_ts, Integer end_ts,
      Integer will_expire_ts, Integer will_expire_num, Integer num, Integer is_package_gift,
      Integer latest_gain_ts) {
    // Convenience form for messages built in code, with no unrecognised wire data attached.
    this(midas_zone_id, begin_ts, end_ts, will_expire_ts, will_expire_num, num, is_package_gift, latest_gain_ts, ByteString.EMPTY);
  }

  public PackageGiftExtInfo(String midas_zone_id, Integer begin_ts, Integer end_ts,
      Integer will_expire_ts, Integer will_expire_num, Integer num, Integer is_package_gift,
      Integer latest_gain_ts, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown fields; each field below is stored exactly as
    // given, and null means absent.
    super(ADAPTER, unknownFields);
    this.midas_zone_id = midas_zone_id;
    this.begin_ts = begin_ts;
    this.end_ts = end_ts;
    this.will_expire_ts = will_expire_ts;
    this.will_expire_num = will_expire_num;
    this.num = num;
    this.is_package_gift = is_package_gift;
    this.latest_gain_ts = latest_gain_ts;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so editing and rebuilding a copy does not
    // silently drop unrecognised data.
    Builder builder = new Builder();
    builder.midas_zone_id = midas_zone_id;
    builder.begin_ts = begin_ts;
    builder.end_ts = end_ts;
    builder.will_expire_ts = will_expire_ts;
    builder.will_expire_num = will_expire_num;
    builder.num = num;
    builder.is_package_gift = is_package_gift;
    builder.latest_gain_ts = latest_gain_ts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageGiftExtInfo)) return false;
    PackageGiftExtInfo o = (PackageGiftExtInfo) other;
    // Unknown fields take part in equality, so two messages with identical known values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(midas_zone_id, o.midas_zone_id)
        && Internal.equals(begin_ts, o.begin_ts)
        && Internal.equals(end_ts, o.end_ts)
        && Internal.equals(will_expire_ts, o.will_expire_ts)
        && Internal.equals(will_expire_num, o.will_expire_num)
        && Internal.equals(num, o.num)
        && Internal.equals(is_package_gift, o.is_package_gift)
        && Internal.equals(latest_gain_ts, o.latest_gain_ts);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a hash
    // that truly comes out as 0 is recomputed on every call. Caching is sound because all fields
    // are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for a null
      // field, so field order affects the result.
      result = result * 37 + (midas_zone_id != null ? midas_zone_id.hashCode() : 0);
      result = result * 37 + (begin_ts != null ? begin_ts.hashCode() : 0);
      result = result * 37 + (end_ts != null ? end_ts.hashCode() : 0);
      result = result * 37 + (will_expire_ts != null ? will_expire_ts.hashCode() : 0);
      result = result * 37 + (will_expire_num != null ? will_expire_num.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (is_package_gift != null ? is_package_gift.hashCode() : 0);
      result = result * 37 + (latest_gain_ts != null ? latest_gain_ts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and only non-null fields are printed.
    if (midas_zone_id != null) builder.append(", midas_zone_id=").append(midas_zone_id);
    if (begin_ts != null) builder.append(", begin_ts=").append(begin_ts);
    if (end_ts != null) builder.append(", end_ts=").append(end_ts);
    if (will_expire_ts != null) builder.append(", will_expire_ts=").append(will_expire_ts);
    if (will_expire_num != null) builder.append(", will_expire_num=").append(will_expire_num);
    if (num != null) builder.append(", num=").append(num);
    if (is_package_gift != null) builder.append(", is_package_gift=").append(is_package_gift);
    if (latest_gain_ts != null) builder.append(", latest_gain_ts=").append(latest_gain_ts);
    // Swaps the leading ", " for the class name. For example, with only num=5 set, ", num=5"
    // becomes "PackageGiftExtInfo{num=5}". With no fields set, the empty buffer becomes
    // "PackageGiftExtInfo{}", because replace clamps the end index to the length.
    return builder.replace(0, 2, "PackageGiftExtInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_PackageGiftExtInfo extends ProtoAdapter<PackageGiftExtInfo> {
    public ProtoAdapter_PackageGiftExtInfo() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, PackageGiftExtInfo.class);
    }

    @Override
    public int encodedSize(PackageGiftExtInfo value) {
      // Must agree byte for byte with encode(): it applies the same null checks and the same tags,
      // and it counts unknown fields by their raw size because they are copied out verbatim.
      return (value.midas_zone_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.midas_zone_id) : 0)
          + (value.begin_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.begin_ts) : 0)
          + (value.end_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_ts) : 0)
          + (value.will_expire_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.will_expire_ts) : 0)
          + (value.will_expire_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.will_expire_num) : 0)
          + (value.num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.num) : 0)
          + (value.is_package_gift != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_package_gift) : 0)
          + (value.latest_gain_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.latest_gain_ts) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PackageGiftExtInfo value) throws IOException {
      // Null fields are skipped entirely, and known fields go out in ascending tag order.
      if (value.midas_zone_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.midas_zone_id);
      if (value.begin_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.begin_ts);
      if (value.end_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_ts);
      if (value.will_expire_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.will_expire_ts);
      if (value.will_expire_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.will_expire_num);
      if (value.num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.num);
      if (value.is_package_gift != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_package_gift);
      if (value.latest_gain_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.latest_gain_ts);
      // Unknown fields are appended after all known ones as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PackageGiftExtInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag() returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one, since the builder setter
          // simply reassigns.
          case 1: builder.midas_zone_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.begin_ts(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.end_ts(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.will_expire_ts(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.will_expire_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.num(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_package_gift(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.latest_gain_ts(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored with
            // that tag and encoding, so encode() can reproduce it.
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
    public PackageGiftExtInfo redact(PackageGiftExtInfo value) {
      // Keeps every known field and discards only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable, chainable holder; the setters do no validation and accept null, which leaves that
   * field absent.
   */
  public static final class Builder extends Message.Builder<PackageGiftExtInfo, Builder> {
    public String midas_zone_id;

    public Integer begin_ts;

    public Integer end_ts;

    public Integer will_expire_ts;

    public Integer will_expire_num;

    public Integer num;

    public Integer is_package_gift;

    public Integer latest_gain_ts;

    public Builder midas_zone_id(String midas_zone_id) {
      this.midas_zone_id = midas_zone_id;
      return this;
    }

    public Builder begin_ts(Integer begin_ts) {
      this.begin_ts = begin_ts;
      return this;
    }

    public Builder end_ts(Integer end_ts) {
      this.end_ts = end_ts;
      return this;
    }

    public Builder will_expire_ts(Integer will_expire_ts) {
      this.will_expire_ts = will_expire_ts;
      return this;
    }

    public Builder will_expire_num(Integer will_expire_num) {
      this.will_expire_num = will_expire_num;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder is_package_gift(Integer is_package_gift) {
      this.is_package_gift = is_package_gift;
      return this;
    }

    public Builder latest_gain_ts(Integer latest_gain_ts) {
      this.latest_gain_ts = latest_gain_ts;
      return this;
    }

    @Override
    public PackageGiftExtInfo build() {
      // buildUnknownFields() gathers whatever was added through addUnknownField or
      // addUnknownFields, such as during decode or newBuilder().
      return new PackageGiftExtInfo(midas_zone_id, begin_ts, end_ts, will_expire_ts, will_expire_num, num, is_package_gift, latest_gain_ts, super.buildUnknownFields());
    }
  }
}

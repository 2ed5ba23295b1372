/*
 * Holds one set of signed 32-bit rule values (const, lt, lte, gt, gte, the in and not_in lists and
 * an ignore_empty flag) as an immutable Wire protobuf message, and turns it into wire bytes and
 * back. Values are gathered in the mutable Builder, and build() passes them, plus any preserved
 * unknown fields, to the full constructor. ADAPTER sizes and writes the fields in tag order 1 to 8
 * and then the unknown bytes. It decodes by feeding each tag into a fresh Builder. newBuilder()
 * goes the other way. A null scalar means "not set" and is skipped by size, encode and toString
 * alike.
 */
package io.envoyproxy.pgv.validate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SInt32Rules extends Message<SInt32Rules, SInt32Rules.Builder> {
  /**
   * The one codec shared by every instance; the constructor hands it to the superclass, so a
   * message always encodes through this adapter.
   */
  public static final ProtoAdapter<SInt32Rules> ADAPTER = new ProtoAdapter_SInt32Rules();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CONST_ = 0;

  public static final Integer DEFAULT_LT = 0;

  public static final Integer DEFAULT_LTE = 0;

  public static final Integer DEFAULT_GT = 0;

  public static final Integer DEFAULT_GTE = 0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Tags 1 to 5 are optional sint32 scalars, written with zigzag encoding so small negatives stay
   * short: -1 becomes 1 and takes one byte after the one-byte tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer gte;

  /**
   * Each element is written under its own tag 6 in list order, and decoding appends in the order
   * read, so order and duplicates survive a round trip.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  /**
   * Tag 8 is a plain bool; null leaves it out of the encoding entirely.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public SInt32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty) {
    // Same as the full constructor with no preserved unknown fields.
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public SInt32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty, ByteString unknownFields) {
    // The unknown bytes given here are what encode() writes back after the known fields.
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
    this.ignore_empty = ignore_empty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.const_ = const_;
    builder.lt = lt;
    builder.lte = lte;
    builder.gt = gt;
    builder.gte = gte;
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    // Carrying the unknown fields over means build() on this builder yields a message that
    // re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SInt32Rules)) return false;
    SInt32Rules o = (SInt32Rules) other;
    // Unknown fields take part in equality, so two messages with equal known values but different
    // preserved bytes are unequal; Internal.equals lets a null scalar match only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(const_, o.const_)
        && Internal.equals(lt, o.lt)
        && Internal.equals(lte, o.lte)
        && Internal.equals(gt, o.gt)
        && Internal.equals(gte, o.gte)
        && in.equals(o.in)
        && not_in.equals(o.not_in)
        && Internal.equals(ignore_empty, o.ignore_empty);
  }

  @Override
  public int hashCode() {
    // The cache is the superclass field, where 0 means "not yet computed"; a hash that truly comes
    // out as 0 is simply recomputed on every call, which is still correct because the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes the result depend on field order, so swapping
      // lt and gt values changes the hash.
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      result = result * 37 + (lt != null ? lt.hashCode() : 0);
      result = result * 37 + (lte != null ? lte.hashCode() : 0);
      result = result * 37 + (gt != null ? gt.hashCode() : 0);
      result = result * 37 + (gte != null ? gte.hashCode() : 0);
      result = result * 37 + in.hashCode();
      result = result * 37 + not_in.hashCode();
      result = result * 37 + (ignore_empty != null ? ignore_empty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present part begins with ", " so the first separator can be overwritten at the end.
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    // The first two characters are replaced by the prefix: with only const_=5 set, ", const=5"
    // becomes "SInt32Rules{const=5}", and with nothing set the empty text becomes "SInt32Rules{}".
    return builder.replace(0, 2, "SInt32Rules{").append('}').toString();
  }

  public static final class ProtoAdapter_SInt32Rules extends ProtoAdapter<SInt32Rules> {
    public ProtoAdapter_SInt32Rules() {
      super(FieldEncoding.LENGTH_DELIMITED, SInt32Rules.class);
    }

    @Override
    public int encodedSize(SInt32Rules value) {
      // This sum must count exactly what encode() writes, field by field and including the unknown
      // bytes; for example const_=-1 alone gives 2 bytes, one for tag 1 and one for the zigzag
      // value 1.
      return (value.const_ != null ? ProtoAdapter.SINT32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.SINT32.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.SINT32.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.SINT32.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.SINT32.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.SINT32.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.SINT32.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SInt32Rules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.SINT32.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.SINT32.encodeWithTag(writer, 5, value.gte);
      // Repeated fields are written element by element, so an empty list writes nothing.
      ProtoAdapter.SINT32.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.SINT32.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown fields go out last as raw bytes, already tagged, as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SInt32Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader knows where
      // this message's bytes stop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags overwrite the builder value, so if tag 1 appears twice with 3 and then 7,
          // const_ ends as 7.
          case 1: builder.const_(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.SINT32.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.SINT32.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.SINT32.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.SINT32.decode(reader)); break;
          // Repeated tags append to the builder's lists, which the Builder constructor starts as
          // mutable lists.
          case 6: builder.in.add(ProtoAdapter.SINT32.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.SINT32.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored,
            // so nothing is lost when the message is encoded again.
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
    public SInt32Rules redact(SInt32Rules value) {
      // Every known field is kept; only the preserved unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SInt32Rules, Builder> {
    public Integer const_;

    public Integer lt;

    public Integer lte;

    public Integer gt;

    public Integer gte;

    public List<Integer> in;

    public List<Integer> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and mutable so decode() can add to them directly without a setter
     * call.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder const_(Integer const_) {
      this.const_ = const_;
      return this;
    }

    public Builder lt(Integer lt) {
      this.lt = lt;
      return this;
    }

    public Builder lte(Integer lte) {
      this.lte = lte;
      return this;
    }

    public Builder gt(Integer gt) {
      this.gt = gt;
      return this;
    }

    public Builder gte(Integer gte) {
      this.gte = gte;
      return this;
    }

    public Builder in(List<Integer> in) {
      // Each element is checked, and the list object is stored as given, so later edits the caller
      // makes to that list also show up in this builder.
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<Integer> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public SInt32Rules build() {
      // super.buildUnknownFields() gathers whatever addUnknownField and addUnknownFields put into
      // this builder.
      return new SInt32Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }
}

/*
 * An immutable Wire protobuf message with five optional int32 fields, two repeated int32 lists and
 * an optional bool, together with its Builder and a binary adapter. A Builder gathers values
 * through chained setters, and build() turns them into a message holding unmodifiable copies of
 * the lists. The adapter writes each set field under tags 1 to 8 and then appends any unknown
 * bytes. It decodes by filling a fresh Builder, and tags it does not recognize are kept as unknown
 * fields so they survive a later re-encode.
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

public final class Int32Rules extends Message<Int32Rules, Int32Rules.Builder> {
  /**
   * Shared adapter that every instance passes to the superclass constructor, and the entry point
   * for encoding and decoding this type.
   */
  public static final ProtoAdapter<Int32Rules> ADAPTER = new ProtoAdapter_Int32Rules();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null rather than taking these values, since neither the constructors nor
   * decode substitute them.
   */
  public static final Integer DEFAULT_CONST_ = 0;

  public static final Integer DEFAULT_LT = 0;

  public static final Integer DEFAULT_LTE = 0;

  public static final Integer DEFAULT_GT = 0;

  public static final Integer DEFAULT_GTE = 0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gte;

  /**
   * Each element is written under tag 6 with its own tag, and decoding appends one element per tag
   * 6 it reads, so duplicates and order are kept.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public Int32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty) {
    // Starts with no unknown fields, so encoding writes only the eight known fields.
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public Int32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Taking unmodifiable copies means later edits to the Builder's or caller's list cannot change
    // this message.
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
    // The Builder gets mutable copies, so adding to its lists leaves this message untouched.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    // Carrying the unknown fields over means newBuilder().build() produces a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Int32Rules)) return false;
    Int32Rules o = (Int32Rules) other;
    // Unknown fields count, so two messages that differ only in unrecognized tags are not equal;
    // Internal.equals treats two nulls as equal.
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
    // The inherited hashCode field caches the result, and 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on each call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each field makes the hash depend on field order, and a null field
      // adds 0.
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
    // Every present field is prefixed with ", " so that the first two characters can be replaced
    // at the end.
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    // With only lt = 5 set, the text ", lt=5" becomes "Int32Rules{lt=5}", and with nothing set the
    // empty builder becomes "Int32Rules{}".
    return builder.replace(0, 2, "Int32Rules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Int32Rules, Builder> {
    public Integer const_;

    public Integer lt;

    public Integer lte;

    public Integer gt;

    public Integer gte;

    public List<Integer> in;

    public List<Integer> not_in;

    public Boolean ignore_empty;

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
      // This rejects null elements, then stores the caller's own list rather than a copy, so the
      // caller's changes before build() are still picked up.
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
    public Int32Rules build() {
      // Because the constructor copies the lists, this Builder can keep being changed after
      // build() without affecting the message returned.
      return new Int32Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Int32Rules extends ProtoAdapter<Int32Rules> {
    public ProtoAdapter_Int32Rules() {
      // Length-delimited encoding means this type travels as a nested message whose byte size is
      // written before its contents.
      super(FieldEncoding.LENGTH_DELIMITED, Int32Rules.class);
    }

    @Override
    public int encodedSize(Int32Rules value) {
      // This must add up exactly what encode writes: null fields and empty lists add 0, and each
      // list element adds its own tag and value.
      return (value.const_ != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Int32Rules value) throws IOException {
      // Fields are written in tag order and null ones are skipped, and the stored unknown bytes
      // come last.
      if (value.const_ != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.gte);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Int32Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here marks the message's extent, and endMessage must receive it once
      // every tag is read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, each setter call overwrites the previous
          // one, so the last value wins.
          case 1: builder.const_(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.in.add(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw by its wire type and stored with that encoding, so
            // encode writes it back unchanged.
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
    public Int32Rules redact(Int32Rules value) {
      // Redaction removes only the unknown fields and keeps every known field as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

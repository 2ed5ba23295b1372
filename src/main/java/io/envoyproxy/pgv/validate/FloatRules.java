/*
 * Holds one set of numeric rules for a float value as an immutable Wire protobuf message, and
 * converts it to and from the protobuf wire format. The rules are exact value, the four bounds lt,
 * lte, gt and gte, allowed and forbidden value lists, and an ignore_empty flag. Values are built
 * through the mutable Builder, which calls the constructor in build(). The nested adapter writes
 * fields with tags 1 to 8, and its decode fills a Builder one tag at a time. Tags it does not
 * recognise are kept as unknown fields, so a decode then encode round trip leaves them in the
 * output.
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

/**
 * Scalar fields stay null when unset, and every null check below treats null as absent rather than
 * as zero. The two list fields are handled as never null.
 */
public final class FloatRules extends Message<FloatRules, FloatRules.Builder> {
  public static final ProtoAdapter<FloatRules> ADAPTER = new ProtoAdapter_FloatRules();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_CONST_ = 0.0f;

  public static final Float DEFAULT_LT = 0.0f;

  public static final Float DEFAULT_LTE = 0.0f;

  public static final Float DEFAULT_GT = 0.0f;

  public static final Float DEFAULT_GTE = 0.0f;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Each tag number here must match the tag used for the same field in encodedSize, encode and
   * decode of the adapter below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float gte;

  /**
   * The tag 6 and tag 7 lists decode one element per occurrence of the tag, so the order of the
   * list follows the order on the wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public FloatRules(Float const_, Float lt, Float lte, Float gt, Float gte, List<Float> in,
      List<Float> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public FloatRules(Float const_, Float lt, Float lte, Float gt, Float gte, List<Float> in,
      List<Float> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Stores the lists as immutable lists, which is why equals, hashCode and toString call methods
    // on in and not_in without null checks.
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
    // Gives the builder lists it can change without reaching the lists of this message.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    // Carries the unknown fields into the builder, so a rebuilt copy still encodes tags that this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FloatRules)) return false;
    FloatRules o = (FloatRules) other;
    // Internal.equals treats two nulls as equal, so two messages with the same unset fields
    // compare equal.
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
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call, which still gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field, so the order of
      // fields changes the hash.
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
    // Each present field appends a leading ", ", and the first two characters are then swapped for
    // the class prefix. For example, only lt=1.5 gives ", lt=1.5" and then "FloatRules{lt=1.5}".
    // With nothing set the buffer is empty, replace clamps its end to length 0, and the result is
    // "FloatRules{}".
    StringBuilder builder = new StringBuilder();
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    return builder.replace(0, 2, "FloatRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FloatRules, Builder> {
    public Float const_;

    public Float lt;

    public Float lte;

    public Float gt;

    public Float gte;

    public List<Float> in;

    public List<Float> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and mutable, so the adapter's decode can add to them directly.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder const_(Float const_) {
      this.const_ = const_;
      return this;
    }

    public Builder lt(Float lt) {
      this.lt = lt;
      return this;
    }

    public Builder lte(Float lte) {
      this.lte = lte;
      return this;
    }

    public Builder gt(Float gt) {
      this.gt = gt;
      return this;
    }

    public Builder gte(Float gte) {
      this.gte = gte;
      return this;
    }

    public Builder in(List<Float> in) {
      // Null elements are rejected here, before encoding could reach a null float. The list itself
      // is kept as passed until build() makes its own immutable list.
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<Float> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public FloatRules build() {
      // buildUnknownFields collects the unknown fields added with addUnknownField(s), so decoded
      // unknown tags reach the new message.
      return new FloatRules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FloatRules extends ProtoAdapter<FloatRules> {
    public ProtoAdapter_FloatRules() {
      // A LENGTH_DELIMITED encoding means the whole message is written as one byte block when it
      // is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, FloatRules.class);
    }

    @Override
    public int encodedSize(FloatRules value) {
      // The sum must match exactly what encode writes. Unset scalars add 0, an empty repeated list
      // adds 0, and the raw unknown bytes are counted at their full size.
      return (value.const_ != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FloatRules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.gte);
      // asRepeated writes each element under its own tag 6 entry, and decode reads that back one
      // add per entry.
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // The unknown fields are written last, as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FloatRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.const_(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.FLOAT.decode(reader)); break;
          // Adds to the builder's list directly, so decoding does not use the in(List) setter or
          // its null-element check.
          case 6: builder.in.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and saved, not
            // skipped, so re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage, so these two calls must stay paired around
      // the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FloatRules redact(FloatRules value) {
      // No known field is cleared by redact. The only change is that unknown fields are dropped,
      // so the result has the same rules but without any unrecognised tags.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

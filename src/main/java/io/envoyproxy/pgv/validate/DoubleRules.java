/*
 * Holds the validation constraints for a double field as an immutable Wire protobuf message, and
 * converts it to and from the protobuf wire format. The constraints are an exact value, four
 * bounds, allowed and forbidden value lists, and a flag to skip empty values. Values are set on
 * Builder, and build() freezes them into a DoubleRules with immutable lists.
 * ProtoAdapter_DoubleRules writes each set field under tags 1 to 8 and reads them back through a
 * fresh Builder. It keeps unrecognised tags as unknown fields so they survive a round trip.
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
 * Double rules
 */
public final class DoubleRules extends Message<DoubleRules, DoubleRules.Builder> {
  /**
   * Message's constructor receives this adapter, and sizing, encoding and decoding all go through
   * ProtoAdapter_DoubleRules.
   */
  public static final ProtoAdapter<DoubleRules> ADAPTER = new ProtoAdapter_DoubleRules();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied to instances; a field that was never set stays null and is
   * left out of encoding and toString.
   */
  public static final Double DEFAULT_CONST_ = 0.0;

  public static final Double DEFAULT_LT = 0.0;

  public static final Double DEFAULT_LTE = 0.0;

  public static final Double DEFAULT_GT = 0.0;

  public static final Double DEFAULT_GTE = 0.0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Must be equal to this value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double const_;

  /**
   * Must be less than this value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double lt;

  /**
   * Must be less than or equal to this value.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double lte;

  /**
   * Must be greater than this value.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double gt;

  /**
   * Must be greater than or equal to this value.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double gte;

  /**
   * Must be in this list
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REPEATED
  )
  public final List<Double> in;

  /**
   * Must not be in this list
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REPEATED
  )
  public final List<Double> not_in;

  /**
   * Skip validation for empty (0) values
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  /**
   * Used when there are no unrecognised fields to carry, so it passes ByteString.EMPTY.
   */
  public DoubleRules(Double const_, Double lt, Double lte, Double gt, Double gte, List<Double> in,
      List<Double> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public DoubleRules(Double const_, Double lt, Double lte, Double gt, Double gte, List<Double> in,
      List<Double> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Copies each list into an immutable one, so a builder that keeps changing its own list cannot
    // alter this message afterwards.
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
    this.ignore_empty = ignore_empty;
  }

  @Override
  public Builder newBuilder() {
    // The builder gets mutable copies of the lists, so editing it never changes this message;
    // unknown fields come along so that rebuilding preserves them.
    Builder builder = new Builder();
    builder.const_ = const_;
    builder.lt = lt;
    builder.lte = lte;
    builder.gt = gt;
    builder.gte = gte;
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoubleRules)) return false;
    DoubleRules o = (DoubleRules) other;
    // Scalars and list elements are compared with Double.equals, so NaN equals NaN but 0.0 does
    // not equal -0.0; two messages that differ only in unknown fields are not equal.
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
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, or 0 for a null scalar.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    // Every set field adds a leading ", ", and the first two characters are then replaced by the
    // header. For example, const_=1.5 gives ", const=1.5", which becomes "DoubleRules{const=1.5}";
    // with nothing set the buffer is empty and the result is "DoubleRules{}".
    return builder.replace(0, 2, "DoubleRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoubleRules, Builder> {
    public Double const_;

    public Double lt;

    public Double lte;

    public Double gt;

    public Double gte;

    public List<Double> in;

    public List<Double> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and mutable, so decode can append repeated elements straight into
     * them.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    /**
     * Must be equal to this value.
     */
    public Builder const_(Double const_) {
      this.const_ = const_;
      return this;
    }

    /**
     * Must be less than this value.
     */
    public Builder lt(Double lt) {
      this.lt = lt;
      return this;
    }

    /**
     * Must be less than or equal to this value.
     */
    public Builder lte(Double lte) {
      this.lte = lte;
      return this;
    }

    /**
     * Must be greater than this value.
     */
    public Builder gt(Double gt) {
      this.gt = gt;
      return this;
    }

    /**
     * Must be greater than or equal to this value.
     */
    public Builder gte(Double gte) {
      this.gte = gte;
      return this;
    }

    /**
     * Must be in this list
     */
    public Builder in(List<Double> in) {
      // Replaces the whole list rather than appending to it, and rejects null elements up front;
      // build() copies the list later.
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    /**
     * Must not be in this list
     */
    public Builder not_in(List<Double> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    /**
     * Skip validation for empty (0) values
     */
    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public DoubleRules build() {
      // Attaches any unknown fields gathered by addUnknownField during decode.
      return new DoubleRules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DoubleRules extends ProtoAdapter<DoubleRules> {
    public ProtoAdapter_DoubleRules() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another as a
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, DoubleRules.class);
    }

    @Override
    public int encodedSize(DoubleRules value) {
      // Each set scalar double costs 9 bytes (one tag byte plus eight value bytes) and the bool
      // costs 2. Repeated lists are unpacked, so every element carries its own tag: in=[1.0, 2.0]
      // adds 18 bytes, and an empty list adds 0.
      return (value.const_ != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoubleRules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.gte);
      // Writes one tagged double per element, in list order, which matches the unpacked sizing
      // above.
      ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown fields are written back as raw bytes after the known ones, so unrecognised data
      // passes through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoubleRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a scalar tag appears more than once, the
      // last value wins; repeated tags append in the order they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.const_(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.in.add(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag outside 1 to 8 is decoded by its wire type and stored, so re-encoding
          // reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here so the reader returns to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoubleRules redact(DoubleRules value) {
      // No field is marked as redacted, so only the unknown fields are removed and every known
      // value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a protobuf message of sfixed32 rule values: five optional scalars, two repeated lists and
 * a boolean flag, plus any unknown fields read from the wire. Instances are immutable. Changes go
 * through a Builder obtained from newBuilder, and build() creates a new instance. The nested
 * adapter writes each set field under tags 1 to 8 followed by the raw unknown bytes. Decoding
 * reads tags back into a Builder. Redact copies the message without its unknown fields. Equality,
 * hashing and printing all treat null as "not set".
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

public final class SFixed32Rules extends Message<SFixed32Rules, SFixed32Rules.Builder> {
  /**
   * A single shared adapter instance, passed to the superclass constructor so the message can
   * encode itself.
   */
  public static final ProtoAdapter<SFixed32Rules> ADAPTER = new ProtoAdapter_SFixed32Rules();

  private static final long serialVersionUID = 0L;

  /**
   * A null field means the value was never set; the constructor and decoder keep null rather than
   * substituting these constants.
   */
  public static final Integer DEFAULT_CONST_ = 0;

  public static final Integer DEFAULT_LT = 0;

  public static final Integer DEFAULT_LTE = 0;

  public static final Integer DEFAULT_GT = 0;

  public static final Integer DEFAULT_GTE = 0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Tag numbers identify fields on the wire, so changing one breaks compatibility with data
   * already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
  )
  public final Integer const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
  )
  public final Integer lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
  )
  public final Integer lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
  )
  public final Integer gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
  )
  public final Integer gte;

  /**
   * Repeated sfixed32 values are written as one entry per element, each taking 4 value bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public SFixed32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty) {
    // Starts with empty unknown fields, so the message encodes only the eight declared fields.
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public SFixed32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Takes an unmodifiable copy, so later edits to the caller's list cannot change this message.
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
    // Uses a mutable copy so the builder can add or remove values without touching this immutable
    // instance.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    // Carries unknown fields over, so a newBuilder().build() round trip keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SFixed32Rules)) return false;
    SFixed32Rules o = (SFixed32Rules) other;
    // Internal.equals treats two nulls as equal. The lists are never null, so they are compared
    // directly.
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
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so the same values in different
      // fields give different hashes.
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
    // Replaces the leading ", " with the class prefix. If only lt=5 is set, ", lt=5" becomes
    // "SFixed32Rules{lt=5}". If nothing is set, the buffer is empty, the end index is clamped to
    // 0, and the result is "SFixed32Rules{}".
    return builder.replace(0, 2, "SFixed32Rules{").append('}').toString();
  }

  /**
   * A mutable holder with public fields. Each setter returns this so calls can be chained before
   * build().
   */
  public static final class Builder extends Message.Builder<SFixed32Rules, Builder> {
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
      // Rejects null elements up front. The list is stored by reference and only copied when
      // build() runs.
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
    public SFixed32Rules build() {
      // Collects any unknown fields added through addUnknownField into the new message.
      return new SFixed32Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SFixed32Rules extends ProtoAdapter<SFixed32Rules> {
    public ProtoAdapter_SFixed32Rules() {
      // Marks the message as length-delimited, the encoding used when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SFixed32Rules.class);
    }

    @Override
    public int encodedSize(SFixed32Rules value) {
      // Adds up key plus value bytes for each set field. For example, with only lt=5 set, the key
      // (2<<3)|5 = 21 fits in one byte and the value takes 4, giving 5 bytes. Empty lists and null
      // scalars add 0.
      return (value.const_ != null ? ProtoAdapter.SFIXED32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.SFIXED32.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.SFIXED32.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.SFIXED32.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.SFIXED32.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.SFIXED32.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.SFIXED32.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SFixed32Rules value) throws IOException {
      // Writes in tag order and skips null scalars. The total must match encodedSize, since the
      // outer length prefix is computed from that size.
      if (value.const_ != null) ProtoAdapter.SFIXED32.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.SFIXED32.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.SFIXED32.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.SFIXED32.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.SFIXED32.encodeWithTag(writer, 5, value.gte);
      ProtoAdapter.SFIXED32.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.SFIXED32.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown fields are written back as raw bytes after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SFixed32Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the bounds of this nested message. endMessage must receive that same token
      // once every tag has been read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, the setter overwrites the earlier value, so
          // the last occurrence wins.
          case 1: builder.const_(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.SFIXED32.decode(reader)); break;
          // Each tag 6 or 7 occurrence appends one value, so repeated entries keep their wire
          // order.
          case 6: builder.in.add(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.SFIXED32.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept, not dropped.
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
    public SFixed32Rules redact(SFixed32Rules value) {
      // Only the unknown fields are cleared. Every declared field is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

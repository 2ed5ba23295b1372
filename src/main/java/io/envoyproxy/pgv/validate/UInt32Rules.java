/*
 * Holds a protobuf rule set for unsigned 32-bit values and converts it to and from the protobuf
 * wire format with the Wire library. UInt32Rules is an immutable message with eight fields;
 * Builder collects values and build() turns them into a message. ProtoAdapter_UInt32Rules encodes
 * a message, measures its encoded size and rebuilds one from bytes through a Builder. Tags that
 * the decoder does not know are kept as unknown fields and written out again on encode, so they
 * survive a round trip.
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

public final class UInt32Rules extends Message<UInt32Rules, UInt32Rules.Builder> {
  public static final ProtoAdapter<UInt32Rules> ADAPTER = new ProtoAdapter_UInt32Rules();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CONST_ = 0;

  public static final Integer DEFAULT_LT = 0;

  public static final Integer DEFAULT_LTE = 0;

  public static final Integer DEFAULT_GT = 0;

  public static final Integer DEFAULT_GTE = 0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Wire's UINT32 adapter reads and writes into a Java Integer, so a stored value above
   * Integer.MAX_VALUE shows up here as a negative int with the same 32 bits; null means the field
   * was not set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gte;

  /**
   * A repeated field that never holds null, so equals, hashCode and toString use it without a null
   * check; an empty list means no values.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  /**
   * Builds a message with no unknown fields.
   */
  public UInt32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte, List<Integer> in, List<Integer> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public UInt32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte, List<Integer> in, List<Integer> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // The two repeated lists go through Internal.immutableCopyOf, so the message's lists stay
    // separate from the Builder's mutable lists.
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
    this.ignore_empty = ignore_empty;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so builder.build() gives a
   * message equal to this one.
   */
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
    // Without this step, a message rebuilt from the Builder would lose any fields kept from
    // decoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UInt32Rules)) return false;
    UInt32Rules o = (UInt32Rules) other;
    // Messages that differ only in unknown fields are not equal; Internal.equals lets two nulls
    // match.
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
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a hash
    // that works out to 0 is simply recomputed on each call.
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
    // Each set field adds a ", name=value" part, and replacing the first two characters swaps the
    // leading ", " for the class name; const=5 and lt=10 give "UInt32Rules{const=5, lt=10}", and
    // with nothing set the result is "UInt32Rules{}".
    return builder.replace(0, 2, "UInt32Rules{").append('}').toString();
  }

  public static final class ProtoAdapter_UInt32Rules extends ProtoAdapter<UInt32Rules> {
    public ProtoAdapter_UInt32Rules() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a byte block.
      super(FieldEncoding.LENGTH_DELIMITED, UInt32Rules.class);
    }

    @Override
    public int encodedSize(UInt32Rules value) {
      // Must add up exactly the bytes that encode writes, so each null check here mirrors one in
      // encode, and the raw unknown-field bytes are counted by their size.
      return (value.const_ != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UInt32Rules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gte);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Re-emits the unknown fields after the known ones, as captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UInt32Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop ends, which closes
      // this message's bounds in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's fields are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A singular field seen more than once keeps its last value, because each setter
          // overwrites.
          case 1: builder.const_(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated values are appended one element per decode call, in the order they are read.
          case 6: builder.in.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          // For an unrecognised tag, the field's wire encoding is peeked so that the raw value is
          // consumed and stored with its tag, not lost.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Skipping this step would leave the reader inside the message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UInt32Rules redact(UInt32Rules value) {
      // Redaction only drops unknown fields; every known field is carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UInt32Rules, Builder> {
    public Integer const_;

    public Integer lt;

    public Integer lte;

    public Integer gt;

    public Integer gte;

    public List<Integer> in;

    public List<Integer> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and mutable so that decode can add to them without a null check.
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
      // Rejects lists with null elements; the list itself is stored as given, so later changes the
      // caller makes to it before build() are seen.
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
    public UInt32Rules build() {
      // Unknown fields collected by addUnknownField or addUnknownFields are bundled into one
      // ByteString here.
      return new UInt32Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }
}

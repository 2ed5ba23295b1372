/*
 * Holds a protobuf message of unsigned 64-bit rule values for the Wire runtime. The fields are
 * exact bounds, an allowed list, a forbidden list and an ignore_empty flag. A Builder gathers
 * values, and build() turns them into the immutable message. The nested adapter writes each set
 * field under its tag and reads tags back into a fresh Builder. Unknown tags are kept as raw
 * bytes, so a decode-then-encode round trip keeps them.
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

public final class UInt64Rules extends Message<UInt64Rules, UInt64Rules.Builder> {
  public static final ProtoAdapter<UInt64Rules> ADAPTER = new ProtoAdapter_UInt64Rules();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not put these defaults into the fields; a field that is never set stays
   * null.
   */
  public static final Long DEFAULT_CONST_ = 0L;

  public static final Long DEFAULT_LT = 0L;

  public static final Long DEFAULT_LTE = 0L;

  public static final Long DEFAULT_GT = 0L;

  public static final Long DEFAULT_GTE = 0L;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long gte;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  /**
   * Same as the full constructor, with no unknown fields.
   */
  public UInt64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in, List<Long> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public UInt64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in, List<Long> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Wire's helper stores the lists as immutable lists, so the message's lists cannot be changed
    // through the message.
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
    // The builder gets mutable lists so that callers and decode() can append to them without
    // touching this message's immutable lists.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UInt64Rules)) return false;
    UInt64Rules o = (UInt64Rules) other;
    // Unknown fields count toward equality, and the lists are compared element by element in
    // order, so [1, 2] and [2, 1] are different.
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
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that really works out to 0 is simply recomputed on each call.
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
    // Each present part starts with ", ", and replacing the first two characters turns that into
    // the prefix. lt=5 and gt=1 give ", lt=5, gt=1", which becomes "UInt64Rules{lt=5, gt=1}". With
    // nothing set the result is "UInt64Rules{}".
    return builder.replace(0, 2, "UInt64Rules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UInt64Rules, Builder> {
    public Long const_;

    public Long lt;

    public Long lte;

    public Long gt;

    public Long gte;

    public List<Long> in;

    public List<Long> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and not null, because decode() appends to them directly and build()
     * needs non-null lists.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder const_(Long const_) {
      this.const_ = const_;
      return this;
    }

    public Builder lt(Long lt) {
      this.lt = lt;
      return this;
    }

    public Builder lte(Long lte) {
      this.lte = lte;
      return this;
    }

    public Builder gt(Long gt) {
      this.gt = gt;
      return this;
    }

    public Builder gte(Long gte) {
      this.gte = gte;
      return this;
    }

    public Builder in(List<Long> in) {
      // This rejects null elements at once. The list itself is stored as given until build() wraps
      // it, so changing it before build() still has an effect.
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<Long> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public UInt64Rules build() {
      // Unknown fields collected by addUnknownField during decoding are attached here.
      return new UInt64Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UInt64Rules extends ProtoAdapter<UInt64Rules> {
    public ProtoAdapter_UInt64Rules() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UInt64Rules.class);
    }

    @Override
    public int encodedSize(UInt64Rules value) {
      // This must match encode() byte for byte. Null singular fields add 0, and empty lists add 0
      // because the repeated adapter writes nothing for them.
      return (value.const_ != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UInt64Rules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.gte);
      // asRepeated writes one tagged varint for each element rather than a packed block. So in =
      // [3, 7] becomes two tag-6 entries, and decode() reads them back one at a time.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown fields are written last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UInt64Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, each call overwrites the last, so the final
          // value wins.
          case 1: builder.const_(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-6 entry appends one element, and the order of the entries becomes the order
          // of the list.
          case 6: builder.in.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags this class does not know are decoded with the raw adapter for their wire type.
          // They are kept so that encode() can write them out again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage() has to be passed back here so the reader can check that it
      // finished exactly at the end of this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UInt64Rules redact(UInt64Rules value) {
      // Only unknown fields are removed; every known field value, including both lists, is kept as
      // it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

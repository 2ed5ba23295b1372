/*
 * Holds an immutable protobuf message of fixed32 bounds (const_, lt, lte, gt, gte), two value
 * lists and a boolean flag, and converts it to and from the wire format. Values arrive through
 * Builder setters or through the adapter's decode, which fills a Builder tag by tag. Either way,
 * build() hands everything to the full constructor, which freezes the lists. newBuilder runs the
 * other way so a message can be edited. The adapter writes every non-null scalar and list element
 * under its tag, then the retained unknown bytes, and encodedSize must total exactly those same
 * parts.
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

public final class Fixed32Rules extends Message<Fixed32Rules, Fixed32Rules.Builder> {
  /**
   * Shared adapter passed to the superclass constructor, so every instance serializes through the
   * nested adapter class.
   */
  public static final ProtoAdapter<Fixed32Rules> ADAPTER = new ProtoAdapter_Fixed32Rules();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never substitutes these defaults, so an unset field stays null, and encode and
   * toString skip it.
   */
  public static final Integer DEFAULT_CONST_ = 0;

  public static final Integer DEFAULT_LT = 0;

  public static final Integer DEFAULT_LTE = 0;

  public static final Integer DEFAULT_GT = 0;

  public static final Integer DEFAULT_GTE = 0;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * FIXED32 always takes four bytes on the wire. Stored in a signed Integer, the unsigned value
   * 4294967295 reads back as -1 in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  public final Integer const_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  public final Integer lt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  public final Integer lte;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  public final Integer gt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
  )
  public final Integer gte;

  /**
   * Through asRepeated, each element is written as its own tagged entry, in list order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public Fixed32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty) {
    // Messages built this way carry no unknown fields.
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public Fixed32Rules(Integer const_, Integer lt, Integer lte, Integer gt, Integer gte,
      List<Integer> in, List<Integer> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // Stored as an immutable copy, so later changes to the builder's list cannot reach this
    // message.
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
    // Mutable copies let the builder be edited without touching this immutable message.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    // Unknown fields travel into the builder, so a round trip through newBuilder and build keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Fixed32Rules)) return false;
    Fixed32Rules o = (Fixed32Rules) other;
    // Unknown bytes take part in equality: equal known fields with different unknown fields
    // compare unequal. The lists are compared directly, while the nullable scalars go through
    // Internal.equals.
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
    // A value of 0 in the inherited cache means not yet computed. A hash that truly equals 0 is
    // recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and a null field contributes 0.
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
    // Each part begins with ", ", and the first two characters are swapped for the prefix. With
    // only lt=5 set, ", lt=5" becomes "Fixed32Rules{lt=5}". With nothing set, the empty buffer
    // becomes "Fixed32Rules{}".
    return builder.replace(0, 2, "Fixed32Rules{").append('}').toString();
  }

  public static final class ProtoAdapter_Fixed32Rules extends ProtoAdapter<Fixed32Rules> {
    public ProtoAdapter_Fixed32Rules() {
      // Declared length-delimited so the message can be embedded as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, Fixed32Rules.class);
    }

    @Override
    public int encodedSize(Fixed32Rules value) {
      // A present FIXED32 field costs 5 bytes (1-byte tag plus 4 bytes), and a present bool costs
      // 2. So const_, lt and ignore_empty set give 5+5+2 = 12 bytes plus the unknown bytes. This
      // sum must match what encode writes.
      return (value.const_ != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.FIXED32.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.FIXED32.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fixed32Rules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.FIXED32.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.gte);
      // The lists are passed even when empty. An empty list adds no bytes.
      ProtoAdapter.FIXED32.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.FIXED32.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown bytes go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fixed32Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.const_(ProtoAdapter.FIXED32.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.FIXED32.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.FIXED32.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.FIXED32.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.FIXED32.decode(reader)); break;
          // Appends to the mutable list that the Builder constructor created, keeping wire order.
          case 6: builder.in.add(ProtoAdapter.FIXED32.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.FIXED32.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are kept together with their wire encoding, so encode can write
            // them out again.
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
    public Fixed32Rules redact(Fixed32Rules value) {
      // Redaction keeps every known field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Fixed32Rules, Builder> {
    public Integer const_;

    public Integer lt;

    public Integer lte;

    public Integer gt;

    public Integer gte;

    public List<Integer> in;

    public List<Integer> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty and mutable so that decode can append to them directly.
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
      // Null elements are rejected, but the list itself is kept by reference. Caller changes made
      // before build() still show up in the message.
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
    public Fixed32Rules build() {
      // Collects every field gathered through addUnknownField or addUnknownFields, and the
      // constructor then copies the lists.
      return new Fixed32Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }
}

/*
 * Holds an immutable set of constraints for a protobuf fixed64 value: exact, lower and upper
 * bounds, allowed and forbidden value lists, and an ignore_empty flag. It converts these to and
 * from wire bytes with the Wire runtime. Fixed64Rules is the value. Its nested Builder collects
 * fields before build, and ProtoAdapter_Fixed64Rules sizes, encodes, decodes and redacts
 * instances. Decoding fills a Builder tag by tag and then calls build, while newBuilder turns an
 * instance back into an editable Builder. Unset scalar fields stay null and are skipped on the
 * wire; unknown fields are kept through decode and encode, take part in equals and hashCode, and
 * are removed only by redact.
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

public final class Fixed64Rules extends Message<Fixed64Rules, Fixed64Rules.Builder> {
  /**
   * The single adapter instance is handed to the Message superclass in the constructor, and it
   * drives all serialization of this type.
   */
  public static final ProtoAdapter<Fixed64Rules> ADAPTER = new ProtoAdapter_Fixed64Rules();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields are left null rather than being filled from these constants; none of them is read
   * anywhere in this class.
   */
  public static final Long DEFAULT_CONST_ = 0L;

  public static final Long DEFAULT_LT = 0L;

  public static final Long DEFAULT_LTE = 0L;

  public static final Long DEFAULT_GT = 0L;

  public static final Long DEFAULT_GTE = 0L;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * FIXED64 always writes eight bytes, and Java has no unsigned long, so a wire value of 2^63 or
   * more is read back as a negative Long, for example 2^63 becomes Long.MIN_VALUE.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 1
  )
  public final Long const_;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 2
  )
  public final Long lt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 3
  )
  public final Long lte;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 4
  )
  public final Long gt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 5
  )
  public final Long gte;

  /**
   * Each element of this repeated field is written as its own tag-6 record, and decode appends one
   * element per record it reads.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 6,
      label = WireField.Label.REPEATED
  )
  public final List<Long> in;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
      tag = 7,
      label = WireField.Label.REPEATED
  )
  public final List<Long> not_in;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean ignore_empty;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public Fixed64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
      List<Long> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public Fixed64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
      List<Long> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // The lists are stored through immutableCopyOf, which keeps the message unmodifiable; hashCode
    // and toString call methods on both lists without null checks.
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
    // The builder gets mutable lists, so adding to them does not change this instance.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Fixed64Rules)) return false;
    Fixed64Rules o = (Fixed64Rules) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(const_, o.const_)
        && Internal.equals(lt, o.lt)
        && Internal.equals(lte, o.lte)
        && Internal.equals(gt, o.gt)
        && Internal.equals(gte, o.gte)
        && Internal.equals(in, o.in)
        && Internal.equals(not_in, o.not_in)
        && Internal.equals(ignore_empty, o.ignore_empty);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A hash that really comes out as 0 is therefore recomputed on every call.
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
    // Every appended part starts with ", ", so replacing the first two characters turns it into
    // the prefix. For example, with only lt=5 set the buffer ", lt=5" becomes
    // "Fixed64Rules{lt=5}". With nothing set, the end index is clamped to the empty length, which
    // gives "Fixed64Rules{}".
    return builder.replace(0, 2, "Fixed64Rules{").append('}').toString();
  }

  public static final class ProtoAdapter_Fixed64Rules extends ProtoAdapter<Fixed64Rules> {
    public ProtoAdapter_Fixed64Rules() {
      // LENGTH_DELIMITED means that when this message is nested in another one, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Fixed64Rules.class);
    }

    @Override
    public int encodedSize(Fixed64Rules value) {
      // This sum must equal the number of bytes encode writes. Each set fixed64 field here costs
      // one tag byte plus eight value bytes, so a message with only lt set and no unknown fields
      // has a size of 9.
      return (value.const_ != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.FIXED64.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.FIXED64.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fixed64Rules value) throws IOException {
      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended after them.
      if (value.const_ != null) ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.FIXED64.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.gte);
      ProtoAdapter.FIXED64.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.FIXED64.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fixed64Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage so the reader can check that the
      // whole message was read.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The singular setters overwrite, so if a scalar tag appears more than once, the last
          // value read wins.
          case 1: builder.const_(ProtoAdapter.FIXED64.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.FIXED64.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.FIXED64.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.FIXED64.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.FIXED64.decode(reader)); break;
          case 6: builder.in.add(ProtoAdapter.FIXED64.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.FIXED64.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with their raw wire encoding and kept, so re-encoding
            // this message writes them out again.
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
    public Fixed64Rules redact(Fixed64Rules value) {
      // Only unknown fields are stripped; all known fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Fixed64Rules, Builder> {
    public Long const_;

    public Long lt;

    public Long lte;

    public Long gt;

    public Long gte;

    public List<Long> in;

    public List<Long> not_in;

    public Boolean ignore_empty;

    /**
     * Both lists start empty and mutable, so decode can append to them directly.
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
      // Null elements are rejected here. The list itself is held as given until build.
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
    public Fixed64Rules build() {
      // The unknown fields buffered through addUnknownField or newBuilder are attached to the
      // message built here.
      return new Fixed64Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }
}

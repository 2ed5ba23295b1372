/*
 * Holds the constraints for an enum field as an immutable Wire message: an exact number, a flag
 * limiting values to defined ones, and lists of allowed and forbidden numbers, all carried as
 * plain INT32 values. The Builder collects fields, and build() freezes them, while newBuilder()
 * reverses that. The nested adapter encodes non-null fields under tags 1 to 4 plus any preserved
 * unknown bytes, decodes tags back through a Builder, and redacts by dropping unknown fields.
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
 * EnumRules describe the constraints applied to enum values
 */
public final class EnumRules extends Message<EnumRules, EnumRules.Builder> {
  public static final ProtoAdapter<EnumRules> ADAPTER = new ProtoAdapter_EnumRules();

  private static final long serialVersionUID = 0L;

  /**
   * Default for const_; an unset field stays null and is neither encoded nor shown by toString.
   */
  public static final Integer DEFAULT_CONST_ = 0;

  public static final Boolean DEFAULT_DEFINED_ONLY = false;

  /**
   * Const specifies that this field must be exactly the specified value
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer const_;

  /**
   * DefinedOnly specifies that this field must be only one of the defined
   * values for this enum, failing on any undefined value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean defined_only;

  /**
   * In specifies that this field must be equal to one of the specified
   * values
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> in;

  /**
   * NotIn specifies that this field cannot be equal to one of the specified
   * values
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> not_in;

  public EnumRules(Integer const_, Boolean defined_only, List<Integer> in, List<Integer> not_in) {
    this(const_, defined_only, in, not_in, ByteString.EMPTY);
  }

  /**
   * Lists pass through Internal.immutableCopyOf, so the stored lists cannot be modified after
   * construction; the other two fields are stored as given.
   */
  public EnumRules(Integer const_, Boolean defined_only, List<Integer> in, List<Integer> not_in,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.defined_only = defined_only;
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.const_ = const_;
    builder.defined_only = defined_only;
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnumRules)) return false;
    EnumRules o = (EnumRules) other;
    // Unknown bytes are compared along with the known fields, so messages differing only in
    // unknown fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(const_, o.const_)
        && Internal.equals(defined_only, o.defined_only)
        && in.equals(o.in)
        && not_in.equals(o.not_in);
  }

  @Override
  public int hashCode() {
    // The inherited cache holds 0 until first computed; an unset field contributes 0 to the
    // accumulation.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      result = result * 37 + (defined_only != null ? defined_only.hashCode() : 0);
      result = result * 37 + in.hashCode();
      result = result * 37 + not_in.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (const_ != null) builder.append(", const=").append(const_);
    if (defined_only != null) builder.append(", defined_only=").append(defined_only);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    // Leading ", " of the first part is replaced by the prefix. For example, with only const_ = 2
    // set, the result is "EnumRules{const=2}".
    return builder.replace(0, 2, "EnumRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnumRules, Builder> {
    public Integer const_;

    public Boolean defined_only;

    public List<Integer> in;

    public List<Integer> not_in;

    /**
     * Empty mutable lists let decode append numbers directly without null checks.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder const_(Integer const_) {
      this.const_ = const_;
      return this;
    }

    public Builder defined_only(Boolean defined_only) {
      this.defined_only = defined_only;
      return this;
    }

    /**
     * Rejects null elements but stores the caller's list itself; build() makes the immutable copy.
     */
    public Builder in(List<Integer> in) {
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<Integer> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    @Override
    public EnumRules build() {
      return new EnumRules(const_, defined_only, in, not_in, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EnumRules extends ProtoAdapter<EnumRules> {
    public ProtoAdapter_EnumRules() {
      super(FieldEncoding.LENGTH_DELIMITED, EnumRules.class);
    }

    @Override
    public int encodedSize(EnumRules value) {
      // Must stay in step with encode: unset single fields and empty lists add nothing, and
      // unknown bytes add their raw length.
      return (value.const_ != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.const_) : 0)
          + (value.defined_only != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.defined_only) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.in)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.not_in)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnumRules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.const_);
      if (value.defined_only != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.defined_only);
      // Each list is written as repeated INT32 entries under its own tag, 3 for in and 4 for
      // not_in.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.in);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.not_in);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnumRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reading is bracketed by the beginMessage/endMessage token pair; nextTag returns -1 at the
      // end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.const_(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.defined_only(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-3 or tag-4 value read is appended to its list, keeping wire order.
          case 3: builder.in.add(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.not_in.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are stored raw with their wire type, so they survive a
            // decode-encode cycle.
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
    public EnumRules redact(EnumRules value) {
      // No field is a nested message, so redaction only drops unknown fields; const_, defined_only
      // and both lists stay unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

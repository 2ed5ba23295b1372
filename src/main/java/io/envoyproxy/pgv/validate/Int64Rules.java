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
 * Int64Rules describes the constraints applied to `int64` values
 **/
public final class Int64Rules extends Message<Int64Rules, Int64Rules.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The one adapter shared by every instance; it is passed to the superclass in the constructor,
   * so it must be initialized before any message is built.
   */
  public static final ProtoAdapter<Int64Rules> ADAPTER = new ProtoAdapter_Int64Rules();

  /**
   * The DEFAULT_ constants mirror proto3 zero values and are not applied to fields: an unset field
   * stays null here, so code must check for null rather than compare with these.
   */
  public static final Long DEFAULT_CONST_ = 0L;

  public static final Long DEFAULT_LT = 0L;

  public static final Long DEFAULT_LTE = 0L;

  public static final Long DEFAULT_GT = 0L;

  public static final Long DEFAULT_GTE = 0L;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Const specifies that this field must be exactly the specified value
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long const_;

  /**
   * Lt specifies that this field must be less than the specified value,
   * exclusive
   **/
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lt;

  /**
   * Lte specifies that this field must be less than or equal to the
   * specified value, inclusive
   **/
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lte;

  /**
   * Gt specifies that this field must be greater than the specified value,
   * exclusive.
   **/
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long gt;

  /**
   * Gte specifies that this field must be greater than or equal to the
   * specified value, inclusive.
   **/
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long gte;

  /**
   * In specifies that this field must be equal to one of the specified
   * values
   **/
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> in;

  /**
   * NotIn specifies that this field cannot be equal to one of the specified
   * values
   **/
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> not_in;

  /**
   * IgnoreEmpty specifies that the validation rules of this field should be
   * evaluated only if the field is not empty
   **/
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public Int64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
      List<Long> not_in, Boolean ignore_empty) {
    this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
  }

  public Int64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
      List<Long> not_in, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    // The lists are stored as immutable copies, so later changes to the caller's or a builder's
    // list do not reach this message.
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
    // The builder gets mutable copies, so editing it never changes this already-built, immutable
    // message.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Int64Rules)) return false;
    Int64Rules o = (Int64Rules) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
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
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call, which is harmless because the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field, with null counting as 0. For example,
      // unknown fields hashing to 0 and const_ = 5 give 0 * 37 + 5 = 5 after this line.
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
    // Every appended part begins with ", ", so replacing the first two characters gives
    // "Int64Rules{const=5}". With no fields set, the builder is empty and the replace still yields
    // "Int64Rules{}".
    return builder.replace(0, 2, "Int64Rules{").append('}').toString();
  }

  public static final class ProtoAdapter_Int64Rules extends ProtoAdapter<Int64Rules> {
    public ProtoAdapter_Int64Rules() {
      super(FieldEncoding.LENGTH_DELIMITED, Int64Rules.class);
    }

    @Override
    public int encodedSize(Int64Rules value) {
      // This sum must match exactly what encode writes, field by field; the writer relies on this
      // size for the length prefix.
      return (value.const_ != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.const_) : 0)
          + (value.lt != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.lt) : 0)
          + (value.lte != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.lte) : 0)
          + (value.gt != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.gt) : 0)
          + (value.gte != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.gte) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(6, value.in)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(7, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Int64Rules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.const_);
      if (value.lt != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.lt);
      if (value.lte != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.lte);
      if (value.gt != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.gt);
      if (value.gte != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.gte);
      // Repeated fields are written without a null check; an empty list writes nothing.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 6, value.in);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 7, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);
      // Unknown fields are written back last, so data from newer schemas survives a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Int64Rules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag for a scalar field
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.const_(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.lt(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.gt(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.gte(ProtoAdapter.INT64.decode(reader)); break;
          // Each occurrence appends one element, so duplicate values are kept in wire order.
          case 6: builder.in.add(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.not_in.add(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as raw values in their original encoding instead of being
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Int64Rules redact(Int64Rules value) {
      // Redaction keeps all known fields, since none is marked redacted, and strips only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Int64Rules, Builder> {
    public Long const_;

    public Long lt;

    public Long lte;

    public Long gt;

    public Long gte;

    public List<Long> in;

    public List<Long> not_in;

    public Boolean ignore_empty;

    /**
     * The lists start empty, not null, so decode can add to them directly.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    /**
     * Const specifies that this field must be exactly the specified value
     **/
    public Builder const_(Long const_) {
      this.const_ = const_;
      return this;
    }

    /**
     * Lt specifies that this field must be less than the specified value,
     * exclusive
     **/
    public Builder lt(Long lt) {
      this.lt = lt;
      return this;
    }

    /**
     * Lte specifies that this field must be less than or equal to the
     * specified value, inclusive
     **/
    public Builder lte(Long lte) {
      this.lte = lte;
      return this;
    }

    /**
     * Gt specifies that this field must be greater than the specified value,
     * exclusive.
     **/
    public Builder gt(Long gt) {
      this.gt = gt;
      return this;
    }

    /**
     * Gte specifies that this field must be greater than or equal to the
     * specified value, inclusive.
     **/
    public Builder gte(Long gte) {
      this.gte = gte;
      return this;
    }

    /**
     * In specifies that this field must be equal to one of the specified
     * values
     **/
    public Builder in(List<Long> in) {
      // Null elements are rejected at once. The list itself is stored without a copy; the copy is
      // made in build.
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    /**
     * NotIn specifies that this field cannot be equal to one of the specified
     * values
     **/
    public Builder not_in(List<Long> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    /**
     * IgnoreEmpty specifies that the validation rules of this field should be
     * evaluated only if the field is not empty
     **/
    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public Int64Rules build() {
      // Builders can be reused: each build takes a fresh immutable copy of the lists.
      return new Int64Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
    }
  }
}

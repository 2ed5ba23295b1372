/*
 * Holds the constraints a duration field is checked against as an immutable Wire message: a
 * required flag, an exact value, exclusive and inclusive lower and upper bounds, and lists of
 * allowed and forbidden values, each bound being a Duration message. Builder collects values in
 * public mutable fields and build() turns them into an instance, while newBuilder() copies an
 * instance back into a builder. The nested adapter writes each non-null field under its tag (1 to
 * 8) followed by any unknown bytes kept from decoding, reads tags back into a Builder, and
 * produces redacted copies. encodedSize and encode must agree field by field.
 */
package io.envoyproxy.pgv.validate;

import com.google.bbg.protobuf.Duration;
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
 * Describes the constraints applied exclusively to the
 * `google.protobuf.Duration` well-known type
 */
public final class DurationRules extends Message<DurationRules, DurationRules.Builder> {
  /**
   * Single codec used for sizing, encoding, decoding and redacting; every constructor passes it to
   * the Message base class.
   */
  public static final ProtoAdapter<DurationRules> ADAPTER = new ProtoAdapter_DurationRules();

  private static final long serialVersionUID = 0L;

  /**
   * Default for required; the field itself stays null when unset, and null fields are left out of
   * the encoding and of toString.
   */
  public static final Boolean DEFAULT_REQUIRED = false;

  /**
   * Required specifies that this field must be set
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean required;

  /**
   * Const specifies that this field must be exactly the specified value
   */
  @WireField(
      tag = 2,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final com.google.bbg.protobuf.Duration const_;

  /**
   * Lt specifies that this field must be less than the specified value,
   * exclusive
   */
  @WireField(
      tag = 3,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final com.google.bbg.protobuf.Duration lt;

  /**
   * Lte specifies that this field must be less than the specified value,
   * inclusive
   */
  @WireField(
      tag = 4,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final com.google.bbg.protobuf.Duration lte;

  /**
   * Gt specifies that this field must be greater than the specified value,
   * exclusive
   */
  @WireField(
      tag = 5,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final com.google.bbg.protobuf.Duration gt;

  /**
   * Gte specifies that this field must be greater than the specified value,
   * inclusive
   */
  @WireField(
      tag = 6,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final com.google.bbg.protobuf.Duration gte;

  /**
   * In specifies that this field must be equal to one of the specified
   * values
   */
  @WireField(
      tag = 7,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.google.bbg.protobuf.Duration> in;

  /**
   * NotIn specifies that this field cannot be equal to one of the specified
   * values
   */
  @WireField(
      tag = 8,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.google.bbg.protobuf.Duration> not_in;

  /**
   * Convenience form for messages without unknown fields; it delegates with an empty ByteString.
   */
  public DurationRules(Boolean required, com.google.bbg.protobuf.Duration const_,
      com.google.bbg.protobuf.Duration lt, com.google.bbg.protobuf.Duration lte,
      com.google.bbg.protobuf.Duration gt, com.google.bbg.protobuf.Duration gte,
      List<com.google.bbg.protobuf.Duration> in, List<com.google.bbg.protobuf.Duration> not_in) {
    this(required, const_, lt, lte, gt, gte, in, not_in, ByteString.EMPTY);
  }

  /**
   * Single fields are stored as given, with null meaning unset; the two lists go through
   * Internal.immutableCopyOf, so the message's lists cannot be changed afterwards, even through
   * the list a Builder held.
   */
  public DurationRules(Boolean required, com.google.bbg.protobuf.Duration const_,
      com.google.bbg.protobuf.Duration lt, com.google.bbg.protobuf.Duration lte,
      com.google.bbg.protobuf.Duration gt, com.google.bbg.protobuf.Duration gte,
      List<com.google.bbg.protobuf.Duration> in, List<com.google.bbg.protobuf.Duration> not_in,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.required = required;
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
  }

  @Override
  public Builder newBuilder() {
    // Lists are copied into mutable lists, so edits on the returned builder leave this message
    // unchanged; unknown fields are carried over, so building again keeps them.
    Builder builder = new Builder();
    builder.required = required;
    builder.const_ = const_;
    builder.lt = lt;
    builder.lte = lte;
    builder.gt = gt;
    builder.gte = gte;
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal; Internal.equals accepts null on either side.
    if (other == this) return true;
    if (!(other instanceof DurationRules)) return false;
    DurationRules o = (DurationRules) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(required, o.required)
        && Internal.equals(const_, o.const_)
        && Internal.equals(lt, o.lt)
        && Internal.equals(lte, o.lte)
        && Internal.equals(gt, o.gt)
        && Internal.equals(gte, o.gte)
        && in.equals(o.in)
        && not_in.equals(o.not_in);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message; zero means not yet computed, in which
    // case the value is accumulated below by multiplying by 37 per field and then stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An unset field contributes 0, so null and a missing value hash the same.
      result = result * 37 + (required != null ? required.hashCode() : 0);
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      result = result * 37 + (lt != null ? lt.hashCode() : 0);
      result = result * 37 + (lte != null ? lte.hashCode() : 0);
      result = result * 37 + (gt != null ? gt.hashCode() : 0);
      result = result * 37 + (gte != null ? gte.hashCode() : 0);
      result = result * 37 + in.hashCode();
      result = result * 37 + not_in.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (required != null) builder.append(", required=").append(required);
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    // Each set field was appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix. For example, with only lt set, ", lt=..." becomes
    // "DurationRules{lt=...}". With nothing set, replace on the empty builder simply inserts the
    // prefix, giving "DurationRules{}".
    return builder.replace(0, 2, "DurationRules{").append('}').toString();
  }

  /**
   * Mutable counterpart of DurationRules; the fluent setters return the same builder, and build()
   * can be called again after further changes to produce another instance.
   */
  public static final class Builder extends Message.Builder<DurationRules, Builder> {
    public Boolean required;

    public com.google.bbg.protobuf.Duration const_;

    public com.google.bbg.protobuf.Duration lt;

    public com.google.bbg.protobuf.Duration lte;

    public com.google.bbg.protobuf.Duration gt;

    public com.google.bbg.protobuf.Duration gte;

    public List<com.google.bbg.protobuf.Duration> in;

    public List<com.google.bbg.protobuf.Duration> not_in;

    /**
     * Lists start empty and mutable so decode can append to them directly and build() receives
     * real lists by default.
     */
    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder required(Boolean required) {
      this.required = required;
      return this;
    }

    public Builder const_(com.google.bbg.protobuf.Duration const_) {
      this.const_ = const_;
      return this;
    }

    public Builder lt(com.google.bbg.protobuf.Duration lt) {
      this.lt = lt;
      return this;
    }

    public Builder lte(com.google.bbg.protobuf.Duration lte) {
      this.lte = lte;
      return this;
    }

    public Builder gt(com.google.bbg.protobuf.Duration gt) {
      this.gt = gt;
      return this;
    }

    public Builder gte(com.google.bbg.protobuf.Duration gte) {
      this.gte = gte;
      return this;
    }

    /**
     * Rejects a list that holds a null element before storing it, then keeps the caller's list
     * itself; the copy is made only in build(), so changes to that list before build() appear in
     * the result.
     */
    public Builder in(List<com.google.bbg.protobuf.Duration> in) {
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<com.google.bbg.protobuf.Duration> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    @Override
    public DurationRules build() {
      // Unknown fields added to this builder are gathered into one ByteString and stored in the
      // new message.
      return new DurationRules(required, const_, lt, lte, gt, gte, in, not_in, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a message is written as a length-prefixed block of bytes when nested
   * in another message.
   */
  public static final class ProtoAdapter_DurationRules extends ProtoAdapter<DurationRules> {
    public ProtoAdapter_DurationRules() {
      super(FieldEncoding.LENGTH_DELIMITED, DurationRules.class);
    }

    @Override
    public int encodedSize(DurationRules value) {
      // Must mirror encode exactly. A null single field adds nothing and an empty list adds
      // nothing. Unknown bytes count at their raw size because encode writes them verbatim.
      return (value.required != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.required) : 0)
          + (value.const_ != null ? com.google.bbg.protobuf.Duration.ADAPTER.encodedSizeWithTag(2, value.const_) : 0)
          + (value.lt != null ? com.google.bbg.protobuf.Duration.ADAPTER.encodedSizeWithTag(3, value.lt) : 0)
          + (value.lte != null ? com.google.bbg.protobuf.Duration.ADAPTER.encodedSizeWithTag(4, value.lte) : 0)
          + (value.gt != null ? com.google.bbg.protobuf.Duration.ADAPTER.encodedSizeWithTag(5, value.gt) : 0)
          + (value.gte != null ? com.google.bbg.protobuf.Duration.ADAPTER.encodedSizeWithTag(6, value.gte) : 0)
          + com.google.bbg.protobuf.Duration.ADAPTER.asRepeated().encodedSizeWithTag(7, value.in)
          + com.google.bbg.protobuf.Duration.ADAPTER.asRepeated().encodedSizeWithTag(8, value.not_in)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DurationRules value) throws IOException {
      if (value.required != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.required);
      if (value.const_ != null) com.google.bbg.protobuf.Duration.ADAPTER.encodeWithTag(writer, 2, value.const_);
      if (value.lt != null) com.google.bbg.protobuf.Duration.ADAPTER.encodeWithTag(writer, 3, value.lt);
      if (value.lte != null) com.google.bbg.protobuf.Duration.ADAPTER.encodeWithTag(writer, 4, value.lte);
      if (value.gt != null) com.google.bbg.protobuf.Duration.ADAPTER.encodeWithTag(writer, 5, value.gt);
      if (value.gte != null) com.google.bbg.protobuf.Duration.ADAPTER.encodeWithTag(writer, 6, value.gte);
      // Each Duration in the list is written as its own tag-7 entry in list order; an empty list
      // writes nothing.
      com.google.bbg.protobuf.Duration.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.in);
      com.google.bbg.protobuf.Duration.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.not_in);
      // Unknown fields kept from decoding go after the known ones, so a decode followed by an
      // encode does not lose them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DurationRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read and must be paired through the same token;
      // nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single field appears more than once, each occurrence calls the setter, so the
          // last value read wins.
          case 1: builder.required(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.const_(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          case 3: builder.lt(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          case 4: builder.lte(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          case 5: builder.gt(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          case 6: builder.gte(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          // Repeated fields append one element per occurrence, so list order follows wire order.
          case 7: builder.in.add(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          case 8: builder.not_in.add(com.google.bbg.protobuf.Duration.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept in the
            // builder, so build() carries it into unknownFields.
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
    public DurationRules redact(DurationRules value) {
      // Works on a builder copy, so the input message is left untouched. Nested Duration values
      // are redacted by their own adapter and required is kept as it is. Unknown fields are
      // dropped because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.const_ != null) builder.const_ = com.google.bbg.protobuf.Duration.ADAPTER.redact(builder.const_);
      if (builder.lt != null) builder.lt = com.google.bbg.protobuf.Duration.ADAPTER.redact(builder.lt);
      if (builder.lte != null) builder.lte = com.google.bbg.protobuf.Duration.ADAPTER.redact(builder.lte);
      if (builder.gt != null) builder.gt = com.google.bbg.protobuf.Duration.ADAPTER.redact(builder.gt);
      if (builder.gte != null) builder.gte = com.google.bbg.protobuf.Duration.ADAPTER.redact(builder.gte);
      // Replaces each element with its redacted form inside the builder's mutable list copy.
      Internal.redactElements(builder.in, com.google.bbg.protobuf.Duration.ADAPTER);
      Internal.redactElements(builder.not_in, com.google.bbg.protobuf.Duration.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf message with one optional boolean on tag 1, plus a Wire adapter that converts
 * it to and from the binary format and a mutable Builder for making changed copies. Decoding
 * collects each tag into a Builder and then calls build(). Encoding writes the flag and then the
 * retained unknown bytes, and newBuilder() copies every field back into a Builder. The unknown
 * fields are carried through decode, encode, equals and hashCode. The same shape as the message
 * with two string lists, reduced to a single field.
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

public final class AnyRules extends Message<AnyRules, AnyRules.Builder> {
  /**
   * The constructor hands this adapter to the superclass, and it is used for all binary encoding
   * of instances.
   */
  public static final ProtoAdapter<AnyRules> ADAPTER = new ProtoAdapter_AnyRules();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default: a null const_ is stored as null and means the
   * field is absent.
   */
  public static final Boolean DEFAULT_REQUIRED = Boolean.FALSE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean required;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> in;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> not_in;

  public AnyRules(Boolean required, List<String> in, List<String> not_in) {
    this(required, in, not_in, ByteString.EMPTY);
  }

  public AnyRules(Boolean required, List<String> in, List<String> not_in, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.required = required;
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.required = required;
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnyRules)) return false;
    AnyRules o = (AnyRules) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(required, o.required)
        && in.equals(o.in)
        && not_in.equals(o.not_in);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (required != null ? required.hashCode() : 0);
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
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    return builder.replace(0, 2, "AnyRules{").append('}').toString();
  }

  public static final class ProtoAdapter_AnyRules extends ProtoAdapter<AnyRules> {
    public ProtoAdapter_AnyRules() {
      super(FieldEncoding.LENGTH_DELIMITED, AnyRules.class);
    }

    @Override
    public int encodedSize(AnyRules value) {
      return (value.required != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.required) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.in)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.not_in)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnyRules value) throws IOException {
      if (value.required != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.required);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.in);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.not_in);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnyRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.required(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.in.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.not_in.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public AnyRules redact(AnyRules value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AnyRules, Builder> {
    public Boolean required;

    public List<String> in;

    public List<String> not_in;

    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder required(Boolean required) {
      this.required = required;
      return this;
    }

    public Builder in(List<String> in) {
      Internal.checkElementsNotNull(in);
      this.in = in;
      return this;
    }

    public Builder not_in(List<String> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    @Override
    public AnyRules build() {
      return new AnyRules(required, in, not_in, super.buildUnknownFields());
    }
  }
}

/*
 * Wraps one optional double as an immutable protobuf message at field tag 1, converted to and from
 * the wire format through ADAPTER. A null value stands for an absent field, which encode omits and
 * decode produces when tag 1 is missing. Other tags are held as unknown bytes, re-emitted after
 * the value, included in equals and hashCode, and stripped by redact.
 */
package com.google.bbg.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DoubleValue extends Message<DoubleValue, DoubleValue.Builder> {
  public static final ProtoAdapter<DoubleValue> ADAPTER = new ProtoAdapter_DoubleValue();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by the constructors or the decoder, so an absent value stays null rather than 0.
   */
  public static final Double DEFAULT_VALUE = 0D;

  /**
   * The double value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double value;

  public DoubleValue(Double value) {
    this(value, ByteString.EMPTY);
  }

  public DoubleValue(Double value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoubleValue)) return false;
    DoubleValue o = (DoubleValue) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed, so it is built from the unknown-field hash
    // times 37 plus the value's hash and stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    // Swaps the leading ", " for the class name; a null value gives DoubleValue{}.
    return builder.replace(0, 2, "DoubleValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoubleValue, Builder> {
    public Double value;

    public Builder() {
    }

    /**
     * The double value.
     */
    public Builder value(Double value) {
      this.value = value;
      return this;
    }

    @Override
    public DoubleValue build() {
      return new DoubleValue(value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DoubleValue extends ProtoAdapter<DoubleValue> {
    public ProtoAdapter_DoubleValue() {
      super(FieldEncoding.LENGTH_DELIMITED, DoubleValue.class);
    }

    @Override
    public int encodedSize(DoubleValue value) {
      // A set value always costs nine bytes: one key byte for tag 1 with fixed64 type plus eight
      // data bytes.
      return (value.value != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoubleValue value) throws IOException {
      if (value.value != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoubleValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag 1 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // The wire type decides how an unknown field is read, so it can be stored and written
            // back unchanged.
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
    public DoubleValue redact(DoubleValue value) {
      // The value survives; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

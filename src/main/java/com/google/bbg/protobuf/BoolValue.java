/*
 * Wraps one optional boolean as an immutable protobuf message at field tag 1, converted to and
 * from the wire format through ADAPTER. A null value means the field is absent: encoding skips it
 * and decoding leaves it null when no tag 1 arrives. Fields with other tags are kept as raw
 * unknown bytes, written back after the value and counted by equals and hashCode. Builder copies
 * state out of a message and back in, and redact drops the unknown bytes.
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

public final class BoolValue extends Message<BoolValue, BoolValue.Builder> {
  public static final ProtoAdapter<BoolValue> ADAPTER = new ProtoAdapter_BoolValue();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes this constant for a null value.
   */
  public static final Boolean DEFAULT_VALUE = false;

  /**
   * The bool value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean value;

  public BoolValue(Boolean value) {
    this(value, ByteString.EMPTY);
  }

  public BoolValue(Boolean value, ByteString unknownFields) {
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
    if (!(other instanceof BoolValue)) return false;
    BoolValue o = (BoolValue) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With
    // unknown-field hash u and value true, the result is u * 37 + 1231.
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
    // Replacing the first two characters swaps the leading ", " for the class prefix; with a null
    // value the builder is empty, so the result is BoolValue{}.
    return builder.replace(0, 2, "BoolValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BoolValue, Builder> {
    public Boolean value;

    public Builder() {
    }

    /**
     * The bool value.
     */
    public Builder value(Boolean value) {
      this.value = value;
      return this;
    }

    @Override
    public BoolValue build() {
      return new BoolValue(value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BoolValue extends ProtoAdapter<BoolValue> {
    public ProtoAdapter_BoolValue() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, BoolValue.class);
    }

    @Override
    public int encodedSize(BoolValue value) {
      // Must match what encode writes. A true value costs two bytes: one key byte for tag 1 with
      // varint type and one varint byte.
      return (value.value != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BoolValue value) throws IOException {
      if (value.value != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BoolValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the builder, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Each unknown field is read with the adapter for its wire type, so re-encoding
            // reproduces it.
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
    public BoolValue redact(BoolValue value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Wraps one optional byte string as an immutable protobuf message at field tag 1, converted to and
 * from the wire format through ADAPTER. A null value marks the field absent: encode skips it and
 * decode leaves it null unless tag 1 is read. Bytes under other tags survive a decode and
 * re-encode as unknown fields, take part in equality and hashing, and are removed by redact.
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

public final class BytesValue extends Message<BytesValue, BytesValue.Builder> {
  public static final ProtoAdapter<BytesValue> ADAPTER = new ProtoAdapter_BytesValue();

  private static final long serialVersionUID = 0L;

  /**
   * Constructors and the decoder leave a missing value null; this constant is not applied here.
   */
  public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

  /**
   * The bytes value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString value;

  public BytesValue(ByteString value) {
    this(value, ByteString.EMPTY);
  }

  public BytesValue(ByteString value, ByteString unknownFields) {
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
    if (!(other instanceof BytesValue)) return false;
    BytesValue o = (BytesValue) other;
    // Unknown fields count too, so two messages with equal value bytes but different unknown
    // fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 as the not-computed marker; the result is the
    // unknown-field hash times 37 plus the value hash, or plus 0 when value is null.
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
    // The first two characters, the leading ", ", become the class prefix; with no value the empty
    // builder yields BytesValue{}.
    return builder.replace(0, 2, "BytesValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BytesValue, Builder> {
    public ByteString value;

    public Builder() {
    }

    /**
     * The bytes value.
     */
    public Builder value(ByteString value) {
      this.value = value;
      return this;
    }

    @Override
    public BytesValue build() {
      return new BytesValue(value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BytesValue extends ProtoAdapter<BytesValue> {
    public ProtoAdapter_BytesValue() {
      super(FieldEncoding.LENGTH_DELIMITED, BytesValue.class);
    }

    @Override
    public int encodedSize(BytesValue value) {
      // A three-byte value costs five bytes here: one key byte, one length byte and the three data
      // bytes.
      return (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BytesValue value) throws IOException {
      // The value goes first, then the saved unknown bytes are copied through unchanged.
      if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BytesValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if tag 1 appears twice the later bytes replace the earlier
      // ones in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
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
    public BytesValue redact(BytesValue value) {
      // Keeps the value and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Wraps one optional unsigned 32-bit number, held in a Java Integer, as a Wire protobuf message
 * and keeps unrecognised fields as raw bytes. A Builder made by newBuilder carries the value and
 * the unknown bytes, so build reproduces an equal message. The nested adapter writes tag 1 only
 * for a non-null value, then the unknown bytes. Its decode collects known and unknown tags into a
 * Builder. An absent tag 1 decodes to null, not to DEFAULT_VALUE.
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

public final class UInt32Value extends Message<UInt32Value, UInt32Value.Builder> {
  public static final ProtoAdapter<UInt32Value> ADAPTER = new ProtoAdapter_UInt32Value();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_VALUE = 0;

  /**
   * Java has no unsigned int, so values at or above 2^31 appear here as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer value;

  public UInt32Value(Integer value) {
    this(value, ByteString.EMPTY);
  }

  public UInt32Value(Integer value, ByteString unknownFields) {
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
    if (!(other instanceof UInt32Value)) return false;
    UInt32Value o = (UInt32Value) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as not computed, so a hash of exactly 0 is recomputed every time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    // Dropping the first two characters removes the leading separator; with a null value the
    // output is UInt32Value{}.
    return builder.replace(0, 2, "UInt32Value{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UInt32Value, Builder> {
    public Integer value;

    public Builder() {
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public UInt32Value build() {
      return new UInt32Value(value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UInt32Value extends ProtoAdapter<UInt32Value> {
    public ProtoAdapter_UInt32Value() {
      super(FieldEncoding.LENGTH_DELIMITED, UInt32Value.class);
    }

    @Override
    public int encodedSize(UInt32Value value) {
      // UINT32 writes the bits as an unsigned varint, so -1, read as 4294967295, takes five bytes
      // plus the key, 6 in total, while 300 takes 3.
      return (value.value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UInt32Value value) throws IOException {
      if (value.value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UInt32Value decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.value(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are read with the raw adapter for their wire encoding and stored, so
            // encode can write them back after tag 1.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UInt32Value redact(UInt32Value value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

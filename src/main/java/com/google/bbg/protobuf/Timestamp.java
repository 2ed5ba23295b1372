/*
 * Holds a protobuf timestamp as two optional parts: seconds as a signed 64-bit integer on tag 1
 * and nanos as a signed 32-bit integer on tag 2, with unrecognised fields kept as raw bytes.
 * Instances are immutable; to change one, copy it into a Builder with newBuilder and call build.
 * The nested adapter writes seconds, then nanos, then the unknown bytes, and skips any part that
 * is null. The two parts are independent: either may be null while the other is set, and no
 * default is filled in.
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

public final class Timestamp extends Message<Timestamp, Timestamp.Builder> {
  public static final ProtoAdapter<Timestamp> ADAPTER = new ProtoAdapter_Timestamp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_SECONDS = 0L;

  public static final Integer DEFAULT_NANOS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long seconds;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer nanos;

  public Timestamp(Long seconds, Integer nanos) {
    this(seconds, nanos, ByteString.EMPTY);
  }

  public Timestamp(Long seconds, Integer nanos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.seconds = seconds;
    this.nanos = nanos;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seconds = seconds;
    builder.nanos = nanos;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Timestamp)) return false;
    Timestamp o = (Timestamp) other;
    // Equality compares the unknown bytes too, then each part, with two nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(seconds, o.seconds)
        && Internal.equals(nanos, o.nanos);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are mixed in a fixed order, seconds before nanos, with multiplier 37; a null part
      // contributes 0.
      result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
      result = result * 37 + (nanos != null ? nanos.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (seconds != null) builder.append(", seconds=").append(seconds);
    if (nanos != null) builder.append(", nanos=").append(nanos);
    // With only nanos 7 set the result is Timestamp{nanos=7}, because the prefix replaces the
    // leading comma and space.
    return builder.replace(0, 2, "Timestamp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Timestamp, Builder> {
    public Long seconds;

    public Integer nanos;

    public Builder() {
    }

    public Builder seconds(Long seconds) {
      this.seconds = seconds;
      return this;
    }

    public Builder nanos(Integer nanos) {
      this.nanos = nanos;
      return this;
    }

    @Override
    public Timestamp build() {
      return new Timestamp(seconds, nanos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Timestamp extends ProtoAdapter<Timestamp> {
    public ProtoAdapter_Timestamp() {
      super(FieldEncoding.LENGTH_DELIMITED, Timestamp.class);
    }

    @Override
    public int encodedSize(Timestamp value) {
      // Example: seconds 1 and nanos 500 take 2 bytes for tag 1 and 3 for tag 2, since 500 needs
      // two varint bytes, 5 in all. A negative nanos takes 11 bytes because INT32 sign-extends.
      return (value.seconds != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.seconds) : 0)
          + (value.nanos != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.nanos) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Timestamp value) throws IOException {
      if (value.seconds != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds);
      if (value.nanos != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Timestamp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. Each known tag overwrites its field, and any other tag is
      // kept with its encoding so it can be written back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seconds(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.nanos(ProtoAdapter.INT32.decode(reader)); break;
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
    public Timestamp redact(Timestamp value) {
      Builder builder = value.newBuilder();
      // Both parts are kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

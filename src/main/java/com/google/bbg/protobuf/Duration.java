/*
 * Carries a seconds count at tag 1 and a nanosecond count at tag 2 as an immutable protobuf
 * message, converted to and from the wire format through ADAPTER. Each field is a nullable box
 * that is absent on the wire when null, so either, both or neither may be set. Unknown tags are
 * kept as raw bytes, re-emitted after the known fields, counted by equals and hashCode and removed
 * by redact. No range check on nanos or agreement of sign with seconds happens in this class; any
 * values given are kept as they are.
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

/**
 * A span of time given as a count of seconds plus a nanosecond fraction.
 */
public final class Duration extends Message<Duration, Duration.Builder> {
  public static final ProtoAdapter<Duration> ADAPTER = new ProtoAdapter_Duration();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted for a null field by the constructors or the decoder.
   */
  public static final Long DEFAULT_SECONDS = 0L;

  public static final Integer DEFAULT_NANOS = 0;

  /**
   * Seconds of the span of time.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long seconds;

  /**
   * Fraction of a second of the span of time, in nanoseconds.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer nanos;

  public Duration(Long seconds, Integer nanos) {
    this(seconds, nanos, ByteString.EMPTY);
  }

  /**
   * Stores both values as given; a Duration with null seconds and non-null nanos is valid here.
   */
  public Duration(Long seconds, Integer nanos, ByteString unknownFields) {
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
    if (!(other instanceof Duration)) return false;
    Duration o = (Duration) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(seconds, o.seconds)
        && Internal.equals(nanos, o.nanos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Built in a fixed order: unknown-field hash, then times 37 plus the seconds hash, then
      // times 37 plus the nanos hash, with 0 for a null field; the result is cached unless it is
      // 0.
      result = unknownFields().hashCode();
      result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
      result = result * 37 + (nanos != null ? nanos.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (seconds != null) builder.append(", seconds=").append(seconds);
    if (nanos != null) builder.append(", nanos=").append(nanos);
    // Only set fields are listed, so a message with just nanos 5 prints as Duration{nanos=5} after
    // the leading ", " is replaced.
    return builder.replace(0, 2, "Duration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Duration, Builder> {
    public Long seconds;

    public Integer nanos;

    public Builder() {
    }

    /**
     * Seconds of the span of time.
     */
    public Builder seconds(Long seconds) {
      this.seconds = seconds;
      return this;
    }

    /**
     * Fraction of a second of the span of time, in nanoseconds.
     */
    public Builder nanos(Integer nanos) {
      this.nanos = nanos;
      return this;
    }

    @Override
    public Duration build() {
      return new Duration(seconds, nanos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Duration extends ProtoAdapter<Duration> {
    public ProtoAdapter_Duration() {
      super(FieldEncoding.LENGTH_DELIMITED, Duration.class);
    }

    @Override
    public int encodedSize(Duration value) {
      // Example: seconds 90 costs two bytes (key plus one varint byte) and nanos 500000000 costs
      // six (key plus five varint bytes), eight in all. A negative value in either field is
      // sign-extended to a ten-byte varint.
      return (value.seconds != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.seconds) : 0)
          + (value.nanos != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.nanos) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Duration value) throws IOException {
      // Seconds are written before nanos, then the unknown bytes; encodedSize must count the same
      // pieces.
      if (value.seconds != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds);
      if (value.nanos != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Duration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; each case fills its own builder field, and a repeated tag
      // keeps the last value.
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
    public Duration redact(Duration value) {
      // Keeps seconds and nanos and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

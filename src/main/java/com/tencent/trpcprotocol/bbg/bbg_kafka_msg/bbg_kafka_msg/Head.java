/*
 * Represents a message header with a trace id, an action type number and a time value, encoded as
 * protobuf through the Wire library. The nested adapter writes present fields by tag and reads
 * them back into a Builder. Fields it does not recognise are kept as raw unknown-field bytes and
 * emitted again on encode. Instances are immutable, and newBuilder() copies every field and the
 * unknown bytes so that a changed copy can be built.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Head extends Message<Head, Head.Builder> {
  public static final ProtoAdapter<Head> ADAPTER = new ProtoAdapter_Head();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRACE_ID = "";

  public static final Integer DEFAULT_ACTION_TYPE = 0;

  public static final Long DEFAULT_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trace_id;

  /**
   * INT32 writes negatives as sign-extended ten-byte varints, so action_type=-1 costs 11 bytes
   * with its tag, while 1 costs 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer action_type;

  /**
   * Plain INT64 varint, not zigzag: small non-negative values are short, while a negative time
   * takes ten bytes plus the tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time;

  public Head(String trace_id, Integer action_type, Long time) {
    this(trace_id, action_type, time, ByteString.EMPTY);
  }

  /**
   * None of the three fields is required; null means absent, and neither this constructor nor
   * decode substitutes the DEFAULT_ constants.
   */
  public Head(String trace_id, Integer action_type, Long time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trace_id = trace_id;
    this.action_type = action_type;
    this.time = time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trace_id = trace_id;
    builder.action_type = action_type;
    builder.time = time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Head)) return false;
    Head o = (Head) other;
    // Unknown-field bytes must match as well as the three fields, and Internal.equals counts two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trace_id, o.trace_id)
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(time, o.time);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-yet-computed marker; if the real
    // hash is 0 it is recomputed on each call with the same result, since the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trace_id != null ? trace_id.hashCode() : 0);
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trace_id != null) builder.append(", trace_id=").append(trace_id);
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (time != null) builder.append(", time=").append(time);
    // Replaces the first field's leading ", " with the prefix: trace_id "t" and time 9 give
    // "Head{trace_id=t, time=9}", and an all-null header gives "Head{}".
    return builder.replace(0, 2, "Head{").append('}').toString();
  }

  public static final class ProtoAdapter_Head extends ProtoAdapter<Head> {
    public ProtoAdapter_Head() {
      super(FieldEncoding.LENGTH_DELIMITED, Head.class);
    }

    @Override
    public int encodedSize(Head value) {
      // Must agree with encode field by field: trace_id "abc" adds 1 tag byte, 1 length byte and 3
      // content bytes, 5 in total, plus any unknown bytes.
      int size = 0;
      if (value.trace_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_id);
      if (value.action_type != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.action_type);
      if (value.time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Head value) throws IOException {
      if (value.trace_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_id);
      if (value.action_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.action_type);
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Head decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of the span opened by beginMessage; a tag seen
      // twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trace_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.action_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored as
          // unknown fields, so encode can write them back.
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
    public Head redact(Head value) {
      // Redaction only clears the unknown fields; trace_id, action_type and time are kept as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Head, Builder> {
    public String trace_id;

    public Integer action_type;

    public Long time;

    public Builder() {
    }

    public Builder trace_id(String trace_id) {
      this.trace_id = trace_id;
      return this;
    }

    public Builder action_type(Integer action_type) {
      this.action_type = action_type;
      return this;
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    @Override
    public Head build() {
      // Includes the unknown bytes gathered on this Builder, so rebuilding from newBuilder()
      // yields a message equal to the source.
      return new Head(trace_id, action_type, time, super.buildUnknownFields());
    }
  }
}

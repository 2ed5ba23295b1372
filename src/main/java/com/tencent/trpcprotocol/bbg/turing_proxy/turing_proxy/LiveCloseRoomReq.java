/*
 * Models a request with an optional room_type string at tag 1 and an optional unsigned 64-bit
 * room_id at tag 2, held in Java as a Long, plus string constants naming its RPC method, service
 * and package. Builder assembles or copies instances, and the static ADAPTER converts them to and
 * from protobuf bytes. Decoding fills a Builder tag by tag, keeps unrecognised fields as raw bytes
 * and freezes everything with build(). Encoding writes each non-null field and then those raw
 * bytes, so unknown fields are not lost on a round trip.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveCloseRoomReq extends Message<LiveCloseRoomReq, LiveCloseRoomReq.Builder> {
  /**
   * Together with PB_SERVICE_NAME and PB_PACKAGE_NAME, identifies the remote call this request is
   * sent to.
   */
  public static final String PB_METHOD_NAME = "LiveCloseRoom";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  public static final ProtoAdapter<LiveCloseRoomReq> ADAPTER = new ProtoAdapter_LiveCloseRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode assign this or DEFAULT_ROOM_ID, so a field missing from
   * the input stays null in the message.
   */
  public static final String DEFAULT_ROOM_TYPE = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Starts with no unknown fields; the three-argument form is the one decode reaches through the
   * Builder to carry extras.
   */
  public LiveCloseRoomReq(String room_type, Long room_id) {
    this(room_type, room_id, ByteString.EMPTY);
  }

  public LiveCloseRoomReq(String room_type, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_type = room_type;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_type = room_type;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveCloseRoomReq)) return false;
    LiveCloseRoomReq o = (LiveCloseRoomReq) other;
    // Unknown fields are compared first; Internal.equals treats two nulls as equal, so two empty
    // requests match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_type, o.room_type)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      // Each step multiplies by 37 before adding the next field's hash, and a null field adds 0.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_type != null) builder.append(", room_type=").append(room_type);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // Only non-null fields appear; for example, a request with just room_id 7 prints as
    // "LiveCloseRoomReq{room_id=7}".
    return builder.replace(0, 2, "LiveCloseRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveCloseRoomReq, Builder> {
    public String room_type;

    public Long room_id;

    public Builder() {
    }

    public Builder room_type(String room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public LiveCloseRoomReq build() {
      return new LiveCloseRoomReq(room_type, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveCloseRoomReq extends ProtoAdapter<LiveCloseRoomReq> {
    public ProtoAdapter_LiveCloseRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCloseRoomReq.class);
    }

    @Override
    public int encodedSize(LiveCloseRoomReq value) {
      // Worked example: room_type "abc" costs 1 key byte + 1 length byte + 3 = 5, and room_id 300
      // costs 1 key byte + 2 varint bytes = 3, so the total is 8 plus the unknown-field bytes.
      return (value.room_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_type) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveCloseRoomReq value) throws IOException {
      if (value.room_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_type);
      // UINT64 writes the Long's 64 bits as unsigned, so a Long of -1 is sent as the largest
      // 64-bit value in ten varint bytes.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveCloseRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_type(ProtoAdapter.STRING.decode(reader)); break;
          // Values above Long.MAX_VALUE come back as negative Longs; for example, 2^64 - 1 decodes
          // as -1.
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire encoding consumes the unknown field, so the
            // reader moves past it and its value is kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveCloseRoomReq redact(LiveCloseRoomReq value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so the result differs from the input only by having
      // no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

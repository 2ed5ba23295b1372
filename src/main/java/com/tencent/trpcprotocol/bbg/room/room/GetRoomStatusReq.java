/*
 * Carries a request with a single optional numeric room_id (tag 1, UINT64) and converts it to and
 * from protobuf bytes with Wire. The message is immutable: newBuilder() copies room_id and the
 * unknown fields into a Builder, and build() makes a new message. ADAPTER reads unknown tags into
 * unknown fields, and encode writes them after room_id, so they survive a decode followed by a
 * re-encode.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomStatusReq extends Message<GetRoomStatusReq, GetRoomStatusReq.Builder> {
  public static final ProtoAdapter<GetRoomStatusReq> ADAPTER = new ProtoAdapter_GetRoomStatusReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_METHOD_NAME = "GetRoomStatus";

  /**
   * The constructors do not apply this value, so null stays null, and the encode path treats null
   * and 0L differently.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public GetRoomStatusReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public GetRoomStatusReq(Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomStatusReq)) return false;
    GetRoomStatusReq o = (GetRoomStatusReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // With room_id null the builder is empty, and replace(0, 2, ...) still works because the end
    // index is clamped, giving GetRoomStatusReq{}.
    return builder.replace(0, 2, "GetRoomStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomStatusReq, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public GetRoomStatusReq build() {
      return new GetRoomStatusReq(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomStatusReq extends ProtoAdapter<GetRoomStatusReq> {
    public ProtoAdapter_GetRoomStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomStatusReq.class);
    }

    @Override
    public int encodedSize(GetRoomStatusReq value) {
      // Only null is skipped: room_id 0L still costs 2 bytes (the key and a one-byte varint 0),
      // room_id 300 costs 3 bytes, and null costs 0.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomStatusReq value) throws IOException {
      // This must skip exactly the cases that encodedSize skips, or the length prefix of an
      // enclosing message would disagree with the bytes written.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The value is read as an unsigned 64-bit varint into a Long, and a repeated tag 1
          // leaves the last value.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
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
    public GetRoomStatusReq redact(GetRoomStatusReq value) {
      // Redaction drops only the unknown fields; room_id is copied into the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

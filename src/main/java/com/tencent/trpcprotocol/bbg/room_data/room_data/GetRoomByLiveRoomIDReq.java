/*
 * Immutable protobuf request holding one optional unsigned 64-bit id at tag 1. It comes with a
 * Builder and a ProtoAdapter that sizes, writes, reads and redacts it. Decoding runs from the
 * adapter into a Builder, and build() produces the message; newBuilder() goes back the other way
 * for copies. Bytes under unrecognized tags are kept as unknown fields, re-emitted on encode and
 * counted by equals and hashCode.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomByLiveRoomIDReq extends Message<GetRoomByLiveRoomIDReq, GetRoomByLiveRoomIDReq.Builder> {
  public static final String PB_METHOD_NAME = "GetRoomByLiveRoomID";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "RoomData";

  public static final ProtoAdapter<GetRoomByLiveRoomIDReq> ADAPTER = new ProtoAdapter_GetRoomByLiveRoomIDReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIVE_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long live_room_id;

  public GetRoomByLiveRoomIDReq(Long live_room_id) {
    this(live_room_id, ByteString.EMPTY);
  }

  public GetRoomByLiveRoomIDReq(Long live_room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.live_room_id = live_room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.live_room_id = live_room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomByLiveRoomIDReq)) return false;
    GetRoomByLiveRoomIDReq o = (GetRoomByLiveRoomIDReq) other;
    // Unknown bytes take part too, so two requests with the same id but different retained bytes
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(live_room_id, o.live_room_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a real zero hash is recomputed on each call. For id 5 the value is
    // unknownFields().hashCode() * 37 + 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (live_room_id != null ? live_room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (live_room_id != null) builder.append(", live_room_id=").append(live_room_id);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps that
    // separator for the name and brace. Id 7 prints GetRoomByLiveRoomIDReq{live_room_id=7}, and an
    // unset id prints GetRoomByLiveRoomIDReq{}.
    return builder.replace(0, 2, "GetRoomByLiveRoomIDReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomByLiveRoomIDReq, Builder> {
    public Long live_room_id;

    public Builder() {
    }

    public Builder live_room_id(Long live_room_id) {
      this.live_room_id = live_room_id;
      return this;
    }

    @Override
    public GetRoomByLiveRoomIDReq build() {
      return new GetRoomByLiveRoomIDReq(live_room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomByLiveRoomIDReq extends ProtoAdapter<GetRoomByLiveRoomIDReq> {
    public ProtoAdapter_GetRoomByLiveRoomIDReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomByLiveRoomIDReq.class);
    }

    @Override
    public int encodedSize(GetRoomByLiveRoomIDReq value) {
      // For id 300 this is one key byte for tag 1 plus two varint bytes, 3 in all, plus any
      // retained unknown bytes.
      return (value.live_room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.live_room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomByLiveRoomIDReq value) throws IOException {
      if (value.live_room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.live_room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomByLiveRoomIDReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage to close this message's bounds in the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder field, so the last value wins.
          case 1: builder.live_room_id(ProtoAdapter.UINT64.decode(reader)); break;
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
    public GetRoomByLiveRoomIDReq redact(GetRoomByLiveRoomIDReq value) {
      Builder builder = value.newBuilder();
      // The id is kept, and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

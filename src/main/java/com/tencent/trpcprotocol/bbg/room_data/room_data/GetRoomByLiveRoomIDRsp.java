/*
 * Immutable protobuf response holding one optional nested Room message at tag 1, with a Builder
 * and a ProtoAdapter that sizes, writes, reads and redacts it. Room.ADAPTER handles the nested
 * bytes at every step. Decoding goes adapter, then Builder, then build(). Unrecognized tags are
 * kept as unknown fields that are re-encoded and counted by equality and hashing.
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

public final class GetRoomByLiveRoomIDRsp extends Message<GetRoomByLiveRoomIDRsp, GetRoomByLiveRoomIDRsp.Builder> {
  public static final ProtoAdapter<GetRoomByLiveRoomIDRsp> ADAPTER = new ProtoAdapter_GetRoomByLiveRoomIDRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
  )
  public final Room room;

  public GetRoomByLiveRoomIDRsp(Room room) {
    this(room, ByteString.EMPTY);
  }

  public GetRoomByLiveRoomIDRsp(Room room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomByLiveRoomIDRsp)) return false;
    GetRoomByLiveRoomIDRsp o = (GetRoomByLiveRoomIDRsp) other;
    // The Room is compared through its own equals, and differing unknown bytes alone make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero marks it as not yet computed,
    // so a hash that really is zero is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room != null) builder.append(", room=").append(room);
    // The leading ", " is replaced by the class name and brace. With no room the empty builder
    // yields GetRoomByLiveRoomIDRsp{}.
    return builder.replace(0, 2, "GetRoomByLiveRoomIDRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomByLiveRoomIDRsp, Builder> {
    public Room room;

    public Builder() {
    }

    public Builder room(Room room) {
      this.room = room;
      return this;
    }

    @Override
    public GetRoomByLiveRoomIDRsp build() {
      return new GetRoomByLiveRoomIDRsp(room, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomByLiveRoomIDRsp extends ProtoAdapter<GetRoomByLiveRoomIDRsp> {
    public ProtoAdapter_GetRoomByLiveRoomIDRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomByLiveRoomIDRsp.class);
    }

    @Override
    public int encodedSize(GetRoomByLiveRoomIDRsp value) {
      // Nested messages are length-delimited, so this counts the tag key, the length prefix and
      // the Room's own encoded size.
      return (value.room != null ? Room.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomByLiveRoomIDRsp value) throws IOException {
      if (value.room != null) Room.ADAPTER.encodeWithTag(writer, 1, value.room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomByLiveRoomIDRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Room rather than merging field by field into it.
          case 1: builder.room(Room.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and stored so a decode-encode round
            // trip keeps them.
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
    public GetRoomByLiveRoomIDRsp redact(GetRoomByLiveRoomIDRsp value) {
      Builder builder = value.newBuilder();
      // The nested Room is passed through its own adapter's redact, so its rules apply, and then
      // this message's unknown fields are cleared.
      if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

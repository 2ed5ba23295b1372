/*
 * Response message for GetLastRoom wrapping an optional Room at tag 1 together with unknown
 * fields. Each operation on the nested value goes through Room.ADAPTER: size, encode, decode and
 * redact. This class adds only the tag-1 framing and carries the unknown bytes alongside it.
 * Builder and instance pass the same Room reference back and forth through newBuilder and build.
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

public final class GetLastRoomRsp extends Message<GetLastRoomRsp, GetLastRoomRsp.Builder> {
  public static final ProtoAdapter<GetLastRoomRsp> ADAPTER = new ProtoAdapter_GetLastRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 房间信息
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
  )
  public final Room room;

  public GetLastRoomRsp(Room room) {
    this(room, ByteString.EMPTY);
  }

  public GetLastRoomRsp(Room room, ByteString unknownFields) {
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
    if (!(other instanceof GetLastRoomRsp)) return false;
    GetLastRoomRsp o = (GetLastRoomRsp) other;
    // Two responses are equal when their unknown bytes match and their rooms compare equal, or are
    // both null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The room's hash is mixed in with factor 37 and cached in the inherited field. A result of
      // 0 is recomputed on each call.
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The room prints through Room's own toString. With no room the output is "GetLastRoomRsp{}".
    if (room != null) builder.append(", room=").append(room);
    return builder.replace(0, 2, "GetLastRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastRoomRsp, Builder> {
    public Room room;

    @Override
    public GetLastRoomRsp build() {
      return new GetLastRoomRsp(room, super.buildUnknownFields());
    }

    /**
     * 房间信息
     */
    public Builder room(Room room) {
      this.room = room;
      return this;
    }
  }

  public static final class ProtoAdapter_GetLastRoomRsp extends ProtoAdapter<GetLastRoomRsp> {
    public ProtoAdapter_GetLastRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastRoomRsp.class);
    }

    @Override
    public int encodedSize(GetLastRoomRsp value) {
      int size = 0;
      // The size includes the tag, the length prefix and Room's encoded bytes. A null room
      // contributes 0.
      size += value.room != null ? Room.ADAPTER.encodedSizeWithTag(1, value.room) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetLastRoomRsp value) throws IOException {
      if (value.room != null) {
        Room.ADAPTER.encodeWithTag(writer, 1, value.room);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Room.ADAPTER reads exactly one length-prefixed Room. A second tag 1 replaces the
            // first instead of merging into it.
            builder.room(Room.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLastRoomRsp redact(GetLastRoomRsp value) {
      Builder builder = value.newBuilder();
      // The nested Room is passed through its own redact, then the unknown bytes are cleared. A
      // null room stays null.
      if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

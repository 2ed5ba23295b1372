/*
 * Response message for GetLastCreateRoom holding an optional nested Room at tag 1 plus unknown
 * fields. Sizing, encoding, decoding and redaction of the nested value are all delegated to
 * Room.ADAPTER, so this class only frames it as field 1. newBuilder hands the builder the same
 * Room reference the instance holds, and build() passes the builder's reference into a new
 * instance.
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

public final class GetLastCreateRoomRsp extends Message<GetLastCreateRoomRsp, GetLastCreateRoomRsp.Builder> {
  public static final ProtoAdapter<GetLastCreateRoomRsp> ADAPTER = new ProtoAdapter_GetLastCreateRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 房间信息
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
  )
  public final Room room;

  public GetLastCreateRoomRsp(Room room) {
    this(room, ByteString.EMPTY);
  }

  public GetLastCreateRoomRsp(Room room, ByteString unknownFields) {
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
    if (!(other instanceof GetLastCreateRoomRsp)) return false;
    GetLastCreateRoomRsp o = (GetLastCreateRoomRsp) other;
    // Internal.equals treats two null rooms as equal and otherwise defers to Room's own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-bytes hash is multiplied by 37 before the room's hash is added. The result is
      // cached in the inherited field, and a result of 0 is recomputed on each call.
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The room prints through its own toString. A null room leaves the builder empty, giving
    // "GetLastCreateRoomRsp{}".
    if (room != null) builder.append(", room=").append(room);
    return builder.replace(0, 2, "GetLastCreateRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastCreateRoomRsp, Builder> {
    public Room room;

    @Override
    public GetLastCreateRoomRsp build() {
      return new GetLastCreateRoomRsp(room, super.buildUnknownFields());
    }

    /**
     * 房间信息
     */
    public Builder room(Room room) {
      this.room = room;
      return this;
    }
  }

  public static final class ProtoAdapter_GetLastCreateRoomRsp extends ProtoAdapter<GetLastCreateRoomRsp> {
    public ProtoAdapter_GetLastCreateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastCreateRoomRsp.class);
    }

    @Override
    public int encodedSize(GetLastCreateRoomRsp value) {
      int size = 0;
      // encodedSizeWithTag counts the tag, the length prefix and the Room's own bytes, since Room
      // is embedded as a length-delimited field.
      size += value.room != null ? Room.ADAPTER.encodedSizeWithTag(1, value.room) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetLastCreateRoomRsp value) throws IOException {
      if (value.room != null) {
        // A null room writes nothing, so a decoder sees the field as absent and gets null back.
        Room.ADAPTER.encodeWithTag(writer, 1, value.room);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastCreateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag 1 decodes one complete length-prefixed Room. A repeated tag 1 replaces the
            // earlier Room rather than merging with it.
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
    public GetLastCreateRoomRsp redact(GetLastCreateRoomRsp value) {
      Builder builder = value.newBuilder();
      // The nested Room is redacted by its own adapter so its rules apply too. A null room stays
      // null.
      if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

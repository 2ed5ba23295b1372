/*
 * Immutable protobuf response with the same shape as GetRoomStatusRsp: an optional RoomInfo under
 * tag 1 and repeated Position entries under tag 3. The nested Builder gathers fields, and build()
 * freezes the list into an immutable copy. The ProtoAdapter encodes, decodes and redacts the
 * message. Unknown tags survive decoding and are re-emitted after the known fields, so forwarding
 * a decoded message keeps them.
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
import java.util.List;

import okio.ByteString;

public final class GetUserLastRoomRsp extends Message<GetUserLastRoomRsp, GetUserLastRoomRsp.Builder> {
  public static final ProtoAdapter<GetUserLastRoomRsp> ADAPTER = new ProtoAdapter_GetUserLastRoomRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomInfo#ADAPTER"
  )
  public final RoomInfo room;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.Position#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Position> positions;

  public GetUserLastRoomRsp(RoomInfo room, List<Position> positions) {
    this(room, positions, ByteString.EMPTY);
  }

  public GetUserLastRoomRsp(RoomInfo room, List<Position> positions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
    // Freezes the list here, so the message stays unchanged even if the builder's list is modified
    // after build().
    this.positions = Internal.immutableCopyOf("positions", positions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    // A fresh mutable copy lets the new builder add positions without touching this message.
    builder.positions = Internal.copyOf("positions", positions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserLastRoomRsp)) return false;
    GetUserLastRoomRsp o = (GetUserLastRoomRsp) other;
    // Equal only when unknown bytes, room (compared null-safely) and the ordered position list all
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room)
        && positions.equals(o.positions);
  }

  @Override
  public int hashCode() {
    // Computed once and stored. A result that comes out as 0 is indistinguishable from "not
    // computed" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room != null ? room.hashCode() : 0);
      result = result * 37 + positions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room != null) builder.append(", room=").append(room);
    if (!positions.isEmpty()) builder.append(", positions=").append(positions);
    // Without room or positions, the empty builder still becomes "GetUserLastRoomRsp{}", because
    // replace tolerates a range past the end.
    return builder.replace(0, 2, "GetUserLastRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserLastRoomRsp, Builder> {
    public RoomInfo room;

    public List<Position> positions;

    public Builder() {
      positions = Internal.newMutableList();
    }

    public Builder room(RoomInfo room) {
      this.room = room;
      return this;
    }

    public Builder positions(List<Position> positions) {
      // Rejects null elements. The list is held by reference until build() copies it.
      Internal.checkElementsNotNull(positions);
      this.positions = positions;
      return this;
    }

    @Override
    public GetUserLastRoomRsp build() {
      return new GetUserLastRoomRsp(room, positions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserLastRoomRsp extends ProtoAdapter<GetUserLastRoomRsp> {
    public ProtoAdapter_GetUserLastRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserLastRoomRsp.class);
    }

    @Override
    public int encodedSize(GetUserLastRoomRsp value) {
      // Each position contributes its own tagged length-prefixed size. An empty list adds 0, and a
      // null room adds 0.
      return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + Position.ADAPTER.asRepeated().encodedSizeWithTag(3, value.positions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserLastRoomRsp value) throws IOException {
      if (value.room != null) RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
      Position.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.positions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserLastRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The token from beginMessage() bounds this loop, so nextTag() returns -1 at the end of this
      // message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
          // Each tag-3 record appends one element, so positions keep their wire order.
          case 3: builder.positions.add(Position.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are preserved with their wire encoding, so encode() can write them
            // back unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUserLastRoomRsp redact(GetUserLastRoomRsp value) {
      Builder builder = value.newBuilder();
      // Only the room and each position are redacted through their adapters, and unknown fields
      // are discarded.
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      Internal.redactElements(builder.positions, Position.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf response holding one optional RoomInfo under tag 1 and a repeated list of
 * Position entries under tag 3, with a nested Builder and a Wire ProtoAdapter. Decoding fills a
 * Builder one field at a time and then calls build(), which freezes the list into an immutable
 * copy. newBuilder() goes the other way and copies the list back into a mutable one. Unrecognised
 * tags are kept as unknown fields and written back after the known ones, so a round trip preserves
 * them.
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

public final class GetRoomStatusRsp extends Message<GetRoomStatusRsp, GetRoomStatusRsp.Builder> {
  public static final ProtoAdapter<GetRoomStatusRsp> ADAPTER = new ProtoAdapter_GetRoomStatusRsp();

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

  public GetRoomStatusRsp(RoomInfo room, List<Position> positions) {
    this(room, positions, ByteString.EMPTY);
  }

  public GetRoomStatusRsp(RoomInfo room, List<Position> positions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
    // The list is copied into an immutable one, so later changes to the caller's or builder's list
    // never reach this message.
    this.positions = Internal.immutableCopyOf("positions", positions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    builder.positions = Internal.copyOf("positions", positions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomStatusRsp)) return false;
    GetRoomStatusRsp o = (GetRoomStatusRsp) other;
    // Unknown fields take part in equality: two responses with the same room and positions but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room)
        && positions.equals(o.positions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. With unknown-field
    // hash u, room hash r and list hash p, the result is (u*37 + r)*37 + p.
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
    // Each part starts with ", ", and replace(0, 2, ...) swaps that first separator for the
    // prefix. A room alone gives "GetRoomStatusRsp{room=...}", and with nothing set the output is
    // "GetRoomStatusRsp{}".
    return builder.replace(0, 2, "GetRoomStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomStatusRsp, Builder> {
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
      Internal.checkElementsNotNull(positions);
      this.positions = positions;
      return this;
    }

    @Override
    public GetRoomStatusRsp build() {
      return new GetRoomStatusRsp(room, positions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomStatusRsp extends ProtoAdapter<GetRoomStatusRsp> {
    public ProtoAdapter_GetRoomStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomStatusRsp.class);
    }

    @Override
    public int encodedSize(GetRoomStatusRsp value) {
      // Must equal exactly what encode() writes: the room's tagged size only when the room is
      // present, the tagged size of every position, and the raw unknown-field bytes.
      return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + Position.ADAPTER.asRepeated().encodedSizeWithTag(3, value.positions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomStatusRsp value) throws IOException {
      if (value.room != null) RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
      Position.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.positions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
          // Positions are appended in wire order to the mutable list created by the no-arg Builder
          // constructor.
          case 3: builder.positions.add(Position.ADAPTER.decode(reader)); break;
          // Any other tag, such as 2, is read with the raw adapter for its wire encoding and
          // stored as an unknown field.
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
    public GetRoomStatusRsp redact(GetRoomStatusRsp value) {
      Builder builder = value.newBuilder();
      // The room is redacted through its own adapter, each position is redacted in the builder's
      // copied list, and unknown fields are discarded.
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      Internal.redactElements(builder.positions, Position.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

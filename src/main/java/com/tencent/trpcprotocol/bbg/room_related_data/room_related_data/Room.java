/*
 * Protobuf message describing a room: a uint64 id (tag 1), a RoomStatus enum (tag 2), a nested
 * PlayersArea (tag 3) and a string identifier (tag 4), with its Wire adapter and Builder. Every
 * field is optional and stays null when absent; the constructors and builders here do not fill in
 * the DEFAULT_ constants. The adapter passes the nested area to PlayersArea's adapter, which in
 * turn reaches Seat and Player, so sizing, encoding, decoding and redaction of the whole room tree
 * start here. Decoding keeps enum numbers that RoomStatus does not define as unknown fields
 * instead of failing.
 */
package com.tencent.trpcprotocol.bbg.room_related_data.room_related_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;

import java.io.IOException;

import okio.ByteString;

/**
 * 房间信息
 */
public final class Room extends Message<Room, Room.Builder> {
  public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final RoomStatus DEFAULT_STATUS = RoomStatus.ROOM_STATUS_NONE;

  public static final String DEFAULT_UNI_ROOM_ID = "";

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 房间状态
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus#ADAPTER"
  )
  public final RoomStatus status;

  /**
   * 座位区域
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.PlayersArea#ADAPTER"
  )
  public final PlayersArea players_area;

  /**
   * 房间Code 唯一标识符
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uni_room_id;

  public Room(Long room_id, RoomStatus status, PlayersArea players_area, String uni_room_id) {
    this(room_id, status, players_area, uni_room_id, ByteString.EMPTY);
  }

  public Room(Long room_id, RoomStatus status, PlayersArea players_area, String uni_room_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.status = status;
    this.players_area = players_area;
    this.uni_room_id = uni_room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.status = status;
    // The nested PlayersArea is passed by reference, not copied.
    builder.players_area = players_area;
    builder.uni_room_id = uni_room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Room)) return false;
    Room o = (Room) other;
    // Internal.equals treats two nulls as equal. Nested areas compare through PlayersArea.equals,
    // so seat lists and unknown fields at every level take part.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(status, o.status)
        && Internal.equals(players_area, o.players_area)
        && Internal.equals(uni_room_id, o.uni_room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds into the running value as result * 37 plus the field's hash, with null
      // adding 0. Field order matters: swapping two of these lines would change every hash.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (players_area != null ? players_area.hashCode() : 0);
      result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (status != null) builder.append(", status=").append(status);
    if (players_area != null) builder.append(", players_area=").append(players_area);
    if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
    return builder.replace(0, 2, "Room{").append('}').toString();
  }

  public static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
    public ProtoAdapter_Room() {
      super(FieldEncoding.LENGTH_DELIMITED, Room.class);
    }

    @Override
    public int encodedSize(Room value) {
      // Must add up to exactly the bytes encode writes, because a Room nested in another message
      // is prefixed with this length.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.status != null ? RoomStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.players_area != null ? PlayersArea.ADAPTER.encodedSizeWithTag(3, value.players_area) : 0)
          + (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.uni_room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Room value) throws IOException {
      // Fields go out in tag order 1 to 4 with null fields skipped; unknown fields always come
      // last.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.status != null) RoomStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.players_area != null) PlayersArea.ADAPTER.encodeWithTag(writer, 3, value.players_area);
      if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uni_room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 is read into a signed Long, so an id above Long.MAX_VALUE shows up as a
          // negative number in Java.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            // Decoding an enum number that RoomStatus does not define throws
            // EnumConstantNotFoundException; catching it lets decoding continue with the remaining
            // tags.
            try {
              builder.status(RoomStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint under tag 2 while status keeps
              // whatever it held before, null if tag 2 came only once. Re-encoding then writes
              // that number back, after the known fields instead of in tag order.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 3 appears twice, the later PlayersArea replaces the earlier one rather than
          // being merged with it.
          case 3: builder.players_area(PlayersArea.ADAPTER.decode(reader)); break;
          case 4: builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public Room redact(Room value) {
      Builder builder = value.newBuilder();
      // Redaction reaches the nested area, and through it every seat and player, before this
      // level's unknown fields are cleared; the other fields are kept.
      if (builder.players_area != null) builder.players_area = PlayersArea.ADAPTER.redact(builder.players_area);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Room, Builder> {
    public Long room_id;

    public RoomStatus status;

    public PlayersArea players_area;

    public String uni_room_id;

    public Builder() {
    }

    /**
     * 房间ID
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 房间状态
     */
    public Builder status(RoomStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 座位区域
     */
    public Builder players_area(PlayersArea players_area) {
      this.players_area = players_area;
      return this;
    }

    /**
     * 房间Code 唯一标识符
     */
    public Builder uni_room_id(String uni_room_id) {
      this.uni_room_id = uni_room_id;
      return this;
    }

    @Override
    public Room build() {
      return new Room(room_id, status, players_area, uni_room_id, super.buildUnknownFields());
    }
  }
}

/*
 * Holds one immutable protobuf message with four optional fields: an unsigned 64-bit room id, two
 * strings and a RoomStatusTurn enum. Values are assembled through Builder and turned to and from
 * bytes by the shared ADAPTER, whose decode fills a Builder tag by tag and then calls build(). A
 * null field means absent, and encode, encodedSize and toString all skip it. Unrecognised tags and
 * enum numbers that RoomStatusTurn lacks are kept as unknown fields and written back after the
 * known ones, so decoding and re-encoding a message keeps them.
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

public final class RoomEndRound extends Message<RoomEndRound, RoomEndRound.Builder> {
  public static final ProtoAdapter<RoomEndRound> ADAPTER = new ProtoAdapter_RoomEndRound();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the constructors or the decoder in this class;
   * a field missing from the input stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final RoomStatusTurn DEFAULT_TURN = RoomStatusTurn.E_ROOM_STATUS_TURN_NONE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Null when tag 4 is absent, and also when its number matches no RoomStatusTurn constant; in
   * that case the number goes to the unknown fields instead.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.RoomStatusTurn#ADAPTER"
  )
  public final RoomStatusTurn turn;

  public RoomEndRound(Long room_id, String game_id, String round_id, RoomStatusTurn turn) {
    this(room_id, game_id, round_id, turn, ByteString.EMPTY);
  }

  public RoomEndRound(Long room_id, String game_id, String round_id, RoomStatusTurn turn,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
    this.turn = turn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    builder.turn = turn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomEndRound)) return false;
    RoomEndRound o = (RoomEndRound) other;
    // Unknown fields take part, so two messages with equal known fields but different retained
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(turn, o.turn);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // fields are final, so a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (turn != null ? turn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (turn != null) builder.append(", turn=").append(turn);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // puts the class name in front; with only room_id=5 set this gives RoomEndRound{room_id=5},
    // and with no fields set it gives RoomEndRound{}.
    return builder.replace(0, 2, "RoomEndRound{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomEndRound, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

    public RoomStatusTurn turn;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder turn(RoomStatusTurn turn) {
      this.turn = turn;
      return this;
    }

    @Override
    public RoomEndRound build() {
      // Unknown fields added during decode are packed into the message here; no field is required,
      // so an empty Builder builds a message with every field null.
      return new RoomEndRound(room_id, game_id, round_id, turn, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomEndRound extends ProtoAdapter<RoomEndRound> {
    public ProtoAdapter_RoomEndRound() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomEndRound.class);
    }

    /**
     * Must add up to exactly the bytes that encode writes, using the same null checks and tags;
     * the unknown bytes are counted raw because they already carry their own tags.
     */
    @Override
    public int encodedSize(RoomEndRound value) {
      int size = 0;
      if (value.room_id != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id);
      if (value.game_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id);
      if (value.round_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id);
      if (value.turn != null) size += RoomStatusTurn.ADAPTER.encodedSizeWithTag(4, value.turn);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RoomEndRound value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.turn != null) RoomStatusTurn.ADAPTER.encodeWithTag(writer, 4, value.turn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomEndRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a scalar tag appears more than once, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.turn(RoomStatusTurn.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An out-of-range turn such as 7 leaves turn null and stores tag 4 with varint 7 as
              // an unknown field, so it is re-encoded unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type, which both
            // consumes the bytes and keeps the value for re-encoding.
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
    public RoomEndRound redact(RoomEndRound value) {
      // Only the unknown fields are dropped; no field here is marked for redaction, so the four
      // known values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds one end-of-game record as an immutable protobuf message with six optional fields, and
 * converts it to and from the wire format through the Wire library. The nested adapter writes each
 * non-null field under its tag number. It reads tags back into a Builder, whose build() produces
 * the message. newBuilder() goes the other way, so a copy can be edited and rebuilt. Tags the
 * decoder does not recognise, and turn numbers that RoomStatusTurn cannot map, are kept as
 * unknown-field bytes and written back out on encode, so a round trip does not drop them.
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

public final class EndGame extends Message<EndGame, EndGame.Builder> {
  /**
   * Both constructors end in the Message constructor with this adapter, so every EndGame encodes,
   * decodes and sizes through it.
   */
  public static final ProtoAdapter<EndGame> ADAPTER = new ProtoAdapter_EndGame();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final RoomStatusTurn DEFAULT_TURN = RoomStatusTurn.E_ROOM_STATUS_TURN_NONE;

  public static final Boolean DEFAULT_IS_OWNER = false;

  /**
   * UINT64 values are held in a signed Long, so a wire value at or above 2^63 reads back as a
   * negative number.
   */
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

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.RoomStatusTurn#ADAPTER"
  )
  public final RoomStatusTurn turn;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  public EndGame(Long room_id, String game_id, String round_id, Long uid, RoomStatusTurn turn,
      Boolean is_owner) {
    this(room_id, game_id, round_id, uid, turn, is_owner, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent on the wire; no default is filled in, so a decoded
   * message without tag 1 has room_id null rather than DEFAULT_ROOM_ID.
   */
  public EndGame(Long room_id, String game_id, String round_id, Long uid, RoomStatusTurn turn,
      Boolean is_owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
    this.uid = uid;
    this.turn = turn;
    this.is_owner = is_owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    builder.uid = uid;
    builder.turn = turn;
    builder.is_owner = is_owner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndGame)) return false;
    EndGame o = (EndGame) other;
    // Unknown-field bytes take part in equality, so messages with the same known fields but
    // different preserved tags differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(turn, o.turn)
        && Internal.equals(is_owner, o.is_owner);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed; a message whose hash really is 0 just recomputes it each call, getting the same
    // value because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (turn != null ? turn.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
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
    if (uid != null) builder.append(", uid=").append(uid);
    if (turn != null) builder.append(", turn=").append(turn);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // turns that separator into the prefix: room_id=5 and uid=7 give ", room_id=5, uid=7" and then
    // "EndGame{room_id=5, uid=7}"; with every field null the buffer is empty and the result is
    // "EndGame{}".
    return builder.replace(0, 2, "EndGame{").append('}').toString();
  }

  public static final class ProtoAdapter_EndGame extends ProtoAdapter<EndGame> {
    public ProtoAdapter_EndGame() {
      super(FieldEncoding.LENGTH_DELIMITED, EndGame.class);
    }

    @Override
    public int encodedSize(EndGame value) {
      // Must count exactly what encode writes, using the same null checks: room_id=5 costs 2 bytes
      // (tag, one-byte varint) and game_id="ab" costs 4 (tag, length, two characters), 6 in total.
      int size = 0;
      if (value.room_id != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id);
      if (value.game_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id);
      if (value.round_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id);
      if (value.uid != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uid);
      if (value.turn != null) size += RoomStatusTurn.ADAPTER.encodedSizeWithTag(5, value.turn);
      if (value.is_owner != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_owner);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EndGame value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uid);
      if (value.turn != null) RoomStatusTurn.ADAPTER.encodeWithTag(writer, 5, value.turn);
      if (value.is_owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_owner);
      // Preserved unknown fields are appended raw after the known ones, which is why encodedSize
      // adds their byte count.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once that
      // span is used up, ending the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: {
            // A turn number with no RoomStatusTurn constant throws EnumConstantNotFoundException;
            // the number is kept as a varint unknown field under tag 5 instead of failing the
            // decode, so it is re-encoded unchanged.
            try {
              builder.turn(RoomStatusTurn.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, which also moves the reader on to the next tag.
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
    public EndGame redact(EndGame value) {
      // Only the unknown fields are dropped; every known field, uid included, is copied unchanged
      // since none is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EndGame, Builder> {
    /**
     * Builder fields are public and may be set directly or through the chained setters; nothing is
     * validated, and a field left null is absent in the built message.
     */
    public Long room_id;

    public String game_id;

    public String round_id;

    public Long uid;

    public RoomStatusTurn turn;

    public Boolean is_owner;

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

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder turn(RoomStatusTurn turn) {
      this.turn = turn;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    @Override
    public EndGame build() {
      // buildUnknownFields collects the bytes added by addUnknownField or addUnknownFields, so a
      // Builder from newBuilder() rebuilds an equal message.
      return new EndGame(room_id, game_id, round_id, uid, turn, is_owner, super.buildUnknownFields());
    }
  }
}

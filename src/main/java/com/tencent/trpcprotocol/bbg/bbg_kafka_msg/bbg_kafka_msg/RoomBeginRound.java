/*
 * Carries a room id and two string ids as an immutable protobuf message, where each of the three
 * fields may be null to mean absent. Builder gathers values and build() creates the instance, and
 * newBuilder() copies them back for editing. ADAPTER writes the non-null fields under tags 1 to 3
 * and decodes them back. Any unrecognised tags are kept as raw bytes and written out again after
 * the known fields.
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

public final class RoomBeginRound extends Message<RoomBeginRound, RoomBeginRound.Builder> {
  public static final ProtoAdapter<RoomBeginRound> ADAPTER = new ProtoAdapter_RoomBeginRound();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not fill in these defaults: a tag missing from the input leaves its field null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * Stored in a signed Long, so an unsigned room id above Long.MAX_VALUE reads back as a negative
   * number.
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

  public RoomBeginRound(Long room_id, String game_id, String round_id) {
    // Starts with no unknown bytes.
    this(room_id, game_id, round_id, ByteString.EMPTY);
  }

  public RoomBeginRound(Long room_id, String game_id, String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    // Also carries the unknown bytes, so calling build() right away gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomBeginRound)) return false;
    RoomBeginRound o = (RoomBeginRound) other;
    // Differences in the unknown bytes alone make two messages unequal, and null fields match only
    // other nulls.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. For example, with unknown-bytes hash h, room_id
    // 5 and both strings null, the result is ((h*37+5)*37)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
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
    // Swaps the leading ", " for the prefix, so room_id=3 alone gives "RoomBeginRound{room_id=3}",
    // and all fields null gives "RoomBeginRound{}".
    return builder.replace(0, 2, "RoomBeginRound{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomBeginRound, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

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

    @Override
    public RoomBeginRound build() {
      // No field is required, so nulls pass through; the unknown bytes come from fields added
      // during decode.
      return new RoomBeginRound(room_id, game_id, round_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomBeginRound extends ProtoAdapter<RoomBeginRound> {
    public ProtoAdapter_RoomBeginRound() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomBeginRound.class);
    }

    @Override
    public int encodedSize(RoomBeginRound value) {
      // Must match the byte count of encode exactly: it counts each non-null field with its tag,
      // plus the raw unknown bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomBeginRound value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      // Unknown bytes always come after the three known fields, whatever their position in the
      // original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomBeginRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is kept with its wire type so it is written back on encode
            // instead of being lost.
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
    public RoomBeginRound redact(RoomBeginRound value) {
      // Keeps room_id, game_id and round_id, and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a request carrying a room number and a game id, and encodes it in protobuf form through
 * Wire. Instances are immutable: Builder collects the values, build() snapshots them, and
 * newBuilder() copies an instance back into a Builder for edits. ADAPTER does all encoding and
 * decoding. Decode fills a Builder tag by tag. Encode writes each non-null field, then the
 * retained unknown bytes, so fields this class does not know survive a decode/encode round trip.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameChoiceNotifyReq extends Message<GameChoiceNotifyReq, GameChoiceNotifyReq.Builder> {
  /**
   * Passed to the Message superclass by every constructor; encode, decode and redact all go
   * through this one instance.
   */
  public static final ProtoAdapter<GameChoiceNotifyReq> ADAPTER = new ProtoAdapter_GameChoiceNotifyReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * PB_METHOD_NAME, PB_PACKAGE_NAME and PB_SERVICE_NAME are plain string constants; nothing in
   * this class reads them.
   */
  public static final String PB_METHOD_NAME = "GameChoiceNotify";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final String PB_SERVICE_NAME = "GameRoom";

  /**
   * Decoding does not apply this default: a missing tag 1 leaves room_id null, and null fields are
   * not written.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 游戏id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public GameChoiceNotifyReq(Long room_id, String game_id) {
    this(room_id, game_id, ByteString.EMPTY);
  }

  /**
   * The given unknownFields are kept and take part in equals, hashCode and encode.
   */
  public GameChoiceNotifyReq(Long room_id, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameChoiceNotifyReq)) return false;
    GameChoiceNotifyReq o = (GameChoiceNotifyReq) other;
    // Unknown fields are compared too, so two requests with the same room_id and game_id but
    // different retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is recomputed on every call. Each step is result*37 plus the field's hash,
    // with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Each part starts with ", ", so replacing the first two characters swaps that separator for
    // the class prefix. With both fields null, the empty buffer becomes GameChoiceNotifyReq{}.
    return builder.replace(0, 2, "GameChoiceNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameChoiceNotifyReq, Builder> {
    /**
     * 房间号
     */
    public Long room_id;

    /**
     * 游戏id
     */
    public String game_id;

    public Builder() {
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 游戏id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GameChoiceNotifyReq build() {
      // No value is checked; null fields are accepted.
      return new GameChoiceNotifyReq(room_id, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameChoiceNotifyReq extends ProtoAdapter<GameChoiceNotifyReq> {
    public ProtoAdapter_GameChoiceNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GameChoiceNotifyReq.class);
    }

    @Override
    public int encodedSize(GameChoiceNotifyReq value) {
      // A present field costs its tag byte plus its body. For example, room_id 300 needs a
      // two-byte varint, so it costs 1 + 2 = 3 bytes. Null fields cost nothing.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameChoiceNotifyReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameChoiceNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with its own wire type and kept as an unknown field, so encode
          // writes it back after the known fields.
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
    public GameChoiceNotifyReq redact(GameChoiceNotifyReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; room_id and game_id are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

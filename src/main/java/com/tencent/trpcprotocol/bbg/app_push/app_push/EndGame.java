/*
 * Holds an immutable protobuf message with a game id string, a room id and a nested EndGameInfo,
 * built through Builder and converted to and from bytes by the ProtoAdapter_EndGame stored in
 * ADAPTER. Decoding reads tags into a Builder and then calls build. newBuilder copies an instance
 * back into a Builder so it can be changed. Encoding skips null fields and writes unknown fields
 * last, so tags this class does not know survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 游戏停止
 */
public final class EndGame extends Message<EndGame, EndGame.Builder> {
  /**
   * Shared codec instance, passed to the superclass by every constructor so each message is tied
   * to it.
   */
  public static final ProtoAdapter<EndGame> ADAPTER = new ProtoAdapter_EndGame();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * The constructors and the Builder never fill in these defaults, so an unset field stays null
   * and is left out when encoding.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 游戏唯一id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 房间号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Nested message under tag 3, written length-delimited through EndGameInfo.ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.app_push.app_push.EndGameInfo#ADAPTER"
  )
  public final EndGameInfo einfo;

  public EndGame(String game_id, Long room_id, EndGameInfo einfo) {
    this(game_id, room_id, einfo, ByteString.EMPTY);
  }

  public EndGame(String game_id, Long room_id, EndGameInfo einfo, ByteString unknownFields) {
    // unknownFields carries the raw bytes of fields not declared here; equals, hashCode, encode
    // and encodedSize all include them.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.room_id = room_id;
    this.einfo = einfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.room_id = room_id;
    builder.einfo = einfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndGame)) return false;
    EndGame o = (EndGame) other;
    // Because unknown fields are compared, two messages with the same known fields but different
    // extra bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(einfo, o.einfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (einfo != null ? einfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (einfo != null) builder.append(", einfo=").append(einfo);
    // Each present field adds a leading ", " that replace overwrites with the class prefix, so
    // room_id 5 alone gives "EndGame{room_id=5}"; with no fields set the empty buffer gives
    // "EndGame{}".
    return builder.replace(0, 2, "EndGame{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EndGame, Builder> {
    public String game_id;

    public Long room_id;

    public EndGameInfo einfo;

    public Builder() {
    }

    /**
     * 游戏唯一id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder einfo(EndGameInfo einfo) {
      this.einfo = einfo;
      return this;
    }

    @Override
    public EndGame build() {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields collected, which
      // is how decode and newBuilder carry unknown bytes into the new instance.
      return new EndGame(game_id, room_id, einfo, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EndGame extends ProtoAdapter<EndGame> {
    public ProtoAdapter_EndGame() {
      super(FieldEncoding.LENGTH_DELIMITED, EndGame.class);
    }

    @Override
    public int encodedSize(EndGame value) {
      // Must count exactly the bytes encode writes. For game_id "ab" and room_id 5 that is 1 key +
      // 1 length + 2 chars = 4, plus 1 key + 1 varint byte = 2, giving 6 bytes before unknown
      // fields.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.einfo != null ? EndGameInfo.ADAPTER.encodedSizeWithTag(3, value.einfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EndGame value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      if (value.einfo != null) EndGameInfo.ADAPTER.encodeWithTag(writer, 3, value.einfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      // If a tag appears more than once, each occurrence overwrites the builder field, so the last
      // value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.game_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.room_id(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 3: {
            builder.einfo(EndGameInfo.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 to 3 are read in their raw wire form and stored as unknown fields
            // instead of being dropped.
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
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message and drops unknown fields; no field here is
      // marked redacted, so game_id and room_id are copied unchanged.
      if (builder.einfo != null) builder.einfo = EndGameInfo.ADAPTER.redact(builder.einfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds the request that asks for a room's game-end data, keyed by room, game and round, and
 * converts it to and from protobuf wire form through the Wire runtime. The immutable message is
 * assembled by its Builder, written by the nested adapter, and read back by that adapter into a
 * fresh Builder. Every field may be null, and a null field is left off the wire rather than
 * written with its default. Tags the decoder does not recognize are kept as unknown fields,
 * carried through newBuilder and equals, and written back after the known fields.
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

public final class QueryGameEndInfoReq extends Message<QueryGameEndInfoReq, QueryGameEndInfoReq.Builder> {
  /**
   * Service, package and method names paired with this request; nothing in this class reads them.
   */
  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final String PB_METHOD_NAME = "QueryGameEndInfo";

  /**
   * Shared adapter handed to every instance through the superclass constructor and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<QueryGameEndInfoReq> ADAPTER = new ProtoAdapter_QueryGameEndInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are only published constants: neither the constructors nor the Builder substitute
   * them, so an unset field stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 游戏ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 回合ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public QueryGameEndInfoReq(Long room_id, String game_id, String round_id) {
    this(room_id, game_id, round_id, ByteString.EMPTY);
  }

  /**
   * Unknown fields are kept as raw bytes so that tags this class does not model survive a decode
   * and re-encode.
   */
  public QueryGameEndInfoReq(Long room_id, String game_id, String round_id, ByteString unknownFields) {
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
    // Copying the unknown fields keeps them through a rebuild, and redact clears them only after
    // this copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryGameEndInfoReq)) return false;
    QueryGameEndInfoReq o = (QueryGameEndInfoReq) other;
    // Unknown fields take part in equality, so two requests with the same room, game and round but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that really is zero is recomputed
    // on each call.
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
    // Drops the leading ", " of the first present field. With every field null the builder is
    // empty, replace clamps its end to length zero, and the result is QueryGameEndInfoReq{}.
    return builder.replace(0, 2, "QueryGameEndInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryGameEndInfoReq, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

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
     * 游戏ID
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 回合ID
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public QueryGameEndInfoReq build() {
      return new QueryGameEndInfoReq(room_id, game_id, round_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryGameEndInfoReq extends ProtoAdapter<QueryGameEndInfoReq> {
    public ProtoAdapter_QueryGameEndInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryGameEndInfoReq.class);
    }

    @Override
    public int encodedSize(QueryGameEndInfoReq value) {
      int size = 0;
      // The uint64 value is carried in a signed Long, so ids above Long.MAX_VALUE appear negative
      // in Java. The size must match exactly what encode writes, so it uses the same null checks.
      size += value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0;
      size += value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0;
      size += value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, QueryGameEndInfoReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryGameEndInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // receive that same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters overwrite, so if a tag appears twice only its last value is kept.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with its own wire encoding and stored, so encode re-emits it
          // rather than losing it.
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
    public QueryGameEndInfoReq redact(QueryGameEndInfoReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

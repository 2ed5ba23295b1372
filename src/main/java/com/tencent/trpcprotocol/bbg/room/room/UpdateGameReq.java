/*
 * Carries a request to change a room's game settings: room id, game id, game mode and map id under
 * tags 1 to 4, each optional and null when absent. The PB_* constants name the protobuf package,
 * service and method the request belongs to. Callers fill a Builder or call a constructor, and
 * ADAPTER encodes and decodes the message with Wire's scalar adapters. Unrecognised tags are
 * carried as unknown fields, so they round-trip and take part in equals and hashCode.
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

import okio.ByteString;

/**
 * 更改游戏信息
 */
public final class UpdateGameReq extends Message<UpdateGameReq, UpdateGameReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "UpdateGame";

  public static final ProtoAdapter<UpdateGameReq> ADAPTER = new ProtoAdapter_UpdateGameReq();

  private static final long serialVersionUID = 0L;

  /**
   * These are the zero values of the scalar fields; the constructor and build store fields as
   * given, so an unset field stays null instead of taking these values.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final String DEFAULT_MAP_ID = "";

  /**
   * 房间id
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

  /**
   * 游戏模式
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  /**
   * 地图id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String map_id;

  public UpdateGameReq(Long room_id, String game_id, Integer game_mode, String map_id) {
    this(room_id, game_id, game_mode, map_id, ByteString.EMPTY);
  }

  /**
   * room_id is decoded as UINT64 into a Java Long, so ids above Long.MAX_VALUE appear negative
   * here while keeping the same bits on the wire.
   */
  public UpdateGameReq(Long room_id, String game_id, Integer game_mode, String map_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.game_mode = game_mode;
    this.map_id = map_id;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown bytes are copied, so building without changes yields an instance
    // equal to this one.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.map_id = map_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateGameReq)) return false;
    UpdateGameReq o = (UpdateGameReq) other;
    // Unknown bytes are compared first, then each field with null-tolerant Internal.equals, so a
    // message with game_mode null differs from one with game_mode 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(map_id, o.map_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached, folding fields in tag order with null contributing 0;
    // since 0L, 0 and "" also hash to 0, a null field and its zero value hash alike though they
    // are not equal.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (map_id != null ? map_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (map_id != null) builder.append(", map_id=").append(map_id);
    // Only non-null fields are listed; for example room_id 5 and map_id "m1" give
    // UpdateGameReq{room_id=5, map_id=m1}.
    return builder.replace(0, 2, "UpdateGameReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateGameReq, Builder> {
    public Long room_id;

    public String game_id;

    public Integer game_mode;

    public String map_id;

    public Builder() {
    }

    /**
     * 房间id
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

    /**
     * 游戏模式
     */
    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    /**
     * 地图id
     */
    public Builder map_id(String map_id) {
      this.map_id = map_id;
      return this;
    }

    @Override
    public UpdateGameReq build() {
      // No field is required, so an empty builder yields a message that encodes to zero bytes.
      return new UpdateGameReq(room_id, game_id, game_mode, map_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateGameReq extends ProtoAdapter<UpdateGameReq> {
    public ProtoAdapter_UpdateGameReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGameReq.class);
    }

    @Override
    public int encodedSize(UpdateGameReq value) {
      // The tagged size of each non-null field is added up; room_id 1 takes 2 bytes (tag plus
      // one-byte varint) and game_id "abc" takes 5 (tag, length 3, three bytes), 7 in all before
      // any unknown bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.game_mode) : 0)
          + (value.map_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.map_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGameReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      // A negative game_mode is written as a sign-extended ten-byte varint, as protobuf INT32
      // encoding requires.
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.game_mode);
      if (value.map_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.map_id);
      // Unknown bytes are written last, so a decoded message re-encodes its unrecognised tags
      // after tags 1 to 4, wherever they first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGameReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A later occurrence of a tag overwrites the earlier value; tags other than 1 to 4 are read
      // raw by their wire encoding and stored as unknown fields instead of causing a failure.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.map_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here, which leaves the reader positioned
      // after this message for any enclosing decode.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateGameReq redact(UpdateGameReq value) {
      // No field carries the redacted marker, so redaction only drops the unknown fields and keeps
      // all four values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines a four-field message as an immutable Wire protobuf type whose fields are nullable boxed
 * values. Messages are made either through the Builder, whose build() calls the full constructor,
 * or by ProtoAdapter_StartGame.decode, which fills a Builder from a ProtoReader. The same adapter,
 * shared through ADAPTER, sizes and writes only the non-null fields in tag order, then appends the
 * unknown bytes kept from decoding. equals and hashCode both include those unknown bytes.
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
 * 开始游戏
 */
public final class StartGame extends Message<StartGame, StartGame.Builder> {
  /**
   * Must be initialized before any instance, since both constructors pass it to the superclass.
   */
  public static final ProtoAdapter<StartGame> ADAPTER = new ProtoAdapter_StartGame();

  private static final long serialVersionUID = 0L;

  /**
   * Only exposed as constants; decoding leaves absent fields null instead of filling these in.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_PKG_NAME = "";

  public static final Integer DEFAULT_ENTRANCE_ID = 0;

  /**
   * 游戏id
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
   * 游戏包名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_pkg_name;

  /**
   * 入口id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer entrance_id;

  public StartGame(String game_id, Long room_id, String game_pkg_name, Integer entrance_id) {
    // Delegates with an empty unknown-field buffer.
    this(game_id, room_id, game_pkg_name, entrance_id, ByteString.EMPTY);
  }

  public StartGame(String game_id, Long room_id, String game_pkg_name, Integer entrance_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.room_id = room_id;
    this.game_pkg_name = game_pkg_name;
    this.entrance_id = entrance_id;
  }

  @Override
  public Builder newBuilder() {
    // Carries unknown fields into the builder too, so an unmodified copy re-encodes to the same
    // bytes.
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.room_id = room_id;
    builder.game_pkg_name = game_pkg_name;
    builder.entrance_id = entrance_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartGame)) return false;
    StartGame o = (StartGame) other;
    // Unrecognised bytes count toward equality, so two messages with the same four known values
    // can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_pkg_name, o.game_pkg_name)
        && Internal.equals(entrance_id, o.entrance_id);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; a real hash of 0 is
    // indistinguishable from "not computed" and gets redone.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With only entrance_id = 2 set the result is the unknown-field hash times 37^4 plus 2,
      // since Integer hashes to its own value and that field is added last.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_pkg_name != null ? game_pkg_name.hashCode() : 0);
      result = result * 37 + (entrance_id != null ? entrance_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_pkg_name != null) builder.append(", game_pkg_name=").append(game_pkg_name);
    if (entrance_id != null) builder.append(", entrance_id=").append(entrance_id);
    // Null fields are skipped, so game_id "x" alone prints "StartGame{game_id=x}" and an empty
    // message prints "StartGame{}".
    return builder.replace(0, 2, "StartGame{").append('}').toString();
  }

  /**
   * Setters return this for chaining and perform no validation; any field may stay null.
   */
  public static final class Builder extends Message.Builder<StartGame, Builder> {
    public String game_id;

    public Long room_id;

    public String game_pkg_name;

    public Integer entrance_id;

    public Builder() {
    }

    /**
     * 游戏id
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

    /**
     * 游戏包名
     */
    public Builder game_pkg_name(String game_pkg_name) {
      this.game_pkg_name = game_pkg_name;
      return this;
    }

    /**
     * 入口id
     */
    public Builder entrance_id(Integer entrance_id) {
      this.entrance_id = entrance_id;
      return this;
    }

    @Override
    public StartGame build() {
      // buildUnknownFields returns what was added during decoding or copying.
      return new StartGame(game_id, room_id, game_pkg_name, entrance_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartGame extends ProtoAdapter<StartGame> {
    public ProtoAdapter_StartGame() {
      super(FieldEncoding.LENGTH_DELIMITED, StartGame.class);
    }

    @Override
    public int encodedSize(StartGame value) {
      // Must equal what encode writes: game_id "ab" costs a tag byte, a length byte and 2 data
      // bytes, 4 in all, while entrance_id = -1 is sign-extended to a 10-byte varint, 11 bytes
      // with its tag.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.game_pkg_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.game_pkg_name) : 0)
          + (value.entrance_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.entrance_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartGame value) throws IOException {
      // Null fields are left off the wire, and the others go out in tag order.
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      if (value.game_pkg_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.game_pkg_name);
      if (value.entrance_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.entrance_id);
      // Unknown bytes come after all known fields regardless of where they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and the token ties them together.
      long token = reader.beginMessage();
      // Loops until nextTag reports -1; if a tag appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.game_pkg_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.entrance_id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 4 are decoded raw by wire type and stored, so they are written
            // back out on the next encode.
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
    public StartGame redact(StartGame value) {
      // All four values stay since none is marked redacted; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

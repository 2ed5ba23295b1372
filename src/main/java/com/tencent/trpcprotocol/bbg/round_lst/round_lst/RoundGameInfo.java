/*
 * Defines an immutable protobuf message for one game round, with six optional fields and any
 * unknown fields read from the wire, built on the Wire library. Instances come from the
 * constructors, from the nested Builder, or from the nested adapter's decode, which fills a
 * Builder tag by tag and then calls build. The adapter's encodedSize and encode walk the same six
 * fields in tag order and skip nulls, so the two must stay in step. Unknown fields are kept
 * through newBuilder, equals, hashCode and encode, and only redact drops them.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoundGameInfo extends Message<RoundGameInfo, RoundGameInfo.Builder> {
  /**
   * One shared adapter is handed to every instance through the superclass constructor, and all
   * sizing, encoding and decoding of this type goes through it.
   */
  public static final ProtoAdapter<RoundGameInfo> ADAPTER = new ProtoAdapter_RoundGameInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads the DEFAULT_ constants, so an unset field stays null rather than
   * taking its default value.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final String DEFAULT_MAP_ID = "";

  public static final Long DEFAULT_BEGIN_TIME = 0L;

  /**
   * Encoded as an unsigned 64-bit varint, so a negative Long is written as its two's-complement
   * bits and decodes back to the same negative Long.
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

  /**
   * 游戏模式
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  /**
   * 地图
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String map_id;

  /**
   * 回合开始时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long begin_time;

  public RoundGameInfo(Long room_id, String game_id, String round_id, Integer game_mode,
      String map_id, Long begin_time) {
    // Starts with no unknown fields, so a message built this way encodes only the known fields.
    this(room_id, game_id, round_id, game_mode, map_id, begin_time, ByteString.EMPTY);
  }

  public RoundGameInfo(Long room_id, String game_id, String round_id, Integer game_mode,
      String map_id, Long begin_time, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; any field may be null, which means
    // absent and is never written out.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
    this.game_mode = game_mode;
    this.map_id = map_id;
    this.begin_time = begin_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    builder.game_mode = game_mode;
    builder.map_id = map_id;
    builder.begin_time = begin_time;
    // Re-adding the unknown bytes lets build() reproduce them, so a copy made through the builder
    // still encodes the same extra fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundGameInfo)) return false;
    RoundGameInfo o = (RoundGameInfo) other;
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // leftover wire data are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(map_id, o.map_id)
        && Internal.equals(begin_time, o.begin_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call; each field is folded in with multiplier 37
    // and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (map_id != null ? map_id.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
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
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (map_id != null) builder.append(", map_id=").append(map_id);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    // Each set field was appended with a leading comma and space, and replace swaps the first two
    // characters for the prefix: with only room_id=5 set, ", room_id=5" becomes
    // "RoundGameInfo{room_id=5}", and with nothing set the empty buffer becomes "RoundGameInfo{}"
    // because replace clamps its end to the length.
    return builder.replace(0, 2, "RoundGameInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this for chaining; fields left null stay absent in the
   * built message.
   */
  public static final class Builder extends Message.Builder<RoundGameInfo, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

    public Integer game_mode;

    public String map_id;

    public Long begin_time;

    public Builder() {
    }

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

    /**
     * 游戏模式
     */
    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    /**
     * 地图
     */
    public Builder map_id(String map_id) {
      this.map_id = map_id;
      return this;
    }

    /**
     * 回合开始时间
     */
    public Builder begin_time(Long begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    @Override
    public RoundGameInfo build() {
      // Passes along any unknown fields added while decoding or copying, so they survive into the
      // new instance.
      return new RoundGameInfo(room_id, game_id, round_id, game_mode, map_id, begin_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoundGameInfo extends ProtoAdapter<RoundGameInfo> {
    public ProtoAdapter_RoundGameInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RoundGameInfo.class);
    }

    @Override
    public int encodedSize(RoundGameInfo value) {
      // Must match encode field for field, since the length prefix written before an embedded
      // message comes from this size. Example: room_id 5 costs one tag byte plus one varint byte,
      // 2 bytes, and game_id "ab" costs tag, length and two characters, 4 bytes, for 6 plus the
      // unknown bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) :
          0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) :
          0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) :
          0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.game_mode) :
          0)
          + (value.map_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.map_id) : 0)
          + (value.begin_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.begin_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoundGameInfo value) throws IOException {
      // Fields go out in tag order and null ones are skipped entirely, so a reader cannot tell an
      // unset field from one never sent.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.game_mode);
      if (value.map_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.map_id);
      if (value.begin_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.begin_time);
      // Unknown bytes already carry their own tags and are appended after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundGameInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits the reader to this message's bytes and returns a token that endMessage
      // needs to restore the outer limit; nextTag returns -1 once those bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites, so the last value read wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.map_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.begin_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw by its wire type and kept on the builder, so
            // re-encoding the result passes it through unchanged.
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
    public RoundGameInfo redact(RoundGameInfo value) {
      // No field here is marked for redaction, so every known field is kept and only the unknown
      // bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

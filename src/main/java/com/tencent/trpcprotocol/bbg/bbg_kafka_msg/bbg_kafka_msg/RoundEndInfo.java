/*
 * Holds one immutable protobuf message with eight optional scalar fields (strings, unsigned 64-bit
 * values and int32 values) and a repeated list of PlayerEndInfo messages. Builder collects the
 * values, including a list that decode appends to directly, and build() passes them to the
 * constructor, which freezes the list. ADAPTER writes each scalar only when it is non-null, then
 * one tag-9 record per list element, then any retained unknown fields; decode reverses this and
 * keeps tags it does not recognise. Equality and hashing cover the list and the unknown fields as
 * well as the scalars.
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
import java.util.List;

import okio.ByteString;

public final class RoundEndInfo extends Message<RoundEndInfo, RoundEndInfo.Builder> {
  public static final ProtoAdapter<RoundEndInfo> ADAPTER = new ProtoAdapter_RoundEndInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied by the constructors or the decoder in this class;
   * absent scalars stay null.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_GAME_RESULT = 0;

  public static final Integer DEFAULT_MODE = 0;

  public static final Integer DEFAULT_MAP = 0;

  public static final Integer DEFAULT_GLEVEL = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_result;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mode;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer map;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer glevel;

  /**
   * Repeated message field holding zero or more PlayerEndInfo entries in wire order, read-only
   * once the message is built.
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.PlayerEndInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlayerEndInfo> player_einfos;

  public RoundEndInfo(String game_id, Long room_id, String round_id, Long timestamp,
      Integer game_result, Integer mode, Integer map, Integer glevel,
      List<PlayerEndInfo> player_einfos) {
    this(game_id, room_id, round_id, timestamp, game_result, mode, map, glevel, player_einfos, ByteString.EMPTY);
  }

  public RoundEndInfo(String game_id, Long room_id, String round_id, Long timestamp,
      Integer game_result, Integer mode, Integer map, Integer glevel,
      List<PlayerEndInfo> player_einfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.room_id = room_id;
    this.round_id = round_id;
    this.timestamp = timestamp;
    this.game_result = game_result;
    this.mode = mode;
    this.map = map;
    this.glevel = glevel;
    // Unlike the scalars, the list is stored as an immutable copy, so later edits to the caller's
    // list, such as a Builder's, cannot change this message.
    this.player_einfos = Internal.immutableCopyOf("player_einfos", player_einfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.room_id = room_id;
    builder.round_id = round_id;
    builder.timestamp = timestamp;
    builder.game_result = game_result;
    builder.mode = mode;
    builder.map = map;
    builder.glevel = glevel;
    // The builder gets its own mutable copy rather than the message's frozen list, so adding to
    // builder.player_einfos afterwards is allowed and leaves this message untouched.
    builder.player_einfos = Internal.copyOf("player_einfos", player_einfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoundEndInfo)) return false;
    RoundEndInfo o = (RoundEndInfo) other;
    // The list is compared with List.equals, so the same players in a different order make the
    // messages unequal; unknown fields count as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(game_result, o.game_result)
        && Internal.equals(mode, o.mode)
        && Internal.equals(map, o.map)
        && Internal.equals(glevel, o.glevel)
        && player_einfos.equals(o.player_einfos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (game_result != null ? game_result.hashCode() : 0);
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (map != null ? map.hashCode() : 0);
      result = result * 37 + (glevel != null ? glevel.hashCode() : 0);
      // The list hash also depends on element order, matching equals; the result is cached in the
      // inherited hashCode field, with 0 meaning not yet computed.
      result = result * 37 + player_einfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (game_result != null) builder.append(", game_result=").append(game_result);
    if (mode != null) builder.append(", mode=").append(mode);
    if (map != null) builder.append(", map=").append(map);
    if (glevel != null) builder.append(", glevel=").append(glevel);
    // An empty list is left out just like a null scalar; with only game_id=g set and no players,
    // the text is RoundEndInfo{game_id=g}.
    if (!player_einfos.isEmpty()) builder.append(", player_einfos=").append(player_einfos);
    return builder.replace(0, 2, "RoundEndInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoundEndInfo, Builder> {
    public String game_id;

    public Long room_id;

    public String round_id;

    public Long timestamp;

    public Integer game_result;

    public Integer mode;

    public Integer map;

    public Integer glevel;

    public List<PlayerEndInfo> player_einfos;

    public Builder() {
      // Starting with a mutable list lets decode append players at tag 9 directly, without calling
      // the player_einfos setter first.
      player_einfos = Internal.newMutableList();
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder game_result(Integer game_result) {
      this.game_result = game_result;
      return this;
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public Builder map(Integer map) {
      this.map = map;
      return this;
    }

    public Builder glevel(Integer glevel) {
      this.glevel = glevel;
      return this;
    }

    public Builder player_einfos(List<PlayerEndInfo> player_einfos) {
      // Null elements are rejected here; the caller's list is then stored as given, not copied, so
      // it replaces anything added before, and later edits to it before build() are seen.
      Internal.checkElementsNotNull(player_einfos);
      this.player_einfos = player_einfos;
      return this;
    }

    @Override
    public RoundEndInfo build() {
      // Unknown fields gathered during decode are attached here, and the constructor freezes the
      // list, so the builder can keep changing without affecting the built message.
      return new RoundEndInfo(game_id, room_id, round_id, timestamp, game_result, mode, map, glevel, player_einfos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoundEndInfo extends ProtoAdapter<RoundEndInfo> {
    public ProtoAdapter_RoundEndInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoundEndInfo.class);
    }

    /**
     * Must equal exactly what encode writes, with the same null checks and the same tags; the list
     * adapter adds nothing for an empty list.
     */
    @Override
    public int encodedSize(RoundEndInfo value) {
      int size = 0;
      if (value.game_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id);
      if (value.room_id != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id);
      if (value.round_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id);
      if (value.timestamp != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp);
      // INT32 values are plain varints, so a negative value such as -1 takes ten bytes plus the
      // one tag byte, eleven in total.
      if (value.game_result != null) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.game_result);
      if (value.mode != null) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.mode);
      if (value.map != null) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.map);
      if (value.glevel != null) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.glevel);
      size += PlayerEndInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.player_einfos);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RoundEndInfo value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
      if (value.game_result != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.game_result);
      if (value.mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.mode);
      if (value.map != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.map);
      if (value.glevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.glevel);
      // Each player is written as its own tag-9 record in list order, after the scalar fields and
      // before the unknown bytes.
      PlayerEndInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.player_einfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoundEndInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must get back once nextTag reports -1, which
      // closes this message's byte range.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.game_result(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.map(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.glevel(ProtoAdapter.INT32.decode(reader)); break;
          // Unlike the scalar cases, where a repeated tag overwrites the earlier value, each tag-9
          // record appends one player, so list order follows wire order.
          case 9: builder.player_einfos.add(PlayerEndInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type, which consumes the
            // bytes and keeps them so encode can write them back.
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
    public RoundEndInfo redact(RoundEndInfo value) {
      Builder builder = value.newBuilder();
      // Each player entry is replaced by its own redacted form through PlayerEndInfo's adapter,
      // then unknown fields are dropped; the scalar fields here are not marked for redaction and
      // are kept.
      Internal.redactElements(builder.player_einfos, PlayerEndInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * An immutable protobuf message describing the game set up in a room: game and round ids, a
 * numeric mode, a map id, a team mode drawn from GameTeamMode, a player capacity and a cover
 * string, each null when absent. Values go into Builder, and build() freezes them together with
 * any unrecognised field bytes; newBuilder() reverses this so a copy can be changed. ADAPTER
 * encodes only the non-null fields, in tag order 1 to 7, followed by the saved unknown bytes.
 * Decode rebuilds the message through a Builder, and a team-mode code that GameTeamMode cannot map
 * is kept as an unknown field instead of failing the whole message.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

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
 * RoomGame 房间游戏与模式
 */
public final class RoomGame extends Message<RoomGame, RoomGame.Builder> {
  /**
   * The one codec shared by every RoomGame and passed to the superclass by each constructor; its
   * encodedSize and encode must stay in step.
   */
  public static final ProtoAdapter<RoomGame> ADAPTER = new ProtoAdapter_RoomGame();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * Zero value for game_mode, kept as a constant only; a message decoded without tag 2 holds null,
   * not 0.
   */
  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_MAP_ID = "";

  /**
   * Default team mode as a constant; decoding and build leave team_mode null when tag 5 is missing
   * or holds a code GameTeamMode lacks.
   */
  public static final GameTeamMode DEFAULT_TEAM_MODE = GameTeamMode.GAME_TEAM_MODE_NONE;

  public static final Integer DEFAULT_CAPACITY = 0;

  public static final String DEFAULT_COVER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * A signed int32, so a negative mode still encodes but takes the full ten-byte varint on the
   * wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  /**
   * 轮次id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String map_id;

  /**
   * Read through GameTeamMode's codec; a code that enum does not define never lands in this field
   * and is instead kept with the unknown fields by decode.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameTeamMode#ADAPTER"
  )
  public final GameTeamMode team_mode;

  /**
   * A uint32 held in a signed Integer, so capacities above Integer.MAX_VALUE read back as negative
   * numbers.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer capacity;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  public RoomGame(String game_id, Integer game_mode, String round_id, String map_id,
      GameTeamMode team_mode, Integer capacity, String cover) {
    this(game_id, game_mode, round_id, map_id, team_mode, capacity, cover, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored as given; the seven-argument constructor passes
   * ByteString.EMPTY, so messages built that way carry none.
   */
  public RoomGame(String game_id, Integer game_mode, String round_id, String map_id,
      GameTeamMode team_mode, Integer capacity, String cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_mode = game_mode;
    this.round_id = round_id;
    this.map_id = map_id;
    this.team_mode = team_mode;
    this.capacity = capacity;
    this.cover = cover;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.round_id = round_id;
    builder.map_id = map_id;
    builder.team_mode = team_mode;
    builder.capacity = capacity;
    builder.cover = cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomGame)) return false;
    RoomGame o = (RoomGame) other;
    // Unknown bytes are compared first and count toward equality, so a team-mode code kept as
    // unknown makes two otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(map_id, o.map_id)
        && Internal.equals(team_mode, o.team_mode)
        && Internal.equals(capacity, o.capacity)
        && Internal.equals(cover, o.cover);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 37 plus its hash, with null counting as 0, in declaration
    // order; the result is cached in the inherited slot, where 0 means not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (map_id != null ? map_id.hashCode() : 0);
      result = result * 37 + (team_mode != null ? team_mode.hashCode() : 0);
      result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (map_id != null) builder.append(", map_id=").append(map_id);
    if (team_mode != null) builder.append(", team_mode=").append(team_mode);
    if (capacity != null) builder.append(", capacity=").append(capacity);
    if (cover != null) builder.append(", cover=").append(cover);
    // Present fields each start with ", " and replace turns the first two characters into the
    // header, e.g. game_id=g and capacity=4 give "RoomGame{game_id=g, capacity=4}", while no
    // fields give "RoomGame{}".
    return builder.replace(0, 2, "RoomGame{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomGame, Builder> {
    public String game_id;

    public Integer game_mode;

    /**
     * 轮次id
     */
    public String round_id;

    public String map_id;

    public GameTeamMode team_mode;

    public Integer capacity;

    public String cover;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder map_id(String map_id) {
      this.map_id = map_id;
      return this;
    }

    public Builder team_mode(GameTeamMode team_mode) {
      this.team_mode = team_mode;
      return this;
    }

    public Builder capacity(Integer capacity) {
      this.capacity = capacity;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    @Override
    public RoomGame build() {
      // buildUnknownFields gathers everything added through addUnknownField, including an unmapped
      // team-mode code saved during decode.
      return new RoomGame(game_id, game_mode, round_id, map_id, team_mode, capacity, cover, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomGame extends ProtoAdapter<RoomGame> {
    public ProtoAdapter_RoomGame() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomGame.class);
    }

    @Override
    public int encodedSize(RoomGame value) {
      // Sums the tagged size of each non-null field plus the raw length of the unknown bytes,
      // matching exactly what encode writes.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.game_mode) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0)
          + (value.map_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.map_id) : 0)
          + (value.team_mode != null ? GameTeamMode.ADAPTER.encodedSizeWithTag(5, value.team_mode) : 0)
          + (value.capacity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.capacity) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.cover) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomGame value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.game_mode);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.map_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.map_id);
      // Writes the enum's code as a varint under tag 5; a team mode that decode could not map was
      // never stored here and goes out with the unknown bytes instead.
      if (value.team_mode != null) GameTeamMode.ADAPTER.encodeWithTag(writer, 5, value.team_mode);
      if (value.capacity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.capacity);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cover);
      // Unknown bytes always follow tags 1 to 7, so a round trip keeps their content but may move
      // them after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.map_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            // If GameTeamMode has no constant for the code read, the exception carries that code,
            // which is stored as an unknown varint on tag 5 so re-encoding writes the same number
            // back while team_mode stays null.
            try {
              builder.team_mode(GameTeamMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.capacity(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept, so fields that this class
            // does not know about survive a decode and re-encode.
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
    public RoomGame redact(RoomGame value) {
      // No field is marked for redaction, so the redacted copy keeps all seven values and drops
      // only the unknown fields, including any saved team-mode code.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

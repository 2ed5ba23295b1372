/*
 * Describes one seat as an immutable protobuf message: its number, a PositionStatus, the Player in
 * it and a PlayerTeam, plus any unrecognized fields. Builder collects values, and build hands them
 * with the unknown bytes to the full constructor. ProtoAdapter_Position sizes and writes non-null
 * fields in tag order, followed by the unknown bytes. Its decode reads tags until the message ends
 * and uses Player's own adapter for tag 3. Nothing here ties status to whether player is set, so
 * any combination is stored as given.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.PlayerTeam;

import java.io.IOException;

import okio.ByteString;

public final class Position extends Message<Position, Position.Builder> {
  public static final ProtoAdapter<Position> ADAPTER = new ProtoAdapter_Position();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by build or decode; an absent field stays null.
   */
  public static final Integer DEFAULT_POS = 0;

  public static final PositionStatus DEFAULT_STATUS = PositionStatus.POSITION_STATUS_NOBODY;

  public static final PlayerTeam DEFAULT_TEAM = PlayerTeam.PLAYER_TEAM_NONE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pos;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.PositionStatus#ADAPTER"
  )
  public final PositionStatus status;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.Player#ADAPTER"
  )
  public final Player player;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.PlayerTeam#ADAPTER"
  )
  public final PlayerTeam team;

  /**
   * Starts with no unknown fields; decode reaches the longer constructor through Builder so it can
   * carry them.
   */
  public Position(Integer pos, PositionStatus status, Player player, PlayerTeam team) {
    this(pos, status, player, team, ByteString.EMPTY);
  }

  public Position(Integer pos, PositionStatus status, Player player, PlayerTeam team,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pos = pos;
    this.status = status;
    this.player = player;
    this.team = team;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pos = pos;
    builder.status = status;
    builder.player = player;
    builder.team = team;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Position)) return false;
    Position o = (Position) other;
    // Equality includes the nested Player and the unknown bytes, so it compares the whole message
    // tree.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pos, o.pos)
        && Internal.equals(status, o.status)
        && Internal.equals(player, o.player)
        && Internal.equals(team, o.team);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field of Message, with 0 meaning not computed; the nested player's
    // own hashCode is folded in with the same multiply-by-37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (player != null ? player.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pos != null) builder.append(", pos=").append(pos);
    if (status != null) builder.append(", status=").append(status);
    if (player != null) builder.append(", player=").append(player);
    if (team != null) builder.append(", team=").append(team);
    // Drops the leading ", " of the first present field; a Position with nothing set prints
    // "Position{}".
    return builder.replace(0, 2, "Position{").append('}').toString();
  }

  public static final class ProtoAdapter_Position extends ProtoAdapter<Position> {
    public ProtoAdapter_Position() {
      super(FieldEncoding.LENGTH_DELIMITED, Position.class);
    }

    @Override
    public int encodedSize(Position value) {
      // Sums each non-null field's size with its tag plus the unknown byte count; the player term
      // covers Player's full encoded size plus its length prefix, since nested messages are
      // length-delimited.
      return (value.pos != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pos) : 0)
          + (value.status != null ? PositionStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.player != null ? Player.ADAPTER.encodedSizeWithTag(3, value.player) : 0)
          + (value.team != null ? PlayerTeam.ADAPTER.encodedSizeWithTag(4, value.team) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Position value) throws IOException {
      if (value.pos != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pos);
      if (value.status != null) PositionStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 3, value.player);
      if (value.team != null) PlayerTeam.ADAPTER.encodeWithTag(writer, 4, value.team);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Position decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              // Both enum fields handle an unrecognized number the same way: it is stored as an
              // unknown varint under its own tag (2 here, 4 for team), and the typed field stays
              // null.
              builder.status(PositionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.player(Player.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.team(PlayerTeam.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are copied with their original wire encoding so encode can write
            // them back, after the known fields.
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
    public Position redact(Position value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the player, which in turn redacts its User; pos, status and team
      // are kept, and unknown fields are cleared at this level.
      if (builder.player != null) builder.player = Player.ADAPTER.redact(builder.player);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Position, Builder> {
    public Integer pos;

    public PositionStatus status;

    public Player player;

    public PlayerTeam team;

    public Builder() {
    }

    public Builder pos(Integer pos) {
      this.pos = pos;
      return this;
    }

    public Builder status(PositionStatus status) {
      this.status = status;
      return this;
    }

    public Builder player(Player player) {
      this.player = player;
      return this;
    }

    public Builder team(PlayerTeam team) {
      this.team = team;
      return this;
    }

    @Override
    public Position build() {
      return new Position(pos, status, player, team, super.buildUnknownFields());
    }
  }
}

/*
 * Snapshot of a room: its info, the positions of its users, the selected game, the current quick
 * barrages and a game rank list. The two repeated fields live as copies in the message and as
 * mutable lists in the Builder; newBuilder and build copy between them, so editing a builder never
 * reaches an existing message. The adapter writes each list element as its own tagged record, and
 * decode appends them in wire order; nested messages go through their own adapters, and
 * unrecognized tags are kept as unknown fields.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 房间所有信息
 */
public final class RoomAllInfo extends Message<RoomAllInfo, RoomAllInfo.Builder> {
  public static final ProtoAdapter<RoomAllInfo> ADAPTER = new ProtoAdapter_RoomAllInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 房间内信息
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomInfo#ADAPTER"
  )
  public final RoomInfo room;

  /**
   * 房间的用户信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.Position#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Position> positions;

  /**
   * 当前选择游戏信息
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo#ADAPTER"
  )
  public final GameInfo game_info;

  /**
   * 房间当前快捷弹幕
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.QuickBarrage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QuickBarrage> barrages;

  /**
   * 游戏排行榜
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo#ADAPTER"
  )
  public final GameRankListInfo game_rank_list_info;

  public RoomAllInfo(RoomInfo room, List<Position> positions, GameInfo game_info, List<QuickBarrage> barrages,
      GameRankListInfo game_rank_list_info) {
    this(room, positions, game_info, barrages, game_rank_list_info, ByteString.EMPTY);
  }

  public RoomAllInfo(RoomInfo room, List<Position> positions, GameInfo game_info, List<QuickBarrage> barrages,
      GameRankListInfo game_rank_list_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
    // The lists are copied, so later changes to the caller's or builder's list do not show here;
    // equals, hashCode and toString call the lists without null checks, so a built message must
    // hold non-null lists.
    this.positions = Internal.immutableCopyOf("positions", positions);
    this.game_info = game_info;
    this.barrages = Internal.immutableCopyOf("barrages", barrages);
    this.game_rank_list_info = game_rank_list_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    // Mutable copies let a caller add or remove elements through the builder while this message
    // keeps its own lists.
    builder.positions = Internal.copyOf("positions", positions);
    builder.game_info = game_info;
    builder.barrages = Internal.copyOf("barrages", barrages);
    builder.game_rank_list_info = game_rank_list_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomAllInfo)) return false;
    RoomAllInfo o = (RoomAllInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room)
        && positions.equals(o.positions)
        && Internal.equals(game_info, o.game_info)
        && barrages.equals(o.barrages)
        && Internal.equals(game_rank_list_info, o.game_rank_list_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room != null ? room.hashCode() : 0);
      // An empty list still contributes its hash (1 for an empty java.util list) rather than 0 as
      // a null singular field does.
      result = result * 37 + positions.hashCode();
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + barrages.hashCode();
      result = result * 37 + (game_rank_list_info != null ? game_rank_list_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room != null) builder.append(", room=").append(room);
    // Empty lists are left out like null fields: a snapshot with only room set prints as
    // "RoomAllInfo{room=...}".
    if (!positions.isEmpty()) builder.append(", positions=").append(positions);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (!barrages.isEmpty()) builder.append(", barrages=").append(barrages);
    if (game_rank_list_info != null) builder.append(", game_rank_list_info=").append(game_rank_list_info);
    return builder.replace(0, 2, "RoomAllInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomAllInfo, Builder> {
    public RoomInfo room;

    public List<Position> positions;

    public GameInfo game_info;

    public List<QuickBarrage> barrages;

    public GameRankListInfo game_rank_list_info;

    public Builder() {
      // Both lists start empty and mutable so decode can add to them directly and a fresh builder
      // never hands null lists to build.
      positions = Internal.newMutableList();
      barrages = Internal.newMutableList();
    }

    /**
     * 房间内信息
     */
    public Builder room(RoomInfo room) {
      this.room = room;
      return this;
    }

    /**
     * 房间的用户信息
     */
    public Builder positions(List<Position> positions) {
      // Null elements are checked at the setter; the list is kept by reference until build copies
      // it, so edits made to it after this call and before build still show up.
      Internal.checkElementsNotNull(positions);
      this.positions = positions;
      return this;
    }

    /**
     * 当前选择游戏信息
     */
    public Builder game_info(GameInfo game_info) {
      this.game_info = game_info;
      return this;
    }

    /**
     * 房间当前快捷弹幕
     */
    public Builder barrages(List<QuickBarrage> barrages) {
      Internal.checkElementsNotNull(barrages);
      this.barrages = barrages;
      return this;
    }

    /**
     * 游戏排行榜
     */
    public Builder game_rank_list_info(GameRankListInfo game_rank_list_info) {
      this.game_rank_list_info = game_rank_list_info;
      return this;
    }

    @Override
    public RoomAllInfo build() {
      // Because build copies the lists, the same builder can be changed and built again without
      // altering messages it already produced.
      return new RoomAllInfo(room, positions, game_info, barrages, game_rank_list_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomAllInfo extends ProtoAdapter<RoomAllInfo> {
    public ProtoAdapter_RoomAllInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomAllInfo.class);
    }

    @Override
    public int encodedSize(RoomAllInfo value) {
      return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + Position.ADAPTER.asRepeated().encodedSizeWithTag(2, value.positions)
          + (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(3, value.game_info) : 0)
          + QuickBarrage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.barrages)
          + (value.game_rank_list_info != null ? GameRankListInfo.ADAPTER.encodedSizeWithTag(5, value.game_rank_list_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomAllInfo value) throws IOException {
      if (value.room != null) RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
      // Lists are written without a null check, each element as a separate tag-2 or tag-4 record;
      // an empty list writes nothing.
      Position.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.positions);
      if (value.game_info != null) GameInfo.ADAPTER.encodeWithTag(writer, 3, value.game_info);
      QuickBarrage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.barrages);
      if (value.game_rank_list_info != null) GameRankListInfo.ADAPTER.encodeWithTag(writer, 5, value.game_rank_list_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomAllInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.room(RoomInfo.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 record holds one Position and is appended in arrival order, so records
            // for A, B, A give a three-element list A, B, A.
            builder.positions.add(Position.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.game_info(GameInfo.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.barrages.add(QuickBarrage.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            // A repeated singular tag such as 1, 3 or 5 overwrites through its setter, so only the
            // last occurrence is kept.
            builder.game_rank_list_info(GameRankListInfo.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the scope opened by beginMessage makes the reader continue in the enclosing
      // message after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomAllInfo redact(RoomAllInfo value) {
      Builder builder = value.newBuilder();
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      // Elements are redacted in place inside the builder's copy; the original message's lists
      // stay unchanged because newBuilder copied them.
      Internal.redactElements(builder.positions, Position.ADAPTER);
      if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
      Internal.redactElements(builder.barrages, QuickBarrage.ADAPTER);
      if (builder.game_rank_list_info != null) builder.game_rank_list_info = GameRankListInfo.ADAPTER.redact(builder.game_rank_list_info);
      // Unknown fields are dropped last so the redacted snapshot holds only the five declared
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

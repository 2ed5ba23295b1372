/*
 * Request that reports room statistics for one player in one room, carrying a room id, a Player
 * and a RoomStats, plus the package, service and method names that name the call. Instances are
 * immutable; edits go through newBuilder, the setters and build. The nested adapter converts to
 * and from protobuf bytes, hands the Player and RoomStats fields to their own adapters, and keeps
 * tags it does not list as unknown fields so re-encoding preserves them.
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
 * 上报房间统计数据请求
 */
public final class ReportRoomStatsReq extends Message<ReportRoomStatsReq, ReportRoomStatsReq.Builder> {
  public static final String PB_METHOD_NAME = "ReportRoomStats";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReportRoomStatsReq> ADAPTER = new ProtoAdapter_ReportRoomStatsReq();

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 玩家信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.Player#ADAPTER"
  )
  public final Player player;

  /**
   * 房间统计数据
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomStats#ADAPTER"
  )
  public final RoomStats room_stats;

  public ReportRoomStatsReq(Long room_id, Player player, RoomStats room_stats) {
    this(room_id, player, room_stats, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no checks; any field may be null, and encode treats null as
   * absent.
   */
  public ReportRoomStatsReq(Long room_id, Player player, RoomStats room_stats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.player = player;
    this.room_stats = room_stats;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.player = player;
    builder.room_stats = room_stats;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportRoomStatsReq)) return false;
    ReportRoomStatsReq o = (ReportRoomStatsReq) other;
    // Unknown fields take part in equality, so two requests with the same three fields but
    // different extra bytes are not equal; Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(player, o.player)
        && Internal.equals(room_stats, o.room_stats);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, null counting as 0; with room_id 5 and the
      // other two null the result is ((h*37+5)*37)*37, where h is the unknown-fields hash.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (player != null ? player.hashCode() : 0);
      result = result * 37 + (room_stats != null ? room_stats.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (player != null) builder.append(", player=").append(player);
    if (room_stats != null) builder.append(", room_stats=").append(room_stats);
    // Every present field starts with ", ", so replacing the first two characters swaps that
    // separator for the class name: room_id 5 alone gives "ReportRoomStatsReq{room_id=5}".
    return builder.replace(0, 2, "ReportRoomStatsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportRoomStatsReq, Builder> {
    public Long room_id;

    public Player player;

    public RoomStats room_stats;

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
     * 玩家信息
     */
    public Builder player(Player player) {
      this.player = player;
      return this;
    }

    /**
     * 房间统计数据
     */
    public Builder room_stats(RoomStats room_stats) {
      this.room_stats = room_stats;
      return this;
    }

    @Override
    public ReportRoomStatsReq build() {
      // build performs no validation, so a request with every field null is allowed and encodes to
      // just its unknown bytes.
      return new ReportRoomStatsReq(room_id, player, room_stats, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportRoomStatsReq extends ProtoAdapter<ReportRoomStatsReq> {
    public ProtoAdapter_ReportRoomStatsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportRoomStatsReq.class);
    }

    @Override
    public int encodedSize(ReportRoomStatsReq value) {
      // Has to stay in step with encode: each present field adds its tagged size, absent fields
      // add 0, and the unknown bytes are counted last.
      return (value.room_id != null ? UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.player != null ? Player.ADAPTER.encodedSizeWithTag(2, value.player) : 0)
          + (value.room_stats != null ? RoomStats.ADAPTER.encodedSizeWithTag(3, value.room_stats) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportRoomStatsReq value) throws IOException {
      if (value.room_id != null) UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 2, value.player);
      if (value.room_stats != null) RoomStats.ADAPTER.encodeWithTag(writer, 3, value.room_stats);
      // Unknown bytes are appended verbatim after the known fields, in the same order encodedSize
      // counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportRoomStatsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up; if a tag appears
      // twice, the setter overwrites, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // uint64 values of 2^63 and above arrive as negative Long values, since Java's long is
            // signed.
            builder.room_id(UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.player(Player.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.room_stats(RoomStats.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's scope, so a nested
      // read returns the reader to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportRoomStatsReq redact(ReportRoomStatsReq value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted, by their own adapters; room_id is kept, and unknown
      // fields are dropped below.
      if (builder.player != null) builder.player = Player.ADAPTER.redact(builder.player);
      if (builder.room_stats != null) builder.room_stats = RoomStats.ADAPTER.redact(builder.room_stats);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

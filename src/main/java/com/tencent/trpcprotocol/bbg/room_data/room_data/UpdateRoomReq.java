/*
 * Defines a protobuf request message with 22 optional fields, plus its wire adapter and a mutable
 * builder; its constants tie it to the UpdateRoom method of the RoomData service in package
 * trpc.bbg.room_data. Callers fill a Builder, call build() to get an immutable UpdateRoomReq, and
 * the nested adapter writes the fields in tag order 1 to 22, then appends any unknown fields kept
 * from an earlier decode. Decoding runs the other way: the adapter reads tags into a fresh Builder
 * and builds the message once the bytes run out. Every field is nullable, and null means absent,
 * so it is neither encoded nor printed.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.google.bbg.protobuf.BoolValue;
import com.google.bbg.protobuf.StringValue;
import com.google.bbg.protobuf.UInt32Value;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameTeamMode;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType;

import java.io.IOException;

import okio.ByteString;

public final class UpdateRoomReq extends Message<UpdateRoomReq, UpdateRoomReq.Builder> {
  /**
   * The three PB_ strings name the method, protobuf package and service for this request; nothing
   * in this file reads them.
   */
  public static final String PB_METHOD_NAME = "UpdateRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "RoomData";

  /**
   * One shared adapter instance; each constructor hands it to the Message superclass, and it does
   * all sizing, encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<UpdateRoomReq> ADAPTER = new ProtoAdapter_UpdateRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied here: a field left unset stays null rather than
   * taking 0 or a NONE constant, so code that wants those defaults has to fall back to these
   * values itself.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final RoomStatus DEFAULT_STATUS = RoomStatus.ROOM_STATUS_NONE;

  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final GameTeamMode DEFAULT_TEAM_MODE = GameTeamMode.GAME_TEAM_MODE_NONE;

  public static final RoomType DEFAULT_TYPE = RoomType.ROOM_TYPE_NONE;

  /**
   * Encoded as an unsigned 64-bit varint but held in a signed Long, so an id above Long.MAX_VALUE
   * appears here as a negative number; the 64 bits survive a decode and re-encode unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Wrapped in a StringValue message rather than a plain string, so a null field, which is omitted
   * on the wire, differs from a wrapper holding an empty string, which is still written under tag
   * 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue name;

  /**
   * Same wrapper pattern for a boolean: null omits tag 3 entirely, while a wrapper holding false
   * is still written, so a reader can tell "not sent" from "sent as false".
   */
  @WireField(
      tag = 3,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue is_public;

  /**
   * Enum field; a number on the wire that has no constant leaves this null and the number is kept
   * among the unknown fields instead (see decode case 4).
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus#ADAPTER"
  )
  public final RoomStatus status;

  /**
   * Nested message written whole as length-delimited field 5; its own adapter sizes, encodes and
   * redacts it.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo#ADAPTER"
  )
  public final LiveInfo live_info;

  @WireField(
      tag = 6,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue is_live;

  /**
   * Unsigned 32-bit value in a wrapper message, so absence (null) is distinct from a wrapper
   * holding 0.
   */
  @WireField(
      tag = 7,
      adapter = "com.google.bbg.protobuf.UInt32Value#ADAPTER"
  )
  public final UInt32Value capacity;

  @WireField(
      tag = 8,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue game_id;

  /**
   * Plain int32, not a wrapper, so null is the only way to leave it out; a negative value takes
   * ten bytes on the wire because int32 is sign-extended to 64 bits before varint encoding.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  @WireField(
      tag = 10,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue round_id;

  @WireField(
      tag = 11,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue game_cover;

  @WireField(
      tag = 12,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue announcement;

  @WireField(
      tag = 13,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue map_id;

  /**
   * Enum with the same unknown-number handling as status, under tag 14.
   */
  @WireField(
      tag = 14,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameTeamMode#ADAPTER"
  )
  public final GameTeamMode team_mode;

  /**
   * Message type from this same package, encoded as length-delimited field 15.
   */
  @WireField(
      tag = 15,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.InnerCapacity#ADAPTER"
  )
  public final InnerCapacity inner_capacity;

  @WireField(
      tag = 16,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue uploaded_cover;

  @WireField(
      tag = 17,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue enable_mute_all;

  @WireField(
      tag = 18,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue disable_barrage;

  /**
   * Third enum field; unknown numbers under tag 19 go to the unknown fields as with status and
   * team_mode.
   */
  @WireField(
      tag = 19,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType#ADAPTER"
  )
  public final RoomType type;

  @WireField(
      tag = 20,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue enable_auto_invite;

  @WireField(
      tag = 21,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue virtual_anchor_recycled;

  @WireField(
      tag = 22,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue cloud_push_result;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY, so equals and hashCode see an empty unknown-field block.
   */
  public UpdateRoomReq(Long room_id, StringValue name, BoolValue is_public, RoomStatus status,
      LiveInfo live_info, BoolValue is_live, UInt32Value capacity, StringValue game_id,
      Integer game_mode, StringValue round_id, StringValue game_cover, StringValue announcement,
      StringValue map_id, GameTeamMode team_mode, InnerCapacity inner_capacity,
      StringValue uploaded_cover, BoolValue enable_mute_all, BoolValue disable_barrage,
      RoomType type, BoolValue enable_auto_invite, BoolValue virtual_anchor_recycled,
      BoolValue cloud_push_result) {
    this(room_id, name, is_public, status, live_info, is_live, capacity, game_id, game_mode, round_id, game_cover, announcement, map_id, team_mode, inner_capacity, uploaded_cover, enable_mute_all, disable_barrage, type, enable_auto_invite, virtual_anchor_recycled, cloud_push_result, ByteString.EMPTY);
  }

  public UpdateRoomReq(Long room_id, StringValue name, BoolValue is_public, RoomStatus status,
      LiveInfo live_info, BoolValue is_live, UInt32Value capacity, StringValue game_id,
      Integer game_mode, StringValue round_id, StringValue game_cover, StringValue announcement,
      StringValue map_id, GameTeamMode team_mode, InnerCapacity inner_capacity,
      StringValue uploaded_cover, BoolValue enable_mute_all, BoolValue disable_barrage,
      RoomType type, BoolValue enable_auto_invite, BoolValue virtual_anchor_recycled,
      BoolValue cloud_push_result, ByteString unknownFields) {
    // The superclass keeps the shared adapter and the unknown-field bytes; the assignments below
    // store each argument reference as given, with no null checks and no defaults, so a null
    // argument stays null.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.name = name;
    this.is_public = is_public;
    this.status = status;
    this.live_info = live_info;
    this.is_live = is_live;
    this.capacity = capacity;
    this.game_id = game_id;
    this.game_mode = game_mode;
    this.round_id = round_id;
    this.game_cover = game_cover;
    this.announcement = announcement;
    this.map_id = map_id;
    this.team_mode = team_mode;
    this.inner_capacity = inner_capacity;
    this.uploaded_cover = uploaded_cover;
    this.enable_mute_all = enable_mute_all;
    this.disable_barrage = disable_barrage;
    this.type = type;
    this.enable_auto_invite = enable_auto_invite;
    this.virtual_anchor_recycled = virtual_anchor_recycled;
    this.cloud_push_result = cloud_push_result;
  }

  /**
   * Copies every field reference and the unknown fields into a new Builder; editing that builder
   * and calling build() yields a new message while this one, whose fields are final, stays
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.name = name;
    builder.is_public = is_public;
    builder.status = status;
    builder.live_info = live_info;
    builder.is_live = is_live;
    builder.capacity = capacity;
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.round_id = round_id;
    builder.game_cover = game_cover;
    builder.announcement = announcement;
    builder.map_id = map_id;
    builder.team_mode = team_mode;
    builder.inner_capacity = inner_capacity;
    builder.uploaded_cover = uploaded_cover;
    builder.enable_mute_all = enable_mute_all;
    builder.disable_barrage = disable_barrage;
    builder.type = type;
    builder.enable_auto_invite = enable_auto_invite;
    builder.virtual_anchor_recycled = virtual_anchor_recycled;
    builder.cloud_push_result = cloud_push_result;
    // Without this the rebuilt message would drop every field whose tag this class has no member
    // for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRoomReq)) return false;
    UpdateRoomReq o = (UpdateRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(name, o.name)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(status, o.status)
        && Internal.equals(live_info, o.live_info)
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(capacity, o.capacity)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(game_cover, o.game_cover)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(map_id, o.map_id)
        && Internal.equals(team_mode, o.team_mode)
        && Internal.equals(inner_capacity, o.inner_capacity)
        && Internal.equals(uploaded_cover, o.uploaded_cover)
        && Internal.equals(enable_mute_all, o.enable_mute_all)
        && Internal.equals(disable_barrage, o.disable_barrage)
        && Internal.equals(type, o.type)
        && Internal.equals(enable_auto_invite, o.enable_auto_invite)
        && Internal.equals(virtual_anchor_recycled, o.virtual_anchor_recycled)
        && Internal.equals(cloud_push_result, o.cloud_push_result);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
    // message whose hash really comes out as 0 is just recomputed on each call, and since all
    // fields are final the cache never goes stale.
    int result = hashCode;
    if (result == 0) {
      // Each following line multiplies the running value by 37 and adds the next field's hash, or
      // 0 for null, in declaration order, with int overflow wrapping silently; e.g. a running
      // value of 2 and room_id 5L give 2 * 37 + 5 = 79.
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (game_cover != null ? game_cover.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (map_id != null ? map_id.hashCode() : 0);
      result = result * 37 + (team_mode != null ? team_mode.hashCode() : 0);
      result = result * 37 + (inner_capacity != null ? inner_capacity.hashCode() : 0);
      result = result * 37 + (uploaded_cover != null ? uploaded_cover.hashCode() : 0);
      result = result * 37 + (enable_mute_all != null ? enable_mute_all.hashCode() : 0);
      result = result * 37 + (disable_barrage != null ? disable_barrage.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (enable_auto_invite != null ? enable_auto_invite.hashCode() : 0);
      result = result * 37 + (virtual_anchor_recycled != null ? virtual_anchor_recycled.hashCode() : 0);
      result = result * 37 + (cloud_push_result != null ? cloud_push_result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (name != null) builder.append(", name=").append(name);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (status != null) builder.append(", status=").append(status);
    if (live_info != null) builder.append(", live_info=").append(live_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (capacity != null) builder.append(", capacity=").append(capacity);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (game_cover != null) builder.append(", game_cover=").append(game_cover);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (map_id != null) builder.append(", map_id=").append(map_id);
    if (team_mode != null) builder.append(", team_mode=").append(team_mode);
    if (inner_capacity != null) builder.append(", inner_capacity=").append(inner_capacity);
    if (uploaded_cover != null) builder.append(", uploaded_cover=").append(uploaded_cover);
    if (enable_mute_all != null) builder.append(", enable_mute_all=").append(enable_mute_all);
    if (disable_barrage != null) builder.append(", disable_barrage=").append(disable_barrage);
    if (type != null) builder.append(", type=").append(type);
    if (enable_auto_invite != null) builder.append(", enable_auto_invite=").append(enable_auto_invite);
    if (virtual_anchor_recycled != null) builder.append(", virtual_anchor_recycled=").append(virtual_anchor_recycled);
    if (cloud_push_result != null) builder.append(", cloud_push_result=").append(cloud_push_result);
    // replace(0, 2, ...) swaps the leading ", " of the first field for the class name and brace,
    // so ", room_id=7, game_mode=2" becomes "UpdateRoomReq{room_id=7, game_mode=2}"; with no field
    // set the buffer is empty, the end index is clamped to 0, and the result is "UpdateRoomReq{}".
    return builder.replace(0, 2, "UpdateRoomReq{").append('}').toString();
  }

  /**
   * Declared LENGTH_DELIMITED because, when nested inside another message, this one is written as
   * a length prefix followed by its bytes.
   */
  public static final class ProtoAdapter_UpdateRoomReq extends ProtoAdapter<UpdateRoomReq> {
    public ProtoAdapter_UpdateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomReq.class);
    }

    @Override
    public int encodedSize(UpdateRoomReq value) {
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.name != null ? StringValue.ADAPTER.encodedSizeWithTag(2, value.name) : 0)
          + (value.is_public != null ? BoolValue.ADAPTER.encodedSizeWithTag(3, value.is_public) : 0)
          + (value.status != null ? RoomStatus.ADAPTER.encodedSizeWithTag(4, value.status) : 0)
          + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(5, value.live_info) : 0)
          + (value.is_live != null ? BoolValue.ADAPTER.encodedSizeWithTag(6, value.is_live) : 0)
          + (value.capacity != null ? UInt32Value.ADAPTER.encodedSizeWithTag(7, value.capacity) : 0)
          + (value.game_id != null ? StringValue.ADAPTER.encodedSizeWithTag(8, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.game_mode) : 0)
          + (value.round_id != null ? StringValue.ADAPTER.encodedSizeWithTag(10, value.round_id) : 0)
          + (value.game_cover != null ? StringValue.ADAPTER.encodedSizeWithTag(11, value.game_cover) : 0)
          + (value.announcement != null ? StringValue.ADAPTER.encodedSizeWithTag(12, value.announcement) : 0)
          + (value.map_id != null ? StringValue.ADAPTER.encodedSizeWithTag(13, value.map_id) : 0)
          + (value.team_mode != null ? GameTeamMode.ADAPTER.encodedSizeWithTag(14, value.team_mode) : 0)
          + (value.inner_capacity != null ? InnerCapacity.ADAPTER.encodedSizeWithTag(15, value.inner_capacity) : 0)
          + (value.uploaded_cover != null ? StringValue.ADAPTER.encodedSizeWithTag(16, value.uploaded_cover) : 0)
          + (value.enable_mute_all != null ? BoolValue.ADAPTER.encodedSizeWithTag(17, value.enable_mute_all) : 0)
          + (value.disable_barrage != null ? BoolValue.ADAPTER.encodedSizeWithTag(18, value.disable_barrage) : 0)
          + (value.type != null ? RoomType.ADAPTER.encodedSizeWithTag(19, value.type) : 0)
          + (value.enable_auto_invite != null ? BoolValue.ADAPTER.encodedSizeWithTag(20, value.enable_auto_invite) : 0)
          + (value.virtual_anchor_recycled != null ? BoolValue.ADAPTER.encodedSizeWithTag(21, value.virtual_anchor_recycled) : 0)
          + (value.cloud_push_result != null ? BoolValue.ADAPTER.encodedSizeWithTag(22, value.cloud_push_result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRoomReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.name != null) StringValue.ADAPTER.encodeWithTag(writer, 2, value.name);
      if (value.is_public != null) BoolValue.ADAPTER.encodeWithTag(writer, 3, value.is_public);
      if (value.status != null) RoomStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 5, value.live_info);
      if (value.is_live != null) BoolValue.ADAPTER.encodeWithTag(writer, 6, value.is_live);
      if (value.capacity != null) UInt32Value.ADAPTER.encodeWithTag(writer, 7, value.capacity);
      if (value.game_id != null) StringValue.ADAPTER.encodeWithTag(writer, 8, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.game_mode);
      if (value.round_id != null) StringValue.ADAPTER.encodeWithTag(writer, 10, value.round_id);
      if (value.game_cover != null) StringValue.ADAPTER.encodeWithTag(writer, 11, value.game_cover);
      if (value.announcement != null) StringValue.ADAPTER.encodeWithTag(writer, 12, value.announcement);
      if (value.map_id != null) StringValue.ADAPTER.encodeWithTag(writer, 13, value.map_id);
      if (value.team_mode != null) GameTeamMode.ADAPTER.encodeWithTag(writer, 14, value.team_mode);
      if (value.inner_capacity != null) InnerCapacity.ADAPTER.encodeWithTag(writer, 15, value.inner_capacity);
      if (value.uploaded_cover != null) StringValue.ADAPTER.encodeWithTag(writer, 16, value.uploaded_cover);
      if (value.enable_mute_all != null) BoolValue.ADAPTER.encodeWithTag(writer, 17, value.enable_mute_all);
      if (value.disable_barrage != null) BoolValue.ADAPTER.encodeWithTag(writer, 18, value.disable_barrage);
      if (value.type != null) RoomType.ADAPTER.encodeWithTag(writer, 19, value.type);
      if (value.enable_auto_invite != null) BoolValue.ADAPTER.encodeWithTag(writer, 20, value.enable_auto_invite);
      if (value.virtual_anchor_recycled != null) BoolValue.ADAPTER.encodeWithTag(writer, 21, value.virtual_anchor_recycled);
      if (value.cloud_push_result != null) BoolValue.ADAPTER.encodeWithTag(writer, 22, value.cloud_push_result);
      // The unknown bytes already contain their own tag keys, so they are copied raw with no
      // further framing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(StringValue.ADAPTER.decode(reader)); break;
          case 3: builder.is_public(BoolValue.ADAPTER.decode(reader)); break;
          // If the number has no constant, status stays unset and the raw number is saved as a
          // varint unknown field under tag 4, so it is written back on re-encode instead of being
          // lost; e.g. a status of 99 with no matching constant leaves status null and the unknown
          // fields hold tag 4 with value 99.
          case 4: {
            try {
              builder.status(RoomStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
          case 6: builder.is_live(BoolValue.ADAPTER.decode(reader)); break;
          case 7: builder.capacity(UInt32Value.ADAPTER.decode(reader)); break;
          case 8: builder.game_id(StringValue.ADAPTER.decode(reader)); break;
          case 9: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.round_id(StringValue.ADAPTER.decode(reader)); break;
          case 11: builder.game_cover(StringValue.ADAPTER.decode(reader)); break;
          case 12: builder.announcement(StringValue.ADAPTER.decode(reader)); break;
          case 13: builder.map_id(StringValue.ADAPTER.decode(reader)); break;
          // Same recovery as case 4, keeping an unrecognised team_mode number as unknown varint
          // field 14.
          case 14: {
            try {
              builder.team_mode(GameTeamMode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.inner_capacity(InnerCapacity.ADAPTER.decode(reader)); break;
          case 16: builder.uploaded_cover(StringValue.ADAPTER.decode(reader)); break;
          case 17: builder.enable_mute_all(BoolValue.ADAPTER.decode(reader)); break;
          case 18: builder.disable_barrage(BoolValue.ADAPTER.decode(reader)); break;
          // Same recovery again for type, under tag 19.
          case 19: {
            try {
              builder.type(RoomType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.enable_auto_invite(BoolValue.ADAPTER.decode(reader)); break;
          case 21: builder.virtual_anchor_recycled(BoolValue.ADAPTER.decode(reader)); break;
          case 22: builder.cloud_push_result(BoolValue.ADAPTER.decode(reader)); break;
          // Any tag without a case is read using its own wire encoding and stored raw, so fields
          // this class has no member for pass through a decode and encode unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() also collects every unknown field added in the loop above.
      return builder.build();
    }

    @Override
    public UpdateRoomReq redact(UpdateRoomReq value) {
      Builder builder = value.newBuilder();
      if (builder.name != null) builder.name = StringValue.ADAPTER.redact(builder.name);
      if (builder.is_public != null) builder.is_public = BoolValue.ADAPTER.redact(builder.is_public);
      if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
      if (builder.is_live != null) builder.is_live = BoolValue.ADAPTER.redact(builder.is_live);
      if (builder.capacity != null) builder.capacity = UInt32Value.ADAPTER.redact(builder.capacity);
      if (builder.game_id != null) builder.game_id = StringValue.ADAPTER.redact(builder.game_id);
      if (builder.round_id != null) builder.round_id = StringValue.ADAPTER.redact(builder.round_id);
      if (builder.game_cover != null) builder.game_cover = StringValue.ADAPTER.redact(builder.game_cover);
      if (builder.announcement != null) builder.announcement = StringValue.ADAPTER.redact(builder.announcement);
      if (builder.map_id != null) builder.map_id = StringValue.ADAPTER.redact(builder.map_id);
      if (builder.inner_capacity != null) builder.inner_capacity = InnerCapacity.ADAPTER.redact(builder.inner_capacity);
      if (builder.uploaded_cover != null) builder.uploaded_cover = StringValue.ADAPTER.redact(builder.uploaded_cover);
      if (builder.enable_mute_all != null) builder.enable_mute_all = BoolValue.ADAPTER.redact(builder.enable_mute_all);
      if (builder.disable_barrage != null) builder.disable_barrage = BoolValue.ADAPTER.redact(builder.disable_barrage);
      if (builder.enable_auto_invite != null) builder.enable_auto_invite = BoolValue.ADAPTER.redact(builder.enable_auto_invite);
      if (builder.virtual_anchor_recycled != null) builder.virtual_anchor_recycled = BoolValue.ADAPTER.redact(builder.virtual_anchor_recycled);
      if (builder.cloud_push_result != null) builder.cloud_push_result = BoolValue.ADAPTER.redact(builder.cloud_push_result);
      // Unknown fields are dropped outright rather than redacted, so the redacted copy carries
      // only fields this class knows.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for the message's fields; they can be set directly, being public, or through
   * the chaining setters below. None of these checks its input, so any field may be left null, and
   * build() reads the current values each time it is called, so one builder can produce several
   * messages.
   */
  public static final class Builder extends Message.Builder<UpdateRoomReq, Builder> {
    public Long room_id;

    public StringValue name;

    public BoolValue is_public;

    public RoomStatus status;

    public LiveInfo live_info;

    public BoolValue is_live;

    public UInt32Value capacity;

    public StringValue game_id;

    public Integer game_mode;

    public StringValue round_id;

    public StringValue game_cover;

    public StringValue announcement;

    public StringValue map_id;

    public GameTeamMode team_mode;

    public InnerCapacity inner_capacity;

    public StringValue uploaded_cover;

    public BoolValue enable_mute_all;

    public BoolValue disable_barrage;

    public RoomType type;

    public BoolValue enable_auto_invite;

    public BoolValue virtual_anchor_recycled;

    public BoolValue cloud_push_result;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Each setter stores its argument as is, null included, and returns this so calls chain, e.g.
     * new Builder().room_id(1L).game_mode(2).build().
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder name(StringValue name) {
      this.name = name;
      return this;
    }

    public Builder is_public(BoolValue is_public) {
      this.is_public = is_public;
      return this;
    }

    /**
     * Passing null here clears a status set earlier, for instance one copied in by newBuilder.
     */
    public Builder status(RoomStatus status) {
      this.status = status;
      return this;
    }

    public Builder live_info(LiveInfo live_info) {
      this.live_info = live_info;
      return this;
    }

    public Builder is_live(BoolValue is_live) {
      this.is_live = is_live;
      return this;
    }

    public Builder capacity(UInt32Value capacity) {
      this.capacity = capacity;
      return this;
    }

    public Builder game_id(StringValue game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    public Builder round_id(StringValue round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder game_cover(StringValue game_cover) {
      this.game_cover = game_cover;
      return this;
    }

    public Builder announcement(StringValue announcement) {
      this.announcement = announcement;
      return this;
    }

    public Builder map_id(StringValue map_id) {
      this.map_id = map_id;
      return this;
    }

    public Builder team_mode(GameTeamMode team_mode) {
      this.team_mode = team_mode;
      return this;
    }

    public Builder inner_capacity(InnerCapacity inner_capacity) {
      this.inner_capacity = inner_capacity;
      return this;
    }

    public Builder uploaded_cover(StringValue uploaded_cover) {
      this.uploaded_cover = uploaded_cover;
      return this;
    }

    public Builder enable_mute_all(BoolValue enable_mute_all) {
      this.enable_mute_all = enable_mute_all;
      return this;
    }

    public Builder disable_barrage(BoolValue disable_barrage) {
      this.disable_barrage = disable_barrage;
      return this;
    }

    public Builder type(RoomType type) {
      this.type = type;
      return this;
    }

    public Builder enable_auto_invite(BoolValue enable_auto_invite) {
      this.enable_auto_invite = enable_auto_invite;
      return this;
    }

    public Builder virtual_anchor_recycled(BoolValue virtual_anchor_recycled) {
      this.virtual_anchor_recycled = virtual_anchor_recycled;
      return this;
    }

    public Builder cloud_push_result(BoolValue cloud_push_result) {
      this.cloud_push_result = cloud_push_result;
      return this;
    }

    @Override
    public UpdateRoomReq build() {
      return new UpdateRoomReq(room_id, name, is_public, status, live_info, is_live, capacity, game_id, game_mode, round_id, game_cover, announcement, map_id, team_mode, inner_capacity, uploaded_cover, enable_mute_all, disable_barrage, type, enable_auto_invite, virtual_anchor_recycled, cloud_push_result, super.buildUnknownFields());
    }
  }
}

/*
 * Holds one room's state as an immutable protobuf message and converts it to and from the wire
 * format through the nested adapter. Decoding walks the input tag by tag into a Builder and then
 * calls build, which hands every collected field plus any unrecognized bytes to the full
 * constructor. newBuilder goes the other way, so a copy can be edited and rebuilt. Size
 * computation and encoding must visit the same non-null fields in the same tag order, because a
 * length-delimited parent writes the size before the bytes. Fields left unset stay null throughout
 * and are skipped on the wire, in equality, in hashing and in text output.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is final and nullable. A null field means the tag was absent when decoded or was
 * never set. Tags this class does not name survive in the inherited unknown-field bytes, so
 * decoding and then re-encoding keeps them.
 */
public final class RoomInfo extends Message<RoomInfo, RoomInfo.Builder> {
  /**
   * This single adapter instance is passed to the superclass by each constructor call, so every
   * RoomInfo reports it as its own encoder.
   */
  public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never writes these DEFAULT_ values into a message. A field missing from the input
   * stays null, so a check against a default needs a null check as well.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final BoolType DEFAULT_IS_PUBLIC = BoolType.BOOL_TYPE_NONE;

  public static final RoomStatus DEFAULT_STATUS = RoomStatus.ROOM_STATUS_NONE;

  public static final BoolType DEFAULT_IS_LIVE = BoolType.BOOL_TYPE_NONE;

  public static final String DEFAULT_COVER = "";

  public static final Integer DEFAULT_VIEWER_COUNT = 0;

  public static final BoolType DEFAULT_ENABLE_MUTE_ALL = BoolType.BOOL_TYPE_NONE;

  public static final BoolType DEFAULT_DISABLE_BARRAGE = BoolType.BOOL_TYPE_NONE;

  public static final RoomType DEFAULT_TYPE = RoomType.ROOM_TYPE_NONE;

  public static final BoolType DEFAULT_ENABLE_AUTO_INVITE = BoolType.BOOL_TYPE_NONE;

  public static final String DEFAULT_UNI_ROOM_ID = "";

  public static final BoolType DEFAULT_CLOUD_PUSH_RESULT = BoolType.BOOL_TYPE_NONE;

  public static final Boolean DEFAULT_VIRTUAL_ANCHOR_RECYCLED = false;

  /***
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /***
   * 房间名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /***
   * 房间是否公开
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType is_public;

  /***
   * 房主
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.User#ADAPTER"
  )
  public final User owner;

  /***
   * 房间状态
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus#ADAPTER"
  )
  public final RoomStatus status;

  /***
   * 房间直播流详情
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo#ADAPTER"
  )
  public final LiveInfo live_info;

  /***
   * 房间游戏详情
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame#ADAPTER"
  )
  public final RoomGame game_info;

  /***
   * 房间是否直播中
   */
  @WireField(
      tag = 8,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType is_live;

  /***
   * 房间封面
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  /***
   * 房间人数
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewer_count;

  /***
   * 房间全体静音
   */
  @WireField(
      tag = 14,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType enable_mute_all;

  /***
   * 是否禁用弹幕
   */
  @WireField(
      tag = 15,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType disable_barrage;

  /***
   * 房间类型
   */
  @WireField(
      tag = 16,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType#ADAPTER"
  )
  public final RoomType type;

  /***
   * 是否开启自动邀请
   */
  @WireField(
      tag = 17,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType enable_auto_invite;

  /***
   * 全局唯一房间ID
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uni_room_id;

  /***
   * 云上推流结果
   */
  @WireField(
      tag = 19,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType#ADAPTER"
  )
  public final BoolType cloud_push_result;

  /***
   * 虚拟主播是否已回收
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean virtual_anchor_recycled;

  /**
   * Convenience form for messages built in code. It delegates with empty unknown-field bytes, so
   * the result carries nothing beyond its named fields.
   */
  public RoomInfo(Long room_id, String name, BoolType is_public, User owner, RoomStatus status,
      LiveInfo live_info, RoomGame game_info, BoolType is_live, String cover, Integer viewer_count,
      BoolType enable_mute_all, BoolType disable_barrage, RoomType type,
      BoolType enable_auto_invite, String uni_room_id, BoolType cloud_push_result,
      Boolean virtual_anchor_recycled) {
    this(room_id, name, is_public, owner, status, live_info, game_info, is_live, cover, viewer_count, enable_mute_all, disable_barrage, type, enable_auto_invite, uni_room_id, cloud_push_result, virtual_anchor_recycled, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, null included, with no validation or defaulting. Nested
   * messages such as owner and live_info are held by reference rather than rebuilt.
   */
  public RoomInfo(Long room_id, String name, BoolType is_public, User owner, RoomStatus status,
      LiveInfo live_info, RoomGame game_info, BoolType is_live, String cover, Integer viewer_count,
      BoolType enable_mute_all, BoolType disable_barrage, RoomType type,
      BoolType enable_auto_invite, String uni_room_id, BoolType cloud_push_result,
      Boolean virtual_anchor_recycled, ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes that unknownFields returns and that encode
    // appends after the named fields.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.name = name;
    this.is_public = is_public;
    this.owner = owner;
    this.status = status;
    this.live_info = live_info;
    this.game_info = game_info;
    this.is_live = is_live;
    this.cover = cover;
    this.viewer_count = viewer_count;
    this.enable_mute_all = enable_mute_all;
    this.disable_barrage = disable_barrage;
    this.type = type;
    this.enable_auto_invite = enable_auto_invite;
    this.uni_room_id = uni_room_id;
    this.cloud_push_result = cloud_push_result;
    this.virtual_anchor_recycled = virtual_anchor_recycled;
  }

  /**
   * Copies each field reference into a fresh Builder, so the caller can change some fields and
   * call build without touching this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.name = name;
    builder.is_public = is_public;
    builder.owner = owner;
    builder.status = status;
    builder.live_info = live_info;
    builder.game_info = game_info;
    builder.is_live = is_live;
    builder.cover = cover;
    builder.viewer_count = viewer_count;
    builder.enable_mute_all = enable_mute_all;
    builder.disable_barrage = disable_barrage;
    builder.type = type;
    builder.enable_auto_invite = enable_auto_invite;
    builder.uni_room_id = uni_room_id;
    builder.cloud_push_result = cloud_push_result;
    builder.virtual_anchor_recycled = virtual_anchor_recycled;
    // Carrying the unknown bytes over means that a copy rebuilt with no edits still compares equal
    // to this message and encodes to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check comes first. Any object that is not a RoomInfo, including null, is
    // unequal because instanceof is false for null.
    if (other == this) return true;
    if (!(other instanceof RoomInfo)) return false;
    RoomInfo o = (RoomInfo) other;
    // Unknown-field bytes are compared first, so two messages with the same named fields but
    // different unrecognized tags are unequal. Each Internal.equals call treats two nulls as equal
    // and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(name, o.name)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(owner, o.owner)
        && Internal.equals(status, o.status)
        && Internal.equals(live_info, o.live_info)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(cover, o.cover)
        && Internal.equals(viewer_count, o.viewer_count)
        && Internal.equals(enable_mute_all, o.enable_mute_all)
        && Internal.equals(disable_barrage, o.disable_barrage)
        && Internal.equals(type, o.type)
        && Internal.equals(enable_auto_invite, o.enable_auto_invite)
        && Internal.equals(uni_room_id, o.uni_room_id)
        && Internal.equals(cloud_push_result, o.cloud_push_result)
        && Internal.equals(virtual_anchor_recycled, o.virtual_anchor_recycled);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, which gives the same
    // answer each time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null, in declaration order. For example, unknown bytes hashing to 0 and room_id 5 give
      // 0*37+5 = 5 before name is folded in.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (owner != null ? owner.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (viewer_count != null ? viewer_count.hashCode() : 0);
      result = result * 37 + (enable_mute_all != null ? enable_mute_all.hashCode() : 0);
      result = result * 37 + (disable_barrage != null ? disable_barrage.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (enable_auto_invite != null ? enable_auto_invite.hashCode() : 0);
      result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
      result = result * 37 + (cloud_push_result != null ? cloud_push_result.hashCode() : 0);
      result = result * 37 + (virtual_anchor_recycled != null ? virtual_anchor_recycled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed, and each entry is prefixed with a comma and a space.
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (name != null) builder.append(", name=").append(name);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (owner != null) builder.append(", owner=").append(owner);
    if (status != null) builder.append(", status=").append(status);
    if (live_info != null) builder.append(", live_info=").append(live_info);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (cover != null) builder.append(", cover=").append(cover);
    if (viewer_count != null) builder.append(", viewer_count=").append(viewer_count);
    if (enable_mute_all != null) builder.append(", enable_mute_all=").append(enable_mute_all);
    if (disable_barrage != null) builder.append(", disable_barrage=").append(disable_barrage);
    if (type != null) builder.append(", type=").append(type);
    if (enable_auto_invite != null) builder.append(", enable_auto_invite=").append(enable_auto_invite);
    if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
    if (cloud_push_result != null) builder.append(", cloud_push_result=").append(cloud_push_result);
    if (virtual_anchor_recycled != null) builder.append(", virtual_anchor_recycled=").append(virtual_anchor_recycled);
    // Replacing the first two characters swaps the leading comma and space for the class name.
    // When every field is null the buffer is empty, replace clamps its end to the length, and the
    // output is RoomInfo{}.
    return builder.replace(0, 2, "RoomInfo{").append('}').toString();
  }

  /**
   * Maps RoomInfo to and from protobuf bytes. As a LENGTH_DELIMITED adapter, it is written inside
   * a parent message with a length prefix taken from encodedSize.
   */
  public static final class ProtoAdapter_RoomInfo extends ProtoAdapter<RoomInfo> {
    public ProtoAdapter_RoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
    }

    @Override
    public int encodedSize(RoomInfo value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes, and the total must
      // match encode byte for byte. For instance, room_id 5 costs 2 bytes (one key byte and one
      // varint byte), and name "ab" costs 4 (key, length and two bytes). Tags 16 and above need a
      // two-byte key.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.is_public != null ? BoolType.ADAPTER.encodedSizeWithTag(3, value.is_public) : 0)
          + (value.owner != null ? User.ADAPTER.encodedSizeWithTag(4, value.owner) : 0)
          + (value.status != null ? RoomStatus.ADAPTER.encodedSizeWithTag(5, value.status) : 0)
          + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(6, value.live_info) : 0)
          + (value.game_info != null ? RoomGame.ADAPTER.encodedSizeWithTag(7, value.game_info) : 0)
          + (value.is_live != null ? BoolType.ADAPTER.encodedSizeWithTag(8, value.is_live) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.cover) : 0)
          + (value.viewer_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.viewer_count) : 0)
          + (value.enable_mute_all != null ? BoolType.ADAPTER.encodedSizeWithTag(14, value.enable_mute_all) : 0)
          + (value.disable_barrage != null ? BoolType.ADAPTER.encodedSizeWithTag(15, value.disable_barrage) : 0)
          + (value.type != null ? RoomType.ADAPTER.encodedSizeWithTag(16, value.type) : 0)
          + (value.enable_auto_invite != null ? BoolType.ADAPTER.encodedSizeWithTag(17, value.enable_auto_invite) : 0)
          + (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.uni_room_id) : 0)
          + (value.cloud_push_result != null ? BoolType.ADAPTER.encodedSizeWithTag(19, value.cloud_push_result) : 0)
          + (value.virtual_anchor_recycled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.virtual_anchor_recycled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomInfo value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped. A field set to its
      // default value, such as room_id 0, is still written, while an unset field is not.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.is_public != null) BoolType.ADAPTER.encodeWithTag(writer, 3, value.is_public);
      if (value.owner != null) User.ADAPTER.encodeWithTag(writer, 4, value.owner);
      if (value.status != null) RoomStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 6, value.live_info);
      if (value.game_info != null) RoomGame.ADAPTER.encodeWithTag(writer, 7, value.game_info);
      if (value.is_live != null) BoolType.ADAPTER.encodeWithTag(writer, 8, value.is_live);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cover);
      if (value.viewer_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.viewer_count);
      if (value.enable_mute_all != null) BoolType.ADAPTER.encodeWithTag(writer, 14, value.enable_mute_all);
      if (value.disable_barrage != null) BoolType.ADAPTER.encodeWithTag(writer, 15, value.disable_barrage);
      if (value.type != null) RoomType.ADAPTER.encodeWithTag(writer, 16, value.type);
      if (value.enable_auto_invite != null) BoolType.ADAPTER.encodeWithTag(writer, 17, value.enable_auto_invite);
      if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.uni_room_id);
      if (value.cloud_push_result != null) BoolType.ADAPTER.encodeWithTag(writer, 19, value.cloud_push_result);
      if (value.virtual_anchor_recycled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.virtual_anchor_recycled);
      // Unknown fields go last as raw bytes. A tag such as 10 that arrived before tag 13 is
      // therefore re-emitted after tag 20, and protobuf readers accept fields in any order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomInfo decode(ProtoReader reader) throws IOException {
      // Fields land in the Builder as their tags arrive. A tag that appears twice in the input
      // overwrites the earlier value, so the last occurrence wins.
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop. This lets the
      // reader check that it consumed exactly this message's length and then return to the
      // enclosing message.
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 is held in a signed Long, so a room_id above Long.MAX_VALUE reads back as
          // negative, and encode writes the same bit pattern back out.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that this BoolType does not know raises EnumConstantNotFoundException.
          // Instead of failing, the number is kept as an unknown varint under the same tag,
          // is_public stays null, and encode writes the number back out.
          case 3: {
            try {
              builder.is_public(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.owner(User.ADAPTER.decode(reader)); break;
          // RoomStatus numbers that cannot be mapped are handled the same way: status stays null
          // and the raw number is kept under tag 5.
          case 5: {
            try {
              builder.status(RoomStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
          case 7: builder.game_info(RoomGame.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.is_live(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 is held in a signed Integer, so a count above 2147483647 reads back as
          // negative. For example, 3000000000 becomes -1294967296, and encode writes the same bits
          // back.
          case 13: builder.viewer_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: {
            try {
              builder.enable_mute_all(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: {
            try {
              builder.disable_barrage(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // An unrecognized room type also leaves type null, so a null here does not prove that
          // tag 16 was absent from the input.
          case 16: {
            try {
              builder.type(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: {
            try {
              builder.enable_auto_invite(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 19: {
            try {
              builder.cloud_push_result(BoolType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.virtual_anchor_recycled(ProtoAdapter.BOOL.decode(reader)); break;
          // Every other tag, including 10, 11 and 12, which this message skips, is read with the
          // raw adapter for its wire type. It is stored as an unknown field, so the data is
          // preserved rather than rejected.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs no required-field checks, so even an empty input yields a RoomInfo with every
      // field null.
      return builder.build();
    }

    @Override
    public RoomInfo redact(RoomInfo value) {
      // Starts from a full copy, then replaces only the three nested messages with their redacted
      // forms. No field here is annotated as redacted, so scalar and enum values such as name and
      // cover pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.owner != null) builder.owner = User.ADAPTER.redact(builder.owner);
      if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
      if (builder.game_info != null) builder.game_info = RoomGame.ADAPTER.redact(builder.game_info);
      // Unknown bytes are dropped, so a redacted copy no longer equals or encodes like the
      // original, even when all its named fields match.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of RoomInfo whose public fields are read and written directly by
   * newBuilder and redact. Each setter returns the same Builder, so calls can be chained.
   */
  public static final class Builder extends Message.Builder<RoomInfo, Builder> {
    public Long room_id;

    public String name;

    public BoolType is_public;

    public User owner;

    public RoomStatus status;

    public LiveInfo live_info;

    public RoomGame game_info;

    public BoolType is_live;

    public String cover;

    public Integer viewer_count;

    public BoolType enable_mute_all;

    public BoolType disable_barrage;

    public RoomType type;

    public BoolType enable_auto_invite;

    public String uni_room_id;

    public BoolType cloud_push_result;

    public Boolean virtual_anchor_recycled;

    /**
     * A new Builder has every field null and no unknown fields.
     */
    public Builder() {
    }

    /***
     * 房间ID
     */
    public Builder room_id(Long room_id) {
      // Setters accept null, which clears the field so that encode omits it and toString leaves it
      // out.
      this.room_id = room_id;
      return this;
    }

    /***
     * 房间名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /***
     * 房间是否公开
     */
    public Builder is_public(BoolType is_public) {
      this.is_public = is_public;
      return this;
    }

    /***
     * 房主
     */
    public Builder owner(User owner) {
      this.owner = owner;
      return this;
    }

    /***
     * 房间状态
     */
    public Builder status(RoomStatus status) {
      this.status = status;
      return this;
    }

    /***
     * 房间直播流详情
     */
    public Builder live_info(LiveInfo live_info) {
      this.live_info = live_info;
      return this;
    }

    /***
     * 房间游戏详情
     */
    public Builder game_info(RoomGame game_info) {
      this.game_info = game_info;
      return this;
    }

    /***
     * 房间是否直播中
     */
    public Builder is_live(BoolType is_live) {
      this.is_live = is_live;
      return this;
    }

    /***
     * 房间封面
     */
    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    /***
     * 房间人数
     */
    public Builder viewer_count(Integer viewer_count) {
      this.viewer_count = viewer_count;
      return this;
    }

    /***
     * 房间全体静音
     */
    public Builder enable_mute_all(BoolType enable_mute_all) {
      this.enable_mute_all = enable_mute_all;
      return this;
    }

    /***
     * 是否禁用弹幕
     */
    public Builder disable_barrage(BoolType disable_barrage) {
      this.disable_barrage = disable_barrage;
      return this;
    }

    /***
     * 房间类型
     */
    public Builder type(RoomType type) {
      this.type = type;
      return this;
    }

    /***
     * 是否开启自动邀请
     */
    public Builder enable_auto_invite(BoolType enable_auto_invite) {
      this.enable_auto_invite = enable_auto_invite;
      return this;
    }

    /***
     * 全局唯一房间ID
     */
    public Builder uni_room_id(String uni_room_id) {
      this.uni_room_id = uni_room_id;
      return this;
    }

    /***
     * 云上推流结果
     */
    public Builder cloud_push_result(BoolType cloud_push_result) {
      this.cloud_push_result = cloud_push_result;
      return this;
    }

    /***
     * 虚拟主播是否已回收
     */
    public Builder virtual_anchor_recycled(Boolean virtual_anchor_recycled) {
      this.virtual_anchor_recycled = virtual_anchor_recycled;
      return this;
    }

    /**
     * buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields. The
     * Builder keeps its state after build, and each call makes a new instance, so it can be edited
     * and built again.
     */
    @Override
    public RoomInfo build() {
      return new RoomInfo(room_id, name, is_public, owner, status, live_info, game_info, is_live, cover, viewer_count, enable_mute_all, disable_barrage, type, enable_auto_invite, uni_room_id, cloud_push_result, virtual_anchor_recycled, super.buildUnknownFields());
    }
  }
}

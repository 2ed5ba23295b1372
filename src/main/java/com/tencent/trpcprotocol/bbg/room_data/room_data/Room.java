/*
 * Immutable protobuf message carrying one room's data (ids, name, owner, status, nested live, game
 * and capacity sub-messages, flags, cover strings, viewer count and creation time), built on the
 * Wire runtime. A Room is made through Builder.build() or the constructors, and it is turned back
 * into a Builder with newBuilder() for changes. ProtoAdapter_Room converts between Room and wire
 * bytes: encodedSize and encode walk the same fields in tag order, and decode fills a Builder tag
 * by tag. Any tag the adapter does not know is kept as raw unknown-field bytes, written out again
 * on encode, and counted in equals and hashCode. Every field may be null, and null means the field
 * is absent on the wire.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType;

import java.io.IOException;

import okio.ByteString;

/**
* program room info
*/
public final class Room extends Message<Room, Room.Builder> {
  /**
   * Codec instance passed to every Room through the super call in the full constructor; the size,
   * encode, decode and redact calls for this type all go through it.
   */
  public static final ProtoAdapter<Room> ADAPTER = new ProtoAdapter_Room();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, the builder and decode never put any DEFAULT_ value into a field, so a field
   * missing from the wire stays null and readers must map null to these values themselves.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_IS_PUBLIC = false;

  public static final Long DEFAULT_UID = 0L;

  /**
   * Enum fallback for status; like the other defaults, it only applies where a caller chooses to
   * read it in place of a null status.
   */
  public static final RoomStatus DEFAULT_STATUS = RoomStatus.ROOM_STATUS_NONE;

  public static final Boolean DEFAULT_IS_LIVE = false;

  public static final String DEFAULT_COVER = "";

  public static final String DEFAULT_ANNOUNCEMENT = "";

  public static final Integer DEFAULT_VIEWER_COUNT = 0;

  public static final String DEFAULT_UPLOADED_COVER = "";

  public static final Boolean DEFAULT_ENABLE_MUTE_ALL = false;

  public static final Boolean DEFAULT_DISABLE_BARRAGE = false;

  public static final RoomType DEFAULT_TYPE = RoomType.ROOM_TYPE_NONE;

  public static final Boolean DEFAULT_ENABLE_AUTO_INVITE = false;

  public static final String DEFAULT_UNI_ROOM_ID = "";

  public static final Boolean DEFAULT_VIRTUAL_ANCHOR_RECYCLED = false;

  public static final Boolean DEFAULT_CLOUD_PUSH_RESULT = false;

  /**
   * Zero fallback for the signed 64-bit creation time at tag 22.
   */
  public static final Long DEFAULT_CREATE_TIME = 0L;

  /**
   * room_id of Program LIVE room
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * LIVE room name
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Public or not
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_public;

  /**
   * uid of Program LIVE room owner
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * Room status
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus#ADAPTER"
  )
  public final RoomStatus status;

  /**
   * live stream info
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo#ADAPTER"
  )
  public final LiveInfo live_info;

  /**
   * game info
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame#ADAPTER"
  )
  public final RoomGame game_info;

  /**
   * Whether is LIVE
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_live;

  /**
   * Cover URL
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  /**
   * Room announcement
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  /**
   * Viewer count
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewer_count;

  /**
   * room sdk service inner param
   */
  @WireField(
      tag = 13,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.InnerCapacity#ADAPTER"
  )
  public final InnerCapacity inner_capacity;

  /**
   * uploaded cover url
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uploaded_cover;

  /**
   * Tag 15 bool with no doc comment; like every Boolean here it has three states (null, false,
   * true), and only non-null values are written to the wire.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_mute_all;

  /**
   * Tag 16 bool, encoded and decoded the same way as tag 15, but its key takes two bytes on the
   * wire because tag 16 shifted left by three is 128, which needs a second varint byte.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_barrage;

  /**
   * live room type
   */
  @WireField(
      tag = 17,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType#ADAPTER"
  )
  public final RoomType type;

  /**
   * auto invite
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_auto_invite;

  /**
   * Tag 19 string, stored and encoded independently of the numeric room_id at tag 1; nothing in
   * this class derives one from the other.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uni_room_id;

  /**
   * virtual_anchor_recycled, if the virtual anchor is recycled or not
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean virtual_anchor_recycled;

  /**
   * cloud push result
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cloud_push_result;

  /**
   * room creation time
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_time;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with an empty
   * ByteString, so equals and hashCode treat the instance as having no extra wire data.
   */
  public Room(Long room_id, String name, Boolean is_public, Long uid, RoomStatus status,
      LiveInfo live_info, RoomGame game_info, Boolean is_live, String cover, String announcement,
      Integer viewer_count, InnerCapacity inner_capacity, String uploaded_cover,
      Boolean enable_mute_all, Boolean disable_barrage, RoomType type, Boolean enable_auto_invite,
      String uni_room_id, Boolean virtual_anchor_recycled, Boolean cloud_push_result,
      Long create_time) {
    this(room_id, name, is_public, uid, status, live_info, game_info, is_live, cover, announcement, viewer_count, inner_capacity, uploaded_cover, enable_mute_all, disable_barrage, type, enable_auto_invite, uni_room_id, virtual_anchor_recycled, cloud_push_result, create_time, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); it stores each argument by reference with no null
   * checks or validation, so field values are whatever the caller passed.
   */
  public Room(Long room_id, String name, Boolean is_public, Long uid, RoomStatus status,
      LiveInfo live_info, RoomGame game_info, Boolean is_live, String cover, String announcement,
      Integer viewer_count, InnerCapacity inner_capacity, String uploaded_cover,
      Boolean enable_mute_all, Boolean disable_barrage, RoomType type, Boolean enable_auto_invite,
      String uni_room_id, Boolean virtual_anchor_recycled, Boolean cloud_push_result,
      Long create_time, ByteString unknownFields) {
    // Hands the adapter and unknown-field bytes to Message; unknownFields() later returns these
    // bytes for encoding, equality and hashing.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.name = name;
    this.is_public = is_public;
    this.uid = uid;
    this.status = status;
    this.live_info = live_info;
    this.game_info = game_info;
    this.is_live = is_live;
    this.cover = cover;
    this.announcement = announcement;
    this.viewer_count = viewer_count;
    this.inner_capacity = inner_capacity;
    this.uploaded_cover = uploaded_cover;
    this.enable_mute_all = enable_mute_all;
    this.disable_barrage = disable_barrage;
    this.type = type;
    this.enable_auto_invite = enable_auto_invite;
    this.uni_room_id = uni_room_id;
    this.virtual_anchor_recycled = virtual_anchor_recycled;
    this.cloud_push_result = cloud_push_result;
    this.create_time = create_time;
  }

  /**
   * Returns a fresh Builder holding the same field references, so nested messages are shared
   * rather than rebuilt, and changing the builder never changes this Room.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.name = name;
    builder.is_public = is_public;
    builder.uid = uid;
    builder.status = status;
    builder.live_info = live_info;
    builder.game_info = game_info;
    builder.is_live = is_live;
    builder.cover = cover;
    builder.announcement = announcement;
    builder.viewer_count = viewer_count;
    builder.inner_capacity = inner_capacity;
    builder.uploaded_cover = uploaded_cover;
    builder.enable_mute_all = enable_mute_all;
    builder.disable_barrage = disable_barrage;
    builder.type = type;
    builder.enable_auto_invite = enable_auto_invite;
    builder.uni_room_id = uni_room_id;
    builder.virtual_anchor_recycled = virtual_anchor_recycled;
    builder.cloud_push_result = cloud_push_result;
    builder.create_time = create_time;
    // Carries the unknown-field bytes over, so a decode, newBuilder, build round trip still
    // re-emits tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over all 21 fields plus the unknown-field bytes; Internal.equals treats two
   * nulls as equal, and two Rooms with the same known fields but different unknown bytes are not
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Room)) return false;
    Room o = (Room) other;
    // Unknown fields are compared first; the && chain stops at the first mismatch.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(name, o.name)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(uid, o.uid)
        && Internal.equals(status, o.status)
        && Internal.equals(live_info, o.live_info)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(cover, o.cover)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(viewer_count, o.viewer_count)
        && Internal.equals(inner_capacity, o.inner_capacity)
        && Internal.equals(uploaded_cover, o.uploaded_cover)
        && Internal.equals(enable_mute_all, o.enable_mute_all)
        && Internal.equals(disable_barrage, o.disable_barrage)
        && Internal.equals(type, o.type)
        && Internal.equals(enable_auto_invite, o.enable_auto_invite)
        && Internal.equals(uni_room_id, o.uni_room_id)
        && Internal.equals(virtual_anchor_recycled, o.virtual_anchor_recycled)
        && Internal.equals(cloud_push_result, o.cloud_push_result)
        && Internal.equals(create_time, o.create_time);
  }

  /**
   * Lazily computes and caches the hash in the hashCode field inherited from Message; 0 means not
   * yet computed, so a hash that really is 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, or 0 when null; for example, with
      // unknown-field hash h, room_id 5 and all other fields null, the value becomes (h*37+5) and
      // is then multiplied by 37 once for each of the 20 later fields.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (viewer_count != null ? viewer_count.hashCode() : 0);
      result = result * 37 + (inner_capacity != null ? inner_capacity.hashCode() : 0);
      result = result * 37 + (uploaded_cover != null ? uploaded_cover.hashCode() : 0);
      result = result * 37 + (enable_mute_all != null ? enable_mute_all.hashCode() : 0);
      result = result * 37 + (disable_barrage != null ? disable_barrage.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (enable_auto_invite != null ? enable_auto_invite.hashCode() : 0);
      result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
      result = result * 37 + (virtual_anchor_recycled != null ? virtual_anchor_recycled.hashCode() : 0);
      result = result * 37 + (cloud_push_result != null ? cloud_push_result.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      // Caching is only sound because every field is final and the nested messages are immutable
      // message types.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a text form listing only the non-null fields, in tag order.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, so the text always starts with
    // a comma when any field is set.
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (name != null) builder.append(", name=").append(name);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (uid != null) builder.append(", uid=").append(uid);
    if (status != null) builder.append(", status=").append(status);
    if (live_info != null) builder.append(", live_info=").append(live_info);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (cover != null) builder.append(", cover=").append(cover);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (viewer_count != null) builder.append(", viewer_count=").append(viewer_count);
    if (inner_capacity != null) builder.append(", inner_capacity=").append(inner_capacity);
    if (uploaded_cover != null) builder.append(", uploaded_cover=").append(uploaded_cover);
    if (enable_mute_all != null) builder.append(", enable_mute_all=").append(enable_mute_all);
    if (disable_barrage != null) builder.append(", disable_barrage=").append(disable_barrage);
    if (type != null) builder.append(", type=").append(type);
    if (enable_auto_invite != null) builder.append(", enable_auto_invite=").append(enable_auto_invite);
    if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
    if (virtual_anchor_recycled != null) builder.append(", virtual_anchor_recycled=").append(virtual_anchor_recycled);
    if (cloud_push_result != null) builder.append(", cloud_push_result=").append(cloud_push_result);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    // Swaps the first two characters for "Room{": for room_id 7 and name "a", the text ",
    // room_id=7, name=a" becomes "Room{room_id=7, name=a}", and with every field null the empty
    // buffer becomes "Room{}" because StringBuilder.replace clamps the end index to the length.
    return builder.replace(0, 2, "Room{").append('}').toString();
  }

  /**
   * Mutable collector for Room fields; its fields are public and its setters return this for
   * chaining, and neither path validates or rejects null.
   */
  public static final class Builder extends Message.Builder<Room, Builder> {
    /**
     * Starts null like every builder field; build() passes it through unchanged, so an unset field
     * stays absent on the wire.
     */
    public Long room_id;

    public String name;

    public Boolean is_public;

    public Long uid;

    public RoomStatus status;

    public LiveInfo live_info;

    public RoomGame game_info;

    public Boolean is_live;

    public String cover;

    public String announcement;

    public Integer viewer_count;

    public InnerCapacity inner_capacity;

    public String uploaded_cover;

    public Boolean enable_mute_all;

    public Boolean disable_barrage;

    public RoomType type;

    public Boolean enable_auto_invite;

    public String uni_room_id;

    public Boolean virtual_anchor_recycled;

    public Boolean cloud_push_result;

    public Long create_time;

    /**
     * Creates an empty builder with all fields null and no unknown fields; decode starts from this
     * state.
     */
    public Builder() {
    }

    /**
     * room_id of Program LIVE room
     */
    public Builder room_id(Long room_id) {
      // Plain overwrite: calling a setter twice keeps the last value, and decode relies on this
      // when a tag repeats.
      this.room_id = room_id;
      return this;
    }

    /**
     * LIVE room name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Public or not
     */
    public Builder is_public(Boolean is_public) {
      this.is_public = is_public;
      return this;
    }

    /**
     * uid of Program LIVE room owner
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Room status
     */
    public Builder status(RoomStatus status) {
      this.status = status;
      return this;
    }

    /**
     * live stream info
     */
    public Builder live_info(LiveInfo live_info) {
      this.live_info = live_info;
      return this;
    }

    /**
     * game info
     */
    public Builder game_info(RoomGame game_info) {
      this.game_info = game_info;
      return this;
    }

    /**
     * Whether is LIVE
     */
    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    /**
     * Cover URL
     */
    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    /**
     * Room announcement
     */
    public Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    /**
     * Viewer count
     */
    public Builder viewer_count(Integer viewer_count) {
      // Stored as a Java Integer while the wire type is unsigned 32-bit, so counts above
      // Integer.MAX_VALUE read back as negative numbers.
      this.viewer_count = viewer_count;
      return this;
    }

    /**
     * room sdk service inner param
     */
    public Builder inner_capacity(InnerCapacity inner_capacity) {
      this.inner_capacity = inner_capacity;
      return this;
    }

    /**
     * uploaded cover url
     */
    public Builder uploaded_cover(String uploaded_cover) {
      this.uploaded_cover = uploaded_cover;
      return this;
    }

    public Builder enable_mute_all(Boolean enable_mute_all) {
      // Setter for tag 15; passing null clears the flag so it is omitted on encode.
      this.enable_mute_all = enable_mute_all;
      return this;
    }

    public Builder disable_barrage(Boolean disable_barrage) {
      // Setter for tag 16; passing null clears the flag so it is omitted on encode.
      this.disable_barrage = disable_barrage;
      return this;
    }

    /**
     * live room type
     */
    public Builder type(RoomType type) {
      this.type = type;
      return this;
    }

    /**
     * auto invite
     */
    public Builder enable_auto_invite(Boolean enable_auto_invite) {
      this.enable_auto_invite = enable_auto_invite;
      return this;
    }

    public Builder uni_room_id(String uni_room_id) {
      // Setter for tag 19; an empty string is still non-null and so is still written to the wire.
      this.uni_room_id = uni_room_id;
      return this;
    }

    /**
     * virtual_anchor_recycled, if the virtual anchor is recycled or not
     */
    public Builder virtual_anchor_recycled(Boolean virtual_anchor_recycled) {
      this.virtual_anchor_recycled = virtual_anchor_recycled;
      return this;
    }

    /**
     * cloud push result
     */
    public Builder cloud_push_result(Boolean cloud_push_result) {
      this.cloud_push_result = cloud_push_result;
      return this;
    }

    /**
     * room creation time
     */
    public Builder create_time(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    /**
     * Creates an immutable Room from the current builder state; the builder stays usable and can
     * build again.
     */
    @Override
    public Room build() {
      // buildUnknownFields() collects the raw bytes added by addUnknownField(s) so they travel
      // inside the new Room.
      return new Room(room_id, name, is_public, uid, status, live_info, game_info, is_live, cover, announcement, viewer_count, inner_capacity, uploaded_cover, enable_mute_all, disable_barrage, type, enable_auto_invite, uni_room_id, virtual_anchor_recycled, cloud_push_result, create_time, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for Room; LENGTH_DELIMITED is the encoding used when a Room is embedded as a field
   * of another message.
   */
  public static final class ProtoAdapter_Room extends ProtoAdapter<Room> {
    public ProtoAdapter_Room() {
      super(FieldEncoding.LENGTH_DELIMITED, Room.class);
    }

    /**
     * Must agree byte for byte with encode, so adding or retagging a field means changing both
     * methods and decode together.
     */
    @Override
    public int encodedSize(Room value) {
      // Each non-null field adds its key plus its payload size; for room_id 300, the tag-1 key
      // takes 1 byte and the varint takes 2 bytes, giving 3 bytes, while null fields add 0.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.is_public != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_public) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uid) : 0)
          + (value.status != null ? RoomStatus.ADAPTER.encodedSizeWithTag(5, value.status) : 0)
          + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(6, value.live_info) : 0)
          + (value.game_info != null ? RoomGame.ADAPTER.encodedSizeWithTag(7, value.game_info) : 0)
          + (value.is_live != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_live) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.cover) : 0)
          + (value.announcement != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.announcement) : 0)
          + (value.viewer_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.viewer_count) : 0)
          + (value.inner_capacity != null ? InnerCapacity.ADAPTER.encodedSizeWithTag(13, value.inner_capacity) : 0)
          + (value.uploaded_cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.uploaded_cover) : 0)
          + (value.enable_mute_all != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.enable_mute_all) : 0)
          + (value.disable_barrage != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.disable_barrage) : 0)
          + (value.type != null ? RoomType.ADAPTER.encodedSizeWithTag(17, value.type) : 0)
          + (value.enable_auto_invite != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.enable_auto_invite) : 0)
          + (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.uni_room_id) : 0)
          + (value.virtual_anchor_recycled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.virtual_anchor_recycled) : 0)
          + (value.cloud_push_result != null ? ProtoAdapter.BOOL.encodedSizeWithTag(21, value.cloud_push_result) : 0)
          + (value.create_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(22, value.create_time) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in ascending tag order, then appends the stored unknown-field
     * bytes.
     */
    @Override
    public void encode(ProtoWriter writer, Room value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.is_public != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_public);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uid);
      if (value.status != null) RoomStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 6, value.live_info);
      if (value.game_info != null) RoomGame.ADAPTER.encodeWithTag(writer, 7, value.game_info);
      if (value.is_live != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_live);
      // Tag 9 is never written by this class; the sequence jumps from 8 to 10.
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.cover);
      if (value.announcement != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.announcement);
      if (value.viewer_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.viewer_count);
      if (value.inner_capacity != null) InnerCapacity.ADAPTER.encodeWithTag(writer, 13, value.inner_capacity);
      if (value.uploaded_cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.uploaded_cover);
      if (value.enable_mute_all != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_mute_all);
      if (value.disable_barrage != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.disable_barrage);
      if (value.type != null) RoomType.ADAPTER.encodeWithTag(writer, 17, value.type);
      if (value.enable_auto_invite != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.enable_auto_invite);
      if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.uni_room_id);
      if (value.virtual_anchor_recycled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.virtual_anchor_recycled);
      if (value.cloud_push_result != null) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.cloud_push_result);
      if (value.create_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 22, value.create_time);
      // Unknown fields go last, so a re-encoded message can place preserved tags after the known
      // ones, not in their original position.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields until the end of this message's bytes, routing each known tag to the matching
     * builder setter; the reader's begin/end token marks the message boundary.
     */
    @Override
    public Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the bytes for this message are used up, which ends the loop;
      // fields may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_public(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          // Status enum: a numeric value RoomStatus does not define raises
          // EnumConstantNotFoundException instead of failing the whole decode.
          case 5: {
            try {
              builder.status(RoomStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is kept as an unknown VARINT field under tag 5, so status
              // stays null (or keeps an earlier value) yet the number is re-emitted on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Nested message decoded in full; if tag 6 repeats, the later message replaces the
          // earlier one through the setter rather than merging with it.
          case 6: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
          case 7: builder.game_info(RoomGame.ADAPTER.decode(reader)); break;
          case 8: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.viewer_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.inner_capacity(InnerCapacity.ADAPTER.decode(reader)); break;
          case 14: builder.uploaded_cover(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.enable_mute_all(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.disable_barrage(ProtoAdapter.BOOL.decode(reader)); break;
          // Same handling as status: an undefined RoomType number is saved as an unknown VARINT
          // under tag 17.
          case 17: {
            try {
              builder.type(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.enable_auto_invite(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.virtual_anchor_recycled(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.cloud_push_result(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.create_time(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag, including 9, is read raw according to its wire encoding and saved as an
          // unknown field, so it survives re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage; it must run before build so that the
      // reader is positioned after this Room.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy prepared for logging; no scalar field here is marked redacted, so only nested
     * messages change and unknown fields are dropped.
     */
    @Override
    public Room redact(Room value) {
      Builder builder = value.newBuilder();
      // Each nested message is passed through its own adapter's redact, so its rules apply at
      // every level; null sub-messages are left as null.
      if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
      if (builder.game_info != null) builder.game_info = RoomGame.ADAPTER.redact(builder.game_info);
      if (builder.inner_capacity != null) builder.inner_capacity = InnerCapacity.ADAPTER.redact(builder.inner_capacity);
      // Drops the unknown-field bytes, since their contents cannot be inspected and so cannot be
      // redacted selectively.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

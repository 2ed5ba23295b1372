/*
 * Defines an immutable Wire protobuf message for a game mode, a mutable Builder that assembles it,
 * and a ProtoAdapter that sizes, writes, reads and redacts it. Data reaches the constructor either
 * from a Builder filled by the caller or from the adapter's decode loop, which fills a Builder tag
 * by tag and then calls build. Unset scalar fields stay null and are left out of encoding and
 * toString. The map and list are never null-checked in equals, hashCode or toString, and are
 * skipped in toString when empty. Unrecognized tags and unrecognized team_mode numbers are kept as
 * unknown fields and written back after the known ones.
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class GameModeInfo extends Message<GameModeInfo, GameModeInfo.Builder> {
  /**
   * Shared adapter handed to every instance through super; ProtoAdapter_GameModeInfo below does
   * all the wire work.
   */
  public static final ProtoAdapter<GameModeInfo> ADAPTER = new ProtoAdapter_GameModeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are declared but nothing in this file applies them: a field left unset stays
   * null in both the Builder and the built message.
   */
  public static final Integer DEFAULT_MODE = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  public static final Boolean DEFAULT_IS_DEFAULT = false;

  public static final String DEFAULT_GAMEID = "";

  public static final Integer DEFAULT_ROOM_CAP = 0;

  public static final GameTeamMode DEFAULT_TEAM_MODE = GameTeamMode.GAME_TEAM_MODE_NONE;

  public static final String DEFAULT_DESC = "";

  public static final Boolean DEFAULT_NEWCOMER_MODE = false;

  public static final Boolean DEFAULT_ONLINE = false;

  /**
   * Tags 1 to 12 fix each field's number on the wire, and the adapter below repeats these numbers
   * by hand, so a tag change must be made in both places and breaks already encoded data.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_default;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer room_cap;

  /**
   * Map field sent as repeated key/value entries under tag 7, with string keys and GameMapInfo
   * values.
   */
  @WireField(
      tag = 7,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo#ADAPTER"
  )
  public final Map<String, GameMapInfo> game_maps;

  @WireField(
      tag = 8,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameTeamMode#ADAPTER"
  )
  public final GameTeamMode team_mode;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean newcomer_mode;

  /**
   * Repeated field: each string is its own tag-11 entry, so the wire order is the list order.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> mapid_sort_list;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean online;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public GameModeInfo(Integer mode, String name, String pic, Boolean is_default, String gameid,
      Integer room_cap, Map<String, GameMapInfo> game_maps, GameTeamMode team_mode, String desc,
      Boolean newcomer_mode, List<String> mapid_sort_list, Boolean online) {
    this(mode, name, pic, is_default, gameid, room_cap, game_maps, team_mode, desc, newcomer_mode, mapid_sort_list, online, ByteString.EMPTY);
  }

  public GameModeInfo(Integer mode, String name, String pic, Boolean is_default, String gameid,
      Integer room_cap, Map<String, GameMapInfo> game_maps, GameTeamMode team_mode, String desc,
      Boolean newcomer_mode, List<String> mapid_sort_list, Boolean online, ByteString unknownFields) {
    // The adapter and unknown bytes go to the Message base, which supplies unknownFields() and the
    // cached hashCode field used below.
    super(ADAPTER, unknownFields);
    this.mode = mode;
    this.name = name;
    this.pic = pic;
    this.is_default = is_default;
    this.gameid = gameid;
    this.room_cap = room_cap;
    // Only the two collection fields pass through Internal.immutableCopyOf, so later edits to the
    // Builder's map or list do not reach this message; scalars and the enum are stored as given.
    this.game_maps = Internal.immutableCopyOf("game_maps", game_maps);
    this.team_mode = team_mode;
    this.desc = desc;
    this.newcomer_mode = newcomer_mode;
    this.mapid_sort_list = Internal.immutableCopyOf("mapid_sort_list", mapid_sort_list);
    this.online = online;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mode = mode;
    builder.name = name;
    builder.pic = pic;
    builder.is_default = is_default;
    builder.gameid = gameid;
    builder.room_cap = room_cap;
    // Internal.copyOf gives the Builder its own mutable collections, so editing the Builder never
    // alters this message.
    builder.game_maps = Internal.copyOf("game_maps", game_maps);
    builder.team_mode = team_mode;
    builder.desc = desc;
    builder.newcomer_mode = newcomer_mode;
    builder.mapid_sort_list = Internal.copyOf("mapid_sort_list", mapid_sort_list);
    builder.online = online;
    // Unknown fields are carried over so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameModeInfo)) return false;
    GameModeInfo o = (GameModeInfo) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognized tags are unequal; the map and list are compared directly without a null check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mode, o.mode)
        && Internal.equals(name, o.name)
        && Internal.equals(pic, o.pic)
        && Internal.equals(is_default, o.is_default)
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(room_cap, o.room_cap)
        && game_maps.equals(o.game_maps)
        && Internal.equals(team_mode, o.team_mode)
        && Internal.equals(desc, o.desc)
        && Internal.equals(newcomer_mode, o.newcomer_mode)
        && mapid_sort_list.equals(o.mapid_sort_list)
        && Internal.equals(online, o.online);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; caching is sound because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, with unknown-field hash h0 and mode 1, the value after this line is h0 * 37 + 1.
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (pic != null ? pic.hashCode() : 0);
      result = result * 37 + (is_default != null ? is_default.hashCode() : 0);
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (room_cap != null ? room_cap.hashCode() : 0);
      result = result * 37 + game_maps.hashCode();
      result = result * 37 + (team_mode != null ? team_mode.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (newcomer_mode != null ? newcomer_mode.hashCode() : 0);
      result = result * 37 + mapid_sort_list.hashCode();
      result = result * 37 + (online != null ? online.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, and replace(0, 2, ...) swaps
    // the first separator for the class name and brace, so mode 3 and name x give
    // GameModeInfo{mode=3, name=x}. With nothing set the buffer is empty, the replace end is
    // clamped to length 0, and the result is GameModeInfo{}.
    StringBuilder builder = new StringBuilder();
    if (mode != null) builder.append(", mode=").append(mode);
    if (name != null) builder.append(", name=").append(name);
    if (pic != null) builder.append(", pic=").append(pic);
    if (is_default != null) builder.append(", is_default=").append(is_default);
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (room_cap != null) builder.append(", room_cap=").append(room_cap);
    // Collections are shown only when non-empty, while scalars are shown whenever non-null, even
    // an empty string.
    if (!game_maps.isEmpty()) builder.append(", game_maps=").append(game_maps);
    if (team_mode != null) builder.append(", team_mode=").append(team_mode);
    if (desc != null) builder.append(", desc=").append(desc);
    if (newcomer_mode != null) builder.append(", newcomer_mode=").append(newcomer_mode);
    if (!mapid_sort_list.isEmpty()) builder.append(", mapid_sort_list=").append(mapid_sort_list);
    if (online != null) builder.append(", online=").append(online);
    return builder.replace(0, 2, "GameModeInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; only
   * the collection setters check anything, and unset scalars pass through to build as null.
   */
  public static final class Builder extends Message.Builder<GameModeInfo, Builder> {
    public Integer mode;

    public String name;

    public String pic;

    public Boolean is_default;

    public String gameid;

    public Integer room_cap;

    public Map<String, GameMapInfo> game_maps;

    public GameTeamMode team_mode;

    public String desc;

    public Boolean newcomer_mode;

    public List<String> mapid_sort_list;

    public Boolean online;

    /**
     * Both collections start empty and non-null so decode can add entries straight into them
     * without calling a setter.
     */
    public Builder() {
      game_maps = Internal.newMutableMap();
      mapid_sort_list = Internal.newMutableList();
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    public Builder is_default(Boolean is_default) {
      this.is_default = is_default;
      return this;
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder room_cap(Integer room_cap) {
      this.room_cap = room_cap;
      return this;
    }

    /**
     * Checks the map's contents for nulls, then keeps the caller's map itself rather than a copy
     * until build runs, so edits the caller makes before then show up in the message.
     */
    public Builder game_maps(Map<String, GameMapInfo> game_maps) {
      Internal.checkElementsNotNull(game_maps);
      this.game_maps = game_maps;
      return this;
    }

    public Builder team_mode(GameTeamMode team_mode) {
      this.team_mode = team_mode;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder newcomer_mode(Boolean newcomer_mode) {
      this.newcomer_mode = newcomer_mode;
      return this;
    }

    /**
     * Same contract as game_maps: contents are checked for null, and the caller's list is held by
     * reference until build.
     */
    public Builder mapid_sort_list(List<String> mapid_sort_list) {
      Internal.checkElementsNotNull(mapid_sort_list);
      this.mapid_sort_list = mapid_sort_list;
      return this;
    }

    public Builder online(Boolean online) {
      this.online = online;
      return this;
    }

    @Override
    public GameModeInfo build() {
      // buildUnknownFields turns everything added through addUnknownField or addUnknownFields into
      // the bytes the message keeps.
      return new GameModeInfo(mode, name, pic, is_default, gameid, room_cap, game_maps, team_mode, desc, newcomer_mode, mapid_sort_list, online, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameModeInfo extends ProtoAdapter<GameModeInfo> {
    /**
     * Built once per adapter and reused by encodedSize, encode and decode; each map entry becomes
     * its own length-delimited record with a string key and a GameMapInfo value.
     */
    private final ProtoAdapter<Map<String, GameMapInfo>> game_maps = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GameMapInfo.ADAPTER);

    public ProtoAdapter_GameModeInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GameModeInfo.class);
    }

    @Override
    public int encodedSize(GameModeInfo value) {
      // Must stay in step with encode field for field: a null scalar adds 0 bytes and is not
      // written, the map and list adapters are called even when empty, and the unknown bytes are
      // counted at the end just as encode appends them.
      return (value.mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.mode) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pic) : 0)
          + (value.is_default != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_default) : 0)
          + (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.gameid) : 0)
          + (value.room_cap != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.room_cap) : 0)
          + game_maps.encodedSizeWithTag(7, value.game_maps)
          + (value.team_mode != null ? GameTeamMode.ADAPTER.encodedSizeWithTag(8, value.team_mode) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.desc) : 0)
          + (value.newcomer_mode != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.newcomer_mode) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.mapid_sort_list)
          + (value.online != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.online) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameModeInfo value) throws IOException {
      // Fields are written in tag order, and a null scalar writes nothing, so a receiver cannot
      // tell an unset field from one never sent.
      if (value.mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mode);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pic);
      if (value.is_default != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_default);
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gameid);
      if (value.room_cap != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.room_cap);
      game_maps.encodeWithTag(writer, 7, value.game_maps);
      if (value.team_mode != null) GameTeamMode.ADAPTER.encodeWithTag(writer, 8, value.team_mode);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.desc);
      if (value.newcomer_mode != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.newcomer_mode);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.mapid_sort_list);
      if (value.online != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.online);
      // Unknown fields go last as raw bytes, so tags this class does not define survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameModeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop; nextTag returns
      // -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.is_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.room_cap(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-7 record holds one entry, so entries are merged with putAll, and a key seen
          // twice keeps the later value.
          case 7: builder.game_maps.putAll(game_maps.decode(reader)); break;
          case 8: {
            try {
              builder.team_mode(GameTeamMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A team_mode number with no GameTeamMode constant, such as 9, is not dropped: it is
              // stored as an unknown varint under tag 8 so encoding writes it back, while
              // team_mode stays null or keeps an earlier value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.newcomer_mode(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-11 record adds one string, so list order is arrival order and duplicates are
          // kept.
          case 11: builder.mapid_sort_list.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.online(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and kept as an unknown field, so an
            // unknown tag alone does not make decoding fail.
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
    public GameModeInfo redact(GameModeInfo value) {
      // Redaction keeps every scalar, since no field here is marked redacted, redacts each
      // GameMapInfo value through its own adapter, and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.game_maps, GameMapInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

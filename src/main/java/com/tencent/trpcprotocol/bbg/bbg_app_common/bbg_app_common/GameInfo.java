/*
 * Defines an immutable protobuf message holding one game's strings, flags, enums, a room, a map of
 * modes keyed by int and two repeated lists, plus a Wire adapter and a builder. Decoding reads
 * tagged fields one at a time into a Builder, then build() hands every value to the constructor,
 * which freezes the three collections. Encoding walks the same fields in tag order, skips nulls,
 * and finally appends any unknown fields kept from decoding, so unrecognized data survives a
 * read-and-write round trip. The Builder, newBuilder() and redact() share the pattern of copying
 * fields out of one message and building another.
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

/**
 * Every field may be null except the three collections, which equals, hashCode and toString use
 * without null checks; a field that was never set or never received stays null rather than taking
 * its DEFAULT_ value.
 */
public final class GameInfo extends Message<GameInfo, GameInfo.Builder> {
  /**
   * The single adapter is passed to the superclass by every instance and used by other messages to
   * nest this one.
   */
  public static final ProtoAdapter<GameInfo> ADAPTER = new ProtoAdapter_GameInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by the code in this class; they only document the
   * protobuf zero value of each field, and callers must apply them themselves when a field is
   * null.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_BG_PIC = "";

  public static final String DEFAULT_UPPER_PIC = "";

  public static final String DEFAULT_GAME_PIC = "";

  public static final String DEFAULT_PKG_NAME = "";

  public static final Integer DEFAULT_ENTRANCE_ID = 0;

  public static final String DEFAULT_SHARE_LOGO = "";

  public static final String DEFAULT_NAME_ABBR = "";

  public static final String DEFAULT_GAME_SLOGAN = "";

  public static final String DEFAULT_GAME_SUPPLIER = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_VIDEO_URL = "";

  public static final String DEFAULT_BG_COLOR = "";

  /**
   * Enum defaults name the constant for the zero value; a null icon_style or type is not turned
   * into these.
   */
  public static final EGameIconStyle DEFAULT_ICON_STYLE = EGameIconStyle.GAME_ICON_STYLE_NONE;

  public static final String DEFAULT_BUSI_PIC = "";

  public static final String DEFAULT_LANDING_PAGE_PIC = "";

  public static final String DEFAULT_LOADING_PAGE_PIC = "";

  public static final String DEFAULT_VIDEO_COVER = "";

  public static final String DEFAULT_KEYWORD = "";

  public static final String DEFAULT_AGREEMENT_URL = "";

  public static final Boolean DEFAULT_DEBUG = false;

  public static final String DEFAULT_CLOUD_GAMEID = "";

  /**
   * Initialised from DEFAULT_DEBUG rather than from a literal, so it is false only as long as
   * DEFAULT_DEBUG is; changing one default changes both.
   */
  public static final Boolean DEFAULT_ONLINE = DEFAULT_DEBUG;

  public static final EGameType DEFAULT_TYPE = EGameType.GAME_TYPE_NONE;

  /**
   * Each tag number here must match the case in decode, the call in encode and the term in
   * encodedSize; changing a tag in one place only breaks the wire format for that field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_pic;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upper_pic;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_pic;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkg_name;

  /**
   * Encoded with INT32, so a negative value takes the full ten-byte varint on the wire.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer entrance_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_logo;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name_abbr;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_slogan;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_supplier;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_url;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_color;

  /**
   * Decoded with the enum's own adapter; an enum number that adapter does not know leaves this
   * field null and keeps the raw number among the unknown fields.
   */
  @WireField(
      tag = 17,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EGameIconStyle#ADAPTER"
  )
  public final EGameIconStyle icon_style;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String busi_pic;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String landing_page_pic;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loading_page_pic;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_cover;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agreement_url;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean debug;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cloud_gameid;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean online;

  /**
   * Repeated field: each occurrence of tag 27 on the wire adds one element, in arrival order.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> webp_urls;

  /**
   * Tags jump from 27 to 50; any tag between them that arrives is not dropped but kept by the
   * default case in decode as an unknown field.
   */
  @WireField(
      tag = 50,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EGameType#ADAPTER"
  )
  public final EGameType type;

  /**
   * Map field: keys are int32 and values are whole messages; on the wire each entry is its own
   * tag-51 record, merged into one map during decode.
   */
  @WireField(
      tag = 51,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo#ADAPTER"
  )
  public final Map<Integer, GameModeInfo> game_modes;

  /**
   * A second tag-52 record replaces the first one rather than being merged with it, because decode
   * simply calls the room setter again.
   */
  @WireField(
      tag = 52,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomInfo#ADAPTER"
  )
  public final RoomInfo room;

  /**
   * List of int32 values; order is kept as received and duplicates are not removed.
   */
  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> modeid_sort_list;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with an empty
   * ByteString so both constructors share one body.
   */
  public GameInfo(String gameid, String name, String desc, String logo, String bg_pic,
      String upper_pic, String game_pic, String pkg_name, Integer entrance_id, String share_logo,
      String name_abbr, String game_slogan, String game_supplier, String icon, String video_url,
      String bg_color, EGameIconStyle icon_style, String busi_pic, String landing_page_pic,
      String loading_page_pic, String video_cover, String keyword, String agreement_url,
      Boolean debug, String cloud_gameid, Boolean online, List<String> webp_urls, EGameType type,
      Map<Integer, GameModeInfo> game_modes, RoomInfo room, List<Integer> modeid_sort_list) {
    this(gameid, name, desc, logo, bg_pic, upper_pic, game_pic, pkg_name, entrance_id, share_logo, name_abbr, game_slogan, game_supplier, icon, video_url, bg_color, icon_style, busi_pic, landing_page_pic, loading_page_pic, video_cover, keyword, agreement_url, debug, cloud_gameid, online, webp_urls, type, game_modes, room, modeid_sort_list, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); unknownFields holds the raw bytes of fields this
   * class did not recognise.
   */
  public GameInfo(String gameid, String name, String desc, String logo, String bg_pic,
      String upper_pic, String game_pic, String pkg_name, Integer entrance_id, String share_logo,
      String name_abbr, String game_slogan, String game_supplier, String icon, String video_url,
      String bg_color, EGameIconStyle icon_style, String busi_pic, String landing_page_pic,
      String loading_page_pic, String video_cover, String keyword, String agreement_url,
      Boolean debug, String cloud_gameid, Boolean online, List<String> webp_urls, EGameType type,
      Map<Integer, GameModeInfo> game_modes, RoomInfo room, List<Integer> modeid_sort_list,
      ByteString unknownFields) {
    // The superclass stores the adapter and unknown fields; its cached hashCode field starts at
    // zero and is filled in by hashCode() below.
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.name = name;
    this.desc = desc;
    this.logo = logo;
    this.bg_pic = bg_pic;
    this.upper_pic = upper_pic;
    this.game_pic = game_pic;
    this.pkg_name = pkg_name;
    this.entrance_id = entrance_id;
    this.share_logo = share_logo;
    this.name_abbr = name_abbr;
    this.game_slogan = game_slogan;
    this.game_supplier = game_supplier;
    this.icon = icon;
    this.video_url = video_url;
    this.bg_color = bg_color;
    this.icon_style = icon_style;
    this.busi_pic = busi_pic;
    this.landing_page_pic = landing_page_pic;
    this.loading_page_pic = loading_page_pic;
    this.video_cover = video_cover;
    this.keyword = keyword;
    this.agreement_url = agreement_url;
    this.debug = debug;
    this.cloud_gameid = cloud_gameid;
    this.online = online;
    // The three collections go through Internal.immutableCopyOf, so a message cannot be changed
    // through the list or map the caller passed in, and later edits to a builder do not reach
    // messages it already built.
    this.webp_urls = Internal.immutableCopyOf("webp_urls", webp_urls);
    this.type = type;
    this.game_modes = Internal.immutableCopyOf("game_modes", game_modes);
    this.room = room;
    this.modeid_sort_list = Internal.immutableCopyOf("modeid_sort_list", modeid_sort_list);
  }

  /**
   * Copies every field into a fresh Builder so a caller can change a few fields and build a new
   * message; redact() also starts from this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.name = name;
    builder.desc = desc;
    builder.logo = logo;
    builder.bg_pic = bg_pic;
    builder.upper_pic = upper_pic;
    builder.game_pic = game_pic;
    builder.pkg_name = pkg_name;
    builder.entrance_id = entrance_id;
    builder.share_logo = share_logo;
    builder.name_abbr = name_abbr;
    builder.game_slogan = game_slogan;
    builder.game_supplier = game_supplier;
    builder.icon = icon;
    builder.video_url = video_url;
    builder.bg_color = bg_color;
    builder.icon_style = icon_style;
    builder.busi_pic = busi_pic;
    builder.landing_page_pic = landing_page_pic;
    builder.loading_page_pic = loading_page_pic;
    builder.video_cover = video_cover;
    builder.keyword = keyword;
    builder.agreement_url = agreement_url;
    builder.debug = debug;
    builder.cloud_gameid = cloud_gameid;
    builder.online = online;
    // Collections are copied into mutable ones instead of shared, since redact() rewrites
    // builder.game_modes in place and callers may add elements to the builder's lists.
    builder.webp_urls = Internal.copyOf("webp_urls", webp_urls);
    builder.type = type;
    builder.game_modes = Internal.copyOf("game_modes", game_modes);
    builder.room = room;
    builder.modeid_sort_list = Internal.copyOf("modeid_sort_list", modeid_sort_list);
    // Unknown fields are carried over too, so a message edited through the builder still encodes
    // the data it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every field and the unknown field bytes match; a message
   * decoded with extra unknown data is therefore not equal to one built without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameInfo)) return false;
    GameInfo o = (GameInfo) other;
    // Unknown fields are compared first; collections use their own equals directly because the
    // constructor guarantees they are never null, while the other fields go through
    // Internal.equals, which allows null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(name, o.name)
        && Internal.equals(desc, o.desc)
        && Internal.equals(logo, o.logo)
        && Internal.equals(bg_pic, o.bg_pic)
        && Internal.equals(upper_pic, o.upper_pic)
        && Internal.equals(game_pic, o.game_pic)
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(entrance_id, o.entrance_id)
        && Internal.equals(share_logo, o.share_logo)
        && Internal.equals(name_abbr, o.name_abbr)
        && Internal.equals(game_slogan, o.game_slogan)
        && Internal.equals(game_supplier, o.game_supplier)
        && Internal.equals(icon, o.icon)
        && Internal.equals(video_url, o.video_url)
        && Internal.equals(bg_color, o.bg_color)
        && Internal.equals(icon_style, o.icon_style)
        && Internal.equals(busi_pic, o.busi_pic)
        && Internal.equals(landing_page_pic, o.landing_page_pic)
        && Internal.equals(loading_page_pic, o.loading_page_pic)
        && Internal.equals(video_cover, o.video_cover)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(agreement_url, o.agreement_url)
        && Internal.equals(debug, o.debug)
        && Internal.equals(cloud_gameid, o.cloud_gameid)
        && Internal.equals(online, o.online)
        && webp_urls.equals(o.webp_urls)
        && Internal.equals(type, o.type)
        && game_modes.equals(o.game_modes)
        && Internal.equals(room, o.room)
        && modeid_sort_list.equals(o.modeid_sort_list);
  }

  /**
   * Combines the fields in declaration order with the multiplier 37; the result is cached because
   * messages are immutable.
   */
  @Override
  public int hashCode() {
    // A cached value of zero means not yet computed, so a message whose combined hash really is
    // zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Example with small numbers: if the unknown-field hash were 1 and gameid hashed to 5, the
      // result after gameid would be 1*37+5 = 42, and a null name then gives 42*37+0 = 1554; int
      // overflow simply wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      result = result * 37 + (bg_pic != null ? bg_pic.hashCode() : 0);
      result = result * 37 + (upper_pic != null ? upper_pic.hashCode() : 0);
      result = result * 37 + (game_pic != null ? game_pic.hashCode() : 0);
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (entrance_id != null ? entrance_id.hashCode() : 0);
      result = result * 37 + (share_logo != null ? share_logo.hashCode() : 0);
      result = result * 37 + (name_abbr != null ? name_abbr.hashCode() : 0);
      result = result * 37 + (game_slogan != null ? game_slogan.hashCode() : 0);
      result = result * 37 + (game_supplier != null ? game_supplier.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
      result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
      result = result * 37 + (icon_style != null ? icon_style.hashCode() : 0);
      result = result * 37 + (busi_pic != null ? busi_pic.hashCode() : 0);
      result = result * 37 + (landing_page_pic != null ? landing_page_pic.hashCode() : 0);
      result = result * 37 + (loading_page_pic != null ? loading_page_pic.hashCode() : 0);
      result = result * 37 + (video_cover != null ? video_cover.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (agreement_url != null ? agreement_url.hashCode() : 0);
      result = result * 37 + (debug != null ? debug.hashCode() : 0);
      result = result * 37 + (cloud_gameid != null ? cloud_gameid.hashCode() : 0);
      result = result * 37 + (online != null ? online.hashCode() : 0);
      // Collections need no null check here for the same reason as in equals; an empty list still
      // contributes its own hash.
      result = result * 37 + webp_urls.hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + game_modes.hashCode();
      result = result * 37 + (room != null ? room.hashCode() : 0);
      result = result * 37 + modeid_sort_list.hashCode();
      // Storing into the shared field is harmless under races, since any thread computes the same
      // value from the same immutable fields.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set: null fields and empty collections are left out entirely.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " so the loop needs no first-entry flag; the leading separator is
    // cut off at the end.
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (name != null) builder.append(", name=").append(name);
    if (desc != null) builder.append(", desc=").append(desc);
    if (logo != null) builder.append(", logo=").append(logo);
    if (bg_pic != null) builder.append(", bg_pic=").append(bg_pic);
    if (upper_pic != null) builder.append(", upper_pic=").append(upper_pic);
    if (game_pic != null) builder.append(", game_pic=").append(game_pic);
    if (pkg_name != null) builder.append(", pkg_name=").append(pkg_name);
    if (entrance_id != null) builder.append(", entrance_id=").append(entrance_id);
    if (share_logo != null) builder.append(", share_logo=").append(share_logo);
    if (name_abbr != null) builder.append(", name_abbr=").append(name_abbr);
    if (game_slogan != null) builder.append(", game_slogan=").append(game_slogan);
    if (game_supplier != null) builder.append(", game_supplier=").append(game_supplier);
    if (icon != null) builder.append(", icon=").append(icon);
    if (video_url != null) builder.append(", video_url=").append(video_url);
    if (bg_color != null) builder.append(", bg_color=").append(bg_color);
    if (icon_style != null) builder.append(", icon_style=").append(icon_style);
    if (busi_pic != null) builder.append(", busi_pic=").append(busi_pic);
    if (landing_page_pic != null) builder.append(", landing_page_pic=").append(landing_page_pic);
    if (loading_page_pic != null) builder.append(", loading_page_pic=").append(loading_page_pic);
    if (video_cover != null) builder.append(", video_cover=").append(video_cover);
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (agreement_url != null) builder.append(", agreement_url=").append(agreement_url);
    if (debug != null) builder.append(", debug=").append(debug);
    if (cloud_gameid != null) builder.append(", cloud_gameid=").append(cloud_gameid);
    if (online != null) builder.append(", online=").append(online);
    if (!webp_urls.isEmpty()) builder.append(", webp_urls=").append(webp_urls);
    if (type != null) builder.append(", type=").append(type);
    if (!game_modes.isEmpty()) builder.append(", game_modes=").append(game_modes);
    if (room != null) builder.append(", room=").append(room);
    if (!modeid_sort_list.isEmpty()) builder.append(", modeid_sort_list=").append(modeid_sort_list);
    // Replaces the first two characters, the ", " of the first entry, with the class name: gameid
    // "g1" alone gives ", gameid=g1" and then GameInfo{gameid=g1}; with nothing set the buffer is
    // empty, replace only inserts, and the result is GameInfo{}.
    return builder.replace(0, 2, "GameInfo{").append('}').toString();
  }

  /**
   * Reads and writes GameInfo in protobuf wire format; encodedSize and encode must agree field for
   * field, since the writer uses the size to prefix nested messages.
   */
  public static final class ProtoAdapter_GameInfo extends ProtoAdapter<GameInfo> {
    /**
     * Built once per adapter and reused, because the same map adapter is needed by encodedSize,
     * encode and decode.
     */
    private final ProtoAdapter<Map<Integer, GameModeInfo>> game_modes = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, GameModeInfo.ADAPTER);

    public ProtoAdapter_GameInfo() {
      // A GameInfo is always written as a length-delimited record when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, GameInfo.class);
    }

    /**
     * Adds the tagged size of each non-null field, the sizes of the repeated and map fields, and
     * the raw length of the unknown fields; an empty list or map adds nothing.
     */
    @Override
    public int encodedSize(GameInfo value) {
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) : 0)
          + (value.logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.logo) : 0)
          + (value.bg_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.bg_pic) : 0)
          + (value.upper_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.upper_pic) : 0)
          + (value.game_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.game_pic) : 0)
          + (value.pkg_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.pkg_name) : 0)
          + (value.entrance_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.entrance_id) : 0)
          + (value.share_logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.share_logo) : 0)
          + (value.name_abbr != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.name_abbr) : 0)
          + (value.game_slogan != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.game_slogan) : 0)
          + (value.game_supplier != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.game_supplier) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.icon) : 0)
          + (value.video_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.video_url) : 0)
          + (value.bg_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.bg_color) : 0)
          + (value.icon_style != null ? EGameIconStyle.ADAPTER.encodedSizeWithTag(17, value.icon_style) : 0)
          + (value.busi_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.busi_pic) : 0)
          + (value.landing_page_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.landing_page_pic) : 0)
          + (value.loading_page_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.loading_page_pic) : 0)
          + (value.video_cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.video_cover) : 0)
          + (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.keyword) : 0)
          + (value.agreement_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.agreement_url) : 0)
          + (value.debug != null ? ProtoAdapter.BOOL.encodedSizeWithTag(24, value.debug) : 0)
          + (value.cloud_gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.cloud_gameid) : 0)
          + (value.online != null ? ProtoAdapter.BOOL.encodedSizeWithTag(26, value.online) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.webp_urls)
          + (value.type != null ? EGameType.ADAPTER.encodedSizeWithTag(50, value.type) : 0)
          + game_modes.encodedSizeWithTag(51, value.game_modes)
          + (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(52, value.room) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(53, value.modeid_sort_list)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping nulls so an absent field costs no bytes; a
     * field set to its default value, such as an empty string, is still written.
     */
    @Override
    public void encode(ProtoWriter writer, GameInfo value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      if (value.logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.logo);
      if (value.bg_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.bg_pic);
      if (value.upper_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.upper_pic);
      if (value.game_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.game_pic);
      if (value.pkg_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg_name);
      if (value.entrance_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.entrance_id);
      if (value.share_logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.share_logo);
      if (value.name_abbr != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.name_abbr);
      if (value.game_slogan != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.game_slogan);
      if (value.game_supplier != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.game_supplier);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.icon);
      if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.video_url);
      if (value.bg_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.bg_color);
      if (value.icon_style != null) EGameIconStyle.ADAPTER.encodeWithTag(writer, 17, value.icon_style);
      if (value.busi_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.busi_pic);
      if (value.landing_page_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.landing_page_pic);
      if (value.loading_page_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.loading_page_pic);
      if (value.video_cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.video_cover);
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.keyword);
      if (value.agreement_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.agreement_url);
      if (value.debug != null) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.debug);
      if (value.cloud_gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.cloud_gameid);
      if (value.online != null) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.online);
      // Repeated and map adapters take the collection as is and write one tagged record per
      // element, so an empty collection writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.webp_urls);
      if (value.type != null) EGameType.ADAPTER.encodeWithTag(writer, 50, value.type);
      game_modes.encodeWithTag(writer, 51, value.game_modes);
      if (value.room != null) RoomInfo.ADAPTER.encodeWithTag(writer, 52, value.room);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 53, value.modeid_sort_list);
      // Unknown fields are appended last as raw bytes, already tagged, so anything read but not
      // understood is written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message and routes each to a builder setter; for a scalar
     * tag seen twice the later value wins, because the setter simply overwrites.
     */
    @Override
    public GameInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage below; together they bound this
      // message's bytes within a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.bg_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.upper_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.game_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.pkg_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.entrance_id(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.share_logo(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.name_abbr(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.game_slogan(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.game_supplier(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.bg_color(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that EGameIconStyle does not define raises
          // EnumConstantNotFoundException; catching it keeps decoding going instead of failing the
          // whole message.
          case 17: {
            try {
              builder.icon_style(EGameIconStyle.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unknown number is stored under the same tag as a varint, so encode writes it
              // back and the value is not lost, while icon_style itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.busi_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.landing_page_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.loading_page_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.video_cover(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.agreement_url(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.debug(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.cloud_gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.online(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends straight to the builder's list, which relies on the Builder constructor having
          // created it.
          case 27: builder.webp_urls.add(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling as tag 17: an unknown game type number is kept as an unknown varint
          // field and type stays null.
          case 50: {
            try {
              builder.type(EGameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each map entry arrives as its own record and decodes to a one-entry map; putAll merges
          // it, so a later entry with the same key replaces an earlier one.
          case 51: builder.game_modes.putAll(game_modes.decode(reader)); break;
          // A nested RoomInfo is decoded by its own adapter from the length-delimited bytes under
          // this tag.
          case 52: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
          // Each element is added as it is read, so the list keeps the order in which values
          // appeared.
          case 53: builder.modeid_sort_list.add(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag, including the unused 28 to 49 and anything above 53, is read raw using
          // its wire encoding and kept with that tag, so a newer sender's extra fields survive.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with nested messages redacted and unknown fields dropped; no field of this
     * class is marked as redacted, so its own strings and numbers pass through unchanged.
     */
    @Override
    public GameInfo redact(GameInfo value) {
      Builder builder = value.newBuilder();
      // Rewrites each GameModeInfo value in the builder's own map, which is why newBuilder gives
      // the builder a separate copy.
      Internal.redactElements(builder.game_modes, GameModeInfo.ADAPTER);
      // The null check is needed because room is optional and the adapter is only called with a
      // message.
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      // Unknown fields are removed because their content cannot be inspected for what should be
      // hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for a GameInfo under construction; fields are public so decode, newBuilder and
   * redact can set them directly, and every setter returns the builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<GameInfo, Builder> {
    /**
     * Scalar fields start null, meaning not set, and build() passes them to the constructor
     * unchanged.
     */
    public String gameid;

    public String name;

    public String desc;

    public String logo;

    public String bg_pic;

    public String upper_pic;

    public String game_pic;

    public String pkg_name;

    public Integer entrance_id;

    public String share_logo;

    public String name_abbr;

    public String game_slogan;

    public String game_supplier;

    public String icon;

    public String video_url;

    public String bg_color;

    public EGameIconStyle icon_style;

    public String busi_pic;

    public String landing_page_pic;

    public String loading_page_pic;

    public String video_cover;

    public String keyword;

    public String agreement_url;

    public Boolean debug;

    public String cloud_gameid;

    public Boolean online;

    /**
     * The three collection fields start out non-null from the constructor below; decode and redact
     * change them in place.
     */
    public List<String> webp_urls;

    public EGameType type;

    public Map<Integer, GameModeInfo> game_modes;

    public RoomInfo room;

    public List<Integer> modeid_sort_list;

    /**
     * Creating the collections here lets decode append directly and lets build() pass them to the
     * constructor without null checks.
     */
    public Builder() {
      webp_urls = Internal.newMutableList();
      game_modes = Internal.newMutableMap();
      modeid_sort_list = Internal.newMutableList();
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    public Builder bg_pic(String bg_pic) {
      this.bg_pic = bg_pic;
      return this;
    }

    public Builder upper_pic(String upper_pic) {
      this.upper_pic = upper_pic;
      return this;
    }

    public Builder game_pic(String game_pic) {
      this.game_pic = game_pic;
      return this;
    }

    public Builder pkg_name(String pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    public Builder entrance_id(Integer entrance_id) {
      this.entrance_id = entrance_id;
      return this;
    }

    public Builder share_logo(String share_logo) {
      this.share_logo = share_logo;
      return this;
    }

    public Builder name_abbr(String name_abbr) {
      this.name_abbr = name_abbr;
      return this;
    }

    public Builder game_slogan(String game_slogan) {
      this.game_slogan = game_slogan;
      return this;
    }

    public Builder game_supplier(String game_supplier) {
      this.game_supplier = game_supplier;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder video_url(String video_url) {
      this.video_url = video_url;
      return this;
    }

    public Builder bg_color(String bg_color) {
      this.bg_color = bg_color;
      return this;
    }

    public Builder icon_style(EGameIconStyle icon_style) {
      this.icon_style = icon_style;
      return this;
    }

    public Builder busi_pic(String busi_pic) {
      this.busi_pic = busi_pic;
      return this;
    }

    public Builder landing_page_pic(String landing_page_pic) {
      this.landing_page_pic = landing_page_pic;
      return this;
    }

    public Builder loading_page_pic(String loading_page_pic) {
      this.loading_page_pic = loading_page_pic;
      return this;
    }

    public Builder video_cover(String video_cover) {
      this.video_cover = video_cover;
      return this;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder agreement_url(String agreement_url) {
      this.agreement_url = agreement_url;
      return this;
    }

    public Builder debug(Boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder cloud_gameid(String cloud_gameid) {
      this.cloud_gameid = cloud_gameid;
      return this;
    }

    public Builder online(Boolean online) {
      this.online = online;
      return this;
    }

    /**
     * Replaces the whole list rather than adding to it; the list given is stored as is and only
     * copied when build() calls the constructor.
     */
    public Builder webp_urls(List<String> webp_urls) {
      // Rejects a list containing null before it is stored, so the error surfaces at the setter
      // rather than at build or encode.
      Internal.checkElementsNotNull(webp_urls);
      this.webp_urls = webp_urls;
      return this;
    }

    public Builder type(EGameType type) {
      this.type = type;
      return this;
    }

    /**
     * Replaces the whole map after checking it for null elements; entries already decoded into the
     * old map are discarded.
     */
    public Builder game_modes(Map<Integer, GameModeInfo> game_modes) {
      Internal.checkElementsNotNull(game_modes);
      this.game_modes = game_modes;
      return this;
    }

    public Builder room(RoomInfo room) {
      this.room = room;
      return this;
    }

    /**
     * Replaces the whole ordered list after the same null-element check as the other collection
     * setters.
     */
    public Builder modeid_sort_list(List<Integer> modeid_sort_list) {
      Internal.checkElementsNotNull(modeid_sort_list);
      this.modeid_sort_list = modeid_sort_list;
      return this;
    }

    /**
     * Can be called more than once; each call makes a new message from the builder's current
     * values.
     */
    @Override
    public GameInfo build() {
      // buildUnknownFields gathers the unknown fields added during decode or copied by newBuilder
      // into the bytes the constructor keeps.
      return new GameInfo(gameid, name, desc, logo, bg_pic, upper_pic, game_pic, pkg_name, entrance_id, share_logo, name_abbr, game_slogan, game_supplier, icon, video_url, bg_color, icon_style, busi_pic, landing_page_pic, loading_page_pic, video_cover, keyword, agreement_url, debug, cloud_gameid, online, webp_urls, type, game_modes, room, modeid_sort_list, buildUnknownFields());
    }
  }
}

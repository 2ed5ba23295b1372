/*
 * Holds one immutable protobuf message with 48 optional fields on tags 1 to 39 and 41 to 49,
 * together with a Builder that assembles it and a ProtoAdapter that converts it to and from wire
 * bytes. Decoding starts in ProtoAdapter_GiftInfoRsp.decode. It fills a fresh Builder tag by tag
 * and calls build(), which runs the full constructor. Encoding runs the other way: encodedSize and
 * encode walk the same fields in the same order and skip each null. newBuilder copies every field
 * and the retained unknown-field bytes back into a Builder, so a change means building a new
 * message. Tags the class does not recognise are kept as raw unknown fields and written back out,
 * so they survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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

public final class GiftInfoRsp extends Message<GiftInfoRsp, GiftInfoRsp.Builder> {
  /**
   * The single codec for this type. The full constructor passes it to Message, so Message's own
   * encoding goes through it. It holds no state, so one shared instance serves every message and
   * thread. As the first static field it is initialised before any instance can be built.
   */
  public static final ProtoAdapter<GiftInfoRsp> ADAPTER = new ProtoAdapter_GiftInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant is the zero value for its field's type: 0 for the UINT32 fields, 0L for
   * the UINT64 field, an empty string, false, or PriceUnit.NONE. The constructor and Builder store
   * null for an unset field instead of these values, so a reader who wants the zero value has to
   * apply it.
   */
  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final String DEFAULT_GIFT_NAME = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final Integer DEFAULT_DISPLAY_TYPE = 0;

  public static final Integer DEFAULT_TIMESTAMP = 0;

  public static final Integer DEFAULT_GIFT_TYPE = 0;

  public static final Integer DEFAULT_DEFAULT_NUM = 0;

  public static final Integer DEFAULT_PRIORITY = 0;

  public static final String DEFAULT_SMALL_ICON = "";

  public static final String DEFAULT_BIG_ICON = "";

  public static final String DEFAULT_COMMENT = "";

  public static final String DEFAULT_RESOURCE_PACK = "";

  public static final Integer DEFAULT_STYLE = 0;

  public static final Integer DEFAULT_SPEED = 0;

  public static final String DEFAULT_EFFECT_ID = "";

  public static final String DEFAULT_APNG_URL = "";

  public static final String DEFAULT_ACTIVE_ICON = "";

  public static final Integer DEFAULT_NOBEL_TYPE = 0;

  public static final Integer DEFAULT_EFFECT_TYPE = 0;

  /**
   * Long rather than Integer because gift_scene is the one UINT64 field, and Wire maps UINT64 to a
   * Java Long.
   */
  public static final Long DEFAULT_GIFT_SCENE = 0L;

  public static final String DEFAULT_GIFT_COMMENT = "";

  public static final Boolean DEFAULT_DISPLAY_ICON = false;

  public static final Boolean DEFAULT_DISPLAY_GIFT_NAME = false;

  public static final String DEFAULT_DIPLAY_WORD = "";

  public static final String DEFAULT_MIDDLE_ICON = "";

  public static final Integer DEFAULT_HIDE_GIFT_TYPE = 0;

  public static final Integer DEFAULT_BELONG = 0;

  public static final Integer DEFAULT_BEGIN_TS = 0;

  public static final Integer DEFAULT_END_TS = 0;

  public static final Integer DEFAULT_IS_LOCKED = 0;

  public static final Integer DEFAULT_FRIEND_SCENCE = 0;

  public static final Integer DEFAULT_VISIBLE = 0;

  public static final String DEFAULT_DISPLAY_CONFIG = "";

  public static final Integer DEFAULT_GIFT_USAGE = 0;

  /**
   * The enum counterpart of the zeros above; it refers to the PriceUnit constant NONE rather than
   * to a number.
   */
  public static final PriceUnit DEFAULT_PRICE_UNIT = PriceUnit.NONE;

  public static final Integer DEFAULT_MIN_VERSION = 0;

  public static final Integer DEFAULT_ORIGINAL_PRICE = 0;

  public static final String DEFAULT_TAG_URL = "";

  public static final Integer DEFAULT_FANS_LEVEL = 0;

  public static final Integer DEFAULT_GIFT_EXT_TYPE = 0;

  public static final Integer DEFAULT_GAME_COIN_NUM = 0;

  public static final String DEFAULT_GAME_COIN_LOGO = "";

  /**
   * ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_id;

  /**
   * 礼物名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_name;

  /**
   * 所需币
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer price;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value above 2147483647
   * reads back negative. For example, 4294967295 decodes as -1. On encode, -1 is written as that
   * same unsigned value and costs five varint bytes. The other UINT32 fields behave the same way.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer display_type;

  /**
   * 时间戳
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timestamp;

  /**
   * Like every scalar here, null means absent. Only null is skipped on encode, so an explicit 0 is
   * still written, which keeps "unset" and "set to zero" apart across a round trip.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_type;

  /**
   * 默认赠送礼物数量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer default_num;

  /**
   * 礼物优先级
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer priority;

  /**
   * 小礼物icon
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String small_icon;

  /**
   * 大礼物icon
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String big_icon;

  /**
   * 描述
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String comment;

  /**
   * 礼物特效
   */
  @WireField(
      tag = 12,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftEffect#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftEffect> gift_effect_list;

  /**
   * 特殊礼物数量
   */
  @WireField(
      tag = 13,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.SpecialNumber#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SpecialNumber> special_num_list;

  /**
   * 包名（资源包名）
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resource_pack;

  /**
   * 样式
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer style;

  /**
   * 速度
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer speed;

  /**
   * 特效ID
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String effect_id;

  /**
   * apng链接
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apng_url;

  /**
   * 礼物特效
   */
  @WireField(
      tag = 19,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftNewEffect#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftNewEffect> new_effect_list;

  /**
   * 难点选中icon
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String active_icon;

  /**
   * 礼物档位
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer nobel_type;

  /**
   * Tags 16 and up, like 22 here, need a two-byte key on the wire, while tags 1 to 15 need one.
   * The key for tag 22 with varint type is (22 << 3) | 0 = 176, which is above 127 and so takes
   * two varint bytes.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer effect_type;

  /**
   * UINT64 held in a signed Long, so a wire value above 9223372036854775807 reads back negative.
   * For example, 18446744073709551615 decodes as -1L, and encoding -1L writes that same unsigned
   * value again.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long gift_scene;

  /**
   * 礼物描述
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_comment;

  /**
   * A boxed Boolean with three states: null is absent, while false and true are both encoded.
   * Setting false costs a two-byte key for tag 25 plus one value byte, three bytes in all.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean display_icon;

  /**
   * 是否展示礼物名称
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean display_gift_name;

  /**
   * 类型显示词
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String diplay_word;

  /**
   * Strings go length-delimited as UTF-8. For example, "abc" on tag 28 costs a two-byte key ((28
   * << 3) | 2 = 226), one length byte and three data bytes, six in all. An empty string still
   * costs the key and a zero length.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String middle_icon;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hide_gift_type;

  /**
   * belong, begin_ts and end_ts are independent UINT32 values. Nothing in this class relates
   * begin_ts to end_ts or checks their order, so any pair, including begin_ts greater than end_ts,
   * is stored and encoded as given.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer belong;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer begin_ts;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_ts;

  /**
   * 该礼物的点击效果列表
   */
  @WireField(
      tag = 33,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftNewEffect#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftNewEffect> click_effect_list;

  /**
   * 是否锁定
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_locked;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer friend_scence;

  /**
   * 是否展示
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer visible;

  /**
   * Carried as an opaque string. This class neither parses nor checks its contents; encode and
   * decode move the UTF-8 bytes as they are.
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_config;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_usage;

  /**
   * Enum field written as its number. On decode, a number PriceUnit.ADAPTER does not know is not
   * stored here; it is kept in the unknown fields instead, so this field keeps whatever value it
   * had before that tag arrived.
   */
  @WireField(
      tag = 39,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.PriceUnit#ADAPTER"
  )
  public final PriceUnit price_unit;

  /**
   * 礼物最小可用版本号
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_version;

  /**
   * 原价
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer original_price;

  /**
   * 礼物tag url
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_url;

  /**
   * A nested message, written length-delimited under tag 44. If tag 44 appears twice when
   * decoding, the later message replaces the earlier one and the two are not merged. redact passes
   * it through GiftDesc.ADAPTER.redact.
   */
  @WireField(
      tag = 44,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftDesc#ADAPTER"
  )
  public final GiftDesc gift_desc;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fans_level;

  /**
   * 礼物包信息
   */
  @WireField(
      tag = 46,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.PackageGiftExtInfo#ADAPTER"
  )
  public final PackageGiftExtInfo package_gift_info;

  /**
   * gift_ext_type and game_coin_num are plain UINT32 values like the others; encode, decode and
   * the Builder treat them no differently.
   */
  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_ext_type;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer game_coin_num;

  /**
   * 游戏币logo
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_coin_logo;

  /**
   * Builds a message that carries no unknown fields by passing ByteString.EMPTY, so encoding it
   * writes only the declared fields. Like the full form, it wraps the four lists and rejects
   * nothing else.
   */
  public GiftInfoRsp(Integer gift_id, String gift_name, Integer price, Integer display_type,
      Integer timestamp, Integer gift_type, Integer default_num, Integer priority,
      String small_icon, String big_icon, String comment, List<GiftEffect> gift_effect_list,
      List<SpecialNumber> special_num_list, String resource_pack, Integer style, Integer speed,
      String effect_id, String apng_url, List<GiftNewEffect> new_effect_list, String active_icon,
      Integer nobel_type, Integer effect_type, Long gift_scene, String gift_comment,
      Boolean display_icon, Boolean display_gift_name, String diplay_word, String middle_icon,
      Integer hide_gift_type, Integer belong, Integer begin_ts, Integer end_ts,
      List<GiftNewEffect> click_effect_list, Integer is_locked, Integer friend_scence,
      Integer visible, String display_config, Integer gift_usage, PriceUnit price_unit,
      Integer min_version, Integer original_price, String tag_url, GiftDesc gift_desc,
      Integer fans_level, PackageGiftExtInfo package_gift_info, Integer gift_ext_type,
      Integer game_coin_num, String game_coin_logo) {
    this(gift_id, gift_name, price, display_type, timestamp, gift_type, default_num, priority, small_icon, big_icon, comment, gift_effect_list, special_num_list, resource_pack, style, speed, effect_id, apng_url, new_effect_list, active_icon, nobel_type, effect_type, gift_scene, gift_comment, display_icon, display_gift_name, diplay_word, middle_icon, hide_gift_type, belong, begin_ts, end_ts, click_effect_list, is_locked, friend_scence, visible, display_config, gift_usage, price_unit, min_version, original_price, tag_url, gift_desc, fans_level, package_gift_info, gift_ext_type, game_coin_num, game_coin_logo, ByteString.EMPTY);
  }

  /**
   * The form build() uses, taking the unknown-field bytes the builder collected. Scalars, strings,
   * the enum and the nested messages are stored as given, nulls included. Only the four lists get
   * special handling.
   */
  public GiftInfoRsp(Integer gift_id, String gift_name, Integer price, Integer display_type,
      Integer timestamp, Integer gift_type, Integer default_num, Integer priority,
      String small_icon, String big_icon, String comment, List<GiftEffect> gift_effect_list,
      List<SpecialNumber> special_num_list, String resource_pack, Integer style, Integer speed,
      String effect_id, String apng_url, List<GiftNewEffect> new_effect_list, String active_icon,
      Integer nobel_type, Integer effect_type, Long gift_scene, String gift_comment,
      Boolean display_icon, Boolean display_gift_name, String diplay_word, String middle_icon,
      Integer hide_gift_type, Integer belong, Integer begin_ts, Integer end_ts,
      List<GiftNewEffect> click_effect_list, Integer is_locked, Integer friend_scence,
      Integer visible, String display_config, Integer gift_usage, PriceUnit price_unit,
      Integer min_version, Integer original_price, String tag_url, GiftDesc gift_desc,
      Integer fans_level, PackageGiftExtInfo package_gift_info, Integer gift_ext_type,
      Integer game_coin_num, String game_coin_logo, ByteString unknownFields) {
    // Gives Message the adapter and the unknown bytes. unknownFields() later returns these bytes
    // for equals, hashCode, encodedSize, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.gift_id = gift_id;
    this.gift_name = gift_name;
    this.price = price;
    this.display_type = display_type;
    this.timestamp = timestamp;
    this.gift_type = gift_type;
    this.default_num = default_num;
    this.priority = priority;
    this.small_icon = small_icon;
    this.big_icon = big_icon;
    this.comment = comment;
    // Internal.immutableCopyOf gives the message read-only lists detached from the builder's, so
    // later builder edits don't reach this message. equals, hashCode and toString call methods on
    // these four fields without a null check, so they rely on these values never being null.
    this.gift_effect_list = Internal.immutableCopyOf("gift_effect_list", gift_effect_list);
    this.special_num_list = Internal.immutableCopyOf("special_num_list", special_num_list);
    this.resource_pack = resource_pack;
    this.style = style;
    this.speed = speed;
    this.effect_id = effect_id;
    this.apng_url = apng_url;
    this.new_effect_list = Internal.immutableCopyOf("new_effect_list", new_effect_list);
    this.active_icon = active_icon;
    this.nobel_type = nobel_type;
    this.effect_type = effect_type;
    this.gift_scene = gift_scene;
    this.gift_comment = gift_comment;
    this.display_icon = display_icon;
    this.display_gift_name = display_gift_name;
    this.diplay_word = diplay_word;
    this.middle_icon = middle_icon;
    this.hide_gift_type = hide_gift_type;
    this.belong = belong;
    this.begin_ts = begin_ts;
    this.end_ts = end_ts;
    this.click_effect_list = Internal.immutableCopyOf("click_effect_list", click_effect_list);
    this.is_locked = is_locked;
    this.friend_scence = friend_scence;
    this.visible = visible;
    this.display_config = display_config;
    this.gift_usage = gift_usage;
    this.price_unit = price_unit;
    this.min_version = min_version;
    this.original_price = original_price;
    this.tag_url = tag_url;
    this.gift_desc = gift_desc;
    this.fans_level = fans_level;
    this.package_gift_info = package_gift_info;
    this.gift_ext_type = gift_ext_type;
    this.game_coin_num = game_coin_num;
    this.game_coin_logo = game_coin_logo;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a caller can change a few fields
   * and build a new message. The original stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_id = gift_id;
    builder.gift_name = gift_name;
    builder.price = price;
    builder.display_type = display_type;
    builder.timestamp = timestamp;
    builder.gift_type = gift_type;
    builder.default_num = default_num;
    builder.priority = priority;
    builder.small_icon = small_icon;
    builder.big_icon = big_icon;
    builder.comment = comment;
    // Internal.copyOf turns each read-only list into one the builder can change. redact depends on
    // this because it rewrites the builder's list elements in place.
    builder.gift_effect_list = Internal.copyOf("gift_effect_list", gift_effect_list);
    builder.special_num_list = Internal.copyOf("special_num_list", special_num_list);
    builder.resource_pack = resource_pack;
    builder.style = style;
    builder.speed = speed;
    builder.effect_id = effect_id;
    builder.apng_url = apng_url;
    builder.new_effect_list = Internal.copyOf("new_effect_list", new_effect_list);
    builder.active_icon = active_icon;
    builder.nobel_type = nobel_type;
    builder.effect_type = effect_type;
    builder.gift_scene = gift_scene;
    builder.gift_comment = gift_comment;
    builder.display_icon = display_icon;
    builder.display_gift_name = display_gift_name;
    builder.diplay_word = diplay_word;
    builder.middle_icon = middle_icon;
    builder.hide_gift_type = hide_gift_type;
    builder.belong = belong;
    builder.begin_ts = begin_ts;
    builder.end_ts = end_ts;
    builder.click_effect_list = Internal.copyOf("click_effect_list", click_effect_list);
    builder.is_locked = is_locked;
    builder.friend_scence = friend_scence;
    builder.visible = visible;
    builder.display_config = display_config;
    builder.gift_usage = gift_usage;
    builder.price_unit = price_unit;
    builder.min_version = min_version;
    builder.original_price = original_price;
    builder.tag_url = tag_url;
    builder.gift_desc = gift_desc;
    builder.fans_level = fans_level;
    builder.package_gift_info = package_gift_info;
    builder.gift_ext_type = gift_ext_type;
    builder.game_coin_num = game_coin_num;
    builder.game_coin_logo = game_coin_logo;
    // Carries over the retained unknown bytes. Without this step, a message rebuilt from the
    // returned builder would lose fields this class doesn't recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers the unknown-field bytes as well as every declared field. Two messages that
   * agree on all 48 fields but were decoded with different unrecognised extras are therefore
   * unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Also turns away null, since instanceof is false for null.
    if (!(other instanceof GiftInfoRsp)) return false;
    GiftInfoRsp o = (GiftInfoRsp) other;
    // Internal.equals treats two nulls as equal. So an unset field matches only another unset
    // field, and an unset field never equals one set to 0 or "". The lists are compared with
    // List.equals, element by element and in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_id, o.gift_id)
        && Internal.equals(gift_name, o.gift_name)
        && Internal.equals(price, o.price)
        && Internal.equals(display_type, o.display_type)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(gift_type, o.gift_type)
        && Internal.equals(default_num, o.default_num)
        && Internal.equals(priority, o.priority)
        && Internal.equals(small_icon, o.small_icon)
        && Internal.equals(big_icon, o.big_icon)
        && Internal.equals(comment, o.comment)
        && gift_effect_list.equals(o.gift_effect_list)
        && special_num_list.equals(o.special_num_list)
        && Internal.equals(resource_pack, o.resource_pack)
        && Internal.equals(style, o.style)
        && Internal.equals(speed, o.speed)
        && Internal.equals(effect_id, o.effect_id)
        && Internal.equals(apng_url, o.apng_url)
        && new_effect_list.equals(o.new_effect_list)
        && Internal.equals(active_icon, o.active_icon)
        && Internal.equals(nobel_type, o.nobel_type)
        && Internal.equals(effect_type, o.effect_type)
        && Internal.equals(gift_scene, o.gift_scene)
        && Internal.equals(gift_comment, o.gift_comment)
        && Internal.equals(display_icon, o.display_icon)
        && Internal.equals(display_gift_name, o.display_gift_name)
        && Internal.equals(diplay_word, o.diplay_word)
        && Internal.equals(middle_icon, o.middle_icon)
        && Internal.equals(hide_gift_type, o.hide_gift_type)
        && Internal.equals(belong, o.belong)
        && Internal.equals(begin_ts, o.begin_ts)
        && Internal.equals(end_ts, o.end_ts)
        && click_effect_list.equals(o.click_effect_list)
        && Internal.equals(is_locked, o.is_locked)
        && Internal.equals(friend_scence, o.friend_scence)
        && Internal.equals(visible, o.visible)
        && Internal.equals(display_config, o.display_config)
        && Internal.equals(gift_usage, o.gift_usage)
        && Internal.equals(price_unit, o.price_unit)
        && Internal.equals(min_version, o.min_version)
        && Internal.equals(original_price, o.original_price)
        && Internal.equals(tag_url, o.tag_url)
        && Internal.equals(gift_desc, o.gift_desc)
        && Internal.equals(fans_level, o.fans_level)
        && Internal.equals(package_gift_info, o.package_gift_info)
        && Internal.equals(gift_ext_type, o.gift_ext_type)
        && Internal.equals(game_coin_num, o.game_coin_num)
        && Internal.equals(game_coin_logo, o.game_coin_logo);
  }

  /**
   * Computes the hash once and caches it in Message's hashCode field, with 0 meaning "not computed
   * yet". This is valid because every field is final, so the inputs never change after
   * construction.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    // A message whose computed hash really is 0 is recomputed on every call. It still returns 0
    // each time, only without the caching.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + the field's hash, and int overflow simply wraps. A null field
      // adds 0 and a list adds List.hashCode, which is 1 for an empty list. Any field added to
      // equals has to be added here too, or equal messages could hash differently.
      result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
      result = result * 37 + (gift_name != null ? gift_name.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (display_type != null ? display_type.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
      result = result * 37 + (default_num != null ? default_num.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (small_icon != null ? small_icon.hashCode() : 0);
      result = result * 37 + (big_icon != null ? big_icon.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + gift_effect_list.hashCode();
      result = result * 37 + special_num_list.hashCode();
      result = result * 37 + (resource_pack != null ? resource_pack.hashCode() : 0);
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      result = result * 37 + (effect_id != null ? effect_id.hashCode() : 0);
      result = result * 37 + (apng_url != null ? apng_url.hashCode() : 0);
      result = result * 37 + new_effect_list.hashCode();
      result = result * 37 + (active_icon != null ? active_icon.hashCode() : 0);
      result = result * 37 + (nobel_type != null ? nobel_type.hashCode() : 0);
      result = result * 37 + (effect_type != null ? effect_type.hashCode() : 0);
      result = result * 37 + (gift_scene != null ? gift_scene.hashCode() : 0);
      result = result * 37 + (gift_comment != null ? gift_comment.hashCode() : 0);
      result = result * 37 + (display_icon != null ? display_icon.hashCode() : 0);
      result = result * 37 + (display_gift_name != null ? display_gift_name.hashCode() : 0);
      result = result * 37 + (diplay_word != null ? diplay_word.hashCode() : 0);
      result = result * 37 + (middle_icon != null ? middle_icon.hashCode() : 0);
      result = result * 37 + (hide_gift_type != null ? hide_gift_type.hashCode() : 0);
      result = result * 37 + (belong != null ? belong.hashCode() : 0);
      result = result * 37 + (begin_ts != null ? begin_ts.hashCode() : 0);
      result = result * 37 + (end_ts != null ? end_ts.hashCode() : 0);
      result = result * 37 + click_effect_list.hashCode();
      result = result * 37 + (is_locked != null ? is_locked.hashCode() : 0);
      result = result * 37 + (friend_scence != null ? friend_scence.hashCode() : 0);
      result = result * 37 + (visible != null ? visible.hashCode() : 0);
      result = result * 37 + (display_config != null ? display_config.hashCode() : 0);
      result = result * 37 + (gift_usage != null ? gift_usage.hashCode() : 0);
      result = result * 37 + (price_unit != null ? price_unit.hashCode() : 0);
      result = result * 37 + (min_version != null ? min_version.hashCode() : 0);
      result = result * 37 + (original_price != null ? original_price.hashCode() : 0);
      result = result * 37 + (tag_url != null ? tag_url.hashCode() : 0);
      result = result * 37 + (gift_desc != null ? gift_desc.hashCode() : 0);
      result = result * 37 + (fans_level != null ? fans_level.hashCode() : 0);
      result = result * 37 + (package_gift_info != null ? package_gift_info.hashCode() : 0);
      result = result * 37 + (gift_ext_type != null ? gift_ext_type.hashCode() : 0);
      result = result * 37 + (game_coin_num != null ? game_coin_num.hashCode() : 0);
      result = result * 37 + (game_coin_logo != null ? game_coin_logo.hashCode() : 0);
      // Written only after every field is folded in, so another thread that reads the cache early
      // sees either 0 or the finished value. On 0 it just computes the same result itself.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are present: non-null scalars and non-empty lists. Unknown fields
   * are left out. String values appear raw, without quotes or escaping.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", so the first part's separator has to be removed at the end.
    if (gift_id != null) builder.append(", gift_id=").append(gift_id);
    if (gift_name != null) builder.append(", gift_name=").append(gift_name);
    if (price != null) builder.append(", price=").append(price);
    if (display_type != null) builder.append(", display_type=").append(display_type);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (gift_type != null) builder.append(", gift_type=").append(gift_type);
    if (default_num != null) builder.append(", default_num=").append(default_num);
    if (priority != null) builder.append(", priority=").append(priority);
    if (small_icon != null) builder.append(", small_icon=").append(small_icon);
    if (big_icon != null) builder.append(", big_icon=").append(big_icon);
    if (comment != null) builder.append(", comment=").append(comment);
    if (!gift_effect_list.isEmpty()) builder.append(", gift_effect_list=").append(gift_effect_list);
    if (!special_num_list.isEmpty()) builder.append(", special_num_list=").append(special_num_list);
    if (resource_pack != null) builder.append(", resource_pack=").append(resource_pack);
    if (style != null) builder.append(", style=").append(style);
    if (speed != null) builder.append(", speed=").append(speed);
    if (effect_id != null) builder.append(", effect_id=").append(effect_id);
    if (apng_url != null) builder.append(", apng_url=").append(apng_url);
    if (!new_effect_list.isEmpty()) builder.append(", new_effect_list=").append(new_effect_list);
    if (active_icon != null) builder.append(", active_icon=").append(active_icon);
    if (nobel_type != null) builder.append(", nobel_type=").append(nobel_type);
    if (effect_type != null) builder.append(", effect_type=").append(effect_type);
    if (gift_scene != null) builder.append(", gift_scene=").append(gift_scene);
    if (gift_comment != null) builder.append(", gift_comment=").append(gift_comment);
    if (display_icon != null) builder.append(", display_icon=").append(display_icon);
    if (display_gift_name != null) builder.append(", display_gift_name=").append(display_gift_name);
    if (diplay_word != null) builder.append(", diplay_word=").append(diplay_word);
    if (middle_icon != null) builder.append(", middle_icon=").append(middle_icon);
    if (hide_gift_type != null) builder.append(", hide_gift_type=").append(hide_gift_type);
    if (belong != null) builder.append(", belong=").append(belong);
    if (begin_ts != null) builder.append(", begin_ts=").append(begin_ts);
    if (end_ts != null) builder.append(", end_ts=").append(end_ts);
    if (!click_effect_list.isEmpty()) builder.append(", click_effect_list=").append(click_effect_list);
    if (is_locked != null) builder.append(", is_locked=").append(is_locked);
    if (friend_scence != null) builder.append(", friend_scence=").append(friend_scence);
    if (visible != null) builder.append(", visible=").append(visible);
    if (display_config != null) builder.append(", display_config=").append(display_config);
    if (gift_usage != null) builder.append(", gift_usage=").append(gift_usage);
    if (price_unit != null) builder.append(", price_unit=").append(price_unit);
    if (min_version != null) builder.append(", min_version=").append(min_version);
    if (original_price != null) builder.append(", original_price=").append(original_price);
    if (tag_url != null) builder.append(", tag_url=").append(tag_url);
    if (gift_desc != null) builder.append(", gift_desc=").append(gift_desc);
    if (fans_level != null) builder.append(", fans_level=").append(fans_level);
    if (package_gift_info != null) builder.append(", package_gift_info=").append(package_gift_info);
    if (gift_ext_type != null) builder.append(", gift_ext_type=").append(gift_ext_type);
    if (game_coin_num != null) builder.append(", game_coin_num=").append(game_coin_num);
    if (game_coin_logo != null) builder.append(", game_coin_logo=").append(game_coin_logo);
    // replace(0, 2, ...) overwrites the leading ", " with the class name. If only gift_id=5 is
    // set, ", gift_id=5" becomes GiftInfoRsp{gift_id=5}. If nothing is set, the buffer is empty,
    // StringBuilder.replace clamps the end to the length, and the result is GiftInfoRsp{}.
    return builder.replace(0, 2, "GiftInfoRsp{").append('}').toString();
  }

  /**
   * Mutable holder with a public field per message field. Setters return this for chaining, while
   * decode writes the list fields directly. Unlike the message, nothing here is copied or frozen
   * until build().
   */
  public static final class Builder extends Message.Builder<GiftInfoRsp, Builder> {
    /**
     * Scalar fields start null and reach the constructor as they stand. Anything never set is
     * absent in the built message and skipped on encode.
     */
    public Integer gift_id;

    public String gift_name;

    public Integer price;

    public Integer display_type;

    public Integer timestamp;

    public Integer gift_type;

    public Integer default_num;

    public Integer priority;

    public String small_icon;

    public String big_icon;

    public String comment;

    /**
     * decode appends to this list object directly instead of calling the setter. A setter call
     * swaps in a different list object, and later appends go to that new list.
     */
    public List<GiftEffect> gift_effect_list;

    public List<SpecialNumber> special_num_list;

    public String resource_pack;

    public Integer style;

    public Integer speed;

    public String effect_id;

    public String apng_url;

    public List<GiftNewEffect> new_effect_list;

    public String active_icon;

    public Integer nobel_type;

    public Integer effect_type;

    public Long gift_scene;

    public String gift_comment;

    public Boolean display_icon;

    public Boolean display_gift_name;

    public String diplay_word;

    public String middle_icon;

    public Integer hide_gift_type;

    public Integer belong;

    public Integer begin_ts;

    public Integer end_ts;

    public List<GiftNewEffect> click_effect_list;

    public Integer is_locked;

    public Integer friend_scence;

    public Integer visible;

    public String display_config;

    public Integer gift_usage;

    public PriceUnit price_unit;

    public Integer min_version;

    public Integer original_price;

    public String tag_url;

    public GiftDesc gift_desc;

    public Integer fans_level;

    public PackageGiftExtInfo package_gift_info;

    public Integer gift_ext_type;

    public Integer game_coin_num;

    public String game_coin_logo;

    /**
     * Starts each list empty and mutable. decode can then add to them at once, and build() hands
     * the constructor real lists even when nothing was set.
     */
    public Builder() {
      gift_effect_list = Internal.newMutableList();
      special_num_list = Internal.newMutableList();
      new_effect_list = Internal.newMutableList();
      click_effect_list = Internal.newMutableList();
    }

    /**
     * ID
     */
    public Builder gift_id(Integer gift_id) {
      // Like every scalar setter, this stores the value as given. Passing null clears the field,
      // so it is left out on encode.
      this.gift_id = gift_id;
      return this;
    }

    /**
     * 礼物名称
     */
    public Builder gift_name(String gift_name) {
      this.gift_name = gift_name;
      return this;
    }

    /**
     * 所需币
     */
    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    public Builder display_type(Integer display_type) {
      this.display_type = display_type;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder gift_type(Integer gift_type) {
      this.gift_type = gift_type;
      return this;
    }

    /**
     * 默认赠送礼物数量
     */
    public Builder default_num(Integer default_num) {
      this.default_num = default_num;
      return this;
    }

    /**
     * 礼物优先级
     */
    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    /**
     * 小礼物icon
     */
    public Builder small_icon(String small_icon) {
      this.small_icon = small_icon;
      return this;
    }

    /**
     * 大礼物icon
     */
    public Builder big_icon(String big_icon) {
      this.big_icon = big_icon;
      return this;
    }

    /**
     * 描述
     */
    public Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    /**
     * 礼物特效
     */
    public Builder gift_effect_list(List<GiftEffect> gift_effect_list) {
      // Throws if any element of the list is null, before the list is stored. The list object
      // itself is kept, not copied, so changes the caller makes to it before build() still show up
      // in the built message.
      Internal.checkElementsNotNull(gift_effect_list);
      this.gift_effect_list = gift_effect_list;
      return this;
    }

    /**
     * 特殊礼物数量
     */
    public Builder special_num_list(List<SpecialNumber> special_num_list) {
      // Same contract as gift_effect_list: null elements are rejected, and the caller's list
      // object is kept until build() copies it.
      Internal.checkElementsNotNull(special_num_list);
      this.special_num_list = special_num_list;
      return this;
    }

    /**
     * 包名（资源包名）
     */
    public Builder resource_pack(String resource_pack) {
      this.resource_pack = resource_pack;
      return this;
    }

    /**
     * 样式
     */
    public Builder style(Integer style) {
      this.style = style;
      return this;
    }

    /**
     * 速度
     */
    public Builder speed(Integer speed) {
      this.speed = speed;
      return this;
    }

    /**
     * 特效ID
     */
    public Builder effect_id(String effect_id) {
      this.effect_id = effect_id;
      return this;
    }

    /**
     * apng链接
     */
    public Builder apng_url(String apng_url) {
      this.apng_url = apng_url;
      return this;
    }

    /**
     * 礼物特效
     */
    public Builder new_effect_list(List<GiftNewEffect> new_effect_list) {
      // Shares GiftNewEffect as its element type with click_effect_list, but the two lists travel
      // on different tags (19 and 33) and never mix.
      Internal.checkElementsNotNull(new_effect_list);
      this.new_effect_list = new_effect_list;
      return this;
    }

    /**
     * 难点选中icon
     */
    public Builder active_icon(String active_icon) {
      this.active_icon = active_icon;
      return this;
    }

    /**
     * 礼物档位
     */
    public Builder nobel_type(Integer nobel_type) {
      this.nobel_type = nobel_type;
      return this;
    }

    public Builder effect_type(Integer effect_type) {
      this.effect_type = effect_type;
      return this;
    }

    /**
     * Takes the Long that UINT64 maps to. A negative Long is written as the unsigned 64-bit value
     * with the same bits, so -1L costs ten varint bytes.
     */
    public Builder gift_scene(Long gift_scene) {
      this.gift_scene = gift_scene;
      return this;
    }

    /**
     * 礼物描述
     */
    public Builder gift_comment(String gift_comment) {
      this.gift_comment = gift_comment;
      return this;
    }

    public Builder display_icon(Boolean display_icon) {
      this.display_icon = display_icon;
      return this;
    }

    /**
     * 是否展示礼物名称
     */
    public Builder display_gift_name(Boolean display_gift_name) {
      this.display_gift_name = display_gift_name;
      return this;
    }

    /**
     * 类型显示词
     */
    public Builder diplay_word(String diplay_word) {
      this.diplay_word = diplay_word;
      return this;
    }

    public Builder middle_icon(String middle_icon) {
      this.middle_icon = middle_icon;
      return this;
    }

    public Builder hide_gift_type(Integer hide_gift_type) {
      this.hide_gift_type = hide_gift_type;
      return this;
    }

    public Builder belong(Integer belong) {
      this.belong = belong;
      return this;
    }

    public Builder begin_ts(Integer begin_ts) {
      this.begin_ts = begin_ts;
      return this;
    }

    public Builder end_ts(Integer end_ts) {
      this.end_ts = end_ts;
      return this;
    }

    /**
     * 该礼物的点击效果列表
     */
    public Builder click_effect_list(List<GiftNewEffect> click_effect_list) {
      // Same null-element check and same by-reference storage as the other list setters.
      Internal.checkElementsNotNull(click_effect_list);
      this.click_effect_list = click_effect_list;
      return this;
    }

    /**
     * 是否锁定
     */
    public Builder is_locked(Integer is_locked) {
      this.is_locked = is_locked;
      return this;
    }

    public Builder friend_scence(Integer friend_scence) {
      this.friend_scence = friend_scence;
      return this;
    }

    /**
     * 是否展示
     */
    public Builder visible(Integer visible) {
      this.visible = visible;
      return this;
    }

    public Builder display_config(String display_config) {
      this.display_config = display_config;
      return this;
    }

    public Builder gift_usage(Integer gift_usage) {
      this.gift_usage = gift_usage;
      return this;
    }

    /**
     * Accepts any PriceUnit constant or null. decode calls this only with a number
     * PriceUnit.ADAPTER recognised, and routes unrecognised numbers to the unknown fields instead.
     */
    public Builder price_unit(PriceUnit price_unit) {
      this.price_unit = price_unit;
      return this;
    }

    /**
     * 礼物最小可用版本号
     */
    public Builder min_version(Integer min_version) {
      this.min_version = min_version;
      return this;
    }

    /**
     * 原价
     */
    public Builder original_price(Integer original_price) {
      this.original_price = original_price;
      return this;
    }

    /**
     * 礼物tag url
     */
    public Builder tag_url(String tag_url) {
      this.tag_url = tag_url;
      return this;
    }

    /**
     * Stores the nested message as given. redact later replaces this reference with the redacted
     * copy GiftDesc.ADAPTER returns.
     */
    public Builder gift_desc(GiftDesc gift_desc) {
      this.gift_desc = gift_desc;
      return this;
    }

    public Builder fans_level(Integer fans_level) {
      this.fans_level = fans_level;
      return this;
    }

    /**
     * 礼物包信息
     */
    public Builder package_gift_info(PackageGiftExtInfo package_gift_info) {
      this.package_gift_info = package_gift_info;
      return this;
    }

    public Builder gift_ext_type(Integer gift_ext_type) {
      this.gift_ext_type = gift_ext_type;
      return this;
    }

    public Builder game_coin_num(Integer game_coin_num) {
      this.game_coin_num = game_coin_num;
      return this;
    }

    /**
     * 游戏币logo
     */
    public Builder game_coin_logo(String game_coin_logo) {
      this.game_coin_logo = game_coin_logo;
      return this;
    }

    /**
     * Each call builds a new message from the builder's current values and the unknown fields
     * collected so far through addUnknownField(s). The builder stays usable afterwards, and later
     * edits don't affect a message already built.
     */
    @Override
    public GiftInfoRsp build() {
      return new GiftInfoRsp(gift_id, gift_name, price, display_type, timestamp, gift_type, default_num, priority, small_icon, big_icon, comment, gift_effect_list, special_num_list, resource_pack, style, speed, effect_id, apng_url, new_effect_list, active_icon, nobel_type, effect_type, gift_scene, gift_comment, display_icon, display_gift_name, diplay_word, middle_icon, hide_gift_type, belong, begin_ts, end_ts, click_effect_list, is_locked, friend_scence, visible, display_config, gift_usage, price_unit, min_version, original_price, tag_url, gift_desc, fans_level, package_gift_info, gift_ext_type, game_coin_num, game_coin_logo, super.buildUnknownFields());
    }
  }

  /**
   * The wire codec for GiftInfoRsp. It declares LENGTH_DELIMITED because a GiftInfoRsp nested
   * inside another message is written as a length prefix followed by its own encoded fields.
   */
  public static final class ProtoAdapter_GiftInfoRsp extends ProtoAdapter<GiftInfoRsp> {
    public ProtoAdapter_GiftInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftInfoRsp.class);
    }

    /**
     * Returns exactly how many bytes encode will write for value, which is used as the length
     * prefix when this message is nested. Each term has to mirror the matching line in encode; if
     * the two disagree, the enclosing message's framing breaks. For example, gift_id=300 alone
     * costs 1 key byte + 2 varint bytes = 3, plus any unknown bytes.
     */
    @Override
    public int encodedSize(GiftInfoRsp value) {
      // A null field costs 0. A repeated field costs one tagged, length-delimited record per
      // element, and 0 when the list is empty. The final term adds the retained unknown bytes,
      // which encode copies out verbatim.
      return (value.gift_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) : 0)
          + (value.gift_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_name) : 0)
          + (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price) : 0)
          + (value.display_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.display_type) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.timestamp) : 0)
          + (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gift_type) : 0)
          + (value.default_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.default_num) : 0)
          + (value.priority != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.priority) : 0)
          + (value.small_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.small_icon) : 0)
          + (value.big_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.big_icon) : 0)
          + (value.comment != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.comment) : 0)
          + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(12, value.gift_effect_list)
          + SpecialNumber.ADAPTER.asRepeated().encodedSizeWithTag(13, value.special_num_list)
          + (value.resource_pack != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.resource_pack) : 0)
          + (value.style != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.style) : 0)
          + (value.speed != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.speed) : 0)
          + (value.effect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.effect_id) : 0)
          + (value.apng_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.apng_url) : 0)
          + GiftNewEffect.ADAPTER.asRepeated().encodedSizeWithTag(19, value.new_effect_list)
          + (value.active_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.active_icon) : 0)
          + (value.nobel_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.nobel_type) : 0)
          + (value.effect_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(22, value.effect_type) : 0)
          + (value.gift_scene != null ? ProtoAdapter.UINT64.encodedSizeWithTag(23, value.gift_scene) : 0)
          + (value.gift_comment != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.gift_comment) : 0)
          + (value.display_icon != null ? ProtoAdapter.BOOL.encodedSizeWithTag(25, value.display_icon) : 0)
          + (value.display_gift_name != null ? ProtoAdapter.BOOL.encodedSizeWithTag(26, value.display_gift_name) : 0)
          + (value.diplay_word != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.diplay_word) : 0)
          + (value.middle_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.middle_icon) : 0)
          + (value.hide_gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(29, value.hide_gift_type) : 0)
          + (value.belong != null ? ProtoAdapter.UINT32.encodedSizeWithTag(30, value.belong) : 0)
          + (value.begin_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(31, value.begin_ts) : 0)
          + (value.end_ts != null ? ProtoAdapter.UINT32.encodedSizeWithTag(32, value.end_ts) : 0)
          + GiftNewEffect.ADAPTER.asRepeated().encodedSizeWithTag(33, value.click_effect_list)
          + (value.is_locked != null ? ProtoAdapter.UINT32.encodedSizeWithTag(34, value.is_locked) : 0)
          + (value.friend_scence != null ? ProtoAdapter.UINT32.encodedSizeWithTag(35, value.friend_scence) : 0)
          + (value.visible != null ? ProtoAdapter.UINT32.encodedSizeWithTag(36, value.visible) : 0)
          + (value.display_config != null ? ProtoAdapter.STRING.encodedSizeWithTag(37, value.display_config) : 0)
          + (value.gift_usage != null ? ProtoAdapter.UINT32.encodedSizeWithTag(38, value.gift_usage) : 0)
          + (value.price_unit != null ? PriceUnit.ADAPTER.encodedSizeWithTag(39, value.price_unit) : 0)
          + (value.min_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(41, value.min_version) : 0)
          + (value.original_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(42, value.original_price) : 0)
          + (value.tag_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.tag_url) : 0)
          + (value.gift_desc != null ? GiftDesc.ADAPTER.encodedSizeWithTag(44, value.gift_desc) : 0)
          + (value.fans_level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(45, value.fans_level) : 0)
          + (value.package_gift_info != null ? PackageGiftExtInfo.ADAPTER.encodedSizeWithTag(46, value.package_gift_info) : 0)
          + (value.gift_ext_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(47, value.gift_ext_type) : 0)
          + (value.game_coin_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(48, value.game_coin_num) : 0)
          + (value.game_coin_logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(49, value.game_coin_logo) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order and skips only nulls, so 0, "" and false are
     * written explicitly. Adding a field means updating this method, encodedSize, decode,
     * newBuilder, equals, hashCode, toString and the Builder together.
     */
    @Override
    public void encode(ProtoWriter writer, GiftInfoRsp value) throws IOException {
      if (value.gift_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
      if (value.gift_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_name);
      if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price);
      if (value.display_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.display_type);
      if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.timestamp);
      if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gift_type);
      if (value.default_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.default_num);
      if (value.priority != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.priority);
      if (value.small_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.small_icon);
      if (value.big_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.big_icon);
      if (value.comment != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.comment);
      // Each GiftEffect becomes its own tag-12 record holding that element's encoding. Three
      // elements give three records, and an empty list writes nothing.
      GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.gift_effect_list);
      SpecialNumber.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.special_num_list);
      if (value.resource_pack != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.resource_pack);
      if (value.style != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.style);
      if (value.speed != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.speed);
      if (value.effect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.effect_id);
      if (value.apng_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.apng_url);
      GiftNewEffect.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.new_effect_list);
      if (value.active_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.active_icon);
      if (value.nobel_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.nobel_type);
      if (value.effect_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.effect_type);
      if (value.gift_scene != null) ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.gift_scene);
      if (value.gift_comment != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.gift_comment);
      if (value.display_icon != null) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.display_icon);
      if (value.display_gift_name != null) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.display_gift_name);
      if (value.diplay_word != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.diplay_word);
      if (value.middle_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.middle_icon);
      if (value.hide_gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.hide_gift_type);
      if (value.belong != null) ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.belong);
      if (value.begin_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.begin_ts);
      if (value.end_ts != null) ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.end_ts);
      GiftNewEffect.ADAPTER.asRepeated().encodeWithTag(writer, 33, value.click_effect_list);
      if (value.is_locked != null) ProtoAdapter.UINT32.encodeWithTag(writer, 34, value.is_locked);
      if (value.friend_scence != null) ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.friend_scence);
      if (value.visible != null) ProtoAdapter.UINT32.encodeWithTag(writer, 36, value.visible);
      if (value.display_config != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.display_config);
      if (value.gift_usage != null) ProtoAdapter.UINT32.encodeWithTag(writer, 38, value.gift_usage);
      // Writes the enum's number as a varint. An unrecognised number seen on decode is not here;
      // it goes out with the unknown bytes below instead.
      if (value.price_unit != null) PriceUnit.ADAPTER.encodeWithTag(writer, 39, value.price_unit);
      if (value.min_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 41, value.min_version);
      if (value.original_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 42, value.original_price);
      if (value.tag_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.tag_url);
      if (value.gift_desc != null) GiftDesc.ADAPTER.encodeWithTag(writer, 44, value.gift_desc);
      if (value.fans_level != null) ProtoAdapter.UINT32.encodeWithTag(writer, 45, value.fans_level);
      if (value.package_gift_info != null) PackageGiftExtInfo.ADAPTER.encodeWithTag(writer, 46, value.package_gift_info);
      if (value.gift_ext_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 47, value.gift_ext_type);
      if (value.game_coin_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 48, value.game_coin_num);
      if (value.game_coin_logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 49, value.game_coin_logo);
      // Unknown fields are appended after every known field. So an unrecognised tag that arrived
      // in the middle of the input moves to the end when re-encoded, which protobuf readers accept
      // since field order is free.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message. Fields may arrive in any order and any number of times, and each tag is
     * handled as it is met. A truncated or malformed stream makes the reader throw IOException,
     * and no partial message is returned.
     */
    @Override
    public GiftInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage(token) below. The token records the reader's framing, so when this
      // message is nested, reading stops at the end of its length prefix.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setters. If a tag repeats, the last value read wins;
          // gift_id sent as 7 and then 9 decodes as 9.
          case 1: builder.gift_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.gift_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.display_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.gift_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.default_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.priority(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.small_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.big_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.comment(ProtoAdapter.STRING.decode(reader)); break;
          // List tags append. Every tag-12 record adds one GiftEffect, in wire order, so repeats
          // accumulate rather than replace.
          case 12: builder.gift_effect_list.add(GiftEffect.ADAPTER.decode(reader)); break;
          case 13: builder.special_num_list.add(SpecialNumber.ADAPTER.decode(reader)); break;
          case 14: builder.resource_pack(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.style(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.speed(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.effect_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.apng_url(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.new_effect_list.add(GiftNewEffect.ADAPTER.decode(reader)); break;
          case 20: builder.active_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.nobel_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 22: builder.effect_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.gift_scene(ProtoAdapter.UINT64.decode(reader)); break;
          case 24: builder.gift_comment(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.display_icon(ProtoAdapter.BOOL.decode(reader)); break;
          case 26: builder.display_gift_name(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.diplay_word(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.middle_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.hide_gift_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 30: builder.belong(ProtoAdapter.UINT32.decode(reader)); break;
          case 31: builder.begin_ts(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.end_ts(ProtoAdapter.UINT32.decode(reader)); break;
          case 33: builder.click_effect_list.add(GiftNewEffect.ADAPTER.decode(reader)); break;
          case 34: builder.is_locked(ProtoAdapter.UINT32.decode(reader)); break;
          case 35: builder.friend_scence(ProtoAdapter.UINT32.decode(reader)); break;
          case 36: builder.visible(ProtoAdapter.UINT32.decode(reader)); break;
          case 37: builder.display_config(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.gift_usage(ProtoAdapter.UINT32.decode(reader)); break;
          case 39: {
            // A known number sets price_unit. PriceUnit.ADAPTER throws
            // EnumConstantNotFoundException for a number it doesn't know.
            try {
              builder.price_unit(PriceUnit.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unknown enum number as a varint unknown field under tag 39 instead of
              // dropping it. encode writes it back out, and price_unit keeps its previous value,
              // which is null if tag 39 hadn't set it yet.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag-40 field, like any tag with no case here, goes to the default branch and is kept
          // as an unknown field.
          case 41: builder.min_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 42: builder.original_price(ProtoAdapter.UINT32.decode(reader)); break;
          case 43: builder.tag_url(ProtoAdapter.STRING.decode(reader)); break;
          // Nested messages are decoded whole and replace any earlier value for the same tag.
          // There is no field-by-field merge.
          case 44: builder.gift_desc(GiftDesc.ADAPTER.decode(reader)); break;
          case 45: builder.fans_level(ProtoAdapter.UINT32.decode(reader)); break;
          case 46: builder.package_gift_info(PackageGiftExtInfo.ADAPTER.decode(reader)); break;
          case 47: builder.gift_ext_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 48: builder.game_coin_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 49: builder.game_coin_logo(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type peeked from the key decides how to read the
            // value: varint, fixed32, fixed64 or length-delimited bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The raw value is stored with its tag and encoding, which is what encodedSize and
            // encode later emit as unknownFields().
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Has to run before build() so the reader's framing is restored for whatever encloses this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy whose list elements and nested messages have been passed through their own
     * adapters' redact. The unknown fields are removed. This class's own scalar, string and enum
     * fields are copied unchanged.
     */
    @Override
    public GiftInfoRsp redact(GiftInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place inside the builder's lists. This needs the mutable lists
      // that newBuilder obtains through Internal.copyOf.
      Internal.redactElements(builder.gift_effect_list, GiftEffect.ADAPTER);
      Internal.redactElements(builder.special_num_list, SpecialNumber.ADAPTER);
      Internal.redactElements(builder.new_effect_list, GiftNewEffect.ADAPTER);
      Internal.redactElements(builder.click_effect_list, GiftNewEffect.ADAPTER);
      // Nested messages are optional, so each is redacted only when present. Null stays null.
      if (builder.gift_desc != null) builder.gift_desc = GiftDesc.ADAPTER.redact(builder.gift_desc);
      if (builder.package_gift_info != null) builder.package_gift_info = PackageGiftExtInfo.ADAPTER.redact(builder.package_gift_info);
      // Unknown fields are raw bytes with no known type, so redact can't inspect them and drops
      // them entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

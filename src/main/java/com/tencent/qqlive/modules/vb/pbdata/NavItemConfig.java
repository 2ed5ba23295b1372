/*
 * Holds one navigation item's display settings as an immutable protobuf message, encoded and
 * decoded with the Wire library. Data enters either through the Builder, whose public fields and
 * chained setters feed build(), or through ProtoAdapter_NavItemConfig.decode, which reads tagged
 * fields into a Builder and then builds. The message keeps the unknown tags it read and writes
 * them back on encode, so a round trip keeps fields this class does not declare. The nested
 * red_dot_info is encoded, sized, decoded and redacted through RedDotInfo.ADAPTER.
 */
package com.tencent.qqlive.modules.vb.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class NavItemConfig extends Message<NavItemConfig, NavItemConfig.Builder> {
  /**
   * The one adapter for this type; every constructor hands it to the Message superclass, so
   * encoding a NavItemConfig through the inherited Message methods goes through the encodedSize,
   * encode and decode below.
   */
  public static final ProtoAdapter<NavItemConfig> ADAPTER = new ProtoAdapter_NavItemConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BACKGROUND_COLOR = "";

  public static final String DEFAULT_TEXT_SELECT_COLOR = "";

  public static final String DEFAULT_TEXT_NORMAL_COLOR = "";

  public static final String DEFAULT_ICON_COLOR = "";

  public static final String DEFAULT_ANIMATION_FILE_URL = "";

  public static final Integer DEFAULT_ANIMATION_PLAY_TIMES = 0;

  public static final Integer DEFAULT_ANIMATION_SHOW_LIMIT = 0;

  public static final String DEFAULT_BG_IMAGE_URL = "";

  public static final String DEFAULT_TEXT_IMAGE_URL = "";

  public static final Boolean DEFAULT_IS_HIDE = false;

  /**
   * 背景色
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String background_color;

  /**
   * 选中文本色
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_select_color;

  /**
   * 正常文本色
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_normal_color;

  /**
   * icon的颜色
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_color;

  /**
   * 动画文件地址
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String animation_file_url;

  /**
   * 动画播放次数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer animation_play_times;

  /**
   * 动画显示次数上限
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer animation_show_limit;

  /**
   * 背景图片url
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_image_url;

  /**
   * 文本图片url
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_image_url;

  /**
   * 红点信息
   */
  @WireField(
      tag = 10,
      adapter = "com.tencent.qqlive.modules.vb.pbdata.RedDotInfo#ADAPTER"
  )
  public final RedDotInfo red_dot_info;

  /**
   * 扩展字段
   */
  @WireField(
      tag = 11,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> expand_config;

  /**
   * Decoded from wire tag 14; when the tag is absent the field stays null, and every method here
   * treats null as not set rather than as false.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_hide;

  /**
   * Convenience form for messages built in code: it passes ByteString.EMPTY, so the message
   * carries no unknown fields.
   */
  public NavItemConfig(String background_color, String text_select_color, String text_normal_color,
      String icon_color, String animation_file_url, Integer animation_play_times,
      Integer animation_show_limit, String bg_image_url, String text_image_url,
      RedDotInfo red_dot_info, Map<String, String> expand_config, Boolean is_hide) {
    this(background_color, text_select_color, text_normal_color, icon_color, animation_file_url, animation_play_times, animation_show_limit, bg_image_url, text_image_url, red_dot_info, expand_config, is_hide, ByteString.EMPTY);
  }

  public NavItemConfig(String background_color, String text_select_color, String text_normal_color,
      String icon_color, String animation_file_url, Integer animation_play_times,
      Integer animation_show_limit, String bg_image_url, String text_image_url,
      RedDotInfo red_dot_info, Map<String, String> expand_config, Boolean is_hide,
      ByteString unknownFields) {
    // The unknown fields go to the superclass, which exposes them through unknownFields() for
    // equality, hashing, sizing and re-encoding.
    super(ADAPTER, unknownFields);
    this.background_color = background_color;
    this.text_select_color = text_select_color;
    this.text_normal_color = text_normal_color;
    this.icon_color = icon_color;
    this.animation_file_url = animation_file_url;
    this.animation_play_times = animation_play_times;
    this.animation_show_limit = animation_show_limit;
    this.bg_image_url = bg_image_url;
    this.text_image_url = text_image_url;
    this.red_dot_info = red_dot_info;
    // Stores an immutable copy, so later changes to the caller's or builder's map do not reach
    // this message.
    this.expand_config = Internal.immutableCopyOf("expand_config", expand_config);
    this.is_hide = is_hide;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field back into a fresh Builder so a changed message can be made without
    // touching this one.
    Builder builder = new Builder();
    builder.background_color = background_color;
    builder.text_select_color = text_select_color;
    builder.text_normal_color = text_normal_color;
    builder.icon_color = icon_color;
    builder.animation_file_url = animation_file_url;
    builder.animation_play_times = animation_play_times;
    builder.animation_show_limit = animation_show_limit;
    builder.bg_image_url = bg_image_url;
    builder.text_image_url = text_image_url;
    builder.red_dot_info = red_dot_info;
    // A copy rather than the immutable map itself, so that the builder's later put or putAll calls
    // edit the builder's own map.
    builder.expand_config = Internal.copyOf("expand_config", expand_config);
    builder.is_hide = is_hide;
    // Keeps unknown fields across the rebuild; without this, newBuilder().build() would silently
    // drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NavItemConfig)) return false;
    NavItemConfig o = (NavItemConfig) other;
    // Unknown fields count toward equality, so two messages with the same declared values but
    // different unread tags are not equal. Internal.equals handles nulls on the nullable fields,
    // while expand_config is compared directly and so is expected to be non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(background_color, o.background_color)
        && Internal.equals(text_select_color, o.text_select_color)
        && Internal.equals(text_normal_color, o.text_normal_color)
        && Internal.equals(icon_color, o.icon_color)
        && Internal.equals(animation_file_url, o.animation_file_url)
        && Internal.equals(animation_play_times, o.animation_play_times)
        && Internal.equals(animation_show_limit, o.animation_show_limit)
        && Internal.equals(bg_image_url, o.bg_image_url)
        && Internal.equals(text_image_url, o.text_image_url)
        && Internal.equals(red_dot_info, o.red_dot_info)
        && expand_config.equals(o.expand_config)
        && Internal.equals(is_hide, o.is_hide);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to exactly 0 is recomputed on every call, which gives the same
    // answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0; for example, a running value h followed by a null background_color gives h*37.
      result = result * 37 + (background_color != null ? background_color.hashCode() : 0);
      result = result * 37 + (text_select_color != null ? text_select_color.hashCode() : 0);
      result = result * 37 + (text_normal_color != null ? text_normal_color.hashCode() : 0);
      result = result * 37 + (icon_color != null ? icon_color.hashCode() : 0);
      result = result * 37 + (animation_file_url != null ? animation_file_url.hashCode() : 0);
      result = result * 37 + (animation_play_times != null ? animation_play_times.hashCode() : 0);
      result = result * 37 + (animation_show_limit != null ? animation_show_limit.hashCode() : 0);
      result = result * 37 + (bg_image_url != null ? bg_image_url.hashCode() : 0);
      result = result * 37 + (text_image_url != null ? text_image_url.hashCode() : 0);
      result = result * 37 + (red_dot_info != null ? red_dot_info.hashCode() : 0);
      // No null check here, matching equals: the map is expected to be present, possibly empty.
      result = result * 37 + expand_config.hashCode();
      result = result * 37 + (is_hide != null ? is_hide.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field appends text that starts with ", ", and the fixed opening is swapped in
    // at the end.
    StringBuilder builder = new StringBuilder();
    if (background_color != null) builder.append(", background_color=").append(background_color);
    if (text_select_color != null) builder.append(", text_select_color=").append(text_select_color);
    if (text_normal_color != null) builder.append(", text_normal_color=").append(text_normal_color);
    if (icon_color != null) builder.append(", icon_color=").append(icon_color);
    if (animation_file_url != null) builder.append(", animation_file_url=").append(animation_file_url);
    if (animation_play_times != null) builder.append(", animation_play_times=").append(animation_play_times);
    if (animation_show_limit != null) builder.append(", animation_show_limit=").append(animation_show_limit);
    if (bg_image_url != null) builder.append(", bg_image_url=").append(bg_image_url);
    if (text_image_url != null) builder.append(", text_image_url=").append(text_image_url);
    if (red_dot_info != null) builder.append(", red_dot_info=").append(red_dot_info);
    // An empty map is left out just as a null field is, so an empty map and no map print the same.
    if (!expand_config.isEmpty()) builder.append(", expand_config=").append(expand_config);
    if (is_hide != null) builder.append(", is_hide=").append(is_hide);
    // Replaces the leading ", " with the class name and opening brace; with nothing set the buffer
    // is empty, replace clamps the end to length 0, and the result is "NavItemConfig{}".
    return builder.replace(0, 2, "NavItemConfig{").append('}').toString();
  }

  /**
   * Mutable collector for a NavItemConfig: fields are public and may be set directly or through
   * the chained setters, then build() copies them into an immutable message.
   */
  public static final class Builder extends Message.Builder<NavItemConfig, Builder> {
    public String background_color;

    public String text_select_color;

    public String text_normal_color;

    public String icon_color;

    public String animation_file_url;

    public Integer animation_play_times;

    public Integer animation_show_limit;

    public String bg_image_url;

    public String text_image_url;

    public RedDotInfo red_dot_info;

    public Map<String, String> expand_config;

    public Boolean is_hide;

    public Builder() {
      // Starts with an empty map so decode can call putAll on tag 11 without a null check, and so
      // build() never receives a null map from an untouched builder.
      expand_config = Internal.newMutableMap();
    }

    /**
     * 背景色
     */
    public Builder background_color(String background_color) {
      // Each setter overwrites, so when a tag appears twice while decoding, the last value read
      // wins.
      this.background_color = background_color;
      return this;
    }

    /**
     * 选中文本色
     */
    public Builder text_select_color(String text_select_color) {
      this.text_select_color = text_select_color;
      return this;
    }

    /**
     * 正常文本色
     */
    public Builder text_normal_color(String text_normal_color) {
      this.text_normal_color = text_normal_color;
      return this;
    }

    /**
     * icon的颜色
     */
    public Builder icon_color(String icon_color) {
      this.icon_color = icon_color;
      return this;
    }

    /**
     * 动画文件地址
     */
    public Builder animation_file_url(String animation_file_url) {
      this.animation_file_url = animation_file_url;
      return this;
    }

    /**
     * 动画播放次数
     */
    public Builder animation_play_times(Integer animation_play_times) {
      this.animation_play_times = animation_play_times;
      return this;
    }

    /**
     * 动画显示次数上限
     */
    public Builder animation_show_limit(Integer animation_show_limit) {
      this.animation_show_limit = animation_show_limit;
      return this;
    }

    /**
     * 背景图片url
     */
    public Builder bg_image_url(String bg_image_url) {
      this.bg_image_url = bg_image_url;
      return this;
    }

    /**
     * 文本图片url
     */
    public Builder text_image_url(String text_image_url) {
      this.text_image_url = text_image_url;
      return this;
    }

    /**
     * 红点信息
     */
    public Builder red_dot_info(RedDotInfo red_dot_info) {
      this.red_dot_info = red_dot_info;
      return this;
    }

    /**
     * 扩展字段
     */
    public Builder expand_config(Map<String, String> expand_config) {
      // Rejects a map with null entries before storing it, since encoding and the immutable copy
      // in the constructor cannot hold nulls. Unlike newBuilder, the caller's map is stored as is,
      // so the caller's own later changes still show up until build() copies it.
      Internal.checkElementsNotNull(expand_config);
      this.expand_config = expand_config;
      return this;
    }

    public Builder is_hide(Boolean is_hide) {
      this.is_hide = is_hide;
      return this;
    }

    @Override
    public NavItemConfig build() {
      // super.buildUnknownFields() gathers whatever addUnknownField collected during decode, or
      // what newBuilder carried over, and passes it to the message.
      return new NavItemConfig(background_color, text_select_color, text_normal_color, icon_color, animation_file_url, animation_play_times, animation_show_limit, bg_image_url, text_image_url, red_dot_info, expand_config, is_hide, super.buildUnknownFields());
    }
  }

  /**
   * Sizes, writes, reads and redacts NavItemConfig on the protobuf wire; the message is
   * LENGTH_DELIMITED when nested inside another message.
   */
  public static final class ProtoAdapter_NavItemConfig extends ProtoAdapter<NavItemConfig> {
    /**
     * One reusable adapter for the string-to-string map; on the wire each map entry is its own
     * tag-11 record.
     */
    private final ProtoAdapter<Map<String, String>> expand_config = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_NavItemConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, NavItemConfig.class);
    }

    @Override
    public int encodedSize(NavItemConfig value) {
      // The total is the sum of each present field's tag-plus-payload size, plus the raw unknown
      // bytes; it must match exactly what encode writes, because it is used to write the length
      // prefix when this message is nested.
      return (value.background_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_color) : 0)
          + (value.text_select_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_select_color) : 0)
          + (value.text_normal_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text_normal_color) : 0)
          + (value.icon_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon_color) : 0)
          + (value.animation_file_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.animation_file_url) : 0)
          + (value.animation_play_times != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.animation_play_times) : 0)
          + (value.animation_show_limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.animation_show_limit) : 0)
          + (value.bg_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.bg_image_url) : 0)
          + (value.text_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.text_image_url) : 0)
          + (value.red_dot_info != null ? RedDotInfo.ADAPTER.encodedSizeWithTag(10, value.red_dot_info) : 0)
          + expand_config.encodedSizeWithTag(11, value.expand_config)
          + (value.is_hide != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_hide) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NavItemConfig value) throws IOException {
      // Fields are written in ascending tag order, with null fields skipped, so an unset field and
      // a decoded-absent field produce the same bytes.
      if (value.background_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_color);
      if (value.text_select_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_select_color);
      if (value.text_normal_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_normal_color);
      if (value.icon_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_color);
      if (value.animation_file_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.animation_file_url);
      if (value.animation_play_times != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.animation_play_times);
      if (value.animation_show_limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.animation_show_limit);
      if (value.bg_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bg_image_url);
      if (value.text_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text_image_url);
      if (value.red_dot_info != null) RedDotInfo.ADAPTER.encodeWithTag(writer, 10, value.red_dot_info);
      // Writes one tag-11 record per map entry; an empty map writes nothing.
      expand_config.encodeWithTag(writer, 11, value.expand_config);
      if (value.is_hide != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_hide);
      // Unknown fields are appended after the known ones as the exact bytes that were read, which
      // keeps them through a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NavItemConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message ends when it is nested in a larger
      // stream; it must be passed back to endMessage after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.background_color(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text_select_color(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text_normal_color(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.icon_color(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.animation_file_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.animation_play_times(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.animation_show_limit(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.bg_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.text_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.red_dot_info(RedDotInfo.ADAPTER.decode(reader)); break;
          // Each tag-11 record decodes to a one-entry map that is merged into the builder's map;
          // if a key repeats, the later entry replaces the earlier one.
          case 11: builder.expand_config.putAll(expand_config.decode(reader)); break;
          case 14: builder.is_hide(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag not listed, such as 12 or 13, is read according to its wire encoding and kept
          // as an unknown field instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage so the reader continues correctly with the
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NavItemConfig redact(NavItemConfig value) {
      // Starts from a copy of the message so the original stays unchanged; the scalar fields and
      // the map are kept as they are.
      Builder builder = value.newBuilder();
      // Only the nested message is passed on for redaction, through its own adapter; a null
      // red_dot_info stays null.
      if (builder.red_dot_info != null) builder.red_dot_info = RedDotInfo.ADAPTER.redact(builder.red_dot_info);
      // Unknown fields are removed because their content cannot be checked for values that should
      // be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

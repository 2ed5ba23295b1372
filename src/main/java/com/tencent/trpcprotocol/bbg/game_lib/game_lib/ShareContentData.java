/*
 * Holds a game's share content as an immutable protobuf message: a game id, integer mode and scene
 * codes, and strings for the logo picture, title, description and landing-page poster. Values
 * arrive through the constructors or the Builder. The nested Wire adapter turns instances into
 * bytes and back, and decoding fills a fresh Builder tag by tag before build(). Tags the adapter
 * does not recognise are kept as unknown-field bytes. Those bytes are carried through newBuilder,
 * written back by encode, and counted in equals and hashCode, so a decode-then-encode round trip
 * keeps them.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShareContentData extends Message<ShareContentData, ShareContentData.Builder> {
  /**
   * The constructor hands this adapter to Message, and Message uses it for encoding. The adapter
   * holds no fields, so one instance serves every message.
   */
  public static final ProtoAdapter<ShareContentData> ADAPTER = new ProtoAdapter_ShareContentData();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final Integer DEFAULT_SCENE_ID = 0;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_LOGO_PIC = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_LANDING_PAGE_PIC = "";

  /**
   * 小游戏id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 游戏模式
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  /**
   * 场景id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scene_id;

  /**
   * logo图
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo_pic;

  /**
   * 标题
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 落地页海报
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String landing_page_pic;

  public ShareContentData(String game_id, Integer game_mode, Integer scene_id, String logo_pic,
      String title, String desc, String landing_page_pic) {
    // Creates a message with no unknown fields, as for one built from scratch rather than decoded.
    this(game_id, game_mode, scene_id, logo_pic, title, desc, landing_page_pic, ByteString.EMPTY);
  }

  public ShareContentData(String game_id, Integer game_mode, Integer scene_id, String logo_pic,
      String title, String desc, String landing_page_pic, ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown-field bytes. Each field below is stored
    // exactly as given, including null, with no checks.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_mode = game_mode;
    this.scene_id = scene_id;
    this.logo_pic = logo_pic;
    this.title = title;
    this.desc = desc;
    this.landing_page_pic = landing_page_pic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.scene_id = scene_id;
    builder.logo_pic = logo_pic;
    builder.title = title;
    builder.desc = desc;
    builder.landing_page_pic = landing_page_pic;
    // The unknown-field bytes are copied too, so building the returned builder unchanged gives a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareContentData)) return false;
    ShareContentData o = (ShareContentData) other;
    // Unknown fields take part in equality, so two messages with the same seven known values but
    // different extra tags are not equal. Each known field pair matches when both are null or both
    // are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(scene_id, o.scene_id)
        && Internal.equals(logo_pic, o.logo_pic)
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc)
        && Internal.equals(landing_page_pic, o.landing_page_pic);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, and 0 means not yet computed. A message
    // whose hash really is 0 therefore recomputes it on every call. The fields never change, which
    // keeps the cached value valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running total by 37 and adds the next field's hash, with a null
      // field adding 0. Because of this, field order affects the result.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
      result = result * 37 + (logo_pic != null ? logo_pic.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (landing_page_pic != null ? landing_page_pic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (scene_id != null) builder.append(", scene_id=").append(scene_id);
    if (logo_pic != null) builder.append(", logo_pic=").append(logo_pic);
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    if (landing_page_pic != null) builder.append(", landing_page_pic=").append(landing_page_pic);
    // Each present field was written with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For example, a message with only title "abc" prints
    // as ShareContentData{title=abc}. With no fields set, the empty builder becomes
    // ShareContentData{}.
    return builder.replace(0, 2, "ShareContentData{").append('}').toString();
  }

  public static final class ProtoAdapter_ShareContentData extends ProtoAdapter<ShareContentData> {
    public ProtoAdapter_ShareContentData() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareContentData.class);
    }

    @Override
    public int encodedSize(ShareContentData value) {
      // Sums key, length and payload bytes for each non-null field, plus the raw unknown bytes.
      // For example, title "abc" costs 1 key byte + 1 length byte + 3 payload bytes = 5, while a
      // negative game_mode costs 11 because INT32 sign-extends negatives to a 10-byte varint. This
      // must stay in step with encode.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.game_mode) : 0)
          + (value.scene_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.scene_id) : 0)
          + (value.logo_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.logo_pic) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.title) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.desc) : 0)
          + (value.landing_page_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.landing_page_pic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareContentData value) throws IOException {
      // Fields are written in tag order and nulls are skipped. Unknown fields are appended after
      // all known ones, whatever position they had in the input.
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.game_mode);
      if (value.scene_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scene_id);
      if (value.logo_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.logo_pic);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.desc);
      if (value.landing_page_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.landing_page_pic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareContentData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which closes the bounds of
      // this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value in the builder, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.scene_id(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.logo_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.landing_page_pic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored as an
            // unknown field, not dropped.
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
    public ShareContentData redact(ShareContentData value) {
      // Only unknown fields are removed. All seven known fields are kept, since none of them is
      // marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with no checks. Setters return this for chaining, and decode fills the
   * builder one tag at a time.
   */
  public static final class Builder extends Message.Builder<ShareContentData, Builder> {
    public String game_id;

    public Integer game_mode;

    public Integer scene_id;

    public String logo_pic;

    public String title;

    public String desc;

    public String landing_page_pic;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    public Builder scene_id(Integer scene_id) {
      this.scene_id = scene_id;
      return this;
    }

    public Builder logo_pic(String logo_pic) {
      this.logo_pic = logo_pic;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder landing_page_pic(String landing_page_pic) {
      this.landing_page_pic = landing_page_pic;
      return this;
    }

    @Override
    public ShareContentData build() {
      // Any mix of nulls is accepted, since no field is required. Unknown fields gathered through
      // addUnknownField(s) are packed into bytes here.
      return new ShareContentData(game_id, game_mode, scene_id, logo_pic, title, desc, landing_page_pic, super.buildUnknownFields());
    }
  }
}

/*
 * Holds an immutable Wire protobuf message describing a game through six optional fields. Fields
 * 1–5 are strings: game_id, cover_url, icon_url, game_name and scene_intro. Field 6 is the Boolean
 * is_pre_order. New values are made through newBuilder, the Builder setters and build.
 * ProtoAdapter_GameInfo encodes only the non-null fields, in tag order, followed by any retained
 * unknown bytes. Decoding fills a Builder and keeps unrecognised tags as unknown fields, so they
 * are written back out on the next encode.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameInfo extends Message<GameInfo, GameInfo.Builder> {
  public static final ProtoAdapter<GameInfo> ADAPTER = new ProtoAdapter_GameInfo();

  private static final long serialVersionUID = 0L;

  /**
   * decode and build do not substitute these constants; a field that is absent from the input
   * stays null in the message.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_COVER_URL = "";

  public static final String DEFAULT_ICON_URL = "";

  public static final String DEFAULT_GAME_NAME = "";

  public static final String DEFAULT_SCENE_INTRO = "";

  public static final Boolean DEFAULT_IS_PRE_ORDER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scene_intro;

  /**
   * Boxed Boolean, so it has three states. null means absent and is not encoded. false is present
   * and is written on the wire, just like true.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_pre_order;

  public GameInfo(String game_id, String cover_url, String icon_url, String game_name,
      String scene_intro, Boolean is_pre_order) {
    this(game_id, cover_url, icon_url, game_name, scene_intro, is_pre_order, ByteString.EMPTY);
  }

  public GameInfo(String game_id, String cover_url, String icon_url, String game_name,
      String scene_intro, Boolean is_pre_order, ByteString unknownFields) {
    // Every field is stored as given, and any of them may be null.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.cover_url = cover_url;
    this.icon_url = icon_url;
    this.game_name = game_name;
    this.scene_intro = scene_intro;
    this.is_pre_order = is_pre_order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.cover_url = cover_url;
    builder.icon_url = icon_url;
    builder.game_name = game_name;
    builder.scene_intro = scene_intro;
    builder.is_pre_order = is_pre_order;
    // Carries over the unknown bytes so that newBuilder().build() is equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameInfo)) return false;
    GameInfo o = (GameInfo) other;
    // All six fields and the unknown bytes must match; two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(cover_url, o.cover_url)
        && Internal.equals(icon_url, o.icon_url)
        && Internal.equals(game_name, o.game_name)
        && Internal.equals(scene_intro, o.scene_intro)
        && Internal.equals(is_pre_order, o.is_pre_order);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each field
    // folds in as result * 37 + its hash, with null adding 0, so changing the field order would
    // change the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (cover_url != null ? cover_url.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (game_name != null ? game_name.hashCode() : 0);
      result = result * 37 + (scene_intro != null ? scene_intro.hashCode() : 0);
      result = result * 37 + (is_pre_order != null ? is_pre_order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (cover_url != null) builder.append(", cover_url=").append(cover_url);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (game_name != null) builder.append(", game_name=").append(game_name);
    if (scene_intro != null) builder.append(", scene_intro=").append(scene_intro);
    if (is_pre_order != null) builder.append(", is_pre_order=").append(is_pre_order);
    // Only non-null fields are printed, and the first ", " is replaced by the prefix. With every
    // field null the result is "GameInfo{}".
    return builder.replace(0, 2, "GameInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_GameInfo extends ProtoAdapter<GameInfo> {
    public ProtoAdapter_GameInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GameInfo.class);
    }

    @Override
    public int encodedSize(GameInfo value) {
      // Must match what encode writes. Example: game_name "abc" costs 1 tag byte + 1 length byte +
      // 3 = 5 bytes, and is_pre_order false costs 1 tag byte + 1 value byte = 2. Null fields cost
      // nothing.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.cover_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cover_url) : 0)
          + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_url) : 0)
          + (value.game_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.game_name) : 0)
          + (value.scene_intro != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.scene_intro) : 0)
          + (value.is_pre_order != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_pre_order) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameInfo value) throws IOException {
      // Fields are written in ascending tag order, and each is skipped when null.
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.cover_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cover_url);
      if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url);
      if (value.game_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.game_name);
      if (value.scene_intro != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.scene_intro);
      if (value.is_pre_order != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_pre_order);
      // Unknown fields kept from an earlier decode are appended after all the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message. If a tag repeats, its later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cover_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.game_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.scene_intro(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.is_pre_order(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and stored, so a later encode reproduces
            // it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the same token, before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GameInfo redact(GameInfo value) {
      // No field is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder fields are public and nullable, so callers may assign them directly instead of using
   * the setters.
   */
  public static final class Builder extends Message.Builder<GameInfo, Builder> {
    public String game_id;

    public String cover_url;

    public String icon_url;

    public String game_name;

    public String scene_intro;

    public Boolean is_pre_order;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder cover_url(String cover_url) {
      this.cover_url = cover_url;
      return this;
    }

    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    public Builder game_name(String game_name) {
      this.game_name = game_name;
      return this;
    }

    public Builder scene_intro(String scene_intro) {
      this.scene_intro = scene_intro;
      return this;
    }

    public Builder is_pre_order(Boolean is_pre_order) {
      this.is_pre_order = is_pre_order;
      return this;
    }

    @Override
    public GameInfo build() {
      // Snapshots the current field values together with the unknown fields collected by
      // addUnknownField or addUnknownFields.
      return new GameInfo(game_id, cover_url, icon_url, game_name, scene_intro, is_pre_order, super.buildUnknownFields());
    }
  }
}

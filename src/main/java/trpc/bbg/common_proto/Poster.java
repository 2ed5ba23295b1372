/*
 * Holds an immutable Wire protobuf message for a poster: seven optional scalar fields, six of them
 * strings and one a float ratio under tag 5, plus unrecognized field bytes. The Builder collects
 * values through chainable setters. build() passes them, with the collected unknown fields, to the
 * full constructor, and newBuilder() copies them back out for edits. The nested adapter serializes
 * by writing each non-null field with its tag in ascending tag order, and it sizes them the same
 * way in encodedSize. It decodes by filling a fresh Builder tag by tag until the message ends.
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

/**
 * 海报信息
 */
public final class Poster extends Message<Poster, Poster.Builder> {
  /**
   * Single adapter for the type. Each constructor passes it to Message, so every instance uses
   * this encoder and decoder.
   */
  public static final ProtoAdapter<Poster> ADAPTER = new ProtoAdapter_Poster();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUB_TITLE = "";

  public static final String DEFAULT_THIRD_TITLE = "";

  public static final String DEFAULT_IMAGE_URL = "";

  /**
   * Boxed Float like the field itself. An unset picture_ratio stays null, which is a different
   * state from this 0.0 value.
   */
  public static final Float DEFAULT_PICTURE_RATIO = 0.0F;

  public static final String DEFAULT_THEME_COLOR = "";

  public static final String DEFAULT_WEBP_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String third_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * 图片比例
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float picture_ratio;

  /**
   * 主题色
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String theme_color;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String webp_url;

  public Poster(String title, String sub_title, String third_title, String image_url,
      Float picture_ratio, String theme_color, String webp_url) {
    // Shorthand for a poster with no unknown fields.
    this(title, sub_title, third_title, image_url, picture_ratio, theme_color, webp_url, ByteString.EMPTY);
  }

  public Poster(String title, String sub_title, String third_title, String image_url,
      Float picture_ratio, String theme_color, String webp_url, ByteString unknownFields) {
    // Fields are stored as given and any of them may be null. Null means absent everywhere else in
    // the class: not written, not printed, and hashed as 0.
    super(ADAPTER, unknownFields);
    this.title = title;
    this.sub_title = sub_title;
    this.third_title = third_title;
    this.image_url = image_url;
    this.picture_ratio = picture_ratio;
    this.theme_color = theme_color;
    this.webp_url = webp_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.sub_title = sub_title;
    builder.third_title = third_title;
    builder.image_url = image_url;
    builder.picture_ratio = picture_ratio;
    builder.theme_color = theme_color;
    builder.webp_url = webp_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Poster)) return false;
    Poster o = (Poster) other;
    // Unknown field bytes take part in equality, so a poster decoded with an extra unrecognized
    // field differs from one built with the same seven values. The ratio compares through
    // Float.equals, where 0.0 and -0.0 differ and NaN equals NaN.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(sub_title, o.sub_title)
        && Internal.equals(third_title, o.third_title)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(picture_ratio, o.picture_ratio)
        && Internal.equals(theme_color, o.theme_color)
        && Internal.equals(webp_url, o.webp_url);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
    // computed. A poster whose hash truly comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
      result = result * 37 + (third_title != null ? third_title.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      // Float.hashCode works from the float's bit pattern, so 0.0 and -0.0 hash differently. This
      // stays consistent with equals above.
      result = result * 37 + (picture_ratio != null ? picture_ratio.hashCode() : 0);
      result = result * 37 + (theme_color != null ? theme_color.hashCode() : 0);
      result = result * 37 + (webp_url != null ? webp_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (sub_title != null) builder.append(", sub_title=").append(sub_title);
    if (third_title != null) builder.append(", third_title=").append(third_title);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (picture_ratio != null) builder.append(", picture_ratio=").append(picture_ratio);
    if (theme_color != null) builder.append(", theme_color=").append(theme_color);
    if (webp_url != null) builder.append(", webp_url=").append(webp_url);
    // Only non-null fields appear, each prefixed with ", ", and the first two characters are then
    // swapped for the class name. A poster with title T and picture_ratio 1.5 prints as
    // "Poster{title=T, picture_ratio=1.5}".
    return builder.replace(0, 2, "Poster{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Poster, Builder> {
    public String title;

    public String sub_title;

    public String third_title;

    public String image_url;

    public Float picture_ratio;

    public String theme_color;

    public String webp_url;

    /**
     * All seven fields start null, so a poster built without setters encodes to nothing but its
     * unknown fields.
     */
    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder sub_title(String sub_title) {
      this.sub_title = sub_title;
      return this;
    }

    public Builder third_title(String third_title) {
      this.third_title = third_title;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * 图片比例
     */
    public Builder picture_ratio(Float picture_ratio) {
      this.picture_ratio = picture_ratio;
      return this;
    }

    /**
     * 主题色
     */
    public Builder theme_color(String theme_color) {
      this.theme_color = theme_color;
      return this;
    }

    public Builder webp_url(String webp_url) {
      this.webp_url = webp_url;
      return this;
    }

    @Override
    public Poster build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are built into one
      // ByteString and handed to the message.
      return new Poster(title, sub_title, third_title, image_url, picture_ratio, theme_color, webp_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Poster extends ProtoAdapter<Poster> {
    public ProtoAdapter_Poster() {
      // LENGTH_DELIMITED because a Poster nested inside another message is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, Poster.class);
    }

    /**
     * Must count exactly the fields encode writes, with the same null checks. Otherwise the length
     * prefix written for an enclosing message won't match the bytes that follow.
     */
    @Override
    public int encodedSize(Poster value) {
      int size = 0;
      // A string with tag 1 costs a one-byte key, a varint length and its UTF-8 bytes, so a title
      // of "abc" adds 1+1+3 = 5 bytes. An empty string is not null, so it is still written as a
      // key plus a zero length, 2 bytes.
      size += value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0;
      size += value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_title) : 0;
      size += value.third_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.third_title) : 0;
      size += value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url) : 0;
      // FLOAT is a fixed 32-bit field, so a set ratio always adds 5 bytes whatever its value: one
      // key byte for tag 5 and four data bytes.
      size += value.picture_ratio != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.picture_ratio) : 0;
      size += value.theme_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.theme_color) : 0;
      size += value.webp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.webp_url) : 0;
      // Unknown fields are already encoded bytes, so their length is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Poster value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, matching encodedSize
      // line for line.
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_title);
      if (value.third_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_title);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url);
      if (value.picture_ratio != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.picture_ratio);
      if (value.theme_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.theme_color);
      if (value.webp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.webp_url);
      // Unknown fields are appended after all known ones, whatever their position when decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Poster decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.third_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.picture_ratio(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.theme_color(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.webp_url(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and stored, so
          // they survive a decode-then-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Matches beginMessage through its token, so the reader returns to the enclosing message's
      // position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Poster redact(Poster value) {
      // Only unknown fields are dropped. No Poster field is redacted, so all seven values carry
      // over as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

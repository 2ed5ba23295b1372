/*
 * An immutable protobuf message for a button with four optional strings: title, image, background
 * color and icon. It comes with a mutable Builder and a ProtoAdapter that converts it to and from
 * bytes. Decoding fills a Builder tag by tag and then calls build, while newBuilder copies a
 * message back into a Builder for edits. Tags the adapter does not recognize are kept as
 * unknownFields, so they survive a decode and re-encode and count in equals and hashCode.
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

public final class Button extends Message<Button, Button.Builder> {
  public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_BG_COLOR = "";

  public static final String DEFAULT_ICON_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_color;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  public Button(String title, String image_url, String bg_color, String icon_url) {
    this(title, image_url, bg_color, icon_url, ByteString.EMPTY);
  }

  /**
   * Main constructor, which Builder.build calls. Each string may be null, meaning the field is
   * absent. unknownFields holds the raw bytes of unrecognized tags, and encode writes them back as
   * they are.
   */
  public Button(String title, String image_url, String bg_color, String icon_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.image_url = image_url;
    this.bg_color = bg_color;
    this.icon_url = icon_url;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so editing the builder and
   * building yields a new Button and leaves this one unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.image_url = image_url;
    builder.bg_color = bg_color;
    builder.icon_url = icon_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two buttons are equal only if all four strings match, with null matching null via
   * Internal.equals, and their unknown-field bytes match as well.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Button)) return false;
    Button o = (Button) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(bg_color, o.bg_color)
        && Internal.equals(icon_url, o.icon_url);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a result that really
    // is 0 is recomputed on every call. Each field is folded in with factor 37, and a null field
    // counts as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, and the replace below swaps the first two
    // characters for the class prefix. For example, only title "OK" gives "Button{title=OK}", and
    // no fields gives "Button{}".
    if (title != null) builder.append(", title=").append(title);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (bg_color != null) builder.append(", bg_color=").append(bg_color);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    return builder.replace(0, 2, "Button{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Button, Builder> {
    public String title;

    public String image_url;

    public String bg_color;

    public String icon_url;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder bg_color(String bg_color) {
      this.bg_color = bg_color;
      return this;
    }

    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    /**
     * Passes in buildUnknownFields, so unknown tags gathered during decode or through
     * addUnknownFields reach the built message.
     */
    @Override
    public Button build() {
      return new Button(title, image_url, bg_color, icon_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
    public ProtoAdapter_Button() {
      super(FieldEncoding.LENGTH_DELIMITED, Button.class);
    }

    /**
     * Must agree with encode byte for byte: null fields add 0 because encode skips them, and the
     * unknown fields add their raw size.
     */
    @Override
    public int encodedSize(Button value) {
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url) : 0)
          + (value.bg_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.bg_color) : 0)
          + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Button value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      if (value.bg_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bg_color);
      if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Button decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bg_color(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read with the encoding the wire reports and stored rather than
          // dropped, so re-encoding keeps them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage and closes this message's scope, so the two
      // calls must bracket the tag loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Button redact(Button value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds an immutable protobuf message of two optional strings, a title and an icon URL, together
 * with the Wire adapter that sizes, encodes, decodes and redacts it. Decoding fills a Builder
 * field by field and keeps any unrecognised tags as raw bytes. Encode writes those bytes back
 * after the two strings. encodedSize mirrors encode's null checks, so the reported size matches
 * the bytes written.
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

public final class Title extends Message<Title, Title.Builder> {
  public static final ProtoAdapter<Title> ADAPTER = new ProtoAdapter_Title();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default constant is applied by the constructors, the Builder or decode. An absent
   * field stays null, so a caller wanting the default must substitute it.
   */
  public static final String DEFAULT_TITLE = "";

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
  public final String icon_url;

  /**
   * Either argument may be null to mark the field absent; the message starts with no unknown
   * fields.
   */
  public Title(String title, String icon_url) {
    this(title, icon_url, ByteString.EMPTY);
  }

  public Title(String title, String icon_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.icon_url = icon_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies both strings and the unknown bytes, so building the copy unchanged gives an equal
    // message.
    Builder builder = new Builder();
    builder.title = title;
    builder.icon_url = icon_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Title)) return false;
    Title o = (Title) other;
    // Unknown bytes are compared first, then both strings null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(icon_url, o.icon_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first computation in the inherited hashCode field, as ((unknown
    // × 37) + title) × 37 + icon_url, with a null string counting as 0. A cached 0 is treated as
    // not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    // For example, title "a" with icon_url null builds ", title=a"; replacing the leading two
    // characters gives "Title{title=a}", and with both fields null the result is "Title{}".
    return builder.replace(0, 2, "Title{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Title, Builder> {
    public String title;

    public String icon_url;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    @Override
    public Title build() {
      // Passes along any unknown fields gathered by decode or newBuilder, so they are written
      // again on encode.
      return new Title(title, icon_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Title extends ProtoAdapter<Title> {
    public ProtoAdapter_Title() {
      super(FieldEncoding.LENGTH_DELIMITED, Title.class);
    }

    @Override
    public int encodedSize(Title value) {
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Title value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Title decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1; a repeated tag replaces the string read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw with the adapter for its peeked encoding and kept in
            // the builder.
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
    public Title redact(Title value) {
      // Both strings are kept as they are; only the unknown fields are dropped, and this happens
      // on a copy, so the input is unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

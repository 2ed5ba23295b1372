/*
 * Holds a two-string message, an icon URL (tag 1) and a text (tag 2), as an immutable Wire message
 * built through the nested Builder and read or written by the nested adapter. decode fills a
 * Builder tag by tag and calls build, while newBuilder copies a message back into a Builder. Tags
 * the adapter does not recognise are kept as unknown bytes and written back after the known
 * fields.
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

public final class HeadLine extends Message<HeadLine, HeadLine.Builder> {
  public static final ProtoAdapter<HeadLine> ADAPTER = new ProtoAdapter_HeadLine();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ICON_URL = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public HeadLine(String icon_url, String text) {
    this(icon_url, text, ByteString.EMPTY);
  }

  /**
   * Either string may be null, meaning the field is unset; unknownFields holds the raw bytes of
   * unrecognised tags, ByteString.EMPTY when there are none.
   */
  public HeadLine(String icon_url, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.icon_url = icon_url;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    // Fields and unknown bytes are all carried over, so msg.newBuilder().build() equals msg.
    Builder builder = new Builder();
    builder.icon_url = icon_url;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeadLine)) return false;
    HeadLine o = (HeadLine) other;
    // Unknown bytes take part in equality, so two messages with the same icon_url and text but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(icon_url, o.icon_url)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; a result that
    // happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u, icon hash a and text hash b, the result is (u*37 + a)*37 + b
      // with int overflow wrapping; a null field adds 0.
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (text != null) builder.append(", text=").append(text);
    // Each present field is appended with a leading ", ", so the first two characters are swapped
    // for the prefix: text "hi" alone gives "HeadLine{text=hi}", and with both fields null the
    // empty builder becomes "HeadLine{}".
    return builder.replace(0, 2, "HeadLine{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeadLine, Builder> {
    public String icon_url;

    public String text;

    public Builder() {
    }

    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public HeadLine build() {
      return new HeadLine(icon_url, text, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HeadLine extends ProtoAdapter<HeadLine> {
    public ProtoAdapter_HeadLine() {
      // LENGTH_DELIMITED means that, when nested inside another message, a HeadLine is written as
      // a length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, HeadLine.class);
    }

    @Override
    public int encodedSize(HeadLine value) {
      // Must agree byte for byte with encode: both skip null fields and count the unknown bytes as
      // they are.
      return (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon_url) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeadLine value) throws IOException {
      if (value.icon_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon_url);
      }
      if (value.text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      }
      // Unknown bytes always come last, after tags 1 and 2, whatever their position in the input
      // was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeadLine decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bound this message's bytes and must be paired; nextTag returns
      // -1 once those bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag occurs more than once, the last value wins because the setter overwrites the
          // earlier one.
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type decides how the raw value is read; it is stored with its tag so encode
            // can write it back unchanged.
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
    public HeadLine redact(HeadLine value) {
      // Neither string is altered; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

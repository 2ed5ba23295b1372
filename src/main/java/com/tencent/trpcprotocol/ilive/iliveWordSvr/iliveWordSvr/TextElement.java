/*
 * Wraps one optional bytes field for protobuf transfer via the Wire runtime, keeping the raw bytes
 * without decoding them as characters. The Builder collects the value and any unknown fields, and
 * build creates the immutable message. The nested adapter writes the field as a length-delimited
 * record followed by the retained unknown tags, and decodes in the same order.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TextElement extends Message<TextElement, TextElement.Builder> {
  public static final ProtoAdapter<TextElement> ADAPTER = new ProtoAdapter_TextElement();

  /**
   * This default is not applied automatically. An absent text stays null, which differs from an
   * empty value: an empty value is still written, with its tag and a zero length.
   */
  public static final ByteString DEFAULT_TEXT = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString text;

  public TextElement(ByteString text) {
    this(text, ByteString.EMPTY);
  }

  public TextElement(ByteString text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TextElement)) return false;
    TextElement o = (TextElement) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // ByteString hashes by content, so equal byte sequences give equal hashes. The result is
      // cached after the first non-zero computation.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The value is printed with ByteString's own toString, not decoded as characters.
    if (text != null) builder.append(", text=").append(text);
    builder.replace(0, 2, "TextElement{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<TextElement, Builder> {
    public ByteString text;

    public Builder text(ByteString text) {
      this.text = text;
      return this;
    }

    @Override
    public TextElement build() {
      return new TextElement(text, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TextElement extends ProtoAdapter<TextElement> {
    public ProtoAdapter_TextElement() {
      super(FieldEncoding.LENGTH_DELIMITED, TextElement.class);
    }

    @Override
    public int encodedSize(TextElement value) {
      // Example: a 3-byte text costs 5 bytes, made up of one tag byte, one length byte and the
      // three data bytes.
      return (value.text != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TextElement value) throws IOException {
      if (value.text != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TextElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag-1 record replaces an earlier one rather than being joined to it.
          case 1: builder.text(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TextElement redact(TextElement value) {
      Builder builder = value.newBuilder();
      // The text value is kept; only unknown fields are discarded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Wraps one optional image_url string, under tag 1, in an immutable Wire protobuf message. Builder
 * creates instances, and newBuilder copies one back into a Builder for edits. The nested adapter
 * encodes the URL only when it is present and decodes it back. It keeps unrecognised tags as
 * unknown fields so they round-trip. equals and the cached hashCode take those unknown bytes into
 * account, so extra tags affect identity.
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

public final class ImageElement extends Message<ImageElement, ImageElement.Builder> {
  public static final ProtoAdapter<ImageElement> ADAPTER = new ProtoAdapter_ImageElement();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder apply this constant, so an absent URL stays null.
   */
  public static final String DEFAULT_IMAGE_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  public ImageElement(String image_url) {
    this(image_url, ByteString.EMPTY);
  }

  public ImageElement(String image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image_url = image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image_url = image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ImageElement)) return false;
    ImageElement o = (ImageElement) other;
    // Unknown fields take part in the comparison, so two messages with the same URL but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_url, o.image_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field. A result of zero cannot be told apart
    // from not computed, so it is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image_url != null) builder.append(", image_url=").append(image_url);
    // With image_url null the builder is empty, replace only inserts the prefix, and the output is
    // ImageElement{}.
    return builder.replace(0, 2, "ImageElement{").append('}').toString();
  }

  public static final class ProtoAdapter_ImageElement extends ProtoAdapter<ImageElement> {
    public ProtoAdapter_ImageElement() {
      super(FieldEncoding.LENGTH_DELIMITED, ImageElement.class);
    }

    @Override
    public int encodedSize(ImageElement value) {
      // STRING size counts the tag, the length varint and the UTF-8 bytes, so a 10-character ASCII
      // URL gives 1 + 1 + 10 = 12 bytes. This must match what encode writes, or the enclosing
      // length prefix will be wrong.
      return (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ImageElement value) throws IOException {
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ImageElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored,
            // so encode can write them back unchanged.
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
    public ImageElement redact(ImageElement value) {
      // Only unknown fields are dropped; the URL is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ImageElement, Builder> {
    public String image_url;

    public Builder() {
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    @Override
    public ImageElement build() {
      return new ImageElement(image_url, buildUnknownFields());
    }
  }
}

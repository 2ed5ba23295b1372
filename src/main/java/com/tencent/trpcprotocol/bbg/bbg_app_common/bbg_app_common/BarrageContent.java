/*
 * BarrageContent is an immutable protobuf message that holds two optional strings, text and audio,
 * plus any unrecognized wire data; Barrage embeds it as its tag 4 field. The Builder collects
 * fields, and ProtoAdapter_BarrageContent encodes them in tag order and decodes back through a
 * Builder. Both fields use the STRING adapter, so on the wire they differ only by tag number.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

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
 * 消息内容
 */
public final class BarrageContent extends Message<BarrageContent, BarrageContent.Builder> {
  public static final ProtoAdapter<BarrageContent> ADAPTER = new ProtoAdapter_BarrageContent();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder do not apply this; a field left unset stays null and is omitted
   * from the encoding rather than sent as an empty string.
   */
  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_AUDIO = "";

  /**
   * 文本消息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 音频
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String audio;

  public BarrageContent(String text, String audio) {
    this(text, audio, ByteString.EMPTY);
  }

  public BarrageContent(String text, String audio, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.audio = audio;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.audio = audio;
    // Carrying the unknown fields into the builder keeps them through a newBuilder then build
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BarrageContent)) return false;
    BarrageContent o = (BarrageContent) other;
    // Unknown fields are compared along with text and audio, and Internal.equals treats two nulls
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(audio, o.audio);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field, where 0 means not yet computed; each step multiplies by 37
    // and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (audio != null ? audio.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    if (audio != null) builder.append(", audio=").append(audio);
    // With text "hi" and audio null the builder holds ", text=hi", and replacing its first two
    // characters yields "BarrageContent{text=hi}".
    return builder.replace(0, 2, "BarrageContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BarrageContent, Builder> {
    public String text;

    public String audio;

    public Builder() {
    }

    /**
     * 文本消息
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * 音频
     */
    public Builder audio(String audio) {
      this.audio = audio;
      return this;
    }

    @Override
    public BarrageContent build() {
      return new BarrageContent(text, audio, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BarrageContent extends ProtoAdapter<BarrageContent> {
    public ProtoAdapter_BarrageContent() {
      super(FieldEncoding.LENGTH_DELIMITED, BarrageContent.class);
    }

    @Override
    public int encodedSize(BarrageContent value) {
      // Each present string costs one tag byte, a length varint and its UTF-8 bytes, so text "hi"
      // takes 1 + 1 + 2 = 4 bytes; the total must match what encode writes.
      return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
          + (value.audio != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.audio) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BarrageContent value) throws IOException {
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      if (value.audio != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.audio);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BarrageContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag that appears twice simply overwrites the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.audio(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public BarrageContent redact(BarrageContent value) {
      // No field is marked for redaction, so text and audio are kept and only unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

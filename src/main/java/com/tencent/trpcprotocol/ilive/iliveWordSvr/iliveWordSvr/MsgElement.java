/*
 * Holds one element of a chat message as an immutable protobuf value serialized by the Wire
 * library: a numeric type plus optional text, image, second text and voice parts. The Builder
 * collects fields, build makes the immutable instance, ADAPTER encodes and decodes it, and
 * newBuilder goes back from instance to builder. Every field is nullable and is absent from the
 * wire when null. Tags 2 and 5 share the TextElement codec, so the two text parts have the same
 * structure and differ only in field number.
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

public final class MsgElement extends Message<MsgElement, MsgElement.Builder> {
  public static final ProtoAdapter<MsgElement> ADAPTER = new ProtoAdapter_MsgElement();

  private static final long serialVersionUID = 0L;

  /**
   * Exposed only as a constant; an element decoded without tag 1 keeps elem_type null.
   */
  public static final Integer DEFAULT_ELEM_TYPE = Integer.valueOf(0);

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so values above Integer.MAX_VALUE
   * read as negatives. For example, 4294967295 decodes to -1 and encodes back to the same five
   * varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer elem_type;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.TextElement#ADAPTER"
  )
  public final TextElement text_elem;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ImageElement#ADAPTER"
  )
  public final ImageElement image_elem;

  /**
   * No field uses tag 4, so a tag-4 value on the wire reaches no field and ends up among the
   * unknown fields through the default branch of decode.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.TextElement#ADAPTER"
  )
  public final TextElement text_elem_utf8;

  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.VoiceElement#ADAPTER"
  )
  public final VoiceElement voice_elem;

  public MsgElement(Integer elem_type, TextElement text_elem, ImageElement image_elem,
      TextElement text_elem_utf8, VoiceElement voice_elem) {
    this(elem_type, text_elem, image_elem, text_elem_utf8, voice_elem, ByteString.EMPTY);
  }

  public MsgElement(Integer elem_type, TextElement text_elem, ImageElement image_elem,
      TextElement text_elem_utf8, VoiceElement voice_elem, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.elem_type = elem_type;
    this.text_elem = text_elem;
    this.image_elem = image_elem;
    this.text_elem_utf8 = text_elem_utf8;
    this.voice_elem = voice_elem;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.elem_type = elem_type;
    builder.text_elem = text_elem;
    builder.image_elem = image_elem;
    builder.text_elem_utf8 = text_elem_utf8;
    builder.voice_elem = voice_elem;
    // Carries the unrecognised bytes over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgElement)) return false;
    MsgElement o = (MsgElement) other;
    // Unknown fields take part in equality, so elements that differ only in unrecognised bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.elem_type, o.elem_type)
        && Internal.equals(this.text_elem, o.text_elem)
        && Internal.equals(this.image_elem, o.image_elem)
        && Internal.equals(this.text_elem_utf8, o.text_elem_utf8)
        && Internal.equals(this.voice_elem, o.voice_elem);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. An element whose
    // hash really is 0 gets the right value but is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (elem_type != null ? elem_type.hashCode() : 0);
      result = result * 37 + (text_elem != null ? text_elem.hashCode() : 0);
      result = result * 37 + (image_elem != null ? image_elem.hashCode() : 0);
      result = result * 37 + (text_elem_utf8 != null ? text_elem_utf8.hashCode() : 0);
      result = result * 37 + (voice_elem != null ? voice_elem.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (elem_type != null) builder.append(", elem_type=").append(elem_type);
    if (text_elem != null) builder.append(", text_elem=").append(text_elem);
    if (image_elem != null) builder.append(", image_elem=").append(image_elem);
    if (text_elem_utf8 != null) builder.append(", text_elem_utf8=").append(text_elem_utf8);
    if (voice_elem != null) builder.append(", voice_elem=").append(voice_elem);
    // Drops the leading ", " of the first present field. For example, only elem_type=1 gives
    // "MsgElement{elem_type=1}", and no fields gives "MsgElement{}".
    return builder.replace(0, 2, "MsgElement{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MsgElement, Builder> {
    public Integer elem_type;

    public TextElement text_elem;

    public ImageElement image_elem;

    public TextElement text_elem_utf8;

    public VoiceElement voice_elem;

    /**
     * There are no lists to initialise, so a new builder starts with every field null.
     */
    public Builder() {
    }

    public Builder elem_type(Integer elem_type) {
      this.elem_type = elem_type;
      return this;
    }

    public Builder text_elem(TextElement text_elem) {
      this.text_elem = text_elem;
      return this;
    }

    public Builder image_elem(ImageElement image_elem) {
      this.image_elem = image_elem;
      return this;
    }

    public Builder text_elem_utf8(TextElement text_elem_utf8) {
      this.text_elem_utf8 = text_elem_utf8;
      return this;
    }

    public Builder voice_elem(VoiceElement voice_elem) {
      this.voice_elem = voice_elem;
      return this;
    }

    @Override
    public MsgElement build() {
      // Unknown fields gathered through addUnknownField during decode are attached to the built
      // element.
      return new MsgElement(elem_type, text_elem, image_elem, text_elem_utf8, voice_elem, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MsgElement extends ProtoAdapter<MsgElement> {
    public ProtoAdapter_MsgElement() {
      super(FieldEncoding.LENGTH_DELIMITED, MsgElement.class);
    }

    @Override
    public int encodedSize(MsgElement value) {
      // Sums the same five optional fields that encode writes, plus the unknown bytes. If the two
      // methods disagree, the length prefix written for an enclosing message will not match its
      // body.
      return (value.elem_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.elem_type) : 0)
          + (value.text_elem != null ? TextElement.ADAPTER.encodedSizeWithTag(2, value.text_elem) : 0)
          + (value.image_elem != null ? ImageElement.ADAPTER.encodedSizeWithTag(3, value.image_elem) : 0)
          + (value.text_elem_utf8 != null ? TextElement.ADAPTER.encodedSizeWithTag(5, value.text_elem_utf8) : 0)
          + (value.voice_elem != null ? VoiceElement.ADAPTER.encodedSizeWithTag(6, value.voice_elem) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgElement value) throws IOException {
      // Fields go out in ascending tag order and nulls are skipped. Unknown fields always follow
      // at the end, so they are not restored to their original position among known tags.
      if (value.elem_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.elem_type);
      }
      if (value.text_elem != null) {
        TextElement.ADAPTER.encodeWithTag(writer, 2, value.text_elem);
      }
      if (value.image_elem != null) {
        ImageElement.ADAPTER.encodeWithTag(writer, 3, value.image_elem);
      }
      if (value.text_elem_utf8 != null) {
        TextElement.ADAPTER.encodeWithTag(writer, 5, value.text_elem_utf8);
      }
      if (value.voice_elem != null) {
        VoiceElement.ADAPTER.encodeWithTag(writer, 6, value.voice_elem);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bracketing the reads with beginMessage and endMessage limits decoding to this element's
      // own length-delimited bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins for each
          // singular field.
          case 1: builder.elem_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.text_elem(TextElement.ADAPTER.decode(reader)); break;
          case 3: builder.image_elem(ImageElement.ADAPTER.decode(reader)); break;
          case 5: builder.text_elem_utf8(TextElement.ADAPTER.decode(reader)); break;
          case 6: builder.voice_elem(VoiceElement.ADAPTER.decode(reader)); break;
          // Unlisted tags, including 4, are read raw by their wire type and kept for re-encoding.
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
    public MsgElement redact(MsgElement value) {
      // Nested parts are redacted through their own adapters, elem_type is kept as is, and all
      // unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.text_elem != null) builder.text_elem = TextElement.ADAPTER.redact(builder.text_elem);
      if (builder.image_elem != null) builder.image_elem = ImageElement.ADAPTER.redact(builder.image_elem);
      if (builder.text_elem_utf8 != null) builder.text_elem_utf8 = TextElement.ADAPTER.redact(builder.text_elem_utf8);
      if (builder.voice_elem != null) builder.voice_elem = VoiceElement.ADAPTER.redact(builder.voice_elem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

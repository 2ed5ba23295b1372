/*
 * Holds four optional fields, two unsigned 32-bit ints and two strings, as an immutable protobuf
 * message in which null marks a field as absent. A Builder collects values and build creates the
 * message; ProtoAdapter_GiftNewEffect.decode fills a Builder tag by tag, and newBuilder copies a
 * message back for edits. encodedSize and encode apply the same null checks in tag order 1 to 4,
 * so the size matches the bytes written. Tags not recognised here are kept as raw unknown fields
 * and written after the known ones.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftNewEffect extends Message<GiftNewEffect, GiftNewEffect.Builder> {
  /**
   * Codec for this message; each constructor passes it to the Message superclass.
   */
  public static final ProtoAdapter<GiftNewEffect> ADAPTER = new ProtoAdapter_GiftNewEffect();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_EFFECT_NUM = 0;

  public static final String DEFAULT_EFFECT_ID = "";

  public static final String DEFAULT_EFFECT_WORD = "";

  public static final Integer DEFAULT_EFFECT_TYPE = 0;

  /**
   * Tag 1, an unsigned varint; a wire value above Integer.MAX_VALUE is held as a negative int.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer effect_num;

  /**
   * Tag 2, a length-prefixed UTF-8 string; an empty string is still written, and only null is
   * skipped.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String effect_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String effect_word;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer effect_type;

  /**
   * Builds a message with no unknown fields; a null argument leaves that field out of the
   * encoding.
   */
  public GiftNewEffect(Integer effect_num, String effect_id, String effect_word,
      Integer effect_type) {
    this(effect_num, effect_id, effect_word, effect_type, ByteString.EMPTY);
  }

  public GiftNewEffect(Integer effect_num, String effect_id, String effect_word,
      Integer effect_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.effect_num = effect_num;
    this.effect_id = effect_id;
    this.effect_word = effect_word;
    this.effect_type = effect_type;
  }

  /**
   * Copies all four fields and the unknown bytes, so newBuilder().build() equals the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.effect_num = effect_num;
    builder.effect_id = effect_id;
    builder.effect_word = effect_word;
    builder.effect_type = effect_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftNewEffect)) return false;
    GiftNewEffect o = (GiftNewEffect) other;
    // Unknown bytes must match as well as the four fields; two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(effect_num, o.effect_num)
        && Internal.equals(effect_id, o.effect_id)
        && Internal.equals(effect_word, o.effect_word)
        && Internal.equals(effect_type, o.effect_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With only effect_num set to 3 and unknown-field hash h, the chain gives h*37+3 and then
      // multiplies by 37 three more times, since null fields add 0.
      result = result * 37 + (effect_num != null ? effect_num.hashCode() : 0);
      result = result * 37 + (effect_id != null ? effect_id.hashCode() : 0);
      result = result * 37 + (effect_word != null ? effect_word.hashCode() : 0);
      result = result * 37 + (effect_type != null ? effect_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (effect_num != null) builder.append(", effect_num=").append(effect_num);
    if (effect_id != null) builder.append(", effect_id=").append(effect_id);
    if (effect_word != null) builder.append(", effect_word=").append(effect_word);
    if (effect_type != null) builder.append(", effect_type=").append(effect_type);
    // The leading ", " of the first present field is replaced by the class name; with only
    // effect_type=2 this gives GiftNewEffect{effect_type=2}, and with all fields null it gives
    // GiftNewEffect{}.
    return builder.replace(0, 2, "GiftNewEffect{").append('}').toString();
  }

  /**
   * Mutable holder whose fields start as null; the setters return this for chaining and do no
   * validation.
   */
  public static final class Builder extends Message.Builder<GiftNewEffect, Builder> {
    public Integer effect_num;

    public String effect_id;

    public String effect_word;

    public Integer effect_type;

    public Builder() {
    }

    public Builder effect_num(Integer effect_num) {
      this.effect_num = effect_num;
      return this;
    }

    public Builder effect_id(String effect_id) {
      this.effect_id = effect_id;
      return this;
    }

    public Builder effect_word(String effect_word) {
      this.effect_word = effect_word;
      return this;
    }

    public Builder effect_type(Integer effect_type) {
      this.effect_type = effect_type;
      return this;
    }

    @Override
    public GiftNewEffect build() {
      // Attaches unknown fields gathered during decode or copied in by newBuilder.
      return new GiftNewEffect(effect_num, effect_id, effect_word, effect_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GiftNewEffect extends ProtoAdapter<GiftNewEffect> {
    public ProtoAdapter_GiftNewEffect() {
      // LENGTH_DELIMITED means the message is written with a length prefix when nested in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, GiftNewEffect.class);
    }

    @Override
    public int encodedSize(GiftNewEffect value) {
      // Must equal the byte count of encode; e.g. effect_id "ab" costs 4 bytes: one key byte, one
      // length byte and two data bytes.
      return (value.effect_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.effect_num) : 0)
          + (value.effect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.effect_id) : 0)
          + (value.effect_word != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.effect_word) : 0)
          + (value.effect_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.effect_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftNewEffect value) throws IOException {
      // Written in tag order, skipping nulls, then the raw unknown bytes.
      if (value.effect_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.effect_num);
      if (value.effect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.effect_id);
      if (value.effect_word != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.effect_word);
      if (value.effect_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.effect_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftNewEffect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 at the end of
      // this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one wins; an absent tag
          // leaves its field null.
          case 1: builder.effect_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.effect_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.effect_word(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.effect_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded raw by its wire type and kept, so it is written back on
            // encode.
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
    public GiftNewEffect redact(GiftNewEffect value) {
      // Only unknown fields are removed; all four known fields stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

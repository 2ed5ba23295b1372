/*
 * An immutable protobuf message, handled through the Wire library, that carries an unsigned count
 * range, a string and two nested FlashEffect messages. Decoding reads tags into a Builder and then
 * calls build(); newBuilder() copies a message back into a Builder so it can be edited. Encoding
 * writes each non-null field with its tag and then any unknown fields, so fields never set are
 * simply left out of the bytes. The hash code is worked out once and cached in the inherited
 * hashCode field.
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

public final class GiftEffect extends Message<GiftEffect, GiftEffect.Builder> {
  /**
   * One shared adapter instance. The constructor passes it to the superclass, and the Wire
   * annotations below refer to nested adapters in the same way.
   */
  public static final ProtoAdapter<GiftEffect> ADAPTER = new ProtoAdapter_GiftEffect();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MIN_NUM = 0;

  public static final Integer DEFAULT_MAX_NUM = 0;

  public static final String DEFAULT_GIF_EFFECT = "";

  /**
   * UINT32 is held in a signed Java Integer, so a wire value above Integer.MAX_VALUE shows up as
   * negative; 4294967295, for example, reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_num;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gif_effect;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.FlashEffect#ADAPTER"
  )
  public final FlashEffect flash_effect;

  /**
   * Tags 4 and 5 use the same FlashEffect adapter and differ only by tag number.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.FlashEffect#ADAPTER"
  )
  public final FlashEffect fullscreen_effect;

  public GiftEffect(Integer min_num, Integer max_num, String gif_effect, FlashEffect flash_effect,
      FlashEffect fullscreen_effect) {
    // A message built here carries no unknown fields.
    this(min_num, max_num, gif_effect, flash_effect, fullscreen_effect, ByteString.EMPTY);
  }

  public GiftEffect(Integer min_num, Integer max_num, String gif_effect, FlashEffect flash_effect,
      FlashEffect fullscreen_effect, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.min_num = min_num;
    this.max_num = max_num;
    this.gif_effect = gif_effect;
    this.flash_effect = flash_effect;
    this.fullscreen_effect = fullscreen_effect;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.min_num = min_num;
    builder.max_num = max_num;
    builder.gif_effect = gif_effect;
    builder.flash_effect = flash_effect;
    builder.fullscreen_effect = fullscreen_effect;
    // Unknown fields are copied across so that rebuilding an edited message still re-encodes
    // fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftEffect)) return false;
    GiftEffect o = (GiftEffect) other;
    // Internal.equals treats two nulls as equal. A null and a set value are never equal, even when
    // the set value equals the default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(min_num, o.min_num)
        && Internal.equals(max_num, o.max_num)
        && Internal.equals(gif_effect, o.gif_effect)
        && Internal.equals(flash_effect, o.flash_effect)
        && Internal.equals(fullscreen_effect, o.fullscreen_effect);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. A message whose real hash is 0
    // therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (min_num != null ? min_num.hashCode() : 0);
      result = result * 37 + (max_num != null ? max_num.hashCode() : 0);
      result = result * 37 + (gif_effect != null ? gif_effect.hashCode() : 0);
      result = result * 37 + (flash_effect != null ? flash_effect.hashCode() : 0);
      result = result * 37 + (fullscreen_effect != null ? fullscreen_effect.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (min_num != null) builder.append(", min_num=").append(min_num);
    if (max_num != null) builder.append(", max_num=").append(max_num);
    if (gif_effect != null) builder.append(", gif_effect=").append(gif_effect);
    if (flash_effect != null) builder.append(", flash_effect=").append(flash_effect);
    if (fullscreen_effect != null) builder.append(", fullscreen_effect=").append(fullscreen_effect);
    // Each appended part starts with ", ", and the first two characters are swapped for the class
    // prefix. When every field is null the builder is empty, replace clamps the end to 0, and the
    // result is "GiftEffect{}".
    return builder.replace(0, 2, "GiftEffect{").append('}').toString();
  }

  public static final class ProtoAdapter_GiftEffect extends ProtoAdapter<GiftEffect> {
    public ProtoAdapter_GiftEffect() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftEffect.class);
    }

    @Override
    public int encodedSize(GiftEffect value) {
      // Null fields add 0 to the total. Unknown fields count as their raw stored bytes, which
      // matches what encode writes.
      return (value.min_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.min_num) : 0)
          + (value.max_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_num) : 0)
          + (value.gif_effect != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gif_effect) : 0)
          + (value.flash_effect != null ? FlashEffect.ADAPTER.encodedSizeWithTag(4, value.flash_effect) : 0)
          + (value.fullscreen_effect != null ? FlashEffect.ADAPTER.encodedSizeWithTag(5, value.fullscreen_effect) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftEffect value) throws IOException {
      if (value.min_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.min_num);
      if (value.max_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_num);
      if (value.gif_effect != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gif_effect);
      if (value.flash_effect != null) FlashEffect.ADAPTER.encodeWithTag(writer, 4, value.flash_effect);
      if (value.fullscreen_effect != null) FlashEffect.ADAPTER.encodeWithTag(writer, 5, value.fullscreen_effect);
      // Unknown fields go after all known fields, so the output order can differ from the order in
      // which the input was read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftEffect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that this
      // nested message's bytes were read exactly.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag that appears more than once
      // overwrites the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.min_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.max_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.gif_effect(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.flash_effect(FlashEffect.ADAPTER.decode(reader)); break;
          case 5: builder.fullscreen_effect(FlashEffect.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded raw according to their wire encoding and kept, so
          // re-encoding keeps them.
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
    public GiftEffect redact(GiftEffect value) {
      // Scalar fields are kept as they are. The nested messages are passed through their own
      // redact, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.flash_effect != null) builder.flash_effect = FlashEffect.ADAPTER.redact(builder.flash_effect);
      if (builder.fullscreen_effect != null) builder.fullscreen_effect = FlashEffect.ADAPTER.redact(builder.fullscreen_effect);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder with public fields. Each setter returns the builder so calls can be chained,
   * and null means the field is unset.
   */
  public static final class Builder extends Message.Builder<GiftEffect, Builder> {
    public Integer min_num;

    public Integer max_num;

    public String gif_effect;

    public FlashEffect flash_effect;

    public FlashEffect fullscreen_effect;

    public Builder() {
    }

    public Builder min_num(Integer min_num) {
      this.min_num = min_num;
      return this;
    }

    public Builder max_num(Integer max_num) {
      this.max_num = max_num;
      return this;
    }

    public Builder gif_effect(String gif_effect) {
      this.gif_effect = gif_effect;
      return this;
    }

    public Builder flash_effect(FlashEffect flash_effect) {
      this.flash_effect = flash_effect;
      return this;
    }

    public Builder fullscreen_effect(FlashEffect fullscreen_effect) {
      this.fullscreen_effect = fullscreen_effect;
      return this;
    }

    @Override
    public GiftEffect build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are joined into one
      // ByteString for the new message.
      return new GiftEffect(min_num, max_num, gif_effect, flash_effect, fullscreen_effect, super.buildUnknownFields());
    }
  }
}

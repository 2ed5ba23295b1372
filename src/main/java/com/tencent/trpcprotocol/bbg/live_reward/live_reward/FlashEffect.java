/*
 * Holds an immutable protobuf message with two optional fields: an unsigned 32-bit type and a
 * string url. Values go in through the Builder or the constructors. ProtoAdapter_FlashEffect turns
 * messages into bytes and back, feeding decoded values through a fresh Builder and keeping
 * unrecognised tags as unknown fields so they are written out again. A null field means absent,
 * and it is skipped when sizing, encoding, hashing and printing.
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

public final class FlashEffect extends Message<FlashEffect, FlashEffect.Builder> {
  public static final ProtoAdapter<FlashEffect> ADAPTER = new ProtoAdapter_FlashEffect();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for absent fields; nothing in this class puts them in place of a null field.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public FlashEffect(Integer type, String url) {
    this(type, url, ByteString.EMPTY);
  }

  public FlashEffect(Integer type, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FlashEffect)) return false;
    FlashEffect o = (FlashEffect) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // hash that truly works out to 0 is recomputed on every call; each step multiplies by 37 and
    // adds the field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    // Every appended part starts with ", ", so replacing the first two characters gives for
    // example FlashEffect{type=3, url=a}; with both fields null the builder is empty, replace
    // clamps its end, and the result is FlashEffect{}.
    return builder.replace(0, 2, "FlashEffect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FlashEffect, Builder> {
    public Integer type;

    public String url;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public FlashEffect build() {
      return new FlashEffect(type, url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FlashEffect extends ProtoAdapter<FlashEffect> {
    public ProtoAdapter_FlashEffect() {
      super(FieldEncoding.LENGTH_DELIMITED, FlashEffect.class);
    }

    @Override
    public int encodedSize(FlashEffect value) {
      // Must match what encode writes byte for byte. For example, type=1 takes one key byte plus
      // one varint byte, and url "ab" takes a key byte, a length byte and two data bytes, for 6
      // plus the unknown fields.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FlashEffect value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      // Unknown fields are written after the known tags, so a round trip can move them behind type
      // and url.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FlashEffect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value through the setter, so the last one
          // wins.
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive re-encoding.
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
    public FlashEffect redact(FlashEffect value) {
      // Neither field carries a redacted marker, so only the unknown fields are dropped while type
      // and url are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable protobuf message with one optional string field under tag 1, plus its Wire
 * builder and binary adapter. ADAPTER.decode fills a Builder from tagged input and then builds.
 * ADAPTER.encode writes the field when it is non-null, followed by any unrecognized bytes kept
 * from decoding, so those bytes survive a round trip.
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

/**
 * 音频消息
 */
public final class VoiceElement extends Message<VoiceElement, VoiceElement.Builder> {
  /**
   * Shared adapter that every instance hands to its super constructor, and through which encoding,
   * decoding and sizing run.
   */
  public static final ProtoAdapter<VoiceElement> ADAPTER = new ProtoAdapter_VoiceElement();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VOICE_URL = "";

  /**
   * 音频地址
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voice_url;

  public VoiceElement(String voice_url) {
    this(voice_url, ByteString.EMPTY);
  }

  /**
   * The value is stored as given, and a null voice_url means the field is absent, so encode skips
   * it.
   */
  public VoiceElement(String voice_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.voice_url = voice_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.voice_url = voice_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceElement)) return false;
    VoiceElement o = (VoiceElement) other;
    // Unknown bytes count toward equality alongside voice_url, so copies that differ only in
    // retained unrecognized data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(voice_url, o.voice_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with zero meaning not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (voice_url != null ? voice_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (voice_url != null) builder.append(", voice_url=").append(voice_url);
    // With voice_url "x", the buffer ", voice_url=x" becomes "VoiceElement{voice_url=x}". When
    // voice_url is null, the empty buffer becomes "VoiceElement{}".
    return builder.replace(0, 2, "VoiceElement{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceElement, Builder> {
    public String voice_url;

    /**
     * 音频地址
     */
    public Builder voice_url(String voice_url) {
      this.voice_url = voice_url;
      return this;
    }

    @Override
    public VoiceElement build() {
      // build does no validation and carries over the unknown fields collected on the builder.
      return new VoiceElement(voice_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_VoiceElement extends ProtoAdapter<VoiceElement> {
    public ProtoAdapter_VoiceElement() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceElement.class);
    }

    @Override
    public int encodedSize(VoiceElement value) {
      // Kept in step with encode, since this count becomes the length prefix when the message is
      // nested. It is the field size when voice_url is non-null, plus the unknown bytes.
      return (value.voice_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.voice_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceElement value) throws IOException {
      if (value.voice_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voice_url);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, and a repeated tag 1 overwrites the earlier value, so the
      // last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.voice_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw by their wire encoding and stored as unknown
            // fields, so encode writes them back.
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
    public VoiceElement redact(VoiceElement value) {
      // With no field marked for redaction, redaction just drops the unknown fields and keeps
      // voice_url.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

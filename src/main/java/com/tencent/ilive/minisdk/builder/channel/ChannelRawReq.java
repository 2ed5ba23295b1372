/*
 * Defines a Wire message with no declared fields whose adapter treats the whole body as unknown
 * fields. Decoding gathers each tag into the builder's unknown fields, and encoding writes those
 * bytes back verbatim. Equality, hashing, size and toString all derive from that one byte string.
 */
package com.tencent.ilive.minisdk.builder.channel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The live SDK's request bytes as they are, carried by the app's PB service (PBChannelService): a message
 * without fields of its own, so every field stays in its unknown fields and goes out (or comes in) unchanged.
 */
public final class ChannelRawReq extends Message<ChannelRawReq, ChannelRawReq.Builder> {
  public static final ProtoAdapter<ChannelRawReq> ADAPTER = new ProtoAdapter_ChannelRawReq();

  private static final long serialVersionUID = 0L;

  public ChannelRawReq() {
    // The no-argument form is an empty request that serialises to zero bytes.
    this(ByteString.EMPTY);
  }

  public ChannelRawReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelRawReq)) return false;
    return unknownFields().equals(((ChannelRawReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "ChannelRawReq{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<ChannelRawReq, Builder> {
    public Builder() {
    }

    @Override
    public ChannelRawReq build() {
      return new ChannelRawReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelRawReq extends ProtoAdapter<ChannelRawReq> {
    ProtoAdapter_ChannelRawReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelRawReq.class);
    }

    @Override
    public int encodedSize(ChannelRawReq value) {
      // The encoded size equals the stored byte count because encode writes exactly those bytes;
      // for example, a 12-byte body reports 12.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelRawReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelRawReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. Each field is decoded by its wire encoding and stored
      // back as an unknown field under the same tag, so no field is lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChannelRawReq redact(ChannelRawReq value) {
      // Redaction returns the value unchanged, since no declared field exists that could be marked
      // as redacted.
      return value;
    }
  }
}

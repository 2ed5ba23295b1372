/*
 * Mirrors the request wrapper for answers: a Wire message that declares no fields. Its adapter
 * collects every incoming tag as an unknown field on decode and writes the stored bytes back
 * unchanged on encode. equals, hashCode and toString look only at those bytes.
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
 * The live SDK's answer bytes as they are, carried by the app's PB service (PBChannelService): a message
 * without fields of its own, so every field stays in its unknown fields and goes out (or comes in) unchanged.
 */
public final class ChannelRawRsp extends Message<ChannelRawRsp, ChannelRawRsp.Builder> {
  public static final ProtoAdapter<ChannelRawRsp> ADAPTER = new ProtoAdapter_ChannelRawRsp();

  private static final long serialVersionUID = 0L;

  public ChannelRawRsp() {
    // An empty answer holds zero bytes; the channel separately turns a null response into an empty
    // array.
    this(ByteString.EMPTY);
  }

  public ChannelRawRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // The builder starts with the same unknown fields, so building it without changes yields an
    // equal message.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelRawRsp)) return false;
    return unknownFields().equals(((ChannelRawRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "ChannelRawRsp{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<ChannelRawRsp, Builder> {
    public Builder() {
    }

    @Override
    public ChannelRawRsp build() {
      return new ChannelRawRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelRawRsp extends ProtoAdapter<ChannelRawRsp> {
    ProtoAdapter_ChannelRawRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelRawRsp.class);
    }

    @Override
    public int encodedSize(ChannelRawRsp value) {
      // Size is the raw byte count, matching what encode writes; for example, 7 stored bytes
      // encode to 7.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelRawRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelRawRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each field is decoded with the raw adapter of its encoding and re-added under its tag. The
      // loop ends when nextTag returns -1 at the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChannelRawRsp redact(ChannelRawRsp value) {
      // Nothing is stripped on redaction because there is no declared field to mark.
      return value;
    }
  }
}

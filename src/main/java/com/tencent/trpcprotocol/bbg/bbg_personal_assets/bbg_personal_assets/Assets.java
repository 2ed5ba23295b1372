/*
 * A Wire protobuf message that declares no fields: every tag read from the wire is kept as an
 * unknown field, and encoding writes those bytes back unchanged. Size, equality and hashing are
 * therefore all based only on the preserved unknown-field bytes. redact yields an empty message.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Assets extends Message<Assets, Assets.Builder> {
  public static final ProtoAdapter<Assets> ADAPTER = new ProtoAdapter_Assets();

  private static final long serialVersionUID = 0L;

  /**
   * This creates an empty message, which encodes to zero bytes and equals any other Assets that
   * has no unknown fields.
   */
  public Assets() {
    this(ByteString.EMPTY);
  }

  public Assets(ByteString unknownFields) {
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
    if (!(other instanceof Assets)) return false;
    Assets o = (Assets) other;
    // Two messages holding the same tags and values are equal only if their unknown-field bytes
    // match exactly, including order.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash of the unknown-field bytes is cached in the base class's field, and a hash of 0 is
    // recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace only inserts the prefix and the result is always
    // "Assets{}", whatever unknown fields the message holds.
    return builder.replace(0, 2, "Assets{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Assets, Builder> {
    public Builder() {
    }

    @Override
    public Assets build() {
      return new Assets(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Assets extends ProtoAdapter<Assets> {
    public ProtoAdapter_Assets() {
      super(FieldEncoding.LENGTH_DELIMITED, Assets.class);
    }

    @Override
    public int encodedSize(Assets value) {
      // The whole size is the byte length of the unknown fields, which matches what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Assets value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Assets decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags the switch has only a default case, so each field is read raw by its
      // wire type and stored under its tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public Assets redact(Assets value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes everything this message holds, so the redacted result
      // equals new Assets().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

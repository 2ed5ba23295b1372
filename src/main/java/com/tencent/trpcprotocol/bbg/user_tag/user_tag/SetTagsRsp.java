/*
 * Defines an empty response message with no declared fields, so its whole content is whatever
 * unknown fields arrived on the wire. Decoding routes every tag into the Builder's unknown fields,
 * and encoding writes those bytes back unchanged. equals, hashCode and redact therefore all work
 * only on the unknown-field bytes.
 */
package com.tencent.trpcprotocol.bbg.user_tag.user_tag;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SetTagsRsp extends Message<SetTagsRsp, SetTagsRsp.Builder> {
  public static final ProtoAdapter<SetTagsRsp> ADAPTER = new ProtoAdapter_SetTagsRsp();

  private static final long serialVersionUID = 0L;

  public SetTagsRsp() {
    this(ByteString.EMPTY);
  }

  public SetTagsRsp(ByteString unknownFields) {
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
    // No identity shortcut is used here. Two responses are equal exactly when their unknown-field
    // bytes match, so two empty ones are equal.
    return other instanceof SetTagsRsp
        && unknownFields().equals(((SetTagsRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, because hashing a ByteString is the only work involved.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2, …) inserts at index 0 and the result is always
    // "SetTagsRsp{}", whatever unknown fields the message holds.
    return builder.replace(0, 2, "SetTagsRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_SetTagsRsp extends ProtoAdapter<SetTagsRsp> {
    public ProtoAdapter_SetTagsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTagsRsp.class);
    }

    @Override
    public int encodedSize(SetTagsRsp value) {
      // The encoded size is just the byte length of the unknown fields. An empty response encodes
      // to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTagsRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTagsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field read before the -1 end marker goes to the default branch
      // and is kept as an unknown field.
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
    public SetTagsRsp redact(SetTagsRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty response, so a redacted value always equals
      // new SetTagsRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SetTagsRsp, Builder> {
    public Builder() {
    }

    @Override
    public SetTagsRsp build() {
      return new SetTagsRsp(super.buildUnknownFields());
    }
  }
}

/*
 * Holds a protobuf request message with no declared fields, which acts as a bare request that can
 * still carry and round-trip unrecognised fields. The adapter reads every tag into unknown-field
 * bytes and writes them back out unchanged. equals and hashCode compare only those bytes.
 */
package com.tencent.trpcprotocol.bbg.user_tag.user_tag;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetAllTagsReq extends Message<GetAllTagsReq, GetAllTagsReq.Builder> {
  public static final ProtoAdapter<GetAllTagsReq> ADAPTER = new ProtoAdapter_GetAllTagsReq();

  private static final long serialVersionUID = 0L;

  public GetAllTagsReq() {
    this(ByteString.EMPTY);
  }

  public GetAllTagsReq(ByteString unknownFields) {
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
    // Equal exactly when both hold the same unknown-field bytes. A null argument is rejected by
    // the instanceof check.
    return other instanceof GetAllTagsReq
        && unknownFields().equals(((GetAllTagsReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as empty, so the hash is computed from the unknown bytes on first use.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replacing the first two characters of the empty buffer yields
    // "GetAllTagsReq{}" regardless of contents.
    return builder.replace(0, 2, "GetAllTagsReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetAllTagsReq extends ProtoAdapter<GetAllTagsReq> {
    public ProtoAdapter_GetAllTagsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllTagsReq.class);
    }

    @Override
    public int encodedSize(GetAllTagsReq value) {
      // The encoded length equals the retained unknown bytes, and is 0 for an instance built with
      // no unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllTagsReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllTagsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag is read according to its peeked wire encoding and stored as an unknown field,
          // because this message recognises none.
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
    public GetAllTagsReq redact(GetAllTagsReq value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAllTagsReq, Builder> {
    @Override
    public GetAllTagsReq build() {
      return new GetAllTagsReq(super.buildUnknownFields());
    }
  }
}

/*
 * Models a protobuf reply with no declared fields, so its whole content is the unknown bytes kept
 * from decoding. The adapter's decode stores every tag it meets as an unknown field, and encode
 * writes those bytes back unchanged, so unrecognised data survives a round trip. Equality and
 * hashing depend only on those bytes, and redaction strips them, which leaves an empty reply.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPersonalPageReply extends Message<GetPersonalPageReply, GetPersonalPageReply.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetPersonalPageReply> ADAPTER = new ProtoAdapter_GetPersonalPageReply();

  public GetPersonalPageReply() {
    this(ByteString.EMPTY);
  }

  public GetPersonalPageReply(ByteString unknownFields) {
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
    return other instanceof GetPersonalPageReply
        && unknownFields().equals(((GetPersonalPageReply) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Worked out on every call instead of being cached, because nothing else adds to it.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace just inserts the prefix and the result is always
    // "GetPersonalPageReply{}".
    return builder.replace(0, 2, "GetPersonalPageReply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPersonalPageReply, Builder> {
    @Override
    public GetPersonalPageReply build() {
      return new GetPersonalPageReply(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPersonalPageReply extends ProtoAdapter<GetPersonalPageReply> {
    public ProtoAdapter_GetPersonalPageReply() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPersonalPageReply.class);
    }

    @Override
    public int encodedSize(GetPersonalPageReply value) {
      // Size is just the length of the stored unknown bytes, so a reply built with the no-argument
      // constructor encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPersonalPageReply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPersonalPageReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each field, whatever its tag number, goes into
      // the unknown bytes.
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
    public GetPersonalPageReply redact(GetPersonalPageReply value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes empties the reply, since it has no declared fields to keep.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

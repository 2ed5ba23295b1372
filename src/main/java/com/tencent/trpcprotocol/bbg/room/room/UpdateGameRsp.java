/*
 * Represents a protobuf message with no declared fields, so its whole content is the unknown-field
 * bytes it was decoded or built with. Equality, hashing, size and encoding all reduce to those
 * bytes, and redact strips them, leaving an empty message.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGameRsp extends Message<UpdateGameRsp, UpdateGameRsp.Builder> {
  public static final ProtoAdapter<UpdateGameRsp> ADAPTER = new ProtoAdapter_UpdateGameRsp();

  private static final long serialVersionUID = 0L;

  public UpdateGameRsp() {
    // The no-argument form is the empty message, which encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public UpdateGameRsp(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown bytes match, so any two made with the
    // no-argument constructor are equal.
    return other instanceof UpdateGameRsp
        && unknownFields().equals(((UpdateGameRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields the builder is empty, and replace on an empty builder only inserts the
    // prefix, so the result is always "UpdateGameRsp{}".
    return builder.replace(0, 2, "UpdateGameRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateGameRsp, Builder> {
    public Builder() {
    }

    @Override
    public UpdateGameRsp build() {
      return new UpdateGameRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateGameRsp extends ProtoAdapter<UpdateGameRsp> {
    public ProtoAdapter_UpdateGameRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGameRsp.class);
    }

    @Override
    public int encodedSize(UpdateGameRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGameRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGameRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default case, so each field read is kept as an unknown field, and a
      // message carrying fields this class does not declare re-encodes with those bytes intact.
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
    public UpdateGameRsp redact(UpdateGameRsp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes all content, so the redacted result equals new
      // UpdateGameRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

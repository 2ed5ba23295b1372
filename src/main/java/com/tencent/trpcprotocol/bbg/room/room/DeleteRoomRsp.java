/*
 * Protobuf delete-room response with no declared fields, on the Wire runtime. Its only state is
 * the unknown-field bytes, which decode collects from every tag and encode writes back verbatim,
 * so equality, hashing and size all depend on those bytes alone.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DeleteRoomRsp extends Message<DeleteRoomRsp, DeleteRoomRsp.Builder> {
  public static final ProtoAdapter<DeleteRoomRsp> ADAPTER = new ProtoAdapter_DeleteRoomRsp();

  private static final long serialVersionUID = 0L;

  public DeleteRoomRsp() {
    this(ByteString.EMPTY);
  }

  public DeleteRoomRsp(ByteString unknownFields) {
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
    // Two responses are equal exactly when their unknown-field bytes are equal; a plain new
    // DeleteRoomRsp() equals another empty one.
    return other instanceof DeleteRoomRsp
        && unknownFields().equals(((DeleteRoomRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Delegates to the bytes' hash without caching, unlike the messages that have fields.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, and replace clamps its end index, so this always returns
    // "DeleteRoomRsp{}".
    return builder.replace(0, 2, "DeleteRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteRoomRsp, Builder> {
    public Builder() {
    }

    @Override
    public DeleteRoomRsp build() {
      return new DeleteRoomRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DeleteRoomRsp extends ProtoAdapter<DeleteRoomRsp> {
    public ProtoAdapter_DeleteRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteRoomRsp.class);
    }

    @Override
    public int encodedSize(DeleteRoomRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteRoomRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag takes the default branch, so each field read is stored as an unknown field.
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
    public DeleteRoomRsp redact(DeleteRoomRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * bytes it was built or decoded with. Encoding writes those bytes back unchanged. Decode stores
 * every tag it meets as an unknown field. Equality and hashing depend on those bytes alone. The
 * three PB_ strings name a method, service and package; nothing in this class reads them.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PrepareCreateRoomReq extends Message<PrepareCreateRoomReq, PrepareCreateRoomReq.Builder> {
  public static final ProtoAdapter<PrepareCreateRoomReq> ADAPTER = new ProtoAdapter_PrepareCreateRoomReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "PrepareCreateRoom";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public PrepareCreateRoomReq() {
    this(ByteString.EMPTY);
  }

  public PrepareCreateRoomReq(ByteString unknownFields) {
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
    // Any two instances with the same unknown bytes are equal, including two empty ones.
    return other instanceof PrepareCreateRoomReq
        && unknownFields().equals(((PrepareCreateRoomReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace inserts the name at position 0 and the result is always
    // "PrepareCreateRoomReq{}".
    return builder.replace(0, 2, "PrepareCreateRoomReq{").append('}').toString();
  }

  public static final class ProtoAdapter_PrepareCreateRoomReq extends ProtoAdapter<PrepareCreateRoomReq> {
    public ProtoAdapter_PrepareCreateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PrepareCreateRoomReq.class);
    }

    @Override
    public int encodedSize(PrepareCreateRoomReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrepareCreateRoomReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrepareCreateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field goes through this branch and is kept with its wire
          // encoding.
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
    public PrepareCreateRoomReq redact(PrepareCreateRoomReq value) {
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrepareCreateRoomReq, Builder> {
    public Builder() {
    }

    @Override
    public PrepareCreateRoomReq build() {
      return new PrepareCreateRoomReq(super.buildUnknownFields());
    }
  }
}

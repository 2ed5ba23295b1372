/*
 * Protobuf request with no declared fields, aimed at the service and method named by its string
 * constants, with a nested Builder and ProtoAdapter to round-trip it. Every incoming tag is kept
 * as an unknown field. Equality, hashing, size and encoding therefore depend only on those bytes.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetUserLastRoomReq extends Message<GetUserLastRoomReq, GetUserLastRoomReq.Builder> {
  public static final ProtoAdapter<GetUserLastRoomReq> ADAPTER = new ProtoAdapter_GetUserLastRoomReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "GetUserLastRoom";

  private static final long serialVersionUID = 0L;

  public GetUserLastRoomReq() {
    this(ByteString.EMPTY);
  }

  public GetUserLastRoomReq(ByteString unknownFields) {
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
    return other instanceof GetUserLastRoomReq
        && unknownFields().equals(((GetUserLastRoomReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached. It is just the hash of the unknown-field bytes, so two empty requests hash
    // alike.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix, and the result is
    // always "GetUserLastRoomReq{}".
    return builder.replace(0, 2, "GetUserLastRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserLastRoomReq, Builder> {
    @Override
    public GetUserLastRoomReq build() {
      return new GetUserLastRoomReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserLastRoomReq extends ProtoAdapter<GetUserLastRoomReq> {
    public ProtoAdapter_GetUserLastRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserLastRoomReq.class);
    }

    @Override
    public int encodedSize(GetUserLastRoomReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserLastRoomReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserLastRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is recognised, so each field is decoded with the raw adapter for its wire encoding
      // and kept. Empty input builds an empty request.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUserLastRoomReq redact(GetUserLastRoomReq value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared, the redacted copy is always an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

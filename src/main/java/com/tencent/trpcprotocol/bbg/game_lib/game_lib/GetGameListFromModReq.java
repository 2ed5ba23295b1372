/*
 * Request message with no declared fields, together with its Wire adapter and Builder; its only
 * content is whatever unknown fields it carries. Decoding stores every tag it reads as an unknown
 * field, and encoding writes those bytes back unchanged, so a message sent by a peer with extra
 * fields round-trips intact. The PB_ constants name the protobuf package, service and method it
 * belongs to.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetGameListFromModReq extends Message<GetGameListFromModReq, GetGameListFromModReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_lib";

  public static final String PB_SERVICE_NAME = "GameLib";

  public static final String PB_METHOD_NAME = "GetGameListFromMod";

  public static final ProtoAdapter<GetGameListFromModReq> ADAPTER = new ProtoAdapter_GetGameListFromModReq();

  private static final long serialVersionUID = 0L;

  public GetGameListFromModReq() {
    this(ByteString.EMPTY);
  }

  public GetGameListFromModReq(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes match, so any two created
    // with the no-argument constructor are equal.
    return other instanceof GetGameListFromModReq
        && unknownFields().equals(((GetGameListFromModReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the field-bearing messages; hashing the unknown bytes keeps it consistent
    // with equals.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2, ...) just inserts the name. The result is
    // always "GetGameListFromModReq{}", and unknown fields are not shown.
    return builder.replace(0, 2, "GetGameListFromModReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetGameListFromModReq extends ProtoAdapter<GetGameListFromModReq> {
    public ProtoAdapter_GetGameListFromModReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameListFromModReq.class);
    }

    @Override
    public int encodedSize(GetGameListFromModReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameListFromModReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameListFromModReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag ends up in the unknown fields.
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
    public GetGameListFromModReq redact(GetGameListFromModReq value) {
      // Redaction leaves an empty message, since unknown fields are the only content and they are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGameListFromModReq, Builder> {
    public Builder() {
    }

    @Override
    public GetGameListFromModReq build() {
      return new GetGameListFromModReq(super.buildUnknownFields());
    }
  }
}

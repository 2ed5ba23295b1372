/*
 * Models a request message that declares no fields of its own. Every tag read from the wire
 * therefore lands in the unknown fields, and encode writes those bytes back out. The three string
 * constants name the package, service and method of the call this request belongs to.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetBalance4AppReq extends Message<GetBalance4AppReq, GetBalance4AppReq.Builder> {
  public static final ProtoAdapter<GetBalance4AppReq> ADAPTER = new ProtoAdapter_GetBalance4AppReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_METHOD_NAME = "GetBalance4App";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public GetBalance4AppReq() {
    this(ByteString.EMPTY);
  }

  public GetBalance4AppReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal only when their unknown-field bytes match.
    return other instanceof GetBalance4AppReq
        && unknownFields().equals(((GetBalance4AppReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the builder is empty; replace clamps its end to the length, and the
    // result is always GetBalance4AppReq{}.
    return builder.replace(0, 2, "GetBalance4AppReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalance4AppReq, Builder> {
    public Builder() {
    }

    @Override
    public GetBalance4AppReq build() {
      return new GetBalance4AppReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetBalance4AppReq extends ProtoAdapter<GetBalance4AppReq> {
    public ProtoAdapter_GetBalance4AppReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalance4AppReq.class);
    }

    @Override
    public int encodedSize(GetBalance4AppReq value) {
      // The size is just the retained unknown bytes, so a request built with no unknown fields
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalance4AppReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalance4AppReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to here, is read with the raw adapter for its wire type, and
          // is stored as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage, which closes this message's bounds on the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBalance4AppReq redact(GetBalance4AppReq value) {
      // Clearing the unknown fields leaves nothing, so a redacted request is always empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

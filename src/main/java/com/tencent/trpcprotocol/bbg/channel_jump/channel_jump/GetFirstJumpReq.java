/*
 * Models the GetFirstJump request as a Wire message with no declared fields, so it holds only
 * unknown fields. Decode collects every tag it reads into those fields, encode writes them back
 * byte for byte, and redact discards them. The three name constants tie the message to its
 * service, method and package. ADAPTER is the one codec shared by the constructor, the builder and
 * the Message base class.
 */
package com.tencent.trpcprotocol.bbg.channel_jump.channel_jump;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetFirstJumpReq extends Message<GetFirstJumpReq, GetFirstJumpReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "ChannelJump";

  public static final String PB_METHOD_NAME = "GetFirstJump";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.channel_jump";

  public static final ProtoAdapter<GetFirstJumpReq> ADAPTER = new ProtoAdapter_GetFirstJumpReq();

  public GetFirstJumpReq() {
    this(ByteString.EMPTY);
  }

  public GetFirstJumpReq(ByteString unknownFields) {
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
    return other instanceof GetFirstJumpReq
        && unknownFields().equals(((GetFirstJumpReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is still empty here, so replace clamps its end to length 0 and only inserts the
    // prefix; the result is always GetFirstJumpReq{}.
    builder.replace(0, 2, "GetFirstJumpReq{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<GetFirstJumpReq, Builder> {
    @Override
    public GetFirstJumpReq build() {
      return new GetFirstJumpReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFirstJumpReq extends ProtoAdapter<GetFirstJumpReq> {
    public ProtoAdapter_GetFirstJumpReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFirstJumpReq.class);
    }

    @Override
    public int encodedSize(GetFirstJumpReq value) {
      // This equals the number of bytes encode writes, because encode emits only the unknown
      // fields; a request with no retained fields has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFirstJumpReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFirstJumpReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, known or not, is kept as an unknown field in its own wire encoding, so fields
      // from a newer sender survive a decode and re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFirstJumpReq redact(GetFirstJumpReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

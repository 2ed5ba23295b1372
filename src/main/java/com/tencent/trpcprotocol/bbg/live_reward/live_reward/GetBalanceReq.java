/*
 * Defines a protobuf message with no declared fields for the Wire runtime, so every byte it reads
 * or writes is an unknown field kept as is. ProtoAdapter_GetBalanceReq decodes by passing each tag
 * into a Builder, and build() wraps the collected bytes in a new instance. Encoding writes those
 * same bytes back, so a decode and encode round trip keeps any tags sent by a peer.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetBalanceReq extends Message<GetBalanceReq, GetBalanceReq.Builder> {
  public static final String PB_METHOD_NAME = "GetBalance";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_SERVICE_NAME = "LiveReward";

  private static final long serialVersionUID = 0L;

  public GetBalanceReq() {
    this(ByteString.EMPTY);
  }

  public GetBalanceReq(ByteString unknownFields) {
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
    if (!(other instanceof GetBalanceReq)) {
      return false;
    }
    // Two requests are equal exactly when their unknown-field bytes match, so all instances made
    // with ByteString.EMPTY compare equal and share one hash.
    return unknownFields().equals(((GetBalanceReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the buffer is empty; replace clamps its end index to the length, and
    // the result is always "GetBalanceReq{}" whatever unknown bytes the instance holds.
    return builder.replace(0, 2, "GetBalanceReq{").append('}').toString();
  }

  public static final ProtoAdapter<GetBalanceReq> ADAPTER = new ProtoAdapter_GetBalanceReq();


  public static final class ProtoAdapter_GetBalanceReq extends ProtoAdapter<GetBalanceReq> {
    public ProtoAdapter_GetBalanceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceReq.class);
    }

    @Override
    public int encodedSize(GetBalanceReq value) {
      // The size is only the unknown bytes, so a freshly built request encodes to zero bytes.
      int size = value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch; nextTag returns -1 at the end of this message, and
      // endMessage must get the token from beginMessage to close it.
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
    public GetBalanceReq redact(GetBalanceReq value) {
      // With no declared fields, redaction leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetBalanceReq, Builder> {
    @Override
    public GetBalanceReq build() {
      return new GetBalanceReq(super.buildUnknownFields());
    }
  }
}

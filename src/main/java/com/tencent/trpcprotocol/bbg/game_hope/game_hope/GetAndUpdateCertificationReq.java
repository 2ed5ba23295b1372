/*
 * Defines an empty protobuf request message with no declared fields, bound to the
 * GetAndUpdateCertification method of the GameHope service through its name constants. Its adapter
 * writes nothing but the unknown fields it was built or decoded with, so a freshly built request
 * encodes to zero bytes. Decoding keeps every tag it meets as an unknown field, and the builder
 * only carries those bytes back into a new instance.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetAndUpdateCertificationReq extends Message<GetAndUpdateCertificationReq, GetAndUpdateCertificationReq.Builder> {
  /**
   * The three PB_ names together identify the remote call this request is sent to: package,
   * service and method.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";

  public static final String PB_SERVICE_NAME = "GameHope";

  public static final String PB_METHOD_NAME = "GetAndUpdateCertification";

  public static final ProtoAdapter<GetAndUpdateCertificationReq> ADAPTER = new ProtoAdapter_GetAndUpdateCertificationReq();

  private static final long serialVersionUID = 0L;

  public GetAndUpdateCertificationReq() {
    this(ByteString.EMPTY);
  }

  public GetAndUpdateCertificationReq(ByteString unknownFields) {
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
    return other instanceof GetAndUpdateCertificationReq
        && unknownFields().equals(((GetAndUpdateCertificationReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, so replace(0, 2, ...) on a zero-length buffer just inserts the
    // prefix and the result is always GetAndUpdateCertificationReq{}.
    return builder.replace(0, 2, "GetAndUpdateCertificationReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetAndUpdateCertificationReq extends ProtoAdapter<GetAndUpdateCertificationReq> {
    public ProtoAdapter_GetAndUpdateCertificationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndUpdateCertificationReq.class);
    }

    @Override
    public int encodedSize(GetAndUpdateCertificationReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndUpdateCertificationReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAndUpdateCertificationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Since the message declares no fields, every tag read here is stored as an unknown field
      // with its wire encoding, which lets a sender's extra fields survive a decode and re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetAndUpdateCertificationReq redact(GetAndUpdateCertificationReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops the only content the message has, so any redacted request equals a freshly
      // built one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAndUpdateCertificationReq, Builder> {
    @Override
    public GetAndUpdateCertificationReq build() {
      return new GetAndUpdateCertificationReq(super.buildUnknownFields());
    }
  }
}

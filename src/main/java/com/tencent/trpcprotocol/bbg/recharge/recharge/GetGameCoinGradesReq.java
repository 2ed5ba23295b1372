/*
 * Request message for the GetGameCoinGrades call; it declares no fields, so anything it carries is
 * held as unknown fields. Decode stores every tag it meets as an unknown field and encode writes
 * those bytes back unchanged, so equality, hashing and size depend on them alone.
 */
package com.tencent.trpcprotocol.bbg.recharge.recharge;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetGameCoinGradesReq extends Message<GetGameCoinGradesReq, GetGameCoinGradesReq.Builder> {
  /**
   * These three constants name the protobuf package, service and method that this request belongs
   * to.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.recharge";

  public static final String PB_SERVICE_NAME = "Recharge";

  public static final String PB_METHOD_NAME = "GetGameCoinGrades";

  public static final ProtoAdapter<GetGameCoinGradesReq> ADAPTER = new ProtoAdapter_GetGameCoinGradesReq();

  private static final long serialVersionUID = 0L;

  public GetGameCoinGradesReq() {
    this(ByteString.EMPTY);
  }

  public GetGameCoinGradesReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown bytes match;
    // unlike GameCoinGrade there is no same-instance shortcut.
    return other instanceof GetGameCoinGradesReq
        && unknownFields().equals(((GetGameCoinGradesReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0
    // is recomputed on each call.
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
    // Nothing is appended, and replace clamps its end to the empty builder's length, so this
    // returns "GetGameCoinGradesReq{}" in every case.
    return builder.replace(0, 2, "GetGameCoinGradesReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameCoinGradesReq, Builder> {
    public Builder() {
    }

    @Override
    public GetGameCoinGradesReq build() {
      return new GetGameCoinGradesReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGameCoinGradesReq extends ProtoAdapter<GetGameCoinGradesReq> {
    public ProtoAdapter_GetGameCoinGradesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameCoinGradesReq.class);
    }

    @Override
    public int encodedSize(GetGameCoinGradesReq value) {
      // The size is just the retained unknown bytes, so a request made with the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameCoinGradesReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameCoinGradesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls to this branch because the request declares none.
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
    public GetGameCoinGradesReq redact(GetGameCoinGradesReq value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty request, equal to one made with the
      // no-argument constructor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

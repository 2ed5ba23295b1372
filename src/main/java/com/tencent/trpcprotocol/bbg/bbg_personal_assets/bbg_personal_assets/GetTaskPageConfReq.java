/*
 * Models a request with no declared fields, whose only content is whatever unknown fields arrive
 * on the wire. The PB_ constants give the protobuf package, service and method names this request
 * belongs to. ADAPTER decodes every tag into unknown fields and encode writes those bytes back, so
 * any field present in the input survives a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetTaskPageConfReq extends Message<GetTaskPageConfReq, GetTaskPageConfReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.bbg_personal_assets";

  public static final String PB_SERVICE_NAME = "BbgPersonalAssets";

  public static final String PB_METHOD_NAME = "GetTaskPageConf";

  public static final ProtoAdapter<GetTaskPageConfReq> ADAPTER = new ProtoAdapter_GetTaskPageConfReq();

  private static final long serialVersionUID = 0L;

  public GetTaskPageConfReq() {
    this(ByteString.EMPTY);
  }

  public GetTaskPageConfReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown-field bytes
    // match, and hashCode below uses the same input so the two stay consistent.
    return other instanceof GetTaskPageConfReq
        && unknownFields().equals(((GetTaskPageConfReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder just inserts the prefix and the result
    // is GetTaskPageConfReq{}; unknown fields are not shown.
    return builder.replace(0, 2, "GetTaskPageConfReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTaskPageConfReq, Builder> {
    @Override
    public GetTaskPageConfReq build() {
      return new GetTaskPageConfReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTaskPageConfReq extends ProtoAdapter<GetTaskPageConfReq> {
    public ProtoAdapter_GetTaskPageConfReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTaskPageConfReq.class);
    }

    @Override
    public int encodedSize(GetTaskPageConfReq value) {
      // The size is only the unknown-field byte count, since encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTaskPageConfReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTaskPageConfReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here: its encoding is peeked first so the matching raw adapter
          // consumes exactly that field's bytes before it is stored.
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
    public GetTaskPageConfReq redact(GetTaskPageConfReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a request with no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

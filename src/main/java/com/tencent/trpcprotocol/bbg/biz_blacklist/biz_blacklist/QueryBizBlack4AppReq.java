/*
 * Wire protobuf request message with no declared fields, so everything it reads is kept as unknown
 * bytes and written back unchanged. The adapter's decode sends every tag to the Builder's unknown
 * fields, and encode writes those bytes alone, so an empty request encodes to zero bytes. The
 * three string constants sit on the class and take no part in encoding or decoding.
 */
package com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class QueryBizBlack4AppReq extends Message<QueryBizBlack4AppReq, QueryBizBlack4AppReq.Builder> {
  public static final ProtoAdapter<QueryBizBlack4AppReq> ADAPTER = new ProtoAdapter_QueryBizBlack4AppReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "QueryBizBlack4App";

  public static final String PB_SERVICE_NAME = "BizBlacklist";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.biz_blacklist";

  public QueryBizBlack4AppReq() {
    this(ByteString.EMPTY);
  }

  public QueryBizBlack4AppReq(ByteString unknownFields) {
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
    // No null check is needed because instanceof is false for null. Any two instances with the
    // same unknown bytes are equal, including two empty ones.
    return other instanceof QueryBizBlack4AppReq
        && unknownFields().equals(((QueryBizBlack4AppReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached: the hash is recomputed from the unknown bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix. The result is always
    // "QueryBizBlack4AppReq{}", even when unknown fields are present.
    return builder.replace(0, 2, "QueryBizBlack4AppReq{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryBizBlack4AppReq extends ProtoAdapter<QueryBizBlack4AppReq> {
    public ProtoAdapter_QueryBizBlack4AppReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBizBlack4AppReq.class);
    }

    @Override
    public int encodedSize(QueryBizBlack4AppReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBizBlack4AppReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBizBlack4AppReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags the switch has only a default branch. Every incoming field is kept; for
      // example, a sender's tag 1 varint is stored and later re-encoded by encode.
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
    public QueryBizBlack4AppReq redact(QueryBizBlack4AppReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes every unknown field, so the redacted message always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryBizBlack4AppReq, Builder> {
    public Builder() {
    }

    @Override
    public QueryBizBlack4AppReq build() {
      return new QueryBizBlack4AppReq(super.buildUnknownFields());
    }
  }
}

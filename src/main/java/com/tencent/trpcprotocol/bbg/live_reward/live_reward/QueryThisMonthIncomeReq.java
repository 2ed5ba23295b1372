/*
 * Encodes a request message that declares no fields. Every tag found on decode is kept only as an
 * unknown field, and encode writes those bytes straight back. The three PB_ strings name the
 * package, service and method this request goes with, and the message itself carries no
 * parameters.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 查询直播间本月收入
 */
public final class QueryThisMonthIncomeReq extends Message<QueryThisMonthIncomeReq, QueryThisMonthIncomeReq.Builder> {
  /**
   * This constant and the next two are plain values that name the RPC; none of them is written to
   * the wire.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_METHOD_NAME = "QueryThisMonthIncome";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<QueryThisMonthIncomeReq> ADAPTER = new ProtoAdapter_QueryThisMonthIncomeReq();

  public QueryThisMonthIncomeReq() {
    this(ByteString.EMPTY);
  }

  public QueryThisMonthIncomeReq(ByteString unknownFields) {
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
    // With no known fields, equality depends on unknown fields alone, so any two messages decoded
    // from empty input are equal.
    return other instanceof QueryThisMonthIncomeReq
        && unknownFields().equals(((QueryThisMonthIncomeReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed fresh on each call from the unknown-field bytes, with no caching.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace(0, 2, ...) just inserts the name, and the
    // result is always "QueryThisMonthIncomeReq{}".
    return builder.replace(0, 2, "QueryThisMonthIncomeReq{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryThisMonthIncomeReq extends ProtoAdapter<QueryThisMonthIncomeReq> {
    public ProtoAdapter_QueryThisMonthIncomeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryThisMonthIncomeReq.class);
    }

    @Override
    public int encodedSize(QueryThisMonthIncomeReq value) {
      // The encoded size is exactly the preserved unknown bytes, so a default instance encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryThisMonthIncomeReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryThisMonthIncomeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default case, so every tag is treated as unknown and kept.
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
    public QueryThisMonthIncomeReq redact(QueryThisMonthIncomeReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redact always returns a message equal to
      // new QueryThisMonthIncomeReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryThisMonthIncomeReq, Builder> {
    @Override
    public QueryThisMonthIncomeReq build() {
      return new QueryThisMonthIncomeReq(super.buildUnknownFields());
    }
  }
}

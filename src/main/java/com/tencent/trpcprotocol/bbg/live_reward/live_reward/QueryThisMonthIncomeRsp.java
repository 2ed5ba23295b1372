/*
 * Wraps a single optional signed 64-bit amount under tag 1 as an immutable Wire protobuf message.
 * Decode reads tags into a Builder, and build() makes the message. Encode and encodedSize write
 * amount only when it is non-null, then append any unknown fields kept from decoding. newBuilder()
 * copies the value and the unknown fields back out, so a message can be changed and rebuilt.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 查询该直播间本月当前时刻的累计收入
 */
public final class QueryThisMonthIncomeRsp extends Message<QueryThisMonthIncomeRsp, QueryThisMonthIncomeRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<QueryThisMonthIncomeRsp> ADAPTER = new ProtoAdapter_QueryThisMonthIncomeRsp();

  /**
   * Proto default for amount. Decode never fills it in, so a missing tag leaves amount null rather
   * than 0.
   */
  public static final Long DEFAULT_AMOUNT = 0L;

  /**
   * 本月总收入
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  public QueryThisMonthIncomeRsp(Long amount) {
    this(amount, ByteString.EMPTY);
  }

  public QueryThisMonthIncomeRsp(Long amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // amount may be null, which encode and encodedSize treat as the field being absent.
    this.amount = amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryThisMonthIncomeRsp)) return false;
    QueryThisMonthIncomeRsp o = (QueryThisMonthIncomeRsp) other;
    // Unknown fields are part of equality, so equal amounts with different extra tags compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amount, o.amount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, amount=1500 gives "QueryThisMonthIncomeRsp{amount=1500}", and a null amount
    // gives "QueryThisMonthIncomeRsp{}".
    if (amount != null) builder.append(", amount=").append(amount);
    return builder.replace(0, 2, "QueryThisMonthIncomeRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryThisMonthIncomeRsp extends ProtoAdapter<QueryThisMonthIncomeRsp> {
    public ProtoAdapter_QueryThisMonthIncomeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryThisMonthIncomeRsp.class);
    }

    @Override
    public int encodedSize(QueryThisMonthIncomeRsp value) {
      // This must match encode. For example, amount=1500 costs 1 key byte plus a 2-byte varint, 3
      // bytes in total. A negative amount takes a 10-byte varint under INT64 encoding, 11 bytes in
      // total.
      return (value.amount != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryThisMonthIncomeRsp value) throws IOException {
      if (value.amount != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryThisMonthIncomeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Other tags are read raw according to their wire type and kept, so encode can write
            // them back after amount.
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
    public QueryThisMonthIncomeRsp redact(QueryThisMonthIncomeRsp value) {
      Builder builder = value.newBuilder();
      // amount is kept unchanged; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryThisMonthIncomeRsp, Builder> {
    public Long amount;

    public Builder() {
    }

    /**
     * 本月总收入
     */
    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public QueryThisMonthIncomeRsp build() {
      return new QueryThisMonthIncomeRsp(amount, super.buildUnknownFields());
    }
  }
}

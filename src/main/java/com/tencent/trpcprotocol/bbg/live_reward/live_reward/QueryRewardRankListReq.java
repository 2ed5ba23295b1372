/*
 * Describes the QueryRewardRankList request, a room_id and a top_n value, as an immutable Wire
 * message with unsigned protobuf encodings. The Builder gathers the optional values, and build()
 * hands them with any unknown fields to the constructor. ProtoAdapter_QueryRewardRankListReq
 * writes each non-null field as an unsigned varint under its tag and reads the fields back. It
 * holds unrecognized tags as unknown bytes and emits them again on encode.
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

public final class QueryRewardRankListReq extends Message<QueryRewardRankListReq, QueryRewardRankListReq.Builder> {
  public static final ProtoAdapter<QueryRewardRankListReq> ADAPTER = new ProtoAdapter_QueryRewardRankListReq();

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_METHOD_NAME = "QueryRewardRankList";

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_TOP_N = 0;

  /**
   * The value is encoded as uint64 but held in a signed Long. Wire values above Long.MAX_VALUE
   * therefore appear negative here, and a negative Long is written as a large unsigned value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * The uint32 value is held in a signed Integer, so values from 2^31 up are read back as negative
   * ints.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer top_n;

  public QueryRewardRankListReq(Long room_id, Integer top_n) {
    this(room_id, top_n, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form to pass unrecognized fields through. The two-argument form
   * supplies an empty ByteString.
   */
  public QueryRewardRankListReq(Long room_id, Integer top_n, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.top_n = top_n;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.top_n = top_n;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRewardRankListReq)) return false;
    QueryRewardRankListReq o = (QueryRewardRankListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(top_n, o.top_n);
  }

  @Override
  public int hashCode() {
    // The hash starts from the unknown fields, multiplies by 37 at each field and adds 0 for a
    // null one. The result is cached in the inherited slot, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (top_n != null ? top_n.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (top_n != null) builder.append(", top_n=").append(top_n);
    // Only non-null fields appear, and the first ", " is replaced by the prefix. For example,
    // room_id=42 alone gives QueryRewardRankListReq{room_id=42}, and no fields give
    // QueryRewardRankListReq{}.
    return builder.replace(0, 2, "QueryRewardRankListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryRewardRankListReq, Builder> {
    public Long room_id;

    public Integer top_n;

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder top_n(Integer top_n) {
      this.top_n = top_n;
      return this;
    }

    @Override
    public QueryRewardRankListReq build() {
      return new QueryRewardRankListReq(room_id, top_n, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryRewardRankListReq extends ProtoAdapter<QueryRewardRankListReq> {
    public ProtoAdapter_QueryRewardRankListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRewardRankListReq.class);
    }

    @Override
    public int encodedSize(QueryRewardRankListReq value) {
      // A room_id of 300 needs a key byte plus a two-byte varint, because 300 exceeds 127. A top_n
      // of 10 needs two bytes, so the total is 3 + 2 = 5 bytes plus any unknown bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.top_n != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.top_n) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRewardRankListReq value) throws IOException {
      // Tags 1 and 2 have to agree with the @WireField annotations and the decode switch.
      // Otherwise a peer would read the values into the wrong fields.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.top_n != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.top_n);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRewardRankListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 or 2 appears twice, the later value overwrites the earlier one. The loop ends
      // when nextTag reports -1 at the message bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.top_n(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and kept as an unknown field, so it can be
            // written back by encode.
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
    public QueryRewardRankListReq redact(QueryRewardRankListReq value) {
      // Both values are kept, because neither is marked for redaction. Only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

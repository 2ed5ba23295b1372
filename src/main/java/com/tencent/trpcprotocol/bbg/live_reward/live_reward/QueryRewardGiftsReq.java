/*
 * Defines the paging request for the QueryRewardGifts call as an immutable Wire protobuf message
 * with two optional int32 fields. Callers fill a Builder, and build() passes the values and any
 * collected unknown fields to the three-argument constructor. ProtoAdapter_QueryRewardGiftsReq
 * turns instances into wire bytes and back. decode fills a Builder tag by tag, and encode writes
 * only the non-null fields followed by the retained unknown bytes, so fields the class does not
 * know survive a decode and re-encode.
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

public final class QueryRewardGiftsReq extends Message<QueryRewardGiftsReq, QueryRewardGiftsReq.Builder> {
  /**
   * Shared codec instance that the constructor hands to the Message superclass, which uses it when
   * the message encodes itself.
   */
  public static final ProtoAdapter<QueryRewardGiftsReq> ADAPTER = new ProtoAdapter_QueryRewardGiftsReq();

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_METHOD_NAME = "QueryRewardGifts";

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PAGE_NUM = 0;

  public static final Integer DEFAULT_PAGE_SIZE = 0;

  /**
   * A null value means the field was absent on the wire. It is then left out of encoding, equals
   * and toString, and DEFAULT_PAGE_NUM is not substituted for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page_num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page_size;

  public QueryRewardGiftsReq(Integer page_num, Integer page_size) {
    this(page_num, page_size, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form to carry unrecognized fields. The two-argument form passes an
   * empty ByteString instead.
   */
  public QueryRewardGiftsReq(Integer page_num, Integer page_size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_num = page_num;
    this.page_size = page_size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_num = page_num;
    builder.page_size = page_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRewardGiftsReq)) return false;
    QueryRewardGiftsReq o = (QueryRewardGiftsReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_num, o.page_num)
        && Internal.equals(page_size, o.page_size);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode slot holds 0 until the hash is computed. A message whose real hash is
    // 0 is simply recomputed on each call and gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_num != null ? page_num.hashCode() : 0);
      result = result * 37 + (page_size != null ? page_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_num != null) builder.append(", page_num=").append(page_num);
    if (page_size != null) builder.append(", page_size=").append(page_size);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With 1 and 20 this yields QueryRewardGiftsReq{page_num=1, page_size=20}. With
    // neither field set, the empty buffer gives QueryRewardGiftsReq{}.
    return builder.replace(0, 2, "QueryRewardGiftsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryRewardGiftsReq, Builder> {
    public Integer page_num;

    public Integer page_size;

    public Builder page_num(Integer page_num) {
      this.page_num = page_num;
      return this;
    }

    public Builder page_size(Integer page_size) {
      this.page_size = page_size;
      return this;
    }

    @Override
    public QueryRewardGiftsReq build() {
      return new QueryRewardGiftsReq(page_num, page_size, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryRewardGiftsReq extends ProtoAdapter<QueryRewardGiftsReq> {
    public ProtoAdapter_QueryRewardGiftsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRewardGiftsReq.class);
    }

    @Override
    public int encodedSize(QueryRewardGiftsReq value) {
      // Each present int32 costs a one-byte key plus its varint, so page_num=1 and page_size=20
      // give 2 + 2 = 4 bytes plus the unknown-field bytes. A negative value takes ten varint
      // bytes.
      return (value.page_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.page_num) : 0)
          + (value.page_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRewardGiftsReq value) throws IOException {
      if (value.page_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page_num);
      if (value.page_size != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size);
      // Unknown fields are written last, using the bytes decode kept, so re-encoding a decoded
      // message preserves fields this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRewardGiftsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. The token from beginMessage goes
      // to endMessage so that reading resumes correctly after a nested message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.page_num(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.page_size(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept in the builder
            // rather than dropped.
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
    public QueryRewardGiftsReq redact(QueryRewardGiftsReq value) {
      // Both known fields are kept, because neither is marked for redaction. Only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the protobuf response message holding two repeated lists of user ids: black_by_me under
 * tag 1 and black_by_other under tag 2. ADAPTER encodes it and decodes it through the Builder,
 * whose build() passes both lists to the constructor, which stores immutable copies. Tags it does
 * not recognise are kept as unknown fields and written back out on encode.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class QueryBlackListStatusRsp extends Message<QueryBlackListStatusRsp, QueryBlackListStatusRsp.Builder> {
  public static final ProtoAdapter<QueryBlackListStatusRsp> ADAPTER = new ProtoAdapter_QueryBlackListStatusRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 我拉黑的人
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> black_by_me;

  /**
   * 拉黑我的人
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> black_by_other;

  public QueryBlackListStatusRsp(List<Long> black_by_me, List<Long> black_by_other) {
    this(black_by_me, black_by_other, ByteString.EMPTY);
  }

  public QueryBlackListStatusRsp(List<Long> black_by_me, List<Long> black_by_other,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is copied into an immutable list, so the builder's lists can keep changing without
    // affecting the message.
    this.black_by_me = Internal.immutableCopyOf("black_by_me", black_by_me);
    this.black_by_other = Internal.immutableCopyOf("black_by_other", black_by_other);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // These mutable copies let the builder be edited without touching this message.
    builder.black_by_me = Internal.copyOf("black_by_me", black_by_me);
    builder.black_by_other = Internal.copyOf("black_by_other", black_by_other);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBlackListStatusRsp)) return false;
    QueryBlackListStatusRsp o = (QueryBlackListStatusRsp) other;
    // Unknown fields take part in equality along with both lists, and the order of elements within
    // each list matters.
    return Internal.equals(unknownFields(), o.unknownFields())
        && black_by_me.equals(o.black_by_me)
        && black_by_other.equals(o.black_by_other);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in Message's field, with 0 meaning "not yet
    // computed". A true hash of 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + black_by_me.hashCode();
      result = result * 37 + black_by_other.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the output. With both lists empty, replace on the empty buffer
    // yields "QueryBlackListStatusRsp{}". With black_by_me holding 4 and 9, it yields
    // "QueryBlackListStatusRsp{black_by_me=[4, 9]}".
    if (!black_by_me.isEmpty()) builder.append(", black_by_me=").append(black_by_me);
    if (!black_by_other.isEmpty()) builder.append(", black_by_other=").append(black_by_other);
    return builder.replace(0, 2, "QueryBlackListStatusRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryBlackListStatusRsp extends ProtoAdapter<QueryBlackListStatusRsp> {
    public ProtoAdapter_QueryBlackListStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBlackListStatusRsp.class);
    }

    @Override
    public int encodedSize(QueryBlackListStatusRsp value) {
      // An empty list contributes 0 bytes, and the total must agree with the bytes that encode()
      // writes.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.black_by_me)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.black_by_other)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBlackListStatusRsp value) throws IOException {
      // Each id is written as its own tagged entry, tag 1 first and then tag 2, followed by the
      // raw unknown bytes.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.black_by_me);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.black_by_other);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBlackListStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each entry read for tag 1 or tag 2 appends a single id to the matching list in the
            // builder.
            builder.black_by_me.add(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.black_by_other.add(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read using its own wire encoding and kept raw, so re-encoding
            // preserves it.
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
    public QueryBlackListStatusRsp redact(QueryBlackListStatusRsp value) {
      // Redaction removes only the unknown fields, and both id lists are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryBlackListStatusRsp, Builder> {
    public List<Long> black_by_me;

    public List<Long> black_by_other;

    public Builder() {
      // Both lists start out empty and mutable so that decode() can append to them directly.
      black_by_me = Internal.newMutableList();
      black_by_other = Internal.newMutableList();
    }

    /**
     * 我拉黑的人
     */
    public Builder black_by_me(List<Long> black_by_me) {
      // Null elements are rejected, and the caller's list is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(black_by_me);
      this.black_by_me = black_by_me;
      return this;
    }

    /**
     * 拉黑我的人
     */
    public Builder black_by_other(List<Long> black_by_other) {
      Internal.checkElementsNotNull(black_by_other);
      this.black_by_other = black_by_other;
      return this;
    }

    @Override
    public QueryBlackListStatusRsp build() {
      return new QueryBlackListStatusRsp(black_by_me, black_by_other, super.buildUnknownFields());
    }
  }
}

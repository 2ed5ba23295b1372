/*
 * Holds a batch query request as an immutable Wire protobuf message whose only field is a list of
 * QueryData under tag 1. Callers fill a Builder and call build, while newBuilder turns a message
 * back into an editable builder without touching the original. The nested adapter writes each
 * entry as its own tag-1 record followed by any unknown fields. Decode reverses this, appending
 * one entry per record.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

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

public final class QueryBatchReq extends Message<QueryBatchReq, QueryBatchReq.Builder> {
  /**
   * These name strings are tied to this request type, and the encoding and decoding code below
   * never reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_sys_info";
  public static final String PB_SERVICE_NAME = "UserSysInfo";
  public static final String PB_METHOD_NAME = "QueryBatch";

  public static final ProtoAdapter<QueryBatchReq> ADAPTER = new ProtoAdapter_QueryBatchReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.QueryData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QueryData> datas;

  public QueryBatchReq(List<QueryData> datas) {
    this(datas, ByteString.EMPTY);
  }

  public QueryBatchReq(List<QueryData> datas, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.datas = Internal.immutableCopyOf("datas", datas);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.datas = Internal.copyOf("datas", datas);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBatchReq)) return false;
    QueryBatchReq o = (QueryBatchReq) other;
    return unknownFields().equals(o.unknownFields())
        && datas.equals(o.datas);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message. Zero means not yet
    // computed, so a result that happens to be zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + datas.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!datas.isEmpty()) builder.append(", datas=").append(datas);
    // The first field's leading ", " is overwritten by the class name. With no datas the builder
    // is empty, and the result is QueryBatchReq{}.
    return builder.replace(0, 2, "QueryBatchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryBatchReq, Builder> {
    public List<QueryData> datas;

    public Builder() {
      datas = Internal.newMutableList();
    }

    public Builder datas(List<QueryData> datas) {
      // Null elements are rejected here, but the list itself is kept by reference, so later
      // changes by the caller show up in build. Assigning the public field directly skips this
      // check.
      Internal.checkElementsNotNull(datas);
      this.datas = datas;
      return this;
    }

    @Override
    public QueryBatchReq build() {
      return new QueryBatchReq(datas, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryBatchReq extends ProtoAdapter<QueryBatchReq> {
    public ProtoAdapter_QueryBatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBatchReq.class);
    }

    @Override
    public int encodedSize(QueryBatchReq value) {
      return QueryData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.datas)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBatchReq value) throws IOException {
      QueryData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.datas);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one entry, so a list of three arrives as three records and is
          // rebuilt by three appends in wire order.
          case 1: builder.datas.add(QueryData.ADAPTER.decode(reader)); break;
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
    public QueryBatchReq redact(QueryBatchReq value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form through QueryData.ADAPTER, and unknown fields
      // are dropped from the copy.
      Internal.redactElements(builder.datas, QueryData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

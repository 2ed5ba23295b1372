/*
 * Models the response to a QueryVuidByOpenid call as an immutable Wire message with a single
 * optional 64-bit integer vuid under tag 1. Builder collects the value and build creates the
 * message. The nested adapter writes vuid as a varint when it is non-null, reads it back through a
 * Builder, and carries any other tags as unknown fields so they survive a round trip.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryVuidByOpenidRsp extends Message<QueryVuidByOpenidRsp, QueryVuidByOpenidRsp.Builder> {
  public static final ProtoAdapter<QueryVuidByOpenidRsp> ADAPTER = new ProtoAdapter_QueryVuidByOpenidRsp();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply this default: a response without tag 1 yields vuid null, not 0, so
   * callers must tell "absent" from "zero" themselves.
   */
  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long vuid;

  public QueryVuidByOpenidRsp(Long vuid) {
    this(vuid, ByteString.EMPTY);
  }

  public QueryVuidByOpenidRsp(Long vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryVuidByOpenidRsp)) return false;
    QueryVuidByOpenidRsp o = (QueryVuidByOpenidRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field unless the mix comes out as 0, in
      // which case it is recomputed on each call.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // With vuid 42 this yields "QueryVuidByOpenidRsp{vuid=42}", and with vuid null it yields
    // "QueryVuidByOpenidRsp{}", because replacing the first two characters of an empty buffer just
    // inserts the prefix.
    return builder.replace(0, 2, "QueryVuidByOpenidRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryVuidByOpenidRsp, Builder> {
    public Long vuid;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public QueryVuidByOpenidRsp build() {
      return new QueryVuidByOpenidRsp(vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryVuidByOpenidRsp extends ProtoAdapter<QueryVuidByOpenidRsp> {
    public ProtoAdapter_QueryVuidByOpenidRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryVuidByOpenidRsp.class);
    }

    @Override
    public int encodedSize(QueryVuidByOpenidRsp value) {
      // For vuid 1 the size is 1 tag byte + 1 varint byte = 2, and for vuid 300 it is 1 + 2 = 3,
      // matching the bytes encode writes. Unknown fields add their raw length.
      return (value.vuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryVuidByOpenidRsp value) throws IOException {
      // A null vuid writes nothing for tag 1, so the output may hold only the unknown fields, or
      // be empty.
      if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryVuidByOpenidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag gives -1 at the message boundary; if tag 1 repeats, the last
      // value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.INT64.decode(reader)); break;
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
    public QueryVuidByOpenidRsp redact(QueryVuidByOpenidRsp value) {
      // Keeps vuid as it is and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

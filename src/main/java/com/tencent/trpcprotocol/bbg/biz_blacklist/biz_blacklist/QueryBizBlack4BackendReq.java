/*
 * Request message carrying one optional uid as protobuf field 1 with the unsigned 64-bit varint
 * type, built and serialized with the Wire library. The Builder holds a nullable uid, and build()
 * passes it with any collected unknown bytes to the constructor. The adapter writes the uid only
 * when it is non-null, then appends those unknown bytes. Decoding reads fields until the message
 * ends, setting uid from tag 1 and keeping every other tag as an unknown field for re-encoding.
 * Three string constants name the protobuf package, service and method that go with this request.
 */
package com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryBizBlack4BackendReq extends Message<QueryBizBlack4BackendReq, QueryBizBlack4BackendReq.Builder> {
  public static final ProtoAdapter<QueryBizBlack4BackendReq> ADAPTER = new ProtoAdapter_QueryBizBlack4BackendReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.biz_blacklist";

  public static final String PB_SERVICE_NAME = "BizBlacklist";

  public static final String PB_METHOD_NAME = "QueryBizBlack4Backend";

  public static final Long DEFAULT_UID = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public QueryBizBlack4BackendReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public QueryBizBlack4BackendReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, with no default substituted, so a message built without a uid holds null
    // rather than 0.
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBizBlack4BackendReq)) return false;
    QueryBizBlack4BackendReq o = (QueryBizBlack4BackendReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null uid adds 0. For example, uid 5 adds Long.hashCode(5) = 5 to 37 times the
      // unknown-field hash, and a zero total is recomputed on every call.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // Replacing the first two characters swaps the leading ", " for the class name. With a null
    // uid, the builder is empty and the result is QueryBizBlack4BackendReq{}.
    return builder.replace(0, 2, "QueryBizBlack4BackendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryBizBlack4BackendReq, Builder> {
    public Long uid;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public QueryBizBlack4BackendReq build() {
      return new QueryBizBlack4BackendReq(uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryBizBlack4BackendReq extends ProtoAdapter<QueryBizBlack4BackendReq> {
    public ProtoAdapter_QueryBizBlack4BackendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBizBlack4BackendReq.class);
    }

    @Override
    public int encodedSize(QueryBizBlack4BackendReq value) {
      // Must match encode exactly: the tag plus varint size when uid is present, nothing when it
      // is null, plus the unknown bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBizBlack4BackendReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBizBlack4BackendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites uid, so the last value on the
          // wire wins.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and kept, so
            // it survives a decode and re-encode round trip.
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
    public QueryBizBlack4BackendReq redact(QueryBizBlack4BackendReq value) {
      Builder builder = value.newBuilder();
      // The uid is kept as it is, since its field annotation has no redaction flag; only the
      // unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds one optional unsigned 64-bit uid as an immutable protobuf message, next to string
 * constants giving a method, service and package name. A Builder fills uid, and build() attaches
 * preserved unknown fields. The adapter writes or reads tag 1 as UINT64 and passes every other tag
 * through unknownFields.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetActivityEntranceReq extends Message<GetActivityEntranceReq, GetActivityEntranceReq.Builder> {
  public static final String PB_METHOD_NAME = "GetActivityEntrance";

  public static final String PB_SERVICE_NAME = "BbgPersonalAssets";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.bbg_personal_assets";

  public static final ProtoAdapter<GetActivityEntranceReq> ADAPTER = new ProtoAdapter_GetActivityEntranceReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute this value; an unset uid stays null and its tag is omitted
   * on encode.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * Java has no unsigned long, so UINT64 values above Long.MAX_VALUE keep their 64 bits and read
   * as negative. The largest uid, 2^64 - 1, appears here as -1L.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetActivityEntranceReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public GetActivityEntranceReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof GetActivityEntranceReq)) return false;
    GetActivityEntranceReq o = (GetActivityEntranceReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not yet computed; a null uid contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // With uid 42 this gives "GetActivityEntranceReq{uid=42}". With uid null there is no leading
    // ", " to replace, and the result is "GetActivityEntranceReq{}".
    return builder.replace(0, 2, "GetActivityEntranceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActivityEntranceReq, Builder> {
    public Long uid;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetActivityEntranceReq build() {
      return new GetActivityEntranceReq(uid, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetActivityEntranceReq extends ProtoAdapter<GetActivityEntranceReq> {
    public ProtoAdapter_GetActivityEntranceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActivityEntranceReq.class);
    }

    @Override
    public int encodedSize(GetActivityEntranceReq value) {
      // A uid of 0 still takes two bytes when non-null, one key byte and one varint byte, because
      // only null skips the field.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActivityEntranceReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActivityEntranceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and kept, so they are written back on
            // encode.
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
    public GetActivityEntranceReq redact(GetActivityEntranceReq value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields; uid is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

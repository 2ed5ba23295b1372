/*
 * Immutable protobuf request with one optional unsigned 64-bit uid at tag 1, built through Builder
 * and serialized by the nested ProtoAdapter. Reading goes adapter, then Builder, then build(), and
 * newBuilder() copies an instance back into a Builder. Bytes for unrecognized tags travel along as
 * unknown fields and affect encoding, equals and hashCode.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomByUIDReq extends Message<GetRoomByUIDReq, GetRoomByUIDReq.Builder> {
  public static final ProtoAdapter<GetRoomByUIDReq> ADAPTER = new ProtoAdapter_GetRoomByUIDReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetRoomByUIDReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public GetRoomByUIDReq(Long uid, ByteString unknownFields) {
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
    if (!(other instanceof GetRoomByUIDReq)) return false;
    GetRoomByUIDReq o = (GetRoomByUIDReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field. Zero doubles as "not
    // computed", so a genuine zero is recalculated. For uid 9 the value is
    // unknownFields().hashCode() * 37 + 9.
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
    // Dropping the first ", " by replace(0, 2, ...) gives GetRoomByUIDReq{uid=42} for uid 42 and
    // GetRoomByUIDReq{} when uid is null.
    return builder.replace(0, 2, "GetRoomByUIDReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomByUIDReq, Builder> {
    public Long uid;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetRoomByUIDReq build() {
      return new GetRoomByUIDReq(uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomByUIDReq extends ProtoAdapter<GetRoomByUIDReq> {
    public ProtoAdapter_GetRoomByUIDReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomByUIDReq.class);
    }

    @Override
    public int encodedSize(GetRoomByUIDReq value) {
      // A uid of 1 costs two bytes, one for the key and one for the varint, plus the length of any
      // kept unknown bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomByUIDReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomByUIDReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Duplicate tag 1 entries overwrite one another, leaving the last.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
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
    public GetRoomByUIDReq redact(GetRoomByUIDReq value) {
      Builder builder = value.newBuilder();
      // The uid survives redaction, and only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

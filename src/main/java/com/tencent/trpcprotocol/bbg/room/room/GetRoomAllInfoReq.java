/*
 * Carries a request that names a room by a numeric room_id (tag 1) and a string uni_room_id (tag
 * 2), both optional, and converts it to and from protobuf bytes with Wire. Messages are immutable
 * and are changed through newBuilder() and Builder.build(). ADAPTER sizes, encodes and decodes
 * them, and it passes unknown tags through on a decode followed by an encode.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomAllInfoReq extends Message<GetRoomAllInfoReq, GetRoomAllInfoReq.Builder> {
  public static final ProtoAdapter<GetRoomAllInfoReq> ADAPTER = new ProtoAdapter_GetRoomAllInfoReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_METHOD_NAME = "GetRoomAllInfo";

  /**
   * A null room_id is never replaced by this value; it stays null and tag 1 is not written.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_UNI_ROOM_ID = "";

  /**
   * UINT64 is held in a signed Long, so ids at or above 2^63 show as negative numbers in Java
   * while keeping the same 64 bits on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uni_room_id;

  public GetRoomAllInfoReq(Long room_id, String uni_room_id) {
    this(room_id, uni_room_id, ByteString.EMPTY);
  }

  public GetRoomAllInfoReq(Long room_id, String uni_room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.uni_room_id = uni_room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.uni_room_id = uni_room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomAllInfoReq)) return false;
    GetRoomAllInfoReq o = (GetRoomAllInfoReq) other;
    // Unknown fields are compared first, then each field with a null-tolerant equality, so a null
    // room_id and 0L count as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(uni_room_id, o.uni_room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The cached hash starts from the unknown-field hash, then multiplies by 37 and adds
      // room_id's hash, then does the same with uni_room_id's hash. A null field adds 0.
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
    return builder.replace(0, 2, "GetRoomAllInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomAllInfoReq, Builder> {
    public Long room_id;

    public String uni_room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder uni_room_id(String uni_room_id) {
      this.uni_room_id = uni_room_id;
      return this;
    }

    @Override
    public GetRoomAllInfoReq build() {
      // build() checks nothing, so a request with neither id set is accepted and encodes to no
      // bytes apart from its unknown fields.
      return new GetRoomAllInfoReq(room_id, uni_room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomAllInfoReq extends ProtoAdapter<GetRoomAllInfoReq> {
    public ProtoAdapter_GetRoomAllInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomAllInfoReq.class);
    }

    @Override
    public int encodedSize(GetRoomAllInfoReq value) {
      // room_id 300 costs 1 key byte plus 2 varint bytes, and uni_room_id "r1" costs 1 key byte, 1
      // length byte and 2 data bytes, giving 7 in total. This sum must match what encode writes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.uni_room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomAllInfoReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uni_room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomAllInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last room_id or uni_room_id on the
          // wire wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader goes back to the bounds of any
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRoomAllInfoReq redact(GetRoomAllInfoReq value) {
      // Redaction drops only the unknown fields and copies both ids unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

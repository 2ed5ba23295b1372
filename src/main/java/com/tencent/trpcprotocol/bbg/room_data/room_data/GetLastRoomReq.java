/*
 * Request message for the GetLastRoom call, with one optional uint64 uid at tag 1 and any unknown
 * fields. Values are set on the Builder and frozen by build(), and ADAPTER handles the wire form.
 * encodedSize and encode both skip a null uid and then add the retained unknown bytes, so the size
 * they report matches what encode writes.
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

public final class GetLastRoomReq extends Message<GetLastRoomReq, GetLastRoomReq.Builder> {
  /**
   * These constants identify the service, package and method for this request. Nothing in this
   * class reads them.
   */
  public static final String PB_SERVICE_NAME = "UserLastRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_METHOD_NAME = "GetLastRoom";

  public static final ProtoAdapter<GetLastRoomReq> ADAPTER = new ProtoAdapter_GetLastRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Only declared, never applied. An unset uid remains null and is omitted on the wire, while
   * decoding a missing tag 1 also leaves it null.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * 查询的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetLastRoomReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public GetLastRoomReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts as a copy of this instance's uid and unknown bytes, so build() on an
    // unchanged builder yields an equal message.
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLastRoomReq)) return false;
    GetLastRoomReq o = (GetLastRoomReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // The result is cached in the inherited hashCode field. A hash of exactly 0 is treated as
      // uncached and computed again.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Worked example: uid 42 builds ", uid=42", and replacing its first two characters yields
    // "GetLastRoomReq{uid=42}". A null uid yields "GetLastRoomReq{}".
    if (uid != null) builder.append(", uid=").append(uid);
    return builder.replace(0, 2, "GetLastRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastRoomReq, Builder> {
    public Long uid;

    @Override
    public GetLastRoomReq build() {
      return new GetLastRoomReq(uid, super.buildUnknownFields());
    }

    /**
     * 查询的uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }
  }

  public static final class ProtoAdapter_GetLastRoomReq extends ProtoAdapter<GetLastRoomReq> {
    public ProtoAdapter_GetLastRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastRoomReq.class);
    }

    @Override
    public int encodedSize(GetLastRoomReq value) {
      int size = 0;
      // UINT64 uses varint encoding, so uid 300 takes two bytes plus one tag byte, 3 in total.
      size += value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetLastRoomReq value) throws IOException {
      if (value.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag returns -1 at the end of this message's span. Unrecognised
      // tags are kept, each read with the raw adapter for its wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A later tag 1 overwrites an earlier one, so the last uid read is the one built.
            builder.uid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLastRoomReq redact(GetLastRoomReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown bytes and keeps uid.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

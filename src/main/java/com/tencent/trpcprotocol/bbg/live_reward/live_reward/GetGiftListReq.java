/*
 * Carries a request as an immutable protobuf message with two optional fields, room_id as uint64
 * under tag 1 and room_type as int32 under tag 2. ProtoAdapter_GetGiftListReq decodes tags into a
 * Builder and build() creates the message. encode and encodedSize write the same fields in tag
 * order, then any unknown bytes kept from decoding, and the two must agree on the byte count. A
 * field missing on the wire stays null, since this class never fills in DEFAULT_ROOM_ID or
 * DEFAULT_ROOM_TYPE.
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

public final class GetGiftListReq extends Message<GetGiftListReq, GetGiftListReq.Builder> {
  public static final String PB_METHOD_NAME = "GetGiftList";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_SERVICE_NAME = "LiveReward";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetGiftListReq> ADAPTER = new ProtoAdapter_GetGiftListReq();

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Unlike the unsigned fields, room_type is signed int32, so a negative value is sign-extended to
   * a ten-byte varint on the wire under protobuf int32 rules.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer room_type;

  public GetGiftListReq(Long room_id, Integer room_type) {
    this(room_id, room_type, ByteString.EMPTY);
  }

  /**
   * Either field may be null, which means absent; both are stored with no checks.
   */
  public GetGiftListReq(Long room_id, Integer room_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.room_type = room_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftListReq)) return false;
    GetGiftListReq o = (GetGiftListReq) other;
    // Unknown bytes count toward equality, so two requests with the same room_id but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(room_type, o.room_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning uncomputed; e.g. unknown hash h, room_id=7 and
    // room_type=null give (h*37+7)*37+0, since Long.hashCode(7) is 7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (room_type != null) builder.append(", room_type=").append(room_type);
    // Each part starts with ", " so replace(0, 2, ...) drops the first separator: room_id=7 alone
    // yields "GetGiftListReq{room_id=7}".
    return builder.replace(0, 2, "GetGiftListReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetGiftListReq extends ProtoAdapter<GetGiftListReq> {
    public ProtoAdapter_GetGiftListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftListReq.class);
    }

    @Override
    public int encodedSize(GetGiftListReq value) {
      int size = 0;
      if (value.room_id != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id);
      }
      if (value.room_type != null) {
        // A room_type of 1 costs 2 bytes, one for the key and one for the varint, while -1 costs
        // 11 because of sign extension.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.room_type);
      }
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftListReq value) throws IOException {
      if (value.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      }
      if (value.room_type != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.room_type);
      }
      // Unknown bytes follow the known fields, the same order encodedSize counts.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last room_id on the wire wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_type(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is kept as an unknown field so that encode can write it back.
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
    public GetGiftListReq redact(GetGiftListReq value) {
      // Both declared fields are kept; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGiftListReq, Builder> {
    public Long room_id;

    public Integer room_type;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    @Override
    public GetGiftListReq build() {
      // Whatever the setters left, null included, goes into the message as is, along with unknown
      // fields gathered during decode.
      return new GetGiftListReq(room_id, room_type, super.buildUnknownFields());
    }
  }
}

/*
 * Holds the return-to-room notification request, identified only by room id, and moves it between
 * Java objects and protobuf wire form. The Builder assembles it, and the nested adapter sizes,
 * writes and reads it. Unknown tags are kept so they survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 返回房间通知请求包
 */
public final class ReturnRoomNotifyReq extends Message<ReturnRoomNotifyReq, ReturnRoomNotifyReq.Builder> {
  /**
   * Service, package and method names paired with this request; nothing in this class reads them.
   */
  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final String PB_METHOD_NAME = "ReturnRoomNotify";

  public static final ProtoAdapter<ReturnRoomNotifyReq> ADAPTER = new ProtoAdapter_ReturnRoomNotifyReq();

  private static final long serialVersionUID = 0L;

  /**
   * This is a published constant only; an unset room_id stays null and is not replaced by zero.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public ReturnRoomNotifyReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public ReturnRoomNotifyReq(Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnRoomNotifyReq)) return false;
    ReturnRoomNotifyReq o = (ReturnRoomNotifyReq) other;
    // Unknown fields count toward equality, so equal room ids alone do not make two requests
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash has not been computed yet, so a true zero hash is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // With room_id null the result is ReturnRoomNotifyReq{}. With room_id 7, ", room_id=7" loses
    // its first two characters and becomes ReturnRoomNotifyReq{room_id=7}.
    return builder.replace(0, 2, "ReturnRoomNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnRoomNotifyReq, Builder> {
    public Long room_id;

    public Builder() {
    }

    /**
     * 房间ID
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public ReturnRoomNotifyReq build() {
      return new ReturnRoomNotifyReq(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReturnRoomNotifyReq extends ProtoAdapter<ReturnRoomNotifyReq> {
    public ProtoAdapter_ReturnRoomNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnRoomNotifyReq.class);
    }

    @Override
    public int encodedSize(ReturnRoomNotifyReq value) {
      int size = 0;
      // A null room_id adds no bytes, so a request with no id and no unknown fields encodes to
      // zero bytes.
      size += value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReturnRoomNotifyReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnRoomNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The uint64 is read into a signed Long. A repeated tag 1 keeps its last value.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire encoding and kept, so encode writes them back
            // after room_id.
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
    public ReturnRoomNotifyReq redact(ReturnRoomNotifyReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

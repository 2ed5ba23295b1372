/*
 * Represents a request message with an optional room_id (uint64, tag 1) plus any unknown fields.
 * Callers fill the Builder and call build. The adapter encodes room_id only when it is non-null
 * and then appends the unknown bytes; decode reads tag 1 back and keeps every other tag as
 * unknown. equals, hashCode and toString treat null room_id as absent rather than zero.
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

/**
 * Request: leave the room.
 */
public final class OutRoomReq extends Message<OutRoomReq, OutRoomReq.Builder> {
  public static final ProtoAdapter<OutRoomReq> ADAPTER = new ProtoAdapter_OutRoomReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "OutRoom";

  private static final long serialVersionUID = 0L;

  /**
   * build never applies this default, so a request decoded without tag 1 has a null room_id, not
   * 0.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * A uint64 stored in a signed Long. Wire values above Long.MAX_VALUE read as negative numbers
   * yet encode back to identical bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public OutRoomReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  /**
   * room_id is kept as passed, null included, and the unknown bytes go to Message through super.
   */
  public OutRoomReq(Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof OutRoomReq)) return false;
    OutRoomReq o = (OutRoomReq) other;
    // Internal.equals returns true for two nulls, so two requests without room_id match when their
    // unknown bytes do.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash h and room_id 7, the result is h*37 + 7; Long.hashCode of
      // 7 is 7, and the int multiply may wrap.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // The leading ", " is replaced by the prefix. room_id 7 prints OutRoomReq{room_id=7}, and a
    // null room_id prints OutRoomReq{}.
    return builder.replace(0, 2, "OutRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutRoomReq, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public OutRoomReq build() {
      return new OutRoomReq(room_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutRoomReq extends ProtoAdapter<OutRoomReq> {
    ProtoAdapter_OutRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, OutRoomReq.class);
    }

    @Override
    public int encodedSize(OutRoomReq value) {
      // This must match encode exactly. A null room_id adds nothing, just as encode skips it.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutRoomReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder value, so the last
          // one wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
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
    public OutRoomReq redact(OutRoomReq value) {
      // room_id is not marked redacted, so it is kept and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

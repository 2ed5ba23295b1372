/*
 * Defines an immutable protobuf message on the Wire runtime that carries one optional unsigned
 * 64-bit room_id as tag 1. The nested Builder collects the id and any unknown fields, and build()
 * turns them into a message. The nested adapter converts between messages and bytes. decode feeds
 * each tag into a Builder. encode writes room_id followed by the preserved unknown bytes, and
 * encodedSize must agree with encode byte for byte.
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

public final class PrepareCreateRoomRsp extends Message<PrepareCreateRoomRsp, PrepareCreateRoomRsp.Builder> {
  /**
   * Shared by every instance; each constructor hands it to Message, which uses it to serialize the
   * instance.
   */
  public static final ProtoAdapter<PrepareCreateRoomRsp> ADAPTER = new ProtoAdapter_PrepareCreateRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * decode and build do not apply this value, so a message read without tag 1 keeps room_id null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public PrepareCreateRoomRsp(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public PrepareCreateRoomRsp(Long room_id, ByteString unknownFields) {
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
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrepareCreateRoomRsp)) return false;
    PrepareCreateRoomRsp other = (PrepareCreateRoomRsp) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(room_id, other.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A hash that works out to 0 looks the same as "not yet cached", so such a message
      // recomputes it on each call.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // Each present field is prefixed with ", ", so replacing the first two characters swaps that
    // separator for the class name. With no field set the builder is empty, replace clamps its end
    // index, and the result is PrepareCreateRoomRsp{}.
    return builder.replace(0, 2, "PrepareCreateRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PrepareCreateRoomRsp, Builder> {
    public Long room_id;

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public PrepareCreateRoomRsp build() {
      return new PrepareCreateRoomRsp(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PrepareCreateRoomRsp extends ProtoAdapter<PrepareCreateRoomRsp> {
    public ProtoAdapter_PrepareCreateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PrepareCreateRoomRsp.class);
    }

    @Override
    public int encodedSize(PrepareCreateRoomRsp value) {
      // Example: room_id 300 costs one key byte for tag 1 plus a two-byte varint, 3 bytes in all.
      // room_id 0 is still written because only null is skipped, and costs 2 bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrepareCreateRoomRsp value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      // Unknown bytes go after the known field, so tags that decode kept but did not understand
      // survive a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrepareCreateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and kept rather
            // than discarded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PrepareCreateRoomRsp redact(PrepareCreateRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; room_id is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

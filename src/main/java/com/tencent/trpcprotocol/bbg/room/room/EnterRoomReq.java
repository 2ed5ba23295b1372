/*
 * Holds a request with one optional unsigned 64-bit room ID, plus any unrecognised fields kept as
 * raw bytes. Messages are immutable: newBuilder() copies the ID and the unknown bytes into a
 * Builder, and build() makes a new message from it. The nested adapter sizes, writes and reads the
 * protobuf wire form, and its redact() returns a copy without the unknown bytes.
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

public final class EnterRoomReq extends Message<EnterRoomReq, EnterRoomReq.Builder> {
  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "EnterRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final ProtoAdapter<EnterRoomReq> ADAPTER = new ProtoAdapter_EnterRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * The proto default for room_id. The constructors and adapter never put it in place of a missing
   * value, so an unset room_id stays null and readers must handle null.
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

  public EnterRoomReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public EnterRoomReq(Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof EnterRoomReq)) return false;
    EnterRoomReq o = (EnterRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is worked out again on every call.
    int result = hashCode;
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
    // Each present field is appended with a leading ", ", then the first two characters are
    // replaced by the class name. For room_id 7, ", room_id=7" becomes "EnterRoomReq{room_id=7}".
    // With room_id null the builder is empty, and the result is "EnterRoomReq{}".
    return builder.replace(0, 2, "EnterRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterRoomReq, Builder> {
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
    public EnterRoomReq build() {
      return new EnterRoomReq(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EnterRoomReq extends ProtoAdapter<EnterRoomReq> {
    public ProtoAdapter_EnterRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterRoomReq.class);
    }

    @Override
    public int encodedSize(EnterRoomReq value) {
      // Only null is skipped, so room_id 0 still costs 2 bytes: 1 key byte and 1 varint byte.
      // Room_id 300 costs 3 bytes. A negative Long is read as unsigned and takes the full 10-byte
      // varint.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterRoomReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public EnterRoomReq redact(EnterRoomReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

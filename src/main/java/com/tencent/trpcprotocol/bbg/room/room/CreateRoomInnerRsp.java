/*
 * Carries the reply to the inner room-creation call: a single RoomInfo, held as an immutable Wire
 * protobuf message. The Builder assembles an instance, and the nested adapter encodes it as field
 * 1 followed by any unknown bytes. Decoding fills a Builder from the tags it reads and keeps any
 * tag other than 1 as unknown data.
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

public final class CreateRoomInnerRsp extends Message<CreateRoomInnerRsp, CreateRoomInnerRsp.Builder> {
  public static final ProtoAdapter<CreateRoomInnerRsp> ADAPTER = new ProtoAdapter_CreateRoomInnerRsp();

  private static final long serialVersionUID = 0L;

  /**
   * May be null, meaning no room was sent; a null room encodes to zero bytes for this field.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomInfo#ADAPTER"
  )
  public final RoomInfo room;

  public CreateRoomInnerRsp(RoomInfo room) {
    this(room, ByteString.EMPTY);
  }

  public CreateRoomInnerRsp(RoomInfo room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRoomInnerRsp)) return false;
    CreateRoomInnerRsp o = (CreateRoomInnerRsp) other;
    // Unknown bytes count toward equality, so equal rooms alone are not enough for two replies to
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    // Cached after the first call, with 0 meaning not yet computed; the room field is final, so
    // the cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room != null ? room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room != null) builder.append(", room=").append(room);
    // With no room the buffer is empty and the result is "CreateRoomInnerRsp{}"; otherwise the
    // leading ", " is replaced by the class name.
    return builder.replace(0, 2, "CreateRoomInnerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateRoomInnerRsp, Builder> {
    public RoomInfo room;

    public Builder() {
    }

    public Builder room(RoomInfo room) {
      this.room = room;
      return this;
    }

    @Override
    public CreateRoomInnerRsp build() {
      // Includes the unknown fields gathered during decode or copied over by newBuilder.
      return new CreateRoomInnerRsp(room, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreateRoomInnerRsp extends ProtoAdapter<CreateRoomInnerRsp> {
    public ProtoAdapter_CreateRoomInnerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateRoomInnerRsp.class);
    }

    @Override
    public int encodedSize(CreateRoomInnerRsp value) {
      // Must match encode byte for byte: the tagged room message if present, plus the raw unknown
      // bytes.
      return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRoomInnerRsp value) throws IOException {
      if (value.room != null) {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRoomInnerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier room rather than merging into it.
          case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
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
    public CreateRoomInnerRsp redact(CreateRoomInnerRsp value) {
      Builder builder = value.newBuilder();
      // The room is redacted through its own adapter and unknown fields are dropped from the copy.
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

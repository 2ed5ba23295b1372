/*
 * Protobuf response carrying the RoomInfo produced by a create-room call, on the Wire runtime. The
 * Builder, the constructors and ADAPTER share one optional field, room, which is null when unset
 * or missing from the input. Decoding reads tag 1 through RoomInfo.ADAPTER and keeps any other tag
 * as unknown bytes that encode writes back unchanged.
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

public final class CreateRoomRsp extends Message<CreateRoomRsp, CreateRoomRsp.Builder> {
  public static final ProtoAdapter<CreateRoomRsp> ADAPTER = new ProtoAdapter_CreateRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Embedded length-delimited message. Its size and bytes come entirely from RoomInfo.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomInfo#ADAPTER"
  )
  public final RoomInfo room;

  public CreateRoomRsp(RoomInfo room) {
    this(room, ByteString.EMPTY);
  }

  public CreateRoomRsp(RoomInfo room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room = room;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room = room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRoomRsp)) return false;
    CreateRoomRsp o = (CreateRoomRsp) other;
    // Equality depends on room, and also on identical unknown-field bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room, o.room);
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the unknown bytes and room, then cached in the inherited
    // field; a cached 0 triggers a recompute.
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
    // An empty room gives "CreateRoomRsp{}" because replace clamps its end index to the builder's
    // length.
    return builder.replace(0, 2, "CreateRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateRoomRsp, Builder> {
    public RoomInfo room;

    public Builder() {
    }

    public Builder room(RoomInfo room) {
      this.room = room;
      return this;
    }

    @Override
    public CreateRoomRsp build() {
      return new CreateRoomRsp(room, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreateRoomRsp extends ProtoAdapter<CreateRoomRsp> {
    public ProtoAdapter_CreateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateRoomRsp.class);
    }

    @Override
    public int encodedSize(CreateRoomRsp value) {
      // Must match encode(): the tag-1 size when room is present, plus the raw unknown bytes.
      return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRoomRsp value) throws IOException {
      if (value.room != null) RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the later RoomInfo replaces the earlier one rather than
      // being merged with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded raw according to their wire encoding, so the reader
          // stays aligned and the data is preserved.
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
    public CreateRoomRsp redact(CreateRoomRsp value) {
      Builder builder = value.newBuilder();
      if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

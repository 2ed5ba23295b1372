/*
 * Holds a request with one optional field, a room id sent as a protobuf uint64, and encodes and
 * decodes it through the Wire library. The PB_ constants name the protobuf package, service and
 * method for the call. Construction goes through the Builder or the constructors, and the nested
 * adapter held in ADAPTER handles size, writing and reading, keeping unrecognised tags as unknown
 * fields.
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

public final class GetLaunchGameExtReq extends Message<GetLaunchGameExtReq, GetLaunchGameExtReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_METHOD_NAME = "GetLaunchGameExt";

  public static final ProtoAdapter<GetLaunchGameExtReq> ADAPTER = new ProtoAdapter_GetLaunchGameExtReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted for a missing field: room_id stays null when tag 1 is absent.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Leaves the unknown fields empty; the two-argument form is used when decoded bytes must be
   * kept.
   */
  public GetLaunchGameExtReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public GetLaunchGameExtReq(Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof GetLaunchGameExtReq)) return false;
    GetLaunchGameExtReq o = (GetLaunchGameExtReq) other;
    // Equal only when both the room id and the raw unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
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
    // For room_id=42 this gives "GetLaunchGameExtReq{room_id=42}"; for a null id the empty buffer
    // becomes "GetLaunchGameExtReq{}".
    return builder.replace(0, 2, "GetLaunchGameExtReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLaunchGameExtReq, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public GetLaunchGameExtReq build() {
      // The Builder's unknown fields are finalised here, so any added with addUnknownField are
      // carried into the message.
      return new GetLaunchGameExtReq(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetLaunchGameExtReq extends ProtoAdapter<GetLaunchGameExtReq> {
    public ProtoAdapter_GetLaunchGameExtReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLaunchGameExtReq.class);
    }

    @Override
    public int encodedSize(GetLaunchGameExtReq value) {
      // Tag 1 plus the room id as a varint when present, plus the unknown bytes; this must match
      // what encode writes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLaunchGameExtReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLaunchGameExtReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops over tags until nextTag returns -1 at the end of this message; a repeated tag 1
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields so they survive re-encoding.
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
    public GetLaunchGameExtReq redact(GetLaunchGameExtReq value) {
      // Strips only the unknown fields; the room id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a request with one optional unsigned 64-bit room ID as an immutable protobuf message,
 * keeping unrecognised fields as raw bytes. To change a value, call newBuilder(), set fields on
 * the Builder, then call build() for a new instance. The nested adapter converts to and from wire
 * bytes, and its redact() drops only the unknown bytes.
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

public final class GetGamePositionsReq extends Message<GetGamePositionsReq, GetGamePositionsReq.Builder> {
  /**
   * Together with the method and package constants below, this names the service, method and
   * package the request belongs to.
   */
  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "GetGamePositions";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final ProtoAdapter<GetGamePositionsReq> ADAPTER = new ProtoAdapter_GetGamePositionsReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * The form for hand-built requests, with no unknown fields.
   */
  public GetGamePositionsReq(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public GetGamePositionsReq(Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    // The unknown bytes are carried into the builder, so a message rebuilt from it still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamePositionsReq)) return false;
    GetGamePositionsReq o = (GetGamePositionsReq) other;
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
    // Replacing the first two characters removes the leading ", " of the first field. With room_id
    // null there is nothing to remove, and the result is "GetGamePositionsReq{}".
    return builder.replace(0, 2, "GetGamePositionsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGamePositionsReq, Builder> {
    public Long room_id;

    public Builder() {
    }

    /**
     * 房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public GetGamePositionsReq build() {
      return new GetGamePositionsReq(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGamePositionsReq extends ProtoAdapter<GetGamePositionsReq> {
    public ProtoAdapter_GetGamePositionsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamePositionsReq.class);
    }

    @Override
    public int encodedSize(GetGamePositionsReq value) {
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamePositionsReq value) throws IOException {
      // Only null is skipped, so an explicit 0 is still written as 2 bytes.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamePositionsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read replaces the earlier ones.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so a decode
            // followed by an encode keeps fields this class does not know.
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
    public GetGamePositionsReq redact(GetGamePositionsReq value) {
      // Room_id is left as it is. Redaction here only clears the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

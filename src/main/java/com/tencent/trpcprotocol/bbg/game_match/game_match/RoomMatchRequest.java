/*
 * Immutable protobuf message carrying one optional unsigned 64-bit room id under tag 1, with a
 * Builder and an adapter that sizes, writes, reads and redacts it. Decoding fills a Builder and
 * calls build(), and newBuilder() copies a message back into a Builder, so changing a field means
 * calling newBuilder(), then a setter, then build(). Fields under other tags are kept as
 * unknown-field bytes and written back out on encode.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomMatchRequest extends Message<RoomMatchRequest, RoomMatchRequest.Builder> {
  /**
   * These name strings are constants only; no method in this class reads them.
   */
  public static final String PB_SERVICE_NAME = "GameMatch";

  public static final String PB_METHOD_NAME = "RoomMatch";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_match";

  public static final ProtoAdapter<RoomMatchRequest> ADAPTER = new ProtoAdapter_RoomMatchRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Uses empty unknown fields; a null room_id stays null and is not replaced by DEFAULT_ROOM_ID.
   */
  public RoomMatchRequest(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public RoomMatchRequest(Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof RoomMatchRequest)) return false;
    RoomMatchRequest o = (RoomMatchRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of 0 cannot be told
    // apart from "not yet computed", so it is recomputed on every call.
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
    // Every present field starts with ", " and replace swaps those first two characters for the
    // class name: room_id 5 gives "RoomMatchRequest{room_id=5}", and with room_id null the empty
    // builder becomes "RoomMatchRequest{}".
    return builder.replace(0, 2, "RoomMatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomMatchRequest, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public RoomMatchRequest build() {
      return new RoomMatchRequest(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomMatchRequest extends ProtoAdapter<RoomMatchRequest> {
    public ProtoAdapter_RoomMatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomMatchRequest.class);
    }

    @Override
    public int encodedSize(RoomMatchRequest value) {
      // Must count exactly what encode writes: room_id 5 takes one key byte plus one varint byte,
      // 2 bytes, plus the retained unknown bytes; a null room_id adds nothing.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomMatchRequest value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomMatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if tag 1 repeats, the last value read wins.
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
    public RoomMatchRequest redact(RoomMatchRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

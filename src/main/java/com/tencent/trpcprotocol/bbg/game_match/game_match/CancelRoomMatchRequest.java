/*
 * Protobuf request to cancel matchmaking for one room, carrying a single optional room id encoded
 * as an unsigned 64-bit value. Beside the Wire adapter and Builder, it holds constants naming the
 * RPC package, service and method this request belongs to. Instances are immutable and are created
 * by the constructors, the Builder or decode. Unknown tags survive a decode followed by an encode.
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

public final class CancelRoomMatchRequest extends Message<CancelRoomMatchRequest, CancelRoomMatchRequest.Builder> {
  /**
   * Together the three names identify the call: method CancelRoomMatch on service GameMatch in
   * package trpc.bbg.game_match.
   */
  public static final String PB_METHOD_NAME = "CancelRoomMatch";

  public static final String PB_SERVICE_NAME = "GameMatch";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_match";

  public static final ProtoAdapter<CancelRoomMatchRequest> ADAPTER = new ProtoAdapter_CancelRoomMatchRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * room_id is encoded as UINT64, so a negative Java long is treated as a large unsigned id and
   * takes the full 10-byte varint. A null id means the field is left out of the encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public CancelRoomMatchRequest(Long room_id) {
    this(room_id, ByteString.EMPTY);
  }

  public CancelRoomMatchRequest(Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof CancelRoomMatchRequest)) return false;
    CancelRoomMatchRequest o = (CancelRoomMatchRequest) other;
    // Unknown-field bytes must match as well as room_id, and two null ids count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in Message's hashCode field, where 0 means not yet computed. It is worked
    // out once and then reused.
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
    return builder.replace(0, 2, "CancelRoomMatchRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_CancelRoomMatchRequest extends ProtoAdapter<CancelRoomMatchRequest> {
    public ProtoAdapter_CancelRoomMatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelRoomMatchRequest.class);
    }

    @Override
    public int encodedSize(CancelRoomMatchRequest value) {
      // For example, room_id 300 costs 1 key byte plus a 2-byte varint, 3 bytes in total, while a
      // null id costs 0. Unknown bytes are added as they are.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelRoomMatchRequest value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelRoomMatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier id, so the last value read wins. Any other tag
          // is kept as an unknown field.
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
    public CancelRoomMatchRequest redact(CancelRoomMatchRequest value) {
      // Only unknown fields are removed; room_id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CancelRoomMatchRequest, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public CancelRoomMatchRequest build() {
      // room_id may be null here; build makes no check.
      return new CancelRoomMatchRequest(room_id, super.buildUnknownFields());
    }
  }
}

/*
 * Defines an immutable response message mapping uint64 keys to Room messages, encoded with Wire as
 * protobuf map field 1. The constructor freezes the map, while Builder gathers entries in a
 * mutable map and build() passes them, with any unknown bytes, to that constructor. The adapter
 * holds one map adapter, joining the UINT64 key codec with Room.ADAPTER, and uses it for sizing,
 * encoding and each decoded entry. Unknown tags met during decoding are kept and written back on
 * encode, while redact() drops them and redacts every Room value.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class BatchGetLastOwnerRoomRsp extends Message<BatchGetLastOwnerRoomRsp, BatchGetLastOwnerRoomRsp.Builder> {
  public static final ProtoAdapter<BatchGetLastOwnerRoomRsp> ADAPTER = new ProtoAdapter_BatchGetLastOwnerRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Keys are uint64 on the wire but held in a signed long, so keys above Long.MAX_VALUE appear
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Map<Long, Room> rooms;

  public BatchGetLastOwnerRoomRsp(Map<Long, Room> rooms) {
    this(rooms, ByteString.EMPTY);
  }

  public BatchGetLastOwnerRoomRsp(Map<Long, Room> rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy; a null map fails at construction.
    this.rooms = Internal.immutableCopyOf("rooms", rooms);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied into a mutable map, so puts made through the builder do not change this instance.
    builder.rooms = Internal.copyOf("rooms", rooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetLastOwnerRoomRsp)) return false;
    BatchGetLastOwnerRoomRsp o = (BatchGetLastOwnerRoomRsp) other;
    return unknownFields().equals(o.unknownFields())
        && rooms.equals(o.rooms);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Map.hashCode sums the entry hashes, so two equal maps give the same hash whatever their
      // insertion order.
      result = result * 37 + rooms.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Room values print through their own toString; an empty map yields
    // "BatchGetLastOwnerRoomRsp{}" after the separator swap.
    if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
    return builder.replace(0, 2, "BatchGetLastOwnerRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetLastOwnerRoomRsp, Builder> {
    public Map<Long, Room> rooms;

    public Builder() {
      rooms = Internal.newMutableMap();
    }

    public Builder rooms(Map<Long, Room> rooms) {
      // A null map, key or value throws here; otherwise the caller's map is kept by reference
      // until build() copies it.
      Internal.checkElementsNotNull(rooms);
      this.rooms = rooms;
      return this;
    }

    @Override
    public BatchGetLastOwnerRoomRsp build() {
      return new BatchGetLastOwnerRoomRsp(rooms, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetLastOwnerRoomRsp extends ProtoAdapter<BatchGetLastOwnerRoomRsp> {
    /**
     * Built once per adapter; each map entry travels as a nested key/value record under tag 1.
     */
    private final ProtoAdapter<Map<Long, Room>> rooms = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, Room.ADAPTER);

    public ProtoAdapter_BatchGetLastOwnerRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetLastOwnerRoomRsp.class);
    }

    @Override
    public int encodedSize(BatchGetLastOwnerRoomRsp value) {
      return rooms.encodedSizeWithTag(1, value.rooms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetLastOwnerRoomRsp value) throws IOException {
      rooms.encodeWithTag(writer, 1, value.rooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetLastOwnerRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each wire entry decodes to a one-entry map and putAll merges it in, so a repeated key
          // keeps its last value; entries (7, A) then (7, B) leave {7=B}.
          case 1: builder.rooms.putAll(rooms.decode(reader)); break;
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
    public BatchGetLastOwnerRoomRsp redact(BatchGetLastOwnerRoomRsp value) {
      Builder builder = value.newBuilder();
      // Each Room value is replaced by its redacted form through Room.ADAPTER, while keys stay
      // unchanged.
      Internal.redactElements(builder.rooms, Room.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

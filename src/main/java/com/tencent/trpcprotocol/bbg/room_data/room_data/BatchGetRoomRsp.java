/*
 * Holds a response mapping unsigned 64-bit keys to Room messages and converts it to and from
 * protobuf bytes with Wire. The nested adapter builds one map adapter for uint64 keys and Room
 * values. It writes every entry as a tag-1 record followed by kept unknown fields. On decode it
 * merges entries into a Builder, which build turns into the immutable message. Redaction reaches
 * into each Room through Room.ADAPTER.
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

public final class BatchGetRoomRsp extends Message<BatchGetRoomRsp, BatchGetRoomRsp.Builder> {
  public static final ProtoAdapter<BatchGetRoomRsp> ADAPTER = new ProtoAdapter_BatchGetRoomRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64",
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
  )
  public final Map<Long, Room> rooms;

  public BatchGetRoomRsp(Map<Long, Room> rooms) {
    this(rooms, ByteString.EMPTY);
  }

  public BatchGetRoomRsp(Map<Long, Room> rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored via Internal.immutableCopyOf, so the message's map is fixed once built.
    this.rooms = Internal.immutableCopyOf("rooms", rooms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rooms = Internal.copyOf("rooms", rooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomRsp)) return false;
    BatchGetRoomRsp o = (BatchGetRoomRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && rooms.equals(o.rooms);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached like the other messages, with 0 meaning not yet computed; the map's hash depends
      // only on its entries, not on the order they were decoded in.
      result = result * 37 + rooms.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
    return builder.replace(0, 2, "BatchGetRoomRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchGetRoomRsp extends ProtoAdapter<BatchGetRoomRsp> {
    private final ProtoAdapter<Map<Long, Room>> rooms;

    public ProtoAdapter_BatchGetRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomRsp.class);
      // Built once per adapter and reused by encodedSize, encode and decode, which must all agree
      // on tag 1.
      this.rooms = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, Room.ADAPTER);
    }

    @Override
    public int encodedSize(BatchGetRoomRsp value) {
      return rooms.encodedSizeWithTag(1, value.rooms) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomRsp value) throws IOException {
      rooms.encodeWithTag(writer, 1, value.rooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a map of its entries, merged with putAll; if key 7
          // arrives first with room A and later with room B, the result maps 7 to B.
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
    public BatchGetRoomRsp redact(BatchGetRoomRsp value) {
      Builder builder = value.newBuilder();
      // Each Room value is replaced by Room.ADAPTER's redacted copy before the unknown fields are
      // dropped.
      Internal.redactElements(builder.rooms, Room.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetRoomRsp, Builder> {
    public Map<Long, Room> rooms;

    public Builder() {
      rooms = Internal.newMutableMap();
    }

    public Builder rooms(Map<Long, Room> rooms) {
      // Rejects maps with null entries, then keeps the caller's map itself, so later changes to it
      // before build still show up in the built message.
      Internal.checkElementsNotNull(rooms);
      this.rooms = rooms;
      return this;
    }

    @Override
    public BatchGetRoomRsp build() {
      return new BatchGetRoomRsp(rooms, super.buildUnknownFields());
    }
  }
}

/*
 * Holds a response mapping unsigned 64-bit keys to Room messages and converts it to and from
 * protobuf bytes with Wire. A uint64-to-Room map adapter, created in the nested adapter's
 * constructor, serves size, encode and decode. Decode gathers entries into a Builder, and build
 * copies them into the immutable message along with kept unknown fields.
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

public final class BatchLastCreateRoomRsp extends Message<BatchLastCreateRoomRsp, BatchLastCreateRoomRsp.Builder> {
  public static final ProtoAdapter<BatchLastCreateRoomRsp> ADAPTER = new ProtoAdapter_BatchLastCreateRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 map field: on the wire each entry is its own length-delimited record with a uint64 key
   * and a Room value.
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64",
      adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
  )
  public final Map<Long, Room> rooms;

  public BatchLastCreateRoomRsp(Map<Long, Room> rooms) {
    this(rooms, ByteString.EMPTY);
  }

  public BatchLastCreateRoomRsp(Map<Long, Room> rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Internal.immutableCopyOf, keeping the message's map separate from the
    // caller's.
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
    if (!(other instanceof BatchLastCreateRoomRsp)) return false;
    BatchLastCreateRoomRsp o = (BatchLastCreateRoomRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && rooms.equals(o.rooms);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field; for unknown fields hashing to h and a map hashing
      // to m the stored value is h * 37 + m.
      result = result * 37 + rooms.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
    // Empty maps are left out, giving "BatchLastCreateRoomRsp{}"; otherwise the leading ", " is
    // replaced by the class name and brace.
    return builder.replace(0, 2, "BatchLastCreateRoomRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchLastCreateRoomRsp extends ProtoAdapter<BatchLastCreateRoomRsp> {
    private final ProtoAdapter<Map<Long, Room>> rooms;

    public ProtoAdapter_BatchLastCreateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchLastCreateRoomRsp.class);
      this.rooms = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, Room.ADAPTER);
    }

    @Override
    public int encodedSize(BatchLastCreateRoomRsp value) {
      return rooms.encodedSizeWithTag(1, value.rooms) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchLastCreateRoomRsp value) throws IOException {
      rooms.encodeWithTag(writer, 1, value.rooms);
      // Unknown fields go out after the known map, so a decode then encode keeps fields this class
      // does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchLastCreateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Entries are merged one record at a time with putAll, so the last record for a repeated
          // key wins.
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
    public BatchLastCreateRoomRsp redact(BatchLastCreateRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each Room value through Room.ADAPTER; the keys are plain numbers and stay as they
      // are.
      Internal.redactElements(builder.rooms, Room.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchLastCreateRoomRsp, Builder> {
    public Map<Long, Room> rooms;

    public Builder() {
      rooms = Internal.newMutableMap();
    }

    public Builder rooms(Map<Long, Room> rooms) {
      // Checks for null entries, then adopts the caller's map by reference; build copies it into
      // the message.
      Internal.checkElementsNotNull(rooms);
      this.rooms = rooms;
      return this;
    }

    @Override
    public BatchLastCreateRoomRsp build() {
      return new BatchLastCreateRoomRsp(rooms, super.buildUnknownFields());
    }
  }
}

/*
 * Holds a batch request naming rooms by numeric ids and by string ids as an immutable Wire
 * protobuf message with two repeated fields. The constructor freezes both lists, newBuilder hands
 * out mutable copies, and the Builder starts with empty lists so decode can append to them
 * directly. The nested adapter writes every element with its own tag, then any unknown bytes, and
 * decode rebuilds the lists in wire order. Because the lists are never null after construction,
 * equals, hashCode and toString use them without null checks.
 */
package com.tencent.trpcprotocol.bbg.room_related_data.room_related_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BatchGetRoomPlayersReq extends Message<BatchGetRoomPlayersReq, BatchGetRoomPlayersReq.Builder> {
  public static final String PB_METHOD_NAME = "BatchGetRoomPlayers";

  public static final String PB_SERVICE_NAME = "RoomRelatedData";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_related_data";

  public static final ProtoAdapter<BatchGetRoomPlayersReq> ADAPTER = new ProtoAdapter_BatchGetRoomPlayersReq();

  private static final long serialVersionUID = 0L;

  /**
   * Each id is written as its own tag-1 entry (asRepeated), so [1, 300] costs 2 + 3 = 5 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> room_ids;

  /**
   * Each string gets a key, a length and its UTF-8 bytes, so "ab" costs 4 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uni_room_ids;

  public BatchGetRoomPlayersReq(List<Long> room_ids, List<String> uni_room_ids) {
    this(room_ids, uni_room_ids, ByteString.EMPTY);
  }

  public BatchGetRoomPlayersReq(List<Long> room_ids, List<String> uni_room_ids,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list and stores a read-only copy, so changing the caller's
    // list later does not alter the message.
    this.room_ids = Internal.immutableCopyOf("room_ids", room_ids);
    this.uni_room_ids = Internal.immutableCopyOf("uni_room_ids", uni_room_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let a caller add to builder.room_ids without affecting this message's frozen
    // lists.
    builder.room_ids = Internal.copyOf("room_ids", room_ids);
    builder.uni_room_ids = Internal.copyOf("uni_room_ids", uni_room_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomPlayersReq)) return false;
    BatchGetRoomPlayersReq o = (BatchGetRoomPlayersReq) other;
    return unknownFields().equals(o.unknownFields())
        && room_ids.equals(o.room_ids)
        && uni_room_ids.equals(o.uni_room_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The lists are hashed directly because the constructor guarantees neither is null.
      result = result * 37 + room_ids.hashCode();
      result = result * 37 + uni_room_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, so a request with neither kind of id prints as
    // "BatchGetRoomPlayersReq{}".
    if (!room_ids.isEmpty()) builder.append(", room_ids=").append(room_ids);
    if (!uni_room_ids.isEmpty()) builder.append(", uni_room_ids=").append(uni_room_ids);
    return builder.replace(0, 2, "BatchGetRoomPlayersReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetRoomPlayersReq, Builder> {
    public List<Long> room_ids;

    public List<String> uni_room_ids;

    /**
     * Starting with empty mutable lists lets decode call add() without null checks and lets
     * build() succeed when nothing was set.
     */
    public Builder() {
      room_ids = Internal.newMutableList();
      uni_room_ids = Internal.newMutableList();
    }

    public Builder room_ids(List<Long> room_ids) {
      // Null elements are rejected at once, but the list itself is stored by reference until
      // build() copies it.
      Internal.checkElementsNotNull(room_ids);
      this.room_ids = room_ids;
      return this;
    }

    public Builder uni_room_ids(List<String> uni_room_ids) {
      Internal.checkElementsNotNull(uni_room_ids);
      this.uni_room_ids = uni_room_ids;
      return this;
    }

    @Override
    public BatchGetRoomPlayersReq build() {
      return new BatchGetRoomPlayersReq(room_ids, uni_room_ids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetRoomPlayersReq extends ProtoAdapter<BatchGetRoomPlayersReq> {
    public ProtoAdapter_BatchGetRoomPlayersReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomPlayersReq.class);
    }

    @Override
    public int encodedSize(BatchGetRoomPlayersReq value) {
      int size = 0;
      // An empty list adds no bytes, so an empty request encodes to its unknown fields only.
      size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.room_ids);
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uni_room_ids);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomPlayersReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.room_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uni_room_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomPlayersReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, which keeps the ids in the order they
          // arrived.
          case 1: builder.room_ids.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uni_room_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The reader's limit is restored here so an enclosing message can go on reading after this
      // one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetRoomPlayersReq redact(BatchGetRoomPlayersReq value) {
      // newBuilder already copies both lists, so clearing unknown fields here leaves the input
      // message unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a response as an immutable protobuf message pairing two maps, uint64 room id to Room under
 * tag 1 and string id to Room under tag 2. Its adapter writes both maps entry by entry and then
 * the unknown fields, and reads by merging each record into a Builder whose build call creates the
 * instance. Redaction passes every Room through Room.ADAPTER. Instances are never edited;
 * newBuilder yields an editable builder, and equals and hashCode depend on both maps plus the
 * unknown fields.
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
import java.util.Map;

import okio.ByteString;

public final class BatchGetRoomRelDataRsp extends Message<BatchGetRoomRelDataRsp, BatchGetRoomRelDataRsp.Builder> {
  /**
   * One adapter instance is shared by all messages of this type and given to the superclass by
   * each constructor.
   */
  public static final ProtoAdapter<BatchGetRoomRelDataRsp> ADAPTER = new ProtoAdapter_BatchGetRoomRelDataRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The uint64 keys live in Java longs, so ids past Long.MAX_VALUE appear negative.
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64",
      adapter = "com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room#ADAPTER"
  )
  public final Map<Long, Room> id2room;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room#ADAPTER"
  )
  public final Map<String, Room> uniroomid2room;

  public BatchGetRoomRelDataRsp(Map<Long, Room> id2room, Map<String, Room> uniroomid2room) {
    this(id2room, uniroomid2room, ByteString.EMPTY);
  }

  public BatchGetRoomRelDataRsp(Map<Long, Room> id2room, Map<String, Room> uniroomid2room,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Final stop for both constructors; the name passed with each map labels the field for the
    // library's checks.
    this.id2room = Internal.immutableCopyOf("id2room", id2room);
    this.uniroomid2room = Internal.immutableCopyOf("uniroomid2room", uniroomid2room);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id2room = Internal.copyOf("id2room", id2room);
    builder.uniroomid2room = Internal.copyOf("uniroomid2room", uniroomid2room);
    // Unknown fields are copied so that rebuilding from this builder still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomRelDataRsp)) return false;
    BatchGetRoomRelDataRsp o = (BatchGetRoomRelDataRsp) other;
    return unknownFields().equals(o.unknownFields())
        && id2room.equals(o.id2room)
        && uniroomid2room.equals(o.uniroomid2room);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 as unset. For unknown-field hash h and map hashes a
    // and b, the result is (h*37 + a)*37 + b, and a true 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id2room.hashCode();
      result = result * 37 + uniroomid2room.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!id2room.isEmpty()) builder.append(", id2room=").append(id2room);
    if (!uniroomid2room.isEmpty()) builder.append(", uniroomid2room=").append(uniroomid2room);
    // The leading ", " is swapped for the class name, so ", uniroomid2room={x=…}" gives
    // "BatchGetRoomRelDataRsp{uniroomid2room={x=…}}". If both maps are empty, the result is just
    // "BatchGetRoomRelDataRsp{}".
    return builder.replace(0, 2, "BatchGetRoomRelDataRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchGetRoomRelDataRsp extends ProtoAdapter<BatchGetRoomRelDataRsp> {
    /**
     * Built once in the constructor, each codec pairs a key adapter with Room.ADAPTER and handles
     * one entry per tagged record.
     */
    private final ProtoAdapter<Map<Long, Room>> id2room;

    private final ProtoAdapter<Map<String, Room>> uniroomid2room;

    public ProtoAdapter_BatchGetRoomRelDataRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomRelDataRsp.class);
      this.id2room = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, Room.ADAPTER);
      this.uniroomid2room = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Room.ADAPTER);
    }

    @Override
    public int encodedSize(BatchGetRoomRelDataRsp value) {
      // Has to equal what encode writes: both tagged maps plus the raw unknown bytes, with empty
      // maps adding zero.
      return id2room.encodedSizeWithTag(1, value.id2room)
          + uniroomid2room.encodedSizeWithTag(2, value.uniroomid2room)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomRelDataRsp value) throws IOException {
      id2room.encodeWithTag(writer, 1, value.id2room);
      uniroomid2room.encodeWithTag(writer, 2, value.uniroomid2room);
      // Fields this class cannot name are written after the known maps.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomRelDataRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage needs this token to close the nested scope opened here.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // putAll merges the entries decoded from each record, so a repeated key keeps the Room
          // from its last record.
          case 1: builder.id2room.putAll(id2room.decode(reader)); break;
          case 2: builder.uniroomid2room.putAll(uniroomid2room.decode(reader)); break;
          default: {
            // An unknown tag is decoded with the raw codec for its wire type and saved on the
            // builder.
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
    public BatchGetRoomRelDataRsp redact(BatchGetRoomRelDataRsp value) {
      Builder builder = value.newBuilder();
      // Every Room value is redacted through its own adapter, and unknown fields are then cleared.
      Internal.redactElements(builder.id2room, Room.ADAPTER);
      Internal.redactElements(builder.uniroomid2room, Room.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetRoomRelDataRsp, Builder> {
    public Map<Long, Room> id2room;

    public Map<String, Room> uniroomid2room;

    public Builder() {
      // Empty maps let decode merge immediately and make a fresh builder build with both maps
      // empty.
      id2room = Internal.newMutableMap();
      uniroomid2room = Internal.newMutableMap();
    }

    public Builder id2room(Map<Long, Room> id2room) {
      Internal.checkElementsNotNull(id2room);
      // Stores the caller's map after the element check, so later edits to it before build reach
      // the result.
      this.id2room = id2room;
      return this;
    }

    public Builder uniroomid2room(Map<String, Room> uniroomid2room) {
      Internal.checkElementsNotNull(uniroomid2room);
      this.uniroomid2room = uniroomid2room;
      return this;
    }

    @Override
    public BatchGetRoomRelDataRsp build() {
      // Builds from both maps and the unknown fields gathered so far.
      return new BatchGetRoomRelDataRsp(id2room, uniroomid2room, super.buildUnknownFields());
    }
  }
}

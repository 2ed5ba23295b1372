/*
 * Holds a response as an immutable protobuf message made of two maps, one keyed by unsigned 64-bit
 * room id and one keyed by string id, each mapping to a Room message. The nested adapter converts
 * it to and from wire bytes. Decoding fills a Builder one record at a time and then calls build.
 * Encoding writes tag 1, then tag 2, then any unknown fields kept from decoding. To change a
 * message, callers take newBuilder, edit its public maps and build a new instance; equals and
 * hashCode compare both maps and the unknown fields.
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

public final class BatchGetRoomPlayersRsp extends Message<BatchGetRoomPlayersRsp, BatchGetRoomPlayersRsp.Builder> {
  /**
   * Shared codec that every instance hands to the Message superclass; the Room values inside the
   * maps are coded through Room.ADAPTER.
   */
  public static final ProtoAdapter<BatchGetRoomPlayersRsp> ADAPTER = new ProtoAdapter_BatchGetRoomPlayersRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Wire tag 1. The keys are uint64 held in a Java long, so ids above Long.MAX_VALUE appear as
   * negative numbers.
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

  public BatchGetRoomPlayersRsp(Map<Long, Room> id2room, Map<String, Room> uniroomid2room) {
    this(id2room, uniroomid2room, ByteString.EMPTY);
  }

  public BatchGetRoomPlayersRsp(Map<Long, Room> id2room, Map<String, Room> uniroomid2room,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both constructors end here; the field name passed alongside each map labels that field for
    // the library's checks.
    this.id2room = Internal.immutableCopyOf("id2room", id2room);
    this.uniroomid2room = Internal.immutableCopyOf("uniroomid2room", uniroomid2room);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id2room = Internal.copyOf("id2room", id2room);
    builder.uniroomid2room = Internal.copyOf("uniroomid2room", uniroomid2room);
    // Unknown fields are carried over so that a message rebuilt from this builder still writes
    // them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomPlayersRsp)) return false;
    BatchGetRoomPlayersRsp o = (BatchGetRoomPlayersRsp) other;
    return unknownFields().equals(o.unknownFields())
        && id2room.equals(o.id2room)
        && uniroomid2room.equals(o.uniroomid2room);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. With unknown-field
    // hash h and map hashes a and b, the result is (h*37 + a)*37 + b. A true result of 0 is
    // recomputed on every call.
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
    // Each part starts with ", ", and replace swaps the first two characters for the class name.
    // So ", id2room={5=…}" becomes "BatchGetRoomPlayersRsp{id2room={5=…}}". With both maps empty,
    // replace clamps to the empty buffer and gives "BatchGetRoomPlayersRsp{}".
    return builder.replace(0, 2, "BatchGetRoomPlayersRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchGetRoomPlayersRsp extends ProtoAdapter<BatchGetRoomPlayersRsp> {
    /**
     * Map codecs are built once per adapter; each pairs a key adapter with Room.ADAPTER and codes
     * one map entry per tagged record.
     */
    private final ProtoAdapter<Map<Long, Room>> id2room;

    private final ProtoAdapter<Map<String, Room>> uniroomid2room;

    public ProtoAdapter_BatchGetRoomPlayersRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomPlayersRsp.class);
      this.id2room = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, Room.ADAPTER);
      this.uniroomid2room = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Room.ADAPTER);
    }

    @Override
    public int encodedSize(BatchGetRoomPlayersRsp value) {
      // Must match the bytes encode writes: the sizes of both tagged maps plus the raw
      // unknown-field bytes. An empty map adds nothing.
      return id2room.encodedSizeWithTag(1, value.id2room)
          + uniroomid2room.encodedSizeWithTag(2, value.uniroomid2room)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomPlayersRsp value) throws IOException {
      id2room.encodeWithTag(writer, 1, value.id2room);
      uniroomid2room.encodeWithTag(writer, 2, value.uniroomid2room);
      // Unknown fields go last, so fields with no tag in this class survive a decode-encode round
      // trip, placed after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomPlayersRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is required by endMessage to close this nested scope; nextTag
      // returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record yields entries that putAll merges into the builder's map. If key 5
          // arrives twice, the later Room replaces the earlier one.
          case 1: builder.id2room.putAll(id2room.decode(reader)); break;
          case 2: builder.uniroomid2room.putAll(uniroomid2room.decode(reader)); break;
          default: {
            // A tag this class does not know is read with the codec for its wire type and stored
            // as an unknown field rather than dropped.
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
    public BatchGetRoomPlayersRsp redact(BatchGetRoomPlayersRsp value) {
      Builder builder = value.newBuilder();
      // Redaction runs Room.ADAPTER over every map value and then drops unknown fields, so the
      // copy keeps only known, redacted data.
      Internal.redactElements(builder.id2room, Room.ADAPTER);
      Internal.redactElements(builder.uniroomid2room, Room.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetRoomPlayersRsp, Builder> {
    public Map<Long, Room> id2room;

    public Map<String, Room> uniroomid2room;

    public Builder() {
      // Starting with empty maps lets decode call putAll and build run without null checks; a
      // fresh builder builds a message with two empty maps.
      id2room = Internal.newMutableMap();
      uniroomid2room = Internal.newMutableMap();
    }

    public Builder id2room(Map<Long, Room> id2room) {
      Internal.checkElementsNotNull(id2room);
      // The caller's map is stored as is after the element check, so changes made to it before
      // build appear in the built message.
      this.id2room = id2room;
      return this;
    }

    public Builder uniroomid2room(Map<String, Room> uniroomid2room) {
      Internal.checkElementsNotNull(uniroomid2room);
      this.uniroomid2room = uniroomid2room;
      return this;
    }

    @Override
    public BatchGetRoomPlayersRsp build() {
      // Passes both maps and the collected unknown fields to the three-argument constructor, which
      // produces the final instance.
      return new BatchGetRoomPlayersRsp(id2room, uniroomid2room, super.buildUnknownFields());
    }
  }
}

/*
 * Defines an immutable response message mapping string keys to uint64 values, encoded with Wire as
 * protobuf map field 1. The constructor freezes the map, and Builder collects entries mutably
 * until build() passes them and any unknown bytes to that constructor. The adapter keeps a single
 * map adapter pairing the STRING key codec with UINT64 and uses it for sizing, encoding and
 * decoding each entry. Unknown tags are kept and re-emitted after the map on encode, and redact()
 * removes only them.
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

public final class BatchGetRoomIDByUniRoomIDRsp extends Message<BatchGetRoomIDByUniRoomIDRsp, BatchGetRoomIDByUniRoomIDRsp.Builder> {
  public static final ProtoAdapter<BatchGetRoomIDByUniRoomIDRsp> ADAPTER = new ProtoAdapter_BatchGetRoomIDByUniRoomIDRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Values are uint64 on the wire but stored in a signed long, so a value of 2^64-1 reads back as
   * -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, Long> room_ids;

  public BatchGetRoomIDByUniRoomIDRsp(Map<String, Long> room_ids) {
    this(room_ids, ByteString.EMPTY);
  }

  public BatchGetRoomIDByUniRoomIDRsp(Map<String, Long> room_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Held as an immutable copy; passing null fails here instead of later.
    this.room_ids = Internal.immutableCopyOf("room_ids", room_ids);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so changes through the builder never alter this instance.
    builder.room_ids = Internal.copyOf("room_ids", room_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomIDByUniRoomIDRsp)) return false;
    BatchGetRoomIDByUniRoomIDRsp o = (BatchGetRoomIDByUniRoomIDRsp) other;
    return unknownFields().equals(o.unknownFields())
        && room_ids.equals(o.room_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Map.hashCode ignores entry order, so equal maps built in different orders share one cached
      // hash.
      result = result * 37 + room_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appends only when entries exist; an empty map prints "BatchGetRoomIDByUniRoomIDRsp{}".
    if (!room_ids.isEmpty()) builder.append(", room_ids=").append(room_ids);
    return builder.replace(0, 2, "BatchGetRoomIDByUniRoomIDRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetRoomIDByUniRoomIDRsp, Builder> {
    public Map<String, Long> room_ids;

    public Builder() {
      room_ids = Internal.newMutableMap();
    }

    public Builder room_ids(Map<String, Long> room_ids) {
      // Throws for a null map or any null key or value; otherwise keeps the caller's map by
      // reference until build() copies it.
      Internal.checkElementsNotNull(room_ids);
      this.room_ids = room_ids;
      return this;
    }

    @Override
    public BatchGetRoomIDByUniRoomIDRsp build() {
      return new BatchGetRoomIDByUniRoomIDRsp(room_ids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetRoomIDByUniRoomIDRsp extends ProtoAdapter<BatchGetRoomIDByUniRoomIDRsp> {
    /**
     * Created once per adapter; each map entry is written as a nested key/value record under tag
     * 1.
     */
    private final ProtoAdapter<Map<String, Long>> room_ids = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.UINT64);

    public ProtoAdapter_BatchGetRoomIDByUniRoomIDRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomIDByUniRoomIDRsp.class);
    }

    @Override
    public int encodedSize(BatchGetRoomIDByUniRoomIDRsp value) {
      // Includes the raw unknown bytes, matching exactly what encode emits after the map.
      return room_ids.encodedSizeWithTag(1, value.room_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomIDByUniRoomIDRsp value) throws IOException {
      room_ids.encodeWithTag(writer, 1, value.room_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomIDByUniRoomIDRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each record decodes to one entry that putAll merges in, so a key sent twice keeps the
          // later value; ("a", 1) then ("a", 2) leave {a=2}.
          case 1: builder.room_ids.putAll(room_ids.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded raw by its wire type and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetRoomIDByUniRoomIDRsp redact(BatchGetRoomIDByUniRoomIDRsp value) {
      Builder builder = value.newBuilder();
      // The values are plain numbers with no redaction marker, so only the unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

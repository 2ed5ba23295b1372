/*
 * Represents a request message with three optional fields: room_id (uint64, tag 1), uid (uint64,
 * tag 2) and position (uint32, tag 3), plus unknown fields. Callers fill the Builder through its
 * chained setters and call build. The adapter writes the non-null fields in tag order, then the
 * unknown bytes; decode reads them back through the same setters. A null field is treated as
 * absent everywhere: skipped on the wire, matched only by another null in equals, omitted from
 * toString.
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

/**
 * Request: take a player off a position and close that position.
 */
public final class RemovePlayerAndClosePositionReq extends Message<RemovePlayerAndClosePositionReq, RemovePlayerAndClosePositionReq.Builder> {
  public static final ProtoAdapter<RemovePlayerAndClosePositionReq> ADAPTER = new ProtoAdapter_RemovePlayerAndClosePositionReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "RemovePlayerAndClosePosition";

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build or decode; a field absent from the wire stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * Wire tag 1, uint64 in a signed Long. Wire values above Long.MAX_VALUE surface as negatives but
   * round-trip to the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Wire tag 2, also uint64 in a signed Long, with the same sign behaviour.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * Wire tag 3, uint32 in a signed Integer. Values above Integer.MAX_VALUE read as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer position;

  public RemovePlayerAndClosePositionReq(Long room_id, Long uid, Integer position) {
    this(room_id, uid, position, ByteString.EMPTY);
  }

  /**
   * All three fields are stored as given. Null, zero or out-of-range values pass through without
   * checks.
   */
  public RemovePlayerAndClosePositionReq(Long room_id, Long uid, Integer position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.uid = uid;
    this.position = position;
  }

  @Override
  public Builder newBuilder() {
    // Copying every field plus the unknown bytes means newBuilder().build() yields an equal
    // message.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.uid = uid;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemovePlayerAndClosePositionReq)) return false;
    RemovePlayerAndClosePositionReq o = (RemovePlayerAndClosePositionReq) other;
    // The unknown bytes are compared first, then each field with Internal.equals, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown hash h, room_id 1, uid 2 and position 3, the result is ((h*37 +
      // 1)*37 + 2)*37 + 3 in wrapping int arithmetic.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (position != null) builder.append(", position=").append(position);
    // Only set fields appear. With just uid 9 set, the builder holds ", uid=9", and replacing its
    // first two characters yields RemovePlayerAndClosePositionReq{uid=9}.
    return builder.replace(0, 2, "RemovePlayerAndClosePositionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemovePlayerAndClosePositionReq, Builder> {
    public Long room_id;

    public Long uid;

    public Integer position;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    @Override
    public RemovePlayerAndClosePositionReq build() {
      return new RemovePlayerAndClosePositionReq(room_id, uid, position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemovePlayerAndClosePositionReq extends ProtoAdapter<RemovePlayerAndClosePositionReq> {
    ProtoAdapter_RemovePlayerAndClosePositionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RemovePlayerAndClosePositionReq.class);
    }

    @Override
    public int encodedSize(RemovePlayerAndClosePositionReq value) {
      // The sum must match encode: each null field contributes zero, and the unknown bytes are
      // counted raw.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemovePlayerAndClosePositionReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.position);
      // Unknown bytes always follow the known fields, so decoding and re-encoding can reorder them
      // relative to the original stream.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemovePlayerAndClosePositionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          // Setter calls overwrite earlier values, so for a repeated tag the last occurrence wins.
          case 2: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RemovePlayerAndClosePositionReq redact(RemovePlayerAndClosePositionReq value) {
      // No field is marked redacted, so room_id, uid and position survive and only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

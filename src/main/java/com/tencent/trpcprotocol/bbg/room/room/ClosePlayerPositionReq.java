/*
 * Defines an immutable Wire protobuf message that carries a room id and a position for the Room
 * service's ClosePlayerPosition call, plus any unrecognised field bytes. Callers build instances
 * through the nested Builder. The nested adapter converts instances to and from bytes, keeping
 * unknown tags. The static ADAPTER is passed to the base Message, which routes serialization of
 * every instance through it.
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

public final class ClosePlayerPositionReq extends Message<ClosePlayerPositionReq, ClosePlayerPositionReq.Builder> {
  public static final ProtoAdapter<ClosePlayerPositionReq> ADAPTER = new ProtoAdapter_ClosePlayerPositionReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "ClosePlayerPosition";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * Encoded as unsigned 64-bit from a signed Long, so wire values of 2^63 and above are read back
   * as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer position;

  public ClosePlayerPositionReq(Long room_id, Integer position) {
    this(room_id, position, ByteString.EMPTY);
  }

  /**
   * A null field is treated as absent, and is then skipped by encoding, equals, hashCode and
   * toString.
   */
  public ClosePlayerPositionReq(Long room_id, Integer position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.position = position;
  }

  @Override
  public Builder newBuilder() {
    // Copying the unknown bytes along with both fields means build() on an untouched builder
    // returns an equal message.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClosePlayerPositionReq)) return false;
    ClosePlayerPositionReq o = (ClosePlayerPositionReq) other;
    // Unknown bytes are compared as well, so equal fields alone do not make two messages equal;
    // Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode field inherited from Message as a cache, treating 0 as not yet computed; a
    // true hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (position != null) builder.append(", position=").append(position);
    // Overwriting the leading ", " with the class name gives, for position=3 alone,
    // ClosePlayerPositionReq{position=3}, and ClosePlayerPositionReq{} when both fields are null.
    return builder.replace(0, 2, "ClosePlayerPositionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClosePlayerPositionReq, Builder> {
    public Long room_id;

    public Integer position;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    @Override
    public ClosePlayerPositionReq build() {
      return new ClosePlayerPositionReq(room_id, position, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ClosePlayerPositionReq extends ProtoAdapter<ClosePlayerPositionReq> {
    public ProtoAdapter_ClosePlayerPositionReq() {
      // Declared LENGTH_DELIMITED so the message can be nested inside another one behind a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, ClosePlayerPositionReq.class);
    }

    @Override
    public int encodedSize(ClosePlayerPositionReq value) {
      // Has to match what encode writes. For example, room_id 200 takes a tag byte plus two varint
      // bytes and position 1 takes two bytes, so 5 bytes in total before any unknown bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClosePlayerPositionReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
      // Appending the retained bytes after the known fields carries unrecognised tags through a
      // decode and re-encode cycle.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClosePlayerPositionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of the message; a repeated tag
      // overwrites the value set before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads an unrecognised value whole, using the raw adapter for its peeked wire type,
            // and stores it on the builder, not dropping it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Has to be passed the token from beginMessage, and has to run before build, so the reader
      // ends past this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ClosePlayerPositionReq redact(ClosePlayerPositionReq value) {
      // No field is marked redacted, so redact only drops the unknown bytes and keeps room_id and
      // position.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

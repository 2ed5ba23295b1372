/*
 * Defines an immutable Wire protobuf message that carries a room id and a position for the Room
 * service's ChangePlayerPosition call, together with any unrecognised field bytes. Callers build
 * instances through the nested Builder. The nested adapter turns instances into bytes and back,
 * copying unknown tags through unchanged. The shared ADAPTER instance is handed to the base
 * Message, so serialization of any instance is routed through it.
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

public final class ChangePlayerPositionReq extends Message<ChangePlayerPositionReq, ChangePlayerPositionReq.Builder> {
  public static final ProtoAdapter<ChangePlayerPositionReq> ADAPTER = new ProtoAdapter_ChangePlayerPositionReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "ChangePlayerPosition";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * Held as a signed Long but written as unsigned 64-bit, so wire values of 2^63 and above come
   * back as negative Longs.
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

  public ChangePlayerPositionReq(Long room_id, Integer position) {
    this(room_id, position, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, which means the field is absent; it is then left out of the encoding,
   * equals, hashCode and toString.
   */
  public ChangePlayerPositionReq(Long room_id, Integer position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.position = position;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the retained unknown bytes, so calling build() on an unchanged
    // builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangePlayerPositionReq)) return false;
    ChangePlayerPositionReq o = (ChangePlayerPositionReq) other;
    // Unknown bytes take part in equality, so two messages with the same fields differ if one of
    // them carried an extra tag; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, with 0 meaning not yet computed; a message whose
    // hash really is 0 is recomputed on every call, which is harmless because the message is
    // immutable.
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
    // Each present field is prefixed with ", ", and the first two characters are then overwritten
    // by the class name, so room_id=7 with no position gives ChangePlayerPositionReq{room_id=7};
    // with both fields null the empty buffer still yields ChangePlayerPositionReq{}.
    return builder.replace(0, 2, "ChangePlayerPositionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangePlayerPositionReq, Builder> {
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
    public ChangePlayerPositionReq build() {
      return new ChangePlayerPositionReq(room_id, position, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChangePlayerPositionReq extends ProtoAdapter<ChangePlayerPositionReq> {
    public ProtoAdapter_ChangePlayerPositionReq() {
      // LENGTH_DELIMITED lets this message sit as a nested field inside another message, prefixed
      // by its byte length.
      super(FieldEncoding.LENGTH_DELIMITED, ChangePlayerPositionReq.class);
    }

    @Override
    public int encodedSize(ChangePlayerPositionReq value) {
      // Must agree byte for byte with encode. For example, room_id 5 costs one tag byte plus one
      // varint byte, and position 300 costs one tag byte plus two varint bytes, so 5 bytes in all
      // before any unknown bytes are added.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangePlayerPositionReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
      // Unknown bytes go last, after the known tags, so fields a peer sent but this class lacks
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangePlayerPositionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; when a tag repeats, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The wire type peeked from the tag chooses a raw adapter that reads the value whole,
            // so tags this class does not know are kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token, and must run before build so
      // the reader is positioned after this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangePlayerPositionReq redact(ChangePlayerPositionReq value) {
      // Neither field is marked redacted, so only the unknown bytes are stripped and room_id and
      // position are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable protobuf message with two optional unsigned 64-bit fields, uid (tag 1) and
 * room_id (tag 2), on the Wire runtime. The Builder and the nested adapter follow the same
 * pattern. Encoding writes the non-null fields in tag order followed by the preserved unknown
 * bytes. Decoding routes each tag into a Builder and keeps any unrecognized tags.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OutGameRoom extends Message<OutGameRoom, OutGameRoom.Builder> {
  public static final ProtoAdapter<OutGameRoom> ADAPTER = new ProtoAdapter_OutGameRoom();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are never applied here; an absent tag decodes to null, not 0.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * UINT64 values live in a signed Java Long, so values above Long.MAX_VALUE read as negative; for
   * example, 2^64 - 1 appears as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public OutGameRoom(Long uid, Long room_id) {
    // ByteString.EMPTY gives a hand-built message no unknown fields.
    this(uid, room_id, ByteString.EMPTY);
  }

  public OutGameRoom(Long uid, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutGameRoom)) return false;
    OutGameRoom o = (OutGameRoom) other;
    // Unknown bytes take part in equality alongside both ids, with two null ids counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first computation; 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // For example, uid 5 with room_id null gives "OutGameRoom{uid=5}", because the leading ", " is
    // replaced by the class name.
    return builder.replace(0, 2, "OutGameRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutGameRoom, Builder> {
    public Long uid;

    public Long room_id;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public OutGameRoom build() {
      // No validation is done, so either id may be null in the built message.
      return new OutGameRoom(uid, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_OutGameRoom extends ProtoAdapter<OutGameRoom> {
    public ProtoAdapter_OutGameRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, OutGameRoom.class);
    }

    @Override
    public int encodedSize(OutGameRoom value) {
      // Must match encode byte for byte. Each id costs one key byte plus its varint length; for
      // example, uid 5 takes 2 bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutGameRoom value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutGameRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw by their wire type and kept, so re-encoding the
            // message reproduces them.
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
    public OutGameRoom redact(OutGameRoom value) {
      // Only unknown fields are removed; uid and room_id pass through unredacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

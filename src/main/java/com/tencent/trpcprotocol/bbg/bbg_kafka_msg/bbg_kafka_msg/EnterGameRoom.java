/*
 * Carries a user id and a room id as a two-field protobuf message, with a nested Wire adapter for
 * encoding and decoding and a Builder for construction. Decoding fills a Builder tag by tag and
 * then calls build(). Encoding writes each non-null field and then any unknown-field bytes kept
 * from an earlier decode, so unrecognised tags survive a round trip.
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

public final class EnterGameRoom extends Message<EnterGameRoom, EnterGameRoom.Builder> {
  public static final ProtoAdapter<EnterGameRoom> ADAPTER = new ProtoAdapter_EnterGameRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * Both ids are UINT64 values held in a signed Long, so wire values of 2^63 or more read back as
   * negative.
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

  public EnterGameRoom(Long uid, Long room_id) {
    this(uid, room_id, ByteString.EMPTY);
  }

  /**
   * A null id means the field is absent: encode skips it, toString omits it, and no DEFAULT_ value
   * replaces it.
   */
  public EnterGameRoom(Long uid, Long room_id, ByteString unknownFields) {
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
    if (!(other instanceof EnterGameRoom)) return false;
    EnterGameRoom o = (EnterGameRoom) other;
    // Equality also requires matching unknown-field bytes, and two nulls compare equal through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 as the unset marker; a real hash of 0 is
    // simply recomputed, giving the same value because the fields are final.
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
    // Strips the leading ", " of the first present field: uid=3 alone gives ", uid=3" and then
    // "EnterGameRoom{uid=3}"; with both null the result is "EnterGameRoom{}".
    return builder.replace(0, 2, "EnterGameRoom{").append('}').toString();
  }

  public static final class ProtoAdapter_EnterGameRoom extends ProtoAdapter<EnterGameRoom> {
    public ProtoAdapter_EnterGameRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterGameRoom.class);
    }

    @Override
    public int encodedSize(EnterGameRoom value) {
      // Mirrors encode: uid=3 and room_id=300 give 2 bytes plus 3 bytes (a tag and a two-byte
      // varint, since 300 exceeds 127), 5 in total.
      int size = 0;
      if (value.uid != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid);
      if (value.room_id != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EnterGameRoom value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterGameRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1 at the end of the span opened by beginMessage; a repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and kept as
          // unknown fields, to be written back by encode.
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
    public EnterGameRoom redact(EnterGameRoom value) {
      // Only the unknown fields are removed; both ids are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EnterGameRoom, Builder> {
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
    public EnterGameRoom build() {
      // Attaches the unknown bytes collected on this Builder, including those copied in by
      // newBuilder().
      return new EnterGameRoom(uid, room_id, super.buildUnknownFields());
    }
  }
}

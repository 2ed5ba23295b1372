/*
 * Holds an immutable protocol buffer message with two optional uint64 fields, uid and room_id,
 * plus any unrecognised fields kept as raw bytes. Builder gathers field values and build turns
 * them into an instance, while newBuilder goes the other way so an existing value can be copied
 * and changed. The nested adapter sizes, writes and reads the wire format. Its decode reads tags
 * into a Builder until the message ends, then builds. A null field is treated as absent in
 * encoding, equality, hashing and toString.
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

public final class UpdateGameRoom extends Message<UpdateGameRoom, UpdateGameRoom.Builder> {
  public static final ProtoAdapter<UpdateGameRoom> ADAPTER = new ProtoAdapter_UpdateGameRoom();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode, so a field absent
   * from the input stays null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * Java Long is signed, so a uint64 above 9223372036854775807 is held here as a negative value.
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

  /**
   * Starts with no unknown fields; use the three-argument form to keep bytes that came from
   * decoding.
   */
  public UpdateGameRoom(Long uid, Long room_id) {
    this(uid, room_id, ByteString.EMPTY);
  }

  public UpdateGameRoom(Long uid, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.room_id = room_id;
    // Carrying the unknown fields over lets a decoded message be changed and re-encoded without
    // losing fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateGameRoom)) return false;
    UpdateGameRoom o = (UpdateGameRoom) other;
    // Unknown field bytes take part in equality, so matching uid and room_id alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a hash
    // that truly is 0 is simply recomputed each time.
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
    // Replacing the first two characters strips the leading ", ". With uid=1 and room_id=2 set,
    // this yields UpdateGameRoom{uid=1, room_id=2}; with neither set, it yields UpdateGameRoom{}.
    return builder.replace(0, 2, "UpdateGameRoom{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters; build
   * copies them into a new message without checking that any are set.
   */
  public static final class Builder extends Message.Builder<UpdateGameRoom, Builder> {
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
    public UpdateGameRoom build() {
      return new UpdateGameRoom(uid, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateGameRoom extends ProtoAdapter<UpdateGameRoom> {
    public ProtoAdapter_UpdateGameRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGameRoom.class);
    }

    @Override
    public int encodedSize(UpdateGameRoom value) {
      int size = 0;
      // A field costs its key byte plus its varint body; uid=300 needs 2 varint bytes, so 3 in
      // total, while room_id=1 needs 2.
      size += value.uid != null ? UINT64.encodedSizeWithTag(1, value.uid) : 0;
      size += value.room_id != null ? UINT64.encodedSizeWithTag(2, value.room_id) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGameRoom value) throws IOException {
      if (value.uid != null) UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.room_id != null) UINT64.encodeWithTag(writer, 2, value.room_id);
      // Unknown bytes are written after the known fields, matching the size counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGameRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message's bytes, and nextTag returns -1 once that
      // end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.uid(UINT64.decode(reader)); break;
          case 2: builder.room_id(UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // later encode reproduces them.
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
    public UpdateGameRoom redact(UpdateGameRoom value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields; uid and room_id are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

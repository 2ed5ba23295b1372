/*
 * Defines an immutable protobuf message with five optional fields (three unsigned 64-bit ids, an
 * unsigned 32-bit position and a text description) and the Wire adapter that sizes, writes and
 * reads it. A null field means the field is absent: the adapter writes nothing for it, and decode
 * leaves it null unless its tag appears. Messages are made through the nested Builder, whose
 * build() hands the fields and any collected unknown fields to the constructor. Unknown tags met
 * while decoding are kept as raw bytes and written back after the known fields, so data from a
 * newer schema survives a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class InviteBecomePlayer extends Message<InviteBecomePlayer, InviteBecomePlayer.Builder> {
  /**
   * Single shared adapter, passed to Message by the constructor so every instance can serialize
   * itself through encodedSize and encode below.
   */
  public static final ProtoAdapter<InviteBecomePlayer> ADAPTER = new ProtoAdapter_InviteBecomePlayer();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_INVITE_ID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  public static final String DEFAULT_DESC = "";

  /**
   * UINT64 held in a signed Long: wire values above Long.MAX_VALUE read as negative, and any
   * negative Long costs the full 10 varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long invite_id;

  /**
   * UINT32 held in a signed Integer: wire values above 2147483647 show up as negative, and a
   * negative Integer is written as a large unsigned value.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer position;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public InviteBecomePlayer(Long room_id, Long uid, Long invite_id, Integer position,
      String desc) {
    // Starts with no unknown fields, for messages built by hand rather than decoded.
    this(room_id, uid, invite_id, position, desc, ByteString.EMPTY);
  }

  public InviteBecomePlayer(Long room_id, Long uid, Long invite_id, Integer position, String desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.uid = uid;
    this.invite_id = invite_id;
    this.position = position;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.uid = uid;
    builder.invite_id = invite_id;
    builder.position = position;
    builder.desc = desc;
    // Unknown fields are carried over too, so newBuilder().build() gives a message equal to this
    // one, unknown bytes included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteBecomePlayer)) return false;
    InviteBecomePlayer o = (InviteBecomePlayer) other;
    // Unknown bytes take part in equality, so two messages with the same five fields but different
    // extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(invite_id, o.invite_id)
        && Internal.equals(position, o.position)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (invite_id != null ? invite_id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (invite_id != null) builder.append(", invite_id=").append(invite_id);
    if (position != null) builder.append(", position=").append(position);
    if (desc != null) builder.append(", desc=").append(desc);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name: uid 7 alone gives InviteBecomePlayer{uid=7}. With every field
    // null the buffer is empty, replace clamps its end to 0, and the result is
    // InviteBecomePlayer{}.
    return builder.replace(0, 2, "InviteBecomePlayer{").append('}').toString();
  }

  /**
   * Mutable collector of field values; setters return this for chaining, and fields never set stay
   * null, which build() passes through rather than filling from the DEFAULT_ constants.
   */
  public static final class Builder extends Message.Builder<InviteBecomePlayer, Builder> {
    public Long room_id;

    public Long uid;

    public Long invite_id;

    public Integer position;

    public String desc;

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

    public Builder invite_id(Long invite_id) {
      this.invite_id = invite_id;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public InviteBecomePlayer build() {
      // buildUnknownFields() gathers the raw bytes added through addUnknownField or
      // addUnknownFields, so the new message re-emits them.
      return new InviteBecomePlayer(room_id, uid, invite_id, position, desc, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InviteBecomePlayer extends ProtoAdapter<InviteBecomePlayer> {
    public ProtoAdapter_InviteBecomePlayer() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteBecomePlayer.class);
    }

    @Override
    public int encodedSize(InviteBecomePlayer value) {
      // Must match exactly what encode writes, because enclosing messages size their length
      // prefixes from it. Example: room_id 300 costs 1 key byte plus 2 varint bytes = 3, position
      // 5 costs 2, and desc "hi" costs key, length byte and 2 UTF-8 bytes = 4.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid) : 0)
          + (value.invite_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.invite_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.position) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteBecomePlayer value) throws IOException {
      // Only null is skipped: a room_id of 0 is still written, as key byte 8 followed by a single
      // 0 byte.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
      if (value.invite_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.invite_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.position);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc);
      // Raw unknown bytes go after all known fields, so a round trip keeps them but may move them
      // relative to where they first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteBecomePlayer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 at the end of
      // that span, and the token must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites, so the last occurrence wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.invite_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so
            // its bytes are re-encoded instead of lost.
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
    public InviteBecomePlayer redact(InviteBecomePlayer value) {
      // No field is marked for redaction, so the only change is dropping the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable Wire protobuf request message holding two optional unsigned 64-bit ids,
 * room_id as tag 1 and invite_id as tag 2. It also exposes string constants giving a method,
 * package and service name. Builder collects the ids and unknown fields for build(). The nested
 * adapter sizes, encodes and decodes the message, and encodedSize must match what encode writes.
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

public final class RefuseInviteBecomePlayerReq extends Message<RefuseInviteBecomePlayerReq, RefuseInviteBecomePlayerReq.Builder> {
  /**
   * These are compile-time constants, so code that references them gets the values inlined when
   * compiled.
   */
  public static final String PB_METHOD_NAME = "RefuseInviteBecomePlayer";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final ProtoAdapter<RefuseInviteBecomePlayerReq> ADAPTER = new ProtoAdapter_RefuseInviteBecomePlayerReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build or decode; an id missing from the input stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_INVITE_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long invite_id;

  public RefuseInviteBecomePlayerReq(Long room_id, Long invite_id) {
    this(room_id, invite_id, ByteString.EMPTY);
  }

  /**
   * Either id may be null; a null id is omitted from the encoding rather than written as 0.
   */
  public RefuseInviteBecomePlayerReq(Long room_id, Long invite_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.invite_id = invite_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies both ids and the unknown fields, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.invite_id = invite_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RefuseInviteBecomePlayerReq)) return false;
    RefuseInviteBecomePlayerReq other = (RefuseInviteBecomePlayerReq) o;
    // Equality covers unknown fields too, so matching ids alone are not enough.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(room_id, other.room_id)
        && Internal.equals(invite_id, other.invite_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      // Each field is folded in with multiplier 37 after the unknown-field hash; swapping the two
      // lines would change the hash but not equality.
      result = result * 37 + (invite_id != null ? invite_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (invite_id != null) builder.append(", invite_id=").append(invite_id);
    // Example: with only room_id 5 set this yields RefuseInviteBecomePlayerReq{room_id=5}; with
    // neither id set it yields RefuseInviteBecomePlayerReq{}.
    return builder.replace(0, 2, "RefuseInviteBecomePlayerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefuseInviteBecomePlayerReq, Builder> {
    public Long room_id;

    public Long invite_id;

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder invite_id(Long invite_id) {
      this.invite_id = invite_id;
      return this;
    }

    @Override
    public RefuseInviteBecomePlayerReq build() {
      return new RefuseInviteBecomePlayerReq(room_id, invite_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RefuseInviteBecomePlayerReq extends ProtoAdapter<RefuseInviteBecomePlayerReq> {
    public ProtoAdapter_RefuseInviteBecomePlayerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RefuseInviteBecomePlayerReq.class);
    }

    @Override
    public int encodedSize(RefuseInviteBecomePlayerReq value) {
      // Example: room_id 1 takes 2 bytes (key plus one-byte varint) and invite_id 128 takes 3 (key
      // plus two-byte varint), 5 bytes before unknown fields. A negative Long counts as unsigned
      // above 2^63 and needs the maximum 10-byte varint.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.invite_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.invite_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefuseInviteBecomePlayerReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.invite_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.invite_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefuseInviteBecomePlayerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of this message. A repeated tag overwrites the earlier id, and
      // any other tag is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.invite_id(ProtoAdapter.UINT64.decode(reader)); break;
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
    public RefuseInviteBecomePlayerReq redact(RefuseInviteBecomePlayerReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both ids and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf request with a room id (tag 1, uint64), a position (tag 2, uint32) and an
 * invite id (tag 3, uint64), read and written through the nested ADAPTER. Builder collects values
 * and build() freezes them together with any unknown fields, while newBuilder() copies an instance
 * back into a Builder for edits. Fields missing on the wire stay null rather than taking the
 * DEFAULT_ constants. Unrecognised tags are preserved as unknown fields, and they count in
 * equality, hashing and encoded size.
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

public final class BecomePlayerReq extends Message<BecomePlayerReq, BecomePlayerReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "BecomePlayer";

  public static final ProtoAdapter<BecomePlayerReq> ADAPTER = new ProtoAdapter_BecomePlayerReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  public static final Long DEFAULT_INVITE_ID = 0L;

  /**
   * An unsigned 64-bit value held in a signed Long, so ids above Long.MAX_VALUE appear negative in
   * Java while encoding unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * An unsigned 32-bit value in an Integer; values above 2147483647 read as negative in Java.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer position;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long invite_id;

  public BecomePlayerReq(Long room_id, Integer position, Long invite_id) {
    this(room_id, position, invite_id, ByteString.EMPTY);
  }

  public BecomePlayerReq(Long room_id, Integer position, Long invite_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.position = position;
    this.invite_id = invite_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.position = position;
    builder.invite_id = invite_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BecomePlayerReq)) return false;
    BecomePlayerReq o = (BecomePlayerReq) other;
    // Unknown fields are compared first, then each of the three fields with null-aware equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(position, o.position)
        && Internal.equals(invite_id, o.invite_id);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. Otherwise the hash is the unknown-field hash
    // folded with each field as result * 37 + fieldHash, where a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (invite_id != null ? invite_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (position != null) builder.append(", position=").append(position);
    if (invite_id != null) builder.append(", invite_id=").append(invite_id);
    // Absent fields are omitted entirely; room_id 5 alone prints "BecomePlayerReq{room_id=5}",
    // because the leading ", " is overwritten by the prefix.
    return builder.replace(0, 2, "BecomePlayerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BecomePlayerReq, Builder> {
    public Long room_id;

    public Integer position;

    public Long invite_id;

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

    public Builder invite_id(Long invite_id) {
      this.invite_id = invite_id;
      return this;
    }

    @Override
    public BecomePlayerReq build() {
      return new BecomePlayerReq(room_id, position, invite_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BecomePlayerReq extends ProtoAdapter<BecomePlayerReq> {
    public ProtoAdapter_BecomePlayerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BecomePlayerReq.class);
    }

    @Override
    public int encodedSize(BecomePlayerReq value) {
      // Must match encode(): each non-null field adds its tag byte plus its varint length. For
      // example, room_id 300 needs 2 varint bytes, so it adds 3, and position 0 adds 2.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) : 0)
          + (value.invite_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.invite_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BecomePlayerReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
      if (value.invite_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.invite_id);
      // Fields are written in tag order, then the unknown bytes as they were received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BecomePlayerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.invite_id(ProtoAdapter.UINT64.decode(reader)); break;
          // Unknown tags are decoded with the raw adapter for their wire encoding and kept, not
          // discarded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message opened by beginMessage; the same token must be passed back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BecomePlayerReq redact(BecomePlayerReq value) {
      // All three fields pass through unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

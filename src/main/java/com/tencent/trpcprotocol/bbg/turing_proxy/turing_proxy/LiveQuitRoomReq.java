/*
 * Represents a request naming a room to quit, by the anchor vuid and the room id, as an immutable
 * protobuf message built on the Wire runtime. Both ids are uint64 values kept in nullable Longs,
 * and null means the tag is not on the wire. Encoding writes tags 1 and 2 in that order and then
 * the unknown bytes; decoding reads tags into a Builder and builds once the message ends. The PB_
 * strings record the method, service and package names beside the message.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveQuitRoomReq extends Message<LiveQuitRoomReq, LiveQuitRoomReq.Builder> {
  public static final ProtoAdapter<LiveQuitRoomReq> ADAPTER = new ProtoAdapter_LiveQuitRoomReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "LiveQuitRoom";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  public static final Long DEFAULT_ROOM_OWNER_VUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 主播vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_owner_vuid;

  /**
   * 房间ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public LiveQuitRoomReq(Long room_owner_vuid, Long room_id) {
    this(room_owner_vuid, room_id, ByteString.EMPTY);
  }

  /**
   * No validation happens here: either id may be null, 0 or any value, and unknownFields carries
   * bytes for tags outside this schema.
   */
  public LiveQuitRoomReq(Long room_owner_vuid, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_owner_vuid = room_owner_vuid;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_owner_vuid = room_owner_vuid;
    builder.room_id = room_id;
    // Copies both ids and the unknown bytes, so building an unchanged Builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveQuitRoomReq)) return false;
    LiveQuitRoomReq o = (LiveQuitRoomReq) other;
    // Unknown bytes are compared first and then each id with null-aware equality, so a message
    // holding a 0 id differs from one where that id is null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room_owner_vuid, o.room_owner_vuid)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // The value is memoised in the inherited hashCode field with 0 as the empty marker; both ids
    // are combined in declaration order with the multiplier 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_owner_vuid != null ? room_owner_vuid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_owner_vuid != null) builder.append(", room_owner_vuid=").append(room_owner_vuid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // The leading ", " of the first present field is overwritten by the prefix: with only
    // room_owner_vuid=9 set, the result is LiveQuitRoomReq{room_owner_vuid=9}.
    return builder.replace(0, 2, "LiveQuitRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveQuitRoomReq, Builder> {
    /**
     * The public fields may be set directly or through the chaining setters; build reads them as
     * they are, nulls included.
     */
    public Long room_owner_vuid;

    public Long room_id;

    public Builder room_owner_vuid(Long room_owner_vuid) {
      this.room_owner_vuid = room_owner_vuid;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public LiveQuitRoomReq build() {
      return new LiveQuitRoomReq(room_owner_vuid, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveQuitRoomReq extends ProtoAdapter<LiveQuitRoomReq> {
    public ProtoAdapter_LiveQuitRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveQuitRoomReq.class);
    }

    @Override
    public int encodedSize(LiveQuitRoomReq value) {
      // Each present id adds a one-byte key and a varint of 1 to 10 bytes: room_id=128 needs 2
      // varint bytes, so 3 in total. Explicit zeros are counted, because only null is skipped.
      return (value.room_owner_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_owner_vuid) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveQuitRoomReq value) throws IOException {
      // A uint64 held in a signed Long: any value at or above 2^63 reads as negative here but goes
      // on the wire as the same unsigned varint.
      if (value.room_owner_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_owner_vuid);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveQuitRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 once the bounds from beginMessage are used up; if a tag occurs twice,
      // the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_owner_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags keep their wire type and raw value as unknown fields, so
            // re-encoding keeps them.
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
    public LiveQuitRoomReq redact(LiveQuitRoomReq value) {
      // The ids are not marked as redacted, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Represents a request with an optional room_type text field at tag 1 and an optional unsigned
 * 64-bit room_id at tag 2, stored as a Long, alongside constants naming the RPC method, service
 * and package it belongs to. New instances come from the constructors or Builder, and the static
 * ADAPTER turns them into protobuf bytes and back. On decode, fields and unrecognised tags go into
 * a Builder whose build() yields the message. On encode, non-null fields are written before the
 * preserved unknown bytes, so a round trip keeps fields this class does not define.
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

public final class LiveCreateRoomReq extends Message<LiveCreateRoomReq, LiveCreateRoomReq.Builder> {
  /**
   * Method name that, with the service and package constants below, names the remote call for this
   * request.
   */
  public static final String PB_METHOD_NAME = "LiveCreateRoom";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  public static final ProtoAdapter<LiveCreateRoomReq> ADAPTER = new ProtoAdapter_LiveCreateRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding and the constructors leave an absent room_type or room_id as null; this and
   * DEFAULT_ROOM_ID are not filled in automatically.
   */
  public static final String DEFAULT_ROOM_TYPE = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public LiveCreateRoomReq(String room_type, Long room_id) {
    this(room_type, room_id, ByteString.EMPTY);
  }

  /**
   * Used by Builder.build() so unknown fields gathered during decode are kept; the two-argument
   * form passes ByteString.EMPTY.
   */
  public LiveCreateRoomReq(String room_type, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_type = room_type;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_type = room_type;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveCreateRoomReq)) return false;
    LiveCreateRoomReq o = (LiveCreateRoomReq) other;
    // Unknown fields must match too, so two requests with equal room fields still differ if one
    // carries extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_type, o.room_type)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      // Builds on the running hash with a 37 multiplier, adding 0 for a null field, then stores it
      // in the inherited cache field.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_type != null) builder.append(", room_type=").append(room_type);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // Drops the leading ", " of the first present field: room_type "a" with room_id 5 prints as
    // "LiveCreateRoomReq{room_type=a, room_id=5}".
    return builder.replace(0, 2, "LiveCreateRoomReq{").append('}').toString();
  }

  /**
   * Public fields and chained setters let callers set either room field before build();
   * newBuilder() starts one from an existing message.
   */
  public static final class Builder extends Message.Builder<LiveCreateRoomReq, Builder> {
    public String room_type;

    public Long room_id;

    public Builder() {
    }

    public Builder room_type(String room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public LiveCreateRoomReq build() {
      return new LiveCreateRoomReq(room_type, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveCreateRoomReq extends ProtoAdapter<LiveCreateRoomReq> {
    public ProtoAdapter_LiveCreateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCreateRoomReq.class);
    }

    @Override
    public int encodedSize(LiveCreateRoomReq value) {
      // For example, room_type "abc" takes 5 bytes (key, length, three characters) and room_id 300
      // takes 3 bytes (key plus a two-byte varint), so 8 bytes plus any unknown-field bytes.
      return (value.room_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_type) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveCreateRoomReq value) throws IOException {
      if (value.room_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_type);
      // room_id is written as an unsigned varint, so a negative Long fills all 64 bits and takes
      // ten bytes.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveCreateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_type(ProtoAdapter.STRING.decode(reader)); break;
          // A value above Long.MAX_VALUE arrives as a negative Long, since Java has no unsigned
          // 64-bit type.
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read by the raw adapter for its wire encoding, which advances the
            // reader, and is stored for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveCreateRoomReq redact(LiveCreateRoomReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

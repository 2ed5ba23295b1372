/*
 * Immutable protobuf request for creating a room, built on the Wire runtime. Callers fill a
 * Builder, and build() freezes six optional fields plus any unknown-field bytes into an instance;
 * ADAPTER converts that instance to wire bytes and back. A null field means "not set": encoding
 * skips it, and decoding leaves a field null when its tag is absent. Tags this class does not know
 * are kept in unknownFields during decode and written back after the known fields. newBuilder
 * copies an instance back into a Builder so it can be edited without mutating the original.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;

import java.io.IOException;

import okio.ByteString;

public final class CreateRoomReq extends Message<CreateRoomReq, CreateRoomReq.Builder> {
  /**
   * Protobuf package, service and method names for this request, kept as plain strings alongside
   * the message.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "CreateRoom";

  /**
   * Single shared adapter for encoding, decoding, sizing and redacting; the base Message
   * constructor receives it too.
   */
  public static final ProtoAdapter<CreateRoomReq> ADAPTER = new ProtoAdapter_CreateRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the scalar fields. Nothing below substitutes them, so an absent field still
   * reads as null rather than as these values.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_IS_PUBLIC = false;

  public static final Boolean DEFAULT_IS_LIVE = false;

  /**
   * uint64 on the wire but a signed Long in Java, so values above Long.MAX_VALUE show up as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_public;

  /**
   * Nested messages are encoded with their own adapters and redacted recursively by redact()
   * below.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo#ADAPTER"
  )
  public final LiveInfo live_info;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame#ADAPTER"
  )
  public final RoomGame game_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_live;

  /**
   * Convenience form for messages with no unknown fields: it passes ByteString.EMPTY.
   */
  public CreateRoomReq(Long room_id, String name, Boolean is_public, LiveInfo live_info,
      RoomGame game_info, Boolean is_live) {
    this(room_id, name, is_public, live_info, game_info, is_live, ByteString.EMPTY);
  }

  public CreateRoomReq(Long room_id, String name, Boolean is_public, LiveInfo live_info,
      RoomGame game_info, Boolean is_live, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.name = name;
    this.is_public = is_public;
    this.live_info = live_info;
    this.game_info = game_info;
    this.is_live = is_live;
  }

  /**
   * Copies every field and the unknown bytes, so building the copy unchanged gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.name = name;
    builder.is_public = is_public;
    builder.live_info = live_info;
    builder.game_info = game_info;
    builder.is_live = is_live;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Null-safe comparison field by field; the unknown-field bytes must also match exactly, so two
   * messages with the same known fields can still differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRoomReq)) return false;
    CreateRoomReq o = (CreateRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(name, o.name)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(live_info, o.live_info)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(is_live, o.is_live);
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A message
   * whose real hash is 0 is recomputed on every call, which is harmless because fields never
   * change.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (name != null) builder.append(", name=").append(name);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (live_info != null) builder.append(", live_info=").append(live_info);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    // Each set field is prefixed with ", ", and the first two characters are replaced by the class
    // prefix. With no fields set, the builder is empty, replace clamps the end index, and the
    // result is "CreateRoomReq{}".
    return builder.replace(0, 2, "CreateRoomReq{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe staging area. Setters return this for chaining, and build() can be
   * called repeatedly.
   */
  public static final class Builder extends Message.Builder<CreateRoomReq, Builder> {
    public Long room_id;

    public String name;

    public Boolean is_public;

    public LiveInfo live_info;

    public RoomGame game_info;

    public Boolean is_live;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder is_public(Boolean is_public) {
      this.is_public = is_public;
      return this;
    }

    public Builder live_info(LiveInfo live_info) {
      this.live_info = live_info;
      return this;
    }

    public Builder game_info(RoomGame game_info) {
      this.game_info = game_info;
      return this;
    }

    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    @Override
    public CreateRoomReq build() {
      return new CreateRoomReq(room_id, name, is_public, live_info, game_info, is_live, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED, so an embedded CreateRoomReq is written as a length prefix followed
   * by its bytes.
   */
  public static final class ProtoAdapter_CreateRoomReq extends ProtoAdapter<CreateRoomReq> {
    public ProtoAdapter_CreateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateRoomReq.class);
    }

    /**
     * Must agree byte for byte with encode(): each non-null field adds tag, length and value size,
     * and the raw unknown bytes are counted last.
     */
    @Override
    public int encodedSize(CreateRoomReq value) {
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.is_public != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_public) : 0)
          + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(4, value.live_info) : 0)
          + (value.game_info != null ? RoomGame.ADAPTER.encodedSizeWithTag(5, value.game_info) : 0)
          + (value.is_live != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_live) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRoomReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.is_public != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_public);
      if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 4, value.live_info);
      if (value.game_info != null) RoomGame.ADAPTER.encodeWithTag(writer, 5, value.game_info);
      if (value.is_live != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_live);
      // Unknown fields go after the known ones; they are already tag-encoded, so they are copied
      // verbatim.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A repeated tag calls the setter
      // again, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_public(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
          case 5: builder.game_info(RoomGame.ADAPTER.decode(reader)); break;
          case 6: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          // peekFieldEncoding tells the raw adapter how to consume the value, so the reader stays
          // aligned and the field is kept for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps the scalar fields as they are, replaces nested messages with their redacted forms, and
     * drops unknown fields because their contents cannot be inspected.
     */
    @Override
    public CreateRoomReq redact(CreateRoomReq value) {
      Builder builder = value.newBuilder();
      if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
      if (builder.game_info != null) builder.game_info = RoomGame.ADAPTER.redact(builder.game_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

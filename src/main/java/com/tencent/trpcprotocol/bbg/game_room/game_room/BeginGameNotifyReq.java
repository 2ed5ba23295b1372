/*
 * Holds an immutable protobuf message with three optional fields: a uint64 room id, a string game
 * id and an int32 game mode. Any fields it does not recognise are carried along as raw bytes.
 * Instances come from the constructors or from Builder, whose build() hands the set fields and the
 * collected unknown fields to the four-argument constructor. The nested adapter, kept in the
 * static ADAPTER, writes the set fields in tag order and then the unknown bytes, and reads them
 * back through a fresh Builder. newBuilder() and redact() copy an instance into a Builder, and
 * redact also drops the unknown fields before rebuilding.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BeginGameNotifyReq extends Message<BeginGameNotifyReq, BeginGameNotifyReq.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to the superclass so each instance can
   * encode itself through it.
   */
  public static final ProtoAdapter<BeginGameNotifyReq> ADAPTER = new ProtoAdapter_BeginGameNotifyReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "BeginGameNotify";

  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  /**
   * None of these defaults is applied by the constructors, Builder or adapter here, so an unset
   * field stays null and is left out of encoding.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  /**
   * Builds a message with no unknown fields by passing an empty ByteString instead of extra bytes.
   */
  public BeginGameNotifyReq(Long room_id, String game_id, Integer game_mode) {
    this(room_id, game_id, game_mode, ByteString.EMPTY);
  }

  public BeginGameNotifyReq(Long room_id, String game_id, Integer game_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.game_mode = game_mode;
  }

  @Override
  public Builder newBuilder() {
    // Copies references only, which is enough because Long, String and Integer are immutable, so
    // changing the builder never alters this message.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeginGameNotifyReq)) return false;
    BeginGameNotifyReq o = (BeginGameNotifyReq) other;
    // Unknown fields take part in equality, so two messages with the same three known fields but
    // different preserved extra bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means not yet computed; a hash that really
    // comes out as 0 is just recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. With no field set the buffer is empty, the end index is clamped to 0, and
    // the result is BeginGameNotifyReq{}.
    return builder.replace(0, 2, "BeginGameNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeginGameNotifyReq, Builder> {
    public Long room_id;

    public String game_id;

    public Integer game_mode;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    @Override
    public BeginGameNotifyReq build() {
      // Fields are passed exactly as set, so an unset one reaches the message as null rather than
      // as its DEFAULT_ value.
      return new BeginGameNotifyReq(room_id, game_id, game_mode, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BeginGameNotifyReq extends ProtoAdapter<BeginGameNotifyReq> {
    public ProtoAdapter_BeginGameNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeginGameNotifyReq.class);
    }

    @Override
    public int encodedSize(BeginGameNotifyReq value) {
      // This must add up to exactly the bytes encode writes, and a null field counts 0 here just
      // as encode skips it. For example, room_id 5 alone takes one key byte plus one varint byte,
      // 2 bytes in all.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.game_mode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeginGameNotifyReq value) throws IOException {
      // Known fields go out in tag order, and the unknown bytes are appended unchanged after them,
      // so fields this class does not model survive a decode followed by a re-encode.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.game_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeginGameNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that appears twice overwrites
      // the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read raw in its own wire encoding and stored as an unknown field,
            // so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage, closing this message's bounds before the value is
      // built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BeginGameNotifyReq redact(BeginGameNotifyReq value) {
      // Only the unknown fields are cleared; the three known fields are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

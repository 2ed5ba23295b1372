/*
 * Holds an immutable request message carrying a room id and a game id, and converts it to and from
 * protobuf bytes with the Wire library. The Builder collects values and unknown fields and hands
 * them to the full constructor, and newBuilder() copies a message back into a Builder. The nested
 * adapter writes present fields in tag order followed by retained unknown bytes, and its decode
 * fills a Builder tag by tag before building. Unset fields stay null rather than taking the
 * DEFAULT_ values.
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

public final class BeginGameAllNotifyReq extends Message<BeginGameAllNotifyReq, BeginGameAllNotifyReq.Builder> {
  public static final ProtoAdapter<BeginGameAllNotifyReq> ADAPTER = new ProtoAdapter_BeginGameAllNotifyReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "BeginGameAllNotify";

  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  /**
   * Protobuf default for room_id, but build() and decode() never apply it, so an absent room_id is
   * null rather than 0.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * Encoded as an unsigned 64-bit varint but held in a signed Long, so ids above Long.MAX_VALUE
   * read back as negative numbers.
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
  public final String game_id;

  public BeginGameAllNotifyReq(Long room_id, String game_id) {
    this(room_id, game_id, ByteString.EMPTY);
  }

  public BeginGameAllNotifyReq(Long room_id, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    // Unknown fields are copied too, so building the copy unchanged gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeginGameAllNotifyReq)) return false;
    BeginGameAllNotifyReq o = (BeginGameAllNotifyReq) other;
    // Unknown bytes take part in equality, so two requests with the same room_id and game_id still
    // differ if only one kept unrecognised tags; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Zero means the cached hash is not computed yet, so a message whose hash really is 0
    // recomputes it on every call. Example: unknown hash 0, room_id 5 and null game_id give
    // (0*37+5)*37+0 = 185.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name; with both fields null the builder is empty and the result is
    // BeginGameAllNotifyReq{}.
    return builder.replace(0, 2, "BeginGameAllNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeginGameAllNotifyReq, Builder> {
    public Long room_id;

    public String game_id;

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

    @Override
    public BeginGameAllNotifyReq build() {
      return new BeginGameAllNotifyReq(room_id, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BeginGameAllNotifyReq extends ProtoAdapter<BeginGameAllNotifyReq> {
    public ProtoAdapter_BeginGameAllNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeginGameAllNotifyReq.class);
    }

    @Override
    public int encodedSize(BeginGameAllNotifyReq value) {
      // Must agree with encode: null fields add nothing and retained unknown bytes count in full.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeginGameAllNotifyReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      // Unknown bytes go after tags 1 and 2, whatever their position in the original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeginGameAllNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this class does not declare are read raw by wire type and stored, so encode
            // writes them back.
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
    public BeginGameAllNotifyReq redact(BeginGameAllNotifyReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped; room_id and game_id stay as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

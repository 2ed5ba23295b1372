/*
 * Holds a request with one optional string, old_room_name, as an immutable protobuf message, plus
 * unrecognised fields as raw bytes. A Builder gathers the value and build() makes the message;
 * newBuilder() copies a message back into a Builder for changes. The nested adapter encodes the
 * string as a UTF-8, length-prefixed tag-1 field, decodes it back, and redacts by dropping the
 * unknown bytes.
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

public final class GetRandomRoomNameReq extends Message<GetRandomRoomNameReq, GetRandomRoomNameReq.Builder> {
  /**
   * This and the next two constants name the service, method and package for this request.
   */
  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "GetRandomRoomName";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final ProtoAdapter<GetRandomRoomNameReq> ADAPTER = new ProtoAdapter_GetRandomRoomNameReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OLD_ROOM_NAME = "";

  /**
   * 原房间名字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_room_name;

  public GetRandomRoomNameReq(String old_room_name) {
    this(old_room_name, ByteString.EMPTY);
  }

  public GetRandomRoomNameReq(String old_room_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The string is stored as given; null means the field is absent and leaves it out of the
    // encoding.
    this.old_room_name = old_room_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.old_room_name = old_room_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRandomRoomNameReq)) return false;
    GetRandomRoomNameReq o = (GetRandomRoomNameReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(old_room_name, o.old_room_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and cached; 37 is the multiplier that folds the field's hash into the hash
      // of the unknown bytes.
      result = result * 37 + (old_room_name != null ? old_room_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For old_room_name "ab" this builds ", old_room_name=ab", then turns it into
    // "GetRandomRoomNameReq{old_room_name=ab}".
    if (old_room_name != null) builder.append(", old_room_name=").append(old_room_name);
    return builder.replace(0, 2, "GetRandomRoomNameReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRandomRoomNameReq, Builder> {
    public String old_room_name;

    public Builder() {
    }

    /**
     * 原房间名字
     */
    public Builder old_room_name(String old_room_name) {
      this.old_room_name = old_room_name;
      return this;
    }

    @Override
    public GetRandomRoomNameReq build() {
      return new GetRandomRoomNameReq(old_room_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRandomRoomNameReq extends ProtoAdapter<GetRandomRoomNameReq> {
    public ProtoAdapter_GetRandomRoomNameReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRandomRoomNameReq.class);
    }

    @Override
    public int encodedSize(GetRandomRoomNameReq value) {
      // Size is 1 key byte, plus a varint length, plus the UTF-8 bytes. "ab" gives 1 + 1 + 2 = 4
      // bytes. A string longer than 127 UTF-8 bytes needs a 2-byte length.
      return (value.old_room_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_room_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRandomRoomNameReq value) throws IOException {
      if (value.old_room_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_room_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRandomRoomNameReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the name appears more than once, the last one read is kept.
          case 1: builder.old_room_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any unrecognised tag is decoded by its wire type and stored, so encoding the result
            // writes it back after old_room_name.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRandomRoomNameReq redact(GetRandomRoomNameReq value) {
      // The name itself is kept; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

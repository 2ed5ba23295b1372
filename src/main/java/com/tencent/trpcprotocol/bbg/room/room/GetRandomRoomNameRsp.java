/*
 * Carries a response holding one optional room_name string and converts it to and from protobuf
 * bytes with the Wire library. A message is immutable: newBuilder() copies the field and the
 * unknown fields into a mutable Builder, and build() makes a fresh message from them. ADAPTER does
 * the sizing, encoding, decoding and redaction. Decoding keeps any tag it does not know as unknown
 * fields, so a later encode writes those bytes back unchanged.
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

public final class GetRandomRoomNameRsp extends Message<GetRandomRoomNameRsp, GetRandomRoomNameRsp.Builder> {
  public static final ProtoAdapter<GetRandomRoomNameRsp> ADAPTER = new ProtoAdapter_GetRandomRoomNameRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never put this constant in place of null: a message built without a name
   * keeps room_name null, and encode then leaves tag 1 out.
   */
  public static final String DEFAULT_ROOM_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_name;

  public GetRandomRoomNameRsp(String room_name) {
    this(room_name, ByteString.EMPTY);
  }

  public GetRandomRoomNameRsp(String room_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_name = room_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_name = room_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRandomRoomNameRsp)) return false;
    GetRandomRoomNameRsp o = (GetRandomRoomNameRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_name, o.room_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the field inherited from Message, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_name != null ? room_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_name != null) builder.append(", room_name=").append(room_name);
    // Each present field is appended after a ", " separator, and replace(0, 2, ...) swaps the
    // first separator for the class name. For example, room_name "abc" gives
    // GetRandomRoomNameRsp{room_name=abc}, and a null name gives GetRandomRoomNameRsp{} because
    // replace clamps the end to the empty length.
    return builder.replace(0, 2, "GetRandomRoomNameRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRandomRoomNameRsp, Builder> {
    public String room_name;

    public Builder() {
    }

    public Builder room_name(String room_name) {
      this.room_name = room_name;
      return this;
    }

    @Override
    public GetRandomRoomNameRsp build() {
      return new GetRandomRoomNameRsp(room_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRandomRoomNameRsp extends ProtoAdapter<GetRandomRoomNameRsp> {
    public ProtoAdapter_GetRandomRoomNameRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRandomRoomNameRsp.class);
    }

    @Override
    public int encodedSize(GetRandomRoomNameRsp value) {
      // This must count exactly the bytes encode writes, because an enclosing message uses it as
      // the length prefix. For room_name "abc" that is one key byte, one length byte and three
      // data bytes, 5 in all, and it is 0 when the name is null.
      return (value.room_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRandomRoomNameRsp value) throws IOException {
      if (value.room_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRandomRoomNameRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read raw according to its wire type and kept under its number, so
            // re-encoding passes it through.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRandomRoomNameRsp redact(GetRandomRoomNameRsp value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields; room_name is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

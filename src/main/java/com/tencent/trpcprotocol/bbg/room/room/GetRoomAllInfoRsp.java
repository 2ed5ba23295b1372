/*
 * Carries a response that wraps one optional RoomAllInfo message under tag 1 and converts it to
 * and from protobuf bytes with Wire. Sizing, encoding, decoding and redacting of the nested value
 * are all handed to RoomAllInfo.ADAPTER, so this class only adds the tag and the length around it.
 * Messages are immutable, and newBuilder() and Builder.build() make changed copies. Tags other
 * than 1 are kept as unknown fields and written back on encode.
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

public final class GetRoomAllInfoRsp extends Message<GetRoomAllInfoRsp, GetRoomAllInfoRsp.Builder> {
  public static final ProtoAdapter<GetRoomAllInfoRsp> ADAPTER = new ProtoAdapter_GetRoomAllInfoRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo#ADAPTER"
  )
  public final RoomAllInfo room_all_info;

  public GetRoomAllInfoRsp(RoomAllInfo room_all_info) {
    this(room_all_info, ByteString.EMPTY);
  }

  public GetRoomAllInfoRsp(RoomAllInfo room_all_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_all_info = room_all_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_all_info = room_all_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomAllInfoRsp)) return false;
    GetRoomAllInfoRsp o = (GetRoomAllInfoRsp) other;
    // Equality and the cached hash rely on RoomAllInfo's own equals and hashCode, so two responses
    // are equal only when their nested infos are, along with their unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_all_info, o.room_all_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_all_info != null ? room_all_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_all_info != null) builder.append(", room_all_info=").append(room_all_info);
    return builder.replace(0, 2, "GetRoomAllInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomAllInfoRsp, Builder> {
    public RoomAllInfo room_all_info;

    public Builder() {
    }

    public Builder room_all_info(RoomAllInfo room_all_info) {
      this.room_all_info = room_all_info;
      return this;
    }

    @Override
    public GetRoomAllInfoRsp build() {
      return new GetRoomAllInfoRsp(room_all_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRoomAllInfoRsp extends ProtoAdapter<GetRoomAllInfoRsp> {
    public ProtoAdapter_GetRoomAllInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomAllInfoRsp.class);
    }

    @Override
    public int encodedSize(GetRoomAllInfoRsp value) {
      // The nested message is length-delimited, so its cost is one key byte, a varint length and
      // RoomAllInfo's own encoded size. For example, a 200-byte info takes 1 + 2 + 200 = 203
      // bytes.
      return (value.room_all_info != null ? RoomAllInfo.ADAPTER.encodedSizeWithTag(1, value.room_all_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomAllInfoRsp value) throws IOException {
      // Writing the nested message uses RoomAllInfo.ADAPTER's size for its length prefix, so that
      // adapter's size and encode methods must agree.
      if (value.room_all_info != null) RoomAllInfo.ADAPTER.encodeWithTag(writer, 1, value.room_all_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomAllInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested bytes are decoded by RoomAllInfo's adapter within their own length bound. A
          // second tag 1 replaces the first value rather than merging into it.
          case 1: builder.room_all_info(RoomAllInfo.ADAPTER.decode(reader)); break;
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
    public GetRoomAllInfoRsp redact(GetRoomAllInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction also runs RoomAllInfo's redact on the nested value, so whatever that adapter
      // strips is stripped from the copy too; a null info is left null.
      if (builder.room_all_info != null) builder.room_all_info = RoomAllInfo.ADAPTER.redact(builder.room_all_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

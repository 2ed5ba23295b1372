/*
 * Protobuf response message that wraps one optional nested Room on tag 1. Its adapter hands the
 * nested bytes to Room.ADAPTER in both directions. Redacting a response also redacts the nested
 * Room through that adapter.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 根据房间id获取房间信息
 */
public final class GetRoomRsp extends Message<GetRoomRsp, GetRoomRsp.Builder> {
    public GetRoomRsp(Room room) {
        this(room, ByteString.EMPTY);
    }

    public GetRoomRsp(Room room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room = room;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = room;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomRsp)) return false;
        GetRoomRsp o = (GetRoomRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(room, o.room);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The nested Room's own hashCode is used, so this hash depends on every field Room
            // counts in its hash.
            result = result * 37 + (room != null ? room.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The Room's own toString is appended, so the output nests its braces, for example
        // GetRoomRsp{room=Room{...}}.
        if (room != null) builder.append(", room=").append(room);
        return builder.replace(0, 2, "GetRoomRsp{").append('}').toString();
    }

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetRoomRsp> ADAPTER = new ProtoAdapter_GetRoomRsp();

    @WireField(
            tag = 1,
            adapter = "com.tencent.trpcprotocol.bbg.room_data.room_data.Room#ADAPTER"
    )
    public final Room room;

    public static final class Builder extends Message.Builder<GetRoomRsp, Builder> {
        public Room room;

        public Builder() {
        }

        public Builder room(Room room) {
            this.room = room;
            return this;
        }

        @Override
        public GetRoomRsp build() {
            return new GetRoomRsp(room, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetRoomRsp extends ProtoAdapter<GetRoomRsp> {
        public ProtoAdapter_GetRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomRsp.class);
        }

        @Override
        public int encodedSize(GetRoomRsp value) {
            // Room.ADAPTER.encodedSizeWithTag counts the tag byte, the length prefix and the
            // Room's encoded bytes, because a nested message is length-delimited.
            return (value.room != null ? Room.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomRsp value) throws IOException {
            // The nested Room is written as one length-delimited field, and the unknown bytes are
            // appended after it.
            if (value.room != null) Room.ADAPTER.encodeWithTag(writer, 1, value.room);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // Room.ADAPTER.decode reads the length-delimited sub-message; if tag 1
                        // repeats, the later Room replaces the earlier one.
                        builder.room(Room.ADAPTER.decode(reader)); break;
                    }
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
        public GetRoomRsp redact(GetRoomRsp value) {
            Builder builder = value.newBuilder();
            // The nested Room is redacted by its own adapter before unknown fields are cleared, so
            // any redaction rules in Room apply inside this response as well.
            if (builder.room != null) builder.room = Room.ADAPTER.redact(builder.room);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

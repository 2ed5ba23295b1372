/*
 * Protobuf request message that asks for a room by its numeric room_id, sent as UINT64 on tag 1.
 * Callers build it through its Builder. Its adapter writes the id followed by any preserved
 * unknown bytes, and reads tags until the message ends, keeping the unrecognised ones.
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

public final class GetRoomReq extends Message<GetRoomReq, GetRoomReq.Builder> {
    public GetRoomReq(Long room_id) {
        this(room_id, ByteString.EMPTY);
    }

    public GetRoomReq(Long room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        // The unknown fields go into the new builder as well, so rebuilding from it gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomReq)) return false;
        GetRoomReq o = (GetRoomReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The result mixes the unknown-field hash with room_id's Long hash and is then cached,
            // since both inputs are final.
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (room_id != null) builder.append(", room_id=").append(room_id);
        // With room_id 7 this gives GetRoomReq{room_id=7}, and with room_id null it gives
        // GetRoomReq{}.
        return builder.replace(0, 2, "GetRoomReq{").append('}').toString();
    }

    private static final long serialVersionUID = 0L;

    /**
     * These three strings are not read anywhere in this class.
     */
    public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

    public static final String PB_SERVICE_NAME = "RoomData";

    public static final String PB_METHOD_NAME = "GetRoom";

    public static final ProtoAdapter<GetRoomReq> ADAPTER = new ProtoAdapter_GetRoomReq();

    /**
     * Decode does not use this value; a missing tag 1 leaves room_id null.
     */
    public static final Long DEFAULT_ROOM_ID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long room_id;

    public static final class Builder extends Message.Builder<GetRoomReq, Builder> {
        public Long room_id;

        public Builder() {
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public GetRoomReq build() {
            return new GetRoomReq(room_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetRoomReq extends ProtoAdapter<GetRoomReq> {
        public ProtoAdapter_GetRoomReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomReq.class);
        }

        @Override
        public int encodedSize(GetRoomReq value) {
            // For room_id 1 the size is 1 tag byte + 1 varint byte = 2, and a null room_id adds 0
            // bytes.
            return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomReq value) throws IOException {
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1, which marks the end of the bounds opened by
            // beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    }
                    default: {
                        // Tags other than 1 are read by their wire encoding and kept as unknown
                        // fields instead of failing the decode.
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
        public GetRoomReq redact(GetRoomReq value) {
            Builder builder = value.newBuilder();
            // room_id is not cleared, so a redacted request still carries the id.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

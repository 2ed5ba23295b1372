/*
 * Protobuf response message that carries one optional room_id, encoded as UINT64 on tag 1, with a
 * Builder and an adapter that has the same shape as the matching request class. The adapter
 * decodes field by field into a Builder and then builds, and it keeps unrecognised tags so they
 * are re-encoded after the known field.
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
 * 根据统一房间id获取房间id
 */
public final class GetRoomIDByUniRoomIDRsp extends Message<GetRoomIDByUniRoomIDRsp, GetRoomIDByUniRoomIDRsp.Builder> {
    public GetRoomIDByUniRoomIDRsp(Long room_id) {
        this(room_id, ByteString.EMPTY);
    }

    public GetRoomIDByUniRoomIDRsp(Long room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomIDByUniRoomIDRsp)) return false;
        GetRoomIDByUniRoomIDRsp o = (GetRoomIDByUniRoomIDRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The int arithmetic may wrap on overflow, which a hash allows; the value is stored so
            // later calls skip this block.
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (room_id != null) builder.append(", room_id=").append(room_id);
        return builder.replace(0, 2, "GetRoomIDByUniRoomIDRsp{").append('}').toString();
    }

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetRoomIDByUniRoomIDRsp> ADAPTER = new ProtoAdapter_GetRoomIDByUniRoomIDRsp();

    /**
     * This default is 0, but decode leaves room_id null when tag 1 is absent, so readers must tell
     * null apart from an explicit 0.
     */
    public static final Long DEFAULT_ROOM_ID = 0L;

    /**
     * 房间id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long room_id;

    public static final class Builder extends Message.Builder<GetRoomIDByUniRoomIDRsp, Builder> {
        public Long room_id;

        public Builder() {
        }

        /**
         * 房间id
         */
        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public GetRoomIDByUniRoomIDRsp build() {
            // buildUnknownFields collects everything passed to addUnknownField or
            // addUnknownFields, including tags kept by decode.
            return new GetRoomIDByUniRoomIDRsp(room_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetRoomIDByUniRoomIDRsp extends ProtoAdapter<GetRoomIDByUniRoomIDRsp> {
        public ProtoAdapter_GetRoomIDByUniRoomIDRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomIDByUniRoomIDRsp.class);
        }

        @Override
        public int encodedSize(GetRoomIDByUniRoomIDRsp value) {
            // UINT64 is a varint, so an explicit 0 costs 2 bytes (tag plus one varint byte) and
            // 300 costs 3. A negative Long is read as unsigned and takes 10 varint bytes plus the
            // tag byte, 11 in all.
            return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomIDByUniRoomIDRsp value) throws IOException {
            // The known field is written first and the preserved unknown bytes follow it, so the
            // encoded order can differ from the order the fields arrived in.
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomIDByUniRoomIDRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader closes
            // this message's scope before build runs.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 overwrites room_id, so the last value on the wire wins.
                        builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded by their raw wire type alone, so any encoding
                        // can be kept without knowing the field's schema.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRoomIDByUniRoomIDRsp redact(GetRoomIDByUniRoomIDRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; room_id survives redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Protobuf request message, built with the Wire library, that carries one optional string field,
 * uni_room_id, on tag 1. Callers fill a Builder and call build(); newBuilder() copies a message
 * back into a Builder for edits. The nested adapter turns messages into wire bytes and back, and
 * keeps any tags it does not recognise as unknownFields so they are written back on encode.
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

public final class GetRoomIDByUniRoomIDReq extends Message<GetRoomIDByUniRoomIDReq, GetRoomIDByUniRoomIDReq.Builder> {
    public GetRoomIDByUniRoomIDReq(String uni_room_id) {
        // Passing ByteString.EMPTY means no unknown fields are carried, so encode writes only
        // uni_room_id.
        this(uni_room_id, ByteString.EMPTY);
    }

    public GetRoomIDByUniRoomIDReq(String uni_room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uni_room_id = uni_room_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uni_room_id = uni_room_id;
        // Copying the unknown fields means a message that is edited and rebuilt still re-encodes
        // any tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomIDByUniRoomIDReq)) return false;
        GetRoomIDByUniRoomIDReq o = (GetRoomIDByUniRoomIDReq) other;
        // Unknown fields count toward equality, so two requests with the same uni_room_id but
        // different preserved extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uni_room_id, o.uni_room_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the inherited cache as empty; a hash that really works out to zero is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
        // Each present field is appended with a leading ", " and the first two characters are then
        // replaced by the class prefix; when uni_room_id is null the builder is empty, replace
        // clamps its range, and the result is GetRoomIDByUniRoomIDReq{}.
        return builder.replace(0, 2, "GetRoomIDByUniRoomIDReq{").append('}').toString();
    }

    private static final long serialVersionUID = 0L;

    public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

    public static final String PB_SERVICE_NAME = "RoomData";

    public static final String PB_METHOD_NAME = "GetRoomIDByUniRoomID";

    public static final ProtoAdapter<GetRoomIDByUniRoomIDReq> ADAPTER = new ProtoAdapter_GetRoomIDByUniRoomIDReq();

    /**
     * Decode never applies this default: a message without tag 1 decodes with uni_room_id null,
     * not the empty string.
     */
    public static final String DEFAULT_UNI_ROOM_ID = "";

    /**
     * 统一房间id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uni_room_id;

    public static final class Builder extends Message.Builder<GetRoomIDByUniRoomIDReq, Builder> {
        public String uni_room_id;

        public Builder() {
        }

        /**
         * 统一房间id
         */
        public Builder uni_room_id(String uni_room_id) {
            this.uni_room_id = uni_room_id;
            return this;
        }

        @Override
        public GetRoomIDByUniRoomIDReq build() {
            return new GetRoomIDByUniRoomIDReq(uni_room_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetRoomIDByUniRoomIDReq extends ProtoAdapter<GetRoomIDByUniRoomIDReq> {
        public ProtoAdapter_GetRoomIDByUniRoomIDReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomIDByUniRoomIDReq.class);
        }

        @Override
        public int encodedSize(GetRoomIDByUniRoomIDReq value) {
            // A null field adds nothing; for uni_room_id "abc" the size is 1 tag byte + 1 length
            // byte + 3 data bytes = 5, plus the preserved unknown bytes.
            return (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uni_room_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomIDByUniRoomIDReq value) throws IOException {
            if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uni_room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomIDByUniRoomIDReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up; if tag 1
            // appears twice, the later value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
                    }
                    default: {
                        // Any other tag is read raw by its wire encoding and stored, so encode can
                        // append it unchanged.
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
        public GetRoomIDByUniRoomIDReq redact(GetRoomIDByUniRoomIDReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped here; uni_room_id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

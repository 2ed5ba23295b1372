/*
 * Holds the request for a call named GetGameRankListInfo as an immutable protobuf message with one
 * optional string, game_id, plus the Builder and Wire adapter that build and serialize it. Besides
 * the message field, it carries string constants giving method, package and service names. decode
 * fills a Builder tag by tag and build sends its state through the constructor; newBuilder copies
 * the state back out, unknown fields included.
 */
package com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGameRankListInfoReq extends Message<GetGameRankListInfoReq, GetGameRankListInfoReq.Builder> {
    /**
     * These names are static constants, not fields of the message, and encode and encodedSize
     * never write them.
     */
    public static final String PB_METHOD_NAME = "GetGameRankListInfo";

    public static final String PB_PACKAGE_NAME = "trpc.bbg.game_rank_list";

    public static final String PB_SERVICE_NAME = "GameRankList";

    public static final ProtoAdapter<GetGameRankListInfoReq> ADAPTER = new ProtoAdapter_GetGameRankListInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * This default is declared but never applied by the constructors, so an unset game_id stays
     * null and is left off the wire.
     */
    public static final String DEFAULT_GAME_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String game_id;

    public GetGameRankListInfoReq(String game_id) {
        // No unknown fields, so encoding writes at most tag 1.
        this(game_id, ByteString.EMPTY);
    }

    public GetGameRankListInfoReq(String game_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_id = game_id;
    }

    @Override
    public Builder newBuilder() {
        GetGameRankListInfoReq.Builder builder = new GetGameRankListInfoReq.Builder();
        builder.game_id = game_id;
        // Unknown fields are carried over, so a rebuilt request re-encodes bytes it could not
        // interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGameRankListInfoReq)) {
            return false;
        }
        GetGameRankListInfoReq o = (GetGameRankListInfoReq) other;
        // Unknown bytes count toward equality, so the same game_id with different unrecognized
        // fields compares unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(game_id, o.game_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed; a null game_id adds
        // 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (game_id != null) {
            builder.append(", game_id=").append(game_id);
        }
        // game_id "7" gives "GetGameRankListInfoReq{game_id=7}". With game_id null the builder is
        // empty, replace only inserts, and the result is "GetGameRankListInfoReq{}".
        return builder.replace(0, 2, "GetGameRankListInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetGameRankListInfoReq, Builder> {
        public String game_id;

        public Builder() {
        }

        public Builder game_id(String game_id) {
            this.game_id = game_id;
            return this;
        }

        @Override
        public GetGameRankListInfoReq build() {
            // Unknown fields gathered during decode are attached to the new message.
            return new GetGameRankListInfoReq(game_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetGameRankListInfoReq extends ProtoAdapter<GetGameRankListInfoReq> {
        public ProtoAdapter_GetGameRankListInfoReq() {
            // Length-delimited, which is the wire type any protobuf message has when nested.
            super(FieldEncoding.LENGTH_DELIMITED, GetGameRankListInfoReq.class);
        }

        @Override
        public int encodedSize(GetGameRankListInfoReq value) {
            // Must agree with encode: game_id "7" costs a key byte, a length byte and one data
            // byte, 3 in all. A null game_id costs 0, while an empty string, not being null, costs
            // 2.
            return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameRankListInfoReq value) throws IOException {
            if (value.game_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
            }
            // Unknown fields are appended after the known tag.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameRankListInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties beginMessage to endMessage so the reader returns to the enclosing
            // bounds; nextTag returns -1 when this message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // A repeated tag 1 overwrites the earlier value.
                case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                    // Other tags are read raw by wire type and kept for re-encoding.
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
        public GetGameRankListInfoReq redact(GetGameRankListInfoReq value) {
            // game_id is kept; only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

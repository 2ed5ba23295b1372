/*
 * Wraps an optional GameRankListInfo as field 1 of an immutable protobuf message, with a Builder
 * and a Wire adapter. Encoding and decoding hand the nested value to GameRankListInfo.ADAPTER,
 * which writes it length-prefixed under tag 1. redact also passes the nested value to that
 * adapter, so its list entries are redacted too. decode fills a Builder and build passes its state
 * through the constructor; newBuilder copies it out again.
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

public final class GetGameRankListInfoRsp extends Message<GetGameRankListInfoRsp, GetGameRankListInfoRsp.Builder> {
    public static final ProtoAdapter<GetGameRankListInfoRsp> ADAPTER = new ProtoAdapter_GetGameRankListInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Null when the response carries no tag 1; an instance with every field unset is still
     * non-null and is still encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo#ADAPTER"
    )
    public final GameRankListInfo game_rank_list_info;

    public GetGameRankListInfoRsp(GameRankListInfo game_rank_list_info) {
        // No unknown fields, so encoding writes at most tag 1.
        this(game_rank_list_info, ByteString.EMPTY);
    }

    public GetGameRankListInfoRsp(GameRankListInfo game_rank_list_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_rank_list_info = game_rank_list_info;
    }

    @Override
    public Builder newBuilder() {
        GetGameRankListInfoRsp.Builder builder = new GetGameRankListInfoRsp.Builder();
        // The nested message is shared rather than copied, which is enough because its fields are
        // final and its list is unmodifiable.
        builder.game_rank_list_info = game_rank_list_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGameRankListInfoRsp)) {
            return false;
        }
        GetGameRankListInfoRsp o = (GetGameRankListInfoRsp) other;
        // Internal.equals handles a null on either side; the nested comparison uses
        // GameRankListInfo.equals, which includes that message's unknown fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(game_rank_list_info, o.game_rank_list_info);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed; the nested
        // message's own cached hash is reused, and null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_rank_list_info != null ? game_rank_list_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (game_rank_list_info != null) {
            builder.append(", game_rank_list_info=").append(game_rank_list_info);
        }
        // The nested value prints through its own toString, giving for example
        // "GetGameRankListInfoRsp{game_rank_list_info=GameRankListInfo{name=a}}"; a null value
        // prints "GetGameRankListInfoRsp{}".
        return builder.replace(0, 2, "GetGameRankListInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetGameRankListInfoRsp, Builder> {
        public GameRankListInfo game_rank_list_info;

        public Builder() {
        }

        public Builder game_rank_list_info(GameRankListInfo game_rank_list_info) {
            this.game_rank_list_info = game_rank_list_info;
            return this;
        }

        @Override
        public GetGameRankListInfoRsp build() {
            // Unknown fields gathered by addUnknownField become part of the built response.
            return new GetGameRankListInfoRsp(game_rank_list_info, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetGameRankListInfoRsp extends ProtoAdapter<GetGameRankListInfoRsp> {
        public ProtoAdapter_GetGameRankListInfoRsp() {
            // Length-delimited, as every protobuf message is when nested.
            super(FieldEncoding.LENGTH_DELIMITED, GetGameRankListInfoRsp.class);
        }

        @Override
        public int encodedSize(GetGameRankListInfoRsp value) {
            // encodedSizeWithTag includes the key byte and the length prefix: a nested
            // GameRankListInfo with nothing set still costs 2 bytes, a key plus a zero length,
            // while null costs 0.
            return (value.game_rank_list_info != null ? GameRankListInfo.ADAPTER.encodedSizeWithTag(1, value.game_rank_list_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameRankListInfoRsp value) throws IOException {
            if (value.game_rank_list_info != null) {
                // Writes the nested size first and then its bytes, so a reader can skip it as one
                // unit.
                GameRankListInfo.ADAPTER.encodeWithTag(writer, 1, value.game_rank_list_info);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameRankListInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage; the nested decode below opens and
            // closes its own span inside this one.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // A second tag-1 record replaces the message decoded from the first.
                case 1: builder.game_rank_list_info(GameRankListInfo.ADAPTER.decode(reader)); break;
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
        public GetGameRankListInfoRsp redact(GetGameRankListInfoRsp value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its adapter, which keeps name and icon,
            // redacts each list entry and drops its unknown fields; a null value is left as is.
            if (builder.game_rank_list_info != null) {
                builder.game_rank_list_info = GameRankListInfo.ADAPTER.redact(builder.game_rank_list_info);
            }
            // This message's own unknown fields are dropped as well.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

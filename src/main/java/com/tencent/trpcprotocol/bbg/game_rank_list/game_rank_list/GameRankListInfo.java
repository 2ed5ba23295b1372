/*
 * Holds, as an immutable protobuf message, an optional name, an optional icon and an ordered list
 * of RankListInfo entries, along with the Builder and Wire adapter that create and serialize it.
 * Callers fill a Builder or call a constructor, and the constructor freezes the list; newBuilder
 * goes the other way and copies the fields out so an altered copy can be built. The adapter writes
 * tags 1 and 2, then each list entry as its own tag 3, then any unknown fields kept from decoding.
 * decode refills a Builder tag by tag before calling build. GetGameRankListInfoRsp embeds this
 * message as its field 1.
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
import java.util.List;

import okio.ByteString;

public final class GameRankListInfo extends Message<GameRankListInfo, GameRankListInfo.Builder> {
    /**
     * Single shared adapter; other messages reach it through the adapter string in their WireField
     * annotations, as GetGameRankListInfoRsp does for its field 1.
     */
    public static final ProtoAdapter<GameRankListInfo> ADAPTER = new ProtoAdapter_GameRankListInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors declare these defaults but never substitute them, so a name or icon that
     * was never set stays null and is left out when encoding.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    /**
     * equals, hashCode and toString call methods on this list without a null check, so it must not
     * be null.
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankListInfo> rank_list_info;

    public GameRankListInfo(String name, String icon, List<RankListInfo> rank_list_info) {
        // Starts with no unknown fields, so encoding writes only the known tags.
        this(name, icon, rank_list_info, ByteString.EMPTY);
    }

    public GameRankListInfo(String name, String icon, List<RankListInfo> rank_list_info,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.icon = icon;
        // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes
        // to a caller's or a Builder's list do not reach it.
        this.rank_list_info = Internal.immutableCopyOf("rank_list_info", rank_list_info);
    }

    @Override
    public Builder newBuilder() {
        GameRankListInfo.Builder builder = new GameRankListInfo.Builder();
        builder.name = name;
        builder.icon = icon;
        // The builder gets a mutable copy, so appending to it or redacting its entries in place
        // leaves this message untouched.
        builder.rank_list_info = Internal.copyOf("rank_list_info", rank_list_info);
        // Unknown fields are carried over, so a rebuilt message still re-encodes the bytes it
        // could not interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GameRankListInfo)) {
            return false;
        }
        GameRankListInfo o = (GameRankListInfo) other;
        // Unknown fields count toward equality, so two messages with equal known values but
        // different unrecognized bytes compare unequal; the list comparison is order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(icon, o.icon)
                && rank_list_info.equals(o.rank_list_info);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each step multiplies by 37 and adds the next field's hash, with null counting as 0, and
        // a result that happens to be 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + rank_list_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) {
            builder.append(", name=").append(name);
        }
        if (icon != null) {
            builder.append(", icon=").append(icon);
        }
        // An empty list is left out of the text, just as it encodes to no bytes.
        if (!rank_list_info.isEmpty()) {
            builder.append(", rank_list_info=").append(rank_list_info);
        }
        // Every present field is written with a leading ", " and the first two characters are then
        // swapped for the class name and brace: name "a" alone gives ", name=a" and then
        // "GameRankListInfo{name=a}". With nothing present, replace only inserts, giving
        // "GameRankListInfo{}".
        return builder.replace(0, 2, "GameRankListInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart filled by callers or by decode; its fields are public, so assigning
     * rank_list_info directly skips the null-element check the setter does.
     */
    public static final class Builder extends Message.Builder<GameRankListInfo, Builder> {
        public String name;

        public String icon;

        public List<RankListInfo> rank_list_info;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 entries without a null
            // check.
            rank_list_info = Internal.newMutableList();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder rank_list_info(List<RankListInfo> rank_list_info) {
            // Rejects a list that holds a null element; the list is then kept by reference, so
            // changes made to it before build are still picked up.
            Internal.checkElementsNotNull(rank_list_info);
            this.rank_list_info = rank_list_info;
            return this;
        }

        @Override
        public GameRankListInfo build() {
            // buildUnknownFields returns what addUnknownField collected, and the constructor then
            // freezes the list.
            return new GameRankListInfo(name, icon, rank_list_info, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GameRankListInfo extends ProtoAdapter<GameRankListInfo> {
        public ProtoAdapter_GameRankListInfo() {
            // Length-delimited because, when nested in another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GameRankListInfo.class);
        }

        @Override
        public int encodedSize(GameRankListInfo value) {
            // Must match encode byte for byte: a null name or icon counts 0, just as encode skips
            // it. The repeated adapter sums a tag, a length prefix and a body for each entry,
            // which gives 0 for an empty list.
            return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
                    + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon) : 0)
                    + RankListInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rank_list_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameRankListInfo value) throws IOException {
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            }
            if (value.icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon);
            }
            RankListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rank_list_info);
            // Unknown fields go last, after the known tags, so a round trip can reorder fields
            // while keeping their bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameRankListInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader returns to
            // the enclosing message's bounds; nextTag yields -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // A repeated tag 1 or 2 overwrites the earlier value, so the last one read wins.
                case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.rank_list_info.add(RankListInfo.ADAPTER.decode(reader)); break;
                default: {
                    // An unrecognized tag is read with the raw adapter for its wire type and kept,
                    // so re-encoding does not drop it.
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
        public GameRankListInfo redact(GameRankListInfo value) {
            Builder builder = value.newBuilder();
            // Redacts each entry in place on the builder's copy of the list, so the original keeps
            // its entries; name and icon pass through unchanged.
            Internal.redactElements(builder.rank_list_info, RankListInfo.ADAPTER);
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

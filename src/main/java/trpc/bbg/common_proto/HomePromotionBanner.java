/*
 * Holds a home-page banner as an immutable Wire protobuf message with four optional nested
 * messages: poster (tag 1), mark info (tag 2), game info (tag 3) and room info (tag 4). Instances
 * come from the constructors, from Builder.build, or from the nested adapter's decode, which feeds
 * each parsed field into a Builder. The adapter's encodedSize and encode walk the same four fields
 * in tag order. Unknown tags seen during decode are kept and written back out by encode, so a
 * decode and encode round trip preserves them.
 */
package trpc.bbg.common_proto;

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
 * 首页Banner
 */
public final class HomePromotionBanner extends Message<HomePromotionBanner, HomePromotionBanner.Builder> {
    /**
     * Shared adapter handed to every instance through the constructor's super call; the annotation
     * strings name the nested types' ADAPTER fields in the same way.
     */
    public static final ProtoAdapter<HomePromotionBanner> ADAPTER = new ProtoAdapter_HomePromotionBanner();

    private static final long serialVersionUID = 0L;

    /**
     * 海报信息
     */
    @WireField(
            tag = 1,
            adapter = "trpc.bbg.common_proto.Poster#ADAPTER"
    )
    public final Poster poster;

    /**
     * 角标信息
     */
    @WireField(
            tag = 2,
            adapter = "trpc.bbg.common_proto.MarkInfo#ADAPTER"
    )
    public final MarkInfo tag;

    /**
     * 游戏信息
     */
    @WireField(
            tag = 3,
            adapter = "trpc.bbg.common_proto.GameInfo#ADAPTER"
    )
    public final GameInfo game_info;

    /**
     * 房间信息
     */
    @WireField(
            tag = 4,
            adapter = "trpc.bbg.common_proto.RoomInfo#ADAPTER"
    )
    public final RoomInfo room_info;

    public HomePromotionBanner(Poster poster, MarkInfo tag, GameInfo game_info, RoomInfo room_info) {
        // Starts with no unknown fields; ByteString.EMPTY keeps unknownFields() non-null, so
        // equals, hashCode and encode can call it without a check.
        this(poster, tag, game_info, room_info, ByteString.EMPTY);
    }

    /**
     * Stores the references as given; any field may be null, meaning absent, and null fields are
     * skipped by encode, encodedSize and toString.
     */
    public HomePromotionBanner(Poster poster, MarkInfo tag, GameInfo game_info, RoomInfo room_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.poster = poster;
        this.tag = tag;
        this.game_info = game_info;
        this.room_info = room_info;
    }

    @Override
    public Builder newBuilder() {
        // Copies the current references and unknown fields into a fresh Builder, so a caller can
        // change some fields and build a new message while this one stays unchanged.
        Builder builder = new Builder();
        builder.poster = poster;
        builder.tag = tag;
        builder.game_info = game_info;
        builder.room_info = room_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomePromotionBanner)) return false;
        HomePromotionBanner o = (HomePromotionBanner) other;
        // Unknown fields count toward equality, so two banners with the same four fields but
        // different retained unknown bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(poster, o.poster)
                && Internal.equals(tag, o.tag)
                && Internal.equals(game_info, o.game_info)
                && Internal.equals(room_info, o.room_info);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message, where 0 means not yet computed, so
        // a hash that comes out as 0 is recomputed on each call. Each step multiplies by 37 and
        // adds the next field's hash, using 0 for null; with hash u for the unknown fields and
        // only poster set, the result is (u*37 + hash(poster))*37*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (poster != null ? poster.hashCode() : 0);
            result = result * 37 + (tag != null ? tag.hashCode() : 0);
            result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
            result = result * 37 + (room_info != null ? room_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) then swaps the first ",
        // " for the class name and brace. With no fields set the buffer is empty and the replace
        // still gives "HomePromotionBanner{}", because StringBuilder clamps the end index to the
        // length.
        StringBuilder builder = new StringBuilder();
        if (poster != null) builder.append(", poster=").append(poster);
        if (tag != null) builder.append(", tag=").append(tag);
        if (game_info != null) builder.append(", game_info=").append(game_info);
        if (room_info != null) builder.append(", room_info=").append(room_info);
        return builder.replace(0, 2, "HomePromotionBanner{").append('}').toString();
    }

    /**
     * Mutable holder used by decode, newBuilder and redact; its public fields may be set directly
     * or through the chaining setters, and nothing is checked before build.
     */
    public static final class Builder extends Message.Builder<HomePromotionBanner, Builder> {
        public Poster poster;

        public MarkInfo tag;

        public GameInfo game_info;

        public RoomInfo room_info;

        public Builder() {
        }

        public Builder poster(Poster poster) {
            this.poster = poster;
            return this;
        }

        public Builder tag(MarkInfo tag) {
            this.tag = tag;
            return this;
        }

        public Builder game_info(GameInfo game_info) {
            this.game_info = game_info;
            return this;
        }

        public Builder room_info(RoomInfo room_info) {
            this.room_info = room_info;
            return this;
        }

        @Override
        public HomePromotionBanner build() {
            // Attaches the unknown fields gathered through addUnknownField or addUnknownFields to
            // the new message.
            return new HomePromotionBanner(poster, tag, game_info, room_info, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_HomePromotionBanner extends ProtoAdapter<HomePromotionBanner> {
        public ProtoAdapter_HomePromotionBanner() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, HomePromotionBanner.class);
        }

        @Override
        public int encodedSize(HomePromotionBanner value) {
            // Must agree byte for byte with encode: each present field costs its tag key, its
            // length prefix and the nested message's own size, and the retained unknown bytes are
            // added as they are.
            return (value.poster != null ? Poster.ADAPTER.encodedSizeWithTag(1, value.poster) : 0)
                    + (value.tag != null ? MarkInfo.ADAPTER.encodedSizeWithTag(2, value.tag) : 0)
                    + (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(3, value.game_info) : 0)
                    + (value.room_info != null ? RoomInfo.ADAPTER.encodedSizeWithTag(4, value.room_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomePromotionBanner value) throws IOException {
            if (value.poster != null) Poster.ADAPTER.encodeWithTag(writer, 1, value.poster);
            if (value.tag != null) MarkInfo.ADAPTER.encodeWithTag(writer, 2, value.tag);
            if (value.game_info != null) GameInfo.ADAPTER.encodeWithTag(writer, 3, value.game_info);
            if (value.room_info != null) RoomInfo.ADAPTER.encodeWithTag(writer, 4, value.room_info);
            // Unknown fields go last, after the known tags, in the raw bytes they were read in.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomePromotionBanner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once
            // that span is consumed, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A tag that appears twice overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.poster(Poster.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.tag(MarkInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.game_info(GameInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.room_info(RoomInfo.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // on the builder, so it neither stops decoding nor is lost.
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
        public HomePromotionBanner redact(HomePromotionBanner value) {
            // Works on a copy from newBuilder, redacts each present nested message through its own
            // adapter and drops unknown fields, so the result keeps only known, redacted content.
            Builder builder = value.newBuilder();
            if (builder.poster != null) builder.poster = Poster.ADAPTER.redact(builder.poster);
            if (builder.tag != null) builder.tag = MarkInfo.ADAPTER.redact(builder.tag);
            if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
            if (builder.room_info != null) builder.room_info = RoomInfo.ADAPTER.redact(builder.room_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

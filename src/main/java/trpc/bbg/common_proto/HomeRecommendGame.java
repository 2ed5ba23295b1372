/*
 * Holds one entry of the recommended-game module as an immutable Wire protobuf message with three
 * optional nested messages: poster (tag 1), mark (tag 2) and button (tag 3). The nested adapter
 * turns bytes into instances by filling a Builder field by field, and turns instances back into
 * bytes by writing each present field with its tag. Builder and newBuilder move values between the
 * immutable message and a mutable form, and unknown tags are carried through both paths so
 * re-encoding keeps them.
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
 * 模块，推荐游戏模块
 */
public final class HomeRecommendGame extends Message<HomeRecommendGame, HomeRecommendGame.Builder> {
    /**
     * Single adapter passed to each instance through the constructor; the field annotations point
     * at the nested types' ADAPTER fields by name.
     */
    public static final ProtoAdapter<HomeRecommendGame> ADAPTER = new ProtoAdapter_HomeRecommendGame();

    private static final long serialVersionUID = 0L;

    /**
     * 海报
     */
    @WireField(
            tag = 1,
            adapter = "trpc.bbg.common_proto.Poster#ADAPTER"
    )
    public final Poster poster;

    /**
     * 角标
     */
    @WireField(
            tag = 2,
            adapter = "trpc.bbg.common_proto.MarkInfo#ADAPTER"
    )
    public final MarkInfo mark;

    /**
     * 按钮
     */
    @WireField(
            tag = 3,
            adapter = "trpc.bbg.common_proto.Button#ADAPTER"
    )
    public final Button button;

    public HomeRecommendGame(Poster poster, MarkInfo mark, Button button) {
        // Uses ByteString.EMPTY so unknownFields() is never null for messages built without
        // retained bytes.
        this(poster, mark, button, ByteString.EMPTY);
    }

    /**
     * Null arguments are allowed and mean the field is absent; the references are kept as passed.
     */
    public HomeRecommendGame(Poster poster, MarkInfo mark, Button button, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.poster = poster;
        this.mark = mark;
        this.button = button;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three references and the unknown fields, so edits on the builder never touch
        // this instance.
        Builder builder = new Builder();
        builder.poster = poster;
        builder.mark = mark;
        builder.button = button;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeRecommendGame)) return false;
        HomeRecommendGame o = (HomeRecommendGame) other;
        // Unknown bytes take part in the comparison; Internal.equals counts two null fields as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(poster, o.poster)
                && Internal.equals(mark, o.mark)
                && Internal.equals(button, o.button);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not computed yet.
        // Fields fold in with multiplier 37 and 0 for null; with unknown hash u and only button
        // set, the value is (u*37*37)*37 + hash(button).
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (poster != null ? poster.hashCode() : 0);
            result = result * 37 + (mark != null ? mark.hashCode() : 0);
            result = result * 37 + (button != null ? button.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only present fields are appended, each after ", "; replacing the first two characters
        // turns that leading separator into "HomeRecommendGame{", and an empty buffer still ends
        // as "HomeRecommendGame{}".
        StringBuilder builder = new StringBuilder();
        if (poster != null) builder.append(", poster=").append(poster);
        if (mark != null) builder.append(", mark=").append(mark);
        if (button != null) builder.append(", button=").append(button);
        return builder.replace(0, 2, "HomeRecommendGame{").append('}').toString();
    }

    /**
     * Mutable form filled by decode and by newBuilder; setters return the builder for chaining and
     * build performs no validation.
     */
    public static final class Builder extends Message.Builder<HomeRecommendGame, Builder> {
        public Poster poster;

        public MarkInfo mark;

        public Button button;

        public Builder() {
        }

        public Builder poster(Poster poster) {
            this.poster = poster;
            return this;
        }

        public Builder mark(MarkInfo mark) {
            this.mark = mark;
            return this;
        }

        public Builder button(Button button) {
            this.button = button;
            return this;
        }

        @Override
        public HomeRecommendGame build() {
            // Passes along the unknown fields the builder has gathered.
            return new HomeRecommendGame(poster, mark, button, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_HomeRecommendGame extends ProtoAdapter<HomeRecommendGame> {
        public ProtoAdapter_HomeRecommendGame() {
            // Embedded messages are length-prefixed on the wire, hence LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, HomeRecommendGame.class);
        }

        @Override
        public int encodedSize(HomeRecommendGame value) {
            // Has to match encode exactly: a present field adds its tag key, length prefix and
            // nested size, an absent one adds 0, and unknown bytes add their own length.
            return (value.poster != null ? Poster.ADAPTER.encodedSizeWithTag(1, value.poster) : 0)
                    + (value.mark != null ? MarkInfo.ADAPTER.encodedSizeWithTag(2, value.mark) : 0)
                    + (value.button != null ? Button.ADAPTER.encodedSizeWithTag(3, value.button) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeRecommendGame value) throws IOException {
            if (value.poster != null) Poster.ADAPTER.encodeWithTag(writer, 1, value.poster);
            if (value.mark != null) MarkInfo.ADAPTER.encodeWithTag(writer, 2, value.mark);
            if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button);
            // Retained unknown fields are appended after tags 1 to 3 without re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeRecommendGame decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag yields -1 at the end of the span opened by beginMessage, which stops the
            // loop before endMessage closes it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.poster(Poster.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // Repeated occurrences of a tag replace the earlier value rather than
                        // merging with it.
                        builder.mark(MarkInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.button(Button.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept as unknown fields.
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
        public HomeRecommendGame redact(HomeRecommendGame value) {
            // Redacts each present nested message through its adapter on a builder copy and clears
            // unknown fields before building.
            Builder builder = value.newBuilder();
            if (builder.poster != null) builder.poster = Poster.ADAPTER.redact(builder.poster);
            if (builder.mark != null) builder.mark = MarkInfo.ADAPTER.redact(builder.mark);
            if (builder.button != null) builder.button = Button.ADAPTER.redact(builder.button);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

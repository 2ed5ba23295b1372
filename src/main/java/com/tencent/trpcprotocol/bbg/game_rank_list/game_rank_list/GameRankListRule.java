/*
 * Holds an optional string, rule, as an immutable protobuf message, with a Builder to create or
 * change it and a Wire adapter that writes it as tag 1 followed by any unknown fields kept from
 * decoding. decode fills a Builder tag by tag, and build passes its state back through the
 * constructor; newBuilder copies the state out again.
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

public final class GameRankListRule extends Message<GameRankListRule, GameRankListRule.Builder> {
    public static final ProtoAdapter<GameRankListRule> ADAPTER = new ProtoAdapter_GameRankListRule();

    private static final long serialVersionUID = 0L;

    /**
     * This default is declared but never applied by the constructors, so an unset rule stays null
     * and is not encoded.
     */
    public static final String DEFAULT_RULE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rule;

    public GameRankListRule(String rule) {
        // No unknown fields, so encoding writes at most tag 1.
        this(rule, ByteString.EMPTY);
    }

    public GameRankListRule(String rule, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rule = rule;
    }

    @Override
    public Builder newBuilder() {
        GameRankListRule.Builder builder = new GameRankListRule.Builder();
        builder.rule = rule;
        // Unknown fields travel with the copy, so a rebuilt message re-encodes bytes it could not
        // interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GameRankListRule)) {
            return false;
        }
        GameRankListRule o = (GameRankListRule) other;
        // Two messages with the same rule but different unknown bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rule, o.rule);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed yet; the rule's hash
        // is added after multiplying by 37, and a null rule counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rule != null ? rule.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rule != null) {
            builder.append(", rule=").append(rule);
        }
        // The leading ", " is replaced by the class name: rule "x" gives
        // "GameRankListRule{rule=x}". A null rule gives "GameRankListRule{}" because replace on an
        // empty builder only inserts.
        return builder.replace(0, 2, "GameRankListRule{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GameRankListRule, Builder> {
        public String rule;

        public Builder() {
        }

        public Builder rule(String rule) {
            this.rule = rule;
            return this;
        }

        @Override
        public GameRankListRule build() {
            // Any unknown fields added during decode are collected into the new message.
            return new GameRankListRule(rule, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GameRankListRule extends ProtoAdapter<GameRankListRule> {
        public ProtoAdapter_GameRankListRule() {
            super(FieldEncoding.LENGTH_DELIMITED, GameRankListRule.class);
        }

        @Override
        public int encodedSize(GameRankListRule value) {
            // Must match encode: rule "ab" costs one key byte, one length byte and two data bytes,
            // 4 in all. An empty string is not null, so it is still written and costs 2 bytes.
            return (value.rule != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameRankListRule value) throws IOException {
            if (value.rule != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameRankListRule decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair through the token so the reader returns to the
            // enclosing message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // If tag 1 appears twice, the later value replaces the earlier one.
                case 1: builder.rule(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                    // Any other tag is read raw by its wire type and stored, so it survives
                    // re-encoding.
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
        public GameRankListRule redact(GameRankListRule value) {
            // The rule is kept unchanged; redaction here only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

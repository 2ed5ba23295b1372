/*
 * Wraps a type name string and an opaque byte payload as an immutable Wire protobuf message with
 * fields at tags 1 and 2. Instances come from the constructors or from the mutable Builder, whose
 * build call also copies in any unknown fields collected while decoding. The nested adapter,
 * shared as the static ADAPTER, sizes, encodes, decodes and redacts instances, and every
 * constructor hands ADAPTER to the superclass. Fields at any tag other than 1 or 2 are kept as
 * unknown fields and written back after the known ones.
 */
package com.tencent.qqlive.protocol.vb.pb;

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
 * `Any` contains an arbitrary serialized protocol buffer message along with a
 * URL that describes the type of the serialized message.
 */
public final class Any extends Message<Any, Any.Builder> {
    public static final ProtoAdapter<Any> ADAPTER = new ProtoAdapter_Any();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TYPE_URL = "";

    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    /**
     * A URL/resource name whose content describes the type of the
     * serialized protocol buffer message.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type_url;

    /**
     * Serialized protocol buffer of the type given by {@code type_url}.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString value;

    /**
     * Shorthand for a message with no unknown fields; the empty ByteString means nothing extra is
     * written after tags 1 and 2.
     */
    public Any(String type_url, ByteString value) {
        this(type_url, value, ByteString.EMPTY);
    }

    /**
     * Nulls are stored as given; encodedSize, encode, hashCode and toString all treat a null field
     * as absent.
     */
    public Any(String type_url, ByteString value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type_url = type_url;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields into a fresh Builder, so building it again
        // without edits gives an equal message.
        Builder builder = new Builder();
        builder.type_url = type_url;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Any)) return false;
        Any o = (Any) other;
        // Unknown fields count toward equality, so two messages with the same type_url and value
        // but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type_url, o.type_url)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with zero meaning not yet
        // computed, so a message whose real hash is zero is recomputed on every call; the formula
        // is ((unknown hash * 37) + type_url hash) * 37 + value hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type_url != null ? type_url.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type_url != null) builder.append(", type_url=").append(type_url);
        if (value != null) builder.append(", value=").append(value);
        // Each present field is appended after a comma and space, and replace swaps the first two
        // characters for the prefix; type_url "t" alone gives Any{type_url=t}, and with both
        // fields null the empty builder becomes Any{}.
        return builder.replace(0, 2, "Any{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Any, Builder> {
        public String type_url;

        public ByteString value;

        public Builder() {
        }

        /**
         * A URL/resource name whose content describes the type of the
         * serialized protocol buffer message.
         */
        public Builder type_url(String type_url) {
            this.type_url = type_url;
            return this;
        }

        /**
         * Serialized protocol buffer of the type given by {@code type_url}.
         */
        public Builder value(ByteString value) {
            this.value = value;
            return this;
        }

        @Override
        public Any build() {
            // Folds in the unknown fields gathered by addUnknownField or addUnknownFields; either
            // known field may still be null.
            return new Any(type_url, value, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Any extends ProtoAdapter<Any> {
        public ProtoAdapter_Any() {
            // Declares the whole message as length-delimited when it is embedded in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, Any.class);
        }

        @Override
        public int encodedSize(Any value) {
            // Must agree byte for byte with encode: each non-null field counts its tag and length
            // prefix through encodedSizeWithTag, plus the raw size of the unknown bytes.
            return (value.type_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type_url) : 0)
                    + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Any value) throws IOException {
            if (value.type_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type_url);
            if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
            // Unknown fields are written verbatim and last, so fields decoded from a wider schema
            // survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Any decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message, which ends the loop; a repeated tag 1
            // or 2 overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire encoding and
                        // stored so that encode can write it back.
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
        public Any redact(Any value) {
            // Keeps type_url and value and drops only the unknown fields; the payload bytes are
            // left as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

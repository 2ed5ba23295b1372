/*
 * Holds a set of constraints on signed 64-bit fixed-width values and converts them to and from the
 * protobuf binary format. The constraints are optional bounds and an exact value, allowed and
 * forbidden value lists, and an ignore_empty flag. Values are collected in a Builder, whose
 * build() passes them to the constructor, which freezes the lists. The nested adapter writes each
 * field under tags 1 to 8, and decoding refills a Builder. Unrecognised tags are kept as unknown
 * fields and written back out, so a decode and re-encode round trip keeps them.
 */
package io.envoyproxy.pgv.validate;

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

/**
 * Instances are immutable; newBuilder() is the way to derive a changed copy.
 */
public final class SFixed64Rules extends Message<SFixed64Rules, SFixed64Rules.Builder> {
    /**
     * Handed to the superclass by the constructor, so every instance encodes and decodes through
     * this adapter.
     */
    public static final ProtoAdapter<SFixed64Rules> ADAPTER = new ProtoAdapter_SFixed64Rules();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CONST_ = 0L;

    public static final Long DEFAULT_LT = 0L;

    public static final Long DEFAULT_LTE = 0L;

    public static final Long DEFAULT_GT = 0L;

    public static final Long DEFAULT_GTE = 0L;

    public static final Boolean DEFAULT_IGNORE_EMPTY = false;

    /**
     * A null scalar field means the value is absent, so it is neither encoded nor printed.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public final Long const_;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public final Long lt;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public final Long lte;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public final Long gt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public final Long gte;

    /**
     * Never held as the caller's list: the constructor stores an immutable copy, and an empty list
     * means no values.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> in;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SFIXED64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> not_in;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ignore_empty;

    public SFixed64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
            List<Long> not_in, Boolean ignore_empty) {
        // Convenience form for messages with no unknown fields.
        this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
    }

    public SFixed64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in,
            List<Long> not_in, Boolean ignore_empty, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.const_ = const_;
        this.lt = lt;
        this.lte = lte;
        this.gt = gt;
        this.gte = gte;
        // Copying here means later edits to the builder's list cannot change this message.
        this.in = Internal.immutableCopyOf("in", in);
        this.not_in = Internal.immutableCopyOf("not_in", not_in);
        this.ignore_empty = ignore_empty;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.const_ = const_;
        builder.lt = lt;
        builder.lte = lte;
        builder.gt = gt;
        builder.gte = gte;
        // Mutable copies, so editing the builder cannot touch this message's immutable lists.
        builder.in = Internal.copyOf("in", in);
        builder.not_in = Internal.copyOf("not_in", not_in);
        builder.ignore_empty = ignore_empty;
        // Carries unknown fields along, so a message rebuilt from this builder still writes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SFixed64Rules)) return false;
        SFixed64Rules o = (SFixed64Rules) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(const_, o.const_)
                && Internal.equals(lt, o.lt)
                && Internal.equals(lte, o.lte)
                && Internal.equals(gt, o.gt)
                && Internal.equals(gte, o.gte)
                && in.equals(o.in)
                && not_in.equals(o.not_in)
                && Internal.equals(ignore_empty, o.ignore_empty);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really works out to 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (const_ != null ? const_.hashCode() : 0);
            result = result * 37 + (lt != null ? lt.hashCode() : 0);
            result = result * 37 + (lte != null ? lte.hashCode() : 0);
            result = result * 37 + (gt != null ? gt.hashCode() : 0);
            result = result * 37 + (gte != null ? gte.hashCode() : 0);
            result = result * 37 + in.hashCode();
            result = result * 37 + not_in.hashCode();
            result = result * 37 + (ignore_empty != null ? ignore_empty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present part is prefixed with ", ", and the final replace swaps the first two
        // characters for the class prefix. With only lt=5 set, ", lt=5" becomes
        // "SFixed64Rules{lt=5}". With nothing set, replace works on an empty buffer and gives
        // "SFixed64Rules{}".
        if (const_ != null) builder.append(", const=").append(const_);
        if (lt != null) builder.append(", lt=").append(lt);
        if (lte != null) builder.append(", lte=").append(lte);
        if (gt != null) builder.append(", gt=").append(gt);
        if (gte != null) builder.append(", gte=").append(gte);
        if (!in.isEmpty()) builder.append(", in=").append(in);
        if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
        if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
        return builder.replace(0, 2, "SFixed64Rules{").append('}').toString();
    }

    public static final class ProtoAdapter_SFixed64Rules extends ProtoAdapter<SFixed64Rules> {
        public ProtoAdapter_SFixed64Rules() {
            // Length-delimited because the message is embedded in other messages as a nested
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, SFixed64Rules.class);
        }

        @Override
        public int encodedSize(SFixed64Rules value) {
            // Must agree byte for byte with encode(). Each present sfixed64 scalar costs a 1-byte
            // tag plus 8 bytes, which is 9. With only lt and gte set and no unknown fields the
            // size is 18. Each list element is tagged separately at 9 bytes, an empty list adds 0,
            // and ignore_empty adds 2.
            return (value.const_ != null ? SFIXED64.encodedSizeWithTag(1, value.const_) : 0)
                    + (value.lt != null ? SFIXED64.encodedSizeWithTag(2, value.lt) : 0)
                    + (value.lte != null ? SFIXED64.encodedSizeWithTag(3, value.lte) : 0)
                    + (value.gt != null ? SFIXED64.encodedSizeWithTag(4, value.gt) : 0)
                    + (value.gte != null ? SFIXED64.encodedSizeWithTag(5, value.gte) : 0)
                    + SFIXED64.asRepeated().encodedSizeWithTag(6, value.in)
                    + SFIXED64.asRepeated().encodedSizeWithTag(7, value.not_in)
                    + (value.ignore_empty != null ? BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SFixed64Rules value) throws IOException {
            // Fields go out in tag order and only when non-null, matching the terms counted in
            // encodedSize().
            if (value.const_ != null) SFIXED64.encodeWithTag(writer, 1, value.const_);
            if (value.lt != null) SFIXED64.encodeWithTag(writer, 2, value.lt);
            if (value.lte != null) SFIXED64.encodeWithTag(writer, 3, value.lte);
            if (value.gt != null) SFIXED64.encodeWithTag(writer, 4, value.gt);
            if (value.gte != null) SFIXED64.encodeWithTag(writer, 5, value.gte);
            SFIXED64.asRepeated().encodeWithTag(writer, 6, value.in);
            SFIXED64.asRepeated().encodeWithTag(writer, 7, value.not_in);
            if (value.ignore_empty != null) BOOL.encodeWithTag(writer, 8, value.ignore_empty);
            // Unknown fields go last, as raw bytes already in wire form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SFixed64Rules decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage, which closes this nested
            // message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // When a scalar tag occurs more than once, each setter call overwrites the
                    // last, so the last occurrence wins.
                    case 1: builder.const_(SFIXED64.decode(reader)); break;
                    case 2: builder.lt(SFIXED64.decode(reader)); break;
                    case 3: builder.lte(SFIXED64.decode(reader)); break;
                    case 4: builder.gt(SFIXED64.decode(reader)); break;
                    case 5: builder.gte(SFIXED64.decode(reader)); break;
                    // Repeated tags append, so a list keeps values in the order they appear on the
                    // wire.
                    case 6: builder.in.add(SFIXED64.decode(reader)); break;
                    case 7: builder.not_in.add(SFIXED64.decode(reader)); break;
                    case 8: builder.ignore_empty(BOOL.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read according to their wire type and stored, so
                        // re-encoding writes them back out.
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
        public SFixed64Rules redact(SFixed64Rules value) {
            // Only unknown fields are dropped; every known field is kept in the redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator for SFixed64Rules; the adapter's decode also fills one while reading.
     */
    public static final class Builder extends Message.Builder<SFixed64Rules, Builder> {
        public Long const_;

        public Long lt;

        public Long lte;

        public Long gt;

        public Long gte;

        public List<Long> in;

        public List<Long> not_in;

        public Boolean ignore_empty;

        /**
         * The lists start empty and mutable, so decode() can add to them directly.
         */
        public Builder() {
            in = Internal.newMutableList();
            not_in = Internal.newMutableList();
        }

        public Builder const_(Long const_) {
            this.const_ = const_;
            return this;
        }

        public Builder lt(Long lt) {
            this.lt = lt;
            return this;
        }

        public Builder lte(Long lte) {
            this.lte = lte;
            return this;
        }

        public Builder gt(Long gt) {
            this.gt = gt;
            return this;
        }

        public Builder gte(Long gte) {
            this.gte = gte;
            return this;
        }

        public Builder in(List<Long> in) {
            // Rejects null elements but stores the caller's list itself, so the caller's later
            // edits show up until build() copies it.
            Internal.checkElementsNotNull(in);
            this.in = in;
            return this;
        }

        public Builder not_in(List<Long> not_in) {
            Internal.checkElementsNotNull(not_in);
            this.not_in = not_in;
            return this;
        }

        public Builder ignore_empty(Boolean ignore_empty) {
            this.ignore_empty = ignore_empty;
            return this;
        }

        @Override
        public SFixed64Rules build() {
            // buildUnknownFields() collects any unknown fields added to this builder, whether
            // copied over or found while decoding.
            return new SFixed64Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
        }
    }
}

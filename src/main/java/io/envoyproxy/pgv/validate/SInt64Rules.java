/*
 * Holds optional constraints for signed 64-bit integers (an exact value, strict and inclusive
 * bounds, allowed and forbidden value lists, and an ignore_empty flag) as an immutable Wire
 * message, and converts it to and from the protobuf wire format. The nested Builder gathers field
 * values, either set by callers or filled tag by tag by the adapter's decode loop. Its build()
 * passes them, together with any captured unknown fields, to the full constructor. The adapter's
 * encodedSize and encode walk the same fields, in the same tag order and with the same null
 * checks, so the computed length matches the bytes written.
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

public final class SInt64Rules extends Message<SInt64Rules, SInt64Rules.Builder> {
    /**
     * Shared codec for this message type; every constructor hands it to the superclass, so it is
     * assigned first in the static block.
     */
    public static final ProtoAdapter<SInt64Rules> ADAPTER;

    /**
     * All five bound defaults are zero: each later default is chained from the previous one, so
     * they all refer to the same Long object.
     */
    public static final Long DEFAULT_CONST_;
    public static final Long DEFAULT_LT;
    public static final Long DEFAULT_LTE;
    public static final Long DEFAULT_GT;
    public static final Long DEFAULT_GTE;
    public static final Boolean DEFAULT_IGNORE_EMPTY;
    private static final long serialVersionUID = 0L;

    static {
        ADAPTER = new SInt64Rules.ProtoAdapter_SInt64Rules();
        DEFAULT_CONST_ = Long.valueOf(0L);
        DEFAULT_LT = SInt64Rules.DEFAULT_CONST_;
        DEFAULT_LTE = SInt64Rules.DEFAULT_LT;
        DEFAULT_GT = SInt64Rules.DEFAULT_LTE;
        DEFAULT_GTE = SInt64Rules.DEFAULT_GT;
        // Default for the flag when it is unset (null) on a message.
        DEFAULT_IGNORE_EMPTY = Boolean.valueOf(false);
    }

    public SInt64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in, List<Long> not_in, 
            Boolean ignore_empty) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(const_, lt, lte, gt, gte, in, not_in, ignore_empty, ByteString.EMPTY);
    }

    public SInt64Rules(Long const_, Long lt, Long lte, Long gt, Long gte, List<Long> in, List<Long> not_in, 
            Boolean ignore_empty, ByteString unknownFields) {
        super(SInt64Rules.ADAPTER, unknownFields);
        this.const_ = const_;
        this.lt = lt;
        this.lte = lte;
        this.gt = gt;
        this.gte = gte;
        // Takes an unmodifiable copy, so later changes to the caller's or builder's list do not
        // reach this message.
        this.in = Internal.immutableCopyOf("in", in);
        this.not_in = Internal.immutableCopyOf("not_in", not_in);
        this.ignore_empty = ignore_empty;
    }

    /**
     * SINT64 uses ZigZag encoding, so small negative numbers stay short on the wire; for example,
     * -1 is written as 1 and fits in one byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long const_;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long lt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 3)
    public final Long lte;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long gt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long gte;
    /**
     * Repeated and not packed: each element is written as its own tag-6 entry.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", label = WireField.Label.REPEATED, tag = 6)
    public final List<Long> in;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", label = WireField.Label.REPEATED, tag = 7)
    public final List<Long> not_in;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean ignore_empty;
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.const_ = const_;
        builder.lt = lt;
        builder.lte = lte;
        builder.gt = gt;
        builder.gte = gte;
        // Copies the lists into mutable ones, so edits made through the builder leave this
        // message's lists untouched.
        builder.in = Internal.copyOf("in", in);
        builder.not_in = Internal.copyOf("not_in", not_in);
        builder.ignore_empty = ignore_empty;
        // Carries unknown fields over, so a message rebuilt from this builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof SInt64Rules)) {
            return false;
        }

        SInt64Rules o = (SInt64Rules) other;

        // Nullable scalars are compared with Internal.equals, which accepts nulls. The lists come
        // from the constructor's copies and are compared directly.
        if(unknownFields().equals(o.unknownFields())
        && Internal.equals(const_, o.const_)
        && Internal.equals(lt, o.lt)
        && Internal.equals(lte, o.lte)
        && Internal.equals(gt, o.gt)
        && Internal.equals(gte, o.gte)
        && in.equals(o.in)
        && not_in.equals(o.not_in)
        && Internal.equals(ignore_empty, o.ignore_empty)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is therefore recomputed on every call.
        int ret = hashCode;
        if(ret == 0) {
            ret = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // counting a null field as 0.
            ret = ret * 37 + (const_ == null ? 0 : const_.hashCode());
            ret = ret * 37 + (lt == null ? 0 : lt.hashCode());
            ret = ret * 37 + (lte == null ? 0 : lte.hashCode());
            ret = ret * 37 + (gt == null ? 0 : gt.hashCode());
            ret = ret * 37 + (gte == null ? 0 : gte.hashCode());
            ret = ret * 37 + in.hashCode();
            ret = ret * 37 + not_in.hashCode();
            ret = ret * 37 + (ignore_empty == null ? 0 : ignore_empty.hashCode());
            hashCode = ret;
        }

        return ret;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        if(const_ != null) {
            builder.append(", const=");
            builder.append(const_);
        }

        if(lt != null) {
            builder.append(", lt=");
            builder.append(lt);
        }

        if(lte != null) {
            builder.append(", lte=");
            builder.append(lte);
        }

        if(gt != null) {
            builder.append(", gt=");
            builder.append(gt);
        }

        if(gte != null) {
            builder.append(", gte=");
            builder.append(gte);
        }

        // Empty lists are left out, just as null scalars are.
        if(!in.isEmpty()) {
            builder.append(", in=");
            builder.append(in);
        }

        if(!not_in.isEmpty()) {
            builder.append(", not_in=");
            builder.append(not_in);
        }

        if(ignore_empty != null) {
            builder.append(", ignore_empty=");
            builder.append(ignore_empty);
        }
        return builder.replace(0, 2, "SInt64Rules{").append('}').toString();
    }

    public static final class ProtoAdapter_SInt64Rules extends ProtoAdapter<SInt64Rules> {
        public ProtoAdapter_SInt64Rules() {
            // LENGTH_DELIMITED because, when nested in another message, this message is written as
            // length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SInt64Rules.class);
        }

        @Override
        public int encodedSize(SInt64Rules value) {
            // Adds the tag-plus-value size of each non-null scalar and of every list element, with
            // an empty list adding nothing, then the raw size of the unknown fields. This must
            // stay in step with encode.
            return
                (value.const_ != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.const_) : 0)
                +(value.lt != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.lt) : 0)
                +(value.lte != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.lte) : 0)
                +(value.gt != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.gt) : 0)
                +(value.gte != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.gte) : 0)
                +ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(6, value.in)
                +ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(7, value.not_in)
                +(value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignore_empty) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SInt64Rules value) throws IOException {
            if(value.const_ != null)ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.const_);

            if(value.lt != null)ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.lt);

            if(value.lte != null)ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.lte);

            if(value.gt != null)ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.gt);

            if(value.gte != null)ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.gte);

            ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 6, value.in);

            ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 7, value.not_in);

            if(value.ignore_empty != null)ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignore_empty);

            // Unknown fields are written back unchanged after the known ones, so fields this class
            // does not know survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SInt64Rules decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage. nextTag returns -1 once
            // this message's bytes are used up, which ends the loop.
            long nowToken = reader.beginMessage();
            for(int nextTag;(nextTag =reader.nextTag())!= -1;) {
                switch (nextTag) {
                case 1:
                    // If a scalar tag appears more than once, each occurrence overwrites the
                    // builder field, so the last value wins.
                    builder.const_(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 2:
                    builder.lt(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 3:
                    builder.lte(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 4:
                    builder.gt(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 5:
                    builder.gte(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 6:
                    // Each tag-6 entry appends one element, keeping the order seen on the wire.
                    builder.in.add(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 7:
                    builder.not_in.add(ProtoAdapter.SINT64.decode(reader));
                    break;
                case 8:
                    builder.ignore_empty(ProtoAdapter.BOOL.decode(reader));
                    break;
                default:
                    // Any other tag is read raw according to its own wire encoding and stored as
                    // an unknown field, so that encode can write it back.
                    FieldEncoding nowEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, nowEncoding, nowEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(nowToken);
            return builder.build();
        }

        @Override
        public SInt64Rules redact(SInt64Rules value) {
            // Only the unknown fields are dropped; every known field is kept as it was.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

    }
    /**
     * Mutable holder whose public fields can be set directly or through the chained setters. A
     * null scalar means the field is unset and is skipped when encoding.
     */
    public static final class Builder extends Message.Builder<SInt64Rules, Builder> {

        public Long const_;
        public Long lt;
        public Long lte;
        public Long gt;
        public Long gte;
        public List<Long> in;
        public List<Long> not_in;
        public Boolean ignore_empty;

        /**
         * Both lists start empty rather than null, so decode can add to them at once and build
         * always passes non-null lists.
         */
        public Builder(){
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
            // Rejects a list that contains null elements. The list itself is stored by reference
            // and is only copied when build() runs.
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
        public SInt64Rules build() {
                    // The constructor copies the lists, so the builder can still be changed or
                    // reused after build() without affecting the message it returned.
                    return new SInt64Rules(const_, lt, lte, gt, gte, in, not_in, ignore_empty, super.buildUnknownFields());
        }
    }

}

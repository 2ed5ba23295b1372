/*
 * Represents one protobuf record with Wire: an int policy id, a bucket, a float percentage, a
 * string-to-string params map, two strings and a module bucket count, keyed by tags 1 to 7.
 * Callers set values on a Builder, and build() produces an immutable message with its own copy of
 * params. The nested adapter sizes and writes the non-null fields in tag order, then appends the
 * unrecognized bytes. Decoding walks the tags into a fresh Builder, merges map entries and keeps
 * unknown tags, so a decode followed by an encode preserves fields this class does not define.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class GrayPolicyInfo extends Message<GrayPolicyInfo, GrayPolicyInfo.Builder> {
    /**
     * The constructor hands this shared adapter to Message, and the base encode and decode helpers
     * route through it.
     */
    public static final ProtoAdapter<GrayPolicyInfo> ADAPTER = new ProtoAdapter_GrayPolicyInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by the constructors or decode: a field that was never sent
     * stays null, and encode skips it.
     */
    public static final Integer DEFAULT_SGRAYPOLICYID = 0;

    public static final Integer DEFAULT_BUCKET = 0;

    public static final Float DEFAULT_PERCENTAGE = 0F;

    public static final String DEFAULT_ASSIGNMENT = "";

    public static final String DEFAULT_EXPNAME = "";

    public static final Integer DEFAULT_MODULEBUCKETS = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer sGrayPolicyId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer bucket;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 3
    )
    public final Float percentage;

    @WireField(
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final Map<String, String> params;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String assignment;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String expName;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer moduleBuckets;

    public GrayPolicyInfo(Integer sGrayPolicyId, Integer bucket, Float percentage,
                          Map<String, String> params, String assignment, String expName,
                          Integer moduleBuckets) {
        // This constructor starts with no unknown fields, so it suits values created in code
        // rather than decoded.
        this(sGrayPolicyId, bucket, percentage, params, assignment, expName, moduleBuckets, ByteString.EMPTY);
    }

    public GrayPolicyInfo(Integer sGrayPolicyId, Integer bucket, Float percentage,
                          Map<String, String> params, String assignment, String expName,
                          Integer moduleBuckets, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sGrayPolicyId = sGrayPolicyId;
        this.bucket = bucket;
        this.percentage = percentage;
        // The message keeps an immutable copy, so later changes to the Builder's map do not show
        // up in a message already built.
        this.params = Internal.immutableCopyOf("params", params);
        this.assignment = assignment;
        this.expName = expName;
        this.moduleBuckets = moduleBuckets;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sGrayPolicyId = sGrayPolicyId;
        builder.bucket = bucket;
        builder.percentage = percentage;
        // A mutable copy lets the returned builder add or remove params without affecting this
        // message.
        builder.params = Internal.copyOf("params", params);
        builder.assignment = assignment;
        builder.expName = expName;
        builder.moduleBuckets = moduleBuckets;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GrayPolicyInfo)) return false;
        GrayPolicyInfo o = (GrayPolicyInfo) other;
        // Internal.equals relies on Float.equals, so two NaN percentages count as equal, while
        // 0.0f and -0.0f do not. Unknown bytes are compared too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sGrayPolicyId, o.sGrayPolicyId)
                && Internal.equals(bucket, o.bucket)
                && Internal.equals(percentage, o.percentage)
                && params.equals(o.params)
                && Internal.equals(assignment, o.assignment)
                && Internal.equals(expName, o.expName)
                && Internal.equals(moduleBuckets, o.moduleBuckets);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not computed, so a
        // value whose hash is really 0 is recomputed on every call. Every field takes part, in
        // declaration order, each step multiplying by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sGrayPolicyId != null ? sGrayPolicyId.hashCode() : 0);
            result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
            result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
            result = result * 37 + params.hashCode();
            result = result * 37 + (assignment != null ? assignment.hashCode() : 0);
            result = result * 37 + (expName != null ? expName.hashCode() : 0);
            result = result * 37 + (moduleBuckets != null ? moduleBuckets.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sGrayPolicyId != null) builder.append(", sGrayPolicyId=").append(sGrayPolicyId);
        if (bucket != null) builder.append(", bucket=").append(bucket);
        if (percentage != null) builder.append(", percentage=").append(percentage);
        if (!params.isEmpty()) builder.append(", params=").append(params);
        if (assignment != null) builder.append(", assignment=").append(assignment);
        if (expName != null) builder.append(", expName=").append(expName);
        if (moduleBuckets != null) builder.append(", moduleBuckets=").append(moduleBuckets);
        // The first 2 characters are always the ", " of the first appended field, which the prefix
        // replaces. For example, bucket=3 with expName=a becomes "GrayPolicyInfo{bucket=3,
        // expName=a}", and no fields at all gives "GrayPolicyInfo{}".
        return builder.replace(0, 2, "GrayPolicyInfo{").append('}').toString();
    }

    /**
     * The fields are public and can be set directly or through the chained setters; build() copies
     * params, so one Builder can produce several independent messages.
     */
    public static final class Builder extends Message.Builder<GrayPolicyInfo, Builder> {
        public Integer sGrayPolicyId;

        public Integer bucket;

        public Float percentage;

        public Map<String, String> params;

        public String assignment;

        public String expName;

        public Integer moduleBuckets;

        public Builder() {
            // The map starts empty so that decode can putAll into it without a null check.
            params = Internal.newMutableMap();
        }

        public Builder sGrayPolicyId(Integer sGrayPolicyId) {
            this.sGrayPolicyId = sGrayPolicyId;
            return this;
        }

        public Builder bucket(Integer bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder percentage(Float percentage) {
            this.percentage = percentage;
            return this;
        }

        public Builder params(Map<String, String> params) {
            // A null key or value throws NullPointerException here. The caller's map is held by
            // reference until build() copies it.
            Internal.checkElementsNotNull(params);
            this.params = params;
            return this;
        }

        public Builder assignment(String assignment) {
            this.assignment = assignment;
            return this;
        }

        public Builder expName(String expName) {
            this.expName = expName;
            return this;
        }

        public Builder moduleBuckets(Integer moduleBuckets) {
            this.moduleBuckets = moduleBuckets;
            return this;
        }

        @Override
        public GrayPolicyInfo build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField or
            // addUnknownFields, or empty if none were added.
            return new GrayPolicyInfo(sGrayPolicyId, bucket, percentage, params, assignment, expName, moduleBuckets, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GrayPolicyInfo extends ProtoAdapter<GrayPolicyInfo> {
        private final ProtoAdapter<Map<String, String>> params;

        public ProtoAdapter_GrayPolicyInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GrayPolicyInfo.class);
            ProtoAdapter<String> str = ProtoAdapter.STRING;
            // The same STRING adapter serves as both key and value codec, so each entry is a
            // nested record of two length-delimited strings.
            this.params = ProtoAdapter.newMapAdapter(str, str);
        }

        @Override
        public int encodedSize(GrayPolicyInfo value) {
            // The sum must match encode byte for byte, because it becomes this message's length
            // prefix when nested. For example, sGrayPolicyId=1 alone gives 1 tag byte plus 1
            // varint byte, 2 in total, and adding percentage adds 1 + 4 = 5.
            return (value.sGrayPolicyId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.sGrayPolicyId) : 0)
                    + (value.bucket != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.bucket) : 0)
                    + (value.percentage != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.percentage) : 0)
                    + params.encodedSizeWithTag(4, value.params)
                    + (value.assignment != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.assignment) : 0)
                    + (value.expName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.expName) : 0)
                    + (value.moduleBuckets != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.moduleBuckets) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GrayPolicyInfo value) throws IOException {
            if (value.sGrayPolicyId != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sGrayPolicyId);
            if (value.bucket != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bucket);
            if (value.percentage != null)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.percentage);
            // An empty map writes nothing, matching its zero contribution in encodedSize.
            params.encodeWithTag(writer, 4, value.params);
            if (value.assignment != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.assignment);
            if (value.expName != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expName);
            if (value.moduleBuckets != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.moduleBuckets);
            // Unknown bytes are written after every known field, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GrayPolicyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage must be paired with endMessage on the same token, so that a nested
            // decode stops at its own length boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // For scalar tags like this one, a tag that repeats overwrites the earlier
                        // value, so the last one in the stream wins.
                        builder.sGrayPolicyId(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.bucket(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.percentage(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    }
                    case 4: {
                        // Each entry arrives as its own tag-4 record, and putAll adds it to what
                        // was already read, so a key that appears twice keeps its later value.
                        builder.params.putAll(params.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.assignment(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.expName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.moduleBuckets(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // Peeking the wire type picks a raw adapter that consumes exactly one
                        // value, so the next nextTag call starts at the following field.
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
        public GrayPolicyInfo redact(GrayPolicyInfo value) {
            // The message has no nested message fields to redact, so the only change is dropping
            // the unknown fields, whose contents cannot be checked.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * An immutable protobuf message pairing a bundle_id string (tag 1) with a resource_version string
 * (tag 2). The nested adapter decodes bytes by filling a Builder, and encodes non-null fields in
 * tag order followed by any unknown-field bytes kept from decoding. equals, hashCode and toString
 * follow the same rule: null means absent, and unknown fields count.
 */
package trpc.vector_layout.vl_card_moudle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BundleInfo extends Message<BundleInfo, BundleInfo.Builder> {
    public static final ProtoAdapter<BundleInfo> ADAPTER = new ProtoAdapter_BundleInfo();
    public static final String DEFAULT_BUNDLE_ID = "";
    public static final String DEFAULT_RESOURCE_VERSION = "";
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bundle_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resource_version;

    public BundleInfo(String bundle_id2, String resource_version2) {
        this(bundle_id2, resource_version2, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes given here are included by encode and equals, so passing anything
     * other than the empty value makes a message unequal to one built from the same two strings.
     */
    public BundleInfo(String bundle_id2, String resource_version2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bundle_id = bundle_id2;
        this.resource_version = resource_version2;
    }

    /**
     * Carries both strings and the unknown fields over, so a build() with no further changes
     * reproduces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bundle_id = this.bundle_id;
        builder.resource_version = this.resource_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BundleInfo)) {
            return false;
        }
        BundleInfo o = (BundleInfo) other;
        // Two messages with the same strings but different retained unknown bytes compare unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.bundle_id, o.bundle_id) && Internal.equals(this.resource_version, o.resource_version)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field holds the cached result. Zero means not computed yet, so a
        // true hash of zero is worked out again on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        int i = 0;
        // With unknown-field hash u, bundle_id hash b and resource_version hash r the result is
        // (u*37+b)*37+r, with null strings counting as 0 and overflow wrapping.
        int i2 = ((result2 * 37) + (this.bundle_id != null ? this.bundle_id.hashCode() : 0)) * 37;
        if (this.resource_version != null) {
            i = this.resource_version.hashCode();
        }
        this.hashCode = i2 + i;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.bundle_id != null) {
            builder.append(", bundle_id=");
            builder.append(this.bundle_id);
        }
        if (this.resource_version != null) {
            builder.append(", resource_version=");
            builder.append(this.resource_version);
        }
        // Swaps the leading ", " of the first piece for the opening: only bundle_id "x" gives
        // "BundleInfo{bundle_id=x}", and two null fields give "BundleInfo{}".
        StringBuilder replace = builder.replace(0, 2, "BundleInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable staging object for newBuilder and decode. Setters overwrite and return the builder
     * for chaining, and build() applies no required-field checks.
     */
    public static final class Builder extends Message.Builder<BundleInfo, Builder> {

        public String bundle_id;
        public String resource_version;

        public Builder bundle_id(String bundle_id2) {
            this.bundle_id = bundle_id2;
            return this;
        }

        public Builder resource_version(String resource_version2) {
            this.resource_version = resource_version2;
            return this;
        }

        public BundleInfo build() {
            return new BundleInfo(this.bundle_id, this.resource_version, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_BundleInfo extends ProtoAdapter<BundleInfo> {
        public ProtoAdapter_BundleInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BundleInfo.class);
        }

        public int encodedSize(BundleInfo value) {
            // This has to equal the bytes encode writes, since it becomes the length prefix when
            // the message is nested. A bundle_id of "abc" costs 5 bytes: one key byte, one length
            // byte and three characters.
            int encodedSizeWithTag = (value.bundle_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.bundle_id) : 0) + (value.resource_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_version) : 0);
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BundleInfo value) throws IOException {
            if (value.bundle_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bundle_id);
            }
            if (value.resource_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_version);
            }
            // Retained unknown tags go out after the known fields, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public BundleInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop ends only when nextTag reports -1, and the token from beginMessage must
            // then be passed to endMessage. If tag 1 or 2 appears twice, the later string wins.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.bundle_id(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // A tag other than 1 or 2 is kept raw under its own wire type, so encode
                    // reproduces it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.resource_version(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Neither string is marked for redaction, so this only clears the unknown fields.
         */
        public BundleInfo redact(BundleInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

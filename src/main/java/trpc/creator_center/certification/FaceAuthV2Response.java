/*
 * Immutable Wire protobuf message carrying an int32 auth_result (tag 5) and a string auth_msg (tag
 * 6). The nested Builder collects both values, and build() passes them with any unknown fields to
 * the three-argument constructor. ADAPTER writes a message to protobuf bytes and reads bytes back
 * by filling a new Builder tag by tag. newBuilder() copies a message's values into a Builder so a
 * changed copy can be built, and fields with tags other than 5 and 6 are carried along as unknown
 * fields.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FaceAuthV2Response extends Message<FaceAuthV2Response, FaceAuthV2Response.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FaceAuthV2Response> ADAPTER = new ProtoAdapter_FaceAuthV2Response();

    /**
     * DEFAULT_AUTH_RESULT and DEFAULT_AUTH_MSG are not substituted for null here; an unset field
     * stays null and is skipped by encode, encodedSize and toString.
     */
    public static final Integer DEFAULT_AUTH_RESULT = 0;

    public static final String DEFAULT_AUTH_MSG = "";

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer auth_result;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auth_msg;

    /**
     * Passes ByteString.EMPTY, so a message made in code has no unknown fields.
     */
    public FaceAuthV2Response(Integer auth_result, String auth_msg) {
        this(auth_result, auth_msg, ByteString.EMPTY);
    }

    public FaceAuthV2Response(Integer auth_result, String auth_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.auth_result = auth_result;
        this.auth_msg = auth_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.auth_result = auth_result;
        builder.auth_msg = auth_msg;
        // Copying the unknown fields keeps them through an edit-and-rebuild cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FaceAuthV2Response)) return false;
        FaceAuthV2Response o = (FaceAuthV2Response) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(auth_result, o.auth_result)
                && Internal.equals(auth_msg, o.auth_msg);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, using 0 as not computed; with only
        // auth_result set, the result is (unknownFields().hashCode() * 37 +
        // auth_result.hashCode()) * 37, the last step adding 0 for the null auth_msg.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (auth_result != null ? auth_result.hashCode() : 0);
            result = result * 37 + (auth_msg != null ? auth_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (auth_result != null) builder.append(", auth_result=").append(auth_result);
        if (auth_msg != null) builder.append(", auth_msg=").append(auth_msg);
        // replace(0, 2, ...) overwrites the ", " before the first field: auth_result 1 and
        // auth_msg "ok" print as "FaceAuthV2Response{auth_result=1, auth_msg=ok}", and a message
        // with neither set prints "FaceAuthV2Response{}".
        return builder.replace(0, 2, "FaceAuthV2Response{").append('}').toString();
    }

    public static final class ProtoAdapter_FaceAuthV2Response extends ProtoAdapter<FaceAuthV2Response> {
        public ProtoAdapter_FaceAuthV2Response() {
            super(FieldEncoding.LENGTH_DELIMITED, FaceAuthV2Response.class);
        }

        @Override
        public int encodedSize(FaceAuthV2Response value) {
            // Adds exactly what encode() writes, field by field, so both must keep the same tags
            // and null checks.
            return (value.auth_result != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.auth_result) : 0)
                    + (value.auth_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.auth_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FaceAuthV2Response value) throws IOException {
            if (value.auth_result != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.auth_result);
            if (value.auth_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_msg);
            // Unknown fields are appended after the known ones in their raw encoded form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FaceAuthV2Response decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1; if tag 5 or 6 appears more than once, the later
            // value replaces the earlier.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 5: builder.auth_result(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.auth_msg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire type and
                        // kept, so re-encoding does not lose it.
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
        public FaceAuthV2Response redact(FaceAuthV2Response value) {
            // Only unknown fields are removed; auth_result and auth_msg pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FaceAuthV2Response, Builder> {
        public Integer auth_result;

        public String auth_msg;

        public Builder auth_result(Integer auth_result) {
            this.auth_result = auth_result;
            return this;
        }

        public Builder auth_msg(String auth_msg) {
            this.auth_msg = auth_msg;
            return this;
        }

        @Override
        public FaceAuthV2Response build() {
            return new FaceAuthV2Response(auth_result, auth_msg, super.buildUnknownFields());
        }
    }
}

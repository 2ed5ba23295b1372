/*
 * Immutable Wire protobuf message with a repeated bytes field face_pic (tag 7), a string source
 * (tag 9) and an int32 from (tag 11), plus constants naming the package, service and method of the
 * RPC it belongs to. Builder gathers values, and build() calls the four-argument constructor.
 * ADAPTER encodes a message and decodes bytes back into a fresh Builder. newBuilder() reverses
 * build(), so a message can be edited and rebuilt. Tags not listed here are kept as unknown fields
 * and written back after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class FaceAuthV2Request extends Message<FaceAuthV2Request, FaceAuthV2Request.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FaceAuthV2Request> ADAPTER = new ProtoAdapter_FaceAuthV2Request();

    /**
     * These defaults are not applied in this class: a null source or from stays null, is left out
     * when encoding and adds 0 to the hash.
     */
    public static final Integer DEFAULT_FROM = 0;

    public static final String DEFAULT_SOURCE = "";

    public static final String PB_METHOD_NAME = "FaceAuth";

    public static final String PB_SERVICE_NAME = "FaceAuthV2";

    public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REPEATED
    )
    public final List<ByteString> face_pic;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer from;

    public FaceAuthV2Request(List<ByteString> face_pic, String source, Integer from) {
        this(face_pic, source, from, ByteString.EMPTY);
    }

    public FaceAuthV2Request(List<ByteString> face_pic, String source, Integer from, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.face_pic = Internal.immutableCopyOf("face_pic", face_pic);
        this.source = source;
        this.from = from;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.face_pic = Internal.copyOf("face_pic", face_pic);
        builder.source = source;
        builder.from = from;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FaceAuthV2Request)) return false;
        FaceAuthV2Request o = (FaceAuthV2Request) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && face_pic.equals(o.face_pic)
                && Internal.equals(source, o.source)
                && Internal.equals(from, o.from);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call; null fields add 0 to the result * 37 chain.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + face_pic.hashCode();
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (from != null ? from.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!face_pic.isEmpty()) builder.append(", face_pic=").append(face_pic);
        if (source != null) builder.append(", source=").append(source);
        if (from != null) builder.append(", from=").append(from);
        // replace(0, 2, ...) swaps the leading ", " of the first printed field for the prefix:
        // empty face_pic, source "a" and from 3 give ", source=a, from=3", which becomes
        // "FaceAuthV2Request{source=a, from=3}"; with nothing set the result is
        // "FaceAuthV2Request{}".
        return builder.replace(0, 2, "FaceAuthV2Request{").append('}').toString();
    }

    public static final class ProtoAdapter_FaceAuthV2Request extends ProtoAdapter<FaceAuthV2Request> {
        public ProtoAdapter_FaceAuthV2Request() {
            super(FieldEncoding.LENGTH_DELIMITED, FaceAuthV2Request.class);
        }

        @Override
        public int encodedSize(FaceAuthV2Request value) {
            // Must match encode() field for field, with the same tags and null checks, or the size
            // reported would differ from the bytes written.
            return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(7, value.face_pic)
                    + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.source) : 0)
                    + (value.from != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.from) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FaceAuthV2Request value) throws IOException {
            // Each element goes out as its own tag-7 entry; an empty list writes nothing.
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 7, value.face_pic);
            if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source);
            if (value.from != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.from);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FaceAuthV2Request decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; a repeated tag 7 adds one element
            // each time, while a repeated tag 9 or 11 overwrites, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 7: builder.face_pic.add(ProtoAdapter.BYTES.decode(reader)); break;
                    case 9: builder.source(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.from(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept on the builder, so they survive a decode and re-encode.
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
        public FaceAuthV2Request redact(FaceAuthV2Request value) {
            // Drops only unknown fields; face_pic, source and from are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FaceAuthV2Request, Builder> {
        public List<ByteString> face_pic;

        public String source;

        public Integer from;

        public Builder() {
            // Starts mutable because decode() appends to builder.face_pic directly.
            face_pic = Internal.newMutableList();
        }

        public Builder face_pic(List<ByteString> face_pic) {
            // A list with null elements is rejected here; the caller's list is then kept by
            // reference, so changes to it before build() are seen.
            Internal.checkElementsNotNull(face_pic);
            this.face_pic = face_pic;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder from(Integer from) {
            this.from = from;
            return this;
        }

        @Override
        public FaceAuthV2Request build() {
            return new FaceAuthV2Request(face_pic, source, from, super.buildUnknownFields());
        }
    }
}

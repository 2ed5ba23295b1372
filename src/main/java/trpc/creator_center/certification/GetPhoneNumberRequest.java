/*
 * Wire protobuf message with no declared fields, used as a request whose constants name the
 * package, service and method it is sent to. Its whole content is its unknown fields: ADAPTER
 * decodes every tag into the Builder as unknown, and encode() writes those bytes back unchanged,
 * so equals, hashCode and encodedSize depend on them alone.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPhoneNumberRequest extends Message<GetPhoneNumberRequest, GetPhoneNumberRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetPhoneNumberRequest> ADAPTER = new ProtoAdapter_GetPhoneNumberRequest();

    public static final String PB_METHOD_NAME = "GetPhoneNumber";

    public static final String PB_SERVICE_NAME = "FaceAuth";

    public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

    /**
     * The usual empty request, with no fields and no unknown bytes.
     */
    public GetPhoneNumberRequest() {
        this(ByteString.EMPTY);
    }

    public GetPhoneNumberRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances with equal unknown fields are equal, so all requests built with the
        // no-argument constructor equal each other.
        return other instanceof GetPhoneNumberRequest
                && unknownFields().equals(((GetPhoneNumberRequest) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed while it is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace(0, 2, ...) just inserts the prefix, and every instance
        // prints as "GetPhoneNumberRequest{}" whatever its unknown fields.
        return builder.replace(0, 2, "GetPhoneNumberRequest{").append('}').toString();
    }

    public static final class ProtoAdapter_GetPhoneNumberRequest extends ProtoAdapter<GetPhoneNumberRequest> {
        public ProtoAdapter_GetPhoneNumberRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPhoneNumberRequest.class);
        }

        @Override
        public int encodedSize(GetPhoneNumberRequest value) {
            // With no declared fields, the size is just the length of the unknown-field bytes,
            // which is 0 for a request made with the no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPhoneNumberRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPhoneNumberRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The switch has only a default branch, so every tag is read with the raw
                    // adapter for its wire encoding and stored as an unknown field.
                    default: {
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
        public GetPhoneNumberRequest redact(GetPhoneNumberRequest value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so redaction always yields an empty
            // request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPhoneNumberRequest, Builder> {
        @Override
        public GetPhoneNumberRequest build() {
            return new GetPhoneNumberRequest(super.buildUnknownFields());
        }
    }
}

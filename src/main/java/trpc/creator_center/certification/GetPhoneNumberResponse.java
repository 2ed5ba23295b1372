/*
 * Immutable Wire protobuf message carrying an int64 current_time (tag 1), a string phone_number
 * (tag 2), an int32 err_code (tag 3) and a string err_msg (tag 4). Values are set on the nested
 * Builder, and build() hands them with any collected unknown fields to the five-argument
 * constructor. ADAPTER serializes a message in tag order and decodes bytes by filling a new
 * Builder, while newBuilder() turns a message back into a Builder for edits. Each field may be
 * null, meaning absent, and null fields are skipped alike by encoding, equality, hashing and
 * toString.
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

public final class GetPhoneNumberResponse extends Message<GetPhoneNumberResponse, GetPhoneNumberResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetPhoneNumberResponse> ADAPTER = new ProtoAdapter_GetPhoneNumberResponse();

    /**
     * The DEFAULT_ values are not filled in by this class; a field left unset stays null and is
     * omitted from the encoded bytes.
     */
    public static final Long DEFAULT_CURRENT_TIME = 0L;

    public static final String DEFAULT_PHONE_NUMBER = "";

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long current_time;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_number;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer err_code;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Starts with ByteString.EMPTY, that is, no unknown fields.
     */
    public GetPhoneNumberResponse(Long current_time, String phone_number, Integer err_code, String err_msg) {
        this(current_time, phone_number, err_code, err_msg, ByteString.EMPTY);
    }

    public GetPhoneNumberResponse(Long current_time, String phone_number, Integer err_code, String err_msg,
                                  ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.current_time = current_time;
        this.phone_number = phone_number;
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.current_time = current_time;
        builder.phone_number = phone_number;
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        // Unknown fields go to the builder too, so rebuilding an unchanged copy gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPhoneNumberResponse)) return false;
        GetPhoneNumberResponse o = (GetPhoneNumberResponse) other;
        // Internal.equals compares the possibly null fields, so two messages that both lack
        // err_msg can still be equal; unknown fields must match as well.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(current_time, o.current_time)
                && Internal.equals(phone_number, o.phone_number)
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value, with 0 as unset; with only err_code 5 set
        // the result is (((u * 37) * 37) * 37 + 5) * 37, where u is unknownFields().hashCode() and
        // Integer 5 hashes to 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (current_time != null ? current_time.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (current_time != null) builder.append(", current_time=").append(current_time);
        if (phone_number != null) builder.append(", phone_number=").append(phone_number);
        if (err_code != null) builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // Each set field is prefixed with ", ", and replace(0, 2, ...) turns the first one into
        // the class prefix: err_code 0 and err_msg "ok" give "GetPhoneNumberResponse{err_code=0,
        // err_msg=ok}"; with nothing set the output is "GetPhoneNumberResponse{}".
        return builder.replace(0, 2, "GetPhoneNumberResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_GetPhoneNumberResponse extends ProtoAdapter<GetPhoneNumberResponse> {
        public ProtoAdapter_GetPhoneNumberResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPhoneNumberResponse.class);
        }

        @Override
        public int encodedSize(GetPhoneNumberResponse value) {
            // Sums the tagged sizes of the non-null fields plus the raw unknown-field length; it
            // has to match encode() exactly, so a new field needs the same tag and null check in
            // both.
            return (value.current_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.current_time) : 0)
                    + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number) : 0)
                    + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.err_code) : 0)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPhoneNumberResponse value) throws IOException {
            if (value.current_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.current_time);
            if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
            if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.err_code);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_msg);
            // Unknown fields were kept in encoded form and are copied out after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPhoneNumberResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() gives -1 once this message is exhausted; a tag repeated in the input
            // overwrites the earlier value, so two tag-2 entries leave the second phone_number.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.current_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 are decoded with the raw adapter for their wire
                        // encoding and stored on the builder, so they reappear when the message is
                        // encoded again.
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
        public GetPhoneNumberResponse redact(GetPhoneNumberResponse value) {
            Builder builder = value.newBuilder();
            // Redaction removes only the unknown fields; phone_number and the other fields are
            // kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPhoneNumberResponse, Builder> {
        public Long current_time;

        public String phone_number;

        public Integer err_code;

        public String err_msg;

        public Builder current_time(Long current_time) {
            this.current_time = current_time;
            return this;
        }

        public Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public Builder err_code(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public GetPhoneNumberResponse build() {
            // Fields never set are passed as null, since the Builder gives them no initial values.
            return new GetPhoneNumberResponse(current_time, phone_number, err_code, err_msg, super.buildUnknownFields());
        }
    }
}

/*
 * Immutable protobuf message carrying an optional int32 auth_result (tag 1) and string auth_msg
 * (tag 2), serialized with the Wire library. Messages are built through the constructors or the
 * nested Builder, and ADAPTER sizes, writes and reads them; decode fills a Builder tag by tag and
 * then calls build. Tags other than 1 and 2 are kept as raw unknown-field bytes, so a decode
 * followed by an encode passes them through, and equals and hashCode take those bytes into
 * account.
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

public final class SubmitUserInfoV2Response extends Message<SubmitUserInfoV2Response, SubmitUserInfoV2Response.Builder>
{
    /**
     * Shared adapter that every constructor hands to the Message superclass; it does all sizing,
     * encoding and decoding for this type.
     */
    public static final ProtoAdapter<SubmitUserInfoV2Response> ADAPTER = new ProtoAdapter_SubmitUserInfoV2Response();

    public static final Integer DEFAULT_AUTH_RESULT = Integer.valueOf(0);

    public static final String DEFAULT_AUTH_MSG = "";
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer auth_result;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String auth_msg;

    public SubmitUserInfoV2Response(Integer auth_result, String auth_msg) {
        this(auth_result, auth_msg, ByteString.EMPTY);
    }

    public SubmitUserInfoV2Response(Integer auth_result, String auth_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.auth_result = auth_result;
        this.auth_msg = auth_msg;
    }

    /**
     * The new Builder gets both field values and the unknown-field bytes, so a message rebuilt
     * from it is equal to this one until something is changed.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.auth_result = this.auth_result;
        builder.auth_msg = this.auth_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes are compared first, so equal fields with different unknown bytes still give
     * false; Internal.equals compares the fields null-safely.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubmitUserInfoV2Response)) return false;
        SubmitUserInfoV2Response o = (SubmitUserInfoV2Response) other;
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(this.auth_result, o.auth_result) &&
                Internal.equals(this.auth_msg, o.auth_msg);
    }

    public int hashCode() {
        // A cached 0 counts as not yet computed, so a message whose hash really is 0 recomputes on
        // every call. With unknown-bytes hash u, auth_result 1 and auth_msg null, the result is
        // (u*37 + 1)*37.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.auth_result != null) ? this.auth_result.hashCode() : 0);
            result = result * 37 + ((this.auth_msg != null) ? this.auth_msg.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.auth_result != null) builder.append(", auth_result=").append(this.auth_result);
        if (this.auth_msg != null) builder.append(", auth_msg=").append(this.auth_msg);
        // Every appended field begins with ", ", which replace swaps for the class prefix:
        // auth_result 3 gives SubmitUserInfoV2Response{auth_result=3}. With both fields null the
        // buffer is empty, replace clamps its end, and the result is SubmitUserInfoV2Response{}.
        return builder.replace(0, 2, "SubmitUserInfoV2Response{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SubmitUserInfoV2Response, Builder> {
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

        public SubmitUserInfoV2Response build() {
            return new SubmitUserInfoV2Response(this.auth_result, this.auth_msg, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SubmitUserInfoV2Response extends ProtoAdapter<SubmitUserInfoV2Response> {
        public ProtoAdapter_SubmitUserInfoV2Response() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitUserInfoV2Response.class);
        }

        public int encodedSize(SubmitUserInfoV2Response value) {
            // Has to match the bytes encode writes. Example: auth_result 300 takes 1 tag byte plus
            // a 2-byte varint, and auth_msg "ok" takes tag, length and 2 bytes, 7 in all before
            // unknown bytes; a negative int32 takes a 10-byte varint.
            return ((value.auth_result != null) ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.auth_result) : 0) + ((value.auth_msg != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_msg) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SubmitUserInfoV2Response value) throws IOException {
            if (value.auth_result != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.auth_result);
            if (value.auth_msg != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_msg);
            writer.writeBytes(value.unknownFields());
        }

        public SubmitUserInfoV2Response decode(ProtoReader reader) throws IOException {
            SubmitUserInfoV2Response.Builder builder = new SubmitUserInfoV2Response.Builder();
            // The token must go back to endMessage after the loop so the reader closes this
            // message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.auth_result(ProtoAdapter.INT32.decode(reader));
                        // continue skips the unknown-field code below; if a tag repeats, the later
                        // value overwrites the earlier one.
                        continue;
                    case 2:
                        builder.auth_msg(ProtoAdapter.STRING.decode(reader));
                        continue;
                }
                // Any other tag is read with the raw adapter for its wire encoding and stored, so
                // it is written back out on encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }

            reader.endMessage(token);
            return builder.build();
        }

        public SubmitUserInfoV2Response redact(SubmitUserInfoV2Response value) {
            SubmitUserInfoV2Response.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

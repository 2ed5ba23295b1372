/*
 * Immutable protobuf response holding an optional int32 code (tag 1) and string msg (tag 2),
 * encoded and decoded by the nested Wire adapter. A decoded message comes from a Builder that
 * decode fills as tags arrive, with unrecognized tags stored as unknown bytes and written back out
 * on encode. Because equality and the cached hash include those unknown bytes, two responses match
 * only when their unknown bytes also agree.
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

public final class UserBoundInfoResponse
        extends Message<UserBoundInfoResponse, UserBoundInfoResponse.Builder> {
    /**
     * Passed to Message by every constructor; it is the single codec for this response type.
     */
    public static final ProtoAdapter<UserBoundInfoResponse> ADAPTER = new ProtoAdapter_UserBoundInfoResponse();

    public static final Integer DEFAULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String msg;

    public UserBoundInfoResponse(Integer code, String msg) {
        // ByteString.EMPTY means the message starts with no unknown fields.
        this(code, msg, ByteString.EMPTY);
    }

    public UserBoundInfoResponse(Integer code, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.msg = msg;
    }

    /**
     * Copying the unknown bytes into the new Builder lets a modified copy keep fields this class
     * cannot read.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.msg = this.msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserBoundInfoResponse)) return false;
        UserBoundInfoResponse o = (UserBoundInfoResponse) other;
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(this.code, o.code) &&
                Internal.equals(this.msg, o.msg);
    }

    public int hashCode() {
        // 0 in the cached field means compute now, so a message whose hash comes to 0 is
        // recomputed on each call. For unknown-bytes hash u, code 5 and msg null the value is
        // (u*37 + 5)*37.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.code != null) ? this.code.hashCode() : 0);
            result = result * 37 + ((this.msg != null) ? this.msg.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.code != null) builder.append(", code=").append(this.code);
        if (this.msg != null) builder.append(", msg=").append(this.msg);
        // ", " before the first field is overwritten by the prefix: code 0 and msg "ok" give
        // UserBoundInfoResponse{code=0, msg=ok}, and an empty message gives
        // UserBoundInfoResponse{}.
        return builder.replace(0, 2, "UserBoundInfoResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserBoundInfoResponse, Builder> {
        public Integer code;

        public String msg;

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public UserBoundInfoResponse build() {
            return new UserBoundInfoResponse(this.code, this.msg, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserBoundInfoResponse extends ProtoAdapter<UserBoundInfoResponse> {
        public ProtoAdapter_UserBoundInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UserBoundInfoResponse.class);
        }

        public int encodedSize(UserBoundInfoResponse value) {
            // Has to match encode exactly. Code 0 still costs 2 bytes (tag plus a 1-byte varint),
            // and msg "" costs 2 (tag plus zero length), because only null fields are skipped.
            return ((value.code != null) ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0) + ((value.msg != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserBoundInfoResponse value) throws IOException {
            if (value.code != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            if (value.msg != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        public UserBoundInfoResponse decode(ProtoReader reader) throws IOException {
            UserBoundInfoResponse.Builder builder = new UserBoundInfoResponse.Builder();
            // Paired with endMessage below; the token marks where this message's bytes end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        // Known tags set the Builder and continue; a later repeat of the same tag
                        // replaces the earlier value.
                        continue;
                    case 2:
                        builder.msg(ProtoAdapter.STRING.decode(reader));
                        continue;
                }
                // Unrecognized tags are read by the raw adapter for their wire encoding and kept
                // in the Builder.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Yields a response with the same code and msg and no unknown fields.
         */
        public UserBoundInfoResponse redact(UserBoundInfoResponse value) {
            UserBoundInfoResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

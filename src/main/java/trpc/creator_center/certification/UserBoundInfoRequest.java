/*
 * Immutable protobuf request with four optional fields: int32 certificationType (tag 1), strings
 * realName (2) and certification_number (3), and int32 agent (4). The nested Builder collects
 * values and build turns them into a message. ProtoAdapter_UserBoundInfoRequest writes present
 * fields in tag order followed by unknown bytes, and its decode reads them back into a Builder.
 * Unrecognized tags are retained as unknown fields. The static PB_ constants record the protobuf
 * package, service and method names tied to this request.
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

public final class UserBoundInfoRequest
        extends Message<UserBoundInfoRequest, UserBoundInfoRequest.Builder> {
    /**
     * Every constructor passes this adapter to Message, so each instance can be encoded through
     * it.
     */
    public static final ProtoAdapter<UserBoundInfoRequest> ADAPTER = new ProtoAdapter_UserBoundInfoRequest();

    public static final Integer DEFAULT_CERTIFICATIONTYPE = Integer.valueOf(0);

    public static final String DEFAULT_REALNAME = "";

    public static final String DEFAULT_CERTIFICATION_NUMBER = "";

    /**
     * Declared defaults; decode and build leave an absent field null instead of substituting
     * these.
     */
    public static final Integer DEFAULT_AGENT = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";
    public static final String PB_SERVICE_NAME = "FaceAuth";
    public static final String PB_METHOD_NAME = "UserBoundInfo";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer certificationType;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String realName;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String certification_number;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer agent;

    public UserBoundInfoRequest(Integer certificationType, String realName, String certification_number, Integer agent) {
        // Delegates with ByteString.EMPTY, giving a message with no unknown fields.
        this(certificationType, realName, certification_number, agent, ByteString.EMPTY);
    }

    public UserBoundInfoRequest(Integer certificationType, String realName, String certification_number, Integer agent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.certificationType = certificationType;
        this.realName = realName;
        this.certification_number = certification_number;
        this.agent = agent;
    }

    /**
     * Copies the four field references and the unknown bytes into a fresh Builder, so later setter
     * calls change only the Builder and never this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.certificationType = this.certificationType;
        builder.realName = this.realName;
        builder.certification_number = this.certification_number;
        builder.agent = this.agent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserBoundInfoRequest)) return false;
        UserBoundInfoRequest o = (UserBoundInfoRequest) other;
        // Unknown bytes take part in equality, and each field comparison is null-safe, so two
        // messages with the same fields both unset are equal.
        return unknownFields().equals(o.unknownFields()) &&
                Internal.equals(this.certificationType, o.certificationType) &&
                Internal.equals(this.realName, o.realName) &&
                Internal.equals(this.certification_number, o.certification_number) &&
                Internal.equals(this.agent, o.agent);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field hash, or 0 when the field is null;
            // with all four null the result is u*37^4 in wrapping int arithmetic, where u is the
            // unknown-bytes hash.
            result = result * 37 + ((this.certificationType != null) ? this.certificationType.hashCode() : 0);
            result = result * 37 + ((this.realName != null) ? this.realName.hashCode() : 0);
            result = result * 37 + ((this.certification_number != null) ? this.certification_number.hashCode() : 0);
            result = result * 37 + ((this.agent != null) ? this.agent.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.certificationType != null) builder.append(", certificationType=").append(this.certificationType);
        if (this.realName != null) builder.append(", realName=").append(this.realName);
        if (this.certification_number != null)
            builder.append(", certification_number=").append(this.certification_number);
        if (this.agent != null) builder.append(", agent=").append(this.agent);
        // Replacing the first two characters drops the leading ", " of the first present field, so
        // certificationType 2 and agent 1 give UserBoundInfoRequest{certificationType=2, agent=1};
        // with nothing set the output is UserBoundInfoRequest{}.
        return builder.replace(0, 2, "UserBoundInfoRequest{").append('}').toString();
    }

    /**
     * Setters return this so calls can be chained; the public fields may also be assigned directly
     * before build.
     */
    public static final class Builder extends Message.Builder<UserBoundInfoRequest, Builder> {
        public Integer certificationType;

        public String realName;

        public String certification_number;

        public Integer agent;

        public Builder certificationType(Integer certificationType) {
            this.certificationType = certificationType;
            return this;
        }

        public Builder realName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder certification_number(String certification_number) {
            this.certification_number = certification_number;
            return this;
        }

        public Builder agent(Integer agent) {
            this.agent = agent;
            return this;
        }

        public UserBoundInfoRequest build() {
            // buildUnknownFields supplies whatever unknown fields the Builder has collected, from
            // newBuilder or from decode.
            return new UserBoundInfoRequest(this.certificationType, this.realName, this.certification_number, this.agent, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_UserBoundInfoRequest extends ProtoAdapter<UserBoundInfoRequest> {
        public ProtoAdapter_UserBoundInfoRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UserBoundInfoRequest.class);
        }

        public int encodedSize(UserBoundInfoRequest value) {
            // Only null fields are skipped, so a field set to 0 or "" still costs bytes. Example:
            // certificationType 0 takes 2 bytes, a 5-byte UTF-8 realName takes tag plus length
            // plus 5 = 7, and agent 1 takes 2, for 11 plus unknown bytes.
            return ((value.certificationType != null) ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.certificationType) : 0) + ((value.realName != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.realName) : 0) + ((value.certification_number != null) ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.certification_number) : 0) + ((value.agent != null) ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.agent) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserBoundInfoRequest value) throws IOException {
            if (value.certificationType != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.certificationType);
            if (value.realName != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.realName);
            if (value.certification_number != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certification_number);
            if (value.agent != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.agent);
            // Unknown bytes are appended after the four known tags, keeping fields this class does
            // not recognize.
            writer.writeBytes(value.unknownFields());
        }

        public UserBoundInfoRequest decode(ProtoReader reader) throws IOException {
            UserBoundInfoRequest.Builder builder = new UserBoundInfoRequest.Builder();
            // beginMessage limits the reads below to this message; the matching endMessage after
            // the loop needs this token.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes and ends the loop.
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.certificationType(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 2:
                        builder.realName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        builder.certification_number(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        builder.agent(ProtoAdapter.INT32.decode(reader));
                        // Each known tag sets one Builder field and skips the unknown-field path;
                        // a tag seen twice keeps its last value.
                        continue;
                }
                // Tags outside 1 to 4 are decoded by the raw adapter for their wire encoding and
                // kept so a re-encode writes them back.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * The copy keeps all four fields, including realName and certification_number, and drops
         * only the unknown fields.
         */
        public UserBoundInfoRequest redact(UserBoundInfoRequest value) {
            UserBoundInfoRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds the RefreshUserSession reply as an immutable protobuf value with three string fields,
 * gameid, openid and session_key, and converts it to and from the wire format through the Wire
 * library. ProtoAdapter_RefreshUserSessionRsp writes the non-null fields in tag order 1, 2, 3,
 * followed by any unknown bytes. It decodes by feeding each tag into a Builder and then building
 * it. Tags outside 1 to 3 are kept as unknown fields, so a reply that is decoded and re-encoded
 * keeps them.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RefreshUserSessionRsp extends Message<RefreshUserSessionRsp, RefreshUserSessionRsp.Builder> {
    public static final ProtoAdapter<RefreshUserSessionRsp> ADAPTER;

    /**
     * None of the three DEFAULT_ constants is used by decode or the constructors, so fields absent
     * from the input stay null rather than becoming "".
     */
    public static final String DEFAULT_GAMEID = "";

    public static final String DEFAULT_OPENID = "";

    public static final String DEFAULT_SESSION_KEY = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gameid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session_key;

    /**
     * Creates a reply with no unknown fields.
     */
    public RefreshUserSessionRsp(String gameid, String openid, String session_key) {
        this(gameid, openid, session_key, ByteString.EMPTY);
    }

    public RefreshUserSessionRsp(String gameid, String openid, String session_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gameid = gameid;
        this.openid = openid;
        this.session_key = session_key;
    }

    /**
     * Copies all three fields plus the unknown fields, so building an unchanged builder gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gameid = this.gameid;
        builder.openid = this.openid;
        builder.session_key = this.session_key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefreshUserSessionRsp)) return false;
        RefreshUserSessionRsp o = (RefreshUserSessionRsp)other;
        // Fields are compared null-safely through Internal.equals, and differing unknown bytes
        // alone make two replies unequal.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.gameid, o.gameid) && Internal.equals(this.openid, o.openid) && Internal.equals(this.session_key, o.session_key));
    }

    public int hashCode() {
        int result = this.hashCode;
        // Each field is folded in as result * 37 plus its hash, with null counting as 0. The total
        // is cached, and 0 stands for not yet computed.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.gameid != null) ? this.gameid.hashCode() : 0);
            result = result * 37 + ((this.openid != null) ? this.openid.hashCode() : 0);
            result = result * 37 + ((this.session_key != null) ? this.session_key.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gameid != null) builder.append(", gameid=").append(this.gameid);
        if (this.openid != null) builder.append(", openid=").append(this.openid);
        if (this.session_key != null) builder.append(", session_key=").append(this.session_key);
        // The leading ", " of the first present field is replaced by the class name. For example,
        // gameid "g" with the other two null gives "RefreshUserSessionRsp{gameid=g}", and all
        // three null gives "RefreshUserSessionRsp{}".
        return builder.replace(0, 2, "RefreshUserSessionRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RefreshUserSessionRsp();
    }

    public static final class ProtoAdapter_RefreshUserSessionRsp extends ProtoAdapter<RefreshUserSessionRsp> {
        public ProtoAdapter_RefreshUserSessionRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RefreshUserSessionRsp.class);
        }

        public int encodedSize(RefreshUserSessionRsp value) {
            // Must agree with encode, since the size is used for the length prefix when this
            // message is nested. For example, gameid "g", openid "ab" and session_key null give 3
            // + 4 + 0 = 7 bytes plus the unknown bytes.
            return ((value.gameid != null) ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0) + ((value.openid != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0) + ((value.session_key != null) ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_key) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RefreshUserSessionRsp value) throws IOException {
            if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
            if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
            if (value.session_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_key);
            // Unknown bytes go out last, after field 3.
            writer.writeBytes(value.unknownFields());
        }

        public RefreshUserSessionRsp decode(ProtoReader reader) throws IOException {
            RefreshUserSessionRsp.Builder builder = new RefreshUserSessionRsp.Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.gameid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.openid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A tag seen more than once keeps the last value read.
                        builder.session_key(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are copied into the builder as unknown fields with the
                        // encoding they arrived in.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RefreshUserSessionRsp redact(RefreshUserSessionRsp value) {
            // No field of this message is redacted. Only the unknown fields are dropped, so
            // gameid, openid and session_key pass through unchanged.
            RefreshUserSessionRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and separate from any message: newBuilder fills it from an existing reply, and the
     * setters return the same builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<RefreshUserSessionRsp, Builder> {
        public String gameid;

        public String openid;

        public String session_key;

        public Builder gameid(String gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder openid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder session_key(String session_key) {
            this.session_key = session_key;
            return this;
        }

        /**
         * Builds a fresh immutable reply carrying the unknown fields collected by decode or
         * newBuilder.
         */
        public RefreshUserSessionRsp build() {
            return new RefreshUserSessionRsp(this.gameid, this.openid, this.session_key, super.buildUnknownFields());
        }
    }
}

/*
 * Holds the request for the RefreshUserSession call as an immutable protobuf value with a string
 * gameid and a nested BBGLogin, and converts it to and from the wire format through the Wire
 * library. Instances come from the constructors or from Builder.build. decode fills a Builder tag
 * by tag and then builds it, while encode and encodedSize walk the same non-null fields in tag
 * order. Bytes under tags the adapter does not know are kept as unknown fields, so they survive a
 * decode and re-encode.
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

public final class RefreshUserSessionReq extends Message<RefreshUserSessionReq, RefreshUserSessionReq.Builder> {
    /**
     * Assigned in the static block and passed to Message by every constructor, so encoding any
     * instance goes through ProtoAdapter_RefreshUserSessionReq.
     */
    public static final ProtoAdapter<RefreshUserSessionReq> ADAPTER;

    /**
     * Decode and the constructors do not use this default, so an absent gameid stays null.
     */
    public static final String DEFAULT_GAMEID = "";

    /**
     * These three constants name the RPC method, proto package and service for this request;
     * nothing in this class reads them.
     */
    public static final String PB_METHOD_NAME = "RefreshUserSession";

    public static final String PB_PACKAGE_NAME = "trpc.bbg.open_account";

    public static final String PB_SERVICE_NAME = "OpenAccount";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 2,
            adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.BBGLogin#ADAPTER"
    )
    public final BBGLogin bbg_login;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gameid;

    /**
     * Starts the message with no unknown fields.
     */
    public RefreshUserSessionReq(String gameid, BBGLogin bbg_login) {
        this(gameid, bbg_login, ByteString.EMPTY);
    }

    public RefreshUserSessionReq(String gameid, BBGLogin bbg_login, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gameid = gameid;
        this.bbg_login = bbg_login;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gameid = this.gameid;
        builder.bbg_login = this.bbg_login;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefreshUserSessionReq)) return false;
        RefreshUserSessionReq o = (RefreshUserSessionReq)other;
        // Unknown fields count toward equality, so two requests with the same gameid and bbg_login
        // but different unknown bytes are not equal.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.gameid, o.gameid) && Internal.equals(this.bbg_login, o.bbg_login));
    }

    public int hashCode() {
        // Caches the hash in Message's hashCode field, where 0 means not yet computed; a hash that
        // really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.gameid != null) ? this.gameid.hashCode() : 0);
            result = result * 37 + ((this.bbg_login != null) ? this.bbg_login.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gameid != null) builder.append(", gameid=").append(this.gameid);
        if (this.bbg_login != null) builder.append(", bbg_login=").append(this.bbg_login);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that separator for the class name. With both fields null the builder is empty, replace
        // clamps its end to 0, and the result is "RefreshUserSessionReq{}".
        return builder.replace(0, 2, "RefreshUserSessionReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RefreshUserSessionReq();
    }

    public static final class ProtoAdapter_RefreshUserSessionReq extends ProtoAdapter<RefreshUserSessionReq> {
        public ProtoAdapter_RefreshUserSessionReq() {
            // LENGTH_DELIMITED makes this message travel as a length-prefixed block when it is a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, RefreshUserSessionReq.class);
        }

        public int encodedSize(RefreshUserSessionReq value) {
            // Must match encode byte for byte, and null fields add nothing. For example, gameid
            // "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            return ((value.gameid != null) ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0) + ((value.bbg_login != null) ? BBGLogin.ADAPTER.encodedSizeWithTag(2, value.bbg_login) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RefreshUserSessionReq value) throws IOException {
            if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
            if (value.bbg_login != null) BBGLogin.ADAPTER.encodeWithTag(writer, 2, value.bbg_login);
            // Unknown fields are appended raw after the known ones, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public RefreshUserSessionReq decode(ProtoReader reader) throws IOException {
            RefreshUserSessionReq.Builder builder = new RefreshUserSessionReq.Builder();
            // The token must go back to endMessage once nextTag returns -1 at the end of this
            // message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.gameid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the earlier bbg_login rather than merging with
                        // it.
                        builder.bbg_login(BBGLogin.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with the encoding the reader reports and kept
                        // instead of dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RefreshUserSessionReq redact(RefreshUserSessionReq value) {
            RefreshUserSessionReq.Builder builder = value.newBuilder();
            // The nested login is redacted by its own adapter, gameid is kept as is, and the
            // unknown fields are removed.
            if (builder.bbg_login != null) builder.bbg_login = BBGLogin.ADAPTER.redact(builder.bbg_login);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable: build copies the current fields into a new message and can be called again after
     * further changes.
     */
    public static final class Builder extends Message.Builder<RefreshUserSessionReq, Builder> {
        public BBGLogin bbg_login;

        public String gameid;

        public Builder gameid(String gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder bbg_login(BBGLogin bbg_login) {
            this.bbg_login = bbg_login;
            return this;
        }

        public RefreshUserSessionReq build() {
            return new RefreshUserSessionReq(this.gameid, this.bbg_login, super.buildUnknownFields());
        }
    }
}

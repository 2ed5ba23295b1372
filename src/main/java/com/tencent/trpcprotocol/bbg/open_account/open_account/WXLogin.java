/*
 * Holds two strings, wx_appid and wx_openid, as an immutable protobuf message and converts it to
 * and from the wire format through the Wire library. Encoding writes each non-null string under
 * tags 1 and 2 followed by any unknown bytes. Decoding reads tags into a Builder until the message
 * ends and then builds it. Tags other than 1 and 2 are kept as unknown fields, so a decoded value
 * re-encodes with them intact.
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

public final class WXLogin extends Message<WXLogin, WXLogin.Builder> {
    public static final ProtoAdapter<WXLogin> ADAPTER;

    /**
     * Neither default is applied by decode or the constructors, so absent strings remain null.
     */
    public static final String DEFAULT_WX_APPID = "";

    public static final String DEFAULT_WX_OPENID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wx_appid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wx_openid;

    /**
     * Creates the message with no unknown fields.
     */
    public WXLogin(String wx_appid, String wx_openid) {
        this(wx_appid, wx_openid, ByteString.EMPTY);
    }

    public WXLogin(String wx_appid, String wx_openid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wx_appid = wx_appid;
        this.wx_openid = wx_openid;
    }

    /**
     * Copies both strings and the unknown fields, so an unchanged builder builds an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wx_appid = this.wx_appid;
        builder.wx_openid = this.wx_openid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WXLogin)) return false;
        WXLogin o = (WXLogin)other;
        // Unknown bytes take part in the comparison, so equal strings alone are not enough for
        // equality.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.wx_appid, o.wx_appid) && Internal.equals(this.wx_openid, o.wx_openid));
    }

    public int hashCode() {
        int result = this.hashCode;
        // Computed once and stored in Message's hashCode field, as (unknown hash * 37 + wx_appid
        // hash) * 37 + wx_openid hash, with null counting as 0. A result of exactly 0 is
        // recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.wx_appid != null) ? this.wx_appid.hashCode() : 0);
            result = result * 37 + ((this.wx_openid != null) ? this.wx_openid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.wx_appid != null) builder.append(", wx_appid=").append(this.wx_appid);
        if (this.wx_openid != null) builder.append(", wx_openid=").append(this.wx_openid);
        // Only non-null fields appear. For example, wx_appid "a" with wx_openid null gives
        // "WXLogin{wx_appid=a}", and both null give "WXLogin{}".
        return builder.replace(0, 2, "WXLogin{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_WXLogin();
    }

    public static final class ProtoAdapter_WXLogin extends ProtoAdapter<WXLogin> {
        public ProtoAdapter_WXLogin() {
            // LENGTH_DELIMITED means that, as a field of another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, WXLogin.class);
        }

        public int encodedSize(WXLogin value) {
            // Must equal the number of bytes encode writes. For example, wx_appid "ab" and
            // wx_openid "xyz" give 4 + 5 = 9 bytes plus the unknown bytes.
            return ((value.wx_appid != null) ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.wx_appid) : 0) + ((value.wx_openid != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.wx_openid) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WXLogin value) throws IOException {
            if (value.wx_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wx_appid);
            if (value.wx_openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wx_openid);
            // Unknown bytes are written last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public WXLogin decode(ProtoReader reader) throws IOException {
            WXLogin.Builder builder = new WXLogin.Builder();
            // The token from beginMessage is closed by endMessage after nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.wx_appid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag keeps the last string read.
                        builder.wx_openid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are preserved with the wire encoding the reader reports,
                        // instead of being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public WXLogin redact(WXLogin value) {
            // Both strings pass through unchanged, and only the unknown fields are removed.
            WXLogin.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable: the setters return this builder for chaining, and build snapshots the fields and
     * unknown bytes into a new WXLogin.
     */
    public static final class Builder extends Message.Builder<WXLogin, Builder> {
        public String wx_appid;

        public String wx_openid;

        public Builder wx_appid(String wx_appid) {
            this.wx_appid = wx_appid;
            return this;
        }

        public Builder wx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
            return this;
        }

        public WXLogin build() {
            return new WXLogin(this.wx_appid, this.wx_openid, super.buildUnknownFields());
        }
    }
}

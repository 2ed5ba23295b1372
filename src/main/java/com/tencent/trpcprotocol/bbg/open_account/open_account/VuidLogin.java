/*
 * Wraps one signed 64-bit vuid in an immutable protobuf message and converts it to and from the
 * wire format through the Wire library. The adapter writes vuid as field 1 in INT64 varint form
 * when it is non-null, reads it back through a Builder, and keeps any other tags as unknown fields
 * for re-encoding.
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

public final class VuidLogin extends Message<VuidLogin, VuidLogin.Builder> {
    public static final ProtoAdapter<VuidLogin> ADAPTER;

    private static final long serialVersionUID = 0L;

    /**
     * Boxed 0. Decode does not substitute it, so an absent vuid stays null rather than 0.
     */
    public static final Long DEFAULT_VUID = Long.valueOf(0L);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long vuid;

    /**
     * Creates the message with no unknown fields.
     */
    public VuidLogin(Long vuid) {
        this(vuid, ByteString.EMPTY);
    }

    public VuidLogin(Long vuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vuid = vuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vuid = this.vuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VuidLogin)) return false;
        VuidLogin o = (VuidLogin)other;
        // Both the vuid and the unknown bytes must match, and two null vuids count as equal.
        return (unknownFields().equals(o.unknownFields()) && Internal.equals(this.vuid, o.vuid));
    }

    public int hashCode() {
        // The hash is unknownFields' hash * 37 plus the vuid's hash, cached in Message's hashCode
        // field, where 0 means not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ((this.vuid != null) ? this.vuid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.vuid != null) builder.append(", vuid=").append(this.vuid);
        // Replacing the leading ", " gives "VuidLogin{vuid=7}" for vuid 7 and "VuidLogin{}" when
        // vuid is null.
        return builder.replace(0, 2, "VuidLogin{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_VuidLogin();
    }

    public static final class ProtoAdapter_VuidLogin extends ProtoAdapter<VuidLogin> {
        public ProtoAdapter_VuidLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, VuidLogin.class);
        }

        public int encodedSize(VuidLogin value) {
            // INT64 uses a plain varint. For example, vuid 300 takes 1 tag byte and 2 varint
            // bytes, 3 in all, while any negative vuid takes 10 varint bytes, 11 with the tag.
            return ((value.vuid != null) ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.vuid) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VuidLogin value) throws IOException {
            if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.vuid);
            // Unknown fields are written after vuid, as the raw bytes kept at decode time.
            writer.writeBytes(value.unknownFields());
        }

        public VuidLogin decode(ProtoReader reader) throws IOException {
            VuidLogin.Builder builder = new VuidLogin.Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes, and endMessage then checks the reader
                // is positioned correctly for the token.
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value overwrites the earlier one.
                        builder.vuid(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public VuidLogin redact(VuidLogin value) {
            // vuid is kept unchanged, and only the unknown fields are cleared.
            VuidLogin.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder for vuid. build passes the collected unknown fields to the new message.
     */
    public static final class Builder extends Message.Builder<VuidLogin, Builder> {
        public Long vuid;

        public Builder vuid(Long vuid) {
            this.vuid = vuid;
            return this;
        }

        public VuidLogin build() {
            return new VuidLogin(this.vuid, super.buildUnknownFields());
        }
    }
}

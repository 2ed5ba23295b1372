/*
 * Carries the request for one page of a follow list as an immutable Wire protobuf message: vuid as
 * an unsigned 64-bit varint (tag 1) and page_context (tag 2). The nested adapter decodes bytes
 * into a Builder and builds the message. It encodes present fields in tag order followed by any
 * unknown fields. Edits go through newBuilder and build, and both fields are nullable and simply
 * left out of the encoding when null.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFollowListReq extends Message<GetFollowListReq, GetFollowListReq.Builder> {
    /**
     * These three constants name the RPC package, service and method for this request; nothing in
     * this class reads them.
     */
    public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

    public static final String PB_SERVICE_NAME = "PersonalPage";

    public static final String PB_METHOD_NAME = "GetFollowList";

    public static final ProtoAdapter<GetFollowListReq> ADAPTER;

    /**
     * build does not apply this value, so a vuid left unset stays null rather than 0.
     */
    public static final Long DEFAULT_VUID = 0L;

    public static final String DEFAULT_PAGE_CONTEXT = "";

    private static final long serialVersionUID = 0L;

    /**
     * 用户vuid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vuid;

    /**
     * 翻页信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_context;

    public GetFollowListReq(Long vuid, String page_context) {
        this(vuid, page_context, ByteString.EMPTY);
    }

    public GetFollowListReq(Long vuid, String page_context, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vuid = vuid;
        this.page_context = page_context;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vuid = vuid;
        builder.page_context = page_context;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFollowListReq)) {
            return false;
        }
        GetFollowListReq o = (GetFollowListReq) other;
        // Unknown fields count toward equality, so two requests with the same vuid and
        // page_context differ if one carried extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(vuid, o.vuid)
                && Internal.equals(page_context, o.page_context);
    }

    public int hashCode() {
        // Once the cached hash is non-zero it is reused, and because the fields are final it
        // cannot go stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
            result = result * 37 + (page_context != null ? page_context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (vuid != null) {
            builder.append(", vuid=");
            builder.append(vuid);
        }
        if (page_context != null) {
            builder.append(", page_context=");
            builder.append(page_context);
        }
        // With only vuid=7 set this yields "GetFollowListReq{vuid=7}"; with neither field set it
        // yields "GetFollowListReq{}".
        return builder.replace(0, 2, "GetFollowListReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_GetFollowListReq();
    }

    public static final class ProtoAdapter_GetFollowListReq extends ProtoAdapter<GetFollowListReq> {
        public ProtoAdapter_GetFollowListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowListReq.class);
        }

        public int encodedSize(GetFollowListReq value) {
            // For vuid=300 and page_context "" this is 3 + 2 = 5 bytes: a tag plus a two-byte
            // varint, then a tag plus a zero length. A null field adds nothing.
            return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
                    + (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_context) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetFollowListReq value) throws IOException {
            if (value.vuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
            }
            if (value.page_context != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_context);
            }
            // Unknown fields are written last, whatever their position in the bytes they were
            // decoded from.
            writer.writeBytes(value.unknownFields());
        }

        public GetFollowListReq decode(ProtoReader reader) throws IOException {
            GetFollowListReq.Builder builder = new GetFollowListReq.Builder();
            long token = reader.beginMessage();
            int tag;
            // The loop runs until nextTag returns -1 at the end of this message; if a tag occurs
            // more than once, the last value wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // UINT64 is held in a signed Long, so values above Long.MAX_VALUE read
                        // back as negative numbers while their bits round-trip unchanged.
                        builder.vuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.page_context(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 and 2 are read by their wire type and kept, so encode
                        // writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are stripped; vuid and page_context survive because neither is
         * marked redacted.
         */
        public GetFollowListReq redact(GetFollowListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetFollowListReq, Builder> {
        public Long vuid;

        public String page_context;

        /**
         * 用户vuid
         */
        public Builder vuid(Long vuid) {
            this.vuid = vuid;
            return this;
        }

        /**
         * 翻页信息
         */
        public Builder page_context(String page_context) {
            this.page_context = page_context;
            return this;
        }

        public GetFollowListReq build() {
            // The collected unknown fields are handed to the message so they survive a decode.
            return new GetFollowListReq(vuid, page_context, super.buildUnknownFields());
        }
    }
}

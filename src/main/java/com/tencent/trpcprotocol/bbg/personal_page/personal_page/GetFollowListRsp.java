/*
 * Represents one page of a follow list as an immutable Wire protobuf message: a finish flag (tag
 * 1), repeated FriendInfo entries in follow_infos (tag 2) and a page_context string (tag 3).
 * Decoding fills a Builder tag by tag and then builds. Encoding writes present fields in tag
 * order, then unknown fields. The message changes only through newBuilder and build, and unknown
 * tags survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;

public final class GetFollowListRsp extends Message<GetFollowListRsp, GetFollowListRsp.Builder> {
    public static final ProtoAdapter<GetFollowListRsp> ADAPTER;

    /**
     * build does not use this value, so a finish that never arrived stays null.
     */
    public static final Boolean DEFAULT_FINISH = false;

    public static final String DEFAULT_PAGE_CONTEXT = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean finish;

    /**
     * 好友信息列表
     */
    @WireField(
            tag = 2,
            adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.FriendInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FriendInfo> follow_infos;

    /**
     * 翻页信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_context;

    public GetFollowListRsp(Boolean finish, List<FriendInfo> follow_infos, String page_context) {
        this(finish, follow_infos, page_context, ByteString.EMPTY);
    }

    public GetFollowListRsp(Boolean finish, List<FriendInfo> follow_infos, String page_context, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.finish = finish;
        // The list is stored as an unmodifiable copy, so neither the Builder nor the caller can
        // change it afterwards.
        this.follow_infos = Internal.immutableCopyOf("follow_infos", follow_infos);
        this.page_context = page_context;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.finish = finish;
        // The new Builder gets a separate mutable list, so appending to it leaves this message
        // intact.
        builder.follow_infos = Internal.copyOf("follow_infos", follow_infos);
        builder.page_context = page_context;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFollowListRsp)) {
            return false;
        }
        GetFollowListRsp o = (GetFollowListRsp) other;
        // Unknown field bytes are compared first, then each known field; the list comparison is
        // order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(finish, o.finish)
                && follow_infos.equals(o.follow_infos)
                && Internal.equals(page_context, o.page_context);
    }

    public int hashCode() {
        // Once non-zero, the cached hash is returned as is, and the final fields keep it valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (finish != null ? finish.hashCode() : 0);
            result = result * 37 + follow_infos.hashCode();
            result = result * 37 + (page_context != null ? page_context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (finish != null) {
            builder.append(", finish=");
            builder.append(finish);
        }
        if (!follow_infos.isEmpty()) {
            builder.append(", follow_infos=");
            builder.append(follow_infos);
        }
        if (page_context != null) {
            builder.append(", page_context=");
            builder.append(page_context);
        }
        // With finish=false and two entries this reads "GetFollowListRsp{finish=false,
        // follow_infos=[...]}"; an empty list is left out entirely.
        return builder.replace(0, 2, "GetFollowListRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_GetFollowListRsp();
    }

    public static final class ProtoAdapter_GetFollowListRsp extends ProtoAdapter<GetFollowListRsp> {
        public ProtoAdapter_GetFollowListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowListRsp.class);
        }

        public int encodedSize(GetFollowListRsp value) {
            // Each list element costs one tag byte, a length varint and that element's own encoded
            // size. With only finish=true set, the total is 2 bytes: one tag byte and one value
            // byte.
            return (value.finish != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finish) : 0)
                    + FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.follow_infos)
                    + (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_context) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetFollowListRsp value) throws IOException {
            if (value.finish != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finish);
            }
            // Each element becomes its own tag-2 record, so the list is written unpacked and an
            // empty list writes nothing.
            FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.follow_infos);
            if (value.page_context != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_context);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetFollowListRsp decode(ProtoReader reader) throws IOException {
            GetFollowListRsp.Builder builder = new GetFollowListRsp.Builder();
            long token = reader.beginMessage();
            int tag;
            // The loop ends at -1, the end of this message. Every tag-2 record decodes one
            // FriendInfo and appends it, so list order follows the bytes.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.finish(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.follow_infos.add(FriendInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.page_context(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields this class does not define are kept raw, so a later encode writes
                        // them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetFollowListRsp redact(GetFollowListRsp value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted with FriendInfo's adapter and unknown fields are
            // dropped; finish and page_context stay.
            Internal.redactElements(builder.follow_infos, FriendInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetFollowListRsp, Builder> {
        public Boolean finish;

        public List<FriendInfo> follow_infos;

        public String page_context;

        public Builder() {
            // Starting with an empty mutable list lets decode append elements directly through the
            // public field.
            follow_infos = Internal.newMutableList();
        }

        public Builder finish(Boolean finish) {
            this.finish = finish;
            return this;
        }

        /**
         * 好友信息列表
         */
        public Builder follow_infos(List<FriendInfo> follow_infos) {
            Internal.checkElementsNotNull(follow_infos);
            // The given list itself is stored, not a copy. build copies it, so edits made after
            // build do not reach that message.
            this.follow_infos = follow_infos;
            return this;
        }

        /**
         * 翻页信息
         */
        public Builder page_context(String page_context) {
            this.page_context = page_context;
            return this;
        }

        public GetFollowListRsp build() {
            return new GetFollowListRsp(finish, follow_infos, page_context, super.buildUnknownFields());
        }
    }
}

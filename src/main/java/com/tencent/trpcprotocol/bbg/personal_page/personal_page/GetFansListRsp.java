/*
 * Represents one page of a fans list as an immutable Wire protobuf message: a finish flag (tag 1),
 * repeated FriendInfo entries (tag 2) and a page_context string (tag 3). The nested adapter
 * decodes bytes into a Builder and calls build, and it encodes messages back in tag order. To
 * change a message, call newBuilder, edit the builder, then call build. Unset scalars stay null,
 * the list stays empty, and tags not listed here are carried along as unknown fields.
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

public final class GetFansListRsp extends Message<GetFansListRsp, GetFansListRsp.Builder> {
    public static final ProtoAdapter<GetFansListRsp> ADAPTER;

    /**
     * The constructor and build do not apply this value, so an unset finish stays null and readers
     * must fall back to this constant themselves.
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
    public final List<FriendInfo> fans_infos;

    /**
     * 翻页信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_context;

    public GetFansListRsp(Boolean finish, List<FriendInfo> fans_infos, String page_context) {
        this(finish, fans_infos, page_context, ByteString.EMPTY);
    }

    public GetFansListRsp(Boolean finish, List<FriendInfo> fans_infos, String page_context, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.finish = finish;
        // The list is copied into an unmodifiable list, so later edits to the Builder's list leave
        // this message unchanged.
        this.fans_infos = Internal.immutableCopyOf("fans_infos", fans_infos);
        this.page_context = page_context;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.finish = finish;
        builder.fans_infos = Internal.copyOf("fans_infos", fans_infos);
        builder.page_context = page_context;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFansListRsp)) {
            return false;
        }
        GetFansListRsp o = (GetFansListRsp) other;
        // Unknown fields count toward equality, so messages with equal known fields still compare
        // unequal if one side carried extra tags. fans_infos needs no null check because the
        // constructor always stores a list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(finish, o.finish)
                && fans_infos.equals(o.fans_infos)
                && Internal.equals(page_context, o.page_context);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that truly comes out 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (finish != null ? finish.hashCode() : 0);
            result = result * 37 + fans_infos.hashCode();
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
        if (!fans_infos.isEmpty()) {
            builder.append(", fans_infos=");
            builder.append(fans_infos);
        }
        if (page_context != null) {
            builder.append(", page_context=");
            builder.append(page_context);
        }
        // Each present field starts with ", ", so replacing the first two characters turns ",
        // finish=true" into "GetFansListRsp{finish=true}". With nothing set, the result is
        // "GetFansListRsp{}".
        return builder.replace(0, 2, "GetFansListRsp{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_GetFansListRsp();
    }

    public static final class ProtoAdapter_GetFansListRsp extends ProtoAdapter<GetFansListRsp> {
        public ProtoAdapter_GetFansListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFansListRsp.class);
        }

        public int encodedSize(GetFansListRsp value) {
            // The size sums each present field's tag plus payload: finish=true costs 2 bytes (tag,
            // value) and page_context "ab" costs 4 (tag, length, two bytes). An empty list adds 0,
            // and unknown bytes count as stored.
            return (value.finish != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finish) : 0)
                    + FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fans_infos)
                    + (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_context) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetFansListRsp value) throws IOException {
            if (value.finish != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finish);
            }
            FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fans_infos);
            if (value.page_context != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_context);
            }
            // Unknown fields are written after the known ones, so a decoded message re-encodes
            // with those bytes moved to the end.
            writer.writeBytes(value.unknownFields());
        }

        public GetFansListRsp decode(ProtoReader reader) throws IOException {
            GetFansListRsp.Builder builder = new GetFansListRsp.Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 when the message's bytes run out. A repeated scalar tag
            // overwrites the earlier value, while each tag-2 record appends one list element in
            // arrival order.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.finish(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.fans_infos.add(FriendInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.page_context(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetFansListRsp redact(GetFansListRsp value) {
            Builder builder = value.newBuilder();
            // Only the list elements and unknown fields change; finish and page_context are kept
            // because neither is marked redacted.
            Internal.redactElements(builder.fans_infos, FriendInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetFansListRsp, Builder> {
        public Boolean finish;

        public List<FriendInfo> fans_infos;

        public String page_context;

        public Builder() {
            fans_infos = Internal.newMutableList();
        }

        public Builder finish(Boolean finish) {
            this.finish = finish;
            return this;
        }

        /**
         * 好友信息列表
         */
        public Builder fans_infos(List<FriendInfo> fans_infos) {
            Internal.checkElementsNotNull(fans_infos);
            // The caller's list is kept by reference, so edits the caller makes before build still
            // show; build then takes its own copy.
            this.fans_infos = fans_infos;
            return this;
        }

        /**
         * 翻页信息
         */
        public Builder page_context(String page_context) {
            this.page_context = page_context;
            return this;
        }

        public GetFansListRsp build() {
            return new GetFansListRsp(finish, fans_infos, page_context, super.buildUnknownFields());
        }
    }
}

/*
 * Immutable protobuf message holding a status code, an error text, a resource version string and a
 * repeated list of VlCard entries on tags 1 to 4. The nested adapter sizes and writes the tags in
 * order and then appends any retained unknown bytes. On the read side it fills a Builder tag by
 * tag and calls build. The Builder is the only path from decoded or edited values to a new
 * instance, and newBuilder copies an instance back into a Builder.
 */
package trpc.vector_layout.vl_card_moudle;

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

public final class GetUpdatedCardPackageByCardNameResponse extends Message<GetUpdatedCardPackageByCardNameResponse, GetUpdatedCardPackageByCardNameResponse.Builder> {
    /**
     * Single adapter instance that each constructor hands to the superclass, so every instance
     * serializes through the nested adapter class.
     */
    public static final ProtoAdapter<GetUpdatedCardPackageByCardNameResponse> ADAPTER = new ProtoAdapter_GetUpdatedCardPackageByCardNameResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final String DEFAULT_LAST_RESOURCE_VERSION = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String last_resource_version;

    /**
     * Repeated tag 4: never null after construction, and empty when no cards were read; each tag 4
     * occurrence on the wire adds one card.
     */
    @WireField(
            tag = 4,
            adapter = "trpc.vector_layout.vl_card_moudle.VlCard#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VlCard> updated_cards;

    public GetUpdatedCardPackageByCardNameResponse(Integer ret_code, String err_msg, String last_resource_version, List<VlCard> updated_cards) {
        this(ret_code, err_msg, last_resource_version, updated_cards, ByteString.EMPTY);
    }

    public GetUpdatedCardPackageByCardNameResponse(Integer ret_code, String err_msg, String last_resource_version, List<VlCard> updated_cards, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.err_msg = err_msg;
        this.last_resource_version = last_resource_version;
        // Stored as an immutable copy, so later edits to the list that was passed in do not reach
        // this message.
        this.updated_cards = Internal.immutableCopyOf("updated_cards", updated_cards);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.err_msg = err_msg;
        builder.last_resource_version = last_resource_version;
        // A mutable copy, so cards added or removed on the returned Builder leave this message
        // unchanged.
        builder.updated_cards = Internal.copyOf("updated_cards", updated_cards);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUpdatedCardPackageByCardNameResponse)) return false;
        GetUpdatedCardPackageByCardNameResponse o = (GetUpdatedCardPackageByCardNameResponse) other;
        // Unknown fields take part in equality, so two responses with equal known fields but
        // different retained unknown bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(last_resource_version, o.last_resource_version)
                && updated_cards.equals(o.updated_cards);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; a message whose
        // hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (last_resource_version != null ? last_resource_version.hashCode() : 0);
            result = result * 37 + updated_cards.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (last_resource_version != null) builder.append(", last_resource_version=").append(last_resource_version);
        if (!updated_cards.isEmpty()) builder.append(", updated_cards=").append(updated_cards);
        // Every present part starts with ", ", and replacing the first two characters swaps that
        // separator for the prefix. For example, with only ret_code 5 the buffer ", ret_code=5"
        // becomes "GetUpdatedCardPackageByCardNameResponse{ret_code=5}". An empty buffer yields
        // just the prefix and brace.
        return builder.replace(0, 2, "GetUpdatedCardPackageByCardNameResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_GetUpdatedCardPackageByCardNameResponse extends ProtoAdapter<GetUpdatedCardPackageByCardNameResponse> {
        public ProtoAdapter_GetUpdatedCardPackageByCardNameResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUpdatedCardPackageByCardNameResponse.class);
        }

        @Override
        public int encodedSize(GetUpdatedCardPackageByCardNameResponse value) {
            // Must equal what encode writes: null scalars add nothing, each card is sized with its
            // own tag 4 header (an empty list adds 0), and unknown bytes count at raw length.
            return (value.ret_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) : 0)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + (value.last_resource_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_resource_version) : 0)
                    + VlCard.ADAPTER.asRepeated().encodedSizeWithTag(4, value.updated_cards)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUpdatedCardPackageByCardNameResponse value) throws IOException {
            if (value.ret_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            if (value.last_resource_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_resource_version);
            VlCard.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.updated_cards);
            // Unknown fields are written back verbatim after the known tags, so they survive a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUpdatedCardPackageByCardNameResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds; endMessage must get it after the loop, and
            // nextTag returns -1 at those bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated scalar tag keeps its last value because each setter overwrites
                    // the previous one.
                    case 1: builder.ret_code(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.last_resource_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.updated_cards.add(VlCard.ADAPTER.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their wire type and kept
                    // in the Builder for re-emission.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUpdatedCardPackageByCardNameResponse redact(GetUpdatedCardPackageByCardNameResponse value) {
            Builder builder = value.newBuilder();
            // Only card entries are redacted, each through VlCard's adapter; scalar fields stay as
            // they are and unknown fields are dropped.
            Internal.redactElements(builder.updated_cards, VlCard.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetUpdatedCardPackageByCardNameResponse, Builder> {
        public Integer ret_code;

        public String err_msg;

        public String last_resource_version;

        public List<VlCard> updated_cards;

        public Builder() {
            // Starts with an empty mutable list so decode can call add directly.
            updated_cards = Internal.newMutableList();
        }

        public Builder ret_code(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder last_resource_version(String last_resource_version) {
            this.last_resource_version = last_resource_version;
            return this;
        }

        /**
         * Rejects lists with null elements, then keeps the caller's list itself, so changes to it
         * before build still show; build makes the immutable copy.
         */
        public Builder updated_cards(List<VlCard> updated_cards) {
            Internal.checkElementsNotNull(updated_cards);
            this.updated_cards = updated_cards;
            return this;
        }

        @Override
        public GetUpdatedCardPackageByCardNameResponse build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are merged into
            // one ByteString for the full constructor.
            return new GetUpdatedCardPackageByCardNameResponse(ret_code, err_msg, last_resource_version, updated_cards, super.buildUnknownFields());
        }
    }
}

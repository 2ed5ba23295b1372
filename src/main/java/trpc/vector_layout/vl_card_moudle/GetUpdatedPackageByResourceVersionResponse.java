/*
 * Models a protobuf response that carries a return code, an error message and two string-keyed
 * maps of UpdatedBundleCard: one for cards whose update succeeded and one for cards whose update
 * failed. It also converts the message to and from the Wire binary format. Messages are immutable:
 * the nested Builder collects values, and build() passes them to the constructor, which stores
 * immutable copies of both maps. ADAPTER writes fields in tag order 1 to 4 and then appends the
 * preserved unknown bytes. Decoding fills a fresh Builder, and newBuilder turns a message back
 * into an editable Builder.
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
import java.util.Map;

import okio.ByteString;

public final class GetUpdatedPackageByResourceVersionResponse extends
        Message<GetUpdatedPackageByResourceVersionResponse, GetUpdatedPackageByResourceVersionResponse.Builder> {
    /**
     * Every constructor passes this adapter to the superclass, so each instance encodes and
     * redacts through it.
     */
    public static final ProtoAdapter<GetUpdatedPackageByResourceVersionResponse> ADAPTER = new ProtoAdapter_GetUpdatedPackageByResourceVersionResponse();

    private static final long serialVersionUID = 0L;

    /**
     * These are the proto defaults for the two scalar fields, but the constructor never
     * substitutes them, so an absent field stays null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * 返回码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer ret_code;

    /**
     * 错误信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    /**
     * 更新成功的cards
     */
    @WireField(
            adapter = "trpc.vector_layout.vl_card_moudle.UpdatedBundleCard#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final Map<String, UpdatedBundleCard> succ_update_cards;

    /**
     * 更新失败的cards
     */
    @WireField(
            adapter = "trpc.vector_layout.vl_card_moudle.UpdatedBundleCard#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final Map<String, UpdatedBundleCard> fail_update_cards;

    /**
     * For messages built by hand rather than decoded, which have no unknown bytes to carry.
     */
    public GetUpdatedPackageByResourceVersionResponse(Integer ret_code, String err_msg,
                                                      Map<String, UpdatedBundleCard> succ_update_cards,
                                                      Map<String, UpdatedBundleCard> fail_update_cards) {
        this(ret_code, err_msg, succ_update_cards, fail_update_cards, ByteString.EMPTY);
    }

    public GetUpdatedPackageByResourceVersionResponse(Integer ret_code, String err_msg,
                                                      Map<String, UpdatedBundleCard> succ_update_cards,
                                                      Map<String, UpdatedBundleCard> fail_update_cards,
                                                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.err_msg = err_msg;
        // Both maps are stored as immutable copies, so later edits to the caller's or a Builder's
        // map do not reach this message.
        this.succ_update_cards = Internal.immutableCopyOf("succ_update_cards",
                succ_update_cards);
        this.fail_update_cards = Internal.immutableCopyOf("fail_update_cards", fail_update_cards);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.err_msg = err_msg;
        // The Builder gets mutable copies, so edits made there leave this message untouched.
        builder.succ_update_cards = Internal.copyOf("succ_update_cards", succ_update_cards);
        builder.fail_update_cards = Internal.copyOf("fail_update_cards", fail_update_cards);
        // Carrying unknown bytes over lets a decode, edit and re-encode cycle keep tags this class
        // does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUpdatedPackageByResourceVersionResponse)) {
            return false;
        }
        GetUpdatedPackageByResourceVersionResponse o = (GetUpdatedPackageByResourceVersionResponse) other;
        // Unknown bytes take part in equality, so two messages whose known fields match but whose
        // preserved tags differ are unequal. Internal.equals copes with null scalars, and
        // Map.equals ignores entry order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(err_msg, o.err_msg)
                && succ_update_cards.equals(o.succ_update_cards)
                && fail_update_cards.equals(o.fail_update_cards);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null scalar adds 0, the same as Integer 0, so ret_code null and ret_code 0 hash
            // alike even though equals tells them apart.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + succ_update_cards.hashCode();
            result = result * 37 + fail_update_cards.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended after a leading ", ". Null scalars and empty maps are
        // left out.
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) {
            builder.append(", ret_code=");
            builder.append(ret_code);
        }
        if (err_msg != null) {
            builder.append(", err_msg=");
            builder.append(err_msg);
        }
        if (!succ_update_cards.isEmpty()) {
            builder.append(", succ_update_cards=");
            builder.append(succ_update_cards);
        }
        if (!fail_update_cards.isEmpty()) {
            builder.append(", fail_update_cards=");
            builder.append(fail_update_cards);
        }
        // Replacing the first two characters swaps the leading ", " for the class name and brace.
        // For example, ret_code 0 and err_msg "ok" give
        // GetUpdatedPackageByResourceVersionResponse{ret_code=0, err_msg=ok}. With nothing present
        // the buffer is empty, and the result is the name followed by {}.
        return builder.replace(0, 2, "GetUpdatedPackageByResourceVersionResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_GetUpdatedPackageByResourceVersionResponse extends
            ProtoAdapter<GetUpdatedPackageByResourceVersionResponse> {
        /**
         * These adapters are built once per adapter instance. Each map entry goes on the wire as a
         * nested key/value message with a STRING key and an UpdatedBundleCard value.
         */
        private final ProtoAdapter<Map<String, UpdatedBundleCard>> succ_update_cards;

        private final ProtoAdapter<Map<String, UpdatedBundleCard>> fail_update_cards;

        public ProtoAdapter_GetUpdatedPackageByResourceVersionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUpdatedPackageByResourceVersionResponse.class);
            this.succ_update_cards = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UpdatedBundleCard.ADAPTER);
            this.fail_update_cards = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UpdatedBundleCard.ADAPTER);
        }

        @Override
        public int encodedSize(GetUpdatedPackageByResourceVersionResponse value) {
            // This must add up exactly what encode writes. Null scalars count 0 because encode
            // skips them, an empty map counts 0, and unknown bytes count at their raw length.
            return (value.ret_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) : 0)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + succ_update_cards.encodedSizeWithTag(3, value.succ_update_cards)
                    + fail_update_cards.encodedSizeWithTag(4, value.fail_update_cards)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUpdatedPackageByResourceVersionResponse value) throws IOException {
            if (value.ret_code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            }
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            succ_update_cards.encodeWithTag(writer, 3, value.succ_update_cards);
            fail_update_cards.encodeWithTag(writer, 4, value.fail_update_cards);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUpdatedPackageByResourceVersionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once the loop ends, so the
            // reader closes this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag that appears more than once is simply overwritten, so the last
                    // value read wins.
                    case 1:
                        builder.ret_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.err_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence decodes one entry, and putAll merges it in, so a
                        // key seen twice keeps its last card. This relies on the Builder
                        // constructor having created a mutable map.
                        builder.succ_update_cards.putAll(succ_update_cards.decode(reader));
                        break;
                    case 4:
                        builder.fail_update_cards.putAll(fail_update_cards.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read by its wire type alone and kept as an
                        // unknown field, so encode writes it back out.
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
        public GetUpdatedPackageByResourceVersionResponse redact(GetUpdatedPackageByResourceVersionResponse value) {
            // Redaction works on a copy, so the input is unchanged. The scalar fields are kept,
            // each card in both maps goes through UpdatedBundleCard's own redaction, and unknown
            // bytes are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.succ_update_cards, UpdatedBundleCard.ADAPTER);
            Internal.redactElements(builder.fail_update_cards, UpdatedBundleCard.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends
            Message.Builder<GetUpdatedPackageByResourceVersionResponse, Builder> {
        public Integer ret_code;

        public String err_msg;

        public Map<String, UpdatedBundleCard> succ_update_cards;

        public Map<String, UpdatedBundleCard> fail_update_cards;

        /**
         * Starting with empty mutable maps lets decode merge entries directly and lets build()
         * work when no map was ever set.
         */
        public Builder() {
            succ_update_cards = Internal.newMutableMap();
            fail_update_cards = Internal.newMutableMap();
        }

        /**
         * 返回码
         */
        public Builder ret_code(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * 更新成功的cards
         */
        public Builder succ_update_cards(Map<String, UpdatedBundleCard> succ_update_cards) {
            // The map is kept by reference rather than copied, so edits to it before build() still
            // appear in the message.
            Internal.checkElementsNotNull(succ_update_cards);
            this.succ_update_cards = succ_update_cards;
            return this;
        }

        /**
         * 更新失败的cards
         */
        public Builder fail_update_cards(Map<String, UpdatedBundleCard> fail_update_cards) {
            Internal.checkElementsNotNull(fail_update_cards);
            this.fail_update_cards = fail_update_cards;
            return this;
        }

        @Override
        public GetUpdatedPackageByResourceVersionResponse build() {
            // Each build() makes fresh immutable copies, so one Builder can produce several
            // independent messages.
            return new GetUpdatedPackageByResourceVersionResponse(ret_code, err_msg,
                    succ_update_cards,
                    fail_update_cards, super.buildUnknownFields());
        }
    }
}

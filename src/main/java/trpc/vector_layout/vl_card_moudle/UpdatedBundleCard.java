/*
 * Models a protobuf message that pairs a resource version string with a list of VlCard entries and
 * converts it to and from the Wire binary format. Messages are immutable: the Builder gathers
 * fields, and build() passes them to the constructor, which keeps an immutable copy of the list.
 * ADAPTER writes tag 1, then each list element under tag 2, then the preserved unknown bytes, and
 * decode rebuilds the message through a Builder. Instances appear as map values in
 * GetUpdatedPackageByResourceVersionResponse.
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

public final class UpdatedBundleCard extends Message<UpdatedBundleCard, UpdatedBundleCard.Builder> {
    public static final ProtoAdapter<UpdatedBundleCard> ADAPTER = new ProtoAdapter_UpdatedBundleCard();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor never substitutes this default, so an absent version stays null.
     */
    public static final String DEFAULT_LAST_RESOURCE_VERSION = "";

    /**
     * 当前卡片正在使用的资源包version
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String last_resource_version;

    /**
     * 当前卡片的最新的包信息
     */
    @WireField(
            adapter = "trpc.vector_layout.vl_card_moudle.VlCard#ADAPTER",
            tag = 2,
            label = WireField.Label.REPEATED
    )
    public final List<VlCard> updated_bundle_cards;

    public UpdatedBundleCard(String last_resource_version, List<VlCard> updated_bundle_cards) {
        this(last_resource_version, updated_bundle_cards, ByteString.EMPTY);
    }

    public UpdatedBundleCard(String last_resource_version, List<VlCard> updated_bundle_cards,
                             ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.last_resource_version = last_resource_version;
        // The list is stored as an immutable copy, so changing the caller's or a Builder's list
        // afterwards does not alter this message.
        this.updated_bundle_cards = Internal.immutableCopyOf("updated_bundle_cards", updated_bundle_cards);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.last_resource_version = last_resource_version;
        // A mutable copy goes to the Builder so it can be edited without touching this message.
        builder.updated_bundle_cards = Internal.copyOf("updated_bundle_cards", updated_bundle_cards);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdatedBundleCard)) {
            return false;
        }
        UpdatedBundleCard o = (UpdatedBundleCard) other;
        // List.equals is order-sensitive, so the same cards in a different order make unequal
        // messages. Unknown bytes count too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(last_resource_version, o.last_resource_version)
                && updated_bundle_cards.equals(o.updated_bundle_cards);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and a computed value of 0 is never cached, so
        // it is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (last_resource_version != null ? last_resource_version.hashCode() : 0);
            result = result * 37 + updated_bundle_cards.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (last_resource_version != null) {
            builder.append(", last_resource_version=");
            builder.append(last_resource_version);
        }
        if (!updated_bundle_cards.isEmpty()) {
            builder.append(", updated_bundle_cards=");
            builder.append(updated_bundle_cards);
        }
        // For example, version "v2" with an empty list gives
        // UpdatedBundleCard{last_resource_version=v2}.
        return builder.replace(0, 2, "UpdatedBundleCard{").append('}').toString();
    }

    public static final class ProtoAdapter_UpdatedBundleCard extends
            ProtoAdapter<UpdatedBundleCard> {
        public ProtoAdapter_UpdatedBundleCard() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdatedBundleCard.class);
        }

        @Override
        public int encodedSize(UpdatedBundleCard value) {
            // The repeated adapter sizes each VlCard as its own tag-2 field. An empty list adds 0,
            // which matches encode writing nothing for it.
            return (value.last_resource_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.last_resource_version) : 0)
                    + VlCard.ADAPTER.asRepeated().encodedSizeWithTag(2, value.updated_bundle_cards)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatedBundleCard value) throws IOException {
            if (value.last_resource_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.last_resource_version);
            }
            // Elements are written one per tag in list order, and decode's appends restore that
            // order.
            VlCard.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.updated_bundle_cards);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatedBundleCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.last_resource_version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence holds one VlCard and is appended, so cards split
                        // up by other tags still gather here in wire order.
                        builder.updated_bundle_cards.add(VlCard.ADAPTER.decode(reader));
                        break;
                    default: {
                        // An unknown tag is read by its wire type and kept, so re-encoding
                        // preserves it.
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
        public UpdatedBundleCard redact(UpdatedBundleCard value) {
            // Redaction copies the message, keeps the version string, redacts each VlCard through
            // its own adapter and drops unknown bytes.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.updated_bundle_cards, VlCard.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdatedBundleCard, Builder> {
        public String last_resource_version;

        public List<VlCard> updated_bundle_cards;

        public Builder() {
            // The list starts empty and mutable because decode appends to it directly.
            updated_bundle_cards = Internal.newMutableList();
        }

        /**
         * 当前卡片正在使用的资源包version
         */
        public Builder last_resource_version(String last_resource_version) {
            this.last_resource_version = last_resource_version;
            return this;
        }

        /**
         * 当前卡片的最新的包信息
         */
        public Builder updated_bundle_cards(List<VlCard> updated_bundle_cards) {
            // The list is kept by reference, and the copy happens in build(), so changes before
            // then still show up.
            Internal.checkElementsNotNull(updated_bundle_cards);
            this.updated_bundle_cards = updated_bundle_cards;
            return this;
        }

        @Override
        public UpdatedBundleCard build() {
            return new UpdatedBundleCard(last_resource_version, updated_bundle_cards,
                    super.buildUnknownFields());
        }
    }
}

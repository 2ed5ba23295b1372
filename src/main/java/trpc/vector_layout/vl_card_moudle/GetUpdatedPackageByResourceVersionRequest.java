/*
 * Immutable protobuf request message holding a scene type enum, an application id, a repeated list
 * of BundleInfo entries, an application version and a device id on tags 1 to 5. Its adapter sizes,
 * writes and reads these fields in tag order, with the repeated bundles placed between the scalar
 * tags. Unknown fields are carried through unchanged. Decoded values reach an instance only
 * through the Builder, and newBuilder copies an instance back into a Builder for editing.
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

public final class GetUpdatedPackageByResourceVersionRequest extends Message<GetUpdatedPackageByResourceVersionRequest, GetUpdatedPackageByResourceVersionRequest.Builder> {
    public static final ProtoAdapter<GetUpdatedPackageByResourceVersionRequest> ADAPTER = new ProtoAdapter_GetUpdatedPackageByResourceVersionRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the optional fields; when a tag is absent from the input, the decoder leaves
     * the field null instead of storing these values.
     */
    public static final SceneType DEFAULT_SCENE_TYPE = SceneType.COMMON_SCENE;

    public static final String DEFAULT_APP_ID = "";

    public static final String DEFAULT_APP_VERSION = "";

    public static final String DEFAULT_DEVICE_ID = "";

    /**
     * Tag 1 is an enum; a number with no matching SceneType constant never lands here but is kept
     * among the unknown fields by decode.
     */
    @WireField(
            tag = 1,
            adapter = "trpc.vector_layout.vl_card_moudle.SceneType#ADAPTER"
    )
    public final SceneType scene_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_id;

    /**
     * Repeated tag 3: never null after construction, and empty when the input carried no bundles.
     */
    @WireField(
            tag = 3,
            adapter = "trpc.vector_layout.vl_card_moudle.BundleInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BundleInfo> bundles;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_version;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    public GetUpdatedPackageByResourceVersionRequest(SceneType scene_type, String app_id, List<BundleInfo> bundles, String app_version, String device_id) {
        this(scene_type, app_id, bundles, app_version, device_id, ByteString.EMPTY);
    }

    public GetUpdatedPackageByResourceVersionRequest(SceneType scene_type, String app_id, List<BundleInfo> bundles, String app_version, String device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scene_type = scene_type;
        this.app_id = app_id;
        // Immutable copy, so neither the list passed in nor a Builder that later edits its own
        // list can change this message.
        this.bundles = Internal.immutableCopyOf("bundles", bundles);
        this.app_version = app_version;
        this.device_id = device_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scene_type = scene_type;
        builder.app_id = app_id;
        // Mutable copy, so the Builder can add or remove bundles without touching this instance.
        builder.bundles = Internal.copyOf("bundles", bundles);
        builder.app_version = app_version;
        builder.device_id = device_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUpdatedPackageByResourceVersionRequest)) return false;
        GetUpdatedPackageByResourceVersionRequest o = (GetUpdatedPackageByResourceVersionRequest) other;
        // Bundles are compared with List.equals, element by element in order, so the same bundles
        // in a different order make two requests unequal. Retained unknown fields count too.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(scene_type, o.scene_type)
                && Internal.equals(app_id, o.app_id)
                && bundles.equals(o.bundles)
                && Internal.equals(app_version, o.app_version)
                && Internal.equals(device_id, o.device_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 meaning not computed. Each step
        // multiplies by 37 and adds the next field's hash, counting null as 0, in declaration
        // order after the unknown fields.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + bundles.hashCode();
            result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (scene_type != null) builder.append(", scene_type=").append(scene_type);
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (!bundles.isEmpty()) builder.append(", bundles=").append(bundles);
        if (app_version != null) builder.append(", app_version=").append(app_version);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        // Each appended part begins with ", ", which replace(0, 2, ...) turns into the class
        // prefix. For example, app_id "a" with no other fields gives ", app_id=a" and then
        // "GetUpdatedPackageByResourceVersionRequest{app_id=a}". An empty bundles list is omitted
        // even though it is not null.
        return builder.replace(0, 2, "GetUpdatedPackageByResourceVersionRequest{").append('}').toString();
    }

    public static final class ProtoAdapter_GetUpdatedPackageByResourceVersionRequest extends ProtoAdapter<GetUpdatedPackageByResourceVersionRequest> {
        public ProtoAdapter_GetUpdatedPackageByResourceVersionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUpdatedPackageByResourceVersionRequest.class);
        }

        @Override
        public int encodedSize(GetUpdatedPackageByResourceVersionRequest value) {
            // Must match encode field for field: null scalars contribute 0, each bundle is sized
            // with its own tag 3 header, and unknown bytes add their raw length.
            return (value.scene_type != null ? SceneType.ADAPTER.encodedSizeWithTag(1, value.scene_type) : 0)
                    + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id) : 0)
                    + BundleInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.bundles)
                    + (value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUpdatedPackageByResourceVersionRequest value) throws IOException {
            if (value.scene_type != null) SceneType.ADAPTER.encodeWithTag(writer, 1, value.scene_type);
            if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id);
            // Written between the scalar tags in the same order encodedSize assumes; an empty list
            // writes no bytes.
            BundleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bundles);
            if (value.app_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
            // Unknown fields, including enum numbers kept by decode, are appended verbatim so a
            // decode and re-encode loses nothing.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUpdatedPackageByResourceVersionRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage's token bounds the loop; nextTag returns -1 at the end of this message,
            // and endMessage must then receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // SceneType.ADAPTER throws EnumConstantNotFoundException for a number with
                        // no constant. The catch stores that raw number as an unknown VARINT field
                        // under tag 1, so encode writes it back while scene_type keeps any earlier
                        // value or stays null. For example, a number with no SceneType constant
                        // leaves scene_type null and appears only in unknownFields.
                        try {
                            builder.scene_type(SceneType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 3 occurrence appends one bundle, so the list keeps wire order.
                    case 3: builder.bundles.add(BundleInfo.ADAPTER.decode(reader)); break;
                    // Scalar tags that repeat keep the last value read, since each setter
                    // overwrites.
                    case 4: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter matching their wire type
                        // and kept for re-encoding.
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
        public GetUpdatedPackageByResourceVersionRequest redact(GetUpdatedPackageByResourceVersionRequest value) {
            Builder builder = value.newBuilder();
            // Each bundle is redacted through BundleInfo's adapter, while the scalar fields,
            // including device_id, are left as they are. Unknown fields are removed entirely.
            Internal.redactElements(builder.bundles, BundleInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetUpdatedPackageByResourceVersionRequest, Builder> {
        public SceneType scene_type;

        public String app_id;

        public List<BundleInfo> bundles;

        public String app_version;

        public String device_id;

        public Builder() {
            // A fresh mutable list lets decode add bundles without a null check.
            bundles = Internal.newMutableList();
        }

        public Builder scene_type(SceneType scene_type) {
            this.scene_type = scene_type;
            return this;
        }

        public Builder app_id(String app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * Rejects null elements, then stores the caller's list by reference; build makes the
         * immutable copy, so edits to it before build are still seen.
         */
        public Builder bundles(List<BundleInfo> bundles) {
            Internal.checkElementsNotNull(bundles);
            this.bundles = bundles;
            return this;
        }

        public Builder app_version(String app_version) {
            this.app_version = app_version;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        @Override
        public GetUpdatedPackageByResourceVersionRequest build() {
            // Unknown fields added to the Builder, including unmatched enum numbers, are merged
            // into one ByteString and passed to the full constructor.
            return new GetUpdatedPackageByResourceVersionRequest(scene_type, app_id, bundles, app_version, device_id, super.buildUnknownFields());
        }
    }
}

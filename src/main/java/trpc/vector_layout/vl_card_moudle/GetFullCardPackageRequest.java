/*
 * An immutable protobuf request carrying a scene type enum, an app id, a repeated list of bundle
 * id strings, an app version and a device id under tags 1 to 5. Its adapter decodes by filling a
 * Builder: each tag-3 occurrence is added to the builder's list, and other known tags overwrite.
 * Encoding writes non-null fields in tag order, writes the list element by element, then adds the
 * retained unknown bytes. equals, hashCode and toString treat null scalars as absent and an empty
 * list as no ids.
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

public final class GetFullCardPackageRequest extends Message<GetFullCardPackageRequest, GetFullCardPackageRequest.Builder> {
    public static final ProtoAdapter<GetFullCardPackageRequest> ADAPTER = new ProtoAdapter_GetFullCardPackageRequest();
    public static final String DEFAULT_APP_ID = "";
    public static final String DEFAULT_APP_VERSION = "";
    public static final String DEFAULT_DEVICE_ID = "";
    /**
     * Decoding never applies this default: with no tag 1 in the input, scene_type stays null.
     */
    public static final SceneType DEFAULT_SCENE_TYPE = SceneType.COMMON_SCENE;
    private static final long serialVersionUID = 0;
    /**
     * The field declarations are not in tag order. encode and decode follow the tags: scene_type
     * 1, app_id 2, bundle_ids 3, app_version 4, device_id 5.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_version;
    /**
     * equals, hashCode and toString call methods on this list with no null check, so a message
     * depends on it being non-null, an empty list meaning no ids.
     */
    @WireField(
            label = WireField.Label.REPEATED,
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final List<String> bundle_ids;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;
    @WireField(
            tag = 1,
            adapter = "trpc.vector_layout.vl_card_moudle.SceneType#ADAPTER"
    )
    public final SceneType scene_type;

    public GetFullCardPackageRequest(SceneType scene_type2, String app_id2, List<String> bundle_ids2, String app_version2, String device_id2) {
        this(scene_type2, app_id2, bundle_ids2, app_version2, device_id2, ByteString.EMPTY);
    }

    /**
     * The bundle list goes through Internal.immutableCopyOf before it is stored. The other values
     * are kept as given.
     */
    public GetFullCardPackageRequest(SceneType scene_type2, String app_id2, List<String> bundle_ids2, String app_version2, String device_id2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scene_type = scene_type2;
        this.app_id = app_id2;
        this.bundle_ids = Internal.immutableCopyOf("bundle_ids", bundle_ids2);
        this.app_version = app_version2;
        this.device_id = device_id2;
    }

    /**
     * Gives the builder a list from Internal.copyOf rather than this message's field, along with
     * the scalars and unknown fields. An unchanged build() therefore yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scene_type = this.scene_type;
        builder.app_id = this.app_id;
        builder.bundle_ids = Internal.copyOf("bundle_ids", this.bundle_ids);
        builder.app_version = this.app_version;
        builder.device_id = this.device_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFullCardPackageRequest)) {
            return false;
        }
        GetFullCardPackageRequest o = (GetFullCardPackageRequest) other;
        // List.equals compares ids element by element in order, so the same ids in another order
        // make the messages unequal. Differing unknown bytes also make them unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.scene_type, o.scene_type) && Internal.equals(this.app_id, o.app_id) && this.bundle_ids.equals(o.bundle_ids) && Internal.equals(this.app_version, o.app_version) && Internal.equals(this.device_id, o.device_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means not yet computed, so
        // a real hash of zero is computed again each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        int i = 0;
        int i2 = ((result2 * 37) + (this.scene_type != null ? this.scene_type.hashCode() : 0)) * 37;
        int i3 = 0;
        if (this.app_id != null) {
            i3 = this.app_id.hashCode();
        }
        // The value is built in tag order with factor 37, and the list's hash takes the third
        // slot: with unknown hash u and hashes s, a, L, v, d the result is
        // ((((u*37+s)*37+a)*37+L)*37+v)*37+d, with null scalars as 0.
        int result3 = (((i2 + i3) * 37) + this.bundle_ids.hashCode()) * 37;
        int i4 = 0;
        if (this.app_version != null) {
            i4 = this.app_version.hashCode();
        }
        int i5 = (result3 + i4) * 37;
        if (this.device_id != null) {
            i = this.device_id.hashCode();
        }
        this.hashCode = i5 + i;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.scene_type != null) {
            builder.append(", scene_type=");
            builder.append(this.scene_type);
        }
        if (this.app_id != null) {
            builder.append(", app_id=");
            builder.append(this.app_id);
        }
        // The list is left out when empty rather than when null. Each piece begins with ", " so
        // the replace below can turn the first one into the opening: app_id "x" and device_id "y"
        // alone give "GetFullCardPackageRequest{app_id=x, device_id=y}".
        if (!this.bundle_ids.isEmpty()) {
            builder.append(", bundle_ids=");
            builder.append(this.bundle_ids);
        }
        if (this.app_version != null) {
            builder.append(", app_version=");
            builder.append(this.app_version);
        }
        if (this.device_id != null) {
            builder.append(", device_id=");
            builder.append(this.device_id);
        }
        StringBuilder replace = builder.replace(0, 2, "GetFullCardPackageRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<GetFullCardPackageRequest, Builder> {
        public String app_id;
        public String app_version;
        /**
         * Starts as an empty mutable list, so decode can add each tag-3 value straight away with
         * add().
         */
        public List<String> bundle_ids = Internal.newMutableList();
        public String device_id;
        public SceneType scene_type;

        public Builder scene_type(SceneType scene_type2) {
            this.scene_type = scene_type2;
            return this;
        }

        public Builder app_id(String app_id2) {
            this.app_id = app_id2;
            return this;
        }

        /**
         * The given list is stored as passed, not merged, so it replaces any ids added before.
         * Later adds, such as those made during decode, go into that same list object.
         */
        public Builder bundle_ids(List<String> bundle_ids2) {
            Internal.checkElementsNotNull(bundle_ids2);
            this.bundle_ids = bundle_ids2;
            return this;
        }

        public Builder app_version(String app_version2) {
            this.app_version = app_version2;
            return this;
        }

        public Builder device_id(String device_id2) {
            this.device_id = device_id2;
            return this;
        }

        /**
         * No field is required: unset scalars reach the constructor as null, and the list as
         * whatever the builder holds.
         */
        public GetFullCardPackageRequest build() {
            return new GetFullCardPackageRequest(this.scene_type, this.app_id, this.bundle_ids, this.app_version, this.device_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetFullCardPackageRequest extends ProtoAdapter<GetFullCardPackageRequest> {
        public ProtoAdapter_GetFullCardPackageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFullCardPackageRequest.class);
        }

        public int encodedSize(GetFullCardPackageRequest value) {
            int i = 0;
            int size = 0 + (value.scene_type != null ? SceneType.ADAPTER.encodedSizeWithTag(1, value.scene_type) : 0);
            int appIdSize = value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id) : 0;
            // The repeated adapter counts one key per element and nothing for an empty list. Ids
            // "a" and "bc" add 7 bytes: 1+1+1 for the first and 1+1+2 for the second. The total
            // must equal what encode writes, because it is used as the length prefix when nested.
            size = size + appIdSize + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.bundle_ids);
            int appVersionSize = value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version) : 0;
            if (value.device_id != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id);
            }
            return size + appVersionSize + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetFullCardPackageRequest value) throws IOException {
            if (value.scene_type != null) {
                SceneType.ADAPTER.encodeWithTag(writer, 1, value.scene_type);
            }
            if (value.app_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id);
            }
            // Every element is written as its own tag-3 field between app_id and app_version, and
            // an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.bundle_ids);
            if (value.app_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version);
            }
            if (value.device_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetFullCardPackageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop runs until nextTag reports -1, and the token from beginMessage must then go
            // to endMessage to close this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                if (tag != 5) {
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                } else {
                                    builder.device_id(ProtoAdapter.STRING.decode(reader));
                                }
                            } else {
                                builder.app_version(ProtoAdapter.STRING.decode(reader));
                            }
                        } else {
                            // Repeated tag-3 entries build up in arrival order. Scalar tags seen
                            // twice keep the later value.
                            builder.bundle_ids.add(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.app_id(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    try {
                        // An enum number that SceneType does not know is kept as a tag-1 varint
                        // unknown field instead of failing the decode. scene_type then keeps its
                        // earlier value, or null, and re-encoding writes the number back after the
                        // known fields.
                        builder.scene_type(SceneType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                    }
                }
            }
        }

        /**
         * No field is marked for redaction, so the result keeps every known field and loses only
         * the unknown ones, including any unrecognised scene numbers saved during decode.
         */
        public GetFullCardPackageRequest redact(GetFullCardPackageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Immutable protobuf message for a batch request of gray policies, serialized with the Square Wire
 * library. The Builder collects fields, and build hands them to the constructor, which freezes the
 * lists and maps; newBuilder goes the other way with mutable copies. ADAPTER writes each field
 * under its tag (1 to 7 and 10), reads tags back into a fresh Builder, and keeps unrecognized tags
 * as unknown fields so they survive a decode and re-encode. String fields may be null and are then
 * left out of the encoding.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class BatchGetGrayPolicyRequest
        extends Message<BatchGetGrayPolicyRequest, BatchGetGrayPolicyRequest.Builder> {
    public static final String DEFAULT_APPID = "";

    public static final String DEFAULT_AUTHKEY = "";

    public static final String DEFAULT_EXPNAME = "";

    public static final String DEFAULT_GUID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Single shared adapter, passed to the Message superclass in the constructor, so the inherited
     * encode and decode calls go through ProtoAdapter_BatchGetGrayPolicyRequest.
     */
    public static final ProtoAdapter<BatchGetGrayPolicyRequest> ADAPTER = new ProtoAdapter_BatchGetGrayPolicyRequest();

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String appid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String authKey;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String expName;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String guid;

    /**
     * Repeated field: each element is written as its own tag-3 entry, and decode appends one
     * element per entry in arrival order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> layerCodes;

    /**
     * Map field: each key/value pair travels as a tag-6 entry; on decode, entries are merged with
     * putAll, so a repeated key keeps its last value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final Map<String, String> profiles;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final Map<String, String> extraParams;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5)
    public final List<String> sceneIds;

    /**
     * Convenience constructor for a message with no unknown fields; same as passing
     * ByteString.EMPTY.
     */
    public BatchGetGrayPolicyRequest(String appid, String guid, List<String> layerCodes, String expName, List<String> sceneIds, Map<String, String> profiles, String authKey, Map<String, String> extraParams) {
        this(appid, guid, layerCodes, expName, sceneIds, profiles, authKey, extraParams, ByteString.EMPTY);
    }

    /**
     * String fields are stored as given, null included; the four collections go through
     * Internal.immutableCopyOf, so the message cannot be altered through them after construction.
     */
    public BatchGetGrayPolicyRequest(String appid, String guid, List<String> layerCodes, String expName, List<String> sceneIds, Map<String, String> profiles, String authKey, Map<String, String> extraParams, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appid = appid;
        this.guid = guid;
        this.layerCodes = Internal.immutableCopyOf("layerCodes", layerCodes);
        this.expName = expName;
        this.sceneIds = Internal.immutableCopyOf("sceneIds", sceneIds);
        this.profiles = Internal.immutableCopyOf("profiles", profiles);
        this.authKey = authKey;
        this.extraParams = Internal.immutableCopyOf("extraParams", extraParams);
    }

    /**
     * Builder lists and maps are mutable copies made with Internal.copyOf, so editing the builder
     * leaves this message unchanged; unknown fields are carried over so a rebuilt message
     * re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appid = appid;
        builder.guid = guid;
        builder.layerCodes = Internal.copyOf("layerCodes", layerCodes);
        builder.expName = expName;
        builder.sceneIds = Internal.copyOf("sceneIds", sceneIds);
        builder.profiles = Internal.copyOf("profiles", profiles);
        builder.authKey = authKey;
        builder.extraParams = Internal.copyOf("extraParams", extraParams);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when every field and the raw unknown-field bytes match; strings use null-aware
     * Internal.equals, lists compare element by element in order, maps by entries.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetGrayPolicyRequest)) return false;
        BatchGetGrayPolicyRequest o = (BatchGetGrayPolicyRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(appid, o.appid)
                && Internal.equals(guid, o.guid)
                && layerCodes.equals(o.layerCodes)
                && Internal.equals(expName, o.expName)
                && sceneIds.equals(o.sceneIds)
                && profiles.equals(o.profiles)
                && Internal.equals(authKey, o.authKey)
                && extraParams.equals(o.extraParams);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on each call; caching holds because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in as result * 37 + fieldHash in a fixed order; a null string
            // contributes 0, leaving just result * 37 for that step.
            result = unknownFields().hashCode();
            result = result * 37 + (appid != null ? appid.hashCode() : 0);
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            result = result * 37 + layerCodes.hashCode();
            result = result * 37 + (expName != null ? expName.hashCode() : 0);
            result = result * 37 + sceneIds.hashCode();
            result = result * 37 + profiles.hashCode();
            result = result * 37 + (authKey != null ? authKey.hashCode() : 0);
            result = result * 37 + extraParams.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", "; null strings and empty collections
        // are skipped.
        StringBuilder builder = new StringBuilder();
        if (appid != null) builder.append(", appid=").append(appid);
        if (guid != null) builder.append(", guid=").append(guid);
        if (!layerCodes.isEmpty()) builder.append(", layerCodes=").append(layerCodes);
        if (expName != null) builder.append(", expName=").append(expName);
        if (!sceneIds.isEmpty()) builder.append(", sceneIds=").append(sceneIds);
        if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
        if (authKey != null) builder.append(", authKey=").append(authKey);
        if (!extraParams.isEmpty()) builder.append(", extraParams=").append(extraParams);
        // replace(0, 2, ...) swaps the first ", " for the class prefix: appid "a" alone gives ",
        // appid=a", then BatchGetGrayPolicyRequest{appid=a}; with nothing appended the empty
        // buffer becomes BatchGetGrayPolicyRequest{}.
        return builder.replace(0, 2, "BatchGetGrayPolicyRequest{").append('}').toString();
    }

    public static final class ProtoAdapter_BatchGetGrayPolicyRequest extends ProtoAdapter<BatchGetGrayPolicyRequest> {

        /**
         * String-to-string map adapters, created once in the constructor and reused for sizing,
         * encoding and decoding.
         */
        private final ProtoAdapter<Map<String, String>> extraParams;

        private final ProtoAdapter<Map<String, String>> profiles;

        public ProtoAdapter_BatchGetGrayPolicyRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetGrayPolicyRequest.class);
            this.profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
            this.extraParams = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        @Override
        public int encodedSize(BatchGetGrayPolicyRequest value) {
            // Must total exactly what encode writes: null strings add 0 because encode skips them,
            // and the unknown fields count at their raw byte size because encode copies them
            // verbatim.
            int size = 0;
            size += value.appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid) : 0;
            size += value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guid) : 0;
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.layerCodes);
            size += value.expName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.expName) : 0;
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.sceneIds);
            size += profiles.encodedSizeWithTag(6, value.profiles);
            size += value.authKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.authKey) : 0;
            size += extraParams.encodedSizeWithTag(10, value.extraParams);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetGrayPolicyRequest value) throws IOException {
            // Fields are written in ascending tag order, followed by the preserved unknown bytes;
            // strings are written only when non-null, while collections are always handed to their
            // adapters.
            if (value.appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
            if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guid);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.layerCodes);
            if (value.expName != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.expName);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.sceneIds);
            profiles.encodeWithTag(writer, 6, value.profiles);
            if (value.authKey != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.authKey);
            extraParams.encodeWithTag(writer, 10, value.extraParams);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetGrayPolicyRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes end; nextTag returns -1 at that boundary, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Scalar tags overwrite, so if tag 1 appears twice the last appid wins; tags 3
                    // and 5 append, so two tag-3 entries "x" then "y" give layerCodes [x, y].
                    case 1:
                        builder.appid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.guid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.layerCodes.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.expName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sceneIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // The decoded entry is merged into the builder's map, so entries
                        // accumulate and a repeated key keeps its later value.
                        builder.profiles.putAll(profiles.decode(reader));
                        break;
                    case 7:
                        builder.authKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.extraParams.putAll(extraParams.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and stored as an unknown field, so re-encoding writes it back instead of
                        // dropping it.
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
        public BatchGetGrayPolicyRequest redact(BatchGetGrayPolicyRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder whose public fields are read directly by build and by decode; the
     * collections start as empty mutable containers so decode can add to them without calling
     * setters.
     */
    public static final class Builder extends Message.Builder<BatchGetGrayPolicyRequest, Builder> {
        public String appid;

        public String authKey;

        public String expName;

        public String guid;

        public List<String> layerCodes = Internal.newMutableList();

        public List<String> sceneIds = Internal.newMutableList();

        public Map<String, String> extraParams = Internal.newMutableMap();

        public Map<String, String> profiles = Internal.newMutableMap();

        public Builder() {
        }

        public Builder appid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Rejects null elements, then stores the caller's list itself; build makes the immutable
         * copy, so later edits to that list reach only messages built afterwards.
         */
        public Builder layerCodes(List<String> layerCodes) {
            Internal.checkElementsNotNull(layerCodes);
            this.layerCodes = layerCodes;
            return this;
        }

        public Builder expName(String expName) {
            this.expName = expName;
            return this;
        }

        public Builder sceneIds(List<String> sceneIds) {
            Internal.checkElementsNotNull(sceneIds);
            this.sceneIds = sceneIds;
            return this;
        }

        /**
         * Same contract as the list setters: null keys or values are rejected by
         * Internal.checkElementsNotNull, and the map is stored as passed.
         */
        public Builder profiles(Map<String, String> profiles) {
            Internal.checkElementsNotNull(profiles);
            this.profiles = profiles;
            return this;
        }

        public Builder authKey(String authKey) {
            this.authKey = authKey;
            return this;
        }

        public Builder extraParams(Map<String, String> extraParams) {
            Internal.checkElementsNotNull(extraParams);
            this.extraParams = extraParams;
            return this;
        }

        @Override
        public BatchGetGrayPolicyRequest build() {
            // Includes unknown fields added during decode or carried in by newBuilder; because the
            // constructor copies every collection, one builder can produce several independent
            // messages.
            return new BatchGetGrayPolicyRequest(appid, guid, layerCodes, expName, sceneIds, profiles, authKey, extraParams, super.buildUnknownFields());
        }
    }
}

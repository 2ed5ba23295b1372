/*
 * Represents one protobuf response message and converts it to and from bytes with Wire. The
 * message carries a status enum, an unsigned 64-bit version, a string-keyed map of ToggleInfo and
 * a nested ControlData. Callers fill a Builder, and build() freezes the values into an immutable
 * message. The nested adapter writes the present fields in tag order and reads them back tag by
 * tag into a fresh Builder. Any tag it does not recognize is kept as raw unknown-field bytes and
 * written out again after the known fields.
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
import java.util.Map;

import okio.ByteString;

public final class GetTabToggleResponse extends Message<GetTabToggleResponse, GetTabToggleResponse.Builder> {
    /**
     * Every instance shares this one adapter, and the constructor passes it to Message so that the
     * base serialization methods use it.
     */
    public static final ProtoAdapter<GetTabToggleResponse> ADAPTER = new ProtoAdapter_GetTabToggleResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor decode apply these defaults, DEFAULT_VERSION included: a field
     * that was never sent stays null and is left out of encoding.
     */
    public static final ServerResponseStatus DEFAULT_STATUS = ServerResponseStatus.RES_STATUS_UNSPECIFIED;

    public static final Long DEFAULT_VERSION = 0L;

    @WireField(
            adapter = "com.tencent.tab.sdk.pbdata.ServerResponseStatus#ADAPTER",
            tag = 1
    )
    public final ServerResponseStatus status;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long version;

    @WireField(
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.tencent.tab.sdk.pbdata.ToggleInfo#ADAPTER",
            tag = 3
    )
    public final Map<String, ToggleInfo> toggles;

    @WireField(
            adapter = "com.tencent.tab.sdk.pbdata.ControlData#ADAPTER",
            tag = 4
    )
    public final ControlData control_data;

    public GetTabToggleResponse(ServerResponseStatus status, Long version,
                                Map<String, ToggleInfo> toggles, ControlData control_data) {
        // Use this constructor when there are no unrecognized fields to carry.
        this(status, version, toggles, control_data, ByteString.EMPTY);
    }

    public GetTabToggleResponse(ServerResponseStatus status, Long version,
                                Map<String, ToggleInfo> toggles, ControlData control_data,
                                ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.version = version;
        // The message keeps an immutable copy, so later edits to the caller's map, such as a
        // Builder's, cannot change it.
        this.toggles = Internal.immutableCopyOf("toggles", toggles);
        this.control_data = control_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = status;
        builder.version = version;
        // The builder gets a mutable copy, so putting entries into it leaves this message
        // untouched.
        builder.toggles = Internal.copyOf("toggles", toggles);
        builder.control_data = control_data;
        // The builder keeps the unrecognized tags, so a decode, edit and re-encode round trip
        // preserves them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTabToggleResponse)) return false;
        GetTabToggleResponse o = (GetTabToggleResponse) other;
        // The unknown bytes are part of equality, so two messages with the same known fields but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(version, o.version)
                && toggles.equals(o.toggles)
                && Internal.equals(control_data, o.control_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // hash that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + toggles.hashCode();
            result = result * 37 + (control_data != null ? control_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (version != null) builder.append(", version=").append(version);
        if (!toggles.isEmpty()) builder.append(", toggles=").append(toggles);
        if (control_data != null) builder.append(", control_data=").append(control_data);
        // replace(0, 2) swaps the leading ", " of the first field for the prefix. For example,
        // version=5 alone gives ", version=5", which becomes "GetTabToggleResponse{version=5}".
        // With nothing appended, the end index is clamped and the result is
        // "GetTabToggleResponse{}".
        return builder.replace(0, 2, "GetTabToggleResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetTabToggleResponse, Builder> {
        public ServerResponseStatus status;

        public Long version;

        public Map<String, ToggleInfo> toggles;

        public ControlData control_data;

        public Builder() {
            toggles = Internal.newMutableMap();
        }

        public Builder status(ServerResponseStatus status) {
            this.status = status;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder toggles(Map<String, ToggleInfo> toggles) {
            // A null key or value throws NullPointerException here. The map is stored by reference
            // and is only copied when build() runs.
            Internal.checkElementsNotNull(toggles);
            this.toggles = toggles;
            return this;
        }

        public Builder control_data(ControlData control_data) {
            this.control_data = control_data;
            return this;
        }

        @Override
        public GetTabToggleResponse build() {
            return new GetTabToggleResponse(status, version, toggles, control_data, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetTabToggleResponse extends ProtoAdapter<GetTabToggleResponse> {
        /**
         * Each map entry travels as its own nested record under tag 3, with the key as field 1 and
         * the value as field 2.
         */
        private final ProtoAdapter<Map<String, ToggleInfo>> toggles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ToggleInfo.ADAPTER);

        public ProtoAdapter_GetTabToggleResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTabToggleResponse.class);
        }

        @Override
        public int encodedSize(GetTabToggleResponse value) {
            // This must add up exactly what encode writes, because enclosing messages use it as a
            // length prefix. Null fields and an empty map each add 0.
            return (value.status != null ? ServerResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
                    + (value.version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version) : 0)
                    + toggles.encodedSizeWithTag(3, value.toggles)
                    + (value.control_data != null ? ControlData.ADAPTER.encodedSizeWithTag(4, value.control_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTabToggleResponse value) throws IOException {
            if (value.status != null) ServerResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            if (value.version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version);
            toggles.encodeWithTag(writer, 3, value.toggles);
            if (value.control_data != null) ControlData.ADAPTER.encodeWithTag(writer, 4, value.control_data);
            // The unknown bytes go last, so unrecognized tags are sent out again exactly as they
            // were received.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTabToggleResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage, which checks that the
            // reader stopped at this message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.status(ServerResponseStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that ServerResponseStatus does not define is kept as
                            // an unknown varint instead of failing the decode. Re-encoding writes
                            // it back, and status keeps any earlier value, or null if there was
                            // none.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // If the tag appears more than once, the last value wins.
                        builder.version(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        // Each entry arrives as a separate tag-3 record, and putAll merges them,
                        // so a repeated key keeps its later value.
                        builder.toggles.putAll(toggles.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.control_data(ControlData.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter that matches the peeked wire type consumes the value, so
                        // the reader moves past it and the field is kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetTabToggleResponse redact(GetTabToggleResponse value) {
            Builder builder = value.newBuilder();
            // Every ToggleInfo value and the ControlData are replaced with their redacted forms,
            // and the unknown fields are dropped, since their contents cannot be inspected.
            Internal.redactElements(builder.toggles, ToggleInfo.ADAPTER);
            if (builder.control_data != null) builder.control_data = ControlData.ADAPTER.redact(builder.control_data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds the server's reply to a remote-config request as an immutable protobuf message with four
 * optional fields: a status, a uint64 config version, a map of config items keyed by string, and
 * control data. Messages are made through the nested Builder, whose build() calls the
 * five-argument constructor. The nested adapter turns bytes into a Builder field by field and then
 * builds, and encodes in tag order 1 to 4. Wire tags it does not recognise are kept as unknown
 * fields, so a decode and re-encode round trip does not drop them.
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

/**
 * 下发的远程配置请求响应包
 */
public final class GetTabRemoteConfigResponse extends Message<GetTabRemoteConfigResponse, GetTabRemoteConfigResponse.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * This single adapter instance is handed to the superclass by every constructor call, so all
     * instances serialize through the nested adapter class below.
     */
    public static final ProtoAdapter<GetTabRemoteConfigResponse> ADAPTER = new ProtoAdapter_GetTabRemoteConfigResponse();
    /**
     * Neither the constructor nor the decoder applies this or the version default; a field absent
     * from the wire stays null.
     */
    public static final ServerResponseStatus DEFAULT_STATUS = ServerResponseStatus.RES_STATUS_UNSPECIFIED;
    public static final Long DEFAULT_VERSION = 0L;
    /**
     * 状态码
     */
    @WireField(
            adapter = "com.tencent.tab.sdk.pbdata.ServerResponseStatus#ADAPTER",
            tag = 1
    )
    public final ServerResponseStatus status;
    /**
     * 服务端的配置版本
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long version;
    /**
     * 具体的配置信息
     */
    @WireField(
            adapter = "com.tencent.tab.sdk.pbdata.RconfigItem#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final Map<String, RconfigItem> data;
    @WireField(
            adapter = "com.tencent.tab.sdk.pbdata.ControlData#ADAPTER",
            tag = 4
    )
    public final ControlData control_data;

    public GetTabRemoteConfigResponse(ServerResponseStatus status, Long version, Map<String, RconfigItem> data, ControlData control_data) {
        // A message built this way carries no preserved unknown fields.
        this(status, version, data, control_data, ByteString.EMPTY);
    }

    public GetTabRemoteConfigResponse(ServerResponseStatus status, Long version, Map<String, RconfigItem> data, ControlData control_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.version = version;
        // Stored through Internal.immutableCopyOf, so the message's map cannot be changed through
        // this field.
        this.data = Internal.immutableCopyOf("data", data);
        this.control_data = control_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.version = this.version;
        // The builder gets its own map from Internal.copyOf, so edits made through the builder go
        // into that map rather than into this message's field.
        builder.data = Internal.copyOf("data", this.data);
        builder.control_data = this.control_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetTabRemoteConfigResponse)) {
            return false;
        } else {
            GetTabRemoteConfigResponse o = (GetTabRemoteConfigResponse)other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different preserved bytes are unequal; data is compared without a null check because
            // the constructor always stores a map.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.status, o.status) && Internal.equals(this.version, o.version) && this.data.equals(o.data) && Internal.equals(this.control_data, o.control_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.status != null?this.status.hashCode():0);
            result = result * 37 + (this.version != null?this.version.hashCode():0);
            result = result * 37 + this.data.hashCode();
            result = result * 37 + (this.control_data != null?this.control_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if(this.version != null) {
            builder.append(", version=").append(this.version);
        }

        if(!this.data.isEmpty()) {
            builder.append(", data=").append(this.data);
        }

        if(this.control_data != null) {
            builder.append(", control_data=").append(this.control_data);
        }

        // Every appended part begins with ", ", and replacing the first two characters turns that
        // separator into the prefix: with only version 5 set, ", version=5" becomes
        // "GetTabRemoteConfigResponse{version=5}". With nothing set, the empty builder yields
        // "GetTabRemoteConfigResponse{}".
        return builder.replace(0, 2, "GetTabRemoteConfigResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetTabRemoteConfigResponse, Builder> {
        public ServerResponseStatus status;
        public Long version;
        /**
         * Starting with an empty mutable map lets the decoder call putAll without first creating a
         * map.
         */
        public Map<String, RconfigItem> data = Internal.newMutableMap();
        public ControlData control_data;

        public Builder() {
        }

        public Builder status(ServerResponseStatus status) {
            this.status = status;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder data(Map<String, RconfigItem> data) {
            Internal.checkElementsNotNull(data);
            // The given map is kept by reference, so changes made to it before build() appear in
            // the built message.
            this.data = data;
            return this;
        }

        public Builder control_data(ControlData control_data) {
            this.control_data = control_data;
            return this;
        }

        public GetTabRemoteConfigResponse build() {
            return new GetTabRemoteConfigResponse(this.status, this.version, this.data, this.control_data, this.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetTabRemoteConfigResponse extends ProtoAdapter<GetTabRemoteConfigResponse> {
        /**
         * Each tag-3 record on the wire is one key/value entry, read and written through this
         * string-to-RconfigItem map adapter.
         */
        private final ProtoAdapter<Map<String, RconfigItem>> data = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RconfigItem.ADAPTER);

        public ProtoAdapter_GetTabRemoteConfigResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTabRemoteConfigResponse.class);
        }

        public int encodedSize(GetTabRemoteConfigResponse value) {
            // The size must match exactly what encode writes, so it applies the same null checks,
            // and it adds the raw byte length of the unknown fields.
            return (value.status != null?ServerResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status):0) + (value.version != null?ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version):0) + this.data.encodedSizeWithTag(3, value.data) + (value.control_data != null?ControlData.ADAPTER.encodedSizeWithTag(4, value.control_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetTabRemoteConfigResponse value) throws IOException {
            if(value.status != null) {
                ServerResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            }

            if(value.version != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version);
            }

            // The map is written with no null check because the message always holds a map.
            this.data.encodeWithTag(writer, 3, value.data);
            if(value.control_data != null) {
                ControlData.ADAPTER.encodeWithTag(writer, 4, value.control_data);
            }

            // Preserved unknown bytes are written after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public GetTabRemoteConfigResponse decode(ProtoReader reader) throws IOException {
            GetTabRemoteConfigResponse.Builder builder = new GetTabRemoteConfigResponse.Builder();
            // The token returned here has to be passed to endMessage once the loop has consumed
            // every tag of this message.
            long token = reader.beginMessage();

            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        try {
                            builder.status(ServerResponseStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number the local ServerResponseStatus does not define does
                            // not fail the decode. It is kept as an unknown varint field under tag
                            // 1 and is written out again on re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.version(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Entries are merged into the builder's map, so when a key appears in
                        // several records the last one read wins.
                        builder.data.putAll(this.data.decode(reader));
                        break;
                    case 4:
                        builder.control_data(ControlData.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read as raw values of their wire type and stored
                        // with that encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public GetTabRemoteConfigResponse redact(GetTabRemoteConfigResponse value) {
            Builder builder = value.newBuilder();
            // Redaction copies the message, redacts each map value and any control data, and
            // clears unknown fields. The result carries only known, redacted content.
            Internal.redactElements(builder.data, RconfigItem.ADAPTER);
            if(builder.control_data != null) {
                builder.control_data = ControlData.ADAPTER.redact(builder.control_data);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Models a protobuf message for one dispatch unit's result as an immutable value, a mutable
 * Builder and a Wire ProtoAdapter. It is used as the map value type inside DispatchResponse, so
 * that adapter delegates each value's sizing, encoding, decoding and redaction here. Five repeated
 * fields hold strings or Endpoint messages, and one string map holds extras. Each list is filled
 * one element per wire occurrence, and build freezes every collection into an immutable copy.
 * encode writes tags 1 to 9 in order and then any unknown fields.
 */
package trpc.ias.accessDispQuery;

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

public final class DispatchUnitResult extends Message<DispatchUnitResult, DispatchUnitResult.Builder> {
    /**
     * Passed to each instance through the constructor's super call and referenced by
     * DispatchResponse for its tag 2 map values.
     */
    public static final ProtoAdapter<DispatchUnitResult> ADAPTER = new ProtoAdapter_DispatchUnitResult();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults for the scalars; decode never applies them, so a missing code, protocol or
     * dispVersion stays null.
     */
    public static final Integer DEFAULT_CODE = 0;

    public static final Integer DEFAULT_PROTOCOL = 0;

    public static final String DEFAULT_DISPVERSION = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer code;

    /**
     * 协议
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer protocol;

    /**
     * 调度配置版本
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dispVersion;

    /**
     * 支持的域名列表
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> domains;

    /**
     * 服务组合结果
     */
    @WireField(
            tag = 5,
            adapter = "trpc.ias.accessDispQuery.Endpoint#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Endpoint> endpoints;

    /**
     * 服务组合结果 IPv6
     */
    @WireField(
            tag = 6,
            adapter = "trpc.ias.accessDispQuery.Endpoint#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Endpoint> v6Endpoints;

    /**
     * 单选结果
     */
    @WireField(
            tag = 7,
            adapter = "trpc.ias.accessDispQuery.Endpoint#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Endpoint> guarantees;

    /**
     * 单选结果 IPv6
     */
    @WireField(
            tag = 8,
            adapter = "trpc.ias.accessDispQuery.Endpoint#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Endpoint> v6Guarantees;

    /**
     * 扩展字段
     */
    @WireField(
            tag = 9,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> extra;

    public DispatchUnitResult(Integer code, Integer protocol, String dispVersion, List<String> domains, List<Endpoint> endpoints, List<Endpoint> v6Endpoints, List<Endpoint> guarantees, List<Endpoint> v6Guarantees, Map<String, String> extra) {
        this(code, protocol, dispVersion, domains, endpoints, v6Endpoints, guarantees, v6Guarantees, extra, ByteString.EMPTY);
    }

    /**
     * Every list and the map are copied into immutable form here, so a Builder that keeps being
     * edited after build cannot change this message.
     */
    public DispatchUnitResult(Integer code, Integer protocol, String dispVersion, List<String> domains, List<Endpoint> endpoints, List<Endpoint> v6Endpoints, List<Endpoint> guarantees, List<Endpoint> v6Guarantees, Map<String, String> extra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.protocol = protocol;
        this.dispVersion = dispVersion;
        this.domains = Internal.immutableCopyOf("domains", domains);
        this.endpoints = Internal.immutableCopyOf("endpoints", endpoints);
        this.v6Endpoints = Internal.immutableCopyOf("v6Endpoints", v6Endpoints);
        this.guarantees = Internal.immutableCopyOf("guarantees", guarantees);
        this.v6Guarantees = Internal.immutableCopyOf("v6Guarantees", v6Guarantees);
        this.extra = Internal.immutableCopyOf("extra", extra);
    }

    /**
     * Returns mutable copies of all six collections, so a caller can add an endpoint or domain and
     * rebuild without touching this instance; unknown fields carry over.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.protocol = protocol;
        builder.dispVersion = dispVersion;
        builder.domains = Internal.copyOf("domains", domains);
        builder.endpoints = Internal.copyOf("endpoints", endpoints);
        builder.v6Endpoints = Internal.copyOf("v6Endpoints", v6Endpoints);
        builder.guarantees = Internal.copyOf("guarantees", guarantees);
        builder.v6Guarantees = Internal.copyOf("v6Guarantees", v6Guarantees);
        builder.extra = Internal.copyOf("extra", extra);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DispatchUnitResult)) return false;
        DispatchUnitResult o = (DispatchUnitResult) other;
        // Lists are compared in order, so the same endpoints in a different order make two
        // messages unequal; unknown fields also count.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(code, o.code)
                && Internal.equals(protocol, o.protocol)
                && Internal.equals(dispVersion, o.dispVersion)
                && domains.equals(o.domains)
                && endpoints.equals(o.endpoints)
                && v6Endpoints.equals(o.v6Endpoints)
                && guarantees.equals(o.guarantees)
                && v6Guarantees.equals(o.v6Guarantees)
                && extra.equals(o.extra);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A zero value means not yet cached; ten parts are folded by multiplying by 37 in
        // declaration order, and a true result of 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
            result = result * 37 + (dispVersion != null ? dispVersion.hashCode() : 0);
            result = result * 37 + domains.hashCode();
            result = result * 37 + endpoints.hashCode();
            result = result * 37 + v6Endpoints.hashCode();
            result = result * 37 + guarantees.hashCode();
            result = result * 37 + v6Guarantees.hashCode();
            result = result * 37 + extra.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (code != null) builder.append(", code=").append(code);
        if (protocol != null) builder.append(", protocol=").append(protocol);
        if (dispVersion != null) builder.append(", dispVersion=").append(dispVersion);
        if (!domains.isEmpty()) builder.append(", domains=").append(domains);
        if (!endpoints.isEmpty()) builder.append(", endpoints=").append(endpoints);
        if (!v6Endpoints.isEmpty()) builder.append(", v6Endpoints=").append(v6Endpoints);
        if (!guarantees.isEmpty()) builder.append(", guarantees=").append(guarantees);
        if (!v6Guarantees.isEmpty()) builder.append(", v6Guarantees=").append(v6Guarantees);
        if (!extra.isEmpty()) builder.append(", extra=").append(extra);
        // Pieces start with ", ", so replacing the first two characters gives, for protocol=2 and
        // domains ["a"], DispatchUnitResult{protocol=2, domains=[a]}; empty lists and null scalars
        // are left out.
        return builder.replace(0, 2, "DispatchUnitResult{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DispatchUnitResult, Builder> {
        public Integer code;

        public Integer protocol;

        public String dispVersion;

        public List<String> domains;

        public List<Endpoint> endpoints;

        public List<Endpoint> v6Endpoints;

        public List<Endpoint> guarantees;

        public List<Endpoint> v6Guarantees;

        public Map<String, String> extra;

        /**
         * Starts every collection empty and mutable so decode can append straight to them without
         * null checks.
         */
        public Builder() {
            domains = Internal.newMutableList();
            endpoints = Internal.newMutableList();
            v6Endpoints = Internal.newMutableList();
            guarantees = Internal.newMutableList();
            v6Guarantees = Internal.newMutableList();
            extra = Internal.newMutableMap();
        }

        /**
         * 返回码
         */
        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * 协议
         */
        public Builder protocol(Integer protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * 调度配置版本
         */
        public Builder dispVersion(String dispVersion) {
            this.dispVersion = dispVersion;
            return this;
        }

        /**
         * 支持的域名列表
         */
        public Builder domains(List<String> domains) {
            // Rejects null elements up front but stores the caller's list itself, not a copy; the
            // immutable copy is made only in build.
            Internal.checkElementsNotNull(domains);
            this.domains = domains;
            return this;
        }

        /**
         * 服务组合结果
         */
        public Builder endpoints(List<Endpoint> endpoints) {
            Internal.checkElementsNotNull(endpoints);
            this.endpoints = endpoints;
            return this;
        }

        /**
         * 服务组合结果 IPv6
         */
        public Builder v6Endpoints(List<Endpoint> v6Endpoints) {
            Internal.checkElementsNotNull(v6Endpoints);
            this.v6Endpoints = v6Endpoints;
            return this;
        }

        /**
         * 单选结果
         */
        public Builder guarantees(List<Endpoint> guarantees) {
            Internal.checkElementsNotNull(guarantees);
            this.guarantees = guarantees;
            return this;
        }

        /**
         * 单选结果 IPv6
         */
        public Builder v6Guarantees(List<Endpoint> v6Guarantees) {
            Internal.checkElementsNotNull(v6Guarantees);
            this.v6Guarantees = v6Guarantees;
            return this;
        }

        /**
         * 扩展字段
         */
        public Builder extra(Map<String, String> extra) {
            // Null keys or values are rejected here; as with the lists, the map is kept by
            // reference until build.
            Internal.checkElementsNotNull(extra);
            this.extra = extra;
            return this;
        }

        @Override
        public DispatchUnitResult build() {
            return new DispatchUnitResult(code, protocol, dispVersion, domains, endpoints, v6Endpoints, guarantees, v6Guarantees, extra, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_DispatchUnitResult extends ProtoAdapter<DispatchUnitResult> {
        private final ProtoAdapter<Map<String, String>> extra;

        /**
         * Only the map needs a dedicated adapter; the repeated fields use asRepeated views of
         * STRING and Endpoint.ADAPTER inline.
         */
        public ProtoAdapter_DispatchUnitResult() {
            super(FieldEncoding.LENGTH_DELIMITED, DispatchUnitResult.class);
            extra = ProtoAdapter.newMapAdapter(STRING, STRING);
        }

        /**
         * Must match encode exactly. Repeated fields cost per element, each with its own tag:
         * domains ["a","bc"] costs 3 + 4 = 7 bytes, and an empty list costs 0; null scalars add
         * nothing.
         */
        @Override
        public int encodedSize(DispatchUnitResult value) {
            return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
                    + (value.protocol != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.protocol) : 0)
                    + (value.dispVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.dispVersion) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.domains)
                    + Endpoint.ADAPTER.asRepeated().encodedSizeWithTag(5, value.endpoints)
                    + Endpoint.ADAPTER.asRepeated().encodedSizeWithTag(6, value.v6Endpoints)
                    + Endpoint.ADAPTER.asRepeated().encodedSizeWithTag(7, value.guarantees)
                    + Endpoint.ADAPTER.asRepeated().encodedSizeWithTag(8, value.v6Guarantees)
                    + extra.encodedSizeWithTag(9, value.extra)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DispatchUnitResult value) throws IOException {
            if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            if (value.protocol != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.protocol);
            if (value.dispVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dispVersion);
            // Each element is written with its own tag 4 key, and list order is kept on the wire.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.domains);
            // Four Endpoint lists are written under distinct tags 5 to 8, so decode can route each
            // element back to the same list.
            Endpoint.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.endpoints);
            Endpoint.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.v6Endpoints);
            Endpoint.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.guarantees);
            Endpoint.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.v6Guarantees);
            extra.encodeWithTag(writer, 9, value.extra);
            // Unrecognized data kept from decode is written last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DispatchUnitResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; scalar tags seen more than once
            // overwrite, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.protocol(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.dispVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        // Repeated tags append one element per occurrence: wire order tag 5 A, tag
                        // 7 B, tag 5 C yields endpoints [A, C] and guarantees [B].
                        builder.domains.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.endpoints.add(Endpoint.ADAPTER.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.v6Endpoints.add(Endpoint.ADAPTER.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.guarantees.add(Endpoint.ADAPTER.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.v6Guarantees.add(Endpoint.ADAPTER.decode(reader));
                        break;
                    }
                    case 9: {
                        // Each occurrence carries one entry; putAll merges them, and a repeated
                        // key keeps the later value.
                        builder.extra.putAll(extra.decode(reader));
                        break;
                    }
                    default: {
                        // Unknown tags are read by their wire encoding and kept on the Builder, so
                        // a later encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, so this nested decode reads only its own
            // bytes inside the parent message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts every element of the four Endpoint lists through Endpoint.ADAPTER; domains,
         * extra and the scalars are copied unchanged.
         */
        @Override
        public DispatchUnitResult redact(DispatchUnitResult value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.endpoints, Endpoint.ADAPTER);
            Internal.redactElements(builder.v6Endpoints, Endpoint.ADAPTER);
            Internal.redactElements(builder.guarantees, Endpoint.ADAPTER);
            Internal.redactElements(builder.v6Guarantees, Endpoint.ADAPTER);
            // Unknown fields are dropped, so redacted output carries only fields this schema
            // knows.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

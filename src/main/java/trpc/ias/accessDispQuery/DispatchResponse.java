/*
 * Models a protobuf response as an immutable value with a mutable Builder and a Wire ProtoAdapter
 * that turns it into wire bytes and back. Callers fill a Builder and call build, which freezes the
 * maps into immutable copies. encode writes tags 1 to 4 in order and then any unknown fields kept
 * from decoding. decode rebuilds the message through a fresh Builder. Values under tag 2 are
 * nested DispatchUnitResult messages, so sizing, encoding, decoding and redaction of that map each
 * go through DispatchUnitResult.ADAPTER.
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
import java.util.Map;

import okio.ByteString;

public final class DispatchResponse extends Message<DispatchResponse, DispatchResponse.Builder> {
    /**
     * Passed to every instance through the constructor's super call, so encode and decode on any
     * message go through ProtoAdapter_DispatchResponse.
     */
    public static final ProtoAdapter<DispatchResponse> ADAPTER = new ProtoAdapter_DispatchResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for code; decode never applies it, so an absent code stays null.
     */
    public static final Integer DEFAULT_CODE = 0;

    public static final String DEFAULT_IPINFO = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer code;

    @WireField(
            tag = 2,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "trpc.ias.accessDispQuery.DispatchUnitResult#ADAPTER"
    )
    public final Map<String, DispatchUnitResult> unitResults;

    /**
     * IP 信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipInfo;

    @WireField(
            tag = 4,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> extra;

    public DispatchResponse(Integer code, Map<String, DispatchUnitResult> unitResults, String ipInfo, Map<String, String> extra) {
        this(code, unitResults, ipInfo, extra, ByteString.EMPTY);
    }

    /**
     * Both maps are copied into immutable form, so later edits to a Builder's maps do not reach a
     * built message; unknownFields holds the raw bytes of unrecognized tags for re-encoding.
     */
    public DispatchResponse(Integer code, Map<String, DispatchUnitResult> unitResults, String ipInfo, Map<String, String> extra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.unitResults = Internal.immutableCopyOf("unitResults", unitResults);
        this.ipInfo = ipInfo;
        this.extra = Internal.immutableCopyOf("extra", extra);
    }

    /**
     * Copies the maps back into mutable ones, so edits on the Builder leave this message
     * unchanged; unknown fields carry over so a rebuilt message writes them again.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.unitResults = Internal.copyOf("unitResults", unitResults);
        builder.ipInfo = ipInfo;
        builder.extra = Internal.copyOf("extra", extra);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DispatchResponse)) return false;
        DispatchResponse o = (DispatchResponse) other;
        // Unknown fields take part in equality, so messages with equal known fields but different
        // unrecognized bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(code, o.code)
                && unitResults.equals(o.unitResults)
                && Internal.equals(ipInfo, o.ipInfo)
                && extra.equals(o.extra);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks an uncached hash; fields are folded with a multiply-by-37 chain in
        // declaration order, and a real result of 0 is just recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + unitResults.hashCode();
            result = result * 37 + (ipInfo != null ? ipInfo.hashCode() : 0);
            result = result * 37 + extra.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (code != null) builder.append(", code=").append(code);
        if (!unitResults.isEmpty()) builder.append(", unitResults=").append(unitResults);
        if (ipInfo != null) builder.append(", ipInfo=").append(ipInfo);
        if (!extra.isEmpty()) builder.append(", extra=").append(extra);
        // Each appended part starts with ", ", so swapping the first two characters gives, for
        // code=5 and ipInfo="x", DispatchResponse{code=5, ipInfo=x}; with nothing set, the empty
        // buffer becomes DispatchResponse{}.
        return builder.replace(0, 2, "DispatchResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DispatchResponse, Builder> {
        public Integer code;

        public Map<String, DispatchUnitResult> unitResults;

        public String ipInfo;

        public Map<String, String> extra;

        public Builder() {
            unitResults = Internal.newMutableMap();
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
         * Rejects null entries up front but keeps the caller's map itself, so changes made to it
         * before build still show; build makes the immutable copy.
         */
        public Builder unitResults(Map<String, DispatchUnitResult> unitResults) {
            Internal.checkElementsNotNull(unitResults);
            this.unitResults = unitResults;
            return this;
        }

        /**
         * IP 信息
         */
        public Builder ipInfo(String ipInfo) {
            this.ipInfo = ipInfo;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            Internal.checkElementsNotNull(extra);
            this.extra = extra;
            return this;
        }

        @Override
        public DispatchResponse build() {
            return new DispatchResponse(code, unitResults, ipInfo, extra, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_DispatchResponse extends ProtoAdapter<DispatchResponse> {
        private final ProtoAdapter<Map<String, DispatchUnitResult>> unitResults;

        private final ProtoAdapter<Map<String, String>> extra;

        public ProtoAdapter_DispatchResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DispatchResponse.class);
            unitResults = ProtoAdapter.newMapAdapter(STRING, DispatchUnitResult.ADAPTER);
            extra = ProtoAdapter.newMapAdapter(STRING, STRING);
        }

        /**
         * Must count exactly what encode writes, and null scalars add 0 bytes. Example: code=1
         * costs 2 bytes (key byte plus one varint byte), ipInfo="ab" costs 4 (key, length, two
         * bytes), and extra {"k":"v"} costs 8 (key, length, then a 6-byte entry).
         */
        @Override
        public int encodedSize(DispatchResponse value) {
            return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
                    + unitResults.encodedSizeWithTag(2, value.unitResults)
                    + (value.ipInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipInfo) : 0)
                    + extra.encodedSizeWithTag(4, value.extra)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DispatchResponse value) throws IOException {
            if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            unitResults.encodeWithTag(writer, 2, value.unitResults);
            if (value.ipInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipInfo);
            extra.encodeWithTag(writer, 4, value.extra);
            // Unknown fields go last as raw bytes, so data under unrecognized tags survives a
            // decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DispatchResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites, so
            // the last code or ipInfo read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag 2 occurrence decodes to one entry; putAll merges them, and a
                        // repeated key keeps the later value.
                        builder.unitResults.putAll(unitResults.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.ipInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.extra.putAll(extra.decode(reader));
                        break;
                    }
                    // Unrecognized tags are read by their wire encoding and stored on the Builder,
                    // so encode writes them back instead of losing them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, so reading stops at this message's own
            // bytes.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts each nested unit result through its adapter and drops unknown fields; code,
         * ipInfo and extra are copied unchanged.
         */
        @Override
        public DispatchResponse redact(DispatchResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.unitResults, DispatchUnitResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * An immutable protobuf message holding an ip string and two int32 values, type and port, under
 * tags 1, 2 and 3. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which fills a Builder one field at a time. ADAPTER.encode and encodedSize walk
 * the same fields in tag order and then add the unknown-field bytes kept from decoding. A null
 * field counts as absent: encoding skips it and toString leaves it out.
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

import okio.ByteString;

public final class Endpoint extends Message<Endpoint, Endpoint.Builder> {
    public static final ProtoAdapter<Endpoint> ADAPTER = new ProtoAdapter_Endpoint();
    public static final String DEFAULT_IP = "";
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * The port default is the same boxed zero as DEFAULT_TYPE.
     */
    public static final Integer DEFAULT_PORT = DEFAULT_TYPE;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ip;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer port;

    public Endpoint(String ip, Integer type, Integer port) {
        this(ip, type, port, ByteString.EMPTY);
    }

    public Endpoint(String ip, Integer type, Integer port, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ip = ip;
        this.type = type;
        this.port = port;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on an unchanged builder
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ip = this.ip;
        builder.type = this.type;
        builder.port = this.port;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint o = (Endpoint) other;
        // Unknown fields are part of the comparison, so two endpoints with the same ip, type and
        // port are unequal if only one was decoded with extra tags.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ip, o.ip) && Internal.equals(this.type, o.type) && Internal.equals(this.port, o.port)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that happens to be zero is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        int i = 0;
        // Folds the unknown-field hash u and each field's hash in tag order with factor 37,
        // counting null as 0. For an ip hash a, type 5 and port 80 the result is
        // ((u*37+a)*37+5)*37+80, and int overflow wraps silently.
        int i2 = ((result2 * 37) + (this.ip != null ? this.ip.hashCode() : 0)) * 37;
        if (this.type != null) {
            i = this.type.hashCode();
        }
        int i3 = (i2 + i) * 37;
        int i4 = 0;
        if (this.port != null) {
            i4 = this.port.hashCode();
        }
        this.hashCode = i3 + i4;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ip != null) {
            builder.append(", ip=");
            builder.append(this.ip);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.port != null) {
            builder.append(", port=");
            builder.append(this.port);
        }
        // Each appended piece starts with ", ", so replacing the first two characters opens the
        // text: type 2 and port 80 give "Endpoint{type=2, port=80}", and all-null fields give
        // "Endpoint{}".
        StringBuilder replace = builder.replace(0, 2, "Endpoint{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<Endpoint, Builder> {

        public String ip;
        public Integer port;
        public Integer type;

        public Builder ip(String ip2) {
            this.ip = ip2;
            return this;
        }

        public Builder type(Integer type2) {
            this.type = type2;
            return this;
        }

        public Builder port(Integer port2) {
            this.port = port2;
            return this;
        }

        /**
         * Passes the builder's values through unchanged, with no required-field check, so any
         * field left unset stays null.
         */
        public Endpoint build() {
            return new Endpoint(this.ip, this.type, this.port, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Endpoint extends ProtoAdapter<Endpoint> {
        public ProtoAdapter_Endpoint() {
            super(FieldEncoding.LENGTH_DELIMITED, Endpoint.class);
        }

        /**
         * This must match encode byte for byte, because it sizes the length prefix when an
         * Endpoint is nested. Port 80 costs 2 bytes (key plus one varint byte), 8080 costs 3, and
         * a negative int32 costs 11 because it is sign-extended to a ten-byte varint.
         */
        public int encodedSize(Endpoint value) {
            int i = 0;
            int encodedSizeWithTag = (value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip) : 0) + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0);
            if (value.port != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, value.port);
            }
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Endpoint value) throws IOException {
            if (value.ip != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip);
            }
            if (value.type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            }
            if (value.port != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.port);
            }
            // Unknown fields are written after the known ones, so tags this code does not
            // recognise survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public Endpoint decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage once nextTag returns -1, which marks the end of
            // this message's bytes. A repeated scalar tag overwrites the earlier value.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.ip(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.type(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 3) {
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored, so encode can write it out again.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.port(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * No field here is marked for redaction, so the copy keeps ip, type and port and drops
         * only the unknown fields.
         */
        public Endpoint redact(Endpoint value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

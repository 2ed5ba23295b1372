/*
 * Defines an immutable protobuf request message on the Wire runtime, with an optional int32 type
 * (tag 1) and an optional string data_key (tag 2). Builder.build creates instances, and so does
 * ProtoAdapter_ChannelListRequest.decode, which fills a Builder tag by tag. encode and encodedSize
 * handle the same non-null fields in tag order, followed by any unknown bytes kept from decoding,
 * so the two must change together.
 */
package com.tencent.qqlive.modules.vb.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelListRequest extends Message<ChannelListRequest, ChannelListRequest.Builder> {
    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.modules.vb.pbdata";

    public static final String PB_SERVICE_NAME = "ChannelListService";

    public static final String PB_METHOD_NAME = "getChannelList";

    public static final ProtoAdapter<ChannelListRequest> ADAPTER = new ProtoAdapter_ChannelListRequest();

    /**
     * Nothing here applies this value. When the wire bytes lack tag 1, type decodes to null, so a
     * caller that wants the proto default must fall back to this constant itself.
     */
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * The same holds here: an absent tag 2 leaves data_key null rather than this empty string.
     */
    public static final String DEFAULT_DATA_KEY = "";

    private static final long serialVersionUID = 0L;

    /**
     * 请求类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String data_key;

    public ChannelListRequest(Integer type, String data_key) {
        this(type, data_key, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class doesn't recognise, so decoding and then
     * re-encoding keeps them.
     */
    public ChannelListRequest(Integer type, String data_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.data_key = data_key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.data_key = data_key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelListRequest)) return false;
        ChannelListRequest o = (ChannelListRequest) other;
        // Unknown bytes take part in the comparison, so two requests with equal type and data_key
        // but different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(data_key, o.data_key);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
        // message whose real hash is 0 just recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (data_key != null ? data_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (data_key != null) builder.append(", data_key=").append(data_key);
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the prefix. For example, type=3 with a null data_key gives
        // "ChannelListRequest{type=3}", and with both fields null the empty buffer becomes
        // "ChannelListRequest{}".
        return builder.replace(0, 2, "ChannelListRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChannelListRequest, Builder> {
        public Integer type;

        public String data_key;

        public Builder() {
        }

        /**
         * 请求类型
         */
        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder data_key(String data_key) {
            this.data_key = data_key;
            return this;
        }

        @Override
        public ChannelListRequest build() {
            return new ChannelListRequest(type, data_key, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChannelListRequest extends ProtoAdapter<ChannelListRequest> {
        public ProtoAdapter_ChannelListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelListRequest.class);
        }

        @Override
        public int encodedSize(ChannelListRequest value) {
            // The result must equal the byte count that encode writes. For type=1 and data_key
            // "ab", tag 1 costs 1 key byte plus 1 varint byte = 2, and tag 2 costs 1 key byte, 1
            // length byte and 2 data bytes = 4. That gives 6 bytes plus any unknown bytes.
            return (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) : 0)
                    + (value.data_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_key) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelListRequest value) throws IOException {
            if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            if (value.data_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_key);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1 at
            // the end of this message's bytes, and if a tag repeats, the setter lets the later
            // value overwrite the earlier one.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.data_key(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored instead of dropped, so re-encoding passes it on.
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
        public ChannelListRequest redact(ChannelListRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Wire protobuf message holding one config entry: a string value, the condition id it matched, a
 * nested GrayPolicyInfo and its string key. Instances are immutable and are made either through
 * Builder or by ProtoAdapter_RconfigItem.decode, which reads tags 1 to 4 into a Builder and keeps
 * any other tag as unknown field bytes. encode writes the same tags back, followed by those
 * unknown bytes, so a decode then encode round trip keeps data this class does not recognize.
 * equals, hashCode and toString all cover the four fields, and equals and hashCode also cover the
 * unknown bytes.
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

import okio.ByteString;

public final class RconfigItem extends Message<RconfigItem, RconfigItem.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single adapter instance that every constructor call hands to the Message superclass; all
     * encoding, decoding and redaction of this type goes through it.
     */
    public static final ProtoAdapter<RconfigItem> ADAPTER = new ProtoAdapter_RconfigItem();

    /**
     * These DEFAULT_ constants are not applied by the constructor or by decode; a field absent
     * from the input stays null.
     */
    public static final Integer DEFAULT_CONDITION_ID = 0;

    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_VALUE = "";

    /**
     * rconfig的value
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    /**
     * 命中的ConditionID。
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer condition_id;

    @WireField(
            tag = 3,
            adapter = "com.tencent.tab.sdk.pbdata.GrayPolicyInfo#ADAPTER"
    )
    public final GrayPolicyInfo exp_data;

    /**
     * rconfig的key
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    /**
     * Convenience constructor for an item that carries no unknown fields.
     */
    public RconfigItem(String value, Integer condition_id, GrayPolicyInfo exp_data, String key) {
        this(value, condition_id, exp_data, key, ByteString.EMPTY);
    }

    public RconfigItem(String value, Integer condition_id, GrayPolicyInfo exp_data, String key,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value = value;
        this.condition_id = condition_id;
        this.exp_data = exp_data;
        this.key = key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value = value;
        builder.condition_id = condition_id;
        builder.exp_data = exp_data;
        builder.key = key;
        // Copying the unknown fields as well means build() on an unedited builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RconfigItem)) return false;
        RconfigItem o = (RconfigItem) other;
        // Unknown field bytes take part in equality, so two items with the same four fields but
        // different unrecognized data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(value, o.value)
                && Internal.equals(condition_id, o.condition_id)
                && Internal.equals(exp_data, o.exp_data)
                && Internal.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (value != null ? value.hashCode() : 0);
            result = result * 37 + (condition_id != null ? condition_id.hashCode(): 0);
            result = result * 37 + (exp_data != null ? exp_data.hashCode() : 0);
            result = result * 37 + (key != null ? key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value != null) builder.append(", value=").append(value);
        if (condition_id != null) builder.append(", condition_id=").append(condition_id);
        if (exp_data != null) builder.append(", exp_data=").append(exp_data);
        if (key != null) builder.append(", key=").append(key);
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the class prefix; with every field null the buffer is empty, replace clamps its end to
        // the length, and the result is "RconfigItem{}".
        return builder.replace(0, 2, "RconfigItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RconfigItem, Builder> {
        public String value;

        public Integer condition_id;

        public GrayPolicyInfo exp_data;

        public String key;

        public Builder() {
        }

        /**
         * rconfig的value
         */
        public Builder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * 命中的ConditionID。
         */
        public Builder condition_id(Integer condition_id) {
            this.condition_id = condition_id;
            return this;
        }

        public Builder exp_data(GrayPolicyInfo exp_data) {
            this.exp_data = exp_data;
            return this;
        }

        /**
         * rconfig的key
         */
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public RconfigItem build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields into the new message.
            return new RconfigItem(value, condition_id, exp_data, key, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RconfigItem extends ProtoAdapter<RconfigItem> {
        public ProtoAdapter_RconfigItem() {
            // LENGTH_DELIMITED because the whole message is written as a length prefix followed by
            // its bytes when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, RconfigItem.class);
        }

        @Override
        public int encodedSize(RconfigItem value) {
            // Must agree byte for byte with encode, because the size becomes the length prefix of
            // a nested item. Example: value "ab" costs one key byte, one length byte and two data
            // bytes, 4 in total; a negative condition_id costs a ten-byte varint plus its key
            // byte.
            return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
                    + (value.condition_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.condition_id) : 0)
                    + (value.exp_data != null ? GrayPolicyInfo.ADAPTER.encodedSizeWithTag(3, value.exp_data) : 0)
                    + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.key) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RconfigItem value) throws IOException {
            if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
            if (value.condition_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.condition_id);
            if (value.exp_data != null) GrayPolicyInfo.ADAPTER.encodeWithTag(writer, 3, value.exp_data);
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RconfigItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the
            // later value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.condition_id(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.exp_data(GrayPolicyInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 are decoded in their raw wire form and stored, so
                        // encode can write them back unchanged after the known fields.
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
        public RconfigItem redact(RconfigItem value) {
            Builder builder = value.newBuilder();
            // Redaction keeps value, condition_id and key as they are, passes exp_data through
            // GrayPolicyInfo's own redaction, and drops all unknown fields.
            if (builder.exp_data != null) builder.exp_data = GrayPolicyInfo.ADAPTER.redact(builder.exp_data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * An empty Wire protobuf message with no declared fields. Whatever a decode reads is kept only as
 * unknown-field bytes, which encode writes back verbatim and which alone decide equality and
 * hashing.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReportRoomRsp extends Message<ReportRoomRsp, ReportRoomRsp.Builder> {
    public ReportRoomRsp() {
        this(ByteString.EMPTY);
    }

    public ReportRoomRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the unknown-field bytes, so any two responses decoded from
        // field-free input are equal.
        return other instanceof ReportRoomRsp
                && unknownFields().equals(((ReportRoomRsp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The inherited cache field uses 0 to mean "not computed", so a hash that really is 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty, so replace just inserts the prefix and the result is always
        // "ReportRoomRsp{}", even when unknown fields are present.
        return builder.replace(0, 2, "ReportRoomRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReportRoomRsp, Builder> {
        @Override
        public ReportRoomRsp build() {
            return new ReportRoomRsp(super.buildUnknownFields());
        }
    }

    public static final ProtoAdapter<ReportRoomRsp> ADAPTER = new ProtoAdapter_ReportRoomRsp();

    private static final long serialVersionUID = 0L;

    public static final class ProtoAdapter_ReportRoomRsp extends ProtoAdapter<ReportRoomRsp> {
        public ProtoAdapter_ReportRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportRoomRsp.class);
        }

        @Override
        public int encodedSize(ReportRoomRsp value) {
            // The size is just the unknown-field byte length, matching encode, which writes
            // nothing else.
            int size = 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, ReportRoomRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // With no known tags, every field lands in default and is stored as an unknown
                // field with its encoding, so encode can reproduce it.
                switch (tag) {
                    default: {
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
        public ReportRoomRsp redact(ReportRoomRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

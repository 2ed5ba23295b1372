/*
 * An immutable Wire protobuf message carrying up to three unsigned 64-bit ids (reporter, reportee
 * and room) under tags 1 to 3. Instances come from Builder or the constructors, and ADAPTER turns
 * them into bytes and back. Fields with unrecognised tags survive a decode, are carried over by
 * newBuilder and are written back after the known fields. The three PB_ constants name the
 * service, method and package this request belongs to.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportRoomReq extends Message<ReportRoomReq, ReportRoomReq.Builder> {
    public  static final String PB_SERVICE_NAME = "Blacklist";
    public  static final String PB_METHOD_NAME  = "ReportRoom";
    public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

    /**
     * Leaves the unknown fields empty; any argument may be null, which means that field is absent
     * from the encoded form.
     */
    public ReportRoomReq(Long reporter_uid, Long reportee_uid, Long room_id) {
        this(reporter_uid, reportee_uid, room_id, ByteString.EMPTY);
    }

    /**
     * The UINT64 adapter treats the 64 bits as unsigned, so ids above Long.MAX_VALUE appear as
     * negative Long values in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long reporter_uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long reportee_uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long room_id;

    public ReportRoomReq(Long reporter_uid, Long reportee_uid, Long room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reporter_uid = reporter_uid;
        this.reportee_uid = reportee_uid;
        this.room_id = room_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three ids and the unknown-field bytes, so building the returned Builder
        // unchanged gives an equal message.
        Builder builder = new Builder();
        builder.reporter_uid = reporter_uid;
        builder.reportee_uid = reportee_uid;
        builder.room_id = room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportRoomReq)) return false;
        ReportRoomReq o = (ReportRoomReq) other;
        // Unknown fields take part in equality, so two messages with the same ids but different
        // unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(reporter_uid, o.reporter_uid)
            && Internal.equals(reportee_uid, o.reportee_uid)
            && Internal.equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        // The inherited cache field uses 0 to mean "not yet computed", so a message whose real
        // hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reporter_uid != null ? reporter_uid.hashCode() : 0);
            result = result * 37 + (reportee_uid != null ? reportee_uid.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the final replace swaps the first two
        // characters for the class prefix. With only reporter_uid=5, ", reporter_uid=5" becomes
        // "ReportRoomReq{reporter_uid=5}"; with all fields null, the empty buffer gives
        // "ReportRoomReq{}".
        if (reporter_uid != null) builder.append(", reporter_uid=").append(reporter_uid);
        if (reportee_uid != null) builder.append(", reportee_uid=").append(reportee_uid);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        return builder.replace(0, 2, "ReportRoomReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReportRoomReq, Builder> {
        public Long reporter_uid;

        public Long reportee_uid;

        public Long room_id;

        public Builder reporter_uid(Long reporter_uid) {
            this.reporter_uid = reporter_uid;
            return this;
        }

        public Builder reportee_uid(Long reportee_uid) {
            this.reportee_uid = reportee_uid;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public ReportRoomReq build() {
            return new ReportRoomReq(reporter_uid, reportee_uid, room_id, super.buildUnknownFields());
        }
    }

    public static final ProtoAdapter<ReportRoomReq> ADAPTER = new ProtoAdapter_ReportRoomReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults for the three ids; nothing here substitutes them for null fields, and build
     * accepts nulls.
     */
    public static final Long DEFAULT_REPORTER_UID = 0L;

    public static final Long DEFAULT_REPORTEE_UID = 0L;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final class ProtoAdapter_ReportRoomReq extends ProtoAdapter<ReportRoomReq> {
        public ProtoAdapter_ReportRoomReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportRoomReq.class);
        }

        @Override
        public int encodedSize(ReportRoomReq value) {
            // Must count exactly the bytes that encode writes, using the same null checks, tags
            // and unknown-field length.
            int size = 0;
            size += value.reporter_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.reporter_uid) : 0;
            size += value.reportee_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.reportee_uid) : 0;
            size += value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, ReportRoomReq value) throws IOException {
            // Null fields are skipped entirely, so a null id round-trips as a missing tag;
            // unknown-field bytes go last, after tags 1 to 3.
            if (value.reporter_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.reporter_uid);
            if (value.reportee_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.reportee_uid);
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds; nextTag returns -1 once they are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value overwrites the earlier one.
                    case 1: builder.reporter_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.reportee_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire encoding and kept as unknown
                        // fields, so encode writes them back out.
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
        public ReportRoomReq redact(ReportRoomReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

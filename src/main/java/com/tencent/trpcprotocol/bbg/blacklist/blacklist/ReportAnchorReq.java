/*
 * Holds the request to report an anchor: the reporter's id, the reportee's id and the report type,
 * as a protobuf message made with the Wire library. Every field is optional and stays null when it
 * is not set or not on the wire. The Builder collects values and build() makes the immutable
 * message. The nested adapter encodes non-null fields in tag order and decodes them back through a
 * Builder. Unknown tags, and report-type numbers with no enum constant, are kept as unknown fields
 * so they survive a round trip.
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

public final class ReportAnchorReq extends Message<ReportAnchorReq, ReportAnchorReq.Builder> {
  /**
   * These three constants name the RPC method, package and service that this request belongs to.
   */
  public static final String PB_METHOD_NAME = "ReportAnchor";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

  public static final String PB_SERVICE_NAME = "Blacklist";

  public static final ProtoAdapter<ReportAnchorReq> ADAPTER = new ProtoAdapter_ReportAnchorReq();

  /**
   * Neither the constructors nor decode read these defaults; a field that is absent decodes as
   * null, not 0 or NONE.
   */
  public static final Long DEFAULT_REPORTER_UID = 0L;

  public static final Long DEFAULT_REPORTEE_UID = DEFAULT_REPORTER_UID;

  public static final ReportAnchorType DEFAULT_REPORT_ANCHOR_TYPE = ReportAnchorType.REPORT_ANCHOR_TYPE_NONE;

  private static final long serialVersionUID = 0L;

  /**
   * 举报者id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reporter_uid;

  /**
   * 被举报者id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reportee_uid;

  /**
   * 举报类型id
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType#ADAPTER"
  )
  public final ReportAnchorType report_anchor_type;

  public ReportAnchorReq(Long reporter_uid, Long reportee_uid,
      ReportAnchorType report_anchor_type) {
    this(reporter_uid, reportee_uid, report_anchor_type, ByteString.EMPTY);
  }

  public ReportAnchorReq(Long reporter_uid, Long reportee_uid,
      ReportAnchorType report_anchor_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reporter_uid = reporter_uid;
    this.reportee_uid = reportee_uid;
    this.report_anchor_type = report_anchor_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reporter_uid = reporter_uid;
    builder.reportee_uid = reportee_uid;
    builder.report_anchor_type = report_anchor_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportAnchorReq)) return false;
    ReportAnchorReq o = (ReportAnchorReq) other;
    // Internal.equals treats two nulls as equal, so two requests with the same unset fields
    // compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reporter_uid, o.reporter_uid)
        && Internal.equals(reportee_uid, o.reportee_uid)
        && Internal.equals(report_anchor_type, o.report_anchor_type);
  }

  @Override
  public int hashCode() {
    // This is a lazily cached hash in which 0 means uncomputed, and a null field adds 0 before the
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reporter_uid != null ? reporter_uid.hashCode() : 0);
      result = result * 37 + (reportee_uid != null ? reportee_uid.hashCode() : 0);
      result = result * 37 + (report_anchor_type != null ? report_anchor_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reporter_uid != null) builder.append(", reporter_uid=").append(reporter_uid);
    if (reportee_uid != null) builder.append(", reportee_uid=").append(reportee_uid);
    if (report_anchor_type != null) builder.append(", report_anchor_type=").append(report_anchor_type);
    // Null fields are left out. With only reporter_uid=5 set, the text ", reporter_uid=5" becomes
    // "ReportAnchorReq{reporter_uid=5}", and with no fields set the result is "ReportAnchorReq{}".
    return builder.replace(0, 2, "ReportAnchorReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportAnchorReq, Builder> {
    public Long reporter_uid;

    public Long reportee_uid;

    public ReportAnchorType report_anchor_type;

    /**
     * 举报者id
     */
    public Builder reporter_uid(Long reporter_uid) {
      this.reporter_uid = reporter_uid;
      return this;
    }

    /**
     * 被举报者id
     */
    public Builder reportee_uid(Long reportee_uid) {
      this.reportee_uid = reportee_uid;
      return this;
    }

    /**
     * 举报类型id
     */
    public Builder report_anchor_type(ReportAnchorType report_anchor_type) {
      this.report_anchor_type = report_anchor_type;
      return this;
    }

    @Override
    public ReportAnchorReq build() {
      return new ReportAnchorReq(reporter_uid, reportee_uid, report_anchor_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportAnchorReq extends ProtoAdapter<ReportAnchorReq> {
    public ProtoAdapter_ReportAnchorReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportAnchorReq.class);
    }

    @Override
    public int encodedSize(ReportAnchorReq value) {
      // Only non-null fields add bytes, mirroring the checks in encode, so the size always agrees
      // with what gets written.
      return (value.reporter_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.reporter_uid) : 0)
          + (value.reportee_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.reportee_uid) : 0)
          + (value.report_anchor_type != null ? ReportAnchorType.ADAPTER.encodedSizeWithTag(3, value.report_anchor_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportAnchorReq value) throws IOException {
      // Fields are written in tag order 1, 2, 3, followed by the preserved unknown bytes.
      if (value.reporter_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.reporter_uid);
      if (value.reportee_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.reportee_uid);
      if (value.report_anchor_type != null) ReportAnchorType.ADAPTER.encodeWithTag(writer, 3, value.report_anchor_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportAnchorReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 is an unsigned varint on the wire but is held in a signed Java Long, so ids
          // above Long.MAX_VALUE read back as negative numbers with the same bits.
          case 1: builder.reporter_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.reportee_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            try {
              builder.report_anchor_type(ReportAnchorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A report-type number with no matching constant, such as 9, is not dropped. It is
              // stored as an unknown varint under tag 3, report_anchor_type stays as it was (null
              // if it was never set), and re-encoding writes the 9 back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public ReportAnchorReq redact(ReportAnchorReq value) {
      // No field here needs redacting, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

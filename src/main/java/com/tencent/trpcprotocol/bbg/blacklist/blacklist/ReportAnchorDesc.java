/*
 * A Wire protobuf message pairing an optional ReportAnchorType enum on tag 1 with an optional
 * description string on tag 2. Decode handles tag 1 specially: if ReportAnchorType's adapter does
 * not recognize the enum number, the number is kept as a varint unknown field instead of failing.
 * The number therefore survives a decode and re-encode, even though report_anchor_type stays null.
 * encodedSize and encode skip null fields and append unknown fields last.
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

public final class ReportAnchorDesc extends Message<ReportAnchorDesc, ReportAnchorDesc.Builder> {
  public static final ProtoAdapter<ReportAnchorDesc> ADAPTER = new ProtoAdapter_ReportAnchorDesc();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied: a missing desc stays null and is not encoded.
   */
  public static final String DEFAULT_DESC = "";

  /**
   * The value is encoded through ReportAnchorType's own adapter, which writes the constant's wire
   * number.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType#ADAPTER"
  )
  public final ReportAnchorType report_anchor_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public ReportAnchorDesc(ReportAnchorType report_anchor_type, String desc) {
    this(report_anchor_type, desc, ByteString.EMPTY);
  }

  public ReportAnchorDesc(ReportAnchorType report_anchor_type, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.report_anchor_type = report_anchor_type;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.report_anchor_type = report_anchor_type;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportAnchorDesc)) return false;
    ReportAnchorDesc o = (ReportAnchorDesc) other;
    // Unknown fields are part of equality, so two messages that differ only in an unrecognized
    // type number kept there are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(report_anchor_type, o.report_anchor_type)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, with 0 for null; the result is cached in
      // the base class field, and 0 means it is recomputed.
      result = result * 37 + (report_anchor_type != null ? report_anchor_type.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (report_anchor_type != null) builder.append(", report_anchor_type=").append(report_anchor_type);
    if (desc != null) builder.append(", desc=").append(desc);
    // With report_anchor_type null and desc "x" the result is "ReportAnchorDesc{desc=x}"; with
    // both null it is "ReportAnchorDesc{}".
    return builder.replace(0, 2, "ReportAnchorDesc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportAnchorDesc, Builder> {
    public ReportAnchorType report_anchor_type;

    public String desc;

    public Builder() {
    }

    public Builder report_anchor_type(ReportAnchorType report_anchor_type) {
      this.report_anchor_type = report_anchor_type;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public ReportAnchorDesc build() {
      return new ReportAnchorDesc(report_anchor_type, desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportAnchorDesc extends ProtoAdapter<ReportAnchorDesc> {
    public ProtoAdapter_ReportAnchorDesc() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportAnchorDesc.class);
    }

    @Override
    public int encodedSize(ReportAnchorDesc value) {
      // A null field costs 0 bytes. The total must equal what encode writes, because an enclosing
      // message writes this number as the length prefix.
      return (value.report_anchor_type != null ? ReportAnchorType.ADAPTER.encodedSizeWithTag(1, value.report_anchor_type) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportAnchorDesc value) throws IOException {
      if (value.report_anchor_type != null) ReportAnchorType.ADAPTER.encodeWithTag(writer, 1, value.report_anchor_type);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportAnchorDesc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognized enum number is stored under tag 1 as a VARINT unknown field instead of
          // ending the decode. report_anchor_type keeps whatever it held before, which is null
          // when tag 1 came only once.
          case 1: {
            try {
              builder.report_anchor_type(ReportAnchorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 calls the setter again, so the last desc wins.
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are read raw by their wire type and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportAnchorDesc redact(ReportAnchorDesc value) {
      Builder builder = value.newBuilder();
      // report_anchor_type and desc are kept, and only unknown fields are dropped, including any
      // unrecognized enum number stored under tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

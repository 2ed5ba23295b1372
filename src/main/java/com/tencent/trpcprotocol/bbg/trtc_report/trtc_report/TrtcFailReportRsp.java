/*
 * Empty reply to the failure report: the message declares no fields, so everything it carries is
 * unknown fields. ADAPTER's encode writes just those bytes, and its decode sends every tag to the
 * unknown-field path. A reply holding tags from a newer schema therefore round-trips unchanged
 * through Builder and build().
 */
package com.tencent.trpcprotocol.bbg.trtc_report.trtc_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class TrtcFailReportRsp extends Message<TrtcFailReportRsp, TrtcFailReportRsp.Builder> {
  public static final ProtoAdapter<TrtcFailReportRsp> ADAPTER = new ProtoAdapter_TrtcFailReportRsp();

  private static final long serialVersionUID = 0L;

  public TrtcFailReportRsp() {
    this(ByteString.EMPTY);
  }

  /**
   * Both constructors end here; these bytes are the message's whole content.
   */
  public TrtcFailReportRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrtcFailReportRsp)) return false;
    TrtcFailReportRsp o = (TrtcFailReportRsp) other;
    // With no fields, equality rests only on the unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @java.lang.Override
  public int hashCode() {
    // Cached in the base class's hashCode field; 0 means not computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here; replace clamps its end to the length, so the result is
    // always TrtcFailReportRsp{}.
    return builder.replace(0, 2, "TrtcFailReportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrtcFailReportRsp, Builder> {
    public Builder() {
    }

    @Override
    public TrtcFailReportRsp build() {
      return new TrtcFailReportRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrtcFailReportRsp extends ProtoAdapter<TrtcFailReportRsp> {
    public ProtoAdapter_TrtcFailReportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TrtcFailReportRsp.class);
    }

    @Override
    public int encodedSize(TrtcFailReportRsp value) {
      // Size is just the unknown bytes, matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrtcFailReportRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrtcFailReportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Only a default case: every tag read is kept as an unknown field.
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
    public TrtcFailReportRsp redact(TrtcFailReportRsp value) {
      Builder builder = value.newBuilder();
      // Redaction leaves an empty message, since unknown fields are all it has.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds the reply to a report-anchor request, as a protobuf message made with the Wire library
 * that declares no fields. Everything read off the wire is kept only as unknown fields. Equality,
 * hashing, encoding and size all depend on those unknown fields alone.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 举报主播返回
 */
public final class ReportAnchorRsp extends Message<ReportAnchorRsp, ReportAnchorRsp.Builder> {
  public static final ProtoAdapter<ReportAnchorRsp> ADAPTER = new ProtoAdapter_ReportAnchorRsp();

  private static final long serialVersionUID = 0L;

  public ReportAnchorRsp() {
    this(ByteString.EMPTY);
  }

  public ReportAnchorRsp(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof ReportAnchorRsp)) return false;
    ReportAnchorRsp o = (ReportAnchorRsp) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // This value is computed on every call instead of being cached, because the unknown fields are
    // the only state.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields the builder is empty, so replace inserts the prefix and the result is always
    // "ReportAnchorRsp{}".
    return builder.replace(0, 2, "ReportAnchorRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportAnchorRsp, Builder> {
    @Override
    public ReportAnchorRsp build() {
      return new ReportAnchorRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportAnchorRsp extends ProtoAdapter<ReportAnchorRsp> {
    public ProtoAdapter_ReportAnchorRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportAnchorRsp.class);
    }

    @Override
    public int encodedSize(ReportAnchorRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportAnchorRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportAnchorRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so the whole body is kept as unknown fields and written back
          // unchanged by encode.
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
    public ReportAnchorRsp redact(ReportAnchorRsp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves a message with no content, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

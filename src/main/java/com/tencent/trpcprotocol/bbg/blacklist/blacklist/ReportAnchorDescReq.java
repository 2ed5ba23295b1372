/*
 * A Wire protobuf request message that declares no fields, so its whole content is whatever
 * unknown fields it was decoded or built with. newBuilder carries those bytes into a Builder, and
 * build() turns them back into a message. ADAPTER reads every tag as unknown and writes the bytes
 * back out.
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
 * Request with no fields of its own; the PB_ constants name the service, package and method this
 * request targets.
 */
public final class ReportAnchorDescReq extends Message<ReportAnchorDescReq, ReportAnchorDescReq.Builder> {
  /**
   * This public codec is handed to the base class by the constructors, so every instance
   * serializes through it.
   */
  public static final ProtoAdapter<ReportAnchorDescReq> ADAPTER = new ProtoAdapter_ReportAnchorDescReq();

  public static final String PB_SERVICE_NAME = "Blacklist";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

  public static final String PB_METHOD_NAME = "GetReportAnchorDesc";

  private static final long serialVersionUID = 0L;

  /**
   * Creates the request with an empty set of unknown fields; any two requests made this way are
   * equal.
   */
  public ReportAnchorDescReq() {
    this(ByteString.EMPTY);
  }

  public ReportAnchorDescReq(ByteString unknownFields) {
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
    // instanceof is false for null, so a null argument returns false without reaching the cast.
    return other instanceof ReportAnchorDescReq
        && unknownFields().equals(((ReportAnchorDescReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached hash; a value of 0 is recomputed on each call.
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
    // With nothing appended, replace on the empty builder just inserts the prefix, giving
    // "ReportAnchorDescReq{}".
    return builder.replace(0, 2, "ReportAnchorDescReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportAnchorDescReq, Builder> {
    public Builder() {
    }

    @Override
    public ReportAnchorDescReq build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields
      // into the bytes the new message holds.
      return new ReportAnchorDescReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportAnchorDescReq extends ProtoAdapter<ReportAnchorDescReq> {
    public ProtoAdapter_ReportAnchorDescReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportAnchorDescReq.class);
    }

    @Override
    public int encodedSize(ReportAnchorDescReq value) {
      // The size is just the byte count of the unknown fields and must match what encode writes,
      // since an enclosing message uses it as the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportAnchorDescReq value) throws IOException {
      // The body consists only of preserved unknown fields; an empty request encodes to zero
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportAnchorDescReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is handed back to endMessage after the loop, which closes the span of bytes
      // belonging to this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown to this message and is kept verbatim.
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
    public ReportAnchorDescReq redact(ReportAnchorDescReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the result equals new
      // ReportAnchorDescReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

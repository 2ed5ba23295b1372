/*
 * A protobuf response message with no declared fields. Whatever arrives on the wire is held as
 * unknown fields, and those bytes alone decide equality, hashing, size and encoding. The Builder
 * only gathers those bytes, and ADAPTER round-trips them unchanged.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReportUserRsp extends Message<ReportUserRsp, ReportUserRsp.Builder> {
  public static final ProtoAdapter<ReportUserRsp> ADAPTER = new ProtoAdapter_ReportUserRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This is an empty response with no unknown bytes, which encodes to zero bytes.
   */
  public ReportUserRsp() {
    this(ByteString.EMPTY);
  }

  public ReportUserRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality falls back entirely on the preserved unknown bytes, since there are no known fields
   * to compare.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ReportUserRsp
        && unknownFields().equals(((ReportUserRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the prefix and the result is always
    // "ReportUserRsp{}", whatever unknown bytes are held.
    return builder.replace(0, 2, "ReportUserRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportUserRsp, Builder> {
    public Builder() {
    }

    @Override
    public ReportUserRsp build() {
      return new ReportUserRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportUserRsp extends ProtoAdapter<ReportUserRsp> {
    public ProtoAdapter_ReportUserRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportUserRsp.class);
    }

    @Override
    public int encodedSize(ReportUserRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportUserRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportUserRsp redact(ReportUserRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

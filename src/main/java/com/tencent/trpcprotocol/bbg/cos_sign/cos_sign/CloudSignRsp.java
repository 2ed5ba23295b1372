/*
 * Immutable Wire protobuf response that holds one nested CredentialResult message in field 1,
 * under the name rredential_result. Its adapter hands the nested value to CredentialResult.ADAPTER
 * for sizing, encoding, decoding and redaction. Tags it does not recognise are kept as unknown
 * fields. Builder and newBuilder move the same nested reference and the unknown fields between
 * message and builder.
 */
package com.tencent.trpcprotocol.bbg.cos_sign.cos_sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CloudSignRsp extends Message<CloudSignRsp, CloudSignRsp.Builder> {
  public static final ProtoAdapter<CloudSignRsp> ADAPTER = new ProtoAdapter_CloudSignRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialResult#ADAPTER"
  )
  public final CredentialResult rredential_result;

  public CloudSignRsp(CredentialResult rredential_result) {
    this(rredential_result, ByteString.EMPTY);
  }

  public CloudSignRsp(CredentialResult rredential_result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rredential_result = rredential_result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Shares the same nested instance rather than making a copy of it.
    builder.rredential_result = rredential_result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CloudSignRsp)) {
      return false;
    }
    CloudSignRsp o = (CloudSignRsp) other;
    // Compares unknown fields first, then relies on CredentialResult's own equals; two null
    // results count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rredential_result, o.rredential_result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cached hash as not yet computed. The nested hash is folded in with the factor
    // 37, and a null result contributes 0, giving u*37 where u is the unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rredential_result != null ? rredential_result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rredential_result != null) {
      builder.append(", rredential_result=");
      builder.append(rredential_result);
    }
    // Drops the leading ", " separator; with a null result the buffer is empty and the output is
    // just "CloudSignRsp{}".
    return builder.replace(0, 2, "CloudSignRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CloudSignRsp, Builder> {
    public CredentialResult rredential_result;

    public Builder rredential_result(CredentialResult rredential_result) {
      this.rredential_result = rredential_result;
      return this;
    }

    @Override
    public CloudSignRsp build() {
      return new CloudSignRsp(rredential_result, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CloudSignRsp extends ProtoAdapter<CloudSignRsp> {
    public ProtoAdapter_CloudSignRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CloudSignRsp.class);
    }

    @Override
    public int encodedSize(CloudSignRsp value) {
      // The nested message's size includes its tag and length prefix as computed by
      // CredentialResult.ADAPTER; this must match what encode writes, or the length prefixes
      // around this message will be wrong.
      return (value.rredential_result != null ? CredentialResult.ADAPTER.encodedSizeWithTag(1, value.rredential_result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloudSignRsp value) throws IOException {
      if (value.rredential_result != null) {
        // Skipped when null, so a response with no result encodes to its unknown fields alone.
        CredentialResult.ADAPTER.encodeWithTag(writer, 1, value.rredential_result);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloudSignRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded by CredentialResult.ADAPTER from within the same reader,
          // then stored through the builder setter.
          case 1: builder.rredential_result(CredentialResult.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw according to their wire type and kept, so re-encoding
            // keeps them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must close the message opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CloudSignRsp redact(CloudSignRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message, so CredentialResult's own redaction applies
      // there; unknown fields at this level are then dropped.
      if (builder.rredential_result != null) builder.rredential_result = CredentialResult.ADAPTER.redact(builder.rredential_result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

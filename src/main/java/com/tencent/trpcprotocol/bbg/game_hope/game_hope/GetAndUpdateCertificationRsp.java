/*
 * Holds the reply to the certification call: one optional nested CertInfo under tag 1 plus any
 * unknown fields. The adapter writes cert_info only when it is non-null and then appends the
 * unknown bytes, and encodedSize follows the same null check so the two stay in step. Decode
 * routes tag 1 to CertInfo's adapter and keeps other tags as unknown fields. Instances are
 * immutable and are changed by copying into the Builder with newBuilder, setting fields, and
 * calling build.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAndUpdateCertificationRsp extends Message<GetAndUpdateCertificationRsp, GetAndUpdateCertificationRsp.Builder> {
  public static final ProtoAdapter<GetAndUpdateCertificationRsp> ADAPTER = new ProtoAdapter_GetAndUpdateCertificationRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo#ADAPTER"
  )
  public final CertInfo cert_info;

  public GetAndUpdateCertificationRsp(CertInfo cert_info) {
    this(cert_info, ByteString.EMPTY);
  }

  public GetAndUpdateCertificationRsp(CertInfo cert_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cert_info = cert_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cert_info = cert_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAndUpdateCertificationRsp)) return false;
    GetAndUpdateCertificationRsp o = (GetAndUpdateCertificationRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cert_info, o.cert_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of zero cannot be told
    // apart from not yet computed, so in that case it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cert_info != null ? cert_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and replace(0, 2, ...) then swaps that first
    // separator for the class name, giving GetAndUpdateCertificationRsp{cert_info=...}, or
    // GetAndUpdateCertificationRsp{} when cert_info is null.
    if (cert_info != null) builder.append(", cert_info=").append(cert_info);
    return builder.replace(0, 2, "GetAndUpdateCertificationRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetAndUpdateCertificationRsp extends ProtoAdapter<GetAndUpdateCertificationRsp> {
    public ProtoAdapter_GetAndUpdateCertificationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndUpdateCertificationRsp.class);
    }

    @Override
    public int encodedSize(GetAndUpdateCertificationRsp value) {
      return (value.cert_info != null ? CertInfo.ADAPTER.encodedSizeWithTag(1, value.cert_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndUpdateCertificationRsp value) throws IOException {
      if (value.cert_info != null) CertInfo.ADAPTER.encodeWithTag(writer, 1, value.cert_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAndUpdateCertificationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder field, so the last
          // occurrence on the wire wins.
          case 1: builder.cert_info(CertInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetAndUpdateCertificationRsp redact(GetAndUpdateCertificationRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested CertInfo so its own redaction rules apply before
      // unknown fields are cleared.
      if (builder.cert_info != null) builder.cert_info = CertInfo.ADAPTER.redact(builder.cert_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAndUpdateCertificationRsp, Builder> {
    /**
     * Left null until set; build passes null through, and encode then omits tag 1 entirely.
     */
    public CertInfo cert_info;

    public Builder cert_info(CertInfo cert_info) {
      this.cert_info = cert_info;
      return this;
    }

    @Override
    public GetAndUpdateCertificationRsp build() {
      return new GetAndUpdateCertificationRsp(cert_info, super.buildUnknownFields());
    }
  }
}

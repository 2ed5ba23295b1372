/*
 * Protobuf response for the recharge callback that declares no fields of its own, so everything it
 * holds is unknown fields. Its ADAPTER routes every decoded tag into that set and writes it back
 * verbatim on encode. equals() and hashCode() compare only those bytes, and redact() returns an
 * instance with none.
 */
package com.tencent.trpcprotocol.bbg.recharge.recharge;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RechargeCallBackRsp extends Message<RechargeCallBackRsp, RechargeCallBackRsp.Builder> {
  public static final ProtoAdapter<RechargeCallBackRsp> ADAPTER = new ProtoAdapter_RechargeCallBackRsp();

  private static final long serialVersionUID = 0L;

  public RechargeCallBackRsp() {
    this(ByteString.EMPTY);
  }

  public RechargeCallBackRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also rejects null; the only state compared is the unknown-field bytes.
    return other instanceof RechargeCallBackRsp
        && unknownFields().equals(((RechargeCallBackRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached here, unlike the request type; the hash comes straight from the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2, ...) just inserts the prefix and the result is
    // "RechargeCallBackRsp{}" whatever unknown fields are held.
    return builder.replace(0, 2, "RechargeCallBackRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RechargeCallBackRsp, Builder> {
    public Builder() {
    }

    @Override
    public RechargeCallBackRsp build() {
      return new RechargeCallBackRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RechargeCallBackRsp extends ProtoAdapter<RechargeCallBackRsp> {
    public ProtoAdapter_RechargeCallBackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RechargeCallBackRsp.class);
    }

    @Override
    public int encodedSize(RechargeCallBackRsp value) {
      // With no declared fields, the encoded size is exactly the length of the stored unknown
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RechargeCallBackRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RechargeCallBackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The only case is default, so every tag, whatever its number, is kept as an unknown
          // field.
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
    public RechargeCallBackRsp redact(RechargeCallBackRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

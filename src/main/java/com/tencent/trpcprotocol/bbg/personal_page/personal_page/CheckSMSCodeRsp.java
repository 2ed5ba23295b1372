/*
 * Holds a reply that declares no fields, so everything it receives is kept as unknown fields and
 * written back unchanged. The Builder only gathers those bytes. The private adapter decodes every
 * tag into the Builder and, on encode, re-emits the saved bytes. As a result, a decode followed by
 * an encode gives back the same field data. equals and hashCode compare nothing but those bytes.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import okio.ByteString;

/**
 * Answer to CheckSMSCodeReq.
 */
public final class CheckSMSCodeRsp extends Message<CheckSMSCodeRsp, CheckSMSCodeRsp.Builder> {
  public static final ProtoAdapter<CheckSMSCodeRsp> ADAPTER = new ProtoAdapter_CheckSMSCodeRsp();

  private static final long serialVersionUID = 0L;

  public CheckSMSCodeRsp() {
    this(ByteString.EMPTY);
  }

  public CheckSMSCodeRsp(ByteString unknownFields) {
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
    if (!(other instanceof CheckSMSCodeRsp)) return false;
    return unknownFields().equals(((CheckSMSCodeRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, and zero means "not yet computed". The
    // hash is worked out once and stored; an instance whose real hash is zero simply recomputes it
    // on each call.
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
    // On the empty builder, replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, so the output is always CheckSMSCodeRsp{}.
    return builder.replace(0, 2, "CheckSMSCodeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckSMSCodeRsp, Builder> {
    public Builder() {
    }

    @Override
    public CheckSMSCodeRsp build() {
      return new CheckSMSCodeRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckSMSCodeRsp extends ProtoAdapter<CheckSMSCodeRsp> {
    ProtoAdapter_CheckSMSCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckSMSCodeRsp.class);
    }

    @Override
    public int encodedSize(CheckSMSCodeRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckSMSCodeRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckSMSCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are reached. Every tag falls to
      // default because no field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CheckSMSCodeRsp redact(CheckSMSCodeRsp value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown fields, so a redacted copy always encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

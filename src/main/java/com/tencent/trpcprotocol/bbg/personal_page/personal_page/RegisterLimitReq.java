/*
 * Defines the request message for a registration rate-limit check, which carries no declared
 * fields. Any tags that arrive are stored as unknown fields and re-emitted byte for byte on
 * encode. Callers build it with the no-argument constructor or the Builder. The nested adapter
 * behind ADAPTER handles wire size, encoding, decoding and redaction. The three string constants
 * name the service, method and package that this request is tied to.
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
 * 注册限流检查请求结构体
 */
public final class RegisterLimitReq extends Message<RegisterLimitReq, RegisterLimitReq.Builder> {
  public static final ProtoAdapter<RegisterLimitReq> ADAPTER = new ProtoAdapter_RegisterLimitReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "RegisterLimit";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  public RegisterLimitReq() {
    this(ByteString.EMPTY);
  }

  public RegisterLimitReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterLimitReq)) return false;
    return unknownFields().equals(((RegisterLimitReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RegisterLimitReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterLimitReq, Builder> {
    @Override
    public RegisterLimitReq build() {
      return new RegisterLimitReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RegisterLimitReq extends ProtoAdapter<RegisterLimitReq> {
    public ProtoAdapter_RegisterLimitReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterLimitReq.class);
    }

    @Override
    public int encodedSize(RegisterLimitReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterLimitReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterLimitReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the message. Each tag, including a
      // repeated one, is appended as an unknown field using the raw adapter for its wire encoding,
      // so nothing is dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage; the two calls must pair up through the same
      // token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RegisterLimitReq redact(RegisterLimitReq value) {
      // Redaction only clears unknown fields, so for this field-less message the result equals a
      // new RegisterLimitReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the request that asks for an SMS verification code. It carries one optional phone_number
 * string at tag 1 plus any unknown fields. It is immutable: values are set through the Builder and
 * fixed by build(), and newBuilder copies them back for changes. The nested adapter behind ADAPTER
 * writes phone_number only when it is non-null, then the unknown-field bytes, and decode reads
 * them back the same way. The PB_ constants name the service, method and package the request is
 * tied to.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * SendSMSCode请求&回包 发送验证码接口，请求结构体
 */
public final class SendSMSCodeReq extends Message<SendSMSCodeReq, SendSMSCodeReq.Builder> {
  public static final ProtoAdapter<SendSMSCodeReq> ADAPTER = new ProtoAdapter_SendSMSCodeReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "SendSMSCode";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  /**
   * Not applied by build or decode. A request built without a phone number keeps phone_number
   * null, and encode then writes no tag 1.
   */
  public static final String DEFAULT_PHONE_NUMBER = "";

  /**
   * 手机号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  public SendSMSCodeReq(String phone_number) {
    this(phone_number, ByteString.EMPTY);
  }

  public SendSMSCodeReq(String phone_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_number = phone_number;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_number = phone_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendSMSCodeReq)) return false;
    SendSMSCodeReq o = (SendSMSCodeReq) other;
    // Unknown-field bytes take part in equality, so two requests with the same phone number but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phone_number, o.phone_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and computed once from the unknown fields
    // and phone_number; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    return builder.replace(0, 2, "SendSMSCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendSMSCodeReq, Builder> {
    public String phone_number;

    public Builder() {
    }

    /**
     * 手机号
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    @Override
    public SendSMSCodeReq build() {
      return new SendSMSCodeReq(phone_number, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendSMSCodeReq extends ProtoAdapter<SendSMSCodeReq> {
    public ProtoAdapter_SendSMSCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SendSMSCodeReq.class);
    }

    @Override
    public int encodedSize(SendSMSCodeReq value) {
      // Mirrors encode. For phone_number "abc" the size is 5 (one key byte, one length byte, three
      // content bytes), plus the unknown-field length. The runtime relies on this total for
      // enclosing length prefixes, so it must cover exactly what encode writes.
      return (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendSMSCodeReq value) throws IOException {
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendSMSCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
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
    public SendSMSCodeReq redact(SendSMSCodeReq value) {
      // Redaction drops only the unknown fields; phone_number is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

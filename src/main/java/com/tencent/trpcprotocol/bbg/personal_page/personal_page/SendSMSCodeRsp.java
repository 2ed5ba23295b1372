/*
 * Defines the reply to an SMS code request, carrying one optional token string at tag 1 plus any
 * unknown fields. The Builder gathers the token, build() fixes it into an immutable message, and
 * newBuilder copies it back for edits. The nested adapter behind ADAPTER encodes the token only
 * when it is non-null, followed by the unknown-field bytes. decode rebuilds the message from tags
 * and keeps any it does not recognize.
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
 * SendSMSCode请求&回包 发送验证码接口，回包结构体
 */
public final class SendSMSCodeRsp extends Message<SendSMSCodeRsp, SendSMSCodeRsp.Builder> {
  public static final ProtoAdapter<SendSMSCodeRsp> ADAPTER = new ProtoAdapter_SendSMSCodeRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode. A reply without tag 1 has a null token, and toString then
   * prints SendSMSCodeRsp{}.
   */
  public static final String DEFAULT_TOKEN = "";

  /**
   * 登录将要使用的token
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public SendSMSCodeRsp(String token) {
    this(token, ByteString.EMPTY);
  }

  public SendSMSCodeRsp(String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendSMSCodeRsp)) return false;
    SendSMSCodeRsp o = (SendSMSCodeRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    // With a token "t1" the builder holds ", token=t1", and replace(0, 2, ...) turns the leading
    // comma and space into the prefix, giving SendSMSCodeRsp{token=t1}.
    return builder.replace(0, 2, "SendSMSCodeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendSMSCodeRsp, Builder> {
    public String token;

    public Builder() {
    }

    /**
     * 登录将要使用的token
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public SendSMSCodeRsp build() {
      return new SendSMSCodeRsp(token, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendSMSCodeRsp extends ProtoAdapter<SendSMSCodeRsp> {
    public ProtoAdapter_SendSMSCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendSMSCodeRsp.class);
    }

    /**
     * Counts the token key and its length-prefixed bytes only when token is non-null, matching
     * what encode writes.
     */
    @Override
    public int encodedSize(SendSMSCodeRsp value) {
      return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendSMSCodeRsp value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendSMSCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message bookmark and is unrelated to the token field. It
      // must be passed to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The last tag 1 read wins, since each occurrence calls the setter again.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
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
    public SendSMSCodeRsp redact(SendSMSCodeRsp value) {
      // Only unknown fields are cleared; the token field stays as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

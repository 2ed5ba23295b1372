/*
 * Request message for the CheckSMSCode call of the PersonalPage service, made of three optional
 * strings: phone_number (tag 1), code (tag 2) and token (tag 3). A Builder collects the fields and
 * any unknown data, build() fixes them into an immutable instance, and newBuilder() gives an
 * editable copy. All wire work goes through ADAPTER. encode writes the non-null strings in tag
 * order and then the stored unknown bytes, and decode reads tags back into a Builder. The DEFAULT_
 * constants are never applied, so a field missing from the wire stays null.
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
 * Request: check the SMS code sent to phone_number (token from SendSMSCodeRsp) and bind the number.
 */
public final class CheckSMSCodeReq extends Message<CheckSMSCodeReq, CheckSMSCodeReq.Builder> {
  /**
   * The adapter class is private, so this field is the only entry point for encoding, decoding and
   * sizing.
   */
  public static final ProtoAdapter<CheckSMSCodeReq> ADAPTER = new ProtoAdapter_CheckSMSCodeReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "CheckSMSCode";

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public CheckSMSCodeReq(String phone_number, String code, String token) {
    this(phone_number, code, token, ByteString.EMPTY);
  }

  /**
   * Target of build() and decode. The shorter constructor passes empty unknown bytes.
   */
  public CheckSMSCodeReq(String phone_number, String code, String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_number = phone_number;
    this.code = code;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_number = phone_number;
    builder.code = code;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckSMSCodeReq)) return false;
    CheckSMSCodeReq o = (CheckSMSCodeReq) other;
    // All three strings must match null-safely, and so must the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(code, o.code)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37 in tag order, so the result depends on which
      // field holds which text.
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (code != null) builder.append(", code=").append(code);
    if (token != null) builder.append(", token=").append(token);
    // The first present field's ", " becomes the class name. If only token is set the result is
    // CheckSMSCodeReq{token=...}.
    return builder.replace(0, 2, "CheckSMSCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckSMSCodeReq, Builder> {
    public String phone_number;

    public String code;

    public String token;

    public Builder() {
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public CheckSMSCodeReq build() {
      return new CheckSMSCodeReq(phone_number, code, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckSMSCodeReq extends ProtoAdapter<CheckSMSCodeReq> {
    ProtoAdapter_CheckSMSCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckSMSCodeReq.class);
    }

    @Override
    public int encodedSize(CheckSMSCodeReq value) {
      // Example: an 11-character phone_number, code "1234" and a null token give (1+1+11) +
      // (1+1+4) = 19 bytes, plus the unknown bytes.
      return (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number) : 0)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) : 0)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckSMSCodeReq value) throws IOException {
      // Null is the only value skipped. An empty string is still written with its tag and a zero
      // length.
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckSMSCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token is the reader's marker for the nested message and is unrelated to the token
      // field. It must be returned to endMessage after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          // For any of the three tags, a repeat keeps the last value read.
          case 3: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are kept with their wire type, so fields this class does not
            // define survive a decode and re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckSMSCodeReq redact(CheckSMSCodeReq value) {
      // Starts from newBuilder, so the result keeps every field newBuilder copies and then drops
      // the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

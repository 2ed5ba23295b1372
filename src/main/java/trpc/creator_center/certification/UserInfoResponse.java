/*
 * Holds a reply with a phone string, an int32 certification type, a real name, a certification
 * number, and an error code and message as protobuf fields 1 to 6, together with the Wire adapter
 * that serialises it. Values arrive through the constructors, the Builder, or
 * ProtoAdapter_UserInfoResponse.decode, which fills a Builder as tags come in and then builds an
 * immutable instance. Every field is optional. A null field is left out by encodedSize, encode and
 * toString and counts as 0 in hashCode, and unknown tags are carried along as raw bytes.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserInfoResponse extends Message<UserInfoResponse, UserInfoResponse.Builder> {
  public static final ProtoAdapter<UserInfoResponse> ADAPTER = new ProtoAdapter_UserInfoResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode substitutes any of these DEFAULT_ values. An absent field stays null,
   * so code comparing a field against its default has to handle null as well.
   */
  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_CERTIFICATIONTYPE = Integer.valueOf(0);

  public static final String DEFAULT_REALNAME = "";

  public static final String DEFAULT_CERTIFICATIONNUMBER = "";

  /**
   * This is the same Integer 0 object as DEFAULT_CERTIFICATIONTYPE, so changing that constant
   * changes this one too.
   */
  public static final Integer DEFAULT_ERR_CODE = DEFAULT_CERTIFICATIONTYPE;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer certificationType;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String realName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certificationNumber;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public UserInfoResponse(String phone, Integer certificationType, String realName,
      String certificationNumber, Integer err_code, String err_msg) {
    // Unknown fields start empty here. The seven-argument form, which Builder.build calls, is the
    // one that carries bytes from a decoded message.
    this(phone, certificationType, realName, certificationNumber, err_code, err_msg, ByteString.EMPTY);
  }

  public UserInfoResponse(String phone, Integer certificationType, String realName,
      String certificationNumber, Integer err_code, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.certificationType = certificationType;
    this.realName = realName;
    this.certificationNumber = certificationNumber;
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.certificationType = certificationType;
    builder.realName = realName;
    builder.certificationNumber = certificationNumber;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // Retained unknown bytes are copied too, so a message rebuilt from this builder encodes them
    // again unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoResponse)) return false;
    UserInfoResponse o = (UserInfoResponse) other;
    // Unknown bytes are compared first, so two responses with identical known fields but different
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(certificationType, o.certificationType)
        && Internal.equals(realName, o.realName)
        && Internal.equals(certificationNumber, o.certificationNumber)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Field order matters here. Each step multiplies the running value by 37 before adding the
      // next field, so swapping two field values changes the hash, and a null field adds 0 but
      // still triggers the multiply.
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (certificationType != null ? certificationType.hashCode() : 0);
      result = result * 37 + (realName != null ? realName.hashCode() : 0);
      result = result * 37 + (certificationNumber != null ? certificationNumber.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present value is printed verbatim, including phone, realName and certificationNumber.
    // The leading ", " of the first entry is replaced by the class prefix below, so a response
    // with only err_code=0 prints "UserInfoResponse{err_code=0}".
    if (phone != null) builder.append(", phone=").append(phone);
    if (certificationType != null) builder.append(", certificationType=").append(certificationType);
    if (realName != null) builder.append(", realName=").append(realName);
    if (certificationNumber != null) builder.append(", certificationNumber=").append(certificationNumber);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "UserInfoResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoResponse, Builder> {
    public String phone;

    public Integer certificationType;

    public String realName;

    public String certificationNumber;

    public Integer err_code;

    public String err_msg;

    public Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder certificationType(Integer certificationType) {
      this.certificationType = certificationType;
      return this;
    }

    public Builder realName(String realName) {
      this.realName = realName;
      return this;
    }

    public Builder certificationNumber(String certificationNumber) {
      this.certificationNumber = certificationNumber;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public UserInfoResponse build() {
      // Unset builder fields become null in the message; nothing here checks that err_code or any
      // other field was provided.
      return new UserInfoResponse(phone, certificationType, realName, certificationNumber, err_code, err_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoResponse extends ProtoAdapter<UserInfoResponse> {
    public ProtoAdapter_UserInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoResponse.class);
    }

    @Override
    public int encodedSize(UserInfoResponse value) {
      // Each term must match its encode line. For example, err_msg "ok" costs a one-byte tag, a
      // one-byte length and two bytes of UTF-8, 4 in all. A negative int32 such as err_code -1
      // costs 10 varint bytes plus its tag.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.certificationType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.certificationType) : 0)
          + (value.realName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.realName) : 0)
          + (value.certificationNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.certificationNumber) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoResponse value) throws IOException {
      // Known fields are written in tag order. The unknown bytes are then appended after them,
      // wherever those fields originally appeared.
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.certificationType != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.certificationType);
      if (value.realName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.realName);
      if (value.certificationNumber != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.certificationNumber);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the Builder value, so the last occurrence of a field wins. Any
      // tag outside 1 to 6 goes to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.certificationType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.realName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.certificationNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending field, so the matching raw
            // adapter consumes exactly its bytes and the reader stays aligned for the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's bounds before the
      // Builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfoResponse redact(UserInfoResponse value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields. phone, realName and the other known values pass
      // through, since no WireField here is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

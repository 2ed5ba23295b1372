/*
 * Holds an immutable protobuf message with six optional fields (phone, certification type, real
 * name, certification number, error code and error message) and converts it to and from wire bytes
 * through the Wire runtime. Instances come from the constructors or from the nested Builder, whose
 * build() passes its fields and any collected unknown fields to the full constructor. The shared
 * ADAPTER writes each non-null field under its tag and reads a byte stream back into a Builder.
 * Tags it does not recognise are kept as unknown fields, so they survive a decode and re-encode.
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

public final class UserInfoV2Response extends Message<UserInfoV2Response, UserInfoV2Response.Builder> {
  /**
   * One adapter instance shared by all messages of this type; every constructor hands it to the
   * Message base class through the super call.
   */
  public static final ProtoAdapter<UserInfoV2Response> ADAPTER = new ProtoAdapter_UserInfoV2Response();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

  public static final String DEFAULT_REAL_NAME = "";

  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * Every field may be null, meaning it was absent on the wire; encode, encodedSize and toString
   * all skip null fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer certification_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String real_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certification_number;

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

  public UserInfoV2Response(String phone, Integer certification_type, String real_name, String certification_number, Integer err_code, String err_msg) {
    // Same as the full constructor but with no unknown fields, for messages built by hand rather
    // than decoded.
    this(phone, certification_type, real_name, certification_number, err_code, err_msg, ByteString.EMPTY);
  }

  public UserInfoV2Response(String phone, Integer certification_type, String real_name, String certification_number, Integer err_code, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.certification_type = certification_type;
    this.real_name = real_name;
    this.certification_number = certification_number;
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on the result without changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.phone = phone;
    builder.certification_type = certification_type;
    builder.real_name = real_name;
    builder.certification_number = certification_number;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoV2Response)) return false;
    UserInfoV2Response o = (UserInfoV2Response) other;
    // Null-safe comparison that also includes unknown fields, so two messages with the same six
    // values but different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(certification_type, o.certification_type)
        && Internal.equals(real_name, o.real_name)
        && Internal.equals(certification_number, o.certification_number)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
      result = result * 37 + (real_name != null ? real_name.hashCode() : 0);
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    if (certification_type != null) builder.append(", certification_type=").append(certification_type);
    if (real_name != null) builder.append(", real_name=").append(real_name);
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // prefix for the class name. For example, phone "x" and err_code 0 give ", phone=x,
    // err_code=0", which becomes "UserInfoV2Response{phone=x, err_code=0}". With all fields null
    // the buffer is empty and the result is "UserInfoV2Response{}".
    return builder.replace(0, 2, "UserInfoV2Response{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoV2Response, Builder> {
    public String phone;

    public Integer certification_type;

    public String real_name;

    public String certification_number;

    public Integer err_code;

    public String err_msg;

    public Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder certification_type(Integer certification_type) {
      this.certification_type = certification_type;
      return this;
    }

    public Builder real_name(String real_name) {
      this.real_name = real_name;
      return this;
    }

    public Builder certification_number(String certification_number) {
      this.certification_number = certification_number;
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
    public UserInfoV2Response build() {
      // Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder, are
      // attached here.
      return new UserInfoV2Response(phone, certification_type, real_name, certification_number, err_code, err_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoV2Response extends ProtoAdapter<UserInfoV2Response> {
    public ProtoAdapter_UserInfoV2Response() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoV2Response.class);
    }

    @Override
    public int encodedSize(UserInfoV2Response value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes. For example, phone
      // "abc" alone costs 1 key byte + 1 length byte + 3 = 5.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.certification_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.certification_type) : 0)
          + (value.real_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.real_name) : 0)
          + (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.certification_number) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoV2Response value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.certification_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.certification_type);
      if (value.real_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.real_name);
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.certification_number);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_msg);
      // Unknown bytes go after all known fields, whatever their original position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoV2Response decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // occurrence wins.
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.certification_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.real_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the encoding announced on the wire and stored, so
            // re-encoding reproduces them.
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
    public UserInfoV2Response redact(UserInfoV2Response value) {
      // Only unknown fields are dropped; none of the six declared fields is cleared, so they all
      // remain in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

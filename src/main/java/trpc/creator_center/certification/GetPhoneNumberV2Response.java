/*
 * A Wire protobuf message with five optional scalar fields (tags 1 to 5) plus preserved unknown
 * fields. Values enter through the builder or the adapter's decode and are held in final fields on
 * an immutable message. They leave through encode, which writes only non-null fields in tag order,
 * followed by the unknown bytes. newBuilder copies everything back into a builder for edits, and
 * hashCode caches its result in the inherited hashCode field.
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

public final class GetPhoneNumberV2Response extends Message<GetPhoneNumberV2Response, GetPhoneNumberV2Response.Builder> {
  public static final ProtoAdapter<GetPhoneNumberV2Response> ADAPTER = new ProtoAdapter_GetPhoneNumberV2Response();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never apply these defaults; a field left unset stays null rather
   * than taking one of these values.
   */
  public static final Long DEFAULT_CURRENT_TIME = 0L;

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * Defined by reference to DEFAULT_ERR_CODE, so it is the Integer 0 as well.
   */
  public static final Integer DEFAULT_CAN_FACE_AUTH = GetPhoneNumberV2Response.DEFAULT_ERR_CODE;

  /**
   * Tag numbers here must match the case labels in decode and the tags used in encode and
   * encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long current_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer can_face_auth;

  /**
   * Convenience form for callers that have no unknown fields to carry.
   */
  public GetPhoneNumberV2Response(Long current_time, String phone_number, Integer err_code,
      String err_msg, Integer can_face_auth) {
    this(current_time, phone_number, err_code, err_msg, can_face_auth, ByteString.EMPTY);
  }

  public GetPhoneNumberV2Response(Long current_time, String phone_number, Integer err_code,
      String err_msg, Integer can_face_auth, ByteString unknownFields) {
    // Any argument may be null, meaning the field is absent from the encoded form and from
    // toString.
    super(ADAPTER, unknownFields);
    this.current_time = current_time;
    this.phone_number = phone_number;
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.can_face_auth = can_face_auth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_time = current_time;
    builder.phone_number = phone_number;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.can_face_auth = can_face_auth;
    // Unknown fields are carried over so that a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPhoneNumberV2Response)) return false;
    GetPhoneNumberV2Response o = (GetPhoneNumberV2Response) other;
    // Unknown-field bytes take part in equality. Two messages with identical known fields but
    // different unrecognized tags are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_time, o.current_time)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(can_face_auth, o.can_face_auth);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, which yields the same
    // value each time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_time != null ? current_time.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (can_face_auth != null ? can_face_auth.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_time != null) builder.append(", current_time=").append(current_time);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (can_face_auth != null) builder.append(", can_face_auth=").append(can_face_auth);
    // Each present field adds a ", name=value" segment, and replace(0, 2, ...) swaps the first
    // leading ", " for the class prefix. For example, a message with only err_code=3 prints
    // "GetPhoneNumberV2Response{err_code=3}".
    return builder.replace(0, 2, "GetPhoneNumberV2Response{").append('}').toString();
  }

  /**
   * Holds public, unsynchronized fields that may be set directly or through the chaining setters.
   * build() passes their current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<GetPhoneNumberV2Response, Builder> {
    public Long current_time;

    public String phone_number;

    public Integer err_code;

    public String err_msg;

    public Integer can_face_auth;

    public Builder() {
    }

    public Builder current_time(Long current_time) {
      this.current_time = current_time;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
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

    public Builder can_face_auth(Integer can_face_auth) {
      this.can_face_auth = can_face_auth;
      return this;
    }

    @Override
    public GetPhoneNumberV2Response build() {
      return new GetPhoneNumberV2Response(current_time, phone_number, err_code, err_msg, can_face_auth, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPhoneNumberV2Response extends ProtoAdapter<GetPhoneNumberV2Response> {
    public ProtoAdapter_GetPhoneNumberV2Response() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPhoneNumberV2Response.class);
    }

    @Override
    public int encodedSize(GetPhoneNumberV2Response value) {
      // Must count exactly what encode writes: a null field adds nothing, and each present one
      // adds its tag plus its value. For example, current_time = 5 costs 2 bytes and phone_number
      // "123" costs 5 (tag, length, three bytes). err_code = -1 costs 11, because a negative INT32
      // is sign-extended to a ten-byte varint.
      return (value.current_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.current_time) : 0)
          + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_msg) : 0)
          + (value.can_face_auth != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.can_face_auth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPhoneNumberV2Response value) throws IOException {
      if (value.current_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.current_time);
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_msg);
      if (value.can_face_auth != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.can_face_auth);
      // Unknown fields are appended after the known ones, in the raw form they were read in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPhoneNumberV2Response decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. A repeated scalar tag
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_time(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.can_face_auth(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are decoded with the raw adapter for their wire type and kept.
          // Fields this class does not declare thus survive a decode/encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's bounds before
      // the result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPhoneNumberV2Response redact(GetPhoneNumberV2Response value) {
      // Only unknown fields are cleared; all five declared fields, phone_number included, are kept
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

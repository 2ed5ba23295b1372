/*
 * Defines an immutable protobuf message with one optional int32 field at tag 1, plus the Wire
 * adapter that converts it to and from bytes. Instances come from the constructors or the nested
 * Builder. ProtoAdapter_UserInfoRequest decodes by filling a Builder tag by tag, and encodes by
 * writing the set field followed by any retained unknown bytes. A field that never arrives on the
 * wire stays null, and unrecognised tags survive a decode-encode round trip.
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

public final class UserInfoRequest extends Message<UserInfoRequest, UserInfoRequest.Builder> {
  /**
   * This and the two constants below record the protobuf package, service and method names as
   * plain strings; nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuth";

  public static final String PB_METHOD_NAME = "UserInfo";

  public static final ProtoAdapter<UserInfoRequest> ADAPTER = new ProtoAdapter_UserInfoRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this default, so an unset is_agent stays null rather than 0.
   */
  public static final Integer DEFAULT_IS_AGENT = Integer.valueOf(0);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer is_agent;

  public UserInfoRequest(Integer is_agent) {
    this(is_agent, ByteString.EMPTY);
  }

  public UserInfoRequest(Integer is_agent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_agent = is_agent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_agent = is_agent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoRequest)) return false;
    UserInfoRequest o = (UserInfoRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_agent, o.is_agent);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same as
    // "not yet computed", so it is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_agent != null ? is_agent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_agent != null) builder.append(", is_agent=").append(is_agent);
    // Each present field is prefixed with ", ", so replacing the first two characters yields
    // "UserInfoRequest{is_agent=1}". With no fields the builder is empty, replace clamps its end
    // to the length, and the result is "UserInfoRequest{}".
    return builder.replace(0, 2, "UserInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoRequest, Builder> {
    public Integer is_agent;

    public Builder() {
    }

    public Builder is_agent(Integer is_agent) {
      this.is_agent = is_agent;
      return this;
    }

    @Override
    public UserInfoRequest build() {
      return new UserInfoRequest(is_agent, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoRequest extends ProtoAdapter<UserInfoRequest> {
    public ProtoAdapter_UserInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoRequest.class);
    }

    @Override
    public int encodedSize(UserInfoRequest value) {
      // This must equal the byte count that encode writes. For is_agent=1 that is one tag byte
      // plus one varint byte, 2 bytes, while a null field adds nothing.
      return (value.is_agent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.is_agent) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoRequest value) throws IOException {
      if (value.is_agent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.is_agent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Tags other than 1 are read with
      // their own wire encoding and kept as unknown fields, so a later encode writes them out
      // again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_agent(ProtoAdapter.INT32.decode(reader)); break;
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
    public UserInfoRequest redact(UserInfoRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; is_agent is carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Carries a three-field request (agent, source and from, as protobuf tags 1 to 3) and the Wire
 * adapter that turns it into bytes and back. decode reads tags into a Builder, keeps unrecognised
 * ones as unknown fields, and builds an immutable instance. encode writes that instance back in
 * tag order, followed by the unknown bytes. encodedSize has to stay in step with encode field by
 * field, and all three fields may be null.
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

public final class UserInfoV2Request
    extends Message<UserInfoV2Request, UserInfoV2Request.Builder> {
  /**
   * These strings differ from the FaceAuth request constants only in the service name; nothing in
   * this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuthV2";

  public static final String PB_METHOD_NAME = "UserInfo";

  public static final ProtoAdapter<UserInfoV2Request> ADAPTER =
      new ProtoAdapter_UserInfoV2Request();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this default, so an absent agent, source or from stays null.
   * DEFAULT_FROM reuses this same Integer 0.
   */
  public static final Integer DEFAULT_AGENT = Integer.valueOf(0);

  public static final String DEFAULT_SOURCE = "";

  public static final Integer DEFAULT_FROM = DEFAULT_AGENT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer agent;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer from;

  public UserInfoV2Request(Integer agent, String source, Integer from) {
    // This form starts with no unknown fields. Decoded messages instead come through
    // Builder.build, which passes in the collected unknown bytes.
    this(agent, source, from, ByteString.EMPTY);
  }

  public UserInfoV2Request(Integer agent, String source, Integer from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.agent = agent;
    this.source = source;
    this.from = from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.agent = agent;
    builder.source = source;
    builder.from = from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoV2Request)) return false;
    UserInfoV2Request o = (UserInfoV2Request) other;
    // Unknown bytes take part in equality, so a decoded message that carried extra tags is not
    // equal to one built locally with the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(agent, o.agent)
        && Internal.equals(source, o.source)
        && Internal.equals(from, o.from);
  }

  @Override
  public int hashCode() {
    // The inherited cache stays 0 until the first computation. For agent=1 with source and from
    // null, the result is ((u*37+1)*37+0)*37+0, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (agent != null ? agent.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (agent != null) builder.append(", agent=").append(agent);
    if (source != null) builder.append(", source=").append(source);
    if (from != null) builder.append(", from=").append(from);
    // With only source "app" set this gives "UserInfoV2Request{source=app}", because replace
    // discards the leading ", ".
    return builder.replace(0, 2, "UserInfoV2Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoV2Request, Builder> {
    public Integer agent;

    public String source;

    public Integer from;

    public Builder() {
    }

    public Builder agent(Integer agent) {
      this.agent = agent;
      return this;
    }

    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder from(Integer from) {
      this.from = from;
      return this;
    }

    @Override
    public UserInfoV2Request build() {
      return new UserInfoV2Request(agent, source, from, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoV2Request extends ProtoAdapter<UserInfoV2Request> {
    public ProtoAdapter_UserInfoV2Request() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoV2Request.class);
    }

    @Override
    public int encodedSize(UserInfoV2Request value) {
      // A null field contributes nothing. For example, from=3 alone is one tag byte plus one
      // varint byte, so the size is 2 plus the unknown-field length.
      return (value.agent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.agent) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.source) : 0)
          + (value.from != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoV2Request value) throws IOException {
      if (value.agent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.agent);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source);
      if (value.from != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary. A field sent twice keeps
      // its last value, because each case just overwrites the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.agent(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the raw value with the adapter for its wire type moves the reader past it,
            // so the next nextTag call starts at the following field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfoV2Request redact(UserInfoV2Request value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; agent, source and from are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines a Wire protobuf message with three optional scalar fields under tags 1 to 3, a Builder
 * to assemble it, and an adapter that converts it to and from the wire format. Builder.build and
 * the adapter's decode both end in the four-argument constructor. Unrecognised tags met while
 * decoding are kept as unknown fields, so re-encoding writes them back after the known fields. A
 * null field means the field is absent, and size, encode, equals, hashCode and toString all skip
 * it.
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

public final class UserInfoDenyV2Request extends Message<UserInfoDenyV2Request, UserInfoDenyV2Request.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuthV2";

  public static final String PB_METHOD_NAME = "UserInfoDeny";

  public static final ProtoAdapter<UserInfoDenyV2Request> ADAPTER = new ProtoAdapter_UserInfoDenyV2Request();

  private static final long serialVersionUID = 0L;

  /**
   * A field that is left unset stays null, because the constructor assigns arguments as given and
   * never substitutes these defaults.
   */
  public static final Integer DEFAULT_AGENT = 0;

  public static final String DEFAULT_SOURCE = "";

  public static final Integer DEFAULT_FROM = 0;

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

  /**
   * Builds a message that carries no unknown fields.
   */
  public UserInfoDenyV2Request(Integer agent, String source, Integer from) {
    this(agent, source, from, ByteString.EMPTY);
  }

  public UserInfoDenyV2Request(Integer agent, String source, Integer from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.agent = agent;
    this.source = source;
    this.from = from;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on an unmodified builder
    // yields a message equal to this one.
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
    if (!(other instanceof UserInfoDenyV2Request)) return false;
    UserInfoDenyV2Request o = (UserInfoDenyV2Request) other;
    // Unknown fields take part in equality, so two messages with the same agent, source and from
    // but different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(agent, o.agent)
        && Internal.equals(source, o.source)
        && Internal.equals(from, o.from);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. For
    // example, with agent=1 only set and unknown-field hash u, the result is ((u*37+1)*37+0)*37+0
    // = (37u+1)*1369.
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
    // Each present field adds ", name=value", and replace(0,2,…) swaps the first leading ", " for
    // the class prefix. agent=5 and from=2 gives "UserInfoDenyV2Request{agent=5, from=2}", and
    // with all fields null it gives "UserInfoDenyV2Request{}".
    if (agent != null) builder.append(", agent=").append(agent);
    if (source != null) builder.append(", source=").append(source);
    if (from != null) builder.append(", from=").append(from);
    return builder.replace(0, 2, "UserInfoDenyV2Request{").append('}').toString();
  }

  /**
   * Holds mutable public fields with chaining setters and does no validation, so any field may
   * stay null.
   */
  public static final class Builder extends Message.Builder<UserInfoDenyV2Request, Builder> {
    public Integer agent;

    public String source;

    public Integer from;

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
    public UserInfoDenyV2Request build() {
      // Passes the unknown fields gathered through addUnknownField(s) into the message.
      return new UserInfoDenyV2Request(agent, source, from, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoDenyV2Request extends ProtoAdapter<UserInfoDenyV2Request> {
    public ProtoAdapter_UserInfoDenyV2Request() {
      // A message nested as a field is written as length-prefixed bytes, hence LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoDenyV2Request.class);
    }

    @Override
    public int encodedSize(UserInfoDenyV2Request value) {
      // Must equal exactly what encode writes: the same null checks apply, plus the raw
      // unknown-field bytes.
      return (value.agent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.agent) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.source) : 0)
          + (value.from != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoDenyV2Request value) throws IOException {
      if (value.agent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.agent);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source);
      if (value.from != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoDenyV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage, which bounds this message, and nextTag returns -1 once
      // its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value overwrites the earlier one.
          case 1: builder.agent(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored, so it
            // survives a decode and encode round trip.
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
    public UserInfoDenyV2Request redact(UserInfoDenyV2Request value) {
      // Redaction here only drops unknown fields, and all three known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

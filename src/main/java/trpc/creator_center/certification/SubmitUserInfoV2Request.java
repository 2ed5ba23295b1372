/*
 * Request message carrying an agent number, three nested messages (certification, guardian and
 * ManualV2 data), a source string and a from number, plus constants naming the protobuf package,
 * service and method it belongs to. Every field is a nullable reference where null means absent,
 * and an absent field is skipped when sizing, encoding and printing. The nested adapter writes
 * each present field with its tag and decodes by filling a Builder tag by tag. It delegates the
 * nested fields to each nested type's ADAPTER. Unknown tags are kept and written back, and redact
 * recurses into the nested messages.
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

public final class SubmitUserInfoV2Request extends Message<SubmitUserInfoV2Request, SubmitUserInfoV2Request.Builder> {
  /**
   * These three names identify the remote call this request belongs to; nothing in this class
   * reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuthV2";

  public static final String PB_METHOD_NAME = "SubmitUserInfo";

  public static final ProtoAdapter<SubmitUserInfoV2Request> ADAPTER = new ProtoAdapter_SubmitUserInfoV2Request();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies the DEFAULT_ values: an absent field stays null
   * rather than taking the default.
   */
  public static final Integer DEFAULT_AGENT = 0;

  public static final String DEFAULT_SOURCE = "";

  public static final Integer DEFAULT_FROM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer agent;

  /**
   * Holds the whole sub-message; null means tag 2 is absent.
   */
  @WireField(
      tag = 2,
      adapter = "trpc.creator_center.certification.CertificationInfoV2#ADAPTER"
  )
  public final CertificationInfoV2 certification_info;

  @WireField(
      tag = 3,
      adapter = "trpc.creator_center.certification.GuardianV2#ADAPTER"
  )
  public final GuardianV2 guardian_info;

  @WireField(
      tag = 4,
      adapter = "trpc.creator_center.certification.ManualV2#ADAPTER"
  )
  public final ManualV2 manual_info;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer from;

  public SubmitUserInfoV2Request(Integer agent, CertificationInfoV2 certification_info, GuardianV2 guardian_info, ManualV2 manual_info, String source, Integer from) {
    this(agent, certification_info, guardian_info, manual_info, source, from, ByteString.EMPTY);
  }

  public SubmitUserInfoV2Request(Integer agent, CertificationInfoV2 certification_info, GuardianV2 guardian_info, ManualV2 manual_info, String source, Integer from, ByteString unknownFields) {
    // Fields are stored as given, with no copying or null checks, so any of them may be null.
    super(ADAPTER, unknownFields);
    this.agent = agent;
    this.certification_info = certification_info;
    this.guardian_info = guardian_info;
    this.manual_info = manual_info;
    this.source = source;
    this.from = from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder shares the same field values; the nested messages are not copied.
    builder.agent = agent;
    builder.certification_info = certification_info;
    builder.guardian_info = guardian_info;
    builder.manual_info = manual_info;
    builder.source = source;
    builder.from = from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitUserInfoV2Request)) return false;
    SubmitUserInfoV2Request o = (SubmitUserInfoV2Request) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field, and an agent of 0 does not equal a null agent.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(agent, o.agent)
        && Internal.equals(certification_info, o.certification_info)
        && Internal.equals(guardian_info, o.guardian_info)
        && Internal.equals(manual_info, o.manual_info)
        && Internal.equals(source, o.source)
        && Internal.equals(from, o.from);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so a null agent and an agent of 0 hash alike though they are unequal,
      // which the equals and hashCode contract allows.
      result = result * 37 + (agent != null ? agent.hashCode() : 0);
      result = result * 37 + (certification_info != null ? certification_info.hashCode() : 0);
      result = result * 37 + (guardian_info != null ? guardian_info.hashCode() : 0);
      result = result * 37 + (manual_info != null ? manual_info.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are printed, nested ones through their own toString; with none set the
    // result is "SubmitUserInfoV2Request{}".
    if (agent != null) builder.append(", agent=").append(agent);
    if (certification_info != null) builder.append(", certification_info=").append(certification_info);
    if (guardian_info != null) builder.append(", guardian_info=").append(guardian_info);
    if (manual_info != null) builder.append(", manual_info=").append(manual_info);
    if (source != null) builder.append(", source=").append(source);
    if (from != null) builder.append(", from=").append(from);
    return builder.replace(0, 2, "SubmitUserInfoV2Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitUserInfoV2Request, Builder> {
    public Integer agent;

    public CertificationInfoV2 certification_info;

    public GuardianV2 guardian_info;

    public ManualV2 manual_info;

    public String source;

    public Integer from;

    /**
     * Every field starts null, meaning absent until a setter or decode fills it.
     */
    public Builder() {
    }

    public Builder agent(Integer agent) {
      this.agent = agent;
      return this;
    }

    public Builder certification_info(CertificationInfoV2 certification_info) {
      this.certification_info = certification_info;
      return this;
    }

    public Builder guardian_info(GuardianV2 guardian_info) {
      this.guardian_info = guardian_info;
      return this;
    }

    public Builder manual_info(ManualV2 manual_info) {
      this.manual_info = manual_info;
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
    public SubmitUserInfoV2Request build() {
      return new SubmitUserInfoV2Request(agent, certification_info, guardian_info, manual_info, source, from, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SubmitUserInfoV2Request extends ProtoAdapter<SubmitUserInfoV2Request> {
    public ProtoAdapter_SubmitUserInfoV2Request() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitUserInfoV2Request.class);
    }

    @Override
    public int encodedSize(SubmitUserInfoV2Request value) {
      // Absent fields add nothing, but a field set to 0 or "" still costs its tag and value, so
      // null and the default differ on the wire. Example: agent = 1 alone costs 1 key byte plus 1
      // varint byte, 2 bytes in total.
      return (value.agent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.agent) : 0)
          + (value.certification_info != null ? CertificationInfoV2.ADAPTER.encodedSizeWithTag(2, value.certification_info) : 0)
          + (value.guardian_info != null ? GuardianV2.ADAPTER.encodedSizeWithTag(3, value.guardian_info) : 0)
          + (value.manual_info != null ? ManualV2.ADAPTER.encodedSizeWithTag(4, value.manual_info) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.source) : 0)
          + (value.from != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitUserInfoV2Request value) throws IOException {
      // Fields are written in tag order and only when non-null, matching encodedSize byte for
      // byte.
      if (value.agent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.agent);
      if (value.certification_info != null) CertificationInfoV2.ADAPTER.encodeWithTag(writer, 2, value.certification_info);
      if (value.guardian_info != null) GuardianV2.ADAPTER.encodeWithTag(writer, 3, value.guardian_info);
      if (value.manual_info != null) ManualV2.ADAPTER.encodeWithTag(writer, 4, value.manual_info);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source);
      if (value.from != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitUserInfoV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats, the setter overwrites, so the last value wins; nested messages are
      // replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.agent(ProtoAdapter.INT32.decode(reader)); break;
          // The nested adapter reads only the bytes of its length-delimited field and returns a
          // finished sub-message.
          case 2: builder.certification_info(CertificationInfoV2.ADAPTER.decode(reader)); break;
          case 3: builder.guardian_info(GuardianV2.ADAPTER.decode(reader)); break;
          case 4: builder.manual_info(ManualV2.ADAPTER.decode(reader)); break;
          case 5: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag's wire type is peeked so its value can be kept and written back on
            // re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read started by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SubmitUserInfoV2Request redact(SubmitUserInfoV2Request value) {
      Builder builder = value.newBuilder();
      // Each present nested message is redacted by its own adapter. Agent, source and from are
      // kept because none is marked redacted, and unknown fields are then dropped.
      if (builder.certification_info != null) builder.certification_info = CertificationInfoV2.ADAPTER.redact(builder.certification_info);
      if (builder.guardian_info != null) builder.guardian_info = GuardianV2.ADAPTER.redact(builder.guardian_info);
      if (builder.manual_info != null) builder.manual_info = ManualV2.ADAPTER.redact(builder.manual_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

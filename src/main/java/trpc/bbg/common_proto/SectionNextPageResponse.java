/*
 * Wraps one optional Section as the response of a paging call and converts it to and from protobuf
 * bytes with Wire under field number 1. The adapter decodes into a Builder and builds the message.
 * Encoding and size calculation hand the nested value to Section.ADAPTER, and newBuilder()
 * reverses build() for edits. Unrecognised tags are kept as unknown-field bytes.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

//分页接口的response
public final class SectionNextPageResponse extends Message<SectionNextPageResponse, SectionNextPageResponse.Builder> {
  public static final ProtoAdapter<SectionNextPageResponse> ADAPTER = new ProtoAdapter_SectionNextPageResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.Section#ADAPTER"
  )
  public final Section section;

  public SectionNextPageResponse(Section section) {
    this(section, ByteString.EMPTY);
  }

  /**
   * section is null when the field was absent, so equals, hashCode, toString and the adapter all
   * allow for null.
   */
  public SectionNextPageResponse(Section section, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.section = section;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.section = section;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SectionNextPageResponse)) return false;
    SectionNextPageResponse o = (SectionNextPageResponse) other;
    // Unknown fields count in equality, and section is compared through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(section, o.section);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A missing section adds 0, so with unknown-field hash u the result is u*37.
      result = result * 37 + (section != null ? section.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (section != null) builder.append(", section=").append(section);
    // The leading ", " is replaced by the prefix. With no section the result is
    // "SectionNextPageResponse{}".
    return builder.replace(0, 2, "SectionNextPageResponse{").append('}').toString();
  }

  public static final class ProtoAdapter_SectionNextPageResponse extends ProtoAdapter<SectionNextPageResponse> {
    public ProtoAdapter_SectionNextPageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SectionNextPageResponse.class);
    }

    @Override
    public int encodedSize(SectionNextPageResponse value) {
      // An absent section adds no bytes, which matches encode skipping it.
      return (value.section != null ? Section.ADAPTER.encodedSizeWithTag(1, value.section) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SectionNextPageResponse value) throws IOException {
      if (value.section != null) Section.ADAPTER.encodeWithTag(writer, 1, value.section);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SectionNextPageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites the earlier value, so the last
          // Section read is kept.
          case 1: builder.section(Section.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token passed here must be the one returned by beginMessage, so that the nested
      // message's bounds are closed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SectionNextPageResponse redact(SectionNextPageResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested Section through its own adapter, then drops this
      // message's unknown fields.
      if (builder.section != null) builder.section = Section.ADAPTER.redact(builder.section);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SectionNextPageResponse, Builder> {
    public Section section;

    public Builder() {
    }

    public Builder section(Section section) {
      this.section = section;
      return this;
    }

    @Override
    public SectionNextPageResponse build() {
      return new SectionNextPageResponse(section, super.buildUnknownFields());
    }
  }
}

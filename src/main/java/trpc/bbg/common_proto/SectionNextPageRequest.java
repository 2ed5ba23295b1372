/*
 * Carries a paging request as two string-to-string maps, page_params under field number 1 and
 * page_context under field number 3, and converts it to and from protobuf bytes with Wire. The
 * nested adapter decodes bytes into a Builder and calls build() to get the message, and it encodes
 * a message field by field. newBuilder() goes the other way so that a message can be edited. Tags
 * the adapter does not recognise are carried as unknown-field bytes through every step.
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
import java.util.Map;

import okio.ByteString;

public final class SectionNextPageRequest extends Message<SectionNextPageRequest, SectionNextPageRequest.Builder> {
  /**
   * The superclass constructor and callers share this adapter, so encodedSize, encode and decode
   * below must agree on field numbers 1 and 3.
   */
  public static final ProtoAdapter<SectionNextPageRequest> ADAPTER = new ProtoAdapter_SectionNextPageRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_params;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_context;

  public SectionNextPageRequest(Map<String, String> page_params, Map<String, String> page_context) {
    this(page_params, page_context, ByteString.EMPTY);
  }

  public SectionNextPageRequest(Map<String, String> page_params, Map<String, String> page_context,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_params = Internal.immutableCopyOf("page_params", page_params);
    this.page_context = Internal.immutableCopyOf("page_context", page_context);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_params = Internal.copyOf("page_params", page_params);
    builder.page_context = Internal.copyOf("page_context", page_context);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SectionNextPageRequest)) return false;
    SectionNextPageRequest o = (SectionNextPageRequest) other;
    // Unknown fields take part in equality, so two requests with the same maps but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && page_params.equals(o.page_params)
        && page_context.equals(o.page_context);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a value
    // that truly hashes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and then adds. With unknown-field hash u and both maps empty
      // (an empty Map hashes to 0), the result is u*37*37.
      result = result * 37 + page_params.hashCode();
      result = result * 37 + page_context.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!page_params.isEmpty()) builder.append(", page_params=").append(page_params);
    if (!page_context.isEmpty()) builder.append(", page_context=").append(page_context);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps that separator for the
    // prefix, so ", page_params={a=b}" becomes "SectionNextPageRequest{page_params={a=b}}". With
    // both maps empty the range is clamped and the result is "SectionNextPageRequest{}".
    return builder.replace(0, 2, "SectionNextPageRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_SectionNextPageRequest extends ProtoAdapter<SectionNextPageRequest> {
    private final ProtoAdapter<Map<String, String>> page_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    private final ProtoAdapter<Map<String, String>> page_context = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_SectionNextPageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SectionNextPageRequest.class);
    }

    @Override
    public int encodedSize(SectionNextPageRequest value) {
      // This must equal the byte count that encode produces. Unknown fields count at their raw
      // length because encode writes them unchanged.
      return page_params.encodedSizeWithTag(1, value.page_params)
          + page_context.encodedSizeWithTag(3, value.page_context)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SectionNextPageRequest value) throws IOException {
      page_params.encodeWithTag(writer, 1, value.page_params);
      page_context.encodeWithTag(writer, 3, value.page_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SectionNextPageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A protobuf map field arrives as one tagged record per entry, so entries are merged
          // with putAll, and a repeated key keeps the value read last.
          case 1: builder.page_params.putAll(page_params.decode(reader)); break;
          case 3: builder.page_context.putAll(page_context.decode(reader)); break;
          // Any other tag, including 2, is read in its own wire encoding and kept as an unknown
          // field, so re-encoding preserves it.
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
    public SectionNextPageRequest redact(SectionNextPageRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields and keeps both maps as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SectionNextPageRequest, Builder> {
    public Map<String, String> page_params;

    public Map<String, String> page_context;

    public Builder() {
      // Both maps start empty so that decode can putAll into them without a null check.
      page_params = Internal.newMutableMap();
      page_context = Internal.newMutableMap();
    }

    public Builder page_params(Map<String, String> page_params) {
      // Only the entries are checked. The given map object itself is stored, so changes made to it
      // before build() still show up.
      Internal.checkElementsNotNull(page_params);
      this.page_params = page_params;
      return this;
    }

    public Builder page_context(Map<String, String> page_context) {
      Internal.checkElementsNotNull(page_context);
      this.page_context = page_context;
      return this;
    }

    @Override
    public SectionNextPageRequest build() {
      return new SectionNextPageRequest(page_params, page_context, super.buildUnknownFields());
    }
  }
}

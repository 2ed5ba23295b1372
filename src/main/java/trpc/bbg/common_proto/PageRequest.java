/*
 * Holds a paging request as an immutable protobuf message made of three string-to-string maps and
 * an optional ExtraData, and converts it to and from the wire format. ProtoAdapter_PageRequest
 * writes the fields in tag order 1, 2, 5, 6 and then any preserved unknown bytes. It reads them
 * back into a Builder, whose build() produces the message. newBuilder() goes the other way,
 * handing a message's contents to a fresh Builder for edits, and equality and hashing cover every
 * field plus the unknown bytes.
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

/**
 * Tags 3 and 4 are not declared, so any such fields in incoming data are kept only as unknown
 * bytes and are written out again on encode.
 */
public final class PageRequest extends Message<PageRequest, PageRequest.Builder> {
  public static final ProtoAdapter<PageRequest> ADAPTER = new ProtoAdapter_PageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * equals, hashCode and toString use this map without a null check, so it must be non-null once
   * constructed; each map entry occupies its own tag-1 occurrence on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_params;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_context;

  /**
   * Null when tag 5 was absent; encodedSize, encode, hashCode, toString and redact each test for
   * null before touching it.
   */
  @WireField(
      tag = 5,
      adapter = "trpc.bbg.common_proto.ExtraData#ADAPTER"
  )
  public final ExtraData extra_data;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> request_context;

  public PageRequest(Map<String, String> page_params, Map<String, String> page_context,
      ExtraData extra_data, Map<String, String> request_context) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(page_params, page_context, extra_data, request_context, ByteString.EMPTY);
  }

  public PageRequest(Map<String, String> page_params, Map<String, String> page_context,
      ExtraData extra_data, Map<String, String> request_context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each map goes through Internal.immutableCopyOf, so later changes to the caller's or a
    // builder's map do not show up in this message.
    this.page_params = Internal.immutableCopyOf("page_params", page_params);
    this.page_context = Internal.immutableCopyOf("page_context", page_context);
    this.extra_data = extra_data;
    this.request_context = Internal.immutableCopyOf("request_context", request_context);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The maps are turned back into mutable copies so the builder can be edited without touching
    // this message; extra_data is handed over by reference.
    builder.page_params = Internal.copyOf("page_params", page_params);
    builder.page_context = Internal.copyOf("page_context", page_context);
    builder.extra_data = extra_data;
    builder.request_context = Internal.copyOf("request_context", request_context);
    // Unknown bytes are carried over so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageRequest)) return false;
    PageRequest o = (PageRequest) other;
    // Unknown bytes count toward equality, so two messages with identical declared fields but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && page_params.equals(o.page_params)
        && page_context.equals(o.page_context)
        && Internal.equals(extra_data, o.extra_data)
        && request_context.equals(o.request_context);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that happens to come out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in one at a time with multiplier 37, in tag order; a null extra_data
      // contributes 0 and int overflow simply wraps.
      result = result * 37 + page_params.hashCode();
      result = result * 37 + page_context.hashCode();
      result = result * 37 + (extra_data != null ? extra_data.hashCode() : 0);
      result = result * 37 + request_context.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!page_params.isEmpty()) builder.append(", page_params=").append(page_params);
    if (!page_context.isEmpty()) builder.append(", page_context=").append(page_context);
    if (extra_data != null) builder.append(", extra_data=").append(extra_data);
    if (!request_context.isEmpty()) builder.append(", request_context=").append(request_context);
    // Each present field appended ", name=value", and replace(0, 2, ...) swaps the leading ", "
    // for the class name: only page_params {a=b} gives "PageRequest{page_params={a=b}}", while
    // with every field empty the buffer is empty, replace clamps its end to length 0, and the
    // result is "PageRequest{}".
    return builder.replace(0, 2, "PageRequest{").append('}').toString();
  }

  /**
   * Serializes the message as a length-delimited value, which lets it be nested inside other
   * messages.
   */
  public static final class ProtoAdapter_PageRequest extends ProtoAdapter<PageRequest> {
    private final ProtoAdapter<Map<String, String>> page_params;

    private final ProtoAdapter<Map<String, String>> page_context;

    private final ProtoAdapter<Map<String, String>> request_context;

    public ProtoAdapter_PageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PageRequest.class);
      // One map adapter per map field, created once here and reused on every encode and decode.
      page_params = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
      page_context = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
      request_context = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(PageRequest value) {
      // Must count exactly the bytes encode writes, including the unknown bytes, because this size
      // becomes the length prefix when the message is nested.
      return page_params.encodedSizeWithTag(1, value.page_params)
          + page_context.encodedSizeWithTag(2, value.page_context)
          + (value.extra_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(5, value.extra_data) : 0)
          + request_context.encodedSizeWithTag(6, value.request_context)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PageRequest value) throws IOException {
      // Fields are written in tag order; a null extra_data is skipped, and unknown bytes are
      // appended last as they were received.
      page_params.encodeWithTag(writer, 1, value.page_params);
      page_context.encodeWithTag(writer, 2, value.page_context);
      if (value.extra_data != null) ExtraData.ADAPTER.encodeWithTag(writer, 5, value.extra_data);
      request_context.encodeWithTag(writer, 6, value.request_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message ends;
      // nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence carries one entry, so putAll accumulates entries across
          // occurrences and a repeated key keeps its last value.
          case 1: builder.page_params.putAll(page_params.decode(reader)); break;
          case 2: builder.page_context.putAll(page_context.decode(reader)); break;
          // A repeated tag 5 replaces the earlier value rather than merging with it.
          case 5: builder.extra_data(ExtraData.ADAPTER.decode(reader)); break;
          case 6: builder.request_context.putAll(request_context.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so they survive re-encoding.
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
    public PageRequest redact(PageRequest value) {
      // Starts from a copy, replaces extra_data with its redacted form and drops unknown bytes;
      // the string maps pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.extra_data != null) builder.extra_data = ExtraData.ADAPTER.redact(builder.extra_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder; the constructor starts every map empty so
   * decode can putAll into them directly.
   */
  public static final class Builder extends Message.Builder<PageRequest, Builder> {
    public Map<String, String> page_params;

    public Map<String, String> page_context;

    public ExtraData extra_data;

    public Map<String, String> request_context;

    public Builder() {
      page_params = Internal.newMutableMap();
      page_context = Internal.newMutableMap();
      request_context = Internal.newMutableMap();
    }

    public Builder page_params(Map<String, String> page_params) {
      // checkElementsNotNull validates the given map, which is then stored itself rather than
      // copied; build() makes the immutable copy.
      Internal.checkElementsNotNull(page_params);
      this.page_params = page_params;
      return this;
    }

    public Builder page_context(Map<String, String> page_context) {
      Internal.checkElementsNotNull(page_context);
      this.page_context = page_context;
      return this;
    }

    public Builder extra_data(ExtraData extra_data) {
      this.extra_data = extra_data;
      return this;
    }

    public Builder request_context(Map<String, String> request_context) {
      Internal.checkElementsNotNull(request_context);
      this.request_context = request_context;
      return this;
    }

    @Override
    public PageRequest build() {
      // Each call creates a new message from the current builder state plus the accumulated
      // unknown fields.
      return new PageRequest(page_params, page_context, extra_data, request_context, super.buildUnknownFields());
    }
  }
}

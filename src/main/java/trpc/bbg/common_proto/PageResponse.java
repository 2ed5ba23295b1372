/*
 * Holds a paging response as an immutable protobuf message: a has_next_page flag, an optional
 * report_page_id, a list of Module, three string-to-string maps and an optional ExtraData.
 * ProtoAdapter_PageResponse writes the fields in tag order 1 through 7 followed by preserved
 * unknown bytes, and reads them back through a Builder whose build() creates the message.
 * newBuilder() turns a message back into an editable Builder. Equality and hashing cover all seven
 * fields and the unknown bytes.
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class PageResponse extends Message<PageResponse, PageResponse.Builder> {
  public static final ProtoAdapter<PageResponse> ADAPTER = new ProtoAdapter_PageResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults: a message without has_next_page or
   * report_page_id keeps null there, and encode then writes nothing for that tag.
   */
  public static final Boolean DEFAULT_HAS_NEXT_PAGE = false;

  public static final String DEFAULT_REPORT_PAGE_ID = "";

  /**
   * A Boolean object rather than a primitive, so an absent tag 1 stays null and can be told apart
   * from an explicit false.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_next_page;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_context;

  /**
   * Each element is written as its own tag-3 field, and decode appends them in the order received.
   */
  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.Module#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Module> modules;

  /**
   * Null when tag 4 is absent; encode skips only null, so an empty string is still written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String report_page_id;

  /**
   * Uses the same string-map encoding as page_context, under tag 5, and is likewise read without
   * null checks in equals, hashCode and toString.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> report_dict;

  @WireField(
      tag = 6,
      adapter = "trpc.bbg.common_proto.ExtraData#ADAPTER"
  )
  public final ExtraData extra_data;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> request_context;

  public PageResponse(Boolean has_next_page, Map<String, String> page_context, List<Module> modules,
      String report_page_id, Map<String, String> report_dict, ExtraData extra_data,
      Map<String, String> request_context) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(has_next_page, page_context, modules, report_page_id, report_dict, extra_data, request_context, ByteString.EMPTY);
  }

  public PageResponse(Boolean has_next_page, Map<String, String> page_context, List<Module> modules,
      String report_page_id, Map<String, String> report_dict, ExtraData extra_data,
      Map<String, String> request_context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_next_page = has_next_page;
    this.page_context = Internal.immutableCopyOf("page_context", page_context);
    // The list and the maps are stored as immutable copies, so adding to a builder's list after
    // build() does not change this message.
    this.modules = Internal.immutableCopyOf("modules", modules);
    this.report_page_id = report_page_id;
    this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
    this.extra_data = extra_data;
    this.request_context = Internal.immutableCopyOf("request_context", request_context);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_next_page = has_next_page;
    // Collections are copied back into mutable form for the builder, while the scalar fields and
    // extra_data are handed over as they are.
    builder.page_context = Internal.copyOf("page_context", page_context);
    builder.modules = Internal.copyOf("modules", modules);
    builder.report_page_id = report_page_id;
    builder.report_dict = Internal.copyOf("report_dict", report_dict);
    builder.extra_data = extra_data;
    builder.request_context = Internal.copyOf("request_context", request_context);
    // Unknown bytes are carried over so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageResponse)) return false;
    PageResponse o = (PageResponse) other;
    // has_next_page, report_page_id and extra_data may be null, so they are compared through
    // Internal.equals, while the collections are compared directly; unknown bytes count too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(has_next_page, o.has_next_page)
        && page_context.equals(o.page_context)
        && modules.equals(o.modules)
        && Internal.equals(report_page_id, o.report_page_id)
        && report_dict.equals(o.report_dict)
        && Internal.equals(extra_data, o.extra_data)
        && request_context.equals(o.request_context);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that computes to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown bytes' hash, each field folds in with multiplier 37 in tag
      // order, and a null nullable field contributes 0.
      result = result * 37 + (has_next_page != null ? has_next_page.hashCode() : 0);
      result = result * 37 + page_context.hashCode();
      result = result * 37 + modules.hashCode();
      result = result * 37 + (report_page_id != null ? report_page_id.hashCode() : 0);
      result = result * 37 + report_dict.hashCode();
      result = result * 37 + (extra_data != null ? extra_data.hashCode() : 0);
      result = result * 37 + request_context.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null flag is omitted, but false is printed, so has_next_page=false appears in the output
    // while an unset flag does not.
    if (has_next_page != null) builder.append(", has_next_page=").append(has_next_page);
    if (!page_context.isEmpty()) builder.append(", page_context=").append(page_context);
    if (!modules.isEmpty()) builder.append(", modules=").append(modules);
    if (report_page_id != null) builder.append(", report_page_id=").append(report_page_id);
    if (!report_dict.isEmpty()) builder.append(", report_dict=").append(report_dict);
    if (extra_data != null) builder.append(", extra_data=").append(extra_data);
    if (!request_context.isEmpty()) builder.append(", request_context=").append(request_context);
    // The leading ", " of the first appended field is replaced by the class name: only
    // has_next_page=true gives "PageResponse{has_next_page=true}", and an all-empty message gives
    // "PageResponse{}".
    return builder.replace(0, 2, "PageResponse{").append('}').toString();
  }

  /**
   * Serializes the message as a length-delimited value, which lets it be nested inside other
   * messages.
   */
  public static final class ProtoAdapter_PageResponse extends ProtoAdapter<PageResponse> {
    private final ProtoAdapter<Map<String, String>> page_context;

    private final ProtoAdapter<Map<String, String>> report_dict;

    private final ProtoAdapter<Map<String, String>> request_context;

    public ProtoAdapter_PageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PageResponse.class);
      // One map adapter per map field, created once here and reused on every encode and decode.
      page_context = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
      report_dict = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
      request_context = newMapAdapter(ProtoAdapter.STRING,ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(PageResponse value) {
      // Must count exactly what encode writes, skipping the same null fields, because this size
      // becomes the length prefix when the message is nested.
      return (value.has_next_page != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_next_page) : 0)
          + page_context.encodedSizeWithTag(2, value.page_context)
          + Module.ADAPTER.asRepeated().encodedSizeWithTag(3, value.modules)
          + (value.report_page_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.report_page_id) : 0)
          + report_dict.encodedSizeWithTag(5, value.report_dict)
          + (value.extra_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(6, value.extra_data) : 0)
          + request_context.encodedSizeWithTag(7, value.request_context)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PageResponse value) throws IOException {
      // Fields are written in tag order, with null has_next_page, report_page_id and extra_data
      // skipped entirely.
      if (value.has_next_page != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page);
      page_context.encodeWithTag(writer, 2, value.page_context);
      // asRepeated writes one tag-3 field per module, so an empty list contributes no bytes.
      Module.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modules);
      if (value.report_page_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.report_page_id);
      report_dict.encodeWithTag(writer, 5, value.report_dict);
      if (value.extra_data != null) ExtraData.ADAPTER.encodeWithTag(writer, 6, value.extra_data);
      request_context.encodeWithTag(writer, 7, value.request_context);
      // Unknown bytes go last, as they were received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message ends;
      // nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1, 4 or 6 overwrites the earlier value rather than merging.
          case 1: builder.has_next_page(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.page_context.putAll(page_context.decode(reader)); break;
          // Each tag-3 occurrence appends one Module, so list order follows the wire order.
          case 3: builder.modules.add(Module.ADAPTER.decode(reader)); break;
          case 4: builder.report_page_id(ProtoAdapter.STRING.decode(reader)); break;
          // Map tags carry one entry per occurrence; putAll accumulates them and a repeated key
          // keeps its last value.
          case 5: builder.report_dict.putAll(report_dict.decode(reader)); break;
          case 6: builder.extra_data(ExtraData.ADAPTER.decode(reader)); break;
          case 7: builder.request_context.putAll(request_context.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // they survive re-encoding.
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
    public PageResponse redact(PageResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each module in the builder's list and then extra_data if present; scalars and
      // string maps are left unchanged, and unknown bytes are dropped.
      Internal.redactElements(builder.modules, Module.ADAPTER);
      if (builder.extra_data != null) builder.extra_data = ExtraData.ADAPTER.redact(builder.extra_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder; the constructor starts every collection
   * empty so decode can add to them directly.
   */
  public static final class Builder extends Message.Builder<PageResponse, Builder> {
    public Boolean has_next_page;

    public Map<String, String> page_context;

    public List<Module> modules;

    public String report_page_id;

    public Map<String, String> report_dict;

    public ExtraData extra_data;

    public Map<String, String> request_context;

    public Builder() {
      page_context = Internal.newMutableMap();
      modules = Internal.newMutableList();
      report_dict = Internal.newMutableMap();
      request_context = Internal.newMutableMap();
    }

    public Builder has_next_page(Boolean has_next_page) {
      this.has_next_page = has_next_page;
      return this;
    }

    public Builder page_context(Map<String, String> page_context) {
      Internal.checkElementsNotNull(page_context);
      this.page_context = page_context;
      return this;
    }

    public Builder modules(List<Module> modules) {
      // checkElementsNotNull validates the given list, which is then stored itself rather than
      // copied; build() makes the immutable copy.
      Internal.checkElementsNotNull(modules);
      this.modules = modules;
      return this;
    }

    public Builder report_page_id(String report_page_id) {
      this.report_page_id = report_page_id;
      return this;
    }

    public Builder report_dict(Map<String, String> report_dict) {
      Internal.checkElementsNotNull(report_dict);
      this.report_dict = report_dict;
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
    public PageResponse build() {
      // Each call creates a new message from the current builder state plus the accumulated
      // unknown fields.
      return new PageResponse(has_next_page, page_context, modules, report_page_id, report_dict, extra_data, request_context, super.buildUnknownFields());
    }
  }
}

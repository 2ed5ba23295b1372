/*
 * Holds the paging state for a follow-up request as an immutable protobuf message: a nullable flag
 * at tag 1 and two string-to-string maps at tags 2 and 3. Instances are made through Builder,
 * whose build() passes its fields and any collected unknown fields to the full constructor, which
 * stores immutable copies of both maps. ProtoAdapter_NextPageInfo converts between instances and
 * wire bytes, and its decode() fills a fresh Builder tag by tag. newBuilder() goes the other way,
 * handing back mutable map copies so edits never touch the original message.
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

public final class NextPageInfo extends Message<NextPageInfo, NextPageInfo.Builder> {
  /**
   * Shared codec that every constructor passes to the Message base class; it is created during
   * class initialization, before any instance exists.
   */
  public static final ProtoAdapter<NextPageInfo> ADAPTER = new ProtoAdapter_NextPageInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The protobuf default for an absent flag; the has_next_page field itself stays null in that
   * case, as nothing in this class fills in this constant.
   */
  public static final Boolean DEFAULT_HAS_NEXT_PAGE = false;

  /**
   * 是否存在下一页
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean has_next_page;

  /**
   * 下一页请求的入参
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> request_params;

  /**
   * 翻页上下文
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> page_context;

  public NextPageInfo(Boolean has_next_page, Map<String, String> request_params,
      Map<String, String> page_context) {
    // Starts with no unknown fields, so a message built this way carries only the three declared
    // fields.
    this(has_next_page, request_params, page_context, ByteString.EMPTY);
  }

  public NextPageInfo(Boolean has_next_page, Map<String, String> request_params,
      Map<String, String> page_context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_next_page = has_next_page;
    // The stored maps are immutable copies, so later changes to the caller's maps do not reach the
    // message.
    this.request_params = Internal.immutableCopyOf("request_params", request_params);
    this.page_context = Internal.immutableCopyOf("page_context", page_context);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_next_page = has_next_page;
    // Mutable copies let the builder be edited freely; build() then copies them again into
    // immutable form.
    builder.request_params = Internal.copyOf("request_params", request_params);
    builder.page_context = Internal.copyOf("page_context", page_context);
    // Carries over every tag other than 1 to 3, so a decode, modify and encode round trip keeps
    // data this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NextPageInfo)) return false;
    NextPageInfo o = (NextPageInfo) other;
    // Unknown fields take part in equality, so two messages with the same declared values but
    // different unrecognized tags are not equal; Internal.equals handles a null flag on either
    // side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(has_next_page, o.has_next_page)
        && request_params.equals(o.request_params)
        && page_context.equals(o.page_context);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call; caching is valid because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash h0, flag true and both maps empty, the result is (h0*37 +
      // 1231)*37*37, since Boolean.TRUE hashes to 1231 and an empty map to 0.
      result = result * 37 + (has_next_page != null ? has_next_page.hashCode() : 0);
      result = result * 37 + request_params.hashCode();
      result = result * 37 + page_context.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part begins with ", " so the first two characters can be swapped for the class
    // prefix at the end; a null flag and empty maps are left out.
    if (has_next_page != null) builder.append(", has_next_page=").append(has_next_page);
    if (!request_params.isEmpty()) builder.append(", request_params=").append(request_params);
    if (!page_context.isEmpty()) builder.append(", page_context=").append(page_context);
    // Example: flag false and empty maps give ", has_next_page=false", which becomes
    // "NextPageInfo{has_next_page=false}"; with nothing set the builder is empty and the replace
    // just inserts the prefix, giving "NextPageInfo{}".
    return builder.replace(0, 2, "NextPageInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_NextPageInfo extends ProtoAdapter<NextPageInfo> {
    /**
     * One map adapter per map field, built once in the constructor; each writes every entry as its
     * own key/value record under the field's tag.
     */
    private final ProtoAdapter<Map<String, String>> request_params;

    private final ProtoAdapter<Map<String, String>> page_context;

    public ProtoAdapter_NextPageInfo() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, NextPageInfo.class);
      ProtoAdapter<String> entryAdapter = ProtoAdapter.STRING;
      request_params = ProtoAdapter.newMapAdapter(entryAdapter, entryAdapter);
      page_context = ProtoAdapter.newMapAdapter(entryAdapter, entryAdapter);
    }

    @Override
    public int encodedSize(NextPageInfo value) {
      // Must agree byte for byte with encode(): a null flag adds nothing, an empty map adds zero,
      // and unknown fields add their raw byte length.
      return (value.has_next_page != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_next_page) : 0)
          + request_params.encodedSizeWithTag(2, value.request_params)
          + page_context.encodedSizeWithTag(3, value.page_context)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NextPageInfo value) throws IOException {
      // Fields go out in tag order 1, 2, 3, and the unknown fields kept from decoding are appended
      // last as raw bytes.
      if (value.has_next_page != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_next_page);
      request_params.encodeWithTag(writer, 2, value.request_params);
      page_context.encodeWithTag(writer, 3, value.page_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NextPageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message are used up; tags may arrive in any
      // order or repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites, so the last value read wins.
          case 1: builder.has_next_page(ProtoAdapter.BOOL.decode(reader)); break;
          // Each map entry arrives as its own tag-2 record, so entries are merged with putAll; a
          // key seen twice keeps its later value.
          case 2: builder.request_params.putAll(request_params.decode(reader)); break;
          case 3: builder.page_context.putAll(page_context.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and saved, so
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
    public NextPageInfo redact(NextPageInfo value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; the flag and both maps are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NextPageInfo, Builder> {
    public Boolean has_next_page;

    public Map<String, String> request_params;

    public Map<String, String> page_context;

    /**
     * Both maps start empty and mutable, which lets decode() putAll into them directly.
     */
    public Builder() {
      request_params = Internal.newMutableMap();
      page_context = Internal.newMutableMap();
    }

    /**
     * 是否存在下一页
     */
    public Builder has_next_page(Boolean has_next_page) {
      this.has_next_page = has_next_page;
      return this;
    }

    /**
     * 下一页请求的入参
     */
    public Builder request_params(Map<String, String> request_params) {
      // Rejects a map holding a null key or value, then keeps the caller's map itself, so changes
      // to it before build() are still seen.
      Internal.checkElementsNotNull(request_params);
      this.request_params = request_params;
      return this;
    }

    /**
     * 翻页上下文
     */
    public Builder page_context(Map<String, String> page_context) {
      Internal.checkElementsNotNull(page_context);
      this.page_context = page_context;
      return this;
    }

    @Override
    public NextPageInfo build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new NextPageInfo(has_next_page, request_params, page_context, super.buildUnknownFields());
    }
  }
}

/*
 * Holds an immutable protobuf message made of an optional page_id string (tag 1) and a
 * string-to-string map element_params (tag 2), and converts it to and from binary through the Wire
 * library. Values are gathered in the mutable Builder, frozen by build() and reopened with
 * newBuilder(). The shared ADAPTER writes fields in tag order followed by unknown fields, and
 * decodes each tag into a fresh Builder, so fields this class does not know survive a
 * decode-encode round trip.
 */
package com.tencent.qqlive.modules.vb.pbdata;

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

public final class PageReportData extends Message<PageReportData, PageReportData.Builder> {
  public static final ProtoAdapter<PageReportData> ADAPTER = new ProtoAdapter_PageReportData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_id;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> element_params;

  public PageReportData(String page_id, Map<String, String> element_params) {
    this(page_id, element_params, ByteString.EMPTY);
  }

  public PageReportData(String page_id, Map<String, String> element_params,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_id = page_id;
    // The message keeps an immutable copy, so later changes to the caller's or Builder's map don't
    // reach it.
    this.element_params = Internal.immutableCopyOf("element_params", element_params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_id = page_id;
    builder.element_params = Internal.copyOf("element_params", element_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PageReportData)) return false;
    PageReportData o = (PageReportData) other;
    // Unknown fields count toward equality, so equal page_id and map with different unrecognized
    // bytes still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_id, o.page_id)
        && element_params.equals(o.element_params);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message where 0 means not yet computed; a real hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_id != null ? page_id.hashCode() : 0);
      result = result * 37 + element_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_id != null) builder.append(", page_id=").append(page_id);
    if (!element_params.isEmpty()) builder.append(", element_params=").append(element_params);
    // Each present field is appended with a leading ", " that replace then swaps for the prefix,
    // e.g. page_id "home" with an empty map gives "PageReportData{page_id=home}"; with nothing
    // appended the result is "PageReportData{}".
    return builder.replace(0, 2, "PageReportData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PageReportData, Builder> {
    public String page_id;

    public Map<String, String> element_params;

    public Builder() {
      // An empty mutable map lets decode merge entries with putAll without a null check.
      element_params = Internal.newMutableMap();
    }

    public Builder page_id(String page_id) {
      this.page_id = page_id;
      return this;
    }

    public Builder element_params(Map<String, String> element_params) {
      Internal.checkElementsNotNull(element_params);
      // The map is stored by reference, so edits to it before build() still show up; build() takes
      // the immutable copy.
      this.element_params = element_params;
      return this;
    }

    @Override
    public PageReportData build() {
      return new PageReportData(page_id, element_params, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PageReportData extends ProtoAdapter<PageReportData> {
    private final ProtoAdapter<Map<String, String>> element_params;

    public ProtoAdapter_PageReportData() {
      super(FieldEncoding.LENGTH_DELIMITED, PageReportData.class);
      ProtoAdapter<String> adapter = ProtoAdapter.STRING;
      this.element_params = ProtoAdapter.newMapAdapter(adapter, adapter);
    }

    @Override
    public int encodedSize(PageReportData value) {
      // Must match encode byte for byte: page_id "home" is 1 key byte, 1 length byte and 4 bytes =
      // 6, and entry {"a":"b"} is 1 key byte, 1 length byte and a 6-byte body = 8.
      return (value.page_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_id) : 0)
          + element_params.encodedSizeWithTag(2, value.element_params) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PageReportData value) throws IOException {
      if (value.page_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_id);
      element_params.encodeWithTag(writer, 2, value.element_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PageReportData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.page_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each map entry arrives as its own tag-2 record decoding to a one-entry map; a repeated
          // key keeps the last value read.
          case 2: builder.element_params.putAll(element_params.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read raw by wire type and kept, so re-encoding writes them
            // back after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PageReportData redact(PageReportData value) {
      // Only unknown fields are dropped; page_id and the map stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

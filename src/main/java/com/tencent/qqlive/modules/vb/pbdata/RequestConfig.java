/*
 * Bundles an int32 request_type (tag 1), a string-to-string pb_request_map (tag 2) and a string
 * sub_data_key (tag 3) into an immutable Wire protobuf message. Values are set on the mutable
 * Builder, frozen by build() with an immutable copy of the map, and reopened by newBuilder() with
 * a mutable copy. The shared ADAPTER encodes present fields in tag order and then the unknown
 * bytes, and decodes a stream tag by tag into a fresh Builder, keeping unrecognized tags so a
 * re-encode writes them back.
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

public final class RequestConfig extends Message<RequestConfig, RequestConfig.Builder> {
  public static final ProtoAdapter<RequestConfig> ADAPTER = new ProtoAdapter_RequestConfig();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQUEST_TYPE = 0;

  public static final String DEFAULT_SUB_DATA_KEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_type;

  /**
   * map请求
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> pb_request_map;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_data_key;

  public RequestConfig(Integer request_type, Map<String, String> pb_request_map,
      String sub_data_key) {
    this(request_type, pb_request_map, sub_data_key, ByteString.EMPTY);
  }

  public RequestConfig(Integer request_type, Map<String, String> pb_request_map,
      String sub_data_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_type = request_type;
    // Held as an immutable copy, so a Builder reused after build() cannot change this message's
    // map.
    this.pb_request_map = Internal.immutableCopyOf("pb_request_map", pb_request_map);
    this.sub_data_key = sub_data_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_type = request_type;
    // The Builder gets its own mutable copy, so editing it leaves this message untouched.
    builder.pb_request_map = Internal.copyOf("pb_request_map", pb_request_map);
    builder.sub_data_key = sub_data_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestConfig)) return false;
    RequestConfig o = (RequestConfig) other;
    // The map is compared directly while the two scalars use null-safe comparison; unknown bytes
    // also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_type, o.request_type)
        && pb_request_map.equals(o.pb_request_map)
        && Internal.equals(sub_data_key, o.sub_data_key);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed;
    // an empty map still contributes its own hash rather than being skipped.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + pb_request_map.hashCode();
      result = result * 37 + (sub_data_key != null ? sub_data_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_type != null) builder.append(", request_type=").append(request_type);
    if (!pb_request_map.isEmpty()) builder.append(", pb_request_map=").append(pb_request_map);
    if (sub_data_key != null) builder.append(", sub_data_key=").append(sub_data_key);
    // Fields join with ", " whose first occurrence is replaced by the prefix, e.g. request_type 2
    // and sub_data_key "k" give "RequestConfig{request_type=2, sub_data_key=k}"; an empty map is
    // left out.
    return builder.replace(0, 2, "RequestConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestConfig, Builder> {
    public Integer request_type;

    public Map<String, String> pb_request_map;

    public String sub_data_key;

    public Builder() {
      // Starts non-null so decode can merge tag-2 entries straight into it.
      pb_request_map = Internal.newMutableMap();
    }

    public Builder request_type(Integer request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder pb_request_map(Map<String, String> pb_request_map) {
      // Wire's entry check runs before the map is stored; the reference itself is kept, so the
      // caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(pb_request_map);
      this.pb_request_map = pb_request_map;
      return this;
    }

    public Builder sub_data_key(String sub_data_key) {
      this.sub_data_key = sub_data_key;
      return this;
    }

    @Override
    public RequestConfig build() {
      return new RequestConfig(request_type, pb_request_map, sub_data_key, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RequestConfig extends ProtoAdapter<RequestConfig> {
    private final ProtoAdapter<Map<String, String>> pb_request_map;

    public ProtoAdapter_RequestConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestConfig.class);
      ProtoAdapter<String> adapter = ProtoAdapter.STRING;
      // One adapter per entry, keyed and valued by STRING, so each entry is sized and written as
      // its own nested record.
      this.pb_request_map = ProtoAdapter.newMapAdapter(adapter, adapter);
    }

    @Override
    public int encodedSize(RequestConfig value) {
      // Must equal what encode writes: request_type 2 is 2 bytes, sub_data_key "k1" is 1 key byte,
      // 1 length byte and 2 bytes = 4, and an empty map adds 0, so 6 plus unknown bytes.
      return (value.request_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_type) : 0)
          + pb_request_map.encodedSizeWithTag(2, value.pb_request_map)
          + (value.sub_data_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sub_data_key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestConfig value) throws IOException {
      if (value.request_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_type);
      // Written even when empty, which emits nothing, so no null check is needed.
      pb_request_map.encodeWithTag(writer, 2, value.pb_request_map);
      if (value.sub_data_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sub_data_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_type(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record holds one entry; putAll merges them, so a key seen twice ends with
          // its last value.
          case 2: builder.pb_request_map.putAll(pb_request_map.decode(reader)); break;
          case 3: builder.sub_data_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw by their wire type and saved for re-encoding instead of
            // stopping the decode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestConfig redact(RequestConfig value) {
      // Redaction here only strips unknown fields; all three known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Implements a Wire protobuf message holding a string-to-string map under tag 1, plus kept unknown
 * fields; BizInitRequest uses it as the value type of its parameter map. ADAPTER writes each entry
 * as its own tag-1 record and merges the records back into a Builder on decode. On redact it drops
 * only the unknown fields, leaving every key and value in place.
 */
package com.tencent.qqlive.protocol.pb;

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
 * The string parameters of one dialog type in a BizInitRequest.
 */
public final class BizParamsValue extends Message<BizParamsValue, BizParamsValue.Builder> {
  public static final ProtoAdapter<BizParamsValue> ADAPTER = new ProtoAdapter_BizParamsValue();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> biz_inner_params;

  public BizParamsValue(Map<String, String> biz_inner_params) {
    this(biz_inner_params, ByteString.EMPTY);
  }

  public BizParamsValue(Map<String, String> biz_inner_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy; a map built through Builder is never null, so equals and hashCode below use
    // it directly.
    this.biz_inner_params = Internal.immutableCopyOf("biz_inner_params", biz_inner_params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_inner_params = Internal.copyOf("biz_inner_params", biz_inner_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizParamsValue)) return false;
    BizParamsValue o = (BizParamsValue) other;
    return unknownFields().equals(o.unknownFields())
        && biz_inner_params.equals(o.biz_inner_params);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning unset. For unknown-field hash u and map
    // hash m, the result is u*37+m, so two messages with equal maps and no unknown fields hash
    // alike.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_inner_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-empty map is shown; an empty one gives "BizParamsValue{}".
    if (!biz_inner_params.isEmpty()) builder.append(", biz_inner_params=").append(biz_inner_params);
    return builder.replace(0, 2, "BizParamsValue{").append('}').toString();
  }

  public static final class ProtoAdapter_BizParamsValue extends ProtoAdapter<BizParamsValue> {
    /**
     * Map adapter with STRING keys and values; each entry goes on the wire as one tag-1 record.
     */
    private final ProtoAdapter<Map<String, String>> biz_inner_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_BizParamsValue() {
      super(FieldEncoding.LENGTH_DELIMITED, BizParamsValue.class);
    }

    @Override
    public int encodedSize(BizParamsValue value) {
      return biz_inner_params.encodedSizeWithTag(1, value.biz_inner_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizParamsValue value) throws IOException {
      biz_inner_params.encodeWithTag(writer, 1, value.biz_inner_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizParamsValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Records merge into the builder's map one at a time, and for a repeated key the last
          // record wins: records ("a","1") then ("a","2") leave a=2.
          case 1: builder.biz_inner_params.putAll(biz_inner_params.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so encode
            // writes them back.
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
    public BizParamsValue redact(BizParamsValue value) {
      // Nothing in the map is redacted; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BizParamsValue, Builder> {
    public Map<String, String> biz_inner_params;

    public Builder() {
      // Starts empty and mutable so decode can putAll without a setter.
      biz_inner_params = Internal.newMutableMap();
    }

    public Builder biz_inner_params(Map<String, String> biz_inner_params) {
      // Rejects null keys or values; the caller's map object is then kept as the builder's field.
      Internal.checkElementsNotNull(biz_inner_params);
      this.biz_inner_params = biz_inner_params;
      return this;
    }

    @Override
    public BizParamsValue build() {
      return new BizParamsValue(biz_inner_params, super.buildUnknownFields());
    }
  }
}

/*
 * Implements a Wire protobuf message holding one map, from int keys to Any values under tag 1,
 * plus kept unknown fields. Each Any carries its own type URL and packed bytes, which this class
 * never unpacks. decode fills a Builder whose map starts empty, encode writes one tag-1 record per
 * entry, and redact clears unknown fields at both levels.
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
 * The answer to a BizInitRequest: per dialog type, its info packed in an Any.
 */
public final class BizInitResponse extends Message<BizInitResponse, BizInitResponse.Builder> {
  public static final ProtoAdapter<BizInitResponse> ADAPTER = new ProtoAdapter_BizInitResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.tencent.qqlive.protocol.pb.Any#ADAPTER"
  )
  public final Map<Integer, Any> info_map;

  public BizInitResponse(Map<Integer, Any> info_map) {
    this(info_map, ByteString.EMPTY);
  }

  public BizInitResponse(Map<Integer, Any> info_map, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Internal.immutableCopyOf, so a built message's map cannot be changed; equals,
    // hashCode and toString use it without a null check.
    this.info_map = Internal.immutableCopyOf("info_map", info_map);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info_map = Internal.copyOf("info_map", info_map);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizInitResponse)) return false;
    BizInitResponse o = (BizInitResponse) other;
    return unknownFields().equals(o.unknownFields())
        && info_map.equals(o.info_map);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means unset; with unknown-field hash u and map hash m, the result is
    // u*37+m.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + info_map.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map prints as "BizInitResponse{}", because replace then only has the type name to
    // put in.
    if (!info_map.isEmpty()) builder.append(", info_map=").append(info_map);
    return builder.replace(0, 2, "BizInitResponse{").append('}').toString();
  }

  public static final class ProtoAdapter_BizInitResponse extends ProtoAdapter<BizInitResponse> {
    /**
     * Writes each map entry as a separate tag-1 record, with an INT32 key and an Any value.
     */
    private final ProtoAdapter<Map<Integer, Any>> info_map = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, Any.ADAPTER);

    public ProtoAdapter_BizInitResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BizInitResponse.class);
    }

    @Override
    public int encodedSize(BizInitResponse value) {
      return info_map.encodedSizeWithTag(1, value.info_map)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizInitResponse value) throws IOException {
      info_map.encodeWithTag(writer, 1, value.info_map);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizInitResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each record adds one entry to the builder's map; a key seen twice keeps the later Any.
          case 1: builder.info_map.putAll(info_map.decode(reader)); break;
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
    public BizInitResponse redact(BizInitResponse value) {
      Builder builder = value.newBuilder();
      // Every Any value goes through Any.ADAPTER.redact, which drops that value's unknown fields
      // and keeps its type URL and bytes.
      Internal.redactElements(builder.info_map, Any.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BizInitResponse, Builder> {
    public Map<Integer, Any> info_map;

    public Builder() {
      // Empty mutable map, so decode can add entries directly.
      info_map = Internal.newMutableMap();
    }

    public Builder info_map(Map<Integer, Any> info_map) {
      // Throws on null keys or values; after that, the builder holds the caller's map object
      // itself, so changes made to it before build() are included.
      Internal.checkElementsNotNull(info_map);
      this.info_map = info_map;
      return this;
    }

    @Override
    public BizInitResponse build() {
      return new BizInitResponse(info_map, super.buildUnknownFields());
    }
  }
}

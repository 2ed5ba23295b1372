/*
 * Implements a Wire protobuf message with a RequestType enum under tag 1 and a map from int keys
 * to BizParamsValue under tag 2, plus kept unknown fields. In messages made through Builder, the
 * map is never null: Builder starts with an empty map and decode adds into it. That is why equals,
 * hashCode and toString use biz_params without null checks. ADAPTER encodes, decodes and redacts
 * the message, handing each map value to BizParamsValue.ADAPTER.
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
 * Asks the server which start-up dialogs (such as the test-flight upgrade) to show, with parameters per dialog type.
 */
public final class BizInitRequest extends Message<BizInitRequest, BizInitRequest.Builder> {
  public static final ProtoAdapter<BizInitRequest> ADAPTER = new ProtoAdapter_BizInitRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.RequestType#ADAPTER"
  )
  public final RequestType request_type;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.tencent.qqlive.protocol.pb.BizParamsValue#ADAPTER"
  )
  public final Map<Integer, BizParamsValue> biz_params;

  public BizInitRequest(RequestType request_type, Map<Integer, BizParamsValue> biz_params) {
    this(request_type, biz_params, ByteString.EMPTY);
  }

  public BizInitRequest(RequestType request_type, Map<Integer, BizParamsValue> biz_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_type = request_type;
    // Stores the map through Internal.immutableCopyOf, so a built message's map cannot be edited;
    // use newBuilder to change it.
    this.biz_params = Internal.immutableCopyOf("biz_params", biz_params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_type = request_type;
    builder.biz_params = Internal.copyOf("biz_params", biz_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizInitRequest)) return false;
    BizInitRequest o = (BizInitRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_type, o.request_type)
        && biz_params.equals(o.biz_params);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + biz_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_type != null) builder.append(", request_type=").append(request_type);
    // An empty map is left out of the text, just as a null request_type is.
    if (!biz_params.isEmpty()) builder.append(", biz_params=").append(biz_params);
    return builder.replace(0, 2, "BizInitRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_BizInitRequest extends ProtoAdapter<BizInitRequest> {
    /**
     * Map adapter that puts each entry on the wire as its own tag-2 record, with an INT32 key and
     * a BizParamsValue value.
     */
    private final ProtoAdapter<Map<Integer, BizParamsValue>> biz_params = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, BizParamsValue.ADAPTER);

    public ProtoAdapter_BizInitRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BizInitRequest.class);
    }

    @Override
    public int encodedSize(BizInitRequest value) {
      return RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
          + biz_params.encodedSizeWithTag(2, value.biz_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizInitRequest value) throws IOException {
      RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type);
      biz_params.encodeWithTag(writer, 2, value.biz_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizInitRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A number that is not among RequestType's constants does not fail the decode. It is
          // kept as an unknown VARINT field under tag 1 and request_type stays unset, so
          // re-encoding still carries the number.
          case 1: {
            try {
              builder.request_type(RequestType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 record adds one entry, merged into the builder's map with putAll; a
          // repeated key keeps the last value read.
          case 2: builder.biz_params.putAll(biz_params.decode(reader)); break;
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
    public BizInitRequest redact(BizInitRequest value) {
      Builder builder = value.newBuilder();
      // Redacts every map value through BizParamsValue.ADAPTER, which clears that value's unknown
      // fields, then clears this message's own unknown fields.
      Internal.redactElements(builder.biz_params, BizParamsValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BizInitRequest, Builder> {
    public RequestType request_type;
    public Map<Integer, BizParamsValue> biz_params;

    /**
     * Starts with a mutable empty map so decode can putAll into it without a setter call.
     */
    public Builder() {
      biz_params = Internal.newMutableMap();
    }

    public Builder request_type(RequestType request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder biz_params(Map<Integer, BizParamsValue> biz_params) {
      // Rejects null keys or values up front; the caller's map object itself then becomes the
      // builder's field, so changes made to it before build() are included.
      Internal.checkElementsNotNull(biz_params);
      this.biz_params = biz_params;
      return this;
    }

    @Override
    public BizInitRequest build() {
      return new BizInitRequest(request_type, biz_params, super.buildUnknownFields());
    }
  }
}

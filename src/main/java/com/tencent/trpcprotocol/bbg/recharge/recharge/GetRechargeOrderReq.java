/*
 * Describes a request that names a product by string id and a quantity, and converts it to and
 * from protobuf bytes. It also holds constants naming the RPC package, service and method the
 * request belongs to. Both fields are nullable, and a null field is left out of the encoding
 * entirely. The Builder collects fields, including during decode, and build produces the immutable
 * message; newBuilder reverses this. Unknown tags read while decoding are kept and written back
 * after fields 1 and 2.
 */
package com.tencent.trpcprotocol.bbg.recharge.recharge;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRechargeOrderReq extends Message<GetRechargeOrderReq, GetRechargeOrderReq.Builder> {
  public static final ProtoAdapter<GetRechargeOrderReq> ADAPTER = new ProtoAdapter_GetRechargeOrderReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_ID = "";

  /**
   * This is only a declared default: a request decoded without tag 2 has quantity null, not 0.
   */
  public static final Integer DEFAULT_QUANTITY = 0;

  /**
   * Together with the next two constants, names the service package, service and method this
   * request is meant for; nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.recharge";

  public static final String PB_SERVICE_NAME = "Recharge";

  public static final String PB_METHOD_NAME = "GetRechargeOrder";

  /**
   * 商品 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  /**
   * 购买数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity;

  public GetRechargeOrderReq(String product_id, Integer quantity) {
    this(product_id, quantity, ByteString.EMPTY);
  }

  /**
   * Passing ADAPTER and the unknown-field bytes to super lets the Message base class encode this
   * instance and report its unknown fields.
   */
  public GetRechargeOrderReq(String product_id, Integer quantity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_id = product_id;
    this.quantity = quantity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_id = product_id;
    builder.quantity = quantity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRechargeOrderReq)) return false;
    GetRechargeOrderReq o = (GetRechargeOrderReq) other;
    // Unknown fields take part in equality, so two requests with equal product_id and quantity
    // still differ if one carries extra decoded tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    // With u as the unknown-field hash, product_id null and quantity 5, the result is (u*37 +
    // 0)*37 + 5. It is cached in hashCode unless it comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // Strips the leading ", " of the first part, so a request with only quantity 3 gives
    // GetRechargeOrderReq{quantity=3}.
    return builder.replace(0, 2, "GetRechargeOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRechargeOrderReq, Builder> {
    public String product_id;

    public Integer quantity;

    public Builder() {
    }

    /**
     * 商品 id
     */
    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    /**
     * 购买数量
     */
    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public GetRechargeOrderReq build() {
      // Fields go in exactly as set, null included; build does no validation.
      return new GetRechargeOrderReq(product_id, quantity, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRechargeOrderReq extends ProtoAdapter<GetRechargeOrderReq> {
    public ProtoAdapter_GetRechargeOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeOrderReq.class);
    }

    @Override
    public int encodedSize(GetRechargeOrderReq value) {
      int size = 0;
      // Each present field's size includes its tag. The total must equal what encode writes, and
      // both skip null fields the same way.
      size += value.product_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_id) : 0;
      size += value.quantity != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeOrderReq value) throws IOException {
      if (value.product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_id);
      if (value.quantity != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          // INT32 decodes a varint into an Integer, and a later tag 2 replaces an earlier one.
          case 2: builder.quantity(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRechargeOrderReq redact(GetRechargeOrderReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so only unknown fields are removed; product_id and
      // quantity pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

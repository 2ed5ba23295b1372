/*
 * Holds a request made of a string product id and a signed 32-bit quantity, and converts it to and
 * from protobuf bytes. Either field may be null: encode and encodedSize skip a null field
 * entirely, and decode leaves a field null when its tag never appears. A Builder collects the
 * values, and build passes them to the constructor together with any unknown bytes. newBuilder
 * copies them back out. Unrecognized tags are kept as unknown fields so they survive a decode
 * followed by a re-encode.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRechargeURLReq extends Message<GetRechargeURLReq, GetRechargeURLReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetRechargeURLReq> ADAPTER = new ProtoAdapter_GetRechargeURLReq();

  public static final String PB_METHOD_NAME = "GetRechargeURL";

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final Integer DEFAULT_QUANTITY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  /**
   * INT32 writes a negative value as a ten-byte varint, so quantity -1 costs 11 bytes with its
   * tag, while quantity 3 costs only 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity;

  public GetRechargeURLReq(String product_id, Integer quantity) {
    this(product_id, quantity, ByteString.EMPTY);
  }

  public GetRechargeURLReq(String product_id, Integer quantity, ByteString unknownFields) {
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
    if (!(other instanceof GetRechargeURLReq)) return false;
    GetRechargeURLReq o = (GetRechargeURLReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(quantity, o.quantity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, the same as quantity 0, so those two hash alike even though equals
      // tells them apart.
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
    // With only quantity 3 set, the result is GetRechargeURLReq{quantity=3}, because replace
    // overwrites the leading ", " of the first part.
    return builder.replace(0, 2, "GetRechargeURLReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetRechargeURLReq extends ProtoAdapter<GetRechargeURLReq> {
    public ProtoAdapter_GetRechargeURLReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeURLReq.class);
    }

    @Override
    public int encodedSize(GetRechargeURLReq value) {
      // Worked size: product_id "abc" takes 1 tag byte, 1 length byte and 3 data bytes, and
      // quantity 3 takes 1 tag byte plus 1 byte, giving 7 bytes plus the unknown bytes. This sum
      // must match what encode writes.
      return (value.product_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_id) : 0)
          + (value.quantity != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeURLReq value) throws IOException {
      if (value.product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_id);
      if (value.quantity != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity);
      // Unknown bytes go last, after the known fields, in the same order as they are summed in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeURLReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          // When a tag appears twice, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 2: builder.quantity(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetRechargeURLReq redact(GetRechargeURLReq value) {
      // No field here is marked for redaction, so only the unknown bytes are dropped, and
      // product_id and quantity stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRechargeURLReq, Builder> {
    public String product_id;

    public Integer quantity;

    public Builder() {
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public GetRechargeURLReq build() {
      return new GetRechargeURLReq(product_id, quantity, super.buildUnknownFields());
    }
  }
}

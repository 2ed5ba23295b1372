/*
 * Describes the reply to a recharge-order request and converts it to and from protobuf bytes. It
 * holds three optional strings: a token, URL parameters and an order id. The message is immutable;
 * its Builder is filled field by field, either by callers or by the adapter's decode loop, and
 * build turns it into a message. Encoding writes the non-null fields in tag order 1 to 3 and then
 * any unknown fields kept from decoding. encodedSize follows the same rule, so the two agree.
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

public final class GetRechargeOrderRsp extends Message<GetRechargeOrderRsp, GetRechargeOrderRsp.Builder> {
  public static final ProtoAdapter<GetRechargeOrderRsp> ADAPTER = new ProtoAdapter_GetRechargeOrderRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Like the next two defaults, this is not applied by decode, which leaves missing strings null.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_URL_PARAMS = "";

  public static final String DEFAULT_ORDER_ID = "";

  /**
   * token
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * url 参数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_params;

  /**
   * 订单id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  public GetRechargeOrderRsp(String token, String url_params, String order_id) {
    this(token, url_params, order_id, ByteString.EMPTY);
  }

  /**
   * No field is checked, so any of the three may be null. equals, hashCode and toString each
   * handle null field by field.
   */
  public GetRechargeOrderRsp(String token, String url_params, String order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.url_params = url_params;
    this.order_id = order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.url_params = url_params;
    builder.order_id = order_id;
    // Carrying unknown fields over means that calling newBuilder and then build keeps tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRechargeOrderRsp)) return false;
    GetRechargeOrderRsp o = (GetRechargeOrderRsp) other;
    // Unknown fields are compared first. The three strings are then compared with null equal only
    // to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(url_params, o.url_params)
        && Internal.equals(order_id, o.order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Hashes fields in tag order with a multiplier of 37. For example, with u as the
      // unknown-field hash and only order_id "a" set, the result is ((u*37 + 0)*37 + 0)*37 + 97.
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (url_params != null ? url_params.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (url_params != null) builder.append(", url_params=").append(url_params);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    // If all fields are null the buffer stays empty; replace still works at index 0 and yields
    // GetRechargeOrderRsp{}.
    return builder.replace(0, 2, "GetRechargeOrderRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRechargeOrderRsp, Builder> {
    public String token;

    public String url_params;

    public String order_id;

    public Builder() {
    }

    /**
     * token
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * url 参数
     */
    public Builder url_params(String url_params) {
      this.url_params = url_params;
      return this;
    }

    /**
     * 订单id
     */
    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    @Override
    public GetRechargeOrderRsp build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are turned into bytes
      // here and stored with the message.
      return new GetRechargeOrderRsp(token, url_params, order_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRechargeOrderRsp extends ProtoAdapter<GetRechargeOrderRsp> {
    public ProtoAdapter_GetRechargeOrderRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeOrderRsp.class);
    }

    @Override
    public int encodedSize(GetRechargeOrderRsp value) {
      int size = 0;
      // Each present string counts its tag, length prefix and UTF-8 bytes; the total must match
      // what encode writes.
      size += value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0;
      size += value.url_params != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url_params) : 0;
      size += value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_id) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeOrderRsp value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      if (value.url_params != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url_params);
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_id);
      // Unknown fields are written raw after the known ones, so their original position among the
      // known fields is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeOrderRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's marker for endMessage, not the message's token field,
      // which builder.token sets below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url_params(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so for each of tags 1 to 3 the last
          // occurrence wins.
          case 3: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetRechargeOrderRsp redact(GetRechargeOrderRsp value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so the returned copy keeps token, url_params and
      // order_id and loses only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf message holding an order id string under tag 1 and an int32 pay state under
 * tag 2, read and written through the nested ADAPTER. Instances come from the constructors or from
 * Builder.build(), and newBuilder() copies the fields and unknown fields back into a Builder so an
 * altered copy can be built. A field that is absent on the wire stays null rather than taking its
 * DEFAULT_ constant. Tags the adapter does not recognise are kept as unknown fields, so decoding
 * and then re-encoding carries them through.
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

public final class RechargeCallBackReq extends Message<RechargeCallBackReq, RechargeCallBackReq.Builder> {
  /**
   * Package, service and method names of the RPC call that this request belongs to, kept as plain
   * constants.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.recharge";

  public static final String PB_SERVICE_NAME = "Recharge";

  public static final String PB_METHOD_NAME = "RechargeCallBack";

  public static final ProtoAdapter<RechargeCallBackReq> ADAPTER = new ProtoAdapter_RechargeCallBackReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDER_ID = "";

  /**
   * Declared default only: a message decoded without tag 2 has pay_state null, not 0.
   */
  public static final Integer DEFAULT_PAY_STATE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pay_state;

  /**
   * Convenience form with no unknown fields; the three-argument constructor is the one used by
   * build().
   */
  public RechargeCallBackReq(String order_id, Integer pay_state) {
    this(order_id, pay_state, ByteString.EMPTY);
  }

  public RechargeCallBackReq(String order_id, Integer pay_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.pay_state = pay_state;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.pay_state = pay_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RechargeCallBackReq)) return false;
    RechargeCallBackReq o = (RechargeCallBackReq) other;
    // Unknown fields take part in equality, so two requests with the same order_id and pay_state
    // but different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(pay_state, o.pay_state);
  }

  @Override
  public int hashCode() {
    // The hashCode field caches the result with 0 meaning not yet computed; a message whose hash
    // really is 0 is simply recomputed on each call, with the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (pay_state != null ? pay_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (pay_state != null) builder.append(", pay_state=").append(pay_state);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix; order_id "a" and pay_state 1 give "RechargeCallBackReq{order_id=a,
    // pay_state=1}", and with both null the empty builder becomes "RechargeCallBackReq{}".
    return builder.replace(0, 2, "RechargeCallBackReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RechargeCallBackReq, Builder> {
    public String order_id;

    public Integer pay_state;

    public Builder() {
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder pay_state(Integer pay_state) {
      this.pay_state = pay_state;
      return this;
    }

    @Override
    public RechargeCallBackReq build() {
      return new RechargeCallBackReq(order_id, pay_state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RechargeCallBackReq extends ProtoAdapter<RechargeCallBackReq> {
    public ProtoAdapter_RechargeCallBackReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RechargeCallBackReq.class);
    }

    @Override
    public int encodedSize(RechargeCallBackReq value) {
      // Must agree byte for byte with encode(): null fields count 0. For example, order_id "ab" is
      // 1 tag byte + 1 length byte + 2 = 4, and pay_state 1 is 1 tag byte + 1 varint byte = 2,
      // giving 6 plus the unknown bytes.
      return (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.pay_state != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.pay_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RechargeCallBackReq value) throws IOException {
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      if (value.pay_state != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pay_state);
      // Unknown fields are written raw after the known ones, so they survive a decode/encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RechargeCallBackReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this nested
      // message; nextTag() yields -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats on the wire, the setter overwrites the value, so the last occurrence
          // wins.
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pay_state(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored on
            // the builder instead of being dropped.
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
    public RechargeCallBackReq redact(RechargeCallBackReq value) {
      // Both known fields are kept as they are; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

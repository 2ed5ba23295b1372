/*
 * Holds a request to transfer diamonds to a receiving streamer, and converts it to and from
 * protobuf bytes using the Wire library. The request carries scalar fields, an optional nested
 * GiftExtInfo and a list of TransMsg entries for batch transfers. Instances are created only
 * through a constructor, usually through Builder.build(), and newBuilder() goes back to an
 * editable Builder. ADAPTER writes fields in tag order and skips nulls. When it reads, it fills a
 * Builder by tag and keeps any unrecognised tags as unknown fields, so a decode followed by an
 * encode writes them back out. equals, hashCode and toString cover every field plus those unknown
 * bytes.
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
import java.util.List;

import okio.ByteString;

public final class TransferReq extends Message<TransferReq, TransferReq.Builder> {
  /**
   * The single codec instance. Each constructor passes it to the Message superclass, so every
   * instance encodes through the same adapter.
   */
  public static final ProtoAdapter<TransferReq> ADAPTER = new ProtoAdapter_TransferReq();

  private static final long serialVersionUID = 0L;

  /**
   * These strings name the service, method and package that this request belongs to.
   */
  public static final String PB_METHOD_NAME = "Transfer";

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final Long DEFAULT_DSTAPPID = 0L;

  public static final Long DEFAULT_AMT = 0L;

  public static final String DEFAULT_BILLNO = "";

  public static final Long DEFAULT_EXCHANGE_FEE = 0L;

  public static final String DEFAULT_PF1 = "";

  public static final String DEFAULT_PF2 = "";

  /**
   * 接收钻石的主播
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  /**
   * Decoded as UINT64 into a Java Long, so a wire value above 2^63-1 appears as a negative Long.
   * The same holds for amt and exchange_fee.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long dstappid;

  /**
   * 需要转账的钻石数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long amt;

  /**
   * 转账单号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * 兑换手续费
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long exchange_fee;

  /**
   * 透传字段
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pf1;

  /**
   * Like every scalar field here, null means absent: a null field adds nothing to the encoded size
   * or the output bytes.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pf2;

  /**
   * 发送打赏包头额外信息
   */
  @WireField(
      tag = 20,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftExtInfo#ADAPTER"
  )
  public final GiftExtInfo gift_ext_info;

  /**
   * 批量扣款-批量转账消息列表
   */
  @WireField(
      tag = 21,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransMsg> multi_trans_msg;

  /**
   * Convenience form for a message with no unknown fields. It passes ByteString.EMPTY to the full
   * constructor.
   */
  public TransferReq(String receiver, Long dstappid, Long amt, String billno, Long exchange_fee,
      String pf1, String pf2, GiftExtInfo gift_ext_info, List<TransMsg> multi_trans_msg) {
    this(receiver, dstappid, amt, billno, exchange_fee, pf1, pf2, gift_ext_info, multi_trans_msg, ByteString.EMPTY);
  }

  public TransferReq(String receiver, Long dstappid, Long amt, String billno, Long exchange_fee,
      String pf1, String pf2, GiftExtInfo gift_ext_info, List<TransMsg> multi_trans_msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.receiver = receiver;
    this.dstappid = dstappid;
    this.amt = amt;
    this.billno = billno;
    this.exchange_fee = exchange_fee;
    this.pf1 = pf1;
    this.pf2 = pf2;
    this.gift_ext_info = gift_ext_info;
    // The list must not be null. equals, hashCode, toString, encodedSize and encode all call it
    // without checking for null, unlike the other fields.
    this.multi_trans_msg = Internal.immutableCopyOf("multi_trans_msg", multi_trans_msg);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.receiver = receiver;
    builder.dstappid = dstappid;
    builder.amt = amt;
    builder.billno = billno;
    builder.exchange_fee = exchange_fee;
    builder.pf1 = pf1;
    builder.pf2 = pf2;
    builder.gift_ext_info = gift_ext_info;
    // The builder gets its list from Internal.copyOf and not the message's own list reference, so
    // that decode-style add calls on the builder go to the builder's list.
    builder.multi_trans_msg = Internal.copyOf("multi_trans_msg", multi_trans_msg);
    // Carries the unknown bytes across, so that a newBuilder().build() round trip keeps fields
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransferReq)) return false;
    TransferReq o = (TransferReq) other;
    // Unknown fields are part of equality. Two requests with identical known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(dstappid, o.dstappid)
        && Internal.equals(amt, o.amt)
        && Internal.equals(billno, o.billno)
        && Internal.equals(exchange_fee, o.exchange_fee)
        && Internal.equals(pf1, o.pf1)
        && Internal.equals(pf2, o.pf2)
        && Internal.equals(gift_ext_info, o.gift_ext_info)
        && multi_trans_msg.equals(o.multi_trans_msg);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message. A hash that happens to
    // compute to exactly 0 looks the same as "not yet computed", so it is simply recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0. So receiver "a" after an unknown-fields hash h gives h*37 + 97.
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (dstappid != null ? dstappid.hashCode() : 0);
      result = result * 37 + (amt != null ? amt.hashCode() : 0);
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (exchange_fee != null ? exchange_fee.hashCode() : 0);
      result = result * 37 + (pf1 != null ? pf1.hashCode() : 0);
      result = result * 37 + (pf2 != null ? pf2.hashCode() : 0);
      result = result * 37 + (gift_ext_info != null ? gift_ext_info.hashCode() : 0);
      result = result * 37 + multi_trans_msg.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (dstappid != null) builder.append(", dstappid=").append(dstappid);
    if (amt != null) builder.append(", amt=").append(amt);
    if (billno != null) builder.append(", billno=").append(billno);
    if (exchange_fee != null) builder.append(", exchange_fee=").append(exchange_fee);
    if (pf1 != null) builder.append(", pf1=").append(pf1);
    if (pf2 != null) builder.append(", pf2=").append(pf2);
    if (gift_ext_info != null) builder.append(", gift_ext_info=").append(gift_ext_info);
    if (!multi_trans_msg.isEmpty()) builder.append(", multi_trans_msg=").append(multi_trans_msg);
    // Every part starts with ", ", so the first two characters are replaced by the class prefix.
    // For example, ", receiver=a, amt=5" becomes "TransferReq{receiver=a, amt=5}". With nothing
    // set, the builder is empty, StringBuilder.replace clamps the end index, and the result is
    // "TransferReq{}".
    return builder.replace(0, 2, "TransferReq{").append('}').toString();
  }

  public static final class ProtoAdapter_TransferReq extends ProtoAdapter<TransferReq> {
    public ProtoAdapter_TransferReq() {
      // LENGTH_DELIMITED means that, when this message is nested inside another, it is written as
      // a length prefix followed by the bytes produced by encode.
      super(FieldEncoding.LENGTH_DELIMITED, TransferReq.class);
    }

    @Override
    public int encodedSize(TransferReq value) {
      // This must add up exactly what encode writes, field by field with the same tags and null
      // skips, because the result is used as the length prefix when this message is nested.
      return (value.receiver != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.receiver) : 0)
          + (value.dstappid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.dstappid) : 0)
          + (value.amt != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.amt) : 0)
          + (value.billno != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.billno) : 0)
          + (value.exchange_fee != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.exchange_fee) : 0)
          + (value.pf1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.pf1) : 0)
          + (value.pf2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.pf2) : 0)
          + (value.gift_ext_info != null ? GiftExtInfo.ADAPTER.encodedSizeWithTag(20, value.gift_ext_info) : 0)
          + TransMsg.ADAPTER.asRepeated().encodedSizeWithTag(21, value.multi_trans_msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransferReq value) throws IOException {
      if (value.receiver != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receiver);
      if (value.dstappid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.dstappid);
      if (value.amt != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.amt);
      if (value.billno != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.billno);
      if (value.exchange_fee != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.exchange_fee);
      if (value.pf1 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pf1);
      if (value.pf2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pf2);
      if (value.gift_ext_info != null) GiftExtInfo.ADAPTER.encodeWithTag(writer, 20, value.gift_ext_info);
      // Each element is written as a separate tag-21 record. An empty list writes nothing, so no
      // null check is needed here.
      TransMsg.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.multi_trans_msg);
      // Unknown fields go last, after all the known tags, so bytes that this version cannot
      // interpret are still sent on.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TransferReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop finishes.
      // Together they bound reading to this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a scalar tag appears more than once,
      // each setter call overwrites the last value, so the final occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.receiver(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.dstappid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 3: {
            builder.amt(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 4: {
            builder.billno(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.exchange_fee(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 6: {
            builder.pf1(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            builder.pf2(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 20: {
            builder.gift_ext_info(GiftExtInfo.ADAPTER.decode(reader));
            break;
          }
          case 21: {
            // Adds directly to the list the Builder constructor created. Each tag-21 record adds
            // one element, in wire order.
            builder.multi_trans_msg.add(TransMsg.ADAPTER.decode(reader));
            break;
          }
          default: {
            // For a tag not listed above, say 8 sent as a varint, the raw value is read according
            // to its wire encoding and stored with its tag, so build() includes it in
            // unknownFields.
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
    public TransferReq redact(TransferReq value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters. Scalar fields are kept unchanged,
      // because none of them is marked for redaction here.
      if (builder.gift_ext_info != null) builder.gift_ext_info = GiftExtInfo.ADAPTER.redact(builder.gift_ext_info);
      Internal.redactElements(builder.multi_trans_msg, TransMsg.ADAPTER);
      // A redacted copy drops all unknown bytes, because their content cannot be checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields can be set directly or through the chained setters. Each build() call constructs a new
   * TransferReq from the current field values and the accumulated unknown fields.
   */
  public static final class Builder extends Message.Builder<TransferReq, Builder> {
    public String receiver;

    public Long dstappid;

    public Long amt;

    public String billno;

    public Long exchange_fee;

    public String pf1;

    public String pf2;

    public GiftExtInfo gift_ext_info;

    public List<TransMsg> multi_trans_msg;

    public Builder() {
      // Starting with an empty list lets decode call add without a null check.
      multi_trans_msg = Internal.newMutableList();
    }

    /**
     * 接收钻石的主播
     */
    public Builder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    public Builder dstappid(Long dstappid) {
      this.dstappid = dstappid;
      return this;
    }

    /**
     * 需要转账的钻石数量
     */
    public Builder amt(Long amt) {
      this.amt = amt;
      return this;
    }

    /**
     * 转账单号
     */
    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    /**
     * 兑换手续费
     */
    public Builder exchange_fee(Long exchange_fee) {
      this.exchange_fee = exchange_fee;
      return this;
    }

    /**
     * 透传字段
     */
    public Builder pf1(String pf1) {
      this.pf1 = pf1;
      return this;
    }

    public Builder pf2(String pf2) {
      this.pf2 = pf2;
      return this;
    }

    /**
     * 发送打赏包头额外信息
     */
    public Builder gift_ext_info(GiftExtInfo gift_ext_info) {
      this.gift_ext_info = gift_ext_info;
      return this;
    }

    /**
     * 批量扣款-批量转账消息列表
     */
    public Builder multi_trans_msg(List<TransMsg> multi_trans_msg) {
      // Rejects null elements up front. The builder then keeps the caller's list reference, so
      // changes the caller makes to that list before build() are included.
      Internal.checkElementsNotNull(multi_trans_msg);
      this.multi_trans_msg = multi_trans_msg;
      return this;
    }

    @Override
    public TransferReq build() {
      // buildUnknownFields contributes the unknown fields gathered by addUnknownField during
      // decode or by addUnknownFields in newBuilder.
      return new TransferReq(receiver, dstappid, amt, billno, exchange_fee, pf1, pf2, gift_ext_info, multi_trans_msg, super.buildUnknownFields());
    }
  }
}

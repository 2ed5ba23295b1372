/*
 * Defines the TransferRsp protobuf message for Wire, with four optional scalar fields (tags 1 to
 * 4) and two repeated lists of TransMsg (tags 5 and 6). Instances are immutable and are made
 * either by a constructor or by the nested Builder, whose build() feeds the full constructor.
 * ProtoAdapter_TransferRsp turns instances into bytes and back: encodedSize and encode must agree
 * field for field, and decode fills a Builder tag by tag. Tags this class does not know are kept
 * as unknown fields, so they survive a decode/encode round trip, and they count in equals and
 * hashCode.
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

public final class TransferRsp extends Message<TransferRsp, TransferRsp.Builder> {
  public static final ProtoAdapter<TransferRsp> ADAPTER = new ProtoAdapter_TransferRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts these defaults in place of null fields; an unset field stays null
   * and is left out when encoding.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_BILLNO = "";

  public static final Long DEFAULT_SRCBALANCE = 0L;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ret;

  /**
   * 返回消息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * 流水号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  /**
   * 账号余额
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long srcbalance;

  /**
   * The repeated fields at tags 5 and 6 are never null inside a built message, so equals, hashCode
   * and toString call methods on them without null checks.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransMsg> multi_trans_msg;

  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransMsg> push_trans_msg;

  public TransferRsp(Integer ret, String msg, String billno, Long srcbalance,
      List<TransMsg> multi_trans_msg, List<TransMsg> push_trans_msg) {
    this(ret, msg, billno, srcbalance, multi_trans_msg, push_trans_msg, ByteString.EMPTY);
  }

  public TransferRsp(Integer ret, String msg, String billno, Long srcbalance,
      List<TransMsg> multi_trans_msg, List<TransMsg> push_trans_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.billno = billno;
    this.srcbalance = srcbalance;
    // Both lists go through immutableCopyOf, so a message cannot be changed through its list
    // fields after it is built.
    this.multi_trans_msg = Internal.immutableCopyOf("multi_trans_msg", multi_trans_msg);
    this.push_trans_msg = Internal.immutableCopyOf("push_trans_msg", push_trans_msg);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.billno = billno;
    builder.srcbalance = srcbalance;
    // The builder gets mutable copies, so adding to builder.multi_trans_msg or
    // builder.push_trans_msg leaves this message unchanged.
    builder.multi_trans_msg = Internal.copyOf("multi_trans_msg", multi_trans_msg);
    builder.push_trans_msg = Internal.copyOf("push_trans_msg", push_trans_msg);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransferRsp)) return false;
    TransferRsp o = (TransferRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg)
        && Internal.equals(billno, o.billno)
        && Internal.equals(srcbalance, o.srcbalance)
        && multi_trans_msg.equals(o.multi_trans_msg)
        && push_trans_msg.equals(o.push_trans_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (srcbalance != null ? srcbalance.hashCode() : 0);
      result = result * 37 + multi_trans_msg.hashCode();
      result = result * 37 + push_trans_msg.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    if (billno != null) builder.append(", billno=").append(billno);
    if (srcbalance != null) builder.append(", srcbalance=").append(srcbalance);
    if (!multi_trans_msg.isEmpty()) builder.append(", multi_trans_msg=").append(multi_trans_msg);
    if (!push_trans_msg.isEmpty()) builder.append(", push_trans_msg=").append(push_trans_msg);
    // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name; with only ret=0 set this gives "TransferRsp{ret=0}", and with nothing set
    // the empty buffer becomes "TransferRsp{}".
    return builder.replace(0, 2, "TransferRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransferRsp, Builder> {
    public Integer ret;

    public String msg;

    public String billno;

    public Long srcbalance;

    public List<TransMsg> multi_trans_msg;

    public List<TransMsg> push_trans_msg;

    /**
     * The lists start as empty mutable lists because decode appends to them directly rather than
     * going through the setters.
     */
    public Builder() {
      multi_trans_msg = Internal.newMutableList();
      push_trans_msg = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    /**
     * 返回消息
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 流水号
     */
    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    /**
     * 账号余额
     */
    public Builder srcbalance(Long srcbalance) {
      this.srcbalance = srcbalance;
      return this;
    }

    /**
     * The list is checked for null elements and then stored as given, so edits the caller makes
     * before build() still show up; the copy happens only in the constructor.
     */
    public Builder multi_trans_msg(List<TransMsg> multi_trans_msg) {
      Internal.checkElementsNotNull(multi_trans_msg);
      this.multi_trans_msg = multi_trans_msg;
      return this;
    }

    public Builder push_trans_msg(List<TransMsg> push_trans_msg) {
      Internal.checkElementsNotNull(push_trans_msg);
      this.push_trans_msg = push_trans_msg;
      return this;
    }

    @Override
    public TransferRsp build() {
      return new TransferRsp(ret, msg, billno, srcbalance, multi_trans_msg, push_trans_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TransferRsp extends ProtoAdapter<TransferRsp> {
    public ProtoAdapter_TransferRsp() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written with
      // its byte length in front.
      super(FieldEncoding.LENGTH_DELIMITED, TransferRsp.class);
    }

    @Override
    public int encodedSize(TransferRsp value) {
      // The sum must match the bytes encode writes exactly. Null scalars add 0, an empty repeated
      // list adds 0, and every list element pays for its own tag.
      return (value.ret != null ? UINT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.msg != null ? STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.billno != null ? STRING.encodedSizeWithTag(3, value.billno) : 0)
          + (value.srcbalance != null ? UINT64.encodedSizeWithTag(4, value.srcbalance) : 0)
          + TransMsg.ADAPTER.asRepeated().encodedSizeWithTag(5, value.multi_trans_msg)
          + TransMsg.ADAPTER.asRepeated().encodedSizeWithTag(6, value.push_trans_msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransferRsp value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes are appended last,
      // unchanged.
      if (value.ret != null) UINT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) STRING.encodeWithTag(writer, 2, value.msg);
      if (value.billno != null) STRING.encodeWithTag(writer, 3, value.billno);
      if (value.srcbalance != null) UINT64.encodeWithTag(writer, 4, value.srcbalance);
      TransMsg.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.multi_trans_msg);
      TransMsg.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.push_trans_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TransferRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A scalar tag seen twice keeps its
      // last value, while tags 5 and 6 append one element each time they appear.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(UINT32.decode(reader)); break;
          case 2: builder.msg(STRING.decode(reader)); break;
          case 3: builder.billno(STRING.decode(reader)); break;
          case 4: builder.srcbalance(UINT64.decode(reader)); break;
          case 5: builder.multi_trans_msg.add(TransMsg.ADAPTER.decode(reader)); break;
          case 6: builder.push_trans_msg.add(TransMsg.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept on the
            // builder, so encode writes it back out.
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
    public TransferRsp redact(TransferRsp value) {
      // Redaction clears unknown fields and redacts each nested TransMsg through its own adapter.
      // No scalar field here is marked for redaction, so ret, msg, billno and srcbalance are
      // copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.multi_trans_msg, TransMsg.ADAPTER);
      Internal.redactElements(builder.push_trans_msg, TransMsg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

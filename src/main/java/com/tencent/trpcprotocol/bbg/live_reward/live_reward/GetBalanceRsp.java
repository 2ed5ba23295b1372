/*
 * Holds a balance reply as an immutable protobuf message: a uint32 ret code, a string msg, six
 * unsigned numeric totals and a repeated list of TransMsg entries. ProtoAdapter_GetBalanceRsp
 * decodes by filling a Builder tag by tag, and build() freezes the builder into a GetBalanceRsp.
 * encode and encodedSize walk the same fields in tag order and must agree byte for byte, because a
 * parent message uses the computed size as this message's length prefix. Absent scalar fields stay
 * null rather than taking the DEFAULT_ values, and unrecognized tags survive a round trip as
 * unknown fields.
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

public final class GetBalanceRsp extends Message<GetBalanceRsp, GetBalanceRsp.Builder> {
  public static final String DEFAULT_MSG = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetBalanceRsp> ADAPTER = new ProtoAdapter_GetBalanceRsp();

  public static final Integer DEFAULT_RET = 0;

  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_COST_SUM = 0L;

  public static final Long DEFAULT_PRESENT_SUM = 0L;

  public static final Integer DEFAULT_FIRST_SAVE = 0;

  public static final Long DEFAULT_SAVE_AMT = 0L;

  public static final Long DEFAULT_SAVE_SUM = 0L;

  /**
   * Wire keeps this uint32 in a signed Integer, so a wire value above 2147483647 reads back
   * negative; the bits still encode back unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * Like the other uint64 fields, balance is held in a signed Long; values of 2^63 and above show
   * as negative in Java but re-encode to the same bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long balance;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cost_sum;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long present_sum;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer first_save;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long save_amt;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long save_sum;

  /**
   * Each tag 9 on the wire becomes one appended TransMsg, so the list keeps wire order; on a built
   * message it is never null.
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransMsg> multi_trans_msg;

  public GetBalanceRsp(Integer ret, String msg, Long balance, Long cost_sum, Long present_sum,
      Integer first_save, Long save_amt, Long save_sum, List<TransMsg> multi_trans_msg) {
    this(ret, msg, balance, cost_sum, present_sum, first_save, save_amt, save_sum, multi_trans_msg, ByteString.EMPTY);
  }

  public GetBalanceRsp(Integer ret, String msg, Long balance, Long cost_sum, Long present_sum,
      Integer first_save, Long save_amt, Long save_sum, List<TransMsg> multi_trans_msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.balance = balance;
    this.cost_sum = cost_sum;
    this.present_sum = present_sum;
    this.first_save = first_save;
    this.save_amt = save_amt;
    this.save_sum = save_sum;
    // The list is copied into an immutable one here, so later edits to the builder's or caller's
    // list cannot change this message.
    this.multi_trans_msg = Internal.immutableCopyOf("multi_trans_msg", multi_trans_msg);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.balance = balance;
    builder.cost_sum = cost_sum;
    builder.present_sum = present_sum;
    builder.first_save = first_save;
    builder.save_amt = save_amt;
    builder.save_sum = save_sum;
    // The builder gets a mutable copy because the message's own list is immutable and builder code
    // appends to it.
    builder.multi_trans_msg = Internal.copyOf("multi_trans_msg", multi_trans_msg);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalanceRsp)) return false;
    GetBalanceRsp o = (GetBalanceRsp) other;
    // Unknown fields are compared first; multi_trans_msg needs no null check because the
    // constructor always stores the list from Internal.immutableCopyOf.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg)
        && Internal.equals(balance, o.balance)
        && Internal.equals(cost_sum, o.cost_sum)
        && Internal.equals(present_sum, o.present_sum)
        && Internal.equals(first_save, o.first_save)
        && Internal.equals(save_amt, o.save_amt)
        && Internal.equals(save_sum, o.save_sum)
        && multi_trans_msg.equals(o.multi_trans_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes it on each call. Each field folds in with factor
    // 37 and null counts as 0, e.g. unknown hash h and ret=5 give h*37+5 before msg is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (cost_sum != null ? cost_sum.hashCode() : 0);
      result = result * 37 + (present_sum != null ? present_sum.hashCode() : 0);
      result = result * 37 + (first_save != null ? first_save.hashCode() : 0);
      result = result * 37 + (save_amt != null ? save_amt.hashCode() : 0);
      result = result * 37 + (save_sum != null ? save_sum.hashCode() : 0);
      result = result * 37 + multi_trans_msg.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    if (balance != null) builder.append(", balance=").append(balance);
    if (cost_sum != null) builder.append(", cost_sum=").append(cost_sum);
    if (present_sum != null) builder.append(", present_sum=").append(present_sum);
    if (first_save != null) builder.append(", first_save=").append(first_save);
    if (save_amt != null) builder.append(", save_amt=").append(save_amt);
    if (save_sum != null) builder.append(", save_sum=").append(save_sum);
    // An empty list is left out, just as an empty repeated field writes no bytes.
    if (!multi_trans_msg.isEmpty()) builder.append(", multi_trans_msg=").append(multi_trans_msg);
    // Every present part starts with ", ", so replace(0, 2, ...) swaps the first separator for the
    // prefix: ret=0 and msg=ok give ", ret=0, msg=ok" and then "GetBalanceRsp{ret=0, msg=ok}";
    // with nothing set the result is "GetBalanceRsp{}".
    return builder.replace(0, 2, "GetBalanceRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetBalanceRsp extends ProtoAdapter<GetBalanceRsp> {
    public ProtoAdapter_GetBalanceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceRsp.class);
    }

    @Override
    public int encodedSize(GetBalanceRsp value) {
      // Null fields add nothing, matching encode, which skips them; each present field costs its
      // tag key plus its value, e.g. ret=5 adds 2 bytes, a one-byte key for tag 1 and a one-byte
      // varint.
      int size = 0;
      if (value.ret != null) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
      }
      if (value.msg != null) {
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg);
      }
      if (value.balance != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.balance);
      }
      if (value.cost_sum != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cost_sum);
      }
      if (value.present_sum != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.present_sum);
      }
      if (value.first_save != null) {
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.first_save);
      }
      if (value.save_amt != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.save_amt);
      }
      if (value.save_sum != null) {
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.save_sum);
      }
      // The repeated adapter adds one tagged, length-prefixed entry per element; an empty list
      // adds 0.
      size += TransMsg.ADAPTER.asRepeated().encodedSizeWithTag(9, value.multi_trans_msg);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceRsp value) throws IOException {
      if (value.ret != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      }
      if (value.msg != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      }
      if (value.balance != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.balance);
      }
      if (value.cost_sum != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cost_sum);
      }
      if (value.present_sum != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.present_sum);
      }
      if (value.first_save != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.first_save);
      }
      if (value.save_amt != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.save_amt);
      }
      if (value.save_sum != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.save_sum);
      }
      // Elements are written one by one under tag 9 in list order, the same order decode rebuilds.
      TransMsg.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.multi_trans_msg);
      // Unknown bytes are written last, after all known fields, so re-encoding a decoded message
      // can move them from their first position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Known scalar tags overwrite the builder field, so if tag 3 appears twice the later balance
      // wins; tag 9 instead builds up the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.balance(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.cost_sum(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.present_sum(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.first_save(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.save_amt(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.save_sum(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.multi_trans_msg.add(TransMsg.ADAPTER.decode(reader)); break;
          // A tag this schema lacks is read with the raw adapter for its wire type and stored on
          // the builder, to be written again by encode.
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
    public GetBalanceRsp redact(GetBalanceRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each TransMsg through its adapter and drops unknown fields; the
      // scalar fields are kept, as none of them is marked redacted.
      Internal.redactElements(builder.multi_trans_msg, TransMsg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetBalanceRsp, Builder> {
    public Integer ret;

    public String msg;

    public Long balance;

    public Long cost_sum;

    public Long present_sum;

    public Integer first_save;

    public Long save_amt;

    public Long save_sum;

    public List<TransMsg> multi_trans_msg;

    public Builder() {
      // Starting from an empty mutable list lets decode append tag 9 entries with no null check.
      multi_trans_msg = Internal.newMutableList();
    }

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder cost_sum(Long cost_sum) {
      this.cost_sum = cost_sum;
      return this;
    }

    public Builder present_sum(Long present_sum) {
      this.present_sum = present_sum;
      return this;
    }

    public Builder first_save(Integer first_save) {
      this.first_save = first_save;
      return this;
    }

    public Builder save_amt(Long save_amt) {
      this.save_amt = save_amt;
      return this;
    }

    public Builder save_sum(Long save_sum) {
      this.save_sum = save_sum;
      return this;
    }

    public Builder multi_trans_msg(List<TransMsg> multi_trans_msg) {
      // The list is checked for null elements and then stored itself, not copied; the copy is made
      // only in build() by the message constructor, so the caller's changes before build() show up
      // in the result.
      Internal.checkElementsNotNull(multi_trans_msg);
      this.multi_trans_msg = multi_trans_msg;
      return this;
    }

    @Override
    public GetBalanceRsp build() {
      // Unknown fields gathered by addUnknownField become bytes here, and each call copies the
      // builder's current list into a new immutable one.
      return new GetBalanceRsp(ret, msg, balance, cost_sum, present_sum, first_save, save_amt,
          save_sum, multi_trans_msg, super.buildUnknownFields());
    }
  }
}

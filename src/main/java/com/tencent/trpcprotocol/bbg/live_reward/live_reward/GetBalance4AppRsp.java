/*
 * Models the reply to a balance query: a status code and message, several unsigned 64-bit totals,
 * two more scalar fields, and a repeated list of TransMsg entries. The decoder fills a Builder,
 * appending one TransMsg per tag 9 to its mutable list, and build passes everything to the
 * constructor, which stores the list through Internal.immutableCopyOf.
 * ProtoAdapter_GetBalance4AppRsp sizes, writes and reads the fields by tag, skipping null scalars
 * and keeping unknown tags. Scalars may be null to mean absent, while the list is read without
 * null checks in equals, hashCode and toString.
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

public final class GetBalance4AppRsp extends Message<GetBalance4AppRsp, GetBalance4AppRsp.Builder> {
  public static final ProtoAdapter<GetBalance4AppRsp> ADAPTER = new ProtoAdapter_GetBalance4AppRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for absent fields; the class never substitutes them for null fields.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_COST_SUM = 0L;

  public static final Long DEFAULT_PRESENT_SUM = 0L;

  public static final Integer DEFAULT_FIRST_SAVE = 0;

  public static final Long DEFAULT_SAVE_AMT = 0L;

  public static final Long DEFAULT_SAVE_SUM = 0L;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ret;

  /**
   * 返回码信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * 总余额
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long balance;

  /**
   * 总花费
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cost_sum;

  /**
   * 总送礼
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long present_sum;

  /**
   * This field is unsigned 32-bit on the wire but held in a signed Integer, like ret, so a value
   * above Integer.MAX_VALUE would show as negative in Java.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer first_save;

  /**
   * This field is unsigned 64-bit on the wire but held in a signed Long, so a value above
   * Long.MAX_VALUE reads back as negative; the same holds for every other UINT64 field here.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long save_amt;

  /**
   * 总充值
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long save_sum;

  /**
   * Repeated field: each tag 9 on the wire carries one TransMsg in order, and an empty list writes
   * nothing.
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TransMsg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransMsg> multi_trans_msg;

  public GetBalance4AppRsp(Integer ret, String msg, Long balance, Long cost_sum,
      Long present_sum, Integer first_save, Long save_amt, Long save_sum,
      List<TransMsg> multi_trans_msg) {
    this(ret, msg, balance, cost_sum, present_sum, first_save, save_amt, save_sum, multi_trans_msg, ByteString.EMPTY);
  }

  public GetBalance4AppRsp(Integer ret, String msg, Long balance, Long cost_sum,
      Long present_sum, Integer first_save, Long save_amt, Long save_sum,
      List<TransMsg> multi_trans_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.balance = balance;
    this.cost_sum = cost_sum;
    this.present_sum = present_sum;
    this.first_save = first_save;
    this.save_amt = save_amt;
    this.save_sum = save_sum;
    // The list is passed through Internal.immutableCopyOf under its field name; equals, hashCode
    // and toString then use it with no null check.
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
    builder.multi_trans_msg = Internal.copyOf("multi_trans_msg", multi_trans_msg);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalance4AppRsp)) return false;
    GetBalance4AppRsp o = (GetBalance4AppRsp) other;
    // Unknown fields are compared first, then each scalar null-safely, and then the two lists
    // element by element in order.
    return unknownFields().equals(o.unknownFields())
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
    // Uses the hashCode cache from Message: each field multiplies the running value by 37 and adds
    // its own hash, or 0 for null, and the list adds its own hash last. A result of exactly 0 is
    // not cached and is recomputed on each call.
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
    // The list is printed only when it has entries. Every part begins with ", ", which the replace
    // below swaps for the class name, giving for example GetBalance4AppRsp{ret=0, balance=5}.
    if (!multi_trans_msg.isEmpty()) builder.append(", multi_trans_msg=").append(multi_trans_msg);
    return builder.replace(0, 2, "GetBalance4AppRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalance4AppRsp, Builder> {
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
      // Starts with a mutable list so that decode can add entries one tag at a time.
      multi_trans_msg = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    /**
     * 返回码信息
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 总余额
     */
    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    /**
     * 总花费
     */
    public Builder cost_sum(Long cost_sum) {
      this.cost_sum = cost_sum;
      return this;
    }

    /**
     * 总送礼
     */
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

    /**
     * 总充值
     */
    public Builder save_sum(Long save_sum) {
      this.save_sum = save_sum;
      return this;
    }

    public Builder multi_trans_msg(List<TransMsg> multi_trans_msg) {
      // Checks the elements for null before storing the list. The builder keeps this same list
      // reference until build.
      Internal.checkElementsNotNull(multi_trans_msg);
      this.multi_trans_msg = multi_trans_msg;
      return this;
    }

    @Override
    public GetBalance4AppRsp build() {
      return new GetBalance4AppRsp(ret, msg, balance, cost_sum, present_sum, first_save, save_amt, save_sum, multi_trans_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetBalance4AppRsp extends ProtoAdapter<GetBalance4AppRsp> {
    public ProtoAdapter_GetBalance4AppRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalance4AppRsp.class);
    }

    @Override
    public int encodedSize(GetBalance4AppRsp value) {
      // Must equal the byte count encode writes: each non-null scalar adds its key and value, the
      // repeated adapter adds one keyed entry per TransMsg and 0 for an empty list, and unknown
      // fields add their raw size. For example, ret=0 costs two bytes, one for key 1 and one for
      // the varint 0.
      return (value.ret != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.balance != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.balance) : 0)
          + (value.cost_sum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cost_sum) : 0)
          + (value.present_sum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.present_sum) : 0)
          + (value.first_save != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.first_save) : 0)
          + (value.save_amt != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.save_amt) : 0)
          + (value.save_sum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.save_sum) : 0)
          + TransMsg.ADAPTER.asRepeated().encodedSizeWithTag(9, value.multi_trans_msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalance4AppRsp value) throws IOException {
      if (value.ret != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.balance != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.balance);
      if (value.cost_sum != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cost_sum);
      if (value.present_sum != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.present_sum);
      if (value.first_save != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.first_save);
      if (value.save_amt != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.save_amt);
      if (value.save_sum != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.save_sum);
      // List elements are written under tag 9 after the scalars, and unknown fields go last, so a
      // round trip moves unknown tags behind the known ones.
      TransMsg.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.multi_trans_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalance4AppRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the last value, because each setter overwrites the
          // earlier one.
          case 1: builder.ret(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.balance(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.cost_sum(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.present_sum(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.first_save(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.save_amt(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.save_sum(ProtoAdapter.UINT64.decode(reader)); break;
          // Appends rather than replaces, so entries build up in wire order.
          case 9: builder.multi_trans_msg.add(TransMsg.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBalance4AppRsp redact(GetBalance4AppRsp value) {
      Builder builder = value.newBuilder();
      // Each TransMsg is replaced by its redacted form from TransMsg.ADAPTER. The scalar fields
      // carry no redacted marker and are kept, while the unknown fields are dropped.
      Internal.redactElements(builder.multi_trans_msg, TransMsg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable Wire message holding a signed result code on tag 1 and two repeated
 * nested-message lists on tags 2 and 3, together with its Builder and ProtoAdapter. The Builder
 * starts with empty mutable lists, and decode appends one element to them for each occurrence of
 * tag 2 or 3. build() passes the lists through Internal.immutableCopyOf into the message. equals,
 * hashCode, toString and the adapter all call the lists directly, so a built message relies on
 * them being non-null.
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

public final class PersonGiftListNewRsp extends Message<PersonGiftListNewRsp, PersonGiftListNewRsp.Builder> {
  public static final ProtoAdapter<PersonGiftListNewRsp> ADAPTER = new ProtoAdapter_PersonGiftListNewRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETSULT = 0;

  /**
   * Signed 32-bit result code that is null when absent; under standard protobuf varint encoding a
   * negative value such as -1 takes ten bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer retsult;

  /**
   * Each tag-2 record in the input adds one element, so the list keeps the order in which the
   * records arrived.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.TabAndGiftInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TabAndGiftInfo> gift_info_list;

  /**
   * 需要藏起的礼物列表
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftInfoRsp> hide_gift_info_list;

  public PersonGiftListNewRsp(Integer retsult, List<TabAndGiftInfo> gift_info_list,
      List<GiftInfoRsp> hide_gift_info_list) {
    this(retsult, gift_info_list, hide_gift_info_list, ByteString.EMPTY);
  }

  public PersonGiftListNewRsp(Integer retsult, List<TabAndGiftInfo> gift_info_list,
      List<GiftInfoRsp> hide_gift_info_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retsult = retsult;
    // The lists go through immutableCopyOf here because the rest of the class dereferences them
    // without any null check.
    this.gift_info_list = Internal.immutableCopyOf("gift_info_list", gift_info_list);
    this.hide_gift_info_list = Internal.immutableCopyOf("hide_gift_info_list", hide_gift_info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retsult = retsult;
    // The builder receives its lists through Internal.copyOf rather than the stored fields; redact
    // depends on this, because it edits the builder's lists in place before rebuilding.
    builder.gift_info_list = Internal.copyOf("gift_info_list", gift_info_list);
    builder.hide_gift_info_list = Internal.copyOf("hide_gift_info_list", hide_gift_info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PersonGiftListNewRsp)) return false;
    PersonGiftListNewRsp o = (PersonGiftListNewRsp) other;
    // List equality compares element by element in order, so the same entries in a different order
    // make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retsult, o.retsult)
        && gift_info_list.equals(o.gift_info_list)
        && hide_gift_info_list.equals(o.hide_gift_info_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same caching and multiplier-37 folding as the request; the list hashes come after retsult,
      // and a computed 0 is not cached.
      result = result * 37 + (retsult != null ? retsult.hashCode() : 0);
      result = result * 37 + gift_info_list.hashCode();
      result = result * 37 + hide_gift_info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (retsult != null) builder.append(", retsult=").append(retsult);
    // Empty lists are omitted just like a null retsult, so retsult=0 alone prints as
    // "PersonGiftListNewRsp{retsult=0}".
    if (!gift_info_list.isEmpty()) builder.append(", gift_info_list=").append(gift_info_list);
    if (!hide_gift_info_list.isEmpty()) builder.append(", hide_gift_info_list=").append(hide_gift_info_list);
    return builder.replace(0, 2, "PersonGiftListNewRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PersonGiftListNewRsp, Builder> {
    public Integer retsult;

    public List<TabAndGiftInfo> gift_info_list;

    public List<GiftInfoRsp> hide_gift_info_list;

    /**
     * The lists start empty and mutable because decode adds to them directly instead of going
     * through the setters.
     */
    public Builder() {
      gift_info_list = Internal.newMutableList();
      hide_gift_info_list = Internal.newMutableList();
    }

    public Builder retsult(Integer retsult) {
      this.retsult = retsult;
      return this;
    }

    /**
     * Rejects null elements up front but keeps the caller's list reference, so any edits the
     * caller makes before build() reach the message.
     */
    public Builder gift_info_list(List<TabAndGiftInfo> gift_info_list) {
      Internal.checkElementsNotNull(gift_info_list);
      this.gift_info_list = gift_info_list;
      return this;
    }

    public Builder hide_gift_info_list(List<GiftInfoRsp> hide_gift_info_list) {
      Internal.checkElementsNotNull(hide_gift_info_list);
      this.hide_gift_info_list = hide_gift_info_list;
      return this;
    }

    @Override
    public PersonGiftListNewRsp build() {
      return new PersonGiftListNewRsp(retsult, gift_info_list, hide_gift_info_list, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PersonGiftListNewRsp extends ProtoAdapter<PersonGiftListNewRsp> {
    public ProtoAdapter_PersonGiftListNewRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PersonGiftListNewRsp.class);
    }

    @Override
    public int encodedSize(PersonGiftListNewRsp value) {
      int size = 0;
      size += value.retsult != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.retsult) : 0;
      // In a repeated message field each element pays its own key, length prefix and body; an
      // empty list adds 0.
      size += TabAndGiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gift_info_list);
      size += GiftInfoRsp.ADAPTER.asRepeated().encodedSizeWithTag(3, value.hide_gift_info_list);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PersonGiftListNewRsp value) throws IOException {
      // Writes retsult, then each tag-2 element, then each tag-3 element, then the raw unknown
      // bytes, matching the sum computed in encodedSize.
      if (value.retsult != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.retsult);
      TabAndGiftInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gift_info_list);
      GiftInfoRsp.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.hide_gift_info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PersonGiftListNewRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.retsult(ProtoAdapter.INT32.decode(reader)); break;
          // Each record decodes one nested message and appends it, so repeated occurrences
          // accumulate rather than overwrite as retsult does.
          case 2: builder.gift_info_list.add(TabAndGiftInfo.ADAPTER.decode(reader)); break;
          case 3: builder.hide_gift_info_list.add(GiftInfoRsp.ADAPTER.decode(reader)); break;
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
    public PersonGiftListNewRsp redact(PersonGiftListNewRsp value) {
      Builder builder = value.newBuilder();
      // Unlike in the request, redaction reaches into both lists, replacing each element with its
      // own adapter's redacted form before unknown fields are dropped.
      Internal.redactElements(builder.gift_info_list, TabAndGiftInfo.ADAPTER);
      Internal.redactElements(builder.hide_gift_info_list, GiftInfoRsp.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

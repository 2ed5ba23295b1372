/*
 * Models one gift tab: a uint32 tab type, a tab name, and an ordered list of GiftInfoRsp entries,
 * with Wire-based protobuf encoding. The list needs the most care. The Builder starts with an
 * empty mutable list that decode appends to. build() hands that list to the constructor, which
 * keeps an immutable copy, and newBuilder gives a fresh mutable copy back. Each element is written
 * as its own tag-3 field, so wire order is list order.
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

/**
 * 礼物栏结构
 */
public final class TabAndGiftInfo extends Message<TabAndGiftInfo, TabAndGiftInfo.Builder> {
  public static final ProtoAdapter<TabAndGiftInfo> ADAPTER = new ProtoAdapter_TabAndGiftInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TAB_TYPE = 0;

  public static final String DEFAULT_TAB_NAME = "";

  /**
   * 礼物tab类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer tab_type;

  /**
   * 礼物tab名字
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tab_name;

  /**
   * 打赏列表
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftInfoRsp> gift_info_list;

  public TabAndGiftInfo(Integer tab_type, String tab_name, List<GiftInfoRsp> gift_info_list) {
    this(tab_type, tab_name, gift_info_list, ByteString.EMPTY);
  }

  public TabAndGiftInfo(Integer tab_type, String tab_name, List<GiftInfoRsp> gift_info_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tab_type = tab_type;
    this.tab_name = tab_name;
    // The copy detaches the message from the builder's list. equals, hashCode and toString use
    // gift_info_list without a null check, relying on it being set here.
    this.gift_info_list = Internal.immutableCopyOf("gift_info_list", gift_info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tab_type = tab_type;
    builder.tab_name = tab_name;
    builder.gift_info_list = Internal.copyOf("gift_info_list", gift_info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TabAndGiftInfo)) return false;
    TabAndGiftInfo o = (TabAndGiftInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(tab_type, o.tab_type)
        && Internal.equals(tab_name, o.tab_name)
        && gift_info_list.equals(o.gift_info_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tab_type != null ? tab_type.hashCode() : 0);
      result = result * 37 + (tab_name != null ? tab_name.hashCode() : 0);
      result = result * 37 + gift_info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tab_type != null) builder.append(", tab_type=").append(tab_type);
    if (tab_name != null) builder.append(", tab_name=").append(tab_name);
    // An empty list is left out of the text, just like a null scalar, so a tab with only tab_type
    // 2 prints TabAndGiftInfo{tab_type=2}.
    if (!gift_info_list.isEmpty()) builder.append(", gift_info_list=").append(gift_info_list);
    return builder.replace(0, 2, "TabAndGiftInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TabAndGiftInfo, Builder> {
    public Integer tab_type;

    public String tab_name;

    public List<GiftInfoRsp> gift_info_list;

    public Builder() {
      // Starting with an empty list lets decode call add directly, and lets a tab with no gifts
      // build without a null list.
      gift_info_list = Internal.newMutableList();
    }

    /**
     * 礼物tab类型
     */
    public Builder tab_type(Integer tab_type) {
      this.tab_type = tab_type;
      return this;
    }

    /**
     * 礼物tab名字
     */
    public Builder tab_name(String tab_name) {
      this.tab_name = tab_name;
      return this;
    }

    /**
     * 打赏列表
     */
    public Builder gift_info_list(List<GiftInfoRsp> gift_info_list) {
      // Null elements are rejected here. The caller's list itself is stored, so changes made to it
      // before build() reach the message; build() copies it, so later changes do not.
      Internal.checkElementsNotNull(gift_info_list);
      this.gift_info_list = gift_info_list;
      return this;
    }

    @Override
    public TabAndGiftInfo build() {
      return new TabAndGiftInfo(tab_type, tab_name, gift_info_list, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TabAndGiftInfo extends ProtoAdapter<TabAndGiftInfo> {
    public ProtoAdapter_TabAndGiftInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TabAndGiftInfo.class);
    }

    @Override
    public int encodedSize(TabAndGiftInfo value) {
      // The repeated adapter sums the tagged size of every element, giving 0 for an empty list.
      // Two gifts whose bodies are 10 bytes each cost 2*(1 key + 1 length + 10) = 24 bytes.
      return (value.tab_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tab_type) : 0)
          + (value.tab_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.tab_name) : 0)
          + GiftInfoRsp.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gift_info_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TabAndGiftInfo value) throws IOException {
      if (value.tab_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tab_type);
      if (value.tab_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tab_name);
      GiftInfoRsp.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift_info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TabAndGiftInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tab_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.tab_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 field decodes one nested gift and appends it, so gifts keep their wire
          // order. Unlike tags 1 and 2, a repeat adds an element instead of replacing one.
          case 3: builder.gift_info_list.add(GiftInfoRsp.ADAPTER.decode(reader)); break;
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
    public TabAndGiftInfo redact(TabAndGiftInfo value) {
      Builder builder = value.newBuilder();
      // Redaction runs over each gift in the builder's own copy of the list, leaving the source
      // message's list unchanged. Unknown fields are then dropped, while tab_type and tab_name are
      // kept.
      Internal.redactElements(builder.gift_info_list, GiftInfoRsp.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a reply made of two maps, gift panels keyed by a string and gift info entries keyed by an
 * unsigned 32-bit number, and converts it to and from protobuf bytes. A Builder collects the maps
 * in mutable form, and build passes them to the constructor, which stores read-only copies.
 * newBuilder goes the other way and hands back mutable copies. The nested adapter writes both maps
 * under tags 1 and 2, followed by any unknown bytes, and its decoder fills a Builder one entry at
 * a time.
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
import java.util.Map;

import okio.ByteString;

public final class GetGiftListRsp extends Message<GetGiftListRsp, GetGiftListRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetGiftListRsp> ADAPTER = new ProtoAdapter_GetGiftListRsp();

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftPanel#ADAPTER"
  )
  public final Map<String, GiftPanel> gift_panel;

  /**
   * Keys are unsigned 32-bit numbers on the wire but are held as Integer, so a key above
   * 2147483647 shows up as a negative number, for example 4294967295 reads as -1.
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp#ADAPTER"
  )
  public final Map<Integer, GiftInfoRsp> gift_info_map;

  public GetGiftListRsp(Map<String, GiftPanel> gift_panel, Map<Integer, GiftInfoRsp> gift_info_map) {
    this(gift_panel, gift_info_map, ByteString.EMPTY);
  }

  public GetGiftListRsp(Map<String, GiftPanel> gift_panel, Map<Integer, GiftInfoRsp> gift_info_map, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf throws if the map is null and stores a read-only copy, so later changes to
    // the caller's or a builder's map never reach this message.
    this.gift_panel = Internal.immutableCopyOf("gift_panel", gift_panel);
    this.gift_info_map = Internal.immutableCopyOf("gift_info_map", gift_info_map);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_panel = Internal.copyOf("gift_panel", gift_panel);
    builder.gift_info_map = Internal.copyOf("gift_info_map", gift_info_map);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftListRsp)) return false;
    GetGiftListRsp o = (GetGiftListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && gift_panel.equals(o.gift_panel)
        && gift_info_map.equals(o.gift_info_map);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + gift_panel.hashCode();
      result = result * 37 + gift_info_map.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!gift_panel.isEmpty()) builder.append(", gift_panel=").append(gift_panel);
    if (!gift_info_map.isEmpty()) builder.append(", gift_info_map=").append(gift_info_map);
    // Each part starts with ", " and replace swaps those first two characters for the prefix. With
    // both maps empty the buffer is empty, replace clamps to its length, and the result is
    // GetGiftListRsp{}.
    return builder.replace(0, 2, "GetGiftListRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetGiftListRsp extends ProtoAdapter<GetGiftListRsp> {
    private final ProtoAdapter<Map<String, GiftPanel>> gift_panel = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GiftPanel.ADAPTER);

    private final ProtoAdapter<Map<Integer, GiftInfoRsp>> gift_info_map = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, GiftInfoRsp.ADAPTER);

    public ProtoAdapter_GetGiftListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftListRsp.class);
    }

    @Override
    public int encodedSize(GetGiftListRsp value) {
      // Must count exactly the bytes encode writes, because the length prefix of an enclosing
      // message is taken from this sum.
      return gift_panel.encodedSizeWithTag(1, value.gift_panel)
          + gift_info_map.encodedSizeWithTag(2, value.gift_info_map)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftListRsp value) throws IOException {
      gift_panel.encodeWithTag(writer, 1, value.gift_panel);
      gift_info_map.encodeWithTag(writer, 2, value.gift_info_map);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that putAll merges in, so when a key
          // repeats, the value seen last is kept.
          case 1: builder.gift_panel.putAll(gift_panel.decode(reader)); break;
          case 2: builder.gift_info_map.putAll(gift_info_map.decode(reader)); break;
          default: {
            // Unknown tags keep their raw value and wire encoding, so re-encoding writes them back
            // unchanged.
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
    public GetGiftListRsp redact(GetGiftListRsp value) {
      Builder builder = value.newBuilder();
      // Each map value is replaced by its own adapter's redacted form, and the unknown bytes are
      // dropped.
      Internal.redactElements(builder.gift_panel, GiftPanel.ADAPTER);
      Internal.redactElements(builder.gift_info_map, GiftInfoRsp.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGiftListRsp, Builder> {
    public Map<String, GiftPanel> gift_panel;

    public Map<Integer, GiftInfoRsp> gift_info_map;

    public Builder() {
      gift_panel = Internal.newMutableMap();
      gift_info_map = Internal.newMutableMap();
    }

    /**
     * Throws if the map is null or holds a null key or value. The map itself is stored rather than
     * copied, and only build makes the copy.
     */
    public Builder gift_panel(Map<String, GiftPanel> gift_panel) {
      Internal.checkElementsNotNull(gift_panel);
      this.gift_panel = gift_panel;
      return this;
    }

    public Builder gift_info_map(Map<Integer, GiftInfoRsp> gift_info_map) {
      Internal.checkElementsNotNull(gift_info_map);
      this.gift_info_map = gift_info_map;
      return this;
    }

    @Override
    public GetGiftListRsp build() {
      return new GetGiftListRsp(gift_panel, gift_info_map, super.buildUnknownFields());
    }
  }
}

/*
 * Holds a gift panel: a repeated list of Gift entries, an optional game id string and an optional
 * game mode integer, converted to and from protobuf wire format through ADAPTER. Instances are
 * immutable. Edits go through newBuilder(), which copies the fields into a mutable Builder, and
 * then build(), which freezes them again. decode fills a Builder tag by tag and keeps unknown
 * tags, and encode writes them back after tags 1 to 3, so a round trip preserves them.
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

public final class GiftPanel extends Message<GiftPanel, GiftPanel.Builder> {
  public static final ProtoAdapter<GiftPanel> ADAPTER = new ProtoAdapter_GiftPanel();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes these defaults, so a game id or game mode missing from the input
   * stays null on the message.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  /**
   * 礼物列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.Gift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Gift> gift_list;

  /**
   * 游戏id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 当前游戏模式
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  public GiftPanel(List<Gift> gift_list, String game_id, Integer game_mode) {
    this(gift_list, game_id, game_mode, ByteString.EMPTY);
  }

  /**
   * Used by build(). The list passes through Internal.immutableCopyOf, so the message exposes a
   * read-only list, while null scalars mean the field is unset.
   */
  public GiftPanel(List<Gift> gift_list, String game_id, Integer game_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gift_list = Internal.immutableCopyOf("gift_list", gift_list);
    this.game_id = game_id;
    this.game_mode = game_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so edits on the builder never reach this message.
    builder.gift_list = Internal.copyOf("gift_list", gift_list);
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftPanel)) return false;
    GiftPanel o = (GiftPanel) other;
    // Unknown fields count toward equality: panels with equal known fields but different preserved
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && gift_list.equals(o.gift_list)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, and zero means not yet computed, so a panel
    // whose real hash is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + gift_list.hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!gift_list.isEmpty()) builder.append(", gift_list=").append(gift_list);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // puts the class name there instead. For example, game_id g1 and mode 2 give
    // GiftPanel{game_id=g1, game_mode=2}, and no fields give GiftPanel{}.
    return builder.replace(0, 2, "GiftPanel{").append('}').toString();
  }

  public static final class ProtoAdapter_GiftPanel extends ProtoAdapter<GiftPanel> {
    public ProtoAdapter_GiftPanel() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftPanel.class);
    }

    @Override
    public int encodedSize(GiftPanel value) {
      // This size must equal what encode writes: each list element under tag 1, each scalar only
      // when non-null, and the raw unknown bytes.
      return Gift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gift_list)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.game_mode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftPanel value) throws IOException {
      Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_list);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.game_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftPanel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and goes back to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one Gift in wire order. A repeated tag 2 or 3 overwrites
          // the earlier value.
          case 1: builder.gift_list.add(Gift.ADAPTER.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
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
    public GiftPanel redact(GiftPanel value) {
      // Each Gift is redacted by its own adapter and unknown fields are dropped, while game_id and
      // game_mode are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.gift_list, Gift.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GiftPanel, Builder> {
    public List<Gift> gift_list;

    public String game_id;

    public Integer game_mode;

    public Builder() {
      gift_list = Internal.newMutableList();
    }

    /**
     * 礼物列表
     */
    public Builder gift_list(List<Gift> gift_list) {
      // Null elements are rejected here. The list is stored by reference until build() copies it.
      Internal.checkElementsNotNull(gift_list);
      this.gift_list = gift_list;
      return this;
    }

    /**
     * 游戏id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 当前游戏模式
     */
    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    @Override
    public GiftPanel build() {
      return new GiftPanel(gift_list, game_id, game_mode, super.buildUnknownFields());
    }
  }
}

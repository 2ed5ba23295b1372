package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RewardGift extends Message<RewardGift, RewardGift.Builder> {
  public static final ProtoAdapter<RewardGift> ADAPTER = new ProtoAdapter_RewardGift();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build leave an absent field null rather than filling in these DEFAULT_ constants,
   * so a field missing from the wire reads as null, not as this value.
   */
  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_GIFT_LOGO = "";

  /**
   * quantity is INT32, so a negative count takes ten bytes on the wire, because the value is
   * sign-extended to 64 bits before varint encoding.
   */
  public static final Integer DEFAULT_QUANTITY = 0;

  public static final Long DEFAULT_REWARD_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_logo;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer quantity;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long reward_time;

  public RewardGift(String avatar, String nick_name, String gift_logo, Integer quantity,
      Long reward_time) {
    this(avatar, nick_name, gift_logo, quantity, reward_time, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags other than 1 to 5 seen while decoding; the
   * five-argument constructor passes ByteString.EMPTY, so a hand-built instance carries none.
   */
  public RewardGift(String avatar, String nick_name, String gift_logo, Integer quantity,
      Long reward_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.avatar = avatar;
    this.nick_name = nick_name;
    this.gift_logo = gift_logo;
    this.quantity = quantity;
    this.reward_time = reward_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.avatar = avatar;
    builder.nick_name = nick_name;
    builder.gift_logo = gift_logo;
    builder.quantity = quantity;
    builder.reward_time = reward_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardGift)) return false;
    RewardGift o = (RewardGift) other;
    // Unknown fields are compared first, then each member null-safely via Internal.equals, so two
    // gifts that differ only in an unrecognised tag are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(gift_logo, o.gift_logo)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(reward_time, o.reward_time);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty. The value is
    // ((((u*37+avatar)*37+nick_name)*37+gift_logo)*37+quantity)*37+reward_time, with a null member
    // counting 0, so reordering these lines changes every hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (gift_logo != null ? gift_logo.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (reward_time != null ? reward_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (gift_logo != null) builder.append(", gift_logo=").append(gift_logo);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (reward_time != null) builder.append(", reward_time=").append(reward_time);
    // Only non-null members appear: a gift with just quantity 3 set prints as
    // RewardGift{quantity=3}.
    return builder.replace(0, 2, "RewardGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardGift, Builder> {
    public String avatar;

    public String nick_name;

    public String gift_logo;

    public Integer quantity;

    public Long reward_time;

    public Builder() {
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    public Builder gift_logo(String gift_logo) {
      this.gift_logo = gift_logo;
      return this;
    }

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder reward_time(Long reward_time) {
      this.reward_time = reward_time;
      return this;
    }

    @Override
    public RewardGift build() {
      // No member is required, so build succeeds even when nothing has been set, and every unset
      // member stays null.
      return new RewardGift(avatar, nick_name, gift_logo, quantity, reward_time,
          super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RewardGift extends ProtoAdapter<RewardGift> {
    public ProtoAdapter_RewardGift() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardGift.class);
    }

    @Override
    public int encodedSize(RewardGift value) {
      // Each non-null string costs a tag byte, a length varint and its UTF-8 bytes: nick_name
      // "abc" is 1 + 1 + 3 = 5 bytes. Null members cost nothing, matching encode, which skips
      // them.
      return (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.avatar) : 0)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nick_name) : 0)
          + (value.gift_logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_logo) : 0)
          + (value.quantity != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.quantity) : 0)
          + (value.reward_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.reward_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardGift value) throws IOException {
      // Known members are written in tag order, and the preserved unknown bytes follow after them.
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.avatar);
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nick_name);
      if (value.gift_logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_logo);
      if (value.quantity != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.quantity);
      if (value.reward_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.reward_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each iteration consumes one field. A repeated tag overwrites through the setter, so the
      // last value wins; for example, two quantity fields 2 then 5 leave 5.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gift_logo(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.quantity(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.reward_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the current tag, and the raw adapter
            // reads the value in that form so it can be written back unchanged.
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
    public RewardGift redact(RewardGift value) {
      // None of the five members is marked as redacted, so redaction only strips unknown fields
      // and passes the known values through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

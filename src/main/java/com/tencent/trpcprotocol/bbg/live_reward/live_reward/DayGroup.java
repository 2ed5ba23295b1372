/*
 * Holds one protobuf message made of an optional 64-bit day_begin on tag 1 and a repeated
 * RewardGift list on tag 2, converted to and from bytes by the Wire library. The Builder starts
 * with an empty mutable list, decode appends each gift in the order it arrives, and build hands
 * the list to the constructor, which freezes a read-only copy. ADAPTER also sizes, encodes and
 * redacts the message, with each gift redacted through RewardGift.ADAPTER. Unknown tags are kept
 * and written back after the known fields.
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

public final class DayGroup extends Message<DayGroup, DayGroup.Builder> {
  public static final ProtoAdapter<DayGroup> ADAPTER = new ProtoAdapter_DayGroup();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so a missing day_begin reads as null rather than
   * 0.
   */
  public static final Long DEFAULT_DAY_BEGIN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long day_begin;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardGift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RewardGift> reward_gifts;

  public DayGroup(Long day_begin, List<RewardGift> reward_gifts) {
    this(day_begin, reward_gifts, ByteString.EMPTY);
  }

  public DayGroup(Long day_begin, List<RewardGift> reward_gifts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.day_begin = day_begin;
    // The list is frozen into a read-only copy, so changes to the builder's list after build do
    // not show here.
    this.reward_gifts = Internal.immutableCopyOf("reward_gifts", reward_gifts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day_begin = day_begin;
    // A mutable copy lets the new builder change the list without touching this message.
    builder.reward_gifts = Internal.copyOf("reward_gifts", reward_gifts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DayGroup)) return false;
    DayGroup o = (DayGroup) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day_begin, o.day_begin)
        && reward_gifts.equals(o.reward_gifts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent day_begin adds 0, and the list hash depends on element order, so the same gifts
      // in a different order hash differently.
      result = result * 37 + (day_begin != null ? day_begin.hashCode() : 0);
      result = result * 37 + reward_gifts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (day_begin != null) builder.append(", day_begin=").append(day_begin);
    // An empty list is left out, so a DayGroup with only day_begin 5 prints as
    // DayGroup{day_begin=5}.
    if (!reward_gifts.isEmpty()) builder.append(", reward_gifts=").append(reward_gifts);
    return builder.replace(0, 2, "DayGroup{").append('}').toString();
  }

  public static final class ProtoAdapter_DayGroup extends ProtoAdapter<DayGroup> {
    public ProtoAdapter_DayGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, DayGroup.class);
    }

    @Override
    public int encodedSize(DayGroup value) {
      // INT64 is a varint, so day_begin 0 takes 2 bytes with its tag and any negative value takes
      // 11; the repeated adapter adds one tag-2 record for each gift and nothing for an empty
      // list.
      return (value.day_begin != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.day_begin) : 0)
          + RewardGift.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reward_gifts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DayGroup value) throws IOException {
      if (value.day_begin != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.day_begin);
      // The order of writes here matches the sum in encodedSize: day_begin, the gifts, then the
      // unknown fields.
      RewardGift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_gifts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DayGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.day_begin(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-2 record holds one gift and is appended, so the list keeps the order of the
          // input.
          case 2: builder.reward_gifts.add(RewardGift.ADAPTER.decode(reader)); break;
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
    public DayGroup redact(DayGroup value) {
      Builder builder = value.newBuilder();
      // Each gift is replaced by its redacted form, and unknown fields are then cleared.
      Internal.redactElements(builder.reward_gifts, RewardGift.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DayGroup, Builder> {
    public Long day_begin;

    public List<RewardGift> reward_gifts;

    public Builder() {
      // The list starts empty rather than null, so decode can append to it directly.
      reward_gifts = Internal.newMutableList();
    }

    public Builder day_begin(Long day_begin) {
      this.day_begin = day_begin;
      return this;
    }

    public Builder reward_gifts(List<RewardGift> reward_gifts) {
      // Null elements are checked here, but the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(reward_gifts);
      this.reward_gifts = reward_gifts;
      return this;
    }

    @Override
    public DayGroup build() {
      return new DayGroup(day_begin, reward_gifts, super.buildUnknownFields());
    }
  }
}
